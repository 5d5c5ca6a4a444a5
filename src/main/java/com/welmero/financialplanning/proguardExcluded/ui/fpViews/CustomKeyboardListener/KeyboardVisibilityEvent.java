package com.welmero.financialplanning.proguardExcluded.ui.fpViews.CustomKeyboardListener;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * Watches an activity's layout for the soft keyboard opening and closing. The keyboard counts as
 * open while it hides more than 15 % of the content view's height.
 */
public final class KeyboardVisibilityEvent {

    private static final float KEYBOARD_MIN_HEIGHT_RATIO = 0.15f;

    private KeyboardVisibilityEvent() {
    }

    /**
     * The listener is called on each change, not for the state at registration. Call unregister on
     * the result when the screen goes away.
     */
    public static Unregistrar registerEventListener(final Activity activity, final KeyboardVisibilityEventListener listener) {
        final View contentView = getContentView(activity);
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            private final Rect visibleFrame = new Rect();
            private boolean wasOpen = isKeyboardVisible(contentView, visibleFrame);

            @Override
            public void onGlobalLayout() {
                boolean isOpen = isKeyboardVisible(contentView, visibleFrame);
                if (isOpen != wasOpen) {
                    wasOpen = isOpen;
                    listener.onVisibilityChanged(isOpen);
                }
            }
        };
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        return new SimpleUnregistrar(activity, layoutListener);
    }

    /**
     * The activity's content frame (android.R.id.content).
     */
    public static View getContentView(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return content != null ? content : activity.getWindow().getDecorView();
    }

    private static boolean isKeyboardVisible(View contentView, Rect visibleFrame) {
        View root = contentView.getRootView();
        root.getWindowVisibleDisplayFrame(visibleFrame);
        int rootHeight = root.getHeight();
        int hidden = rootHeight - visibleFrame.bottom;
        return rootHeight > 0 && hidden > rootHeight * KEYBOARD_MIN_HEIGHT_RATIO;
    }
}
