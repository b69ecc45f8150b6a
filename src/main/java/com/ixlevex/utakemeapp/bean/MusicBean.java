/*
 * Describes one local music track with play mode and player state codes. Tracks are equal when
 * their paths match, and hashCode is built from the same path. Both duration getters turn
 * milliseconds into whole seconds before handing them to a time formatter.
 */
package com.ixlevex.utakemeapp.bean;

import android.text.TextUtils;

import com.ixlevex.utakemeapp.R;
import com.ixlevex.utakemeapp.utils.TimeUtils;
import com.ixlevex.util.ResourceUtil;

public class MusicBean {
    public static final int MODE_CYCLE = 0;
    public static final int MODE_SINGLE_CYCLE = 1;

    public static final int STATE_PLAY = 1;
    public static final int STATE_PAUSE = 2;
    public static final int STATE_END = 3;

    public long id;
    public String name;
    public String artist;
    public String path;
    public long duration;
    public long currentDuration;
    public int playerState;
    public int mode;

    public MusicBean(long id, String name, String artist, String path, long duration) {
        this.id = id;
        this.name = name;
        this.artist = artist;
        this.path = path;
        this.duration = duration;
    }

    /**
     * A null or empty artist falls back to the localized unknown-artist string resource.
     */
    public String getArtist() {
        if (TextUtils.isEmpty(artist)) {
            return ResourceUtil.getStringFromRes(R.string.text_unknown_artist);
        }
        return artist;
    }

    public void setCurrentDuration(long duration) {
        currentDuration = duration;
    }

    public String getCurrentDuration() {
        // Truncates to whole seconds with no zero shortcut, e.g. 1999 ms is passed on as 1.
        return TimeUtils.formatTimeByRedSmall((int) (currentDuration / 1000));
    }

    public String getDuration() {
        // A zero length returns "0:00" at once; otherwise e.g. 185500 ms is passed on as 185
        // seconds.
        if (duration == 0) {
            return "0:00";
        }
        return TimeUtils.formatTimeByRedSmall((int) (duration / 1000));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MusicBean)) return false;
        MusicBean bean = (MusicBean) obj;
        // TextUtils.equals treats two null paths as equal, matching hashCode's 0 for a null path.
        return TextUtils.equals(bean.path, path);
    }

    @Override
    public int hashCode() {
        return path == null ? 0 : path.hashCode();
    }
}
