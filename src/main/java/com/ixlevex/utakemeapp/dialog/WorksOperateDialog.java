/*
 * Offers up to four text actions, and each one calls the caller's WorksOperateClick method and
 * then dismisses. initData hides any slot whose label is null or empty, so labels must be set with
 * the setters before it reads them. show(target_id) then sets visibility by ownership: slots one
 * and two appear only when the target is the logged-in user, and slots three and four only
 * otherwise.
 */
package com.ixlevex.utakemeapp.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.User;
import com.ixlevex.utakemeapp.databinding.DialogPublishWorksBinding;

public class WorksOperateDialog extends BaseDialogV2<DialogPublishWorksBinding> {

    private String oneText;
    private String twoText;
    private String threeText;
    private String fourText;

    /**
     * Every tap calls this before dismissing, so it must not be null.
     */
    private final WorksOperateClick publishWorksClick;

    public WorksOperateDialog(Context context, WorksOperateClick publishWorksClick) {
        super(context, R.style.dialogTranslucent);
        this.publishWorksClick = publishWorksClick;
    }

    {
        // Instance initializers run after the super constructor returns, so getContext is usable
        // here. Slot one defaults to the photo label, while the other three start null and stay
        // hidden unless a setter supplies text.
        oneText = getContext().getString(R.string.text_photo);
    }

    @Override
    public void initData() {
        mContentBinding.tvOne.setOnClickListener(v -> {
            publishWorksClick.one();
            dismiss();
        });
        mContentBinding.tvTwo.setOnClickListener(v -> {
            publishWorksClick.two();
            dismiss();
        });
        mContentBinding.tvThree.setOnClickListener(v -> {
            publishWorksClick.three();
            dismiss();
        });
        mContentBinding.tvFour.setOnClickListener(v -> {
            publishWorksClick.four();
            dismiss();
        });
        mContentBinding.tvCancel.setOnClickListener(v -> dismiss());
        // With no setter calls, only slot one survives this label check.
        if (!TextUtils.isEmpty(oneText)) {
            mContentBinding.tvOne.setText(oneText);
            mContentBinding.tvOne.setVisibility(View.VISIBLE);
        } else {
            mContentBinding.tvOne.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(twoText)) {
            mContentBinding.tvTwo.setText(twoText);
            mContentBinding.tvTwo.setVisibility(View.VISIBLE);
        } else {
            mContentBinding.tvTwo.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(threeText)) {
            mContentBinding.tvThree.setText(threeText);
            mContentBinding.tvThree.setVisibility(View.VISIBLE);
        } else {
            mContentBinding.tvThree.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(fourText)) {
            mContentBinding.tvFour.setText(fourText);
            mContentBinding.tvFour.setVisibility(View.VISIBLE);
        } else {
            mContentBinding.tvFour.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_publish_works;
    }

    public interface WorksOperateClick {
        void one();

        void two();

        void three();

        void four();
    }

    /**
     * Every method does nothing, so a tap on a slot the subclass does not override just dismisses
     * the dialog.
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

    /**
     * The setters only store the label. initData applies it, so the text shows only if it is set
     * before initData runs.
     */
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
     * These lines run after super.show() and decide visibility by ownership alone, ignoring the
     * labels; target_id must not be null. For the user's own work, slots one and two become
     * visible even if slot two has no label, and slots three and four hide.
     */
    public void show(String target_id) {
        super.show();
        mContentBinding.tvOne.setVisibility(target_id.equals(User.getUser_id()) ? View.VISIBLE : View.GONE);
        mContentBinding.tvTwo.setVisibility(target_id.equals(User.getUser_id()) ? View.VISIBLE : View.GONE);
        mContentBinding.tvThree.setVisibility(!target_id.equals(User.getUser_id()) ? View.VISIBLE : View.GONE);
        mContentBinding.tvFour.setVisibility(target_id.equals(User.getUser_id()) ? View.GONE : View.VISIBLE);
    }

}
