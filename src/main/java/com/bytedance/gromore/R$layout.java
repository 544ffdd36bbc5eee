/*
 * Maps each layout name to an int constant, in the same pattern as R$drawable: static final ints
 * that Java copies into each reader, with values rising as the names rise in character-code order,
 * so none repeat. The layout ids lie in their own range, from 2131492881 to 2131493267, above
 * every drawable id.
 */
package com.bytedance.gromore;

/**
 * Only static constants, with no state or behaviour to set up; read as R$layout.name.
 */
public final class R$layout {
  /**
   * Contiguous from here through abc_tooltip: 28 fields, 2131492881 to 2131492908.
   */
  public static final int abc_action_bar_title_item = 2131492881;

  public static final int abc_action_bar_up_container = 2131492882;

  public static final int abc_action_menu_item_layout = 2131492883;

  public static final int abc_action_menu_layout = 2131492884;

  public static final int abc_action_mode_bar = 2131492885;

  public static final int abc_action_mode_close_item_material = 2131492886;

  public static final int abc_activity_chooser_view = 2131492887;

  public static final int abc_activity_chooser_view_list_item = 2131492888;

  public static final int abc_alert_dialog_button_bar_material = 2131492889;

  public static final int abc_alert_dialog_material = 2131492890;

  public static final int abc_alert_dialog_title_material = 2131492891;

  public static final int abc_cascading_menu_item_layout = 2131492892;

  public static final int abc_dialog_title_material = 2131492893;

  public static final int abc_expanded_menu_layout = 2131492894;

  public static final int abc_list_menu_item_checkbox = 2131492895;

  public static final int abc_list_menu_item_icon = 2131492896;

  public static final int abc_list_menu_item_layout = 2131492897;

  public static final int abc_list_menu_item_radio = 2131492898;

  public static final int abc_popup_menu_header_item_layout = 2131492899;

  public static final int abc_popup_menu_item_layout = 2131492900;

  public static final int abc_screen_content_include = 2131492901;

  public static final int abc_screen_simple = 2131492902;

  public static final int abc_screen_simple_overlay_action_mode = 2131492903;

  public static final int abc_screen_toolbar = 2131492904;

  public static final int abc_search_dropdown_item_icons_2line = 2131492905;

  public static final int abc_search_view = 2131492906;

  public static final int abc_select_dialog_material = 2131492907;

  public static final int abc_tooltip = 2131492908;

  /**
   * Jump of 257 from abc_tooltip, then another of 50 to notification_action; the spacing differs
   * between name groups while the order holds.
   */
  public static final int live_init_progress_dialog = 2131493165;

  public static final int notification_action = 2131493215;

  public static final int notification_action_tombstone = 2131493216;

  public static final int notification_media_action = 2131493217;

  public static final int notification_media_cancel_action = 2131493218;

  public static final int notification_template_big_media = 2131493219;

  public static final int notification_template_big_media_custom = 2131493220;

  public static final int notification_template_big_media_narrow = 2131493221;

  public static final int notification_template_big_media_narrow_custom = 2131493222;

  public static final int notification_template_custom_big = 2131493223;

  public static final int notification_template_icon_group = 2131493224;

  public static final int notification_template_lines_media = 2131493225;

  public static final int notification_template_media = 2131493226;

  public static final int notification_template_media_custom = 2131493227;

  public static final int notification_template_part_chronometer = 2131493228;

  public static final int notification_template_part_time = 2131493229;

  /**
   * reward_again_dialog at 2131493236 is followed by the three select_dialog fields in steps of
   * one, then a jump of four to support_simple_spinner_dropdown_item.
   */
  public static final int reward_again_dialog = 2131493236;

  public static final int select_dialog_item_material = 2131493237;

  public static final int select_dialog_multichoice_material = 2131493238;

  public static final int select_dialog_singlechoice_material = 2131493239;

  public static final int support_simple_spinner_dropdown_item = 2131493243;

  /**
   * tt_adl_ precedes tt_appdownloader_ because 'd' sorts before 'p'; the final eight fields run
   * contiguously from here to 2131493267.
   */
  public static final int tt_adl_notification_layout = 2131493260;

  public static final int tt_appdownloader_notification_layout = 2131493261;

  public static final int tt_install_notification_layout = 2131493262;

  /**
   * ttdownloader_ names follow the tt_ names because underscore sorts before 'd', the same rule as
   * in R$drawable.
   */
  public static final int ttdownloader_activity_app_detail_info = 2131493263;

  public static final int ttdownloader_activity_app_privacy_policy = 2131493264;

  public static final int ttdownloader_dialog_appinfo = 2131493265;

  public static final int ttdownloader_dialog_select_operation = 2131493266;

  public static final int ttdownloader_item_permission = 2131493267;

}
