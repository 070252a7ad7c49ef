/*
 * Sends a GET to the configured server and parses the JSON body into AppCall.
 */
package britenex.ydniu.http;

import britenex.ydniu.entity.AppCall;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 访问服务器。服务器地址由系统属性 ydniu.server 设置，默认为本机
 */

class HttpUtil {

    static AppCall get(String path) throws IOException {
        // The property is read on each call, so setting a new value redirects later requests.
        URL url = new URL(System.getProperty("ydniu.server", "http://127.0.0.1:8080") + path);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // A refused connection or an error status throws IOException to the caller, and disconnect
        // still runs.
        try (Reader reader = new InputStreamReader(connection.getInputStream(), "UTF-8")) {
            return new Gson().fromJson(reader, AppCall.class);
        } finally {
            connection.disconnect();
        }
    }
}
