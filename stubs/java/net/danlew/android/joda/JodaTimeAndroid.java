// Stand-in for joda-time-android (its AAR needs its own resources): only the members this app calls.
package net.danlew.android.joda;

import android.content.Context;

/** The joda-time jar on the class path carries its own time-zone data, so there is nothing to load. */
public final class JodaTimeAndroid {

    private JodaTimeAndroid() {
    }

    public static void init(Context context) {
    }
}
