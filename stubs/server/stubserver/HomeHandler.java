// Stand-in backend: the home feed, item details and comments, followers, attachments.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import static stubserver.Store.str;

/**
 * The feed is built from the lists the handlers store their items in (see FEED). A user sees the items
 * they created or follow, and every weekly challenge. Comments and followers are kept in the lists
 * "comments" and "followers", each row naming the item by its list and id.
 */
public class HomeHandler {
    static final String DATE = "yyyy-MM-dd HH:mm:ss";
    static final String[] FEED = {"notifications", "videoconferences", "materials", "tests", "feedbacks",
            "assessments", "challenges"};

    static void register(Router router) throws Exception {
        seed();
        router.add("college/v3/getAllList", HomeHandler::feed);
        comments(router, "notification", "notification_id", "notifications");
        comments(router, "material", "material_id", "materials");
        comments(router, "survey", "survey_id", "feedbacks");
        comments(router, "questionnaire", "questionnaire_id", "tests");
        follow(router, "notification", "notification_id", "notifications");
        follow(router, "material", "material_id", "materials");
        follow(router, "survey", "survey_id", "feedbacks");
        follow(router, "questionnaire", "questionnaire_id", "tests");
        follow(router, "videoconference", "video_conference_id", "videoconferences");
        follow(router, "subjective", "questionnaire_id", "tests");
        follow(router, "coding", "questionnaire_id", "tests");
        follow(router, "assessment", "questionnaire_id", "assessments");
    }

    /**
     * Seed dates in the feed lists and comments are written as if it were "feed_seed_time": they move by the time
     * since then, so seeded meetings, tests and challenges keep their state. Bare file names in a
     * seeded file_url become files made here and served by URL.
     */
    static void seed() throws Exception {
        JsonElement ref = Store.get("feed_seed_time");
        long shift = ref == null ? 0 : System.currentTimeMillis() - parse(ref.getAsString()).getTime();
        List<String> lists = new ArrayList<>(List.of(FEED));
        lists.add("comments");
        for (String list : lists) {
            for (JsonElement e : Store.list(list)) {
                JsonObject item = e.getAsJsonObject();
                for (Map.Entry<String, JsonElement> f : item.entrySet()) {
                    String v = f.getValue().isJsonPrimitive() ? f.getValue().getAsString() : "";
                    Date d = v.length() == DATE.length() ? parse(v) : null;
                    if (d != null) f.setValue(new JsonPrimitive(format(new Date(d.getTime() + shift))));
                }
                if (item.has("file_url") && item.get("file_url").getAsString().startsWith("[")) {
                    JsonArray urls = new JsonArray();
                    for (JsonElement name : JsonParser.parseString(item.get("file_url").getAsString()).getAsJsonArray())
                        urls.add(name.getAsString().startsWith("http") ? name.getAsString() : makeFile(name.getAsString()));
                    item.addProperty("file_url", urls.toString());
                }
            }
        }
    }

    /** An image, a one-page PDF, an MP4 header (no frames) or a text file, by the name's extension. */
    static String makeFile(String name) throws Exception {
        String text = "Stand-in attachment " + name;
        byte[] bytes;
        if (name.endsWith(".png")) {
            BufferedImage image = new BufferedImage(320, 200, BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = image.createGraphics();
            g.setColor(new Color(0x3F51B5));
            g.fillRect(0, 0, 320, 200);
            g.setColor(Color.WHITE);
            g.fillOval(110, 50, 100, 100);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            bytes = out.toByteArray();
        } else if (name.endsWith(".pdf")) {
            bytes = TestsHandler.pdf(List.of(text));
        } else if (name.endsWith(".mp4")) {
            bytes = new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0,
                    'i', 's', 'o', 'm', 'm', 'p', '4', '1', 0, 0, 0, 8, 'm', 'd', 'a', 't'};
        } else {
            bytes = text.getBytes(StandardCharsets.UTF_8);
        }
        return Store.putFile(new Req.Upload(name, bytes));
    }

    /** from_date, delta_days (to_date is sent empty); Bearer. The items created in (from - days, from]. */
    static void feed(Req r) throws Exception {
        JsonObject me = r.user();
        if (me == null) {
            r.expired();
            return;
        }
        Date from = parse(r.param("from_date"));
        if (from == null) from = new Date();
        Date lower = new Date(from.getTime() - r.intParam("delta_days", 0) * 86400000L);
        List<JsonObject> items = new ArrayList<>();
        synchronized (Store.class) {
            for (String list : FEED) {
                for (JsonElement e : Store.list(list)) {
                    JsonObject item = e.getAsJsonObject();
                    Date created = item.has("created_at") ? parse(item.get("created_at").getAsString()) : null;
                    if (created == null || created.after(from) || !created.after(lower)) continue;
                    boolean mine = item.has("created_by") && item.get("created_by").getAsInt() == me.get("id").getAsInt();
                    if (mine || list.equals("challenges") || followers(list, item).contains(me.get("id")))
                        items.add(forUser(list, item, me));
                }
            }
        }
        items.sort((a, b) -> b.get("created_at").getAsString().compareTo(a.get("created_at").getAsString()));
        JsonArray data = new JsonArray();
        items.forEach(data::add);
        r.json(Req.obj("status", 200, "message", "success", "college_notifications", data, "date_lt", format(lower)));
    }

    /**
     * A copy of the item with its creator, followers and comment count; the fields under "per_user"
     * (by user id) are this user's own, e.g. a challenge's is_enrolled.
     */
    static JsonObject forUser(String list, JsonObject item, JsonObject me) {
        JsonObject copy = item.deepCopy();
        copy.remove("per_user");
        if (item.has("per_user") && item.getAsJsonObject("per_user").has(me.get("id").getAsString())) {
            for (Map.Entry<String, JsonElement> f : item.getAsJsonObject("per_user").getAsJsonObject(me.get("id").getAsString()).entrySet())
                copy.add(f.getKey(), f.getValue());
        }
        JsonObject creator = item.has("created_by") ? Store.find("users", "id", item.get("created_by").getAsString()) : null;
        if (creator != null) copy.add("college_account_details", account(creator));
        if (creator != null) copy.add("role", Req.obj("id", creator.get("role_id"), "name", creator.get("role_name")));
        JsonArray followers = new JsonArray();
        for (JsonElement id : followers(list, item)) {
            JsonObject u = Store.find("users", "id", id.getAsString());
            if (u == null) continue;
            JsonObject f = account(u);
            f.add("role_id", u.get("role_id"));
            f.add("role_name", u.get("role_name"));
            followers.add(f);
        }
        copy.add("followers", followers);
        int count = 0;
        for (JsonElement c : Store.list("comments")) {
            if (refersTo(c.getAsJsonObject(), list, item)) count++;
        }
        // The Notification card reads "comments_counts", the others "comments_count".
        copy.addProperty("Notification".equals(str(item, "type")) ? "comments_counts" : "comments_count", count);
        return copy;
    }

    static JsonObject account(JsonObject u) {
        return Req.obj("id", u.get("id"), "faculty_name", str(u, "first_name") + " " + str(u, "last_name"),
                "profile_pic", u.get("profile_pic"));
    }

    /** The account ids following the item. */
    static JsonArray followers(String list, JsonObject item) {
        JsonArray ids = new JsonArray();
        for (JsonElement f : Store.list("followers")) {
            if (refersTo(f.getAsJsonObject(), list, item)) ids.add(f.getAsJsonObject().get("college_account_id"));
        }
        return ids;
    }

    static boolean refersTo(JsonObject row, String list, JsonObject item) {
        return row.get("list").getAsString().equals(list) && row.get("item_id").getAsInt() == item.get("id").getAsInt();
    }

    /** <path>/getComments and <path>/comment: the comments of one item of the list, and a new one. */
    static void comments(Router router, String path, String idKey, String list) {
        router.add(path + "/getComments", r -> {
            if (r.user() == null) {
                r.expired();
                return;
            }
            JsonObject item = Store.find(list, "id", r.param(idKey));
            if (item == null) {
                r.json(Req.obj("status", 404, "message", "No such item"));
                return;
            }
            JsonArray data = new JsonArray();
            synchronized (Store.class) {
                for (JsonElement e : Store.list("comments")) {
                    JsonObject c = e.getAsJsonObject();
                    if (!refersTo(c, list, item)) continue;
                    JsonObject u = Store.find("users", "id", c.get("college_account_id").getAsString());
                    data.add(Req.obj("id", c.get("id"), "comment", c.get("comment"), "created_at", c.get("created_at"),
                            "college_account", Req.obj("id", u.get("id"), "first_name", u.get("first_name"),
                                    "last_name", u.get("last_name"), "profile_pic", u.get("profile_pic"))));
                }
            }
            r.json(Req.obj("status", 200, "message", "success", "data", data));
        });
        router.add(path + "/comment", r -> {
            JsonObject me = r.user();
            if (me == null) {
                r.expired();
                return;
            }
            JsonObject item = Store.find(list, "id", r.param(idKey));
            if (item == null || r.param("comment").trim().isEmpty()) {
                r.json(Req.obj("status", 400, "message", item == null ? "No such item" : "Comment is required"));
                return;
            }
            Store.add("comments", Req.obj("list", list, "item_id", item.get("id"), "college_account_id", me.get("id"),
                    "comment", r.param("comment"), "created_at", format(new Date())));
            r.json(Req.obj("success", true, "status", 200, "message", "Comment added"));
        });
    }

    /** <path>/addFollower: idKey and college_account_id ("5,9" or a JSON array "[5,9]"); POST form, or GET query for tests of other kinds. */
    static void follow(Router router, String path, String idKey, String list) {
        router.add(path + "/addFollower", r -> {
            if (r.user() == null) {
                r.expired();
                return;
            }
            JsonObject item = Store.find(list, "id", r.param(idKey));
            if (item == null || r.param("college_account_id").trim().isEmpty()) {
                r.json(Req.obj("success", false, "status", 400, "message", item == null ? "No such item" : "No staff chosen"));
                return;
            }
            int matched = 0;
            synchronized (Store.class) {
                JsonArray already = followers(list, item);
                for (String id : r.param("college_account_id").replaceAll("[\\[\\]\"]", "").split(",")) {
                    JsonObject u = Store.find("users", "id", id.trim());
                    if (u != null) matched++;
                    if (u != null && !already.contains(u.get("id")))
                        Store.add("followers", Req.obj("list", list, "item_id", item.get("id"), "college_account_id", u.get("id")));
                }
            }
            r.json(matched == 0 ? Req.obj("success", false, "status", 400, "message", "No such staff")
                    : Req.obj("success", true, "status", 200, "message", "Follower(s) added successfully!"));
        });
    }

    static Date parse(String s) {
        try {
            return new SimpleDateFormat(DATE).parse(s);
        } catch (ParseException e) {
            return null;
        }
    }

    static String format(Date d) {
        return new SimpleDateFormat(DATE).format(d);
    }
}
