// Stand-in for ViewPump (its AAR needs its own resources): only the members this app calls.
package io.github.inflationx.viewpump;

import android.content.Context;

public final class ViewPumpContextWrapper {

    private ViewPumpContextWrapper() {
    }

    /** No interceptor runs, so the context is used as it is. */
    public static Context wrap(Context base) {
        return base;
    }
}
