/*
 * Stand-in for the school's REST server, which can't be had here (see README, "Stand-ins").
 * It answers each request from a JSON file in a data folder: the request path /a/b/c is answered with
 * <data>/a/b/c.json (or <data>/a/b/c.<METHOD>.json when that exists), or with the file <data>/a/b/c itself
 * (a download); anything else gets 404. A file named for the path and one of the request's query
 * parameters as sent, <data>/a/b/c@personId=602.json (or .<METHOD>.json), comes before the path's own;
 * so does one for a text value of a JSON body ("name":"value", or the first of "name":["value", ...]).
 * A test may also set an answer of its own with answer(path, status, body). Every request it receives is
 * kept, so a test can check what the app sent.
 */
package schoolserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SchoolServer {

    /** One request as the server received it. */
    public static final class Request {
        public final String method;
        public final String path;
        public final String query;
        public final Map<String, List<String>> headers;
        public final String body;

        Request(String method, String path, String query, Map<String, List<String>> headers, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }
    }

    private final File dataDir;
    private final List<Request> received = new ArrayList<>();
    private final Map<String, Object[]> answers = new ConcurrentHashMap<>();
    private HttpServer server;

    public SchoolServer(File dataDir) {
        this.dataDir = dataDir;
    }

    /** Starts on a free port of 127.0.0.1 and returns the base address, e.g. http://127.0.0.1:40123 */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    /** Answers path with this status and body from now on, before any data file. */
    public void answer(String path, int status, String body) {
        answers.put(path, new Object[]{status, body});
    }

    public synchronized List<Request> received() {
        return new ArrayList<>(received);
    }

    /** The last request whose path ends with pathEnd, or null. */
    public synchronized Request last(String pathEnd) {
        for (int i = received.size() - 1; i >= 0; i--) {
            if (received.get(i).path.endsWith(pathEnd)) return received.get(i);
        }
        return null;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        synchronized (this) {
            received.add(new Request(method, path, exchange.getRequestURI().getRawQuery(),
                    exchange.getRequestHeaders(), body));
        }
        int status = 404;
        byte[] answer = "{\"message\":\"not found\"}".getBytes(StandardCharsets.UTF_8);
        // path@name=value for each query parameter, then for each text value of a JSON body, then the path; a set answer before any file
        List<String> keys = new ArrayList<>();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) for (String parameter : query.split("&")) keys.add(path + "@" + parameter);
        Matcher field = Pattern.compile("\"(\\w+)\"\\s*:\\s*\\[?\\s*\"([^\"]*)\"").matcher(body);
        while (field.find()) keys.add(path + "@" + field.group(1) + "=" + field.group(2));
        keys.add(path);
        Object[] set = null;
        File file = null;
        for (String key : keys) {
            if (set == null) set = answers.get(key);
            File byMethod = new File(dataDir, key + "." + method + ".json");
            File plain = new File(dataDir, key + ".json");
            if (file == null) file = byMethod.isFile() ? byMethod : plain.isFile() ? plain : null;
        }
        File raw = new File(dataDir, path);
        if (set != null) {
            status = (Integer) set[0];
            answer = ((String) set[1]).getBytes(StandardCharsets.UTF_8);
        } else if (file != null) {
            status = 200;
            answer = Files.readAllBytes(file.toPath());
        } else if (raw.isFile()) {
            status = 200;
            answer = Files.readAllBytes(raw.toPath());
            exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
        }
        exchange.getResponseHeaders().putIfAbsent("Content-Type", List.of("application/json; charset=utf-8"));
        exchange.sendResponseHeaders(status, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }
}
