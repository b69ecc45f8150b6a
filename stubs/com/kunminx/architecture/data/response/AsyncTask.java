/* Stand-in for the KunMinX "architecture" module (com.kunminx.architecture.data.response), not served by any registry: only the members this project calls. */
package com.kunminx.architecture.data.response;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs a piece of work off the main thread and hands its result to the main thread.
 */
public class AsyncTask {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "AsyncTask");
        thread.setDaemon(true);
        return thread;
    });
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public interface Action<T> {
        T load();
    }

    public interface ActionResult<T> {
        void onResult(T result);
    }

    /**
     * Runs action on a worker thread, then result with its value on the main thread.
     */
    public static <T> void doAction(Action<T> action, ActionResult<T> result) {
        EXECUTOR.execute(() -> {
            T value = action.load();
            MAIN.post(() -> result.onResult(value));
        });
    }
}
