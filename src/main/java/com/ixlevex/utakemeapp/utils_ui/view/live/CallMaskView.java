/*
 * Overlays a four-piece puzzle mask on a call screen, in either a grid layout or a horizontal
 * layout, with a cover image, blur layers, split lines, per-piece price labels and one action
 * button per piece. Construction inflates the layout and reads the view and call modes from XML
 * attributes. setPuzzleMode, or initMaskView which calls it, must run before the other public
 * methods, because it points the shared vcm fields at the active layout's views, wires the click
 * listener and applies the first visibility pass. setMaskData, puzzleCallConnected, lockMask,
 * unlockMask and setCallMode update per-piece hide flags, prices and modes, and each reruns the
 * part of the refresh chain that turns those flags into view visibility. Button clicks are mapped
 * back to a position from 0 to 3 and passed to an OperationCallback.
 */
package com.ixlevex.utakemeapp.utils_ui.view.live;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.data.NewAppConfig;
import com.ixlevex.utakemeapp.data.newdata.live.PuzzleStateEntity;
import com.ixlevex.utakemeapp.databinding.ViewCallMaskBinding;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.log.WriteLogUtil;

/**
 * The inflated binding holds both layouts at once, and only one container is visible at a time;
 * the vcm fields below are the indirection that lets the rest of the class ignore which layout is
 * active.
 */
public class CallMaskView extends FrameLayout {

    // Reference
    private Context mContext;

    // Binding
    private ViewCallMaskBinding mBinding;

    /**
     * The container and cover of whichever layout bindView chose last. Both stay null until
     * setPuzzleMode runs, which is why the cover and container are null-checked in several places.
     */
    private View vcmContainer;
    private ImageView vcmCover;

    /**
     * Index 0 to 3 in every vcm group matches the position argument used by the public methods and
     * by the callback: left top, right top, left bottom and right bottom in the grid, or views 0
     * to 3 in the horizontal layout.
     */
    private ConstraintLayout vcmMask0;
    private ConstraintLayout vcmMask1;
    private ConstraintLayout vcmMask2;
    private ConstraintLayout vcmMask3;

    private ImageView vcmBlur0;
    private ImageView vcmBlur1;
    private ImageView vcmBlur2;
    private ImageView vcmBlur3;

    /**
     * Operation containers hold the action buttons; hideOperation toggles these containers, not
     * the mask pieces.
     */
    private ConstraintLayout vcmClOperate0;
    private ConstraintLayout vcmClOperate1;
    private ConstraintLayout vcmClOperate2;
    private ConstraintLayout vcmClOperate3;

    /**
     * These four buttons are the click targets; their enabled state also gates every click through
     * allEnable.
     */
    private TextView vcmTvOperate0;
    private TextView vcmTvOperate1;
    private TextView vcmTvOperate2;
    private TextView vcmTvOperate3;

    /**
     * Coupon icons and price texts; refreshMaskView writes the price text, and initCheck is the
     * only place here that changes their visibility.
     */
    private ImageView vcmIvCoupon0;
    private ImageView vcmIvCoupon1;
    private ImageView vcmIvCoupon2;
    private ImageView vcmIvCoupon3;

    private TextView vcmTvCoupon0;
    private TextView vcmTvCoupon1;
    private TextView vcmTvCoupon2;
    private TextView vcmTvCoupon3;

    // Callback
    private View.OnClickListener mOnClickListener;
    /**
     * Receives clicks only while set and while all four buttons are enabled; it may stay null, in
     * which case clicks are dropped.
     */
    private OperationCallback mOperationCallback;

    // Data
    private int mViewMode = 0;
    /**
     * mViewMode 1 selects the local refresh path and hides the operation buttons; any other value
     * selects the remote path. mCallMode 0, 1 and 2 drive refreshCallMode, and other values leave
     * the container and cover as they are there.
     */
    private int mCallMode = 0;
    /**
     * 1 selects the horizontal layout; every other value falls to the grid in bindView.
     */
    private int mPuzzleMode = 0;

    /**
     * Read per corner when a button is clicked and passed as buttonState to the callback; they
     * start at 0.
     */
    private int mButtonStateLeftTop = 0;
    private int mButtonStateRightTop = 0;
    private int mButtonStateLeftBottom = 0;
    private int mButtonStateRightBottom = 0;

    /**
     * True means that piece's mask container is GONE, so the video or content beneath shows
     * through; setMaskData, lockMask and unlockMask write these.
     */
    private boolean mMaskHideLeftTop = false;
    private boolean mMaskHideRightTop = false;
    private boolean mMaskHideLeftBottom = false;
    private boolean mMaskHideRightBottom = false;

    /**
     * Raw price numbers per piece, formatted into the coupon text by refreshMaskView.
     */
    private int mMaskPriceLeftTop = 0;
    private int mMaskPriceRightTop = 0;
    private int mMaskPriceLeftBottom = 0;
    private int mMaskPriceRightBottom = 0;

    /**
     * Until puzzleCallConnected sets this, both refresh paths hide all mask pieces and split
     * lines.
     */
    private boolean mCallConnected = false;

    /**
     * Keeps the last array accepted by setMaskData; the hide flags and prices above are copied out
     * of it at that time.
     */
    private PuzzleStateEntity[] mPuzzleStateEntity;

    /**
     * Init
     */
    public CallMaskView(@NonNull Context context) {
        // Every constructor funnels into the three-argument form so attributes are read and the
        // layout inflated exactly once.
        this(context, null);
    }

    public CallMaskView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CallMaskView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only reads attributes and inflates; the vcm fields stay unbound until setPuzzleMode is
        // called.
        initView(context, attrs, defStyleAttr);
    }

    private void initView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        mContext = context;

        // Attributes are read before inflating, but nothing in initUi depends on them; the modes
        // take effect later in setPuzzleMode's visibility pass.
        initData(context, attrs, defStyleAttr);
        initUi();
    }

    private void initData(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // Reads from the theme so a style passed through defStyleAttr can supply the modes; the
        // TypedArray is recycled right after, so it must not be kept.
        final TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CallMaskView, defStyleAttr, 0);
        // Without attributes both stay 0.
        mViewMode = typedArray.getInt(R.styleable.CallMaskView_cmv_view_mode, 0);
        mCallMode = typedArray.getInt(R.styleable.CallMaskView_cmv_call_mode, 0);
        typedArray.recycle();
    }

    private void initUi() {
        final LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        // Inflated with no parent and then added by hand, so the layout's root becomes the only
        // child of this FrameLayout.
        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.view_call_mask, null, false);
        final View contentView = mBinding.getRoot();
        addView(contentView);
    }

    public void initMaskView(int puzzleMode, String url) {
        // Order matters: setPuzzleMode binds vcmCover, and setMaskBg then loads into it; reversed,
        // the load would target a null or stale cover.
        setPuzzleMode(puzzleMode);
        setMaskBg(url);
    }

    public void setPuzzleMode(int puzzleMode) {
        mPuzzleMode = puzzleMode;
        // Rebinding must come before initUiEvent, which attaches listeners to the freshly bound
        // buttons, and before the visibility pass, which dereferences the mask, blur and operate
        // fields without null checks.
        bindView();
        initUiEvent();
        initUiVisibility();
    }

    private void bindView() {
        // default is placed on the grid case, so an unknown mode such as 5 still binds the grid;
        // refreshSplitLine has no such default and does nothing for that mode.
        switch (mPuzzleMode) {
            default:
            case 0:
                mBinding.vcmClPuzzleContainer.setVisibility(VISIBLE);
                mBinding.vcmClPuzzleContainerMode2.setVisibility(GONE);

                bindViewByModeGrid();
                break;

            case 1:
                mBinding.vcmClPuzzleContainer.setVisibility(GONE);
                mBinding.vcmClPuzzleContainerMode2.setVisibility(VISIBLE);

                bindViewByModeHorizontal();
                break;
        }
    }

    private void bindViewByModeGrid() {
        // Points every shared field at the grid views, replacing any horizontal bindings from an
        // earlier call.
        vcmContainer = mBinding.vcmClPuzzleContainer;
        vcmCover = mBinding.vcmIvCover;

        vcmMask0 = mBinding.vcmClLeftTop;
        vcmMask1 = mBinding.vcmClRightTop;
        vcmMask2 = mBinding.vcmClLeftBottom;
        vcmMask3 = mBinding.vcmClRightBottom;

        vcmBlur0 = mBinding.vcmClLeftTopBlur;
        vcmBlur1 = mBinding.vcmClRightTopBlur;
        vcmBlur2 = mBinding.vcmClLeftBottomBlur;
        vcmBlur3 = mBinding.vcmClRightBottomBlur;

        vcmClOperate0 = mBinding.vcmClLeftTopOperate;
        vcmClOperate1 = mBinding.vcmClRightTopOperate;
        vcmClOperate2 = mBinding.vcmClLeftBottomOperate;
        vcmClOperate3 = mBinding.vcmClRightBottomOperate;

        vcmTvOperate0 = mBinding.vcmTvLeftTop;
        vcmTvOperate1 = mBinding.vcmTvRightTop;
        vcmTvOperate2 = mBinding.vcmTvLeftBottom;
        vcmTvOperate3 = mBinding.vcmTvRightBottom;

        vcmIvCoupon0 = mBinding.vcmIvCouponLeftTop;
        vcmTvCoupon0 = mBinding.vcmTvCouponLeftTop;

        vcmIvCoupon1 = mBinding.vcmIvCouponRightTop;
        vcmTvCoupon1 = mBinding.vcmTvCouponRightTop;

        vcmIvCoupon2 = mBinding.vcmIvCouponLeftBottom;
        vcmTvCoupon2 = mBinding.vcmTvCouponLeftBottom;

        vcmIvCoupon3 = mBinding.vcmIvCouponRightBottom;
        vcmTvCoupon3 = mBinding.vcmTvCouponRightBottom;
    }

    private void bindViewByModeHorizontal() {
        // Same shape as the grid binding, so the rest of the class can address pieces 0 to 3
        // without knowing which layout is active.
        vcmContainer = mBinding.vcmClPuzzleContainerMode2;
        vcmCover = mBinding.vcmIvCoverMode2;

        vcmMask0 = mBinding.vcmClView0Mode2;
        vcmMask1 = mBinding.vcmClView1Mode2;
        vcmMask2 = mBinding.vcmClView2Mode2;
        vcmMask3 = mBinding.vcmClView3Mode2;

        vcmBlur0 = mBinding.vcmClView0BlurMode2;
        vcmBlur1 = mBinding.vcmClView1BlurMode2;
        vcmBlur2 = mBinding.vcmClView2BlurMode2;
        vcmBlur3 = mBinding.vcmClView3BlurMode2;

        vcmClOperate0 = mBinding.vcmClView0OperateMode2;
        vcmClOperate1 = mBinding.vcmClView1OperateMode2;
        vcmClOperate2 = mBinding.vcmClView2OperateMode2;
        vcmClOperate3 = mBinding.vcmClView3OperateMode2;

        vcmTvOperate0 = mBinding.vcmTvView0Mode2;
        vcmTvOperate1 = mBinding.vcmTvView1Mode2;
        vcmTvOperate2 = mBinding.vcmTvView2Mode2;
        vcmTvOperate3 = mBinding.vcmTvView3Mode2;

        vcmIvCoupon0 = mBinding.vcmIvCouponView0Mode2;
        vcmTvCoupon0 = mBinding.vcmTvCouponView0Mode2;

        vcmIvCoupon1 = mBinding.vcmIvCouponView1Mode2;
        vcmTvCoupon1 = mBinding.vcmTvCouponView1Mode2;

        vcmIvCoupon2 = mBinding.vcmIvCouponView2Mode2;
        vcmTvCoupon2 = mBinding.vcmTvCouponView2Mode2;

        vcmIvCoupon3 = mBinding.vcmIvCouponView3Mode2;
        vcmTvCoupon3 = mBinding.vcmTvCouponView3Mode2;
    }

    public void setButtonEnable(int position, boolean isEnable) {
        // Positions outside 0 to 3 leave targetButton null and make this call a no-op.
        TextView targetButton = null;

        switch (position) {
            case 0:
                targetButton = vcmTvOperate0;
                break;

            case 1:
                targetButton = vcmTvOperate1;
                break;

            case 2:
                targetButton = vcmTvOperate2;
                break;

            case 3:
                targetButton = vcmTvOperate3;
                break;
        }

        if (targetButton != null) {
            if (isEnable) {
                // Enabled buttons show the open text and disabled ones the wait text, so text and
                // enabled state always change together here.
                targetButton.setText(R.string.call_mask_open);
                targetButton.setEnabled(true);
            } else {
                targetButton.setText(R.string.call_mask_wait);
                targetButton.setEnabled(false);
            }
        }
    }

    /**
     * Dereferences all four buttons without checks, so setPuzzleMode must have run first.
     */
    public void setAllButtonEnable(boolean isEnable) {
        if (isEnable) {
            vcmTvOperate0.setText(R.string.call_mask_open);
            vcmTvOperate0.setEnabled(true);

            vcmTvOperate1.setText(R.string.call_mask_open);
            vcmTvOperate1.setEnabled(true);

            vcmTvOperate2.setText(R.string.call_mask_open);
            vcmTvOperate2.setEnabled(true);

            vcmTvOperate3.setText(R.string.call_mask_open);
            vcmTvOperate3.setEnabled(true);
        } else {
            vcmTvOperate0.setText(R.string.call_mask_wait);
            vcmTvOperate0.setEnabled(false);

            vcmTvOperate1.setText(R.string.call_mask_wait);
            vcmTvOperate1.setEnabled(false);

            vcmTvOperate2.setText(R.string.call_mask_wait);
            vcmTvOperate2.setEnabled(false);

            vcmTvOperate3.setText(R.string.call_mask_wait);
            vcmTvOperate3.setEnabled(false);
        }
    }

    /**
     * Only re-enables; there is no disabling branch, and an out-of-range position does nothing.
     */
    public void resetButton(int position) {
        switch (position) {
            case 0:
                vcmTvOperate0.setText(R.string.call_mask_open);
                vcmTvOperate0.setEnabled(true);
                break;

            case 1:
                vcmTvOperate1.setText(R.string.call_mask_open);
                vcmTvOperate1.setEnabled(true);
                break;

            case 2:
                vcmTvOperate2.setText(R.string.call_mask_open);
                vcmTvOperate2.setEnabled(true);
                break;

            case 3:
                vcmTvOperate3.setText(R.string.call_mask_open);
                vcmTvOperate3.setEnabled(true);
                break;
        }
    }

    private void initUiEvent() {
        // Built again on every setPuzzleMode call and attached only to the buttons of the layout
        // bound at that moment; each case forwards the view so doOperationCallback can work out
        // the position from its id.
        mOnClickListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both layouts' ids are listed, because the same listener serves whichever layout
                // is bound.
                switch (v.getId()) {
                    case R.id.vcm_tv_left_top:
                    case R.id.vcm_tv_view0_mode2:
                        doOperationCallback(v);
                        break;

                    case R.id.vcm_tv_right_top:
                    case R.id.vcm_tv_view1_mode2:
                        doOperationCallback(v);
                        break;

                    case R.id.vcm_tv_left_bottom:
                    case R.id.vcm_tv_view2_mode2:
                        doOperationCallback(v);
                        break;

                    case R.id.vcm_tv_right_bottom:
                    case R.id.vcm_tv_view3_mode2:
                        doOperationCallback(v);
                        break;
                }
            }
        };

        vcmTvOperate0.setOnClickListener(mOnClickListener);
        vcmTvOperate1.setOnClickListener(mOnClickListener);
        vcmTvOperate2.setOnClickListener(mOnClickListener);
        vcmTvOperate3.setOnClickListener(mOnClickListener);
    }

    private void doOperationCallback(View v) {
        // Without a registered callback the click is dropped before any mapping.
        if (mOperationCallback == null) return;

        int position = 0;
        int buttonState = 0;

        // The id gives the position and the matching corner's button state; for example a tap on
        // vcm_tv_view2_mode2 yields position 2 with mButtonStateLeftBottom.
        switch (v.getId()) {
            case R.id.vcm_tv_left_top:
            case R.id.vcm_tv_view0_mode2:
                position = 0;
                buttonState = mButtonStateLeftTop;
                break;

            case R.id.vcm_tv_right_top:
            case R.id.vcm_tv_view1_mode2:
                position = 1;
                buttonState = mButtonStateRightTop;
                break;

            case R.id.vcm_tv_left_bottom:
            case R.id.vcm_tv_view2_mode2:
                position = 2;
                buttonState = mButtonStateLeftBottom;
                break;

            case R.id.vcm_tv_right_bottom:
            case R.id.vcm_tv_view3_mode2:
                position = 3;
                buttonState = mButtonStateRightBottom;
                break;

            default:
                return;
        }

        // A click goes through only when all four buttons are enabled: after setButtonEnable(2,
        // false), a tap on position 0 also returns here.
        if (!allEnable()) return;

        mOperationCallback.onOperationClicked(v, position, buttonState);
    }

    /**
     * ANDs the enabled flags of the four bound buttons; a single disabled button makes the result
     * false.
     */
    private boolean allEnable() {
        boolean enable = true;
        enable &= vcmTvOperate0.isEnabled();
        enable &= vcmTvOperate1.isEnabled();
        enable &= vcmTvOperate2.isEnabled();
        enable &= vcmTvOperate3.isEnabled();
        return enable;
    }


    /**
     * Common
     */
    private void initUiVisibility() {
        // Order matters: the mask refresh can set the cover visibility, and refreshCallMode runs
        // after it so the call mode gets the last word on container and cover; initCheck runs last
        // so its hiding of coupons is not followed by anything that touches them.
        refreshOperationButton();
        refreshAllMaskView();
        refreshCallMode();
        initCheck();
    }

    private void initCheck() {
        NewAppConfig appConfig = NewAppConfig.getInstance();
        // When the app config reports it is in check mode, every coupon icon and price text of the
        // bound layout is hidden; no other method here makes them visible again.
        if (appConfig.isInCheck()) {
            //复核营渲染
            vcmIvCoupon0.setVisibility(GONE);
            vcmTvCoupon0.setVisibility(GONE);
            vcmIvCoupon1.setVisibility(GONE);
            vcmTvCoupon1.setVisibility(GONE);
            vcmIvCoupon2.setVisibility(GONE);
            vcmTvCoupon2.setVisibility(GONE);
            vcmIvCoupon3.setVisibility(GONE);
            vcmTvCoupon3.setVisibility(GONE);
        }
    }

    private void refreshCallMode() {
        // Mode 0 hides container and cover; mode 1 shows the container and decides the cover
        // below; mode 2 shows both. Any other value changes nothing.
        switch (mCallMode) {
            case 0:
                if (vcmContainer != null)
                    vcmContainer.setVisibility(GONE);
                if (vcmCover != null)
                    vcmCover.setVisibility(GONE);
                break;

            case 1:
                if (vcmContainer != null)
                    vcmContainer.setVisibility(VISIBLE);
                // In local view mode the cover stays hidden and the per-mask rule is skipped.
                if (mViewMode == 1) {
                    if (vcmCover != null)
                        vcmCover.setVisibility(GONE);
                    return;
                }
                // Any revealed piece hides the cover; only with all four masks in place is the
                // cover shown, e.g. after unlockMask(1) the cover goes GONE on the next
                // refreshCallMode.
                if (mMaskHideLeftTop || mMaskHideRightTop || mMaskHideLeftBottom || mMaskHideRightBottom) {
                    if (vcmCover != null)
                        vcmCover.setVisibility(GONE);
                } else {
                    if (vcmCover != null)
                        vcmCover.setVisibility(VISIBLE);
                }
                break;

            case 2:
                if (vcmContainer != null)
                    vcmContainer.setVisibility(VISIBLE);
                if (vcmCover != null)
                    vcmCover.setVisibility(VISIBLE);
                break;
        }
    }

    private void refreshOperationButton() {
        // Local view mode (1) hides all four operation containers; every other mode shows them.
        if (mViewMode != 1) {
            hideAllOperation(false);
        } else {
            hideAllOperation(true);
        }
    }

    private void refreshSplitLine() {
        // Handles only modes 0 and 1; other values leave the split lines as they are.
        switch (mPuzzleMode) {
            case 0:
                refreshSplitLineByModeGrid();
                break;

            case 1:
                refreshSplitLineByModeHorizontal();
                break;
        }
    }

    private void refreshSplitLineByModeGrid() {
        // A grid line becomes INVISIBLE, keeping its layout space, only when both pieces of its
        // pair are revealed; for example unlocking 0 and 1 hides vcmVSplitVertical0 while the
        // other three lines stay visible.
        if (mMaskHideLeftTop && mMaskHideRightTop) {
            mBinding.vcmVSplitVertical0.setVisibility(INVISIBLE);
        } else {
            mBinding.vcmVSplitVertical0.setVisibility(VISIBLE);
        }

        if (mMaskHideLeftBottom && mMaskHideRightBottom) {
            mBinding.vcmVSplitVertical1.setVisibility(INVISIBLE);
        } else {
            mBinding.vcmVSplitVertical1.setVisibility(VISIBLE);
        }

        if (mMaskHideLeftTop && mMaskHideLeftBottom) {
            mBinding.vcmVSplitHorizontal0.setVisibility(INVISIBLE);
        } else {
            mBinding.vcmVSplitHorizontal0.setVisibility(VISIBLE);
        }

        if (mMaskHideRightTop && mMaskHideRightBottom) {
            mBinding.vcmVSplitHorizontal1.setVisibility(INVISIBLE);
        } else {
            mBinding.vcmVSplitHorizontal1.setVisibility(VISIBLE);
        }
    }

    private void refreshSplitLineByModeHorizontal() {
        if (mMaskHideLeftTop && mMaskHideRightTop) {
            mBinding.vcmVSplitHorizontalLine0Mode2.setVisibility(INVISIBLE);
        } else {
            mBinding.vcmVSplitHorizontalLine0Mode2.setVisibility(VISIBLE);
        }

        if (mMaskHideRightTop && mMaskHideLeftBottom) {
            mBinding.vcmVSplitHorizontalLine1Mode2.setVisibility(INVISIBLE);
        } else {
            mBinding.vcmVSplitHorizontalLine1Mode2.setVisibility(VISIBLE);
        }

        if (mMaskHideLeftBottom && mMaskHideRightBottom) {
            mBinding.vcmVSplitHorizontalLine2Mode2.setVisibility(INVISIBLE);
        } else {
            mBinding.vcmVSplitHorizontalLine2Mode2.setVisibility(VISIBLE);
        }
    }

    /**
     * 刷新本地拼图
     */
    private void refreshAllLocalMaskView() {
        // Before the call connects, or while no piece is revealed, the local path shows nothing at
        // all: cover, all four masks and every split line are hidden.
        if (!mCallConnected || (!mMaskHideLeftTop && !mMaskHideRightTop && !mMaskHideLeftBottom && !mMaskHideRightBottom)) {
            if (vcmCover != null)
                vcmCover.setVisibility(GONE);

            vcmMask0.setVisibility(GONE);
            vcmMask1.setVisibility(GONE);
            vcmMask2.setVisibility(GONE);
            vcmMask3.setVisibility(GONE);
            setAllSplitLineVisibility(false);
        } else {
            if (vcmCover != null)
                vcmCover.setVisibility(GONE);

            // Blurs are made semi-transparent here, unlike the remote path, which leaves alpha
            // untouched.
            vcmBlur0.setAlpha(0.6f);
            vcmBlur1.setAlpha(0.6f);
            vcmBlur2.setAlpha(0.6f);
            vcmBlur3.setAlpha(0.6f);

            vcmBlur0.setVisibility(VISIBLE);
            vcmBlur1.setVisibility(VISIBLE);
            vcmBlur2.setVisibility(VISIBLE);
            vcmBlur3.setVisibility(VISIBLE);
            // The per-piece refresh then shows the masks that are still locked and hides the
            // revealed ones; split lines are not recomputed on this path.
            refreshMaskView(0);
            refreshMaskView(1);
            refreshMaskView(2);
            refreshMaskView(3);
        }
    }

    /**
     * 设置所有分割线
     */
    private void setAllSplitLineVisibility(boolean isVisibility) {
        // Touches the lines of both layouts whatever the puzzle mode, so the hidden layout's lines
        // change too.
        if (isVisibility) {
            mBinding.vcmVSplitVertical0.setVisibility(VISIBLE);
            mBinding.vcmVSplitVertical1.setVisibility(VISIBLE);
            mBinding.vcmVSplitHorizontal0.setVisibility(VISIBLE);
            mBinding.vcmVSplitHorizontal1.setVisibility(VISIBLE);

            mBinding.vcmVSplitHorizontalLine0Mode2.setVisibility(VISIBLE);
            mBinding.vcmVSplitHorizontalLine1Mode2.setVisibility(VISIBLE);
            mBinding.vcmVSplitHorizontalLine2Mode2.setVisibility(VISIBLE);
        } else {
            mBinding.vcmVSplitVertical0.setVisibility(INVISIBLE);
            mBinding.vcmVSplitVertical1.setVisibility(INVISIBLE);
            mBinding.vcmVSplitHorizontal0.setVisibility(INVISIBLE);
            mBinding.vcmVSplitHorizontal1.setVisibility(INVISIBLE);

            mBinding.vcmVSplitHorizontalLine0Mode2.setVisibility(INVISIBLE);
            mBinding.vcmVSplitHorizontalLine1Mode2.setVisibility(INVISIBLE);
            mBinding.vcmVSplitHorizontalLine2Mode2.setVisibility(INVISIBLE);
        }
    }

    /**
     * 刷新远程拼图
     */
    private void refreshAllRemoteMaskView() {
        // Call mode 2 or an unconnected call hides every mask piece and split line on the remote
        // path.
        if (mCallMode == 2 || !mCallConnected) {
            vcmMask0.setVisibility(GONE);
            vcmMask1.setVisibility(GONE);
            vcmMask2.setVisibility(GONE);
            vcmMask3.setVisibility(GONE);

            setAllSplitLineVisibility(false);
        } else {
            // Split lines are recomputed from the hide flags before the pieces are refreshed.
            refreshSplitLine();

            // With at least one piece revealed, the cover is dropped and blurs are shown under the
            // remaining masks.
            if (mMaskHideLeftTop || mMaskHideRightTop || mMaskHideLeftBottom || mMaskHideRightBottom) {
                if (vcmCover != null)
                    vcmCover.setVisibility(GONE);

                vcmBlur0.setVisibility(VISIBLE);
                vcmBlur1.setVisibility(VISIBLE);
                vcmBlur2.setVisibility(VISIBLE);
                vcmBlur3.setVisibility(VISIBLE);

                refreshMaskView(0);
                refreshMaskView(1);
                refreshMaskView(2);
                refreshMaskView(3);
            } else {
                // No piece is revealed here, so the refresh already makes all four masks visible;
                // the explicit calls below repeat that and then remove the blurs.
                refreshMaskView(0);
                refreshMaskView(1);
                refreshMaskView(2);
                refreshMaskView(3);

                vcmMask0.setVisibility(VISIBLE);
                vcmMask1.setVisibility(VISIBLE);
                vcmMask2.setVisibility(VISIBLE);
                vcmMask3.setVisibility(VISIBLE);

                vcmBlur0.setVisibility(GONE);
                vcmBlur1.setVisibility(GONE);
                vcmBlur2.setVisibility(GONE);
                vcmBlur3.setVisibility(GONE);
            }
        }
    }

    /**
     * 刷新所有拼图
     */
    private void refreshAllMaskView() {
        // Mode 1 takes the local path; every other view mode takes the remote path.
        if (mViewMode == 1) {
            refreshAllLocalMaskView();
        } else {
            refreshAllRemoteMaskView();
        }
    }

    private void refreshMaskView(int position) {
        ConstraintLayout targetOperateContainer = null;
        boolean hide = false;
        // The price text is filled with the formatted call unit string; with a price of 30 and a
        // format such as "%d", the label reads "30".
        String price = "";
        TextView targetPriceView = null;

        switch (position) {
            case 0:
                targetOperateContainer = vcmMask0;
                hide = mMaskHideLeftTop;
                targetPriceView = vcmTvCoupon0;
                price = String.format(getContext().getString(R.string.text_call_unit), mMaskPriceLeftTop);
                break;

            case 1:
                targetOperateContainer = vcmMask1;
                hide = mMaskHideRightTop;
                targetPriceView = vcmTvCoupon1;
                price = String.format(getContext().getString(R.string.text_call_unit), mMaskPriceRightTop);
                break;

            case 2:
                targetOperateContainer = vcmMask2;
                hide = mMaskHideLeftBottom;
                targetPriceView = vcmTvCoupon2;
                price = String.format(getContext().getString(R.string.text_call_unit), mMaskPriceLeftBottom);
                break;

            case 3:
                targetOperateContainer = vcmMask3;
                hide = mMaskHideRightBottom;
                targetPriceView = vcmTvCoupon3;
                price = String.format(getContext().getString(R.string.text_call_unit), mMaskPriceRightBottom);
                break;

            // Positions outside 0 to 3 return before any view is touched.
            default:
                return;
        }

        // A null price view means the coupon fields were never bound; this is logged with the
        // position instead of thrown, but the container line below still needs a bound mask.
        if (targetPriceView != null)
            targetPriceView.setText(price);
        else {
            LogUtil.e("============= targetPriceView = null");
            WriteLogUtil.write("============= targetPriceView = null, position = " + position);
        }

        // A hidden flag maps to GONE, so a revealed piece takes no space and its blur or cover
        // layer underneath can show.
        int visibility = hide ? GONE : VISIBLE;
        targetOperateContainer.setVisibility(visibility);
    }

    public void setOperationCallback(OperationCallback cb) {
        // Replaces any earlier callback; passing null stops clicks from being forwarded.
        mOperationCallback = cb;
    }

    public void setCallMode(int callMode) {
        mCallMode = callMode;
        // Only the container and cover are refreshed; masks and split lines keep their last state
        // until another refresh, so a switch to mode 2 does not hide masks already on screen.
        refreshCallMode();
    }

    /**
     * Re-covers all four pieces one by one, refreshing split lines after each.
     */
    public void lockMaskAll() {
        lockMask(0);
        lockMask(1);
        lockMask(2);
        lockMask(3);
    }

    /**
     * Locking clears the hide flag so the mask comes back; only this piece and the split lines are
     * refreshed, not the cover or blurs.
     */
    public void lockMask(int position) {
        switch (position) {
            case 0:
                mMaskHideLeftTop = false;
                break;

            case 1:
                mMaskHideRightTop = false;
                break;

            case 2:
                mMaskHideLeftBottom = false;
                break;

            case 3:
                mMaskHideRightBottom = false;
                break;

            default:
                return;
        }
        refreshMaskView(position);
        refreshSplitLine();
    }

    /**
     * Unlocking sets the hide flag, making this piece's mask GONE; an out-of-range position
     * returns without any refresh.
     */
    public void unlockMask(int position) {
        switch (position) {
            case 0:
                mMaskHideLeftTop = true;
                break;

            case 1:
                mMaskHideRightTop = true;
                break;

            case 2:
                mMaskHideLeftBottom = true;
                break;

            case 3:
                mMaskHideRightBottom = true;
                break;

            default:
                return;
        }
        refreshMaskView(position);
        refreshSplitLine();
    }

    /**
     * Applies the same hide flag to all four operation containers of the bound layout.
     */
    public void hideAllOperation(boolean hide) {
        hideOperation(0, hide);
        hideOperation(1, hide);
        hideOperation(2, hide);
        hideOperation(3, hide);
    }

    public void hideOperation(int position, boolean hide) {
        ConstraintLayout targetOperateContainer = null;

        switch (position) {
            case 0:
                targetOperateContainer = vcmClOperate0;
                break;

            case 1:
                targetOperateContainer = vcmClOperate1;
                break;

            case 2:
                targetOperateContainer = vcmClOperate2;
                break;

            case 3:
                targetOperateContainer = vcmClOperate3;
                break;

            default:
                return;
        }

        // GONE rather than INVISIBLE, so a hidden operation container gives up its space.
        int visibility = hide ? GONE : VISIBLE;
        targetOperateContainer.setVisibility(visibility);
    }

    public void setMaskBg(String url) {
        // The cover is shown as soon as a background is set, whatever the call mode; a later
        // refreshCallMode or mask refresh may hide it again.
        if (vcmCover != null)
            vcmCover.setVisibility(VISIBLE);

        // Relies on setPuzzleMode having bound vcmCover, as initMaskView ensures.
        ImageUtils.loadImage(this, url, vcmCover);
    }

    public void puzzleCallConnected() {
        // From here on both refresh paths can show masks; the flag is never set back to false in
        // this class.
        mCallConnected = true;
        refreshAllMaskView();
    }

    public void setMaskData(PuzzleStateEntity[] callHeartState) {
        // The whole array is logged as JSON before validation, so rejected input is logged too.
        LogUtil.e("============= setMaskData : callHeartState = " + new Gson().toJson(callHeartState));
        // Fewer than four entries, or null, leaves all flags, prices and the stored array
        // unchanged; entries past index 3 are ignored.
        if (callHeartState == null || callHeartState.length < 4) {
            return;
        }

        mPuzzleStateEntity = callHeartState;

        // action 2 means the mask is hidden
        mMaskHideLeftTop = callHeartState[0].action == 2;
        mMaskPriceLeftTop = callHeartState[0].puzzle_price;

        mMaskHideRightTop = callHeartState[1].action == 2;
        mMaskPriceRightTop = callHeartState[1].puzzle_price;

        mMaskHideLeftBottom = callHeartState[2].action == 2;
        mMaskPriceLeftBottom = callHeartState[2].puzzle_price;

        mMaskHideRightBottom = callHeartState[3].action == 2;
        mMaskPriceRightBottom = callHeartState[3].puzzle_price;

        // One refresh after all four entries are copied, so the split lines and cover are computed
        // from a consistent set of flags.
        refreshAllMaskView();
    }

    /**
     * Callback
     */
    public interface OperationCallback {
        /**
         * position is 0 to 3 as mapped from the clicked button's id; buttonState is that corner's
         * state field at click time, and v is the tapped button.
         */
        void onOperationClicked(View v, int position, int buttonState);
    }

}
