/*
 * Shows a policy's key features in a RecyclerView. Each row has one line of text, the feature name
 * followed by its value in bold, rendered from HTML. An optional icon is loaded with Glide from
 * the feature's image URL. The context given to the constructor is used for the Glide requests.
 */
package com.welmero.financialplanning.HealthInsuranceV2.adapters;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.text.AppUiHelper;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.response.PolicyDetailsParentResponseModelV2;
import com.welmero.financialplanning.utils.DrawableUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.bumptech.glide.Glide;

import java.util.List;

public class HealthInsuranceV2BestFeturesAdapter extends RecyclerView.Adapter<HealthInsuranceV2BestFeturesAdapter.HealthInsuranceV2BestpolicyKeyFeturesViewHolder> {

    Context context;
    List<PolicyDetailsParentResponseModelV2.PolicyDetailsModel.Feature> features;

    public HealthInsuranceV2BestFeturesAdapter(Context ctx, List<PolicyDetailsParentResponseModelV2.PolicyDetailsModel.Feature> features) {
        this.context = ctx;
        this.features = features;

    }

    @Override
    public int getItemCount() {
        // The feature list must be non-null.
        return features.size();
    }


    @Override
    public void onBindViewHolder(HealthInsuranceV2BestpolicyKeyFeturesViewHolder vh, int position) {

        String sppan = "<b>" + features.get(position).getValue().toString() + "</b> ";
        // Builds the row as HTML. For example, a feature "Room rent" with value "No limit" becomes
        // "Room rent: <b>No limit</b> ", which Html.fromHtml renders with the value in bold. Both
        // the feature and the value must be non-null, because toString is called on them.
        String style = AppUiHelper.newStringBuilderTwoParts(features.get(position).getFeature().toString(),
                ": <b>").append(features.get(position).getValue().toString())
                .append("</b> ").toString();
        vh.txtMerchantName.setText(Html.fromHtml(style));

        // With a URL, Glide shows the user placeholder while loading and requests the image at 50
        // by 50 pixels.
        if (ObjectUtils.isNotNull(features.get(position).getImageUrl())) {
            String imgUrl = features.get(position).getImageUrl();
            Glide.with(context).load(imgUrl)
                    .placeholder(DrawableUtils.getDrawableFromVectorXml(R.drawable.user)).override(50, 50).into(vh.imgTransactionIcon);
        } else {
            // Without a URL, any pending Glide request for this view is cancelled and the image is
            // removed. This keeps a recycled row from showing the previous feature's icon.
            Glide.with(context).clear(vh.imgTransactionIcon);
            vh.imgTransactionIcon.setImageDrawable(null);
        }

    }


    @Override
    public HealthInsuranceV2BestpolicyKeyFeturesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated from itemview_healthv2_best_policy_keyfeatures, which must contain all
        // four views bound below.
        View itemView = AppUiHelper.inflateView(parent, R.layout.itemview_healthv2_best_policy_keyfeatures, parent, false);
        HealthInsuranceV2BestpolicyKeyFeturesViewHolder vh = new HealthInsuranceV2BestpolicyKeyFeturesViewHolder(itemView);
        return vh;
    }


    public class HealthInsuranceV2BestpolicyKeyFeturesViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_transaction_icon)
        AppCompatImageView imgTransactionIcon;
        @BindView(R.id.txt_merchant_name)
        AppCompatTextView txtMerchantName;
        @BindView(R.id.ll_main)
        LinearLayoutCompat llMain;
        @BindView(R.id.ll_feature)
        LinearLayout llFeature;

        public HealthInsuranceV2BestpolicyKeyFeturesViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
