// Stand-in for MPAndroidChart 3.0.x (JitPack only, not served by Maven Central): only the members this app calls.
package com.github.mikephil.charting.animation;

public class Easing {

    /** Easing curves a chart animation may be asked for; the stand-in draws the end state at once. */
    public enum EasingOption {
        EaseInOutQuad
    }
}
