/*
 * Splits a flat sticker list into ViewPager pages of eight. Each page is a new four-column
 * RecyclerView grid, two rows when full, backed by a StickerItemAdapter. setNewData replaces the
 * list and refreshes. Every page is rebuilt afterwards because getItemPosition reports no stable
 * position. Taps inside a page are turned back into an index into the whole list before they reach
 * the listener given to setItemClickCallBack.
 */
package com.ixlevex.utakemeapp.utils_ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.ixlevex.utakemeapp.net.message.http.GiftListResp;
import com.ixlevex.utakemeapp.net.message.http.StickerListResp;

import java.util.ArrayList;
import java.util.List;

public class StickerPageAdapter extends PagerAdapter {
  private final Context context;
  private int typeId;
  private List<StickerListResp.StickerItem> mList = new ArrayList<>();
  private StickerListResp.StickerItem bean;
  private StickerListResp.StickerItem lastBean = null;
  private View lastView = null;
  private OnItemClickedListener mItemClickCallBack;

  public StickerPageAdapter(Context context) {
    this.context = context;
  }

  public void setTypeId(int typeId) {
    this.typeId = typeId;
  }

  public void setItemClickCallBack(OnItemClickedListener itemClickCallBack) {
    mItemClickCallBack = itemClickCallBack;
  }

  /**
   * A null argument keeps the current list, but the pager is still told to refresh.
   */
  public void setNewData(List<StickerListResp.StickerItem> data) {
    if (data != null) {
      mList.clear();
      mList.addAll(data);
    }
    notifyDataSetChanged();
  }

  @Override
  public int getCount() {
    // Rounds up so a partial last page still counts: 19 stickers give ceil(2.375) = 3 pages, and
    // an empty list gives 0.
    return mList == null ? 0 : (int) Math.ceil(mList.size() * 1f / 8);
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    return view == object;
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    RecyclerView recyclerView = new RecyclerView(context);
    recyclerView.setLayoutManager(new GridLayoutManager(context, 4));

    List<StickerListResp.StickerItem> data = new ArrayList<>();
    // Full pages copy eight items and the last page copies up to the end. With 19 items, page 0
    // takes indices 0 to 7 and page 2 takes 16 to 18. When the list ends exactly on a page edge
    // (16 items, page 1), the else branch runs and still copies eight.
    if ((position + 1) * 8 < mList.size()) {
      for (int i = position * 8; i < (position + 1) * 8; i++) {
        data.add(mList.get(i));
      }
    } else {
      for (int i = position * 8; i < mList.size(); i++) {
        data.add(mList.get(i));
      }
    }
    StickerItemAdapter adapter = new StickerItemAdapter();
    recyclerView.setAdapter(adapter);
    adapter.setOnItemClickListener(new StickerItemAdapter.OnItemClickListener() {
      @Override
      public void onItemClicked(View itemView, int subPosition, StickerListResp.StickerItem stickerItem) {
        if (mItemClickCallBack != null) {
          // Converts the in-page index to a list index: page 1, cell 3 becomes 11.
          mItemClickCallBack.onItemClicked(itemView, position * 8 + subPosition, stickerItem);
        }
      }
    });
    adapter.setData(data);
    adapter.notifyDataSetChanged();
    container.addView(recyclerView);
    return recyclerView;
  }

  @Override
  public int getItemPosition(Object object) {
    return POSITION_NONE;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    container.removeView((View) object);
  }

  private void configItem(View convertView, GiftListResp.GiftItem item) {

  }

  public StickerListResp.StickerItem getSelectedBean() {
    return bean;
  }

  public void reset() {
    bean = null;
    lastBean = null;
    if (lastView != null) {
      configItem(lastView, null);
      notifyDataSetChanged();
    }
  }

  public interface OnItemClickedListener {
    void onItemClicked(View view, int position, StickerListResp.StickerItem stickerItem);
  }
}
