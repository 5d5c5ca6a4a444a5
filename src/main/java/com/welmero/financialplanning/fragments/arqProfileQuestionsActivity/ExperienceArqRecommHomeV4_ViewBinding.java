/*
 * Wires all 45 view fields of ExperienceArqRecommHomeV4 to views in its inflated root and clears
 * them again. The views fall into four asset sections (stocks, equity MF, debt MF, gold ETF), each
 * with a label, a checkbox, a percentage text, a title and body layout and a RecyclerView, plus an
 * amount input, terms checkbox, an investment-type radio group and bottom action layouts. The
 * constructor resolves each id and casts it to the field's type; unbind nulls the same 45 fields
 * and may run only once.
 */
package com.welmero.financialplanning.fragments.arqProfileQuestionsActivity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;

/**
 * Assigns straight into the target's fields, so each of them must be non-private and live in this
 * package for this class to compile.
 */
public class ExperienceArqRecommHomeV4_ViewBinding implements Unbinder {
    /**
     * Kept only between construction and unbind; a null value signals the bindings were already
     * released.
     */
    private ExperienceArqRecommHomeV4 target;

    /**
     * Must run on the UI thread with a fully inflated source view, since every lookup below is
     * required and throws if its view is absent.
     */
    @UiThread
    public ExperienceArqRecommHomeV4_ViewBinding(ExperienceArqRecommHomeV4 target, View source) {
        this.target = target;

        // Each call finds the view by id under source and casts it to the given class, throwing an
        // IllegalStateException that quotes the field text if the view is missing or of the wrong
        // type.
        target.txtFundTransfer = Utils.findRequiredViewAsType(source, R.id.txt_fund_transfer, "field 'txtFundTransfer'", CustomTextView.class);
        target.txtProceed = Utils.findRequiredViewAsType(source, R.id.txt_proceed, "field 'txtProceed'", CustomTextView.class);
        target.txtStocks = Utils.findRequiredViewAsType(source, R.id.txt_stocks, "field 'txtStocks'", CustomTextView.class);
        target.txtEquityMf = Utils.findRequiredViewAsType(source, R.id.txt_equity_mf, "field 'txtEquityMf'", CustomTextView.class);
        target.txtDebtMf = Utils.findRequiredViewAsType(source, R.id.txt_debt_mf, "field 'txtDebtMf'", CustomTextView.class);
        target.txtGoldEtfMf = Utils.findRequiredViewAsType(source, R.id.txt_gold_etf_mf, "field 'txtGoldEtfMf'", CustomTextView.class);
        target.txtSubmit = Utils.findRequiredViewAsType(source, R.id.txt_submit, "field 'txtSubmit'", CustomTextView.class);
        // The amount input is typed as EditText, so the layout's view with this id must be an
        // EditText or a subclass of it.
        target.edtAmountToBeInvested = Utils.findRequiredViewAsType(source, R.id.edt_amount_to_be_invested, "field 'edtAmountToBeInvested'", EditText.class);
        // These two labels are bound as plain TextView, unlike the CustomTextView labels above, so
        // the layout may use either type for them.
        target.txtLimit = Utils.findRequiredViewAsType(source, R.id.txt_limit, "field 'txtLimit'", TextView.class);
        target.txtMinInvAmount = Utils.findRequiredViewAsType(source, R.id.txt_min_inv_amount, "field 'txtMinInvAmount'", TextView.class);
        target.llProceed = Utils.findRequiredViewAsType(source, R.id.ll_proceed, "field 'llProceed'", LinearLayout.class);
        target.llFundTransfer = Utils.findRequiredViewAsType(source, R.id.ll_fund_transfer, "field 'llFundTransfer'", LinearLayout.class);
        // Stocks, equity MF, debt MF and gold ETF each get one checkbox; the other three ids carry
        // a percentage suffix, the stocks one does not.
        target.chkStocks = Utils.findRequiredViewAsType(source, R.id.chk_stocks, "field 'chkStocks'", CheckBox.class);
        target.chkEquityMfPercentage = Utils.findRequiredViewAsType(source, R.id.chk_equity_mf_percentage, "field 'chkEquityMfPercentage'", CheckBox.class);
        target.chkDebtMfPercentage = Utils.findRequiredViewAsType(source, R.id.chk_debt_mf_percentage, "field 'chkDebtMfPercentage'", CheckBox.class);
        target.chkGoldEtfPercentage = Utils.findRequiredViewAsType(source, R.id.chk_gold_etf_percentage, "field 'chkGoldEtfPercentage'", CheckBox.class);
        // The terms checkbox is bound separately from the four asset checkboxes and has its own
        // text view further down.
        target.chkTermsAndConditions = Utils.findRequiredViewAsType(source, R.id.chk_terms_and_conditions, "field 'chkTermsAndConditions'", CheckBox.class);
        // One percentage label per asset section, in the same stocks, equity MF, debt MF, gold ETF
        // order as the checkboxes.
        target.txtStocksPercentage = Utils.findRequiredViewAsType(source, R.id.txt_stocks_percentage, "field 'txtStocksPercentage'", TextView.class);
        target.txtEquityMfPercentage = Utils.findRequiredViewAsType(source, R.id.txt_equity_mf_percentage, "field 'txtEquityMfPercentage'", TextView.class);
        target.txtDebtMfPercentage = Utils.findRequiredViewAsType(source, R.id.txt_debt_mf_percentage, "field 'txtDebtMfPercentage'", TextView.class);
        target.txtGoldEtfPercentage = Utils.findRequiredViewAsType(source, R.id.txt_gold_etf_percentage, "field 'txtGoldEtfPercentage'", TextView.class);
        // Each asset section has a title layout and a body layout; stocks is bound body first, the
        // other three title first, which has no effect on the result.
        target.llStocksBody = Utils.findRequiredViewAsType(source, R.id.ll_stocks_body, "field 'llStocksBody'", LinearLayout.class);
        target.llStocksTitle = Utils.findRequiredViewAsType(source, R.id.ll_stocks_title, "field 'llStocksTitle'", LinearLayout.class);
        target.llEquityMfTitle = Utils.findRequiredViewAsType(source, R.id.ll_equity_mf_title, "field 'llEquityMfTitle'", LinearLayout.class);
        target.llEquityMfBody = Utils.findRequiredViewAsType(source, R.id.ll_equity_mf_body, "field 'llEquityMfBody'", LinearLayout.class);
        target.llDebtMfTitle = Utils.findRequiredViewAsType(source, R.id.ll_debt_mf_title, "field 'llDebtMfTitle'", LinearLayout.class);
        target.llDebtMfBody = Utils.findRequiredViewAsType(source, R.id.ll_debt_mf_body, "field 'llDebtMfBody'", LinearLayout.class);
        target.llGoldEtfTitle = Utils.findRequiredViewAsType(source, R.id.ll_gold_etf_title, "field 'llGoldEtfTitle'", LinearLayout.class);
        target.llGoldEtfBody = Utils.findRequiredViewAsType(source, R.id.ll_gold_etf_body, "field 'llGoldEtfBody'", LinearLayout.class);
        // One RecyclerView per asset section; this binding only looks them up, and their layout
        // managers and adapters are set elsewhere.
        target.reListStocksRecomm = Utils.findRequiredViewAsType(source, R.id.re_list_stocks_recomm, "field 'reListStocksRecomm'", RecyclerView.class);
        target.reListEquityMfRecomm = Utils.findRequiredViewAsType(source, R.id.re_list_equity_mf_recomm, "field 'reListEquityMfRecomm'", RecyclerView.class);
        target.reListDebtMfRecomm = Utils.findRequiredViewAsType(source, R.id.re_list_debt_mf_recomm, "field 'reListDebtMfRecomm'", RecyclerView.class);
        target.reListGoldEtfRecomm = Utils.findRequiredViewAsType(source, R.id.re_list_gold_etf_recomm, "field 'reListGoldEtfRecomm'", RecyclerView.class);
        // Bound as plain TextView; the amount input and this label are separate views, so the
        // lookup links nothing between them.
        target.txtAmountUtilized = Utils.findRequiredViewAsType(source, R.id.txt_amount_utilized, "field 'txtAmountUtilized'", TextView.class);
        target.txtTermsAndConditions = Utils.findRequiredViewAsType(source, R.id.txt_terms_and_conditions, "field 'txtTermsAndConditions'", TextView.class);
        target.llSubmit = Utils.findRequiredViewAsType(source, R.id.ll_submit, "field 'llSubmit'", LinearLayout.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        // The card is the androidx CardView, so the layout must use that class for this id rather
        // than a different card type.
        target.cardBottom = Utils.findRequiredViewAsType(source, R.id.card_bottom, "field 'cardBottom'", CardView.class);
        target.rlContainer = Utils.findRequiredViewAsType(source, R.id.rl_container, "field 'rlContainer'", RelativeLayout.class);
        target.llInvestmentType = Utils.findRequiredViewAsType(source, R.id.ll_investment_type, "field 'llInvestmentType'", LinearLayout.class);
        // The radio group and its three buttons are bound separately, so each button is reachable
        // without searching the group.
        target.rdgInvestType = Utils.findRequiredViewAsType(source, R.id.rdg_invest_type, "field 'rdgInvestType'", RadioGroup.class);
        target.radioStocks = Utils.findRequiredViewAsType(source, R.id.radio_stocks, "field 'radioStocks'", RadioButton.class);
        target.radioEquityMf = Utils.findRequiredViewAsType(source, R.id.radio_equity_mf, "field 'radioEquityMf'", RadioButton.class);
        target.radioBoth = Utils.findRequiredViewAsType(source, R.id.radio_both, "field 'radioBoth'", RadioButton.class);
        // Here the field name and the id differ, so renaming the field leaves the image_proceed id
        // lookup unchanged and the other way round.
        target.imgProceed = Utils.findRequiredViewAsType(source, R.id.image_proceed, "field 'imgProceed'", ImageView.class);
    }

    /**
     * CallSuper requires any subclass that overrides unbind to call this version so the fields
     * still get cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        ExperienceArqRecommHomeV4 target = this.target;
        // A second call throws here, because the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that a failure part way through still counts the binding as
        // released.
        this.target = null;

        // Fields are nulled in the same order they were bound, releasing every view reference the
        // fragment holds.
        target.txtFundTransfer = null;
        target.txtProceed = null;
        target.txtStocks = null;
        target.txtEquityMf = null;
        target.txtDebtMf = null;
        target.txtGoldEtfMf = null;
        target.txtSubmit = null;
        target.edtAmountToBeInvested = null;
        target.txtLimit = null;
        target.txtMinInvAmount = null;
        target.llProceed = null;
        target.llFundTransfer = null;
        target.chkStocks = null;
        target.chkEquityMfPercentage = null;
        target.chkDebtMfPercentage = null;
        target.chkGoldEtfPercentage = null;
        target.chkTermsAndConditions = null;
        target.txtStocksPercentage = null;
        target.txtEquityMfPercentage = null;
        target.txtDebtMfPercentage = null;
        target.txtGoldEtfPercentage = null;
        target.llStocksBody = null;
        target.llStocksTitle = null;
        target.llEquityMfTitle = null;
        target.llEquityMfBody = null;
        target.llDebtMfTitle = null;
        target.llDebtMfBody = null;
        target.llGoldEtfTitle = null;
        target.llGoldEtfBody = null;
        // Dropping the RecyclerView references does not detach their adapters; it only removes the
        // fragment's hold on these views.
        target.reListStocksRecomm = null;
        target.reListEquityMfRecomm = null;
        target.reListDebtMfRecomm = null;
        target.reListGoldEtfRecomm = null;
        target.txtAmountUtilized = null;
        target.txtTermsAndConditions = null;
        target.llSubmit = null;
        target.llBottom = null;
        target.cardBottom = null;
        target.rlContainer = null;
        target.llInvestmentType = null;
        target.rdgInvestType = null;
        target.radioStocks = null;
        target.radioEquityMf = null;
        target.radioBoth = null;
        // After this line none of the 45 fields points into the old view tree.
        target.imgProceed = null;
    }
}
