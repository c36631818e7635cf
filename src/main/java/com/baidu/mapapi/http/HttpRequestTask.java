/*
 * Carries one GET call onto a worker thread: run builds a fresh HttpClient from the owning
 * client's context and timeouts, reading them when the thread runs, then blocks in request until
 * the callback fires.
 */
package com.baidu.mapapi.http;

class HttpRequestTask implements Runnable {
    final AsyncHttpClient client;
    final HttpClient.ProtoResultCallback callback;
    final String url;   

    HttpRequestTask(AsyncHttpClient client, HttpClient.ProtoResultCallback callback, String url) {
        this.client = client;
        this.callback = callback;
        this.url = url;
    }

    @Override
    public void run() {
        HttpClient httpClient = new HttpClient(client.context, "GET", callback);
        httpClient.setMaxTimeOut(client.connectTimeout);
        httpClient.setReadTimeOut(client.readTimeout);
        httpClient.request(url);
    }
}
