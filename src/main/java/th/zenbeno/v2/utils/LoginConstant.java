package th.zenbeno.v2.utils;

/**
 * Per login provider: its type, its addresses and whether it is offered. The addresses and
 * switches come from the app's server at start (StartViewModel.configLoginData); until then no
 * provider is open.
 */
public class LoginConstant {

    public static class Winner {
        public static final int type = 1;
        public static String login_url = "";
        public static String register_url = "";
        public static String forgot_url = "";
        public static boolean is_open = false;
    }

    public static class FaceBook {
        public static final int type = 2;
        public static String login_url = "";
        public static boolean is_open = false;
    }

    public static class Google {
        public static final int type = 3;
        public static String login_url = "";
        public static boolean is_open = false;
    }

    public static class MLive {
        public static final int type = 4;
        public static String login_url = "";
        public static boolean is_open = false;
    }
}
