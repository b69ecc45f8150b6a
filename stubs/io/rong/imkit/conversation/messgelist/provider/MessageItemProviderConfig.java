/* Stand-in for RongCloud IMKit (io.rong.imkit.conversation.messgelist.provider.MessageItemProviderConfig), not served by any registry: the row options providers set. */
package io.rong.imkit.conversation.messgelist.provider;

/** What the row around a message's content shows. */
public class MessageItemProviderConfig {
    public boolean showReadState = false;
    public boolean showContentBubble = true;
    public boolean showProgress = true;
    public boolean showPortrait = true;
    public boolean centerInHorizontal = false;
}
