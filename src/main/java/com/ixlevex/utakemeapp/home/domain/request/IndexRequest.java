/*
 * Loads index data, recently seen users, followed users, recommended users and the social nav for
 * the home package. onHandle dispatches each IndexApi intent by id to one method. That method runs
 * an asynchronous TakeMeHttp request, or a PersonUtil lookup for recent users, and sends the
 * intent's copy built with a CommonHttpResp. Apart from getIndexData, every method answers a
 * failure with a response whose isSuccess is false, so a failed load still yields a result.
 * getIndexData sends a result only on success and signals completion by feeding FinishRefresh back
 * through input.
 */
package com.ixlevex.utakemeapp.home.domain.request;

import com.kunminx.architecture.domain.dispatch.MviDispatcher;
import com.ixlevex.base.core.entity.person.UserEntity;
import com.ixlevex.http.model.BackData;
import com.ixlevex.utakemeapp.base.CommonHttpResp;
import com.ixlevex.utakemeapp.data.newdata.index.NewIndexResp;
import com.ixlevex.utakemeapp.data.newdata.search.RelationInfoResp;
import com.ixlevex.utakemeapp.data.newdata.search.ShareRecommendResp;
import com.ixlevex.utakemeapp.home.domain.intent.IndexApi;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.net.message.http.HomeNavResp;
import com.ixlevex.utakemeapp.utils.PersonUtil;
import com.ixlevex.util.LogUtil;
import com.ixlevex.util.log.WriteLogUtil;

import io.rong.imlib.RongIMClient;

import java.util.List;

public class IndexRequest extends MviDispatcher<IndexApi> {

    @Override
    protected void onHandle(IndexApi indexApi) {
        // Intent ids are the binary class names of the intent subtypes
        switch (indexApi.id) {
            case "com.ixlevex.utakemeapp.home.domain.intent.IndexApi$GetIndexData":
                getIndexData(indexApi);
                break;

            case "com.ixlevex.utakemeapp.home.domain.intent.IndexApi$GetRecentlyUser":
                getRecentlyUser(indexApi);
                break;

            case "com.ixlevex.utakemeapp.home.domain.intent.IndexApi$GetFollowUser":
                getFollowUser(indexApi);
                break;
            case "com.ixlevex.utakemeapp.home.domain.intent.IndexApi$GetCommonRecommendUser":
                getCommonRecommendUser(indexApi);
                break;
            case "com.ixlevex.utakemeapp.home.domain.intent.IndexApi$GetRecommendUser":
                getRecommendUser(indexApi);
                break;
            case "com.ixlevex.utakemeapp.home.domain.intent.IndexApi$GetSocialNav":
                getSocialNav(indexApi);
                break;
            // Ids not listed, such as the FinishRefresh intent fed back from getIndexData, are
            // sent to observers unchanged.
            default:
                sendResult(indexApi);
                break;
        }
    }

    private void getIndexData(IndexApi indexApi) {
        IndexApi.GetIndexData newIntent = (IndexApi.GetIndexData) indexApi;
        // paramParam is passed along with request 2005. isSuccess is set explicitly before the
        // copy is sent.
        TakeMeHttp.request(2005, newIntent.paramParam, new AppHttpCallBack<NewIndexResp>() {
            @Override
            public void onSuccess(NewIndexResp dataResp) {
                CommonHttpResp data = new CommonHttpResp();
                data.isSuccess = true;
                data.data = dataResp;
                sendResult(newIntent.copy(data));
            }

            @Override
            public void onFinish() {
                // This goes back through input rather than sendResult, so it passes through
                // onHandle and its default branch like any other intent before reaching observers.
                input(IndexApi.FinishRefresh());
            }

        });
    }

    private void getRecentlyUser(IndexApi indexApi) {
        IndexApi.GetRecentlyUser newIntent = (IndexApi.GetRecentlyUser) indexApi;
        // This method does not go through TakeMeHttp. PersonUtil looks up users for
        // paramHistoryDay days and calls back with either the list or a RongIMClient error code.
        PersonUtil.getRecentlyListByDay(newIntent.paramHistoryDay, new PersonUtil.GetRecentlyCallback() {
            @Override
            public void onLoadedSuccess(List<UserEntity> list) {
                CommonHttpResp resp = new CommonHttpResp(list);
                sendResult(newIntent.copy(resp));
            }

            @Override
            public void onLoadFailed(RongIMClient.ErrorCode errorCode, Exception e) {
                CommonHttpResp resp = new CommonHttpResp();
                resp.isSuccess = false;
                // This is the only failure path in the class written to WriteLogUtil; it records
                // the error code and exception before the failed response is sent.
                WriteLogUtil.write("RongMsg: ", " onLoadFailed, errorCode = " + errorCode + ", exception = " + e);
                sendResult(newIntent.copy(resp));
            }
        });
    }

    private void getFollowUser(IndexApi indexApi) {
        IndexApi.GetFollowUser newIntent = (IndexApi.GetFollowUser) indexApi;
        LogUtil.e("============ getFollowUser");
        // This uses the same request 2008 and RelationInfoResp as getCommonRecommendUser. The two
        // results differ only in the intent type they are copied into, so the intent id is what
        // tells them apart.
        TakeMeHttp.request(2008, newIntent.paramParam, new AppHttpCallBack<RelationInfoResp>() {
            @Override
            public void onSuccess(RelationInfoResp dataResp) {
                LogUtil.e("============ getFollowUser onSuccess");
                CommonHttpResp resp = new CommonHttpResp(dataResp);
                sendResult(newIntent.copy(resp));
            }

            // Both failure overloads are handled alike. The base callback runs first, then a
            // response with isSuccess false is sent, so a failed load still yields a result for
            // this intent.
            @Override
            public void onFail(int code, BackData data) {
                super.onFail(code, data);
                LogUtil.e("============ getFollowUser onFail");
                CommonHttpResp resp = new CommonHttpResp();
                resp.isSuccess = false;
                sendResult(newIntent.copy(resp));
            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
                LogUtil.e("============ getFollowUser onFail");
                CommonHttpResp resp = new CommonHttpResp();
                resp.isSuccess = false;
                sendResult(newIntent.copy(resp));
            }
        });
    }

    private void getSocialNav(IndexApi indexApi) {
        IndexApi.GetSocialNav newIntent = (IndexApi.GetSocialNav) indexApi;
        // Request 164 with paramParam returns a HomeNavResp. As in getFollowUser, success and both
        // failure overloads each send a result.
        TakeMeHttp.request(164, newIntent.paramParam, new AppHttpCallBack<HomeNavResp>() {
            @Override
            public void onSuccess(HomeNavResp dataResp) {
                CommonHttpResp resp = new CommonHttpResp(dataResp);
                sendResult(newIntent.copy(resp));
            }

            @Override
            public void onFail(int code, BackData data) {
                super.onFail(code, data);
                CommonHttpResp resp = new CommonHttpResp();
                resp.isSuccess = false;
                sendResult(newIntent.copy(resp));
            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
                CommonHttpResp resp = new CommonHttpResp();
                resp.isSuccess = false;
                sendResult(newIntent.copy(resp));
            }
        });
    }


    private void getRecommendUser(IndexApi indexApi) {
        IndexApi.GetRecommendUser newIntent = (IndexApi.GetRecommendUser) indexApi;
        // Unlike its sibling calls, this one passes no parameters with request 2012. The
        // ShareRecommendResp is wrapped by the constructor without setting isSuccess explicitly.
        TakeMeHttp.request(2012, new AppHttpCallBack<ShareRecommendResp>() {
            @Override
            public void onSuccess(ShareRecommendResp dataResp) {
                CommonHttpResp resp = new CommonHttpResp(dataResp);
                sendResult(newIntent.copy(resp));
            }

            @Override
            public void onFail(int code, BackData data) {
                super.onFail(code, data);
                CommonHttpResp resp = new CommonHttpResp();
                resp.isSuccess = false;
                sendResult(newIntent.copy(resp));
            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
                CommonHttpResp resp = new CommonHttpResp();
                resp.isSuccess = false;
                sendResult(newIntent.copy(resp));
            }
        });
    }

    /**
     * This shares request 2008 and the paramParam handling with getFollowUser but has none of its
     * LogUtil tracing. Results are copied into a GetCommonRecommendUser intent.
     */
    private void getCommonRecommendUser(IndexApi indexApi) {
        IndexApi.GetCommonRecommendUser newIntent = (IndexApi.GetCommonRecommendUser) indexApi;
        TakeMeHttp.request(2008, newIntent.paramParam, new AppHttpCallBack<RelationInfoResp>() {
            @Override
            public void onSuccess(RelationInfoResp dataResp) {
                CommonHttpResp resp = new CommonHttpResp(dataResp);
                sendResult(newIntent.copy(resp));
            }

            @Override
            public void onFail(int code, BackData data) {
                super.onFail(code, data);
                CommonHttpResp resp = new CommonHttpResp();
                resp.isSuccess = false;
                sendResult(newIntent.copy(resp));
            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
                CommonHttpResp resp = new CommonHttpResp();
                resp.isSuccess = false;
                sendResult(newIntent.copy(resp));
            }
        });
    }


}
