// Stands in for the app's backend server (AppPrefs key_url_api, https://api.service.example/), which
// can't be had: a JDK HTTP server on 127.0.0.1 whose state lives in memory, seeded from seed.json
// beside this file. Each answer is computed from the request and that state. Orders it creates stay
// unpaid; only a test's own call to Db.markPaid pays one.
package com.zenvitix.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * The running stand-in: {@link #start()} gives the one server of the process, {@link #getUrl()} the
 * base URL to store with AppPrefs.setUrlApi. Paths are routed by {@link Routes}.
 */
public final class BackendServer {
    /** Answers one call; runs while the state is locked. */
    public interface Handler {
        Reply handle(Call call);
    }

    private static final Gson GSON = new Gson();
    private static BackendServer running;

    private final Db db;
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final HttpServer http;

    private BackendServer(Db db) throws IOException {
        this.db = db;
        Routes.register(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    /** Starts the server on a free port the first time; later calls return the same server. */
    public static synchronized BackendServer start() {
        if (running == null) {
            try {
                running = new BackendServer(Db.load(seedFile()));
            } catch (IOException e) {
                throw new IllegalStateException("backend stand-in: " + e.getMessage(), e);
            }
        }
        return running;
    }

    private static Path seedFile() {
        String path = System.getProperty("backend.seed", "stubs/com/zenvitix/server/seed.json");
        return Paths.get(path);
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** The base URL, ending in "/". */
    public String getUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public Db getDb() {
        return db;
    }

    /** Registers the handler of a method and a path such as "pay/notify/{orderId}". */
    void on(String method, String path, Handler handler) {
        routes.put(method + " " + path, handler);
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/", "");
            Map<String, String> params = new HashMap<>();
            parse(ex.getRequestURI().getRawQuery(), params);
            byte[] content = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type == null || type.startsWith("application/x-www-form-urlencoded")) {
                parse(new String(content, StandardCharsets.UTF_8), params);
            }
            Handler handler = route(ex.getRequestMethod(), path, params);
            if (handler == null) {
                send(ex, 404, "{\"code\":404,\"msg\":\"no such endpoint\"}");
                return;
            }
            Reply reply;
            synchronized (db) {
                Call call = new Call(db, db.caller(ex.getRequestHeaders().getFirst("X-User-Id")), params);
                reply = handler.handle(call);
            }
            JsonObject body = new JsonObject();
            body.addProperty("code", reply.code);
            body.addProperty("msg", reply.msg);
            body.add("data", GSON.toJsonTree(reply.data));
            send(ex, 200, GSON.toJson(body));
        } catch (RuntimeException e) {
            send(ex, 500, "{\"code\":500,\"msg\":\"" + e.getClass().getSimpleName() + "\"}");
        }
    }

    private Handler route(String method, String path, Map<String, String> params) {
        String[] parts = path.split("/");
        for (Map.Entry<String, Handler> e : routes.entrySet()) {
            String[] key = e.getKey().split(" ", 2);
            String[] pattern = key[1].split("/");
            if (!key[0].equals(method) || pattern.length != parts.length) {
                continue;
            }
            Map<String, String> found = new HashMap<>();
            boolean match = true;
            for (int i = 0; i < parts.length && match; i++) {
                if (pattern[i].startsWith("{")) {
                    found.put(pattern[i].substring(1, pattern[i].length() - 1), parts[i]);
                } else {
                    match = pattern[i].equals(parts[i]);
                }
            }
            if (match) {
                params.putAll(found);
                return e.getValue();
            }
        }
        return null;
    }

    private static void parse(String encoded, Map<String, String> into) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            String[] kv = pair.split("=", 2);
            into.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
    }

    private static void send(HttpExchange ex, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** One request: its parameters (query, form and path) and the calling user. */
    public static final class Call {
        public final Db db;
        public final JsonObject user;
        private final Map<String, String> params;

        Call(Db db, JsonObject user, Map<String, String> params) {
            this.db = db;
            this.user = user;
            this.params = params;
        }

        /** The parameter, "" when absent. */
        public String param(String name) {
            return params.getOrDefault(name, "");
        }

        public long longParam(String name, long def) {
            try {
                return Long.parseLong(param(name));
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    /** The envelope of an answer: code (200 = ok), msg and data. */
    public static final class Reply {
        final int code;
        final String msg;
        final Object data;

        private Reply(int code, String msg, Object data) {
            this.code = code;
            this.msg = msg;
            this.data = data;
        }

        public static Reply ok(Object data) {
            return new Reply(200, "ok", data);
        }

        public static Reply of(int code, String msg, Object data) {
            return new Reply(code, msg, data);
        }
    }
}
