// Stand-in for MPAndroidChart 3.0.x (JitPack only, not served by Maven Central): only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/** Draws each set as a line through its points, filled below where the set asks for it. */
public class LineChart extends BarLineChartBase<LineData> {

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Draws only the lines, fills and value labels, with a fixed 1 dp line; unlike the library's
     * LineChart it draws no axes, grid lines, point circles or legend.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            return;
        }
        float xMin = data.getXMin();
        float xMax = data.getXMax();
        float left = padding();
        float right = getWidth() - padding();
        float bottom = getHeight() - padding();
        for (int s = 0; s < data.getDataSets().size(); s++) {
            ILineDataSet set = data.getDataSets().get(s);
            int count = set.getEntryCount();
            if (count == 0) {
                continue;
            }
            boolean cubic = set instanceof LineDataSet && ((LineDataSet) set).getMode() == LineDataSet.Mode.CUBIC_BEZIER;
            Path path = new Path();
            float firstX = 0f;
            float prevX = 0f;
            float prevY = 0f;
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                float px = xMax > xMin ? left + (e.getX() - xMin) / (xMax - xMin) * (right - left) : (left + right) / 2f;
                float py = pixelY(e.getY());
                if (i == 0) {
                    path.moveTo(px, py);
                    firstX = px;
                } else if (cubic) {
                    // Both control points sit at the midpoint between the two points, with no
                    // cubic intensity setting as in the library.
                    float midX = (prevX + px) / 2f;
                    path.cubicTo(midX, prevY, midX, py, px, py);
                } else {
                    path.lineTo(px, py);
                }
                prevX = px;
                prevY = py;
            }
            if (set instanceof LineDataSet && ((LineDataSet) set).isDrawFilledEnabled()) {
                LineDataSet lineSet = (LineDataSet) set;
                Path fill = new Path(path);
                // The fill reaches down to the bottom of the drawing area, whereas the library
                // fills to the level its fill formatter gives.
                fill.lineTo(prevX, bottom);
                fill.lineTo(firstX, bottom);
                fill.close();
                fillPaint.setStyle(Paint.Style.FILL);
                fillPaint.setColor(lineSet.getFillColor());
                fillPaint.setAlpha(lineSet.getFillAlpha());
                canvas.drawPath(fill, fillPaint);
            }
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
            linePaint.setColor(set.getColor(0));
            canvas.drawPath(path, linePaint);
            if (set.isDrawValuesEnabled()) {
                for (int i = 0; i < count; i++) {
                    Entry e = set.getEntryForIndex(i);
                    float px = xMax > xMin ? left + (e.getX() - xMin) / (xMax - xMin) * (right - left) : (left + right) / 2f;
                    drawValue(canvas, set, e, e.getY(), s, px, pixelY(e.getY()) - padding() / 2f);
                }
            }
        }
    }
}
