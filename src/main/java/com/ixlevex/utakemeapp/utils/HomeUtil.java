/*
 * Helpers for the home screen that pick cells out of an index response by cell_type (7 carries an
 * opus, 8 a live flow), convert and search live lists, and open the live pull screen.
 * getOpusAndLiveFromIndexResp keeps response order while mixing both kinds, and setOpusBySource
 * tags the opus entries of such a list. getLiveFollowFromList narrows a mixed list to its live
 * flows, and translateFlowToLive turns those into the CellTypeCommon list that
 * checkStateThenOpenPull and getLiveIndexFromCell take. Before opening the screen,
 * checkStateThenOpenPull asks UserStateManager whether a call is active.
 */
package com.ixlevex.utakemeapp.utils;

import android.content.Context;

import com.ixlevex.base.core.util.StringUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.center.user.state.UserStateManager;
import com.ixlevex.utakemeapp.data.newdata.index.IndexCell;
import com.ixlevex.utakemeapp.data.newdata.index.NewIndexResp;
import com.ixlevex.utakemeapp.data.newdata.opus.OpusEntity;
import com.ixlevex.utakemeapp.live.activity.PullStreamActivity;
import com.ixlevex.utakemeapp.utils_ui.dialog.ComAlertDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeUtil {
    /**
     * Only the keys matter: isHomeTableDark tests membership, so table ids 11, 12 and 13 are dark,
     * and no mapped value is read.
     */
    public static Map<Integer, Integer> homeDarkTableMap = new HashMap<>();
    static {
        homeDarkTableMap.put(11, 11);
        homeDarkTableMap.put(12, 12);
        homeDarkTableMap.put(13, 13);
    }

    public static boolean isHomeTableDark(int tableId) {
        return homeDarkTableMap.containsKey(tableId);
    }

    public static List<OpusEntity> getOpusFromIndexResp(NewIndexResp data) {
        List<OpusEntity> opusEntities = new ArrayList<>();
        // data.list must be non-null; cells of other types are dropped and the order of the rest
        // is kept.
        for (IndexCell cell : data.list) {
            if (cell.cell_type == 7) opusEntities.add(cell.opus);
        }
        return opusEntities;
    }

    public static List<IndexCell.CellTypeLiveFlow> getLiveFollowFromIndexResp(NewIndexResp data) {
        List<IndexCell.CellTypeLiveFlow> liveFlows = new ArrayList<>();
        for (IndexCell cell : data.list) {
            if (cell.cell_type == 8) liveFlows.add(cell.live_flow);
        }
        return liveFlows;
    }

    public static List<IndexCell.BaseCell> getOpusAndLiveFromIndexResp(NewIndexResp data) {
        List<IndexCell.BaseCell> list = new ArrayList<>();
        for (IndexCell cell : data.list) {
            // Cell types other than 7 and 8 are skipped; for example, types [8, 3, 7] give
            // [live_flow, opus].
            switch (cell.cell_type) {
                case 8:
                    list.add(cell.live_flow);
                    break;
                case 7:
                    list.add(cell.opus);
                    break;
            }
        }
        return list;
    }

    /**
     * Changes the entries in place and returns the same list object; cells that are not OpusEntity
     * are left alone.
     */
    public static List<IndexCell.BaseCell> setOpusBySource(List<IndexCell.BaseCell> cells, int source) {
        for (IndexCell.BaseCell baseCell : cells) {
            if (baseCell instanceof OpusEntity) {
                OpusEntity opusEntity = (OpusEntity) baseCell;
                opusEntity.source = source;
            }
        }
        return cells;
    }

    public static List<IndexCell.CellTypeLiveFlow> getLiveFollowFromList(List<IndexCell.BaseCell> cells) {
        List<IndexCell.CellTypeLiveFlow> liveFlows = new ArrayList<>();
        // A null input gives an empty list rather than null.
        if (cells == null) return liveFlows;
        for (IndexCell.BaseCell cell : cells) {
            if (cell instanceof IndexCell.CellTypeLiveFlow) liveFlows.add((IndexCell.CellTypeLiveFlow)cell);
        }
        return liveFlows;
    }

    public static void checkStateThenOpenPull(Context context, int index, List<IndexCell.CellTypeCommon> mDataList) {
        checkStateThenOpenPull(context, index, mDataList, -1, -1);
    }

    /**
     * live_sort and live_label_one are passed straight through; the shorter overload uses -1 for
     * both.
     */
    public static void checkStateThenOpenPull(Context context, int index, List<IndexCell.CellTypeCommon> mDataList, int live_sort, int live_label_one) {
        if (UserStateManager.getInstance().isCallState()) {
            // During a call, the screen opens only from this dialog's confirm button; leaving the
            // dialog any other way opens nothing.
            new ComAlertDialog.Builder(context)
                    .title(context.getString(R.string.text_the_hint))
                    .alert(context.getString(R.string.text_calling_pull))
                    .confirm(context.getString(R.string.text_confirm))
                    .confirmListener(dialog -> {
                        // Opens the screen only if stopTinyCall returns true, and then 500 ms
                        // later through TimeUtils.timer.
                        if (UserStateManager.getInstance().stopTinyCall()) {
                            TimeUtils.timer(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        PullStreamActivity.start(context, index, mDataList, live_sort, live_label_one);
                                    } catch (Exception e) {
                                        // If the indexed start throws, the screen opens at index 0
                                        // with the same list and without the sort and label
                                        // values.
                                        PullStreamActivity.start(context, 0, mDataList);
                                    }
                                }
                            }, 500);
                        }
                    })
                    .build()
                    .show();
        } else {
            try {
                PullStreamActivity.start(context, index, mDataList, live_sort, live_label_one);
            } catch (Exception e) {
                PullStreamActivity.start(context, 0, mDataList);
            }
        }
    }

    /**
     * Each flow becomes a cell of cell_type 2 that carries only the user, so output index i
     * matches input index i.
     */
    public static List<IndexCell.CellTypeCommon> translateFlowToLive(List<IndexCell.CellTypeLiveFlow> mDataList) {
        List<IndexCell.CellTypeCommon> list = new ArrayList<>();
        if (mDataList == null) return list;
        for (int i = 0; i < mDataList.size(); i++) {
            IndexCell.CellTypeCommon cell = new IndexCell.CellTypeCommon();
            cell.cell_type = 2;
            cell.user = mDataList.get(i).user;
            list.add(cell);
        }
        return list;
    }
    /**
     * Returns the position of the first cell whose user id equals data's; with no match it returns
     * mDataList.size(), and with a null list 0. For example, ids [a, b, c] with data b give 1, and
     * id d gives 3.
     */
    public static int getLiveIndexFromCell(List<IndexCell.CellTypeCommon> mDataList, IndexCell.CellTypeLiveFlow data) {
        if (mDataList == null) return 0;
        int i = 0;
        for (IndexCell.CellTypeCommon cell : mDataList) {
            if (StringUtil.isEqual(cell.user.getUserId(), data.user.getUserId())) return i;
            i++;
        }
        return i;
    }
}
