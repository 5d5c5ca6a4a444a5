/*
 * Ring-shaped variant of the pie view: it uses the same proportional angle computation and
 * asset-type colouring, but clips a fixed-radius circle out of the centre before the wedges are
 * drawn, leaving a donut. Until setData supplies an array, data is null and onDraw draws nothing.
 */
package com.welmero.financialplanning.proguardExcluded.ui.pieChart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.List;

public class PieGraphV2 extends View {
    private Paint piePaint;
    private float[] data;
    private List<PieData> values;
    private RectF rectF;
    private Path path;

    public PieGraphV2(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A software layer means the path clip in onDraw is applied by the software canvas rather
        // than a hardware one.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        piePaint = new Paint();
        piePaint.setAntiAlias(true);
        piePaint.setDither(true);
        piePaint.setStyle(Paint.Style.FILL);
        path = new Path();
    }

    private float getTotal() {
        float res = 0.0F;
        // Null data gives a total of 0 here instead of failing on the loop.
        if (data != null) {
            for (float v : data) {
                res += v;
            }
        }
        return res;
    }

    private float[] pieSegment() {
        float[] angle = new float[data.length];

        float total = getTotal();
        for (int i = 0; i < data.length; i++) {
            float curValue = data[i];
            float p = curValue / total;
            float segment = p * 360.0F;
            angle[i] = segment;
        }

        return angle;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data != null) {
            // The left edge is inset by 22 px while the right and bottom equal the height, so the
            // bounds are 22 px narrower than they are tall and the wedges trace an oval.
            rectF = new RectF(10 + 12, 0, this.getHeight(), this.getHeight());
            float[] angle = pieSegment();
            float start = 0;
            canvas.save();

            // cut a hole in the middle to draw the pie as a ring
            path.reset();
            // The hole radius is a fixed 100 px, independent of view size, centred on the chart
            // bounds.
            path.addCircle(this.rectF.centerX(), this.rectF.centerY(), 100f, Path.Direction.CW);

            // DIFFERENCE removes the circle from the clip, so the wedges paint only outside it.
            canvas.clipPath(this.path, Region.Op.DIFFERENCE);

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
