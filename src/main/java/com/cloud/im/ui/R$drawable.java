/*
 * Declares a table of named int identifiers for drawables, with one public static final field per
 * name, inside a final class that cannot be instantiated from outside. The fields are listed in
 * ASCII order of their names, and their values rise strictly in that same order, so every value is
 * distinct, but the runs of values are broken by gaps. Nothing here has behaviour; other code only
 * reads the values. Each field is a compile-time constant, so Java copies the number into every
 * class that refers to it when that class is compiled. A changed value therefore reaches those
 * classes only after they are rebuilt, and two names must never share a value, or equality checks
 * and switch labels could not tell them apart.
 */
package com.cloud.im.ui;

/**
 * The class is final and has only a private constructor, so it acts purely as a namespace: no
 * subclass can exist, and code outside it cannot create an instance. Every field is static, so
 * callers reach each one through the class name, as in R$drawable.im_badge.
 */
public final class R$drawable {

   /**
    * The abc_ group starts here and runs to abc_vector_test without a gap. Its values climb by
    * exactly one per field, from 2131230737 to 2131230822, which gives 86 values for its 86 names.
    */
   public static final int abc_ab_share_pack_mtrl_alpha = 2131230737;
   public static final int abc_action_bar_item_background_material = 2131230738;
   public static final int abc_btn_borderless_material = 2131230739;
   public static final int abc_btn_check_material = 2131230740;
   public static final int abc_btn_check_material_anim = 2131230741;
   /**
    * After the shared prefix, _000 sorts before _015 because the digit 0 comes before 1, which
    * matches 2131230742 being lower than 2131230743.
    */
   public static final int abc_btn_check_to_on_mtrl_000 = 2131230742;
   public static final int abc_btn_check_to_on_mtrl_015 = 2131230743;
   public static final int abc_btn_colored_material = 2131230744;
   public static final int abc_btn_default_mtrl_shape = 2131230745;
   public static final int abc_btn_radio_material = 2131230746;
   public static final int abc_btn_radio_material_anim = 2131230747;
   public static final int abc_btn_radio_to_on_mtrl_000 = 2131230748;
   public static final int abc_btn_radio_to_on_mtrl_015 = 2131230749;
   public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230750;
   public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230751;
   public static final int abc_cab_background_internal_bg = 2131230752;
   public static final int abc_cab_background_top_material = 2131230753;
   public static final int abc_cab_background_top_mtrl_alpha = 2131230754;
   public static final int abc_control_background_material = 2131230755;
   public static final int abc_dialog_material_background = 2131230756;
   public static final int abc_edit_text_material = 2131230757;
   public static final int abc_ic_ab_back_material = 2131230758;
   public static final int abc_ic_arrow_drop_right_black_24dp = 2131230759;
   public static final int abc_ic_clear_material = 2131230760;
   public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230761;
   public static final int abc_ic_go_search_api_material = 2131230762;
   public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230763;
   public static final int abc_ic_menu_cut_mtrl_alpha = 2131230764;
   public static final int abc_ic_menu_overflow_material = 2131230765;
   public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230766;
   public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230767;
   public static final int abc_ic_menu_share_mtrl_alpha = 2131230768;
   public static final int abc_ic_search_api_material = 2131230769;
   public static final int abc_ic_star_black_16dp = 2131230770;
   public static final int abc_ic_star_black_36dp = 2131230771;
   public static final int abc_ic_star_black_48dp = 2131230772;
   public static final int abc_ic_star_half_black_16dp = 2131230773;
   public static final int abc_ic_star_half_black_36dp = 2131230774;
   public static final int abc_ic_star_half_black_48dp = 2131230775;
   public static final int abc_ic_voice_search_api_material = 2131230776;
   public static final int abc_item_background_holo_dark = 2131230777;
   public static final int abc_item_background_holo_light = 2131230778;
   /**
    * abc_list_divider_material comes before abc_list_divider_mtrl_alpha because 'a' sorts before
    * 't' at the first differing letter, giving 2131230779 and 2131230780.
    */
   public static final int abc_list_divider_material = 2131230779;
   public static final int abc_list_divider_mtrl_alpha = 2131230780;
   public static final int abc_list_focused_holo = 2131230781;
   public static final int abc_list_longpressed_holo = 2131230782;
   public static final int abc_list_pressed_holo_dark = 2131230783;
   public static final int abc_list_pressed_holo_light = 2131230784;
   public static final int abc_list_selector_background_transition_holo_dark = 2131230785;
   public static final int abc_list_selector_background_transition_holo_light = 2131230786;
   public static final int abc_list_selector_disabled_holo_dark = 2131230787;
   public static final int abc_list_selector_disabled_holo_light = 2131230788;
   public static final int abc_list_selector_holo_dark = 2131230789;
   public static final int abc_list_selector_holo_light = 2131230790;
   public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230791;
   public static final int abc_popup_background_mtrl_mult = 2131230792;
   public static final int abc_ratingbar_indicator_material = 2131230793;
   public static final int abc_ratingbar_material = 2131230794;
   public static final int abc_ratingbar_small_material = 2131230795;
   public static final int abc_scrubber_control_off_mtrl_alpha = 2131230796;
   public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230797;
   public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230798;
   public static final int abc_scrubber_primary_mtrl_alpha = 2131230799;
   public static final int abc_scrubber_track_mtrl_alpha = 2131230800;
   public static final int abc_seekbar_thumb_material = 2131230801;
   public static final int abc_seekbar_tick_mark_material = 2131230802;
   public static final int abc_seekbar_track_material = 2131230803;
   public static final int abc_spinner_mtrl_am_alpha = 2131230804;
   public static final int abc_spinner_textfield_background_material = 2131230805;
   public static final int abc_switch_thumb_material = 2131230806;
   public static final int abc_switch_track_mtrl_alpha = 2131230807;
   public static final int abc_tab_indicator_material = 2131230808;
   public static final int abc_tab_indicator_mtrl_alpha = 2131230809;
   public static final int abc_text_cursor_material = 2131230810;
   public static final int abc_text_select_handle_left_mtrl_dark = 2131230811;
   public static final int abc_text_select_handle_left_mtrl_light = 2131230812;
   public static final int abc_text_select_handle_middle_mtrl_dark = 2131230813;
   public static final int abc_text_select_handle_middle_mtrl_light = 2131230814;
   public static final int abc_text_select_handle_right_mtrl_dark = 2131230815;
   public static final int abc_text_select_handle_right_mtrl_light = 2131230816;
   /**
    * Every abc_textfield_ name follows every abc_text_ name because '_' (0x5F) sorts before 'f'
    * (0x66). That is why 2131230817 comes straight after abc_text_select_handle_right_mtrl_light
    * at 2131230816.
    */
   public static final int abc_textfield_activated_mtrl_alpha = 2131230817;
   public static final int abc_textfield_default_mtrl_alpha = 2131230818;
   public static final int abc_textfield_search_activated_mtrl_alpha = 2131230819;
   public static final int abc_textfield_search_default_mtrl_alpha = 2131230820;
   public static final int abc_textfield_search_material = 2131230821;
   public static final int abc_vector_test = 2131230822;
   /**
    * The run breaks here: abc_vector_test holds 2131230822 and avd_hide_password holds 2131231012,
    * which is 190 higher. A name's position in this class therefore cannot be turned into its
    * value by counting fields.
    */
   public static final int avd_hide_password = 2131231012;
   public static final int avd_show_password = 2131231013;
   /**
    * btn_checkbox_checked_mtrl (2131231176) sorts before
    * btn_checkbox_checked_to_unchecked_mtrl_animation (2131231177) because 'm' precedes 't' after
    * the shared prefix. Between the checkbox names and the radio names the values skip from
    * 2131231179 to 2131231182.
    */
   public static final int btn_checkbox_checked_mtrl = 2131231176;
   public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231177;
   public static final int btn_checkbox_unchecked_mtrl = 2131231178;
   public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231179;
   public static final int btn_radio_off_mtrl = 2131231182;
   public static final int btn_radio_off_to_on_mtrl_animation = 2131231183;
   public static final int btn_radio_on_mtrl = 2131231184;
   public static final int btn_radio_on_to_off_mtrl_animation = 2131231185;
   /**
    * The two common_pass fields hold adjacent values, 2131231250 and 2131231251. The shorter name
    * comes first because it is a prefix of the longer one.
    */
   public static final int common_pass = 2131231250;
   public static final int common_pass_top = 2131231251;
   /**
    * The six design_ names form one contiguous run, from 2131231381 to 2131231386, which lies 130
    * above common_pass_top.
    */
   public static final int design_bottom_navigation_item_background = 2131231381;
   public static final int design_fab_background = 2131231382;
   public static final int design_ic_visibility = 2131231383;
   public static final int design_ic_visibility_off = 2131231384;
   public static final int design_password_eye = 2131231385;
   public static final int design_snackbar_background = 2131231386;
   /**
    * The three ic_mtrl_chip_ names are consecutive, from 2131231611 to 2131231613. Within them,
    * checked_black sorts before checked_circle, and both sort before close_circle.
    */
   public static final int ic_mtrl_chip_checked_black = 2131231611;
   public static final int ic_mtrl_chip_checked_circle = 2131231612;
   public static final int ic_mtrl_chip_close_circle = 2131231613;
   /**
    * im_arrow_right (2131231899) and im_badge (2131231900) are adjacent, but the next field,
    * im_common_circle_white, jumps to 2131231906, six higher. Values inside the im_ group are
    * therefore not contiguous either.
    */
   public static final int im_arrow_right = 2131231899;

   public static final int im_badge = 2131231900;
   public static final int im_common_circle_white = 2131231906;
   /**
    * The five im_conversation_ names take 2131231910 to 2131231914 with no gap. The blank line
    * inside this run has no effect on the values.
    */
   public static final int im_conversation_ad_video = 2131231910;
   public static final int im_conversation_avatar_bg = 2131231911;

   public static final int im_conversation_say_hi = 2131231912;
   public static final int im_conversation_task_n = 2131231913;
   public static final int im_conversation_task_s = 2131231914;
   /**
    * The two im_default_ names and the two im_edit_text_ names continue one step at a time, from
    * 2131231917 to 2131231920. A gap of twelve then follows before im_image_circle_progress.
    */
   public static final int im_default_head = 2131231917;
   public static final int im_default_net_drawable = 2131231918;
   public static final int im_edit_text_bg = 2131231919;
   public static final int im_edit_text_cursor = 2131231920;
   /**
    * From im_image_circle_progress to im_input_voice_recorder_gray the values run without a gap,
    * from 2131231932 to 2131231971, which gives 40 values for 40 names.
    */
   public static final int im_image_circle_progress = 2131231932;
   public static final int im_image_dot_n = 2131231933;
   public static final int im_image_dot_s = 2131231934;
   public static final int im_image_dot_selector = 2131231935;
   public static final int im_input_answer_bg_selector = 2131231936;
   public static final int im_input_answer_text_color_selector = 2131231937;
   public static final int im_input_blocker_bg_selector = 2131231938;
   public static final int im_input_blocker_text_color_selector = 2131231939;
   public static final int im_input_gift_arrow = 2131231940;
   public static final int im_input_gift_arrow_top = 2131231941;
   public static final int im_input_gift_bg = 2131231942;
   /**
    * These three names sort by the letter after _btn_bg_ ('l' < 'r' < 's'). That is why the
    * shortest of them, im_input_gift_btn_bg_selector, holds the highest value, 2131231945.
    */
   public static final int im_input_gift_btn_bg_left_selector = 2131231943;
   public static final int im_input_gift_btn_bg_right_selector = 2131231944;
   public static final int im_input_gift_btn_bg_selector = 2131231945;
   public static final int im_input_gift_coin = 2131231946;
   public static final int im_input_gift_diamond = 2131231947;
   public static final int im_input_gift_dot_selector = 2131231948;
   public static final int im_input_gift_global = 2131231949;
   public static final int im_input_gift_guide_arrow = 2131231950;
   public static final int im_input_gift_guide_bg = 2131231951;
   public static final int im_input_gift_guide_content_bg = 2131231952;
   public static final int im_input_gift_indicator_global = 2131231953;
   public static final int im_input_gift_item_bg_selector = 2131231954;
   /**
    * im_input_gift_popup_window_bg (2131231955) precedes im_input_gift_popup_window_bg2
    * (2131231956) because it is a prefix of that name.
    */
   public static final int im_input_gift_popup_window_bg = 2131231955;
   public static final int im_input_gift_popup_window_bg2 = 2131231956;
   public static final int im_input_gift_popup_window_scrollbar_bg = 2131231957;
   public static final int im_input_keyboard = 2131231958;
   public static final int im_input_menu_camera = 2131231959;
   public static final int im_input_menu_gift = 2131231960;
   public static final int im_input_menu_picture = 2131231961;
   public static final int im_input_menu_quick = 2131231962;
   public static final int im_input_menu_video = 2131231963;
   public static final int im_input_menu_voice = 2131231964;
   public static final int im_input_send = 2131231965;
   public static final int im_input_speak_bg = 2131231966;
   public static final int im_input_voice = 2131231967;
   public static final int im_input_voice_recorder_accent = 2131231968;
   public static final int im_input_voice_recorder_bg = 2131231969;
   public static final int im_input_voice_recorder_clip = 2131231970;
   public static final int im_input_voice_recorder_gray = 2131231971;
   /**
    * im_live_btn_bg_selector sits alone at 2131231972. The next field, im_live_edit_text_bg, is
    * four higher, at 2131231976.
    */
   public static final int im_live_btn_bg_selector = 2131231972;
   /**
    * A contiguous run starts here and ends at im_live_input_send_bg: 35 names take 2131231976 to
    * 2131232010.
    */
   public static final int im_live_edit_text_bg = 2131231976;
   public static final int im_live_gift_common_view_bg = 2131231977;
   public static final int im_live_gift_global_view_bg = 2131231978;
   public static final int im_live_input_edit_text_bg = 2131231979;
   public static final int im_live_input_edit_text_bg2 = 2131231980;
   public static final int im_live_input_emoji_bg = 2131231981;
   public static final int im_live_input_emoji_dot_selector = 2131231982;
   public static final int im_live_input_emoji_item_bg_selector = 2131231983;
   public static final int im_live_input_gift_arrow_top = 2131231984;
   public static final int im_live_input_gift_bg = 2131231985;
   public static final int im_live_input_gift_btn_bg_left_selector = 2131231986;
   public static final int im_live_input_gift_btn_bg_right_selector = 2131231987;
   public static final int im_live_input_gift_dot_selector = 2131231988;
   public static final int im_live_input_gift_item_bg_selector = 2131231989;
   public static final int im_live_input_gift_member_bg_selector = 2131231990;
   public static final int im_live_input_gift_member_check = 2131231991;
   public static final int im_live_input_gift_member_num_bg = 2131231992;
   public static final int im_live_input_gift_popup_window_bg = 2131231993;
   public static final int im_live_input_gift_popup_window_scrollbar_bg = 2131231994;
   /**
    * _n sorts before _s, and _s before _selector because _s is a prefix of _selector. This gives
    * the three title_check fields 2131231995, 2131231996 and 2131231997.
    */
   public static final int im_live_input_gift_title_check_n = 2131231995;
   public static final int im_live_input_gift_title_check_s = 2131231996;
   public static final int im_live_input_gift_title_check_selector = 2131231997;
   public static final int im_live_input_menu_emoji_off = 2131231998;
   public static final int im_live_input_menu_emoji_on = 2131231999;
   public static final int im_live_input_menu_gift = 2131232000;
   /**
    * music_playing precedes music_start, and the speak_ and voice_ fields each sort off before on
    * ('f' < 'n'), so each on/off pair holds two adjacent values.
    */
   public static final int im_live_input_menu_music_playing = 2131232001;
   public static final int im_live_input_menu_music_start = 2131232002;
   public static final int im_live_input_menu_share = 2131232003;
   public static final int im_live_input_menu_speak_forbidden = 2131232004;
   public static final int im_live_input_menu_speak_off = 2131232005;
   public static final int im_live_input_menu_speak_on = 2131232006;
   public static final int im_live_input_menu_voice_off = 2131232007;
   public static final int im_live_input_menu_voice_on = 2131232008;
   public static final int im_live_input_send = 2131232009;
   public static final int im_live_input_send_bg = 2131232010;
   /**
    * Four values are skipped after 2131232010. From im_live_message_arrow at 2131232014 through
    * im_msg_voice_send_frame_3 at 2131232066, 53 names then take 53 consecutive values.
    */
   public static final int im_live_message_arrow = 2131232014;
   public static final int im_live_message_new_bg = 2131232015;
   /**
    * im_live_msg_item_bg follows im_live_message_new_bg because, after im_live_m, 'e' sorts before
    * 's'.
    */
   public static final int im_live_msg_item_bg = 2131232016;
   public static final int im_live_video_gift_request_bg = 2131232017;
   public static final int im_live_video_translate = 2131232018;
   public static final int im_msg_anchor_check_video = 2131232019;
   public static final int im_msg_failed = 2131232020;
   public static final int im_msg_gift_bg_recv = 2131232021;
   public static final int im_msg_gift_bg_sent = 2131232022;
   public static final int im_msg_gift_extent_bg = 2131232023;
   public static final int im_msg_gift_request_bg = 2131232024;
   public static final int im_msg_gift_request_bg_recv = 2131232025;
   public static final int im_msg_gift_request_bg_sent = 2131232026;
   public static final int im_msg_gift_request_line_bg = 2131232027;
   public static final int im_msg_guide_bg = 2131232028;
   public static final int im_msg_guide_left = 2131232029;
   public static final int im_msg_guide_right = 2131232030;
   public static final int im_msg_image_bg = 2131232031;
   public static final int im_msg_item_bg_recv = 2131232032;
   public static final int im_msg_item_bg_sent = 2131232033;
   public static final int im_msg_like_icon = 2131232034;
   /**
    * The six loading fields show prefix ordering twice: im_msg_loading comes before
    * im_msg_loading_image, which comes before im_msg_loading_image2. The _progress_ names follow
    * them because 'i' sorts before 'p'.
    */
   public static final int im_msg_loading = 2131232035;
   public static final int im_msg_loading_image = 2131232036;
   public static final int im_msg_loading_image2 = 2131232037;
   public static final int im_msg_loading_progress = 2131232038;
   public static final int im_msg_loading_progress_image = 2131232039;
   public static final int im_msg_loading_progress_image2 = 2131232040;
   public static final int im_msg_ok = 2131232041;
   public static final int im_msg_privacy_pic_bg = 2131232042;
   public static final int im_msg_privacy_pic_expired = 2131232043;
   /**
    * Within the privacy_pic_title_bg_ names, the three recv_ suffixes sort as expired, locked,
    * unlocked. All recv_ names come before sent, which gives 2131232044 to 2131232047.
    */
   public static final int im_msg_privacy_pic_title_bg_recv_expired = 2131232044;
   public static final int im_msg_privacy_pic_title_bg_recv_locked = 2131232045;
   public static final int im_msg_privacy_pic_title_bg_recv_unlocked = 2131232046;
   public static final int im_msg_privacy_pic_title_bg_sent = 2131232047;
   public static final int im_msg_simple_extent_bg = 2131232048;
   public static final int im_msg_tips_ok = 2131232049;
   public static final int im_msg_tips_org = 2131232050;
   public static final int im_msg_tips_warning = 2131232051;
   public static final int im_msg_translate = 2131232052;
   public static final int im_msg_unread = 2131232053;
   public static final int im_msg_video_call_recv = 2131232054;
   public static final int im_msg_video_call_sent = 2131232055;
   public static final int im_msg_view_icon = 2131232056;
   public static final int im_msg_voice_anim_recv = 2131232057;
   public static final int im_msg_voice_anim_send = 2131232058;
   public static final int im_msg_voice_call_recv = 2131232059;
   public static final int im_msg_voice_call_sent = 2131232060;
   /**
    * The recv and send frame fields are consecutive in the order 1, 2, 3. This holds only because
    * no other name sorts between them; the whole block spans 2131232061 to 2131232066.
    */
   public static final int im_msg_voice_recv_frame_1 = 2131232061;
   public static final int im_msg_voice_recv_frame_2 = 2131232062;
   public static final int im_msg_voice_recv_frame_3 = 2131232063;
   public static final int im_msg_voice_send_frame_1 = 2131232064;
   public static final int im_msg_voice_send_frame_2 = 2131232065;
   public static final int im_msg_voice_send_frame_3 = 2131232066;
   /**
    * Four values are skipped after the last frame field. im_private_coins_icon starts at
    * 2131232070, and the three im_private_ names take 2131232070 to 2131232072.
    */
   public static final int im_private_coins_icon = 2131232070;
   public static final int im_private_fill = 2131232071;
   public static final int im_private_suc = 2131232072;
   /**
    * im_shadow_menu (2131232074) and im_status_online_selector (2131232076) are each two above the
    * field before them.
    */
   public static final int im_shadow_menu = 2131232074;
   public static final int im_status_online_selector = 2131232076;
   /**
    * The values jump by 328 here, from 2131232076 to 2131232404. The two mtrl_ fields that follow
    * are adjacent.
    */
   public static final int mtrl_snackbar_background = 2131232404;
   public static final int mtrl_tabs_default_indicator = 2131232405;
   /**
    * navigation_empty_icon at 2131232417 stands between the mtrl_ fields and the notification_
    * fields. The notification_ fields start 58 higher.
    */
   public static final int navigation_empty_icon = 2131232417;
   /**
    * The eleven notification_ names and notify_panel_notification_icon_bg form one run, from
    * 2131232475 to 2131232486. notification_ sorts before notify_ because 'c' precedes 'y'.
    */
   public static final int notification_action_background = 2131232475;
   public static final int notification_bg = 2131232476;
   /**
    * notification_bg_low precedes notification_bg_low_normal and notification_bg_low_pressed, and
    * all three come before the bg_normal fields because 'l' sorts before 'n'.
    */
   public static final int notification_bg_low = 2131232477;
   public static final int notification_bg_low_normal = 2131232478;
   public static final int notification_bg_low_pressed = 2131232479;
   public static final int notification_bg_normal = 2131232480;
   public static final int notification_bg_normal_pressed = 2131232481;
   public static final int notification_icon_background = 2131232482;
   public static final int notification_template_icon_bg = 2131232483;
   public static final int notification_template_icon_low_bg = 2131232484;
   public static final int notification_tile_bg = 2131232485;
   public static final int notify_panel_notification_icon_bg = 2131232486;
   /**
    * permission_shape_wait_background holds 2131232517, 31 above
    * notify_panel_notification_icon_bg.
    */
   public static final int permission_shape_wait_background = 2131232517;
   /**
    * The two tooltip_frame_ fields are adjacent, with dark before light. They begin 120 above the
    * permission_ field and end the table at 2131232638, its highest value.
    */
   public static final int tooltip_frame_dark = 2131232637;
   public static final int tooltip_frame_light = 2131232638;

   /**
    * Declaring this empty private constructor stops the compiler from adding a public default
    * constructor. Without it, the public class could be instantiated from anywhere.
    */
   private R$drawable() {
   }
}
