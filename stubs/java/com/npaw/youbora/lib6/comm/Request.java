// Stand-in for Youbora's lib6 (not served by any registry): an HTTP GET of host + service on a background thread, answered on the main looper; keeps the obfuscated member names the app calls.
package com.npaw.youbora.lib6.comm;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Request {
    public interface RequestSuccessListener {
        void onRequestSuccess(HttpURLConnection connection, String response, Map<String, Object> listenerParams, Map<String, List<String>> headers);
    }

    public interface RequestErrorListener {
        void onRequestError(HttpURLConnection connection);

        void onRequestRemovedFromQueue();
    }

    private final String host, service;
    private final List<RequestSuccessListener> successListeners = new ArrayList<>();
    private final List<RequestErrorListener> errorListeners = new ArrayList<>();
    private int maxRetries = 3;

    public Request(String host, String service) {
        this.host = host;
        this.service = service;
    }

    /** The service path. */
    public String w() {
        return service;
    }

    /** Sets the number of retries. */
    public void H(int maxRetries) {
        this.maxRetries = maxRetries;
    }

    /** Adds a success listener. */
    public void m(RequestSuccessListener listener) {
        successListeners.add(listener);
    }

    /** Adds an error listener. */
    public void j(RequestErrorListener listener) {
        errorListeners.add(listener);
    }

    /** Sends the request. */
    public void E() {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            HttpURLConnection connection = null;
            // Retries run at once, with no pause between them, for up to maxRetries + 1 attempts
            // in all (4 with the default of 3). Youbora's own Request waits an interval before
            // each retry.
            for (int attempt = 0; attempt <= maxRetries; attempt++) {
                try {
                    connection = (HttpURLConnection) new URL((host == null ? "" : host) + (service == null ? "" : service)).openConnection();
                    if (connection.getResponseCode() >= 400) throw new IOException("HTTP " + connection.getResponseCode());
                    ByteArrayOutputStream body = new ByteArrayOutputStream();
                    try (InputStream in = connection.getInputStream()) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) != -1; ) body.write(buffer, 0, n);
                    }
                    HttpURLConnection done = connection;
                    main.post(() -> {
                        // listenerParams is always a new empty map here, whatever the caller
                        // expected the request to carry.
                        for (RequestSuccessListener l : successListeners) l.onRequestSuccess(done, body.toString(), new HashMap<>(), done.getHeaderFields());
                    });
                    return;
                } catch (IOException e) {
                    // retried, then reported below
                }
            }
            HttpURLConnection failed = connection;
            main.post(() -> {
                for (RequestErrorListener l : errorListeners) l.onRequestError(failed);
            });
        }, "youbora-request").start();
    }
}
