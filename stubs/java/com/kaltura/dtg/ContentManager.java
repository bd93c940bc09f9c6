// Stand-in for Kaltura DTG (not served by any registry): a small download engine; items live under the files dir and are listed in shared preferences.
package com.kaltura.dtg;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ContentManager {
    public interface OnStartedListener {
        void onStarted();
    }

    private static ContentManager instance;

    final File dir;
    private final Context app;
    private final SharedPreferences store;
    private final Map<String, DownloadItem> items = new LinkedHashMap<>();
    private boolean started;
    final List<DownloadStateListener> listeners = new ArrayList<>();

    public static synchronized ContentManager getInstance(Context context) {
        // One engine per application (a test run starts a new application).
        if (instance == null || instance.app != context.getApplicationContext()) instance = new ContentManager(context.getApplicationContext());
        return instance;
    }

    private ContentManager(Context context) {
        app = context;
        dir = new File(context.getFilesDir(), "dtg");
        store = context.getSharedPreferences("dtg_items", Context.MODE_PRIVATE);
        for (Map.Entry<String, ?> e : store.getAll().entrySet()) {
            String[] v = String.valueOf(e.getValue()).split("\\|", 3);
            items.put(e.getKey(), new DownloadItem(this, e.getKey(), v[2], DownloadState.valueOf(v[0]), Long.parseLong(v[1])));
        }
    }

    public boolean isStarted() {
        return started;
    }

    public void start(OnStartedListener listener) {
        started = true;
        new Handler(Looper.getMainLooper()).post(listener::onStarted);
    }

    public void addDownloadStateListener(DownloadStateListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeDownloadStateListener(DownloadStateListener listener) {
        listeners.remove(listener);
    }

    /** Tells the listeners on the main thread. */
    void report(java.util.function.Consumer<DownloadStateListener> event) {
        new Handler(Looper.getMainLooper()).post(() -> { for (DownloadStateListener l : new ArrayList<>(listeners)) event.accept(l); });
    }

    public void stop() {
        for (DownloadItem item : getDownloads(DownloadState.IN_PROGRESS)) item.pauseDownload();
        started = false;
    }

    /** Adds an item to download from contentURL (the app code that creates items is not in the tree). */
    public synchronized DownloadItem createItem(String itemId, String contentURL) {
        if (items.containsKey(itemId)) return null;
        DownloadItem item = new DownloadItem(this, itemId, contentURL, DownloadState.NEW, -1);
        items.put(itemId, item);
        save(item);
        return item;
    }

    public synchronized DownloadItem findItem(String itemId) {
        return items.get(itemId);
    }

    /** The file a downloaded item is stored in, or null for an unknown item. */
    public synchronized File getLocalFile(String itemId) {
        DownloadItem item = items.get(itemId);
        return item == null ? null : item.file;
    }

    public synchronized void removeItem(String itemId) {
        DownloadItem item = items.remove(itemId);
        if (item == null) return;
        item.pauseDownload();
        item.file.delete();
        store.edit().remove(itemId).apply();
    }

    public synchronized List<DownloadItem> getDownloads(DownloadState... states) {
        List<DownloadState> wanted = Arrays.asList(states);
        List<DownloadItem> found = new ArrayList<>();
        for (DownloadItem item : items.values()) if (wanted.contains(item.state)) found.add(item);
        return found;
    }

    void save(DownloadItem item) {
        store.edit().putString(item.itemId, item.state.name() + "|" + item.estimatedSize + "|" + item.contentUrl).apply();
    }
}
