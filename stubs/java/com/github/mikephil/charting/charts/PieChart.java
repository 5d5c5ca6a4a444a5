// Stand-in for MPAndroidChart 3.0.x (JitPack only, not served by Maven Central): only the members this app calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Draws the slices of its one data set, the hole and the centre text. A tap on a slice reports it
 * to the selection listener (its x is the slice index); a tap elsewhere reports nothing selected.
 */
public class PieChart extends Chart<PieData> {

    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean usePercentValues;
    private boolean drawHole = true;
    private float holeRadiusPercent = 50f;
    private float rotationAngle = 270f;
    private CharSequence centerText = "";

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** true: slice values are shown as percent of the total. */
    public void setUsePercentValues(boolean enabled) {
        this.usePercentValues = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        this.drawHole = enabled;
    }

    /** Hole radius in percent of the pie radius. */
    public void setHoleRadius(float percent) {
        this.holeRadiusPercent = percent;
    }

    /**
     * Ignored here, while the library draws a see-through ring around the hole at this radius.
     */
    public void setTransparentCircleRadius(float percent) {
    }

    /** Angle (degrees, clockwise from 3 o'clock) where the first slice starts. */
    public void setRotationAngle(float angle) {
        this.rotationAngle = angle;
    }

    /**
     * Ignored here, while in the library dragging turns the pie unless this is off.
     */
    public void setRotationEnabled(boolean enabled) {
    }

    public void setCenterText(CharSequence text) {
        this.centerText = text == null ? "" : text;
        invalidate();
    }

    private PieDataSet dataSet() {
        return data == null || data.getDataSets().isEmpty() ? null : data.getDataSets().get(0);
    }

    private float total(PieDataSet set) {
        float total = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            total += Math.abs(set.getEntryForIndex(i).getValue());
        }
        return total;
    }

    private float radius() {
        return Math.min(getWidth(), getHeight()) / 2f * 0.9f;
    }

    /**
     * Only values are drawn on the slices, while the library by default also draws each slice's
     * entry label.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        PieDataSet set = dataSet();
        if (set == null) {
            return;
        }
        float total = total(set);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = radius();
        RectF oval = new RectF(cx - r, cy - r, cx + r, cy + r);
        float angle = rotationAngle;
        float space = set.getSliceSpace() * getResources().getDisplayMetrics().density / Math.max(r, 1f) * 57.3f;
        slicePaint.setStyle(Paint.Style.FILL);
        for (int i = 0; total > 0f && i < set.getEntryCount(); i++) {
            float sweep = Math.abs(set.getEntryForIndex(i).getValue()) / total * 360f;
            slicePaint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle + space / 2f, Math.max(0f, sweep - space), true, slicePaint);
            angle += sweep;
        }
        float holeR = drawHole ? r * holeRadiusPercent / 100f : 0f;
        if (drawHole) {
            slicePaint.setColor(Color.WHITE);
            canvas.drawCircle(cx, cy, holeR, slicePaint);
        }
        if (set.isDrawValuesEnabled()) {
            angle = rotationAngle;
            float labelR = (r + holeR) / 2f;
            for (int i = 0; total > 0f && i < set.getEntryCount(); i++) {
                PieEntry e = set.getEntryForIndex(i);
                float sweep = Math.abs(e.getValue()) / total * 360f;
                double mid = Math.toRadians(angle + sweep / 2f);
                float value = usePercentValues ? Math.abs(e.getValue()) / total * 100f : e.getValue();
                drawValue(canvas, set, e, value, 0, cx + (float) Math.cos(mid) * labelR, cy + (float) Math.sin(mid) * labelR);
                angle += sweep;
            }
        }
        if (centerText.length() > 0) {
            centerPaint.setColor(Color.BLACK);
            centerPaint.setTextAlign(Paint.Align.CENTER);
            centerPaint.setTextSize(12f * getResources().getDisplayMetrics().density);
            // Drawn as one line of plain text, whereas the library lays out the centre text over
            // several lines.
            canvas.drawText(centerText.toString(), cx, cy - (centerPaint.descent() + centerPaint.ascent()) / 2f, centerPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(event);
        }
        int index = sliceAt(event.getX(), event.getY());
        PieDataSet set = dataSet();
        // Unlike the library, a second tap on a slice that is already selected keeps it selected
        // rather than clearing the selection.
        if (index < 0 || set == null) {
            highlightValues(null);
            if (selectionListener != null) {
                selectionListener.onNothingSelected();
            }
        } else {
            Highlight h = new Highlight(index, 0);
            highlightValues(new Highlight[]{h});
            if (selectionListener != null) {
                selectionListener.onValueSelected(set.getEntryForIndex(index), h);
            }
        }
        performClick();
        return true;
    }

    /** Index of the slice under (x, y), or -1 for the hole, the outside or no data. */
    private int sliceAt(float x, float y) {
        PieDataSet set = dataSet();
        if (set == null) {
            return -1;
        }
        float total = total(set);
        float dx = x - getWidth() / 2f;
        float dy = y - getHeight() / 2f;
        double dist = Math.sqrt(dx * dx + dy * dy);
        float r = radius();
        if (total <= 0f || dist > r || (drawHole && dist < r * holeRadiusPercent / 100f)) {
            return -1;
        }
        double angle = Math.toDegrees(Math.atan2(dy, dx)) - rotationAngle;
        angle = ((angle % 360) + 360) % 360;
        float start = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = Math.abs(set.getEntryForIndex(i).getValue()) / total * 360f;
            if (angle < start + sweep) {
                return i;
            }
            start += sweep;
        }
        return set.getEntryCount() - 1;
    }
}
