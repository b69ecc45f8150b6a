/* Stand-in for the KunMinX "architecture" module (com.kunminx.architecture.domain.dispatch), not served by any registry: only the members this project calls. */
package com.kunminx.architecture.domain.dispatch;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * A page-scoped or activity-scoped dispatcher of intents: pages send intents with
 * {@link #input}, a subclass handles them in {@link #onHandle} and answers with
 * {@link #sendResult}, and every page that registered with {@link #output} receives the results
 * on the main thread while it is started. Results sent while a page is stopped wait (the latest
 * {@value #MAX_PENDING} at most) and are delivered when it starts again; a page's registration
 * ends when it is destroyed.
 */
public class MviDispatcher<T> extends ViewModel {

    private static final int MAX_PENDING = 10;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final List<Registration> mRegistrations = new ArrayList<>();

    /**
     * Receives the results of this dispatcher while owner is started. In a fragment with a view,
     * the registration follows the view's lifecycle.
     */
    public void output(@NonNull LifecycleOwner owner, @NonNull Observer<T> observer) {
        LifecycleOwner lifecycleOwner = owner;
        if (owner instanceof Fragment && ((Fragment) owner).getView() != null) {
            lifecycleOwner = ((Fragment) owner).getViewLifecycleOwner();
        }
        if (lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        Registration registration = new Registration(lifecycleOwner, observer);
        mRegistrations.add(registration);
        lifecycleOwner.getLifecycle().addObserver(registration);
    }

    /**
     * Sends an intent to this dispatcher; it is handled at once by {@link #onHandle}.
     */
    public void input(T intent) {
        onHandle(intent);
    }

    /**
     * Handles one intent. By default the intent itself is the result.
     */
    protected void onHandle(T intent) {
        sendResult(intent);
    }

    /**
     * Delivers a result to the registered pages, on the main thread.
     */
    protected void sendResult(T result) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mMainHandler.post(() -> sendResult(result));
            return;
        }
        for (Registration registration : new ArrayList<>(mRegistrations)) {
            registration.offer(result);
        }
    }

    @Override
    protected void onCleared() {
        for (Registration registration : new ArrayList<>(mRegistrations)) {
            registration.remove();
        }
        mRegistrations.clear();
        super.onCleared();
    }

    private final class Registration implements LifecycleEventObserver {
        private final LifecycleOwner mOwner;
        private final Observer<T> mObserver;
        private final ArrayDeque<T> mPending = new ArrayDeque<>();

        Registration(LifecycleOwner owner, Observer<T> observer) {
            this.mOwner = owner;
            this.mObserver = observer;
        }

        void offer(T result) {
            if (mOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                mObserver.onChanged(result);
            } else {
                if (mPending.size() == MAX_PENDING) {
                    mPending.pollFirst();
                }
                mPending.addLast(result);
            }
        }

        void remove() {
            mOwner.getLifecycle().removeObserver(this);
            mPending.clear();
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                remove();
                mRegistrations.remove(this);
            } else if (event == Lifecycle.Event.ON_START) {
                while (!mPending.isEmpty()
                        && mOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    mObserver.onChanged(mPending.pollFirst());
                }
            }
        }
    }
}
