package com.peldelor.geetionlib.interceptor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.GZIPOutputStream;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The response interceptor hands the hook the body as text, decoded from gzip or zlib, and leaves
 * the body itself whole for the caller.
 */
@RunWith(RobolectricTestRunner.class)
public class ResponseLoggingInterceptorTest {

    private static final String JSON = "{\"ReturnCode\":\"200\",\"Message\":\"成功\"}";

    private HttpServer server;
    private String seenBody;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/gzip", exchange -> send(exchange, "application/json; charset=utf-8", "gzip", gzip(JSON)));
        server.createContext("/zlib", exchange -> send(exchange, "text/plain", "zlib", zlib(JSON)));
        server.createContext("/image", exchange -> send(exchange, "image/png", null, new byte[]{1, 2, 3}));
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void decodesCompressedTextBodiesAndKeepsTheRawBody() throws Exception {
        Response gzipped = call("/gzip");
        assertEquals(JSON, seenBody);
        assertArrayEquals(gzip(JSON), gzipped.body().bytes());

        call("/zlib").close();
        assertEquals(JSON, seenBody);
    }

    @Test
    public void handsNoBodyForNonTextResponses() throws Exception {
        seenBody = "unset";
        Response response = call("/image");
        assertNull(seenBody);
        assertArrayEquals(new byte[]{1, 2, 3}, response.body().bytes());
    }

    private Response call(String path) throws Exception {
        InterceptorHook hook = new InterceptorHook() {
            @Override
            public Request onRequest(Interceptor.Chain chain, Request request) {
                return request;
            }

            @Override
            public Response onResponse(String body, Interceptor.Chain chain, Response response) {
                seenBody = body;
                return response;
            }
        };
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new ResponseLoggingInterceptor(hook))
                .build();
        // Asking for gzip ourselves keeps OkHttp from unpacking the body before the interceptor.
        Request request = new Request.Builder()
                .url("http://127.0.0.1:" + server.getAddress().getPort() + path)
                .header("Accept-Encoding", "gzip")
                .build();
        return client.newCall(request).execute();
    }

    private static void send(com.sun.net.httpserver.HttpExchange exchange, String type, String encoding,
                             byte[] body) throws java.io.IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        if (encoding != null) {
            exchange.getResponseHeaders().set("Content-Encoding", encoding);
        }
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] gzip(String text) throws java.io.IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (GZIPOutputStream out = new GZIPOutputStream(bytes)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
        return bytes.toByteArray();
    }

    private static byte[] zlib(String text) throws java.io.IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DeflaterOutputStream out = new DeflaterOutputStream(bytes)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
        return bytes.toByteArray();
    }
}
