/*
 * Stand-in for the app's outside servers, which can't be reached here: the config host's page
 * (shenhehoutai.html), the book server (/tingshu, answered from books.json) and the image hosts
 * (the .png files beside this file). Runs and tests reach it through Java's proxy settings
 * (-Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=N), so it sees the app's own absolute URLs.
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class StubServer {

    private static final Path DIR = Paths.get("stubs");
    private static final int PAGE_SIZE = 2;
    private static HttpServer server;

    /** Starts the server on the port of http.proxyPort, once; a server already there is used. */
    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        int port = Integer.parseInt(System.getProperty("http.proxyPort", "18080"));
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (BindException alreadyRunning) {
            return;
        }
        server.createContext("/", StubServer::handle);
        server.start();
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] body;
        String type;
        if (path.equals("/tingshu")) {
            try {
                body = books(query(exchange.getRequestURI().getRawQuery())).getBytes(StandardCharsets.UTF_8);
            } catch (JSONException e) {
                throw new IOException(e);
            }
            type = "application/json; charset=utf-8";
        } else {
            Path file = DIR.resolve(Paths.get(path).getFileName().toString());
            if (!Files.isRegularFile(file)) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            body = Files.readAllBytes(file);
            type = path.endsWith(".png") ? "image/png" : "text/html; charset=utf-8";
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The asked page of the books whose fields equal each non-empty argument. */
    static String books(Map<String, String> query) throws IOException, JSONException {
        JSONArray all = new JSONArray(new String(Files.readAllBytes(DIR.resolve("books.json")), StandardCharsets.UTF_8));
        String[][] fields = {{"fenlei1", "fenlei1"}, {"fenlei2", "fenlei2"}, {"book", "name"}, {"type", "type"}};
        int first = Integer.parseInt(query.getOrDefault("page", "0")) * PAGE_SIZE;
        JSONArray page = new JSONArray();
        int matched = 0;
        for (int i = 0; i < all.length(); i++) {
            JSONObject book = all.getJSONObject(i);
            boolean matches = true;
            for (String[] field : fields) {
                String wanted = query.getOrDefault(field[0], "");
                matches &= wanted.isEmpty() || wanted.equals(book.optString(field[1]));
            }
            if (matches && matched++ >= first && page.length() < PAGE_SIZE) {
                page.put(book);
            }
        }
        return page.toString();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                query.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }
}
