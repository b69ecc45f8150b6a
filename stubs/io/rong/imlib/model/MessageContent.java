/* Stand-in for RongCloud IM SDK (io.rong.imlib.model.MessageContent), not served by any registry: only the members this project calls. */
package io.rong.imlib.model;

import android.os.Parcelable;

/**
 * The body of a message. A subclass names itself with {@link io.rong.imlib.MessageTag}, encodes
 * itself to JSON bytes with {@link #encode()} and has a public constructor taking those bytes, which
 * the receiving side uses to rebuild it.
 */
public abstract class MessageContent implements Parcelable {

    private String extra;
    private UserInfo userInfo;
    private boolean destruct;
    private long destructTime;

    protected MessageContent() {
    }

    public abstract byte[] encode();

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public boolean isDestruct() {
        return destruct;
    }

    public void setDestruct(boolean destruct) {
        this.destruct = destruct;
    }

    public long getDestructTime() {
        return destructTime;
    }

    /** A positive time marks the content as burn-after-reading. */
    public void setDestructTime(long destructTime) {
        this.destructTime = destructTime;
        this.destruct = destructTime > 0;
    }
}
