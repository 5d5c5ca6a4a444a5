/*
 * Shows a horizontal strip of text labels, one per string, with the selected position drawn bold
 * and underlined and its neighbours fading the farther they sit from it. The host sets the
 * selection with setSelectedPosition and hears about taps through OnItemSelectedListener. A tap on
 * a label reports its position through onItemSelected, while a tap elsewhere on the row reports
 * onItemClicked. Both typefaces are loaded once in the constructor and shared by every row.
 */
package com.welmero.financialplanning.adapters;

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
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import app.text.AppUiHelper;

import java.util.List;

public class HorizontalRecyclerViewAdapter extends RecyclerView.Adapter<HorizontalRecyclerViewAdapter.ListItemViewHolder> {
    /**
     * Clicks call this with no null check, so the constructor must be given a non-null listener.
     */
    private OnItemSelectedListener listner;
    private List<String> itemList;
    Typeface boldTypeface;
    Typeface mediumTypeface;
    /**
     * Only onBindViewHolder reads this. Setting it does not restyle rows that are already bound,
     * so the caller has to trigger a rebind, for example a notify call, before the change shows.
     */
    private int selectedPosition = 0;

    public HorizontalRecyclerViewAdapter(Context activity, List<String> itemList, OnItemSelectedListener listner, boolean isST) {
        this.itemList = itemList;
        this.listner = listner;
        boldTypeface = Typeface.createFromAsset(activity.getAssets(), "fonts/Roboto-Bold.ttf");
        mediumTypeface = Typeface.createFromAsset(activity.getAssets(), "fonts/Roboto-Medium.ttf");
        this.isSt = isST;
    }

    private boolean isSt = false;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is ever bound from it.
        int arraySize = 0;
        if (itemList != null) {
            arraySize = itemList.size();
        }
        return arraySize;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    @Override
    public void onBindViewHolder(final ListItemViewHolder holder, final int position) {
        // Only the first item is parsed as HTML; every other item is shown as its raw string.
        if (position == 0) {
            holder.txtNumber.setText(Html.fromHtml(itemList.get(position)));
        } else {
            holder.txtNumber.setText(itemList.get(position));
        }

        // Style depends on distance from the selection. With selectedPosition 5, row 5 is bold,
        // uses fp_black_opacity_87 and shows the line. Rows 4 and 6 use fp_black_opacity_30, rows
        // 3 and 7 use fp_black_opacity_20, and rows 2 and 8 and every farther row use
        // fp_black_opacity_12. Every branch sets typeface, line visibility and colour, so a
        // recycled holder never keeps the look of its previous row.
        if (selectedPosition == position) {
            holder.txtNumber.setTypeface(boldTypeface);
            AppUiHelper.setTextColorFromLegacyResource(R.color.fp_black_opacity_87,holder.txtNumber);
            holder.line.setVisibility(View.VISIBLE);

        } else if (selectedPosition - 1 == position) {
            holder.txtNumber.setTypeface(mediumTypeface);
            holder.line.setVisibility(View.GONE);
            AppUiHelper.setTextColorFromLegacyResource( R.color.fp_black_opacity_30,holder.txtNumber);

        } else if (selectedPosition + 1 == position) {
            holder.txtNumber.setTypeface(mediumTypeface);
            holder.line.setVisibility(View.GONE);
            AppUiHelper.setTextColorFromLegacyResource(R.color.fp_black_opacity_30,holder.txtNumber);

        } else if (selectedPosition - 2 == position) {
            holder.txtNumber.setTypeface(mediumTypeface);
            holder.line.setVisibility(View.GONE);
            AppUiHelper.setTextColorFromLegacyResource(R.color.fp_black_opacity_20,holder.txtNumber);

        } else if (selectedPosition + 2 == position) {
            holder.txtNumber.setTypeface(mediumTypeface);
            holder.line.setVisibility(View.GONE);
            AppUiHelper.setTextColorFromLegacyResource(R.color.fp_black_opacity_20,holder.txtNumber);

        } else if (selectedPosition - 3 == position) {
            holder.txtNumber.setTypeface(mediumTypeface);
            holder.line.setVisibility(View.GONE);
            AppUiHelper.setTextColorFromLegacyResource(R.color.fp_black_opacity_12,holder.txtNumber);

        } else if (selectedPosition + 3 == position) {
            holder.txtNumber.setTypeface(mediumTypeface);
            holder.line.setVisibility(View.GONE);
            AppUiHelper.setTextColorFromLegacyResource(R.color.fp_black_opacity_12,holder.txtNumber);

        } else {
            holder.txtNumber.setTypeface(mediumTypeface);
            holder.line.setVisibility(View.GONE);
            AppUiHelper.setTextColorFromLegacyResource(R.color.fp_black_opacity_12,holder.txtNumber);
        }


        // The position is the one captured at bind time, and it is passed unchanged to
        // onItemSelected. This listener is replaced on each bind, so a recycled holder reports its
        // current row.
        InstrumentationCallbacks.setOnClickListenerCalled(holder.txtNumber, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSt) {
                    listner.onItemSelected(v, position);
                } else {
                    listner.onItemSelected(v, position);
                }
            }
        });


    }

    @Override
    public ListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row-wide listener is attached once per created view, unlike the label listener,
        // which is set again on every bind.
        View itemView = AppUiHelper.inflateView(parent, R.layout.layout_adapter_horizontal_income, parent, false);
        InstrumentationCallbacks.setOnClickListenerCalled(itemView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listner.onItemClicked(v);
            }
        });
        return new ListItemViewHolder(itemView);
    }

    public class ListItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_number)
        AppCompatTextView txtNumber;
        @BindView(R.id.line)
        View line;

        public ListItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(View view, int position);

        void onItemClicked(View view);

        void onItemClickedView(View v, int position);
    }

}
