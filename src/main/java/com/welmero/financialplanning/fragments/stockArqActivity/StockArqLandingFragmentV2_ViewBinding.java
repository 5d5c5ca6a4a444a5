/*
 * Connects each view field of the landing fragment to its view in the inflated layout, and clears
 * those fields again. The constructor finds every field by ID with a required, typed lookup, so
 * all of them are set before the fragment's own setup in onCreateView runs. unbind drops the
 * fragment reference and nulls each field, and it may be called only once per binding.
 */
package com.welmero.financialplanning.fragments.stockArqActivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;

/**
 * One instance per bind call; it holds the fragment only until unbind.
 */
public class StockArqLandingFragmentV2_ViewBinding implements Unbinder {
    private StockArqLandingFragmentV2 target;

    /**
     * Runs on the UI thread. A missing view, or one of another type, makes the required lookup
     * throw, and the quoted field name appears in the message.
     */
    @UiThread
    public StockArqLandingFragmentV2_ViewBinding(StockArqLandingFragmentV2 target, View source) {
        this.target = target;

        target.img3to5Stocks = Utils.findRequiredViewAsType(source, R.id.img_3_to_5_stocks, "field 'img3to5Stocks'", ImageView.class);
        target.img12to15Stocks = Utils.findRequiredViewAsType(source, R.id.img_12_to_15_stocks, "field 'img12to15Stocks'", ImageView.class);
        target.imgGreaterReturns = Utils.findRequiredViewAsType(source, R.id.img_greater_returns, "field 'imgGreaterReturns'", ImageView.class);
        target.imgLowerRisk = Utils.findRequiredViewAsType(source, R.id.img_lower_risk, "field 'imgLowerRisk'", ImageView.class);
        target.imgBalBoth = Utils.findRequiredViewAsType(source, R.id.img_bal_both, "field 'imgBalBoth'", ImageView.class);
        target.edtAmount = Utils.findRequiredViewAsType(source, R.id.edt_amount, "field 'edtAmount'", EditText.class);
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", LinearLayout.class);
        target.txtSubmitIcon = Utils.findRequiredViewAsType(source, R.id.txt_submit_icon, "field 'txtSubmitIcon'", CustomTextView.class);
        target.txt3to5Stocks = Utils.findRequiredViewAsType(source, R.id.txt_3_to_5_stocks, "field 'txt3to5Stocks'", TextView.class);
        target.txt12to15Stocks = Utils.findRequiredViewAsType(source, R.id.txt_12_to_15_stocks, "field 'txt12to15Stocks'", TextView.class);
        target.txtGreaterReturns = Utils.findRequiredViewAsType(source, R.id.txt_greater_returns, "field 'txtGreaterReturns'", TextView.class);
        target.txtLowerRisk = Utils.findRequiredViewAsType(source, R.id.txt_lower_risk, "field 'txtLowerRisk'", TextView.class);
        target.txtBalBoth = Utils.findRequiredViewAsType(source, R.id.txt_bal_both, "field 'txtBalBoth'", TextView.class);
        target.txtMinimumInvestmentAmount = Utils.findRequiredViewAsType(source, R.id.txt_minimum_investment_amount, "field 'txtMinimumInvestmentAmount'", TextView.class);
        target.layout3to5Stocks = Utils.findRequiredViewAsType(source, R.id.layout_3_to_5_stocks, "field 'layout3to5Stocks'", LinearLayout.class);
        target.layout12to15Stocks = Utils.findRequiredViewAsType(source, R.id.layout_12_to_15_stocks, "field 'layout12to15Stocks'", LinearLayout.class);
        target.layoutGreaterReturns = Utils.findRequiredViewAsType(source, R.id.layout_greater_returns, "field 'layoutGreaterReturns'", LinearLayout.class);
        target.layoutLowerRisk = Utils.findRequiredViewAsType(source, R.id.layout_lower_risk, "field 'layoutLowerRisk'", LinearLayout.class);
        target.layoutBalanceOfBoth = Utils.findRequiredViewAsType(source, R.id.layout_balance_of_both, "field 'layoutBalanceOfBoth'", LinearLayout.class);
        target.layoutMinimumInvestmentAmount = Utils.findRequiredViewAsType(source, R.id.layout_minimum_investment_amount, "field 'layoutMinimumInvestmentAmount'", LinearLayout.class);
    }

    /**
     * Subclasses overriding this must call through to it.
     */
    @Override
    @CallSuper
    public void unbind() {
        StockArqLandingFragmentV2 target = this.target;
        // A null target means unbind already ran, so a second call fails fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so the binding no longer keeps the fragment
        // reachable.
        this.target = null;

        // Nulling every field mirrors the constructor one for one; a field added there needs a
        // matching line here.
        target.img3to5Stocks = null;
        target.img12to15Stocks = null;
        target.imgGreaterReturns = null;
        target.imgLowerRisk = null;
        target.imgBalBoth = null;
        target.edtAmount = null;
        target.btnSubmit = null;
        target.txtSubmitIcon = null;
        target.txt3to5Stocks = null;
        target.txt12to15Stocks = null;
        target.txtGreaterReturns = null;
        target.txtLowerRisk = null;
        target.txtBalBoth = null;
        target.txtMinimumInvestmentAmount = null;
        target.layout3to5Stocks = null;
        target.layout12to15Stocks = null;
        target.layoutGreaterReturns = null;
        target.layoutLowerRisk = null;
        target.layoutBalanceOfBoth = null;
        target.layoutMinimumInvestmentAmount = null;
    }
}
