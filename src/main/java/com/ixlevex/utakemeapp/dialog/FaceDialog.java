/*
 * A bottom-style dialog with three tabs: a filter, basic beauty (whiten, blush, smooth) and face
 * shape. Each choice is applied live through the shared SenseTimeManagerForFilter and recorded in
 * a FaceBean. initData loads the FaceBean from the user's stored JSON, builds the item lists and
 * adapters from it, and then wires the click and seek-bar listeners. mBeautyOptionsPosition tracks
 * the active tab, and beautyOptionsPosition remembers the selected item in each tab, so switching
 * tabs restores the highlight and slider. The bean is written back as JSON only in onDismiss.
 */
package com.ixlevex.utakemeapp.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.SeekBar;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.adapter.BeautyItemAdapter;
import com.ixlevex.utakemeapp.adapter.FilterAdapter;
import com.ixlevex.utakemeapp.bean.BeautyItem;
import com.ixlevex.utakemeapp.bean.FaceBean;
import com.ixlevex.utakemeapp.data.User;
import com.ixlevex.utakemeapp.databinding.LayoutFaceDialogBinding;
import com.ixlevex.util.JsonUtil;
import com.ixlevex.zego.bean.FilterItem;
import com.ixlevex.zego.bean.config.BluedBeautifyKey;
import com.ixlevex.zego.filter.SenseTimeManagerForFilter;
import com.ixlevex.zego.utils.FileUtils;
import com.ixlevex.zego.utils.FilterManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FaceDialog extends BaseDialogV2<LayoutFaceDialogBinding>
        implements View.OnClickListener, DialogInterface.OnDismissListener{

    /**
     * Parameter key that the item seek bar writes to. It starts as whiten and is reassigned by
     * calculateBeautyIndex whenever a beauty or face item becomes selected.
     */
    private BluedBeautifyKey.KEY mCurrentBeautyIndex = BluedBeautifyKey.KEY.ST_BEAUTIFY_WHITEN_STRENGTH;
    private final SenseTimeManagerForFilter managerForFilter = FilterManager.getInstance().getFilter();
    /**
     * These three values name the tabs, are the possible values of mBeautyOptionsPosition, and are
     * the keys of beautyLists and beautyOptionsPosition.
     */
    public static final int FILTER = 0;
    public static final int BEAUTY = 1;
    public static final int FACE = 2;
    private FilterAdapter filterAdapter ;
    /**
     * Starts at FILTER, so the dialog opens on the filter tab with the grid showing filterAdapter.
     */
    private int mBeautyOptionsPosition = 0;
    /**
     * Keyed by "baseBeauty" and "professionalBeauty"; onClick looks the adapters up by these same
     * strings.
     */
    private final ArrayMap<String, BeautyItemAdapter> beautyItemAdapters = new ArrayMap<>();
    /**
     * Only BEAUTY and FACE have entries. In each list, index 0 is the blank item and the later
     * indices follow the order they are added in initFilterData.
     */
    private final ArrayMap<Integer, List<BeautyItem>> beautyLists = new ArrayMap<>();
    /**
     * Selected item index per tab. A value of 0 means the blank entry, and that tab's slider stays
     * hidden.
     */
    private final ArrayMap<Integer, Integer> beautyOptionsPosition = new ArrayMap<>();
    private FaceBean faceBean;

    /**
     * Paths relative to the app's external files directory, joined with it when the filter list is
     * built.
     */
    private static final String OL_MODE = "filter_portrait/filter_style_ol.model";
    private static final String BABY_MODE = "filter_portrait/filter_style_babypink.model";

    public FaceDialog(Context context) {
        super(context, R.style.dialogTranslucent_no_dim);
    }

    @Override
    public void initData() {
        setOnDismissListener(this);
        // When toBean yields null, a fresh FaceBean is used, so the rest of the dialog can use
        // faceBean without null checks.
        faceBean = JsonUtil.toBean(User.getUserFace(), FaceBean.class);
        if (faceBean == null) {
            faceBean = new FaceBean();
        }


        // initFilterData reads faceBean's fields to seed item progress, so it must run after
        // faceBean is assigned above.
        FileUtils.initFilerData(getContext(), "filter_portrait");
        initFilterData();
        List<FilterItem> filterList = new ArrayList<>();
        // List order is a contract: position 0 is "none" with a null model, 1 is baby pink and 2
        // is OL. changeFilterProgress and the filter seek-bar listener hard-code positions 1 and 2
        // to match.
        filterList.add(new FilterItem(getContext().getString(R.string.text_shape_null), R.drawable.ic_beauty_null, null));
        File filesDir = getContext().getExternalFilesDir(null);
        filterList.add(new FilterItem(getContext().getString(R.string.text_filter_pink), R.drawable.filter_style_babypink, new File(filesDir, BABY_MODE).getAbsolutePath()));
        filterList.add(new FilterItem(getContext().getString(R.string.text_filter_lady), R.drawable.filter_style_ol, new File(filesDir, OL_MODE).getAbsolutePath()));

        filterAdapter = new FilterAdapter(getContext(), filterList);
        // Grid of five columns; the same RecyclerView is reused for all three tabs by swapping
        // adapters in onClick.
        mContentBinding.rvBeautyBase.setLayoutManager(new GridLayoutManager(getContext(), 5));
        mContentBinding.rvBeautyBase.setAdapter(filterAdapter);

        // Restores a saved non-zero filter selection. With position 0, the filter slider keeps
        // whatever visibility the layout gives it.
        if (faceBean != null && faceBean.filter_position > 0) {
            //取缓存
            filterAdapter.setSelectedPosition(faceBean.filter_position);
            filterAdapter.notifyDataSetChanged();
            mContentBinding.beautyFilterSeekBar.setVisibility(View.VISIBLE);
        }

        filterAdapter.setClickFilterListener(view1 -> {
            // Each item view's tag carries its list position as a string.
            int position = Integer.parseInt(view1.getTag().toString());
            filterAdapter.setSelectedPosition(position);  //set adapter highlighted state
            // filter_position is updated before changeFilterProgress. Its setProgress can fire the
            // filter seek-bar listener, which stores the strength into the field chosen by
            // filter_position.
            faceBean.filter_position = position;
            // Stored per tab so that returning to the filter tab in onClick re-highlights this
            // item.
            beautyOptionsPosition.put(FILTER, position);
            changeFilterProgress(position);
            if (position == 0) {
                //Original image, no filter
                mContentBinding.beautyFilterSeekBar.setVisibility(View.INVISIBLE);
                // A null style removes the filter, and an empty filter_mode is what gets persisted
                // for "none".
                managerForFilter.setFilterStyle(null);
                faceBean.filter_mode = "";
            } else {
                mContentBinding.beautyFilterSeekBar.setVisibility(View.VISIBLE);
                FilterItem selectedFilter = filterList.get(position);
                managerForFilter.setFilterStyle(selectedFilter.model);
                faceBean.filter_mode = selectedFilter.model;
            }
            filterAdapter.notifyDataSetChanged();
        });

        /**
         * Set beauty item click events
         */
        for (Map.Entry<String, BeautyItemAdapter> entry : beautyItemAdapters.entrySet()) {
            BeautyItemAdapter beautyItemAdapter = entry.getValue();
            beautyItemAdapter.setClickBeautyListener(view -> {
                int position = Integer.parseInt(view.getTag().toString());
                if (position == beautyItemAdapter.getSelectedPosition()) {
                    // Re-tapping the highlighted item is ignored, so its slider value and the
                    // engine parameters stay as they are.
                    return;  //select again
                }
                beautyItemAdapter.setSelectedPosition(position);  //set adapter selected state
                if (mBeautyOptionsPosition == BEAUTY) {
                    faceBean.beaut_position = position;
                } else if (mBeautyOptionsPosition == FACE) {
                    faceBean.face_position = position;
                }
                // Recorded before the slider is moved, because the item seek-bar listener looks up
                // the selected item through this map.
                beautyOptionsPosition.put(mBeautyOptionsPosition, position);
                //The blank option resets the group's parameters and hides the progress bar
                if (position > 0) {
                    mContentBinding.beautyItemSeekBar.setVisibility(View.VISIBLE);
                    // The key is chosen before setProgress so that the listener fired by
                    // setProgress writes to the new item's parameter. For example, FACE position 2
                    // selects ENLARGE_EYE_RATIO, and the slider jumps to that item's stored
                    // progress, such as 40 for eyes 0.4.
                    calculateBeautyIndex(mBeautyOptionsPosition, position);
                    mContentBinding.beautyItemSeekBar.getSeekBar().setProgress(beautyLists.get(mBeautyOptionsPosition).get(position).getProgress());
                } else {
                    // Only the active group is reset. Its items' stored progress is refreshed too,
                    // so reselecting one shows the reset value.
                    resetSetBeautyParam(mBeautyOptionsPosition);
                    mContentBinding.beautyItemSeekBar.setVisibility(View.INVISIBLE);
                }
                beautyItemAdapter.notifyDataSetChanged();
            });
        }

        /**
         * Seek Bar listener for setting beauty parameters
         */
        mContentBinding.beautyItemSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean bFromUser) {
                float intensity;
                // Slider progress is scaled by 100 into the engine intensity, so 45 becomes 0.45.
                intensity = ((float) progress) / 100;
                mContentBinding.beautyItemSeekBar.updateTextView(progress);
                managerForFilter.setBeautyParam(mCurrentBeautyIndex, intensity);
                // Uses the item selected in the active tab. The item slider is shown only in the
                // BEAUTY and FACE tabs, since beautyLists has no FILTER entry.
                BeautyItem beautyItem = beautyLists.get(mBeautyOptionsPosition).get(beautyOptionsPosition.get(mBeautyOptionsPosition));
                beautyItem.setProgress(progress);
                // changeLocal maps by beautyId, not list position. FACE position 2 has id 5, so
                // its value goes to faceBean.eyes.
                changeLocal(beautyItem, intensity);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mContentBinding.beautyItemSeekBar.showTextView();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mContentBinding.beautyItemSeekBar.hideTextView();
            }
        });

        /**
         * Seek Bar listener for setting filters
         */
        mContentBinding.beautyFilterSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean bFromUser) {
                float intensity;
                intensity = ((float) progress) / 100;
                mContentBinding.beautyFilterSeekBar.updateTextView(progress);
                // The strength is applied to whatever filter style is currently set on the
                // manager.
                managerForFilter.setFilterStrength(intensity);
                // Positions 1 and 2 match the filter list order. Position 0 has no strength field,
                // so nothing is saved for it.
                if (faceBean.filter_position == 1) {
                    faceBean.filter_baby = intensity;
                } else if (faceBean.filter_position == 2) {
                    faceBean.filter_ol = intensity;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                mContentBinding.beautyFilterSeekBar.showTextView();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mContentBinding.beautyFilterSeekBar.hideTextView();
            }
        });

        mContentBinding.llBeauty.setOnClickListener(this);
        mContentBinding.llFace.setOnClickListener(this);
        mContentBinding.llFilter.setOnClickListener(this);

        // Colors the tab labels and icons for the initial FILTER tab.
        changeStatus();

    }


    @Override
    public int getLayoutId() {
        return R.layout.layout_face_dialog;
    }

    private void initFilterData() {
        List<BeautyItem> beautyItems = new ArrayList<>();
        String shapeNull = getContext().getString(R.string.text_shape_null);
        // The blank item has id -1, which changeLocal ignores. The other items take their progress
        // from the saved floats times 100, so white 0.3 gives 30 (the cast truncates).
        beautyItems.add(new BeautyItem(-1, shapeNull, R.drawable.ic_beauty_null, 0));
        String beautyWhiten = getContext().getString(R.string.text_beauty_white);
        beautyItems.add(new BeautyItem(1, beautyWhiten, R.drawable.ic_beauty_whiten, (int) (faceBean.white * 100)));
        String beautyBlushing = getContext().getString(R.string.text_beauty_blush);
        beautyItems.add(new BeautyItem(2, beautyBlushing, R.drawable.ic_beauty_redden, (int) (faceBean.blush * 100)));
        String beautySmooth = getContext().getString(R.string.text_beauty_smooth);
        beautyItems.add(new BeautyItem(3, beautySmooth, R.drawable.ic_beauty_smooth, (int) (faceBean.smooth * 100)));

        BeautyItemAdapter beautyItemAdapter = new BeautyItemAdapter(beautyItems);
        // This adapter is only stored here; onClick puts it into the RecyclerView when the beauty
        // tab is chosen.
        beautyItemAdapters.put("baseBeauty", beautyItemAdapter);
        beautyLists.put(BEAUTY, beautyItems);

        List<BeautyItem> professionalBeautyItems = new ArrayList<>();
        String vShape = getContext().getString(R.string.text_shape_null);
        professionalBeautyItems.add(new BeautyItem(-1, vShape, R.drawable.ic_beauty_null, 0));

        String shapeVFace = getContext().getString(R.string.text_v_shape);
        // Face-shape ids continue from 4 to 7, so changeLocal can use a single switch for both
        // groups.
        professionalBeautyItems.add(new BeautyItem(4, shapeVFace, R.drawable.ic_beauty_shrink_face, (int) (faceBean.shape * 100)));

        String shapeEye = getContext().getString(R.string.text_shape_big_eye);
        professionalBeautyItems.add(new BeautyItem(5, shapeEye, R.drawable.ic_beauty_enlargeeye, (int) (faceBean.eyes * 100)));

        String shapeChinRatio = getContext().getString(R.string.text_shape_chin);
        professionalBeautyItems.add(new BeautyItem(6, shapeChinRatio, R.drawable.ic_beauty_small_face, (int) (faceBean.chine * 100)));

        String shapeNarrowRatio = getContext().getString(R.string.text_shape_slim);
        professionalBeautyItems.add(new BeautyItem(7, shapeNarrowRatio, R.drawable.ic_beauty_narrow_face, (int) (faceBean.slim * 100)));

        BeautyItemAdapter professionalBeautyItemAdapter = new BeautyItemAdapter(professionalBeautyItems);
        beautyItemAdapters.put("professionalBeauty", professionalBeautyItemAdapter);
        beautyLists.put(FACE, professionalBeautyItems);
        // Seeds each tab's selection from the saved bean, so onClick restores previous choices.
        beautyOptionsPosition.put(FILTER, faceBean.filter_position);
        beautyOptionsPosition.put(BEAUTY, faceBean.beaut_position);
        beautyOptionsPosition.put(FACE, faceBean.face_position);

        if (faceBean != null) {
            // This runs before the filter seek-bar listener is attached in initData. Setting the
            // progress here therefore only moves the slider and does not call setFilterStrength.
            changeFilterProgress(faceBean.filter_position);
        } else {
            mContentBinding.beautyFilterSeekBar.getSeekBar().setProgress(0);
        }
    }

    @Override
    public void onClick(View v) {
        // Each branch returns early if its tab is already active. Otherwise it hides the other
        // tab's slider, swaps the grid adapter, and restores the saved highlight and slider value.
        int id = v.getId();
        if (id == R.id.ll_filter) {
            if (mBeautyOptionsPosition == FILTER) {
                return;
            }
            mContentBinding.beautyItemSeekBar.setVisibility(View.INVISIBLE);
            int visibility;
            // The filter slider is shown only when a real filter (position above 0) is selected
            // for this tab.
            if (beautyOptionsPosition.get(FILTER) > 0) {
                visibility = View.VISIBLE;
            } else {
                visibility = View.INVISIBLE;
            }
            mContentBinding.beautyFilterSeekBar.setVisibility(visibility);
            // Restores the saved strength for the current filter. With the listener attached, this
            // can re-send that strength to the manager.
            changeFilterProgress(faceBean.filter_position);
            mBeautyOptionsPosition = FILTER;
            mContentBinding.rvBeautyBase.setAdapter(filterAdapter);

            filterAdapter.setSelectedPosition(beautyOptionsPosition.get(FILTER));
            filterAdapter.notifyDataSetChanged();
        } else if (id == R.id.ll_beauty) {
            if (mBeautyOptionsPosition == BEAUTY) {
                return;
            }
            mContentBinding.beautyFilterSeekBar.setVisibility(View.INVISIBLE);
            mBeautyOptionsPosition = BEAUTY;
            BeautyItemAdapter basicBeautyAdapter = beautyItemAdapters.get("baseBeauty");
            mContentBinding.rvBeautyBase.setAdapter(basicBeautyAdapter);

            // As in the click handler, the parameter key is selected before the slider moves, so
            // the listener writes to the right parameter.
            if (beautyOptionsPosition.get(BEAUTY) > 0) {
                mContentBinding.beautyItemSeekBar.setVisibility(View.VISIBLE);
                calculateBeautyIndex(mBeautyOptionsPosition, beautyOptionsPosition.get(BEAUTY));
                mContentBinding.beautyItemSeekBar.getSeekBar().setProgress(beautyLists.get(BEAUTY).get(beautyOptionsPosition.get(BEAUTY)).getProgress());
            } else {
                mContentBinding.beautyItemSeekBar.setVisibility(View.INVISIBLE);
            }
            // Re-highlights the remembered item, because the adapter's own state may not match
            // after other tabs were used.
            basicBeautyAdapter.setSelectedPosition(beautyOptionsPosition.get(BEAUTY));
            basicBeautyAdapter.notifyDataSetChanged();


        } else if (id == R.id.ll_face) {
            if (mBeautyOptionsPosition == FACE) {
                return;
            }
            mContentBinding.beautyFilterSeekBar.setVisibility(View.INVISIBLE);
            mBeautyOptionsPosition = FACE;

            BeautyItemAdapter professionalBeautyAdapter = beautyItemAdapters.get("professionalBeauty");
            mContentBinding.rvBeautyBase.setAdapter(professionalBeautyAdapter);

            if (beautyOptionsPosition.get(FACE) > 0) {
                mContentBinding.beautyItemSeekBar.setVisibility(View.VISIBLE);
                calculateBeautyIndex(mBeautyOptionsPosition, beautyOptionsPosition.get(FACE));
                mContentBinding.beautyItemSeekBar.getSeekBar().setProgress(beautyLists.get(FACE).get(beautyOptionsPosition.get(FACE)).getProgress());
            } else {
                mContentBinding.beautyItemSeekBar.setVisibility(View.INVISIBLE);
            }
            // Same restore steps as the beauty branch, applied to the face-shape list and its
            // remembered selection.
            professionalBeautyAdapter.setSelectedPosition(beautyOptionsPosition.get(FACE));
            professionalBeautyAdapter.notifyDataSetChanged();
        }

        // Runs after any tab switch. The early returns above skip it because nothing changed.
        changeStatus();
    }

    private void changeFilterProgress(int position) {
        // The slider shows the saved strength of the given filter. For example, filter_ol 0.6 with
        // position 2 gives 60. Position 0 and any other value give 0.
        switch (position) {
            case 1:
                mContentBinding.beautyFilterSeekBar.getSeekBar().setProgress((int)(faceBean.filter_baby * 100));
                break;
            case 2:
                mContentBinding.beautyFilterSeekBar.getSeekBar().setProgress((int)(faceBean.filter_ol * 100));
                break;
            case 0:
            default:
                mContentBinding.beautyFilterSeekBar.getSeekBar().setProgress(0);
        }
    }

    private void changeStatus() {
        // The active tab is drawn white (#ffffff) and the others grey (#848484). SRC_IN tints each
        // icon's shape with that color.
        mContentBinding.tvFilter.setTextColor(mBeautyOptionsPosition == FILTER ? Color.parseColor("#ffffff") : Color.parseColor("#848484"));
        mContentBinding.tvBeauty.setTextColor(mBeautyOptionsPosition == BEAUTY ? Color.parseColor("#ffffff") : Color.parseColor("#848484"));
        mContentBinding.tvFace.setTextColor(mBeautyOptionsPosition == FACE ? Color.parseColor("#ffffff") : Color.parseColor("#848484"));

        mContentBinding.ivFilter.setColorFilter(mBeautyOptionsPosition == FILTER ? Color.parseColor("#ffffff") : Color.parseColor("#848484"), PorterDuff.Mode.SRC_IN);
        mContentBinding.ivBeauty.setColorFilter(mBeautyOptionsPosition == BEAUTY ? Color.parseColor("#ffffff") : Color.parseColor("#848484"), PorterDuff.Mode.SRC_IN);
        mContentBinding.ivFace.setColorFilter(mBeautyOptionsPosition == FACE ? Color.parseColor("#ffffff") : Color.parseColor("#848484"), PorterDuff.Mode.SRC_IN);
    }


    /**
     * Selects the beauty parameter key for the given option group and item.
     *
     * @param beautyOptionPosition 0：filter 1：Basic Beauty 2：Shape Adjustment
     * @param position             item index within the group.
     */
    private void calculateBeautyIndex(int beautyOptionPosition, int position) {
        // The position is the list index, not the beautyId. BEAUTY index 1 is whiten, while FACE
        // index 1 is shrink-face (id 4). The FILTER case and unmatched indices leave the previous
        // key in place.
        switch (beautyOptionPosition) {
            case FILTER:
                break;
            case BEAUTY:
                switch (position) {
                    case 1:
                        mCurrentBeautyIndex = BluedBeautifyKey.KEY.ST_BEAUTIFY_WHITEN_STRENGTH;
                        break;
                    case 2:
                        mCurrentBeautyIndex = BluedBeautifyKey.KEY.ST_BEAUTIFY_REDDEN_STRENGTH;
                        break;
                    case 3:
                        mCurrentBeautyIndex = BluedBeautifyKey.KEY.ST_BEAUTIFY_SMOOTH_STRENGTH;
                        break;
                }
                break;
            case FACE:
                switch (position) {
                    case 1:
                        mCurrentBeautyIndex = BluedBeautifyKey.KEY.ST_BEAUTIFY_SHRINK_FACE_RATIO;
                        break;
                    case 2:
                        mCurrentBeautyIndex = BluedBeautifyKey.KEY.ST_BEAUTIFY_ENLARGE_EYE_RATIO;
                        break;
                    case 3:
                        mCurrentBeautyIndex = BluedBeautifyKey.KEY.ST_BEAUTIFY_SHRINK_JAW_RATIO;
                        break;
                    case 4:
                        mCurrentBeautyIndex = BluedBeautifyKey.KEY.ST_BEAUTIFY_NARROW_FACE_STRENGTH;
                        break;
                }
                break;
        }
    }

    /**
     * @param beautyOptionPosition 1：Basic Beauty 2：Shape Adjustment
     */
    private void resetSetBeautyParam(int beautyOptionPosition) {
        // Resets the bean's values for one group, pushes each one to the engine, and writes them
        // back into the list items. This keeps the engine, the bean and the sliders in agreement.
        switch (beautyOptionPosition) {
            case BEAUTY:
                faceBean.resetBeauty();
                managerForFilter.setBeautyParam(BluedBeautifyKey.KEY.ST_BEAUTIFY_WHITEN_STRENGTH, faceBean.white);
                managerForFilter.setBeautyParam(BluedBeautifyKey.KEY.ST_BEAUTIFY_REDDEN_STRENGTH, faceBean.blush);
                managerForFilter.setBeautyParam(BluedBeautifyKey.KEY.ST_BEAUTIFY_SMOOTH_STRENGTH, faceBean.smooth);

                // Indices 1 to 3 rely on the item order built in initFilterData; index 0 is the
                // blank entry and is skipped.
                beautyLists.get(BEAUTY).get(1).setProgress((int) (faceBean.white * 100));
                beautyLists.get(BEAUTY).get(2).setProgress((int) (faceBean.blush * 100));
                beautyLists.get(BEAUTY).get(3).setProgress((int) (faceBean.smooth * 100));
                break;
            case FACE:
                faceBean.resetShape();
                managerForFilter.setBeautyParam(BluedBeautifyKey.KEY.ST_BEAUTIFY_SHRINK_FACE_RATIO, faceBean.shape);
                managerForFilter.setBeautyParam(BluedBeautifyKey.KEY.ST_BEAUTIFY_ENLARGE_EYE_RATIO, faceBean.eyes);
                managerForFilter.setBeautyParam(BluedBeautifyKey.KEY.ST_BEAUTIFY_SHRINK_JAW_RATIO, faceBean.chine);
                managerForFilter.setBeautyParam(BluedBeautifyKey.KEY.ST_BEAUTIFY_NARROW_FACE_STRENGTH, faceBean.slim);

                beautyLists.get(FACE).get(1).setProgress((int) (faceBean.shape * 100));
                beautyLists.get(FACE).get(2).setProgress((int) (faceBean.eyes * 100));
                beautyLists.get(FACE).get(3).setProgress((int) (faceBean.chine * 100));
                beautyLists.get(FACE).get(4).setProgress((int) (faceBean.slim * 100));
                break;
        }
    }

    /**
     * Stores the intensity into the bean field chosen by beautyId. The blank item's id of -1
     * matches no case, so it changes nothing.
     */
    private void changeLocal(BeautyItem beautyItem, float intensity) {
        switch (beautyItem.getBeautyId()) {
            case 1:
                faceBean.white = intensity;
                break;
            case 2:
                faceBean.blush = intensity;
                break;
            case 3:
                faceBean.smooth = intensity;
                break;
            case 4:
                faceBean.shape = intensity;
                break;
            case 5:
                faceBean.eyes = intensity;
                break;
            case 6:
                faceBean.chine = intensity;
                break;
            case 7:
                faceBean.slim = intensity;
                break;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The only point where choices are persisted. Changes made while the dialog is open are
        // applied live but saved only when it is dismissed.
        User.setUserFace(JsonUtil.toJson(faceBean));
    }
}
