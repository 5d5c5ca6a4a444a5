/*
 * Lists a product's key features, with each row showing an icon and HTML-formatted text. The text
 * joins key1 and key2 as key1, a colon and key2 in bold, or uses whichever of the two is
 * non-empty. Icons come from drawableIds by row index, and rows past the end of that array keep
 * the layout's image. Tapping the text of row index 3 opens the critical-illness dialog when that
 * list has entries.
 */
package com.welmero.financialplanning.terminsuracenew.adapter;

import app.text.AppUiHelper;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.models.termInsurance.TermInsuranceProductDetailsModel;
import com.welmero.financialplanning.terminsuracenew.dialog.TermInsuranceCriticalIllnessDialog;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.util.List;

public class TermInsuranceKeyFeatureAdapter extends RecyclerView.Adapter<TermInsuranceKeyFeatureAdapter.TermInsuranceKeyFeatureViewHolder> {

    private List<TermInsuranceProductDetailsModel.KeyFeaturesObject> list;
    private Context ctx;
    /**
     * Parallel to list by index, and may be shorter than it.
     */
    private int[] drawableIds;
    /**
     * Passed to the dialog opened from row index 3; when null or empty, the tap does nothing.
     */
    private List<String> criticalIllnessList;

    public TermInsuranceKeyFeatureAdapter(Context context, List<TermInsuranceProductDetailsModel.KeyFeaturesObject> listItems,
                                          List<String> criticalIllness, int[] drawableIds) {

        this.ctx = context;
        this.list = listItems;
        this.criticalIllnessList = criticalIllness;
        this.drawableIds = drawableIds;
    }

    @NonNull
    @Override
    public TermInsuranceKeyFeatureViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = AppUiHelper.inflateView(parent, R.layout.layout_term_insurance_key_feature, parent, false);
        return new TermInsuranceKeyFeatureViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(TermInsuranceKeyFeatureViewHolder holder, final int position) {
        TermInsuranceProductDetailsModel.KeyFeaturesObject listItem = list.get(position);
        // A null item leaves the row as inflated, with no text, icon or click handler.
        if (listItem != null) {
            // Example: key1 "Cover" and key2 "1 Cr" give "Cover:  <b>1 Cr</b>". An empty key2
            // keeps key1 alone, and an empty key1 with key2 set gives just key2.
            String text = listItem.getKey1();
            if (!TextUtils.isEmpty(listItem.getKey2())) {
                if (!TextUtils.isEmpty(text)) {
                    text = AppUiHelper.newStringBuilderTwoParts(text, ":  " + "<b>").append(listItem.getKey2()).append("</b>").toString();
                } else {
                    text = listItem.getKey2();
                }
            }
            // Html.fromHtml turns the b tags into bold text.
            holder.txt_feature.setText(Html.fromHtml(text));
            // Guards the array index: with 3 drawables, rows 3 and up keep the layout's image.
            if (drawableIds.length > position) {
                holder.img_feature.setImageDrawable(ContextCompat.getDrawable(AppContext.getInstance(), drawableIds[position]));
            }

            // Registers the click listener through the instrumentation helper rather than calling
            // setOnClickListener directly.
            InstrumentationCallbacks.setOnClickListenerCalled(holder.txt_feature, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (criticalIllnessList != null && criticalIllnessList.size() > 0) {
                        // position is the captured bind-time index, so only the fourth row opens
                        // the dialog.
                        if (position == 3) {
                            new TermInsuranceCriticalIllnessDialog().showPopup(ctx, criticalIllnessList);
                        }
                    }
                }
            });
        }
    }


    public class TermInsuranceKeyFeatureViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_feature)
        AppCompatImageView img_feature;

        @BindView(R.id.txt_feature)
        AppCompatTextView txt_feature;


        public TermInsuranceKeyFeatureViewHolder(View view) {
            super(view);
            // Fills the BindView fields from the view through the holder's ViewBinding class.
            ButterKnife.bind(this, view);
        }
    }
}
