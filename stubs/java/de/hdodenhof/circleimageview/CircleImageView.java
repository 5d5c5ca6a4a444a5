// Stand-in for CircleImageView (its AAR needs its own resources): only the members this app uses.
package de.hdodenhof.circleimageview;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

/** An image view whose content is clipped to the circle in its bounds. */
public class CircleImageView extends ImageView {

    public CircleImageView(Context context) {
        super(context);
        clipToCircle();
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        clipToCircle();
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        clipToCircle();
    }

    private void clipToCircle() {
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                int size = Math.min(view.getWidth(), view.getHeight());
                int left = (view.getWidth() - size) / 2;
                int top = (view.getHeight() - size) / 2;
                outline.setOval(left, top, left + size, top + size);
            }
        });
        setClipToOutline(true);
    }
}
