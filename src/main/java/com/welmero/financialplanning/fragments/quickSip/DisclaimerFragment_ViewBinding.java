/*
 * Binds the disclaimer fragment's two text-view fields to their ids in the inflated layout, and on
 * unbind sets both to null and releases the fragment.
 */
package com.welmero.financialplanning.fragments.quickSip;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class DisclaimerFragment_ViewBinding implements Unbinder {
    private DisclaimerFragment target;

    @UiThread
    public DisclaimerFragment_ViewBinding(DisclaimerFragment target, View source) {
        this.target = target;

        // Throws if either id is missing from the layout or is not a TextView.
        target.txtDisclaimer = Utils.findRequiredViewAsType(source, R.id.txt_disclaimer_text4, "field 'txtDisclaimer'", TextView.class);
        target.txtClick = Utils.findRequiredViewAsType(source, R.id.txt_disclaimer_text2, "field 'txtClick'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DisclaimerFragment target = this.target;
        // Calling unbind twice throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtDisclaimer = null;
        target.txtClick = null;
    }
}
