/*
 * Bottom action dialog with up to four labelled rows plus a cancel row. Tapping a row calls the
 * matching WorksOperateClick method and then dismisses. Labels come from oneText to fourText. Only
 * oneText has a default, taken from a string resource in the constructor. initData reads the
 * labels when it runs, so the setters only take effect if called before that. initData hides any
 * row whose label is empty. show(userId) then sets the visibility of all four rows again,
 * according to whether userId is the logged-in user's id.
 */
package com.ixlevex.utakemeapp.works.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.databinding.DialogPublishWorksBinding;
import com.ixlevex.utakemeapp.utils_ui.dialog.BaseDialogV2;

public class WorksOperateDialog extends BaseDialogV2<DialogPublishWorksBinding> {

    /**
     * Receives every row tap; it must be non-null, because each listener calls it without a check.
     */
    private final WorksOperateClick publishWorksClick;
    /**
     * twoText, threeText and fourText stay null until a setter assigns them, so their rows are
     * hidden by initData unless given text.
     */
    private String oneText, twoText, threeText, fourText;

    public WorksOperateDialog(Context context, WorksOperateClick publishWorksClick) {
        super(context, R.style.dialogTranslucent);
        this.publishWorksClick = publishWorksClick;
        oneText = context.getString(R.string.text_photo);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_publish_works;
    }

    @Override
    public void initData() {
        // Each row calls the callback before dismissing, so the callback still runs while the
        // dialog is showing.
        mContentBinding.tvOne.setOnClickListener(view -> {
            publishWorksClick.one();
            dismiss();
        });

        mContentBinding.tvTwo.setOnClickListener(view -> {
            publishWorksClick.two();
            dismiss();
        });

        mContentBinding.tvThree.setOnClickListener(view -> {
            publishWorksClick.three();
            dismiss();
        });

        mContentBinding.tvFour.setOnClickListener(view -> {
            publishWorksClick.four();
            dismiss();
        });
        // Cancel only dismisses and calls no callback.
        mContentBinding.tvCancel.setOnClickListener(view -> dismiss());
        // A null or empty label hides its row, and each of the four rows is decided on its own.
        if (!TextUtils.isEmpty(oneText)){
            mContentBinding.tvOne.setText(oneText);
            mContentBinding.tvOne.setVisibility(View.VISIBLE);
        }else{
            mContentBinding.tvOne.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(twoText)){
            mContentBinding.tvTwo.setText(twoText);
            mContentBinding.tvTwo.setVisibility(View.VISIBLE);
        }else{
            mContentBinding.tvTwo.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(threeText)){
            mContentBinding.tvThree.setText(threeText);
            mContentBinding.tvThree.setVisibility(View.VISIBLE);
        }else{
            mContentBinding.tvThree.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(fourText)){
            mContentBinding.tvFour.setText(fourText);
            mContentBinding.tvFour.setVisibility(View.VISIBLE);
        }else{
            mContentBinding.tvFour.setVisibility(View.GONE);
        }
    }

    public void setOneText(String oneText) {
        this.oneText = oneText;
    }

    public void setTwoText(String twoText) {
        this.twoText = twoText;
    }

    public void setThreeText(String threeText) {
        this.threeText = threeText;
    }

    public void setFourText(String fourText) {
        this.fourText = fourText;
    }

    /**
     * After super.show(), this replaces the visibility chosen in initData whatever the labels
     * hold. If userId equals UserDataCenter's current user id, rows one and two show and rows
     * three and four hide; otherwise it is the reverse. userId must be non-null, since equals is
     * called on it.
     */
    public void show(String userId) {
        super.show();
        mContentBinding.tvOne.setVisibility(userId.equals(UserDataCenter.getInstance().getUserId())? View.VISIBLE:View.GONE);
        mContentBinding.tvTwo.setVisibility(userId.equals(UserDataCenter.getInstance().getUserId())? View.VISIBLE:View.GONE);
        mContentBinding.tvThree.setVisibility(userId.equals(UserDataCenter.getInstance().getUserId())? View.GONE:View.VISIBLE);
        mContentBinding.tvFour.setVisibility(userId.equals(UserDataCenter.getInstance().getUserId())? View.GONE:View.VISIBLE);
    }

    /**
     * One method per row, in row order, each called from that row's click listener.
     */
    public interface WorksOperateClick {
        void one();

        void two();

        void three();

        void four();
    }

    /**
     * Implementation whose four methods do nothing, so a caller can override only the rows it
     * needs.
     */
    public static class WorksOperateAdapter implements WorksOperateClick {

        @Override
        public void one() {

        }

        @Override
        public void two() {

        }

        @Override
        public void three() {

        }

        @Override
        public void four() {

        }
    }

}
