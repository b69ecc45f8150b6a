/* Stand-in for the app's backend (not available): the proc_ids of short dramas (playlet: lists, episodes, unlocking)
 * (net/http/HttpConstant), each answering from the Store in the shape of the app's *Resp class and
 * keeping what the app writes. Registered beside CoreProcs. */
package backend;

import backend.Gateway.ApiError;
import backend.Gateway.Call;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static backend.Store.array;
import static backend.Store.num;
import static backend.Store.str;

/**
 * State lives in the seed's "playlet" section: series (each with its episodes: number, intro,
 * source, duration in ms and price in coupons, 0 for free), index (home modules naming their
 * series) and each user's "logs": per series the episodes watched, liked and bought, whether he
 * collected it and the last episode he watched.
 */
public class PlayletProcs {

    /** PlayletOperateRqst.ctype and PlayletMyRqst.ctype. */
    static final int VIEW = 1, COLLECT = 2, LIKE = 3, SHARE = 4, BUY = 5;

    public static void register(Gateway g) {
        g.register(3101, PlayletProcs::index);             // PLAYLET_SERIES_INDEX
        g.register(3102, PlayletProcs::list);              // PLAYLET_SERIES_LIST
        g.register(3103, PlayletProcs::episodeDetail);     // PLAYLET_EPISODE_DETAIL
        g.register(3104, PlayletProcs::operate);           // PLAYLET_OPERATION
        g.register(3105, PlayletProcs::mySeries);          // PLAYLET_MY_SERIES_LIST
    }

    /** PlayletIndexResp: the home modules (PlayletSeriesListEntity), each with its first page of series. */
    static Object index(Call c) {
        List<JsonObject> modules = new ArrayList<>();
        for (JsonElement e : array(section(c), "index")) modules.add(e.getAsJsonObject());
        int from = Math.min(modules.size(), (c.page() - 1) * CoreProcs.PAGE_SIZE);
        int to = Math.min(modules.size(), from + CoreProcs.PAGE_SIZE);
        JsonArray list = new JsonArray();
        for (JsonObject m : modules.subList(from, to)) list.add(module(c, m, 1));
        JsonObject out = new JsonObject();
        out.addProperty("isNull", to >= modules.size() ? 1 : 0);
        out.add("list", list);
        return out;
    }

    /** PlayletListResp: one module (index_id), its series paged. */
    static Object list(Call c) throws ApiError {
        for (JsonElement e : array(section(c), "index")) {
            if (num(e.getAsJsonObject(), "index_id") == c.num("index_id")) return module(c, e.getAsJsonObject(), c.page());
        }
        throw new ApiError(Gateway.RET_FAIL, "ERROR_PARAM");
    }

    private static JsonObject module(Call c, JsonObject m, int page) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement id : array(m, "series")) {
            JsonObject s = series(c, id.getAsInt());
            if (s != null) rows.add(s);
        }
        int from = Math.min(rows.size(), (page - 1) * CoreProcs.PAGE_SIZE);
        int to = Math.min(rows.size(), from + CoreProcs.PAGE_SIZE);
        JsonArray list = new JsonArray();
        for (JsonObject s : rows.subList(from, to)) list.add(seriesInfo(c, s));
        JsonObject out = new JsonObject();
        out.addProperty("title", str(m, "title"));
        out.addProperty("index_id", num(m, "index_id"));
        out.addProperty("style_type", num(m, "style_type"));
        out.addProperty("isNull", to >= rows.size() ? 1 : 0);
        out.add("assoc_source", list);
        return out;
    }

    /** PlayletEpisodeDetailResp: the series, one episode (episode_number) and the episode list. */
    static Object episodeDetail(Call c) throws ApiError {
        JsonObject s = requireSeries(c);
        JsonObject ep = episode(s, (int) c.num("episode_number"));
        if (ep == null) throw new ApiError(Gateway.RET_FAIL, "ERROR_PARAM");
        JsonArray episodes = new JsonArray();
        for (JsonElement e : array(s, "episodes")) {
            JsonObject item = new JsonObject();
            int number = (int) num(e.getAsJsonObject(), "episode_number");
            item.addProperty("episode_id", episodeId(s, number));
            item.addProperty("episode_number", number);
            item.addProperty("is_buy", isOpen(c, s, e.getAsJsonObject()) ? 1 : 0);
            episodes.add(item);
        }
        JsonObject out = new JsonObject();
        out.add("series_info", seriesInfo(c, s));
        out.add("episode_info", episodeInfo(c, s, ep));
        out.add("episode_list", episodes);
        return out;
    }

    /**
     * ctype 1 records a view (is_finish 0 on start, 1 at the end), 2 collects the series, 3 likes
     * the episode (delete_log 1 undoes either), 4 counts a share, 5 buys the episode: the caller
     * pays its price in coupons (the error the app answers with the recharge screen when he has too
     * few) after every earlier paid episode, and the series' owner earns it in coins.
     */
    static Object operate(Call c) throws ApiError {
        JsonObject s = requireSeries(c);
        int number = (int) c.num("episode_number");
        boolean undo = c.num("delete_log") == 1;
        JsonObject log = log(c, s);
        switch ((int) c.num("ctype")) {
            case VIEW: {
                JsonObject ep = requireEpisode(s, number);
                if (!isOpen(c, s, ep)) throw new ApiError(Gateway.RET_FAIL, "ERROR_EPISODE_NOT_BUY");
                if (c.num("is_finish") == 0) ep.addProperty("play_num", num(ep, "play_num") + 1);
                mark(log, "viewed", number, true);
                log.addProperty("last", number);
                log.addProperty("time", Store.now());
                break;
            }
            case COLLECT:
                log.addProperty("collect", undo ? 0 : 1);
                log.addProperty("time", Store.now());
                break;
            case LIKE: {
                JsonObject ep = requireEpisode(s, number);
                boolean had = CoreProcs.contains(array(log, "liked"), String.valueOf(number));
                if (had == undo) ep.addProperty("like_num", Math.max(0, num(ep, "like_num") + (undo ? -1 : 1)));
                mark(log, "liked", number, !undo);
                break;
            }
            case SHARE: {
                JsonObject ep = requireEpisode(s, number);
                ep.addProperty("share_num", num(ep, "share_num") + 1);
                break;
            }
            case BUY: {
                JsonObject ep = requireEpisode(s, number);
                if (isOpen(c, s, ep)) break;
                for (JsonElement e : array(s, "episodes")) {
                    JsonObject earlier = e.getAsJsonObject();
                    if (num(earlier, "episode_number") < number && !isOpen(c, s, earlier)) {
                        throw new ApiError(Gateway.RET_FAIL, "ERROR_BUY_FRONT_FIRST");
                    }
                }
                long price = num(ep, "coupon");
                if (num(c.me, "coupon") < price) throw new ApiError(1003, "ERROR_CODE_COUPON_NOT_ENOUGH");
                c.me.addProperty("coupon", num(c.me, "coupon") - price);
                JsonObject owner = c.store.user(str(s, "user_id"));
                if (owner != null) owner.addProperty("coin", num(owner, "coin") + price);
                mark(log, "bought", number, true);
                log.addProperty("time", Store.now());
                break;
            }
            default:
                throw new ApiError(Gateway.RET_FAIL, "ERROR_PARAM");
        }
        return null;
    }

    /**
     * PlayletMyResp: my series for ctype 1 watched, 2 collected, 3 liked, 5 bought, most recent
     * first, each with the episode I watched last (or the first).
     */
    static Object mySeries(Call c) {
        int ctype = (int) c.num("ctype");
        List<JsonObject[]> rows = new ArrayList<>();
        JsonObject logs = logs(c);
        for (JsonElement e : array(section(c), "series")) {
            JsonObject s = e.getAsJsonObject();
            String key = String.valueOf(num(s, "series_id"));
            if (!logs.has(key)) continue;
            JsonObject log = logs.getAsJsonObject(key);
            boolean mine = ctype == VIEW ? array(log, "viewed").size() > 0
                    : ctype == COLLECT ? num(log, "collect") == 1
                    : ctype == LIKE ? array(log, "liked").size() > 0
                    : ctype == BUY && array(log, "bought").size() > 0;
            if (mine) rows.add(new JsonObject[]{s, log});
        }
        rows.sort(Comparator.comparingLong((JsonObject[] r) -> -num(r[1], "time")));
        int from = Math.min(rows.size(), (c.page() - 1) * CoreProcs.PAGE_SIZE);
        int to = Math.min(rows.size(), from + CoreProcs.PAGE_SIZE);
        JsonArray list = new JsonArray();
        for (JsonObject[] r : rows.subList(from, to)) {
            JsonObject ep = episode(r[0], (int) Math.max(num(r[1], "last"), minEpisode(r[0])));
            JsonObject item = new JsonObject();
            item.add("series_info", seriesInfo(c, r[0]));
            item.add("episode_info", episodeInfo(c, r[0], ep == null ? firstEpisode(r[0]) : ep));
            list.add(item);
        }
        JsonObject out = new JsonObject();
        out.addProperty("isNull", to >= rows.size() ? 1 : 0);
        out.add("list", list);
        return out;
    }

    // ================================================================== helpers

    static JsonObject section(Call c) {
        return CoreProcs.section(c, "playlet");
    }

    private static JsonObject series(Call c, long id) {
        for (JsonElement e : array(section(c), "series")) {
            if (num(e.getAsJsonObject(), "series_id") == id) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject requireSeries(Call c) throws ApiError {
        JsonObject s = series(c, c.num("series_id"));
        if (s == null) throw new ApiError(Gateway.RET_FAIL, "ERROR_SERIES_NOT_EXIST");
        return s;
    }

    private static JsonObject episode(JsonObject s, int number) {
        for (JsonElement e : array(s, "episodes")) {
            if (num(e.getAsJsonObject(), "episode_number") == number) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject requireEpisode(JsonObject s, int number) throws ApiError {
        JsonObject ep = episode(s, number);
        if (ep == null) throw new ApiError(Gateway.RET_FAIL, "ERROR_PARAM");
        return ep;
    }

    private static JsonObject firstEpisode(JsonObject s) {
        return episode(s, minEpisode(s));
    }

    private static int minEpisode(JsonObject s) {
        int min = Integer.MAX_VALUE;
        for (JsonElement e : array(s, "episodes")) min = Math.min(min, (int) num(e.getAsJsonObject(), "episode_number"));
        return min == Integer.MAX_VALUE ? 1 : min;
    }

    private static int episodeId(JsonObject s, int number) {
        return (int) num(s, "series_id") * 1000 + number;
    }

    /** Each user's logs by series id, kept in the section. */
    private static JsonObject logs(Call c) {
        JsonObject all = section(c).has("logs") ? section(c).getAsJsonObject("logs") : new JsonObject();
        section(c).add("logs", all);
        JsonObject mine = all.has(c.myId()) ? all.getAsJsonObject(c.myId()) : new JsonObject();
        all.add(c.myId(), mine);
        return mine;
    }

    private static JsonObject log(Call c, JsonObject s) {
        JsonObject logs = logs(c);
        String key = String.valueOf(num(s, "series_id"));
        if (!logs.has(key)) logs.add(key, new JsonObject());
        return logs.getAsJsonObject(key);
    }

    private static JsonObject peekLog(Call c, JsonObject s) {
        JsonObject logs = logs(c);
        String key = String.valueOf(num(s, "series_id"));
        return logs.has(key) ? logs.getAsJsonObject(key) : new JsonObject();
    }

    private static void mark(JsonObject log, String list, int number, boolean on) {
        JsonArray a = array(log, list);
        boolean has = CoreProcs.contains(a, String.valueOf(number));
        if (on && !has) a.add(number);
        if (!on && has) {
            for (int i = a.size() - 1; i >= 0; i--) if (a.get(i).getAsInt() == number) a.remove(i);
        }
        log.add(list, a);
    }

    /** Free episodes (price 0) and bought ones play. */
    private static boolean isOpen(Call c, JsonObject s, JsonObject ep) {
        int number = (int) num(ep, "episode_number");
        return num(ep, "coupon") == 0 || CoreProcs.contains(array(peekLog(c, s), "bought"), String.valueOf(number));
    }

    /** PlayletSeriesInfoEntity as the caller sees it. */
    private static JsonObject seriesInfo(Call c, JsonObject s) {
        JsonObject log = peekLog(c, s);
        long plays = 0;
        for (JsonElement e : array(s, "episodes")) plays += num(e.getAsJsonObject(), "play_num");
        int collects = 0;
        JsonObject all = section(c).has("logs") ? section(c).getAsJsonObject("logs") : new JsonObject();
        for (String user : all.keySet()) {
            JsonObject l = all.getAsJsonObject(user).getAsJsonObject(String.valueOf(num(s, "series_id")));
            if (l != null && num(l, "collect") == 1) collects++;
        }
        JsonObject out = new JsonObject();
        out.addProperty("series_id", num(s, "series_id"));
        out.addProperty("name", str(s, "name"));
        out.addProperty("intro", str(s, "intro"));
        out.addProperty("cover_h", Store.url(c.baseUrl, str(s, "cover_h")));
        out.addProperty("cover_v", Store.url(c.baseUrl, str(s, "cover_v")));
        out.addProperty("last_watch_episode_number", num(log, "last") > 0 ? num(log, "last") : minEpisode(s));
        out.addProperty("min_episode_number", minEpisode(s));
        out.addProperty("episode_num", array(s, "episodes").size());
        out.addProperty("is_finish", num(s, "is_finish"));
        out.add("series_tag", array(s, "series_tag").deepCopy());
        out.addProperty("play_num", plays);
        out.addProperty("collect_num", collects + num(s, "collect_base"));
        out.addProperty("is_collect", num(log, "collect"));
        out.addProperty("status", 1);
        return out;
    }

    /** EpisodeInfoBean as the caller sees it. */
    private static JsonObject episodeInfo(Call c, JsonObject s, JsonObject ep) {
        int number = (int) num(ep, "episode_number");
        JsonObject out = new JsonObject();
        out.addProperty("episode_id", episodeId(s, number));
        out.addProperty("episode_number", number);
        out.addProperty("intro", str(ep, "intro"));
        out.addProperty("play_num", num(ep, "play_num"));
        out.addProperty("share_num", num(ep, "share_num"));
        out.addProperty("like_num", num(ep, "like_num"));
        out.addProperty("source_url", Store.url(c.baseUrl, str(ep, "source_url")));
        out.addProperty("duration", num(ep, "duration"));
        out.addProperty("coupon", num(ep, "coupon"));
        out.addProperty("is_like", CoreProcs.contains(array(peekLog(c, s), "liked"), String.valueOf(number)) ? 1 : 0);
        out.addProperty("is_buy", isOpen(c, s, ep) ? 1 : 0);
        return out;
    }
}
