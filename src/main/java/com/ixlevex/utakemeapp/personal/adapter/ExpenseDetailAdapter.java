/*
 * Binds expense-detail entries into rows showing the user's logo, name, formatted ctime, remark
 * and coupon amount. It uses a custom holder that finds its views once when the holder is created.
 * Clicks on the logo are registered as child clicks for the host to handle.
 */
package com.ixlevex.utakemeapp.personal.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.personal.bean.entity.ExpenseDetailEntity;
import com.ixlevex.utakemeapp.utils.ImageUtils;
import com.ixlevex.utakemeapp.utils.TimeUtils;
import com.ixlevex.utakemeapp.utils_ui.view.ScrollForeverTextView;

import java.util.List;

public class ExpenseDetailAdapter extends BaseQuickAdapter<ExpenseDetailEntity, ExpenseDetailAdapter.MyHolder> {

    public ExpenseDetailAdapter(List<ExpenseDetailEntity> list) {
        super(R.layout.layout_expense_detail_adapter_item, list);
    }

    @Override
    protected void convert(MyHolder helper, ExpenseDetailEntity item) {
        ImageUtils.loadImage(mContext, item.user.base.user_logo, helper.logoView);
        helper.nameView.setText(item.user.base.user_name);
        helper.dateView.setText(TimeUtils.getExpenseDetailTimeFormat(item.ctime));
        helper.remarkView.setText(item.remark);
        // Concatenating with an empty string makes the value text, so setText takes the
        // CharSequence overload and not a resource-id one.
        helper.couponView.setText(item.coupon + "");

        helper.addOnClickListener(R.id.ledai_riv_logo);
    }


    /**
     * Field initialisers run after super(view), so getView already has the item view to search
     * when each field is set.
     */
    public static class MyHolder extends BaseViewHolder {

        public ImageView logoView = getView(R.id.ledai_riv_logo);
        public ScrollForeverTextView nameView = getView(R.id.ledai_sftv_name);
        public TextView dateView = getView(R.id.ledai_tv_date);
        public TextView remarkView = getView(R.id.ledai_tv_remark);
        public TextView couponView = getView(R.id.ledai_tv_coupon);


        public MyHolder(View view) {
            super(view);
        }
    }
}
