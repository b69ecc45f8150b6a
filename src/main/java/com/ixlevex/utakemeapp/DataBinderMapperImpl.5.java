package com.ixlevex.utakemeapp;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixlevex.utakemeapp.databinding.FragmentGameBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentGameItemBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentGameRankItemBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentHomeItemBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentHomeItemNewBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentHomeNewBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentHomeParentBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentHomeSocialBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentLandscapePlayBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentLevelRankBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentLiveFlowPlayBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentMessageBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentNewHomeOpenFansBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentNewWorksListBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentNewWorksPlayBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentOpenFansBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentOpenFansDraftBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentOpenFansLinkBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentOpenFansPlayBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentOpenFansRcmdHorizontalBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentOpenFansRcmdRecommendBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentOpenFansRcmdVerticalBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentOpenFansRecommendBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentOpenFansRecommendLandscapeBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentOpenFansRecommendPortraitBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentOpenFansShelve1BindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentOpenFansShelve2BindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentOpenFansShelveChooseBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentOpenFansShelveFreeBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentOpusListBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentPersonInfoBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentPersonItemBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentPersonNewBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentPlayletIndexBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentPlayletListPortraitBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentPlayletMyBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentPlayletPlayBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentPlayletPlayListBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentRankBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentRankGameBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentRankItemBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentRankNewBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentRankStyleBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentRankStyleLiveBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentRecommendCallPlayBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentRecommendCallPreBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentRecommendLiveBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentReplayListBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentReplayPlayBindingImpl;
import com.ixlevex.utakemeapp.databinding.FragmentReplayPlayListBindingImpl;

/**
 * Maps a numeric layout id and a tag object to the generated binding class for that layout. Each
 * id, its tag string and its binding class must stay together as one triple. Changing only one of
 * the three makes lookups for that layout throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps internal layout ids 201-250 to their fragment binding implementations,
   * checking the given tag before creating the binding.
   */
  private final ViewDataBinding internalGetViewDataBinding4(
      DataBindingComponent bindingComponent, View view, int internalId, Object tag) {
    // Every case block ends in either a return or a throw, so control never falls from one case
    // into the next. There is no default branch: an id outside 201–250 leaves the switch without
    // any tag check and reaches the final return.
    switch(internalId) {
      // Ids run consecutively from 201 in alphabetical order of the layout names in this block. A
      // layout placed among them without renumbering breaks that order and misaligns with the ids
      // that follow.
      case 201: {
        // The literal is the receiver of equals, so a null tag gives false instead of a
        // NullPointerException and ends in the throw below, with the message reading "Received:
        // null". A tag that is not a String, for example an Integer, also compares false and
        // throws.
        if ("layout/fragment_game_0".equals(tag)) {
          return new FragmentGameBindingImpl(bindingComponent, view);
        }
        // The exception is raised only when the id matched but the tag did not. The message names
        // the layout that the id expects, not the one the tag points to, so a mismatch between id
        // and tag shows up as an error instead of a binding of the wrong class.
        throw new IllegalArgumentException("The tag for fragment_game is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/fragment_game_item_0".equals(tag)) {
          return new FragmentGameItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_item is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/fragment_game_rank_item_0".equals(tag)) {
          return new FragmentGameRankItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game_rank_item is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/fragment_home_item_0".equals(tag)) {
          return new FragmentHomeItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_item is invalid. Received: " + tag);
      }
      // The match is exact and case-sensitive, not a prefix check. "layout/fragment_home_item_0"
      // from id 204 is rejected here, and "layout/fragment_home_item_new_0" is rejected under 204,
      // even though the two names share a prefix.
      case 205: {
        if ("layout/fragment_home_item_new_0".equals(tag)) {
          return new FragmentHomeItemNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_item_new is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/fragment_home_new_0".equals(tag)) {
          return new FragmentHomeNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_new is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/fragment_home_parent_0".equals(tag)) {
          return new FragmentHomeParentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_parent is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/fragment_home_social_0".equals(tag)) {
          return new FragmentHomeSocialBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_social is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/fragment_landscape_play_0".equals(tag)) {
          return new FragmentLandscapePlayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_landscape_play is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/fragment_level_rank_0".equals(tag)) {
          return new FragmentLevelRankBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_level_rank is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/fragment_live_flow_play_0".equals(tag)) {
          return new FragmentLiveFlowPlayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_flow_play is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/fragment_message_0".equals(tag)) {
          return new FragmentMessageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/fragment_new_home_open_fans_0".equals(tag)) {
          return new FragmentNewHomeOpenFansBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_home_open_fans is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/fragment_new_works_list_0".equals(tag)) {
          return new FragmentNewWorksListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_works_list is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/fragment_new_works_play_0".equals(tag)) {
          return new FragmentNewWorksPlayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_works_play is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/fragment_open_fans_0".equals(tag)) {
          return new FragmentOpenFansBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_open_fans is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/fragment_open_fans_draft_0".equals(tag)) {
          return new FragmentOpenFansDraftBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_open_fans_draft is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/fragment_open_fans_link_0".equals(tag)) {
          return new FragmentOpenFansLinkBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_open_fans_link is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/fragment_open_fans_play_0".equals(tag)) {
          return new FragmentOpenFansPlayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_open_fans_play is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/fragment_open_fans_rcmd_horizontal_0".equals(tag)) {
          return new FragmentOpenFansRcmdHorizontalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_open_fans_rcmd_horizontal is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/fragment_open_fans_rcmd_recommend_0".equals(tag)) {
          return new FragmentOpenFansRcmdRecommendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_open_fans_rcmd_recommend is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/fragment_open_fans_rcmd_vertical_0".equals(tag)) {
          return new FragmentOpenFansRcmdVerticalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_open_fans_rcmd_vertical is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/fragment_open_fans_recommend_0".equals(tag)) {
          // fragment_game_rank_item here and fragment_rank_item at 241 bind different classes. The
          // similar names do not make their tags interchangeable.
          return new FragmentOpenFansRecommendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_open_fans_recommend is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/fragment_open_fans_recommend_landscape_0".equals(tag)) {
          return new FragmentOpenFansRecommendLandscapeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_open_fans_recommend_landscape is invalid. Received: " + tag);
      }
      // The tag string is the layout name wrapped as "layout/<name>_0". For this id the expected
      // tag is "layout/fragment_new_home_open_fans_0", and any other suffix fails the check.
      case 225: {
        if ("layout/fragment_open_fans_recommend_portrait_0".equals(tag)) {
          return new FragmentOpenFansRecommendPortraitBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_open_fans_recommend_portrait is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/fragment_open_fans_shelve_1_0".equals(tag)) {
          return new FragmentOpenFansShelve1BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_open_fans_shelve_1 is invalid. Received: " + tag);
      }
      case 227: {
        // Worked example. Id 226 with tag "layout/fragment_open_fans_shelve_1_0" returns a
        // FragmentOpenFansShelve1BindingImpl. The same id with
        // "layout/fragment_open_fans_shelve_2_0" throws with "The tag for
        // fragment_open_fans_shelve_1 is invalid. Received: layout/fragment_open_fans_shelve_2_0".
        if ("layout/fragment_open_fans_shelve_2_0".equals(tag)) {
          return new FragmentOpenFansShelve2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_open_fans_shelve_2 is invalid. Received: " + tag);
      }
      // fragment_person_info, fragment_person_item and fragment_person_new (231–233) each get a
      // separate binding class. A view whose tag belongs to one of them cannot be bound through
      // another's id.
      case 228: {
        if ("layout/fragment_open_fans_shelve_choose_0".equals(tag)) {
          return new FragmentOpenFansShelveChooseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_open_fans_shelve_choose is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/fragment_open_fans_shelve_free_0".equals(tag)) {
          return new FragmentOpenFansShelveFreeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_open_fans_shelve_free is invalid. Received: " + tag);
      }
      case 230: {
        if ("layout/fragment_opus_list_0".equals(tag)) {
          return new FragmentOpusListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_opus_list is invalid. Received: " + tag);
      }
      case 231: {
        if ("layout/fragment_person_info_0".equals(tag)) {
          return new FragmentPersonInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_person_info is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/fragment_person_item_0".equals(tag)) {
          return new FragmentPersonItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_person_item is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/fragment_person_new_0".equals(tag)) {
          return new FragmentPersonNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_person_new is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout/fragment_playlet_index_0".equals(tag)) {
          return new FragmentPlayletIndexBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_playlet_index is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/fragment_playlet_list_portrait_0".equals(tag)) {
          return new FragmentPlayletListPortraitBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_playlet_list_portrait is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/fragment_playlet_my_0".equals(tag)) {
          return new FragmentPlayletMyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_playlet_my is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/fragment_playlet_play_0".equals(tag)) {
          return new FragmentPlayletPlayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_playlet_play is invalid. Received: " + tag);
      }
      case 238: {
        if ("layout/fragment_playlet_play_list_0".equals(tag)) {
          return new FragmentPlayletPlayListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_playlet_play_list is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/fragment_rank_0".equals(tag)) {
          return new FragmentRankBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rank is invalid. Received: " + tag);
      }
      case 240: {
        if ("layout/fragment_rank_game_0".equals(tag)) {
          return new FragmentRankGameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rank_game is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/fragment_rank_item_0".equals(tag)) {
          return new FragmentRankItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rank_item is invalid. Received: " + tag);
      }
      case 242: {
        if ("layout/fragment_rank_new_0".equals(tag)) {
          return new FragmentRankNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rank_new is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/fragment_rank_style_0".equals(tag)) {
          return new FragmentRankStyleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rank_style is invalid. Received: " + tag);
      }
      // fragment_rank_style_live and fragment_rank_style (243) differ only by a suffix. Because
      // equals compares the whole string, each id accepts only its own tag.
      case 244: {
        if ("layout/fragment_rank_style_live_0".equals(tag)) {
          return new FragmentRankStyleLiveBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rank_style_live is invalid. Received: " + tag);
      }
      case 245: {
        if ("layout/fragment_recommend_call_play_0".equals(tag)) {
          return new FragmentRecommendCallPlayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommend_call_play is invalid. Received: " + tag);
      }
      case 246: {
        if ("layout/fragment_recommend_call_pre_0".equals(tag)) {
          return new FragmentRecommendCallPreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommend_call_pre is invalid. Received: " + tag);
      }
      case 247: {
        if ("layout/fragment_recommend_live_0".equals(tag)) {
          return new FragmentRecommendLiveBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommend_live is invalid. Received: " + tag);
      }
      case 248: {
        if ("layout/fragment_replay_list_0".equals(tag)) {
          return new FragmentReplayListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_replay_list is invalid. Received: " + tag);
      }
      // fragment_replay_play, fragment_replay_play_list (250) and fragment_replay_list (248) have
      // overlapping names but separate ids. Swapping any two of their ids makes each of them
      // throw.
      case 249: {
        if ("layout/fragment_replay_play_0".equals(tag)) {
          return new FragmentReplayPlayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_replay_play is invalid. Received: " + tag);
      }
      // Id 250 is the upper end of the range this method handles. An id of 251 or higher gets no
      // check here and gets null back.
      case 250: {
        if ("layout/fragment_replay_play_list_0".equals(tag)) {
          return new FragmentReplayPlayListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_replay_play_list is invalid. Received: " + tag);
      }
    }
    // Null here means only that the id is not in 201–250; it says nothing about the tag. Callers
    // must check for null. An unmapped id returns null even when the tag is null or malformed,
    // while a mapped id with a bad tag throws.
    return null;
  }

}
