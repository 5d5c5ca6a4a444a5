/*
 * Shows recommended mutual fund schemes in a RecyclerView, one row per item, each filled from the
 * first entry of the item's isin_value list: the name, three return figures with a percent sign, a
 * rating bar and a selection checkbox. Ticking the checkbox writes the checked flag back onto the
 * item and reports code 11 to the RecycleViewButtonClickListener. Taps on the rating container, on
 * the scheme name and, when isFromMfBuy is set, on the heading all go to this adapter's onClick,
 * which reads the row position from the view's tag and reports 7, 9 or 8. A heading tap also
 * records selected_index and redraws every row so that only the selected one is highlighted.
 */
package com.welmero.financialplanning.mfmerger.adapter;

import app.text.AppUiHelper;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.mutualfund.interfaces.RecycleViewButtonClickListener;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

public class MFMergerArqSchemeRecommdationAdapter extends RecyclerView.Adapter<MFMergerArqSchemeRecommdationAdapter.ListItemViewHolder> implements View.OnClickListener {

    private List<MFMergerSchemeDetailObject> list = new ArrayList<>();
    private RecycleViewButtonClickListener buttonClickListener;
    private boolean isFromMfBuy;
    /**
     * Position of the last heading tap; -1 means no row is highlighted.
     */
    private int selected_index = -1;

    public MFMergerArqSchemeRecommdationAdapter(List<MFMergerSchemeDetailObject> list, RecycleViewButtonClickListener buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
        this.list = list;
        this.isFromMfBuy = isFromMfBuy;
    }

    @Override
    public int getItemCount() {
        // The list must not be null here; a null passed to the constructor or to setList would
        // throw on size().
        return this.list.size();
    }

    @Override
    public void onClick(View view) {
        // Each case relies on the position tag set for that view in onBindViewHolder; the cast
        // unboxes that Integer.
        switch (view.getId()) {
            case R.id.ll_heading:
                if (buttonClickListener != null) {
                    int position = (int) view.getTag();
                    selected_index = position;
                    buttonClickListener.onButtonClicked(position, 8);
                    // Rebinds all rows so the previous selection turns back to white and the new
                    // one to grey_400.
                    notifyDataSetChanged();
                }
                break;
            case R.id.ll_rating_container:
                if (buttonClickListener != null) {
                    int position = (int) view.getTag();
                    buttonClickListener.onButtonClicked(position, 7);
                }
                break;
            case R.id.txt_scheme_name:
                if (buttonClickListener != null) {
                    int position = (int) view.getTag();
                    buttonClickListener.onButtonClicked(position, 9);
                }
                break;
        }
    }

    public void setList(List<MFMergerSchemeDetailObject> list) {
        // Does not notify the RecyclerView; callers must call notifyDataSetChanged or a similar
        // method for the new rows to show.
        this.list = list;
    }

    @Override
    public void onBindViewHolder(ListItemViewHolder finalHolder, final int position) {
        if (ObjectUtils.isNotNull(list) && ObjectUtils.indexExists(list, position)) {
            final MFMergerSchemeDetailObject item = list.get(position);

            // Only the first isin_value entry is displayed; an item that is null or has no entries
            // skips every view update below.
            if (ObjectUtils.isNotNull(item) && item.getIsin_value() != null && item.getIsin_value().size() > 0) {
                if (!TextUtils.isEmpty(item.getIsin_value().get(0).getSchemeName())) {
                    finalHolder.txt_scheme_name.setText(item.getIsin_value().get(0).getSchemeName().trim());
                }

                if (!TextUtils.isEmpty(item.getIsin_value().get(0).getMth6())) {
                    // The trimmed value goes through ObjectUtils.get2DecimalString and gets a %
                    // suffix; an empty value leaves the text as it was.
                    finalHolder.txt_6_month_return.setText(ObjectUtils.get2DecimalString(item.getIsin_value().get(0).getMth6().trim()) + "%");
                }
                if (!TextUtils.isEmpty(item.getIsin_value().get(0).getYear1())) {
                    finalHolder.txt_1_year_return.setText(ObjectUtils.get2DecimalString(item.getIsin_value().get(0).getYear1().trim()) + "%");
                }
                if (!TextUtils.isEmpty(item.getIsin_value().get(0).getYear3())) {
                    finalHolder.txt_3_year_return.setText(ObjectUtils.get2DecimalString(item.getIsin_value().get(0).getYear3().trim()) + "%");
                }
                // Detached before setChecked because a recycled holder still carries the previous
                // row's listener, which would otherwise flip that item's flag and report code 11
                // for the wrong position.
                finalHolder.chk_item_selection.setOnCheckedChangeListener(null);
                if (item.isChecked()) {
                    finalHolder.chk_item_selection.setChecked(true);
                } else {
                    finalHolder.chk_item_selection.setChecked(false);
                }

                finalHolder.chk_item_selection.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        if (b) {
                            item.setChecked(true);
                        } else {
                            item.setChecked(false);
                        }
                        // Uses the position captured when this row was bound, not the holder's
                        // current adapter position.
                        buttonClickListener.onButtonClicked(position, 11);
                    }
                });

                if (!TextUtils.isEmpty(item.getIsin_value().get(0).getArqRating())) {
                    // Example: a rating string read as 3.5 shows 3.5 stars with the label; one
                    // read as 0 or less hides both views, and so does an empty string.
                    float ratingValue = ObjectUtils.getFloatFromString(item.getIsin_value().get(0).getArqRating());
                    if (ratingValue > 0f) {
                        finalHolder.arq_ratingbar.setVisibility(View.VISIBLE);
                        finalHolder.txt_arq_rating.setVisibility(View.VISIBLE);
                        finalHolder.arq_ratingbar.setRating(ratingValue);
                    } else {
                        finalHolder.arq_ratingbar.setVisibility(View.GONE);
                        finalHolder.txt_arq_rating.setVisibility(View.GONE);
                    }
                } else {
                    finalHolder.arq_ratingbar.setVisibility(View.GONE);
                    finalHolder.txt_arq_rating.setVisibility(View.GONE);
                }
                finalHolder.ll_rating_container.setOnClickListener(this);
                // onClick reads these tags back to know which row was tapped; they are set on
                // every bind because holders are reused.
                finalHolder.ll_rating_container.setTag(position);

                finalHolder.txt_scheme_name.setOnClickListener(this);
                finalHolder.txt_scheme_name.setTag(position);
                // Only in this mode is the heading clickable and highlighted; otherwise its
                // listener and background are left untouched.
                if (isFromMfBuy) {
                    finalHolder.ll_heading.setOnClickListener(this);
                    finalHolder.ll_heading.setTag(position);
                    // Compares with the position recorded by the last heading tap; for example,
                    // after row 2 is tapped only row 2 binds with grey_400.
                    if (selected_index == position) {
                        finalHolder.ll_heading.setBackgroundColor(AppContext.getInstance().getResources().getColor(R.color.grey_400));
                    } else {
                        finalHolder.ll_heading.setBackgroundColor(AppContext.getInstance().getResources().getColor(R.color.white));
                    }
                }
            }
        }
    }

    @Override
    public ListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View cell = AppUiHelper.inflateView(parent, R.layout.layout_adapter_arq_recommondation, parent, false);
        return new MFMergerArqSchemeRecommdationAdapter.ListItemViewHolder(cell);
    }

    /**
     * Non-static, so each holder belongs to an adapter instance; ButterKnife.bind fills the
     * annotated fields through the ViewBinding class for this holder.
     */
    public class ListItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_scheme_name)
        AppCompatTextView txt_scheme_name;

        @BindView(R.id.txt_6_month_return)
        AppCompatTextView txt_6_month_return;

        @BindView(R.id.txt_1_year_return)
        AppCompatTextView txt_1_year_return;

        @BindView(R.id.txt_3_year_return)
        AppCompatTextView txt_3_year_return;

        @BindView(R.id.ll_heading)
        LinearLayout ll_heading;

        @BindView(R.id.arq_ratingbar)
        AppCompatRatingBar arq_ratingbar;

        @BindView(R.id.ll_rating_container)
        LinearLayout ll_rating_container;

        @BindView(R.id.txt_arq_rating)
        AppCompatTextView txt_arq_rating;

        /**
         * Mirrors the item's checked flag, and changing it writes that flag back.
         */
        @BindView(R.id.chk_item_selection)
        AppCompatCheckBox chk_item_selection;

        public ListItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
