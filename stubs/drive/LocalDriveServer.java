// Stand-in for the Google Drive v3 server (can't be reached here): a loopback-only HTTP server that keeps files in a folder (create with upload, list with its query, download, delete).
package drive;

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.zip.GZIPInputStream;

public final class LocalDriveServer implements Closeable {
    private static final DateTimeFormatter TIME =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    private final Gson gson = new Gson();
    private final File folder;
    private final HttpServer server;
    private final Map<String, Upload> uploads = new HashMap<>();

    private static final class Upload {
        Map<String, Object> metadata;
        final ByteArrayOutputStream data = new ByteArrayOutputStream();
    }

    private LocalDriveServer(File folder) throws IOException {
        this.folder = folder;
        folder.mkdirs();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on a free loopback port that keeps its files in folder. */
    public static LocalDriveServer start(File folder) throws IOException {
        return new LocalDriveServer(folder);
    }

    /** The root URL of this server, e.g. "http://127.0.0.1:40123/". */
    public String rootUrl() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/";
    }

    /** Points every Drive client that uses the credential stand-in at this server. */
    public LocalDriveServer pointClients() {
        System.setProperty(GoogleAccountCredential.ROOT_URL_PROPERTY, rootUrl());
        return this;
    }

    @Override
    public void close() {
        if (rootUrl().equals(System.getProperty(GoogleAccountCredential.ROOT_URL_PROPERTY))) {
            System.clearProperty(GoogleAccountCredential.ROOT_URL_PROPERTY);
        }
        server.stop(0);
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            // Any header that begins "Bearer local." passes, with no check of account or scope,
            // whereas Drive answers 401 to an access token it cannot validate.
            if (auth == null || !auth.startsWith("Bearer local.")) {
                send(ex, 401, error(401, "Request is missing a valid local access token."));
                return;
            }
            String path = ex.getRequestURI().getPath();
            Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
            String method = ex.getRequestMethod();
            String encoding = ex.getRequestHeaders().getFirst("Content-Encoding");
            byte[] body = readAll("gzip".equalsIgnoreCase(encoding)
                    ? new GZIPInputStream(ex.getRequestBody()) : ex.getRequestBody());
            if (path.equals("/upload/drive/v3/files")) {
                upload(ex, method, query, body);
            } else if (path.equals("/drive/v3/files") && method.equals("POST")) {
                // The whole stored metadata comes back and any fields parameter is ignored, unlike
                // Drive, which by default returns only kind, id, name and mimeType.
                send(ex, 200, gson.toJson(create(json(body), new byte[0])));
            } else if (path.equals("/drive/v3/files") && method.equals("GET")) {
                send(ex, 200, gson.toJson(list(query)));
            } else if (path.startsWith("/drive/v3/files/")) {
                String id = path.substring("/drive/v3/files/".length());
                Map<String, Object> meta = read(id);
                if (meta == null) {
                    send(ex, 404, error(404, "File not found: " + id + "."));
                } else if (method.equals("DELETE")) {
                    new File(folder, id).delete();
                    new File(folder, id + ".json").delete();
                    ex.sendResponseHeaders(204, -1);
                } else if (method.equals("GET") && "media".equals(query.get("alt"))) {
                    byte[] data = Files.readAllBytes(new File(folder, id).toPath());
                    ex.getResponseHeaders().set("Content-Type", String.valueOf(meta.get("mimeType")));
                    sendBytes(ex, 200, data);
                } else if (method.equals("GET")) {
                    send(ex, 200, gson.toJson(meta));
                } else {
                    // PATCH, which Drive uses to update a file, ends up here with 405, as does any
                    // method other than GET and DELETE.
                    send(ex, 405, error(405, "Method not allowed."));
                }
            } else {
                send(ex, 404, error(404, "Not found."));
            }
        } catch (RuntimeException e) {
            send(ex, 400, error(400, String.valueOf(e.getMessage())));
        } finally {
            ex.close();
        }
    }

    // uploadType media, multipart, or resumable (start with POST, then PUT the content, in one or more chunks).
    private void upload(HttpExchange ex, String method, Map<String, String> query, byte[] body) throws IOException {
        String type = query.get("uploadType");
        if (method.equals("POST") && "media".equals(type)) {
            // The request's Content-Type header is not read, so the file always gets the default
            // mimeType that create fills in; Drive takes a media upload's type from that header.
            send(ex, 200, gson.toJson(create(new LinkedHashMap<>(), body)));
        } else if (method.equals("POST") && "multipart".equals(type)) {
            String contentType = ex.getRequestHeaders().getFirst("Content-Type");
            String boundary = contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
            List<byte[]> parts = multipart(body, boundary);
            send(ex, 200, gson.toJson(create(json(parts.get(0)), parts.size() > 1 ? parts.get(1) : new byte[0])));
        } else if (method.equals("POST") && "resumable".equals(type)) {
            Upload upload = new Upload();
            upload.metadata = json(body);
            String id = UUID.randomUUID().toString();
            uploads.put(id, upload);
            ex.getResponseHeaders().set("Location", rootUrl() + "upload/drive/v3/files?uploadType=resumable&upload_id=" + id);
            ex.sendResponseHeaders(200, -1);
        } else if (method.equals("PUT") && "resumable".equals(type) && uploads.containsKey(query.get("upload_id"))) {
            Upload upload = uploads.get(query.get("upload_id"));
            upload.data.write(body);
            String range = ex.getRequestHeaders().getFirst("Content-Range");
            String total = range == null ? null : range.substring(range.indexOf('/') + 1);
            if (range == null || (!total.equals("*") && Long.parseLong(total) == upload.data.size())) {
                uploads.remove(query.get("upload_id"));
                send(ex, 200, gson.toJson(create(upload.metadata, upload.data.toByteArray())));
            } else {
                ex.getResponseHeaders().set("Range", "bytes=0-" + (upload.data.size() - 1));
                ex.sendResponseHeaders(308, -1);
            }
        } else {
            send(ex, 400, error(400, "Unsupported upload."));
        }
    }

    private Map<String, Object> create(Map<String, Object> metadata, byte[] data) throws IOException {
        String id = UUID.randomUUID().toString().replace("-", "");
        String now = TIME.format(Instant.now());
        Map<String, Object> meta = new LinkedHashMap<>(metadata);
        meta.put("kind", "drive#file");
        meta.put("id", id);
        meta.putIfAbsent("name", "Untitled");
        meta.putIfAbsent("mimeType", "application/octet-stream");
        meta.put("size", String.valueOf(data.length));
        meta.put("createdTime", now);
        meta.put("modifiedTime", now);
        meta.putIfAbsent("trashed", false);
        Files.write(new File(folder, id).toPath(), data);
        Files.write(new File(folder, id + ".json").toPath(), gson.toJson(meta).getBytes(StandardCharsets.UTF_8));
        return meta;
    }

    private Map<String, Object> read(String id) throws IOException {
        File file = new File(folder, id + ".json");
        if (id.contains("/") || !file.isFile()) return null;
        return json(Files.readAllBytes(file.toPath()));
    }

    private Map<String, Object> list(Map<String, String> query) throws IOException {
        List<Map<String, Object>> files = new ArrayList<>();
        File[] entries = folder.listFiles((dir, name) -> name.endsWith(".json"));
        if (entries != null) {
            for (File entry : entries) {
                Map<String, Object> meta = json(Files.readAllBytes(entry.toPath()));
                String q = query.get("q");
                if (q == null || new Query(q).matches(meta)) files.add(meta);
            }
        }
        String orderBy = query.get("orderBy");
        if (orderBy != null) {
            Comparator<Map<String, Object>> order = null;
            for (String key : orderBy.split(",")) {
                String[] words = key.trim().split("\\s+");
                String field = words[0];
                // Any field name is accepted and values are compared as text, with a missing field
                // compared as "null", whereas Drive accepts only a fixed set of orderBy keys.
                Comparator<Map<String, Object>> c = Comparator.comparing(m -> String.valueOf(m.get(field)));
                if (words.length > 1 && words[1].equalsIgnoreCase("desc")) c = c.reversed();
                order = order == null ? c : order.thenComparing(c);
            }
            files.sort(order);
        }
        String pageSize = query.get("pageSize");
        // There is no default page size and no nextPageToken: without pageSize every match is
        // returned, and with it the rest is dropped, while Drive pages 100 files by default and
        // hands back a token for the next page.
        if (pageSize != null && files.size() > Integer.parseInt(pageSize)) {
            files = new ArrayList<>(files.subList(0, Integer.parseInt(pageSize)));
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("kind", "drive#fileList");
        result.put("incompleteSearch", false);
        result.put("files", files);
        return result;
    }

    private Map<String, Object> json(byte[] body) {
        if (body.length == 0) return new LinkedHashMap<>();
        Map<String, Object> map = gson.fromJson(new String(body, StandardCharsets.UTF_8),
                new TypeToken<LinkedHashMap<String, Object>>() {}.getType());
        return map == null ? new LinkedHashMap<>() : map;
    }

    private static String error(int code, String message) {
        return "{\"error\":{\"code\":" + code + ",\"message\":" + new Gson().toJson(message) + "}}";
    }

    private static void send(HttpExchange ex, int code, String json) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        sendBytes(ex, code, json.getBytes(StandardCharsets.UTF_8));
    }

    private static void sendBytes(HttpExchange ex, int code, byte[] data) throws IOException {
        ex.sendResponseHeaders(code, data.length == 0 ? -1 : data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n = in.read(buffer); n >= 0; n = in.read(buffer)) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            map.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    // The bodies of a multipart/related request, each without its part headers.
    private static List<byte[]> multipart(byte[] body, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        List<byte[]> parts = new ArrayList<>();
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int from = start + delimiter.length;
            if (from + 1 < body.length && body[from] == '-' && body[from + 1] == '-') break;
            int next = indexOf(body, delimiter, from);
            if (next < 0) break;
            byte[] part = Arrays.copyOfRange(body, from, next);
            int headersEnd = indexOf(part, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), 0);
            int contentStart = headersEnd < 0 ? 0 : headersEnd + 4;
            int contentEnd = part.length;
            if (contentEnd >= 2 && part[contentEnd - 2] == '\r' && part[contentEnd - 1] == '\n') contentEnd -= 2;
            parts.add(Arrays.copyOfRange(part, contentStart, Math.max(contentStart, contentEnd)));
            start = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    /** A Drive files.list query: and, or, not, parentheses; = != < <= > >= contains; 'value' in parents. */
    static final class Query {
        private final List<String> tokens = new ArrayList<>();
        private int pos;

        Query(String text) {
            int i = 0;
            while (i < text.length()) {
                char c = text.charAt(i);
                if (Character.isWhitespace(c)) {
                    i++;
                } else if (c == '\'') {
                    StringBuilder sb = new StringBuilder("'");
                    i++;
                    while (i < text.length() && text.charAt(i) != '\'') {
                        if (text.charAt(i) == '\\' && i + 1 < text.length()) i++;
                        sb.append(text.charAt(i++));
                    }
                    i++;
                    tokens.add(sb.toString());
                } else if (c == '(' || c == ')') {
                    tokens.add(String.valueOf(c));
                    i++;
                } else if ("=!<>".indexOf(c) >= 0) {
                    int j = i + 1;
                    if (j < text.length() && text.charAt(j) == '=') j++;
                    tokens.add(text.substring(i, j));
                    i = j;
                } else {
                    int j = i;
                    while (j < text.length() && !Character.isWhitespace(text.charAt(j)) && "()=!<>'".indexOf(text.charAt(j)) < 0) j++;
                    tokens.add(text.substring(i, j));
                    i = j;
                }
            }
        }

        boolean matches(Map<String, Object> meta) {
            pos = 0;
            boolean result = or(meta);
            if (pos != tokens.size()) throw new IllegalArgumentException("Invalid Value");
            return result;
        }

        private boolean or(Map<String, Object> meta) {
            boolean value = and(meta);
            while (pos < tokens.size() && tokens.get(pos).equalsIgnoreCase("or")) {
                pos++;
                value |= and(meta);
            }
            return value;
        }

        private boolean and(Map<String, Object> meta) {
            boolean value = not(meta);
            while (pos < tokens.size() && tokens.get(pos).equalsIgnoreCase("and")) {
                pos++;
                value &= not(meta);
            }
            return value;
        }

        private boolean not(Map<String, Object> meta) {
            if (next().equalsIgnoreCase("not")) {
                pos++;
                return !not(meta);
            }
            if (next().equals("(")) {
                pos++;
                boolean value = or(meta);
                expect(")");
                return value;
            }
            String left = tokens.get(pos++);
            String op = tokens.get(pos++);
            String right = tokens.get(pos++);
            if (op.equalsIgnoreCase("in")) {
                Object list = meta.get(right);
                return list instanceof List && ((List<?>) list).contains(literal(left));
            }
            String actual = meta.get(left) == null ? null : String.valueOf(meta.get(left));
            String wanted = literal(right);
            switch (op.toLowerCase()) {
                case "contains":
                    return actual != null && actual.contains(wanted);
                case "=":
                    return wanted.equals(actual);
                case "!=":
                    return !wanted.equals(actual);
                case "<":
                    return actual != null && actual.compareTo(wanted) < 0;
                case "<=":
                    return actual != null && actual.compareTo(wanted) <= 0;
                case ">":
                    return actual != null && actual.compareTo(wanted) > 0;
                case ">=":
                    return actual != null && actual.compareTo(wanted) >= 0;
                default:
                    throw new IllegalArgumentException("Invalid Value");
            }
        }

        private String next() {
            if (pos >= tokens.size()) throw new IllegalArgumentException("Invalid Value");
            return tokens.get(pos);
        }

        private void expect(String token) {
            if (!next().equals(token)) throw new IllegalArgumentException("Invalid Value");
            pos++;
        }

        private static String literal(String token) {
            return token.startsWith("'") ? token.substring(1) : token;
        }
    }
}
