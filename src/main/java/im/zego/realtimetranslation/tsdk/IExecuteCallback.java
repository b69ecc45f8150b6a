package im.zego.realtimetranslation.tsdk;

/**
 * Result of one asynchronous engine call: errorCode 0 means success and result holds the value;
 * any other code is an error and result is empty or null.
 */
public interface IExecuteCallback<T> {
    void onResult(int errorCode, T result);
}
