/*
 * Immutable UI event messages for scroll, back-press and activity-finish signals. Each is built by
 * a static factory and tagged with its nested class name as id, so a dispatcher can switch on the
 * ID constants; copy yields an equal new message.
 */
package com.ixlevex.utakemeapp.common.domian.intent;

import androidx.fragment.app.Fragment;

/**
 * @Desc：通用事件分发集合
 */
public class CommonIntent {
    public final String id;

    public CommonIntent(String id) {
        this.id = id;
    }

    public static CommonIntent ScrollTo(int param) {
        return new ScrollTo(param);
    }

    public static CommonIntent OnBackPressed(Fragment param) {
        return new OnBackPressed(param);
    }

    public static CommonIntent ActivityFinished() {
        return new ActivityFinished();
    }


    public static class ScrollTo extends CommonIntent {
        /**
         * Must stay identical to ScrollTo.class.getName(). Moving or renaming the class without
         * updating this string makes switches on id miss this case.
         */
        public final static String ID = "com.ixlevex.utakemeapp.common.domian.intent.CommonIntent$ScrollTo";

        public final int paramParam;

        public ScrollTo(int param) {
            super(ScrollTo.class.getName());
            paramParam = param;
        }


        public ScrollTo copy() {
            return new ScrollTo(paramParam);
        }
    }

    public static class OnBackPressed extends CommonIntent {
        public final static String ID = "com.ixlevex.utakemeapp.common.domian.intent.CommonIntent$OnBackPressed";

        public final Fragment paramParam;

        public OnBackPressed(Fragment param) {
            super(OnBackPressed.class.getName());
            paramParam = param;
        }


        /**
         * The copy holds the same Fragment reference as the original.
         */
        public OnBackPressed copy() {
            return new OnBackPressed(paramParam);
        }
    }

    public static class ActivityFinished extends CommonIntent {
        public final static String ID = "com.ixlevex.utakemeapp.common.domian.intent.CommonIntent$ActivityFinished";

        public ActivityFinished() {
            super(ActivityFinished.class.getName());
        }


    }
}
