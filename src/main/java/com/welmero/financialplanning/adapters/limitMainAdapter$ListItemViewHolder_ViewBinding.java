/*
 * ButterKnife binding that fills the three text fields of a limit row holder from its view and
 * clears them on unbind. unbind works once; a second call throws because the target has already
 * been dropped.
 */
package com.welmero.financialplanning.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class limitMainAdapter$ListItemViewHolder_ViewBinding implements Unbinder {
    private limitMainAdapter.ListItemViewHolder target;

    @UiThread
    public limitMainAdapter$ListItemViewHolder_ViewBinding(limitMainAdapter.ListItemViewHolder target, View view) {
        this.target = target;
        // findRequiredViewAsType throws if an id is missing from the view or has another type, and
        // it names the quoted field in the message.
        target.txtLimitDescription = Utils.findRequiredViewAsType(view, R.id.txt_limit_description, "field 'txtLimitDescription'", TextView.class);
        target.txtLimitTrading = Utils.findRequiredViewAsType(view, R.id.txt_limit_trading, "field 'txtLimitTrading'", TextView.class);
        target.txtLimitMf = Utils.findRequiredViewAsType(view, R.id.txt_limit_mf, "field 'txtLimitMf'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        limitMainAdapter.ListItemViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before its fields, so a repeated unbind meets null and fails at
        // once.
        this.target = null;
        target.txtLimitDescription = null;
        target.txtLimitTrading = null;
        target.txtLimitMf = null;
    }
}
