/* Stand-in for the app's backend (not available): the proc_ids of works (short posts and videos: likes, comments, publishing) and replays
 * (net/http/HttpConstant), each answering from the Store in the shape of the app's *Resp class and
 * keeping what the app writes. Registered beside CoreProcs. */
package backend;

import static backend.Store.array;
import static backend.Store.num;
import static backend.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import backend.Gateway.ApiError;
import backend.Gateway.Call;

public class WorksProcs {

    public static void register(Gateway g) {
        g.register(168, WorksProcs::publish);               // OPUS_PUBLISH
        g.register(169, WorksProcs::delete);                // OPUS_DELETE
        g.register(171, WorksProcs::interact);              // OPUS_INTERACT
        g.register(172, WorksProcs::interactDelete);        // OPUS_INTERACT_DELETE
        g.register(2302, WorksProcs::likedList);            // OPUS_GET_OPUS_LIKE_LIST_V2
        g.register(2303, WorksProcs::interactList);         // OPUS_GET_INTERACT_LIST_V2
        g.register(2304, WorksProcs::share);                // OPUS_SHARE_OPUS
        g.register(2305, WorksProcs::playFinished);         // OPUS_PLAY_FINISHED
        g.register(3001, WorksProcs::uploadToken);          // GET_UPLOAD_TOKEN
        g.register(2901, WorksProcs::replayList);           // REPLAY_GET_RETURN_LIST
        g.register(2902, WorksProcs::replayLike);           // REPLAY_LIKE
        g.register(2903, WorksProcs::replayDelete);         // REPLAY_DELETE
    }

    // ================================================================== works

    private static JsonObject work(Call c, String opusId) throws ApiError {
        for (JsonObject w : c.store.works) if (opusId.equals(str(w, "opus_id"))) return w;
        throw new ApiError(Gateway.RET_FAIL, "ERROR_OPUS_NOT_EXIST");
    }

    /** PublishRqst: a new work of the caller, waiting for review (state 0). */
    static Object publish(Call c) throws ApiError {
        if (c.str("source_url").isEmpty() || c.str("content").isEmpty()) throw new ApiError(Gateway.RET_FAIL, "ERROR_PARAM");
        long id = 0;
        for (JsonObject w : c.store.works) id = Math.max(id, num(w, "opus_id"));
        JsonObject w = new JsonObject();
        w.addProperty("opus_id", id + 1);
        w.addProperty("user_id", c.myId());
        w.addProperty("opus_content", c.str("content"));
        w.addProperty("cover", c.str("cover"));
        w.addProperty("source_url", c.str("source_url"));
        w.addProperty("opus_type", c.num("opus_type"));
        w.addProperty("duration", c.num("duration"));
        w.addProperty("assoc_type", c.num("assoc_type"));
        w.addProperty("extra", c.str("extra"));
        w.addProperty("share_num", 0);
        w.addProperty("comment_num", 0);
        w.addProperty("play_num", 0);
        w.addProperty("create_time", Store.now());
        w.addProperty("state", 0);
        w.add("likes", new JsonArray());
        c.store.works.add(w);
        return null;
    }

    /** WorksOperateRqst: the caller's own work goes, with its comments. */
    static Object delete(Call c) throws ApiError {
        JsonObject w = work(c, c.str("opus_id"));
        if (!c.myId().equals(str(w, "user_id"))) throw new ApiError(Gateway.RET_FAIL, "ERROR_NO_PERMISSION");
        c.store.works.remove(w);
        for (Iterator<JsonElement> it = comments(c).iterator(); it.hasNext(); ) {
            if (str(it.next().getAsJsonObject(), "opus_id").equals(str(w, "opus_id"))) it.remove();
        }
        return null;
    }

    /**
     * WorksOperateRqst → WorksOperateResp: interact_type 1 comments (interact_id the comment
     * answered, 0 for the work), 2 likes the work (no interact_id) or a comment.
     */
    static Object interact(Call c) throws ApiError {
        JsonObject w = work(c, c.str("opus_id"));
        String me = c.myId();
        long interactId = c.num("interact_id");
        if (c.num("interact_type") == 1) {
            if (c.str("content").trim().isEmpty()) throw new ApiError(Gateway.RET_FAIL, "LANG_NEIRONG_KONG");
            if (interactId != 0 && comment(c, interactId) == null) throw new ApiError(Gateway.RET_FAIL, "ERROR_PARAM");
            long id = 0;
            for (JsonElement e : comments(c)) id = Math.max(id, num(e.getAsJsonObject(), "id"));
            JsonObject row = new JsonObject();
            row.addProperty("id", id + 1);
            row.addProperty("opus_id", num(w, "opus_id"));
            row.addProperty("fid", interactId);
            row.addProperty("user_id", me);
            row.addProperty("to_user_id", c.str("target_id").isEmpty() ? str(w, "user_id") : c.str("target_id"));
            row.addProperty("content", c.str("content"));
            row.addProperty("create_time", Store.now());
            row.add("likes", new JsonArray());
            comments(c).add(row);
            w.addProperty("comment_num", num(w, "comment_num") + 1);
            JsonObject out = new JsonObject();
            out.addProperty("interact_id", String.valueOf(id + 1));
            return out;
        }
        JsonArray likes = interactId == 0 ? likes(w) : likes(existing(c, interactId));
        if (!CoreProcs.contains(likes, me)) likes.add(me);
        return null;
    }

    /** WorksOperateRqst: interact_type 2 takes a like back; 1 deletes a comment (its author or the work's). */
    static Object interactDelete(Call c) throws ApiError {
        JsonObject w = work(c, c.str("opus_id"));
        String me = c.myId();
        long interactId = c.num("interact_id");
        if (c.num("interact_type") == 1) {
            JsonObject row = existing(c, interactId);
            if (!me.equals(str(row, "user_id")) && !me.equals(str(w, "user_id"))) {
                throw new ApiError(Gateway.RET_FAIL, "ERROR_NO_PERMISSION");
            }
            int removed = 0;
            for (Iterator<JsonElement> it = comments(c).iterator(); it.hasNext(); ) {
                JsonObject e = it.next().getAsJsonObject();
                if (num(e, "id") == interactId || num(e, "fid") == interactId) {
                    it.remove();
                    removed++;
                }
            }
            w.addProperty("comment_num", Math.max(0, num(w, "comment_num") - removed));
            return null;
        }
        JsonArray likes = interactId == 0 ? likes(w) : likes(existing(c, interactId));
        for (int i = likes.size() - 1; i >= 0; i--) if (me.equals(likes.get(i).getAsString())) likes.remove(i);
        return null;
    }

    /** WorksCommentRqst → InteractGetListResp: a work's comments (interact_id 0) or one comment's answers, newest first. */
    static Object interactList(Call c) throws ApiError {
        JsonObject w = work(c, c.str("opus_id"));
        long fid = c.num("interact_id");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : comments(c)) {
            JsonObject row = e.getAsJsonObject();
            if (str(row, "opus_id").equals(str(w, "opus_id")) && num(row, "fid") == fid) rows.add(interactEntity(c, row));
        }
        rows.sort(Comparator.comparingLong((JsonObject r) -> -num(r.getAsJsonObject("interact"), "create_time")));
        JsonObject out = CoreProcs.pageOf(c, rows);
        out.addProperty("total", rows.size());
        out.addProperty("interact_id", fid);
        return out;
    }

    /** InteractEntity: the comment with its author, the user answered and its answers' count. */
    private static JsonObject interactEntity(Call c, JsonObject row) {
        JsonObject interact = new JsonObject();
        interact.addProperty("id", num(row, "id"));
        interact.addProperty("fid", num(row, "fid"));
        interact.addProperty("content", str(row, "content"));
        interact.addProperty("like_num", likes(row).size());
        interact.addProperty("is_like", CoreProcs.contains(likes(row), c.myId()) ? 1 : 0);
        interact.addProperty("create_time", num(row, "create_time"));
        int answers = 0;
        for (JsonElement e : comments(c)) if (num(e.getAsJsonObject(), "fid") == num(row, "id")) answers++;
        interact.addProperty("items_total", answers);
        JsonObject out = new JsonObject();
        out.add("user", userOrEmpty(c, str(row, "user_id")));
        out.add("to_user", userOrEmpty(c, str(row, "to_user_id")));
        out.add("interact", interact);
        return out;
    }

    /** WorksRqst → OpusGetListResp: the works target_id liked. */
    static Object likedList(Call c) {
        String target = c.str("target_id").isEmpty() ? c.myId() : c.str("target_id");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject w : c.store.works) {
            if (num(w, "state") == 1 && CoreProcs.contains(likes(w), target)) rows.add(CoreProcs.opusCell(c, w).getAsJsonObject("opus"));
        }
        JsonObject out = CoreProcs.pageOf(c, rows);
        out.addProperty("type", c.num("type"));
        return out;
    }

    /** OpusShareRqst: the work was shared with the users named. */
    static Object share(Call c) throws ApiError {
        JsonObject w = work(c, c.str("opus_id"));
        w.addProperty("share_num", num(w, "share_num") + 1);
        return null;
    }

    /** The work was watched to the end. */
    static Object playFinished(Call c) throws ApiError {
        JsonObject w = work(c, c.str("opus_id"));
        w.addProperty("play_num", num(w, "play_num") + 1);
        return null;
    }

    /** GetUploadTokenRqst → WangsuTokenResp: where the storage service keeps the next file. */
    static Object uploadToken(Call c) {
        String ext = c.str("ext").isEmpty() ? "mp4" : c.str("ext");
        String key = "opus_" + UUID.randomUUID().toString().replace("-", "") + "." + ext;
        String token = UUID.randomUUID().toString().replace("-", "");
        c.store.uploadKeys.put(token, key);
        JsonObject out = new JsonObject();
        out.addProperty("uploadToken", token);
        out.addProperty("uploadHost", c.baseUrl + "wcs");
        out.addProperty("key", key);
        out.addProperty("source_url", c.baseUrl + "files/" + key);
        out.addProperty("block_size", 4 * 1024 * 1024);
        out.addProperty("chunk_size", 256 * 1024);
        return out;
    }

    private static JsonArray comments(Call c) {
        JsonArray list = array(c.store.seed, "works_comments");
        c.store.seed.add("works_comments", list);
        return list;
    }

    private static JsonObject comment(Call c, long id) {
        for (JsonElement e : comments(c)) if (num(e.getAsJsonObject(), "id") == id) return e.getAsJsonObject();
        return null;
    }

    private static JsonObject existing(Call c, long id) throws ApiError {
        JsonObject row = comment(c, id);
        if (row == null) throw new ApiError(Gateway.RET_FAIL, "ERROR_PARAM");
        return row;
    }

    static JsonArray likes(JsonObject row) {
        JsonArray likes = array(row, "likes");
        row.add("likes", likes);
        return likes;
    }

    private static JsonObject userOrEmpty(Call c, String id) {
        JsonObject u = c.store.user(id);
        return u == null ? new JsonObject() : c.entity(u);
    }

    // ================================================================== replays

    /**
     * Every replay: the rows of the seed's top-level "replays" section, which saving a live's
     * replay (PushProcs.saveReplay) adds to. A row holds rerun_id, live_id, user_id, title, cover,
     * source_url, duration, time, state (1 under review, 2 approved, 3 refused), play_num, likes
     * (user ids), reward_gift_id.
     */
    private static List<JsonObject> replays(Call c) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array(c.store.seed, "replays")) list.add(e.getAsJsonObject());
        return list;
    }

    private static JsonObject replay(Call c) throws ApiError {
        for (JsonObject r : replays(c)) {
            if (num(r, "rerun_id") == c.num("rerun_id") && num(r, "is_delete") == 0) return r;
        }
        throw new ApiError(Gateway.RET_FAIL, "ERROR_PARAM");
    }

    /**
     * ReplayRqst → ReplayResp: one replay (rerun_id, counted as played), else target_id's replays,
     * newest first: all of them for their owner (scene 0), the approved ones (state 2) for others.
     */
    static Object replayList(Call c) throws ApiError {
        List<JsonObject> rows = new ArrayList<>();
        if (c.num("rerun_id") != 0) {
            JsonObject r = replay(c);
            r.addProperty("play_num", num(r, "play_num") + 1);
            rows.add(replayEntity(c, r));
        } else {
            String target = c.str("target_id").isEmpty() ? c.myId() : c.str("target_id");
            boolean own = c.num("scene") == 0 && target.equals(c.myId());
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject r : replays(c)) {
                if (!target.equals(str(r, "user_id")) || num(r, "is_delete") != 0) continue;
                if (own || num(r, "state") == 2) mine.add(r);
            }
            mine.sort(Comparator.comparingLong((JsonObject r) -> -num(r, "time")));
            for (JsonObject r : mine) rows.add(replayEntity(c, r));
        }
        return CoreProcs.pageOf(c, rows);
    }

    /** ReplayInfoEntity of a stored replay. */
    private static JsonObject replayEntity(Call c, JsonObject r) {
        JsonObject e = new JsonObject();
        e.addProperty("rerun_id", num(r, "rerun_id"));
        e.addProperty("title", str(r, "title"));
        e.addProperty("cover", Store.url(c.baseUrl, str(r, "cover")));
        // a saved live's recording: the stand-in keeps none of its own, a seed clip plays for it
        String source = r.has("source_url") ? str(r, "source_url") : "video/clip_a.mp4";
        e.addProperty("source_url", Store.url(c.baseUrl, source));
        e.addProperty("duration", num(r, "duration"));
        e.addProperty("create_time", num(r, "time"));
        e.addProperty("state", num(r, "state"));
        e.addProperty("play_num", num(r, "play_num"));
        e.addProperty("like_num", likes(r).size());
        e.addProperty("is_like", CoreProcs.contains(likes(r), c.myId()) ? 1 : 0);
        e.addProperty("is_delete", 0);
        e.add("user", userOrEmpty(c, str(r, "user_id")));
        JsonObject gift = c.store.gifts.get(str(r, "reward_gift_id"));
        if (gift != null) {
            JsonObject reward = new JsonObject();
            reward.addProperty("gift_id", num(gift, "gift_id"));
            reward.addProperty("gift_name", str(gift, "name"));
            reward.addProperty("gift_icon", Store.url(c.baseUrl, str(gift, "icon")));
            reward.addProperty("gift_gold", num(gift, "gold"));
            e.add("reward_gift", reward);
        }
        return e;
    }

    /** ReplayLikeRqst: delete 1 takes the caller's like back, else likes the replay. */
    static Object replayLike(Call c) throws ApiError {
        JsonArray likes = likes(replay(c));
        for (int i = likes.size() - 1; i >= 0; i--) if (c.myId().equals(likes.get(i).getAsString())) likes.remove(i);
        if (c.num("delete") != 1) likes.add(c.myId());
        return new JsonObject();
    }

    /** ReplayDeleteRqst: the owner's replay is marked deleted. */
    static Object replayDelete(Call c) throws ApiError {
        JsonObject r = replay(c);
        if (!c.myId().equals(str(r, "user_id"))) throw new ApiError(Gateway.RET_FAIL, "ERROR_NO_PERMISSION");
        r.addProperty("is_delete", 1);
        return new JsonObject();
    }
}
