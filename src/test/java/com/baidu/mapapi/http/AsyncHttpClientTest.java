/*
 * Runs a real local HTTP server and checks the client's asynchronous GET. A 200 answer yields the
 * body through onSuccess, a 404 yields INNER_ERROR, and with no active network the call yields
 * NETWORK_ERROR.
 */
package com.baidu.mapapi.http;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** The map SDK's client GETs on its own thread and answers the body or the kind of failure. */
@RunWith(RobolectricTestRunner.class)
public class AsyncHttpClientTest {

    private HttpServer server;
    private String base;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, so base is built from the port actually bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A context matches by path prefix, so /geo/none reaches this handler too and gets the
        // same body with status 404.
        server.createContext("/geo", exchange -> {
            byte[] body = "{\"city\":\"北京\"}".getBytes(StandardCharsets.UTF_8);
            // The length is the UTF-8 byte count, which is longer than the string's char count
            // because of the non-ASCII value.
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/geo") ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void getsTheBodyOrTellsTheFailure() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AsyncHttpClient client = new AsyncHttpClient(context);

        assertEquals("{\"city\":\"北京\"}", get(client, base + "/geo"));
        assertEquals(HttpClient.HttpStateError.INNER_ERROR, get(client, base + "/geo/none"));

        // The test expects NETWORK_ERROR although the server still answers, so this failure comes
        // from the connectivity state, not from the request.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        assertEquals(HttpClient.HttpStateError.NETWORK_ERROR, get(client, base + "/geo"));
    }

    private static Object get(AsyncHttpClient client, String url) throws InterruptedException {
        // The callbacks may arrive on another thread; the queue hands the first answer back, and
        // poll gives null after 10 s.
        BlockingQueue<Object> answers = new LinkedBlockingQueue<>();
        client.get(url, new HttpClient.ProtoResultCallback() {
            @Override
            public void onSuccess(String data) {
                answers.add(data);
            }

            @Override
            public void onFailed(HttpClient.HttpStateError state) {
                answers.add(state);
            }
        });
        return answers.poll(10, TimeUnit.SECONDS);
    }
}
