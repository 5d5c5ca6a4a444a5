// Stand-in for MPAndroidChart 3.0.x (JitPack only, not served by Maven Central): only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/** Draws one bar per entry, one x unit wide slots, from 0 (or the axis minimum) up to the value. */
public class BarChart extends BarLineChartBase<BarData> {

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean drawValueAboveBar = true;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The argument is ignored here, so no shadow is ever drawn, unlike MPAndroidChart, which draws
     * a shadow behind each bar when this is enabled.
     */
    public void setDrawBarShadow(boolean enabled) {
    }

    /** true: value labels above the bar tops; false: just inside them. */
    public void setDrawValueAboveBar(boolean enabled) {
        this.drawValueAboveBar = enabled;
    }

    @Override
    protected float yMin() {
        return Math.min(0f, super.yMin());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            return;
        }
        float xMin = data.getXMin() - 0.5f;
        float xMax = data.getXMax() + 0.5f;
        float left = padding();
        float right = getWidth() - padding();
        float unit = (right - left) / (xMax - xMin);
        float base = pixelY(Math.max(0f, yMin()));
        for (int s = 0; s < data.getDataSets().size(); s++) {
            IBarDataSet set = data.getDataSets().get(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float centre = left + (e.getX() - xMin) * unit;
                float top = pixelY(e.getY());
                barPaint.setColor(set.getColor(i));
                canvas.drawRect(centre - unit * 0.425f, Math.min(top, base), centre + unit * 0.425f, Math.max(top, base), barPaint);
                if (set.isDrawValuesEnabled()) {
                    float textSize = set.getValueTextSize() * getResources().getDisplayMetrics().density;
                    float y = drawValueAboveBar ? Math.min(top, base) - textSize / 3f : Math.min(top, base) + textSize;
                    drawValue(canvas, set, e, e.getY(), s, centre, y);
                }
            }
        }
    }
}
