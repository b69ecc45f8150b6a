/*
 * Tracks RxJava subscriptions by a string key and disposes them when a lifecycle owner is
 * destroyed. Callers store each Disposable with putDisposable under a key. An instance created
 * with the same key and added as an observer to a Lifecycle then calls disposable(key) on
 * ON_DESTROY. The map is static, so every instance and caller shares the same lists, and two
 * owners using one key release each other's subscriptions.
 */
package com.ixlevex.base.core;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 生命周期观察者，销毁时释放对应key的Disposable
 */
public class LifeCycleHandle implements LifecycleObserver {

    private String key;

    /**
     * Key to every Disposable added under it since the last disposal. A list stays in the map
     * after it is emptied and is reused by the next putDisposable for that key.
     */
    private static Map<String, List<Disposable>> mDisposable = new LinkedHashMap<>();

    public LifeCycleHandle(String key) {
        this.key = key;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onCleared() {
        disposable(key);
    }

    /**
     * Disposes each entry that is not already disposed and then empties the list. An unknown key
     * does nothing. Calling it twice for one key is harmless because the second call finds an
     * empty list.
     */
    public static void disposable(String tag){
       List<Disposable> disposables = mDisposable.get(tag);
       if(disposables == null)
           return;
        for (Disposable disposable :disposables){
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
        }
       disposables.clear();
    }

    /**
     * Creates the list on first use for a key and appends. The same Disposable added twice is
     * stored twice, but disposal skips the second copy because it is already disposed by then.
     */
    public static void putDisposable(String key,Disposable disposable){
        List<Disposable> disposables = mDisposable.get(key);
        if(disposables == null){
            disposables = new ArrayList<>();
            mDisposable.put(key,disposables);
        }
        disposables.add(disposable);
    }
}
