// Stand-in for the app's backend servers (api.example and the other hosts in stubs/server/hosts).
package stubserver;

import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.security.KeyStore;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StubServer {
    static final String STARTED = "stubserver.started";

    /** Runs until killed. Optional args: key store path, key store password. */
    public static void main(String[] args) throws Exception {
        if (args.length > 0) System.setProperty("stubserver.keystore", args[0]);
        if (args.length > 1) System.setProperty("stubserver.keystore.password", args[1]);
        ensureStarted();
        Thread.currentThread().join();
    }

    /** Starts the servers once per JVM; the guard is a System property because Robolectric loads classes per sandbox. */
    public static synchronized void ensureStarted() {
        if (System.getProperty(STARTED) != null) return;
        final Exception[] failure = new Exception[1];
        // Servers started from a daemon thread get daemon dispatcher threads (threads inherit the flag).
        Thread starter = new Thread(() -> {
            try {
                start();
            } catch (Exception e) {
                failure[0] = e;
            }
        }, "stubserver-start");
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        if (failure[0] != null) throw new RuntimeException("stub server failed to start", failure[0]);
        System.setProperty(STARTED, "true");
    }

    static void start() throws Exception {
        Store.load(System.getProperty("stubserver.seed", "stubs/server/seed.json"));
        Router router = new Router();
        SessionHandler.register(router);
        PagesHandler.register(router);
        CommonHandler.register(router);
        HomeHandler.register(router);
        ProfileHandler.register(router);
        CoursesHandler.register(router);
        CreateHandler.register(router);
        TestsHandler.register(router);
        FeedbackHandler.register(router);
        AssessmentHandler.register(router);
        ChallengeHandler.register(router);
        AnalyticsHandler.register(router);
        StudentAnalyticsHandler.register(router);
        LegacyHandler.register(router);

        ExecutorService pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        int httpPort = Integer.getInteger("stubserver.httpPort", 80);
        int httpsPort = Integer.getInteger("stubserver.httpsPort", 443);

        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", httpPort), 50);
        http.createContext("/", router);
        http.setExecutor(pool);

        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", httpsPort), 50);
        https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
        https.createContext("/", router);
        https.setExecutor(pool);

        http.start();
        https.start();
        ablystandin.AblyStandIn.start(sslContext());
        System.err.println("[stubserver] listening on 127.0.0.1:" + httpPort + " (http) and :" + httpsPort + " (https)");
    }

    static SSLContext sslContext() throws Exception {
        String path = System.getProperty("stubserver.keystore",
                System.getProperty("javax.net.ssl.keyStore", "target/stubkeys/server.jks"));
        char[] pass = System.getProperty("stubserver.keystore.password",
                System.getProperty("javax.net.ssl.keyStorePassword", "changeit")).toCharArray();
        KeyStore ks = KeyStore.getInstance("JKS");
        try (InputStream in = new FileInputStream(path)) {
            ks.load(in, pass);
        }
        // SunJSSE by name: the test JVM may put Conscrypt first among the providers.
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        kmf.init(ks, pass);
        SSLContext ctx = SSLContext.getInstance("TLS", "SunJSSE");
        ctx.init(kmf.getKeyManagers(), null, null);
        return ctx;
    }
}
