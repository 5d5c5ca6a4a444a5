/*
 * Connects QuickSipOrderResultFragment to six views in its layout: three CustomTextViews, two
 * LinearLayout rows and a TextView. The constructor runs on the UI thread and looks each view up
 * by id, casting it to its field's type. unbind nulls the same fields and works only once.
 */
package com.welmero.financialplanning.fragments.quickSip;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;

public class QuickSipOrderResultFragment_ViewBinding implements Unbinder {
    private QuickSipOrderResultFragment target;

    /**
     * The fragment's initializeResources uses these fields right after binding, so every lookup
     * must succeed first. A missing id or wrong type raises an IllegalStateException naming the
     * field.
     */
    @UiThread
    public QuickSipOrderResultFragment_ViewBinding(QuickSipOrderResultFragment target,
            View source) {
        this.target = target;

        target.customOrder = Utils.findRequiredViewAsType(source, R.id.txt_orderresult_view,
                "field 'customOrder'", CustomTextView.class);
        target.customOrderStatus = Utils.findRequiredViewAsType(source, R.id.txt_orderresult_order,
                "field 'customOrderStatus'", CustomTextView.class);
        target.txtTrackGoal = Utils
                .findRequiredViewAsType(source, R.id.txt_track_goal, "field 'txtTrackGoal'",
                        CustomTextView.class);
        target.llOrderStatus = Utils
                .findRequiredViewAsType(source, R.id.ll_orderresult_order, "field 'llOrderStatus'",
                        LinearLayout.class);
        target.llTrackgoal = Utils
                .findRequiredViewAsType(source, R.id.ll_trackgoal, "field 'llTrackgoal'",
                        LinearLayout.class);
        target.txtOrderResult = Utils
                .findRequiredViewAsType(source, R.id.txt_orderresult_text, "field 'txtOrderResult'",
                        TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QuickSipOrderResultFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // With the target cleared first, a second unbind throws at the null check above.
        this.target = null;

        target.customOrder = null;
        target.customOrderStatus = null;
        target.txtTrackGoal = null;
        target.llOrderStatus = null;
        target.llTrackgoal = null;
        target.txtOrderResult = null;
    }
}
