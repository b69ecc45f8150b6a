package com.ixlevex.utakemeapp.home.domain.request;

import com.kunminx.architecture.domain.dispatch.MviDispatcher;
import com.ixlevex.http.model.BackData;
import com.ixlevex.utakemeapp.base.CommonHttpResp;
import com.ixlevex.utakemeapp.home.bean.http.AggregateSearchResp;
import com.ixlevex.utakemeapp.home.domain.intent.SearchApi;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;

/**
 * Only GetSearchData triggers a request; every other intent is sent to observers unchanged.
 */
public class SearchRequest extends MviDispatcher<SearchApi> {

    @Override
    protected void onHandle(SearchApi searchApi) {
        // Intent ids are the binary class names of the intent subtypes
        switch (searchApi.id) {
            case "com.ixlevex.utakemeapp.home.domain.intent.SearchApi$GetSearchData":
                getIndexData(searchApi);
                break;
            default:
                sendResult(searchApi);
                break;
        }
    }

    /**
     * Runs the GetSearchData request and returns AggregateSearchResp wrapped in CommonHttpResp, or
     * a CommonHttpResp that is not a success when the request fails.
     */
    private void getIndexData(SearchApi indexApi) {
        SearchApi.GetSearchData newIntent = (SearchApi.GetSearchData) indexApi;
        TakeMeHttp.request(2022, newIntent.paramParam, new AppHttpCallBack<AggregateSearchResp>() {
            @Override
            public void onSuccess(AggregateSearchResp dataResp) {
                CommonHttpResp data = new CommonHttpResp(dataResp);
                sendResult(newIntent.copy(data));
            }

            @Override
            public void onFail(int code, String message) {
                super.onFail(code, message);
                sendResult(newIntent.copy(new CommonHttpResp()));
            }

            @Override
            public void onFail(int code, BackData data) {
                // A failure reaches observers as a response that is not a success.
                super.onFail(code, data);
                sendResult(newIntent.copy(new CommonHttpResp()));
            }

            @Override
            public void onFinish() {
                // FinishRefresh is queued through input(), so it flows through onHandle's default
                // branch to observers.
                input(SearchApi.FinishRefresh());
            }

        });
    }

}
