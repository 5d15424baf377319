// Stand-in backend: signs Ably token requests with the app's Ably key, as a backend does with Ably's own SDK, for the
// auth endpoints whose raw reply the app's authCallback hands to the client (assessment/ablyAuth, the weekly
// challenge's). The Ably stand-in (stubs/ably) knows the key.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.ably.lib.rest.AblyRest;
import io.ably.lib.rest.Auth;
import io.ably.lib.types.AblyException;

public class AblyAuth {
    static final String KEY = "faculty.app:standin-secret";
    private static AblyRest rest;

    /** A signed, single-use TokenRequest as JSON, for the given clientId. */
    public static synchronized String tokenRequest(String clientId) throws AblyException {
        if (rest == null) rest = new AblyRest(KEY);
        Auth.TokenParams params = new Auth.TokenParams();
        params.clientId = clientId;
        return new Gson().toJson(rest.auth.createTokenRequest(params, null));
    }

    /** "id-First%Last-Role", the clientId the app's screens build for the logged-in user. */
    public static String clientId(JsonObject user) {
        return user.get("id").getAsString() + "-" + (user.get("first_name").getAsString() + " "
                + user.get("last_name").getAsString()).trim().replace(" ", "%") + "-" + user.get("role_name").getAsString();
    }
}
