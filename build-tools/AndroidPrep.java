/*
 * Prepares an Android build that needs only the JDK and the aapt tool. main first unpacks the
 * resources of the AARs on the main list into target/aar-res, passing their XML through rewrite,
 * and collects the package names that need an R class. It then runs aapt once over the app and
 * library resource directories, wipes the compiled classes when the regenerated app R.java differs
 * from the last one, and only then unpacks every AAR's jars through unjar. The order matters:
 * wiping after unpacking would delete the freshly unpacked library classes.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Build step (JDK only): unpacks the AARs that Maven resolves (classes.jar and libs/*.jar into the class
 * output, res/ into target/aar-res with the rewrites that Debian's aapt 1 needs), runs aapt to make R for the
 * app and every library package plus the resource .ap_ with the assets, and writes Robolectric's
 * test_config.properties.
 * Args: basedir aars-main.txt aars-all.txt
 */
public class AndroidPrep {
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    // the app code imports these R classes besides its own package
    static final String[] APP_PACKAGES = {"com.bravafen.analytics", "com.bravafen.analytics_stu", "norsara.tabs"};

    /**
     * Args are the project directory and two files of AAR paths; the second lists every AAR, the
     * first the subset that ships with the app, whose jars go to target/classes while the rest go
     * only to target/test-classes.
     */
    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]).toAbsolutePath();
        Path target = base.resolve("target");
        List<String> main = readList(Paths.get(args[1]));
        List<String> all = readList(Paths.get(args[2]));
        Path classes = target.resolve("classes"), testClasses = target.resolve("test-classes");
        Path resRoot = target.resolve("aar-res");
        deleteTree(resRoot);
        List<Path> libRes = new ArrayList<>();
        // A TreeSet keeps the packages sorted and without duplicates, so a library declaring a
        // known package adds nothing and the aapt command line is stable from run to run.
        Set<String> packages = new TreeSet<>(Arrays.asList(APP_PACKAGES));
        for (String aar : all) {
            boolean isMain = main.contains(aar);
            // Only AARs that ship with the app contribute resources and R packages; test-only AARs
            // are opened later just for their jars.
            if (!isMain) continue;
            try (ZipFile zip = new ZipFile(aar)) {
                String name = Paths.get(aar).getFileName().toString().replace(".aar", "");
                Path res = resRoot.resolve(name).resolve("res");
                boolean hasRes = false;
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory() || !n.startsWith("res/")) continue;
                    hasRes = true;
                    // substring(4) strips the leading "res/", so res/values/values.xml of foo.aar
                    // lands at aar-res/foo/res/values/values.xml.
                    Path f = res.resolve(n.substring(4));
                    Files.createDirectories(f.getParent());
                    byte[] data = zip.getInputStream(e).readAllBytes();
                    // XML is decoded as UTF-8 and rewritten; any other file, such as a PNG, is
                    // copied byte for byte.
                    if (n.endsWith(".xml")) data = rewrite(n, new String(data, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
                    Files.write(f, data);
                }
                ZipEntry rtxt = zip.getEntry("R.txt");
                // getSize returns -1 when the size is unknown, which counts as present; only an
                // R.txt recorded as empty is treated as absent.
                boolean hasR = rtxt != null && rtxt.getSize() != 0;
                if (hasRes) libRes.add(res);
                if (hasRes || hasR) {
                    String manifest = new String(zip.getInputStream(zip.getEntry("AndroidManifest.xml")).readAllBytes(), StandardCharsets.UTF_8);
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
                    if (m.find()) packages.add(m.group(1));
                }
            }
        }
        // src/main/java/androidx/cardview/R.java is left out of the build (pom.xml): this generated copy is built
        Path gen = target.resolve("generated-sources/r");
        Path appR = gen.resolve("lannezo/bravafen/com/R.java");
        // Read before the generated tree is deleted; with no earlier R.java the empty string never
        // matches, so a first build always recompiles everything.
        String oldR = Files.exists(appR) ? Files.readString(appR) : "";
        deleteTree(gen);
        Files.createDirectories(gen);
        // -f overwrites earlier output, -m writes R.java into package directories under -J,
        // --auto-add-overlay lets library directories add resources the app lacks, and
        // --max-res-version 29 skips resource directories qualified above API 29.
        List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--max-res-version", "29", "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-S", base.resolve("src/main/res").toString()));
        // aapt gives the first matching -S directory precedence, so the app's own res, listed
        // first, wins over a library resource of the same name.
        for (Path r : libRes) { cmd.add("-S"); cmd.add(r.toString()); }
        if (Files.isDirectory(base.resolve("src/main/assets"))) { cmd.add("-A"); cmd.add(base.resolve("src/main/assets").toString()); }
        Path apk = target.resolve("resources.ap_");
        cmd.addAll(Arrays.asList("-I", FRAMEWORK, "-J", gen.toString(), "-F", apk.toString(),
                "--extra-packages", String.join(":", packages)));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // inheritIO sends aapt's messages to the build log; any nonzero exit stops the build.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        // javac inlines R's constants: when they change, every class is compiled anew
        if (!oldR.equals(Files.readString(appR))) {
            deleteTree(classes);
            deleteTree(testClasses);
        }
        // Every AAR is unpacked, so when two jars hold the same class path the one written last is
        // kept.
        for (String aar : all) {
            try (ZipFile zip = new ZipFile(aar)) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar")))
                        unjar(zip.getInputStream(e), main.contains(aar) ? classes : testClasses);
                }
            }
        }
        // Placed in test-classes so Robolectric finds it on the test classpath and loads the
        // manifest, the .ap_ built above and the app's R package.
        Path cfg = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        Files.writeString(cfg, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + apk + "\n"
                + "android_custom_package=lannezo.bravafen.com\n");
    }

    // the four meaning-keeping rewrites that aapt 1 needs of newer library resources
    static String rewrite(String name, String xml) {
        // Only res/values* and res/layout* files, qualified ones included, are changed; other XML
        // passes through as is.
        if (name.startsWith("res/values")) {
            xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            // Drops format from a redeclared android: attribute, e.g. <attr name="android:gravity"
            // format="enum"/> becomes <attr name="android:gravity"/>; the next line handles format
            // written before name.
            xml = xml.replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
            xml = xml.replaceAll("<attr format=\"[^\"]*\"\\s+(name=\"android:[^\"]+\")", "<attr $1");
            // References of the form @dimen/w< in this file's text are renamed @fraction/w< first,
            // then <dimen name="w">50%</dimen> becomes <item name="w" type="fraction">50%</item>.
            Matcher m = Pattern.compile("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>").matcher(xml);
            while (m.find()) xml = xml.replace("@dimen/" + m.group(1) + "<", "@fraction/" + m.group(1) + "<");
            xml = xml.replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>", "<item name=\"$1\" type=\"fraction\">$2</item>");
        } else if (name.startsWith("res/layout")) {
            // "@+id/" lets aapt create an id that no values file declares.
            xml = xml.replace("\"@id/", "\"@+id/");
        }
        return xml;
    }

    static void unjar(InputStream in, Path out) throws IOException {
        ZipInputStream z = new ZipInputStream(in);
        for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
            String n = e.getName();
            // The manifest and module-info.class are skipped because every jar would write them to
            // the same path.
            if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")) continue;
            Path f = out.resolve(n);
            Files.createDirectories(f.getParent());
            Files.write(f, z.readAllBytes());
        }
    }

    static List<String> readList(Path f) throws IOException {
        String s = Files.readString(f).trim();
        // Blank file gives an empty list; otherwise the trimmed text is split on
        // File.pathSeparator, so a trailing newline never sticks to the last path.
        return s.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(s.split(File.pathSeparator)));
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (var w = Files.walk(p)) {
            // Files.walk lists parents before children, so reverse order deletes each file before
            // its directory; failed deletes are ignored.
            w.sorted(Comparator.reverseOrder()).forEach(x -> x.toFile().delete());
        }
    }
}
