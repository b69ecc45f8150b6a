/*
 * Intent objects for the playlet screen, one nested subclass per server call plus two for ending
 * refresh and load-more. A call is started from a static factory, which wraps the request and
 * leaves resultResp null. Once the result is known, copy(resp) builds a new instance with the same
 * request and that response. The id string lets a receiver tell the intents apart without
 * instanceof checks.
 */
package com.ixlevex.utakemeapp.playlet.domain.intent;

import com.ixlevex.utakemeapp.base.CommonHttpResp;
import com.ixlevex.utakemeapp.data.newdata.index.NewIndexRqst;
import com.ixlevex.utakemeapp.playlet.bean.http.PlayletEpisodeDetailRqst;
import com.ixlevex.utakemeapp.playlet.bean.http.PlayletListRqst;
import com.ixlevex.utakemeapp.playlet.bean.http.PlayletMyRqst;
import com.ixlevex.utakemeapp.playlet.bean.http.PlayletOperateRqst;

public class PlayletApi {

    /**
     * Set from the concrete subclass's Class.getName() in every subclass shown, so it always
     * equals that subclass's ID constant.
     */
    public final String id;

    public PlayletApi(String id) {
        this.id = id;
    }

    /**
     * Every factory below passes null as the response, so the intent it returns stands for a
     * request that has not yet been answered.
     */
    public static PlayletApi GetPlayletIndex(NewIndexRqst param) {
        // This call takes NewIndexRqst, not PlayletIndexRqst; its parameter type matches the one
        // in _PlayletApi.getPlayletIndex.
        return new GetPlayletIndex(param, null);
    }

    public static PlayletApi GetPlayletList(PlayletListRqst param) {
        return new GetPlayletList(param, null);
    }

    public static PlayletApi GetPlayletMy(PlayletMyRqst param) {
        return new GetPlayletMy(param,null);
    }

    public static PlayletApi GetPlayletDetail(PlayletEpisodeDetailRqst param) {
        return new GetPlayletDetail(param, null);
    }

    /**
     * The six operate factories from here down all wrap a PlayletOperateRqst; only the subclass,
     * and so the id, tells which action is meant.
     */
    public static PlayletApi CollectionPlaylet(PlayletOperateRqst param) {
        return new CollectionPlaylet(param, null);
    }

    public static PlayletApi LikePlaylet(PlayletOperateRqst param) {
        return new LikePlaylet(param, null);
    }

    public static PlayletApi SharePlaylet(PlayletOperateRqst param) {
        return new SharePlaylet(param, null);
    }

    public static PlayletApi BuyPlaylet(PlayletOperateRqst param) {
        return new BuyPlaylet(param, null);
    }

    public static PlayletApi StartPlayPlaylet(PlayletOperateRqst param) {
        return new StartPlayPlaylet(param, null);
    }

    public static PlayletApi FinishPlayPlaylet(PlayletOperateRqst param) {
        return new FinishPlayPlaylet(param, null);
    }

    /**
     * Ending refresh and load-more carry no request or response, so these two factories take no
     * arguments.
     */
    public static PlayletApi FinishRefresh() {
        return new FinishRefresh();
    }

    public static PlayletApi FinishLoading() {
        return new FinishLoading();
    }

    /**
     * Intent that loads the index. The fields are final, so a result is attached by building a new
     * object, not by changing this one.
     */
    public static class GetPlayletIndex extends PlayletApi {

        /**
         * Matches what getName returns for this nested class (package, outer class, a dollar sign,
         * then the inner name), so msg.id can be compared against this constant.
         */
        public static final String ID = "com.ixlevex.utakemeapp.playlet.domain.intent.PlayletApi$GetPlayletIndex";

        public final NewIndexRqst paramParam;
        /**
         * Null on an instance made by the factory; non-null only when copy was given a response.
         */
        public final CommonHttpResp resultResp;

        public GetPlayletIndex(NewIndexRqst param, CommonHttpResp resp) {
            super(GetPlayletIndex.class.getName());
            this.paramParam = param;
            this.resultResp = resp;
        }

        /**
         * The request is kept by reference, not cloned, so the original and the copy share one
         * request object.
         */
        public GetPlayletIndex copy(CommonHttpResp resp) {
            return new GetPlayletIndex(paramParam, resp);
        }
    }

    /**
     * Intent that loads one section's series page; it follows the same request, then
     * copy-with-response pattern.
     */
    public static class GetPlayletList extends PlayletApi {

        public static final String ID = "com.ixlevex.utakemeapp.playlet.domain.intent.PlayletApi$GetPlayletList";

        public final PlayletListRqst paramParam;
        public final CommonHttpResp resultResp;

        public GetPlayletList(PlayletListRqst param, CommonHttpResp resp) {
            super(GetPlayletList.class.getName());
            this.paramParam = param;
            this.resultResp = resp;
        }

        public GetPlayletList copy(CommonHttpResp resp) {
            return new GetPlayletList(paramParam, resp);
        }
    }

    /**
     * Intent that loads the user's own list page.
     */
    public static class GetPlayletMy extends PlayletApi {

        public static final String ID = "com.ixlevex.utakemeapp.playlet.domain.intent.PlayletApi$GetPlayletMy";

        public final PlayletMyRqst paramParam;
        public final CommonHttpResp resultResp;

        public GetPlayletMy(PlayletMyRqst param, CommonHttpResp resp) {
            super(GetPlayletMy.class.getName());
            this.paramParam = param;
            this.resultResp = resp;
        }

        public GetPlayletMy copy(CommonHttpResp resp) {
            return new GetPlayletMy(paramParam, resp);
        }
    }

    /**
     * Intent that loads one episode's detail.
     */
    public static class GetPlayletDetail extends PlayletApi {

        public static final String ID = "com.ixlevex.utakemeapp.playlet.domain.intent.PlayletApi$GetPlayletDetail";

        public final PlayletEpisodeDetailRqst paramParam;
        public final CommonHttpResp resultResp;

        public GetPlayletDetail(PlayletEpisodeDetailRqst param, CommonHttpResp resp) {
            super(GetPlayletDetail.class.getName());
            this.paramParam = param;
            this.resultResp = resp;
        }

        public GetPlayletDetail copy(CommonHttpResp resp) {
            return new GetPlayletDetail(paramParam, resp);
        }
    }

    /**
     * Intent for the collect action on a series or episode.
     */
    public static class CollectionPlaylet extends PlayletApi {

        public static final String ID = "com.ixlevex.utakemeapp.playlet.domain.intent.PlayletApi$CollectionPlaylet";

        public final PlayletOperateRqst paramParam;
        public final CommonHttpResp resultResp;

        public CollectionPlaylet(PlayletOperateRqst param, CommonHttpResp resp) {
            super(CollectionPlaylet.class.getName());
            this.paramParam = param;
            this.resultResp = resp;
        }

        public CollectionPlaylet copy(CommonHttpResp resp) {
            return new CollectionPlaylet(paramParam, resp);
        }
    }

    /**
     * Intent for the like action.
     */
    public static class LikePlaylet extends PlayletApi {

        public static final String ID = "com.ixlevex.utakemeapp.playlet.domain.intent.PlayletApi$LikePlaylet";

        public final PlayletOperateRqst paramParam;
        public final CommonHttpResp resultResp;

        public LikePlaylet(PlayletOperateRqst param, CommonHttpResp resp) {
            super(LikePlaylet.class.getName());
            this.paramParam = param;
            this.resultResp = resp;
        }

        public LikePlaylet copy(CommonHttpResp resp) {
            return new LikePlaylet(paramParam, resp);
        }
    }

    /**
     * Intent for the share action.
     */
    public static class SharePlaylet extends PlayletApi {

        public static final String ID = "com.ixlevex.utakemeapp.playlet.domain.intent.PlayletApi$SharePlaylet";

        public final PlayletOperateRqst paramParam;
        public final CommonHttpResp resultResp;

        public SharePlaylet(PlayletOperateRqst param, CommonHttpResp resp) {
            super(SharePlaylet.class.getName());
            this.paramParam = param;
            this.resultResp = resp;
        }

        public SharePlaylet copy(CommonHttpResp resp) {
            return new SharePlaylet(paramParam, resp);
        }
    }

    /**
     * Intent for the buy action.
     */
    public static class BuyPlaylet extends PlayletApi {

        public static final String ID = "com.ixlevex.utakemeapp.playlet.domain.intent.PlayletApi$BuyPlaylet";

        public final PlayletOperateRqst paramParam;
        public final CommonHttpResp resultResp;

        public BuyPlaylet(PlayletOperateRqst param, CommonHttpResp resp) {
            super(BuyPlaylet.class.getName());
            this.paramParam = param;
            this.resultResp = resp;
        }

        public BuyPlaylet copy(CommonHttpResp resp) {
            return new BuyPlaylet(paramParam, resp);
        }
    }

    /**
     * Intent sent when playback of an episode starts.
     */
    public static class StartPlayPlaylet extends PlayletApi {

        public static final String ID = "com.ixlevex.utakemeapp.playlet.domain.intent.PlayletApi$StartPlayPlaylet";

        public final PlayletOperateRqst paramParam;
        public final CommonHttpResp resultResp;

        public StartPlayPlaylet(PlayletOperateRqst param, CommonHttpResp resp) {
            super(StartPlayPlaylet.class.getName());
            this.paramParam = param;
            this.resultResp = resp;
        }

        public StartPlayPlaylet copy(CommonHttpResp resp) {
            return new StartPlayPlaylet(paramParam, resp);
        }
    }

    /**
     * Intent sent when playback of an episode ends.
     */
    public static class FinishPlayPlaylet extends PlayletApi {

        public static final String ID = "com.ixlevex.utakemeapp.playlet.domain.intent.PlayletApi$FinishPlayPlaylet";

        public final PlayletOperateRqst paramParam;
        public final CommonHttpResp resultResp;

        public FinishPlayPlaylet(PlayletOperateRqst param, CommonHttpResp resp) {
            super(FinishPlayPlaylet.class.getName());
            this.paramParam = param;
            this.resultResp = resp;
        }

        public FinishPlayPlaylet copy(CommonHttpResp resp) {
            return new FinishPlayPlaylet(paramParam, resp);
        }
    }

    /**
     * Signal with only an id, used to end a pull-to-refresh.
     */
    public static class FinishRefresh extends PlayletApi {

        public static final String ID = "com.ixlevex.utakemeapp.playlet.domain.intent.PlayletApi$FinishRefresh";

        public FinishRefresh() {
            super(FinishRefresh.class.getName());
        }
    }

    /**
     * Signal with only an id, used to end a load-more.
     */
    public static class FinishLoading extends PlayletApi {

        public static final String ID = "com.ixlevex.utakemeapp.playlet.domain.intent.PlayletApi$FinishLoading";

        public FinishLoading() {
            super(FinishLoading.class.getName());
        }
    }

}
