/*
 * Declares what a container of DanMuModel items offers: adding, inserting at a position, removing,
 * jumpQueue with painted items, clearing, waking, sleeping, hiding views, touch listeners, draw
 * locking and release.
 */
package com.ixlevex.util.dan.view;

import com.ixlevex.util.dan.model.DanMuModel;

import java.util.List;

public interface IDanMuParent {
    void add(DanMuModel danMuModel);

    void add(int position, DanMuModel danMuModel);

    void remove(DanMuModel danMuModel);

    void jumpQueue(List<DanMuModel> paintedList);

    void clear();

    boolean hasCanTouchDanMus();

    void forceWake();

    void forceSleep();


    void hideNormalDanMuView(boolean needAnim);

    void hideAllDanMuView(boolean needAnim);

    void addAllTouchListener(List<DanMuModel> danMuList);

    void lockDraw();

    void release();
}
