/*
 * Stand-in for the app's content backend (the real one can't be had): a small HTTP server on
 * 127.0.0.1 that pages the audio catalogue read from a JSON file and serves the icon and audio
 * files the catalogue names, and the icon of each category in the app's categories.json.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ContentServer implements AutoCloseable {

    /** The host prefix of icon and audio URLs in the catalogue; the app swaps it for the base URL. */
    public static final String MEDIA_PREFIX = "https://media-cdn.example";
    public static final Path DEFAULT_CATALOGUE = Path.of("src/main/res/raw/audios.json");
    public static final Path CATEGORIES = Path.of("src/main/res/raw/categories.json");
    public static final int DEFAULT_PAGE_SIZE = 4;

    private static final Pattern AUDIOS_PAGE = Pattern.compile("/backend/audios/(\\d{1,9})\\.json");
    private static final Pattern CATEGORY_PAGE =
            Pattern.compile("/backend/category/(-?\\d{1,9})/(\\d{1,9})\\.json");

    private final List<JSONObject> audios = new ArrayList<>();
    private final Map<String, Media> files = new HashMap<>();
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final int port;
    private final int pageSize;
    private HttpServer server;
    private ExecutorService executor;

    public ContentServer() throws IOException {
        this(DEFAULT_CATALOGUE, 0, DEFAULT_PAGE_SIZE);
    }

    public ContentServer(int port) throws IOException {
        this(DEFAULT_CATALOGUE, port, DEFAULT_PAGE_SIZE);
    }

    /** Reads the catalogue ({"audios":[…]}); port 0 picks any free port. */
    public ContentServer(Path catalogue, int port, int pageSize) throws IOException {
        if (pageSize < 1) throw new IllegalArgumentException("pageSize < 1");
        this.port = port;
        this.pageSize = pageSize;
        try {
            JSONArray array = new JSONObject(Files.readString(catalogue)).getJSONArray("audios");
            for (int i = 0; i < array.length(); i++) {
                JSONObject audio = array.getJSONObject(i);
                audios.add(audio);
                String icon = mediaPath(audio.optString("icon"));
                if (icon != null) files.put(icon, new Media("image/png", iconBytes(icon)));
                String file = mediaPath(audio.optString("filename"));
                if (file != null) files.put(file, new Media("audio/mpeg", audioBytes(file)));
            }
            JSONArray categories = new JSONArray(Files.readString(CATEGORIES));
            for (int i = 0; i < categories.length(); i++) {
                String icon = mediaPath(categories.getJSONObject(i).optString("icon"));
                if (icon != null) files.put(icon, new Media("image/png", iconBytes(icon)));
            }
        } catch (JSONException e) {
            throw new IOException("bad catalogue " + catalogue + ": " + e.getMessage(), e);
        }
    }

    public synchronized ContentServer start() throws IOException {
        if (server != null) return this;
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "content-server");
            t.setDaemon(true);
            return t;
        });
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        executor.shutdownNow();
        server = null;
        executor = null;
    }

    @Override
    public void close() {
        stop();
    }

    /** The bound port (once started). */
    public synchronized int port() {
        if (server == null) throw new IllegalStateException("not started");
        return server.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT", the value the app's base URL setting should take. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    /** The body served for a path (e.g. "/icons/1.png") or a catalogue URL; null if not served. */
    public byte[] bytesFor(String pathOrUrl) {
        String path = pathOrUrl.startsWith(MEDIA_PREFIX) ? mediaPath(pathOrUrl) : pathOrUrl;
        Media media = path == null ? null : files.get(path);
        return media == null ? null : media.body.clone();
    }

    /** The paths requested so far, in order (without query strings). */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** A solid-colour 16x16 PNG whose colour is derived from the path. */
    public static byte[] iconBytes(String path) {
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        int rgb = path.hashCode() & 0xFFFFFF;
        for (int y = 0; y < 16; y++) {
            for (int x = 0; x < 16; x++) image.setRGB(x, y, rgb);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** 2-4 KB of pseudo-random bytes seeded by the path. */
    public static byte[] audioBytes(String path) {
        long seed = path.hashCode() * 0x9E3779B97F4A7C15L;
        byte[] body = new byte[2048 + (path.hashCode() & 0x7FF)];
        for (int i = 0; i < body.length; i++) {
            seed = seed * 6364136223846793005L + 1442695040888963407L;
            body[i] = (byte) (seed >>> 56);
        }
        return body;
    }

    private static String mediaPath(String url) {
        if (url == null || !url.startsWith(MEDIA_PREFIX + "/")) return null;
        return url.substring(MEDIA_PREFIX.length());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            requests.add(path);
            String method = exchange.getRequestMethod();
            Matcher home = AUDIOS_PAGE.matcher(path);
            Matcher category = CATEGORY_PAGE.matcher(path);
            if (!method.equals("GET") && !method.equals("HEAD")) {
                send(exchange, 405, null, null);
            } else if (home.matches()) {
                sendPage(exchange, audios, Integer.parseInt(home.group(1)));
            } else if (category.matches()) {
                int id = Integer.parseInt(category.group(1));
                List<JSONObject> selected = new ArrayList<>();
                for (JSONObject audio : audios) {
                    JSONArray ids = audio.optJSONArray("categories");
                    for (int i = 0; ids != null && i < ids.length(); i++) {
                        if (ids.optInt(i, Integer.MIN_VALUE) == id) {
                            selected.add(audio);
                            break;
                        }
                    }
                }
                sendPage(exchange, selected, Integer.parseInt(category.group(2)));
            } else {
                Media media = files.get(exchange.getRequestURI().getRawPath());
                if (media == null) media = files.get(path);
                send(exchange, media == null ? 404 : 200, media == null ? null : media.type,
                        media == null ? null : media.body);
            }
        } catch (RuntimeException | JSONException e) {
            send(exchange, 500, null, null);
        } finally {
            exchange.close();
        }
    }

    /** Page n (1-based) of the list; an empty list still has one (empty) page. */
    private void sendPage(HttpExchange exchange, List<JSONObject> list, int page)
            throws IOException, JSONException {
        int pages = Math.max(1, (list.size() + pageSize - 1) / pageSize);
        if (page < 1 || page > pages) {
            send(exchange, 404, null, null);
            return;
        }
        JSONArray items = new JSONArray();
        for (JSONObject audio : list.subList((page - 1) * pageSize, Math.min(list.size(), page * pageSize))) {
            items.put(audio);
        }
        JSONObject json = new JSONObject()
                .put("audios", items)
                .put("next_page", page < pages ? page + 1 : 0)
                .put("pages", pages);
        send(exchange, 200, "application/json; charset=utf-8", json.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        if (code != 200) {
            exchange.sendResponseHeaders(code, -1);
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        if (exchange.getRequestMethod().equals("HEAD")) {
            exchange.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
            exchange.sendResponseHeaders(200, -1);
            return;
        }
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private record Media(String type, byte[] body) {
    }
}
