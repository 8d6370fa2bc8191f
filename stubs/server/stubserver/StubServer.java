/*
 * Stand-in for the app's server (http://www.service.example), which cannot be had: a small HTTP
 * server on 127.0.0.1 that answers the app's routes from stubs/server/data.json and serves the
 * media files of stubs/server/media (paths relative to the working folder, the project's root).
 * The app reaches it when the system property "videowallpaper.server" holds url().
 *
 * Routes (the "data" query parameter holds the request's JSON object):
 *   /videowall/hot, /videowall/new      {"code":0,"data":[item,...]} by hot rank / newest date,
 *   /videowall/categorydetail           the same for the videos of category "cId",
 *                                       10 items a page, "pn" 1-based, "data":[] past the end;
 *   /videowall/allcategory              {"code":0,"data":[{"id","name","img"},...]};
 *   /videowall/push                     the pushed item itself, or {} when there is none;
 *   /wallpaper/checkUpdate_video        {"version":"1.2"} when the server's versionCode is above
 *                                       the "appvsn" parameter, else {"version":""};
 *   /media/video/ID.mp4                 the video file of entry ID; /media/NAME a media file.
 *
 * From a shell, in the project's root: java stubs/server/stubserver/StubServer.java 8080
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;
import java.util.stream.Collectors;

public class StubServer {

    private static final Path DIR = Paths.get("stubs/server");
    private static final int PAGE_SIZE = 10;

    private final HttpServer server;
    private final Map<String, Object> data;
    private final List<Map<String, Object>> videos;

    @SuppressWarnings("unchecked")
    private StubServer(int port) throws IOException {
        data = (Map<String, Object>) new Parser(new String(Files.readAllBytes(DIR.resolve("data.json")), StandardCharsets.UTF_8)).value();
        videos = (List<Map<String, Object>>) data.get("videos");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server on port (0: any free port). */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0).url());
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    @SuppressWarnings("unchecked")
    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
        Map<String, Object> params = query.containsKey("data") ? (Map<String, Object>) new Parser(query.get("data")).value() : new HashMap<>();
        int pn = params.containsKey("pn") ? Integer.parseInt(String.valueOf(params.get("pn"))) : 1;
        Map<String, Object> reply = new LinkedHashMap<>();
        switch (path) {
            case "/videowall/hot":
                reply = page(videos.stream().sorted(Comparator.comparing(v -> (Long) v.get("hot"))), pn);
                break;
            case "/videowall/new":
                reply = page(videos.stream().sorted(Comparator.comparing((Map<String, Object> v) -> (String) v.get("date")).reversed()), pn);
                break;
            case "/videowall/categorydetail":
                reply = page(videos.stream().filter(v -> v.get("categoryid").equals(String.valueOf(params.get("cId")))), pn);
                break;
            case "/videowall/allcategory":
                List<Object> categories = new ArrayList<>();
                for (Map<String, Object> c : (List<Map<String, Object>>) data.get("categories")) {
                    Map<String, Object> category = new LinkedHashMap<>(c);
                    category.put("img", url() + "/media/" + c.get("img"));
                    categories.add(category);
                }
                reply.put("code", 0L);
                reply.put("data", categories);
                break;
            case "/videowall/push":
                for (Map<String, Object> v : videos) {
                    if (v.get("id").equals(data.get("push"))) {
                        reply = item(v);
                    }
                }
                break;
            case "/wallpaper/checkUpdate_video":
                long appVersion = Long.parseLong(query.getOrDefault("appvsn", "0"));
                reply.put("version", (Long) data.get("versionCode") > appVersion ? data.get("version") : "");
                break;
            default:
                send(exchange, media(path), path.endsWith(".png") ? "image/png" : "video/mp4");
                return;
        }
        send(exchange, json(reply).getBytes(StandardCharsets.UTF_8), "application/json");
    }

    /** The file for a /media/ path, or null. */
    private byte[] media(String path) throws IOException {
        Path file = null;
        if (path.startsWith("/media/video/")) {
            for (Map<String, Object> v : videos) {
                if (path.equals("/media/video/" + v.get("id") + ".mp4")) {
                    file = DIR.resolve("media").resolve((String) v.get("file"));
                }
            }
        } else if (path.startsWith("/media/")) {
            file = DIR.resolve("media").resolve(Paths.get(path).getFileName().toString());
        }
        return file != null && Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
    }

    private static void send(HttpExchange exchange, byte[] body, String type) throws IOException {
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    /** Page pn (1-based) of the listed videos. */
    private Map<String, Object> page(java.util.stream.Stream<Map<String, Object>> list, int pn) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", 0L);
        reply.put("data", list.skip((long) (pn - 1) * PAGE_SIZE).limit(PAGE_SIZE).map(this::item).collect(Collectors.toList()));
        return reply;
    }

    /** A data.json entry with the absolute URLs of its cover and video. */
    private Map<String, Object> item(Map<String, Object> v) {
        Map<String, Object> item = new LinkedHashMap<>(v);
        item.put("img", url() + "/media/" + v.get("cover"));
        item.put("video", url() + "/media/video/" + v.get("id") + ".mp4");
        item.put("viewVideo", url() + "/media/video/" + v.get("id") + ".mp4");
        return item;
    }

    private static String json(Object o) {
        if (o instanceof Map) {
            StringJoiner j = new StringJoiner(",", "{", "}");
            ((Map<?, ?>) o).forEach((k, v) -> j.add(json(k) + ":" + json(v)));
            return j.toString();
        }
        if (o instanceof List) {
            StringJoiner j = new StringJoiner(",", "[", "]");
            ((List<?>) o).forEach(v -> j.add(json(v)));
            return j.toString();
        }
        if (o instanceof String) {
            StringBuilder b = new StringBuilder("\"");
            for (char c : ((String) o).toCharArray()) {
                b.append(c == '"' || c == '\\' ? "\\" + c : c < 0x20 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
            }
            return b.append('"').toString();
        }
        return String.valueOf(o);
    }

    /** A small JSON reader: objects to Map, arrays to List, integers to Long. */
    private static final class Parser {
        private final String s;
        private int i;

        Parser(String s) {
            this.s = s;
        }

        Object value() {
            skip();
            char c = s.charAt(i);
            if (c == '{') {
                Map<String, Object> map = new LinkedHashMap<>();
                i++;
                skip();
                if (s.charAt(i) == '}') {
                    i++;
                    return map;
                }
                do {
                    skip();
                    String key = string();
                    skip();
                    i++;
                    map.put(key, value());
                    skip();
                } while (s.charAt(i++) == ',');
                return map;
            }
            if (c == '[') {
                List<Object> list = new ArrayList<>();
                i++;
                skip();
                if (s.charAt(i) == ']') {
                    i++;
                    return list;
                }
                do {
                    list.add(value());
                    skip();
                } while (s.charAt(i++) == ',');
                return list;
            }
            if (c == '"') {
                return string();
            }
            for (String word : new String[]{"true", "false", "null"}) {
                if (s.startsWith(word, i)) {
                    i += word.length();
                    return word.equals("null") ? null : Boolean.valueOf(word);
                }
            }
            int start = i;
            while (i < s.length() && "+-.eE0123456789".indexOf(s.charAt(i)) >= 0) {
                i++;
            }
            String number = s.substring(start, i);
            return number.matches("-?\\d+") ? (Object) Long.valueOf(number) : Double.valueOf(number);
        }

        String string() {
            StringBuilder b = new StringBuilder();
            i++;
            for (char c; (c = s.charAt(i++)) != '"'; ) {
                if (c == '\\') {
                    c = s.charAt(i++);
                    if (c == 'u') {
                        c = (char) Integer.parseInt(s.substring(i, i + 4), 16);
                        i += 4;
                    } else if ("nrtbf".indexOf(c) >= 0) {
                        c = "\n\r\t\b\f".charAt("nrtbf".indexOf(c));
                    }
                }
                b.append(c);
            }
            return b.toString();
        }

        void skip() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) {
                i++;
            }
        }
    }
}
