// Stand-in for the Crisp SDK's image view (Crisp is not served): shows the image at a URL, loaded by Glide.
package im.crisp.client.internal.utils;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

public class DelayedLoadingImageView extends AppCompatImageView {
    public DelayedLoadingImageView(Context context) {
        super(context);
    }

    public void setImageURL(String url) {
        Glide.with(getContext()).load(url).into(this);
    }
}
