/*
 * Shows the languages from PersonHelper.sLanguage on a wheel and returns the picked LanguageBean
 * to a listener. initData builds the display names in list order and finds the index of the
 * default language. onStart scrolls the wheel to that index, and commit maps the wheel's current
 * index back to the bean. The caller must pass a non-null default language, because initData reads
 * its locale.
 */
package com.ixlevex.utakemeapp.call.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.LanguageBean;
import com.ixlevex.utakemeapp.data.helper.PersonHelper;
import com.ixlevex.utakemeapp.databinding.DialogSelectTranslateLanguageBinding;
import com.ixlevex.utakemeapp.utils_ui.dialog.BaseDialogV2;
import com.ixlevex.util.language.LanguagesManager;

import java.util.ArrayList;
import java.util.List;

public class SelectTranslateLanguageDialog extends BaseDialogV2<DialogSelectTranslateLanguageBinding> implements View.OnClickListener {

    private OnButtonClickListener listener;
    /**
     * Display names kept index-aligned with mLanguageList, since both are filled in the same loop;
     * the lookup on commit depends on this alignment.
     */
    private final List<String> locationTerm = new ArrayList<>();
    private int position;
    private List<LanguageBean> mLanguageList = new ArrayList<>();
    private LanguageBean mDefaultLanguage;

    public SelectTranslateLanguageDialog(Context context,LanguageBean defaultLanguage) {
        super(context, R.style.dialogTranslucent);
        mDefaultLanguage = defaultLanguage;
    }


    @Override
    public void initData() {
        mLanguageList = PersonHelper.sLanguage;
        // Starts at 0, so a default with no matching locale opens on the first entry. If several
        // locales match, the last one wins because the loop keeps overwriting. With three
        // languages and the default matching the second, position becomes 1.
        position = 0;
        int i = 0;
        for (LanguageBean lan: mLanguageList) {
            locationTerm.add(lan.language);
            if(LanguagesManager.equalsLanguage(mDefaultLanguage.locale,lan.locale)){
                position = i;
            }
            i++;
        }

        mContentBinding.wheelLocationTerm.setTextColorOut(Color.parseColor("#ACADB9"));
        mContentBinding.wheelLocationTerm.setTextColorCenter(Color.parseColor("#736F7B"));
        mContentBinding.wheelLocationTerm.setLineSpacingMultiplier(2.1f);
        mContentBinding.wheelLocationTerm.setCyclic(false);
        mContentBinding.wheelLocationTerm.setAdapter(new ArrayWheelAdapter<>(locationTerm));
        mContentBinding.wheelLocationTerm.setGravity(Gravity.CENTER);
        mContentBinding.tvTitle.setText(getContext().getString(R.string.text_title_real_time_translate_select_language));
        mContentBinding.cancel.setOnClickListener(this);
        mContentBinding.commit.setOnClickListener(this);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Applied in onStart, which runs on every show, so the wheel reopens at position: the
        // default index at first, then the last index committed with a listener set.
        mContentBinding.wheelLocationTerm.setCurrentItem(position);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.cancel:
                dismiss();
                break;
            case R.id.commit:
                // Without a listener, commit acts like cancel and the wheel index is not stored.
                if(listener != null){
                    position = mContentBinding.wheelLocationTerm.getCurrentItem();
                    LanguageBean languageBean = mLanguageList.get(position);
                    listener.onCommitClick(languageBean);
                    dismiss();
                }else {
                    dismiss();
                }
                break;
        }
    }

    public interface OnButtonClickListener {
        void onCommitClick(LanguageBean languageBean);
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_translate_language;
    }
}
