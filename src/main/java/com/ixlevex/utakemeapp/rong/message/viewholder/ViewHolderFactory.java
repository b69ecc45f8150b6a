/*
 * Maps a message content type to a new row renderer: 1 gives OrderMsgViewHolder, 3 gives
 * ServiceMsgViewHolder, and any other value gives null, so callers must check the result.
 */
package com.ixlevex.utakemeapp.rong.message.viewholder;

public class ViewHolderFactory {

    public static AbsViewHolder getViewHolder(int contentType) {

        AbsViewHolder absViewHolder = null;

        switch (contentType) {
            case 1:
                absViewHolder = new OrderMsgViewHolder();
                break;
            case 3:
                absViewHolder = new ServiceMsgViewHolder();
                break;
            default:
                break;
        }

        return absViewHolder;
    }
}
