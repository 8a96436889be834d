// Stand-in for the sticker CDN behind ModuleConstants.STICKER_URL, written for this project: serves GET /<name> from a folder.
package stickerserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Serves files from one folder over HTTP on the loopback address: each GET gets the named file's
 * bytes labelled image/png, other methods get 405, and missing files get 404.
 */
public final class StickerServer {
    private StickerServer() {
    }

    /** Starts serving the files of dir as image/png on 127.0.0.1:port (0 picks a free port); 404 when missing. */
    public static HttpServer start(Path dir, int port) throws IOException {
        Path root = dir.toAbsolutePath().normalize();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            try {
                serve(root, exchange);
            } finally {
                exchange.close();
            }
        });
        server.start();
        return server;
    }

    private static void serve(Path root, HttpExchange exchange) throws IOException {
        if (!"GET".equals(exchange.getRequestMethod())) {
            exchange.sendResponseHeaders(405, -1);
            return;
        }
        Path file = root.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
        if (!file.startsWith(root) || !Files.isRegularFile(file)) {
            exchange.sendResponseHeaders(404, -1);
            return;
        }
        byte[] body = Files.readAllBytes(file);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Arguments: folder (default stubs/sticker-server/img), port (default 8765). */
    public static void main(String[] args) throws IOException {
        Path dir = Path.of(args.length > 0 ? args[0] : "stubs/sticker-server/img");
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8765;
        HttpServer server = start(dir, port);
        System.out.println("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }
}
