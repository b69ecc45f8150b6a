/*
 * Lets the user pick up to five language tags. The screen loads the full tag list with request 193
 * and marks as selected the entries whose id matches a tag in the JSON list passed in the
 * editLangData extra. A tap on an unselected tag sends request 194 with its id. On success the tag
 * is marked and the whole selected list is stored, as JSON in the result extra, as the activity
 * result. This screen has no path that deselects a tag.
 */
package com.ixlevex.utakemeapp.personal.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixlevex.base.core.entity.person.LanguageSignEntity;
import com.ixlevex.base.core.layout_manager.recycler.RecycleViewDivider;
import com.ixlevex.base.core.util.StringUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.databinding.ActivityEditLangSignBinding;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.LangSignResp;
import com.ixlevex.utakemeapp.net.message.http.LangSignRqst;
import com.ixlevex.utakemeapp.personal.adapter.EditLanguageSignAdapter;
import com.ixlevex.utakemeapp.utils_ui.base.BaseActivity;
import com.ixlevex.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 修改语言标签页面
 */
public class EditLangSignActivity extends BaseActivity<ActivityEditLangSignBinding> {

    public static final int EDIT_LANG_SIGN_ACTIVITY_REQUEST_CODE=10001;
    public static final int MAX_SELECTED_ITEM_COUNT=5;

    EditLanguageSignAdapter mEditLangSignAdapter;

    String editLangDataStr = "";

    List<LanguageSignEntity> selectedLangList=new ArrayList<>();

    List<LanguageSignEntity> totalLangList=new ArrayList<>();

    /**
     * Starts without a result channel, so the result set after each successful selection is not
     * delivered to the caller; startForResult is the variant that returns it.
     */
    public static void start(Activity context, String editLangDataStr) {
        Intent intent = new Intent(context, EditLangSignActivity.class);
        intent.putExtra("editLangData", editLangDataStr);
        context.startActivity(intent);
    }

    public static void startForResult(Activity context, String editLangDataStr,int requestCode) {
        Intent intent = new Intent(context, EditLangSignActivity.class);
        intent.putExtra("editLangData", editLangDataStr);
        context.startActivityForResult(intent,requestCode);
    }

    @Override
    protected void initData(Intent intent) {
        super.initData(intent);
        // Any parse failure, including a thrown null pointer when Gson yields null, is swallowed
        // and leaves selectedLangList empty, so nothing is preselected.
        editLangDataStr = intent.getStringExtra("editLangData");
        if(!StringUtil.isEmpty(editLangDataStr)){

            try{
                List<LanguageSignEntity> resultList=new Gson().fromJson(editLangDataStr,new TypeToken<List<LanguageSignEntity>>() {}.getType());

                selectedLangList.addAll(resultList);
            }catch (Exception e){
            }
        }
    }

    @Override
    protected void setupView() {
        super.setupView();

        initRecyclerView();

        // The adapter must exist before getData runs, because its success callback puts the loaded
        // list into mEditLangSignAdapter.
        getData();

    }

    private void initRecyclerView() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        mContentBinding.aelsRvLangContainer.setLayoutManager(layoutManager);
        mEditLangSignAdapter = new EditLanguageSignAdapter();
        mContentBinding.aelsRvLangContainer.setAdapter(mEditLangSignAdapter);
        mContentBinding.aelsRvLangContainer.addItemDecoration(new RecycleViewDivider(this, 0));

        mEditLangSignAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                List<LanguageSignEntity> itemList=adapter.getData();

                // The limit is checked before the clicked item, so once five tags are selected any
                // tap, even on a selected tag, only shows the limit toast.
                int selectedItemCount=0;

                for (LanguageSignEntity entity:itemList){
                    if(entity.selected){
                        selectedItemCount++;
                    }
                }

                if(selectedItemCount>=MAX_SELECTED_ITEM_COUNT){
                    ToastUtil.show(getString(R.string.text_language_set_at_max));
                    return;
                }

                LanguageSignEntity clickedItem=itemList.get(position);
                // Tapping an already selected tag does nothing.
                if(clickedItem.selected) return ;

                TakeMeHttp.request(194, new LangSignRqst(clickedItem.id),
                        new AppHttpCallBack<LangSignResp>() {
                            @Override
                            public void onSuccess(LangSignResp resp) {
                                super.onSuccess(resp);

                                // The tag is marked selected only after the server accepts it. The
                                // result is rebuilt from every selected adapter entry and written
                                // onto this activity's own intent, so each success replaces the
                                // previous result.
                                clickedItem.selected=true;
                                adapter.notifyItemChanged(position);

                                List<LanguageSignEntity> resultList = getSelectedItemList();

                                Intent intent=EditLangSignActivity.this.getIntent();

                                intent.putExtra("result", new Gson().toJson(resultList));

                                EditLangSignActivity.this.setResult(Activity.RESULT_OK, intent);

                            }
                        });
            }
        });
    }

    /**
     * Copies the adapter data and keeps only the entries flagged selected, in list order.
     */
    private List<LanguageSignEntity> getSelectedItemList() {

        ArrayList<LanguageSignEntity> list=new ArrayList<>();

        list.addAll(mEditLangSignAdapter.getData());

        ArrayList<LanguageSignEntity> result=new ArrayList<>();
        for (LanguageSignEntity item:list){
            if(item.selected){
                result.add(item);
            }
        }

        return result;
    }

    private void getData() {
        TakeMeHttp.request(193, new AppHttpCallBack<List<LanguageSignEntity>>() {
            @Override
            public void onSuccess(List<LanguageSignEntity> resp) {
                super.onSuccess(resp);

                // Preselected flags are set on the response entities before they reach the
                // adapter, so the first draw already shows them; totalLangList is the same list
                // object the adapter then holds.
                managerData(resp);

                totalLangList.clear();
                totalLangList.addAll(resp);

                mEditLangSignAdapter.setNewData(totalLangList);
            }
        });
    }

    /**
     * Entries in selectedLangList with no matching id in the loaded list are ignored.
     */
    private void managerData(List<LanguageSignEntity> list) {
        if(selectedLangList==null || selectedLangList.size() == 0){
            return;
        }

        LanguageSignEntity tempItemEntity=null;
        for (LanguageSignEntity item:selectedLangList){
            tempItemEntity=findLangSignInList(list,item);
            if(tempItemEntity!=null){
                tempItemEntity.selected=true;
            }
        }
    }

    /**
     * Matches on id alone and returns the first match, or null if none.
     */
    private LanguageSignEntity findLangSignInList(List<LanguageSignEntity> list, LanguageSignEntity itemEntity) {

        for (LanguageSignEntity entity:list){
            if(entity.id==itemEntity.id){
                return entity;
            }
        }

        return null;
    }

    /*******************属性获取********************/
    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_lang_sign;
    }

    public void test() {}

}
