// Stand-in for a Crisp chat SDK internal (Crisp is not served): one gallery page, an image loaded from a URL.
package im.crisp.client.internal.ui.adapter.gallery;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

public class GalleryPage extends AppCompatImageView {
    public interface GalleryPageListener {
    }

    private int position;
    private GalleryPageListener listener;

    public GalleryPage(Context context) {
        super(context);
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setListener(GalleryPageListener listener) {
        this.listener = listener;
    }

    public void setImageURL(String url) {
        Glide.with(this).load(url).into(this);
    }
}
