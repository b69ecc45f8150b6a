/*
 * Runs many periodic callbacks from one shared 100 ms tick delivered on the Android main thread.
 * AddTimer stores each callback with its interval and a start time under a new id, and RemoveTimer
 * drops it by that id. Once Start subscribes the tick, each tick fires every entry whose interval
 * has passed since its last fire and then resets that entry's time. Stop clears all entries and
 * disposes the tick, so timers must be added again after a restart.
 */
package com.ixlevex.utakemeapp.utils;

import com.ixlevex.util.log.WriteLogUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class UtTimer {

	private static final String TAG = "UtTimer";
	
    /**
     * Keyed by the id that AddTimer returns.
     */
    private Map<Long, TimerItem> mapTimers;
    /**
     * Next id to hand out; the first timer gets 0, the next 1, and so on.
     */
    private long timerid = 0;

    /**
     * Subscription of the running tick, or null after Stop.
     */
    Disposable taskDisposable;
	
    private UtTimer() {
    	mapTimers = new HashMap<>();
	}
	
    public interface TimerCallback {
        void fire();
    }

    /**
     * The interval is in seconds; ifFire calls the callback at once on the caller's thread, and
     * the periodic fires still count from now, so with interval 5 the next fire comes about 5000
     * ms later, rounded up to a 100 ms tick.
     */
    public long AddTimer(int interval, TimerCallback callback, boolean ifFire) {
        WriteLogUtil.write(TAG + " AddTimer timer id = " + timerid + ", interval = " + interval);
        TimerItem item = new TimerItem(interval, System.currentTimeMillis(), callback);
        mapTimers.put(timerid, item);
        if (ifFire) {
            callback.fire();
        }
        return timerid++;
    }

    public void RemoveTimer(long timerid) {
        WriteLogUtil.write(TAG + " RemoveTimer timer id = " + timerid);
        mapTimers.remove(timerid);
    }

    private static final int sLoopInterval = 100;

    public void Start() {
        WriteLogUtil.write(TAG + " Start timer");
    	// Disposing the previous subscription keeps a second Start from running two ticks at once.
    	if (null != taskDisposable) {
    		taskDisposable.dispose();
    	}
    	
    	taskDisposable = Observable.interval(sLoopInterval, TimeUnit.MILLISECONDS).map(new Function<Long, Long>() {

			@Override
			public Long apply(Long tick) throws Exception {
				return tick;
			}
		}).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
				
			@Override
			public void accept(Long tick) throws Exception {
				// Iterating over a copy of the keys lets a callback add or remove timers during
				// the loop without a ConcurrentModificationException.
				for (Long id : new ArrayList<>(mapTimers.keySet())) {
					TimerItem item = mapTimers.get(id);
					// An entry removed by an earlier callback in this same pass has no value any
					// more and is skipped.
					if (null == item) {
						continue;
					}
					Long now = System.currentTimeMillis();    
					if (now - item.getTimestamp() >= item.getInterval()) {
						item.getCallback().fire();
						// The next period counts from this check, not from the due time, so a fire
						// up to one tick late also delays the later fires.
						item.setTimestamp(now);
					}
				}
			}
		});
    }

    public void Stop() {
        WriteLogUtil.write(TAG + " Stop timer, clean timer ids = " + mapTimers.keySet().toString());
        mapTimers.clear();

        if (null != taskDisposable) {
        	taskDisposable.dispose();
        	taskDisposable = null;
        }
    }


    public static class TimerItem {

        private int interval;
        private long timestamp;
        private TimerCallback callback;
        
        public TimerItem(int interval, long timestamp, TimerCallback callback) {
            setInterval(interval);
            this.timestamp = timestamp;
            this.callback = callback;
        }

        // interval is given in seconds and stored in milliseconds
        public void setInterval(int interval) {
            this.interval = interval * 1000;
        }

        public int getInterval() {
            return interval;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public TimerCallback getCallback() {
            return callback;
        }
    }
}
