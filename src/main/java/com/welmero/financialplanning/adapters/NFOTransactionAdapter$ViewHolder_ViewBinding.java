/*
 * Connects each view field of an NFOTransactionAdapter.ViewHolder to a child of its row view, and
 * later releases those fields. The constructor looks up seven views by resource id with
 * ButterKnife's findRequiredViewAsType, which checks that each view exists and has the stated
 * class. The unbind method sets the same seven fields back to null. The stored holder reference is
 * the state shared by the two calls, so unbind can succeed only once for each binding.
 */
package com.welmero.financialplanning.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class NFOTransactionAdapter$ViewHolder_ViewBinding implements Unbinder {
    private NFOTransactionAdapter.ViewHolder target;

    /**
     * Runs on the UI thread. The source is the row's inflated view, and each description string
     * names the field that appears in the error raised when that view is missing or has another
     * type.
     */
    @UiThread
    public NFOTransactionAdapter$ViewHolder_ViewBinding(NFOTransactionAdapter.ViewHolder target, View source) {
        this.target = target;

        target.schemeNameTextView = Utils.findRequiredViewAsType(source, R.id.txt_scheme_name, "field 'schemeNameTextView'", AppCompatTextView.class);
        target.categoryTextView = Utils.findRequiredViewAsType(source, R.id.txt_category, "field 'categoryTextView'", AppCompatTextView.class);
        target.optionTextView = Utils.findRequiredViewAsType(source, R.id.txt_options, "field 'optionTextView'", AppCompatTextView.class);
        target.closeDateTextView = Utils.findRequiredViewAsType(source, R.id.txt_close_date, "field 'closeDateTextView'", AppCompatTextView.class);
        target.investmentAmtTextView = Utils.findRequiredViewAsType(source, R.id.txt_investment_amt, "field 'investmentAmtTextView'", AppCompatTextView.class);
        target.fundManagerTextView = Utils.findRequiredViewAsType(source, R.id.txt_fund_manager, "field 'fundManagerTextView'", AppCompatTextView.class);
        target.buyButton = Utils.findRequiredViewAsType(source, R.id.button_buy, "field 'buyButton'", AppCompatButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NFOTransactionAdapter.ViewHolder target = this.target;
        // A null target means unbind has already run, so a second call fails with an exception
        // instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.schemeNameTextView = null;
        target.categoryTextView = null;
        target.optionTextView = null;
        target.closeDateTextView = null;
        target.investmentAmtTextView = null;
        target.fundManagerTextView = null;
        target.buyButton = null;
    }
}
