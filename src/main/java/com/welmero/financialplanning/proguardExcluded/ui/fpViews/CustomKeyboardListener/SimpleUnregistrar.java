/*
 * Removes a global-layout listener from an activity's view tree when asked. Both the activity and
 * the listener are held only through weak references, so this object does not keep either alive.
 * Calling unregister looks up the content view through KeyboardVisibilityEvent.getContentView,
 * takes its ViewTreeObserver, and detaches the listener.
 */
package com.welmero.financialplanning.proguardExcluded.ui.fpViews.CustomKeyboardListener;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

public class SimpleUnregistrar implements Unregistrar
{
    private WeakReference<Activity> mActivityWeakReference;
    private WeakReference<ViewTreeObserver.OnGlobalLayoutListener> mOnGlobalLayoutListenerWeakReference;

    SimpleUnregistrar(Activity mActivity, ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener)
    {
        mActivityWeakReference = new WeakReference<>(mActivity);
        mOnGlobalLayoutListenerWeakReference = new WeakReference<>(mOnGlobalLayoutListener);
    }

    @Override
    public void unregister()
    {
        Activity mActivity = mActivityWeakReference.get();
        ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener = mOnGlobalLayoutListenerWeakReference.get();
        // If either object has already been garbage collected, removal is skipped.
        if (mActivity != null && mOnGlobalLayoutListener != null)
        {
            View contentView = KeyboardVisibilityEvent.getContentView(mActivity);
            ViewTreeObserver observer = contentView.getViewTreeObserver();
            observer.removeOnGlobalLayoutListener(mOnGlobalLayoutListener);
        }

        // After clearing, a second unregister call finds both references null and does nothing.
        mActivityWeakReference.clear();
        mOnGlobalLayoutListenerWeakReference.clear();
    }
}
