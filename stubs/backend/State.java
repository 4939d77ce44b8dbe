// Stand-in for the app's backend (outside service): its in-memory state, seeded from stubs/backend/seed.json.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class State {
    public final JsonObject seed;
    public final Map<Long, JsonObject> hosts = new LinkedHashMap<>();
    public final Map<Long, User> users = new LinkedHashMap<>();
    public final Map<String, Long> tokens = new HashMap<>();
    final Map<String, Long> logins = new HashMap<>();
    final Map<String, String> registerTokens = new HashMap<>();
    public final Map<String, JsonObject> orders = new HashMap<>();
    public final Map<String, JsonObject> rooms = new HashMap<>();
    public final Map<String, byte[]> files = new HashMap<>();
    public final List<JsonObject> dwhEvents = new ArrayList<>();
    public final Map<String, JsonObject> dwhUsers = new HashMap<>();
    public final List<JsonObject> adQualityReports = new ArrayList<>();
    long nextId = 20000;

    public static class User {
        public final JsonObject p;
        public final Set<Long> follows = new LinkedHashSet<>(), fans = new LinkedHashSet<>(), blocks = new LinkedHashSet<>();
        final Set<Long> unlockedConvs = new HashSet<>();
        final Set<Integer> unlockedMedia = new HashSet<>();
        public final Map<Long, JsonObject> convs = new LinkedHashMap<>();
        public final List<JsonObject> tickets = new ArrayList<>();
        /** The action codes of the user's TalentStartV2 reports, in order. */
        public final List<String> talentActions = new ArrayList<>();
        final Map<String, Integer> cursors = new HashMap<>();
        String device;
        public String pushToken;
        int freeUsed;
        public int retention;
        long freeDay;

        User(JsonObject p) {
            this.p = p;
        }

        public long id() {
            return p.get("id").getAsLong();
        }

        public int money() {
            return p.get("money").getAsInt();
        }
    }

    State(JsonObject seed) {
        this.seed = seed;
        for (JsonElement h : seed.getAsJsonArray("hosts")) {
            hosts.put(h.getAsJsonObject().get("id").getAsLong(), h.getAsJsonObject());
        }
    }

    /** How far the server's clock runs ahead of this machine's, in ms. */
    public static long clockAheadMs;

    static long now() {
        return System.currentTimeMillis() + clockAheadMs;
    }

    User newUser(String device, boolean guest) {
        long id = nextId++;
        JsonObject p = seed.getAsJsonObject("new_user").deepCopy();
        p.addProperty("id", id);
        p.addProperty("first_name", (guest ? "Guest" : "User") + id);
        p.addProperty("mbx_uid", "u" + id);
        p.addProperty("im_uid", "u" + id);
        p.addProperty("is_guest", guest);
        p.addProperty("login_channel", guest ? 1 : 2);
        p.addProperty("created_timestamp", now() / 1000);
        User u = new User(p);
        u.device = device;
        for (JsonElement t : seed.getAsJsonArray("tickets")) {
            grant(u, t.getAsJsonObject());
        }
        users.put(id, u);
        return u;
    }

    /** Gives u a ticket made from a seeded one: created_at in ms (the app compares it with its own clock), start_at and expire_at in s. */
    public JsonObject grant(User u, JsonObject seeded) {
        JsonObject o = seeded.deepCopy();
        o.addProperty("id", nextId++);
        o.addProperty("status", 1);
        o.addProperty("start_at", now() / 1000);
        o.addProperty("created_at", now());
        o.addProperty("expire_at", now() / 1000 + o.remove("days").getAsLong() * 86400);
        o.addProperty("expired_fmt_at", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(o.get("expire_at").getAsLong() * 1000)));
        u.tickets.add(o);
        return o;
    }

    String login(User u) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, u.id());
        u.p.addProperty("token", token);
        return token;
    }

    User byToken(String token) {
        Long id = token == null ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    JsonObject host(long id) {
        JsonObject h = hosts.get(id);
        if (h == null) {
            throw new BackendServer.Err(1, "no such user", null);
        }
        return h;
    }

    JsonObject hostByIm(String im) {
        for (JsonObject h : hosts.values()) {
            if (h.get("mbx_uid").getAsString().equals(im)) {
                return h;
            }
        }
        return null;
    }

    void charge(User u, int amount) {
        if (u.money() < amount) {
            throw new BackendServer.Err(14, "not enough coins", null);
        }
        u.p.addProperty("money", u.money() - amount);
    }

    int freeLeft(User u) {
        long day = now() / 86400000;
        if (u.freeDay != day) {
            u.freeDay = day;
            u.freeUsed = 0;
        }
        return seed.getAsJsonObject("match").get("free_per_day").getAsInt() - u.freeUsed;
    }

    // 0 offline, 1 online, 2 busy (the seed's status, or busy in a call: begun, or asked within the last minute, and not ended)
    int status(JsonObject h) {
        for (JsonObject r : rooms.values()) {
            if (r.get("host").getAsLong() == h.get("id").getAsLong() && !r.has("ended") && (r.has("begun") || now() - r.get("created").getAsLong() < 60000)) {
                return 2;
            }
        }
        return h.get("online_status").getAsInt();
    }

    List<JsonObject> visibleHosts(User u) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject h : hosts.values()) {
            if (!u.blocks.contains(h.get("id").getAsLong())) {
                list.add(h);
            }
        }
        return list;
    }

    JsonObject video(User u, JsonObject h) {
        for (JsonElement e : h.getAsJsonArray("videos")) {
            JsonObject v = e.getAsJsonObject().deepCopy();
            v.addProperty("unlock_type", !v.get("is_secret").getAsBoolean() || u.unlockedMedia.contains(v.get("id").getAsInt()));
            return v;
        }
        return null;
    }

    // The host as the User the app reads, seen by u.
    JsonObject view(User u, JsonObject h) {
        long id = h.get("id").getAsLong();
        JsonObject v = h.deepCopy();
        v.remove("replies");
        v.remove("videos");
        v.remove("scripts");
        v.addProperty("uid", id);
        v.addProperty("online_status", status(h));
        v.addProperty("is_followed", u.follows.contains(id));
        v.addProperty("unlock_conv", u.unlockedConvs.contains(id));
        v.add("follow_count", followCount(u, h));
        for (JsonElement e : v.getAsJsonArray("picture_list")) {
            JsonObject pic = e.getAsJsonObject();
            pic.addProperty("user_id", id);
            pic.addProperty("unlock_type", u.unlockedMedia.contains(pic.get("id").getAsInt()));
        }
        JsonObject video = video(u, h);
        v.addProperty("waterfall_cover", video != null ? video.get("cover").getAsString() : h.get("icon").getAsString());
        v.addProperty("waterfall_cover_type", video != null ? "video" : "image");
        if (video != null) {
            JsonObject mv = new JsonObject();
            mv.addProperty("media_id", video.get("id").getAsInt());
            mv.add("origin_url", video.get("url"));
            mv.add("cover_url", video.get("cover"));
            mv.add("unlock", video.get("unlock_type"));
            v.add("media_video", mv);
            v.add("video_url", video.get("url"));
            v.add("video_id", video.get("id"));
        }
        return v;
    }

    JsonObject followCount(User u, JsonObject h) {
        long id = h.get("id").getAsLong();
        int fans = h.get("fans").getAsInt(), follows = 0;
        for (User o : users.values()) {
            fans += o.follows.contains(id) ? 1 : 0;
            follows += o.fans.contains(id) ? 1 : 0;
        }
        JsonObject fc = new JsonObject();
        fc.addProperty("follow_me_count", String.valueOf(fans));
        fc.addProperty("my_follow_count", String.valueOf(follows));
        return fc;
    }

    JsonObject conv(User u, JsonObject h, int scene) {
        long id = h.get("id").getAsLong();
        JsonObject c = u.convs.get(id);
        if (c == null) {
            c = new JsonObject();
            c.addProperty("conv_id", u.id() + "_" + id);
            c.addProperty("user_id", id);
            c.addProperty("im_conv_id", "c2c_" + h.get("mbx_uid").getAsString());
            c.addProperty("add_scene", scene);
            c.addProperty("is_stick", 0);
            c.addProperty("created_at", now());
            c.addProperty("last_active_at", now());
            c.addProperty("message_count", 0);
            u.convs.put(id, c);
        }
        return c;
    }

    JsonObject convView(User u, JsonObject c) {
        JsonObject v = c.deepCopy();
        v.add("conversation_user", view(u, host(c.get("user_id").getAsLong())));
        return v;
    }

    // The host's next line in this conversation.
    String reply(User u, JsonObject h) {
        JsonObject c = conv(u, h, 1);
        JsonArray replies = h.getAsJsonArray("replies");
        int n = c.get("message_count").getAsInt();
        c.addProperty("message_count", n + 1);
        c.addProperty("last_active_at", now());
        return replies.get(n % replies.size()).getAsString();
    }

    JsonObject product(String productId) {
        for (JsonElement e : seed.getAsJsonArray("products")) {
            if (e.getAsJsonObject().get("product_id").getAsString().equals(productId)) {
                return e.getAsJsonObject();
            }
        }
        throw new BackendServer.Err(1, "no such product", null);
    }

    // Products as u may buy them: a first-recharge offer is sold out (status 2) once u has paid.
    JsonArray products(User u) {
        JsonArray list = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("products")) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            if (o.get("first_recharge_flag").getAsInt() == 1 && u.p.get("has_paid").getAsBoolean()) {
                o.addProperty("status", 2);
            }
            list.add(o);
        }
        return list;
    }

    JsonObject order(User u, String productId, String method) {
        JsonObject o = new JsonObject();
        String id = "o" + nextId++;
        o.addProperty("order_id", id);
        o.addProperty("uid", u.id());
        o.addProperty("product_id", product(productId).get("product_id").getAsString());
        o.addProperty("method", method);
        o.addProperty("status", 0);
        o.addProperty("transaction_token", UUID.randomUUID().toString());
        orders.put(id, o);
        return o;
    }

    // Pays an order once (a pending one, or one reported failed that a later proof of payment settles);
    // returns whether it was the user's first purchase.
    boolean pay(JsonObject o) {
        User u = users.get(o.get("uid").getAsLong());
        boolean first = !u.p.get("has_paid").getAsBoolean();
        if (o.get("status").getAsInt() != 1) {
            JsonObject p = product(o.get("product_id").getAsString());
            u.p.addProperty("money", u.money() + p.get("coins").getAsInt() + p.get("extra_coins").getAsInt());
            u.p.addProperty("has_paid", true);
            o.addProperty("status", 1);
        }
        return first;
    }

    JsonObject ticket(User u, long id) {
        for (JsonObject t : u.tickets) {
            if (t.get("id").getAsLong() == id && t.get("status").getAsInt() == 1 && t.get("expire_at").getAsLong() > now() / 1000) {
                return t;
            }
        }
        return null;
    }
}
