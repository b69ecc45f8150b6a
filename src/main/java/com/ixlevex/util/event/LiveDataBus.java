package com.ixlevex.util.event;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;

/**
 * App-wide event bus: one LiveData channel per key, shared by every with() call for that key
 * whatever type or sticky flag is given.
 * <p>
 * An observer gets only the values set after it registered, so a screen opened later does not
 * replay an old event. An observer registered through with(key, type, true) is sticky: it also
 * gets the value that was already there, provided no observer has received that value yet (an
 * event posted while nobody listened waits for the first sticky observer).
 */
public class LiveDataBus {

    private static final LiveDataBus INSTANCE = new LiveDataBus();

    private final Map<String, BusLiveData<Object>> bus = new HashMap<>();

    private LiveDataBus() {
    }

    public static LiveDataBus get() {
        return INSTANCE;
    }

    public <T> Channel<T> with(String key, Class<T> type) {
        return with(key, type, false);
    }

    /**
     * The type only fixes the generic type of the channel; values are not checked against it.
     */
    @SuppressWarnings("unchecked")
    public <T> Channel<T> with(String key, Class<T> type, boolean sticky) {
        BusLiveData<Object> liveData;
        synchronized (bus) {
            liveData = bus.get(key);
            if (liveData == null) {
                liveData = new BusLiveData<>();
                bus.put(key, liveData);
            }
        }
        return new Channel<>((BusLiveData<T>) (BusLiveData<?>) liveData, sticky);
    }

    public Channel<Object> with(String key) {
        return with(key, Object.class);
    }

    /**
     * The face of one key's channel handed out by with(): posting, and observing with the sticky
     * flag given there.
     */
    public static class Channel<T> {
        private static final Handler MAIN = new Handler(Looper.getMainLooper());

        private final BusLiveData<T> liveData;
        private final boolean sticky;

        Channel(BusLiveData<T> liveData, boolean sticky) {
            this.liveData = liveData;
            this.sticky = sticky;
        }

        /**
         * Main thread only; observers are called before this returns.
         */
        public void setValue(T value) {
            liveData.setValue(value);
        }

        /**
         * From any thread. Like LiveData.postValue, values posted before the main thread runs are
         * merged and only the last one is delivered.
         */
        public void postValue(T value) {
            liveData.postValue(value);
        }

        /**
         * From any thread. With keepEach true the value is queued to the main thread on its own,
         * so a burst of posts (chat messages, gifts) delivers every value, in order.
         */
        public void postValue(T value, boolean keepEach) {
            if (keepEach) {
                MAIN.post(() -> liveData.setValue(value));
            } else {
                liveData.postValue(value);
            }
        }

        public T getValue() {
            return liveData.getValue();
        }

        /**
         * Called while owner is at least started; removed when it is destroyed.
         */
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
            liveData.observe(owner, observer, sticky);
        }

        /**
         * Stays registered until removeObserver. Registering the same observer again does nothing.
         */
        public void observeForever(@NonNull Observer<? super T> observer) {
            liveData.observeForever(observer, sticky);
        }

        /**
         * Replaces an earlier registration of the same observer, so an observer registered again
         * (e.g. on each room entry) is still called once per value.
         */
        public void observeForeverOverride(@NonNull Observer<? super T> observer) {
            liveData.removeBusObserver(observer);
            liveData.observeForever(observer, sticky);
        }

        public void removeObserver(@NonNull Observer<? super T> observer) {
            liveData.removeBusObserver(observer);
        }
    }

    /**
     * Counts the values set, so that each observer can tell the values set after it registered
     * from the one that was already there.
     */
    static class BusLiveData<T> extends MutableLiveData<T> {
        private int version;
        /**
         * Whether some observer has received the current value.
         */
        private boolean delivered;
        private final Map<Observer<?>, BusObserver<T>> observers = new IdentityHashMap<>();

        @Override
        public void setValue(T value) {
            version++;
            delivered = false;
            super.setValue(value);
        }

        void observe(LifecycleOwner owner, Observer<? super T> observer, boolean sticky) {
            if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED || observers.containsKey(observer)) {
                return;
            }
            BusObserver<T> wrapper = new BusObserver<>(this, observer, sticky);
            observers.put(observer, wrapper);
            super.observe(owner, wrapper);
            // LiveData drops the wrapper itself on destroy; the lookup entry goes with it.
            owner.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        if (observers.get(observer) == wrapper) {
                            observers.remove(observer);
                        }
                    }
                }
            });
        }

        void observeForever(Observer<? super T> observer, boolean sticky) {
            if (observers.containsKey(observer)) {
                return;
            }
            BusObserver<T> wrapper = new BusObserver<>(this, observer, sticky);
            observers.put(observer, wrapper);
            super.observeForever(wrapper);
        }

        void removeBusObserver(Observer<? super T> observer) {
            BusObserver<T> wrapper = observers.remove(observer);
            if (wrapper != null) {
                super.removeObserver(wrapper);
            }
        }
    }

    private static class BusObserver<T> implements Observer<T> {
        private final BusLiveData<T> liveData;
        private final Observer<? super T> target;
        private final boolean sticky;
        private final int startVersion;

        BusObserver(BusLiveData<T> liveData, Observer<? super T> target, boolean sticky) {
            this.liveData = liveData;
            this.target = target;
            this.sticky = sticky;
            this.startVersion = liveData.version;
        }

        @Override
        public void onChanged(T value) {
            boolean newValue = liveData.version > startVersion;
            boolean pending = sticky && liveData.version > 0 && !liveData.delivered;
            if (newValue || pending) {
                liveData.delivered = true;
                target.onChanged(value);
            }
        }
    }
}
