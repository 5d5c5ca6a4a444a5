/*
 * Shows health insurance products as cards in a RecyclerView, one card per entry of the product
 * list given to the constructor. onBindViewHolder fills in a card's premium, name and sum insured,
 * builds a nested list of that product's features, and wires the clicks and the checkbox back to
 * the policyselectListener passed in. Two kinds of state outlive a single bind: the checked flag
 * stored on each product object, and expandedStates, which remembers for each product object
 * whether its feature list was opened or closed. setSumAssuredData changes the sum insured used by
 * later binds; it does not itself redraw any card.
 */
package com.welmero.financialplanning.HealthInsuranceV2.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.HealthInsuranceV2Activity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.response.MasterParentResponse;
import com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.response.PolicyDetailsParentResponseModelV2;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import app.text.AppUiHelper;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Locale;

public class HealthInsuranceV2PolicySchemeAdapter extends RecyclerView.Adapter<HealthInsuranceV2PolicySchemeAdapter.PolicyViewHolder> {

    @Override
    public int getItemCount() {
        return productDetailsList.size();

    }

    /**
     * Formats with the en-IN locale; it is used only for the rounded premium.
     */
    NumberFormat numberFormat = NumberFormat.getInstance(new Locale("en", "in"));
    Context context;
    private HealthInsuranceV2BestFeturesAdapter healthInsuranceV2BestFeturesAdapter;
    /**
     * The constructor replaces this with the caller's list rather than a copy, so the adapter and
     * the caller share one list.
     */
    List<PolicyDetailsParentResponseModelV2.PolicyDetailsModel.ProductDetails> productDetailsList = new ArrayList<>();
    policyselectListener listener;
    private List<PolicyDetailsParentResponseModelV2.PolicyDetailsModel.Feature> PolicyDetailsFeatures;
    /**
     * Keyed by object identity rather than equals, so a remembered open or closed state belongs to
     * one exact product instance. A list rebuilt from new instances shows every card in its layout
     * default again. Entries are added only when a card is tapped.
     */
    private final Map<PolicyDetailsParentResponseModelV2.PolicyDetailsModel.ProductDetails, Boolean> expandedStates = new IdentityHashMap<>();
    /**
     * May be null; onBindViewHolder then shows fixed "5 lac" text for the sum insured.
     */
    MasterParentResponse.Item sumAssured;

    public HealthInsuranceV2PolicySchemeAdapter(Context context, List<PolicyDetailsParentResponseModelV2.PolicyDetailsModel.ProductDetails> productDetailsList, policyselectListener policyselectListener, MasterParentResponse.Item sumAssured) {
        this.context = context;
        this.listener = policyselectListener;
        this.productDetailsList = productDetailsList;
        this.sumAssured = sumAssured;
    }


    public void setSumAssuredData(MasterParentResponse.Item sumAssuredData)
    {
        this.sumAssured = sumAssuredData;
    }

    @NonNull
    @Override
    public HealthInsuranceV2PolicySchemeAdapter.PolicyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = AppUiHelper.inflateView(parent, R.layout.item_view_healthv2_policy_list, parent, false);
        return new HealthInsuranceV2PolicySchemeAdapter.PolicyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PolicyViewHolder holder, int position) {
        // Each bind creates a fresh feature adapter and layout manager for the nested list, so a
        // recycled holder never shows the previous product's features. The layout manager has
        // reverseLayout set to true, so the features are laid out from the bottom up.
        PolicyDetailsFeatures = new ArrayList<>();
        PolicyDetailsFeatures = productDetailsList.get(position).getFeature();
        healthInsuranceV2BestFeturesAdapter = new HealthInsuranceV2BestFeturesAdapter(context, PolicyDetailsFeatures);
        holder.recBestPolicyKeyfeaturs.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, true));
        holder.recBestPolicyKeyfeaturs.setAdapter(healthInsuranceV2BestFeturesAdapter);
        final PolicyDetailsParentResponseModelV2.PolicyDetailsModel.ProductDetails productDetails = productDetailsList.get(position);
        holder.chkPolicy.setVisibility(View.VISIBLE);

        StringBuilder builder = new StringBuilder();
        AppUiHelper.appendResourceString(R.string.txt_fund_rupees, builder, " ");
        // Example: if getFloatFromString yields 12345.6 for the premium string, Math.round gives
        // 12346, and the en-IN format renders it as 12,346 after the rupee text appended first.
        holder.txtPremium.setText(builder.append(numberFormat.format(Math.round(ObjectUtils.getFloatFromString(productDetails.getPremiumAmount())))).toString());
        holder.txtPolicyName.setText(productDetails.getProductDisplayName());
        // With no sum insured item chosen, the card falls back to fixed text. Otherwise the item's
        // display value is appended to the same rupee prefix.
        if(sumAssured == null) {
            holder.txtSumInsuredAmmount.setText(AppContext.getInstance().getString(R.string.txt_fund_rupees) +"5 lac");
        }
        else
        {
            holder.txtSumInsuredAmmount.setText(AppContext.getInstance().getString(R.string.txt_fund_rupees) +sumAssured.getDisplayValue());
        }
        // null means this product instance has never been tapped. In that case the defaults the
        // holder captured from its freshly inflated layout are used, which also undoes any state a
        // recycled holder carried over from its last product.
        Boolean expanded = expandedStates.get(productDetails);
        holder.recBestPolicyKeyfeaturs.setVisibility(expanded == null ? holder.defaultFeatureVisibility : expanded ? View.VISIBLE : View.GONE);
        holder.imgFeatureExpand.setImageDrawable(expanded == null ? holder.defaultFeatureArrow : context.getResources().getDrawable(expanded ? R.drawable.ic_arrow_up_healthv2 : R.drawable.ic_arrow_down_healthv2));
        // Tapping the card toggles the feature list and swaps the arrow icon. The expanded state
        // is read from the list's current visibility and kept per product for later binds.
        InstrumentationCallbacks.setOnClickListenerCalled(holder.llmain, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.recBestPolicyKeyfeaturs.getVisibility() == View.VISIBLE) {
                    holder.imgFeatureExpand.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_arrow_down_healthv2));
                    holder.recBestPolicyKeyfeaturs.setVisibility(View.GONE);
                    expandedStates.put(productDetails, false);
                } else {
                    holder.imgFeatureExpand.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_arrow_up_healthv2));
                    holder.recBestPolicyKeyfeaturs.setVisibility(View.VISIBLE);
                    expandedStates.put(productDetails, true);
                }
            }
        });
        InstrumentationCallbacks.setOnClickListenerCalled(holder.llPremiumBox, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAnnualPremiumClicked(productDetailsList.get(position));

            }
        });
        // The old listener is removed before setChecked because a recycled holder still carries a
        // listener tied to its previous product. Without this step, setting the new state would
        // mark that other product and report a change the user never made.
        holder.chkPolicy.setOnCheckedChangeListener(null);
        holder.chkPolicy.setChecked(productDetails.isChecked());
        holder.chkPolicy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The choice is stored on the product object itself, so it survives recycling and
                // setChecked restores it on the next bind.
                productDetails.setChecked(isChecked);
                listener.onpolicySelected(isChecked, productDetails);
            }
        });
        InstrumentationCallbacks.setOnClickListenerCalled(holder.llSI, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This tap and the buy button act only when the adapter was built with a
                // HealthInsuranceV2Activity context; from any other context they do nothing.
                if (ObjectUtils.isNotNull(context) && context instanceof HealthInsuranceV2Activity)
                    listener.onClickMoreOption(position);
            }
        });
        InstrumentationCallbacks.setOnClickListenerCalled(holder.btnBuyPolicy, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ObjectUtils.isNotNull(context) && context instanceof HealthInsuranceV2Activity)
                    listener.onpolicyBuy(productDetailsList.get(position));
            }
        });
        // The info control is a text view showing a single letter, not an image. Its tap and the
        // share icon's tap go to separate listener classes, each given this adapter and the
        // product.
        holder.imgMenuPolicy.setText("i");
        InstrumentationCallbacks.setOnClickListenerCalled(holder.imgMenuPolicy, new PolicySettingsClickListener(this,productDetails));
        InstrumentationCallbacks.setOnClickListenerCalled(holder.imgSharePolicy, new PolicyFeatureClickListener(this,holder,productDetails));

    }


    /**
     * Holds the card's views, which are bound by id when the holder is constructed.
     */
    public class PolicyViewHolder extends RecyclerView.ViewHolder implements CompoundButton.OnCheckedChangeListener {
        @BindView(R.id.chk_policy)
        CheckBox chkPolicy;
        @BindView(R.id.txt_policyName)
        AppCompatTextView txtPolicyName;
        @BindView(R.id.imgSharePolicy)
        ImageView imgSharePolicy;
        @BindView(R.id.imgMenuPolicy)
        CustomTextView imgMenuPolicy;
        @BindView(R.id.txt_coverdForOneYer)
        AppCompatTextView txtCoverdForOneYer;
        @BindView(R.id.txt_coverdForOneYear)
        AppCompatTextView txtCoverdForOneYear;
        @BindView(R.id.txt_coverdforOneyear_more_option)
        AppCompatTextView txtCoverdforOneyearMoreOption;
        @BindView(R.id.ll_coverYear)
        LinearLayoutCompat llCoverYear;
        @BindView(R.id.llCoveredYear)
        LinearLayoutCompat llCoveredYear;
        @BindView(R.id.txt_sum_insured)
        AppCompatTextView txtSumInsured;
        @BindView(R.id.txt_sum_insured_ammount)
        AppCompatTextView txtSumInsuredAmmount;
        @BindView(R.id.txt_sum_insured_more_option)
        AppCompatTextView txtSumInsuredMoreOption;
        @BindView(R.id.ll_sumisured)
        LinearLayoutCompat llSumisured;
        @BindView(R.id.ll_SI)
        LinearLayoutCompat llSI;
        @BindView(R.id.txt_annual_premium_title)
        AppCompatTextView txtAnnualPremiumTitle;
        @BindView(R.id.txt_annual_premium_title_amount)
        AppCompatTextView txtPremium;
        @BindView(R.id.txt_annual_premium_title_more_option)
        AppCompatTextView txtAnnualPremiumTitleMoreOption;
        @BindView(R.id.ll_annualpremium)
        LinearLayoutCompat llAnnualpremium;
        @BindView(R.id.txt_keyhead)
        AppCompatTextView txtKeyhead;
        @BindView(R.id.img_feature_expand)
        AppCompatImageView imgFeatureExpand;
        @BindView(R.id.llmain)
        LinearLayoutCompat llmain;
        @BindView(R.id.rec_best_policy_keyfeaturs)
        RecyclerView recBestPolicyKeyfeaturs;
        @BindView(R.id.btnBuyPolicy)
        AppCompatButton btnBuyPolicy;
        @BindView(R.id.llpremiumbox)
        LinearLayoutCompat llPremiumBox;
        @BindView(R.id.rootView)
        LinearLayout rootView;
        /**
         * Visibility and arrow of the feature list as inflated, recorded before any bind changes
         * them. onBindViewHolder restores these for products that have no saved expanded state.
         */
        final int defaultFeatureVisibility;
        final Drawable defaultFeatureArrow;


        public PolicyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding has to come first, because the two defaults below read views whose fields
            // stay null until ButterKnife.bind fills them.
            ButterKnife.bind(this, itemView);
            defaultFeatureVisibility = recBestPolicyKeyfeaturs.getVisibility();
            defaultFeatureArrow = imgFeatureExpand.getDrawable();
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        }
    }

    /**
     * Callbacks from the cards to the screen hosting the list. onClickMoreOption receives an
     * adapter position and the others receive the product object; onpolicyShare and
     * onpolicySettings also receive a view.
     */
    public interface policyselectListener {
        void onpolicyShare(PolicyDetailsParentResponseModelV2.PolicyDetailsModel.ProductDetails productDetails, View v);

        void onClickMoreOption(int position);

        void onpolicyBuy(PolicyDetailsParentResponseModelV2.PolicyDetailsModel.ProductDetails productDetails);

        void onpolicySelected(boolean flag, PolicyDetailsParentResponseModelV2.PolicyDetailsModel.ProductDetails productDetails);

        void onpolicySettings(PolicyDetailsParentResponseModelV2.PolicyDetailsModel.ProductDetails productDetails, View v);

        void onAnnualPremiumClicked(PolicyDetailsParentResponseModelV2.PolicyDetailsModel.ProductDetails productDetails);

    }
}
