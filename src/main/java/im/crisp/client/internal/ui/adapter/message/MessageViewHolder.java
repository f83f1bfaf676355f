/*
 * Renders one chat message bubble with an optional link preview. The constructor looks up the
 * bubble's views once and inserts a DelayedLoadingImageView into the image placeholder. bind fills
 * or clears the preview's title row and image, setSmiledText sets the body text, and setMine
 * recolors the bubble for the sender's side. Because holders are recycled, bind resets every view
 * it touches in both branches, so nothing from an earlier message lingers. Tapping either the
 * title or the image opens the preview.
 */
package im.crisp.client.internal.ui.adapter.message;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.ImageViewCompat;

import im.crisp.client.Crisp;
import im.crisp.client.R;
import im.crisp.client.internal.model.MessagePreview;
import im.crisp.client.internal.utils.BackgroundDrawable;
import im.crisp.client.internal.utils.CrispTheme;
import im.crisp.client.internal.utils.DelayedLoadingImageView;
import im.crisp.client.internal.utils.Smiley;
import im.crisp.client.internal.utils.SystemUtils;

final class MessageViewHolder extends BaseMessageViewHolder {
    private final CardView card;
    private final TextView text;
    private final FrameLayout imagePreview;
    private final DelayedLoadingImageView image;
    private final AppCompatImageView playButton;
    private final LinearLayout titleLayout;
    private final AppCompatImageView titleIcon;
    private final AppCompatTextView titleText;

    public MessageViewHolder(Context context, View itemView) {
        super(itemView);

        card = itemView.findViewById(R.id.crisp_message_content);
        text = itemView.findViewById(R.id.crisp_text_message);
        imagePreview = itemView.findViewById(R.id.crisp_image_preview_message);
        FrameLayout bgImagePlaceholder = itemView.findViewById(R.id.crisp_background_image_preview_message_placeholder);
        // Created in code rather than found in the layout; it is added to the placeholder frame,
        // filling it, and the field keeps the only reference to it.
        image = new DelayedLoadingImageView(context);
        bgImagePlaceholder.addView(image, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));
        playButton = itemView.findViewById(R.id.crisp_play_image_preview_message);
        titleLayout = itemView.findViewById(R.id.crisp_title_preview_message);
        titleIcon = itemView.findViewById(R.id.crisp_icon_title_preview_message);
        titleText = itemView.findViewById(R.id.crisp_text_title_preview_message);
    }

    public final void bind(final Context context, final MessagePreview preview) {
        // Without a preview, the title row and image area are hidden and their click listeners and
        // images are cleared. The text's minimum width goes back to 0 so short messages shrink to
        // their natural width.
        if (preview == null) {
            titleLayout.setOnClickListener(null);
            titleLayout.setVisibility(View.GONE);
            titleIcon.setImageDrawable(null);
            titleIcon.setVisibility(View.GONE);
            titleText.setText(null);

            imagePreview.setOnClickListener(null);
            imagePreview.setVisibility(View.GONE);
            image.setImageDrawable(null);
            playButton.setVisibility(View.GONE);

            this.text.setMinWidth(0);
        } else {
            if (preview.hasIcon()) {
                titleIcon.setImageResource(preview.getIconResId());
                titleIcon.setVisibility(View.VISIBLE);
            } else {
                titleIcon.setImageDrawable(null);
                titleIcon.setVisibility(View.GONE);
            }

            titleText.setText(preview.getTitle());
            titleLayout.setOnClickListener(v -> onTitleClick(preview, context, v));
            titleLayout.setVisibility(View.VISIBLE);

            if (preview.hasImage()) {
                image.setImageURL(preview.getImageUrl());
                // The play overlay shows only over images that the preview reports as playable.
                playButton.setVisibility(preview.isPlayable() ? View.VISIBLE : View.GONE);
                imagePreview.setOnClickListener(v -> onImageClick(preview, context, v));
                imagePreview.setVisibility(View.VISIBLE);
            } else {
                imagePreview.setOnClickListener(null);
                imagePreview.setVisibility(View.GONE);
                image.setImageDrawable(null);
                playButton.setVisibility(View.GONE);
            }

            // Widens the bubble to at least 180 dp while a preview is shown; at a density of 2.0
            // this is 360 px.
            this.text.setMinWidth((int) SystemUtils.dpToPx(180));
        }
    }

    public final void setSmiledText(String htmlContent) {
        // The HTML content goes through Smiley.getSmiledString first, so smileys are converted
        // before display.
        text.setText(Smiley.getSmiledString(htmlContent));
    }

    @Override
    public void setMine(boolean isMine) {
        super.setMine(isMine);
        // Only the user's own bubbles are raised, with an elevation of 4; the others lie flat.
        card.setCardElevation(isMine ? 4.0F : 0);
        Resources resources = Crisp.getContext().getResources();
        CrispTheme.ThemeColor themeColor = CrispTheme.ThemeColor.getThemeColor();
        int titleForeground = themeColor.getShade900();
        int titleBackground = resources.getColor(R.color.crisp_preview_background);
        card.setCardBackgroundColor(isMine
                ? resources.getColor(R.color.crisp_chat_bubble_mine_background)
                : themeColor.getRegular()
        );
        text.setTextColor(resources.getColor(isMine
                ? R.color.crisp_chat_bubble_mine_foreground
                : R.color.crisp_chat_bubble_theirs_foreground
        ));
        // The title row swaps two colors by side. On the user's own bubbles its background is the
        // theme's shade 900 and its icon and text use the preview background color; on the others
        // the two are reversed.
        titleLayout.setBackgroundDrawable(new BackgroundDrawable(
                isMine ? titleForeground : titleBackground,
                BackgroundDrawable.STYLE
        ));
        int iconColor = isMine ? titleBackground : titleForeground;
        // A state list with a single empty state set matches every view state, so the icon gets
        // iconColor whether it is pressed, focused or idle.
        ImageViewCompat.setImageTintList(titleIcon, new ColorStateList(new int[][] {new int[0]}, new int[]{ iconColor }));
        titleText.setTextColor(iconColor);
    }

    private static void onImageClick(MessagePreview preview, Context context, View view) {
        preview.open(context);
    }

    private static void onTitleClick(MessagePreview preview, Context context, View view) {
        preview.open(context);
    }
}
