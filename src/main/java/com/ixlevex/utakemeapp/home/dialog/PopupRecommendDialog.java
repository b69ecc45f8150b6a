/*
 * Shows a full-screen panel of recommended users in a three-column grid that the back key and
 * outside taps cannot close. From the panel the user follows people one by one or all at once.
 * show(CommonUserListResp) opens the dialog, fills the adapter's list and hides the follow-all
 * button when every user is already followed. Tapping an avatar opens that user's home page, and
 * tapping the add icon sends a follow request and marks only that row followed on success. Follow
 * all sends one request carrying every listed id and closes the dialog only after it succeeds.
 */
package com.ixlevex.utakemeapp.home.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlevex.base.core.entity.person.UserEntity;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.newdata.index.CommonUserListResp;
import com.ixlevex.utakemeapp.databinding.DialogPopupRecommendBinding;
import com.ixlevex.utakemeapp.home.adapter.HomeFollowFirstAdapter;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.TargetUserIdRqst;
import com.ixlevex.utakemeapp.personal.ui.PersonHomePageActivity;
import com.ixlevex.utakemeapp.utils.TranslateUtil;
import com.ixlevex.utakemeapp.utils_ui.dialog.BaseDialogV2;
import com.ixlevex.util.DensityUtil;
import com.ixlevex.util.decoration.ColorRectListener;
import com.ixlevex.util.decoration.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class PopupRecommendDialog extends BaseDialogV2<DialogPopupRecommendBinding> implements View.OnClickListener {
    private HomeFollowFirstAdapter mItemAdapter;
    /**
     * Backing list given to the adapter in initData; followAllThenDismiss reads the user ids from
     * it, so it must be filled by show before follow all is pressed.
     */
    List<UserEntity> mItemList = new ArrayList<>();


    public PopupRecommendDialog(Context context) {
        super(context);
    }

    /**
     * Runs each time the dialog starts: stretches the window over the whole screen and paints a
     * black overlay with alpha 140 of 255. It then turns off back-key and outside-tap cancelling,
     * so only the close icon or a successful follow all closes the panel.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.getDecorView().setBackgroundColor(Color.argb(140, 0, 0, 0));

        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void initData() {
        GridLayoutManager mLoGu = new GridLayoutManager(getContext(), 3);

        // Each cell gets 2.5dp on every side, so neighbouring cells end up 5dp apart. getColor
        // returns 0, which is fully transparent, so the gaps draw nothing.
        Rect mRect = new Rect(DensityUtil.dip2px(2.5f), DensityUtil.dip2px(2.5f), DensityUtil.dip2px(2.5f), DensityUtil.dip2px(2.5f));
        DividerItemDecoration mDecoration = new DividerItemDecoration(new ColorRectListener() {
            @Override
            public Rect getOffsetInfo(int position) {
                return mRect;
            }
            @Override
            public int getColor(int position, int orientation) {
                return 0;
            }
        });
        mItemAdapter = new HomeFollowFirstAdapter(mItemList);

        mContentBinding.dprRvRecommend.setLayoutManager(mLoGu);
        mContentBinding.dprRvRecommend.addItemDecoration(mDecoration);
        mContentBinding.dprRvRecommend.setAdapter(mItemAdapter);

        initActions();

        getWindow().setGravity(Gravity.CENTER);
    }

    private void initActions() {

        mContentBinding.dprFlRoot.setOnClickListener(this);
        mContentBinding.dprTvFollowAll.setOnClickListener(this);
        mContentBinding.dprIvClose.setOnClickListener(this);

        // position is the adapter index of the tapped row; it is used both to fetch that row's
        // UserEntity and to refresh only that row.
        mItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                UserEntity item = mItemAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.ihfe_civ_logo:
                        PersonHomePageActivity.start(getContext(),item.getUserId(),8);

                        break;
                    case R.id.ihfe_iv_add:
                        // Uses request type 10, the same as follow all, here with a single id.
                        // Only onSuccess updates the row, setting its follow flag and redrawing
                        // it.
                        TakeMeHttp.request(10, new TargetUserIdRqst(item.getUserId()),new AppHttpCallBack<Void>() {
                            @Override
                            public void onSuccess(Void resp) {
                                super.onSuccess(resp);
                                item.setIsFollow(true);
                                mItemAdapter.notifyItemChanged(position);
                            }
                        });
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dpr_iv_close:
                dismiss();
                break;
            case R.id.dpr_tv_follow_all:
                followAllThenDismiss();
                break;
            default:
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_popup_recommend;
    }

    /**
     * The dialog is shown first and the data bound after. The list is cleared and refilled with
     * dataList.list, and the loop stops at the first user not followed. For example, followed,
     * unfollowed, followed leaves isAllFollow false and the button visible. An empty list never
     * enters the loop, keeps isAllFollow true and hides the button.
     */
    public void show(CommonUserListResp dataList) {
        show();
        mItemList.clear();
        mItemAdapter.addData(dataList.list);
        boolean isAllFollow = true;
        for (UserEntity entity : dataList.list) {
            if (TranslateUtil.isSwitchOn(entity.relation.is_follow)) {
                continue;
            }
            isAllFollow = false;
            break;
        }

        mContentBinding.dprTvFollowAll.setVisibility(isAllFollow ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * With no users the dialog just closes. Otherwise every id is followed by a comma, e.g. users
     * 7 and 9 give "7,9,", and all are sent in one request. The dialog stays open until that
     * request succeeds.
     */
    private void followAllThenDismiss() {
        StringBuilder builder = new StringBuilder();
        if (null == mItemList || mItemList.size() == 0) {
            dismiss();
            return;
        }
        for (UserEntity entity : mItemList) {
            builder.append(entity.getUserId());
            builder.append(",");
        }
        TakeMeHttp.request(10, new TargetUserIdRqst(builder.toString()),new AppHttpCallBack<Void>() {
            @Override
            public void onSuccess(Void resp) {
                super.onSuccess(resp);
                dismiss();
            }
        });
    }

}
