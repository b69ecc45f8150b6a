/*
 * Tells whether a Context can still be used for an image request: false when it is an Activity
 * that is finishing or destroyed, or wraps one directly; true otherwise.
 */
package com.ixlevex.utakemeapp.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class ImageLoaderUtils {

    public static boolean assertValidRequest(Context context){
        if(context instanceof Activity){//glide 请求图像时，如果 context 是已被销毁的 Activity，会直接抛出异常。自行判断 Activity 的生命周期即可避免抛出异常。
            return !isDestroy((Activity) context);
        }else if(context instanceof ContextWrapper){
            ContextWrapper contextWrapper = (ContextWrapper) context;
            // Only the immediate base context is checked; a deeper chain of wrappers is treated as
            // usable.
            if(contextWrapper.getBaseContext() instanceof Activity){
                return !isDestroy((Activity) contextWrapper.getBaseContext());
            }else{
                return true;
            }
        }else{
            return true;
        }
    }

    private static boolean isDestroy(Activity activity){
        if(activity == null){
            return true;
        }else{
            return activity.isFinishing() || activity.isDestroyed();
        }
    }
}
