/*
 * Stand-in for the image loading options of chrisbanes' Android-BitmapCache
 * (uk.co.senab.bitmapcache), not served by Maven Central in the form this app calls. Used with the
 * stand-in NetworkedCacheableImageView. Only the members this app calls exist.
 */
package uk.co.senab.bitmapcache;

import android.widget.ImageView;

/**
 * How {@link uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView#loadImage} shows an
 * image: the drawable shown until it arrives, and the cache key.
 */
public class PicassoBitmapOptions {
    private int placeholder;
    private String key;

    /**
     * target is the view the image is for; this loader needs nothing from it.
     */
    public PicassoBitmapOptions(ImageView target) {
    }

    /**
     * A drawable resource shown while loading and when loading fails.
     */
    public PicassoBitmapOptions placeholder(int resId) {
        placeholder = resId;
        return this;
    }

    /**
     * Keeps the loaded image in the cache under this key with its url, apart from loads of the
     * same url under other keys.
     */
    public PicassoBitmapOptions setKey(String key) {
        this.key = key;
        return this;
    }

    public int getPlaceholder() {
        return placeholder;
    }

    public String getKey() {
        return key;
    }
}
