// Stand-in for Kaltura DTG (not served by any registry): one download, fetched over HTTP on a background thread into a file under the files dir.
package com.kaltura.dtg;

import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadItem {
    private final ContentManager manager;
    final String itemId, contentUrl;
    final File file;
    volatile DownloadState state;
    volatile long estimatedSize;

    DownloadItem(ContentManager manager, String itemId, String contentUrl, DownloadState state, long estimatedSize) {
        this.manager = manager;
        this.itemId = itemId;
        this.contentUrl = contentUrl;
        this.state = state;
        this.estimatedSize = estimatedSize;
        file = new File(manager.dir, Uri.encode(itemId));
    }

    public void loadMetadata() {
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(contentUrl).openConnection();
                connection.setRequestMethod("HEAD");
                if (connection.getResponseCode() >= 400) throw new IOException("HTTP " + connection.getResponseCode());
                estimatedSize = connection.getContentLengthLong();
                connection.disconnect();
                setState(DownloadState.INFO_LOADED);
                manager.report(l -> l.onDownloadMetadata(this, null));
            } catch (IOException e) {
                setState(DownloadState.FAILED);
                manager.report(l -> l.onDownloadMetadata(this, e));
            }
        }, "dtg-metadata").start();
    }

    public synchronized void startDownload() {
        if (state == DownloadState.IN_PROGRESS || state == DownloadState.COMPLETED) return;
        setState(DownloadState.IN_PROGRESS);
        manager.report(l -> l.onDownloadStart(this));
        new Thread(this::download, "dtg-download").start();
    }

    public synchronized void pauseDownload() {
        if (state != DownloadState.IN_PROGRESS) return;
        setState(DownloadState.PAUSED);
        manager.report(l -> l.onDownloadPause(this));
    }

    public String getItemId() {
        return itemId;
    }

    public DownloadState getState() {
        return state;
    }

    public long getEstimatedSizeBytes() {
        return estimatedSize;
    }

    public long getDownloadedSizeBytes() {
        return file.length();
    }

    private void download() {
        try {
            file.getParentFile().mkdirs();
            HttpURLConnection connection = (HttpURLConnection) new URL(contentUrl).openConnection();
            if (file.length() > 0) connection.setRequestProperty("Range", "bytes=" + file.length() + "-");
            int code = connection.getResponseCode();
            if (code >= 400) throw new IOException("HTTP " + code);
            if (estimatedSize <= 0 && code == 200) estimatedSize = connection.getContentLengthLong();
            byte[] buffer = new byte[64 * 1024];
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file, code == 206)) {
                for (int n; state == DownloadState.IN_PROGRESS && (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    long done = file.length();
                    manager.report(l -> l.onProgressChange(this, done));
                }
            }
            connection.disconnect();
            synchronized (this) {
                if (state == DownloadState.IN_PROGRESS) {
                    estimatedSize = file.length();
                    setState(DownloadState.COMPLETED);
                    manager.report(l -> l.onDownloadComplete(this));
                }
            }
        } catch (IOException e) {
            synchronized (this) {
                if (state == DownloadState.IN_PROGRESS) {
                    setState(DownloadState.FAILED);
                    manager.report(l -> l.onDownloadFailure(this, e));
                }
            }
        }
    }

    private synchronized void setState(DownloadState state) {
        this.state = state;
        manager.save(this);
    }
}
