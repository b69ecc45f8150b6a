/*
 * Defines the message kinds of the open-fans feature as immutable objects. Each nested subclass of
 * OpenFansApi pairs the inputs of one operation (fields prefixed param) with its outcome (fields
 * prefixed result). The static factories build the unanswered form, with the result left null,
 * false or zero. A subclass copy method builds the answered form, which keeps the same inputs and
 * adds the result. Every subclass stores its own binary class name in id, the same text as its ID
 * constant, so a receiver can tell the kinds apart by comparing strings.
 */
package com.ixlevex.utakemeapp.openfan.domain.intent;

import com.ixlevex.utakemeapp.base.CommonHttpResp;
import com.ixlevex.utakemeapp.data.newdata.index.NewIndexRqst;
import com.ixlevex.utakemeapp.net.message.http.SendGiftRqst;
import com.ixlevex.utakemeapp.net.message.http.TargetUserIdRqst;
import com.ixlevex.utakemeapp.net.message.http.WorksOperateResp;
import com.ixlevex.utakemeapp.net.message.http.WorksOperateRqst;
import com.ixlevex.utakemeapp.openfan.bean.entity.OpenFansDraftEntity;
import com.ixlevex.utakemeapp.openfan.bean.entity.OpenFansInfoEntity;
import com.ixlevex.utakemeapp.openfan.bean.http.OpenFansActionRqst;
import com.ixlevex.utakemeapp.openfan.bean.http.OpenFansDetailRqst;
import com.ixlevex.utakemeapp.openfan.bean.http.OpenFansDraftsResp;
import com.ixlevex.utakemeapp.openfan.bean.http.OpenFansDraftsRqst;
import com.ixlevex.utakemeapp.openfan.bean.http.OpenFansInfoRqst;
import com.ixlevex.utakemeapp.openfan.bean.http.OpenFansListResp;
import com.ixlevex.utakemeapp.openfan.bean.http.OpenFansListRqst;

/**
 * Base of every message kind. It holds only the kind tag, and all payload lives in the subclasses.
 * The factories are typed to return this base, so reading a param or result field needs a cast to
 * the subclass that id names.
 */
public class OpenFansApi {

    /**
     * Kind tag set once at construction. Subclasses pass Class.getName(), which for a nested class
     * has the form Outer$Inner, the same text as their ID literals.
     */
    public final String id;

    /**
     * Accepts any string, including null. Only the subclass constructors tie the tag to a real
     * kind.
     */
    public OpenFansApi(String id) {
        this.id = id;
    }

    /**
     * Each factory returns the request form of one kind: the given inputs with an empty result.
     * The static method and the nested class share a name, and in new GetOpenFansList(...) the
     * name resolves to the class, so the factory builds an instance instead of calling itself.
     */
    public static OpenFansApi GetOpenFansList(OpenFansListRqst paramParam) {
        return new GetOpenFansList(paramParam, null);
    }

    public static OpenFansApi GetOpenFansInfo(OpenFansInfoRqst paramParam) {
        return new GetOpenFansInfo(paramParam, null);
    }

    /**
     * Factories whose outcome is a boolean start it at false. A false result alone therefore
     * cannot tell an unanswered request from a failed one; the receiver has to know whether the
     * object came from the factory or from copy.
     */
    public static OpenFansApi OpenFansCollect(OpenFansActionRqst paramParam) {
        return new OpenFansCollect(paramParam, false);
    }

    public static OpenFansApi OpenFansBuy(OpenFansActionRqst paramParam) {
        return new OpenFansBuy(paramParam, false);
    }

    public static OpenFansApi OpenFansShare(OpenFansActionRqst paramParam) {
        return new OpenFansShare(paramParam, false);
    }

    public static OpenFansApi AddFollow(TargetUserIdRqst paramParam) {
        return new AddFollow(paramParam, false);
    }

    public static OpenFansApi Unfollow(TargetUserIdRqst paramParam) {
        return new Unfollow(paramParam, false);
    }

    public static OpenFansApi AddFollowAll(TargetUserIdRqst paramParam) {
        return new AddFollowAll(paramParam, false);
    }

    /**
     * Interact and ChangeLikeState both carry a WorksOperateResp result, so only id tells their
     * answered forms apart.
     */
    public static OpenFansApi Interact(WorksOperateRqst paramParam) {
        return new Interact(paramParam, null);
    }

    /**
     * Unlike the single-object factories, this one takes the target id, the opus id and the like
     * flag as separate values. All three are carried unchanged into the answered copy.
     */
    public static OpenFansApi ChangeLikeState(String paramTargetId, String paramOpusId, boolean paramIsLiked) {
        return new ChangeLikeState(paramTargetId, paramOpusId, paramIsLiked, null);
    }

    public static OpenFansApi GetOpenFansDraftList(OpenFansDraftsRqst paramParam) {
        return new GetOpenFansDraftList(paramParam, null);
    }

    /**
     * Upload inputs and outputs are plain strings. The factory leaves the result string null.
     */
    public static OpenFansApi UploadCover(String paramParam) {
        return new UploadCover(paramParam, null);
    }

    public static OpenFansApi UploadVideo(String paramParam) {
        return new UploadVideo(paramParam, null);
    }

    /**
     * PublishVideo, RestockVideo and DownloadVideo take the same draft entity type and return the
     * same CommonHttpResp type, so only id separates them.
     */
    public static OpenFansApi PublishVideo(OpenFansDraftEntity paramParam) {
        return new PublishVideo(paramParam, null);
    }

    public static OpenFansApi RestockVideo(OpenFansDraftEntity paramParam) {
        return new RestockVideo(paramParam, null);
    }

    public static OpenFansApi DownloadVideo(OpenFansDraftEntity paramParam) {
        return new DownloadVideo(paramParam, null);
    }

    /**
     * Progress has no request side: the tag, current and total are all result values and are
     * stored exactly as passed. For example, Progressing("x", 512, 2048) gives a percentage of 512
     * * 100 / 2048 = 25.
     */
    public static OpenFansApi Progressing(String resultTag, long resultCurrent, long resultTotal) {
        return new Progressing(resultTag, resultCurrent, resultTotal);
    }

    /**
     * Empty form with a null tag and a total of 0. A percentage computed as current * 100 / total
     * in long arithmetic would throw ArithmeticException on it, so total has to be checked before
     * dividing.
     */
    public static OpenFansApi Progressing() {
        return new Progressing(null, 0, 0);
    }

    /**
     * Cancel kinds carry only a tag. The no-argument overloads give a null tag.
     */
    public static OpenFansApi CancelDownload(String resultTag) {
        return new CancelDownload(resultTag);
    }

    public static OpenFansApi CancelDownload() {
        return new CancelDownload(null);
    }

    public static OpenFansApi CancelUpload(String resultTag) {
        return new CancelUpload(resultTag);
    }

    public static OpenFansApi CancelUpload() {
        return new CancelUpload(null);
    }

    /**
     * paramType is kept as given, with no range check, and travels unchanged into the answered
     * copy.
     */
    public static OpenFansApi OpenFansDelete(OpenFansInfoEntity paramParam, int paramType) {
        return new OpenFansDelete(paramParam, paramType, null);
    }

    /**
     * Nav and uploaded-count kinds have no inputs. The argument is already the result, and the
     * no-argument overload builds the unanswered form with it null.
     */
    public static OpenFansApi OpenFansNav(CommonHttpResp resultResp) {
        return new OpenFansNav(resultResp);
    }

    public static OpenFansApi OpenFansNav() {
        return new OpenFansNav(null);
    }

    /**
     * The index request type comes from the general index package, not from the open-fans request
     * beans.
     */
    public static OpenFansApi OpenFansIndex(NewIndexRqst paramParam) {
        return new OpenFansIndex(paramParam, null);
    }

    public static OpenFansApi OpenFansIndexDetail(OpenFansDetailRqst paramParam) {
        return new OpenFansIndexDetail(paramParam, null);
    }

    public static OpenFansApi OpenFansGetUploadedNum(CommonHttpResp resultResp) {
        return new OpenFansGetUploadedNum(resultResp);
    }

    public static OpenFansApi OpenFansGetUploadedNum() {
        return new OpenFansGetUploadedNum(null);
    }

    public static OpenFansApi OpenFansFreePlay(OpenFansInfoRqst paramParam) {
        return new OpenFansFreePlay(paramParam, null);
    }

    public static OpenFansApi SendRewardGift(SendGiftRqst paramParam) {
        return new SendRewardGift(paramParam, null);
    }

    /**
     * The only input is a flag, stored as paramShowDialog and kept by copy.
     */
    public static OpenFansApi GetOpenFansTagList(boolean paramShowDialog) {
        return new GetOpenFansTagList(paramShowDialog, null);
    }

    /**
     * The two finish kinds carry no data and have no copy method. Each call builds a new instance.
     */
    public static OpenFansApi FinishRefresh() {
        return new FinishRefresh();
    }

    public static OpenFansApi FinishLoading() {
        return new FinishLoading();
    }

    /**
     * Pattern for the request/response kinds below: final param and result fields fixed at
     * construction, with copy as the only way to attach a result without mutation.
     */
    public static class GetOpenFansList extends OpenFansApi {
        /**
         * Must equal GetOpenFansList.class.getName(). If the class is renamed or moved, this
         * literal and the id set by the constructor stop matching, so both must change together in
         * every kind.
         */
        public static final String ID = "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi$GetOpenFansList";

        public final OpenFansListRqst paramParam;
        public final OpenFansListResp  resultResp;

        public GetOpenFansList(OpenFansListRqst paramParam, OpenFansListResp resultResp) {
            // Passing the class name rather than ID keeps id tied to the real class. Comparisons
            // against ID still depend on the two strings matching.
            super(GetOpenFansList.class.getName());
            this.paramParam = paramParam;
            this.resultResp = resultResp;
        }

        /**
         * Returns a new instance and leaves this one unchanged. The request field is passed on by
         * reference, so the request and answer share the same request object.
         */
        public GetOpenFansList copy(OpenFansListResp resultResp) {
            return new GetOpenFansList(paramParam, resultResp);
        }
    }

    public static class GetOpenFansInfo extends OpenFansApi {
        public static final String ID = "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi$GetOpenFansInfo";

        public final OpenFansInfoRqst paramParam;
        /**
         * The result here is an entity type rather than a response wrapper, unlike most other
         * kinds.
         */
        public final OpenFansInfoEntity resultResp;

        public GetOpenFansInfo(OpenFansInfoRqst paramParam, OpenFansInfoEntity resultResp) {
            super(GetOpenFansInfo.class.getName());
            this.paramParam = paramParam;
            this.resultResp = resultResp;
        }

        public GetOpenFansInfo copy(OpenFansInfoEntity resultResp) {
            return new GetOpenFansInfo(paramParam, resultResp);
        }
    }

    public static class OpenFansCollect extends OpenFansApi {
        public static final String ID = "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi$OpenFansCollect";

        public final OpenFansActionRqst  paramParam;
        /**
         * Stays false in the factory-built form and becomes true only through copy(true).
         */
        public final boolean resultIsSuccess;

        public OpenFansCollect(OpenFansActionRqst paramParam, boolean resultIsSuccess) {
            super(OpenFansCollect.class.getName());
            this.paramParam = paramParam;
            this.resultIsSuccess = resultIsSuccess;
        }

        /**
         * copy(false) yields an object whose fields match the request form, differing only in
         * identity.
         */
        public OpenFansCollect copy(boolean resultIsSuccess) {
            return new OpenFansCollect(paramParam, resultIsSuccess);
        }
    }

    public static class OpenFansBuy extends OpenFansApi {
        public static final String ID = "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi$OpenFansBuy";

        public final OpenFansActionRqst paramParam;
        public final boolean resultIsSuccess;

        public OpenFansBuy(OpenFansActionRqst paramParam, boolean resultIsSuccess) {
            super(OpenFansBuy.class.getName());
            this.paramParam = paramParam;
            this.resultIsSuccess = resultIsSuccess;
        }

        public OpenFansBuy copy(boolean resultIsSuccess) {
            return new OpenFansBuy(paramParam, resultIsSuccess);
        }
    }

    public static class OpenFansShare extends OpenFansApi {
        public static final String ID = "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi$OpenFansShare";

        public final OpenFansActionRqst paramParam;
        public final boolean resultIsSuccess;

        public OpenFansShare(OpenFansActionRqst paramParam, boolean resultIsSuccess) {
            super(OpenFansShare.class.getName());
            this.paramParam = paramParam;
            this.resultIsSuccess = resultIsSuccess;
        }

        public OpenFansShare copy(boolean resultIsSuccess) {
            return new OpenFansShare(paramParam, resultIsSuccess);
        }
    }

    public static class AddFollow extends OpenFansApi {
        public static final String ID = "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi$AddFollow";

        /**
         * Follow, unfollow and follow-all all take a TargetUserIdRqst and return a boolean, so
         * only id distinguishes them.
         */
        public final TargetUserIdRqst paramParam;
        public final boolean resultIsSuccess;

        public AddFollow(TargetUserIdRqst paramParam, boolean resultIsSuccess) {
            super(AddFollow.class.getName());
            this.paramParam = paramParam;
            this.resultIsSuccess = resultIsSuccess;
        }

        public AddFollow copy(boolean resultIsSuccess) {
            return new AddFollow(paramParam, resultIsSuccess);
        }
    }

    public static class Unfollow extends OpenFansApi {
        public static final String ID = "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi$Unfollow";

        public final TargetUserIdRqst paramParam;
        public final boolean resultIsSuccess;

        public Unfollow(TargetUserIdRqst paramParam, boolean resultIsSuccess) {
            super(Unfollow.class.getName());
            this.paramParam = paramParam;
            this.resultIsSuccess = resultIsSuccess;
        }

        public Unfollow copy(boolean resultIsSuccess) {
            return new Unfollow(paramParam, resultIsSuccess);
        }
    }

    public static class AddFollowAll extends OpenFansApi {
        public static final String ID = "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi$AddFollowAll";

        public final TargetUserIdRqst paramParam;
        public final boolean resultIsSuccess;

        public AddFollowAll(TargetUserIdRqst paramParam, boolean resultIsSuccess) {
            super(AddFollowAll.class.getName());
            this.paramParam = paramParam;
            this.resultIsSuccess = resultIsSuccess;
        }

        public AddFollowAll copy(boolean resultIsSuccess) {
            return new AddFollowAll(paramParam, resultIsSuccess);
        }
    }

    public static class Interact extends OpenFansApi {
        public static final String ID = "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi$Interact";

        /**
         * Interact keeps the whole request object, while ChangeLikeState keeps loose values.
         */
        public final WorksOperateRqst  paramParam;
        public final WorksOperateResp resultResp;

        public Interact(WorksOperateRqst paramParam, WorksOperateResp resultResp) {
            super(Interact.class.getName());
            this.paramParam = paramParam;
            this.resultResp = resultResp;
        }

        public Interact copy(WorksOperateResp resultResp) {
            return new Interact(paramParam, resultResp);
        }
    }

    public static class ChangeLikeState extends OpenFansApi {
        public static final String ID = "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi$ChangeLikeState";

        /**
         * The three like inputs are independent; nothing here checks that the ids are non-null.
         */
        public final String paramTargetId;
        public final String paramOpusId;
        public final boolean paramIsLiked;


        public final WorksOperateResp resultResp;

        public ChangeLikeState(String paramTargetId, String paramOpusId, boolean paramIsLiked, WorksOperateResp resultResp) {
            super(ChangeLikeState.class.getName());
            this.paramTargetId = paramTargetId;
            this.paramOpusId = paramOpusId;
            this.paramIsLiked = paramIsLiked;
            this.resultResp = resultResp;
        }

        /**
         * Rebuilds with all three like inputs kept, so the answer still states which flag value
         * was requested.
         */
        public ChangeLikeState copy(WorksOperateResp resultResp) {
            return new ChangeLikeState(paramTargetId, paramOpusId, paramIsLiked, resultResp);
        }
    }

    public static class GetOpenFansDraftList extends OpenFansApi {
        public static final String ID = "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi$GetOpenFansDraftList";

        public final OpenFansDraftsRqst paramParam;
        public final OpenFansDraftsResp  resultResp;

        public GetOpenFansDraftList(OpenFansDraftsRqst paramParam, OpenFansDraftsResp resultResp) {
            super(GetOpenFansDraftList.class.getName());
            this.paramParam = paramParam;
            this.resultResp = resultResp;
        }

        public GetOpenFansDraftList copy(OpenFansDraftsResp resultResp) {
            return new GetOpenFansDraftList(paramParam, resultResp);
        }
    }



    public static class UploadCover extends OpenFansApi {
        public static final String ID = "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi$UploadCover";

        /**
         * Holds the string given to the UploadCover factory. The answer keeps it next to the
         * result string.
         */
        public final String paramParam;
        public final String resultResp;

        public UploadCover(String paramParam, String resultResp) {
            super(UploadCover.class.getName());
            this.paramParam = paramParam;
            this.resultResp = resultResp;
        }

        public UploadCover copy(String resultResp) {
            return new UploadCover(paramParam, resultResp);
        }
    }

    public static class UploadVideo extends OpenFansApi {
        public static final String ID = "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi$UploadVideo";

        public final String paramParam;
        public final String resultResp;

        public UploadVideo(String paramParam, String resultResp) {
            super(UploadVideo.class.getName());
            this.paramParam = paramParam;
            this.resultResp = resultResp;
        }

        public UploadVideo copy(String resultResp) {
            return new UploadVideo(paramParam, resultResp);
        }
    }

    public static class PublishVideo extends OpenFansApi {
        public static final String ID = "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi$PublishVideo";

        public final OpenFansDraftEntity paramParam;
        public final CommonHttpResp resultResp;

        public PublishVideo(OpenFansDraftEntity paramParam, CommonHttpResp resultResp) {
            super(PublishVideo.class.getName());
            this.paramParam = paramParam;
            this.resultResp = resultResp;
        }

        public PublishVideo copy(CommonHttpResp resultResp) {
            return new PublishVideo(paramParam, resultResp);
        }
    }

    public static class RestockVideo extends OpenFansApi {
        public static final String ID = "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi$RestockVideo";

        public final OpenFansDraftEntity paramParam;
        public final CommonHttpResp resultResp;

        public RestockVideo(OpenFansDraftEntity paramParam, CommonHttpResp resultResp) {
            super(RestockVideo.class.getName());
            this.paramParam = paramParam;
            this.resultResp = resultResp;
        }

        public RestockVideo copy(CommonHttpResp resultResp) {
            return new RestockVideo(paramParam, resultResp);
        }
    }

    public static class DownloadVideo extends OpenFansApi {
        public static final String ID = "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi$DownloadVideo";

        public final OpenFansDraftEntity paramParam;
        public final CommonHttpResp resultResp;

        public DownloadVideo(OpenFansDraftEntity paramParam, CommonHttpResp resultResp) {
            super(DownloadVideo.class.getName());
            this.paramParam = paramParam;
            this.resultResp = resultResp;
        }

        public DownloadVideo copy(CommonHttpResp resultResp) {
            return new DownloadVideo(paramParam, resultResp);
        }
    }

    /**
     * Same data travels through factory, constructor and copy, with no input/output split.
     */
    public static class Progressing extends OpenFansApi {
        public static final String ID = "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi$Progressing";

        public final String resultTag;
        /**
         * Long counters, so byte-sized totals above the int range fit without overflow.
         */
        public final long resultCurrent;
        public final long resultTotal;

        public Progressing(String resultTag, long resultCurrent, long resultTotal) {
            super(Progressing.class.getName());
            this.resultTag = resultTag;
            this.resultCurrent = resultCurrent;
            this.resultTotal = resultTotal;
        }

        /**
         * Unlike the request kinds, copy replaces every field, so it equals calling the
         * constructor and reuses nothing from this instance.
         */
        public Progressing copy(String resultTag, long resultCurrent, long resultTotal) {
            return new Progressing(resultTag, resultCurrent, resultTotal);
        }
    }

    public static class CancelDownload extends OpenFansApi {
        public static final String ID = "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi$CancelDownload";

        public final String resultTag;

        public CancelDownload(String resultTag) {
            super(CancelDownload.class.getName());
            this.resultTag = resultTag;
        }

        /**
         * Ignores this instance's tag entirely; the result depends only on the argument.
         */
        public CancelDownload copy(String resultTag) {
            return new CancelDownload(resultTag);
        }
    }

    public static class CancelUpload extends OpenFansApi {
        public static final String ID = "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi$CancelUpload";

        public final String resultTag;

        public CancelUpload(String resultTag) {
            super(CancelUpload.class.getName());
            this.resultTag = resultTag;
        }

        /**
         * Same as the download cancel: copy ignores the current tag.
         */
        public CancelUpload copy(String resultTag) {
            return new CancelUpload(resultTag);
        }
    }

    public static class OpenFansDelete extends OpenFansApi {
        public static final String ID = "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi$OpenFansDelete";

        public final OpenFansInfoEntity paramParam;
        public final int paramType;

        /**
         * Null in the factory form; set only through copy.
         */
        public final CommonHttpResp resultResp;

        public OpenFansDelete(OpenFansInfoEntity paramParam, int paramType, CommonHttpResp resultResp) {
            super(OpenFansDelete.class.getName());
            this.paramParam = paramParam;
            this.paramType = paramType;
            this.resultResp = resultResp;
        }

        public OpenFansDelete copy(CommonHttpResp resultResp) {
            return new OpenFansDelete(paramParam, paramType, resultResp);
        }
    }
    
    public static class OpenFansNav extends OpenFansApi {
        public static final String ID = "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi$OpenFansNav";

        /**
         * The only payload is the result; there is no request field to keep.
         */
        public final CommonHttpResp resultResp;

        public OpenFansNav(CommonHttpResp resultResp) {
            super(OpenFansNav.class.getName());
            this.resultResp = resultResp;
        }

        /**
         * Equivalent to the constructor, since there are no inputs to carry across.
         */
        public OpenFansNav copy(CommonHttpResp resultResp) {
            return new OpenFansNav(resultResp);
        }
    }

    public static class OpenFansIndex extends OpenFansApi {
        public static final String ID = "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi$OpenFansIndex";

        public final NewIndexRqst paramParam;
        public final CommonHttpResp resultResp;

        public OpenFansIndex(NewIndexRqst paramParam, CommonHttpResp resultResp) {
            super(OpenFansIndex.class.getName());
            this.paramParam = paramParam;
            this.resultResp = resultResp;
        }

        public OpenFansIndex copy(CommonHttpResp resultResp) {
            return new OpenFansIndex(paramParam, resultResp);
        }
    }

    /**
     * Detail lookup uses its own request type but the same generic CommonHttpResp result as the
     * index kind.
     */
    public static class OpenFansIndexDetail extends OpenFansApi {
        public static final String ID = "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi$OpenFansIndexDetail";

        public final OpenFansDetailRqst paramParam;
        public final CommonHttpResp  resultResp;

        public OpenFansIndexDetail(OpenFansDetailRqst paramParam, CommonHttpResp resultResp) {
            super(OpenFansIndexDetail.class.getName());
            this.paramParam = paramParam;
            this.resultResp = resultResp;
        }

        public OpenFansIndexDetail copy(CommonHttpResp resultResp) {
            return new OpenFansIndexDetail(paramParam, resultResp);
        }
    }

    public static class OpenFansGetUploadedNum extends OpenFansApi {
        public static final String ID = "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi$OpenFansGetUploadedNum";

        public final CommonHttpResp resultResp;

        public OpenFansGetUploadedNum(CommonHttpResp resultResp) {
            super(OpenFansGetUploadedNum.class.getName());
            this.resultResp = resultResp;
        }

        /**
         * Replaces the only field, so nothing of this instance survives.
         */
        public OpenFansGetUploadedNum copy(CommonHttpResp resultResp) {
            return new OpenFansGetUploadedNum(resultResp);
        }
    }

    /**
     * Takes the same request type as GetOpenFansInfo but returns a generic CommonHttpResp instead
     * of the info entity.
     */
    public static class OpenFansFreePlay extends OpenFansApi {
        public static final String ID = "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi$OpenFansFreePlay";

        public final OpenFansInfoRqst paramParam;
        public final CommonHttpResp resultResp;

        public OpenFansFreePlay(OpenFansInfoRqst paramParam, CommonHttpResp resultResp) {
            super(OpenFansFreePlay.class.getName());
            this.paramParam = paramParam;
            this.resultResp = resultResp;
        }

        public OpenFansFreePlay copy(CommonHttpResp resultResp) {
            return new OpenFansFreePlay(paramParam, resultResp);
        }
    }

    /**
     * The gift request type comes from the shared http message package rather than the open-fans
     * beans.
     */
    public static class SendRewardGift extends OpenFansApi {
        public static final String ID = "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi$SendRewardGift";

        public final SendGiftRqst paramParam;
        public final CommonHttpResp resultResp;

        public SendRewardGift(SendGiftRqst paramParam, CommonHttpResp resultResp) {
            super(SendRewardGift.class.getName());
            this.paramParam = paramParam;
            this.resultResp = resultResp;
        }

        public SendRewardGift copy(CommonHttpResp resultResp) {
            return new SendRewardGift(paramParam, resultResp);
        }
    }

    public static class GetOpenFansTagList extends OpenFansApi {
        public static final String ID = "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi$GetOpenFansTagList";

        /**
         * Set by the caller and kept by copy, so the answer still records the value that was
         * requested.
         */
        public final boolean paramShowDialog;
        public final CommonHttpResp  resultResp;

        public GetOpenFansTagList(boolean paramShowDialog, CommonHttpResp resultResp) {
            super(GetOpenFansTagList.class.getName());
            this.paramShowDialog = paramShowDialog;
            this.resultResp = resultResp;
        }

        public GetOpenFansTagList copy(CommonHttpResp resultResp) {
            return new GetOpenFansTagList(paramShowDialog, resultResp);
        }
    }

    /**
     * Only the tag is set and there are no fields, so the kind acts as a pure signal.
     */
    public static class FinishRefresh extends OpenFansApi {
        public static final String ID = "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi$FinishRefresh";


        public FinishRefresh() {
            super(FinishRefresh.class.getName());
        }
    }

    /**
     * Same shape as FinishRefresh; only the id differs.
     */
    public static class FinishLoading extends OpenFansApi {
        public static final String ID = "com.ixlevex.utakemeapp.openfan.domain.intent.OpenFansApi$FinishLoading";


        public FinishLoading() {
            super(FinishLoading.class.getName());
        }
    }

}
