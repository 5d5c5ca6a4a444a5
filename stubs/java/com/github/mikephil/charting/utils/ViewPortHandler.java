// Stand-in for MPAndroidChart 3.0.x (JitPack only, not served by Maven Central): only the members this app calls.
package com.github.mikephil.charting.utils;

/** The drawing area of a chart, handed to value formatters (which here do not read it). */
public class ViewPortHandler {
}
