/*
 * Loads icons from URLs into ImageViews, using a two-level memory cache and a five-thread download
 * pool. loadAppIcon tags the view with its URL and answers from the caches when it can. Otherwise
 * it submits a DownloadTask, whose result is stored in the hard cache and posted through the
 * Handler as a DisplayTask. Entries pushed out of the 40-entry hard cache move to a soft-reference
 * cache. A timer that each load restarts clears both caches and the failure list after 40 seconds
 * without a load, and stop shuts the pool so later requests get the placeholder.
 */
package oms.mmc.fortunetelling.cn.treasury.baoku;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.widget.ImageView;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import appkit.base.util.StringUtil;

/**
 * 缩略图加载器
 *
 */
public class ThumbnailLoader {

    public class DisplayTask implements Runnable {

        public Bitmap bitmap;
        public ImageRequest request;

        public DisplayTask(Bitmap bitmap, ImageRequest request) {
            this.bitmap = bitmap;
            this.request = request;
        }

        @Override
        public void run() {
            // The view's tag holds the last URL asked of it. If the view was reused for another
            // URL while this download ran, the tag no longer matches, and the placeholder is shown
            // instead of the wrong icon.
            String tag = (String) request.imageView.getTag();
            if (bitmap == null || stopped || !request.url.equals(tag)) {
                request.imageView.setImageResource(placeholderResId);
            } else {
                request.imageView.setImageBitmap(bitmap);
            }
        }
    }

    public class DownloadTask implements Runnable {

        public ImageRequest request;

        public DownloadTask(ImageRequest request) {
            this.request = request;
        }

        @Override
        public void run() {
            if (stopped) {
                return;
            }
            // Any IOException leaves bitmap null, which records the URL as failed.
            Bitmap bitmap = null;
            try {
                URL url = new URL(request.url);
                InputStream in = null;
                try {
                    in = url.openConnection().getInputStream();
                    bitmap = BitmapFactory.decodeStream(new BufferedInputStream(in));
                } finally {
                    if (in != null) {
                        try {
                            in.close();
                        } catch (IOException e) {
                            // ignore
                        }
                    }
                }
            } catch (IOException e) {
                // ignore
            }

            if (bitmap == null) {
                // Once a URL has failed, loadAppIcon does not fetch it again until clearCaches
                // empties this list.
                synchronized (failedUrls) {
                    if (!failedUrls.contains(request.url)) {
                        failedUrls.add(request.url);
                    }
                }
            } else {
                // A loader stopped during the download neither caches nor displays the result.
                if (stopped) {
                    return;
                }
                synchronized (lruCache) {
                    lruCache.put(request.url, bitmap);
                }
                // Display runs on the Handler's thread, since views may be touched only on the
                // thread that owns them.
                handler.post(new DisplayTask(bitmap, request));
                request = null;
            }
        }
    }

    public class ImageRequest {

        public ImageView imageView;
        public String url;

        public ImageRequest(ImageView imageView, String url) {
            this.imageView = imageView;
            this.url = url;
        }
    }

    public final int placeholderResId;
    public ExecutorService executor;

    /**
     * Created in the constructor, so it is bound to the constructing thread's Looper. That thread
     * runs DisplayTask and the purge timer.
     */
    public Handler handler;

    public ArrayList<String> failedUrls;
    // 最近一次缓存
    public LinkedHashMap<String, Bitmap> lruCache;
    // 待回收软引用
    public ConcurrentHashMap<String, SoftReference<Bitmap>> softCache;

    /**
     * Both flags are plain fields that pool threads read. paused only blocks new downloads, while
     * stopped also drops finished ones.
     */
    public boolean stopped;
    public boolean paused;
    public Runnable purgeTask;

    public ThumbnailLoader(int placeholderResId) {
        this.placeholderResId = placeholderResId;

        purgeTask = new Runnable() {

            @Override
            public void run() {
                clearCaches();
            }
        };

        handler = new Handler();
        executor = Executors.newFixedThreadPool(5);

        failedUrls = new ArrayList<String>();

        softCache = new ConcurrentHashMap<String, SoftReference<Bitmap>>(20);
        // Hard cache, with a fixed maximum capacity
        lruCache = new LinkedHashMap<String, Bitmap>(20, 0.75f, true) {

            public static final long serialVersionUID = 1347795807259717646L;

            @Override
            public boolean removeEldestEntry(Map.Entry<String, Bitmap> eldest) {
                // Called after each put. Access order is on, so at the 41st entry the least
                // recently used one moves to softCache and is dropped, keeping the hard cache at
                // 40.
                if (size() > 2 * 20) {
                    // Entries push-out of hard reference cache are transferred to soft reference cache
                    softCache.put(eldest.getKey(), new SoftReference<Bitmap>(eldest.getValue()));
                    return true;
                } else {
                    return false;
                }
            }
        };
    }

    public void clearCaches() {
        softCache.clear();
        synchronized (lruCache) {
            lruCache.clear();
        }
        synchronized (failedUrls) {
            failedUrls.clear();
        }
    }

    public void loadAppIcon(ImageView imageView, String url) {
        imageView.setTag(url);
        boolean failed;
        synchronized (failedUrls) {
            failed = failedUrls.contains(url);
        }
        // An empty URL, a stopped loader or a URL that failed before gets the placeholder at once,
        // without touching the cache or the timer.
        if (StringUtil.isEmpty(url) || stopped || failed) {
            imageView.setImageResource(placeholderResId);
            return;
        }
        // Each load restarts the 40-second purge, so the caches are cleared only after 40 seconds
        // with no loads.
        schedulePurge1();
        Bitmap cachedBitmap = getCachedBitmap(url);
        if (cachedBitmap != null) {
            imageView.setImageBitmap(cachedBitmap);
            return;
        }

        // The placeholder covers the view until a DisplayTask replaces it, and it stays if the
        // loader is paused.
        imageView.setImageResource(placeholderResId);

        imageView.setTag(url);

        if (stopped || paused) {
            return;
        }

        ImageRequest request = new ImageRequest(imageView, url);
        WeakReference<Runnable> weakReference = new WeakReference<Runnable>(new DownloadTask(request));
        executor.submit(weakReference.get());
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void stop() {
        // stopped is set first so tasks already queued return at once when shutdown lets them
        // start, and running ones drop their results.
        stopped = true;
        if (!executor.isShutdown()) {
            executor.shutdown();
        }
        stopPurgeTimer();
        clearCaches();
    }

    /**
     * 停止销毁定时器
     */
    public void stopPurgeTimer() {
        handler.removeCallbacks(purgeTask);
    }

    /**
     * 启动销毁定时器
     */
    public final void schedulePurge1() {
        handler.removeCallbacks(purgeTask);
        handler.postDelayed(purgeTask, 40 * 1000);
    }

    /**
     * 获取缓存的图片
     *
     * @param url 缓存URL
     * @return 图片
     */
    public final Bitmap getCachedBitmap(String url) {
        // First try the hard reference cache
        synchronized (lruCache) {
            // A hit is re-inserted so it moves to the most recent end and is evicted last.
            final Bitmap bitmap = lruCache.get(url);
            if (bitmap != null) {
                // Bitmap found in hard cache
                // Move element to first position, so that it is removed last
                lruCache.remove(url);
                lruCache.put(url, bitmap);
                return bitmap;
            }
        }

        // Then try the soft reference cache
        SoftReference<Bitmap> bitmapReference = softCache.get(url);
        if (bitmapReference != null) {
            // A cleared soft reference is removed so later lookups skip it, and the caller then
            // downloads the image again.
            final Bitmap bitmap = bitmapReference.get();
            if (bitmap != null) {
                // Bitmap found in soft cache
                return bitmap;
            } else {
                // Soft reference has been Garbage Collected
                softCache.remove(url);
            }
        }

        return null;
    }
}
