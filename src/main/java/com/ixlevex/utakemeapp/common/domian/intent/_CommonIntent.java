/*
 * Callback contract mirroring the CommonIntent messages: scroll position, back press and activity
 * finish.
 */
package com.ixlevex.utakemeapp.common.domian.intent;

import androidx.fragment.app.Fragment;

/**
 * @Desc：通用事件分发
 */
public interface _CommonIntent {
     void scrollTo(int param);
     void onBackPressed(Fragment param);
     void activityFinished();
}
