// Stand-in for the user's own SMS server, which is not part of this app: a small HTTP server on
// 127.0.0.1 that keeps the rows in memory and answers the calls of utils.ApiManager with the JSON
// of the app's data classes. Used by the tests and by the start command.
package smsserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SmsServer {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Gson gson = new Gson();
    private final String apiKey;
    private final List<Map<String, Object>> rows = new ArrayList<>();
    private final HttpServer server;
    private int nextId = 1;

    /** Starts on a free loopback port; only [apiKey] is accepted. */
    public SmsServer(String apiKey) throws IOException {
        this.apiKey = apiKey;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** Keeps a row as the phone side would have reported it; returns its id. */
    public synchronized int addRow(String trxId, String amount, String method, String status, String createdAt,
                                   String senderName, String message) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", nextId);
        row.put("trx_id", trxId);
        row.put("amount", amount);
        row.put("status", status);
        row.put("created_at", createdAt);
        row.put("method", method);
        row.put("sender_name", senderName);
        row.put("message", message);
        rows.add(row);
        return nextId++;
    }

    public synchronized List<Map<String, Object>> rows() {
        return new ArrayList<>(rows);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        JsonObject body = "POST".equals(exchange.getRequestMethod())
                ? gson.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class)
                : new JsonObject();
        String key = body.has("device_key") ? body.get("device_key").getAsString()
                : exchange.getRequestHeaders().getFirst("X-Api-Key");
        Map<String, Object> answer = new LinkedHashMap<>();
        int code = 200;
        if (!apiKey.equals(key)) {
            code = 401;
            answer.put("status", "error");
            answer.put("message", "Invalid API key");
        } else if (path.equals("/connect")) {
            answer.put("status", "success");
            answer.put("message", "Connected to " + body.get("domain").getAsString());
            answer.put("data", Map.of("api", apiKey, "expires_at", LocalDateTime.now().plusYears(1).format(TIME)));
        } else if (path.equals("/dashboard")) {
            List<Map<String, Object>> newestFirst = new ArrayList<>(rows);
            newestFirst.sort((a, b) -> ((String) b.get("created_at")).compareTo((String) a.get("created_at")));
            answer.put("status", "success");
            answer.put("statistics", Map.of("today", stats(1), "last_7_days", stats(7), "last_30_days", stats(30)));
            answer.put("sms_details", newestFirst);
        } else if (path.equals("/sms/add")) {
            int id = addRow(null, null, null, "pending", LocalDateTime.now().format(TIME),
                    body.get("sender_name").getAsString(), body.get("message").getAsString());
            answer.put("status", "success");
            answer.put("message", "SMS " + id + " added");
        } else {
            Map<String, Object> row = find(body.get("id").getAsInt());
            if (row == null) {
                code = 404;
                answer.put("status", "error");
                answer.put("message", "No SMS with id " + body.get("id").getAsInt());
            } else if (path.equals("/sms/edit")) {
                row.put("sender_name", body.get("sender_name").getAsString());
                row.put("message", body.get("message").getAsString());
                answer.put("status", "success");
                answer.put("message", "SMS updated");
                answer.put("updated_id", String.valueOf(row.get("id")));
            } else {
                rows.remove(row);
                answer.put("status", "success");
                answer.put("message", "SMS deleted");
                answer.put("deleted_id", String.valueOf(row.get("id")));
            }
        }
        byte[] out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }

    private Map<String, Object> find(int id) {
        for (Map<String, Object> row : rows) {
            if (row.get("id").equals(id)) return row;
        }
        return null;
    }

    /** Counts the rows created in the last [days] days, today included. */
    private Map<String, Integer> stats(int days) {
        LocalDate first = LocalDate.now().minusDays(days - 1);
        int completed = 0, pending = 0, total = 0;
        for (Map<String, Object> row : rows) {
            if (LocalDate.parse(((String) row.get("created_at")).substring(0, 10)).isBefore(first)) continue;
            total++;
            if ("completed".equals(row.get("status"))) completed++;
            if ("pending".equals(row.get("status"))) pending++;
        }
        return Map.of("completed", completed, "pending", pending, "total", total);
    }
}
