// Stand-in for the app's REST backend (Constants.API_URL) and its rewards service
// (Constants.CASHBACK_API_URL), which can't be had here: one small NanoHTTPD server on 127.0.0.1
// answers both (their paths don't collide), from the in-memory State seeded from seed.json. It also
// serves uploaded files and, for any other files/*.png, a small solid PNG made in code.
package backend;

import fi.iki.elonen.NanoHTTPD;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public class Backend {
    /** The data the server answers from; a test may look at it or change it. */
    public final State state = new State();
    /** Print each request to stdout (main turns it on). */
    public volatile boolean log;

    private final Server server;
    private final Api api;

    private Backend(int port) {
        state.reset();
        server = new Server(port);
        api = new Api(this);
    }

    /** Starts a backend on 127.0.0.1; port 0 takes any free port. */
    public static Backend start(int port) {
        Backend b = new Backend(port);
        try {
            b.server.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return b;
    }

    public int port() { return server.getListeningPort(); }

    /** "http://127.0.0.1:<port>/", the base of both API_URL and CASHBACK_API_URL. */
    public String url() { return "http://127.0.0.1:" + port() + "/"; }

    /** Back to the seed. */
    public void reset() { synchronized (state) { state.reset(); } }

    public void stop() { server.stop(); }

    public static void main(String[] args) throws Exception {
        Backend b = new Backend(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        b.log = true;
        b.server.start(NanoHTTPD.SOCKET_READ_TIMEOUT, false);
        System.out.println("Stand-in backend: " + b.url());
    }

    /** An absolute URL for a path on this server; a full URL is kept as it is. */
    String abs(String path) {
        if (path == null || path.isEmpty() || path.startsWith("http://") || path.startsWith("https://")) return path;
        return url() + path;
    }

    // region Server

    private class Server extends NanoHTTPD {
        Server(int port) { super("127.0.0.1", port); }

        @Override
        public Response serve(IHTTPSession session) {
            Map<String, String> tmp = new HashMap<>();
            try {
                if (Method.POST.equals(session.getMethod())) session.parseBody(tmp);
            } catch (IOException | ResponseException e) {
                return newFixedLengthResponse(Response.Status.BAD_REQUEST, MIME_PLAINTEXT, e.getMessage());
            }
            String path = session.getUri().replaceFirst("^/+", "");
            Reply reply;
            if (path.startsWith("files/")) {
                reply = file(path);
            } else {
                Req req;
                try {
                    req = new Req(path, session.getParameters(), tmp);
                } catch (IOException e) {
                    return newFixedLengthResponse(Response.Status.BAD_REQUEST, MIME_PLAINTEXT, e.getMessage());
                }
                synchronized (state) {
                    reply = api.handle(req);
                }
            }
            if (log) System.out.println(session.getMethod() + " /" + path + " -> " + reply.status);
            Response.Status status = Response.Status.lookup(reply.status);
            return newFixedLengthResponse(status == null ? Response.Status.OK : status, reply.type,
                    new java.io.ByteArrayInputStream(reply.body), reply.body.length);
        }
    }

    private Reply file(String path) {
        synchronized (state) {
            State.Upload u = state.files.get(path);
            if (u != null) return new Reply(200, u.type, u.data);
        }
        if (path.endsWith(".png")) return new Reply(200, "image/png", png(path.hashCode()));
        return new Reply(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
    }

    static class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    // endregion

    // region Request

    /** One request's parameters (query, form or multipart) and uploaded files, by name. */
    static class Req {
        final String path;
        final Map<String, List<String>> params = new HashMap<>();
        final Map<String, List<State.Upload>> files = new HashMap<>();

        /**
         * NanoHTTPD keeps a multipart part that has its own Content-Type as a temp file (OkHttp gives
         * every Retrofit part one): with a file name it is an upload, without one (value null) it is
         * text read back here; an empty part gets no file, only the path "". A repeated text part is kept
         * under name, name2, name3 ...; the second and later files of a request are renamed name1, name2 ...
         */
        Req(String path, Map<String, List<String>> parsed, Map<String, String> tmp) throws IOException {
            this.path = path;
            for (Map.Entry<String, List<String>> e : parsed.entrySet()) {
                String name = e.getKey();
                List<String> values = e.getValue();
                for (int i = 0; i < values.size(); i++) {
                    String v = values.get(i);
                    String file = tmp.get(i == 0 ? name : name + (i + 1));
                    if (file == null) {
                        add(params, name, v);
                        continue;
                    }
                    byte[] data = file.isEmpty() ? new byte[0] : Files.readAllBytes(Paths.get(file));
                    if (v == null) {
                        add(params, name, new String(data, StandardCharsets.UTF_8));
                    } else {
                        State.Upload u = new State.Upload();
                        u.name = v;
                        u.data = data;
                        add(files, name, u);
                    }
                }
            }
        }

        private static <T> void add(Map<String, List<T>> map, String key, T value) {
            List<T> list = map.get(key);
            if (list == null) map.put(key, list = new ArrayList<>());
            list.add(value);
        }

        /** The first value, or null. */
        String str(String name) {
            List<String> v = params.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        /** The first value trimmed, "" when absent. */
        String text(String name) {
            String s = str(name);
            return s == null ? "" : s.trim();
        }

        long lng(String name) {
            try {
                return (long) Double.parseDouble(text(name));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        double dbl(String name) {
            try {
                return Double.parseDouble(text(name));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        boolean has(String name) { return params.containsKey(name); }

        /** Every value of a repeated field, as numbers. */
        List<Long> longs(String name) {
            List<Long> out = new ArrayList<>();
            List<String> v = params.get(name);
            if (v != null) for (String s : v) {
                try {
                    out.add(Long.parseLong(s.trim()));
                } catch (NumberFormatException ignore) {}
            }
            return out;
        }

        /** The files sent under a name, in order (NanoHTTPD renames the later ones name1, name2 ...). */
        List<State.Upload> uploads(String name) {
            TreeMap<Integer, State.Upload> sorted = new TreeMap<>();
            Pattern p = Pattern.compile(Pattern.quote(name) + "(\\d*)");
            for (Map.Entry<String, List<State.Upload>> e : files.entrySet()) {
                Matcher m = p.matcher(e.getKey());
                if (!m.matches()) continue;
                int n = m.group(1).isEmpty() ? 0 : Integer.parseInt(m.group(1));
                List<State.Upload> list = e.getValue();
                for (int i = 0; i < list.size(); i++) sorted.put(n * 1000 + i, list.get(i));
            }
            return new ArrayList<>(sorted.values());
        }
    }

    // endregion

    // region PNG

    private static final int[] COLOURS = {0xE62C7E, 0x4A90D9, 0x7ED321, 0xF5A623, 0x9013FE, 0x50E3C2, 0xD0021B, 0x8B572A};

    /** A 64x64 PNG in one colour picked by seed. */
    static byte[] png(int seed) {
        int rgb = COLOURS[Math.floorMod(seed, COLOURS.length)];
        int w = 64, h = 64;
        byte[] raw = new byte[h * (1 + w * 3)];
        for (int y = 0, i = 0; y < h; y++) {
            raw[i++] = 0;
            for (int x = 0; x < w; x++) {
                raw[i++] = (byte) (rgb >> 16);
                raw[i++] = (byte) (rgb >> 8);
                raw[i++] = (byte) rgb;
            }
        }
        Deflater d = new Deflater();
        d.setInput(raw);
        d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!d.finished()) z.write(buf, 0, d.deflate(buf));
        d.end();

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x89);
        out.write("PNG\r\n\u001a\n".getBytes(StandardCharsets.ISO_8859_1), 0, 7);
        byte[] ihdr = {0, 0, 0, (byte) w, 0, 0, 0, (byte) h, 8, 2, 0, 0, 0};
        chunk(out, "IHDR", ihdr);
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        int32(out, data.length);
        out.write(t, 0, 4);
        out.write(data, 0, data.length);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        int32(out, (int) crc.getValue());
    }

    private static void int32(ByteArrayOutputStream out, int v) {
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }

    // endregion
}
