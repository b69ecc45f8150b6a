/* Stand-in for RongCloud IMKit (io.rong.imkit.utils.RouteUtils), not served by any registry: only the members this project calls. */
package io.rong.imkit.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.EnumMap;
import java.util.Map;

import io.rong.imkit.conversation.RongConversationActivity;
import io.rong.imlib.model.Conversation;

/** Which activity shows each kit screen; the app can register its own in place of the kit's. */
public class RouteUtils {

    public static final String CONVERSATION_TYPE = "ConversationType";
    public static final String TARGET_ID = "targetId";
    public static final String TITLE = "title";

    public enum RongActivityType {
        ConversationActivity, ConversationListActivity, SubConversationListActivity
    }

    private static final Map<RongActivityType, Class<? extends Activity>> ROUTES = new EnumMap<>(RongActivityType.class);

    public static synchronized void registerActivity(RongActivityType type, Class<? extends Activity> activity) {
        ROUTES.put(type, activity);
    }

    /** The app's activity for that screen, or null when it registered none. */
    public static synchronized Class<? extends Activity> getActivity(RongActivityType type) {
        return ROUTES.get(type);
    }

    /** An intent for the conversation screen (the registered activity, else the kit's). */
    public static Intent conversationIntent(Context context, Conversation.ConversationType type, String targetId, String title) {
        Class<? extends Activity> cls = getActivity(RongActivityType.ConversationActivity);
        Intent intent = new Intent(context, cls != null ? cls : RongConversationActivity.class);
        intent.putExtra(CONVERSATION_TYPE, type.getName());
        intent.putExtra(TARGET_ID, targetId);
        intent.putExtra(TITLE, title);
        return intent;
    }

    public static void routeToConversationActivity(Context context, Conversation.ConversationType type, String targetId, String title) {
        Intent intent = conversationIntent(context, type, targetId, title);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
