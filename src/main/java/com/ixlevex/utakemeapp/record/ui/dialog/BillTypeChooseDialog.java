/*
 * Shows a two-level picker in which a grid of bill scene types drives a second grid of the scenes
 * inside the chosen type. The caller's list and a two-element position pair (type index, scene
 * index) come in through the constructor. initSelected then marks the entities' selected flags
 * before the adapters are built. Both grid click handlers keep mSelectPosition in step with those
 * flags. Confirm hands that pair to the listener and closes the dialog.
 */
package com.ixlevex.utakemeapp.record.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.databinding.DialogBillTypeChooseBinding;
import com.ixlevex.utakemeapp.record.adapter.BillSceneAdapter;
import com.ixlevex.utakemeapp.record.adapter.BillSceneTypeAdapter;
import com.ixlevex.utakemeapp.record.bean.entity.BillSceneTypeEntity;
import com.ixlevex.utakemeapp.record.util.BillSceneUtil;
import com.ixlevex.utakemeapp.utils_ui.dialog.BaseDialogV2;
import com.ixlevex.util.decoration.ColorRectListener;
import com.ixlevex.util.decoration.DividerItemDecoration;

import java.util.List;

public class BillTypeChooseDialog extends BaseDialogV2<DialogBillTypeChooseBinding> implements View.OnClickListener {

    public interface OnConfirmClickListener {
        void onConfirmClicked(int[] position);
    }

    /**
     * Holds the dialog's own copy of the selection pair, so clicks never write into the caller's
     * array; index 0 is the type and index 1 is the scene inside that type.
     */
    private BillSceneTypeAdapter mBillSceneTypeAdapter;
    private BillSceneAdapter mBillSceneAdapter;
    private List<BillSceneTypeEntity> mSceneTypeList;
    private List<BillSceneTypeEntity.BillScene> mBillSceneList;
    private int[] mSelectPosition = new int[2];
    private OnConfirmClickListener mListener;

    /**
     * The position array must hold at least two elements, since both are read here; its values are
     * copied rather than kept by reference.
     */
    public BillTypeChooseDialog(Context context, List<BillSceneTypeEntity> list, int[] position, OnConfirmClickListener listener) {
        super(context, R.style.dialogTranslucent);
        mSceneTypeList = list;
        mSelectPosition[0] = position[0];
        mSelectPosition[1] = position[1];
        mListener = listener;
    }

    public BillTypeChooseDialog(Context context, List<BillSceneTypeEntity> list, int[] position) {
        this(context, list, position, null);
    }

    /**
     * Rewrites every selected flag in the whole list. Only the type at position[0] is selected,
     * and its scenes list becomes the one shown in the second grid. Inside that type, only the
     * scene at position[1] is selected. Every other type gets its first scene selected instead.
     * For example, with position {1, 2}, type 1 and its scene 2 are on, while types 0 and 2 each
     * keep scene 0 on. If position[0] matches no index, mBillSceneList keeps its earlier value.
     */
    private void initSelected(int[] position) {
        for (int i = 0; i < mSceneTypeList.size(); i++) {
            BillSceneTypeEntity typeEntity = mSceneTypeList.get(i);
            List<BillSceneTypeEntity.BillScene> scenes = typeEntity.scenes;
            if (position[0] == i) {
                typeEntity.setSelected(true);
                mBillSceneList = typeEntity.scenes;
            } else {
                typeEntity.setSelected(false);
            }
            for (int j = 0; j < scenes.size(); j++) {
                BillSceneTypeEntity.BillScene scene = scenes.get(j);
                if (position[0] == i) {
                    if (position[1] == j) {
                        scene.setSelected(true);
                    } else {
                        scene.setSelected(false);
                    }
                } else {
                    if (j == 0) {
                        scene.setSelected(true);
                    } else {
                        scene.setSelected(false);
                    }
                }
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_bill_type_choose;
    }

    @Override
    public void initData() {
        // Must run before the scene adapter is created, because it sets mBillSceneList, the list
        // that adapter receives.
        initSelected(mSelectPosition);
        mBillSceneTypeAdapter = new BillSceneTypeAdapter(mSceneTypeList);
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
        DividerItemDecoration itemDecoration = createItemDecoration();
        // Each grid gets its own decoration instance from createItemDecoration, rather than
        // sharing one object between the two RecyclerViews.
        mContentBinding.dbtcRvBillSceneTypeContainer.addItemDecoration(itemDecoration);
        mContentBinding.dbtcRvBillSceneTypeContainer.setLayoutManager(layoutManager);
        mContentBinding.dbtcRvBillSceneTypeContainer.setAdapter(mBillSceneTypeAdapter);

        GridLayoutManager sceneOLayoutManager = new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
        mBillSceneAdapter = new BillSceneAdapter(mBillSceneList);
        DividerItemDecoration sceneOItemDecoration = createItemDecoration();
        mContentBinding.dbtcRvBillSceneContainer.addItemDecoration(sceneOItemDecoration);
        mContentBinding.dbtcRvBillSceneContainer.setLayoutManager(sceneOLayoutManager);
        mContentBinding.dbtcRvBillSceneContainer.setAdapter(mBillSceneAdapter);

        mContentBinding.dbtcTvCancel.setOnClickListener(this);
        mContentBinding.dbtcTvConfirm.setOnClickListener(this);

        mBillSceneTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping the type that is already selected does nothing, so the scene grid is not
            // rebuilt.
            if (mSelectPosition[0] == position) {
                return;
            }
            mSelectPosition[0] = position;
            // The utility's returned list becomes the scene list for the new type. The scene index
            // is then read back from that list's flags rather than reset, so the pair stays
            // consistent with the entities.
            List<BillSceneTypeEntity.BillScene> currentList = BillSceneUtil.changeBillSceneTypePosition(mSceneTypeList, position);
            mBillSceneTypeAdapter.notifyDataSetChanged();
            mBillSceneList = currentList;
            int currentSelectPosition = BillSceneUtil.getBillSceneSelectPosition(currentList);
            mSelectPosition[1] = currentSelectPosition;
            mBillSceneAdapter.setNewData(mBillSceneList);
        });

        mBillSceneAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mSelectPosition[1] == position) {
                return;
            }
            // The index is stored first and then replaced by 0 when the utility reports that
            // nothing was selected.
            mSelectPosition[1] = position;
            boolean selected = BillSceneUtil.changeBillScenePosition(mBillSceneList, position);
            if (!selected) {
                mSelectPosition[1] = 0;
            }
            mBillSceneAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Spreads 16dp of horizontal gap across each row of three columns, giving every cell 8dp in
     * total so that all columns have the same width. The column is position % 3. Column 0 gets 0
     * on the left and 8dp on the right, column 1 gets 4dp on each side, and column 2 gets 8dp on
     * the left and 0 on the right. For example, position 4 gives column 1, so the cell has 4dp on
     * both sides.
     */
    private DividerItemDecoration createItemDecoration() {
        return new DividerItemDecoration(new ColorRectListener() {
            @Override
            public Rect getOffsetInfo(int position) {
                Rect rect = new Rect();
                int index = position % 3;
                if (index == 0) {
                    rect.left = 0;
                    rect.right = mContext.getResources().getDimensionPixelOffset(R.dimen.dimen_8dp);
                } else if (index == 1) {
                    rect.left = mContext.getResources().getDimensionPixelOffset(R.dimen.dimen_4dp);
                    rect.right = mContext.getResources().getDimensionPixelOffset(R.dimen.dimen_4dp);
                } else {
                    rect.left = mContext.getResources().getDimensionPixelOffset(R.dimen.dimen_8dp);
                    rect.right = 0;
                }
                return rect;
            }

            @Override
            public int getColor(int position, int orientation) {
                // Transparent, so the decoration only adds spacing and paints nothing visible.
                return Color.TRANSPARENT;
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dbtc_tv_cancel:
                dismiss();
                break;
            case R.id.dbtc_tv_confirm:
                if (mListener != null) {
                    // The listener receives the dialog's internal array itself, not a copy.
                    mListener.onConfirmClicked(mSelectPosition);
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        mListener = listener;
    }
}
