package com.ixlevex.utakemeapp.test;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixlevex.base.core.entity.home.HomeDataEntity;
import com.ixlevex.base.core.widget.progressimageview.CircularProgressView;
import com.ixlevex.base.core.widget.progressimageview.ProgressImageView;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.data.bean.event.OpenFansEvent;
import com.ixlevex.utakemeapp.net.message.http.HomeDataResp;
import com.ixlevex.utakemeapp.utils_ui.view.WrapContentGridLayoutManager;
import com.ixlevex.util.DensityUtil;
import com.ixlevex.util.decoration.ColorRectListener;
import com.ixlevex.util.decoration.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TestActivity extends Activity implements View.OnClickListener {

    private RecyclerView atRvContainer;
    private EditText atEtProgress;
    private Button atBtnSetProgress;
    private ProgressImageView atPivPic;
    private CircularProgressView atIvProgress;

    private TestAdapter mAdapter;
    private TestAdapter1 mAdapter1;

    String dataStr = "[{\"cell_type\":4,\"game\":{\"bannerlist\":[],\"cell_type\":4,\"chksum_play\":\"4311f517cdde4cfd6f009c0de3dd0121\",\"description\":\"BATTLE OF THE THRONE\",\"display_name\":0,\"game_id\":76,\"images\":\"https://img.cdnhost.example/20210203/20210203052722882a6080042cdccfd70efff6c432e3f7a0.png\",\"img\":\"https://img.cdnhost.example/20210203/20210203052722882a6080042cdccfd70efff6c432e3f7a0.png\",\"isLoaded\":false,\"is_banner\":0,\"link_type\":0,\"name\":\"ABC CARDS\",\"people_num\":89056,\"type\":0}},{\"ad\":{\"bannerlist\":[{\"cell_type\":3,\"desc\":\"\",\"display_name\":0,\"id\":\"327\",\"img\":\"https://img.cdnhost.example/20211216/2021121602205073d615c54f6cf70369baf3881dca27925f.jpg\",\"isLoaded\":false,\"is_banner\":1,\"link\":\"https://www.eventsite.example/serial_event/index_inapp\",\"link_type\":1,\"name\":\"Gift Code\"}],\"cell_type\":3,\"isLoaded\":false,\"is_banner\":1},\"cell_type\":3},{\"ad\":{\"bannerlist\":[{\"cell_type\":3,\"desc\":\"\",\"display_name\":0,\"id\":\"313\",\"img\":\"https://img.cdnhost.example/20211215/20211215051627173a342dd012454da4552d537e276dc429.jpg\",\"isLoaded\":false,\"is_banner\":1,\"link\":\"ca-app-pub-0000000000000000/0000000000\",\"link_type\":3,\"name\":\"Thailand\"}],\"cell_type\":3,\"isLoaded\":false,\"is_banner\":1},\"cell_type\":3},{\"cell_type\":4,\"game\":{\"bannerlist\":[],\"cell_type\":4,\"chksum_play\":\"b141f1311c65e78748893ecc3d132e27\",\"description\":\"LET\\u0027S GET INTO THE FIELD OF HONOR WAR!\",\"display_name\":0,\"game_id\":72,\"images\":\"https://img.cdnhost.example/20210108/20210108045429849c665a62ab093a8094d8ba25424e072d.png\",\"img\":\"https://img.cdnhost.example/20210108/20210108045429849c665a62ab093a8094d8ba25424e072d.png\",\"isLoaded\":false,\"is_banner\":0,\"link_type\":0,\"name\":\"Tank War\",\"people_num\":94967,\"type\":0}},{\"cell_type\":4,\"game\":{\"bannerlist\":[],\"cell_type\":4,\"chksum_play\":\"af39f14e594d2c760626f48710e6216f\",\"description\":\"LET\\u0027S HAVE FUN WITH CANDY CATS!\",\"display_name\":0,\"game_id\":70,\"images\":\"https://img.cdnhost.example/20201208/2020120804022039705999fccc8726affeb8f8afbc48d1d9.png\",\"img\":\"https://img.cdnhost.example/20201208/2020120804022039705999fccc8726affeb8f8afbc48d1d9.png\",\"isLoaded\":false,\"is_banner\":0,\"link_type\":0,\"name\":\"Candy Cats\",\"people_num\":94076,\"type\":0}},{\"cell_type\":4,\"game\":{\"bannerlist\":[],\"cell_type\":4,\"chksum_play\":\"ef19e4cd77e0746790705fc40e124d67\",\"description\":\"LUCKY CARDS ROAD TO BE REWARDED!\",\"display_name\":0,\"game_id\":68,\"images\":\"https://img.cdnhost.example/20201204/20201204101443246d7f2f95ee5ed71476fe47ac3308f4af.png\",\"img\":\"https://img.cdnhost.example/20201204/20201204101443246d7f2f95ee5ed71476fe47ac3308f4af.png\",\"isLoaded\":false,\"is_banner\":0,\"link_type\":0,\"name\":\"Scratch Cards\",\"people_num\":95721,\"type\":0}},{\"cell_type\":4,\"game\":{\"bannerlist\":[],\"cell_type\":4,\"chksum_play\":\"a54771a1aaeef04cea547408ceb84918\",\"description\":\"Aircraft Warfare, Rewards Hunt.\",\"display_name\":0,\"game_id\":66,\"images\":\"https://img.cdnhost.example/20201126/2020112601572062db25ce9f7b1fd336724370e8f7d2e51d.png\",\"img\":\"https://img.cdnhost.example/20201126/2020112601572062db25ce9f7b1fd336724370e8f7d2e51d.png\",\"isLoaded\":false,\"is_banner\":0,\"link_type\":0,\"name\":\"Hit Plane\",\"people_num\":89081,\"type\":0}},{\"cell_type\":4,\"game\":{\"bannerlist\":[],\"cell_type\":4,\"chksum_play\":\"1fec01385bf06c317460683fa9690ab0\",\"description\":\"Slot machine games. Get Big Bonus\",\"display_name\":0,\"game_id\":3,\"images\":\"https://img.cdnhost.example/20200311/20200311105940c6e8729773c65a012a5c8be4783a5738.png\",\"img\":\"https://img.cdnhost.example/20200311/20200311105940c6e8729773c65a012a5c8be4783a5738.png\",\"isLoaded\":false,\"is_banner\":0,\"link_type\":0,\"name\":\"Pirate King\",\"people_num\":93579,\"type\":0}}]\n";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_test);
        findViewById();
        addOnClick();

        initView();
    }

    private void findViewById() {
        atRvContainer = findViewById(R.id.at_rv_container);
        atEtProgress = findViewById(R.id.at_et_progress);
        atBtnSetProgress = findViewById(R.id.at_btn_set_progress);
        atPivPic = findViewById(R.id.at_piv_pic);
        atIvProgress = findViewById(R.id.at_iv_progress);
    }

    private void addOnClick() {
        atBtnSetProgress.setOnClickListener(this);
    }

    private void initView() {
        List<HomeDataEntity> mData = new ArrayList<>();
        Gson gson = new Gson();
        mData.addAll(gson.fromJson(dataStr, new TypeToken<ArrayList<HomeDataResp.HomeData>>() {
        }.getType()));

        Rect rect = new Rect(DensityUtil.dip2px(1.5f), DensityUtil.dip2px(1.5f), DensityUtil.dip2px(1.5f), DensityUtil.dip2px(1.5f));

        GridLayoutManager layoutManager = new WrapContentGridLayoutManager(this, 2);

        mAdapter = new TestAdapter(mData);
        mAdapter1 = new TestAdapter1();
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (TestActivity.this.mAdapter.getItemViewType(position) != 5) return 1;
                return 2;
            }
        });
        atRvContainer.addItemDecoration(new DividerItemDecoration(new ColorRectListener() {
            @Override
            public Rect getOffsetInfo(int pos) {
                return rect;
            }

            @Override
            public int getColor(int pos, int l2r) {
                return Color.TRANSPARENT;
            }
        }));

        atRvContainer.setItemAnimator(null);
        atRvContainer.setLayoutManager(layoutManager);
        atRvContainer.setAdapter(mAdapter);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("str", "obj");
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.at_btn_set_progress:
                EventBus.getDefault().post(new OpenFansEvent(OpenFansEvent.TYPE_OPEN_FANS_SWITCH_CHANGED));
                break;
        }
    }
}
