/*
 * A themed dialog holding a CycleProgressView and a cancel text. It closes from code or when that
 * text is tapped, which calls the registered listener first and then dismisses. The views are
 * bound in onCreate, so setProgress and setCancelText need the dialog to have been created, that
 * is shown, first.
 */
package com.ixlevex.util.progress;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ixlevex.util.R;

public class ProgressDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private CycleProgressView pdCpvProgress;
    private TextView pdTvCancel;
    private OnCancelListener mCancelListener;


    /**
     * 取消加载框点击监听
     */
    public interface OnCancelListener {
        /**
         * Separate from Dialog's own cancel listener, and it receives the tapped view.
         */
        void onCancel(View view);
    }


    public ProgressDialog(Context context) {
        super(context, R.style.CustomTheme);  //使用自定义主题
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.progress_dialog, null);
        this.setContentView(view);
        pdCpvProgress = view.findViewById(R.id.pd_cpv_progress);
        pdTvCancel = view.findViewById(R.id.pd_tv_cancel);
        pdTvCancel.setOnClickListener(this);
        // The back key and outside touches don't close the dialog; only the cancel text does.
        setCancelable(false);
    }


    /**
     * 设置进度
     * @param progress
     */
    public void setProgress(int progress){
        pdCpvProgress.setCurrent(progress);
    }


    /**
     * 设置监听
     * @param listener
     */
    public void setOnCancelListener(OnCancelListener listener){
        // Overloads Dialog.setOnCancelListener with this class's interface, and Dialog's own
        // listener is left unchanged.
        this.mCancelListener = listener;
    }

    /**
     * 取消按钮点击
     * @param view
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (R.id.pd_tv_cancel == id) {
            if (null != mCancelListener) {
                mCancelListener.onCancel(view);
            }
            // Dismisses after the listener returns, whether or not a listener is set.
            dismiss();
        }
    }

    /**
     * 设置取消按钮显示文案
     * @param text
     */
    public void setCancelText(String text) {
        pdTvCancel.setText(text);
    }
}
