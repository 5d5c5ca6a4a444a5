// Stand-in for the broker's price feed and trading-session sockets, the addresses a trading login answers
// in ocBroadcastIP/ocBroadcastPort and ocInteractiveIP/ocInteractivePort: two plain TCP servers on
// 127.0.0.1, JDK only, started with BackendStandIn. The default login answers name them as
// socket.broker.example (mapped to this machine by stubs/backend/hosts), ports 7301 and 7302.
//
// The wire format is the one the app's BroadcastSocketService, InteractiveSocketService and TcpManager
// write and read: a frame is the byte 0x05, five ASCII digits giving the length of the rest, then the
// deflated message; a message is "key=value|..." text, key 64 its type, 1 a market segment, 7 a token.
// - Feed (7301): a subscription (64=206, the order screen's prices; 64=127, the quote screen's quote and
//   best five) is answered with one message per scrip it names, from the data file <host>/quotes.json:
//   the entry whose "1" and "7" match, its fields in file order. A field holding an object is the best
//   five ({"1": buy rows, "2": sell rows}), sent only in the quote answer. Each message starts with
//   "FIX3.0|", which the app splits messages on.
// - Session (7302): the session login (64=255) is answered with the fields of <host>/session.json.
// An answer's type is the request's plus one (127 -> 128, 255 -> 256). Requests that arrive together
// (the quote screen sends NSE and BSE at once) get one answer frame, as the app takes each socket read
// for one frame. A connection stays open until the app closes it. Each request is recorded in
// BackendStandIn.received() as method "TCP", path "broadcast" or "interactive", body the message.
package backendstandin;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

final class SocketStandIn {
    static final String HOST = "socket.broker.example";
    static final int BROADCAST_PORT = 7301;
    static final int INTERACTIVE_PORT = 7302;

    private SocketStandIn() {
    }

    /** Binds the feed and session ports on the loopback. */
    static ServerSocket[] bind() throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        ServerSocket broadcast = new ServerSocket(BROADCAST_PORT, 50, loopback);
        try {
            return new ServerSocket[] {broadcast, new ServerSocket(INTERACTIVE_PORT, 50, loopback)};
        } catch (IOException e) {
            broadcast.close();
            throw e;
        }
    }

    /** Accepts connections on the pool's (daemon) threads. */
    static void serve(ServerSocket[] sockets, ExecutorService pool) {
        pool.execute(() -> accept(sockets[0], "broadcast", pool));
        pool.execute(() -> accept(sockets[1], "interactive", pool));
    }

    static void close(ServerSocket[] sockets) {
        for (int i = 0; sockets != null && i < sockets.length; i++) {
            try {
                sockets[i].close();
            } catch (IOException ignored) {
            }
        }
    }

    private static void accept(ServerSocket server, String role, ExecutorService pool) {
        while (!server.isClosed()) {
            try {
                Socket client = server.accept();
                pool.execute(() -> talk(client, role));
            } catch (IOException | RuntimeException e) {
                // closed by stop()
            }
        }
    }

    private static void talk(Socket client, String role) {
        try (Socket socket = client) {
            DataInputStream in = new DataInputStream(socket.getInputStream());
            OutputStream out = socket.getOutputStream();
            for (String request; (request = readFrame(in)) != null; ) {
                StringBuilder answer = new StringBuilder(answer(role, request));
                Thread.sleep(100); // lets requests sent together arrive, to answer them in one frame
                while (in.available() > 0 && (request = readFrame(in)) != null) {
                    answer.append(answer(role, request));
                }
                if (answer.length() > 0) {
                    out.write(frame(answer.toString()));
                    out.flush();
                }
            }
        } catch (IOException | InterruptedException | RuntimeException e) {
            // the app closed the socket
        }
    }

    /** One frame's message, or null at the end of the stream. */
    private static String readFrame(DataInputStream in) throws IOException {
        if (in.read() < 0) {
            return null;
        }
        byte[] digits = new byte[5];
        in.readFully(digits);
        byte[] body = new byte[Integer.parseInt(new String(digits, StandardCharsets.US_ASCII).trim())];
        in.readFully(body);
        Inflater inflater = new Inflater();
        inflater.setInput(body);
        ByteArrayOutputStream text = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        try {
            while (!inflater.finished() && !inflater.needsInput()) {
                text.write(buffer, 0, inflater.inflate(buffer));
            }
        } catch (DataFormatException e) {
            throw new IOException("not a deflated frame", e);
        } finally {
            inflater.end();
        }
        return text.toString(StandardCharsets.US_ASCII);
    }

    private static byte[] frame(String message) {
        Deflater deflater = new Deflater();
        deflater.setInput(message.getBytes(StandardCharsets.US_ASCII));
        deflater.finish();
        ByteArrayOutputStream packed = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        while (!deflater.finished()) {
            packed.write(buffer, 0, deflater.deflate(buffer));
        }
        deflater.end();
        ByteArrayOutputStream frame = new ByteArrayOutputStream();
        frame.write(5);
        frame.writeBytes(String.format("%05d", packed.size()).getBytes(StandardCharsets.US_ASCII));
        frame.writeBytes(packed.toByteArray());
        return frame.toByteArray();
    }

    /** The answer to one request ("" when the data has none), and the request recorded. */
    @SuppressWarnings("unchecked")
    private static String answer(String role, String request) throws IOException {
        BackendStandIn.RECEIVED.add(new String[] {"TCP", HOST, role, request, request});
        String type = "";
        for (String part : request.split("\\|")) {
            if (part.startsWith("64=")) type = part.substring(3);
        }
        String head = "63=FT3.0|64=" + (Integer.parseInt(type.trim()) + 1) + "|";
        if (role.equals("interactive")) {
            Object session = read("session");
            return session instanceof Map ? head + fields((Map<String, Object>) session, false) : "";
        }
        Object quotes = read("quotes");
        StringBuilder answer = new StringBuilder();
        String segment = "";
        for (String part : request.split("[|$]")) {
            if (part.startsWith("1=")) {
                segment = part.substring(2);
            } else if (part.startsWith("7=")) {
                Map<String, Object> quote = quote(quotes, segment, part.substring(2));
                if (quote == null) {
                    System.out.println("backend stand-in: no quote for segment " + segment + " token " + part.substring(2));
                } else {
                    answer.append("FIX3.0|").append(head).append(fields(quote, type.trim().equals("127")));
                }
            }
        }
        return answer.toString();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> quote(Object quotes, String segment, String token) {
        if (quotes instanceof List) {
            for (Object quote : (List<Object>) quotes) {
                Map<String, Object> fields = (Map<String, Object>) quote;
                if (segment.equals(String.valueOf(fields.get("1"))) && token.equals(String.valueOf(fields.get("7")))) {
                    return fields;
                }
            }
        }
        return null;
    }

    /** "key=value|" for each plain field, then (with the best five) "key=side|" and a row "k=v$k=v|" for each row. */
    @SuppressWarnings("unchecked")
    private static String fields(Map<String, Object> fields, boolean bestFive) {
        StringBuilder plain = new StringBuilder();
        StringBuilder groups = new StringBuilder();
        for (Map.Entry<String, Object> field : fields.entrySet()) {
            if (!(field.getValue() instanceof Map)) {
                plain.append(field.getKey()).append('=').append(field.getValue()).append('|');
            } else if (bestFive) {
                for (Map.Entry<String, Object> side : ((Map<String, Object>) field.getValue()).entrySet()) {
                    groups.append(field.getKey()).append('=').append(side.getKey()).append('|');
                    for (Object row : (List<Object>) side.getValue()) {
                        StringBuilder line = new StringBuilder();
                        for (Map.Entry<String, Object> cell : ((Map<String, Object>) row).entrySet()) {
                            line.append(line.length() > 0 ? "$" : "").append(cell.getKey()).append('=').append(cell.getValue());
                        }
                        groups.append(line).append('|');
                    }
                }
            }
        }
        return plain.append(groups).toString();
    }

    /** The data file <host>/<name>.json (or <name>.json) of the first data folder that has it, parsed; null when none. */
    private static Object read(String name) throws IOException {
        File file = BackendStandIn.dataFile(HOST, name);
        return file == null ? null : MiniJson.parse(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).trim());
    }
}
