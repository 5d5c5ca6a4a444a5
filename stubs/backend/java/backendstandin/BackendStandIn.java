// Stand-in for the app's backend servers (the *.example hosts the code calls): a plain local
// HTTPS (port 443) and HTTP (port 80) server on 127.0.0.1, JDK only. The JVM reaches it through
// -Djdk.net.hosts.file=stubs/backend/hosts and trusts it through -Djavax.net.ssl.trustStore (see
// stubs/backend/README.md).
//
// Each request is answered from a file of the data folder (system property "backend.data", which
// may list several folders, default <user.dir>/stubs/backend/data): <host>/<path>.json first, then
// <path>.json (path segments matched ignoring case, as the services do). No file: 404 with a small JSON body,
// and a line "backend stand-in: 404 ..." on standard output. A file's "$status" field sets the answer's HTTP status;
// "$answerBy" picks an answer by a request field, "${field}" repeats one, and "$key" encrypts the answer with that key.
// Where the app encrypts a body (EncryptDecryptUtils, possibly twice) the stand-in decrypts it and
// encrypts its answer once the same way; for the planner (FP) envelope it decodes inputData and
// puts the file's "data" into the reply as the string the request's codes ask for.
// Every request is recorded (method, host, path, body as sent and as plain text), and the last one to each path is
// kept for the run, so that a later answer can repeat its fields ("${path:field}").
// A request that carries Tus-Resumable is one of the tus resumable-upload protocol (the video upload) and is served
// from memory instead (see tus()).
// It also starts SocketStandIn, the price-feed and session sockets.
package backendstandin;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class BackendStandIn {
    /** System property naming the data folder. */
    public static final String DATA_PROPERTY = "backend.data";
    /** System property naming the server's PKCS12 keystore. */
    public static final String KEYSTORE_PROPERTY = "backend.keystore";
    private static final String KEYSTORE_PASSWORD = "standin";

    /*
     * The servers and the record are kept in the JVM's system properties, not in this class's statics:
     * Robolectric loads test-class-path classes once per sandbox, so several copies of this class can live
     * in one JVM, and they must share the one pair of ports and one record. Records are String[5]
     * {method, host, path, body, plainBody}, a type every class loader shares.
     */
    private static final String SERVERS = "backendstandin.servers";
    @SuppressWarnings("unchecked")
    static final List<String[]> RECEIVED = (List<String[]>) System.getProperties().computeIfAbsent(
            "backendstandin.received", key -> Collections.synchronizedList(new ArrayList<String[]>()));
    /** The plain body of the last request to each path (lower case), for the run; clearReceived() keeps it. */
    @SuppressWarnings("unchecked")
    static final Map<String, String> LAST = (Map<String, String>) System.getProperties().computeIfAbsent(
            "backendstandin.last", key -> new ConcurrentHashMap<String, String>());
    /** The tus uploads of the run by path (e.g. "files/1"): {Long Upload-Length, ByteArrayOutputStream bytes so far}. */
    @SuppressWarnings("unchecked")
    static final Map<String, Object[]> UPLOADS = (Map<String, Object[]>) System.getProperties().computeIfAbsent(
            "backendstandin.uploads", key -> new ConcurrentHashMap<String, Object[]>());
    /** "${field}" or "${field|default}" in a data file. */
    private static final Pattern PLACEHOLDER = Pattern.compile("\\$\\{([^}|]+)(?:\\|([^}]*))?}");

    /** One request as the stand-in got it. */
    public static final class Received {
        public final String method;
        public final String host;
        /** Path without the leading slash, query included (e.g. "WealthAuth/Api/Get_UserType"). */
        public final String path;
        /** The body as sent. */
        public final String body;
        /** The body with the app's encryption/encoding undone (same as body for plain requests). */
        public final String plainBody;

        Received(String method, String host, String path, String body, String plainBody) {
            this.method = method;
            this.host = host;
            this.path = path;
            this.body = body;
            this.plainBody = plainBody;
        }

        @Override
        public String toString() {
            return method + " " + host + "/" + path + " " + plainBody;
        }
    }

    private BackendStandIn() {
    }

    /**
     * Binds 127.0.0.1:443 (HTTPS), 127.0.0.1:80 (HTTP) and SocketStandIn's two ports; does nothing when already running.
     * Throws IllegalStateException when a port cannot be bound or the keystore cannot be read.
     */
    public static void start() {
        synchronized (System.getProperties()) {
            if (System.getProperties().get(SERVERS) == null) {
                bind();
            }
        }
    }

    private static void bind() {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        ExecutorService pool = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "backend-stand-in");
            thread.setDaemon(true);
            return thread;
        });
        HttpsServer https = null;
        ServerSocket[] sockets = null;
        try {
            sockets = SocketStandIn.bind();
            https = HttpsServer.create(new InetSocketAddress(loopback, 443), 50);
            https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
            https.createContext("/", BackendStandIn::handle);
            https.setExecutor(pool);
            HttpServer http = HttpServer.create(new InetSocketAddress(loopback, 80), 50);
            http.createContext("/", BackendStandIn::handle);
            http.setExecutor(pool);
            startAsDaemon(https, http);
            SocketStandIn.serve(sockets, pool);
            System.getProperties().put(SERVERS, new Object[] {https, http, pool, sockets});
        } catch (BindException e) {
            if (https != null) https.stop(0);
            SocketStandIn.close(sockets);
            pool.shutdownNow();
            throw new IllegalStateException("Backend stand-in: cannot bind 127.0.0.1 ports 443, 80, "
                    + SocketStandIn.BROADCAST_PORT + " and " + SocketStandIn.INTERACTIVE_PORT
                    + " (443 and 80 need root or CAP_NET_BIND_SERVICE; all must be free): " + e.getMessage(), e);
        } catch (IOException | RuntimeException e) {
            if (https != null) https.stop(0);
            SocketStandIn.close(sockets);
            pool.shutdownNow();
            throw new IllegalStateException("Backend stand-in: cannot start: " + e, e);
        }
    }

    /**
     * Starts the servers from a daemon thread: their dispatcher threads take its daemon flag, so
     * the stand-in never keeps a finished run's JVM alive.
     */
    private static void startAsDaemon(HttpServer https, HttpServer http) {
        Thread starter = new Thread(() -> {
            https.start();
            http.start();
        }, "backend-stand-in-start");
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Stops the servers; does nothing when not running. The record is kept. */
    public static void stop() {
        synchronized (System.getProperties()) {
            Object[] servers = (Object[]) System.getProperties().remove(SERVERS);
            if (servers == null) {
                return;
            }
            ((HttpServer) servers[0]).stop(0);
            ((HttpServer) servers[1]).stop(0);
            SocketStandIn.close((ServerSocket[]) servers[3]);
            ((ExecutorService) servers[2]).shutdownNow();
        }
    }

    public static boolean isRunning() {
        return System.getProperties().get(SERVERS) != null;
    }

    /** The requests received since the last clearReceived(), in arrival order. */
    public static List<Received> received() {
        List<Received> list = new ArrayList<>();
        synchronized (RECEIVED) {
            for (String[] r : RECEIVED) {
                list.add(new Received(r[0], r[1], r[2], r[3], r[4]));
            }
        }
        return list;
    }

    public static void clearReceived() {
        RECEIVED.clear();
    }

    /** The bytes a tus upload at that path (its Location, e.g. "/files/1") has received so far, or null when there is none. */
    public static byte[] uploaded(String path) {
        Object[] upload = UPLOADS.get(path.replaceAll("^/+", ""));
        return upload == null ? null : ((ByteArrayOutputStream) upload[1]).toByteArray();
    }

    /**
     * The data folders answers are read from, first match wins: the system property (read on each
     * request; several folders joined by File.pathSeparator, e.g. a run's own folder before
     * stubs/backend/data), else <user.dir>/stubs/backend/data.
     */
    public static List<File> dataFolders() {
        String given = System.getProperty(DATA_PROPERTY);
        List<File> folders = new ArrayList<>();
        if (given != null && !given.isEmpty()) {
            for (String name : given.split(File.pathSeparator)) {
                if (!name.isEmpty()) folders.add(new File(name));
            }
        } else {
            folders.add(new File(System.getProperty("user.dir"), "stubs/backend/data"));
        }
        return folders;
    }

    private static SSLContext sslContext() throws IOException {
        String given = System.getProperty(KEYSTORE_PROPERTY);
        File file = given != null && !given.isEmpty() ? new File(given)
                : new File(System.getProperty("user.dir"), "stubs/backend/server.p12");
        try (InputStream in = new FileInputStream(file)) {
            KeyStore keyStore = KeyStore.getInstance("PKCS12");
            keyStore.load(in, KEYSTORE_PASSWORD.toCharArray());
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keyStore, KEYSTORE_PASSWORD.toCharArray());
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(kmf.getKeyManagers(), null, null);
            return context;
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException("keystore " + file + ": " + e, e);
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String host = hostOf(exchange);
            String rawPath = exchange.getRequestURI().getPath();
            String path = rawPath.replaceAll("^/+", "").replaceAll("/+$", "");
            if (exchange.getRequestHeaders().containsKey("Tus-Resumable")) {
                tus(exchange, host, path);
                return;
            }
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String query = exchange.getRequestURI().getRawQuery();

            // Undo the app's encryption, as many layers as were applied.
            String plain = body;
            int layers = 0;
            for (String inner = AppCipher.decryptOrNull(plain); inner != null; inner = AppCipher.decryptOrNull(plain)) {
                plain = inner;
                layers++;
            }
            Map<String, Object> fpRequest = layers == 0 ? fpEnvelope(plain) : null;
            if (fpRequest != null) {
                plain = MiniJson.write(fpRequest);
            }
            RECEIVED.add(new String[] {exchange.getRequestMethod(), host,
                    query == null ? path : path + "?" + query, body, plain});
            LAST.put(path.toLowerCase(), plain);

            File file = dataFile(host, path);
            if (file == null) {
                System.out.println("backend stand-in: 404 " + exchange.getRequestMethod() + " " + host + "/" + path);
                send(exchange, 404, "{\"success\":false,\"statuscode\":404,\"message\":\"No stand-in data for "
                        + host + "/" + path.replace("\"", "'") + "\"}");
                return;
            }
            String answer = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            String key = answer.contains("\"$key\"") ? String.valueOf(MiniJson.parseObject(answer).get("$key")) : null;
            Object request = json(plain);
            if (answer.contains("\"$answerBy\"")) {
                answer = answerByField(answer, request, key);
            }
            answer = fillIn(answer, request, key);
            int status = 200;
            if (answer.contains("\"$status\"")) {
                Map<String, Object> reply = MiniJson.parseObject(answer);
                status = ((Number) reply.remove("$status")).intValue();
                answer = MiniJson.write(reply);
            }
            if (key != null) {
                answer = AppCipher.encrypt(String.valueOf(MiniJson.parseObject(answer).get("$answer")), key);
            }
            if (fpRequest != null) {
                answer = fpAnswer(answer, fpRequest);
            }
            if (layers > 0) {
                answer = AppCipher.encrypt(answer);
            }
            send(exchange, status, answer);
        } catch (RuntimeException e) {
            send(exchange, 500, "{\"success\":false,\"statuscode\":500,\"message\":\"stand-in error: "
                    + String.valueOf(e).replace("\"", "'") + "\"}");
        } finally {
            exchange.close();
        }
    }

    /**
     * The tus protocol as the app's tus client speaks it: creation (POST with Upload-Length: 201, Location = the path
     * and the upload's number), offset query (HEAD: Upload-Offset) and chunk append (PATCH, or POST with
     * X-HTTP-Method-Override: PATCH, at the offset the upload has reached: the body is appended, 204 with the new
     * Upload-Offset; another offset gets 409). An unknown upload gets 404. Recorded with the body as ISO-8859-1 text.
     */
    private static void tus(HttpExchange exchange, String host, String path) throws IOException {
        Headers headers = exchange.getRequestHeaders();
        String override = headers.getFirst("X-HTTP-Method-Override");
        String method = override != null ? override.toUpperCase() : exchange.getRequestMethod();
        byte[] body = exchange.getRequestBody().readAllBytes();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        RECEIVED.add(new String[] {method, host, path, text, text});
        Headers reply = exchange.getResponseHeaders();
        reply.set("Tus-Resumable", "1.0.0");
        Object[] upload = UPLOADS.get(path);
        int status;
        if (method.equals("POST") && headers.containsKey("Upload-Length")) {
            String location;
            synchronized (UPLOADS) {
                location = path + "/" + (UPLOADS.size() + 1);
                UPLOADS.put(location, new Object[] {Long.valueOf(headers.getFirst("Upload-Length").trim()), new ByteArrayOutputStream()});
            }
            reply.set("Location", "/" + location);
            status = 201;
        } else if (upload == null) {
            status = 404;
        } else {
            ByteArrayOutputStream bytes = (ByteArrayOutputStream) upload[1];
            synchronized (bytes) {
                if (!method.equals("PATCH")) {
                    status = 200;
                } else if (String.valueOf(bytes.size()).equals(headers.getFirst("Upload-Offset"))) {
                    bytes.write(body, 0, body.length);
                    status = 204;
                } else {
                    status = 409;
                }
                reply.set("Upload-Offset", String.valueOf(bytes.size()));
                reply.set("Upload-Length", String.valueOf(upload[0]));
            }
        }
        exchange.sendResponseHeaders(status, -1);
    }

    private static String hostOf(HttpExchange exchange) {
        String host = exchange.getRequestHeaders().getFirst("Host");
        if (host == null) {
            return "";
        }
        int colon = host.indexOf(':');
        return (colon >= 0 ? host.substring(0, colon) : host).toLowerCase();
    }

    /**
     * The planner API's request (FpBaseRequest): inputData is decoded per its codes (E001 = the
     * app's encryption, C001 = gzip+Base64). Null when the body is not such an envelope.
     */
    private static Map<String, Object> fpEnvelope(String body) {
        Map<String, Object> request = MiniJson.parseObject(body);
        if (request == null || !request.containsKey("opCode") || !request.containsKey("inputData")) {
            return null;
        }
        Object input = request.get("inputData");
        if (input instanceof String) {
            String text = (String) input;
            String decrypted = "E001".equals(request.get("encryption")) ? AppCipher.decryptOrNull(text) : null;
            if (decrypted != null) {
                text = decrypted;
            } else if ("C001".equals(request.get("compression"))) {
                String inflated = AppCipher.decompressOrNull(text);
                text = inflated != null ? inflated : text;
            }
            Object parsed = null;
            try {
                parsed = MiniJson.parse(text.trim());
            } catch (RuntimeException e) {
                parsed = text;
            }
            request.put("inputData", parsed);
        }
        return request;
    }

    /**
     * The data file holds an FpBaseResponse whose "data" may be written as plain JSON; the reply
     * carries it as a string, compressed/encrypted as the request's codes ask.
     */
    private static String fpAnswer(String fileText, Map<String, Object> request) {
        Map<String, Object> reply = MiniJson.parseObject(fileText);
        if (reply == null) {
            return fileText;
        }
        Object data = reply.get("data");
        if (data != null) {
            String text = data instanceof String ? (String) data : MiniJson.write(data);
            if ("C001".equals(request.get("compression"))) {
                text = AppCipher.compress(text);
            }
            if ("E001".equals(request.get("encryption"))) {
                text = AppCipher.encrypt(text);
            }
            reply.put("data", text);
        }
        reply.putIfAbsent("opCode", request.get("opCode"));
        reply.putIfAbsent("compression", request.get("compression"));
        reply.putIfAbsent("encryption", request.get("encryption"));
        return MiniJson.write(reply);
    }

    /**
     * A file that answers by one field of the request: {"$answerBy":"field","value":{...},...,"*":{...}}
     * gives the answer under the request's value of that field (else one whose name differs only in case),
     * else the one under "*". Such an object may also stand for one value inside the answer, or in a chosen answer.
     */
    private static String answerByField(String fileText, Object request, String key) {
        return MiniJson.write(answerBy(MiniJson.parseObject(fileText), request, key));
    }

    @SuppressWarnings("unchecked")
    private static Object answerBy(Object json, Object request, String key) {
        while (json instanceof Map && ((Map<?, ?>) json).containsKey("$answerBy")) {
            Map<?, ?> answers = (Map<?, ?>) json;
            String value = field(String.valueOf(answers.get("$answerBy")), request, key);
            json = answers.get("*");
            for (Map.Entry<?, ?> e : answers.entrySet()) {
                if (String.valueOf(e.getKey()).equalsIgnoreCase(value)) json = e.getValue();
            }
            if (value != null && answers.containsKey(value)) json = answers.get(value);
        }
        if (json instanceof Map) {
            ((Map<String, Object>) json).replaceAll((name, item) -> answerBy(item, request, key));
        } else if (json instanceof List) {
            ((List<Object>) json).replaceAll(item -> answerBy(item, request, key));
        }
        return json;
    }

    /** Replaces each "${field}" or "${field|default}" with that field's text (as a JSON string's content), else the default. */
    private static String fillIn(String answer, Object request, String key) {
        Matcher placeholder = PLACEHOLDER.matcher(answer);
        StringBuilder out = new StringBuilder();
        while (placeholder.find()) {
            String value = field(placeholder.group(1), request, key);
            String quoted = MiniJson.write(value != null ? value : placeholder.group(2) != null ? placeholder.group(2) : "");
            placeholder.appendReplacement(out, Matcher.quoteReplacement(quoted.substring(1, quoted.length() - 1)));
        }
        placeholder.appendTail(out);
        return out.toString();
    }

    /**
     * The text of a field a data file names: "field" of this request, or "path:field" of the last request to that
     * path; "#n" after it takes the n-th "|"-separated part. A field is found at any depth of the JSON, also as a
     * {"name":..,"value":..} pair; a text encrypted with the file's "$key" is read decrypted. Null when not found.
     */
    private static String field(String name, Object request, String key) {
        int colon = name.lastIndexOf(':');
        if (colon >= 0) {
            String earlier = LAST.get(name.substring(0, colon).toLowerCase());
            request = earlier == null ? null : json(earlier);
            name = name.substring(colon + 1);
        }
        int hash = name.indexOf('#');
        Object value = find(request, hash < 0 ? name : name.substring(0, hash));
        if (value == null) {
            return null;
        }
        String text = value instanceof String ? (String) value : MiniJson.write(value);
        String decrypted = key == null ? null : AppCipher.decryptOrNull(text, key);
        text = decrypted != null ? decrypted : text;
        if (hash < 0) {
            return text;
        }
        String[] parts = text.split("\\|", -1);
        int n = Integer.parseInt(name.substring(hash + 1));
        return n <= parts.length ? parts[n - 1] : null;
    }

    private static Object find(Object json, String name) {
        if (json instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) json;
            if (map.containsKey(name)) {
                return map.get(name);
            }
            if (name.equals(map.get("name")) && map.containsKey("value")) {
                return map.get("value");
            }
            json = new ArrayList<Object>(map.values());
        }
        if (json instanceof List) {
            for (Object item : (List<?>) json) {
                Object found = find(item, name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Object json(String text) {
        try {
            return MiniJson.parse(text.trim());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** In each data folder: <host>/<path>.json, else <path>.json; segments match ignoring case. */
    static File dataFile(String host, String path) {
        if (path.isEmpty() || path.contains("..")) {
            return null;
        }
        for (File folder : dataFolders()) {
            File byHost = host.isEmpty() ? null : find(folder, host + "/" + path + ".json");
            File found = byHost != null ? byHost : find(folder, path + ".json");
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static File find(File folder, String relative) {
        File exact = new File(folder, relative);
        return exact.isFile() ? exact : findIgnoringCase(folder, relative.split("/"), 0);
    }

    private static File findIgnoringCase(File folder, String[] segments, int index) {
        String[] names = folder.list();
        if (names == null) {
            return null;
        }
        for (String name : names) {
            if (!name.equalsIgnoreCase(segments[index])) {
                continue;
            }
            File next = new File(folder, name);
            File found = index == segments.length - 1 ? (next.isFile() ? next : null)
                    : findIgnoringCase(next, segments, index + 1);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void send(HttpExchange exchange, int status, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
