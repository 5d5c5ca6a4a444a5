package com.welmero.financialplanning.generated.callback;

/**
 * Adapts a View click to Listener, passing the id fixed at construction so one Listener can tell
 * many views apart.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    // Receives the click together with the id of its source.
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View view);
    }

    // Internal variables to save the Listener and sourceId
    final Listener listener;
    final int callbackId;

    /**
     * listener must not be null; onClick dereferences it without a check.
     */
    public OnClickListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.callbackId = sourceId;
    }

    // Forwards the click to the listener with the stored source id.
    @Override
    public void onClick(android.view.View view) {
        this.listener._internalCallbackOnClick(this.callbackId, view );
    }
}
