/* Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base.entity), not served by any registry: only the members this project calls. */
package com.chad.library.adapter.base.entity;

/**
 * An item that tells a {@link com.chad.library.adapter.base.BaseMultiItemQuickAdapter} which
 * layout it is shown with.
 */
public interface MultiItemEntity {
    /**
     * The item type, registered with {@code addItemType(type, layoutResId)}.
     */
    int getItemType();
}
