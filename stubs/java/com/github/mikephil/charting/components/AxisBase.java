// Stand-in for MPAndroidChart 3.0.x (JitPack only, not served by Maven Central): only the members this app calls.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/** An axis. The stand-in chart reads its range; its labels and grid are not drawn. */
public abstract class AxisBase extends ComponentBase {

    protected boolean customMax;
    protected boolean customMin;
    protected float axisMaximum;
    protected float axisMinimum;

    public void setDrawGridLines(boolean enabled) {
    }

    public void setDrawLabels(boolean enabled) {
    }

    public void setDrawAxisLine(boolean enabled) {
    }

    public void setLabelCount(int count) {
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
    }

    public void setAxisMaximum(float max) {
        customMax = true;
        axisMaximum = max;
    }

    public void setAxisMinimum(float min) {
        customMin = true;
        axisMinimum = min;
    }

    public void setAxisMaxValue(float max) {
        setAxisMaximum(max);
    }

    public void setAxisMinValue(float min) {
        setAxisMinimum(min);
    }

    /** The top of the range: the set maximum, else the highest value drawn. */
    public float resolveMaximum(float dataMax) {
        return customMax ? axisMaximum : dataMax;
    }

    /** The bottom of the range: the set minimum, else the lowest value drawn. */
    public float resolveMinimum(float dataMin) {
        return customMin ? axisMinimum : dataMin;
    }
}
