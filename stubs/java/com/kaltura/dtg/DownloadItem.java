// Stand-in for Kaltura DTG (not served by any registry): one download, fetched over HTTP on a background thread into a file under the files dir,
// one range request a step.
package com.kaltura.dtg;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.CountDownLatch;

public class DownloadItem {
    /** The stand-in's link is slow on purpose: CHUNK bytes a step, a step every STEP_MS of device time (on the main looper), so a pause or a lost server between two steps takes effect. */
    private static final int CHUNK = 128;
    private static final long STEP_MS = 500;
    private final ContentManager manager;
    final String itemId, contentUrl;
    final File file;
    volatile DownloadState state;
    volatile long estimatedSize;
    /** Counts the starts, so a fetch left over from before a pause ends when a new one begins. */
    private volatile int runs;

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
        int run = ++runs;
        Thread fetch = new Thread(() -> download(run), "dtg-download");
        fetch.setDaemon(true);
        fetch.start();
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

    /** Fetches the stream from where the file ends, CHUNK bytes a step, until it ends, fails, or the item leaves this run. */
    private void download(int run) {
        try {
            file.getParentFile().mkdirs();
            byte[] buffer = new byte[CHUNK];
            for (boolean more = true; more; ) {
                long from = file.length();
                HttpURLConnection connection = (HttpURLConnection) new URL(contentUrl).openConnection();
                connection.setRequestProperty("Range", "bytes=" + from + "-" + (from + CHUNK - 1));
                int code = connection.getResponseCode();
                if (code == 416) break; // the file already holds the whole stream
                if (code >= 400) throw new IOException("HTTP " + code);
                // 206 "Content-Range: bytes a-b/total"; a server without ranges answers 200 with the whole stream
                String range = connection.getHeaderField("Content-Range");
                estimatedSize = code == 206 ? Long.parseLong(range.substring(range.lastIndexOf('/') + 1)) : connection.getContentLengthLong();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file, code == 206)) {
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        synchronized (this) {
                            if (state != DownloadState.IN_PROGRESS || run != runs) return;
                            out.write(buffer, 0, n);
                        }
                    }
                }
                connection.disconnect();
                long done = file.length();
                manager.report(l -> l.onProgressChange(this, done));
                more = code == 206 && done < estimatedSize;
                if (more && !nextStep(run)) return;
            }
            synchronized (this) {
                if (state == DownloadState.IN_PROGRESS && run == runs) {
                    estimatedSize = file.length();
                    setState(DownloadState.COMPLETED);
                    manager.report(l -> l.onDownloadComplete(this));
                }
            }
        } catch (IOException | InterruptedException e) {
            synchronized (this) {
                if (state == DownloadState.IN_PROGRESS && run == runs) {
                    setState(DownloadState.FAILED);
                    manager.report(l -> l.onDownloadFailure(this, e));
                }
            }
        }
    }

    /** Waits for the next step on the main looper; tells whether this run is still the item's download. */
    private boolean nextStep(int run) throws InterruptedException {
        CountDownLatch step = new CountDownLatch(1);
        new Handler(Looper.getMainLooper()).postDelayed(step::countDown, STEP_MS);
        step.await();
        return state == DownloadState.IN_PROGRESS && run == runs;
    }

    private synchronized void setState(DownloadState state) {
        this.state = state;
        manager.save(this);
    }
}
