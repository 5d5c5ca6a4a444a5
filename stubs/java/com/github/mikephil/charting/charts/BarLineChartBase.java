// Stand-in for MPAndroidChart 3.0.x (JitPack only, not served by Maven Central): only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

/** A chart with x and y axes; values are placed in the range of the left axis. */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
    }

    public void setMaxVisibleValueCount(int count) {
    }

    /** Inner padding of the drawing area, in pixels. */
    protected float padding() {
        return 8f * getResources().getDisplayMetrics().density;
    }

    protected float yMin() {
        return axisLeft.resolveMinimum(data.getYMin());
    }

    protected float yMax() {
        return axisLeft.resolveMaximum(data.getYMax());
    }

    /** Pixel row of a y value. */
    protected float pixelY(float y) {
        float min = yMin();
        float max = yMax();
        float top = padding();
        float bottom = getHeight() - padding();
        if (max <= min) {
            return (top + bottom) / 2f;
        }
        return bottom - (y - min) / (max - min) * (bottom - top);
    }
}
