// Stand-in for the Crisp SDK's link preview of a message (Crisp is not served): the link, its title, an optional
// icon and image, and whether the image is playable media; open shows the link.
package im.crisp.client.internal.model;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class MessagePreview {
    private final String url;
    private final String title;
    private final int iconResId;
    private final String imageUrl;
    private final boolean playable;

    public MessagePreview(String url, String title, int iconResId, String imageUrl, boolean playable) {
        this.url = url;
        this.title = title;
        this.iconResId = iconResId;
        this.imageUrl = imageUrl;
        this.playable = playable;
    }

    public boolean hasIcon() {
        return iconResId != 0;
    }

    public int getIconResId() {
        return iconResId;
    }

    public String getTitle() {
        return title;
    }

    public boolean hasImage() {
        return imageUrl != null;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public boolean isPlayable() {
        return playable;
    }

    public void open(Context context) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
