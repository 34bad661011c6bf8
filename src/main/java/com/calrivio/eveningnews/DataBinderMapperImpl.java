/*
 * Maps layout resource ids to data-binding classes. A static table turns each layout id into an
 * internal index from 1 to 189, and getDataBinder splits that index into four blocks of at most 50
 * and passes it to one of four switch helpers. Each helper checks the root view's tag string
 * before constructing the binding class for that layout. getLayoutId runs the reverse path, from
 * tag string back to layout id, and convertBrIdToString turns a numeric variable id into its
 * property name, both through lazily built nested tables. Each layout appears in three places that
 * must agree: the index table, a switch case carrying its exact tag, and the tag-to-id table.
 */
package com.calrivio.eveningnews;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no instance fields. The index table is static and the two lookup tables live in static
 * nested classes, so every instance answers each call the same way and making one costs nothing
 * beyond the first class initialization.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout resource id to an internal index from 1 to 189. SparseIntArray.get returns 0 for
   * a missing key, so 0 is reserved to mean that a layout does not belong to this mapper, and no
   * layout may be given index 0.
   */
  private static final SparseIntArray layoutIndexes;

  static  {
    // Filled in the static initializer, which runs when the class is initialized and therefore
    // before any method can read the table. The 187 is only a starting capacity; SparseIntArray
    // grows as the 188th and 189th entries are put.
    layoutIndexes = new SparseIntArray(187);
    // Index 1 gives block (1 - 1) / 50 = 0, so activity_about is served by case 1 of
    // internalGetViewDataBinding0. Each index here has to equal the case number whose tag names
    // the same layout. Pairing it with another layout's case would make that case's tag check
    // throw for every correctly tagged view.
    layoutIndexes.put(com.ralronor.R.layout.activity_about, 1);
    layoutIndexes.put(com.ralronor.R.layout.activity_ad, 2);
    layoutIndexes.put(com.ralronor.R.layout.activity_all_comment, 3);
    layoutIndexes.put(com.ralronor.R.layout.activity_all_theme, 4);
    layoutIndexes.put(com.ralronor.R.layout.activity_audio_detail, 5);
    layoutIndexes.put(com.ralronor.R.layout.activity_audio_topic_detail, 6);
    layoutIndexes.put(com.ralronor.R.layout.activity_base_webview, 7);
    layoutIndexes.put(com.ralronor.R.layout.activity_binding_phone, 8);
    layoutIndexes.put(com.ralronor.R.layout.activity_channel_management, 9);
    layoutIndexes.put(com.ralronor.R.layout.activity_choose_location, 10);
    layoutIndexes.put(com.ralronor.R.layout.activity_choose_theme, 11);
    layoutIndexes.put(com.ralronor.R.layout.activity_comment_reply, 12);
    layoutIndexes.put(com.ralronor.R.layout.activity_dynamic_detail, 13);
    layoutIndexes.put(com.ralronor.R.layout.activity_dynamic_map, 14);
    layoutIndexes.put(com.ralronor.R.layout.activity_edit_report, 15);
    layoutIndexes.put(com.ralronor.R.layout.activity_featured_list, 16);
    layoutIndexes.put(com.ralronor.R.layout.activity_guide, 17);
    layoutIndexes.put(com.ralronor.R.layout.activity_hot_special, 18);
    layoutIndexes.put(com.ralronor.R.layout.activity_image_collection, 19);
    layoutIndexes.put(com.ralronor.R.layout.activity_image_preview, 20);
    layoutIndexes.put(com.ralronor.R.layout.activity_integral_task, 21);
    layoutIndexes.put(com.ralronor.R.layout.activity_invite_friends_tabs, 22);
    layoutIndexes.put(com.ralronor.R.layout.activity_login, 23);
    // activity_main maps to 24, and (24 - 1) / 50 = 0, so internalGetViewDataBinding0 handles it
    // under the label 24.
    layoutIndexes.put(com.ralronor.R.layout.activity_main, 24);
    layoutIndexes.put(com.ralronor.R.layout.activity_my_report, 25);
    layoutIndexes.put(com.ralronor.R.layout.activity_my_ugcvideo, 26);
    layoutIndexes.put(com.ralronor.R.layout.activity_news_broadcast, 27);
    layoutIndexes.put(com.ralronor.R.layout.activity_news_detail, 28);
    layoutIndexes.put(com.ralronor.R.layout.activity_news_manage, 29);
    layoutIndexes.put(com.ralronor.R.layout.activity_notification, 30);
    layoutIndexes.put(com.ralronor.R.layout.activity_personal_dynamic_or_video, 31);
    layoutIndexes.put(com.ralronor.R.layout.activity_privacyandpermissionsettings, 32);
    layoutIndexes.put(com.ralronor.R.layout.activity_publish_dynamic, 33);
    layoutIndexes.put(com.ralronor.R.layout.activity_report, 34);
    layoutIndexes.put(com.ralronor.R.layout.activity_search, 35);
    layoutIndexes.put(com.ralronor.R.layout.activity_setting, 36);
    layoutIndexes.put(com.ralronor.R.layout.activity_snapshot, 37);
    layoutIndexes.put(com.ralronor.R.layout.activity_special, 38);
    layoutIndexes.put(com.ralronor.R.layout.activity_splash, 39);
    layoutIndexes.put(com.ralronor.R.layout.activity_subscription_detail, 40);
    layoutIndexes.put(com.ralronor.R.layout.activity_theme_detail, 41);
    layoutIndexes.put(com.ralronor.R.layout.activity_tik_tok_detail, 42);
    layoutIndexes.put(com.ralronor.R.layout.activity_ugc_all_comment, 43);
    layoutIndexes.put(com.ralronor.R.layout.activity_ugcvideo_quick_upload, 44);
    layoutIndexes.put(com.ralronor.R.layout.activity_user_info, 45);
    layoutIndexes.put(com.ralronor.R.layout.activity_video_detail, 46);
    layoutIndexes.put(com.ralronor.R.layout.all_comment_item_layout, 47);
    layoutIndexes.put(com.ralronor.R.layout.audio_banner_image_title, 48);
    layoutIndexes.put(com.ralronor.R.layout.audio_horizontal_list_item, 49);
    // Index 50 closes the first block, since (50 - 1) / 50 = 0. Moving an entry across this
    // boundary also means moving its case into the neighbouring helper method.
    layoutIndexes.put(com.ralronor.R.layout.audio_list_big_image_item, 50);
    // Index 51 opens the second block: (51 - 1) / 50 = 1, so this entry and the following 49 are
    // handled by internalGetViewDataBinding1.
    layoutIndexes.put(com.ralronor.R.layout.audio_list_horizontal_slide_item, 51);
    layoutIndexes.put(com.ralronor.R.layout.audio_list_no_image_item, 52);
    layoutIndexes.put(com.ralronor.R.layout.audio_list_slide_show_item, 53);
    layoutIndexes.put(com.ralronor.R.layout.audio_list_small_image_item, 54);
    layoutIndexes.put(com.ralronor.R.layout.audio_topic_list_item, 55);
    layoutIndexes.put(com.ralronor.R.layout.banner_guide, 56);
    layoutIndexes.put(com.ralronor.R.layout.banner_image_title, 57);
    layoutIndexes.put(com.ralronor.R.layout.bottom_comment_layout, 58);
    layoutIndexes.put(com.ralronor.R.layout.comm_ad_layout, 59);
    layoutIndexes.put(com.ralronor.R.layout.comm_list_ad_layout, 60);
    layoutIndexes.put(com.ralronor.R.layout.comm_title_bar_layout, 61);
    layoutIndexes.put(com.ralronor.R.layout.comment_notification_list_item_layout, 62);
    layoutIndexes.put(com.ralronor.R.layout.comment_reply_item_layout, 63);
    layoutIndexes.put(com.ralronor.R.layout.detail_ad_item_layout, 64);
    layoutIndexes.put(com.ralronor.R.layout.detail_comment_item_layout, 65);
    layoutIndexes.put(com.ralronor.R.layout.detail_list_audio_item, 66);
    layoutIndexes.put(com.ralronor.R.layout.detail_list_content_item, 67);
    layoutIndexes.put(com.ralronor.R.layout.detail_list_disclaimer_layout, 68);
    layoutIndexes.put(com.ralronor.R.layout.detail_list_share_item, 69);
    layoutIndexes.put(com.ralronor.R.layout.detail_list_title_item, 70);
    layoutIndexes.put(com.ralronor.R.layout.detail_list_webview_item, 71);
    layoutIndexes.put(com.ralronor.R.layout.detail_more_comment_item_layout, 72);
    layoutIndexes.put(com.ralronor.R.layout.detail_none_comment_item_layout, 73);
    layoutIndexes.put(com.ralronor.R.layout.detail_recommend_news_item_layout, 74);
    layoutIndexes.put(com.ralronor.R.layout.dynamic_detail_comm_content_layout, 75);
    layoutIndexes.put(com.ralronor.R.layout.event_list_image_item_layout, 76);
    layoutIndexes.put(com.ralronor.R.layout.event_list_text_item_layout, 77);
    layoutIndexes.put(com.ralronor.R.layout.event_page_item, 78);
    layoutIndexes.put(com.ralronor.R.layout.featured_list_item_layout, 79);
    // SparseIntArray.put replaces the value of a key already present. Listing one layout twice
    // would keep only the later index and leave the case for the earlier index with no layout
    // mapped to it.
    layoutIndexes.put(com.ralronor.R.layout.featured_list_line_layout, 80);
    layoutIndexes.put(com.ralronor.R.layout.featured_list_title_item_layout, 81);
    layoutIndexes.put(com.ralronor.R.layout.fragment_all_subsciption, 82);
    layoutIndexes.put(com.ralronor.R.layout.fragment_base_pager, 83);
    layoutIndexes.put(com.ralronor.R.layout.fragment_comment_nofification, 84);
    layoutIndexes.put(com.ralronor.R.layout.fragment_enter_invit_code, 85);
    layoutIndexes.put(com.ralronor.R.layout.fragment_event, 86);
    layoutIndexes.put(com.ralronor.R.layout.fragment_event_list, 87);
    layoutIndexes.put(com.ralronor.R.layout.fragment_event_page, 88);
    layoutIndexes.put(com.ralronor.R.layout.fragment_index, 89);
    layoutIndexes.put(com.ralronor.R.layout.fragment_invite_record, 90);
    layoutIndexes.put(com.ralronor.R.layout.fragment_live_list, 91);
    layoutIndexes.put(com.ralronor.R.layout.fragment_mine, 92);
    layoutIndexes.put(com.ralronor.R.layout.fragment_mine_subscribe, 93);
    layoutIndexes.put(com.ralronor.R.layout.fragment_news_list, 94);
    layoutIndexes.put(com.ralronor.R.layout.fragment_personal_dynamic, 95);
    layoutIndexes.put(com.ralronor.R.layout.fragment_personal_ugc_video, 96);
    layoutIndexes.put(com.ralronor.R.layout.fragment_service_notification, 97);
    layoutIndexes.put(com.ralronor.R.layout.fragment_subscribe_news, 98);
    layoutIndexes.put(com.ralronor.R.layout.fragment_subscription, 99);
    // Index 100 is still block 1, since (100 - 1) / 50 = 1; it is the last index that
    // internalGetViewDataBinding1 receives.
    layoutIndexes.put(com.ralronor.R.layout.fragment_ugc_video_list, 100);
    // Index 101 opens the third block: (101 - 1) / 50 = 2, so entries from here to 150 go to
    // internalGetViewDataBinding2.
    layoutIndexes.put(com.ralronor.R.layout.fragment_video, 101);
    layoutIndexes.put(com.ralronor.R.layout.fragment_video_list, 102);
    layoutIndexes.put(com.ralronor.R.layout.fragment_viewpager, 103);
    layoutIndexes.put(com.ralronor.R.layout.fragmnet_audio_index, 104);
    layoutIndexes.put(com.ralronor.R.layout.fragmnet_audio_topic_list, 105);
    layoutIndexes.put(com.ralronor.R.layout.framgent_comm_manage, 106);
    layoutIndexes.put(com.ralronor.R.layout.framgent_invite_friends, 107);
    layoutIndexes.put(com.ralronor.R.layout.framgent_second_channel_list, 108);
    layoutIndexes.put(com.ralronor.R.layout.integral_task_list_item_layout, 109);
    layoutIndexes.put(com.ralronor.R.layout.invite_record_item_layout, 110);
    layoutIndexes.put(com.ralronor.R.layout.item_all_theme, 111);
    layoutIndexes.put(com.ralronor.R.layout.item_channel_subscription_list, 112);
    layoutIndexes.put(com.ralronor.R.layout.item_choose_location, 113);
    layoutIndexes.put(com.ralronor.R.layout.item_choose_theme, 114);
    layoutIndexes.put(com.ralronor.R.layout.item_dynamic_detail_comment, 115);
    layoutIndexes.put(com.ralronor.R.layout.item_dynamic_detail_image, 116);
    layoutIndexes.put(com.ralronor.R.layout.item_dynamic_detail_multi_graph, 117);
    layoutIndexes.put(com.ralronor.R.layout.item_dynamic_detail_text, 118);
    layoutIndexes.put(com.ralronor.R.layout.item_dynamic_detail_video, 119);
    layoutIndexes.put(com.ralronor.R.layout.item_dynamic_multi_graph_image, 120);
    layoutIndexes.put(com.ralronor.R.layout.item_edit_report, 121);
    layoutIndexes.put(com.ralronor.R.layout.item_history, 122);
    layoutIndexes.put(com.ralronor.R.layout.item_home_banner, 123);
    layoutIndexes.put(com.ralronor.R.layout.item_home_big_image, 124);
    layoutIndexes.put(com.ralronor.R.layout.item_home_dynamic_image, 125);
    layoutIndexes.put(com.ralronor.R.layout.item_home_dynamic_multi_graph, 126);
    layoutIndexes.put(com.ralronor.R.layout.item_home_dynamic_text, 127);
    layoutIndexes.put(com.ralronor.R.layout.item_home_dynamic_video, 128);
    layoutIndexes.put(com.ralronor.R.layout.item_home_gallery, 129);
    layoutIndexes.put(com.ralronor.R.layout.item_home_hot_dynamic_list, 130);
    layoutIndexes.put(com.ralronor.R.layout.item_home_image, 131);
    layoutIndexes.put(com.ralronor.R.layout.item_home_live_broadcast, 132);
    layoutIndexes.put(com.ralronor.R.layout.item_home_multi_graph, 133);
    layoutIndexes.put(com.ralronor.R.layout.item_home_normal, 134);
    layoutIndexes.put(com.ralronor.R.layout.item_home_service_connection, 135);
    layoutIndexes.put(com.ralronor.R.layout.item_home_small_video_list, 136);
    layoutIndexes.put(com.ralronor.R.layout.item_home_subject_list, 137);
    layoutIndexes.put(com.ralronor.R.layout.item_home_subscription_list, 138);
    layoutIndexes.put(com.ralronor.R.layout.item_home_text, 139);
    layoutIndexes.put(com.ralronor.R.layout.item_home_ugc_video, 140);
    layoutIndexes.put(com.ralronor.R.layout.item_home_video, 141);
    layoutIndexes.put(com.ralronor.R.layout.item_home_zaozhidao, 142);
    layoutIndexes.put(com.ralronor.R.layout.item_hot_dynamic_list, 143);
    layoutIndexes.put(com.ralronor.R.layout.item_hotwords, 144);
    // item_map_dynamic_multi_graph and item_map_dynamic_text take 145 and 146, which fall in block
    // (145 - 1) / 50 = 2. They are therefore handled by internalGetViewDataBinding2, apart from
    // the image and video map-dynamic layouts in block 3. The index, not the name, decides which
    // helper serves a layout.
    layoutIndexes.put(com.ralronor.R.layout.item_map_dynamic_multi_graph, 145);
    layoutIndexes.put(com.ralronor.R.layout.item_map_dynamic_text, 146);
    layoutIndexes.put(com.ralronor.R.layout.item_multi_graph, 147);
    layoutIndexes.put(com.ralronor.R.layout.item_my_report, 148);
    layoutIndexes.put(com.ralronor.R.layout.item_my_report_not_image, 149);
    // (150 - 1) / 50 = 2, so 150 is the last index handled by internalGetViewDataBinding2.
    layoutIndexes.put(com.ralronor.R.layout.item_only_image_layout, 150);
    // (151 - 1) / 50 = 3. From here on, entries go to internalGetViewDataBinding3, which covers
    // the remaining 39 indexes up to 189.
    layoutIndexes.put(com.ralronor.R.layout.item_publish_dunamic, 151);
    layoutIndexes.put(com.ralronor.R.layout.item_service_connection, 152);
    layoutIndexes.put(com.ralronor.R.layout.item_small_ugc_video_list, 153);
    layoutIndexes.put(com.ralronor.R.layout.item_small_video_list, 154);
    layoutIndexes.put(com.ralronor.R.layout.item_special, 155);
    layoutIndexes.put(com.ralronor.R.layout.item_subject_list, 156);
    layoutIndexes.put(com.ralronor.R.layout.item_subscription_list, 157);
    layoutIndexes.put(com.ralronor.R.layout.item_theme_detail_image, 158);
    layoutIndexes.put(com.ralronor.R.layout.item_theme_detail_multi_graph, 159);
    layoutIndexes.put(com.ralronor.R.layout.item_theme_detail_text, 160);
    layoutIndexes.put(com.ralronor.R.layout.item_theme_detail_video, 161);
    layoutIndexes.put(com.ralronor.R.layout.item_tik_tok, 162);
    layoutIndexes.put(com.ralronor.R.layout.item_ugc_all_comment, 163);
    layoutIndexes.put(com.ralronor.R.layout.item_ugc_my_video_list, 164);
    layoutIndexes.put(com.ralronor.R.layout.item_ugc_video_list, 165);
    layoutIndexes.put(com.ralronor.R.layout.item_viewpager, 166);
    layoutIndexes.put(com.ralronor.R.layout.layout_dynamic_item_buttom, 167);
    layoutIndexes.put(com.ralronor.R.layout.layout_dynamic_item_head, 168);
    layoutIndexes.put(com.ralronor.R.layout.layout_header, 169);
    layoutIndexes.put(com.ralronor.R.layout.layout_home_dynamic_item_buttom, 170);
    layoutIndexes.put(com.ralronor.R.layout.layout_home_dynamic_item_head, 171);
    layoutIndexes.put(com.ralronor.R.layout.layout_new_item_buttom, 172);
    layoutIndexes.put(com.ralronor.R.layout.layout_theme_detail_item_buttom, 173);
    layoutIndexes.put(com.ralronor.R.layout.live_list_item_layout, 174);
    layoutIndexes.put(com.ralronor.R.layout.mine_subscribe_not_data_item_layout, 175);
    layoutIndexes.put(com.ralronor.R.layout.mine_subscribe_not_login_item_layout, 176);
    layoutIndexes.put(com.ralronor.R.layout.news_list_ad_item_layout, 177);
    layoutIndexes.put(com.ralronor.R.layout.news_manage_list_collect_item_layout, 178);
    layoutIndexes.put(com.ralronor.R.layout.news_manage_list_read_item_layout, 179);
    layoutIndexes.put(com.ralronor.R.layout.no_data_layout, 180);
    layoutIndexes.put(com.ralronor.R.layout.service_notification_list_item_layout, 181);
    layoutIndexes.put(com.ralronor.R.layout.share_poster_layout, 182);
    layoutIndexes.put(com.ralronor.R.layout.subscription_list_item_layout, 183);
    layoutIndexes.put(com.ralronor.R.layout.video_list_ad_item_layout, 184);
    layoutIndexes.put(com.ralronor.R.layout.video_list_item_layout, 185);
    layoutIndexes.put(com.ralronor.R.layout.video_manage_list_browse_item_layout, 186);
    // The indexes only need to be unique and to equal their case labels. Their order relative to
    // the layout names plays no part in any lookup.
    layoutIndexes.put(com.ralronor.R.layout.video_manage_list_collect_item_layout, 187);
    // The two map-dynamic item layouts have bindings of their own; they follow at 188 and 189.
    layoutIndexes.put(com.ralronor.R.layout.item_map_dynamic_image, 188);
    // 189 is the highest index, and (189 - 1) / 50 = 3 is the last block getDataBinder dispatches.
    // An index of 201 or more would match no dispatch case, and getDataBinder would return null
    // for it.
    layoutIndexes.put(com.ralronor.R.layout.item_map_dynamic_video, 189);
  }

  /**
   * Builds the binding for internal indexes 1 to 50, one case per layout. A case returns a new
   * binding only when the root view's tag equals that layout's exact tag string. Any other tag
   * throws IllegalArgumentException naming the layout and the tag received, so a view inflated
   * from one layout is never bound with another layout's class. getDataBinder, the only caller,
   * has already rejected a null tag.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is the value read from layoutIndexes, not the resource id, so the case labels are
    // these small indexes. Each label must agree with the index put for the same layout in the
    // static table.
    switch(internalId) {
      case 1: {
        // This literal is also the key under which InnerLayoutIdLookup stores activity_about, so
        // getLayoutId and this check accept the same string; a change to one copy must be made to
        // the other. Calling equals on the literal keeps the comparison from dereferencing tag.
        if ("layout/activity_about_0".equals(tag)) {
          // component and view are passed unchanged to the binding constructor. Nothing is cached,
          // so every call builds a new binding object for the view.
          return new unnamed.ActivityAboutBindingImpl(component, view);
        }
        // A non-null tag for some other layout ends the lookup with an exception instead of null,
        // so the caller learns that the view and layoutId disagree. The message appends tag
        // through string concatenation, which uses its toString.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }

      case 2: {
        if ("layout/activity_ad_0".equals(tag)) {
          return new unnamed.ActivityAdBindingImpl(component, view);
        }
        // Example: a view tagged layout/activity_about_0 but looked up with activity_ad's resource
        // id reaches case 2, fails the comparison above and throws with that tag in the message.
        // No binding object is created.
        throw new IllegalArgumentException("The tag for activity_ad is invalid. Received: " + tag);
      }

      case 3: {
        if ("layout/activity_all_comment_0".equals(tag)) {
          // The class built for a layout does not have to carry the layout's name; here
          // activity_all_comment is bound by AllCommentBinding from the unnamed package. Renaming
          // or moving that class means editing this line, since the pairing exists nowhere else in
          // this mapper.
          return new unnamed.AllCommentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_comment is invalid. Received: " + tag);
      }

      case 4: {
        if ("layout/activity_all_theme_0".equals(tag)) {
          // Binding classes come from two packages, unnamed and
          // com.calrivio.eveningnews.databinding. Each case writes the fully qualified name, which
          // is why neither package is imported.
          return new com.calrivio.eveningnews.databinding.ActivityAllThemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_all_theme is invalid. Received: " + tag);
      }

      case 5: {
        if ("layout/activity_audio_detail_0".equals(tag)) {
          return new unnamed.ActivityAudioDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_audio_detail is invalid. Received: " + tag);
      }

      case 6: {
        if ("layout/activity_audio_topic_detail_0".equals(tag)) {
          return new unnamed.ActivityAudioTopicDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_audio_topic_detail is invalid. Received: " + tag);
      }

      case 7: {
        if ("layout/activity_base_webview_0".equals(tag)) {
          return new com.calrivio.eveningnews.databinding.ActivityBaseWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base_webview is invalid. Received: " + tag);
      }

      case 8: {
        if ("layout/activity_binding_phone_0".equals(tag)) {
          return new com.calrivio.eveningnews.databinding.ActivityBindingPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_binding_phone is invalid. Received: " + tag);
      }

      case 9: {
        if ("layout/activity_channel_management_0".equals(tag)) {
          return new com.calrivio.eveningnews.databinding.ActivityChannelManagementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_channel_management is invalid. Received: " + tag);
      }

      case 10: {
        if ("layout/activity_choose_location_0".equals(tag)) {
          return new com.calrivio.eveningnews.databinding.ActivityChooseLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_location is invalid. Received: " + tag);
      }

      case 11: {
        if ("layout/activity_choose_theme_0".equals(tag)) {
          return new com.calrivio.eveningnews.databinding.ActivityChooseThemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_theme is invalid. Received: " + tag);
      }

      case 12: {
        if ("layout/activity_comment_reply_0".equals(tag)) {
          return new unnamed.CommentReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_reply is invalid. Received: " + tag);
      }

      case 13: {
        if ("layout/activity_dynamic_detail_0".equals(tag)) {
          return new com.calrivio.eveningnews.databinding.ActivityDynamicDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dynamic_detail is invalid. Received: " + tag);
      }

      case 14: {
        if ("layout/activity_dynamic_map_0".equals(tag)) {
          return new com.calrivio.eveningnews.databinding.ActivityDynamicMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dynamic_map is invalid. Received: " + tag);
      }

      case 15: {
        if ("layout/activity_edit_report_0".equals(tag)) {
          // Example: activity_edit_report's resource id reads back 15 from layoutIndexes, and (15
          // - 1) / 50 = 0. With the tag layout/activity_edit_report_0, this line returns a new
          // ActivityEditReportBinding2.
          return new unnamed.ActivityEditReportBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_report is invalid. Received: " + tag);
      }

      case 16: {
        if ("layout/activity_featured_list_0".equals(tag)) {
          return new com.calrivio.eveningnews.databinding.ActivityFeaturedListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_featured_list is invalid. Received: " + tag);
      }

      case 17: {
        if ("layout/activity_guide_0".equals(tag)) {
          return new com.calrivio.eveningnews.databinding.ActivityGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
      }

      case 18: {
        if ("layout/activity_hot_special_0".equals(tag)) {
          return new com.calrivio.eveningnews.databinding.ActivityHotSpecialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hot_special is invalid. Received: " + tag);
      }

      case 19: {
        if ("layout/activity_image_collection_0".equals(tag)) {
          return new unnamed.ImageCollectionActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_collection is invalid. Received: " + tag);
      }

      case 20: {
        if ("layout/activity_image_preview_0".equals(tag)) {
          // activity_image_preview is bound by PersonalBackgroundBinding. The layout-to-class
          // pairing lives only in these cases, so the tag and the constructed class must be kept
          // together when either one changes.
          return new unnamed.PersonalBackgroundBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_preview is invalid. Received: " + tag);
      }

      case 21: {
        if ("layout/activity_integral_task_0".equals(tag)) {
          return new unnamed.TaskActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_integral_task is invalid. Received: " + tag);
      }

      case 22: {
        if ("layout/activity_invite_friends_tabs_0".equals(tag)) {
          return new com.calrivio.eveningnews.databinding.ActivityInviteFriendsTabsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite_friends_tabs is invalid. Received: " + tag);
      }

      case 23: {
        if ("layout/activity_login_0".equals(tag)) {
          return new unnamed.LoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }

      case 24: {
        if ("layout/activity_main_0".equals(tag)) {
          // Traced: activity_main's resource id gives 24 in layoutIndexes, then block 0, then this
          // case. With the tag layout/activity_main_0 the result is a new ActivityMainBinding.
          return new unnamed.ActivityMainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }

      case 25: {
        if ("layout/activity_my_report_0".equals(tag)) {
          return new unnamed.MyReportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_report is invalid. Received: " + tag);
      }

      case 26: {
        if ("layout/activity_my_ugcvideo_0".equals(tag)) {
          return new unnamed.MyUgcVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_ugcvideo is invalid. Received: " + tag);
      }

      case 27: {
        if ("layout/activity_news_broadcast_0".equals(tag)) {
          return new unnamed.NewsBroadcastBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news_broadcast is invalid. Received: " + tag);
      }

      case 28: {
        if ("layout/activity_news_detail_0".equals(tag)) {
          return new unnamed.NewsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news_detail is invalid. Received: " + tag);
      }

      case 29: {
        if ("layout/activity_news_manage_0".equals(tag)) {
          return new com.calrivio.eveningnews.databinding.ActivityNewsManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news_manage is invalid. Received: " + tag);
      }

      case 30: {
        if ("layout/activity_notification_0".equals(tag)) {
          return new unnamed.NotificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
      }

      case 31: {
        if ("layout/activity_personal_dynamic_or_video_0".equals(tag)) {
          return new unnamed.PersonalDynamicOrVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_dynamic_or_video is invalid. Received: " + tag);
      }

      case 32: {
        if ("layout/activity_privacyandpermissionsettings_0".equals(tag)) {
          return new unnamed.ActivityPrivacyAndPermissionSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacyandpermissionsettings is invalid. Received: " + tag);
      }

      case 33: {
        if ("layout/activity_publish_dynamic_0".equals(tag)) {
          return new com.calrivio.eveningnews.databinding.ActivityPublishDynamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_dynamic is invalid. Received: " + tag);
      }

      case 34: {
        if ("layout/activity_report_0".equals(tag)) {
          return new com.calrivio.eveningnews.databinding.ActivityReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
      }

      case 35: {
        if ("layout/activity_search_0".equals(tag)) {
          return new com.calrivio.eveningnews.databinding.ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }

      case 36: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new unnamed.SettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }

      case 37: {
        if ("layout/activity_snapshot_0".equals(tag)) {
          return new unnamed.SnapshotActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_snapshot is invalid. Received: " + tag);
      }

      case 38: {
        if ("layout/activity_special_0".equals(tag)) {
          return new unnamed.ActivitySpecialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_special is invalid. Received: " + tag);
      }

      case 39: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new unnamed.SplashActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }

      case 40: {
        if ("layout/activity_subscription_detail_0".equals(tag)) {
          return new com.calrivio.eveningnews.databinding.ActivitySubscriptionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscription_detail is invalid. Received: " + tag);
      }

      case 41: {
        if ("layout/activity_theme_detail_0".equals(tag)) {
          return new unnamed.ThemeDetailActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_theme_detail is invalid. Received: " + tag);
      }

      case 42: {
        if ("layout/activity_tik_tok_detail_0".equals(tag)) {
          return new unnamed.TikTokDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tik_tok_detail is invalid. Received: " + tag);
      }

      case 43: {
        if ("layout/activity_ugc_all_comment_0".equals(tag)) {
          return new unnamed.CommentListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ugc_all_comment is invalid. Received: " + tag);
      }

      case 44: {
        if ("layout/activity_ugcvideo_quick_upload_0".equals(tag)) {
          return new unnamed.UgcVideoUploadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ugcvideo_quick_upload is invalid. Received: " + tag);
      }

      case 45: {
        if ("layout/activity_user_info_0".equals(tag)) {
          return new unnamed.UserInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
      }

      case 46: {
        if ("layout/activity_video_detail_0".equals(tag)) {
          // This case and case 140 build two distinct classes, VideoDetailBinding3 here and
          // VideoDetailBinding there, and each accepts only its own layout's tag.
          return new unnamed.VideoDetailBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_detail is invalid. Received: " + tag);
      }

      case 47: {
        if ("layout/all_comment_item_layout_0".equals(tag)) {
          return new unnamed.CommentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for all_comment_item_layout is invalid. Received: " + tag);
      }

      case 48: {
        if ("layout/audio_banner_image_title_0".equals(tag)) {
          return new unnamed.AudioBannerImageTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for audio_banner_image_title is invalid. Received: " + tag);
      }

      case 49: {
        if ("layout/audio_horizontal_list_item_0".equals(tag)) {
          return new unnamed.AudioHorizontalListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audio_horizontal_list_item is invalid. Received: " + tag);
      }

      // Case 50 is the last label in this method; getDataBinder sends index 51 and above to the
      // later helpers.
      case 50: {
        if ("layout/audio_list_big_image_item_0".equals(tag)) {
          return new unnamed.AudioNewsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for audio_list_big_image_item is invalid. Received: " + tag);
      }
    }
    // Every index from 1 to 50 has a case above that returns or throws, and getDataBinder passes
    // only those indexes here, so this line is not reached through getDataBinder.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0, for internal indexes 51 to 100. getDataBinder
   * routes each of them here because (index - 1) / 50 is 1 across that range, from (51 - 1) / 50 =
   * 1 to (100 - 1) / 50 = 1.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch is over the internal index itself, not an offset within the block, so its labels
    // run from 51 to 100 rather than from 1 to 50.
    switch(internalId) {
      case 51: {
        if ("layout/audio_list_horizontal_slide_item_0".equals(tag)) {
          // Example: audio_list_horizontal_slide_item's resource id reads back 51, the first index
          // of this block, and a matching tag returns a new AudioListHorizontalSlideItemBinding.
          return new unnamed.AudioListHorizontalSlideItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for audio_list_horizontal_slide_item is invalid. Received: " + tag);
      }

      case 52: {
        if ("layout/audio_list_no_image_item_0".equals(tag)) {
          return new unnamed.AudioListNoImageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for audio_list_no_image_item is invalid. Received: " + tag);
      }

      case 53: {
        if ("layout/audio_list_slide_show_item_0".equals(tag)) {
          return new unnamed.AudioListSlideShowItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for audio_list_slide_show_item is invalid. Received: " + tag);
      }

      case 54: {
        if ("layout/audio_list_small_image_item_0".equals(tag)) {
          return new unnamed.AudioListSmallImageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for audio_list_small_image_item is invalid. Received: " + tag);
      }

      case 55: {
        if ("layout/audio_topic_list_item_0".equals(tag)) {
          return new unnamed.AudioTopicListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for audio_topic_list_item is invalid. Received: " + tag);
      }

      case 56: {
        if ("layout/banner_guide_0".equals(tag)) {
          // Example: a view tagged layout/banner_guide_0 and passed with banner_guide's resource
          // id. layoutIndexes gives 56, and (56 - 1) / 50 = 1, so this case matches and returns a
          // new BannerGuideBindingImpl.
          return new com.calrivio.eveningnews.databinding.BannerGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_guide is invalid. Received: " + tag);
      }

      case 57: {
        if ("layout/banner_image_title_0".equals(tag)) {
          return new com.calrivio.eveningnews.databinding.BannerImageTitleBindingImpl(component, view);
        }
        // A view tagged layout/banner_guide_0 but looked up with banner_image_title's id lands
        // here. Case 57 expects layout/banner_image_title_0, so the mismatch is reported with
        // layout/banner_guide_0 in the message.
        throw new IllegalArgumentException("The tag for banner_image_title is invalid. Received: " + tag);
      }

      case 58: {
        if ("layout/bottom_comment_layout_0".equals(tag)) {
          return new com.calrivio.eveningnews.databinding.BottomCommentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_comment_layout is invalid. Received: " + tag);
      }

      case 59: {
        if ("layout/comm_ad_layout_0".equals(tag)) {
          return new unnamed.CommAdLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comm_ad_layout is invalid. Received: " + tag);
      }

      case 60: {
        if ("layout/comm_list_ad_layout_0".equals(tag)) {
          return new unnamed.CommListAdLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for comm_list_ad_layout is invalid. Received: " + tag);
      }

      case 61: {
        if ("layout/comm_title_bar_layout_0".equals(tag)) {
          // comm_title_bar_layout is bound by TitleBarBinding, yet the tag it checks is built from
          // the layout name, layout/comm_title_bar_layout_0, like every other case; the class name
          // never appears in the tag.
          return new unnamed.TitleBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for comm_title_bar_layout is invalid. Received: " + tag);
      }

      case 62: {
        if ("layout/comment_notification_list_item_layout_0".equals(tag)) {
          return new unnamed.CommentNotificationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_notification_list_item_layout is invalid. Received: " + tag);
      }

      case 63: {
        if ("layout/comment_reply_item_layout_0".equals(tag)) {
          return new unnamed.ItemCommentReplyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_reply_item_layout is invalid. Received: " + tag);
      }

      case 64: {
        if ("layout/detail_ad_item_layout_0".equals(tag)) {
          return new unnamed.AdImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_ad_item_layout is invalid. Received: " + tag);
      }

      case 65: {
        if ("layout/detail_comment_item_layout_0".equals(tag)) {
          return new com.calrivio.eveningnews.databinding.DetailCommentItemLayoutBindingImpl(component, view);
        }
        // Because each case throws rather than falling through, a mismatched tag never reaches the
        // final return null. A null from this method means only that the index had no case.
        throw new IllegalArgumentException("The tag for detail_comment_item_layout is invalid. Received: " + tag);
      }

      case 66: {
        if ("layout/detail_list_audio_item_0".equals(tag)) {
          return new unnamed.NewsDetailAudioBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_list_audio_item is invalid. Received: " + tag);
      }

      case 67: {
        if ("layout/detail_list_content_item_0".equals(tag)) {
          return new com.calrivio.eveningnews.databinding.DetailListContentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_list_content_item is invalid. Received: " + tag);
      }

      case 68: {
        if ("layout/detail_list_disclaimer_layout_0".equals(tag)) {
          return new unnamed.DetailListDisclaimerLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_list_disclaimer_layout is invalid. Received: " + tag);
      }

      case 69: {
        if ("layout/detail_list_share_item_0".equals(tag)) {
          return new com.calrivio.eveningnews.databinding.DetailListShareItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_list_share_item is invalid. Received: " + tag);
      }

      case 70: {
        if ("layout/detail_list_title_item_0".equals(tag)) {
          return new com.calrivio.eveningnews.databinding.DetailListTitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_list_title_item is invalid. Received: " + tag);
      }

      case 71: {
        if ("layout/detail_list_webview_item_0".equals(tag)) {
          return new com.calrivio.eveningnews.databinding.DetailListWebviewItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_list_webview_item is invalid. Received: " + tag);
      }

      case 72: {
        if ("layout/detail_more_comment_item_layout_0".equals(tag)) {
          return new com.calrivio.eveningnews.databinding.DetailMoreCommentItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_more_comment_item_layout is invalid. Received: " + tag);
      }

      case 73: {
        if ("layout/detail_none_comment_item_layout_0".equals(tag)) {
          return new com.calrivio.eveningnews.databinding.DetailNoneCommentItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_none_comment_item_layout is invalid. Received: " + tag);
      }

      case 74: {
        if ("layout/detail_recommend_news_item_layout_0".equals(tag)) {
          return new com.calrivio.eveningnews.databinding.DetailRecommendNewsItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detail_recommend_news_item_layout is invalid. Received: " + tag);
      }

      case 75: {
        if ("layout/dynamic_detail_comm_content_layout_0".equals(tag)) {
          return new unnamed.DynamicDetailCommContentLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dynamic_detail_comm_content_layout is invalid. Received: " + tag);
      }

      case 76: {
        if ("layout/event_list_image_item_layout_0".equals(tag)) {
          return new com.calrivio.eveningnews.databinding.EventListImageItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_list_image_item_layout is invalid. Received: " + tag);
      }

      case 77: {
        if ("layout/event_list_text_item_layout_0".equals(tag)) {
          return new com.calrivio.eveningnews.databinding.EventListTextItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_list_text_item_layout is invalid. Received: " + tag);
      }

      case 78: {
        if ("layout/event_page_item_0".equals(tag)) {
          return new com.calrivio.eveningnews.databinding.EventPageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_page_item is invalid. Received: " + tag);
      }

      case 79: {
        if ("layout/featured_list_item_layout_0".equals(tag)) {
          return new com.calrivio.eveningnews.databinding.FeaturedListItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for featured_list_item_layout is invalid. Received: " + tag);
      }

      case 80: {
        if ("layout/featured_list_line_layout_0".equals(tag)) {
          return new com.calrivio.eveningnews.databinding.FeaturedListLineLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for featured_list_line_layout is invalid. Received: " + tag);
      }

      case 81: {
        if ("layout/featured_list_title_item_layout_0".equals(tag)) {
          return new com.calrivio.eveningnews.databinding.FeaturedListTitleItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for featured_list_title_item_layout is invalid. Received: " + tag);
      }

      case 82: {
        if ("layout/fragment_all_subsciption_0".equals(tag)) {
          return new com.calrivio.eveningnews.databinding.FragmentAllSubsciptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_subsciption is invalid. Received: " + tag);
      }

      case 83: {
        if ("layout/fragment_base_pager_0".equals(tag)) {
          return new unnamed.TabPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base_pager is invalid. Received: " + tag);
      }

      case 84: {
        if ("layout/fragment_comment_nofification_0".equals(tag)) {
          return new unnamed.FragmentCommentNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comment_nofification is invalid. Received: " + tag);
      }

      case 85: {
        if ("layout/fragment_enter_invit_code_0".equals(tag)) {
          return new com.calrivio.eveningnews.databinding.FragmentEnterInvitCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_enter_invit_code is invalid. Received: " + tag);
      }

      case 86: {
        if ("layout/fragment_event_0".equals(tag)) {
          return new unnamed.EventFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event is invalid. Received: " + tag);
      }

      case 87: {
        if ("layout/fragment_event_list_0".equals(tag)) {
          return new com.calrivio.eveningnews.databinding.FragmentEventListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_list is invalid. Received: " + tag);
      }

      case 88: {
        if ("layout/fragment_event_page_0".equals(tag)) {
          return new com.calrivio.eveningnews.databinding.FragmentEventPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_page is invalid. Received: " + tag);
      }

      case 89: {
        if ("layout/fragment_index_0".equals(tag)) {
          return new unnamed.FragmentIndexBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_index is invalid. Received: " + tag);
      }

      case 90: {
        if ("layout/fragment_invite_record_0".equals(tag)) {
          return new unnamed.FragmentInviteRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invite_record is invalid. Received: " + tag);
      }

      case 91: {
        if ("layout/fragment_live_list_0".equals(tag)) {
          return new unnamed.LiveListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_list is invalid. Received: " + tag);
      }

      case 92: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new unnamed.MineFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }

      case 93: {
        if ("layout/fragment_mine_subscribe_0".equals(tag)) {
          // fragment_mine_subscribe is bound by NewsListBinding, while fragment_news_list at case
          // 94 gets FragmentNewsListBindingImpl, so these two layouts do not share a binding
          // class.
          return new unnamed.NewsListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_subscribe is invalid. Received: " + tag);
      }

      case 94: {
        if ("layout/fragment_news_list_0".equals(tag)) {
          return new com.calrivio.eveningnews.databinding.FragmentNewsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_news_list is invalid. Received: " + tag);
      }

      case 95: {
        if ("layout/fragment_personal_dynamic_0".equals(tag)) {
          return new unnamed.PersonalDynamicBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_dynamic is invalid. Received: " + tag);
      }

      case 96: {
        if ("layout/fragment_personal_ugc_video_0".equals(tag)) {
          return new unnamed.FragmentPersonalUgcVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_personal_ugc_video is invalid. Received: " + tag);
      }

      case 97: {
        if ("layout/fragment_service_notification_0".equals(tag)) {
          return new unnamed.NotificationListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_notification is invalid. Received: " + tag);
      }

      case 98: {
        if ("layout/fragment_subscribe_news_0".equals(tag)) {
          return new com.calrivio.eveningnews.databinding.FragmentSubscribeNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscribe_news is invalid. Received: " + tag);
      }

      case 99: {
        if ("layout/fragment_subscription_0".equals(tag)) {
          return new unnamed.FragmentSubscriptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscription is invalid. Received: " + tag);
      }

      // Case 100 is the upper end of this block: (100 - 1) / 50 = 1, whereas 101 gives 2 and goes
      // to internalGetViewDataBinding2.
      case 100: {
        if ("layout/fragment_ugc_video_list_0".equals(tag)) {
          return new unnamed.UgcVideoListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ugc_video_list is invalid. Received: " + tag);
      }
    }
    // Indexes 51 to 100 each have a case above, so getDataBinder never brings control here. An
    // index placed in this block without a case would return null instead of a binding.
    return null;
  }

  /**
   * Handles internal indexes 101 to 150, the third block: (101 - 1) / 50 = 2 and (150 - 1) / 50 =
   * 2. The contract is the same as in the other helpers: an exact tag match builds the binding,
   * and any other tag throws IllegalArgumentException.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case 101: {
        if ("layout/fragment_video_0".equals(tag)) {
          // Traced: fragment_video's resource id gives 101, and (101 - 1) / 50 = 2, which selects
          // this method, whose first label is 101. The tag layout/fragment_video_0 then yields a
          // new TabsBinding.
          return new unnamed.TabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
      }

      case 102: {
        if ("layout/fragment_video_list_0".equals(tag)) {
          return new com.calrivio.eveningnews.databinding.FragmentVideoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_list is invalid. Received: " + tag);
      }

      case 103: {
        if ("layout/fragment_viewpager_0".equals(tag)) {
          return new com.calrivio.eveningnews.databinding.FragmentViewpagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_viewpager is invalid. Received: " + tag);
      }

      case 104: {
        // The comparison is exact, character for character, so layout/fragmnet_audio_index_0 is
        // matched as written. Renaming the layout would need the new name here, in layoutIndexes
        // and in InnerLayoutIdLookup together.
        if ("layout/fragmnet_audio_index_0".equals(tag)) {
          return new unnamed.AudioIndexBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragmnet_audio_index is invalid. Received: " + tag);
      }

      case 105: {
        if ("layout/fragmnet_audio_topic_list_0".equals(tag)) {
          return new unnamed.AudioTopicListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragmnet_audio_topic_list is invalid. Received: " + tag);
      }

      case 106: {
        if ("layout/framgent_comm_manage_0".equals(tag)) {
          return new unnamed.CommManageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for framgent_comm_manage is invalid. Received: " + tag);
      }

      case 107: {
        if ("layout/framgent_invite_friends_0".equals(tag)) {
          return new com.calrivio.eveningnews.databinding.FramgentInviteFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for framgent_invite_friends is invalid. Received: " + tag);
      }

      case 108: {
        if ("layout/framgent_second_channel_list_0".equals(tag)) {
          return new unnamed.ViewPagerTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for framgent_second_channel_list is invalid. Received: " + tag);
      }

      case 109: {
        if ("layout/integral_task_list_item_layout_0".equals(tag)) {
          return new unnamed.TaskItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for integral_task_list_item_layout is invalid. Received: " + tag);
      }

      case 110: {
        if ("layout/invite_record_item_layout_0".equals(tag)) {
          return new com.calrivio.eveningnews.databinding.InviteRecordItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for invite_record_item_layout is invalid. Received: " + tag);
      }

      case 111: {
        if ("layout/item_all_theme_0".equals(tag)) {
          return new com.calrivio.eveningnews.databinding.ItemAllThemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_all_theme is invalid. Received: " + tag);
      }

      case 112: {
        if ("layout/item_channel_subscription_list_0".equals(tag)) {
          return new com.calrivio.eveningnews.databinding.ItemChannelSubscriptionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_channel_subscription_list is invalid. Received: " + tag);
      }

      case 113: {
        if ("layout/item_choose_location_0".equals(tag)) {
          return new com.calrivio.eveningnews.databinding.ItemChooseLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_location is invalid. Received: " + tag);
      }

      case 114: {
        if ("layout/item_choose_theme_0".equals(tag)) {
          return new com.calrivio.eveningnews.databinding.ItemChooseThemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_choose_theme is invalid. Received: " + tag);
      }

      case 115: {
        if ("layout/item_dynamic_detail_comment_0".equals(tag)) {
          return new unnamed.ItemDynamicCommentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic_detail_comment is invalid. Received: " + tag);
      }

      case 116: {
        if ("layout/item_dynamic_detail_image_0".equals(tag)) {
          return new com.calrivio.eveningnews.databinding.ItemDynamicDetailImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic_detail_image is invalid. Received: " + tag);
      }

      case 117: {
        if ("layout/item_dynamic_detail_multi_graph_0".equals(tag)) {
          return new com.calrivio.eveningnews.databinding.ItemDynamicDetailMultiGraphBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic_detail_multi_graph is invalid. Received: " + tag);
      }

      case 118: {
        if ("layout/item_dynamic_detail_text_0".equals(tag)) {
          return new com.calrivio.eveningnews.databinding.ItemDynamicDetailTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic_detail_text is invalid. Received: " + tag);
      }

      case 119: {
        if ("layout/item_dynamic_detail_video_0".equals(tag)) {
          return new com.calrivio.eveningnews.databinding.ItemDynamicDetailVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic_detail_video is invalid. Received: " + tag);
      }

      case 120: {
        if ("layout/item_dynamic_multi_graph_image_0".equals(tag)) {
          return new com.calrivio.eveningnews.databinding.ItemDynamicMultiGraphImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dynamic_multi_graph_image is invalid. Received: " + tag);
      }

      case 121: {
        if ("layout/item_edit_report_0".equals(tag)) {
          return new com.calrivio.eveningnews.databinding.ItemEditReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_edit_report is invalid. Received: " + tag);
      }

      case 122: {
        if ("layout/item_history_0".equals(tag)) {
          return new com.calrivio.eveningnews.databinding.ItemHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
      }

      case 123: {
        // item_home_banner's id gives 123, and (123 - 1) / 50 = 2, which selects this method. With
        // the tag layout/item_home_banner_0, a new ItemHomeBannerBindingImpl is returned.
        if ("layout/item_home_banner_0".equals(tag)) {
          return new com.calrivio.eveningnews.databinding.ItemHomeBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_banner is invalid. Received: " + tag);
      }

      case 124: {
        if ("layout/item_home_big_image_0".equals(tag)) {
          return new com.calrivio.eveningnews.databinding.ItemHomeBigImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_big_image is invalid. Received: " + tag);
      }

      case 125: {
        if ("layout/item_home_dynamic_image_0".equals(tag)) {
          return new unnamed.LayoutHomeDynamicItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_dynamic_image is invalid. Received: " + tag);
      }

      case 126: {
        if ("layout/item_home_dynamic_multi_graph_0".equals(tag)) {
          return new unnamed.HomeDynamicBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_dynamic_multi_graph is invalid. Received: " + tag);
      }

      case 127: {
        if ("layout/item_home_dynamic_text_0".equals(tag)) {
          return new unnamed.NewsDetailDynamicItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_dynamic_text is invalid. Received: " + tag);
      }

      case 128: {
        if ("layout/item_home_dynamic_video_0".equals(tag)) {
          return new unnamed.HomeDynamicItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_dynamic_video is invalid. Received: " + tag);
      }

      case 129: {
        if ("layout/item_home_gallery_0".equals(tag)) {
          return new com.calrivio.eveningnews.databinding.ItemHomeGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_gallery is invalid. Received: " + tag);
      }

      case 130: {
        if ("layout/item_home_hot_dynamic_list_0".equals(tag)) {
          return new unnamed.ItemHomeHotDynamicListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_hot_dynamic_list is invalid. Received: " + tag);
      }

      case 131: {
        if ("layout/item_home_image_0".equals(tag)) {
          return new com.calrivio.eveningnews.databinding.ItemHomeImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_image is invalid. Received: " + tag);
      }

      case 132: {
        if ("layout/item_home_live_broadcast_0".equals(tag)) {
          return new com.calrivio.eveningnews.databinding.ItemHomeLiveBroadcastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_live_broadcast is invalid. Received: " + tag);
      }

      case 133: {
        if ("layout/item_home_multi_graph_0".equals(tag)) {
          return new com.calrivio.eveningnews.databinding.ItemHomeMultiGraphBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_multi_graph is invalid. Received: " + tag);
      }

      case 134: {
        if ("layout/item_home_normal_0".equals(tag)) {
          return new com.calrivio.eveningnews.databinding.ItemHomeNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_normal is invalid. Received: " + tag);
      }

      case 135: {
        if ("layout/item_home_service_connection_0".equals(tag)) {
          return new com.calrivio.eveningnews.databinding.ItemHomeServiceConnectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_service_connection is invalid. Received: " + tag);
      }

      case 136: {
        if ("layout/item_home_small_video_list_0".equals(tag)) {
          return new com.calrivio.eveningnews.databinding.ItemHomeSmallVideoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_small_video_list is invalid. Received: " + tag);
      }

      case 137: {
        if ("layout/item_home_subject_list_0".equals(tag)) {
          return new com.calrivio.eveningnews.databinding.ItemHomeSubjectListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_subject_list is invalid. Received: " + tag);
      }

      case 138: {
        if ("layout/item_home_subscription_list_0".equals(tag)) {
          return new com.calrivio.eveningnews.databinding.ItemHomeSubscriptionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_subscription_list is invalid. Received: " + tag);
      }

      case 139: {
        if ("layout/item_home_text_0".equals(tag)) {
          return new com.calrivio.eveningnews.databinding.ItemHomeTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_text is invalid. Received: " + tag);
      }

      case 140: {
        if ("layout/item_home_ugc_video_0".equals(tag)) {
          return new unnamed.VideoDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_ugc_video is invalid. Received: " + tag);
      }

      case 141: {
        if ("layout/item_home_video_0".equals(tag)) {
          return new com.calrivio.eveningnews.databinding.ItemHomeVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_video is invalid. Received: " + tag);
      }

      case 142: {
        if ("layout/item_home_zaozhidao_0".equals(tag)) {
          return new com.calrivio.eveningnews.databinding.ItemHomeZaozhidaoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_zaozhidao is invalid. Received: " + tag);
      }

      case 143: {
        if ("layout/item_hot_dynamic_list_0".equals(tag)) {
          return new unnamed.ItemHotDynamicListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hot_dynamic_list is invalid. Received: " + tag);
      }

      case 144: {
        if ("layout/item_hotwords_0".equals(tag)) {
          return new com.calrivio.eveningnews.databinding.ItemHotwordsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hotwords is invalid. Received: " + tag);
      }

      case 145: {
        // Label and table agree: 145 is the index put for item_map_dynamic_multi_graph in the
        // static table, and the same 145 labels this case.
        if ("layout/item_map_dynamic_multi_graph_0".equals(tag)) {
          return new com.calrivio.eveningnews.databinding.ItemMapDynamicMultiGraphBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_map_dynamic_multi_graph is invalid. Received: " + tag);
      }

      case 146: {
        if ("layout/item_map_dynamic_text_0".equals(tag)) {
          return new com.calrivio.eveningnews.databinding.ItemMapDynamicTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_map_dynamic_text is invalid. Received: " + tag);
      }

      case 147: {
        if ("layout/item_multi_graph_0".equals(tag)) {
          return new com.calrivio.eveningnews.databinding.ItemMultiGraphBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_multi_graph is invalid. Received: " + tag);
      }

      case 148: {
        if ("layout/item_my_report_0".equals(tag)) {
          return new com.calrivio.eveningnews.databinding.ItemMyReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_report is invalid. Received: " + tag);
      }

      case 149: {
        if ("layout/item_my_report_not_image_0".equals(tag)) {
          return new unnamed.ItemMyReportNotImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_report_not_image is invalid. Received: " + tag);
      }

      // Case 150 is the last index of this block; (151 - 1) / 50 = 3 moves 151 on to
      // internalGetViewDataBinding3.
      case 150: {
        if ("layout/item_only_image_layout_0".equals(tag)) {
          return new com.calrivio.eveningnews.databinding.ItemOnlyImageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_only_image_layout is invalid. Received: " + tag);
      }
    }
    // Every index from 101 to 150 has a case above, so the dispatch in getDataBinder does not
    // reach this return.
    return null;
  }

  /**
   * Handles the final block, internal indexes 151 to 189, with the same exact-tag rule as the
   * other helpers. getDataBinder sends it every index up to 200, since (200 - 1) / 50 = 3. Any
   * index added between 190 and 200 must therefore get a case here, or getDataBinder returns null
   * for it.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case 151: {
        if ("layout/item_publish_dunamic_0".equals(tag)) {
          // First case of the last block: item_publish_dunamic's id reads back 151, and (151 - 1)
          // / 50 = 3.
          return new com.calrivio.eveningnews.databinding.ItemPublishDunamicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_publish_dunamic is invalid. Received: " + tag);
      }

      case 152: {
        if ("layout/item_service_connection_0".equals(tag)) {
          return new com.calrivio.eveningnews.databinding.ItemServiceConnectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_service_connection is invalid. Received: " + tag);
      }

      case 153: {
        if ("layout/item_small_ugc_video_list_0".equals(tag)) {
          return new unnamed.NewsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_small_ugc_video_list is invalid. Received: " + tag);
      }

      case 154: {
        if ("layout/item_small_video_list_0".equals(tag)) {
          return new com.calrivio.eveningnews.databinding.ItemSmallVideoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_small_video_list is invalid. Received: " + tag);
      }

      case 155: {
        if ("layout/item_special_0".equals(tag)) {
          return new com.calrivio.eveningnews.databinding.ItemSpecialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_special is invalid. Received: " + tag);
      }

      case 156: {
        if ("layout/item_subject_list_0".equals(tag)) {
          return new com.calrivio.eveningnews.databinding.ItemSubjectListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subject_list is invalid. Received: " + tag);
      }

      case 157: {
        if ("layout/item_subscription_list_0".equals(tag)) {
          return new com.calrivio.eveningnews.databinding.ItemSubscriptionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_subscription_list is invalid. Received: " + tag);
      }

      case 158: {
        if ("layout/item_theme_detail_image_0".equals(tag)) {
          return new unnamed.ItemThemeDetailImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_theme_detail_image is invalid. Received: " + tag);
      }

      case 159: {
        if ("layout/item_theme_detail_multi_graph_0".equals(tag)) {
          return new unnamed.ItemThemeDetailMultiGraphBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_theme_detail_multi_graph is invalid. Received: " + tag);
      }

      case 160: {
        if ("layout/item_theme_detail_text_0".equals(tag)) {
          return new unnamed.DynamicItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_theme_detail_text is invalid. Received: " + tag);
      }

      case 161: {
        if ("layout/item_theme_detail_video_0".equals(tag)) {
          return new unnamed.ItemThemeDetailVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_theme_detail_video is invalid. Received: " + tag);
      }

      case 162: {
        if ("layout/item_tik_tok_0".equals(tag)) {
          return new unnamed.TikTokItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tik_tok is invalid. Received: " + tag);
      }

      case 163: {
        if ("layout/item_ugc_all_comment_0".equals(tag)) {
          return new unnamed.ItemCommentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ugc_all_comment is invalid. Received: " + tag);
      }

      case 164: {
        if ("layout/item_ugc_my_video_list_0".equals(tag)) {
          return new unnamed.ItemUgcMyVideoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ugc_my_video_list is invalid. Received: " + tag);
      }

      case 165: {
        if ("layout/item_ugc_video_list_0".equals(tag)) {
          return new unnamed.UgcVideoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ugc_video_list is invalid. Received: " + tag);
      }

      case 166: {
        if ("layout/item_viewpager_0".equals(tag)) {
          return new unnamed.TextButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_viewpager is invalid. Received: " + tag);
      }

      case 167: {
        if ("layout/layout_dynamic_item_buttom_0".equals(tag)) {
          return new com.calrivio.eveningnews.databinding.LayoutDynamicItemButtomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dynamic_item_buttom is invalid. Received: " + tag);
      }

      case 168: {
        if ("layout/layout_dynamic_item_head_0".equals(tag)) {
          return new unnamed.LayoutDynamicItemHeadBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dynamic_item_head is invalid. Received: " + tag);
      }

      case 169: {
        if ("layout/layout_header_0".equals(tag)) {
          return new unnamed.LayoutHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_header is invalid. Received: " + tag);
      }

      case 170: {
        if ("layout/layout_home_dynamic_item_buttom_0".equals(tag)) {
          return new unnamed.NewsDetailBottomBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_dynamic_item_buttom is invalid. Received: " + tag);
      }

      case 171: {
        if ("layout/layout_home_dynamic_item_head_0".equals(tag)) {
          return new unnamed.DynamicItemHeadBinding2Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_dynamic_item_head is invalid. Received: " + tag);
      }

      case 172: {
        if ("layout/layout_new_item_buttom_0".equals(tag)) {
          return new com.calrivio.eveningnews.databinding.LayoutNewItemButtomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_new_item_buttom is invalid. Received: " + tag);
      }

      case 173: {
        if ("layout/layout_theme_detail_item_buttom_0".equals(tag)) {
          return new unnamed.ThemeDetailItemBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_theme_detail_item_buttom is invalid. Received: " + tag);
      }

      case 174: {
        if ("layout/live_list_item_layout_0".equals(tag)) {
          return new unnamed.LiveListItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_list_item_layout is invalid. Received: " + tag);
      }

      case 175: {
        if ("layout/mine_subscribe_not_data_item_layout_0".equals(tag)) {
          return new unnamed.MineSubscribeNotDataItemLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_subscribe_not_data_item_layout is invalid. Received: " + tag);
      }

      case 176: {
        if ("layout/mine_subscribe_not_login_item_layout_0".equals(tag)) {
          return new unnamed.ViewModelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mine_subscribe_not_login_item_layout is invalid. Received: " + tag);
      }

      case 177: {
        if ("layout/news_list_ad_item_layout_0".equals(tag)) {
          return new unnamed.NewsListAdItemLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for news_list_ad_item_layout is invalid. Received: " + tag);
      }

      case 178: {
        if ("layout/news_manage_list_collect_item_layout_0".equals(tag)) {
          return new com.calrivio.eveningnews.databinding.NewsManageListCollectItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_manage_list_collect_item_layout is invalid. Received: " + tag);
      }

      case 179: {
        if ("layout/news_manage_list_read_item_layout_0".equals(tag)) {
          return new com.calrivio.eveningnews.databinding.NewsManageListReadItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for news_manage_list_read_item_layout is invalid. Received: " + tag);
      }

      case 180: {
        if ("layout/no_data_layout_0".equals(tag)) {
          // Example through the last helper: no_data_layout's id gives 180, and (180 - 1) / 50 =
          // 3. The tag layout/no_data_layout_0 then yields a new NoDataLayoutBindingImpl.
          return new com.calrivio.eveningnews.databinding.NoDataLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_data_layout is invalid. Received: " + tag);
      }

      case 181: {
        if ("layout/service_notification_list_item_layout_0".equals(tag)) {
          return new unnamed.ServiceNotificationItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for service_notification_list_item_layout is invalid. Received: " + tag);
      }

      case 182: {
        if ("layout/share_poster_layout_0".equals(tag)) {
          return new unnamed.ShareCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for share_poster_layout is invalid. Received: " + tag);
      }

      case 183: {
        if ("layout/subscription_list_item_layout_0".equals(tag)) {
          return new unnamed.SubscriptionListItemLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for subscription_list_item_layout is invalid. Received: " + tag);
      }

      case 184: {
        if ("layout/video_list_ad_item_layout_0".equals(tag)) {
          return new unnamed.VideoListAdItemLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for video_list_ad_item_layout is invalid. Received: " + tag);
      }

      case 185: {
        if ("layout/video_list_item_layout_0".equals(tag)) {
          return new com.calrivio.eveningnews.databinding.VideoListItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_list_item_layout is invalid. Received: " + tag);
      }

      case 186: {
        if ("layout/video_manage_list_browse_item_layout_0".equals(tag)) {
          return new com.calrivio.eveningnews.databinding.VideoManageListBrowseItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_manage_list_browse_item_layout is invalid. Received: " + tag);
      }

      case 187: {
        if ("layout/video_manage_list_collect_item_layout_0".equals(tag)) {
          return new com.calrivio.eveningnews.databinding.VideoManageListCollectItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_manage_list_collect_item_layout is invalid. Received: " + tag);
      }

      case 188: {
        if ("layout/item_map_dynamic_image_0".equals(tag)) {
          // item_map_dynamic_image, at index 188, reaches this method because (188 - 1) / 50 = 3.
          // Its tag and class follow the same rule as every other case.
          return new com.calrivio.eveningnews.databinding.ItemMapDynamicImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_map_dynamic_image is invalid. Received: " + tag);
      }

      case 189: {
        if ("layout/item_map_dynamic_video_0".equals(tag)) {
          // (189 - 1) / 50 = 3 as well, and 189 is the highest index any layout of this mapper
          // has.
          return new com.calrivio.eveningnews.databinding.ItemMapDynamicVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_map_dynamic_video is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId outside 151 to 189. This includes 190 to 200, which no layout
    // in this mapper uses.
    return null;
  }

  /**
   * Entry point for a single root view. The layout resource id is turned into an internal index
   * through layoutIndexes, and a layout absent from the table gives 0 and a null result, meaning
   * this mapper has no binding for it. For a known layout the view must carry a tag, and the index
   * then selects one of four helpers, which either return a new binding or throw for a wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get with one argument returns 0 for a missing key, so any id not put in the
    // static table reads back as 0.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    // Only indexes 1 to 189 exist, so this test separates known layouts from unknown ones. The tag
    // is not read for unknown layouts, so a view without a tag is not an error in that case.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so each helper compares the same object. It comes
      // from the root view alone.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag raises RuntimeException before any helper runs. This is why the helpers
        // never see a null tag, and why their IllegalArgumentException covers only non-null tags
        // that do not match.
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are dispatched in blocks of 50 per helper method.
      switch((localizedLayoutId - 1) / 50) {
        // Example: index 24 gives (24 - 1) / 50 = 0 and comes here, and index 50 gives 49 / 50 = 0
        // as well, while 51 gives 50 / 50 = 1. Subtracting 1 first keeps 50, 100 and 150 in the
        // same block as the indexes just below them.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Indexes 51 to 100: (51 - 1) / 50 = 1 and (100 - 1) / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Indexes 101 to 150: (101 - 1) / 50 = 2 and (150 - 1) / 50 = 2.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Indexes 151 to 189 give 3, from (151 - 1) / 50 = 3 to (189 - 1) / 50 = 3.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown layout, and for a known index whose block has no dispatch case, such
    // as one above 200. A null here means no binding was made, not an error.
    return null;
  }

  /**
   * Variant for a layout with several root views. It consults the table and checks the tag of
   * views[0] only. Every path that does not throw returns null, so none of this mapper's layouts
   * is built from a view array here. A known layout whose first view has no tag still throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so the indexing below cannot go
    // out of range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view method. A layout not in the table gives 0, which skips the
    // tag check and falls through to null.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // The same RuntimeException as in the single-view method, raised only for a layout the
        // table knows. An untagged first view of an unknown layout just gives null.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag checks in the helpers: given a tag such as layout/activity_main_0, returns
   * the resource id put for that string in InnerLayoutIdLookup. The result is 0 for a null or
   * unknown tag; 0 is never a valid Android resource id, so it cannot be mistaken for a real
   * layout.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning before the table is touched avoids looking up a null key. It also means a null tag
    // does not trigger initialization of InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys initializes that nested class, which builds
    // its 189-entry map once. HashMap.get returns null for any tag the map does not hold.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only on the non-null branch, so an unknown tag yields 0 rather than a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric variable id into its property name through InnerBrLookup; for example, 11
   * gives item and 18 gives viewModel. SparseArray.get returns null for a key it does not hold, so
   * any id outside 0 to 18 returns null, which the method passes on unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup and fills its 19 entries; later calls read the same
    // table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the library mappers consulted together with this one. A new list holding five newly
   * created mappers is built on every call, so a caller that changes the returned list does not
   * affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity 5 equals the number of mappers added below, so the list never needs to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The remaining four mappers come from the mvvmhabit and bindingcollectionadapter2 libraries;
    // the latter has separate mappers for its recyclerview and viewpager2 modules. Each is its own
    // DataBinderMapper subclass with its own tables.
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the variable-name table. Java initializes a nested class on the first access
   * to one of its static members, so this table is built only when convertBrIdToString first runs,
   * not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Ids 0 to 18 are dense, giving 19 entries, which matches the initial capacity.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      // Id 0 maps to _all, and ids 1 to 18 map to the property names in alphabetical order. An id
      // that is not put here, such as 19, reads back as null in convertBrIdToString.
      sKeys.put(0, "_all");
      sKeys.put(1, "adClick");
      sKeys.put(2, "adImageInfo");
      sKeys.put(3, "adapter");
      sKeys.put(4, "aspectRatio");
      sKeys.put(5, "closeClick");
      sKeys.put(6, "commentBarViewModel");
      sKeys.put(7, "detailViewModel");
      sKeys.put(8, "imageAspectRatio");
      sKeys.put(9, "inviteInfo");
      sKeys.put(10, "isEditMode");
      sKeys.put(11, "item");
      sKeys.put(12, "itemPosition");
      sKeys.put(13, "listener");
      sKeys.put(14, "noDataEntity");
      sKeys.put(15, "replyListener");
      sKeys.put(16, "shareInfoEntity");
      sKeys.put(17, "viewChildModel");
      sKeys.put(18, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-resource-id table used by getLayoutId. Like InnerBrLookup, it is built
   * on first access, so its 189 string keys are not allocated until a tag is first looked up.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 187 is only the starting capacity. The map holds 189 entries once the static block has run,
     * and HashMap resizes as entries are added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(187);

    static {
      // Each key is the same string the matching helper case compares against, and each value is
      // the resource id that layoutIndexes maps to that case's index. Example:
      // layout/activity_main_0 maps to activity_main's id, which gives 24 in layoutIndexes and so
      // case 24, which accepts exactly that tag.
      sKeys.put("layout/activity_about_0", com.ralronor.R.layout.activity_about);
      sKeys.put("layout/activity_ad_0", com.ralronor.R.layout.activity_ad);
      sKeys.put("layout/activity_all_comment_0", com.ralronor.R.layout.activity_all_comment);
      sKeys.put("layout/activity_all_theme_0", com.ralronor.R.layout.activity_all_theme);
      sKeys.put("layout/activity_audio_detail_0", com.ralronor.R.layout.activity_audio_detail);
      sKeys.put("layout/activity_audio_topic_detail_0", com.ralronor.R.layout.activity_audio_topic_detail);
      sKeys.put("layout/activity_base_webview_0", com.ralronor.R.layout.activity_base_webview);
      sKeys.put("layout/activity_binding_phone_0", com.ralronor.R.layout.activity_binding_phone);
      sKeys.put("layout/activity_channel_management_0", com.ralronor.R.layout.activity_channel_management);
      sKeys.put("layout/activity_choose_location_0", com.ralronor.R.layout.activity_choose_location);
      sKeys.put("layout/activity_choose_theme_0", com.ralronor.R.layout.activity_choose_theme);
      sKeys.put("layout/activity_comment_reply_0", com.ralronor.R.layout.activity_comment_reply);
      sKeys.put("layout/activity_dynamic_detail_0", com.ralronor.R.layout.activity_dynamic_detail);
      sKeys.put("layout/activity_dynamic_map_0", com.ralronor.R.layout.activity_dynamic_map);
      sKeys.put("layout/activity_edit_report_0", com.ralronor.R.layout.activity_edit_report);
      sKeys.put("layout/activity_featured_list_0", com.ralronor.R.layout.activity_featured_list);
      sKeys.put("layout/activity_guide_0", com.ralronor.R.layout.activity_guide);
      sKeys.put("layout/activity_hot_special_0", com.ralronor.R.layout.activity_hot_special);
      sKeys.put("layout/activity_image_collection_0", com.ralronor.R.layout.activity_image_collection);
      sKeys.put("layout/activity_image_preview_0", com.ralronor.R.layout.activity_image_preview);
      sKeys.put("layout/activity_integral_task_0", com.ralronor.R.layout.activity_integral_task);
      sKeys.put("layout/activity_invite_friends_tabs_0", com.ralronor.R.layout.activity_invite_friends_tabs);
      sKeys.put("layout/activity_login_0", com.ralronor.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.ralronor.R.layout.activity_main);
      sKeys.put("layout/activity_my_report_0", com.ralronor.R.layout.activity_my_report);
      sKeys.put("layout/activity_my_ugcvideo_0", com.ralronor.R.layout.activity_my_ugcvideo);
      sKeys.put("layout/activity_news_broadcast_0", com.ralronor.R.layout.activity_news_broadcast);
      sKeys.put("layout/activity_news_detail_0", com.ralronor.R.layout.activity_news_detail);
      sKeys.put("layout/activity_news_manage_0", com.ralronor.R.layout.activity_news_manage);
      sKeys.put("layout/activity_notification_0", com.ralronor.R.layout.activity_notification);
      sKeys.put("layout/activity_personal_dynamic_or_video_0", com.ralronor.R.layout.activity_personal_dynamic_or_video);
      sKeys.put("layout/activity_privacyandpermissionsettings_0", com.ralronor.R.layout.activity_privacyandpermissionsettings);
      sKeys.put("layout/activity_publish_dynamic_0", com.ralronor.R.layout.activity_publish_dynamic);
      sKeys.put("layout/activity_report_0", com.ralronor.R.layout.activity_report);
      sKeys.put("layout/activity_search_0", com.ralronor.R.layout.activity_search);
      sKeys.put("layout/activity_setting_0", com.ralronor.R.layout.activity_setting);
      sKeys.put("layout/activity_snapshot_0", com.ralronor.R.layout.activity_snapshot);
      sKeys.put("layout/activity_special_0", com.ralronor.R.layout.activity_special);
      sKeys.put("layout/activity_splash_0", com.ralronor.R.layout.activity_splash);
      sKeys.put("layout/activity_subscription_detail_0", com.ralronor.R.layout.activity_subscription_detail);
      sKeys.put("layout/activity_theme_detail_0", com.ralronor.R.layout.activity_theme_detail);
      sKeys.put("layout/activity_tik_tok_detail_0", com.ralronor.R.layout.activity_tik_tok_detail);
      sKeys.put("layout/activity_ugc_all_comment_0", com.ralronor.R.layout.activity_ugc_all_comment);
      sKeys.put("layout/activity_ugcvideo_quick_upload_0", com.ralronor.R.layout.activity_ugcvideo_quick_upload);
      sKeys.put("layout/activity_user_info_0", com.ralronor.R.layout.activity_user_info);
      sKeys.put("layout/activity_video_detail_0", com.ralronor.R.layout.activity_video_detail);
      sKeys.put("layout/all_comment_item_layout_0", com.ralronor.R.layout.all_comment_item_layout);
      sKeys.put("layout/audio_banner_image_title_0", com.ralronor.R.layout.audio_banner_image_title);
      sKeys.put("layout/audio_horizontal_list_item_0", com.ralronor.R.layout.audio_horizontal_list_item);
      sKeys.put("layout/audio_list_big_image_item_0", com.ralronor.R.layout.audio_list_big_image_item);
      sKeys.put("layout/audio_list_horizontal_slide_item_0", com.ralronor.R.layout.audio_list_horizontal_slide_item);
      sKeys.put("layout/audio_list_no_image_item_0", com.ralronor.R.layout.audio_list_no_image_item);
      sKeys.put("layout/audio_list_slide_show_item_0", com.ralronor.R.layout.audio_list_slide_show_item);
      sKeys.put("layout/audio_list_small_image_item_0", com.ralronor.R.layout.audio_list_small_image_item);
      sKeys.put("layout/audio_topic_list_item_0", com.ralronor.R.layout.audio_topic_list_item);
      sKeys.put("layout/banner_guide_0", com.ralronor.R.layout.banner_guide);
      sKeys.put("layout/banner_image_title_0", com.ralronor.R.layout.banner_image_title);
      sKeys.put("layout/bottom_comment_layout_0", com.ralronor.R.layout.bottom_comment_layout);
      sKeys.put("layout/comm_ad_layout_0", com.ralronor.R.layout.comm_ad_layout);
      sKeys.put("layout/comm_list_ad_layout_0", com.ralronor.R.layout.comm_list_ad_layout);
      sKeys.put("layout/comm_title_bar_layout_0", com.ralronor.R.layout.comm_title_bar_layout);
      sKeys.put("layout/comment_notification_list_item_layout_0", com.ralronor.R.layout.comment_notification_list_item_layout);
      sKeys.put("layout/comment_reply_item_layout_0", com.ralronor.R.layout.comment_reply_item_layout);
      sKeys.put("layout/detail_ad_item_layout_0", com.ralronor.R.layout.detail_ad_item_layout);
      sKeys.put("layout/detail_comment_item_layout_0", com.ralronor.R.layout.detail_comment_item_layout);
      sKeys.put("layout/detail_list_audio_item_0", com.ralronor.R.layout.detail_list_audio_item);
      sKeys.put("layout/detail_list_content_item_0", com.ralronor.R.layout.detail_list_content_item);
      sKeys.put("layout/detail_list_disclaimer_layout_0", com.ralronor.R.layout.detail_list_disclaimer_layout);
      sKeys.put("layout/detail_list_share_item_0", com.ralronor.R.layout.detail_list_share_item);
      sKeys.put("layout/detail_list_title_item_0", com.ralronor.R.layout.detail_list_title_item);
      sKeys.put("layout/detail_list_webview_item_0", com.ralronor.R.layout.detail_list_webview_item);
      sKeys.put("layout/detail_more_comment_item_layout_0", com.ralronor.R.layout.detail_more_comment_item_layout);
      sKeys.put("layout/detail_none_comment_item_layout_0", com.ralronor.R.layout.detail_none_comment_item_layout);
      sKeys.put("layout/detail_recommend_news_item_layout_0", com.ralronor.R.layout.detail_recommend_news_item_layout);
      sKeys.put("layout/dynamic_detail_comm_content_layout_0", com.ralronor.R.layout.dynamic_detail_comm_content_layout);
      sKeys.put("layout/event_list_image_item_layout_0", com.ralronor.R.layout.event_list_image_item_layout);
      sKeys.put("layout/event_list_text_item_layout_0", com.ralronor.R.layout.event_list_text_item_layout);
      sKeys.put("layout/event_page_item_0", com.ralronor.R.layout.event_page_item);
      sKeys.put("layout/featured_list_item_layout_0", com.ralronor.R.layout.featured_list_item_layout);
      sKeys.put("layout/featured_list_line_layout_0", com.ralronor.R.layout.featured_list_line_layout);
      sKeys.put("layout/featured_list_title_item_layout_0", com.ralronor.R.layout.featured_list_title_item_layout);
      sKeys.put("layout/fragment_all_subsciption_0", com.ralronor.R.layout.fragment_all_subsciption);
      sKeys.put("layout/fragment_base_pager_0", com.ralronor.R.layout.fragment_base_pager);
      sKeys.put("layout/fragment_comment_nofification_0", com.ralronor.R.layout.fragment_comment_nofification);
      sKeys.put("layout/fragment_enter_invit_code_0", com.ralronor.R.layout.fragment_enter_invit_code);
      sKeys.put("layout/fragment_event_0", com.ralronor.R.layout.fragment_event);
      sKeys.put("layout/fragment_event_list_0", com.ralronor.R.layout.fragment_event_list);
      sKeys.put("layout/fragment_event_page_0", com.ralronor.R.layout.fragment_event_page);
      sKeys.put("layout/fragment_index_0", com.ralronor.R.layout.fragment_index);
      sKeys.put("layout/fragment_invite_record_0", com.ralronor.R.layout.fragment_invite_record);
      sKeys.put("layout/fragment_live_list_0", com.ralronor.R.layout.fragment_live_list);
      sKeys.put("layout/fragment_mine_0", com.ralronor.R.layout.fragment_mine);
      sKeys.put("layout/fragment_mine_subscribe_0", com.ralronor.R.layout.fragment_mine_subscribe);
      sKeys.put("layout/fragment_news_list_0", com.ralronor.R.layout.fragment_news_list);
      sKeys.put("layout/fragment_personal_dynamic_0", com.ralronor.R.layout.fragment_personal_dynamic);
      sKeys.put("layout/fragment_personal_ugc_video_0", com.ralronor.R.layout.fragment_personal_ugc_video);
      sKeys.put("layout/fragment_service_notification_0", com.ralronor.R.layout.fragment_service_notification);
      sKeys.put("layout/fragment_subscribe_news_0", com.ralronor.R.layout.fragment_subscribe_news);
      sKeys.put("layout/fragment_subscription_0", com.ralronor.R.layout.fragment_subscription);
      sKeys.put("layout/fragment_ugc_video_list_0", com.ralronor.R.layout.fragment_ugc_video_list);
      sKeys.put("layout/fragment_video_0", com.ralronor.R.layout.fragment_video);
      sKeys.put("layout/fragment_video_list_0", com.ralronor.R.layout.fragment_video_list);
      sKeys.put("layout/fragment_viewpager_0", com.ralronor.R.layout.fragment_viewpager);
      sKeys.put("layout/fragmnet_audio_index_0", com.ralronor.R.layout.fragmnet_audio_index);
      sKeys.put("layout/fragmnet_audio_topic_list_0", com.ralronor.R.layout.fragmnet_audio_topic_list);
      sKeys.put("layout/framgent_comm_manage_0", com.ralronor.R.layout.framgent_comm_manage);
      sKeys.put("layout/framgent_invite_friends_0", com.ralronor.R.layout.framgent_invite_friends);
      sKeys.put("layout/framgent_second_channel_list_0", com.ralronor.R.layout.framgent_second_channel_list);
      sKeys.put("layout/integral_task_list_item_layout_0", com.ralronor.R.layout.integral_task_list_item_layout);
      sKeys.put("layout/invite_record_item_layout_0", com.ralronor.R.layout.invite_record_item_layout);
      sKeys.put("layout/item_all_theme_0", com.ralronor.R.layout.item_all_theme);
      sKeys.put("layout/item_channel_subscription_list_0", com.ralronor.R.layout.item_channel_subscription_list);
      sKeys.put("layout/item_choose_location_0", com.ralronor.R.layout.item_choose_location);
      sKeys.put("layout/item_choose_theme_0", com.ralronor.R.layout.item_choose_theme);
      sKeys.put("layout/item_dynamic_detail_comment_0", com.ralronor.R.layout.item_dynamic_detail_comment);
      sKeys.put("layout/item_dynamic_detail_image_0", com.ralronor.R.layout.item_dynamic_detail_image);
      sKeys.put("layout/item_dynamic_detail_multi_graph_0", com.ralronor.R.layout.item_dynamic_detail_multi_graph);
      sKeys.put("layout/item_dynamic_detail_text_0", com.ralronor.R.layout.item_dynamic_detail_text);
      sKeys.put("layout/item_dynamic_detail_video_0", com.ralronor.R.layout.item_dynamic_detail_video);
      sKeys.put("layout/item_dynamic_multi_graph_image_0", com.ralronor.R.layout.item_dynamic_multi_graph_image);
      sKeys.put("layout/item_edit_report_0", com.ralronor.R.layout.item_edit_report);
      sKeys.put("layout/item_history_0", com.ralronor.R.layout.item_history);
      sKeys.put("layout/item_home_banner_0", com.ralronor.R.layout.item_home_banner);
      sKeys.put("layout/item_home_big_image_0", com.ralronor.R.layout.item_home_big_image);
      sKeys.put("layout/item_home_dynamic_image_0", com.ralronor.R.layout.item_home_dynamic_image);
      sKeys.put("layout/item_home_dynamic_multi_graph_0", com.ralronor.R.layout.item_home_dynamic_multi_graph);
      sKeys.put("layout/item_home_dynamic_text_0", com.ralronor.R.layout.item_home_dynamic_text);
      sKeys.put("layout/item_home_dynamic_video_0", com.ralronor.R.layout.item_home_dynamic_video);
      sKeys.put("layout/item_home_gallery_0", com.ralronor.R.layout.item_home_gallery);
      sKeys.put("layout/item_home_hot_dynamic_list_0", com.ralronor.R.layout.item_home_hot_dynamic_list);
      sKeys.put("layout/item_home_image_0", com.ralronor.R.layout.item_home_image);
      sKeys.put("layout/item_home_live_broadcast_0", com.ralronor.R.layout.item_home_live_broadcast);
      sKeys.put("layout/item_home_multi_graph_0", com.ralronor.R.layout.item_home_multi_graph);
      sKeys.put("layout/item_home_normal_0", com.ralronor.R.layout.item_home_normal);
      sKeys.put("layout/item_home_service_connection_0", com.ralronor.R.layout.item_home_service_connection);
      sKeys.put("layout/item_home_small_video_list_0", com.ralronor.R.layout.item_home_small_video_list);
      sKeys.put("layout/item_home_subject_list_0", com.ralronor.R.layout.item_home_subject_list);
      sKeys.put("layout/item_home_subscription_list_0", com.ralronor.R.layout.item_home_subscription_list);
      sKeys.put("layout/item_home_text_0", com.ralronor.R.layout.item_home_text);
      sKeys.put("layout/item_home_ugc_video_0", com.ralronor.R.layout.item_home_ugc_video);
      sKeys.put("layout/item_home_video_0", com.ralronor.R.layout.item_home_video);
      sKeys.put("layout/item_home_zaozhidao_0", com.ralronor.R.layout.item_home_zaozhidao);
      sKeys.put("layout/item_hot_dynamic_list_0", com.ralronor.R.layout.item_hot_dynamic_list);
      sKeys.put("layout/item_hotwords_0", com.ralronor.R.layout.item_hotwords);
      sKeys.put("layout/item_map_dynamic_multi_graph_0", com.ralronor.R.layout.item_map_dynamic_multi_graph);
      sKeys.put("layout/item_map_dynamic_text_0", com.ralronor.R.layout.item_map_dynamic_text);
      sKeys.put("layout/item_multi_graph_0", com.ralronor.R.layout.item_multi_graph);
      sKeys.put("layout/item_my_report_0", com.ralronor.R.layout.item_my_report);
      sKeys.put("layout/item_my_report_not_image_0", com.ralronor.R.layout.item_my_report_not_image);
      sKeys.put("layout/item_only_image_layout_0", com.ralronor.R.layout.item_only_image_layout);
      sKeys.put("layout/item_publish_dunamic_0", com.ralronor.R.layout.item_publish_dunamic);
      sKeys.put("layout/item_service_connection_0", com.ralronor.R.layout.item_service_connection);
      sKeys.put("layout/item_small_ugc_video_list_0", com.ralronor.R.layout.item_small_ugc_video_list);
      sKeys.put("layout/item_small_video_list_0", com.ralronor.R.layout.item_small_video_list);
      sKeys.put("layout/item_special_0", com.ralronor.R.layout.item_special);
      sKeys.put("layout/item_subject_list_0", com.ralronor.R.layout.item_subject_list);
      sKeys.put("layout/item_subscription_list_0", com.ralronor.R.layout.item_subscription_list);
      sKeys.put("layout/item_theme_detail_image_0", com.ralronor.R.layout.item_theme_detail_image);
      sKeys.put("layout/item_theme_detail_multi_graph_0", com.ralronor.R.layout.item_theme_detail_multi_graph);
      sKeys.put("layout/item_theme_detail_text_0", com.ralronor.R.layout.item_theme_detail_text);
      sKeys.put("layout/item_theme_detail_video_0", com.ralronor.R.layout.item_theme_detail_video);
      sKeys.put("layout/item_tik_tok_0", com.ralronor.R.layout.item_tik_tok);
      sKeys.put("layout/item_ugc_all_comment_0", com.ralronor.R.layout.item_ugc_all_comment);
      sKeys.put("layout/item_ugc_my_video_list_0", com.ralronor.R.layout.item_ugc_my_video_list);
      sKeys.put("layout/item_ugc_video_list_0", com.ralronor.R.layout.item_ugc_video_list);
      sKeys.put("layout/item_viewpager_0", com.ralronor.R.layout.item_viewpager);
      sKeys.put("layout/layout_dynamic_item_buttom_0", com.ralronor.R.layout.layout_dynamic_item_buttom);
      sKeys.put("layout/layout_dynamic_item_head_0", com.ralronor.R.layout.layout_dynamic_item_head);
      sKeys.put("layout/layout_header_0", com.ralronor.R.layout.layout_header);
      sKeys.put("layout/layout_home_dynamic_item_buttom_0", com.ralronor.R.layout.layout_home_dynamic_item_buttom);
      sKeys.put("layout/layout_home_dynamic_item_head_0", com.ralronor.R.layout.layout_home_dynamic_item_head);
      sKeys.put("layout/layout_new_item_buttom_0", com.ralronor.R.layout.layout_new_item_buttom);
      sKeys.put("layout/layout_theme_detail_item_buttom_0", com.ralronor.R.layout.layout_theme_detail_item_buttom);
      sKeys.put("layout/live_list_item_layout_0", com.ralronor.R.layout.live_list_item_layout);
      sKeys.put("layout/mine_subscribe_not_data_item_layout_0", com.ralronor.R.layout.mine_subscribe_not_data_item_layout);
      sKeys.put("layout/mine_subscribe_not_login_item_layout_0", com.ralronor.R.layout.mine_subscribe_not_login_item_layout);
      sKeys.put("layout/news_list_ad_item_layout_0", com.ralronor.R.layout.news_list_ad_item_layout);
      sKeys.put("layout/news_manage_list_collect_item_layout_0", com.ralronor.R.layout.news_manage_list_collect_item_layout);
      sKeys.put("layout/news_manage_list_read_item_layout_0", com.ralronor.R.layout.news_manage_list_read_item_layout);
      sKeys.put("layout/no_data_layout_0", com.ralronor.R.layout.no_data_layout);
      sKeys.put("layout/service_notification_list_item_layout_0", com.ralronor.R.layout.service_notification_list_item_layout);
      sKeys.put("layout/share_poster_layout_0", com.ralronor.R.layout.share_poster_layout);
      sKeys.put("layout/subscription_list_item_layout_0", com.ralronor.R.layout.subscription_list_item_layout);
      sKeys.put("layout/video_list_ad_item_layout_0", com.ralronor.R.layout.video_list_ad_item_layout);
      sKeys.put("layout/video_list_item_layout_0", com.ralronor.R.layout.video_list_item_layout);
      sKeys.put("layout/video_manage_list_browse_item_layout_0", com.ralronor.R.layout.video_manage_list_browse_item_layout);
      sKeys.put("layout/video_manage_list_collect_item_layout_0", com.ralronor.R.layout.video_manage_list_collect_item_layout);
      // The map-dynamic image and video tags are put last, in step with their indexes 188 and 189.
      // HashMap ordering plays no part in lookups, so where an entry sits here affects only how
      // the code reads.
      sKeys.put("layout/item_map_dynamic_image_0", com.ralronor.R.layout.item_map_dynamic_image);
      sKeys.put("layout/item_map_dynamic_video_0", com.ralronor.R.layout.item_map_dynamic_video);
    }
  }
}
