/*
 * Stand-in for the network image view of chrisbanes' Android-BitmapCache
 * (uk.co.senab.bitmapcache), not served by Maven Central in the form this app calls. A small
 * loader: placeholder first, then the bitmap fetched over HTTP off the main thread and kept in a
 * memory cache. Only the members this app calls exist.
 */
package uk.co.senab.bitmapcache.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;

/**
 * An ImageView that shows the image at a URL.
 */
public class NetworkedCacheableImageView extends ImageView {
    private static final String TAG = "NetworkedCacheableImageView";
    private static final int TIMEOUT = 15000;

    private static final ExecutorService LOADER = Executors.newFixedThreadPool(2, new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, TAG);
            thread.setDaemon(true);
            return thread;
        }
    });

    /** Sized in kilobytes: an eighth of the memory the app may use. */
    private static final LruCache<String, Bitmap> CACHE = new LruCache<String, Bitmap>(
            (int) (Runtime.getRuntime().maxMemory() / 1024 / 8)) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return Math.max(1, value.getByteCount() / 1024);
        }
    };

    /** The load this view is waiting for or showing; a row view reused for another url changes it. */
    private String mCacheKey;

    /**
     * Told on the main thread when a load ends: the bitmap, or null when it failed.
     */
    public interface OnImageLoadedListener {
        void onImageLoaded(Bitmap bitmap);
    }

    public NetworkedCacheableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the cached image of url at once, or else the placeholder until the image arrives. An
     * empty url only shows the placeholder. listener may be null.
     */
    public void loadImage(final String url, PicassoBitmapOptions options,
            final OnImageLoadedListener listener) {
        if (TextUtils.isEmpty(url)) {
            mCacheKey = null;
            showPlaceholder(options);
            return;
        }
        final String cacheKey = options.getKey() == null ? url : options.getKey() + "|" + url;
        mCacheKey = cacheKey;
        Bitmap cached = CACHE.get(cacheKey);
        if (cached != null) {
            setImageBitmap(cached);
            if (listener != null)
                listener.onImageLoaded(cached);
            return;
        }
        showPlaceholder(options);
        final Handler main = new Handler(Looper.getMainLooper());
        LOADER.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = fetch(url);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (bitmap != null)
                            CACHE.put(cacheKey, bitmap);
                        if (bitmap != null && cacheKey.equals(mCacheKey))
                            setImageBitmap(bitmap);
                        if (listener != null)
                            listener.onImageLoaded(bitmap);
                    }
                });
            }
        });
    }

    private void showPlaceholder(PicassoBitmapOptions options) {
        if (options.getPlaceholder() != 0)
            setImageResource(options.getPlaceholder());
        else
            setImageDrawable(null);
    }

    private static Bitmap fetch(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                Log.w(TAG, url + ": HTTP " + connection.getResponseCode());
                return null;
            }
            InputStream in = connection.getInputStream();
            try {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    bytes.write(buffer, 0, n);
                }
                byte[] data = bytes.toByteArray();
                return BitmapFactory.decodeByteArray(data, 0, data.length);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            Log.w(TAG, url + ": " + e);
            return null;
        } catch (RuntimeException e) {
            // A url that is not http(s): its connection is no HttpURLConnection.
            Log.w(TAG, url + ": " + e);
            return null;
        } finally {
            if (connection != null)
                connection.disconnect();
        }
    }
}
