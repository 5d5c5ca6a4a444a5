/*
 * Custom view that draws one blue stroked arc inside a fixed square. The arc starts at the bottom
 * of the square and sweeps through the angle held in the angle field.
 */
package com.welmero.financialplanning.proguardExcluded.ui.expenseTrackerViews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class Circle extends View {

    private final Paint paint = new Paint();

    /**
     * Android measures arc angles clockwise from the 3 o'clock position, so 90 degrees starts the
     * arc at the bottom.
     */
    private final static int START_ANGLE_POINT = 90;

    private final RectF rect;

    private float angle;

    public Circle(Context context, AttributeSet attrs) {
        super(context, attrs);

        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        // The 40 px stroke is centred on the arc's path, so it extends 20 px each side of the
        // 40..240 bounds and covers pixels 20..260.
        paint.setStrokeWidth(40f);
        paint.setColor(Color.BLUE);

        final int left = 40;
        final int top = 40;
        final int right = 240;
        final int bottom = 240;

        rect = new RectF(left, top, right, bottom);

        angle = 120;

    }

    public float getAngle() {
        return angle;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawArc(rect, START_ANGLE_POINT, angle, false, paint);
    }

    /**
     * Only stores the sweep in degrees. The arc changes on the next onDraw, so callers must
     * invalidate the view to see it.
     */
    public void setAngle(float angle) {
        this.angle = angle;
    }
}
