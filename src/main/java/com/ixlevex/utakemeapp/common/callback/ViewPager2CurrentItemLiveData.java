/*
 * Deprecated, empty MutableLiveData of Integer that adds nothing to its parent.
 */
package com.ixlevex.utakemeapp.common.callback;

import androidx.lifecycle.MutableLiveData;

@Deprecated
public class ViewPager2CurrentItemLiveData extends MutableLiveData<Integer> {
}
