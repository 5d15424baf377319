// Stand-in backend: my profile and its sections, picture, mobile and e-mail verification, student look-up.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.imageio.ImageIO;

/**
 * A profile per user is kept in the store list "profiles" ({user_id, about_me, the social links,
 * mobile_verified, otp, and one array per section}); name, gender, e-mail, mobile, picture and role
 * stay on the "users" item, where user/getProfile reads them.
 */
public class ProfileHandler {

    /** The section arrays of a profile, by the name getAllDetails returns them under. */
    static final String[] SECTIONS = {"research_interests", "degrees", "awards_and_recognitions", "publications",
            "previous_experience", "research_projects", "share_with_the_world"};
    private static final SecureRandom random = new SecureRandom();

    interface Fill {
        void fill(Req r, JsonObject item) throws Exception;
    }

    static void register(Router router) {
        for (JsonElement e : Store.list("profiles")) seedFiles(e.getAsJsonObject());

        router.add("profile/getAllDetails", ProfileHandler::allDetails);
        router.add("profile/getDesignations", ProfileHandler::designations);
        router.add("profile/updateBasicDetails", ProfileHandler::updateBasicDetails);
        router.add("profile/sendOtp", ProfileHandler::sendOtp);
        router.add("profile/verifyOtp", ProfileHandler::verifyOtp);
        router.add("profile/verifyEmail", ProfileHandler::verifyEmail);
        router.add("profile/updatePassword", ProfileHandler::updatePassword);
        router.add("user/updateProfilePic", ProfileHandler::updateProfilePic);
        router.add("user/getStudent", ProfileHandler::getStudent);
        router.add("user/updateStudent", ProfileHandler::updateStudent);

        section(router, "research_interests", "profile/addResearchInterest", "profile/updateResearchInterest",
                "profile/deleteCareer", "topic_id", (r, o) -> copy(r, o, "topics_title", "description"));
        // The degree's type is sent as "type" and read back as "degree_type".
        section(router, "degrees", "profile/addDegree", "profile/updateDegree", "profile/deleteDegree", "degree_id",
                (r, o) -> {
                    o.addProperty("degree_type", r.param("type"));
                    copy(r, o, "college_name", "specialization", "start_date", "end_date", "grade", "description");
                    attachments(r, o, "attachment");
                });
        section(router, "awards_and_recognitions", "profile/addAwards", "profile/updateAwards", "profile/deleteAward",
                "award_id", (r, o) -> {
                    copy(r, o, "year", "title", "organization", "description");
                    attachments(r, o, "attachment");
                });
        // Sent as date, co_autors [{author}] and naas; read back as published_date, co_authors [{name}], naas_rating.
        section(router, "publications", "profile/addPublication", "profile/updatePublication",
                "profile/deletePublication", "publication_id", (r, o) -> {
                    copy(r, o, "link", "title", "specialization", "doi", "author", "impact_factor");
                    o.addProperty("published_date", r.param("date"));
                    o.addProperty("naas_rating", r.param("naas"));
                    o.add("co_authors", renamed(r.param("co_autors"), "author", "name"));
                });
        section(router, "previous_experience", "profile/addExperience", "profile/updateExperience",
                "profile/deleteExperience", "previous_experience_id", (r, o) -> copy(r, o, "title", "company_name",
                        "location", "start_date", "end_date", "sector", "subject", "description"));
        // Tags are sent as [{name}] and read back as [{tag}].
        section(router, "research_projects", "profile/addResearchProject", "profile/updateResearchProject",
                "profile/deleteProject", "project_id", (r, o) -> {
                    copy(r, o, "title", "abstract", "article_link", "funding");
                    o.add("tags", renamed(r.param("tags"), "name", "tag"));
                    attachments(r, o, "attachments");
                });
        section(router, "share_with_the_world", "profile/addSharedMedia", "profile/updateSharedMedia",
                "profile/deleteShareData", "image_id", (r, o) -> {
                    o.addProperty("description", r.param("description"));
                    List<Req.Upload> image = r.files.get("image");
                    if (image != null && !image.isEmpty()) o.addProperty("image_url", Store.putFile(image.get(0)));
                    else if (!o.has("image_url")) throw new IllegalArgumentException("Please add an image");
                });
    }

    /** The user's profile, created empty on first use. */
    static JsonObject profile(JsonObject user) {
        synchronized (Store.class) {
            JsonObject p = Store.find("profiles", "user_id", user.get("id").getAsString());
            if (p != null) return p;
            p = Req.obj("user_id", user.get("id"), "about_me", "", "facebook_link", "", "linkedin_link", "",
                    "youtube_link", "", "twitter_link", "", "mobile_verified", 0);
            for (String s : SECTIONS) p.add(s, new JsonArray());
            return Store.add("profiles", p);
        }
    }

    /** GET, Bearer: every section of my profile. */
    static void allDetails(Req r) throws Exception {
        JsonObject u = r.user();
        if (u == null) {
            r.expired();
            return;
        }
        JsonObject data = new JsonObject();
        synchronized (Store.class) {
            JsonObject p = profile(u);
            data.add("basic_details", Req.obj("profile_pic", u.get("profile_pic"), "first_name", u.get("first_name"),
                    "last_name", u.get("last_name"), "gender", u.get("gender"), "email", u.get("email"),
                    "email_verified", u.get("is_email_verified"), "mobile_number", u.get("mobile"),
                    "mobile_verified", p.get("mobile_verified"), "role", u.get("role_name"),
                    "about_me", p.get("about_me"), "facebook_link", p.get("facebook_link"),
                    "linkedin_link", p.get("linkedin_link"), "youtube_link", p.get("youtube_link"),
                    "twitter_link", p.get("twitter_link")));
            for (String s : SECTIONS) data.add(s, p.get(s).deepCopy());
        }
        r.json(Req.obj("status", 200, "message", "success", "data", data));
    }

    /** GET, Bearer: the designations (roles) a faculty can pick. */
    static void designations(Req r) throws Exception {
        if (r.user() == null) {
            r.expired();
            return;
        }
        r.json(Req.obj("status", 200, "data", Store.list("designations").deepCopy()));
    }

    /** Multipart: first_name, last_name, gender, email, mobile_number, roles_id, about_me and the links. */
    static void updateBasicDetails(Req r) throws Exception {
        JsonObject u = r.user();
        if (u == null) {
            r.expired();
            return;
        }
        JsonObject role = Store.find("designations", "role_id", r.param("roles_id"));
        if (r.param("first_name").trim().isEmpty() || !r.param("email").contains("@") || role == null) {
            r.json(Req.obj("status", 400, "message", role == null ? "Please select a valid designation" : "Name and e-mail are required"));
            return;
        }
        String otp = null;
        synchronized (Store.class) {
            JsonObject p = profile(u);
            if (!r.param("email").equalsIgnoreCase(u.get("email").getAsString())) u.addProperty("is_email_verified", 0);
            if (!r.param("mobile_number").equals(u.get("mobile").getAsString())) {
                p.addProperty("mobile_verified", 0);
                otp = newOtp(p, r.param("mobile_number"));
            }
            u.addProperty("mobile", r.param("mobile_number"));
            for (String f : new String[]{"first_name", "last_name", "gender", "email"}) u.addProperty(f, r.param(f));
            u.add("role_id", role.get("role_id"));
            u.add("role_name", role.get("designation"));
            copy(r, p, "about_me", "facebook_link", "linkedin_link", "youtube_link", "twitter_link");
        }
        r.json(Req.obj("status", 200, "message", otp == null ? "Profile updated successfully"
                : "Profile updated. An OTP has been sent to " + r.param("mobile_number")));
    }

    /** A new OTP for the number, kept on the profile (the SMS it would be is printed to the log). */
    static String newOtp(JsonObject profile, String mobile) {
        String otp = String.format("%06d", random.nextInt(1000000));
        profile.addProperty("otp", otp);
        System.err.println("[stubserver] OTP for " + mobile + ": " + otp);
        return otp;
    }

    /** GET ?mobile_number=, Bearer: a new OTP for my number. */
    static void sendOtp(Req r) throws Exception {
        JsonObject u = r.user();
        if (u == null) {
            r.expired();
            return;
        }
        if (!r.param("mobile_number").equals(u.get("mobile").getAsString())) {
            r.json(Req.obj("status", 400, "message", "This number is not on your profile"));
            return;
        }
        synchronized (Store.class) {
            newOtp(profile(u), r.param("mobile_number"));
        }
        r.json(Req.obj("status", 200, "message", "OTP sent to " + r.param("mobile_number")));
    }

    /** GET ?otp=, Bearer: the last OTP sent verifies my number. */
    static void verifyOtp(Req r) throws Exception {
        JsonObject u = r.user();
        if (u == null) {
            r.expired();
            return;
        }
        synchronized (Store.class) {
            JsonObject p = profile(u);
            if (!p.has("otp") || !p.get("otp").getAsString().equals(r.param("otp").trim())) {
                r.json(Req.obj("status", 400, "message", "Invalid OTP, please try again"));
                return;
            }
            p.remove("otp");
            p.addProperty("mobile_verified", 1);
        }
        r.json(Req.obj("status", 200, "message", "Mobile number verified"));
    }

    /** GET ?email_id=, Bearer: sends (counts) a verification link for my e-mail. */
    static void verifyEmail(Req r) throws Exception {
        JsonObject u = r.user();
        if (u == null) {
            r.expired();
            return;
        }
        if (!r.param("email_id").equalsIgnoreCase(u.get("email").getAsString())) {
            r.json(Req.obj("status", 400, "message", "This e-mail is not on your profile"));
            return;
        }
        synchronized (Store.class) {
            JsonObject p = profile(u);
            p.addProperty("verification_links_sent", p.has("verification_links_sent") ? p.get("verification_links_sent").getAsInt() + 1 : 1);
        }
        r.json(Req.obj("status", 200, "message", "A verification link has been sent to " + r.param("email_id")));
    }

    /** POST old_password, new_password, confirm_new_password; Bearer. */
    static void updatePassword(Req r) throws Exception {
        JsonObject u = r.user();
        if (u == null) {
            r.expired();
            return;
        }
        String message = !u.get("password").getAsString().equals(r.param("old_password")) ? "Old password is incorrect"
                : r.param("new_password").isEmpty() || !r.param("new_password").equals(r.param("confirm_new_password"))
                ? "New passwords do not match" : null;
        if (message != null) {
            r.json(Req.obj("success", false, "message", message));
            return;
        }
        synchronized (Store.class) {
            u.addProperty("password", r.param("new_password"));
            u.addProperty("shouldUpdatePassword", false);
        }
        r.json(Req.obj("success", true, "message", "Password updated successfully"));
    }

    /** Multipart, the picture under "image" (or "file"); Bearer. */
    static void updateProfilePic(Req r) throws Exception {
        JsonObject u = r.user();
        List<Req.Upload> image = r.files.containsKey("image") ? r.files.get("image") : r.files.get("file");
        if (u == null) {
            r.expired();
        } else if (image == null || image.isEmpty() || image.get(0).data.length == 0) {
            r.json(Req.obj("status", 400, "message", "No image received"));
        } else {
            String url = Store.putFile(image.get(0));
            synchronized (Store.class) {
                u.addProperty("profile_pic", url);
            }
            r.json(Req.obj("status", 200, "message", "Profile picture updated", "profile_pic", url));
        }
    }

    /** POST roll_number; Bearer. */
    static void getStudent(Req r) throws Exception {
        if (r.user() == null) {
            r.expired();
            return;
        }
        JsonObject s = Store.find("students", "roll_no", r.param("roll_number").trim());
        if (s == null) {
            r.json(Req.obj("success", false, "message", "No student with roll number " + r.param("roll_number").trim()));
            return;
        }
        r.json(Req.obj("success", true, "message", "success", "data", Req.obj("id", s.get("id"),
                "name", s.get("first_name").getAsString() + " " + s.get("last_name").getAsString(),
                "email", s.get("email"), "mobile_number", s.get("mobile_number"), "gender", s.get("gender"))));
    }

    /** POST id, name, email, mobile_number, gender; Bearer. */
    static void updateStudent(Req r) throws Exception {
        if (r.user() == null) {
            r.expired();
            return;
        }
        JsonObject s = Store.find("students", "id", r.param("id"));
        if (s == null) {
            r.json(Req.obj("status", 404, "message", "No such student"));
            return;
        }
        String[] name = r.param("name").trim().split("\\s+", 2);
        synchronized (Store.class) {
            s.addProperty("first_name", name[0]);
            s.addProperty("last_name", name.length > 1 ? name[1] : "");
            copy(r, s, "email", "mobile_number", "gender");
        }
        r.json(Req.obj("status", 200, "message", "Student profile updated"));
    }

    /** Add (no id), update (the item whose id comes as idParam) and delete (GET ?idParam=) of one section. */
    static void section(Router router, String section, String add, String update, String delete, String idParam, Fill fill) {
        router.add(add, r -> save(r, section, null, fill));
        router.add(update, r -> save(r, section, idParam, fill));
        router.add(delete, r -> {
            JsonObject u = r.user();
            if (u == null) {
                r.expired();
                return;
            }
            synchronized (Store.class) {
                JsonArray items = profile(u).getAsJsonArray(section);
                JsonObject item = item(items, r.param(idParam));
                if (item == null) {
                    r.json(Req.obj("status", 404, "message", "Not found"));
                    return;
                }
                items.remove(item);
            }
            r.json(Req.obj("status", 200, "message", "Deleted successfully"));
        });
    }

    static void save(Req r, String section, String idParam, Fill fill) throws Exception {
        JsonObject u = r.user();
        if (u == null) {
            r.expired();
            return;
        }
        synchronized (Store.class) {
            JsonArray items = profile(u).getAsJsonArray(section);
            JsonObject item = idParam == null ? new JsonObject() : item(items, r.param(idParam));
            if (item == null) {
                r.json(Req.obj("status", 404, "message", "Not found"));
                return;
            }
            JsonObject changed = item.deepCopy();
            try {
                fill.fill(r, changed);
            } catch (IllegalArgumentException e) {
                r.json(Req.obj("status", 400, "message", e.getMessage()));
                return;
            }
            if (idParam == null) {
                changed.addProperty("id", nextId(section));
                items.add(changed);
            } else {
                for (String k : changed.keySet()) item.add(k, changed.get(k));
            }
        }
        r.json(Req.obj("status", 200, "message", idParam == null ? "Added successfully" : "Updated successfully"));
    }

    static JsonObject item(JsonArray items, String id) {
        for (JsonElement e : items) if (e.getAsJsonObject().get("id").getAsString().equals(id.trim())) return e.getAsJsonObject();
        return null;
    }

    /** The next id of a section (or of "attachments") over every profile. */
    static int nextId(String section) {
        int max = 0;
        for (JsonElement p : Store.list("profiles")) {
            for (String s : SECTIONS) {
                for (JsonElement e : p.getAsJsonObject().getAsJsonArray(s)) {
                    JsonObject o = e.getAsJsonObject();
                    if (s.equals(section)) max = Math.max(max, o.get("id").getAsInt());
                    if (section.equals("attachments") && o.has("attachments"))
                        for (JsonElement a : o.getAsJsonArray("attachments")) max = Math.max(max, a.getAsJsonObject().get("id").getAsInt());
                }
            }
        }
        return max + 1;
    }

    static void copy(Req r, JsonObject to, String... fields) {
        for (String f : fields) to.addProperty(f, r.param(f));
    }

    /** The JSON array text [{from: v}] as [{to: v}]; "" or bad text gives []. */
    static JsonArray renamed(String text, String from, String to) {
        JsonArray out = new JsonArray();
        try {
            for (JsonElement e : JsonParser.parseString(text).getAsJsonArray()) {
                JsonElement v = e.getAsJsonObject().get(from);
                if (v != null) out.add(Req.obj(to, v));
            }
        } catch (RuntimeException ignored) {
        }
        return out;
    }

    /** Keeps the attachments named in existing_attachments ([{id}]; all of them on an add) and adds the new file parts. */
    static void attachments(Req r, JsonObject item, String field) {
        JsonArray old = item.has("attachments") ? item.getAsJsonArray("attachments") : new JsonArray();
        JsonArray kept = new JsonArray();
        if (r.params.containsKey("existing_attachments")) {
            Set<String> ids = new HashSet<>();
            for (JsonElement e : renamed(r.param("existing_attachments"), "id", "id")) ids.add(e.getAsJsonObject().get("id").getAsString());
            for (JsonElement a : old) if (ids.contains(a.getAsJsonObject().get("id").getAsString())) kept.add(a);
        }
        List<Req.Upload> files = r.files.get(field);
        if (files != null) {
            int id = nextId("attachments");
            for (Req.Upload f : files) kept.add(Req.obj("id", id++, "url", Store.putFile(f)));
        }
        item.add("attachments", kept);
    }

    /** Seeded attachments and shared images name a file ("name", "image"): made here and kept as a URL. */
    static void seedFiles(JsonObject profile) {
        for (String s : SECTIONS) {
            for (JsonElement e : profile.getAsJsonArray(s)) {
                JsonObject o = e.getAsJsonObject();
                if (o.has("image")) o.addProperty("image_url", Store.putFile(seedFile(o.remove("image").getAsString())));
                if (o.has("attachments"))
                    for (JsonElement a : o.getAsJsonArray("attachments"))
                        if (a.getAsJsonObject().has("name"))
                            a.getAsJsonObject().addProperty("url", Store.putFile(seedFile(a.getAsJsonObject().remove("name").getAsString())));
            }
        }
    }

    /** A PNG of one colour for *.png, a one-page PDF saying its name otherwise. */
    static Req.Upload seedFile(String name) {
        try {
            if (name.endsWith(".png")) {
                BufferedImage image = new BufferedImage(240, 160, BufferedImage.TYPE_INT_RGB);
                Graphics2D g = image.createGraphics();
                g.setColor(new Color(0x3F51B5));
                g.fillRect(0, 0, 240, 160);
                g.dispose();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                ImageIO.write(image, "png", out);
                return new Req.Upload(name, out.toByteArray());
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        String text = "BT /F1 18 Tf 40 740 Td (" + name + ") Tj ET";
        String pdf = "%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n"
                + "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 612 792]/Contents 4 0 R/Resources<</Font<</F1 5 0 R>>>>>>endobj\n"
                + "4 0 obj<</Length " + text.length() + ">>stream\n" + text + "\nendstream endobj\n"
                + "5 0 obj<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n";
        return new Req.Upload(name, pdf.getBytes(StandardCharsets.US_ASCII));
    }
}
