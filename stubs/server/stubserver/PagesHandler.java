// Stand-in backend: the plain web pages the app opens in WebViews (privacy policy, terms).
package stubserver;

public class PagesHandler {

    static void register(Router router) {
        router.add("privacy.html", r -> r.html(page("Privacy Policy",
                "This stand-in college app keeps only the data needed to run its jobs.")));
        router.add("tos.html", r -> r.html(page("Terms of Service",
                "Use of this stand-in service is for testing only.")));
    }

    static String page(String title, String text) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>"
                + "<body><h1>" + title + "</h1><p>" + text + "</p></body></html>";
    }
}
