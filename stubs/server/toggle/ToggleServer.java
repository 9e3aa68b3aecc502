// Stand-in for the toggle server: answers GET /<toggle id> with that toggle's lock code from a
// properties file (id=code), and 404 for an id it doesn't have. Listens on 127.0.0.1 only.
// Run: java stubs/server/toggle/ToggleServer.java <port> <file>
package toggle;

import com.sun.net.httpserver.HttpServer;

import java.io.FileReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class ToggleServer {

    public static HttpServer start(int port, Properties codes) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            String code = codes.getProperty(exchange.getRequestURI().getPath().substring(1));
            byte[] body = (code == null ? "not found" : code).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(code == null ? 404 : 200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws Exception {
        Properties codes = new Properties();
        try (Reader reader = new FileReader(args[1], StandardCharsets.UTF_8)) {
            codes.load(reader);
        }
        HttpServer server = start(Integer.parseInt(args[0]), codes);
        System.out.println("toggle server on http://127.0.0.1:" + server.getAddress().getPort() + " with " + codes);
    }
}
