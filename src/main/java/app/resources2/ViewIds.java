/*
 * Holds integer view ids as public static final fields of one class with no methods. Most fields
 * take their value from an initializer inside the single declaration. Nine md_ fields have no
 * initializer there and are assigned in the static block at the end, which runs when the class is
 * initialized.
 */
package app.resources2;

/**
 * The WeakerAccess key is read by IDE inspections that suggest narrower visibility; it does not
 * change the compiled class.
 */
@SuppressWarnings("WeakerAccess")
public final class ViewIds {

    /**
     * Fields with an initializer here are compile-time constants, so classes that use them copy
     * the value in at compile time and must be recompiled if it changes. Fields without one are
     * blank finals: reading them goes through the class and runs its static block first, and each
     * must be assigned exactly once there or compilation fails. As listed, values rise as the
     * names go in character-code order, so accessibility_custom_action_10 (2131361880) precedes
     * accessibility_custom_action_2 (2131361890), and there are gaps such as
     * accessibility_custom_action_9 at 2131361909 followed by action_bar at 2131361916.
     */
    public static final int
            accessibility_action_clickable_span = 2131361877,
            accessibility_custom_action_0 = 2131361878,
            accessibility_custom_action_1 = 2131361879,
            accessibility_custom_action_10 = 2131361880,
            accessibility_custom_action_11 = 2131361881,
            accessibility_custom_action_12 = 2131361882,
            accessibility_custom_action_13 = 2131361883,
            accessibility_custom_action_14 = 2131361884,
            accessibility_custom_action_15 = 2131361885,
            accessibility_custom_action_16 = 2131361886,
            accessibility_custom_action_17 = 2131361887,
            accessibility_custom_action_18 = 2131361888,
            accessibility_custom_action_19 = 2131361889,
            accessibility_custom_action_2 = 2131361890,
            accessibility_custom_action_20 = 2131361891,
            accessibility_custom_action_21 = 2131361892,
            accessibility_custom_action_22 = 2131361893,
            accessibility_custom_action_23 = 2131361894,
            accessibility_custom_action_24 = 2131361895,
            accessibility_custom_action_25 = 2131361896,
            accessibility_custom_action_26 = 2131361897,
            accessibility_custom_action_27 = 2131361898,
            accessibility_custom_action_28 = 2131361899,
            accessibility_custom_action_29 = 2131361900,
            accessibility_custom_action_3 = 2131361901,
            accessibility_custom_action_30 = 2131361902,
            accessibility_custom_action_31 = 2131361903,
            accessibility_custom_action_4 = 2131361904,
            accessibility_custom_action_5 = 2131361905,
            accessibility_custom_action_6 = 2131361906,
            accessibility_custom_action_7 = 2131361907,
            accessibility_custom_action_8 = 2131361908,
            accessibility_custom_action_9 = 2131361909,

            action_bar = 2131361916,
            action_bar_activity_content = 2131361917,
            action_bar_container = 2131361918,
            action_bar_root = 2131361919,
            action_bar_spinner = 2131361920,
            action_bar_subtitle = 2131361921,
            action_bar_title = 2131361922,

            action_container = 2131361925,
            action_context_bar = 2131361926,
            action_divider = 2131361927,
            action_image = 2131361928,
            action_menu_divider = 2131361929,
            action_menu_presenter = 2131361930,
            action_mode_bar = 2131361931,
            action_mode_bar_stub = 2131361932,
            action_mode_close_button = 2131361933,

            action_text = 2131361939,

            actions = 2131361941,

            activity_chooser_view_content = 2131361942,
            add = 2131361943,

            alertTitle = 2131361955,

            async = 2131361985,
            blocking = 2131362006,

            buttonPanel = 2131362032,

            checkbox = 2131362086,
            checked = 2131362087,
            chronometer = 2131362093,

            content = 2131362136,
            contentPanel = 2131362137,

            custom = 2131362307,
            customPanel = 2131362308,

            decor_content_parent = 2131362328,
            default_activity_button = 2131362331,

            dialog_button = 2131362347,

            edit_query = 2131362398,
            expand_activities_button = 2131362484,
            expanded_menu = 2131362489,

            forever = 2131362515,

            group_divider = 2131362536,

            home = 2131362548,

            icon = 2131362554,
            icon_group = 2131362560,

            image = 2131362569,
            info = 2131362577,
            italic = 2131362583,
            item_touch_helper_previous_elevation = 2131362588,

            line1 = 2131362614,
            line3 = 2131362615,
            listMode = 2131362620,
            list_item = 2131362621,
            literal = 2131362622,

            md_button_layout,
            md_button_negative,
            md_button_neutral,
            md_button_positive,
            md_checkbox_prompt,
            md_content_layout,
            md_control = 2131362668,
            md_icon_title,
            md_recyclerview_content = 2131362672,
            md_root = 2131362673,
            md_scrollview_content = 2131362674,
            md_scrollview_frame_content = 2131362675,
            md_text_message = 2131362676,
            md_text_title,
            md_title = 2131362678,
            md_title_layout,

            message = 2131362687,
            multiply = 2131362727,

            none = 2131362753,
            normal = 2131362754,
            notification_background = 2131362757,
            notification_main_column = 2131362758,
            notification_main_column_container = 2131362759,

            off = 2131362761,
            on = 2131362764,

            parentPanel = 2131362789,

            progress_circular = 2131362874,
            progress_horizontal = 2131362875,

            radio = 2131362879,
            right_icon = 2131362906,
            right_side = 2131362907,

            screen = 2131362925,
            scrollIndicatorDown = 2131362927,
            scrollIndicatorUp = 2131362928,
            scrollView = 2131362929,

            search_badge = 2131362934,
            search_bar = 2131362935,
            search_button = 2131362936,
            search_close_btn = 2131362937,
            search_edit_frame = 2131362938,
            search_go_btn = 2131362939,
            search_mag_icon = 2131362941,
            search_plate = 2131362942,
            search_src_text = 2131362943,
            search_voice_btn = 2131362944,

            select_dialog_listview = 2131362946,
            shortcut = 2131362962,
            spacer = 2131362990,
            split_action_bar = 2131362994,
            src_atop = 2131362999,
            src_in = 2131363000,
            src_over = 2131363001,
            submenuarrow = 2131363027,
            submit_area = 2131363029,

            tabMode = 2131363034,
            tag_accessibility_actions = 2131363035,
            tag_accessibility_clickable_spans = 2131363036,
            tag_accessibility_heading = 2131363037,
            tag_accessibility_pane_title = 2131363038,
            tag_screen_reader_focusable = 2131363042,
            tag_transition_group = 2131363044,
            tag_unhandled_key_event_manager = 2131363045,
            tag_unhandled_key_listeners = 2131363046,

            text = 2131363064,
            text2 = 2131363065,
            textSpacerNoButtons = 2131363067,
            textSpacerNoTitle = 2131363068,
            time = 2131363095,
            title = 2131363098,
            titleDividerNoCustom = 2131363099,
            title_template = 2131363100,
            topPanel = 2131363115,

            unchecked = 2131363135,
            uniform = 2131363136,
            up = 2131363138,
            upper = 2131363139,

            wrap_content = 2131363186;

    // these ids are assigned at class initialization rather than as compile-time constants
    static {
        // These fill the run beside md_control: 2131362662 through 2131362667 precede its
        // 2131362668, keeping the rise in name order across the md_ group.
        md_button_layout = 2131362662;
        md_button_negative = 2131362663;
        md_button_neutral = 2131362664;
        md_button_positive = 2131362665;
        md_checkbox_prompt = 2131362666;
        md_content_layout = 2131362667;
        // 2131362669 sits directly after md_control's 2131362668 and before
        // md_recyclerview_content's 2131362672.
        md_icon_title = 2131362669;
        // Falls between md_text_message at 2131362676 and md_title at 2131362678.
        md_text_title = 2131362677;
        // Follows md_title's 2131362678. No assignment in this block reads another field, so their
        // order here does not affect the values.
        md_title_layout = 2131362679;
    }
}
