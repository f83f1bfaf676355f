/*
 * Shows one smiley image and, when it is tapped, dispatches that smiley through the
 * EventDispatcher singleton. bind sets both the drawable and the click listener, so a recycled
 * holder sends the smiley it was last bound to.
 */
package im.crisp.client.internal.ui.adapter.smiley;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import im.crisp.client.R;
import im.crisp.client.internal.network.EventDispatcher;
import im.crisp.client.internal.utils.Smiley;

final class SmileyViewHolder extends RecyclerView.ViewHolder {
    private final AppCompatImageView image;

    public SmileyViewHolder(View itemView) {
        super(itemView);
        image = itemView.findViewById(R.id.crisp_image_smiley);
    }

    public final void bind(final Smiley smiley) {
        image.setImageResource(smiley.getDrawableResId());
        image.setOnClickListener(v -> onSmileyClick(smiley, v));
    }

    private static void onSmileyClick(Smiley smiley, View view) {
        EventDispatcher.getInstance().dispatchSmiley(smiley);
    }
}
