/*
 * Binds the card and the client code text view of a PanSelectionAdapter.ListItemViewHolder from a
 * row view, and clears both fields on unbind. The lookups go through ButterKnife's
 * findRequiredViewAsType, which checks that each view exists with the stated class.
 */
package com.welmero.financialplanning.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class PanSelectionAdapter$ListItemViewHolder_ViewBinding implements Unbinder {
    private PanSelectionAdapter.ListItemViewHolder target;

    @UiThread
    public PanSelectionAdapter$ListItemViewHolder_ViewBinding(PanSelectionAdapter.ListItemViewHolder target, View source) {
        this.target = target;

        target.lauoutMain = Utils.findRequiredViewAsType(source, R.id.card_main, "field 'lauoutMain'", CardView.class);
        target.txtPan = Utils.findRequiredViewAsType(source, R.id.txt_pan, "field 'txtPan'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PanSelectionAdapter.ListItemViewHolder target = this.target;
        // A second unbind finds a null target and throws, so each binding can be released only
        // once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.lauoutMain = null;
        target.txtPan = null;
    }
}
