package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Stand-in for the app's backend (the server behind app.network.ApiService): a small HTTP server on
 * a loopback port. It loads seed data (backend/seed.json on the class path), answers the endpoints
 * that the app's jobs call by computing the answer from that data (filtered by the ids and paths the
 * app sends, paged as asked), and keeps what the app posts in memory so that later reads reflect it.
 * Image URLs in the data are written as "{base}images/name.png"; the server draws those images
 * (one solid colour each).
 *
 * Run alone: {@code mvn -B -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=backend.BackendServer}
 * (port 8080, or the backend.port system property, or the first argument).
 */
public final class BackendServer {

    /** One request: its query parameters, form fields and JSON body. */
    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> params;
        public final JsonElement body;

        Request(String method, String path, Map<String, String> params, JsonElement body) {
            this.method = method;
            this.path = path;
            this.params = params;
            this.body = body;
        }

        public String param(String name, String fallback) {
            String value = params.get(name);
            return value == null || value.isEmpty() ? fallback : value;
        }

        public int intParam(String name, int fallback) {
            try {
                return Integer.parseInt(param(name, String.valueOf(fallback)).trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
    }

    /** An answer that refuses the request with an HTTP status and a message. */
    public static final class Refused {
        final int status;
        final String message;

        public Refused(int status, String message) {
            this.status = status;
            this.message = message;
        }
    }

    /** Computes the answer of one endpoint. */
    public interface Route {
        Object answer(BackendServer server, Request request);
    }

    public static final int PAGE_SIZE = 10;

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer http;
    private final JsonObject data;
    private final Map<String, Route> routes = new LinkedHashMap<>();
    private final Map<String, Integer> failures = new ConcurrentHashMap<>();
    private final Map<String, Integer> hits = new ConcurrentHashMap<>();
    /** The user signed in on the one device the stand-in serves ("" while nobody is). */
    private volatile String deviceUser = "";

    private BackendServer(int port, JsonObject data) throws IOException {
        this.data = data;
        Routes.register(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts on the port (0 for any free one) with the seed data. */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port, loadSeed());
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start(Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("backend.port", "8080")));
        System.out.println("Backend stand-in listening on " + server.baseUrl());
    }

    static JsonObject loadSeed() throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/seed.json")) {
            if (in == null) {
                throw new IOException("backend/seed.json is not on the class path");
            }
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** Registers the answer of "METHOD path" (path without the leading slash). */
    public void route(String method, String path, Route route) {
        routes.put(method + " " + path, route);
    }

    /** The next requests to this path answer with the HTTP status (a test's own call). */
    public void fail(String path, int status) {
        failures.put(path, status);
    }

    public void clearFailures() {
        failures.clear();
    }

    /** Signs the user in on the device (the sign-in routes, or a session the start prepares). */
    public void signIn(String userId) {
        deviceUser = userId;
    }

    /** The named user, or the one signed in on the device when none is named. */
    public String namedOrSignedIn(String userId) {
        return userId.isEmpty() ? deviceUser : userId;
    }

    /** How many requests reached this path. */
    public int hits(String path) {
        return hits.getOrDefault(path, 0);
    }

    /** The live data: the seed plus what the app posted. */
    public synchronized JsonObject data() {
        return data;
    }

    public synchronized JsonArray collection(String name) {
        JsonElement value = data.get(name);
        if (value == null || !value.isJsonArray()) {
            JsonArray array = new JsonArray();
            data.add(name, array);
            return array;
        }
        return value.getAsJsonArray();
    }

    public synchronized JsonObject object(String name) {
        JsonElement value = data.get(name);
        if (value == null || !value.isJsonObject()) {
            JsonObject object = new JsonObject();
            data.add(name, object);
            return object;
        }
        return value.getAsJsonObject();
    }

    // ---- answers computed from the data ----

    /** Items whose field equals the value (compared as text). */
    public static JsonArray where(JsonArray items, String field, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement item : items) {
            JsonElement v = item.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && v.getAsString().equals(value)) {
                out.add(item);
            }
        }
        return out;
    }

    /** The page of items that starts at the offset (PAGE_SIZE items, or all for a negative start). */
    public static JsonArray page(JsonArray items, int start) {
        if (start < 0) {
            return items;
        }
        JsonArray out = new JsonArray();
        for (int i = start; i < items.size() && i < start + PAGE_SIZE; i++) {
            out.add(items.get(i));
        }
        return out;
    }

    /** The first item whose field equals the value, or null. */
    public static JsonObject find(JsonArray items, String field, String value) {
        JsonArray found = where(items, field, value);
        return found.size() == 0 ? null : found.get(0).getAsJsonObject();
    }

    // ---- HTTP ----

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        try {
            Integer failure = failures.get(path);
            if (failure != null) {
                send(exchange, failure, "application/json", ("{\"status\":" + failure + ",\"message\":\"error\"}").getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.startsWith("images/")) {
                send(exchange, 200, "image/png", image(path));
                return;
            }
            if (path.startsWith("files/") && path.endsWith(".pdf")) {
                send(exchange, 200, "application/pdf", pdf(path, pages(path)));
                return;
            }
            if (path.startsWith("files/") && path.endsWith(".mp4")) {
                send(exchange, 200, "video/mp4", video());
                return;
            }
            Map<String, String> params = new HashMap<>();
            parseForm(exchange.getRequestURI().getRawQuery(), params);
            byte[] raw = exchange.getRequestBody().readAllBytes();
            String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            JsonElement body = null;
            if (contentType.contains("application/x-www-form-urlencoded")) {
                parseForm(new String(raw, StandardCharsets.UTF_8), params);
            } else if (contentType.contains("json") && raw.length > 0) {
                body = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
            }
            Route route = routes.get(exchange.getRequestMethod() + " " + path);
            if (route == null) {
                send(exchange, 404, "application/json", "{\"status\":404,\"message\":\"not found\"}".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Object answer;
            synchronized (this) {
                answer = route.answer(this, new Request(exchange.getRequestMethod(), path, params, body));
            }
            if (answer instanceof Refused) {
                Refused refused = (Refused) answer;
                send(exchange, refused.status, "application/json", ("{\"status\":" + refused.status + ",\"message\":" + new JsonPrimitive(refused.message) + "}").getBytes(StandardCharsets.UTF_8));
                return;
            }
            String json = (answer instanceof JsonElement ? answer.toString() : GSON.toJson(answer)).replace("{base}", baseUrl());
            send(exchange, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(exchange, 500, "application/json", ("{\"status\":500,\"message\":" + new JsonPrimitive(String.valueOf(e)) + "}").getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
            // Counted once answered, so that a test waiting for a hit sees the route's work done.
            hits.merge(path, 1, Integer::sum);
        }
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            into.put(key, value);
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A video file to download: an MP4 file-type box followed by 50 KB of empty media data. */
    static byte[] video() {
        byte[] bytes = new byte[50 * 1024];
        byte[] box = {0, 0, 0, 20, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'm', 'p', '4', '1'};
        System.arraycopy(box, 0, bytes, 0, box.length);
        return bytes;
    }

    /** The pages of a served PDF: the "pages" of the study material that links to it, or 1. */
    private int pages(String path) {
        for (JsonElement item : collection("study_material")) {
            JsonObject material = item.getAsJsonObject();
            if (material.has("pages") && material.get("pdf_link").getAsString().endsWith(path)) {
                return material.get("pages").getAsInt();
            }
        }
        return 1;
    }

    /** A PDF of the given pages, each showing the file's name and numbered lines (a little over 1 KB, the app's least). */
    static byte[] pdf(String name, int pages) {
        String text = name.replaceAll("[^A-Za-z0-9./-]", "");
        StringBuilder lines = new StringBuilder("BT /F1 18 Tf 72 720 Td (" + text + ") Tj /F1 12 Tf");
        for (int i = 1; i <= 30; i++) {
            lines.append(" 0 -20 Td (Line ").append(i).append(" of ").append(text).append(") Tj");
        }
        String stream = lines.append(" ET").toString();
        StringBuilder kids = new StringBuilder();
        String[] objects = new String[4 + pages];
        objects[0] = "<< /Type /Catalog /Pages 2 0 R >>";
        objects[2] = "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream";
        objects[3] = "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>";
        for (int page = 0; page < pages; page++) {
            kids.append(page == 0 ? "" : " ").append(page + 5).append(" 0 R");
            objects[4 + page] = "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 3 0 R /Resources << /Font << /F1 4 0 R >> >> >>";
        }
        objects[1] = "<< /Type /Pages /Kids [" + kids + "] /Count " + pages + " >>";
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format("%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }

    /** A 64x64 PNG of one solid colour that the image's name picks. */
    static byte[] image(String name) throws IOException {
        CRC32 crc = new CRC32();
        crc.update(name.getBytes(StandardCharsets.UTF_8));
        long h = crc.getValue();
        int r = 64 + (int) (h & 0x7f), g = 64 + (int) ((h >> 8) & 0x7f), b = 64 + (int) ((h >> 16) & 0x7f);
        int size = 64;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < size; y++) {
            raw.write(0);
            for (int x = 0; x < size; x++) {
                raw.write(r);
                raw.write(g);
                raw.write(b);
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw.toByteArray());
        deflater.finish();
        ByteArrayOutputStream compressed = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        while (!deflater.finished()) {
            compressed.write(buffer, 0, deflater.deflate(buffer));
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", new byte[] {0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0});
        chunk(png, "IDAT", compressed.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        out.write(new byte[] {(byte) (data.length >>> 24), (byte) (data.length >>> 16), (byte) (data.length >>> 8), (byte) data.length});
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        out.write(typeBytes);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        long c = crc.getValue();
        out.write(new byte[] {(byte) (c >>> 24), (byte) (c >>> 16), (byte) (c >>> 8), (byte) c});
    }
}
