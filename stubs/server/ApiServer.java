// Stand-in for the app's REST server (not the real one): the HTTP side. It listens on 127.0.0.1,
// reads each request (query, JSON body or multipart form, the token header), hands it to ApiState
// and writes the reply as JSON; GET files/... returns what was uploaded. The app finds it through
// the system property valtabex.base_url.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ApiServer {
    /** Where the seed is looked for when no path is given, relative to the working directory (the project root). */
    public static final String DEFAULT_SEED = "stubs/server/seed.json";

    private static HttpServer http;
    private static ExecutorService pool;
    private static ApiState state;
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private ApiServer() {
    }

    /** Starts a fresh server with the default seed on 127.0.0.1:port (0 = any free port); answers its base URL. */
    public static String start(int port) throws IOException {
        return start(port, DEFAULT_SEED);
    }

    /** Starts a fresh server, stopping one already running; answers "http://127.0.0.1:PORT/". */
    public static synchronized String start(int port, String seedPath) throws IOException {
        stop();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        state = new ApiState(seedPath, base);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", ApiServer::serve);
        server.start();
        http = server;
        return base;
    }

    public static synchronized void stop() {
        if (http != null) {
            http.stop(0);
            pool.shutdownNow();
            http = null;
        }
    }

    /** For tests and the start command: the last code user/phone/bind/sendcode sent to this phone (digits only compared), or null. */
    public static String lastPhoneCode(String phone) {
        ApiState s = state;
        if (s == null) return null;
        synchronized (s) {
            return s.phoneCodes.get(String.valueOf(phone).replaceAll("\\D", ""));
        }
    }

    /** For tests (package server): the running server's state; read and change it under its lock. */
    static ApiState state() {
        return state;
    }

    /** java -cp ... server.ApiServer PORT [SEED]: serves until the process is killed. */
    public static void main(String[] args) throws IOException, InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        System.out.println("REST server stand-in listening on " + start(port, args.length > 1 ? args[1] : DEFAULT_SEED));
        new CountDownLatch(1).await();
    }

    /** One part of a multipart form: its name, file name (null for a text part), type and bytes. */
    static final class Part {
        final String name;
        final String filename;
        final String contentType;
        final byte[] bytes;

        Part(String headers, byte[] bytes) {
            this.name = header(headers, "name=\"([^\"]*)\"");
            this.filename = header(headers, "filename=\"([^\"]*)\"");
            String type = header(headers, "(?i)content-type:\\s*([^\\r\\n;]+)");
            this.contentType = type == null ? "application/octet-stream" : type.trim();
            this.bytes = bytes;
        }

        private static String header(String headers, String regex) {
            Matcher m = Pattern.compile(regex).matcher(headers);
            return m.find() ? m.group(1) : null;
        }
    }

    private static void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            ApiState s = state;
            if (path.startsWith("files/")) {
                ApiState.Stored f;
                synchronized (s) {
                    f = s.files.get(path);
                }
                if (f == null) {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, f.type, f.bytes);
                }
                return;
            }
            ApiState.Req req = read(ex, path);
            ApiState.Reply reply;
            synchronized (s) {
                reply = s.handle(req);
            }
            if (reply == null) {
                send(ex, 404, "application/json; charset=utf-8", GSON.toJson(ApiState.fail(ApiState.NOT_FOUND, "No such endpoint")).getBytes(StandardCharsets.UTF_8));
                return;
            }
            String json = GSON.toJson(reply.bare ? reply.data : reply);
            send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(ex, 500, "application/json; charset=utf-8", GSON.toJson(ApiState.fail(ApiState.BAD, String.valueOf(e))).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static ApiState.Req read(HttpExchange ex, String path) throws IOException {
        ApiState.Req req = new ApiState.Req();
        req.path = path;
        String token = ex.getRequestHeaders().getFirst("token");
        req.token = ApiState.blank(token) ? null : token.trim();
        try {
            req.clientVersion = Integer.parseInt(ex.getRequestHeaders().getFirst("Client-Version").trim());
        } catch (RuntimeException e) {
            req.clientVersion = 0;
        }
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    req.query.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase().startsWith("multipart/")) {
            req.parts = multipart(body, type);
        } else if (body.length > 0) {
            try {
                JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (e.isJsonObject()) req.json = e.getAsJsonObject();
            } catch (RuntimeException ignored) {
                // not JSON: the call sees no body values
            }
        }
        return req;
    }

    /** Splits a multipart body at its boundary into parts (headers, blank line, bytes). */
    static List<Part> multipart(byte[] body, String contentType) {
        List<Part> parts = new ArrayList<>();
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (!m.find()) return parts;
        byte[] delimiter = ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blankLine = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length + 2;
            int next = indexOf(body, delimiter, start);
            int headersEnd = indexOf(body, blankLine, start);
            if (next < 0 || headersEnd < 0 || headersEnd > next) break;
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            parts.add(new Part(headers, Arrays.copyOfRange(body, headersEnd + 4, Math.max(headersEnd + 4, next - 2))));
            at = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] target, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - target.length; i++) {
            for (int j = 0; j < target.length; j++) {
                if (data[i + j] != target[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
