/*
 * Stand-in for the conference portal behind http://conference-portal.example/, which can't be had here.
 * It serves GET /get_workshop.php with the workshop schedule in FILE, a JSON array of time slots.
 * Run: java stubs/PortalServer.java PORT FILE  (PORT 0 takes a free one; the port is printed once it listens)
 * The app reaches it through the JVM's http.proxyHost=127.0.0.1 and http.proxyPort=PORT.
 */
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class PortalServer {

    public static void main(String[] args) throws Exception {
        Path schedule = Paths.get(args[1]);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/get_workshop.php", exchange -> {
            byte[] body = Files.readAllBytes(schedule);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.out.println("Portal stand-in listening on port " + server.getAddress().getPort());
    }
}
