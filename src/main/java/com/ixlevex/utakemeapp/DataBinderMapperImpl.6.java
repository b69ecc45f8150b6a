package com.ixlevex.utakemeapp;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixlevex.utakemeapp.databinding.FragmentScanBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentSearchClipMeBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentSearchLiveBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentSearchOpenFansBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentSearchUserBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentSelectEpisodeDialogBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentSetMessageBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentShareEpisodeDialogBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentShareMessageDialogBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentStatisticsBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentTestCommonBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentUploadOpusBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentViewRecordBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentViewRecordDetailBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentVipItemBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentWalletBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentWorksBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentWorksItemBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentWorksListBindingImpl;
import com.ixlevex.utakemeapp.databinding.ItemBannerBindingImpl;
import com.ixlevex.utakemeapp.databinding.ItemInviteListBindingImpl;
import com.ixlevex.utakemeapp.databinding.LayoutAgeRestrictedBindingImpl;
import com.ixlevex.utakemeapp.databinding.LayoutColorLineViewBindingImpl;
import com.ixlevex.utakemeapp.databinding.LayoutFaceDialogBindingImpl;
import com.ixlevex.utakemeapp.databinding.LayoutGradientColorViewBindingImpl;
import com.ixlevex.utakemeapp.databinding.LayoutHomeTabBindingImpl;
import com.ixlevex.utakemeapp.databinding.LayoutLiveEndRichRankBindingImpl;
import com.ixlevex.utakemeapp.databinding.LayoutLiveTopBindingImpl;
import com.ixlevex.utakemeapp.databinding.LayoutMusicFloatBindingImpl;
import com.ixlevex.utakemeapp.databinding.LayoutNavSubViewBindingImpl;
import com.ixlevex.utakemeapp.databinding.LayoutPreviewSetBindingImpl;
import com.ixlevex.utakemeapp.databinding.LayoutPullStreamBindingImpl;
import com.ixlevex.utakemeapp.databinding.LayoutRainTopBindingImpl;
import com.ixlevex.utakemeapp.databinding.LayoutRecommendItemBindingImpl;
import com.ixlevex.utakemeapp.databinding.LayoutRedPacketItemBindingImpl;
import com.ixlevex.utakemeapp.databinding.LayoutRedPacketLeftBindingImpl;
import com.ixlevex.utakemeapp.databinding.LayoutStreamDecoViewBindingImpl;
import com.ixlevex.utakemeapp.databinding.LayoutStreamViewBindingImpl;
import com.ixlevex.utakemeapp.databinding.LayoutTagGroupBindingImpl;
import com.ixlevex.utakemeapp.databinding.LayoutTestBindingImpl;
import com.ixlevex.utakemeapp.databinding.LayoutVideoOperateContainerBindingImpl;
import com.ixlevex.utakemeapp.databinding.RankHeadBindingImpl;
import com.ixlevex.utakemeapp.databinding.RankTopViewBindingImpl;
import com.ixlevex.utakemeapp.databinding.ViewCallMaskBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves framework layout ids to binding classes. Each layout gets an internal id from 1 to 294,
 * and the view's tag must match the expected "layout/<name>_0" string before a binding is built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids 251 to 294 are one contiguous run handled by internalGetViewDataBinding5.
   * Renumbering one here means changing INTERNAL_LAYOUT_ID_LOOKUP and the block arithmetic in
   * getDataBinder to match.
   */
  private static final int LAYOUT_FRAGMENTSCAN = 251;

  private static final int LAYOUT_FRAGMENTSEARCHCLIPME = 252;

  private static final int LAYOUT_FRAGMENTSEARCHLIVE = 253;

  private static final int LAYOUT_FRAGMENTSEARCHOPENFANS = 254;

  private static final int LAYOUT_FRAGMENTSEARCHUSER = 255;

  private static final int LAYOUT_FRAGMENTSELECTEPISODEDIALOG = 256;

  private static final int LAYOUT_FRAGMENTSETMESSAGE = 257;

  private static final int LAYOUT_FRAGMENTSHAREEPISODEDIALOG = 258;

  private static final int LAYOUT_FRAGMENTSHAREMESSAGEDIALOG = 259;

  private static final int LAYOUT_FRAGMENTSTATISTICS = 260;

  private static final int LAYOUT_FRAGMENTTESTCOMMON = 261;

  private static final int LAYOUT_FRAGMENTUPLOADOPUS = 262;

  private static final int LAYOUT_FRAGMENTVIEWRECORD = 263;

  private static final int LAYOUT_FRAGMENTVIEWRECORDDETAIL = 264;

  private static final int LAYOUT_FRAGMENTVIPITEM = 265;

  private static final int LAYOUT_FRAGMENTWALLET = 266;

  private static final int LAYOUT_FRAGMENTWORKS = 267;

  private static final int LAYOUT_FRAGMENTWORKSITEM = 268;

  private static final int LAYOUT_FRAGMENTWORKSLIST = 269;

  private static final int LAYOUT_ITEMBANNER = 270;

  private static final int LAYOUT_ITEMINVITELIST = 271;

  private static final int LAYOUT_LAYOUTAGERESTRICTED = 272;

  private static final int LAYOUT_LAYOUTCOLORLINEVIEW = 273;

  private static final int LAYOUT_LAYOUTFACEDIALOG = 274;

  private static final int LAYOUT_LAYOUTGRADIENTCOLORVIEW = 275;

  private static final int LAYOUT_LAYOUTHOMETAB = 276;

  private static final int LAYOUT_LAYOUTLIVEENDRICHRANK = 277;

  private static final int LAYOUT_LAYOUTLIVETOP = 278;

  private static final int LAYOUT_LAYOUTMUSICFLOAT = 279;

  private static final int LAYOUT_LAYOUTNAVSUBVIEW = 280;

  private static final int LAYOUT_LAYOUTPREVIEWSET = 281;

  private static final int LAYOUT_LAYOUTPULLSTREAM = 282;

  private static final int LAYOUT_LAYOUTRAINTOP = 283;

  private static final int LAYOUT_LAYOUTRECOMMENDITEM = 284;

  private static final int LAYOUT_LAYOUTREDPACKETITEM = 285;

  private static final int LAYOUT_LAYOUTREDPACKETLEFT = 286;

  private static final int LAYOUT_LAYOUTSTREAMDECOVIEW = 287;

  private static final int LAYOUT_LAYOUTSTREAMVIEW = 288;

  private static final int LAYOUT_LAYOUTTAGGROUP = 289;

  private static final int LAYOUT_LAYOUTTEST = 290;

  private static final int LAYOUT_LAYOUTVIDEOOPERATECONTAINER = 291;

  private static final int LAYOUT_RANKHEAD = 292;

  private static final int LAYOUT_RANKTOPVIEW = 293;

  private static final int LAYOUT_VIEWCALLMASK = 294;

  /**
   * Maps framework layout ids to the internal ids above. SparseIntArray.get returns 0 for a
   * missing key, so 0 is reserved to mean "not a layout of this mapper" and internal ids start at
   * 1. The capacity of 294 equals the highest internal id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(294);

  /**
   * Covers the sixth block of internal ids, 251 to 294. The caller has already rejected a null
   * tag.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Every case follows the same rule. A tag equal to the expected string builds that layout's
      // binding. Any other tag throws IllegalArgumentException naming the layout and the received
      // tag, so a view inflated from a different layout is never bound with the wrong class.
      case LAYOUT_FRAGMENTSCAN: {
        // equals is called on the literal, so a non-String or null tag gives false rather than an
        // exception.
        if ("layout/fragment_scan_0".equals(tag)) {
          return new FragmentScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHCLIPME: {
        if ("layout/fragment_search_clip_me_0".equals(tag)) {
          return new FragmentSearchClipMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_clip_me is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHLIVE: {
        if ("layout/fragment_search_live_0".equals(tag)) {
          return new FragmentSearchLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_live is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHOPENFANS: {
        if ("layout/fragment_search_open_fans_0".equals(tag)) {
          return new FragmentSearchOpenFansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_open_fans is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHUSER: {
        if ("layout/fragment_search_user_0".equals(tag)) {
          return new FragmentSearchUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_user is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTEPISODEDIALOG: {
        if ("layout/fragment_select_episode_dialog_0".equals(tag)) {
          return new FragmentSelectEpisodeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_episode_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETMESSAGE: {
        if ("layout/fragment_set_message_0".equals(tag)) {
          return new FragmentSetMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHAREEPISODEDIALOG: {
        if ("layout/fragment_share_episode_dialog_0".equals(tag)) {
          return new FragmentShareEpisodeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_episode_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHAREMESSAGEDIALOG: {
        if ("layout/fragment_share_message_dialog_0".equals(tag)) {
          return new FragmentShareMessageDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_message_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTATISTICS: {
        if ("layout/fragment_statistics_0".equals(tag)) {
          return new FragmentStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTESTCOMMON: {
        if ("layout/fragment_test_common_0".equals(tag)) {
          return new FragmentTestCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_test_common is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPLOADOPUS: {
        if ("layout/fragment_upload_opus_0".equals(tag)) {
          return new FragmentUploadOpusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upload_opus is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIEWRECORD: {
        if ("layout/fragment_view_record_0".equals(tag)) {
          return new FragmentViewRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIEWRECORDDETAIL: {
        if ("layout/fragment_view_record_detail_0".equals(tag)) {
          return new FragmentViewRecordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_record_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIPITEM: {
        if ("layout/fragment_vip_item_0".equals(tag)) {
          return new FragmentVipItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vip_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWALLET: {
        if ("layout/fragment_wallet_0".equals(tag)) {
          return new FragmentWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWORKS: {
        if ("layout/fragment_works_0".equals(tag)) {
          return new FragmentWorksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_works is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWORKSITEM: {
        if ("layout/fragment_works_item_0".equals(tag)) {
          return new FragmentWorksItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_works_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWORKSLIST: {
        if ("layout/fragment_works_list_0".equals(tag)) {
          return new FragmentWorksListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_works_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBANNER: {
        if ("layout/item_banner_0".equals(tag)) {
          return new ItemBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINVITELIST: {
        if ("layout/item_invite_list_0".equals(tag)) {
          return new ItemInviteListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invite_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTAGERESTRICTED: {
        if ("layout/layout_age_restricted_0".equals(tag)) {
          return new LayoutAgeRestrictedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_age_restricted is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOLORLINEVIEW: {
        if ("layout/layout_color_line_view_0".equals(tag)) {
          return new LayoutColorLineViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_color_line_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFACEDIALOG: {
        if ("layout/layout_face_dialog_0".equals(tag)) {
          return new LayoutFaceDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_face_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGRADIENTCOLORVIEW: {
        if ("layout/layout_gradient_color_view_0".equals(tag)) {
          return new LayoutGradientColorViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_gradient_color_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMETAB: {
        if ("layout/layout_home_tab_0".equals(tag)) {
          return new LayoutHomeTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLIVEENDRICHRANK: {
        if ("layout/layout_live_end_rich_rank_0".equals(tag)) {
          return new LayoutLiveEndRichRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_live_end_rich_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLIVETOP: {
        if ("layout/layout_live_top_0".equals(tag)) {
          return new LayoutLiveTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_live_top is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMUSICFLOAT: {
        if ("layout/layout_music_float_0".equals(tag)) {
          return new LayoutMusicFloatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_music_float is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNAVSUBVIEW: {
        if ("layout/layout_nav_sub_view_0".equals(tag)) {
          return new LayoutNavSubViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_nav_sub_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPREVIEWSET: {
        if ("layout/layout_preview_set_0".equals(tag)) {
          return new LayoutPreviewSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_preview_set is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPULLSTREAM: {
        if ("layout/layout_pull_stream_0".equals(tag)) {
          return new LayoutPullStreamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_pull_stream is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRAINTOP: {
        if ("layout/layout_rain_top_0".equals(tag)) {
          return new LayoutRainTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rain_top is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRECOMMENDITEM: {
        if ("layout/layout_recommend_item_0".equals(tag)) {
          return new LayoutRecommendItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recommend_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREDPACKETITEM: {
        if ("layout/layout_red_packet_item_0".equals(tag)) {
          return new LayoutRedPacketItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_red_packet_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTREDPACKETLEFT: {
        if ("layout/layout_red_packet_left_0".equals(tag)) {
          return new LayoutRedPacketLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_red_packet_left is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSTREAMDECOVIEW: {
        if ("layout/layout_stream_deco_view_0".equals(tag)) {
          return new LayoutStreamDecoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_stream_deco_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSTREAMVIEW: {
        if ("layout/layout_stream_view_0".equals(tag)) {
          return new LayoutStreamViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_stream_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTAGGROUP: {
        if ("layout/layout_tag_group_0".equals(tag)) {
          return new LayoutTagGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tag_group is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTEST: {
        if ("layout/layout_test_0".equals(tag)) {
          return new LayoutTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_test is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVIDEOOPERATECONTAINER: {
        if ("layout/layout_video_operate_container_0".equals(tag)) {
          return new LayoutVideoOperateContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_video_operate_container is invalid. Received: " + tag);
      }
      case  LAYOUT_RANKHEAD: {
        if ("layout/rank_head_0".equals(tag)) {
          return new RankHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rank_head is invalid. Received: " + tag);
      }
      case  LAYOUT_RANKTOPVIEW: {
        if ("layout/rank_top_view_0".equals(tag)) {
          return new RankTopViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rank_top_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCALLMASK: {
        if ("layout/view_call_mask_0".equals(tag)) {
          return new ViewCallMaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_call_mask is invalid. Received: " + tag);
      }
    }
    // Only reached for an internal id outside 251 to 294 that has no case here.
    return null;
  }

  /**
   * Builds the binding for a single root view. It returns null when layoutId is not in
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means the layout id is unknown, so nothing is built and null is returned.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every helper compares the tag against a layout string, so a view without a tag is rejected
      // here before dispatch.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each helper handles a block of 50 internal ids.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unknown layout id and for a block index with no helper.
    return null;
  }

  /**
   * Variant for a layout whose root is several views. Only the first view's tag is examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout, a missing tag on the first view throws. Every path that passes this
    // check still returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to a framework layout id. It returns 0, the same "unknown"
   * value the SparseIntArray uses, for a null tag and for a tag with no entry.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unboxing a null Integer would throw NullPointerException, so the result is checked before it
    // is returned.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding id back into its name. The result is whatever InnerBrLookup.sKeys
   * holds for localId.
   */
  @SuppressWarnings("unchecked")
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Supplies the mappers of other modules whose layouts this mapper does not cover. A new list is
   * built on every call. The capacity of 7 equals the number of entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.inuker.bluetooth.library.DataBinderMapperImpl());
    result.add(new com.kunminx.architecture.DataBinderMapperImpl());
    result.add(new com.kunminx.binding_recyclerview.DataBinderMapperImpl());
    result.add(new com.kunminx.binding_state.DataBinderMapperImpl());
    result.add(new com.kunminx.strictdatabinding.DataBinderMapperImpl());
    result.add(new com.ixlevex.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the tag-string-to-layout-id table that getLayoutId reads. It sits in a nested class so
   * the map is only initialised the first time getLayoutId needs it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity equals the number of layouts, 294.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(294);
  }
}
