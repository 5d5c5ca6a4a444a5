/*
 * Shows a list of ArqValues entries in a RecyclerView, one row per entry, with a scheme name, an
 * aum amount and four return figures. onCreateViewHolder inflates layout_invest_smt_recomm and the
 * holder's constructor binds its text views. onBindViewHolder then blanks every view of the row
 * and fills only those whose source string is present. The constructor keeps the caller's list by
 * reference, so any later change to that list is read directly by getItemCount and
 * onBindViewHolder.
 */
package com.welmero.financialplanning.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.text.AppUiHelper;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.proguardExcluded.models.ArqValues;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.List;

public class InvestSmtRecommAdapter extends RecyclerView.Adapter<InvestSmtRecommAdapter.ListItemViewHolder> implements HelperInterface {

    /**
     * The caller's list, read on every count and bind. getItemCount calls size() on it with no
     * null check, so it must be non-null by the time the adapter is queried.
     */
    List<ArqValues> recommendations;

    public InvestSmtRecommAdapter(List<ArqValues> recommendations) {
        this.recommendations = recommendations;
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    @Override
    public int getItemCount() {
        return recommendations.size();
    }

    @Override
    public void onBindViewHolder(ListItemViewHolder holder, int position) {
        // Rows whose entry is null or out of range are left as inflated. Each field below is set
        // only when its value is present and non-blank; otherwise it is left empty.
        if (recommendations != null && recommendations.size() > 0) {
            if (ObjectUtils.indexExists(recommendations, position)) {
                ArqValues arqValues = recommendations.get(position);
                if (arqValues != null) {
                    // Holders are reused for different positions, so all six views are cleared
                    // first. Without this, a row whose new entry lacks a value would keep the text
                    // of the entry shown there before.
                    holder.txtSchemeName.setText("");
                    holder.txtInceptionValue.setText("");
                    holder.txtAmuValue.setText("");
                    holder.txt1YValue.setText("");
                    holder.txt3YValue.setText("");
                    holder.txt5YValue.setText("");
                    // The name is shown whenever it is non-null, even if blank. The numeric fields
                    // below also require non-blank text.
                    if (arqValues.getSchemeName() != null) {
                        holder.txtSchemeName.setText(arqValues.getSchemeName());
                    }
                    if (arqValues.getInceptionReturn() != null && arqValues.getInceptionReturn().trim().length() > 0) {
                        String inceptionReturn = arqValues.getInceptionReturn().trim();
                        // The value is trimmed before parsing, so padded text such as " 7.5 " is
                        // parsed from "7.5".
                        float inception_return = ObjectUtils.getFloatFromString(inceptionReturn);
                        // The return is formatted to two decimals inside parentheses with a
                        // trailing percent sign, so a stored "7.5" becomes "(7.50 %)".
                        // String.format uses the default locale, so the decimal separator follows
                        // the device setting.
                        holder.txtInceptionValue.setText(AppUiHelper.newStringBuilderWith("(").append(String.format("%.2f", inception_return)).append(" %)").toString());
                    }
                    if (arqValues.getAum() != null && arqValues.getAum().trim().length() > 0) {
                        String aum = arqValues.getAum().trim();
                        float mamount = ObjectUtils.getFloatFromString(aum);
                        // The aum figure goes through ApplicationUtils.getAmountInIndianFormat
                        // instead of the bracketed percent pattern used for the return fields.
                        holder.txtAmuValue.setText(ApplicationUtils.getAmountInIndianFormat(mamount));
                    }
                    if (arqValues.getOneYearReturn() != null && arqValues.getOneYearReturn().trim().length() > 0) {
                        String oneYearReturn = arqValues.getOneYearReturn().trim();
                        float return_1y = ObjectUtils.getFloatFromString(oneYearReturn);
                        // The 1, 3 and 5 year returns use the same trim, parse and "(x.xx %)"
                        // steps as the inception return, each writing to its own view.
                        holder.txt1YValue.setText(AppUiHelper.newStringBuilderWith("(").append(String.format("%.2f", return_1y)).append(" %)").toString());
                    }
                    if (arqValues.getThreeYearReturn() != null && arqValues.getThreeYearReturn().trim().length() > 0) {
                        String threeYearReturn = arqValues.getThreeYearReturn().trim();
                        float return_3y = ObjectUtils.getFloatFromString(threeYearReturn);
                        holder.txt3YValue.setText(AppUiHelper.newStringBuilderWith("(").append(String.format("%.2f", return_3y)).append(" %)").toString());
                    }
                    if (arqValues.getFiveYearReturn() != null && arqValues.getFiveYearReturn().trim().length() > 0) {
                        String fiveYearReturn = arqValues.getFiveYearReturn().trim();
                        float return_5y = ObjectUtils.getFloatFromString(fiveYearReturn);
                        holder.txt5YValue.setText(AppUiHelper.newStringBuilderWith("(").append(String.format("%.2f", return_5y)).append(" %)").toString());
                    }
                }
            }
        }
    }

    @Override
    public ListItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type argument i is ignored, so every row is inflated from the same layout.
        View itemview = AppUiHelper.inflateView(viewGroup, R.layout.layout_invest_smt_recomm, viewGroup, false);
        ListItemViewHolder listItemViewHolder = new ListItemViewHolder(itemview);
        return listItemViewHolder;
    }

    /**
     * Holds one row's text views. ButterKnife.bind fills the annotated fields from itemView by id,
     * so the fields can be used only after the constructor returns.
     */
    public class ListItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_scheme_name)
        TextView txtSchemeName;
        @BindView(R.id.txt_amu_value)
        TextView txtAmuValue;
        @BindView(R.id.txt_1y_value)
        TextView txt1YValue;
        @BindView(R.id.txt_3y_value)
        TextView txt3YValue;
        @BindView(R.id.txt_5y_value)
        TextView txt5YValue;
        @BindView(R.id.txt_inception_value)
        TextView txtInceptionValue;

        public ListItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
