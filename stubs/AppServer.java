/*
 * Stand-in for the app's server, so that the app runs and is tested on this machine. It serves
 * GET /lots and GET /imageNews from lots.json and images.json in its data folder, wrapped in the
 * server's answer (Error, UsePool, ResponseSign, Result), with ResponseSign the MD5 of the data it
 * answers, so that the sign changes when the data does. "${base}" in the data becomes the address
 * that the client called, and /img/ serves the banner images in img/.
 * Run from the project's root: java stubs/AppServer.java 8080
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import static java.nio.charset.StandardCharsets.UTF_8;

public class AppServer {

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), Paths.get("stubs"));
    }

    public static HttpServer start(int port, Path dir) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/lots", exchange -> answer(exchange, dir.resolve("lots.json")));
        server.createContext("/imageNews", exchange -> answer(exchange, dir.resolve("images.json")));
        server.createContext("/img/", exchange ->
                send(exchange, Files.readAllBytes(dir.resolve(exchange.getRequestURI().getPath().substring(1)))));
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange, Path data) throws IOException {
        String result = Files.readString(data).replace("${base}", "http://" + exchange.getRequestHeaders().getFirst("Host"));
        String sign;
        try {
            sign = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(result.getBytes(UTF_8))));
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
        send(exchange, ("{\"Error\":\"\",\"UsePool\":false,\"ResponseSign\":\"" + sign + "\",\"Result\":" + result + "}").getBytes(UTF_8));
    }

    private static void send(HttpExchange exchange, byte[] body) throws IOException {
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
