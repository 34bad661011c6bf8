/*
 * Maps each mipmap resource name to the int id that Android resource APIs accept wherever an image
 * is chosen by id. Every value has the upper half 0x7f0e: the app package byte followed by one
 * type byte. The lower half counts up by one in alphabetical order of the names, from about_logo
 * at 0x0000 to xmly_btn at 0x0122. There is no state and no call order. Each field is a
 * compile-time constant, so javac copies its value into every class that reads it, and those
 * classes must be recompiled whenever a value here changes.
 */
package com.calrivio.eveningnews;

/** AAPT generated mipmap ids. */
public final class R$mipmap {
  /**
   * Private and empty so the class cannot be instantiated; together with final, this keeps it a
   * pure holder of static constants.
   */
  private R$mipmap() {}

  /**
   * Ids are positional in this table: about_logo is entry 0 of the sorted names, and arrow_icon,
   * the seventh name, has a low half of 0x0006.
   */
  public static final int about_logo = 0x7f0e0000;

  public static final int ad_close_icon = 0x7f0e0001;

  public static final int ad_logo = 0x7f0e0002;

  public static final int add_icon = 0x7f0e0003;

  public static final int add_report_btn = 0x7f0e0004;

  public static final int app_logo = 0x7f0e0005;

  public static final int arrow_icon = 0x7f0e0006;

  public static final int audio_banner_text_bg = 0x7f0e0007;

  public static final int audio_topic_icon = 0x7f0e0008;

  public static final int back = 0x7f0e0009;

  public static final int badge_bg = 0x7f0e000a;

  public static final int big_text_btn = 0x7f0e000b;

  /**
   * This checked box and its normal twin are neighbours, 0x0c and 0x0d, only because their names
   * share a prefix. Nothing but sorting links their values.
   */
  public static final int black_check_box_checked = 0x7f0e000c;

  public static final int black_check_box_normal = 0x7f0e000d;

  /**
   * The normal and on variants sit one apart, 0x0e and 0x0f, again only through sort order, so
   * code that toggles them has to name both ids.
   */
  public static final int btn_cell_normal = 0x7f0e000e;

  public static final int btn_cell_on = 0x7f0e000f;

  public static final int btn_login = 0x7f0e0010;

  public static final int channel_selected_bg = 0x7f0e0011;

  public static final int channel_unselect_bg = 0x7f0e0012;

  public static final int clean_edit = 0x7f0e0013;

  public static final int close_btn_icon = 0x7f0e0014;

  public static final int close_icon = 0x7f0e0015;

  public static final int collect_checked_btn = 0x7f0e0016;

  public static final int collect_icon = 0x7f0e0017;

  public static final int collect_unchecked_icon = 0x7f0e0018;

  public static final int comment_btn_icon = 0x7f0e0019;

  public static final int comment_icon = 0x7f0e001a;

  public static final int comment_like_icon = 0x7f0e001b;

  public static final int copy_link_icon = 0x7f0e001c;

  public static final int cucc_left = 0x7f0e001d;

  public static final int cucc_logo = 0x7f0e001e;

  public static final int cucc_logo_ctc = 0x7f0e001f;

  /**
   * First of twelve numbered frames under this prefix. Sorting is by text, not by the number in
   * the name, so suffix 1 is 0x20, suffixes 10, 11 and 12 take 0x21 to 0x23, and suffixes 2 to 9
   * follow at 0x24 to 0x2b. Code that plays them in numeric order must look each frame up by name
   * rather than add an offset to this id.
   */
  public static final int cucc_oauth_loading_dialog1 = 0x7f0e0020;

  /**
   * Lands directly after suffix 1 at 0x21, so adding 9 to dialog1's id gives 0x29, which is
   * dialog7, not dialog10.
   */
  public static final int cucc_oauth_loading_dialog10 = 0x7f0e0021;

  public static final int cucc_oauth_loading_dialog11 = 0x7f0e0022;

  public static final int cucc_oauth_loading_dialog12 = 0x7f0e0023;

  public static final int cucc_oauth_loading_dialog2 = 0x7f0e0024;

  public static final int cucc_oauth_loading_dialog3 = 0x7f0e0025;

  public static final int cucc_oauth_loading_dialog4 = 0x7f0e0026;

  public static final int cucc_oauth_loading_dialog5 = 0x7f0e0027;

  public static final int cucc_oauth_loading_dialog6 = 0x7f0e0028;

  public static final int cucc_oauth_loading_dialog7 = 0x7f0e0029;

  public static final int cucc_oauth_loading_dialog8 = 0x7f0e002a;

  public static final int cucc_oauth_loading_dialog9 = 0x7f0e002b;

  public static final int cucc_small_logo = 0x7f0e002c;

  public static final int detail_ad_close_icon = 0x7f0e002d;

  /**
   * The checked like image sorts before the plain one (0x2e then 0x2f). For collect, checked sits
   * at 0x16 and unchecked at 0x18, with collect_icon between them, so pair order and spacing
   * depend only on the names.
   */
  public static final int detail_like_checked = 0x7f0e002e;

  public static final int detail_like_icon = 0x7f0e002f;

  public static final int detail_voice_play_btn = 0x7f0e0030;

  public static final int dialog_bg = 0x7f0e0031;

  /**
   * Follows the same text order as the loading frames. Types 10, 11 and 12 take 0x32 to 0x34,
   * ahead of type 3 at 0x35. So type n is 0x35 + (n - 3) for n from 3 to 9, and 0x32 + (n - 10)
   * for n from 10 to 12.
   */
  public static final int dialog_bg_type_10 = 0x7f0e0032;

  public static final int dialog_bg_type_11 = 0x7f0e0033;

  public static final int dialog_bg_type_12 = 0x7f0e0034;

  public static final int dialog_bg_type_3 = 0x7f0e0035;

  public static final int dialog_bg_type_4 = 0x7f0e0036;

  public static final int dialog_bg_type_5 = 0x7f0e0037;

  public static final int dialog_bg_type_6 = 0x7f0e0038;

  public static final int dialog_bg_type_7 = 0x7f0e0039;

  public static final int dialog_bg_type_8 = 0x7f0e003a;

  public static final int dialog_bg_type_9 = 0x7f0e003b;

  public static final int dialog_update_bg = 0x7f0e003c;

  public static final int dot_icon = 0x7f0e003d;

  public static final int download_icon = 0x7f0e003e;

  public static final int edit_text_delete_btn_icon = 0x7f0e003f;

  public static final int enter_code_img = 0x7f0e0040;

  public static final int gold_icon = 0x7f0e0041;

  /**
   * The four launcher-named entries are ordinary ids like the rest; nothing in this class marks
   * which one serves as the app icon.
   */
  public static final int ic_launcher = 0x7f0e0042;

  public static final int ic_launcher1 = 0x7f0e0043;

  public static final int ic_launcher_round = 0x7f0e0044;

  public static final int ic_launcher_test = 0x7f0e0045;

  public static final int ic_pause_white_24dp = 0x7f0e0046;

  public static final int ic_play_arrow_white_24dp = 0x7f0e0047;

  public static final int ic_play_mode_shuffle = 0x7f0e0048;

  public static final int ic_seleted = 0x7f0e0049;

  public static final int ic_skip_next_white_24dp = 0x7f0e004a;

  public static final int ic_skip_previous_white_24dp = 0x7f0e004b;

  public static final int ic_unslect = 0x7f0e004c;

  public static final int ico_dialogx_error = 0x7f0e004d;

  public static final int ico_dialogx_success = 0x7f0e004e;

  public static final int ico_dialogx_warning = 0x7f0e004f;

  public static final int icon_ad_close = 0x7f0e0050;

  public static final int icon_add_ugc = 0x7f0e0051;

  public static final int icon_back = 0x7f0e0052;

  public static final int icon_back_ugc = 0x7f0e0053;

  public static final int icon_comment = 0x7f0e0054;

  public static final int icon_comment_normal = 0x7f0e0055;

  public static final int icon_comment_pressed = 0x7f0e0056;

  public static final int icon_date_bg = 0x7f0e0057;

  public static final int icon_dynamic_close = 0x7f0e0058;

  public static final int icon_dynamic_comment = 0x7f0e0059;

  public static final int icon_dynamic_dismiss = 0x7f0e005a;

  public static final int icon_dynamic_input = 0x7f0e005b;

  public static final int icon_dynamic_mark2 = 0x7f0e005c;

  public static final int icon_dynamic_open = 0x7f0e005d;

  public static final int icon_dynamic_share = 0x7f0e005e;

  public static final int icon_dynamic_show = 0x7f0e005f;

  public static final int icon_hot = 0x7f0e0060;

  public static final int icon_hot1 = 0x7f0e0061;

  public static final int icon_hotwords_title = 0x7f0e0062;

  public static final int icon_item_play = 0x7f0e0063;

  public static final int icon_jinhao = 0x7f0e0064;

  public static final int icon_know_earler = 0x7f0e0065;

  public static final int icon_live_broadcast = 0x7f0e0066;

  public static final int icon_live_broadcast_red = 0x7f0e0067;

  public static final int icon_location = 0x7f0e0068;

  public static final int icon_map = 0x7f0e0069;

  public static final int icon_mark_normal = 0x7f0e006a;

  public static final int icon_mark_pressed = 0x7f0e006b;

  public static final int icon_more = 0x7f0e006c;

  public static final int icon_more_theme = 0x7f0e006d;

  public static final int icon_music_mini_bg = 0x7f0e006e;

  public static final int icon_musictap_play = 0x7f0e006f;

  public static final int icon_musictap_stop = 0x7f0e0070;

  public static final int icon_next = 0x7f0e0071;

  public static final int icon_notification = 0x7f0e0072;

  public static final int icon_play = 0x7f0e0073;

  public static final int icon_pre = 0x7f0e0074;

  public static final int icon_preview = 0x7f0e0075;

  public static final int icon_publish = 0x7f0e0076;

  public static final int icon_report = 0x7f0e0077;

  public static final int icon_report_logo = 0x7f0e0078;

  public static final int icon_search = 0x7f0e0079;

  public static final int icon_share = 0x7f0e007a;

  public static final int icon_share_right = 0x7f0e007b;

  public static final int icon_share_ugc = 0x7f0e007c;

  public static final int icon_surface = 0x7f0e007d;

  public static final int icon_theme_tip = 0x7f0e007e;

  /**
   * Normal and pressed variants are one apart, 0x7f and 0x80. The class holds no link between
   * them, so swapping images on touch means naming both.
   */
  public static final int icon_tips_normal = 0x7f0e007f;

  public static final int icon_tips_pressed = 0x7f0e0080;

  public static final int icon_top1 = 0x7f0e0081;

  public static final int icon_top2 = 0x7f0e0082;

  public static final int icon_top3 = 0x7f0e0083;

  public static final int icon_toping = 0x7f0e0084;

  public static final int icon_ugc_video_edit = 0x7f0e0085;

  public static final int icon_ugc_video_quick_upload = 0x7f0e0086;

  public static final int icon_ugc_video_record = 0x7f0e0087;

  public static final int icon_voice = 0x7f0e0088;

  public static final int icon_wode_sc = 0x7f0e0089;

  public static final int icon_zan = 0x7f0e008a;

  public static final int icon_zan_select = 0x7f0e008b;

  public static final int icon_zaozhidao = 0x7f0e008c;

  public static final int img_dialogx_bottom_menu_material_item_multi_selection = 0x7f0e008d;

  public static final int img_dialogx_bottom_menu_material_item_non_multi_select = 0x7f0e008e;

  public static final int img_dialogx_bottom_menu_material_item_non_select = 0x7f0e008f;

  public static final int img_dialogx_bottom_menu_material_item_selection = 0x7f0e0090;

  public static final int img_dialogx_bottom_menu_miui_item_selection = 0x7f0e0091;

  public static final int img_drawable_down = 0x7f0e0092;

  public static final int img_no_comment = 0x7f0e0093;

  public static final int img_no_content = 0x7f0e0094;

  public static final int img_no_invitation = 0x7f0e0095;

  public static final int img_no_network = 0x7f0e0096;

  public static final int index_play_icon = 0x7f0e0097;

  public static final int index_top_logo = 0x7f0e0098;

  public static final int invite_bottom_img = 0x7f0e0099;

  public static final int invite_success_img = 0x7f0e009a;

  public static final int invite_top_img = 0x7f0e009b;

  public static final int know_earlier_bg = 0x7f0e009c;

  public static final int left = 0x7f0e009d;

  public static final int like_icon_2 = 0x7f0e009e;

  public static final int like_icon_3 = 0x7f0e009f;

  public static final int like_icon_checked = 0x7f0e00a0;

  public static final int like_icon_normal = 0x7f0e00a1;

  public static final int list_ad_close_btn = 0x7f0e00a2;

  public static final int list_comment_icon = 0x7f0e00a3;

  public static final int list_topic_icon = 0x7f0e00a4;

  public static final int login_back = 0x7f0e00a5;

  public static final int login_check_box_checked = 0x7f0e00a6;

  public static final int login_check_box_normal = 0x7f0e00a7;

  public static final int login_line_img = 0x7f0e00a8;

  public static final int login_top_img = 0x7f0e00a9;

  public static final int logo = 0x7f0e00aa;

  public static final int logo_ctc = 0x7f0e00ab;

  public static final int mine_gold_icon = 0x7f0e00ac;

  public static final int mine_icon_more = 0x7f0e00ad;

  public static final int mine_icon_user = 0x7f0e00ae;

  public static final int mine_sign_up = 0x7f0e00af;

  public static final int mine_top_bg = 0x7f0e00b0;

  public static final int more_column_btn_icon = 0x7f0e00b1;

  public static final int more_menu_btn_icon = 0x7f0e00b2;

  public static final int newspaper_icon = 0x7f0e00b3;

  public static final int no_news_collect_img = 0x7f0e00b4;

  public static final int no_news_read_img = 0x7f0e00b5;

  public static final int no_ugc_video_play_img = 0x7f0e00b6;

  public static final int no_video_collect_img = 0x7f0e00b7;

  public static final int no_video_read_img = 0x7f0e00b8;

  public static final int normal_text_btn = 0x7f0e00b9;

  /**
   * A second set of twelve loading frames under a shorter prefix, ordered the same way. Suffix 1
   * is at 0xba, 10 to 12 are at 0xbb to 0xbd, and 2 to 9 are at 0xbe to 0xc5. Its ids are distinct
   * from the prefixed set starting at 0x20, so the two sets are not interchangeable by id.
   */
  public static final int oauth_loading_dialog1 = 0x7f0e00ba;

  public static final int oauth_loading_dialog10 = 0x7f0e00bb;

  public static final int oauth_loading_dialog11 = 0x7f0e00bc;

  public static final int oauth_loading_dialog12 = 0x7f0e00bd;

  public static final int oauth_loading_dialog2 = 0x7f0e00be;

  public static final int oauth_loading_dialog3 = 0x7f0e00bf;

  public static final int oauth_loading_dialog4 = 0x7f0e00c0;

  public static final int oauth_loading_dialog5 = 0x7f0e00c1;

  public static final int oauth_loading_dialog6 = 0x7f0e00c2;

  public static final int oauth_loading_dialog7 = 0x7f0e00c3;

  public static final int oauth_loading_dialog8 = 0x7f0e00c4;

  public static final int oauth_loading_dialog9 = 0x7f0e00c5;

  public static final int password_icon = 0x7f0e00c6;

  public static final int pause_icon = 0x7f0e00c7;

  public static final int play_icon = 0x7f0e00c8;

  public static final int play_in_order_icon = 0x7f0e00c9;

  public static final int play_list_icon = 0x7f0e00ca;

  public static final int policy_logo = 0x7f0e00cb;

  public static final int poster_default_img = 0x7f0e00cc;

  public static final int poster_share_icon = 0x7f0e00cd;

  public static final int progress = 0x7f0e00ce;

  public static final int progress_tips = 0x7f0e00cf;

  public static final int pull_image = 0x7f0e00d0;

  public static final int qq_icon = 0x7f0e00d1;

  public static final int qq_share_icon = 0x7f0e00d2;

  public static final int qq_zone_share_icon = 0x7f0e00d3;

  public static final int qrcode_default_grid_scan_line = 0x7f0e00d4;

  public static final int qrcode_default_scan_line = 0x7f0e00d5;

  /**
   * These four names form two delete and two show entries at 0xd6 to 0xd9, each pair adjacent in
   * sort order.
   */
  public static final int registered_delete_bule = 0x7f0e00d6;

  public static final int registered_delete_grey = 0x7f0e00d7;

  public static final int registered_show_blue = 0x7f0e00d8;

  public static final int registered_show_white = 0x7f0e00d9;

  public static final int report_bg = 0x7f0e00da;

  public static final int save_image_btn = 0x7f0e00db;

  public static final int save_image_icon = 0x7f0e00dc;

  public static final int search_btn_icon = 0x7f0e00dd;

  public static final int seekbar_thumb = 0x7f0e00de;

  public static final int share_btn_icon = 0x7f0e00df;

  public static final int share_icon = 0x7f0e00e0;

  public static final int share_icon_2 = 0x7f0e00e1;

  public static final int share_snapshot_icon = 0x7f0e00e2;

  /**
   * The plain and press variants of this image are one apart, 0xe3 and 0xe4, matching the
   * normal/pressed spacing elsewhere only because of their names.
   */
  public static final int show_psw = 0x7f0e00e3;

  public static final int show_psw_press = 0x7f0e00e4;

  public static final int sina_share_icon = 0x7f0e00e5;

  public static final int skip_next_icon = 0x7f0e00e6;

  public static final int skip_previous_icon = 0x7f0e00e7;

  public static final int small_logo = 0x7f0e00e8;

  public static final int small_text_btn = 0x7f0e00e9;

  public static final int snapshot_top_img = 0x7f0e00ea;

  public static final int special_date_index_top_bg = 0x7f0e00eb;

  public static final int special_date_index_top_logo = 0x7f0e00ec;

  public static final int subscribe_not_login_img = 0x7f0e00ed;

  public static final int subscription_detail_top_bg = 0x7f0e00ee;

  /**
   * The tab bar icons form two runs of five: checked 1 to 5 at 0xef to 0xf3 and normal 1 to 5 at
   * 0xf4 to 0xf8. With single-digit suffixes, text order matches numeric order, so checked k is
   * 0x7f0e00ee + k and its normal twin is exactly 5 higher. For example, tab 3 is 0xf1 checked and
   * 0xf6 normal.
   */
  public static final int tabbar_icon_checked_1 = 0x7f0e00ef;

  public static final int tabbar_icon_checked_2 = 0x7f0e00f0;

  public static final int tabbar_icon_checked_3 = 0x7f0e00f1;

  public static final int tabbar_icon_checked_4 = 0x7f0e00f2;

  public static final int tabbar_icon_checked_5 = 0x7f0e00f3;

  /**
   * Starts the normal run immediately after checked_5 at 0xf3, so the two tab runs touch with no
   * gap between them.
   */
  public static final int tabbar_icon_normal_1 = 0x7f0e00f4;

  public static final int tabbar_icon_normal_2 = 0x7f0e00f5;

  public static final int tabbar_icon_normal_3 = 0x7f0e00f6;

  public static final int tabbar_icon_normal_4 = 0x7f0e00f7;

  public static final int tabbar_icon_normal_5 = 0x7f0e00f8;

  public static final int task_top_img = 0x7f0e00f9;

  public static final int text_close_icon = 0x7f0e00fa;

  public static final int text_expend_icon = 0x7f0e00fb;

  public static final int theme_bg = 0x7f0e00fc;

  public static final int to_news_detail_icon = 0x7f0e00fd;

  public static final int toolbar_more = 0x7f0e00fe;

  public static final int ugc_composite = 0x7f0e00ff;

  public static final int ugc_cut = 0x7f0e0100;

  public static final int ugc_short_video_picture = 0x7f0e0101;

  public static final int ugc_update = 0x7f0e0102;

  public static final int ugc_video = 0x7f0e0103;

  public static final int ugc_video_bg = 0x7f0e0104;

  public static final int umcsdk_return_nowbg = 0x7f0e0105;

  public static final int update_close = 0x7f0e0106;

  public static final int update_close_img = 0x7f0e0107;

  public static final int user_edit = 0x7f0e0108;

  public static final int user_icon = 0x7f0e0109;

  public static final int video_btn_bg = 0x7f0e010a;

  public static final int views_icon = 0x7f0e010b;

  public static final int voice_list_play = 0x7f0e010c;

  public static final int webview_close_btn_icon = 0x7f0e010d;

  public static final int wechat_moments_share_icon = 0x7f0e010e;

  public static final int wechat_moments_share_icon_2 = 0x7f0e010f;

  public static final int wechat_share_icon_2 = 0x7f0e0110;

  public static final int wechate_icon = 0x7f0e0111;

  public static final int weibo_share_icon = 0x7f0e0112;

  public static final int weibo_share_icon_2 = 0x7f0e0113;

  public static final int white_back_icon = 0x7f0e0114;

  public static final int white_more_menu_btn_icon = 0x7f0e0115;

  /**
   * The entries from here to 0x120 share one prefix and form a contiguous run of eleven ids, 0x116
   * to 0x120, ordered by the text of their suffixes.
   */
  public static final int wode_ico_bm = 0x7f0e0116;

  public static final int wode_ico_dt = 0x7f0e0117;

  public static final int wode_ico_fx = 0x7f0e0118;

  public static final int wode_ico_grzy = 0x7f0e0119;

  public static final int wode_ico_gy = 0x7f0e011a;

  public static final int wode_ico_set = 0x7f0e011b;

  public static final int wode_ico_sp = 0x7f0e011c;

  public static final int wode_ico_wdbm = 0x7f0e011d;

  public static final int wode_ico_yq = 0x7f0e011e;

  public static final int wode_ico_znxx = 0x7f0e011f;

  public static final int wode_ico_zx = 0x7f0e0120;

  public static final int wx_icon = 0x7f0e0121;

  /**
   * Highest entry at 0x122, the last name in sort order. The number of fields, 291, is this low
   * half plus one.
   */
  public static final int xmly_btn = 0x7f0e0122;
}
