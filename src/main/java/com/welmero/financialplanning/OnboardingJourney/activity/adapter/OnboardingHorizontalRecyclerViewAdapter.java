/*
 * Shows a horizontal list of number strings and styles each row by its distance from a selected
 * index. The selected row is bold and darkest, rows one, two and three away get lighter colours,
 * and all further rows share the lightest one. An optional second view shows an English ordinal
 * suffix computed from the row's integer value. A tap on the number reports the row position to
 * the listener, and a tap on the row root reports only the view.
 */
package com.welmero.financialplanning.OnboardingJourney.activity.adapter;

import app.text.AppUiHelper;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.util.List;

public class OnboardingHorizontalRecyclerViewAdapter extends RecyclerView.Adapter<OnboardingHorizontalRecyclerViewAdapter.ListItemViewHolder> {
    private List<String> itemList;
    /**
     * Both typefaces are loaded once per adapter and shared by every row, which keeps binding
     * cheap.
     */
    Typeface boldTypeface, mediumTypeface;
    /**
     * Starts at 0, so the first row is drawn as selected until the caller changes it.
     */
    private int selectedPosition = 0;
    private OnItemSelectedListener listner;
    /**
     * Decides for every row whether the suffix view is shown or set to GONE.
     */
    private boolean isSt = false;

    @Override
    public int getItemCount() {
        // A null list is treated as empty rather than failing.
        return itemList != null ? itemList.size() : 0;
    }

    public OnboardingHorizontalRecyclerViewAdapter(Context context, List<String> itemList, OnItemSelectedListener listner, boolean isSt) {
        this.itemList = itemList;
        this.listner = listner;
        boldTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Bold.ttf");
        mediumTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
        this.isSt = isSt;
    }

    /**
     * This only stores the index and does not notify, so the caller must request a rebind before
     * the new styling appears.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public void onBindViewHolder(final ListItemViewHolder holder, final int position) {

        // Only the first row's text is parsed as HTML; every other row is set as plain text.
        if (position == 0) {
            holder.txtNumber.setText(Html.fromHtml(itemList.get(position)));
        } else {
            holder.txtNumber.setText(itemList.get(position));
        }


        // The suffix is computed for every row, even when the suffix view will be hidden below.
        String dayNumberSuffix = getDayNumberSuffix(ObjectUtils.getIntFromString(itemList.get(position)));


        if (isSt) {
            holder.tv_st.setVisibility(View.VISIBLE);
            holder.tv_st.setText(dayNumberSuffix);
        } else {
            holder.tv_st.setVisibility(View.GONE);
        }


        // Items fade out the further they are from the selected position
        if (this.selectedPosition == position) {
            // Worked example with selectedPosition 5: row 5 is bold at opacity 87, rows 4 and 6
            // get 30, rows 3 and 7 get 20, rows 2 and 8 get 12, and every other row also gets 12.
            holder.txtNumber.setTypeface(boldTypeface);
            AppUiHelper.setTextColorFromLegacyResource(R.color.fp_black_opacity_87, holder.txtNumber);
            AppUiHelper.setTextColorFromLegacyResource(R.color.fp_black_opacity_87, holder.tv_st);
        } else if (this.selectedPosition - 1 == position) {
            // Each branch sets the typeface and both colours, because a recycled holder would
            // otherwise keep the styling from its previous position.
            holder.txtNumber.setTypeface(mediumTypeface);
            AppUiHelper.setTextColorFromLegacyResource(R.color.fp_black_opacity_30, holder.txtNumber);
            AppUiHelper.setTextColorFromLegacyResource(R.color.fp_black_opacity_30, holder.tv_st);

        } else if (this.selectedPosition + 1 == position) {
            holder.txtNumber.setTypeface(mediumTypeface);
            AppUiHelper.setTextColorFromLegacyResource(R.color.fp_black_opacity_30, holder.txtNumber);
            AppUiHelper.setTextColorFromLegacyResource(R.color.fp_black_opacity_30, holder.tv_st);
        } else if (this.selectedPosition - 2 == position) {
            holder.txtNumber.setTypeface(mediumTypeface);
            AppUiHelper.setTextColorFromLegacyResource(R.color.fp_black_opacity_20, holder.txtNumber);
            AppUiHelper.setTextColorFromLegacyResource(R.color.fp_black_opacity_20, holder.tv_st);
        } else if (this.selectedPosition + 2 == position) {
            holder.txtNumber.setTypeface(mediumTypeface);
            AppUiHelper.setTextColorFromLegacyResource(R.color.fp_black_opacity_20, holder.txtNumber);
            AppUiHelper.setTextColorFromLegacyResource(R.color.fp_black_opacity_20, holder.tv_st);
        } else if (this.selectedPosition - 3 == position) {
            holder.txtNumber.setTypeface(mediumTypeface);
            AppUiHelper.setTextColorFromLegacyResource(R.color.fp_black_opacity_12, holder.txtNumber);
            AppUiHelper.setTextColorFromLegacyResource(R.color.fp_black_opacity_12, holder.tv_st);
        } else if (this.selectedPosition + 3 == position) {
            holder.txtNumber.setTypeface(mediumTypeface);
            AppUiHelper.setTextColorFromLegacyResource(R.color.fp_black_opacity_12, holder.txtNumber);
            AppUiHelper.setTextColorFromLegacyResource(R.color.fp_black_opacity_12, holder.tv_st);
        } else {
            // Rows four or more away reuse the three-away colour, so the fade stops at the 12
            // opacity level.
            holder.txtNumber.setTypeface(mediumTypeface);
            AppUiHelper.setTextColorFromLegacyResource(R.color.fp_black_opacity_12, holder.txtNumber);
            AppUiHelper.setTextColorFromLegacyResource(R.color.fp_black_opacity_12, holder.tv_st);
        }

        // A new listener replaces the old one on each bind, and it captures the position from that
        // bind, so it reports the index this holder was last bound to.
        InstrumentationCallbacks.setOnClickListenerCalled(holder.txtNumber, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isSt) {
                    listner.onItemSelected(view, position);
                } else {
                    listner.onItemSelected(view, position);
                }
            }
        });
    }


    @Override
    public ListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without attaching to the parent, as RecyclerView adds it itself. The
        // root click is set once per created holder and passes no position.
        View rootView = AppUiHelper.inflateView(parent, R.layout.layout_adapter_horizontal_view, parent, false);
        InstrumentationCallbacks.setOnClickListenerCalled(rootView, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listner.onItemClicked(view);
            }
        });
        return new ListItemViewHolder(rootView);
    }

    /**
     * Both fields are filled by ButterKnife.bind through the binding class above, and they are
     * non-null only while that binding is active.
     */
    public class ListItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_number)
        AppCompatTextView txtNumber;
        @BindView(R.id.tv_st)
        AppCompatTextView tv_st;

        public ListItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The range 11 to 13 is checked first because those numbers end in 1 to 3 but take "th". For
     * example, 12 gives "th", 22 gives "nd" and 101 gives "st". Zero and negative values give
     * "th", since -1 % 10 is -1 and falls to default.
     */
    private String getDayNumberSuffix(int day) {
        if (day >= 11 && day <= 13) {
            return "th";
        }
        switch (day % 10) {
            case 1:
                return "st";
            case 2:
                return "nd";
            case 3:
                return "rd";
            default:
                return "th";
        }
    }

    /**
     * onItemSelected receives taps on the number with the row position, and onItemClicked receives
     * taps on the row root with the view only.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(View view, int position);

        void onItemClickedView(View view, int position);

        void onItemClicked(View view);
    }
}
