// Stand-in for the app's backend (outside service): HTTP server on 127.0.0.1 computing every reply from State; also the far side of IM.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMUserStatus;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class BackendServer {
    static final Gson GSON = new Gson();
    static final String JSON = "application/json; charset=utf-8";
    // The ApiService methods declared with @Headers("Sign: Sign").
    static final Set<String> SIGNED = Set.of("Account/loginWithGuest", "Account/getOtherInformation",
            "Account/TargetsRelation/checkV2", "Account/getOtherInformationV2");
    // True when run alone by main: no app, so no IM, in this process.
    static boolean standalone;

    public static class Err extends RuntimeException {
        final int code;
        final Object data;

        Err(int code, String msg, Object data) {
            super(msg);
            this.code = code;
            this.data = data;
        }
    }

    record Raw(int status, String type, byte[] body, String location) {
    }

    class Req {
        String path;
        JsonObject b;
        Map<String, String> q = new HashMap<>();
        byte[] raw;
        Headers h;
        String ip;

        State.User me() {
            State.User u = s.byToken(b.has("token") ? str("token") : q.get("token"));
            if (u == null) {
                throw new Err(3, "please log in again", null);
            }
            return u;
        }

        String str(String k) {
            JsonElement e = b.get(k);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        long l(String k) {
            String v = str(k);
            return v == null || !v.matches("-?\\d+") ? 0 : Long.parseLong(v);
        }

        int i(String k) {
            return (int) l(k);
        }
    }

    public final State s;
    final HttpServer http;
    final Map<String, Function<Req, Object>> routes = new HashMap<>();
    final String secret = System.getProperty("app.sign.secret", "YOUR_SIGN_SECRET");
    final BiConsumer<String, V2TIMMessage> hook = this::onSent;

    public BackendServer(int port) throws IOException {
        s = new State(JsonParser.parseString(Files.readString(Path.of(System.getProperty("backend.seed", "stubs/backend/seed.json")))).getAsJsonObject());
        // Stored media (such as the hosts' voice intros) that the seed's "{base}files/..." urls name.
        Path media = Path.of(System.getProperty("backend.files", "stubs/backend/files"));
        if (Files.isDirectory(media)) {
            try (var list = Files.list(media)) {
                for (Path f : (Iterable<Path>) list::iterator) {
                    s.files.put(f.getFileName().toString(), Files.readAllBytes(f));
                }
            }
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        routes();
    }

    public BackendServer start() {
        http.start();
        if (!standalone) {
            V2TIMManager.sentHook = hook;
        }
        return this;
    }

    public void stop() {
        http.stop(0);
        if (!standalone && V2TIMManager.sentHook == hook) {
            V2TIMManager.sentHook = null;
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public static void main(String[] args) throws IOException {
        standalone = true;
        System.out.println(new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080).start().baseUrl());
    }

    String base(String text) {
        return text.replace("{base}", baseUrl());
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        }
        return o;
    }

    String sign(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret.getBytes(UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(data.getBytes(UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    void handle(HttpExchange x) throws IOException {
        Req q = new Req();
        q.path = x.getRequestURI().getPath().substring(1);
        q.h = x.getRequestHeaders();
        q.ip = x.getRemoteAddress().getAddress().getHostAddress();
        q.raw = x.getRequestBody().readAllBytes();
        if (q.h.getFirst("Content-Encoding") != null) {
            q.raw = new GZIPInputStream(new ByteArrayInputStream(q.raw)).readAllBytes();
        }
        String text = new String(q.raw, UTF_8);
        q.b = text.startsWith("{") ? JsonParser.parseString(text).getAsJsonObject() : new JsonObject();
        if (x.getRequestURI().getRawQuery() != null) {
            for (String kv : x.getRequestURI().getRawQuery().split("&")) {
                int eq = kv.indexOf('=');
                q.q.put(kv.substring(0, Math.max(eq, 0)), URLDecoder.decode(kv.substring(eq + 1), UTF_8));
            }
        }
        Raw out;
        JsonObject env = obj("result", 0, "msg", "success");
        synchronized (s) {
            Function<Req, Object> route = routes.get(q.path);
            if (route == null && q.path.contains("/")) {
                route = routes.get(q.path.substring(0, q.path.indexOf('/') + 1));
            }
            try {
                if (route == null) {
                    throw new Err(404, "no such path", null);
                }
                if (SIGNED.contains(q.path) && !sign(text + q.h.getFirst("Version")).equals(q.h.getFirst("Sign"))) {
                    throw new Err(403, "bad sign", null);
                }
                Object res = route.apply(q);
                if (!(res instanceof Raw)) {
                    env.add("data", GSON.toJsonTree(res));
                }
                out = res instanceof Raw raw ? raw : new Raw(200, JSON, base(GSON.toJson(env)).getBytes(UTF_8), null);
            } catch (Err e) {
                env = obj("result", e.code, "msg", e.getMessage(), "data", e.data);
                out = new Raw(e.code >= 400 ? e.code : 200, JSON, base(GSON.toJson(env)).getBytes(UTF_8), null);
            } catch (RuntimeException e) {
                out = new Raw(400, "text/plain", String.valueOf(e).getBytes(UTF_8), null);
            }
        }
        x.getResponseHeaders().set("Content-Type", out.type());
        if (out.location() != null) {
            x.getResponseHeaders().set("Location", out.location());
        }
        x.sendResponseHeaders(out.status(), out.body().length == 0 ? -1 : out.body().length);
        x.getResponseBody().write(out.body());
        x.close();
    }

    void r(String path, Function<Req, Object> route) {
        routes.put(path, route);
    }

    static JsonObject ok() {
        return new JsonObject();
    }

    int seedInt(String group, String key) {
        return s.seed.getAsJsonObject(group).get(key).getAsInt();
    }

    boolean clean(String text) {
        for (JsonElement w : s.seed.getAsJsonArray("sensitive_words")) {
            if (text != null && text.toLowerCase().contains(w.getAsString())) {
                return false;
            }
        }
        return true;
    }

    static long id(JsonObject o) {
        return o.get("id").getAsLong();
    }

    static boolean any(JsonElement want, JsonElement have) {
        boolean none = true;
        for (JsonElement w : want == null || !want.isJsonArray() ? new JsonArray() : want.getAsJsonArray()) {
            String v = w.getAsString();
            if (v.isEmpty() || v.equals("0")) {
                continue;
            }
            none = false;
            for (JsonElement e : have.getAsJsonArray()) {
                if (e.getAsString().equals(v)) {
                    return true;
                }
            }
        }
        return none;
    }

    List<JsonObject> filtered(State.User u, JsonObject f) {
        List<JsonObject> list = s.visibleHosts(u);
        if (f != null) {
            list.removeIf(h -> !any(f.get("language_label"), h.get("language_label")) || !any(f.get("language"), h.get("languages"))
                    || !any(f.get("experiment_tags"), h.get("labels")));
        }
        return list;
    }

    JsonArray views(State.User u, Collection<JsonObject> hosts) {
        JsonArray a = new JsonArray();
        hosts.forEach(h -> a.add(s.view(u, h)));
        return a;
    }

    // The next `n` of list for u, continuing where the last call under `key` stopped (from the start on reset).
    List<JsonObject> next(State.User u, String key, List<JsonObject> list, int n, boolean reset) {
        int from = reset ? 0 : u.cursors.getOrDefault(key, 0);
        from = from >= list.size() ? 0 : from;
        List<JsonObject> page = list.subList(from, Math.min(from + n, list.size()));
        u.cursors.put(key, from + page.size());
        return page;
    }

    JsonObject page(Req q, Collection<Long> ids) {
        int size = Math.max(q.i("pageSize"), 1), from = Math.max(q.i("page"), 0) * size;
        JsonArray list = new JsonArray();
        ids.stream().skip(from).limit(size).forEach(id -> list.add(obj("id", id)));
        return obj("list", list);
    }

    JsonObject login(State.User u, boolean isNew, JsonElement reward) {
        s.login(u);
        presence();
        return obj("is_complete", !isNew, "is_new_registration", isNew, "reward", reward, "user", u.p);
    }

    JsonObject room(State.User u, JsonObject h, boolean match) {
        String id = "r" + s.nextId++;
        JsonObject r = obj("room_id", id, "uid", u.id(), "host", id(h), "match", match, "media_key", sign(id + u.id()), "created", State.now());
        s.rooms.put(id, r);
        return r;
    }

    JsonObject room(Req q) {
        State.User u = q.me();
        JsonObject r = s.rooms.get(String.valueOf(q.str("room_id")));
        for (JsonObject o : s.rooms.values()) {
            if (r == null && o.get("host").getAsLong() == q.l("target_uid") && !o.has("ended")) {
                r = o;
            }
        }
        if (r == null || r.get("uid").getAsLong() != u.id()) {
            throw new Err(1, "no such room", null);
        }
        return r;
    }

    void say(State.User u, JsonObject h, String text) {
        say(u, h, text, 1, null);
    }

    // A host sends u the index-th of her seeded scripted messages ("scripts": a question card, an ask-gift, a photo, a video, a voice message).
    public void script(long uid, long host, int index) {
        synchronized (s) {
            JsonObject h = s.host(host), m = h.getAsJsonArray("scripts").get(index).getAsJsonObject();
            say(s.users.get(uid), h, m.get("body").getAsString(), m.get("type").getAsInt(), base(m.get("parameter").toString()));
        }
    }

    void say(State.User u, JsonObject h, String text, int type, String parameter) {
        if (standalone) {
            return;
        }
        JsonObject ext = obj("uid", id(h), "conv_id", s.conv(u, h, 1).get("conv_id"), "type", type, "id", UUID.randomUUID().toString(), "parameter", parameter);
        V2TIMMessage m = V2TIMManager.getMessageManager().createCustomMessage(base(text).getBytes(UTF_8), "private", ext.toString().getBytes(UTF_8));
        m.nickName = h.get("first_name").getAsString();
        m.faceUrl = base(h.get("icon").getAsString());
        V2TIMManager.receive(h.get("mbx_uid").getAsString(), m, false);
    }

    // As the IM far side, reports each host's presence from her status (1 online, 2 in a call: both signed in to IM).
    void presence() {
        if (standalone) {
            return;
        }
        for (JsonObject h : s.hosts.values()) {
            V2TIMManager.setUserStatus(h.get("mbx_uid").getAsString(), s.status(h) == 0 ? V2TIMUserStatus.V2TIM_USER_STATUS_OFFLINE : V2TIMUserStatus.V2TIM_USER_STATUS_ONLINE);
        }
    }

    public void command(String from, String type, JsonElement data) {
        if (standalone) {
            return;
        }
        JsonObject cmd = obj("type", type, "data", data, "id", UUID.randomUUID().toString());
        V2TIMManager.receive(from, V2TIMManager.getMessageManager().createCustomMessage(base(cmd.toString()).getBytes(UTF_8), "command", null), true);
    }

    // An operator pushes the seeded popup campaign to the user signed in to IM (conversation command 125).
    public void pushPopups() {
        for (JsonElement p : s.seed.getAsJsonArray("popups")) {
            command("admin", "conversation", inner("", p.toString(), 125, 0));
        }
    }

    public static JsonObject inner(String body, String parameter, int type, long uid) {
        return obj("body", body, "parameter", parameter, "time", State.now() / 1000, "type", type, "uid", uid);
    }

    // A host answers the room chat (command 1001) the app sends her.
    void onSent(String to, V2TIMMessage m) {
        V2TIMCustomElem e = m.getCustomElem();
        if (e == null || !"command".equals(e.getDescription())) {
            return;
        }
        synchronized (s) {
            JsonObject h = s.hostByIm(to);
            JsonObject cmd = JsonParser.parseString(new String(e.getData(), UTF_8)).getAsJsonObject();
            for (State.User u : s.users.values()) {
                if (h != null && u.p.get("mbx_uid").getAsString().equals(V2TIMManager.getInstance().getLoginUser())
                        && "VideoRoomMessage".equals(cmd.get("type").getAsString()) && cmd.getAsJsonObject("data").get("type").getAsInt() == 1001
                        && !u.blocks.contains(id(h))) {
                    command(to, "VideoRoomMessage", inner(s.reply(u, h), null, 1001, id(h)));
                }
            }
        }
    }

    // A host calls u (IM conversation command 21 carrying a type "10" call).
    public void call(State.User u, JsonObject h) {
        JsonObject r = room(u, h, false);
        JsonObject call = obj("room_id", r.get("room_id"), "media_key", r.get("media_key"), "user", s.view(u, h),
                "accept_path", "Conversation/VideoChat/begin", "notification_id", "n" + s.nextId++, "sent_time", State.now(),
                "conv_id", s.conv(u, h, 1).get("conv_id"), "uid", id(h));
        command(h.get("mbx_uid").getAsString(), "conversation", inner("", obj("type", "10", "data", call).toString(), 21, id(h)));
    }

    JsonObject send(Req q, long to, String text, String messageId) {
        State.User u = q.me();
        JsonObject h = s.host(to);
        boolean pass = clean(text);
        if (pass && q.b.has("extra") && !standalone) {
            // The relay keeps the text in IM as the user's own message (with the extra the app sent), before any reply.
            V2TIMManager.relay(h.get("mbx_uid").getAsString(), V2TIMManager.getMessageManager().createCustomMessage(
                    text.getBytes(UTF_8), "private", q.b.get("extra").toString().getBytes(UTF_8)));
        }
        if (pass && !u.blocks.contains(to) && s.status(h) == 1) {
            say(u, h, s.reply(u, h));
        }
        return obj("pass", pass, "message_id", messageId != null ? messageId : UUID.randomUUID().toString());
    }

    JsonObject convById(State.User u, String convId) {
        for (JsonObject c : u.convs.values()) {
            if (c.get("conv_id").getAsString().equals(convId)) {
                return c;
            }
        }
        throw new Err(1, "no such conversation", null);
    }

    Object privilege(Req q, boolean on) {
        State.User u = q.me();
        JsonObject t = s.ticket(u, q.l("ticket_id"));
        if (t == null || !t.getAsJsonObject("extras").has("is_using")) {
            throw new Err(1, "ticket can't be used", null);
        }
        for (JsonObject o : u.tickets) {
            if (on && o.get("type").equals(t.get("type"))) {
                o.getAsJsonObject("extras").addProperty("is_using", false);
            }
        }
        t.getAsJsonObject("extras").addProperty("is_using", on);
        return ok();
    }

    JsonObject featureConfig(State.User u, boolean first) {
        return obj("money", u.money(), "first_buy", first, "match_times", s.freeLeft(u), "reconnect", 0, "super_message", 0,
                "unlock_like_profile", 0, "match_duration", seedInt("match", "duration"));
    }

    static Map<String, byte[]> multipart(Req q) {
        String ct = q.h.getFirst("Content-Type");
        Map<String, byte[]> parts = new HashMap<>();
        for (String part : new String(q.raw, ISO_8859_1).split(Pattern.quote("--" + ct.substring(ct.indexOf("boundary=") + 9)))) {
            int head = part.indexOf("\r\n\r\n"), name = part.indexOf("name=\"");
            if (head > 0 && name > 0) {
                parts.put(part.substring(name + 6, part.indexOf('"', name + 6)), part.substring(head + 4, part.length() - 2).getBytes(ISO_8859_1));
            }
        }
        return parts;
    }

    void routes() {
        r("AppInfo/getConfig", q -> s.seed.get("config"));
        r("AppInfo/getAppInfo/V2", q -> {
            q.me().p.addProperty("pa_source", q.str("pa_source"));
            return ok();
        });
        r("AppInfo/getWayConfig", q -> s.seed.get("festival"));
        r("AppInfo/server", q -> obj("server_time", State.now()));
        r("Account/login", q -> {
            Long id = s.logins.get(q.str("login_token"));
            State.User u = id != null ? s.users.get(id) : s.newUser(q.str("device_id"), false);
            s.logins.put(q.str("login_token"), u.id());
            return login(u, id == null, null);
        });
        r("Account/loginWithGuest", q -> {
            for (State.User u : s.users.values()) {
                if (u.p.get("is_guest").getAsBoolean() && q.str("device_id") != null && q.str("device_id").equals(u.device)) {
                    return login(u, false, null);
                }
            }
            State.User u = s.newUser(q.str("device_id"), true);
            u.p.addProperty("source", q.str("source"));
            return login(u, true, null);
        });
        r("Account/migration/check", q -> {
            q.me();
            Long id = s.logins.get(q.str("login_token"));
            if (id != null) {
                JsonObject p = s.users.get(id).p;
                throw new Err(73, "account exists", obj("login_user", obj("id", id, "delete_at", p.get("delete_at"), "first_name", p.get("first_name"))));
            }
            String token = UUID.randomUUID().toString();
            s.registerTokens.put(token, q.str("login_token"));
            return obj("register_token", token);
        });
        r("Account/registerWithMigrate", q -> {
            State.User u = q.me();
            String email = s.registerTokens.remove(String.valueOf(q.str("register_token")));
            if (email == null) {
                throw new Err(1, "invalid register token", null);
            }
            s.logins.put(email, u.id());
            u.p.addProperty("is_guest", false);
            u.p.addProperty("email", email);
            u.p.addProperty("money", u.money() + s.seed.get("bind_coins").getAsInt());
            return login(u, false, s.seed.get("bind_reward"));
        });
        r("Account/IM/login", q -> {
            State.User u = q.me();
            u.p.addProperty("im_token", sign(u.p.get("mbx_uid").getAsString() + State.now()));
            return obj("mbx_uid", u.p.get("mbx_uid"), "tx_token", u.p.get("im_token"));
        });
        r("Account/setPushKitToken", q -> {
            q.me().pushToken = q.str("push_token");
            return ok();
        });
        r("Account/logout", q -> {
            q.me();
            s.tokens.remove(q.str("token"));
            return ok();
        });
        r("AccountDelete/schedule", q -> {
            q.me().p.addProperty("delete_at", State.now() / 1000 + s.seed.get("delete_days").getAsLong() * 86400);
            return ok();
        });
        r("AccountDelete/recovery", q -> {
            Long id = s.logins.get(q.str("login_token"));
            if (id == null) {
                throw new Err(1, "no such account", null);
            }
            s.users.get(id).p.addProperty("delete_at", 0);
            return ok();
        });
        r("Account/aggregation", q -> {
            State.User u = q.me();
            JsonObject out = new JsonObject(), account = s.seed.getAsJsonObject("account");
            for (JsonElement f : q.b.getAsJsonArray("fields")) {
                String k = f.getAsString();
                if (k.equals("user_ip")) {
                    out.addProperty(k, q.ip);
                } else if (k.equals("etp_top_girls")) {
                    JsonArray top = new JsonArray();
                    s.visibleHosts(u).stream().sorted(Comparator.comparing(h -> -h.get("popularity").getAsInt()))
                            .forEach(h -> top.add(obj("icon", h.get("icon"))));
                    out.add(k, top);
                } else if (account.has(k)) {
                    out.add(k, account.get(k));
                }
            }
            return out;
        });
        // IronSource's server-to-server reward callback: a push-ads video (custom extra ad_type 3) earns the user
        // ad_six.ad_push_next_exp points and uses one of the day's push ads; IM conversation command 183 tells the app.
        r("ironsource/reward", q -> {
            State.User u = s.users.get(Long.parseLong(q.q.get("appUserId")));
            if (JsonParser.parseString(q.q.get("custom_extra")).getAsJsonObject().get("ad_type").getAsInt() == 3) {
                JsonObject six = s.seed.getAsJsonObject("account").getAsJsonObject("ad_six");
                int points = six.get("ad_push_next_exp").getAsInt(), left = six.get("ad_push_residue_num").getAsInt() - 1;
                six.addProperty("ad_push_residue_num", left);
                u.p.addProperty("score", u.p.get("score").getAsInt() + points);
                command("admin", "conversation", inner("", obj("reward_points", points, "residue_num", left, "points", u.p.get("score")).toString(), 183, 0));
            }
            return ok();
        });
        // The ad-quality SDK's server (setting adquality.serverUrl, posts of JSON): a post with an "event" is one of its
        // reports, kept in s.adQualityReports; any other post asks for the app key's configuration: the seed's
        // "adquality" with a token for the app key and user. No app key is refused (403).
        r("adquality", q -> {
            String key = q.str("appKey");
            if (key == null || key.isEmpty()) {
                return new Raw(403, "text/plain", new byte[0], null);
            }
            if (q.b.has("event")) {
                s.adQualityReports.add(q.b);
                return new Raw(200, JSON, ok().toString().getBytes(UTF_8), null);
            }
            JsonObject config = s.seed.getAsJsonObject("adquality").deepCopy();
            config.addProperty("token", sign(key + q.str("userId")));
            return new Raw(200, JSON, config.toString().getBytes(UTF_8), null);
        });
        r("Account/getOtherInformation", q -> {
            State.User u = q.me();
            JsonArray users = new JsonArray();
            for (JsonElement id : q.b.getAsJsonArray("ids")) {
                users.add(id.getAsLong() == u.id() ? u.p : s.view(u, s.host(id.getAsLong())));
            }
            return obj("users", users);
        });
        r("Upload/getProfilePicturesRequest", q -> {
            State.User u = q.me();
            JsonArray list = new JsonArray();
            for (JsonElement ext : q.b.getAsJsonArray("extensions")) {
                String key = "avatar/" + u.id() + "/" + s.nextId++ + "." + ext.getAsString(), date = String.valueOf(State.now() / 1000);
                // The form copies the fields of an S3 presigned POST, but its Policy is the object
                // key itself and its X-Amz-Signature is this server's HMAC-SHA256 of that key,
                // whereas S3 expects a base64 policy document signed with AWS Signature Version 4.
                list.add(obj("url", baseUrl() + "upload", "method", "POST", "enctype", "multipart/form-data", "formData", obj(
                        "key", key, "acl", "public-read", "Policy", key, "X-Amz-Credential", "u" + u.id(), "X-Amz-Algorithm", "HMAC-SHA256",
                        "X-Amz-Date", date, "X-Amz-Signature", sign(key), "Content-Type", "image/" + ext.getAsString(),
                        "x-amz-meta-type", "avatar", "x-amz-meta-user_id", String.valueOf(u.id()))));
            }
            return obj("images_upload_request", list);
        });
        r("upload", q -> {
            Map<String, byte[]> parts = multipart(q);
            String key = new String(parts.get("key"), UTF_8);
            // Only the key's HMAC is compared here; S3 checks the signature over the policy and
            // enforces its conditions (acl, Content-Type, key), and this route reads none of them.
            if (!sign(key).equals(new String(parts.get("X-Amz-Signature"), UTF_8))) {
                return new Raw(403, "text/plain", "bad signature".getBytes(UTF_8), null);
            }
            s.files.put(key, parts.get("file"));
            // Answers 201 with an empty body and a Location header naming the files/ url, unlike
            // S3, which answers 204 by default and gives 201 with an XML body only when
            // success_action_status asks for it.
            return new Raw(201, "text/plain", new byte[0], baseUrl() + "files/" + key);
        });
        r("files/", q -> {
            byte[] file = s.files.get(q.path.substring(6));
            // The type comes from the path alone (text/html for .html, else
            // application/octet-stream), so the Content-Type form field sent at upload is ignored,
            // unlike S3, which serves an object with the type stored at upload.
            return file == null ? new Raw(404, "text/plain", new byte[0], null) : new Raw(200, q.path.endsWith(".html") ? "text/html" : "application/octet-stream", file, null);
        });
        r("im/message/send", q -> send(q, q.l("target_uid"), q.str("text"),
                q.b.has("extra") ? q.b.getAsJsonObject("extra").get("id").getAsString() : null));
        r("Text/Sensitive/check", q -> {
            q.me();
            return obj("pass", clean(q.str("text")), "message_id", q.str("message_id"));
        });
        r("Conversation/Message/send", q -> {
            send(q, convById(q.me(), q.str("conv_id")).get("user_id").getAsLong(), q.str("message"), null);
            return ok();
        });
        r("Backpack/listAll", q -> {
            JsonArray list = new JsonArray();
            q.me().tickets.stream().filter(t -> q.i("ticket_type") == 0 || t.get("type").getAsInt() == q.i("ticket_type")).forEach(list::add);
            return obj("list", list);
        });
        r("Backpack/enablePrivilege", q -> privilege(q, true));
        r("Backpack/disablePrivilege", q -> privilege(q, false));
        r("AdGemSix/adExchangeList", q -> obj("my_points", q.me().p.get("score").getAsString(), "list", s.seed.get("exchange"),
                "expire_time", (State.now() / 86400000 + 1) * 86400));
        r("AdGemSix/adExchangeProduct", q -> {
            State.User u = q.me();
            for (JsonElement e : s.seed.getAsJsonArray("exchange")) {
                JsonObject p = e.getAsJsonObject();
                int score = u.p.get("score").getAsInt(), cost = p.get("points").getAsInt();
                if (id(p) == q.l("id")) {
                    if (score < cost) {
                        return obj("status", false, "msg", score, "fail_code", 1);
                    }
                    u.p.addProperty("score", score - cost);
                    u.p.addProperty("money", u.money() + p.get("num").getAsInt());
                    return obj("status", true, "msg", score - cost, "fail_code", 0);
                }
            }
            throw new Err(1, "no such product", null);
        });
        r("Account/getMyInformation", q -> obj("user", q.me().p));
        r("Account/TargetsRelation/checkV2", q -> {
            State.User u = q.me();
            JsonArray list = new JsonArray();
            for (JsonElement e : q.b.getAsJsonArray("target_uids")) {
                JsonObject h = s.hosts.get(e.getAsLong());
                list.add(h == null ? null : obj("id", id(h), "is_my_follow", u.follows.contains(id(h)), "is_follow_me", u.fans.contains(id(h)), "user", s.view(u, h)));
            }
            return obj("list", list);
        });
        r("Store/getAllProducts", q -> obj("coins", obj("products", s.products(q.me()))));
        r("Store/getAllProductsV2", q -> obj("coins", obj("products", s.products(q.me()))));
        r("Charge/startTransaction", q -> obj("transaction_token", s.order(q.me(), q.str("product_id"), "google").get("transaction_token")));
        r("webpay/preorder", q -> {
            JsonObject o = s.order(q.me(), q.q.get("product_id"), "web");
            return obj("ext", "", "order_id", o.get("order_id"), "redirect_url", baseUrl() + "webpay/" + o.get("order_id").getAsString());
        });
        r("webpay/", q -> {
            JsonObject o = s.orders.get(q.path.substring(7));
            if (o == null) {
                return new Raw(404, "text/plain", new byte[0], null);
            }
            s.pay(o);
            // The payment happened outside the app: IM conversation command 27 tells it to reload the profile and balance.
            command("admin", "conversation", inner("", null, 27, 0));
            return new Raw(200, "text/html", "<html><body>Paid</body></html>".getBytes(UTF_8), null);
        });
        r("Charge/androidPay", q -> {
            State.User u = q.me();
            for (JsonObject o : s.orders.values()) {
                if (o.get("transaction_token").getAsString().equals(q.str("transaction_token")) && o.get("uid").getAsLong() == u.id()) {
                    return featureConfig(u, s.pay(o));
                }
            }
            throw new Err(1, "no such transaction", null);
        });
        r("Store/getOrderStatus", q -> {
            q.me();
            JsonObject o = s.orders.get(String.valueOf(q.str("order_id")));
            if (o == null) {
                throw new Err(1, "no such order", null);
            }
            return obj("status", o.get("status"));
        });
        r("Pay/failed", q -> {
            State.User u = q.me();
            // Web pay reports its order id; Play pay reports the transaction token it was given.
            JsonObject o = s.orders.get(String.valueOf(q.str("order_id")));
            for (JsonObject t : s.orders.values()) {
                if (o == null && t.get("transaction_token").getAsString().equals(q.str("order_id")) && t.get("uid").getAsLong() == u.id()) {
                    o = t;
                }
            }
            if (o != null && o.get("status").getAsInt() == 0) {
                o.addProperty("status", 2);
            }
            return ok();
        });
        r("Store/getRecommendProduct", q -> {
            JsonObject best = null;
            for (JsonElement e : s.products(q.me())) {
                JsonObject p = e.getAsJsonObject();
                int coins = p.get("coins").getAsInt() + p.get("extra_coins").getAsInt();
                if (p.get("status").getAsInt() != 2 && (best == null || coins >= q.l("value")
                        && (coins < best.get("coins").getAsInt() + best.get("extra_coins").getAsInt() || best.get("coins").getAsInt() + best.get("extra_coins").getAsInt() < q.l("value")))) {
                    best = p;
                }
            }
            return obj("recommend_product", best, "countdown_ts", State.now() / 1000 + s.seed.get("recommend_countdown").getAsLong(),
                    "method", s.seed.getAsJsonObject("festival").get("method"));
        });
        r("Conversation/VideoChat/preStart", q -> {
            State.User u = q.me();
            JsonObject h = s.host(q.l("target_uid"));
            JsonObject conv = obj("conversation", s.convView(u, s.conv(u, h, q.i("conv_scene"))));
            int pc = q.i("pc_type");
            if (u.blocks.contains(id(h)) || s.status(h) == 0) {
                throw new Err(74, "offline", null);
            } else if (s.status(h) == 2) {
                throw new Err(63, "busy", conv);
            } else if (pc != 6 && pc != 7 && u.money() < h.get("private_call_fee").getAsInt()) {
                throw new Err(14, "not enough coins", null);
            }
            return conv;
        });
        r("Conversation/VideoChat/start", q -> {
            State.User u = q.me();
            JsonObject h = s.host(q.l("target_uid"));
            if (u.blocks.contains(id(h)) || s.status(h) != 1) {
                throw s.status(h) == 2 ? new Err(63, "busy", null) : new Err(74, "offline", null);
            }
            JsonObject r = room(u, h, false);
            return obj("media_key", r.get("media_key"), "room_id", r.get("room_id"), "accept_path", "Conversation/VideoChat/begin");
        });
        Function<Req, Object> cancel = q -> {
            room(q).addProperty("ended", State.now());
            return ok();
        };
        r("Conversation/VideoChat/cancel", cancel);
        r("Conversation/VideoChat/autoCancel", cancel);
        r("Conversation/VideoChat/begin", q -> {
            room(q).addProperty("begun", State.now());
            return ok();
        });
        r("Conversation/VideoChat/end", q -> {
            JsonObject r = room(q);
            r.addProperty("ended", State.now());
            return obj("pc_end_allow", r.has("begun") && q.l("duration") > 0);
        });
        r("Conversation/PrivateCall/renew", q -> {
            State.User u = q.me();
            JsonObject r = room(q), t = s.ticket(u, q.l("coupon_id"));
            int pc = q.i("pc_type");
            if (t != null && t.get("type").getAsInt() == 1) {
                t.addProperty("status", 2);
            } else if (pc != 6 && pc != 7) {
                s.charge(u, s.host(r.get("host").getAsLong()).get("private_call_fee").getAsInt());
            }
            return obj("money", u.money());
        });
        r("MatchRequest/cancel", q -> {
            State.User u = q.me();
            s.rooms.values().stream().filter(r -> r.get("uid").getAsLong() == u.id() && r.get("match").getAsBoolean() && !r.has("begun"))
                    .forEach(r -> r.addProperty("ended", State.now()));
            return ok();
        });
        r("MatchRequest/Online/create", q -> {
            State.User u = q.me();
            JsonObject options = q.b.getAsJsonObject("match_options");
            String gender = options == null || options.get("gender") == null ? "B" : options.get("gender").getAsString();
            JsonElement price = s.seed.getAsJsonObject("match").getAsJsonObject("price").get(gender);
            int cost = price == null ? 0 : price.getAsInt(), free = s.freeLeft(u);
            if (free <= 0 && u.money() < cost) {
                throw new Err(14, "not enough coins", null);
            }
            String token = UUID.randomUUID().toString();
            List<JsonObject> hosts = s.visibleHosts(u);
            hosts.removeIf(h -> !gender.equals("B") && !gender.equals(h.get("gender").getAsString()));
            // A live host if one is free; else a momento: the public clip of a host who isn't.
            List<JsonObject> live = new ArrayList<>(hosts);
            live.removeIf(h -> s.status(h) != 1);
            hosts.removeIf(h -> s.video(u, h) == null || !s.video(u, h).get("unlock_type").getAsBoolean());
            boolean momento = live.isEmpty();
            for (JsonObject h : momento ? next(u, "momento", hosts, 1, false) : next(u, "match", live, 1, false)) {
                JsonObject r = room(u, h, true), user = s.view(u, h), video = s.video(u, h);
                r.addProperty("price", cost);
                user.addProperty("name", h.get("first_name").getAsString());
                user.addProperty("auto_accept", true);
                if (momento) {
                    user.add("media", obj("video_url", video.get("url").getAsString(), "is_talent", true));
                }
                JsonObject msg = obj("room_id", r.get("room_id"), "media_key", r.get("media_key"), "group_count", 2, "users", List.of(user),
                        "time", State.now() / 1000, "match_key", r.get("room_id"), "match_token", token, "match_with_os", "android",
                        "match_with_user_type", momento ? 3 : 1);
                command("admin", "match_msg", new JsonPrimitive(msg.toString()));
            }
            return obj("match_token", token, "cost", obj("money_free", Math.max(free, 0), "money_monthly", 0, "money", cost));
        });
        r("MatchRoom/startOfMatch", q -> {
            State.User u = q.me();
            JsonObject r = s.rooms.get(String.valueOf(q.str("room_id")));
            // Without a room id: the user's latest match room not yet begun.
            for (JsonObject o : s.rooms.values()) {
                if (q.str("room_id") == null && o.get("uid").getAsLong() == u.id() && o.get("match").getAsBoolean() && !o.has("begun") && !o.has("ended")) {
                    r = o;
                }
            }
            if (r == null || r.has("ended") || r.get("uid").getAsLong() != u.id()) {
                throw new Err(1, "no such room", null);
            }
            boolean free = s.freeLeft(u) > 0;
            if (free) {
                u.freeUsed++;
            } else {
                s.charge(u, r.get("price").getAsInt());
            }
            r.addProperty("begun", State.now());
            return obj("money", u.money(), "match_duration", seedInt("match", "duration"), "match_times", s.freeLeft(u),
                    "cost", obj("money_free", s.freeLeft(u), "money_monthly", 0, "money", r.get("price")), "gem_type", free ? "free" : "money");
        });
        r("MatchRoom/v2/endOfMatch", q -> {
            State.User u = q.me();
            JsonObject event = q.b.getAsJsonObject("match_event");
            JsonObject r = event == null || !event.has("room_id") ? null : s.rooms.get(event.get("room_id").getAsString());
            if (r != null && r.get("uid").getAsLong() == u.id()) {
                r.addProperty("ended", State.now());
                r.addProperty("stop_reason", q.str("stop_reason"));
            }
            int points = (int) (q.l("match_duration") / 60000) * seedInt("match", "reward_per_min");
            u.p.addProperty("score", u.p.get("score").getAsInt() + points);
            return obj("rewardInfo", obj("rewards", points > 0 ? List.of("+" + points) : List.of(), "totalScoreReward", u.p.get("score")));
        });
        r("Follow/add", q -> {
            q.me().follows.add(id(s.host(q.l("target_uid"))));
            return ok();
        });
        r("Follow/remove", q -> {
            q.me().follows.remove(q.l("target_uid"));
            return ok();
        });
        r("User/addBlock", q -> {
            State.User u = q.me();
            u.blocks.add(id(s.host(q.l("target_uid"))));
            u.follows.remove(q.l("target_uid"));
            return ok();
        });
        r("User/unBlock", q -> {
            q.me().blocks.remove(q.l("target_uid"));
            return ok();
        });
        r("User/getBlockList", q -> {
            JsonArray list = new JsonArray();
            for (long id : q.me().blocks) {
                JsonObject h = s.host(id), o = obj("user_id", id, "money", 0);
                for (String k : List.of("age", "app_name", "first_name", "gender", "icon_mini", "im_uid", "nation", "nation_code")) {
                    o.add(k, h.get(k));
                }
                list.add(o);
            }
            return obj("list", list);
        });
        r("Account/getOtherInformationV2", q -> {
            State.User u = q.me();
            JsonArray list = new JsonArray();
            for (JsonElement e : q.b.getAsJsonArray("target_uids")) {
                JsonObject h = s.host(e.getAsLong()), v = s.view(u, h);
                JsonArray videos = new JsonArray();
                for (JsonElement video : h.getAsJsonArray("videos")) {
                    JsonObject o = video.getAsJsonObject().deepCopy();
                    o.addProperty("unlock_type", u.unlockedMedia.contains(o.get("id").getAsInt()));
                    videos.add(o);
                }
                boolean liked = u.follows.contains(id(h));
                list.add(obj("follow_count", v.get("follow_count"), "is_followed", liked, "pic_list", List.of(), "picture_list", v.get("picture_list"),
                        "profile_hash_tag", h.get("tags"), "profile_like", obj("like", liked, "totals", h.get("likes").getAsInt() + (liked ? 1 : 0)),
                        "profile_more", h.get("profile_more"), "video_list", List.of(), "video_url_list", videos,
                        "profile_block", u.blocks.contains(id(h)), "pc_girl_speech_sounds", h.get("pc_girl_speech_sounds")));
            }
            return obj("list", list);
        });
        r("Conversation/get", q -> {
            State.User u = q.me();
            return obj("conversation", s.convView(u, convById(u, q.str("conv_id"))));
        });
        r("Conversation/createConversation", q -> {
            State.User u = q.me();
            return obj("conversation", s.convView(u, s.conv(u, s.host(q.l("target_uid")), 1)));
        });
        r("Conversation/deleteOnly", q -> {
            q.me().convs.remove(q.l("target_uid"));
            return ok();
        });
        r("Follow/targetaddflow", q -> {
            q.me().fans.add(id(s.host(q.l("target_uid"))));
            return ok();
        });
        r("Conversation/talent/unlock", q -> {
            State.User u = q.me();
            JsonObject h = s.host(q.l("target_uid"));
            if (!u.unlockedConvs.contains(id(h))) {
                s.charge(u, h.get("unlock_conversation_price").getAsInt());
                u.unlockedConvs.add(id(h));
            }
            return obj("conversation", s.convView(u, s.conv(u, h, 1)));
        });
        r("Profile/Pictures/update", q -> {
            State.User u = q.me();
            JsonArray pictures = new JsonArray();
            for (JsonElement e : q.b.getAsJsonArray("pictures")) {
                JsonElement url = e.getAsJsonObject().get("fullsize");
                pictures.add(obj("id", s.nextId++, "user_id", u.id(), "fullsize", url, "thumbnail", url, "pic_token", e.getAsJsonObject().get("pic_token"),
                        "is_secret", false, "pic_index", pictures.size()));
            }
            u.p.add("picture_list", pictures);
            if (pictures.size() > 0) {
                u.p.add("icon", pictures.get(0).getAsJsonObject().get("fullsize"));
                u.p.add("icon_mini", pictures.get(0).getAsJsonObject().get("fullsize"));
            }
            return obj("user", u.p);
        });
        r("Profile/update", q -> {
            State.User u = q.me();
            String name = q.str("first_name"), birthday = q.str("birthday");
            JsonArray reasons = new JsonArray();
            if (name != null && (name.isBlank() || name.length() > s.seed.get("name_max").getAsInt() || !clean(name))) {
                reasons.add(name.isBlank() ? "empty" : clean(name) ? "too_long" : "sensitive");
                throw new Err(2, "invalid values", obj("user", u.p, "invalid_values", obj("first_name", reasons)));
            }
            if (name != null) {
                u.p.addProperty("first_name", name);
            }
            // The app's date picker sends "yyyy-MM-dd 00:00"; the date part is what counts.
            if (birthday != null && birthday.matches("\\d{4}-\\d{2}-\\d{2}( .*)?")) {
                birthday = birthday.substring(0, 10);
                u.p.addProperty("birthday", birthday);
                u.p.addProperty("age", Period.between(LocalDate.parse(birthday), LocalDate.now()).getYears());
            }
            if (q.str("emotional") != null) {
                u.p.addProperty("emotional", q.str("emotional"));
            }
            return obj("user", u.p, "invalid_values", ok());
        });
        r("Conversation/getFakeGirlByLabel", q -> {
            State.User u = q.me();
            JsonObject target = s.hosts.get(q.l("target_uid"));
            for (JsonObject h : s.visibleHosts(u)) {
                if (id(h) != q.l("target_uid") && s.status(h) == 1 && (target == null || any(target.get("labels"), h.get("labels")))) {
                    return obj("user", s.view(u, h));
                }
            }
            return null;
        });
        r("Conversation/submitAnswer", q -> {
            State.User u = q.me();
            JsonObject h = s.host(q.l("target_uid"));
            s.conv(u, h, 1).addProperty("answer_" + q.i("route_index"), q.i("answer_index"));
            if (!u.blocks.contains(id(h)) && s.status(h) == 1) {
                say(u, h, s.reply(u, h));
            }
            return ok();
        });
        r("Conversation/Message/TalentStartV2", q -> {
            State.User u = q.me();
            u.talentActions.add(String.valueOf(q.str("action")));
            JsonObject h = s.hosts.get(q.l("target_uid"));
            if (h != null && !u.blocks.contains(id(h)) && s.status(h) == 1) {
                if (s.seed.getAsJsonArray("talent_call_actions").contains(new JsonPrimitive(String.valueOf(q.str("action"))))) {
                    call(u, h);
                } else {
                    say(u, h, s.reply(u, h));
                }
            }
            return ok();
        });
        r("gifts.json", q -> new Raw(200, JSON, base(s.seed.get("gifts").toString()).getBytes(UTF_8), null));
        r("Conversation/sendGift", q -> {
            State.User u = q.me();
            JsonObject h = s.host(q.l("target_uid")), t = s.ticket(u, q.l("ticket_id"));
            for (JsonElement e : s.seed.getAsJsonArray("gifts")) {
                JsonObject g = e.getAsJsonObject();
                if (id(g) == q.l("gift_id")) {
                    boolean coupon = t != null && t.get("type").getAsInt() == 3 && t.getAsJsonObject("extras").get("gift_id").getAsLong() == id(g);
                    s.charge(u, coupon ? t.getAsJsonObject("extras").get("discount_price").getAsInt() : g.get("price").getAsInt());
                    if (coupon) {
                        t.addProperty("status", 2);
                    }
                    if (q.i("send_reason") == 2) {
                        s.conv(u, h, 1).addProperty("asked_gift", id(g)); // an ask-gift answered
                    }
                    h.addProperty("pc_girl_coins", (h.has("pc_girl_coins") ? h.get("pc_girl_coins").getAsInt() : 0) + g.get("credit").getAsInt());
                    return obj("money", u.money(), "send_gift_id", UUID.randomUUID().toString(), "support_gift_v2", true, "supportGift", true,
                            "support_config_gift", true, "support_conv_gift", true);
                }
            }
            throw new Err(1, "no such gift", null);
        });
        r("Conversation/List/all", q -> {
            State.User u = q.me();
            List<JsonObject> list = new ArrayList<>(u.convs.values());
            list.removeIf(c -> c.get("last_active_at").getAsLong() < q.l("since") || u.blocks.contains(c.get("user_id").getAsLong()));
            list.sort(Comparator.comparing(c -> -c.get("last_active_at").getAsLong()));
            int from = (int) q.l("page_cursor"), to = Math.min(from + 20, list.size());
            JsonArray out = new JsonArray();
            list.subList(Math.min(from, to), to).forEach(c -> out.add(s.convView(u, c)));
            return obj("has_next", to < list.size(), "page_cursor", String.valueOf(to), "conversation_list", out);
        });
        r("paidRetention/action", q -> {
            q.me().retention++;
            return ok();
        });
        r("ctranslate/start", q -> {
            JsonObject dict = s.seed.getAsJsonObject("dictionary").getAsJsonObject(String.valueOf(q.str("target")));
            JsonArray data = new JsonArray();
            for (JsonElement e : JsonParser.parseString(q.str("q")).getAsJsonArray()) {
                String source = e.getAsJsonObject().get("text").getAsString();
                StringBuilder target = new StringBuilder();
                for (String word : source.split(" ")) {
                    JsonElement w = dict == null ? null : dict.get(word.toLowerCase());
                    target.append(target.length() > 0 ? " " : "").append(w == null ? word : w.getAsString());
                }
                data.add(obj("id", e.getAsJsonObject().get("id"), "sourceText", source, "targetText", target.toString()));
            }
            return new Raw(200, JSON, obj("code", 0, "msg", "success", "data", data).toString().getBytes(UTF_8), null);
        });
        r("SecretMedia/unlock", q -> {
            State.User u = q.me();
            for (JsonObject h : s.hosts.values()) {
                for (String kind : List.of("picture_list", "videos")) {
                    for (JsonElement e : h.getAsJsonArray(kind)) {
                        int id = e.getAsJsonObject().get("id").getAsInt();
                        if (id == q.i("media_id")) {
                            if (!u.unlockedMedia.contains(id)) {
                                s.charge(u, h.get(kind.equals("videos") ? "unlock_video_price" : "unlock_pic_price").getAsInt());
                                u.unlockedMedia.add(id);
                            }
                            return obj("money", u.money());
                        }
                    }
                }
            }
            throw new Err(1, "no such media", null);
        });
        r("discover/talent/recommend", q -> {
            State.User u = q.me();
            String tab = String.valueOf(q.str("tab_type")), order = tab.equals("new") ? "created_timestamp" : "popularity";
            List<JsonObject> list = filtered(u, q.b.getAsJsonObject("filters"));
            list.sort(Comparator.comparing(h -> -h.get(order).getAsLong()));
            boolean reset = List.of("1", "true").contains(String.valueOf(q.str("refresh")));
            return obj("list", views(u, next(u, "tp_" + tab, list, Math.max(q.i("number"), 1), reset)),
                    "language", obj("online", "Online", "busy", "Busy"));
        });
        r("discover/pc_girl/get", q -> {
            State.User u = q.me();
            List<JsonObject> list = filtered(u, q.b.getAsJsonObject("filters"));
            list.removeIf(h -> u.follows.contains(id(h)) || s.status(h) == 0);
            return obj("list", views(u, next(u, "swipe", list, 10, false)));
        });
        r("Follow/list/followMe", q -> page(q, q.me().fans));
        r("Follow/list/MyFollow", q -> page(q, q.me().follows));
        r("discover/talent/stories", q -> {
            State.User u = q.me();
            List<JsonObject> list = s.visibleHosts(u);
            list.removeIf(h -> h.getAsJsonArray("videos").isEmpty());
            List<JsonObject> page = next(u, "stories", list, Math.max(q.i("size"), 1), "true".equals(q.str("refresh")));
            return obj("list", views(u, page), "more", u.cursors.get("stories") < list.size());
        });
        r("dwh/", q -> {
            if (q.path.endsWith("/events")) {
                q.b.getAsJsonArray("events").forEach(e -> s.dwhEvents.add(e.getAsJsonObject()));
            } else {
                s.dwhUsers.put(String.valueOf(q.h.getFirst("Authorization")), q.b);
            }
            return new Raw(200, JSON, obj("code", 0, "msg", "success").toString().getBytes(UTF_8), null);
        });
    }
}
