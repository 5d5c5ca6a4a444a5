/*
 * Binds the fragment's two ButterKnife fields: the constructor looks up each view id in the
 * inflated source and assigns it, and unbind clears both fields and drops the reference to the
 * fragment.
 */
package com.welmero.financialplanning.fragments.positionDetailsActivity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class PositionDetailsFragment_ViewBinding implements Unbinder {
    private PositionDetailsFragment target;

    @UiThread
    public PositionDetailsFragment_ViewBinding(PositionDetailsFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the layout or the view has
        // another type; the quoted field name goes into that error message.
        target.reAllListPosition = Utils.findRequiredViewAsType(source, R.id.rv_fragpositiondetails_view, "field 'reAllListPosition'", RecyclerView.class);
        target.txtNoRecord = Utils.findRequiredViewAsType(source, R.id.txt_fragpositiondetails_norecord, "field 'txtNoRecord'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PositionDetailsFragment target = this.target;
        // A second unbind call fails fast instead of clearing fields on a released target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.reAllListPosition = null;
        target.txtNoRecord = null;
    }
}
