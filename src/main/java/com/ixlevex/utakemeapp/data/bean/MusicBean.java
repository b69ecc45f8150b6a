/*
 * Track entry for a music player with id, name, path, artist, a total and a current duration, plus
 * play state and mode codes from its constants. The duration getters divide by 1000 before
 * formatting. Equality and hashCode rest only on path, so two entries for the same file match even
 * when their ids differ.
 */
package com.ixlevex.utakemeapp.data.bean;

import android.text.TextUtils;

import com.ixlevex.base.core.util.ResourceUtil;
import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.utils.TimeUtils;

public class MusicBean {
    public long id; //ID
    public String name; // 歌名
    public String path; // 路径
    public String artist; // 作者
    public long duration; // 总时长

    public long currentDuration; // 当前时长
    public int playerState; // 播放状态
    public static final int STATE_PLAY = 1;
    public static final int STATE_PAUSE = 2;
    public static final int STATE_END = 3;

    public int mode; //播放模式
    public static final int MODE_CYCLE = 0; //全部循环
    public static final int MODE_SINGLE_CYCLE = 1; //单曲循环

    public MusicBean(long id, String name, String artist, String path, long duration) {
        this.id = id;
        this.name = name;
        this.artist = artist;
        this.path = path;
        this.duration = duration;
    }

    public String getArtist() {
        // An empty or null artist falls back to a localized unknown-artist string.
        if (TextUtils.isEmpty(artist)) {
            return ResourceUtil.getStringFromRes(R.string.text_unknown_artist);
        } else {
            return artist;
        }
    }

    public void setCurrentDuration(long currentDuration) {
        this.currentDuration = currentDuration;
    }

    public String getCurrentDuration() {
        // Dividing by 1000 drops the remainder: 125400 becomes 125 before formatting.
        return TimeUtils.formatTimeByRedSmall((int) (currentDuration / 1000));
    }

    public String getDuration() {
        // Zero returns "0:00" directly, without calling the formatter.
        if (duration == 0) return "0:00";
        return TimeUtils.formatTimeByRedSmall((int) (duration / 1000));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MusicBean)) return false;
        MusicBean musicBean = (MusicBean) o;
        // TextUtils.equals treats two null paths as equal, which matches hashCode giving 0 for a
        // null path.
        return TextUtils.equals(musicBean.path, this.path);
    }

    @Override
    public int hashCode() {
        return path == null ? 0 : path.hashCode();
    }
}
