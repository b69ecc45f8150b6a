/*
 * Renders a strip of tabs. Each tab shows its title, an icon chosen by type and selection, and an
 * underline. The selected tab shows its title and underline. Unselected tabs drop the title from
 * the layout and leave the underline invisible. getItemByType and getItemPositionByType return the
 * first tab with a given type, or null and -1 when no tab has it.
 */
package com.ixlevex.utakemeapp.personal.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.personal.bean.entity.PersonHomeAnchorTabBean;
import com.ixlevex.util.LogUtil;

public class PersonHomeAuthorTabAdapter extends BaseQuickAdapter<PersonHomeAnchorTabBean, BaseViewHolder> {
    public static final String TAG = "PersonHomeAuthorTabAdapter";
    public PersonHomeAuthorTabAdapter() {
        super(R.layout.item_person_home_author_tab);

    }

    @Override
    protected void convert(BaseViewHolder helper, PersonHomeAnchorTabBean item) {
        LogUtil.e(TAG, "============ convert, size = " + getItemCount());
        helper.setText(R.id.iphat_tv_name, item.title);
        boolean isSelected = item.isSelected;
        int type = item.type;
        // Stays -1 for any type other than 0 to 3.
        int iconRes = -1;
        switch (type) {
            case 0: {
                iconRes = isSelected ? R.drawable.icon_person_home_open_fans_selected : R.drawable.icon_person_home_open_fans_unselected;
                break;
            }
            case 1: {
                iconRes = isSelected ? R.drawable.icon_person_home_clip_me_selected : R.drawable.icon_person_home_clip_me_unselected;
                break;
            }
            case 2: {
                // Only type 2 has a lock variant, and it is chosen when hasLock is true.
                if(item.hasLock) {
                    iconRes = isSelected ? R.drawable.icon_person_home_work_like_lock_selected : R.drawable.icon_person_home_work_like_lock_unselected;
                } else {
                    iconRes = isSelected ? R.drawable.icon_person_home_work_like_selected : R.drawable.icon_person_home_work_like_unselected;
                }
                break;
            }
            case 3: {
                iconRes = isSelected ? R.drawable.icon_person_home_replay_selected : R.drawable.icon_person_home_replay_unselected;
                break;
            }
        }
        helper.setImageResource(R.id.iphat_iv_icon, iconRes);
        // setGone removes the title from the layout when the tab is unselected, while setVisible
        // only makes the line invisible, so the line's space is kept.
        helper.setGone(R.id.iphat_tv_name, isSelected);
        helper.setVisible(R.id.iphat_v_line, isSelected);
    }

    /**
     * Returns the first tab whose type matches, or null.
     */
    public PersonHomeAnchorTabBean getItemByType(int anchorType) {
        for(PersonHomeAnchorTabBean item : getData()) {
            if(item.type == anchorType) {
                return item;
            }
        }
        return null;
    }

    /**
     * Returns the first matching index in getData(), or -1.
     */
    public int getItemPositionByType(int anchorType) {
        for(int i = 0; i < getData().size(); i++) {
            if(getData().get(i).type == anchorType) {
                return i;
            }
        }
        return -1;
    }
}
