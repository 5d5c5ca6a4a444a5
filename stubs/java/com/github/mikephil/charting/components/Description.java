// Stand-in for MPAndroidChart 3.0.x (JitPack only, not served by Maven Central): only the members this app calls.
package com.github.mikephil.charting.components;

/** The chart's description text; the stand-in chart does not draw it. */
public class Description extends ComponentBase {

    public void setText(String text) {
    }
}
