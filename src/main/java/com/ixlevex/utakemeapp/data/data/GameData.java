package com.ixlevex.utakemeapp.data.data;

import com.ixlevex.utakemeapp.data.AppConstant;
import com.ixlevex.utakemeapp.data.helper.CacheHelper;
import com.ixlevex.utakemeapp.data.newdata.index.IndexCell;
import com.ixlevex.util.event.LiveDataBus;

import java.util.ArrayList;
import java.util.List;

/**
 * description 最近玩过的游戏
 * <p>
 * Newest first, at most NewAppConfig.DEFAULT_RECENT_GAME_NUMBER entries, kept by CacheHelper under
 * "game_history". Every change is saved and announced on "recent_game_change". Games are told apart
 * by id.
 */
public class GameData {

    private static GameData instance;

    private final List<IndexCell.CellTypeGame> recentGames = new ArrayList<>();

    private GameData() {
        recentGames.addAll(CacheHelper.getRecentlyGames());
    }

    public static synchronized GameData getInstance() {
        if (instance == null) {
            instance = new GameData();
        }
        return instance;
    }

    /**
     * Drops the in-memory list (on logout); the next getInstance() reads the cache again.
     */
    public static synchronized void reset() {
        instance = null;
    }

    /**
     * A copy, so callers may change it freely.
     */
    public List<IndexCell.CellTypeGame> getRecentGames() {
        return new ArrayList<>(recentGames);
    }

    /**
     * Moves the game to the front, adding it if new, and drops the oldest beyond the limit.
     */
    public void playGame(IndexCell.CellTypeGame game) {
        if (game == null) return;
        removeById(game.id);
        recentGames.add(0, game);
        while (recentGames.size() > NewAppConfig.DEFAULT_RECENT_GAME_NUMBER) {
            recentGames.remove(recentGames.size() - 1);
        }
        saveAndNotify();
    }

    public void removeRecentGame(IndexCell.CellTypeGame game) {
        if (game == null) return;
        if (removeById(game.id)) {
            saveAndNotify();
        }
    }

    /**
     * Replaces stored entries by the fresh server data of the same game id, keeping their order.
     */
    public void updateRecentGame(List<IndexCell.CellTypeGame> games) {
        if (games == null || games.isEmpty() || recentGames.isEmpty()) return;
        boolean changed = false;
        for (int i = 0; i < recentGames.size(); i++) {
            IndexCell.CellTypeGame fresh = findById(games, recentGames.get(i).id);
            if (fresh != null) {
                recentGames.set(i, fresh);
                changed = true;
            }
        }
        if (changed) {
            saveAndNotify();
        }
    }

    /**
     * Keeps only the recent games the server still has (its list), in recent order, with the
     * server's data, and returns them.
     */
    public List<IndexCell.CellTypeGame> checkGameIds(List<IndexCell.CellTypeGame> existing) {
        List<IndexCell.CellTypeGame> kept = new ArrayList<>();
        if (existing != null) {
            for (IndexCell.CellTypeGame game : recentGames) {
                IndexCell.CellTypeGame fresh = findById(existing, game.id);
                if (fresh != null) {
                    kept.add(fresh);
                }
            }
        }
        recentGames.clear();
        recentGames.addAll(kept);
        CacheHelper.saveRecentlyGames(new ArrayList<>(recentGames));
        return new ArrayList<>(kept);
    }

    private boolean removeById(int id) {
        for (int i = 0; i < recentGames.size(); i++) {
            if (recentGames.get(i).id == id) {
                recentGames.remove(i);
                return true;
            }
        }
        return false;
    }

    private static IndexCell.CellTypeGame findById(List<IndexCell.CellTypeGame> games, int id) {
        for (IndexCell.CellTypeGame game : games) {
            if (game != null && game.id == id) {
                return game;
            }
        }
        return null;
    }

    private void saveAndNotify() {
        CacheHelper.saveRecentlyGames(new ArrayList<>(recentGames));
        LiveDataBus.get().with(AppConstant.RECENT_GAME_CHANGE).postValue(true);
    }
}
