/*
 * Connects a PolicyViewHolder to the views of one inflated policy-card layout and later releases
 * them. The constructor looks up each view by its resource id and stores it in the matching holder
 * field, cast to that field's declared type. unbind clears the same fields. The binding keeps its
 * own reference to the holder, which works as a once-only guard: a second unbind finds it null and
 * throws instead of clearing again.
 */
package com.welmero.financialplanning.HealthInsuranceV2.adapters;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;

public class HealthInsuranceV2PolicySchemeAdapter$PolicyViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled and cleared. It is set once in the constructor and nulled by
     * unbind, so it also serves as the already-unbound flag.
     */
    private HealthInsuranceV2PolicySchemeAdapter.PolicyViewHolder target;

    /**
     * Runs on the main thread because it touches views. Each lookup searches the given view's
     * hierarchy. If an id is absent, or the view found is not of the requested class,
     * Utils.findRequiredViewAsType throws and uses the quoted field description in its message. A
     * layout missing any of these ids therefore fails when the holder is created, not at first
     * use.
     */
    @UiThread
    public HealthInsuranceV2PolicySchemeAdapter$PolicyViewHolder_ViewBinding(HealthInsuranceV2PolicySchemeAdapter.PolicyViewHolder target, View view) {
        this.target = target;
        target.chkPolicy = Utils.findRequiredViewAsType(view, R.id.chk_policy, "field 'chkPolicy'", CheckBox.class);
        target.txtPolicyName = Utils.findRequiredViewAsType(view, R.id.txt_policyName, "field 'txtPolicyName'", AppCompatTextView.class);
        target.imgSharePolicy = Utils.findRequiredViewAsType(view, R.id.imgSharePolicy, "field 'imgSharePolicy'", ImageView.class);
        target.imgMenuPolicy = Utils.findRequiredViewAsType(view, R.id.imgMenuPolicy, "field 'imgMenuPolicy'", CustomTextView.class);
        target.txtCoverdForOneYer = Utils.findRequiredViewAsType(view, R.id.txt_coverdForOneYer, "field 'txtCoverdForOneYer'", AppCompatTextView.class);
        target.txtCoverdForOneYear = Utils.findRequiredViewAsType(view, R.id.txt_coverdForOneYear, "field 'txtCoverdForOneYear'", AppCompatTextView.class);
        target.txtCoverdforOneyearMoreOption = Utils.findRequiredViewAsType(view, R.id.txt_coverdforOneyear_more_option, "field 'txtCoverdforOneyearMoreOption'", AppCompatTextView.class);
        target.llCoverYear = Utils.findRequiredViewAsType(view, R.id.ll_coverYear, "field 'llCoverYear'", LinearLayoutCompat.class);
        target.llCoveredYear = Utils.findRequiredViewAsType(view, R.id.llCoveredYear, "field 'llCoveredYear'", LinearLayoutCompat.class);
        target.txtSumInsured = Utils.findRequiredViewAsType(view, R.id.txt_sum_insured, "field 'txtSumInsured'", AppCompatTextView.class);
        target.txtSumInsuredAmmount = Utils.findRequiredViewAsType(view, R.id.txt_sum_insured_ammount, "field 'txtSumInsuredAmmount'", AppCompatTextView.class);
        target.txtSumInsuredMoreOption = Utils.findRequiredViewAsType(view, R.id.txt_sum_insured_more_option, "field 'txtSumInsuredMoreOption'", AppCompatTextView.class);
        target.llSumisured = Utils.findRequiredViewAsType(view, R.id.ll_sumisured, "field 'llSumisured'", LinearLayoutCompat.class);
        target.llSI = Utils.findRequiredViewAsType(view, R.id.ll_SI, "field 'llSI'", LinearLayoutCompat.class);
        target.txtAnnualPremiumTitle = Utils.findRequiredViewAsType(view, R.id.txt_annual_premium_title, "field 'txtAnnualPremiumTitle'", AppCompatTextView.class);
        // The premium field is filled from the amount text view of the annual premium row, not
        // from the title view bound just above it.
        target.txtPremium = Utils.findRequiredViewAsType(view, R.id.txt_annual_premium_title_amount, "field 'txtPremium'", AppCompatTextView.class);
        target.txtAnnualPremiumTitleMoreOption = Utils.findRequiredViewAsType(view, R.id.txt_annual_premium_title_more_option, "field 'txtAnnualPremiumTitleMoreOption'", AppCompatTextView.class);
        target.llAnnualpremium = Utils.findRequiredViewAsType(view, R.id.ll_annualpremium, "field 'llAnnualpremium'", LinearLayoutCompat.class);
        target.txtKeyhead = Utils.findRequiredViewAsType(view, R.id.txt_keyhead, "field 'txtKeyhead'", AppCompatTextView.class);
        target.imgFeatureExpand = Utils.findRequiredViewAsType(view, R.id.img_feature_expand, "field 'imgFeatureExpand'", AppCompatImageView.class);
        target.llmain = Utils.findRequiredViewAsType(view, R.id.llmain, "field 'llmain'", LinearLayoutCompat.class);
        target.recBestPolicyKeyfeaturs = Utils.findRequiredViewAsType(view, R.id.rec_best_policy_keyfeaturs, "field 'recBestPolicyKeyfeaturs'", RecyclerView.class);
        target.btnBuyPolicy = Utils.findRequiredViewAsType(view, R.id.btnBuyPolicy, "field 'btnBuyPolicy'", AppCompatButton.class);
        // The resource id is all lower case while the field is llPremiumBox; the lookup uses the
        // id exactly as it appears in R.
        target.llPremiumBox = Utils.findRequiredViewAsType(view, R.id.llpremiumbox, "field 'llPremiumBox'", LinearLayoutCompat.class);
        target.rootView = Utils.findRequiredViewAsType(view, R.id.rootView, "field 'rootView'", LinearLayout.class);
    }

    /**
     * A subclass that overrides this must call through, or the guard and the clearing are skipped.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Copying to a local lets this.target be nulled before the fields are cleared, while the
        // local still reaches the holder.
        HealthInsuranceV2PolicySchemeAdapter.PolicyViewHolder target = this.target;
        if (target == null) {
            // A second call to unbind lands here, because the first call already set this.target
            // to null.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // From here on, every view field on the holder is null, so any later read of them on
            // that holder gets a NullPointerException.
            this.target = null;
            target.chkPolicy = null;
            target.txtPolicyName = null;
            target.imgSharePolicy = null;
            target.imgMenuPolicy = null;
            target.txtCoverdForOneYer = null;
            target.txtCoverdForOneYear = null;
            target.txtCoverdforOneyearMoreOption = null;
            target.llCoverYear = null;
            target.llCoveredYear = null;
            target.txtSumInsured = null;
            target.txtSumInsuredAmmount = null;
            target.txtSumInsuredMoreOption = null;
            target.llSumisured = null;
            target.llSI = null;
            target.txtAnnualPremiumTitle = null;
            target.txtPremium = null;
            target.txtAnnualPremiumTitleMoreOption = null;
            target.llAnnualpremium = null;
            target.txtKeyhead = null;
            target.imgFeatureExpand = null;
            target.llmain = null;
            target.recBestPolicyKeyfeaturs = null;
            target.btnBuyPolicy = null;
            target.llPremiumBox = null;
            target.rootView = null;
        }
    }
}
