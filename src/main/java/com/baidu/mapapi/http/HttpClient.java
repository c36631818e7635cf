/*
 * Performs one blocking HTTP request and reports the outcome through a ProtoResultCallback.
 * request stores the URL, checks connectivity through the context, builds a connection from the
 * URL, method and timeouts, connects, and reads the body as UTF-8 text. Every path through request
 * calls the callback once: onFailed with a HttpStateError, or onSuccess with the body. The timeout
 * setters must run before request, because createConnection reads those fields.
 */
package com.baidu.mapapi.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.baidu.platform.comapi.util.f;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpClient {

    /**
     * 网络连接
     */
    HttpURLConnection connection;
    
    /**
     * 请求url
     */
    private String url = null;
    
    /**
     * 请求类型
     */
    private String method;
    
    /**
     * 响应内容
     */
    private String response = null;
    
    /**
     * 请求超时时间
     */
    private int maxTimeOut;
    
    /**
     * 读超时时间
     */
    private int readTimeOut;
    
    private Context context;

    private ProtoResultCallback callback;

    public HttpClient(Context context, String method, ProtoResultCallback callback) {
        this.context = context;
        this.method = method;
        this.callback = callback;
    }

    /**
     * Returns null instead of throwing when the URL is malformed, the connection cannot be opened
     * or the method is rejected; request turns null into INNER_ERROR.
     */
    private HttpURLConnection createConnection()
    {
        HttpURLConnection connection = null;
        try {
            URL url_ = new URL(url);
            connection = (HttpURLConnection) url_.openConnection();
            
            connection.setRequestMethod(method);
            connection.setDoOutput(false);
            connection.setDoInput(true);            
            
            // If the setters were never called, both values stay 0, which HttpURLConnection treats
            // as no timeout.
            connection.setConnectTimeout(maxTimeOut);
            connection.setReadTimeout(readTimeOut);
        } catch (Exception e) {
           return null;
        }
        return connection;
    }

    public static String getAuthToken() {
        return f.A;
    }

    public static String getPhoneInfo() {
        return f.c();
    }

    /**
     * Returns false when there is no connectivity service or no active network, when the active
     * network is unavailable, or when the lookup throws, so request fails with NETWORK_ERROR
     * before opening anything.
     */
    protected boolean checkNetwork() {
        NetworkInfo networkInfo = null;
        try {
            android.net.ConnectivityManager manager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if(manager == null)
                return false;
            networkInfo = manager.getActiveNetworkInfo();
            if(networkInfo == null)
                return false;
            if(!networkInfo.isAvailable())
            {                
                return false;
            }
        } catch (Exception e) {        	
            e.printStackTrace();
            return false;
        }
        return true;
    }

    protected void request(String uri)
    {
        // Stored before the network check because createConnection reads this field, not a
        // parameter.
        this.url = uri;
        
        if(!checkNetwork())
        {
            callback.onFailed(HttpStateError.NETWORK_ERROR);
            return;
        }

        connection = createConnection();
        if(connection == null)
        {
            callback.onFailed(HttpStateError.INNER_ERROR);
            return;
        }
        if(TextUtils.isEmpty(this.url))
        {
            callback.onFailed(HttpStateError.INNER_ERROR);
            return;
        }
        
        try {
            // Refused hosts and connect timeouts end here with INNER_ERROR.
            connection.connect();
        } catch (Exception e) {
            callback.onFailed(HttpStateError.INNER_ERROR);
            return;
        }
        
        InputStream is = null;
        BufferedReader reader = null;
        boolean failed = false;
        try 
        {
            is = connection.getInputStream();
            // Statuses for which getInputStream throws go to the catch block; any other status
            // besides 200 leaves response null, and onSuccess then receives null.
            if(HttpURLConnection.HTTP_OK == connection.getResponseCode())
            {
                reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
                int intC = -1;
                StringBuffer sb = new StringBuffer();
                // Reads one char at a time until the end of the stream; the UTF-8 reader has
                // already decoded multi-byte sequences, so casting each int to char keeps the text
                // intact.
                while ((intC = reader.read()) != -1) 
                {
                    char c = (char)intC;
                    sb.append(c);
                }
                this.response = sb.toString();
            }
        } 
        catch (Exception e) 
        {
            // This flag blocks both success calls below, so a read error reports only onFailed,
            // even if cleanup also throws.
            failed = true;
            callback.onFailed(HttpStateError.INNER_ERROR);
        }
        finally
        {
            try {
                if(is != null && reader != null)
                {
                    reader.close();
                    is.close();
                }
                if(connection != null)
                    connection.disconnect();
            } catch (Exception e2) {
                // a failed cleanup still reports the response read so far, unless the read failed
                if(!failed)
                    callback.onSuccess(this.response);
                return;
            }
        }
        // Reached only when cleanup threw nothing, because the cleanup-failure branch above has
        // already returned.
        if(!failed)
            callback.onSuccess(this.response);
    }

    public void setMaxTimeOut(int maxTimeOut) {
        this.maxTimeOut = maxTimeOut;
    }

    public void setReadTimeOut(int readTimeOut) {
        this.readTimeOut = readTimeOut;
    }

    /** 网络请求
     *
     */
    public enum HttpStateError {

        /** 网络错误*/
        NETWORK_ERROR,

        /** 内部错误*/
        INNER_ERROR;
    }

    /**
     * Both methods run on whichever thread called request; when AsyncHttpClient is used, that is
     * the worker thread it started.
     */
    public static abstract class ProtoResultCallback {

        /** 请求结果回调，成功
         */
        public abstract void onSuccess(String data);

        /** 请求结果回调,失败
         */
        public abstract void onFailed(HttpStateError state);
    }
}
