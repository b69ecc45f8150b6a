/*
 * Declares scheduling hooks: delayed runnables, plain or keyed by a what code, an
 * operation-dismiss delay, and an interval timer addressed by interval and what.
 */
package com.ixlevex.utakemeapp.openfan.domain.intent;

public interface _ComplexIntent {

	void postDelay(Runnable runnable, long delayMillis);

	void postDelaySingle(int what, Runnable runnable, long delayMillis);

	void startOperationDismissDelay(long delayMillis);

	void stopOperationDismissDelay();

	void startIntervalTimer(int interval, int what);

	void stopIntervalTimer(int interval, int what);

	void onProcessInterval(int interval, int what);
}
