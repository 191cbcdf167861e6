// Stands for the app's REST server (every path of data/network/ApiInterface.java): a small working
// replacement on loopback that keeps its data in memory, seeded from stubs/data/seed.json, and serves
// seeded and uploaded media under /storage/<name> and a plain privacy page under /privacy.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {
    private static final int PAGE_SIZE = 10;
    private static final Pattern HASHTAG = Pattern.compile("#(\\w+)");

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final List<Route> routes = new ArrayList<>();
    private final File seedStorage;
    private final File storage;
    private final Data data;
    private HttpServer http;
    private ExecutorService executor;

    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer(new File(System.getProperty("stubserver.data", "stubs/data")));
        server.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.executor = Executors.newFixedThreadPool(4);
        server.http.setExecutor(server.executor);
        server.http.createContext("/", server::handle);
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stub server on http://127.0.0.1:" + server.port() + "/");
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The reports stored, one "kind user_id video_id video_user_id report" line each (for tests to check). */
    public List<String> reports() {
        List<String> out = new ArrayList<>();
        synchronized (data) {
            for (Report r : data.reports) out.add(r.kind + " " + r.user_id + " " + r.video_id + " " + r.video_user_id + " " + r.report);
        }
        return out;
    }

    /** The code the server last sent by SMS to this number (what the person reads on the phone). */
    public Integer sentCode(String countryCode, String mobile) {
        synchronized (data) {
            return data.otps.get(countryCode + mobile);
        }
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
        for (File f : storage.listFiles()) f.delete();
        storage.delete();
    }

    private StubServer(File dataDir) throws IOException {
        seedStorage = new File(dataDir, "storage");
        storage = Files.createTempDirectory("stubserver").toFile();
        try (Reader r = Files.newBufferedReader(new File(dataDir, "seed.json").toPath())) {
            data = gson.fromJson(r, Data.class);
        }
        routes();
    }

    // ---- data ----

    static class Rec {
        int id;
    }

    static class User extends Rec {
        String first_name, last_name, email, password, mobile, country_code, image, user_bio,
                instagram_link, youtube_link, social_media_id, social_media_type, login_type, dob;
        List<String> languages = new ArrayList<>();
        boolean business;
        int like_status = 1, comment_status = 1, react_status = 1;
    }

    static class Video extends Rec {
        int user_id, view_type = 1, views, shares;
        Integer channel_id, sound_id;
        String video, image, title, description, video_language;
        List<String> tags = new ArrayList<>();
        List<Integer> likes = new ArrayList<>();
    }

    static class Sound extends Rec {
        Integer category_id;
        String title, description, audio, picture;
        int duration;
    }

    static class SoundCategory extends Rec {
        String title, picture;
    }

    static class ChannelCategory extends Rec {
        String name;
    }

    static class Channel extends Rec {
        int user_id, channel_category;
        String name, image;
    }

    static class Follow extends Rec {
        int user_id, follower_id;
        boolean accepted;
    }

    static class Comment extends Rec {
        int video_id, user_id;
        String comment;
    }

    static class Note extends Rec {
        int user_id, sender_id, view_status;
        String status, notification, date;
    }

    static class Report extends Rec {
        int user_id, video_user_id, video_id;
        String kind, report;
    }

    static class Language {
        String iso, image;
    }

    static class Data {
        List<Language> languages = new ArrayList<>();
        List<SoundCategory> sound_categories = new ArrayList<>();
        List<Sound> sounds = new ArrayList<>();
        List<ChannelCategory> channel_categories = new ArrayList<>();
        List<Channel> channels = new ArrayList<>();
        List<User> users = new ArrayList<>();
        List<Video> videos = new ArrayList<>();
        List<Follow> follows = new ArrayList<>();
        List<Comment> comments = new ArrayList<>();
        List<Note> notes = new ArrayList<>();
        List<Report> reports = new ArrayList<>();
        Map<Integer, List<Integer>> favourites = new HashMap<>();
        Map<String, Integer> tokens = new HashMap<>();
        Map<String, Integer> otps = new HashMap<>();
    }

    static <T extends Rec> T find(List<T> list, Integer id) {
        if (id != null) for (T t : list) if (t.id == id) return t;
        return null;
    }

    static <T extends Rec> T get(List<T> list, Integer id, String what) {
        T t = find(list, id);
        if (t == null) throw new HttpError(404, "Unknown " + what);
        return t;
    }

    static <T extends Rec> T add(List<T> list, T t) {
        for (T o : list) t.id = Math.max(t.id, o.id);
        t.id++;
        list.add(t);
        return t;
    }

    // ---- requests ----

    static class HttpError extends RuntimeException {
        final int status;

        HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static class Part {
        final String filename;
        final byte[] bytes;

        Part(String filename, byte[] bytes) {
            this.filename = filename;
            this.bytes = bytes;
        }
    }

    class Req {
        final String base;
        final String token;
        final List<String> vars = new ArrayList<>();
        final Map<String, List<String>> fields = new HashMap<>();
        final Map<String, Part> files = new HashMap<>();

        Req(HttpExchange ex) throws IOException {
            String host = ex.getRequestHeaders().getFirst("Host");
            base = "http://" + (host != null ? host : "127.0.0.1:" + port()) + "/storage/";
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : null;
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type == null) return;
            if (type.startsWith("application/x-www-form-urlencoded")) {
                for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                    if (pair.isEmpty()) continue;
                    int eq = pair.indexOf('=');
                    String k = eq < 0 ? pair : pair.substring(0, eq);
                    put(URLDecoder.decode(k, "UTF-8"), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            } else if (type.startsWith("multipart/form-data")) {
                Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
                if (m.find()) multipart(body, m.group(1));
            }
        }

        private void multipart(byte[] body, String boundary) {
            byte[] b = new byte[body.length + 2];
            b[0] = '\r';
            b[1] = '\n';
            System.arraycopy(body, 0, b, 2, body.length);
            byte[] delim = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(b, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 >= b.length || (b[start] == '-' && b[start + 1] == '-')) break;
                start += 2;
                int next = indexOf(b, delim, start);
                int headEnd = indexOf(b, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (next < 0 || headEnd < 0) break;
                String head = new String(b, start, headEnd - start, StandardCharsets.UTF_8);
                byte[] content = Arrays.copyOfRange(b, headEnd + 4, next);
                Matcher name = Pattern.compile("\\bname=\"([^\"]*)\"").matcher(head);
                Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                if (name.find()) {
                    if (file.find()) files.put(name.group(1), new Part(file.group(1), content));
                    else put(name.group(1), new String(content, StandardCharsets.UTF_8));
                }
                pos = next;
            }
        }

        private void put(String k, String v) {
            fields.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }

        String str(String name) {
            List<String> v = fields.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        List<String> all(String name) {
            return fields.getOrDefault(name, Collections.emptyList());
        }

        Integer num(String name) {
            return parseInt(str(name));
        }

        Integer var() {
            return parseInt(vars.get(0));
        }

        User viewer() {
            return token == null ? null : find(data.users, data.tokens.get(token));
        }

        User me() {
            User u = viewer();
            if (u == null) throw new HttpError(401, "Unauthenticated");
            return u;
        }

        String url(String name) {
            return name == null ? null : base + name;
        }
    }

    static Integer parseInt(String s) {
        try {
            return s == null ? null : Integer.valueOf(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static int indexOf(byte[] b, byte[] p, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= b.length - p.length; i++) {
            for (int j = 0; j < p.length; j++) if (b[i + j] != p[j]) continue outer;
            return i;
        }
        return -1;
    }

    static class Route {
        final String method;
        final Pattern path;
        final Function<Req, Object> handler;

        Route(String method, String path, Function<Req, Object> handler) {
            this.method = method;
            this.path = Pattern.compile(path.replaceAll("\\{\\w+}", "([^/]+)"));
            this.handler = handler;
        }
    }

    private void on(String method, String path, Function<Req, Object> handler) {
        routes.add(new Route(method, "api/user/" + path, handler));
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
            if (path.startsWith("storage/")) {
                serveFile(ex, path.substring(8));
                return;
            }
            if (path.equals("privacy")) {
                send(ex, 200, "text/html; charset=utf-8", ("<html><body><h1>Privacy policy</h1><p>This server keeps"
                        + " accounts, videos, comments, likes, follows and notifications in memory for one run only."
                        + " Nothing is shared with anyone else.</p></body></html>").getBytes(StandardCharsets.UTF_8));
                return;
            }
            Object result = null;
            boolean found = false;
            Req req = new Req(ex);
            synchronized (data) {
                for (Route r : routes) {
                    Matcher m = r.path.matcher(path);
                    if (!r.method.equals(ex.getRequestMethod()) || !m.matches()) continue;
                    for (int i = 1; i <= m.groupCount(); i++) req.vars.add(URLDecoder.decode(m.group(i), "UTF-8"));
                    result = r.handler.apply(req);
                    found = true;
                    break;
                }
            }
            if (!found) throw new HttpError(404, "No such endpoint");
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(result).getBytes(StandardCharsets.UTF_8));
        } catch (HttpError e) {
            send(ex, e.status, "application/json; charset=utf-8", gson.toJson(msg(e.getMessage())).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(ex, 500, "application/json; charset=utf-8", gson.toJson(msg(String.valueOf(e))).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        File f = new File(storage, name);
        if (!f.isFile()) f = new File(seedStorage, name);
        if (name.contains("/") || name.contains("..") || !f.isFile()) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = Files.probeContentType(f.toPath());
        byte[] bytes = Files.readAllBytes(f.toPath());
        Matcher range = Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(String.valueOf(ex.getRequestHeaders().getFirst("Range")));
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        if (range.matches() && Integer.parseInt(range.group(1)) < bytes.length) {
            int from = Integer.parseInt(range.group(1));
            int to = range.group(2).isEmpty() ? bytes.length - 1 : Math.min(Integer.parseInt(range.group(2)), bytes.length - 1);
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + bytes.length);
            send(ex, 206, type, Arrays.copyOfRange(bytes, from, to + 1));
        } else {
            send(ex, 200, type, bytes);
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type != null ? type : "application/octet-stream");
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private String save(Part part, String prefix) {
        if (part == null || part.bytes.length == 0) return null;
        String ext = part.filename.contains(".") ? part.filename.substring(part.filename.lastIndexOf('.')).replaceAll("[^.\\w]", "") : "";
        String name = prefix + "_" + Long.toHexString(random.nextLong() & Long.MAX_VALUE) + ext;
        try {
            Files.write(new File(storage, name).toPath(), part.bytes);
        } catch (IOException e) {
            throw new HttpError(500, "Cannot store " + part.filename);
        }
        return name;
    }

    /** A still of the first frame made by ffmpeg, or null where ffmpeg is not at hand. */
    private String thumbnail(String video) {
        String name = video.replaceAll("\\.\\w+$", "") + ".jpg";
        try {
            Process p = new ProcessBuilder("ffmpeg", "-y", "-loglevel", "error", "-i", new File(storage, video).getPath(),
                    "-frames:v", "1", new File(storage, name).getPath()).redirectErrorStream(true).start();
            p.getInputStream().readAllBytes();
            return p.waitFor() == 0 ? name : null;
        } catch (IOException | InterruptedException e) {
            return null;
        }
    }

    // ---- JSON helpers ----

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, Object> msg(String message) {
        return map("message", message);
    }

    static String name(User u) {
        return u.first_name + " " + u.last_name;
    }

    private Map<String, Object> person(Req r, User u) {
        return map("id", u.id, "first_name", u.first_name, "last_name", u.last_name, "image", r.url(u.image));
    }

    private Follow follow(int from, int to) {
        for (Follow f : data.follows) if (f.user_id == from && f.follower_id == to) return f;
        return null;
    }

    private boolean follows(int from, int to) {
        Follow f = follow(from, to);
        return f != null && f.accepted;
    }

    /** "true" for an accepted follow, "pending" for a request not yet answered, else "false". */
    private String followStatus(User viewer, int to) {
        Follow f = viewer == null ? null : follow(viewer.id, to);
        return f == null ? "false" : f.accepted ? "true" : "pending";
    }

    /** How the list rows show a user to the viewer: "friends", "following" or "unfollow" (a Follow button). */
    private String relation(User viewer, int other) {
        if (viewer == null || !follows(viewer.id, other)) return "unfollow";
        return follows(other, viewer.id) ? "friends" : "following";
    }

    /** view_type 3 (private) shows to the owner only, 2 (my friends) to mutual followers too, 1 to everyone. */
    private boolean visible(Video v, User viewer) {
        if (v.view_type != 2 && v.view_type != 3) return true;
        if (viewer == null) return false;
        return viewer.id == v.user_id || v.view_type == 2 && follows(viewer.id, v.user_id) && follows(v.user_id, viewer.id);
    }

    private Map<String, Object> video(Req r, Video v) {
        User viewer = r.viewer();
        Sound sound = find(data.sounds, v.sound_id);
        int comments = 0;
        for (Comment c : data.comments) if (c.video_id == v.id) comments++;
        List<Object> likes = new ArrayList<>();
        for (Integer u : v.likes) likes.add(map("user_id", u));
        Channel channel = find(data.channels, v.channel_id);
        return map("id", v.id, "user_id", v.user_id, "video", r.url(v.video), "image_url", r.url(v.image),
                "title", v.title, "description", v.description,
                "userdetails", person(r, get(data.users, v.user_id, "user")),
                "videosound", sound == null ? null : map("description", sound.description),
                "audio", sound == null ? null : String.valueOf(sound.id),
                "category_id", sound == null ? null : sound.category_id,
                "channel_category", channel == null ? null : channel.channel_category,
                "likes_count", v.likes.size(), "likes", likes, "comments_count", comments, "share_count", v.shares,
                "video_view_count", String.valueOf(v.views),
                "like_status", String.valueOf(viewer != null && v.likes.contains(viewer.id)),
                "follower_status", followStatus(viewer, v.user_id));
    }

    /** Visible videos, newest first, that the filter keeps. */
    private List<Object> videos(Req r, Function<Video, Boolean> keep) {
        List<Object> out = new ArrayList<>();
        for (int i = data.videos.size() - 1; i >= 0; i--) {
            Video v = data.videos.get(i);
            if (visible(v, r.viewer()) && keep.apply(v)) out.add(video(r, v));
        }
        return out;
    }

    private Map<String, Object> sound(Sound s) {
        return map("id", s.id, "category_id", s.category_id, "title", s.title, "description", s.description,
                "duration", s.duration, "audio", s.audio, "picture", s.picture);
    }

    private List<String> hashtags(Video v) {
        List<String> tags = new ArrayList<>();
        Matcher m = HASHTAG.matcher(String.valueOf(v.description));
        while (m.find()) if (!tags.contains("#" + m.group(1))) tags.add("#" + m.group(1));
        for (String t : v.tags) {
            String tag = "#" + t.trim().replaceFirst("^#", "");
            if (tag.length() > 1 && parseInt(t) == null && !tags.contains(tag)) tags.add(tag);
        }
        return tags;
    }

    /** Hashtags (with their visible videos) whose name holds the text, most used first. */
    private Map<String, Object> trending(Req r, String text) {
        Map<String, List<Object>> byTag = new LinkedHashMap<>();
        for (int i = data.videos.size() - 1; i >= 0; i--) {
            Video v = data.videos.get(i);
            if (!visible(v, r.viewer())) continue;
            for (String tag : hashtags(v)) {
                if (tag.toLowerCase().contains(text.toLowerCase().replaceFirst("^#", ""))) {
                    byTag.computeIfAbsent(tag, t -> new ArrayList<>()).add(video(r, v));
                }
            }
        }
        List<Map.Entry<String, List<Object>>> entries = new ArrayList<>(byTag.entrySet());
        entries.sort((a, b) -> b.getValue().size() - a.getValue().size());
        List<Object> out = new ArrayList<>();
        for (Map.Entry<String, List<Object>> e : entries) out.add(map("hagtag_name", e.getKey(), "videos", e.getValue()));
        return map("videos", out);
    }

    private void notify(int to, User from, String status, String text) {
        if (to == from.id) return;
        Note n = new Note();
        n.user_id = to;
        n.sender_id = from.id;
        n.status = status;
        n.notification = text;
        n.date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        add(data.notes, n);
    }

    private Map<String, Object> login(User u) {
        String token = Long.toHexString(random.nextLong() & Long.MAX_VALUE) + Long.toHexString(random.nextLong() & Long.MAX_VALUE);
        data.tokens.put(token, u.id);
        return map("id", u.id, "token", token, "first_name", u.first_name, "last_name", u.last_name);
    }

    private User byMobile(String countryCode, String mobile) {
        for (User u : data.users) {
            if (mobile != null && mobile.equals(u.mobile) && String.valueOf(countryCode).equals(String.valueOf(u.country_code))) return u;
        }
        return null;
    }

    private Map<String, Object> profileCounts(User u, Map<String, Object> m) {
        int following = 0, followers = 0, likes = 0;
        for (Follow f : data.follows) {
            if (f.accepted && f.user_id == u.id) following++;
            if (f.accepted && f.follower_id == u.id) followers++;
        }
        for (Video v : data.videos) if (v.user_id == u.id) likes += v.likes.size();
        m.put("user_bio", u.user_bio);
        m.put("instagram_link", u.instagram_link);
        m.put("youtube_link", u.youtube_link);
        m.put("userfollowing_count", following);
        m.put("userfollower_count", followers);
        m.put("userlikes_count", likes);
        return m;
    }

    private Video upload(Req r, Integer channel) {
        User me = r.me();
        Video v = new Video();
        v.user_id = me.id;
        v.channel_id = channel;
        v.video = save(r.files.get("video"), "video");
        if (v.video == null) throw new HttpError(400, "No video");
        v.image = thumbnail(v.video);
        v.title = r.str("title");
        v.description = r.str("description");
        v.video_language = r.str("video_language");
        v.view_type = r.num("view_type") != null ? r.num("view_type") : 1;
        for (String t : r.all("tag")) if (!t.trim().isEmpty()) v.tags.add(t.trim());
        if ("upload".equals(r.str("audio_type"))) {
            String audio = save(r.files.get("audio"), "audio");
            if (audio != null) {
                Sound s = new Sound();
                s.title = "Original sound";
                s.description = "Original sound - " + name(me);
                s.audio = audio;
                s.picture = me.image;
                v.sound_id = add(data.sounds, s).id;
            }
        } else {
            Sound s = find(data.sounds, r.num("audio"));
            v.sound_id = s == null ? null : s.id;
        }
        return add(data.videos, v);
    }

    private List<Object> channels(Req r, int userId) {
        List<Object> out = new ArrayList<>();
        for (Channel c : data.channels) {
            if (c.user_id == userId) out.add(map("id", c.id, "name", c.name, "channel_category", c.channel_category, "image", r.url(c.image)));
        }
        return out;
    }

    private Object like(Req r) {
        User me = r.me();
        Video v = get(data.videos, r.num("video_id"), "video");
        boolean like = "1".equals(r.str("status"));
        if (like && !v.likes.contains(me.id)) {
            v.likes.add(me.id);
            notify(v.user_id, me, "Like", name(me) + " liked your video");
        } else if (!like) {
            v.likes.remove(Integer.valueOf(me.id));
        }
        return map("message", like ? "Liked" : "Unliked", "likes_count", v.likes.size());
    }

    private Object comments(Req r) {
        Video v = get(data.videos, r.var(), "video");
        List<Object> out = new ArrayList<>();
        for (Comment c : data.comments) {
            if (c.video_id == v.id) {
                User u = get(data.users, c.user_id, "user");
                out.add(map("id", c.id, "comment", c.comment, "users_details", person(r, u)));
            }
        }
        return out;
    }

    private Object comment(Req r) {
        User me = r.me();
        Video v = get(data.videos, r.num("video_id"), "video");
        Comment c = new Comment();
        c.video_id = v.id;
        c.user_id = me.id;
        c.comment = r.str("comment");
        add(data.comments, c);
        notify(v.user_id, me, "Comment", name(me) + " commented: " + c.comment);
        return map("message", "Comment posted", "id", c.id, "comment", c.comment);
    }

    private Object share(Req r) {
        Video v = get(data.videos, r.num("video_id"), "video");
        v.shares++;
        return map("message", "Shared", "share_count", v.shares);
    }

    private Object report(Req r, String kind) {
        Report rep = new Report();
        rep.user_id = r.me().id;
        rep.video_id = get(data.videos, r.num("video_id"), "video").id;
        rep.video_user_id = get(data.users, r.num("video_user_id"), "user").id;
        rep.kind = kind;
        rep.report = r.str("report");
        add(data.reports, rep);
        return msg("Thanks, your report has been sent");
    }

    private Object setPassword(Req r) {
        User u = get(data.users, r.num("user_id"), "user");
        u.password = r.str("password");
        return msg("Password changed");
    }

    // ---- endpoints ----

    private void routes() {
        on("POST", "signup", r -> {
            String type = String.valueOf(r.str("login_type"));
            if (type.equals("social_media")) {
                for (User u : data.users) {
                    if (u.social_media_id != null && u.social_media_id.equals(r.str("social_media_id"))) {
                        return map("message", "Already registered", "id", u.id);
                    }
                }
            } else if (type.equals("mobile") && byMobile(r.str("country_code"), r.str("mobile")) != null) {
                throw new HttpError(409, "Mobile number already registered");
            } else if (type.equals("manual")) {
                for (User u : data.users) {
                    if (u.email != null && u.email.equalsIgnoreCase(r.str("email"))) throw new HttpError(409, "Email already registered");
                }
            } else if (!type.equals("mobile")) {
                throw new HttpError(400, "Unknown login_type");
            }
            User u = new User();
            u.login_type = type;
            u.first_name = r.str("first_name");
            u.last_name = r.str("last_name");
            u.email = r.str("email");
            u.mobile = r.str("mobile");
            u.country_code = r.str("country_code");
            u.dob = r.str("dob");
            u.password = type.equals("manual") ? r.str("password") : null;
            u.social_media_id = r.str("social_media_id");
            u.social_media_type = r.str("social_media_type");
            u.image = save(r.files.get("image"), "user");
            add(data.users, u);
            return map("message", "Registered successfully", "id", u.id);
        });
        on("POST", "login", r -> {
            User found = null;
            if (r.str("social_media_id") != null) {
                for (User u : data.users) if (r.str("social_media_id").equals(u.social_media_id)) found = u;
            } else if (r.str("email") != null) {
                for (User u : data.users) {
                    if (r.str("email").equalsIgnoreCase(u.email) && u.password != null && u.password.equals(r.str("password"))) found = u;
                }
            } else {
                found = byMobile(r.str("country_code"), r.str("mobile"));
            }
            if (found == null) throw new HttpError(401, "Invalid login");
            return login(found);
        });
        on("POST", "logout", r -> {
            r.me();
            data.tokens.remove(r.token);
            return msg("Logged out");
        });
        on("POST", "mobile_verification", r -> {
            User u = byMobile(r.str("country_code"), r.str("mobile"));
            int otp = 1000 + random.nextInt(9000);
            data.otps.put(r.str("country_code") + r.str("mobile"), otp);
            return map("message", "OTP sent", "mobile_status", map("status", String.valueOf(u != null), "id", u == null ? null : u.id, "otp", otp));
        });
        on("POST", "reset_password_otp", r -> {
            User found = byMobile(r.str("country_code"), r.str("mobile"));
            for (User u : data.users) if (u.email != null && u.email.equalsIgnoreCase(r.str("email"))) found = u;
            if (found == null) throw new HttpError(404, "Unknown user");
            data.otps.put(found.country_code + found.mobile, 1000 + random.nextInt(9000));
            return map("message", "OTP sent", "user_id", found.id);
        });
        on("POST", "changed_password", this::setPassword);
        on("POST", "reset/password", this::setPassword);
        on("GET", "get_language", r -> {
            List<Object> out = new ArrayList<>();
            for (Language l : data.languages) out.add(map("iso", l.iso, "image", r.url(l.image)));
            return map("data", out);
        });
        on("POST", "user_languages", r -> {
            User me = r.me();
            me.languages.clear();
            for (String iso : r.all("language_id[]")) {
                for (Language l : data.languages) if (l.iso.equals(iso) && !me.languages.contains(iso)) me.languages.add(iso);
            }
            return msg("Languages updated");
        });
        on("POST", "business_account", r -> {
            User me = r.me();
            String m = me.business ? "Your account is already a business account" : "Your business account is activated";
            me.business = true;
            return msg(m);
        });
        on("GET", "profile", r -> {
            User me = r.me();
            List<Object> langs = new ArrayList<>();
            for (Language l : data.languages) if (me.languages.contains(l.iso)) langs.add(map("iso", l.iso, "image", r.url(l.image)));
            Map<String, Object> m = person(r, me);
            m.put("email", me.email);
            m.put("mobile", me.mobile);
            m.put("dob", me.dob);
            m.put("language_list", langs);
            m.put("safetydetails", map("like_status", me.like_status, "comment_status", me.comment_status, "react_status", me.react_status));
            return Collections.singletonList(profileCounts(me, m));
        });
        on("POST", "user_edit", r -> {
            User me = r.me();
            for (String k : new String[]{"first_name", "last_name", "user_bio", "instagram_link", "youtube_link", "email", "mobile"}) {
                String v = r.str(k);
                if (v == null) continue;
                switch (k) {
                    case "first_name": me.first_name = v; break;
                    case "last_name": me.last_name = v; break;
                    case "user_bio": me.user_bio = v; break;
                    case "instagram_link": me.instagram_link = v.isEmpty() ? null : v; break;
                    case "youtube_link": me.youtube_link = v.isEmpty() ? null : v; break;
                    case "email": me.email = v; break;
                    default: me.mobile = v;
                }
            }
            String image = save(r.files.get("image"), "user");
            if (image != null) me.image = image;
            return msg("Profile updated");
        });
        on("POST", "safetydetails", r -> {
            User me = r.me();
            if (r.num("like_status") != null) me.like_status = r.num("like_status");
            if (r.num("comment_status") != null) me.comment_status = r.num("comment_status");
            if (r.num("react_status") != null) me.react_status = r.num("react_status");
            return map("message", "Safety settings", "like_status", me.like_status, "comment_status", me.comment_status, "react_status", me.react_status);
        });
        on("GET", "guest_profile/{id}", r -> {
            User u = get(data.users, r.var(), "user");
            Map<String, Object> m = person(r, u);
            m.put("follow_status", followStatus(r.viewer(), u.id));
            return map("guest_details", Collections.singletonList(profileCounts(u, m)));
        });
        on("GET", "profile_search/{name}", r -> {
            List<Object> out = new ArrayList<>();
            String q = r.vars.get(0).toLowerCase();
            for (User u : data.users) {
                if (name(u).toLowerCase().contains(q)) {
                    Map<String, Object> m = person(r, u);
                    m.put("user_bio", u.user_bio);
                    out.add(m);
                }
            }
            return out;
        });

        // follows
        on("POST", "follow_person", r -> {
            User me = r.me();
            User to = get(data.users, r.num("follower_id"), "user");
            if (to.id == me.id) throw new HttpError(400, "You cannot follow yourself");
            Follow f = follow(me.id, to.id);
            if (f != null) {
                data.follows.remove(f);
                return msg(f.accepted ? "Unfollowed " + name(to) : "Follow request cancelled");
            }
            f = new Follow();
            f.user_id = me.id;
            f.follower_id = to.id;
            add(data.follows, f);
            notify(to.id, me, "Follow Request", name(me) + " wants to follow you");
            return msg("Follow request sent");
        });
        on("GET", "user_follower_request", r -> {
            User me = r.me();
            List<Object> out = new ArrayList<>();
            for (Follow f : data.follows) {
                if (!f.accepted && f.follower_id == me.id) {
                    out.add(map("id", f.id, "user_id", f.user_id, "status", "pending", "followers", person(r, get(data.users, f.user_id, "user"))));
                }
            }
            return out;
        });
        on("POST", "follower_request_accept", r -> {
            User me = r.me();
            Follow f = find(data.follows, r.num("request_id"));
            if (f == null || f.accepted || f.follower_id != me.id) throw new HttpError(404, "Unknown request");
            if ("accept".equals(r.str("status"))) {
                f.accepted = true;
                notify(f.user_id, me, "Follow", name(me) + " accepted your follow request");
                return msg("Follow request accepted");
            }
            data.follows.remove(f);
            return msg("Follow request deleted");
        });
        Function<Req, Object> following = r -> {
            User u = r.vars.isEmpty() ? r.me() : get(data.users, r.var(), "user");
            List<Object> out = new ArrayList<>();
            for (Follow f : data.follows) {
                if (f.accepted && f.user_id == u.id) {
                    out.add(map("id", f.id, "follower_id", f.follower_id, "status", relation(r.viewer(), f.follower_id),
                            "following", person(r, get(data.users, f.follower_id, "user"))));
                }
            }
            return out;
        };
        Function<Req, Object> followers = r -> {
            User u = r.vars.isEmpty() ? r.me() : get(data.users, r.var(), "user");
            List<Object> out = new ArrayList<>();
            for (Follow f : data.follows) {
                if (f.accepted && f.follower_id == u.id) {
                    out.add(map("id", f.id, "user_id", f.user_id, "status", relation(r.viewer(), f.user_id),
                            "followers", person(r, get(data.users, f.user_id, "user"))));
                }
            }
            return out;
        };
        on("GET", "user_following", following);
        on("GET", "guest_following/{id}", following);
        on("GET", "user_follower", followers);
        on("GET", "guest_follower/{id}", followers);
        on("GET", "chat_user_following_person", r -> {
            User me = r.me();
            List<Object> out = new ArrayList<>();
            for (Follow f : data.follows) {
                if (f.accepted && f.user_id == me.id) {
                    out.add(map("follower_id", f.follower_id, "chat_following", person(r, get(data.users, f.follower_id, "user"))));
                }
            }
            return out;
        });

        // videos
        on("POST", "allvideo", r -> {
            int page = r.num("page") == null || r.num("page") < 1 ? 1 : r.num("page");
            List<Object> all = videos(r, v -> v.channel_id == null);
            int from = Math.min((page - 1) * PAGE_SIZE, all.size());
            return map("videos", map("current_page", page, "data", all.subList(from, Math.min(from + PAGE_SIZE, all.size()))));
        });
        on("GET", "follow_person_video", r -> {
            User me = r.me();
            return videos(r, v -> v.channel_id == null && follows(me.id, v.user_id));
        });
        on("GET", "user_videos", r -> {
            User me = r.me();
            return videos(r, v -> v.channel_id == null && v.user_id == me.id);
        });
        on("GET", "user_like_videos", r -> {
            User me = r.me();
            return videos(r, v -> v.likes.contains(me.id));
        });
        on("GET", "guest_videos/{id}", r -> {
            User u = get(data.users, r.var(), "user");
            return videos(r, v -> v.channel_id == null && v.user_id == u.id);
        });
        on("GET", "guest_like_videos/{id}", r -> {
            User u = get(data.users, r.var(), "user");
            return videos(r, v -> v.likes.contains(u.id));
        });
        on("POST", "video_search", r -> {
            String q = String.valueOf(r.str("name")).toLowerCase();
            return videos(r, v -> (v.title + " " + v.description).toLowerCase().contains(q));
        });
        on("POST", "sound_track_video", r -> {
            Sound s = get(data.sounds, r.num("audio_id"), "sound");
            return videos(r, v -> v.sound_id != null && v.sound_id == s.id);
        });
        on("POST", "video", r -> map("message", "Video posted", "id", upload(r, null).id));
        on("DELETE", "user_videos_delete/{id}", r -> {
            Video v = get(data.videos, r.var(), "video");
            if (v.user_id != r.me().id) throw new HttpError(403, "Not your video");
            data.videos.remove(v);
            data.comments.removeIf(c -> c.video_id == v.id);
            return msg("Video deleted successfully");
        });
        on("POST", "user_view_video", r -> {
            Video v = get(data.videos, r.num("video_id"), "video");
            v.views++;
            return map("message", "Viewed", "data", v.views);
        });
        on("POST", "videolike", this::like);
        on("POST", "channel_videolike", this::like);
        on("GET", "viewcomments/{id}", this::comments);
        on("GET", "channel_video_viewcomments/{id}", this::comments);
        on("POST", "videocomment", this::comment);
        on("POST", "channel_videocomment", this::comment);
        on("POST", "video_share_count", this::share);
        on("POST", "channel_video_share_count", this::share);
        on("POST", "user_video_report", r -> report(r, "video"));
        on("POST", "user_video_user_report", r -> report(r, "user"));
        on("POST", "hastag_list", r -> trending(r, ""));
        on("GET", "user_tag_search/{name}", r -> trending(r, r.vars.get(0)));

        // channels
        on("GET", "channel_category_list", r -> {
            List<Object> out = new ArrayList<>();
            for (ChannelCategory c : data.channel_categories) out.add(map("id", c.id, "name", c.name));
            return map("data", out);
        });
        on("POST", "create_channel", r -> {
            User me = r.me();
            Channel c = new Channel();
            c.user_id = me.id;
            c.name = r.str("name");
            c.channel_category = get(data.channel_categories, r.num("channel_category"), "channel category").id;
            c.image = save(r.files.get("image"), "channel");
            add(data.channels, c);
            return map("message", "Channel created", "data", map("id", c.id, "name", c.name, "channel_category", c.channel_category));
        });
        on("GET", "channel_list", r -> map("message", "Channels", "data", channels(r, r.me().id)));
        on("GET", "guest_channel_list/{id}", r -> map("message", "Channels", "data", channels(r, get(data.users, r.var(), "user").id)));
        on("GET", "channel_video_get/{id}", r -> {
            Channel c = get(data.channels, r.var(), "channel");
            return map("videos", videos(r, v -> v.channel_id != null && v.channel_id == c.id));
        });
        on("POST", "explore_channel_video", r -> map("data", videos(r, v -> v.channel_id != null)));
        on("POST", "channel_video_upload", r -> {
            Channel c = get(data.channels, r.num("channel"), "channel");
            if (c.user_id != r.me().id) throw new HttpError(403, "Not your channel");
            return map("message", "Video posted", "id", upload(r, c.id).id);
        });

        // sounds
        on("POST", "sounds_categories", r -> {
            List<Object> out = new ArrayList<>();
            for (SoundCategory c : data.sound_categories) out.add(map("category_id", c.id, "title", c.title, "picture", c.picture));
            return map("sound_categories", out);
        });
        on("POST", "get_sounds", r -> {
            SoundCategory c = get(data.sound_categories, r.num("category_id"), "sound category");
            List<Object> out = new ArrayList<>();
            for (Sound s : data.sounds) if (s.category_id != null && s.category_id == c.id) out.add(sound(s));
            return map("sounds_list", out);
        });
        on("GET", "sound_search/{text}", r -> {
            List<Object> out = new ArrayList<>();
            String q = r.vars.get(0).toLowerCase();
            for (Sound s : data.sounds) {
                if (s.category_id != null && (s.title + " " + s.description).toLowerCase().contains(q)) out.add(sound(s));
            }
            return out;
        });
        on("POST", "add_favourite_sound", r -> {
            User me = r.me();
            Sound s = get(data.sounds, r.num("sound_id"), "sound");
            List<Integer> fav = data.favourites.computeIfAbsent(me.id, k -> new ArrayList<>());
            fav.remove(Integer.valueOf(s.id));
            if ("1".equals(r.str("fav_status"))) {
                fav.add(s.id);
                return msg("Added to favourites");
            }
            return msg("Removed from favourites");
        });
        on("POST", "get_favourite_sound", r -> {
            List<Object> out = new ArrayList<>();
            for (Integer id : data.favourites.getOrDefault(r.me().id, Collections.emptyList())) {
                out.add(map("sound", sound(get(data.sounds, id, "sound"))));
            }
            return map("fav_sounds", out);
        });

        // notifications
        on("GET", "notification/{id}", r -> {
            r.me();
            User u = get(data.users, r.var(), "user");
            List<Object> out = new ArrayList<>();
            for (Note n : data.notes) {
                if (n.user_id != u.id) continue;
                User from = find(data.users, n.sender_id);
                out.add(map("id", n.id, "status", n.status, "view_status", n.view_status, "notification", n.notification,
                        "date", n.date, "send_user_name", from == null ? null : name(from),
                        "send_user_profile", from == null ? null : r.url(from.image)));
            }
            return map("message", "Notifications", "data", out);
        });
        on("GET", "notification_count/{id}", r -> {
            r.me();
            User u = get(data.users, r.var(), "user");
            int unread = 0;
            for (Note n : data.notes) if (n.user_id == u.id && n.view_status == 0) unread++;
            return map("message", "Unread notifications", "data", unread);
        });
        on("GET", "pushnotification_status_change/{id}", r -> {
            r.me();
            get(data.notes, r.var(), "notification").view_status = 1;
            return msg("Notification read");
        });
        on("DELETE", "pushnotification_delete/{id}", r -> {
            r.me();
            data.notes.remove(get(data.notes, r.var(), "notification"));
            return msg("Notification deleted");
        });
        on("POST", "message_notification", r -> {
            User me = r.me();
            User to = get(data.users, r.num("toID"), "user");
            notify(to.id, me, "Message", r.str("content"));
            return msg("Notification sent");
        });
    }
}
