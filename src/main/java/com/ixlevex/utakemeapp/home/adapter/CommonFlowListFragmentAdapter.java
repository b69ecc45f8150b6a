/*
 * Creates the ViewPager2 page for each feed cell according to the cell's runtime type: a works
 * player, a live-recommendation player, a replay player, or a web page as the fallback. Both
 * constructors hand the fragment manager, lifecycle and cell list to CommonFragmentAdapter, record
 * a scene value and then register a data observer. The scene value is read only when a replay cell
 * is built.
 */
package com.ixlevex.utakemeapp.home.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.utakemeapp.data.newdata.index.IndexCell;
import com.ixlevex.utakemeapp.data.newdata.opus.OpusEntity;
import com.ixlevex.utakemeapp.live.ui.fragment.LiveFlowPlayFragment;
import com.ixlevex.utakemeapp.replay.bean.entity.ReplayInfoEntity;
import com.ixlevex.utakemeapp.replay.ui.fragment.ReplayPlayFragment;
import com.ixlevex.utakemeapp.utils_ui.adapter.CommonFragmentAdapter;
import com.ixlevex.utakemeapp.utils_ui.fragment.WebFragment;
import com.ixlevex.utakemeapp.works.ui.fragment.NewWorksPlayFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName CommonFlowListFragmentAdapter
 * @Description 公共布局的viewpage2适配器
 */
public class CommonFlowListFragmentAdapter extends CommonFragmentAdapter<IndexCell.BaseCell> {
    private RecyclerView.AdapterDataObserver mDataObserver;
    private List<Long> itemIds = new ArrayList<>();
    /**
     * Scene 1 is the default, and the one-argument-shorter constructor sets it again explicitly;
     * only scene 0 turns on the replay report flag.
     */
    private int mScene =1;

    public CommonFlowListFragmentAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle,
                                         List<IndexCell.BaseCell> dataList) {
        super(fragmentManager, lifecycle, dataList);
        mScene =1;
        init();
    }

    /**
     * 限定场景的adapter
     * @param fragmentManager
     * @param lifecycle
     * @param dataList
     * @param scene
     */
    public CommonFlowListFragmentAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle,
                                         List<IndexCell.BaseCell> dataList, int scene) {
        super(fragmentManager, lifecycle, dataList);
        mScene = scene;
        init();
    }

    private void init(){
        mDataObserver = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {

            }
        };
        registerAdapterDataObserver(mDataObserver);
    }

    @Override
    public Fragment createFragment(int position) {
        Fragment mFragment;
        // mData is the list given to the constructor, so position must lie inside it.
        IndexCell.BaseCell mCell = mData.get(position);
        // The type checks run in order, so a cell that matches more than one type gets the first
        // matching page.
        if (mCell instanceof OpusEntity) {
            //作品流
            mFragment = NewWorksPlayFragment.getInstance((OpusEntity)mCell);
        } else if (mCell instanceof IndexCell.CellTypeLiveFlow) {
            //直播推荐流
            mFragment = LiveFlowPlayFragment.getInstance((IndexCell.CellTypeLiveFlow)mCell, mData);
        }else if(mCell instanceof ReplayInfoEntity){
            //回放
            int showReport = mScene == 0?1:0;
            // The report flag comes from the scene: scene 0 gives showReport 1, and any other
            // scene, such as the default 1, gives 0.
            mFragment = ReplayPlayFragment.getInstance((ReplayInfoEntity) mCell,showReport);
        }
        else{
            // Any other cell type gets a WebFragment built from empty strings, so this method
            // always returns a fragment.
            mFragment = WebFragment.getInstance(mContext, "", "");
        }

        return mFragment;
    }
}
