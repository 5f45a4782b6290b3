package servicestub;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the sports data service that the app calls (data.scoreboard.example, api.example,
 * scores.example and the images of livescore.football365.com), which cannot be had here. A plain
 * HTTPS server that answers every request the app makes from the data files in stubs/data,
 * choosing by the request's body (match, series, article, date, series type) and path (ranking
 * kind and gender), and computing scores, tables and ranking indexes from the data. Images get a
 * small generated PNG. A request for something the data does not have gets HTTP 404 (400 for a
 * malformed value), as a real service would answer. It reads HTTP/1.1 itself over a TLS server
 * socket (one request per connection): com.sun.net.httpserver rejects a path that starts with
 * "//", which the app's live score address has.
 *
 * <p>Usage: {@code java -cp stubs/target/classes servicestub.Main PORT KEYSTORE PASSWORD DATA_DIR}.
 * The test run starts it through testsupport.ServiceRunListener; README.md, "Stand-ins", says how
 * to start it alone. Test runs attach to it and detach when done (see control); started alone,
 * it runs until stopped.
 */
public final class Main {
    /** An error answer: the HTTP status and its message. */
    static final class Failure extends RuntimeException {
        final int status;

        Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private final Map<String, Function<Map<String, String>, Object>> routes = new HashMap<>();
    private final Map<String, Object> ads;
    private final Map<String, Object> rankings;
    private final List<Object> news;
    private final Map<String, byte[]> images = new HashMap<>();
    private final Set<Long> attached = new HashSet<>();

    private Main(Path data) throws IOException {
        Cricket cricket = new Cricket(load(data, "cricket.json"));
        Football football = new Football(load(data, "football.json"));
        ads = load(data, "ads.json");
        ads.remove("_comment");
        rankings = load(data, "rankings.json");
        news = arr(load(data, "news.json").get("news"));
        String sports = "data.scoreboard.example/sports/";
        routes.put(sports + "home/live.php", p -> cricket.live());
        routes.put(sports + "home/recent.php", p -> cricket.recent());
        routes.put(sports + "home/upcoming.php", p -> cricket.upcoming());
        routes.put(sports + "home/Scheduled.php", p -> cricket.onDate(p.get("url")));
        routes.put(sports + "score-details/live.php", p -> cricket.details(p.get("url")));
        routes.put(sports + "score-details/scorecard.php", p -> cricket.scorecard(p.get("url")));
        routes.put(sports + "score-details/playerapi.php", p -> cricket.players(p.get("url")));
        routes.put(sports + "score-details/videoapi.php", p -> cricket.video(p.get("url")));
        routes.put(sports + "news/index.php", p -> newsList(p.get("count")));
        routes.put(sports + "news/dtls-news.php", p -> article(p.get("url")));
        routes.put(sports + "ads/settings.php", p -> ads);
        for (String gender : new String[] {"men", "women"}) {
            for (String kind : new String[] {"batting", "bowling", "all-rounder", "teams"}) {
                routes.put(sports + "ranking/" + gender + "/" + kind + ".php", p -> ranking(gender, kind));
            }
        }
        routes.put("api.example/sports/series/index.php", p -> cricket.seriesList(p.get("type")));
        routes.put("api.example/sports/series/fixturesApi.php", p -> cricket.fixtures(p.get("url")));
        routes.put("api.example/sports/series/point_table.php", p -> cricket.pointTable(p.get("url")));
        routes.put("api.example/football/index.php", p -> football.live());
        routes.put("api.example/football/finished.php", p -> football.finished());
        routes.put("scores.example/football/upcoming.php", p -> football.upcoming());
        routes.put("scores.example/football/matchdtl.php", p -> football.details(p.get("url")));
    }

    public static void main(String[] args) throws Exception {
        if (args.length != 4) {
            System.err.println("usage: servicestub.Main PORT KEYSTORE PASSWORD DATA_DIR");
            System.exit(2);
        }
        System.setProperty("java.awt.headless", "true");
        Main main = new Main(Path.of(args[3]));
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(args[1])) {
            keys.load(in, args[2].toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, args[2].toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);
        ServerSocket listener = tls.getServerSocketFactory()
                .createServerSocket(Integer.parseInt(args[0]), 50, InetAddress.getByName("127.0.0.1"));
        System.out.println("servicestub: listening on 127.0.0.1:" + args[0]);
        ExecutorService workers = Executors.newFixedThreadPool(8);
        while (true) {
            Socket socket = listener.accept();
            workers.execute(() -> {
                try (Socket s = socket) {
                    main.handle(new BufferedInputStream(s.getInputStream()), s.getOutputStream());
                } catch (IOException | RuntimeException e) {
                    System.out.println("servicestub: " + e);
                }
            });
        }
    }

    private static String line(InputStream in) throws IOException {
        StringBuilder b = new StringBuilder();
        for (int c = in.read(); c != '\n'; c = in.read()) {
            if (c < 0) {
                throw new IOException("connection closed");
            }
            b.append((char) c);
        }
        return b.toString().trim();
    }

    private void handle(InputStream in, OutputStream out) throws IOException {
        String[] request = line(in).split(" ");
        Map<String, String> headers = new HashMap<>();
        for (String h = line(in); !h.isEmpty(); h = line(in)) {
            int colon = h.indexOf(':');
            headers.put(h.substring(0, colon).trim().toLowerCase(Locale.US), h.substring(colon + 1).trim());
        }
        // Only a body given by Content-Length is read. A chunked body, which HTTP/1.1 permits, is
        // left unread, and the request is handled as if it had no body.
        byte[] content = in.readNBytes(Integer.parseInt(headers.getOrDefault("content-length", "0")));
        URI uri = URI.create("https://any" + request[1].replaceAll("^/+", "/"));
        String host = headers.getOrDefault("host", "").replaceFirst(":\\d+$", "");
        // Runs of slashes become one, so //a/b and /a//b reach the same route as /a/b, although as
        // URI paths they differ.
        String path = uri.getPath().replaceAll("/+", "/");
        int status = 200;
        byte[] body;
        String type = "application/json; charset=utf-8";
        try {
            if (path.startsWith("/servicestub/")) {
                String pid = params(uri.getRawQuery(), content).get("pid");
                body = control(path, pid).getBytes(StandardCharsets.UTF_8);
                type = "text/plain";
            } else if (path.matches(".*\\.(png|jpe?g|gif)")) {
                body = image(path);
                type = "image/png";
            } else {
                Function<Map<String, String>, Object> route = routes.get(host + path);
                if (route == null) {
                    throw new Failure(404, "no such page");
                }
                Object answer = route.apply(params(uri.getRawQuery(), content));
                body = Json.write(answer).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Failure f) {
            status = f.status;
            body = Json.write(Map.of("error", f.getMessage())).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            body = Json.write(Map.of("error", String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        System.out.println(request[0] + " " + host + path + " -> " + status);
        // Every status but 200 gets the reason phrase Error, which HTTP gives no meaning for
        // clients. Connection: close ends each connection after one answer, where HTTP/1.1 keeps
        // it open by default.
        String head = "HTTP/1.1 " + status + (status == 200 ? " OK" : " Error") + "\r\nContent-Type: " + type
                + "\r\nContent-Length: " + body.length + "\r\nConnection: close\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.ISO_8859_1));
        out.write(body);
        out.flush();
    }

    /**
     * attach?pid= and detach?pid= record the test runs (their process ids) that use the server. Once
     * one has attached, the server stops when none is left: detached, or ended without detaching.
     */
    private synchronized String control(String path, String pid) {
        if (path.equals("/servicestub/attach") && attached.isEmpty()) {
            Thread watch = new Thread(() -> {
                while (true) {
                    synchronized (this) {
                        attached.removeIf(p -> !ProcessHandle.of(p).map(ProcessHandle::isAlive).orElse(false));
                        if (attached.isEmpty()) {
                            System.out.println("servicestub: no test run left, stopping");
                            System.exit(0);
                        }
                    }
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            });
            watch.setDaemon(true);
            watch.start();
        }
        if (path.equals("/servicestub/attach")) {
            attached.add(Long.parseLong(pid));
        } else if (path.equals("/servicestub/detach")) {
            attached.remove(Long.parseLong(pid));
        }
        return "attached " + attached;
    }

    /** The request's values: the query, and the body as JSON or as a form. */
    private static Map<String, String> params(String query, byte[] content) {
        Map<String, String> p = new HashMap<>();
        String body = new String(content, StandardCharsets.UTF_8).trim();
        if (body.startsWith("{")) {
            for (Map.Entry<String, Object> e : obj(Json.parse(body)).entrySet()) {
                p.put(e.getKey(), String.valueOf(e.getValue()));
            }
            body = "";
        }
        for (String form : new String[] {query, body}) {
            for (String pair : form == null || form.isEmpty() ? new String[0] : form.split("&")) {
                String[] kv = pair.split("=", 2);
                p.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return p;
    }

    private synchronized byte[] image(String path) throws IOException {
        byte[] png = images.get(path);
        if (png == null) {
            BufferedImage img = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = img.createGraphics();
            g.setColor(Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.6f, 0.8f));
            g.fillRect(0, 0, 32, 32);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            png = out.toByteArray();
            images.put(path, png);
        }
        return png;
    }

    /** news/index.php: every article, newest first, or only the newest {@code count} when the request names one. */
    private Object newsList(String count) {
        List<Object> list = new ArrayList<>();
        DateTimeFormatter pub = DateTimeFormatter.ofPattern("EEE, dd MMM yyyy HH:mm:ss", Locale.US);
        for (Object o : count == null ? news : news.subList(0, Integer.parseInt(count))) {
            Map<String, Object> n = obj(o);
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("title", n.get("title"));
            r.put("image", "https://data.scoreboard.example/img/news/" + n.get("id") + ".png");
            r.put("pubdate", ZonedDateTime.now().minusHours(num(n.get("hours"))).format(pub));
            r.put("guid", Cricket.SITE + "/news/" + n.get("id"));
            list.add(r);
        }
        return Map.of("espn_news", list);
    }

    private Object article(String url) {
        for (Object o : news) {
            Map<String, Object> n = obj(o);
            if (url != null && url.endsWith("/news/" + n.get("id"))) {
                List<Object> details = new ArrayList<>();
                for (Object p : arr(n.get("body"))) {
                    details.add(Map.of("desc", p));
                }
                return Map.of("details", details);
            }
        }
        throw new Failure(404, "no such article");
    }

    /** The rows numbered by serial_id in the order Test, ODI, T20; index holds where each format starts. */
    private Object ranking(String gender, String kind) {
        List<Object> index = new ArrayList<>();
        List<Object> rows = new ArrayList<>();
        for (Map.Entry<String, Object> format : obj(obj(rankings.get(gender)).get(kind)).entrySet()) {
            index.add(Map.of("serial_id", String.valueOf(rows.size() + 1)));
            int rank = 0;
            for (Object o : arr(format.getValue())) {
                List<Object> v = arr(o);
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("serial_id", String.valueOf(rows.size() + 1));
                r.put("id", String.valueOf(++rank));
                if (kind.equals("teams")) {
                    r.put("team", v.get(0));
                    r.put("rating", String.valueOf(v.get(1)));
                    r.put("point", String.valueOf(v.get(2)));
                } else {
                    String slug = str(v.get(0)).toLowerCase(Locale.US).replaceAll("[^a-z]+", "-");
                    r.put("image", "https://data.scoreboard.example/img/players/" + slug + ".png");
                    r.put("country", v.get(1));
                    r.put("name", v.get(0));
                    r.put("link", Cricket.SITE + "/player/" + slug);
                    r.put("rating", String.valueOf(v.get(2)));
                }
                rows.add(r);
            }
        }
        return Map.of("index", index, kind, rows);
    }

    /** When a match starts: its day (from today) and local time in the data, in this machine's zone. */
    static ZonedDateTime start(Map<String, Object> m) {
        return LocalDate.now().plusDays(num(m.get("day"))).atTime(LocalTime.parse(str(m.get("at"))))
                .atZone(ZoneId.systemDefault());
    }

    static String time(Map<String, Object> m, String pattern) {
        return start(m).format(DateTimeFormatter.ofPattern(pattern, Locale.US));
    }

    static String utcTime(Map<String, Object> m) {
        return start(m).withZoneSameInstant(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("HH:mm"));
    }

    private static Map<String, Object> load(Path dir, String name) throws IOException {
        return obj(Json.parse(Files.readString(dir.resolve(name))));
    }

    /** The item whose id the url names (the pattern's first group), or 404 "no such {what}". */
    static Map<String, Object> byId(Pattern pattern, List<Object> items, String url, String what) {
        Matcher found = pattern.matcher(url == null ? "" : url + "/");
        while (found.find()) {
            for (Object o : items) {
                if (obj(o).get("id").equals(found.group(1))) {
                    return obj(o);
                }
            }
        }
        throw new Failure(404, "no such " + what);
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> obj(Object o) {
        return (Map<String, Object>) o;
    }

    @SuppressWarnings("unchecked")
    static List<Object> arr(Object o) {
        return (List<Object>) o;
    }

    static String str(Object o) {
        return o == null ? "" : String.valueOf(o);
    }

    static int num(Object o) {
        return o instanceof Number ? ((Number) o).intValue() : Integer.parseInt(str(o));
    }
}
