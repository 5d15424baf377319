// Stand-in backend, part "assessment": live assessments and live surveys, question bank, presentation, results.
package stubserver;

import com.google.gson.JsonObject;

public class AssessmentHandler {

    static void register(Router router) {
        router.add("assessment/ablyAuth", AssessmentHandler::ablyAuth);
    }

    /** test_id, survey_id or code, token (also as Bearer): the raw body is a signed Ably TokenRequest */
    static void ablyAuth(Req r) throws Exception {
        JsonObject u = r.user() != null ? r.user() : Store.userForToken(r.param("token"));
        if (u == null) {
            r.expired();
            return;
        }
        r.send(200, "application/json", AblyAuth.tokenRequest(AblyAuth.clientId(u)));
    }
}
