/*
 * Shows health insurance policy products as rows in a RecyclerView, each with a name, a yearly
 * premium, up to four feature lines, a checkbox and a buy button. Binding picks the feature texts
 * from string array resources by matching the product's display name, and it also stores them back
 * on the product. Checked products are kept in a set owned by the adapter, which lets the checkbox
 * state survive view recycling. Every user toggle and buy click is passed to the listener given at
 * construction.
 */
package com.welmero.financialplanning.HealthInsurance.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.models.healthInsurance.response.PolicyDetailsParentResponseModel;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PolicySchemeAdapter extends RecyclerView.Adapter<PolicySchemeAdapter.PolicyViewHolder> {
    /**
     * Receives selection changes and buy clicks; it is called without a null check, so it must be
     * non-null.
     */
    policyselectListener listener;
    /**
     * Replaced by the constructor's list, which is kept by reference, so later changes to that
     * list show only after the adapter is notified.
     */
    List<PolicyDetailsParentResponseModel.PolicyDetailsModel.ProductDetails> productList = new ArrayList<>();
    /**
     * Products the user has checked; membership uses the product class's equals and hashCode, and
     * only the checkbox listener adds or removes entries.
     */
    private final Set<PolicyDetailsParentResponseModel.PolicyDetailsModel.ProductDetails> selectedProducts = new HashSet<>();

    public PolicySchemeAdapter(Context context, policyselectListener listener, List<PolicyDetailsParentResponseModel.PolicyDetailsModel.ProductDetails> productList) {
        this.listener = listener;
        this.productList = productList;
    }

    @Override
    public int getItemCount() {
        return productList.size();
    }

    @Override
    public void onBindViewHolder(final PolicyViewHolder holder, int position) {
        // Skips binding when the position is outside the list, leaving the holder as it was.
        if (ObjectUtils.indexExists(productList, position)) {

            final PolicyDetailsParentResponseModel.PolicyDetailsModel.ProductDetails product = productList.get(position);

            if (ObjectUtils.isNotNull(product)) {

                // With only one product, the checkbox's check mark graphic is replaced by a
                // transparent drawable, so it is not shown.
                if (productList.size() == 1) {
                    ColorDrawable transDrawable = new ColorDrawable(Color.TRANSPARENT);
                    holder.chkplanName.setButtonDrawable(transDrawable);
                }
                holder.txtplanName.setText(productList.get(position).getProductDisplayName());
                // The premium string is parsed to a double and rounded to a whole number, and any
                // ".0" in the resulting text is cut; for example, 12345.67 rounds to 12346 and is
                // shown with " p.a" appended.
                holder.txtPremium.setText((ObjectUtils.getStringFromFloat((Math.round(ObjectUtils.getDoubleFromString(productList.get(position).getPremiumAmount())))).replace(".0", "") + " p.a"));

                // Names are matched by case-insensitive substring in this order, so the first
                // branch that matches wins; a name that matches none leaves the feature views and
                // the product's features untouched.
                if (productList.get(position).getProductDisplayName().toLowerCase().contains("easy health standard")) {
                    String[] easyHealthStandard = AppContext.getInstance().getResources().getStringArray(R.array.EasyHealthStandard);
                    // Copies the array into an ArrayList, giving a resizable list rather than the
                    // fixed-size view that Arrays.asList returns.
                    productList.get(position).setFeatures(new ArrayList<>(Arrays.asList(easyHealthStandard)));

                    // The text views change only when the resource holds exactly the expected
                    // number of entries, two here; otherwise they keep the state left by the
                    // holder's previous row.
                    if (easyHealthStandard.length == 2) {
                        holder.txtfeature1.setVisibility(View.VISIBLE);
                        holder.txtfeature2.setVisibility(View.VISIBLE);
                        holder.txtfeature1.setText(easyHealthStandard[0]);
                        holder.txtfeature2.setText(easyHealthStandard[1]);
                        holder.txtfeature3.setVisibility(View.GONE);
                        holder.txtfeature4.setVisibility(View.GONE);
                    }
                } else if (productList.get(position).getProductDisplayName().toLowerCase().contains("easy health premium")) {
                    String[] easyHealthPremium = AppContext.getInstance().getResources().getStringArray(R.array.EasyHealthPremium);
                    productList.get(position).setFeatures(new ArrayList<>(Arrays.asList(easyHealthPremium)));
                    if (easyHealthPremium.length == 4) {
                        holder.txtfeature1.setVisibility(View.VISIBLE);
                        holder.txtfeature2.setVisibility(View.VISIBLE);
                        holder.txtfeature3.setVisibility(View.VISIBLE);
                        holder.txtfeature4.setVisibility(View.VISIBLE);
                        holder.txtfeature1.setText(easyHealthPremium[0]);
                        holder.txtfeature2.setText(easyHealthPremium[1]);
                        holder.txtfeature3.setText(easyHealthPremium[2]);
                        holder.txtfeature4.setText(easyHealthPremium[3]);
                    }
                } else if (productList.get(position).getProductDisplayName().toLowerCase().contains("easy health exclusive")) {
                    String[] easyHealthExclusive = AppContext.getInstance().getResources().getStringArray(R.array.EasyHealthExclusive);
                    productList.get(position).setFeatures(new ArrayList<>(Arrays.asList(easyHealthExclusive)));
                    if (easyHealthExclusive.length == 3) {
                        holder.txtfeature1.setVisibility(View.VISIBLE);
                        holder.txtfeature2.setVisibility(View.VISIBLE);
                        holder.txtfeature3.setVisibility(View.VISIBLE);
                        holder.txtfeature1.setText(easyHealthExclusive[0]);
                        holder.txtfeature2.setText(easyHealthExclusive[1]);
                        holder.txtfeature3.setText(easyHealthExclusive[2]);
                        holder.txtfeature4.setVisibility(View.GONE);
                    }
                } else if (productList.get(position).getProductDisplayName().toLowerCase().contains("optima restore")) {
                    String[] optimaRestore = AppContext.getInstance().getResources().getStringArray(R.array.OptimaRestore);
                    productList.get(position).setFeatures(new ArrayList<>(Arrays.asList(optimaRestore)));
                    if (optimaRestore.length == 3) {
                        holder.txtfeature1.setVisibility(View.VISIBLE);
                        holder.txtfeature2.setVisibility(View.VISIBLE);
                        holder.txtfeature3.setVisibility(View.VISIBLE);
                        holder.txtfeature1.setText(optimaRestore[0]);
                        holder.txtfeature2.setText(optimaRestore[1]);
                        holder.txtfeature3.setText(optimaRestore[2]);
                        holder.txtfeature4.setVisibility(View.GONE);
                    }
                }

                // Captures the product, not the position, so a click reports the product this
                // holder was last bound to.
                holder.btnBuy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onpolicyBuy(product);
                    }
                });

                // Removed first so that setChecked below does not fire the listener set during the
                // holder's previous binding, which would add or remove the wrong product and
                // notify the caller.
                holder.chkplanName.setOnCheckedChangeListener(null);
                // The checked state comes from the set, not from the recycled view.
                boolean selected = selectedProducts.contains(product);
                holder.chkplanName.setChecked(selected);
                holder.llPolicyCard.setBackgroundDrawable(selected ? ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.policy_selector) : null);
                holder.chkplanName.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Both branches keep the set, the caller and the card background in step:
                        // checking adds the product and shows the selector drawable, and
                        // unchecking removes it and clears the background.
                        if (isChecked) {
                            selectedProducts.add(product);
                            listener.onpolicySelected(isChecked, product);
                            holder.llPolicyCard.setBackgroundDrawable(ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.policy_selector));

                        } else {
                            selectedProducts.remove(product);
                            listener.onpolicySelected(isChecked, product);
                            holder.llPolicyCard.setBackgroundDrawable(null);
                        }
                    }
                });


            }
        }
    }

    @Override
    public PolicyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // still passed so that the layout's parameters apply.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemview_health_insurance_policy_scheme, parent, false);
        return new PolicyViewHolder(itemView);
    }

    /**
     * Holds the views of one policy row; the generated binding class fills the annotated fields.
     */
    public class PolicyViewHolder extends RecyclerView.ViewHolder implements CompoundButton.OnCheckedChangeListener {
        @BindView(R.id.cardView)
        CardView cardView;
        @BindView(R.id.btn_buy)
        Button btnBuy;
        @BindView(R.id.llPolicyCard)
        LinearLayout llPolicyCard;
        @BindView(R.id.chkplanName)
        CheckBox chkplanName;
        @BindView(R.id.paText)
        AppCompatTextView txtPremium;
        @BindView(R.id.feature1)
        TextView txtfeature1;
        @BindView(R.id.feature2)
        TextView txtfeature2;
        @BindView(R.id.feature3)
        TextView txtfeature3;
        @BindView(R.id.feature4)
        TextView txtfeature4;
        @BindView(R.id.txtplanName)
        TextView txtplanName;

        public PolicyViewHolder(View view) {
            super(view);

            // Runs the view lookups for the annotated fields; they are null until this returns.
            ButterKnife.bind(this, view);

        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {


        }
    }

    /**
     * Callbacks from the rows: onpolicySelected fires on every checkbox toggle with the new state,
     * and onpolicyBuy fires when the buy button is pressed.
     */
    public interface policyselectListener {
        public void onpolicySelected(boolean isChecked, PolicyDetailsParentResponseModel.PolicyDetailsModel.ProductDetails product);

        public void onpolicyBuy(PolicyDetailsParentResponseModel.PolicyDetailsModel.ProductDetails product);
    }
}
