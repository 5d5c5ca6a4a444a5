/*
 * Fills the seven view fields of a ListItemViewHolder from an inflated row, and clears them again.
 * The constructor looks up each view by id in the source view and assigns it to the holder. unbind
 * nulls the same fields and drops the stored holder, so each binding can be unbound only once.
 */
package com.welmero.financialplanning.mfmerger.adapter;

import android.view.View;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class MfscrenerQsipSchemerecommdationAdapter$ListItemViewHolder_ViewBinding implements Unbinder {
    /**
     * Held only until unbind. A null value marks the bindings as cleared.
     */
    private MfscrenerQsipSchemerecommdationAdapter.ListItemViewHolder target;

    @UiThread
    public MfscrenerQsipSchemerecommdationAdapter$ListItemViewHolder_ViewBinding(MfscrenerQsipSchemerecommdationAdapter.ListItemViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing from the row layout or if the view is
        // not of the given class. The quoted field name appears in that error.
        target.chkItemSelection = Utils.findRequiredViewAsType(source, R.id.chk_item_selection, "field 'chkItemSelection'", AppCompatCheckBox.class);
        target.txtSchemeName = Utils.findRequiredViewAsType(source, R.id.txt_scheme_name, "field 'txtSchemeName'", AppCompatTextView.class);
        target.txtArqRating = Utils.findRequiredViewAsType(source, R.id.txt_arq_rating, "field 'txtArqRating'", RatingBar.class);
        target.txt_amount = Utils.findRequiredViewAsType(source, R.id.txt_amount, "field 'txt_amount'", AppCompatTextView.class);
        target.edtAmount = Utils.findRequiredViewAsType(source, R.id.edt_amount, "field 'edtAmount'", AppCompatEditText.class);
        target.rlDataRow = Utils.findRequiredViewAsType(source, R.id.rl_data_row, "field 'rlDataRow'", RelativeLayout.class);
        target.img_edit_scheme = Utils.findRequiredViewAsType(source, R.id.img_edit_scheme, "field 'img_edit_scheme'", AppCompatImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MfscrenerQsipSchemerecommdationAdapter.ListItemViewHolder target = this.target;
        // A second unbind finds target null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later unbind call hits the check above.
        this.target = null;

        target.chkItemSelection = null;
        target.txtSchemeName = null;
        target.txtArqRating = null;
        target.txt_amount = null;
        target.edtAmount = null;
        target.rlDataRow = null;
        target.img_edit_scheme = null;
    }
}
