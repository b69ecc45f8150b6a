/*
 * Callback interface whose methods pair one-to-one by name with the PlayletApi subclasses. Each
 * method that takes arguments takes the request and response held in the final fields of its
 * subclass.
 */
package com.ixlevex.utakemeapp.playlet.domain.intent;

import com.ixlevex.utakemeapp.base.CommonHttpResp;
import com.ixlevex.utakemeapp.data.newdata.index.NewIndexRqst;
import com.ixlevex.utakemeapp.playlet.bean.http.PlayletEpisodeDetailRqst;
import com.ixlevex.utakemeapp.playlet.bean.http.PlayletListRqst;
import com.ixlevex.utakemeapp.playlet.bean.http.PlayletMyRqst;
import com.ixlevex.utakemeapp.playlet.bean.http.PlayletOperateRqst;

public interface _PlayletApi {

    void getPlayletIndex(NewIndexRqst param, CommonHttpResp resp);

    void getPlayletList(PlayletListRqst param, CommonHttpResp resp);

    void getPlayletMy(PlayletMyRqst param, CommonHttpResp resp);

    void getPlayletDetail(PlayletEpisodeDetailRqst param, CommonHttpResp resp);

    void collectionPlaylet(PlayletOperateRqst param, CommonHttpResp resp);

    void likePlaylet(PlayletOperateRqst param, CommonHttpResp resp);

    void sharePlaylet(PlayletOperateRqst param, CommonHttpResp resp);

    void buyPlaylet(PlayletOperateRqst param, CommonHttpResp resp);

    void startPlayPlaylet(PlayletOperateRqst param, CommonHttpResp resp);

    void finishPlayPlaylet(PlayletOperateRqst param, CommonHttpResp resp);

    /**
     * These two have no parameters, just as FinishRefresh and FinishLoading hold only their id.
     */
    void finishRefresh();

    void finishLoading();

}
