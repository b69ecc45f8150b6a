/* Stand-in for RongCloud IM SDK (io.rong.imlib.model.GroupReadReceiptInfoV2), not served by any registry: only the members this project calls. */
package io.rong.imlib.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Read-receipt state of a message that asked for receipts: on the receiver's copy whether this user
 * has answered; on the sender's copy who has answered out of how many.
 */
public class GroupReadReceiptInfoV2 {
    private boolean hasRespond;
    private int readCount;
    private int totalCount;
    private final List<String> respondUserIds = new ArrayList<>();

    public boolean hasRespond() {
        return hasRespond;
    }

    public void setHasRespond(boolean hasRespond) {
        this.hasRespond = hasRespond;
    }

    public int getReadCount() {
        return readCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<String> getRespondUserIds() {
        return respondUserIds;
    }

    /** Records one user's answer once; answers the new read count. */
    public int addRespondUser(String userId) {
        if (!respondUserIds.contains(userId)) {
            respondUserIds.add(userId);
            readCount = respondUserIds.size();
        }
        return readCount;
    }
}
