// Stand-in for an internal class of play-services-measurement (obfuscated, not a public API): only the members AppUiHelper calls.
package com.google.android.gms.measurement.internal;

import android.util.Log;

/** A measurement service; its log writes each level to logcat. */
public class zzfl {

    private final Monitor monitor = new Monitor();

    /** The service's log. */
    public Monitor zzat() {
        return monitor;
    }

    public static final class Monitor {

        private final Level info = new Level(Log.INFO);
        private final Level error = new Level(Log.ERROR);
        private final Level warning = new Level(Log.WARN);

        Monitor() {
        }

        /** Info level. */
        public Level zzb() {
            return info;
        }

        /** Error level. */
        public Level zze() {
            return error;
        }

        /** Warning level. */
        public Level zzk() {
            return warning;
        }
    }

    public static final class Level {

        private final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        public void zza(String message) {
            Log.println(priority, "Measurement", message);
        }
    }
}
