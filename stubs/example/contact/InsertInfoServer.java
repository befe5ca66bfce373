// Stand-in for contact.example's insert_info.php: keeps and prints each row it is sent.
package example.contact;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.util.*;

public class InsertInfoServer {

    public final List<Map<String, String>> rows = new Vector<>();
    public final HttpServer server;

    public InsertInfoServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            URI uri = exchange.getRequestURI();
            boolean found = uri.getRawPath().matches("/+android/insert_info\\.php");
            if (found) {
                Map<String, String> row = new TreeMap<>();
                for (String pair : String.valueOf(uri.getRawQuery()).split("&")) {
                    String[] nameValue = pair.split("=", 2);
                    if (nameValue.length == 2) {
                        row.put(nameValue[0], URLDecoder.decode(nameValue[1], "UTF-8"));
                    }
                }
                rows.add(row);
                System.out.println(row);
            }
            exchange.sendResponseHeaders(found ? 200 : 404, -1);
            exchange.close();
        });
        server.start();
    }

    public static void main(String[] args) throws IOException {
        new InsertInfoServer(Integer.parseInt(args[0]));
    }
}
