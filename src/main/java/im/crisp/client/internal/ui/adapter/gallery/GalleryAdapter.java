/*
 * Supplies ViewPager pages for a list of gallery items. instantiateItem builds one GalleryPage per
 * position and gives it its index, the shared page listener and the item's image URL. It adds the
 * page to the pager container to fill it and returns the page itself as the page key.
 * isViewFromObject then matches that key by identity, and destroyItem removes it.
 */
package im.crisp.client.internal.ui.adapter.gallery;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import im.crisp.client.internal.model.content.GalleryItem;

import java.lang.ref.WeakReference;
import java.util.List;

public class GalleryAdapter extends PagerAdapter {
    private final Context context;
    private final List<GalleryItem> items;
    /**
     * Held weakly, so the adapter does not keep the listener alive; once it is collected, newly
     * created pages receive null as their listener.
     */
    private final WeakReference<GalleryPage.GalleryPageListener> pageListener;

    public GalleryAdapter(Context context, List<GalleryItem> items, GalleryPage.GalleryPageListener pageListener) {
        this.context = context;
        this.items = items;
        this.pageListener = new WeakReference<>(pageListener);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        GalleryPage page = new GalleryPage(context);
        page.setPosition(position);
        page.setListener(pageListener.get());
        page.setImageURL(items.get(position).getUrl());
        container.addView(page, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
