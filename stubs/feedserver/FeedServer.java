/*
 * Stand-in for the feeds' web servers: serves the sample feeds and images of stubs/feeds from this
 * machine, at http://localhost:18656/NAME, the addresses that the app's feed settings name.
 */
package feedserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

public final class FeedServer {
    public static final int PORT = 18656;
    private static HttpServer server;

    private FeedServer() {
    }

    /** Starts the server once; later calls find it running. */
    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        server.createContext("/", exchange -> {
            String name = exchange.getRequestURI().getPath();
            try (InputStream in = FeedServer.class.getResourceAsStream("/feeds" + name)) {
                if (in == null) {
                    exchange.sendResponseHeaders(404, -1);
                    return;
                }
                byte[] body = in.readAllBytes();
                // Images go out as plain bytes: for image/* the JVM's URL.getContent() gives an
                // image producer, where Android gives the stream that the app reads.
                exchange.getResponseHeaders().set("Content-Type", name.endsWith(".xml") ? "application/xml" : "application/octet-stream");
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            } finally {
                exchange.close();
            }
        });
        server.start();
    }
}
