package com.ixlevex.utakemeapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.GatewayServer;
import com.ixlevex.utakemeapp.home.dialog.DailyPopDialog;

/**
 * Drives the app as a person would, under Robolectric, against the backend stand-in: starts activities
 * the app starts, agrees to the notices it shows, and reports each screen with its visible texts.
 */
public final class AppDriver {

    private static GatewayServer gateway;

    /** The backend stand-in, started once per JVM before the app reads its address. */
    public static synchronized GatewayServer gateway() throws IOException {
        if (gateway == null) {
            gateway = new GatewayServer().start(0);
        }
        return gateway;
    }

    /** Steps a person takes while the backend answers one command "busy"; then its handlers are restored. */
    public static void whileBusy(int procId, java.util.function.Consumer<backend.Gateway> restore, Step steps) throws Exception {
        backend.Gateway busy = gateway().gateway();
        busy.register(procId, c -> {
            throw new backend.Gateway.ApiError(backend.Gateway.RET_FAIL, "ERROR_BUSY").content("Please try again later");
        });
        try {
            steps.run();
        } finally {
            restore.accept(busy);
        }
    }

    /** Steps a test takes, which may throw. */
    public interface Step {
        void run() throws Exception;
    }

    /** The anchor's Bluetooth toy near the device. */
    public final Toy toy;
    private final List<Activity> screens = new ArrayList<>();
    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();
    /** Each screen the app started: the screen that started it and the intent it used. */
    private final java.util.Map<Activity, Object[]> starters = new java.util.HashMap<>();

    public AppDriver() throws IOException {
        // a new run against a fresh IM server and the backend's seed: what earlier tests wrote is gone
        io.rong.imlib.StandInServer.reset();
        gateway().reset();
        // the app's settings point at this backend: a test class with shadows of its own runs in a
        // sandbox of its own, whose backend (its own static) set these JVM-wide settings last
        System.setProperty(GatewayServer.BASE_URL_PROPERTY, gateway().baseUrl());
        System.setProperty(backend.TopUpService.URL_PROPERTY, gateway().baseUrl() + "topup/");
        // a new run of the app: no user in memory from an earlier run in this JVM
        com.ixlevex.utakemeapp.data.center.user.UserDataCenter.getInstance().reset();
        // ... nor signed in to the IM as the user of an earlier run
        io.rong.imlib.RongIMClient.getInstance().logout();
        // a new run of the app: its helper finds this run's Application (settings, the screen on top),
        // the user starts idle (in no live, room or call of an earlier run), and static state starts afresh
        try {
            java.lang.reflect.Field app = com.ixlevex.util.AppUtil.class.getDeclaredField("sApp");
            app.setAccessible(true);
            app.set(null, null);
            java.lang.reflect.Field state = com.ixlevex.utakemeapp.data.center.user.state.UserStateManager.class.getDeclaredField("instance");
            state.setAccessible(true);
            state.set(null, null);
            // the picker's guard against a double tap counts from this run's clock, which starts again
            java.lang.reflect.Field lastClick = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
            lastClick.setAccessible(true);
            lastClick.set(null, 0L);
            // ... and the app's data cache (recent gifts among it) lies in this run's cache folder
            java.lang.reflect.Field cache = com.ixlevex.http.cache.CacheManager.class.getDeclaredField("instance");
            cache.setAccessible(true);
            cache.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // ... and in no call of an earlier run
        com.ixlevex.utakemeapp.data.center.user.UserDataCenter.getInstance().getCallDataProcessor().getCallData().callDataClear(false);
        // the person allows what the app asks for
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                com.ixlevex.utakemeapp.utils.PermissionUtil.getPermissions());
        // the device has its sounds (ringtone, notification sound), as a phone has: each one plays
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(
                source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(3000, 0));
        // ... and its ringer is on, as a phone's is (a ringtone at volume 0 stays silent)
        android.media.AudioManager audio = (android.media.AudioManager)
                RuntimeEnvironment.getApplication().getSystemService(android.content.Context.AUDIO_SERVICE);
        audio.setStreamVolume(android.media.AudioManager.STREAM_RING,
                audio.getStreamMaxVolume(android.media.AudioManager.STREAM_RING), 0);
        // the device has its Bluetooth on, and the anchor's toy lies near it (a new toy manager finds it)
        toy = new Toy();
        // the app's ringer is made anew, for this run's device
        try {
            java.lang.reflect.Constructor<com.ixlevex.utakemeapp.utils.CallRingManager> ringer =
                    com.ixlevex.utakemeapp.utils.CallRingManager.class.getDeclaredConstructor();
            ringer.setAccessible(true);
            java.lang.reflect.Field instance = com.ixlevex.utakemeapp.utils.CallRingManager.SingletonHolder.class
                    .getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, ringer.newInstance());
            java.lang.reflect.Field toyManager = com.ixlevex.utakemeapp.utils.BTManager.class.getDeclaredField("instance");
            toyManager.setAccessible(true);
            toyManager.set(null, null);
            // the animation clock starts anew: one still locked at an earlier run's last frame holds
            // this run's scrolls until its frames catch up (seconds of the clock in one step)
            java.lang.reflect.Field clock = android.view.animation.AnimationUtils.class.getDeclaredField("sAnimationState");
            clock.setAccessible(true);
            ((ThreadLocal<?>) clock.get(null)).remove();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public Activity launch(Class<? extends Activity> activity) {
        return show(new Intent(RuntimeEnvironment.getApplication(), activity));
    }

    public Activity current() {
        return screens.get(screens.size() - 1);
    }

    private Activity show(Intent intent) {
        // the new screen reads its own copy of the extras, as on a device, where they cross processes
        android.os.Parcel parcel = android.os.Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        intent = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(activityClass(intent), intent).setup();
        controllers.add(controller);
        Activity activity = controller.get();
        screens.add(activity);
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Lets the app run (its timers and network answers) until it shows the given screen, agreeing
     * to each notice on the way; each screen reached is handed to the listener.
     */
    public Activity runUntil(Class<? extends Activity> target, ScreenListener listener) {
        for (int step = 0; step < 300; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            closeFinished();
            toy.answerScans();
            agreeToNotices();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() == null) {
                // a start by address goes, as on a device, to the screen whose intent-filter answers it
                next.setComponent(next.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager()));
            }
            if (next != null && next.getComponent() != null) {
                Activity caller = screens.isEmpty() ? null : current();
                Activity activity = show(next);
                if (caller != null) {
                    starters.put(activity, new Object[]{caller, next});
                }
                shadowOf(Looper.getMainLooper()).idle();
                if (listener != null) {
                    listener.onScreen(activity);
                }
                if (target.isInstance(activity)) {
                    return activity;
                }
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        throw new AssertionError("never reached " + target.getSimpleName() + "; last screen " + current());
    }

    public Activity runUntil(Class<? extends Activity> target) {
        return runUntil(target, null);
    }

    /** Lets the app run on the screen it shows, agreeing to each notice on the way, until it shows a dialog of this class. */
    public <T extends Dialog> T runUntilDialog(Class<T> dialog) {
        for (int step = 0; step < 300; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            closeFinished();
            toy.answerScans();
            if (dialog.isInstance(shownDialog())) {
                return dialog.cast(shownDialog());
            }
            agreeToNotices();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        throw new AssertionError("never showed " + dialog.getSimpleName() + "; last screen " + current());
    }

    /**
     * Hands the activity the answer of the screen it last started for a result, as the device's
     * screen (a picker, the camera, a provider's sign-in) gives it; the driver doesn't show that screen.
     * Robolectric keeps every start in one queue, newest first: plain starts (no request code) and the
     * permission dialog's requests (the person has allowed everything) are passed over.
     */
    public void answer(Activity activity, int resultCode, Intent data) {
        org.robolectric.shadows.ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        while (request.requestCode < 0 || "android.content.pm.action.REQUEST_PERMISSIONS".equals(request.intent.getAction())) {
            request = shadowOf(activity).getNextStartedActivityForResult();
        }
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        shadowOf(activity).receiveResult(request.intent, resultCode, data);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The start and login path a person takes: the launcher, the login screen, the account login with
     * the stand-in's demo account, up to the home screen; each screen reached goes to the listener.
     */
    public Activity logIn(ScreenListener listener) {
        return logIn("demo", "demo123", listener);
    }

    /** The same path with another of the seed's accounts (the anchor: "mira" / "mira123"). */
    public Activity logIn(String account, String password, ScreenListener listener) {
        Activity start = launch(com.ixlevex.utakemeapp.land.ui.StartActivity.class);
        if (listener != null) {
            listener.onScreen(start);
        }
        return logIn(runUntil(com.ixlevex.utakemeapp.land.ui.LandActivity.class, listener), account, password, listener);
    }

    /** The account login from the login screen shown (after a log out, say), up to the home screen. */
    public Activity logIn(Activity land, String account, String password, ScreenListener listener) {
        land.findViewById(R.id.iv_login_winner).performClick();
        Activity login = runUntil(th.zenbeno.v2.LoginWinner.class, listener);
        ((android.widget.EditText) login.findViewById(R.id.et_account)).setText(account);
        ((android.widget.EditText) login.findViewById(R.id.et_pwd)).setText(password);
        login.findViewById(R.id.tv_login).performClick();
        return runUntil(com.ixlevex.utakemeapp.home.activity.HomeActivity.class, listener);
    }

    /**
     * The person backs out to home, logs out (Me → Settings → Log out) and logs in with another
     * account; the login screen shows a moment first, while the old home's last requests, sent
     * without a user, answer (a late answer would log the new user out).
     */
    public Activity logInAs(Activity home, String account, String password) {
        while (current() != home) {
            current().finish();
            settle(300);
        }
        home.findViewById(R.id.hti_person).performClick();
        settle(500);
        home.findViewById(R.id.cip_setting).performClick();
        runUntil(com.ixlevex.utakemeapp.personal.ui.SettingActivity.class).findViewById(R.id.btn_logout).performClick();
        Activity land = runUntil(com.ixlevex.utakemeapp.land.ui.LandActivity.class);
        settle(3000);
        return logIn(land, account, password, null);
    }

    /** The app runs as the build of this channel (UMENG_CHANNEL: "user", or the anchors' "vj" package). */
    public static void channel(String name) {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo(
                RuntimeEnvironment.getApplication().getPackageName()).applicationInfo.metaData.putString("UMENG_CHANNEL", name);
    }

    /** Closes every screen this driver opened, newest first, as leaving the app does. */
    public void close() {
        // a device takes a screen's dialogs down with the screen (it reports the leaked window)
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        for (int i = controllers.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = controllers.get(i);
            if (!controller.get().isDestroyed()) {
                // finished, as leaving a screen with Back finishes it (it lets go of what it observes)
                controller.get().finish();
                controller.pause().stop().destroy();
                takeDownDialogs(controller.get());
            }
        }
        controllers.clear();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The person leaves the app without closing it (the Home key): the current screen pauses and stops. */
    public void toBackground() {
        controllers.get(controllers.size() - 1).pause().stop();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The person comes back to the app: the current screen starts and resumes again. */
    public void toForeground() {
        controllers.get(controllers.size() - 1).restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Gives the app time to finish what it started, without leaving the current screen. */
    public void settle(int millis) {
        for (int t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            closeFinished();
            toy.answerScans();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Gives the app time until the condition holds (a backend answer that a busy machine delivers
     * late, say), at most the given time of the app's; answers whether it held.
     */
    public boolean settleUntil(java.util.function.BooleanSupplier condition, int millis) {
        for (int t = 0; t < millis && !condition.getAsBoolean(); t += 100) {
            settle(100);
        }
        return condition.getAsBoolean();
    }

    /** Gives the app time until the view (a screen's window, a dialog's) shows all these texts; answers its texts. */
    public List<String> settleUntilShown(View root, String... texts) {
        settleUntil(() -> visibleTexts(root).containsAll(java.util.Arrays.asList(texts)), 10000);
        return visibleTexts(root);
    }

    public List<String> settleUntilShown(Activity activity, String... texts) {
        return settleUntilShown(activity.getWindow().getDecorView(), texts);
    }

    /** A screen that finished goes away as on a device: it is paused, stopped and destroyed. */
    private void closeFinished() {
        for (int i = controllers.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = controllers.get(i);
            if (controller.get().isFinishing() && !controller.get().isDestroyed()) {
                handBackResult(controller.get());
                controller.pause().stop().destroy();
                takeDownDialogs(controller.get());
                controllers.remove(i);
                screens.remove(controller.get());
            }
        }
    }

    /** A device takes a destroyed screen's dialogs down with it (the leaked windows), even one shown as it closed. */
    private static void takeDownDialogs(Activity destroyed) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            android.content.Context owner = dialog.getContext();
            while (owner instanceof android.content.ContextWrapper && !(owner instanceof Activity)) {
                owner = ((android.content.ContextWrapper) owner).getBaseContext();
            }
            if (owner == destroyed && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    /** A screen started for a result hands its result to the screen that started it, as on a device. */
    private void handBackResult(Activity finished) {
        Object[] starter = starters.remove(finished);
        if (starter == null || ((Activity) starter[0]).isDestroyed()) {
            return;
        }
        try {
            shadowOf((Activity) starter[0]).receiveResult((Intent) starter[1],
                    shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        } catch (NullPointerException startedWithoutResult) {
            // "No intent matches": it was started for no result
        }
    }

    /** The permission guide, the privacy policy and the age notice: the person agrees. */
    private void agreeToNotices() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof DailyPopDialog && dialog.isShowing()) {
            for (Dialog beneath : ShadowDialog.getShownDialogs()) {
                View agree = beneath.isShowing() ? beneath.findViewById(R.id.tv_agree) : null;
                if (agree != null && agree.isShown()) {
                    // a day's notice that came over a notice to agree to: the person closes it first
                    dialog.findViewById(R.id.dpd_tv_close).performClick();
                    dialog = beneath;
                    break;
                }
            }
        }
        if (dialog != null && dialog.isShowing()) {
            View ok = dialog instanceof AlertDialog ? ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE)
                    : dialog.findViewById(R.id.tv_agree);
            if (ok != null && ok.isShown()) {
                ok.performClick();
            }
        }
        View agree = screens.isEmpty() ? null : current().findViewById(R.id.tv_agree);
        if (agree != null && agree.isShown()) {
            agree.performClick();
        }
    }

    /** The texts a person sees on the screen, in layout order. */
    public static List<String> visibleTexts(Activity activity) {
        return visibleTexts(activity.getWindow().getDecorView());
    }

    /** The texts a person sees in a view (a dialog's window, a list row), in layout order. */
    public static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    /** The dialog shown last (a Dialog or a DialogFragment's), if it is still showing; else null. */
    public static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /**
     * The anchor's toy, a Bluetooth LE device (Robolectric's shadows) named as the seed's device list
     * (live_rooms.toy_devices) names it: it answers a scan, a connection, a service discovery and a
     * disconnection a little later, as a device does, and keeps the bytes written to its channel.
     */
    public static final class Toy {
        private final android.bluetooth.BluetoothAdapter adapter = ((android.bluetooth.BluetoothManager) RuntimeEnvironment
                .getApplication().getSystemService(android.content.Context.BLUETOOTH_SERVICE)).getAdapter();
        private final android.bluetooth.BluetoothDevice device = org.robolectric.shadows.ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        private final java.util.Set<android.bluetooth.le.ScanCallback> answered = new java.util.HashSet<>();
        private final android.os.Handler later = new android.os.Handler(Looper.getMainLooper());
        private android.bluetooth.BluetoothGatt gatt;

        Toy() throws IOException {
            com.google.gson.JsonObject item = gateway().store().seed.getAsJsonObject("live_rooms")
                    .getAsJsonArray("toy_devices").get(0).getAsJsonObject();
            shadowOf(adapter).setEnabled(true);
            shadowOf(device).setName(item.get("bluetooth_name").getAsString());
            shadowOf(device).setGattConnectionInterceptor(g -> {
                gatt = g;
                org.robolectric.shadows.ShadowBluetoothGatt shadow = shadowOf(g);
                android.bluetooth.BluetoothGattService service = new android.bluetooth.BluetoothGattService(
                        java.util.UUID.fromString(item.get("rchannel_android").getAsString()),
                        android.bluetooth.BluetoothGattService.SERVICE_TYPE_PRIMARY);
                service.addCharacteristic(new android.bluetooth.BluetoothGattCharacteristic(
                        java.util.UUID.fromString(item.get("wchannel_android").getAsString()),
                        android.bluetooth.BluetoothGattCharacteristic.PROPERTY_WRITE,
                        android.bluetooth.BluetoothGattCharacteristic.PERMISSION_WRITE));
                shadow.addDiscoverableService(service);
                android.bluetooth.BluetoothGattCallback app = shadow.getGattCallback();
                // the toy's answers reach the app later, and a closed connection hears none
                shadow.setGattCallback(new android.bluetooth.BluetoothGattCallback() {
                    @Override
                    public void onConnectionStateChange(android.bluetooth.BluetoothGatt g, int status, int state) {
                        later.postDelayed(() -> { if (!shadow.isClosed()) app.onConnectionStateChange(g, status, state); }, 200);
                    }

                    @Override
                    public void onServicesDiscovered(android.bluetooth.BluetoothGatt g, int status) {
                        later.postDelayed(() -> { if (!shadow.isClosed()) app.onServicesDiscovered(g, status); }, 200);
                    }
                });
                later.postDelayed(() -> shadow.notifyConnection(device.getAddress()), 300);
            });
        }

        /** A scan the app started finds the toy a little later (while it still runs). */
        void answerScans() {
            android.bluetooth.le.BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
            for (android.bluetooth.le.ScanCallback callback : shadowOf(scanner).getScanCallbacks()) {
                if (answered.add(callback)) {
                    later.postDelayed(() -> {
                        if (shadowOf(scanner).getScanCallbacks().contains(callback)) {
                            callback.onScanResult(android.bluetooth.le.ScanSettings.CALLBACK_TYPE_ALL_MATCHES,
                                    new android.bluetooth.le.ScanResult(device, null, -50, 0));
                        }
                    }, 500);
                }
            }
        }

        /** The bytes last written to the toy's channel (null before any). */
        public byte[] lastWritten() {
            return gatt == null ? null : shadowOf(gatt).getLatestWrittenBytes();
        }

        /** Whether the app holds an open connection to the toy. */
        public boolean connected() {
            return gatt != null && shadowOf(gatt).isConnected() && !shadowOf(gatt).isClosed();
        }
    }

    public interface ScreenListener {
        void onScreen(Activity activity);
    }
}
