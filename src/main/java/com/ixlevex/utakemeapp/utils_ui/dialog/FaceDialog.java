/*
 * Bottom panel for adjusting face beauty settings during camera preview. initData binds the beauty
 * control to the FilterManager renderer, restores the saved on/off switch, and wires the reset
 * button, the cover and a press-and-hold compare button. The switch state is stored in
 * UserDataCenter and also drives whether the control is enabled and whether the cover blocks it.
 * Reset delegates to FaceBeautyModel and then moves the seek bar to the progress of whichever
 * option group the model reports as current.
 */
package com.ixlevex.utakemeapp.utils_ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.bind.SwitchChangeProxy;
import com.ixlevex.utakemeapp.data.center.user.UserDataCenter;
import com.ixlevex.utakemeapp.databinding.LayoutFaceDialogBinding;
import com.ixlevex.utakemeapp.utils_ui.adapter.FilterAdapter;
import com.ixlevex.utakemeapp.utils_ui.model.FaceBeautyModel;
import com.ixlevex.util.LogUtil;
import com.ixlevex.zego.face.FURenderer;
import com.ixlevex.zego.face.FilterManager;

public class FaceDialog extends BaseDialogV2<LayoutFaceDialogBinding> implements View.OnClickListener, DialogInterface.OnDismissListener {
    private FilterAdapter filterAdapter;
    private FaceBeautyModel faceBeautyModel;

    private boolean mBeautySwitch;

    /**
     * Package-visible. Whatever the second constructor stored here is replaced in initData by the
     * FilterManager renderer.
     */
    FURenderer mFURenderer;

    public FaceDialog(Context context) {
        super(context, R.style.dialogTranslucent_no_dim);
    }

    public FaceDialog(Context context, FURenderer FURenderer) {
        super(context, R.style.dialogTranslucent_no_dim);
        this.mFURenderer = FURenderer;
    }

    @Override
    public void initData() {
        setOnDismissListener(this);
        mContentBinding.faceFrameView.setVisibility(View.VISIBLE);

        // The control sends its changes directly to this renderer.
        mFURenderer = FilterManager.getInstance().getFilter();
        mContentBinding.fuBeautyControl.setOnFUControlListener(mFURenderer);
        faceBeautyModel = new FaceBeautyModel();

        initSwitchAndReset();

        // hold to preview without beauty, release to restore it
        mContentBinding.ivCompare.setOnTouchListener(new View.OnTouchListener() {
            // Returning true consumes the whole gesture, so the button receives UP and CANCEL as
            // well. Because of this, beauty is always restored when the finger lifts or the
            // gesture is cancelled.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        v.setAlpha(0.6f);
                        mContentBinding.fuBeautyControl.setChangeFaceBeautyOpen(false);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        v.setAlpha(1);
                        mContentBinding.fuBeautyControl.setChangeFaceBeautyOpen(true);
                        break;
                }
                return true;
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_face_dialog;
    }

    private void initSwitchAndReset() {
        // The saved switch is applied before the change listener is attached, so restoring the
        // state does not write it back or fire the listener.
        mBeautySwitch = UserDataCenter.getInstance().getBeautySwitch();
        mContentBinding.lfdSwitchBeauty.setChecked(mBeautySwitch);
        setAllBeautyEnable(mBeautySwitch);
        mContentBinding.lfdSwitchBeauty.setOnCheckedChangeListener(new SwitchChangeProxy() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The proxy's own handling runs first. After it, the new state is saved and
                // applied to the panel.
                super.onCheckedChanged(buttonView, isChecked);

                mBeautySwitch = isChecked;
                UserDataCenter.getInstance().setBeautySwitch(mBeautySwitch);
                setAllBeautyEnable(mBeautySwitch);
            }
        });
        // Setting a click listener makes the cover clickable, so while it is visible it takes taps
        // itself. onClick has no case for the cover's id, so nothing further happens; the reset
        // resets all beauty values.
        mContentBinding.lfdLlReset.setOnClickListener(this);
        mContentBinding.lfdVCover.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.ll_filter:
                faceBeautyModel.isFilter();
                break;
            case R.id.ll_beauty:
                faceBeautyModel.isBeautyBase();
                break;
            case R.id.ll_effect:
                faceBeautyModel.isBeautyEffect();
                break;
            case R.id.ll_face:
                faceBeautyModel.isBeautyFace();
                break;
            case R.id.lfd_ll_reset:
                resetAllBeauty();
                break;
        }
    }

    /**
     * The compare button reads the field rather than the parameter; both callers set the field to
     * the same value first. When disabled, the compare button becomes INVISIBLE, which still holds
     * its space, while the cover goes from GONE to VISIBLE.
     */
    private void setAllBeautyEnable(boolean beautyEnable) {
        mContentBinding.ivCompare.setVisibility(mBeautySwitch ? View.VISIBLE : View.INVISIBLE);
        LogUtil.e("BeautyEnable : " + beautyEnable);
        mContentBinding.fuBeautyControl.setChangeFaceBeautyOpen(beautyEnable);
        mContentBinding.lfdVCover.setVisibility(beautyEnable ? View.GONE : View.VISIBLE);
    }

    private void resetAllBeauty() {
        faceBeautyModel.resetAllBeauty();
        // The branches are checked in order: base, then face, then effect. Map keys 1, 2 and 3
        // give the option position for each branch, and that position gives the progress shown. If
        // none of the branches match, the seek bar is left unchanged.
        if (faceBeautyModel.isBeautyBase()) {
            int position = faceBeautyModel.getBeautyOptionsPosition().get(1);
            int progress = faceBeautyModel.getProgress(position);
            mContentBinding.beautyItemSeekBar.getSeekBar().setProgress(progress);
        } else if (faceBeautyModel.isBeautyFace()) {
            int position = faceBeautyModel.getBeautyOptionsPosition().get(2);
            int progress = faceBeautyModel.getProgress(position);
            mContentBinding.beautyItemSeekBar.getSeekBar().setProgress(progress);
        } else if (faceBeautyModel.isBeautyEffect()) {
            int position = faceBeautyModel.getBeautyOptionsPosition().get(3);
            int progress = faceBeautyModel.getProgress(position);
            mContentBinding.beautyItemSeekBar.getSeekBar().setProgress(progress);
        }
    }

    /**
     * Filter strengths are stored as fractions and scaled to a 0–100 progress: a filter_ol of 0.35
     * becomes 35. Types other than 1 and 2 reset the bar to 0.
     */
    private void changeFilterProgress(int type) {
        switch (type) {
            case 1:
                mContentBinding.beautyFilterSeekBar.getSeekBar().setProgress((int) (faceBeautyModel.getFaceBean().filter_baby * 100));
                break;
            case 2:
                mContentBinding.beautyFilterSeekBar.getSeekBar().setProgress((int) (faceBeautyModel.getFaceBean().filter_ol * 100));
                break;
            default:
                mContentBinding.beautyFilterSeekBar.getSeekBar().setProgress(0);
                break;
        }
    }

    /**
     * The group the model reports as current is drawn white and every other group grey, with the
     * same colour applied to both its label and its tinted icon.
     */
    private void changeStatus() {
        mContentBinding.tvFilter.setTextColor(faceBeautyModel.isFilter() ? Color.parseColor("#ffffff") : Color.parseColor("#848484"));
        mContentBinding.tvBeauty.setTextColor(faceBeautyModel.isBeautyBase() ? Color.parseColor("#ffffff") : Color.parseColor("#848484"));
        mContentBinding.tvFace.setTextColor(faceBeautyModel.isBeautyFace() ? Color.parseColor("#ffffff") : Color.parseColor("#848484"));
        mContentBinding.tvEffect.setTextColor(faceBeautyModel.isBeautyEffect() ? Color.parseColor("#ffffff") : Color.parseColor("#848484"));

        mContentBinding.ivFilter.setColorFilter(faceBeautyModel.isFilter() ? Color.parseColor("#ffffff") : Color.parseColor("#848484"), PorterDuff.Mode.SRC_IN);
        mContentBinding.ivBeauty.setColorFilter(faceBeautyModel.isBeautyBase() ? Color.parseColor("#ffffff") : Color.parseColor("#848484"), PorterDuff.Mode.SRC_IN);
        mContentBinding.ivFace.setColorFilter(faceBeautyModel.isBeautyFace() ? Color.parseColor("#ffffff") : Color.parseColor("#848484"), PorterDuff.Mode.SRC_IN);
        mContentBinding.ivEffect.setColorFilter(faceBeautyModel.isBeautyEffect() ? Color.parseColor("#ffffff") : Color.parseColor("#848484"), PorterDuff.Mode.SRC_IN);

    }

    /**
     * Registered with the dialog in initData, so the panel's own dismiss handling runs on every
     * close.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        // The hide animation is run only when the control is set visible.
        if (mContentBinding.fuBeautyControl.getVisibility() == View.VISIBLE) {
            mContentBinding.fuBeautyControl.hideBottomLayoutAnimator();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }
}
