// Stand-in for the app's server, on localhost:8080. Args: APP_SWITCH SCREEN_ID
package server;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;

public class BasicInfoServer {
    public static void main(String[] args) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 8080), 0);
        server.createContext("/system/basicinfo", exchange -> {
            boolean known = exchange.getRequestHeaders().containsKey("applicationId");
            byte[] body = (known ? "{\"code\":200,\"msg\":\"ok\",\"data\":{\"appSwitch\":\"" + args[0] + "\",\"screenId\":\"" + args[1] + "\"}}"
                    : "{\"code\":400,\"msg\":\"no applicationId\"}").getBytes("UTF-8");
            exchange.sendResponseHeaders(known ? 200 : 400, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }
}
