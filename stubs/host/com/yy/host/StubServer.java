/*
 * Stand-in for the app's servers, which can't be had here, on this machine's loopback:
 * - the CDN files: /cdn/protocol.jpg (the protocol texts) and /cdn/url1.jpg, /cdn/url2.jpg (the
 *   config whose pact_url + domain_url is this server's own API base), AES-encrypted as the app's
 *   AESStringUtil reads them; any other /cdn/ name answers 404;
 * - the API under /api/: app/loadData gives a new install (no or unknown uniqueId) a new id with
 *   code 200 and answers a known one with code 10010 and the same data; app/feedback keeps what it
 *   receives.
 */
package com.yy.host;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class StubServer {
    private static final String KEY = "yyToolCdnKey0123";
    private static final String IV = "yyToolCdnIv01234";
    private static final Gson GSON = new Gson();

    private final HttpServer server;
    private final AtomicLong nextUniqueId = new AtomicLong(10000);
    private final Set<Long> installs = ConcurrentHashMap.newKeySet();
    public final List<String> feedback = new CopyOnWriteArrayList<>();

    private StubServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/cdn/", this::cdn);
        server.createContext("/api/app/loadData", this::loadData);
        server.createContext("/api/app/feedback", this::feedback);
        server.start();
    }

    public static StubServer start() throws IOException {
        return new StubServer();
    }

    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    public void stop() {
        server.stop(0);
    }

    private void cdn(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring("/cdn/".length());
        Map<String, String> content = new LinkedHashMap<>();
        if (name.equals("protocol.jpg")) {
            content.put("userAuthTipTitle", "用户协议和隐私政策");
            content.put("userAuthTip", "欢迎使用图片拼接！请您在使用前仔细阅读《用户协议》和《隐私政策》，同意后开始使用。");
            content.put("refuseButtonTitle", "不同意");
            content.put("agreeButtonTitle", "同意");
            content.put("pactTipTitle", "我已阅读并同意《用户协议》和《隐私政策》");
            content.put("userProtocol", "<h3>用户协议</h3><p>欢迎使用图片拼接。使用本应用即表示您同意本协议。</p>");
            content.put("secrecyProtocol", "<h3>隐私政策</h3><p>图片只在您的设备上处理，不会上传。</p>");
        } else if (name.equals("url1.jpg") || name.equals("url2.jpg")) {
            content.put("pact_url", url(""));
            content.put("domain_url", "/api/");
        } else {
            send(exchange, 404, "<html><body>404 Not Found</body></html>");
            return;
        }
        send(exchange, 200, encrypt(GSON.toJson(content)));
    }

    private void loadData(HttpExchange exchange) throws IOException {
        String uniqueId = form(exchange).getOrDefault("uniqueId", "");
        long id;
        int code;
        if (!uniqueId.isEmpty() && installs.contains(Long.parseLong(uniqueId))) {
            id = Long.parseLong(uniqueId);
            code = 10010;
        } else {
            id = nextUniqueId.incrementAndGet();
            installs.add(id);
            code = 200;
        }
        Map<String, Object> data = new HashMap<>();
        data.put("uniqueId", id);
        answer(exchange, code, code == 200 ? "成功" : "已注册", GSON.toJson(data));
    }

    private void feedback(HttpExchange exchange) throws IOException {
        feedback.add(form(exchange).getOrDefault("content", ""));
        answer(exchange, 200, "成功", "{}");
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> fields = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    private static void answer(HttpExchange exchange, int code, String message, String result) throws IOException {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", code);
        body.put("message", message);
        body.put("result", result);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(exchange, 200, GSON.toJson(body));
    }

    private static void send(HttpExchange exchange, int status, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String encrypt(String plain) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8)));
            return Base64.getEncoder().encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
