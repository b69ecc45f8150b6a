/*
 * Shows a list of RecommendTopUpEntity options where only one can be selected, and saves the
 * chosen one on the server. The dialog keeps its own list, filled from the caller's data. When the
 * list isn't empty, onStart makes sure exactly one entry is flagged as selected. Row clicks move
 * that flag and lastSelectedItem together, and the confirm button sends lastSelectedItem's id.
 * Callback.onConfirm is called and the dialog dismissed only inside the request's onSuccess;
 * cancel just dismisses.
 */
package com.ixlevex.utakemeapp.personal.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlevex.base.core.entity.person.RecommendTopUpEntity;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.newdata.setting.SettingResp;
import com.ixlevex.utakemeapp.data.newdata.setting.SettingRqst;
import com.ixlevex.utakemeapp.databinding.DialogRecommendTopUpSelectBinding;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.personal.adapter.RecommendTopUpAdapter;
import com.ixlevex.utakemeapp.utils_ui.dialog.BaseDialog;
import com.ixlevex.util.LoadingUtil;
import com.ixlevex.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class RecommendTopUpSelectDialog extends BaseDialog implements View.OnClickListener {

    private DialogRecommendTopUpSelectBinding mBinding;

    /**
     * Filled from RecommendTopUpEntity.getCopiedList(data) in the constructor. The adapter is
     * built on this same list instance, so selection flags changed here show in the rows after a
     * notify.
     */
    private List<RecommendTopUpEntity> mDataList = new ArrayList<>();
    private RecommendTopUpAdapter mAdapter;

    /**
     * The entry that confirm will send. It can start as the constructor's last argument, but
     * onStart replaces it with the flagged or first entry whenever the list isn't empty.
     */
    private RecommendTopUpEntity lastSelectedItem;
    private Activity mActivity;
    private Callback mCallback;

    public RecommendTopUpSelectDialog(Activity activity, List<RecommendTopUpEntity> data, Callback callback) {
        this(activity, data, null, callback);
    }

    public RecommendTopUpSelectDialog(Activity activity, List<RecommendTopUpEntity> data, RecommendTopUpEntity last, Callback callback) {
        super(activity, R.style.dialogTranslucent);
        mActivity = activity;
        mDataList.addAll(RecommendTopUpEntity.getCopiedList(data));
        lastSelectedItem = last;
        mCallback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_recommend_top_up_select, null, false);
        setContentView(mBinding.getRoot());
        LinearLayoutManager llm = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        mBinding.drtusRvContent.setLayoutManager(llm);
        mAdapter = new RecommendTopUpAdapter(mDataList);
        mBinding.drtusRvContent.setAdapter(mAdapter);
        mBinding.tvCancel.setOnClickListener(this);
        mBinding.tvConfirm.setOnClickListener(this);
        // Clears the flag on every row except the tapped one, so at most one row stays selected.
        // It then redraws all rows because two rows may have changed.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<RecommendTopUpEntity> list = adapter.getData();
                for (int i = 0; i < list.size(); i++) {
                    RecommendTopUpEntity entity = list.get(i);
                    if (i == position) {
                        lastSelectedItem = entity;
                        lastSelectedItem.setSelected(true);
                    } else {
                        entity.setSelected(false);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            dismiss();
        } else if (id == R.id.tv_confirm) {
            changeRecommendTopUp();
        }
    }

    /**
     * Stays null only when the list is empty, since onStart picks an entry otherwise. In that case
     * a toast asks the user to choose and no request is made.
     */
    private void changeRecommendTopUp() {
        if (lastSelectedItem == null) {
            ToastUtil.show(getContext().getString(R.string.text_please_choose_one_option));
            return;
        }
        LoadingUtil.showLoadingDialog(mActivity);
        SettingRqst rqst = new SettingRqst();
        rqst.setRecommendTopUp(lastSelectedItem.id);
        // The loading dialog is hidden both in onSuccess and in onFinish. The callback and the
        // dismissal happen only in onSuccess, so the dialog stays open unless the request
        // succeeds.
        TakeMeHttp.request(2010, rqst, TAG, new AppHttpCallBack<SettingResp>() {
            @Override
            public void onSuccess(SettingResp consumeResp) {
                LoadingUtil.hideDialog();
                if (mCallback != null) {
                    mCallback.onConfirm(lastSelectedItem);
                }
                dismiss();
            }

            @Override
            public void onFinish() {
                LoadingUtil.hideDialog();
                super.onFinish();
            }
        });
    }

    /**
     * Runs each time the dialog is shown and normalises the flags. The first flagged entry is kept
     * and becomes lastSelectedItem, later flagged ones are cleared, and if none is flagged the
     * first entry is chosen. For example, flags [false, true, true] leave only index 1 selected,
     * while [false, false] select index 0. An empty list leaves lastSelectedItem unchanged.
     */
    @Override
    protected void onStart() {
        super.onStart();
        boolean isContain = false;
        for (RecommendTopUpEntity e : mDataList) {
            if (e.isSelected()) {
                if (!isContain) {
                    isContain = true;
                    lastSelectedItem = e;
                } else {
                    e.setSelected(false);
                }
            }
        }
        if (!isContain && mDataList.size() > 0) {
            RecommendTopUpEntity e = mDataList.get(0);
            e.setSelected(true);
            lastSelectedItem = e;
        }
    }

    /**
     * onConfirm receives the selected entry only after the server request has succeeded.
     */
    public interface Callback {
        void onConfirm(RecommendTopUpEntity entity);

        void onCancel();
    }
}
