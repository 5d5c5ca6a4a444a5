/*
 * Custom view that draws a filled pie chart. setData stores an array of slice amounts and a
 * parallel list of PieData, then invalidates the view; onDraw turns each amount into a sweep angle
 * proportional to its share of the sum and draws the wedges one after another, colouring each from
 * the matching list entry's asset type.
 */
package com.welmero.financialplanning.proguardExcluded.ui.pieChart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.List;

public class PieGraph extends View {
    private Paint piePaint = new Paint();
    private float[] data;
    private List<PieData> values;
    private RectF rectF;

    public PieGraph(Context context, AttributeSet attrs) {
        super(context, attrs);
        piePaint.setAntiAlias(true);
        piePaint.setDither(true);
        piePaint.setStyle(Paint.Style.FILL);
    }

    private float getTotal() {
        float res = 0.0F;
        for (float v : data) {
            res += v;
        }
        return res;
    }

    private float[] pieSegment() {
        float[] angle = new float[data.length];

        float total = getTotal();
        for (int i = 0; i < data.length; i++) {
            float curValue = data[i];
            // Share of the sum: for data {1, 3} the total is 4, giving 0.25 and 0.75, which become
            // 90 and 270 degrees; a zero total makes these float divisions yield NaN or infinity.
            float p = curValue / total;
            float segment = p * 360.0F;
            angle[i] = segment;
        }

        return angle;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data != null) {
            // Bounds are a square of the view's height anchored at the top-left, so the view's
            // width does not affect the pie's size.
            rectF = new RectF(0, 0, this.getHeight(), this.getHeight());
            float[] angle = pieSegment();
            float start = 0;
            for (int j = 0; j < angle.length; j++) {

                // current colour
                if (ObjectUtils.indexExists(values, j)) {
                    if (values.get(j).getAssetType() != null && values.get(j).getAssetType().equalsIgnoreCase("Equity")) {
                        piePaint.setColor(ContextCompat.getColor(AppContext.getInstance(), R.color.color_equity));
                    } else if (values.get(j).getAssetType() != null && values.get(j).getAssetType().equalsIgnoreCase("Debt")) {
                        piePaint.setColor(ContextCompat.getColor(AppContext.getInstance(), R.color.color_debt));
                    } else if (values.get(j).getAssetType() != null && values.get(j).getAssetType().equalsIgnoreCase("Gold")) {
                        piePaint.setColor(ContextCompat.getColor(AppContext.getInstance(), R.color.color_gold));
                    }
                }

                // With useCenter true each arc is filled as a wedge to the centre; each wedge
                // starts where the previous one ended, beginning at 0 degrees on the right and
                // going clockwise.
                canvas.drawArc(rectF, start, angle[j], true, piePaint);
                start += angle[j];
            }
        }
    }

    public void setData(float[] data, List<PieData> values) {
        this.data = data;
        this.values = values;
        invalidate();
    }
}
