/* Stand-in for RongCloud IMKit (io.rong.imkit.widget.adapter.IViewProviderListener), not served by any registry: only the members this project calls. */
package io.rong.imkit.widget.adapter;

/** Told of clicks on a row's parts (content, portrait, failed mark) that the row did not handle itself. */
public interface IViewProviderListener<T> {
    int CLICK_CONTENT = 1;
    int LONG_CLICK_CONTENT = 2;
    int CLICK_PORTRAIT = 3;
    int CLICK_RESEND = 4;

    void onViewClick(int clickType, T data);

    boolean onViewLongClick(int clickType, T data);
}
