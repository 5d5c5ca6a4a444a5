/*
 * Binds tv_proceed in the inflated layout to MfArqProceedFragment.tvProceed and clears it in
 * unbind; because target is nulled on the first unbind, a second call throws
 * IllegalStateException.
 */
package com.welmero.financialplanning.fragments.mfArqActivity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class MfArqProceedFragment_ViewBinding implements Unbinder {

    private MfArqProceedFragment target;

    @UiThread
    public MfArqProceedFragment_ViewBinding(MfArqProceedFragment target, View source) {
        this.target = target;

        // Throws at bind time, naming the field, if the layout lacks tv_proceed or it is not a
        // TextView.
        target.tvProceed = Utils.findRequiredViewAsType(source, R.id.tv_proceed, "field 'tvProceed'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MfArqProceedFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvProceed = null;
    }
}
