package com.ixlevex.base.core.view_pager;

/**
 * The page scheme of the infinite pagers' adapters: with more than one item there are n + 2 pages,
 * pager position p shows item (p - 1) mod n, and positions 0 and n + 1 are copies of the last and
 * the first item.
 */
public interface InfinitePages {

    int getRealCount();

    /**
     * 页面位置转为数据位置
     */
    default int getRealPosition(int position) {
        int count = getRealCount();
        if (count <= 1) {
            return position;
        }
        return ((position - 1) % count + count) % count;
    }

    default int getPageCount() {
        int count = getRealCount();
        return count > 1 ? count + 2 : count;
    }
}
