/* Stand-in for RongCloud IM SDK (io.rong.pushperm.ResultCallback), not served by any registry: only the members this project calls. */
package io.rong.pushperm;

/** Outcome of asking the user to allow notifications. */
public interface ResultCallback {

    enum FailedType {
        CANCELED, NO_SETTING_PAGE
    }

    /** Notifications were already allowed. */
    void onAreadlyOpened(String pushAction);

    /** @return true to skip the dialog. */
    boolean onBeforeShowDialog(String pushAction);

    void onFailed(String pushAction, FailedType type);

    /** The user chose to open the settings page. */
    void onGoToSetting(String pushAction);
}
