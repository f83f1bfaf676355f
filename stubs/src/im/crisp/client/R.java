// Stand-in for the Crisp SDK's R class (Crisp is not served, so the build has no Crisp AAR to make its R from):
// the names the Crisp UI code uses. The smiley row is the framework's activity_list_item (its icon view shows the
// smiley), the bubble colours are framework colours, and the message row's views carry the fixed ids below.
package im.crisp.client;

public final class R {
    private R() {
    }

    public static final class layout {
        public static final int crisp_row_smiley = android.R.layout.activity_list_item;
    }

    public static final class id {
        public static final int crisp_image_smiley = android.R.id.icon;
        public static final int crisp_message_content = 0x7e0b0001;
        public static final int crisp_text_message = 0x7e0b0002;
        public static final int crisp_image_preview_message = 0x7e0b0003;
        public static final int crisp_background_image_preview_message_placeholder = 0x7e0b0004;
        public static final int crisp_play_image_preview_message = 0x7e0b0005;
        public static final int crisp_title_preview_message = 0x7e0b0006;
        public static final int crisp_icon_title_preview_message = 0x7e0b0007;
        public static final int crisp_text_title_preview_message = 0x7e0b0008;
    }

    public static final class color {
        public static final int crisp_chat_bubble_mine_background = android.R.color.holo_blue_dark;
        public static final int crisp_chat_bubble_mine_foreground = android.R.color.white;
        public static final int crisp_chat_bubble_theirs_foreground = android.R.color.black;
        public static final int crisp_preview_background = android.R.color.background_light;
    }
}
