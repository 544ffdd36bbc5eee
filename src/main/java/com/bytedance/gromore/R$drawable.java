/*
 * Holds one int constant per drawable image name, so code can pass a number wherever an Android
 * API expects a drawable resource id instead of looking a name up. The class has no methods and no
 * instance state. Every member is a public static final int, which Java treats as a compile-time
 * constant and copies into each class that reads it, so editing a value here does not reach
 * callers until they are recompiled too. Values rise strictly down the list as the names rise in
 * character-code order, so no two fields share a value. The steps between neighbours are uneven,
 * so arithmetic on ids has no meaning.
 */
package com.bytedance.gromore;

/**
 * Declared final and holding only static constants, so it cannot be subclassed and never needs an
 * instance; fields are read as R$drawable.name.
 */
public final class R$drawable {
  /**
   * Smallest value in the class, 2131165340; each field below holds a larger number than the one
   * above it, matching the order of the names.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131165340;

  public static final int abc_action_bar_item_background_material = 2131165341;

  public static final int abc_btn_borderless_material = 2131165342;

  public static final int abc_btn_check_material = 2131165343;

  /**
   * The sequence skips a number here: abc_btn_check_material above is 2131165343 and this is
   * 2131165345, so an id cannot be found by adding one to its neighbour's.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131165345;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131165346;

  public static final int abc_btn_colored_material = 2131165347;

  public static final int abc_btn_default_mtrl_shape = 2131165348;

  public static final int abc_btn_radio_material = 2131165349;

  /**
   * Another one-step skip, from 2131165349 to 2131165351; between skips the values run in steps of
   * exactly one, as in the 52 fields from here down to abc_spinner_textfield_background_material
   * at 2131165402.
   */
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131165351;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131165352;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165353;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165354;

  public static final int abc_cab_background_internal_bg = 2131165355;

  public static final int abc_cab_background_top_material = 2131165356;

  public static final int abc_cab_background_top_mtrl_alpha = 2131165357;

  public static final int abc_control_background_material = 2131165358;

  public static final int abc_dialog_material_background = 2131165359;

  public static final int abc_edit_text_material = 2131165360;

  public static final int abc_ic_ab_back_material = 2131165361;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131165362;

  public static final int abc_ic_clear_material = 2131165363;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165364;

  public static final int abc_ic_go_search_api_material = 2131165365;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165366;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131165367;

  public static final int abc_ic_menu_overflow_material = 2131165368;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165369;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165370;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131165371;

  public static final int abc_ic_search_api_material = 2131165372;

  public static final int abc_ic_voice_search_api_material = 2131165373;

  public static final int abc_item_background_holo_dark = 2131165374;

  public static final int abc_item_background_holo_light = 2131165375;

  public static final int abc_list_divider_material = 2131165376;

  public static final int abc_list_divider_mtrl_alpha = 2131165377;

  public static final int abc_list_focused_holo = 2131165378;

  public static final int abc_list_longpressed_holo = 2131165379;

  public static final int abc_list_pressed_holo_dark = 2131165380;

  public static final int abc_list_pressed_holo_light = 2131165381;

  public static final int abc_list_selector_background_transition_holo_dark = 2131165382;

  public static final int abc_list_selector_background_transition_holo_light = 2131165383;

  public static final int abc_list_selector_disabled_holo_dark = 2131165384;

  public static final int abc_list_selector_disabled_holo_light = 2131165385;

  public static final int abc_list_selector_holo_dark = 2131165386;

  public static final int abc_list_selector_holo_light = 2131165387;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165388;

  public static final int abc_popup_background_mtrl_mult = 2131165389;

  public static final int abc_ratingbar_indicator_material = 2131165390;

  public static final int abc_ratingbar_material = 2131165391;

  public static final int abc_ratingbar_small_material = 2131165392;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131165393;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165394;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165395;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131165396;

  public static final int abc_scrubber_track_mtrl_alpha = 2131165397;

  public static final int abc_seekbar_thumb_material = 2131165398;

  public static final int abc_seekbar_tick_mark_material = 2131165399;

  public static final int abc_seekbar_track_material = 2131165400;

  public static final int abc_spinner_mtrl_am_alpha = 2131165401;

  public static final int abc_spinner_textfield_background_material = 2131165402;

  /**
   * Two numbers are passed over here, from 2131165402 to 2131165405, so gaps also differ in size.
   */
  public static final int abc_switch_thumb_material = 2131165405;

  public static final int abc_switch_track_mtrl_alpha = 2131165406;

  public static final int abc_tab_indicator_material = 2131165407;

  public static final int abc_tab_indicator_mtrl_alpha = 2131165408;

  public static final int abc_text_cursor_material = 2131165409;

  /**
   * The gap widens to three numbers, from abc_text_cursor_material at 2131165409 to 2131165413,
   * and the six fields from here to abc_vector_test then run contiguously.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 2131165413;

  public static final int abc_textfield_default_mtrl_alpha = 2131165414;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131165415;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131165416;

  public static final int abc_textfield_search_material = 2131165417;

  public static final int abc_vector_test = 2131165418;

  /**
   * Leaving the abc_ names, the value jumps by 110, from 2131165418 to 2131165528, still keeping
   * numeric order in step with name order ('a' before 'b').
   */
  public static final int bg_round_blue = 2131165528;

  public static final int bg_round_white = 2131165529;

  /**
   * Jump of 319 from bg_round_white at 2131165529; only the ordering carries over between name
   * groups, not the spacing.
   */
  public static final int live_loading_anim = 2131165848;

  public static final int live_loading_background = 2131165849;

  /**
   * notification_action_background sorts before notification_bg because 'a' precedes 'b', and its
   * value 2131165903 is the lower one; this field and the next eleven run contiguously to
   * 2131165914.
   */
  public static final int notification_action_background = 2131165903;

  public static final int notification_bg = 2131165904;

  /**
   * notification_bg_low follows notification_bg because a name that is a prefix of another sorts
   * first; the same rule places tt_ad_logo above tt_ad_logo_backup and tt_star above
   * tt_star_empty_bg.
   */
  public static final int notification_bg_low = 2131165905;

  public static final int notification_bg_low_normal = 2131165906;

  public static final int notification_bg_low_pressed = 2131165907;

  public static final int notification_bg_normal = 2131165908;

  public static final int notification_bg_normal_pressed = 2131165909;

  public static final int notification_icon_background = 2131165910;

  public static final int notification_template_icon_bg = 2131165911;

  public static final int notification_template_icon_low_bg = 2131165912;

  public static final int notification_tile_bg = 2131165913;

  public static final int notify_panel_notification_icon_bg = 2131165914;

  /**
   * After notify_panel_notification_icon_bg at 2131165914 the values jump to 2131165990; the two
   * tooltip fields and the tt_ fields after them then continue without a break down to
   * tt_back_video.
   */
  public static final int tooltip_frame_dark = 2131165990;

  public static final int tooltip_frame_light = 2131165991;

  /**
   * "tooltip" sorts before "tt_" because 'o' precedes 't', so the tt_ fields start here at
   * 2131165992, one above tooltip_frame_light.
   */
  public static final int tt_ad_download_progress_bar_horizontal = 2131165992;

  public static final int tt_ad_logo = 2131165993;

  public static final int tt_ad_logo_backup = 2131165994;

  public static final int tt_ad_logo_new = 2131165995;

  public static final int tt_ad_logo_small = 2131165996;

  public static final int tt_ad_skip_btn_bg = 2131165997;

  /**
   * The tt_adapter_ fields come after tt_ad_skip_btn_bg because underscore (0x5F) sorts before
   * lowercase 'a' (0x61), so every tt_ad_ name precedes every tt_ada name.
   */
  public static final int tt_adapter_baidu_logo = 2131165998;

  public static final int tt_adapter_gdt_logo = 2131165999;

  public static final int tt_adapter_ks_logo = 2131166000;

  public static final int tt_adl_action_bg = 2131166001;

  public static final int tt_adl_action_new_bg = 2131166002;

  public static final int tt_adl_download_progress_bar_horizontal = 2131166003;

  public static final int tt_adl_download_progress_bar_horizontal_new = 2131166004;

  public static final int tt_adl_install_action_bg = 2131166005;

  public static final int tt_app_detail_back_btn = 2131166006;

  public static final int tt_app_detail_black = 2131166007;

  public static final int tt_app_detail_info = 2131166008;

  public static final int tt_appdownloader_action_bg = 2131166009;

  public static final int tt_appdownloader_action_new_bg = 2131166010;

  public static final int tt_appdownloader_ad_detail_download_progress = 2131166011;

  public static final int tt_appdownloader_detail_download_success_bg = 2131166012;

  public static final int tt_appdownloader_download_progress_bar_horizontal = 2131166013;

  public static final int tt_appdownloader_download_progress_bar_horizontal_new = 2131166014;

  public static final int tt_appdownloader_download_progress_bar_horizontal_night = 2131166015;

  public static final int tt_arrow_down = 2131166016;

  public static final int tt_arrow_left = 2131166017;

  public static final int tt_arrow_right = 2131166018;

  public static final int tt_arrow_up = 2131166019;

  public static final int tt_back_video = 2131166020;

  /**
   * One number is skipped between tt_back_video at 2131166020 and tt_blue_hand at 2131166022.
   */
  public static final int tt_blue_hand = 2131166022;

  public static final int tt_browser_progress_style = 2131166023;

  public static final int tt_close_btn = 2131166024;

  public static final int tt_close_move_details_normal = 2131166025;

  public static final int tt_copy_privacy_url_btn = 2131166026;

  public static final int tt_coupon_bg = 2131166027;

  public static final int tt_dislike_icon = 2131166028;

  public static final int tt_dislike_icon2 = 2131166029;

  /**
   * The digit '2' (0x32) sorts before underscore, so tt_dislike_icon2 sits above
   * tt_dislike_icon_inter_night, and both follow the shorter tt_dislike_icon.
   */
  public static final int tt_dislike_icon_inter_night = 2131166030;

  public static final int tt_dislike_icon_night = 2131166031;

  public static final int tt_download_btn_bg = 2131166032;

  public static final int tt_download_dialog_btn_bg = 2131166033;

  public static final int tt_ecomm_page_backup_img = 2131166034;

  public static final int tt_ecomm_page_btn_bg = 2131166035;

  public static final int tt_ecomm_page_line = 2131166036;

  public static final int tt_enlarge_video = 2131166037;

  public static final int tt_forward_video = 2131166038;

  /**
   * Skip of one from tt_forward_video at 2131166038 to tt_ic_back_light at 2131166040.
   */
  public static final int tt_ic_back_light = 2131166040;

  public static final int tt_ic_top_again_bg = 2131166041;

  public static final int tt_ic_top_arrow_right = 2131166042;

  /**
   * tt_icon_live_video comes after the tt_ic_ fields because underscore sorts before 'o'.
   */
  public static final int tt_icon_live_video = 2131166043;

  public static final int tt_im_fs_handle = 2131166044;

  public static final int tt_im_fs_tip = 2131166045;

  /**
   * Last skip in the class: tt_im_fs_tip is 2131166045 and this is 2131166047; from here the 105
   * fields to the end run in steps of one, ending at 2131166151.
   */
  public static final int tt_live_ad_loading_btn_status = 2131166047;

  public static final int tt_live_ad_status_icon = 2131166048;

  public static final int tt_live_avatar_bg = 2131166049;

  public static final int tt_live_feed_status_icon = 2131166050;

  public static final int tt_live_icon_red = 2131166051;

  public static final int tt_live_loading = 2131166052;

  public static final int tt_live_video_loading_progress = 2131166053;

  public static final int tt_lu_backup_img = 2131166054;

  public static final int tt_mute = 2131166055;

  public static final int tt_new_pause_video = 2131166056;

  public static final int tt_new_play_video = 2131166057;

  public static final int tt_normalscreen_loading = 2131166058;

  public static final int tt_open_app_detail_download_btn_bg = 2131166059;

  public static final int tt_open_app_detail_list_item = 2131166060;

  public static final int tt_play_movebar_textpage = 2131166061;

  public static final int tt_playable_btn_bk = 2131166062;

  public static final int tt_playable_game_icon = 2131166063;

  public static final int tt_ratingbar_empty_star2 = 2131166064;

  public static final int tt_ratingbar_full_star2 = 2131166065;

  public static final int tt_refreshing_video_textpage = 2131166066;

  public static final int tt_refreshing_video_textpage_normal = 2131166067;

  public static final int tt_refreshing_video_textpage_pressed = 2131166068;

  public static final int tt_retain_gift = 2131166069;

  public static final int tt_reward_again_gift = 2131166070;

  public static final int tt_reward_auth_gold_icon = 2131166071;

  public static final int tt_reward_box_time_bg = 2131166072;

  public static final int tt_reward_browse_multi_icon = 2131166073;

  public static final int tt_reward_chest_box = 2131166074;

  public static final int tt_reward_chest_btn_bg = 2131166075;

  public static final int tt_reward_chest_gift2 = 2131166076;

  /**
   * Placed after tt_reward_chest_gift2 by the same digit-before-underscore rule that orders the
   * tt_dislike_icon fields.
   */
  public static final int tt_reward_chest_gift_open2 = 2131166077;

  public static final int tt_reward_chest_tip = 2131166078;

  public static final int tt_reward_coin = 2131166079;

  public static final int tt_reward_dislike_icon = 2131166080;

  public static final int tt_reward_full_feedback = 2131166081;

  public static final int tt_reward_full_mute = 2131166082;

  public static final int tt_reward_full_unmute = 2131166083;

  public static final int tt_right_arrow = 2131166084;

  public static final int tt_saas_close = 2131166085;

  public static final int tt_shadow_fullscreen_top = 2131166086;

  public static final int tt_shop_page_red_bag = 2131166087;

  public static final int tt_shop_page_return = 2131166088;

  public static final int tt_shrink_fullscreen = 2131166089;

  public static final int tt_shrink_video = 2131166090;

  public static final int tt_skip_btn = 2131166091;

  public static final int tt_splash_ad_backup_bg = 2131166092;

  public static final int tt_splash_ad_backup_btn_bg = 2131166093;

  public static final int tt_splash_arrow = 2131166094;

  public static final int tt_splash_card_btn_bg = 2131166095;

  public static final int tt_splash_card_close = 2131166096;

  public static final int tt_splash_card_feedback_bg = 2131166097;

  public static final int tt_splash_card_shake = 2131166098;

  public static final int tt_splash_click_bar_go = 2131166099;

  public static final int tt_splash_hand = 2131166100;

  public static final int tt_splash_hand2 = 2131166101;

  public static final int tt_splash_hand3 = 2131166102;

  public static final int tt_splash_mute = 2131166103;

  public static final int tt_splash_rock = 2131166104;

  public static final int tt_splash_shake_hand = 2131166105;

  public static final int tt_splash_slide_right_bg = 2131166106;

  public static final int tt_splash_slide_right_circle = 2131166107;

  /**
   * tt_splash_slide_up_10 sorts before the other slide_up fields because the digit '1' precedes
   * every lowercase letter.
   */
  public static final int tt_splash_slide_up_10 = 2131166108;

  public static final int tt_splash_slide_up_arrow = 2131166109;

  public static final int tt_splash_slide_up_bg = 2131166110;

  public static final int tt_splash_slide_up_circle = 2131166111;

  public static final int tt_splash_slide_up_finger = 2131166112;

  public static final int tt_splash_twist = 2131166113;

  public static final int tt_splash_unlock_btn_bg = 2131166114;

  public static final int tt_splash_unlock_icon_empty = 2131166115;

  public static final int tt_splash_unlock_image_arrow = 2131166116;

  public static final int tt_splash_unlock_image_go = 2131166117;

  public static final int tt_splash_unmute = 2131166118;

  /**
   * tt_star is a prefix of the three fields below it, so it takes the lowest value of the group,
   * 2131166119.
   */
  public static final int tt_star = 2131166119;

  public static final int tt_star_empty_bg = 2131166120;

  public static final int tt_star_full_bg = 2131166121;

  public static final int tt_star_thick = 2131166122;

  public static final int tt_stop_movebar_textpage = 2131166123;

  public static final int tt_suggestion_logo = 2131166124;

  public static final int tt_tooltip_people = 2131166125;

  public static final int tt_ugen_back = 2131166126;

  public static final int tt_ugen_close = 2131166127;

  public static final int tt_ugen_logo = 2131166128;

  public static final int tt_ugen_muted = 2131166129;

  public static final int tt_ugen_rating_star = 2131166130;

  public static final int tt_ugen_unmuted = 2131166131;

  public static final int tt_unmute = 2131166132;

  public static final int tt_user = 2131166133;

  public static final int tt_video_close_drawable = 2131166134;

  public static final int tt_video_loading_progress_bar = 2131166135;

  public static final int tt_white_hand = 2131166136;

  public static final int tt_white_righterbackicon_titlebar = 2131166137;

  public static final int tt_white_slide_up = 2131166138;

  public static final int tt_wriggle_union = 2131166139;

  public static final int tt_wriggle_union_white = 2131166140;

  /**
   * ttdownloader_ names follow every tt_ name because underscore (0x5F) sorts before 'd' (0x64);
   * the values continue directly from tt_wriggle_union_white at 2131166140.
   */
  public static final int ttdownloader_bg_appinfo_btn = 2131166141;

  public static final int ttdownloader_bg_appinfo_dialog = 2131166142;

  public static final int ttdownloader_bg_button_blue_corner = 2131166143;

  public static final int ttdownloader_bg_kllk_btn1 = 2131166144;

  public static final int ttdownloader_bg_kllk_btn2 = 2131166145;

  public static final int ttdownloader_bg_transparent = 2131166146;

  public static final int ttdownloader_bg_white_corner = 2131166147;

  public static final int ttdownloader_dash_line = 2131166148;

  public static final int ttdownloader_icon_back_arrow = 2131166149;

  public static final int ttdownloader_icon_download = 2131166150;

  /**
   * Largest value in the class, 2131166151; it is below every value in R$layout, whose lowest is
   * 2131492881, so a drawable id and a layout id never coincide.
   */
  public static final int ttdownloader_icon_yes = 2131166151;

}
