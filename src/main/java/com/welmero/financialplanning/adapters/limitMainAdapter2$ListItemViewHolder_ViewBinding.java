/*
 * ButterKnife binding that fills the description and trading text fields of a two-column limit row
 * holder and clears them on unbind. unbind works only once; a repeated call throws.
 */
package com.welmero.financialplanning.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class limitMainAdapter2$ListItemViewHolder_ViewBinding implements Unbinder {
    private limitMainAdapter2.ListItemViewHolder target;

    @UiThread
    public limitMainAdapter2$ListItemViewHolder_ViewBinding(limitMainAdapter2.ListItemViewHolder target, View view) {
        this.target = target;
        // A missing id, or a view of another type, makes this throw with the quoted field name in
        // the message.
        target.txtLimitDescription = Utils.findRequiredViewAsType(view, R.id.txt_limit_description, "field 'txtLimitDescription'", TextView.class);
        target.txtLimitTrading = Utils.findRequiredViewAsType(view, R.id.txt_limit_trading, "field 'txtLimitTrading'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        limitMainAdapter2.ListItemViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is dropped before the fields are nulled, so any later unbind fails fast on
        // the null check.
        this.target = null;
        target.txtLimitDescription = null;
        target.txtLimitTrading = null;
    }
}
