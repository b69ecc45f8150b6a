/* Stand-in for RongCloud IM SDK (io.rong.imlib.IRongCoreCallback), not served by any registry: only the members this project calls. */
package io.rong.imlib;

public interface IRongCoreCallback {

    abstract class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(IRongCoreEnum.CoreErrorCode errorCode);
    }
}
