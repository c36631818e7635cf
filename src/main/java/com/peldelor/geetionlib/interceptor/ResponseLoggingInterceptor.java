/*
 * OkHttp interceptor that forwards the request, logs the response body when it looks like text or
 * JSON, then lets an optional InterceptorHook replace the response. The body is decoded from a
 * clone of the source buffer, so the response returned downstream still has all its bytes. Gzip
 * and zlib Content-Encoding are decompressed through CompressUtils before logging. The hook's
 * onRequest is never called here.
 */
package com.peldelor.geetionlib.interceptor;

import android.support.annotation.Nullable;

import com.peldelor.geetionlib.util.CompressUtils;
import com.peldelor.geetionlib.vender.log.Logger;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.Interceptor.Chain;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public class ResponseLoggingInterceptor implements Interceptor {

    /**
     * May be null; intercept then returns the network response unchanged.
     */
    private InterceptorHook hook;

    public ResponseLoggingInterceptor(@Nullable InterceptorHook hook) {
        this.hook = hook;
    }

    public static String extractCharsetName(Charset charset) {

        String charsetName = charset.toString();
        // Takes the name between the brackets when toString() wraps it
        int index = charsetName.indexOf("[");
        if (index == -1) {
            return charsetName;
        }

        // For a value such as "cs[UTF-8]" (length 9), index is 2 and substring(3, 8) gives
        // "UTF-8"; the final character is always dropped.
        return charsetName.substring(index + 1, charsetName.length() - 1);
    }

    /**
     * A declared length of zero or a missing content type counts as non-text, while an unknown
     * length (-1) still passes. Otherwise the media type string only needs to contain "text" or
     * "json" somewhere.
     */
    public static boolean isTextBody(ResponseBody responseBody) {
        if (responseBody.contentLength() == 0 || responseBody.contentType() == null) {
            return false;
        }
        return responseBody.contentType().toString().contains("text") || isJsonBody(responseBody);
    }

    /**
     * A substring match, so "application/json; charset=utf-8" and "application/vnd.api+json" both
     * count.
     */
    public static boolean isJsonBody(ResponseBody responseBody) {
        return responseBody.contentType() != null
                && responseBody.contentType().toString().contains("json");
    }

    @Nullable
    private String readBody(Request request, Response response) throws IOException {
        ResponseBody responseBody = response.body();
        String bodyString = null;
        if (isTextBody(responseBody)) {
            BufferedSource source = responseBody.source();
            // Requesting Long.MAX_VALUE makes the source read the whole body into its buffer, so
            // large bodies are held fully in memory.
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.buffer();
            String encoding = response.headers().get("Content-Encoding");
            // Decoding a clone leaves the original buffer unread, so downstream consumers of the
            // response body still see every byte.
            bodyString = decodeBody(responseBody, encoding, buffer.clone());
            Logger.log(bodyString);
        }
        return bodyString;
    }

    private String decodeBody(ResponseBody responseBody, String encoding, Buffer buffer) {
        String bodyString;
        // UTF-8 is used unless the Content-Type names a charset, in which case type.charset
        // returns that one.
        Charset charset = Charset.forName("UTF-8");

        MediaType type = responseBody.contentType();

        if (type != null) {
            charset = type.charset(charset);
        }

        // Content-Encoding is compared case-insensitively; any other value, or none, reads the
        // buffered bytes directly as text in the chosen charset.
        if (encoding != null && encoding.equalsIgnoreCase("gzip")) {
            // CompressUtils takes the charset as a name string, hence the conversion through
            // extractCharsetName.
            bodyString = CompressUtils.decompressGzip(buffer.readByteArray(), extractCharsetName(charset));
        } else if (encoding != null && encoding.equalsIgnoreCase("zlib")) {
            bodyString = CompressUtils.decompressZlib(buffer.readByteArray(), extractCharsetName(charset));
        } else {
            bodyString = buffer.readString(charset);
        }
        return bodyString;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        RequestBody requestBody = request.body();

        boolean hasRequestBody = requestBody != null;
        Buffer requestBuffer = new Buffer();
        if (hasRequestBody) {
            requestBody.writeTo(requestBuffer);
        }

        Response response;
        try {
            // The catch rethrows the same exception, so failures propagate exactly as they would
            // without it.
            response = chain.proceed(request);
        } catch (Exception e) {
            throw e;
        }

        //Read response body
        String body = readBody(request, response);
        if (hook != null) {
            response = hook.onResponse(body, chain, response);
        }
        return response;
    }
}
