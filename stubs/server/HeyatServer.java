// Stand-in for the app's server: serves every endpoint of network/ApiService.java from data.json.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;
import javax.imageio.ImageIO;

/** Start with {@link #start(int)}; the base URL it returns serves the API and the deep-link paths. */
public final class HeyatServer {
    private static final int PAGE = 3;
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy/MM/dd");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("HH:mm");
    private static final Map<String, Set<String>> likes = new HashMap<>(), online = new HashMap<>();
    private static final Map<Long, Integer> hits = new HashMap<>();
    private static final List<JsonObject> messages = new ArrayList<>();
    private static final Set<String> emptied = new HashSet<>();
    private static final Map<String, Fail> failures = new HashMap<>();
    private static HttpServer server;
    private static String base;
    private static JsonObject data, appOverride;
    /** When set, "GET tabs" answers with neither tabs nor applicationInfo. */
    public static volatile boolean bareConfig;
    private static Instant startedAt;
    /** When set, archive details carry no rel "download" link. */
    public static volatile boolean noDownloadLink;
    /** Test hooks: the server's clock runs this many minutes ahead; likes are refused with this message. */
    public static volatile long minutesAhead;
    public static volatile String refuseLikes;
    /** When set, heyat details carry no like link and archive rows no detail link. */
    public static volatile boolean noLinks;

    private static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** Starts on 127.0.0.1 (port 0 = any free port) with fresh state and returns the base URL. */
    public static synchronized String start(int port) throws IOException {
        stop();
        data = JsonParser.parseString(Files.readString(Path.of("stubs/server/data.json"))).getAsJsonObject();
        startedAt = Instant.now().truncatedTo(ChronoUnit.MINUTES);
        likes.clear();
        online.clear();
        hits.clear();
        messages.clear();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", HeyatServer::handle);
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return base;
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    /** Overrides the update fields of the application info; null restores the data file's. */
    public static synchronized void setApplicationInfo(Integer versionCode, int minVersionCode, boolean forceOnWifi) {
        appOverride = versionCode == null ? null : GSON.toJsonTree(obj("versionCode", versionCode,
                "minVersionCode", minVersionCode, "forceOnWifi", forceOnWifi)).getAsJsonObject();
    }

    public static synchronized List<JsonObject> contactMessages() {
        return new ArrayList<>(messages);
    }

    /** Makes the next request to [path] (e.g. "blog/post/1") fail with [status] and an ErrorModel body (none for a null message). */
    public static synchronized void failNext(String path, int status, String message) {
        failures.put(path, new Fail(status, message));
    }

    public static synchronized int downloadHits(long archiveId) {
        return hits.getOrDefault(archiveId, 0);
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8080));
    }

    private static void handle(HttpExchange ex) throws IOException {
        int status = 200;
        Object body;
        String type = "application/json; charset=utf-8";
        try {
            synchronized (HeyatServer.class) {
                body = route(ex);
            }
            if (body instanceof BufferedImage) {
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                ImageIO.write((BufferedImage) body, "png", png);
                body = png.toByteArray();
                type = "image/png";
            } else if (body instanceof byte[]) {
                type = "application/octet-stream";
            }
        } catch (Fail e) {
            status = e.code;
            body = e.getMessage() == null ? null : obj("code", e.code, "displayMessage", e.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            body = obj("code", 500, "displayMessage", String.valueOf(e));
        }
        byte[] bytes = body == null ? new byte[0]
                : body instanceof byte[] ? (byte[]) body : GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(bytes);
        }
    }

    private static Object route(HttpExchange ex) throws IOException {
        String[] p = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "").split("/");
        Fail failure = failures.remove(String.join("/", p));
        if (failure != null) throw failure;
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) for (String kv : raw.split("&")) {
            String[] s = kv.split("=", 2);
            q.put(s[0], s.length > 1 ? URLDecoder.decode(s[1], StandardCharsets.UTF_8) : "");
        }
        int page = Math.max(1, Integer.parseInt(q.getOrDefault("page", "1")));
        String device = String.valueOf(ex.getRequestHeaders().getFirst("deviceId"));
        String last = p[p.length - 1];
        if (p.length == 2 && p[0].equals("img")) return image(last);
        if (p.length == 2 && p[0].equals("files")) return ("stand-in file " + last).getBytes(StandardCharsets.UTF_8);
        long n = 0;
        StringBuilder key = new StringBuilder(ex.getRequestMethod());
        for (String s : p) {
            if (s.matches("\\d{1,18}")) {
                n = Long.parseLong(s);
                s = "#";
            }
            key.append(' ').append(s);
        }
        final long id = n;
        switch (key.toString()) {
            case "GET tabs": {
                if (bareConfig) return obj();
                JsonObject app = data.getAsJsonObject("applicationInfo").deepCopy();
                if (appOverride != null) appOverride.entrySet().forEach(e -> app.add(e.getKey(), e.getValue()));
                return obj("tabs", List.of(tab("Heyat", "heyat"), tab("Haram", "haram"), tab("Archive", "archive/list"),
                        tab("BlogCategory", "blogcategory"), tab("Contact", "contact"), tab("Search", "search")),
                        "applicationInfo", app);
            }
            case "GET heyat": {
                List<JsonObject> heyats = all("heyats");
                List<JsonObject> featured = filter(heyats, h -> bool(h, "featured"));
                return obj("sliders", map(all("sliders"), s -> obj("id", id(s), "image", img("slider", id(s)),
                                "heyatName", str(s, "heyatName"), "programTitle", str(s, "programTitle"),
                                "navigationUrl", str(s, "navigationUrl"))),
                        "ads", map(all("ads"), a -> obj("id", id(a), "position", str(a, "position"),
                                "imageUrl", img("ad", id(a)), "detailUrl", str(a, "detailUrl"))),
                        "featuredHeyats", map(featured, HeyatServer::heyatItem),
                        "onlineFeaturedHeyats", map(filter(featured, HeyatServer::isOnline), HeyatServer::heyatItem),
                        "heyats", page(map(heyats, HeyatServer::heyatItem), 1, "heyat/list?"));
            }
            case "GET heyat list":
                return page(map(all("heyats"), HeyatServer::heyatItem), page, "heyat/list?");
            case "GET heyat #":
                return heyatDetail(find("heyats", id), device);
            case "POST heyat # like": {
                JsonObject h = find("heyats", id);
                if (refuseLikes != null) return obj("commandResult", obj("succeeded", false, "errorMessage", refuseLikes));
                Set<String> set = likes.computeIfAbsent("heyat" + id, k -> new HashSet<>());
                boolean liked = set.add(device) || !set.remove(device);
                return obj("commandResult", obj("succeeded", true), "likeCount", num(h, "likeCount") + set.size(),
                        "isLiked", liked);
            }
            case "POST heyat # online":
            case "POST haram # online": {
                JsonObject o = find(p[0] + "s", id);
                online.computeIfAbsent(p[0] + id, k -> new HashSet<>()).add(device);
                return obj("count", onlineUsers(p[0], o));
            }
            case "GET heyat # archives":
                return page(archiveItems(filter(all("archives"), a -> num(a, "heyatId") == id)), page,
                        "heyat/" + id + "/archives?");
            case "GET haram":
                return map(all("harams"), h -> obj("id", id(h), "title", str(h, "title"), "thumbnail", img("haram", id(h)),
                        "onlineUsersCount", onlineUsers("haram", h), "detailLink", base + "haram/" + id(h)));
            case "GET haram #": {
                JsonObject h = find("harams", id);
                return obj("title", str(h, "title"), "description", str(h, "description"), "thumbnail", img("haram", id),
                        "videoUrl", base + "files/haram-" + id + ".m3u8", "setOnlineUrl", base + "haram/" + id + "/online",
                        "onlineUserInfo", obj("count", onlineUsers("haram", h), "interval", 1));
            }
            case "GET archive list": { // pages archives, then groups the page by day: a day may span two pages
                Map<String, Object> pg = page(all("archives"), page, "archive/list?");
                @SuppressWarnings("unchecked")
                Map<Long, List<JsonObject>> days = ((List<JsonObject>) pg.get("items")).stream()
                        .collect(Collectors.groupingBy(a -> num(a, "daysAgo"), TreeMap::new, Collectors.toList()));
                pg.put("items", map(new ArrayList<>(days.values()), d -> {
                    LocalDate date = date(d.get(0));
                    return obj("dayOfWeek", date.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH),
                            "date", DATE.format(date), "archives", archiveItems(d));
                }));
                return pg;
            }
            case "GET archive details #":
                return archiveDetail(find("archives", id));
            case "GET archive related #": {
                long heyat = num(find("archives", id), "heyatId");
                return page(archiveItems(filter(all("archives"), a -> num(a, "heyatId") == heyat && id(a) != id)), page,
                        "archive/related/" + id + "?");
            }
            case "POST archive # download":
                find("archives", id);
                hits.merge(id, 1, Integer::sum);
                return null;
            case "GET blogcategory":
                return obj("tabs", map(all("blogCategories"), c -> obj("type", "BlogCategory", "name", str(c, "name"),
                        "links", List.of(link(base + "blog/" + id(c), "list")))), "defaultPosition", 0);
            case "GET blog #":
                return page(map(posts(find("blogCategories", id)), b -> obj("id", id(b), "title", str(b, "title"),
                        "imageUrl", img("post", id(b)), "displayDate", DATE.format(date(b)),
                        "apiAction", List.of(link(base + "blog/post/" + id(b), "detail")))), page, "blog/" + id + "?");
            case "GET blog post #":
                for (JsonObject c : all("blogCategories"))
                    for (JsonObject b : posts(c))
                        if (id(b) == id) return obj("id", id, "title", str(b, "title"), "summary", str(b, "summary"),
                                "htmlContent", str(b, "htmlContent"), "imageUrl", img("post", id),
                                "displayDate", DATE.format(date(b)), "categoryModel", obj("name", str(c, "name")));
                throw new Fail(404, "No such post.");
            case "GET search": {
                String text = q.getOrDefault("q", "").trim().toLowerCase(Locale.ROOT);
                return page(map(filter(all("heyats"), h -> !text.isEmpty()
                                && (str(h, "name") + "\n" + str(h, "programTitle")).toLowerCase(Locale.ROOT).contains(text)),
                        HeyatServer::heyatItem), page, "search?q=" + URLEncoder.encode(text, StandardCharsets.UTF_8) + "&");
            }
            case "POST contact": {
                JsonElement sent = JsonParser.parseString(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                JsonObject m = sent.isJsonObject() ? sent.getAsJsonObject() : new JsonObject();
                if (str(m, "message") == null || str(m, "message").isEmpty()) throw new Fail(400, "The message is required.");
                messages.add(m);
                return null;
            }
            default:
                throw new Fail(404, "Not found: " + ex.getRequestURI().getPath());
        }
    }

    private static Map<String, Object> heyatItem(JsonObject h) {
        long id = id(h);
        Instant start = start(h);
        ZoneId zone = ZoneId.systemDefault();
        return obj("id", id, "name", str(h, "name"), "programTitle", str(h, "programTitle"), "thumbnail", img("heyat", id),
                "isOnline", isOnline(h), "onlineUsers", onlineUsers("heyat", h),
                "dateString", DATE.format(start.atZone(zone)), "startAtTime", TIME.format(start.atZone(zone)),
                "detailApi", base + "heyat/" + id);
    }

    private static Map<String, Object> heyatDetail(JsonObject h, String device) {
        long id = id(h);
        Set<String> liked = likes.getOrDefault("heyat" + id, Set.of());
        boolean stopped = bool(h, "isStopped");
        Map<String, Object> d = heyatItem(h);
        d.putAll(obj("description", str(h, "description"), "playerLink", base + "files/heyat-" + id + ".m3u8",
                "userOnlineApi", base + "heyat/" + id + "/online",
                "onlineUserInfo", obj("count", onlineUsers("heyat", h), "interval", 1),
                "likeCount", num(h, "likeCount") + liked.size(), "isLiked", liked.contains(device),
                "postLikeApi", noLinks ? null : base + "heyat/" + id + "/like", "programStartOn", start(h).toString(),
                "countDown", stopped ? 0 : Math.max(0, Duration.between(now(), start(h)).toMillis()),
                "isStopped", stopped,
                "archives", page(archiveItems(filter(all("archives"), a -> num(a, "heyatId") == id)), 1,
                        "heyat/" + id + "/archives?")));
        return d;
    }

    private static List<Map<String, Object>> archiveItems(List<JsonObject> archives) {
        return map(archives, a -> obj("id", id(a), "title", str(a, "title"),
                "heyatName", str(find("heyats", num(a, "heyatId")), "name"), "thumbnail", img("archive", id(a)),
                "createTime", str(a, "time"), "createDateString", DATE.format(date(a)),
                "detailApi", noLinks ? null : base + "archive/details/" + id(a)));
    }

    private static Map<String, Object> archiveDetail(JsonObject a) {
        long id = id(a);
        Map<String, Object> d = archiveItems(List.of(a)).get(0);
        d.putAll(obj("playerLink", base + "files/archive-" + id + ".m3u8",
                "qualities", map(StreamSupport.stream(a.getAsJsonArray("qualities").spliterator(), false)
                        .map(JsonElement::getAsString).collect(Collectors.toList()),
                        s -> obj("quality", s, "fileLink", base + "files/archive-" + id + "-" + s + ".mp4")),
                "relatedArchive", page(archiveItems(filter(all("archives"),
                        o -> num(o, "heyatId") == num(a, "heyatId") && id(o) != id)), 1, "archive/related/" + id + "?"),
                "links", List.of(link(base + "archive/" + id + "/download", noDownloadLink ? "none" : "download"),
                        link(base + "heyat/" + num(a, "heyatId"), "heyat-details"))));
        return d;
    }

    private static Map<String, Object> page(List<?> items, int page, String next) {
        int from = Math.min((page - 1) * PAGE, items.size()), to = Math.min(from + PAGE, items.size());
        return obj("items", items.subList(from, to),
                "_links", to < items.size() ? List.of(link(base + next + "page=" + (page + 1), "next")) : List.of());
    }

    private static Map<String, Object> tab(String type, String path) {
        return obj("type", type, "links", List.of(link(base + path, "list")));
    }

    private static Map<String, Object> link(String href, String rel) {
        return obj("href", href, "rel", rel);
    }

    private static BufferedImage image(String name) {
        BufferedImage im = new BufferedImage(160, 90, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = im.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 255) / 255f, .45f, .75f));
        g.fillRect(0, 0, 160, 90);
        g.dispose();
        return im;
    }

    private static String img(String kind, long id) {
        return base + "img/" + kind + "-" + id + ".png";
    }

    private static int onlineUsers(String kind, JsonObject o) {
        return (int) num(o, "onlineUsers") + online.getOrDefault(kind + id(o), Set.of()).size();
    }

    private static boolean isOnline(JsonObject h) {
        return !bool(h, "isStopped") && !start(h).isAfter(now());
    }

    private static Instant now() {
        return Instant.now().plus(Duration.ofMinutes(minutesAhead));
    }

    private static Instant start(JsonObject h) {
        return startedAt.plus(Duration.ofMinutes(num(h, "startsInMinutes")));
    }

    private static LocalDate date(JsonObject o) {
        return LocalDate.ofInstant(startedAt, ZoneId.systemDefault()).minusDays(num(o, "daysAgo"));
    }

    private static List<JsonObject> posts(JsonObject category) {
        return objects(category.getAsJsonArray("posts"));
    }

    private static List<JsonObject> objects(JsonArray array) {
        return map(StreamSupport.stream(array.spliterator(), false).collect(Collectors.toList()),
                JsonElement::getAsJsonObject);
    }

    /** Test hook: serves the named list of data.json ("harams", "archives"…) as empty, or again as it is. */
    public static synchronized void setEmpty(String name, boolean empty) {
        if (empty) emptied.add(name);
        else emptied.remove(name);
    }

    private static List<JsonObject> all(String name) {
        if (emptied.contains(name)) return new ArrayList<>();
        return objects(data.getAsJsonArray(name));
    }

    private static JsonObject find(String name, long id) {
        return all(name).stream().filter(o -> id(o) == id).findFirst().orElseThrow(() -> new Fail(404, "No such item."));
    }

    private static <T> List<T> filter(List<T> list, Predicate<T> test) {
        return list.stream().filter(test).collect(Collectors.toList());
    }

    private static <T, R> List<R> map(List<T> list, Function<T, R> f) {
        return list.stream().map(f).collect(Collectors.toList());
    }

    private static long id(JsonObject o) {
        return num(o, "id");
    }

    private static long num(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsLong() : 0;
    }

    private static boolean bool(JsonObject o, String key) {
        return o.has(key) && o.get(key).getAsBoolean();
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
