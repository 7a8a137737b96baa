/*
 * Tracks whether the app is in the foreground by counting activities between onActivityStarted and
 * onActivityStopped, once it is registered as the application's lifecycle callbacks. Changes in
 * the count set AppStatus and call the listener, and isForeground reads the resulting status.
 */
package jp.ralvivo.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

@SuppressWarnings("NullableProblems")
public class LifecycleHandler implements Application.ActivityLifecycleCallbacks {
    private OnLifecycleChangedListener mOnLifecycleChangedListener;

    /**
     * Starts as FOREGROUND, so isForeground returns true before any activity has started.
     */
    private AppStatus mAppStatus = AppStatus.FOREGROUND;

    private int mRunningActivityCount = 0;

    public enum AppStatus {
        BACKGROUND,
        RETURNED_TO_FOREGROUND,
        FOREGROUND;
    }

    public LifecycleHandler(OnLifecycleChangedListener onLifecycleChangedListener) {
        mOnLifecycleChangedListener = onLifecycleChangedListener;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        mRunningActivityCount ++;

        // Going from 0 to 1 counts as a return to the foreground, including the first start. A
        // second activity started alongside (1 to 2) counts as plain foreground.
        if(mRunningActivityCount == 1) {
            mAppStatus = AppStatus.RETURNED_TO_FOREGROUND;
            mOnLifecycleChangedListener.onReturnToForeground(activity);
        } else if(mRunningActivityCount > 1) {
            mAppStatus = AppStatus.FOREGROUND;
            mOnLifecycleChangedListener.onForeground(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        mRunningActivityCount--;

        // Only reaching zero means background. When switching activities, the new one starts
        // before the old one stops, so the count goes 1, 2, 1 and no background event fires.
        if(mRunningActivityCount == 0) {
            mAppStatus = AppStatus.BACKGROUND;
            mOnLifecycleChangedListener.onBackground(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    /**
     * Relies on BACKGROUND being the first enum constant, so both of the other states count as
     * foreground.
     */
    public boolean isForeground() {
        return mAppStatus.ordinal() > AppStatus.BACKGROUND.ordinal();
    }

    public interface OnLifecycleChangedListener {
        void onBackground(Activity activity);
        void onReturnToForeground(Activity activity);
        void onForeground(Activity activity);
    }
}
