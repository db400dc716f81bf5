/*
 * Feeds a ViewPager of header images from a SparseArray of HomePagerItem entries keyed by page
 * position, which the adapter hands to HomePageConfig.init. instantiateItem inflates one image
 * view per page from the entry at that position, and getPageTitle reads the entry's text. The
 * constructor loads the entries and then subscribes to the Otto bus. The first HeaderSuccessEvent
 * reloads them, unsubscribes and tells the pager its data changed.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.otto.Subscribe;
import com.lanrelor.hn.renming.patient.R;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.BusProvider;
import zj.health.patient.Events;
import zj.health.patient.HomePageConfig;

public class HomePagerAdapter extends PagerAdapter {
    private final Context mContext;

    /**
     * Keyed by page position and passed by reference to HomePageConfig.init, so a reload works on
     * the same array that the pages read.
     */
    private SparseArray<HomePagerItem> items;
    private final LayoutInflater inflater;
    /**
     * Guards unregister so it runs at most once, whether update or the owner calls it first; Otto
     * rejects unregistering an object that is not registered.
     */
    private boolean registered;

    public HomePagerAdapter(Context context) {

        mContext = context;
        // Create the sets of items
        items = new SparseArray<HomePagerItem>();
        // Entries are loaded before the adapter subscribes, so the first pages can be built
        // without waiting for an event.
        init();
        inflater = LayoutInflater.from(mContext);
        // Listens for HeaderSuccessEvent. update unregisters after the first event, so only the
        // first one reloads the items; the owner calls unregister when the pager's view goes.
        BusProvider.getInstance().register(this);
        registered = true;
    }

    public void unregister() {
        if (registered) {
            registered = false;
            BusProvider.getInstance().unregister(this);
        }
    }

    public void init() {
        HomePageConfig.init(mContext, items);
    }

    @Subscribe
    public void update(Events.HeaderSuccessEvent event) {
        HomePageConfig.init(mContext, items);
        unregister();
        // Called after the reload so the pager re-queries; getItemPosition is not overridden, so
        // PagerAdapter's default keeps pages that are already built as they are.
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        // Fixed at three pages; positions 0, 1 and 2 are the keys looked up in items.
        return 3;
    }

    public HomePagerItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public View instantiateItem(ViewGroup container, final int position) {
        View view = inflater.inflate(R.layout.layout_header_image, container, false);
        NetworkedCacheableImageView imageView = (NetworkedCacheableImageView) view.findViewById(R.id.header_image);
        HomePagerItem item = items.get(position);

        // A null or empty url selects the bundled drawable resId; otherwise the image is fetched
        // from url, with ico_head_default shown until it loads.
        if (TextUtils.isEmpty(item.url)) {
            imageView.setImageResource(item.resId);
        } else {
            imageView.loadImage(item.url, new PicassoBitmapOptions(imageView).placeholder(R.drawable.ico_head_default), null);
        }

        if (!TextUtils.isEmpty(item.article)) {

        }

        // The inflated view is both added and returned as the page key; isViewFromObject matches
        // it by identity, and destroyItem removes that same view.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return getItem(position).text;
    }

    /**
     * Data for one page: resId is the fallback drawable, url the remote image, text the page
     * title, and article an extra text carried with the page.
     */
    public static class HomePagerItem {
        public int resId;
        public String url, text, article;

        public HomePagerItem() {
        }

        public HomePagerItem(int resId, String url, String text, String article) {
            this.resId = resId;
            this.url = url;
            this.text = text;
            this.article = article;
        }

        public int getResId() {
            return resId;
        }

        public void setResId(int resId) {
            this.resId = resId;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
