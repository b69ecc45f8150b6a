/*
 * Turns playlet API intents into numbered HTTP requests through TakeMeHttp and emits the outcome
 * back through this dispatcher. onHandle picks a handler by matching the intent's id string. Each
 * handler casts the intent to its concrete type and sends its paramParam. On success it emits a
 * copy of the same intent carrying a CommonHttpResp. When a request finishes, a FinishRefresh or
 * FinishLoading intent is fed back in through input(), so observers get both the data result and a
 * separate end signal.
 */
package com.ixlevex.utakemeapp.playlet.domain.request;

import com.kunminx.architecture.domain.dispatch.MviDispatcher;
import com.ixlevex.utakemeapp.base.CommonHttpResp;
import com.ixlevex.utakemeapp.net.http.AppHttpCallBack;
import com.ixlevex.utakemeapp.net.http.TakeMeHttp;
import com.ixlevex.utakemeapp.playlet.bean.http.PlayletEpisodeDetailResp;
import com.ixlevex.utakemeapp.playlet.bean.http.PlayletIndexResp;
import com.ixlevex.utakemeapp.playlet.bean.http.PlayletListResp;
import com.ixlevex.utakemeapp.playlet.bean.http.PlayletMyResp;
import com.ixlevex.utakemeapp.playlet.domain.intent.PlayletApi;

/**
 * @desc 处理请求逻辑
 */
public class PlayletRequest extends MviDispatcher<PlayletApi> {
    @Override
    protected void onHandle(PlayletApi uiIntent) {
        // Dispatch is by the id string, which for each handled case is the nested PlayletApi class
        // name in binary form with '$'. The cast inside each handler needs the id and the concrete
        // type to agree, otherwise it throws ClassCastException.
        switch (uiIntent.id) {
            case "com.ixlevex.utakemeapp.playlet.domain.intent.PlayletApi$GetPlayletIndex":
                getPlayletIndex(uiIntent);
                break;

            case "com.ixlevex.utakemeapp.playlet.domain.intent.PlayletApi$GetPlayletMy":
                getPlayletMy(uiIntent);
                break;

            case "com.ixlevex.utakemeapp.playlet.domain.intent.PlayletApi$GetPlayletList":
                getPlayletList(uiIntent);
                break;

            case "com.ixlevex.utakemeapp.playlet.domain.intent.PlayletApi$GetPlayletDetail":
                getPlayletDetail(uiIntent);
                break;

            case "com.ixlevex.utakemeapp.playlet.domain.intent.PlayletApi$CollectionPlaylet":
                collectionPlaylet(uiIntent);
                break;

            case "com.ixlevex.utakemeapp.playlet.domain.intent.PlayletApi$LikePlaylet":
                likePlaylet(uiIntent);
                break;

            case "com.ixlevex.utakemeapp.playlet.domain.intent.PlayletApi$SharePlaylet":
                sharePlaylet(uiIntent);
                break;

            case "com.ixlevex.utakemeapp.playlet.domain.intent.PlayletApi$BuyPlaylet":
                buyPlaylet(uiIntent);
                break;

            case "com.ixlevex.utakemeapp.playlet.domain.intent.PlayletApi$StartPlayPlaylet":
                startPlayPlaylet(uiIntent);
                break;

            case "com.ixlevex.utakemeapp.playlet.domain.intent.PlayletApi$FinishPlayPlaylet":
                finishPlayPlaylet(uiIntent);
                break;

            // Any id without a case is emitted unchanged as a result. This includes the
            // FinishRefresh and FinishLoading intents fed back by the handlers below, unless their
            // ids are listed here.
            default:
                sendResult(uiIntent);
                break;
        }
    }

    /**
     * The index, my and list requests share one shape: send the request code, wrap the typed
     * response, and end with FinishRefresh so the refresh state can be closed.
     */
    private void getPlayletIndex(PlayletApi intent) {
        PlayletApi.GetPlayletIndex newIntent = (PlayletApi.GetPlayletIndex) intent;

        TakeMeHttp.request(3101, newIntent.paramParam, new AppHttpCallBack<PlayletIndexResp>() {
            @Override
            public void onSuccess(PlayletIndexResp dataResp) {
                // Emitting a copy of the original intent type, rather than a new one, lets the
                // observer tell which request this response answers.
                CommonHttpResp resp = new CommonHttpResp(dataResp);
                sendResult(newIntent.copy(resp));
            }

            @Override
            public void onFinish() {
                //刷新结束
                input(PlayletApi.FinishRefresh());
            }
        });

    }

    /**
     * Same flow as getPlayletIndex, with request code 3105 and a PlayletMyResp body.
     */
    private void getPlayletMy(PlayletApi intent) {
        PlayletApi.GetPlayletMy newIntent = (PlayletApi.GetPlayletMy) intent;

        TakeMeHttp.request(3105, newIntent.paramParam, new AppHttpCallBack<PlayletMyResp>() {
            @Override
            public void onSuccess(PlayletMyResp dataResp) {
                CommonHttpResp resp = new CommonHttpResp(dataResp);
                sendResult(newIntent.copy(resp));
            }

            @Override
            public void onFinish() {
                //刷新结束
                input(PlayletApi.FinishRefresh());
            }
        });

    }

    private void getPlayletList(PlayletApi intent) {
        PlayletApi.GetPlayletList newIntent = (PlayletApi.GetPlayletList) intent;

        TakeMeHttp.request(3102, newIntent.paramParam, new AppHttpCallBack<PlayletListResp>() {
            @Override
            public void onSuccess(PlayletListResp dataResp) {
                CommonHttpResp resp = new CommonHttpResp(dataResp);
                sendResult(newIntent.copy(resp));
            }

            @Override
            public void onFinish() {
                //刷新结束
                input(PlayletApi.FinishRefresh());
            }
        });

    }

    /**
     * Unlike the three list requests, the detail request ends with FinishLoading instead of
     * FinishRefresh.
     */
    private void getPlayletDetail(PlayletApi intent) {
        PlayletApi.GetPlayletDetail newIntent = (PlayletApi.GetPlayletDetail) intent;

        TakeMeHttp.request(3103, newIntent.paramParam, new AppHttpCallBack<PlayletEpisodeDetailResp>() {
            @Override
            public void onSuccess(PlayletEpisodeDetailResp dataResp) {
                CommonHttpResp resp = new CommonHttpResp(dataResp);
                sendResult(newIntent.copy(resp));
            }

            @Override
            public void onFinish() {
                //加载结束
                input(PlayletApi.FinishLoading());
            }
        });

    }

    /**
     * The six action handlers from here on all use request code 3104 and all end with
     * FinishLoading. They differ only in the intent type they cast to and copy, and in the
     * paramParam they send.
     */
    private void collectionPlaylet(PlayletApi intent) {
        PlayletApi.CollectionPlaylet newIntent = (PlayletApi.CollectionPlaylet) intent;

        TakeMeHttp.request(3104, newIntent.paramParam, new AppHttpCallBack<Void>() {
            @Override
            public void onSuccess(Void resp) {
                // Void has no instances, so resp is always null here. The wrapped CommonHttpResp
                // carries no data, and the emitted copy serves only as a success signal.
                CommonHttpResp commonHttpResp = new CommonHttpResp(resp);
                sendResult(newIntent.copy(commonHttpResp));
            }

            @Override
            public void onFinish() {
                input(PlayletApi.FinishLoading());
            }
        });
    }

    private void likePlaylet(PlayletApi intent) {
        PlayletApi.LikePlaylet newIntent = (PlayletApi.LikePlaylet) intent;

        TakeMeHttp.request(3104, newIntent.paramParam, new AppHttpCallBack<Void>() {
            @Override
            public void onSuccess(Void resp) {
                CommonHttpResp commonHttpResp = new CommonHttpResp(resp);
                sendResult(newIntent.copy(commonHttpResp));
            }

            @Override
            public void onFinish() {
                input(PlayletApi.FinishLoading());
            }
        });

    }

    private void sharePlaylet(PlayletApi intent) {
        PlayletApi.SharePlaylet newIntent = (PlayletApi.SharePlaylet) intent;

        TakeMeHttp.request(3104, newIntent.paramParam, new AppHttpCallBack<Void>() {
            @Override
            public void onSuccess(Void resp) {
                CommonHttpResp commonHttpResp = new CommonHttpResp(resp);
                sendResult(newIntent.copy(commonHttpResp));
            }

            @Override
            public void onFinish() {
                input(PlayletApi.FinishLoading());
            }
        });

    }

    private void buyPlaylet(PlayletApi intent) {
        PlayletApi.BuyPlaylet newIntent = (PlayletApi.BuyPlaylet) intent;

        TakeMeHttp.request(3104, newIntent.paramParam, new AppHttpCallBack<Void>() {
            @Override
            public void onSuccess(Void resp) {
                CommonHttpResp commonHttpResp = new CommonHttpResp(resp);
                sendResult(newIntent.copy(commonHttpResp));
            }

            @Override
            public void onFinish() {
                input(PlayletApi.FinishLoading());
            }
        });

    }

    /**
     * Playback start and playback finish are reported the same way as the other actions; only the
     * intent type tells the observer which one succeeded.
     */
    private void startPlayPlaylet(PlayletApi intent) {
        PlayletApi.StartPlayPlaylet newIntent = (PlayletApi.StartPlayPlaylet) intent;

        TakeMeHttp.request(3104, newIntent.paramParam, new AppHttpCallBack<Void>() {
            @Override
            public void onSuccess(Void resp) {
                CommonHttpResp commonHttpResp = new CommonHttpResp(resp);
                sendResult(newIntent.copy(commonHttpResp));
            }

            @Override
            public void onFinish() {
                input(PlayletApi.FinishLoading());
            }
        });

    }

    private void finishPlayPlaylet(PlayletApi intent) {
        PlayletApi.FinishPlayPlaylet newIntent = (PlayletApi.FinishPlayPlaylet) intent;

        TakeMeHttp.request(3104, newIntent.paramParam, new AppHttpCallBack<Void>() {
            @Override
            public void onSuccess(Void resp) {
                CommonHttpResp commonHttpResp = new CommonHttpResp(resp);
                sendResult(newIntent.copy(commonHttpResp));
            }

            @Override
            public void onFinish() {
                input(PlayletApi.FinishLoading());
            }
        });

    }


}
