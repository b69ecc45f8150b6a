/* Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics), a crash-reporting service: the served
 * library cannot start without the app's Firebase project and its chain of Google services, which cannot be
 * had here. Only the members this project calls; it keeps the user id it is given and reports nothing. */
package com.google.firebase.crashlytics;

public class FirebaseCrashlytics {

    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private String userId = "";

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    /** The user that later crash reports would be filed under. */
    public void setUserId(String identifier) {
        userId = identifier == null ? "" : identifier;
    }
}
