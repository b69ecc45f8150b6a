/*
 * Single-method callback that receives one DanMuModel item.
 */
package com.ixlevex.util.dan.view;

import com.ixlevex.util.dan.model.DanMuModel;

public interface OnDanMuTouchCallBackListener {
    void callBack(DanMuModel danMu);
}
