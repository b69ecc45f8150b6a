/*
 * Message objects for the opus feature. Each nested subclass stands for one request or event, and
 * each one's id is its own Class.getName(), which equals its ID constant. Receivers can therefore
 * compare id against ID to tell the messages apart. The static factories build request messages
 * with a null resultResp. copy(resp) then returns a new instance with the same request and the
 * response attached, so the request and its result travel together in one object with final
 * fields. Progressing and CancelUpload carry upload progress data, while FinishRefresh and
 * FinishLoading carry nothing.
 */
package com.ixlevex.utakemeapp.works.domain.intent;

import com.ixlevex.utakemeapp.base.CommonHttpResp;
import com.ixlevex.utakemeapp.net.message.http.GamePlayRqst;
import com.ixlevex.utakemeapp.net.message.http.PublishRqst;
import com.ixlevex.utakemeapp.net.message.http.SendGiftRqst;
import com.ixlevex.utakemeapp.net.message.http.WorksOperateRqst;
import com.ixlevex.utakemeapp.net.message.http.WorksRqst;
import com.ixlevex.utakemeapp.openfan.bean.http.OpenFansInfoRqst;
import com.ixlevex.utakemeapp.works.bean.http.BaseOpusRqst;

public class OpusApi {
  /**
   * Discriminator, for example ending in OpusApi$OpusLike for OpusLike, set once in each subclass
   * constructor.
   */
  public final String id;
  public OpusApi(String id) {
    this.id = id;
  }

  /**
   * Signal with no payload, built fresh on each call.
   */
  public static OpusApi FinishRefresh() {
    return new FinishRefresh();
  }

  /**
   * Request factories like this one pass null as resultResp; a response is attached only through
   * copy.
   */
  public static OpusApi OpusLike(WorksOperateRqst paramParam) {
    return new OpusLike(paramParam, null);
  }

  public static OpusApi OpusUnlike(WorksOperateRqst paramParam) {
    return new OpusUnlike(paramParam, null);
  }

  public static OpusApi GetOpusList(WorksRqst paramParam) {
    return new GetOpusList(paramParam, null);
  }

  public static OpusApi PublishVideo(PublishRqst paramParam) {
    return new PublishVideo(paramParam, null);
  }

  /**
   * Reports resultCurrent done out of resultTotal for the upload tagged resultTag.
   */
  public static OpusApi Progressing(String resultTag, long resultCurrent, long resultTotal) {
    return new Progressing(resultTag, resultCurrent, resultTotal);
  }

  /**
   * Gives a null tag and 0 of 0, so a receiver that computes a ratio must handle a zero total.
   */
  public static OpusApi Progressing() {
    return new Progressing(null, 0L, 0L);
  }

  public static OpusApi CancelUpload(String resultTag) {
    return new CancelUpload(resultTag);
  }

  /**
   * Builds a CancelUpload with a null tag.
   */
  public static OpusApi CancelUpload() {
    return new CancelUpload(null);
  }

  public static OpusApi GetLinkInfoGame(GamePlayRqst paramParam) {
    return new GetLinkInfoGame(paramParam, null);
  }

  public static OpusApi GetLinkInfoOpenFan(OpenFansInfoRqst paramParam) {
    return new GetLinkInfoOpenFan(paramParam, null);
  }

  public static OpusApi OpusPlayFinished(BaseOpusRqst paramParam) {
    return new OpusPlayFinished(paramParam, null);
  }

  public static OpusApi SendRewardGift(SendGiftRqst paramParam) {
    return new SendRewardGift(paramParam, null);
  }

  public static OpusApi FinishLoading() {
    return new FinishLoading();
  }

  public static class FinishRefresh extends OpusApi {
    /**
     * This literal must keep matching FinishRefresh.class.getName(); renaming or moving the class
     * means updating it, or id checks against ID stop matching.
     */
    public static final String ID = "com.ixlevex.utakemeapp.works.domain.intent.OpusApi$FinishRefresh";

    /**
     * The id comes from the class itself, so it is the binary name with $ between outer and nested
     * class.
     */
    public FinishRefresh() {
      super(FinishRefresh.class.getName());
    }
  }

  public static class OpusLike extends OpusApi {
    public static final String ID = "com.ixlevex.utakemeapp.works.domain.intent.OpusApi$OpusLike";

    public final WorksOperateRqst paramParam;

    /**
     * Null when built by the factory; set only on the instance returned by copy.
     */
    public final CommonHttpResp resultResp;

    public OpusLike(WorksOperateRqst paramParam, CommonHttpResp resultResp) {
      super(OpusLike.class.getName());
      this.paramParam = paramParam;
      this.resultResp = resultResp;
    }

    /**
     * Keeps paramParam and attaches resultResp in a new object; this instance is unchanged because
     * its fields are final.
     */
    public OpusLike copy(CommonHttpResp resultResp) {
      return new OpusLike(paramParam, resultResp);
    }
  }

  public static class OpusUnlike extends OpusApi {
    public static final String ID = "com.ixlevex.utakemeapp.works.domain.intent.OpusApi$OpusUnlike";

    public final WorksOperateRqst paramParam;

    public final CommonHttpResp resultResp;

    public OpusUnlike(WorksOperateRqst paramParam, CommonHttpResp resultResp) {
      super(OpusUnlike.class.getName());
      this.paramParam = paramParam;
      this.resultResp = resultResp;
    }

    public OpusUnlike copy(CommonHttpResp resultResp) {
      return new OpusUnlike(paramParam, resultResp);
    }
  }

  public static class GetOpusList extends OpusApi {
    public static final String ID = "com.ixlevex.utakemeapp.works.domain.intent.OpusApi$GetOpusList";

    public final WorksRqst paramParam;

    public final CommonHttpResp resultResp;

    public GetOpusList(WorksRqst paramParam, CommonHttpResp resultResp) {
      super(GetOpusList.class.getName());
      this.paramParam = paramParam;
      this.resultResp = resultResp;
    }

    public GetOpusList copy(CommonHttpResp resultResp) {
      return new GetOpusList(paramParam, resultResp);
    }
  }

  public static class PublishVideo extends OpusApi {
    public static final String ID = "com.ixlevex.utakemeapp.works.domain.intent.OpusApi$PublishVideo";

    public final PublishRqst paramParam;

    public final CommonHttpResp resultResp;

    public PublishVideo(PublishRqst paramParam, CommonHttpResp resultResp) {
      super(PublishVideo.class.getName());
      this.paramParam = paramParam;
      this.resultResp = resultResp;
    }

    public PublishVideo copy(CommonHttpResp resultResp) {
      return new PublishVideo(paramParam, resultResp);
    }
  }

  /**
   * Progress event: for example, resultCurrent 25 and resultTotal 100 means a quarter of the
   * upload tagged resultTag is done.
   */
  public static class Progressing extends OpusApi {
    public static final String ID = "com.ixlevex.utakemeapp.works.domain.intent.OpusApi$Progressing";

    public final String resultTag;

    public final long resultCurrent;

    public final long resultTotal;

    public Progressing(String resultTag, long resultCurrent, long resultTotal) {
      super(Progressing.class.getName());
      this.resultTag = resultTag;
      this.resultCurrent = resultCurrent;
      this.resultTotal = resultTotal;
    }

    /**
     * Unlike the request copies, this takes every field, so nothing is carried over from this
     * instance.
     */
    public Progressing copy(String resultTag, long resultCurrent, long resultTotal) {
      return new Progressing(resultTag, resultCurrent, resultTotal);
    }
  }

  /**
   * Names, through resultTag, the upload to cancel; the factory form without arguments leaves it
   * null.
   */
  public static class CancelUpload extends OpusApi {
    public static final String ID = "com.ixlevex.utakemeapp.works.domain.intent.OpusApi$CancelUpload";

    public final String resultTag;

    public CancelUpload(String resultTag) {
      super(CancelUpload.class.getName());
      this.resultTag = resultTag;
    }

    /**
     * Nothing is carried over; this only builds a new instance with the given tag.
     */
    public CancelUpload copy(String resultTag) {
      return new CancelUpload(resultTag);
    }
  }

  public static class GetLinkInfoGame extends OpusApi {
    public static final String ID = "com.ixlevex.utakemeapp.works.domain.intent.OpusApi$GetLinkInfoGame";

    public final GamePlayRqst paramParam;

    public final CommonHttpResp resultResp;

    public GetLinkInfoGame(GamePlayRqst paramParam, CommonHttpResp resultResp) {
      super(GetLinkInfoGame.class.getName());
      this.paramParam = paramParam;
      this.resultResp = resultResp;
    }

    /**
     * Same pattern as the other copies: the game request is kept and the response is attached.
     */
    public GetLinkInfoGame copy(CommonHttpResp resultResp) {
      return new GetLinkInfoGame(paramParam, resultResp);
    }
  }

  public static class GetLinkInfoOpenFan extends OpusApi {
    public static final String ID = "com.ixlevex.utakemeapp.works.domain.intent.OpusApi$GetLinkInfoOpenFan";

    public final OpenFansInfoRqst paramParam;

    public final CommonHttpResp resultResp;

    public GetLinkInfoOpenFan(OpenFansInfoRqst paramParam, CommonHttpResp resultResp) {
      super(GetLinkInfoOpenFan.class.getName());
      this.paramParam = paramParam;
      this.resultResp = resultResp;
    }

    public GetLinkInfoOpenFan copy(CommonHttpResp resultResp) {
      return new GetLinkInfoOpenFan(paramParam, resultResp);
    }
  }

  public static class OpusPlayFinished extends OpusApi {
    public static final String ID = "com.ixlevex.utakemeapp.works.domain.intent.OpusApi$OpusPlayFinished";

    public final BaseOpusRqst paramParam;

    public final CommonHttpResp resultResp;

    public OpusPlayFinished(BaseOpusRqst paramParam, CommonHttpResp resultResp) {
      super(OpusPlayFinished.class.getName());
      this.paramParam = paramParam;
      this.resultResp = resultResp;
    }

    /**
     * Keeps the BaseOpusRqst whose opus_id identifies the finished opus, and attaches the
     * response.
     */
    public OpusPlayFinished copy(CommonHttpResp resultResp) {
      return new OpusPlayFinished(paramParam, resultResp);
    }
  }

  public static class SendRewardGift extends OpusApi {
    public static final String ID = "com.ixlevex.utakemeapp.works.domain.intent.OpusApi$SendRewardGift";

    public final SendGiftRqst paramParam;

    public final CommonHttpResp resultResp;

    public SendRewardGift(SendGiftRqst paramParam, CommonHttpResp resultResp) {
      super(SendRewardGift.class.getName());
      this.paramParam = paramParam;
      this.resultResp = resultResp;
    }

    /**
     * Keeps the gift request and attaches its response.
     */
    public SendRewardGift copy(CommonHttpResp resultResp) {
      return new SendRewardGift(paramParam, resultResp);
    }
  }

  /**
   * Signal with no payload, like FinishRefresh.
   */
  public static class FinishLoading extends OpusApi {
    public static final String ID = "com.ixlevex.utakemeapp.works.domain.intent.OpusApi$FinishLoading";

    public FinishLoading() {
      super(FinishLoading.class.getName());
    }
  }
}
