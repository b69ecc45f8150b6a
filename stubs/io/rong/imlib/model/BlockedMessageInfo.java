/* Stand-in for RongCloud IM SDK (io.rong.imlib.model.BlockedMessageInfo), not served by any registry: only the members this project calls. */
package io.rong.imlib.model;

/** Tells the sender that one of its messages was held back, which one and why. */
public class BlockedMessageInfo {
    private final Conversation.ConversationType conversationType;
    private final String targetId;
    private final String channelId;
    private final String blockMsgUId;
    private final MessageBlockType type;
    private final String extra;

    public BlockedMessageInfo(Conversation.ConversationType conversationType, String targetId, String channelId,
                              String blockMsgUId, MessageBlockType type, String extra) {
        this.conversationType = conversationType;
        this.targetId = targetId;
        this.channelId = channelId;
        this.blockMsgUId = blockMsgUId;
        this.type = type;
        this.extra = extra;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getBlockMsgUId() {
        return blockMsgUId;
    }

    public MessageBlockType getType() {
        return type;
    }

    public String getExtra() {
        return extra;
    }
}
