/*
 * Renders a horizontal strip of strings whose text styling fades with distance from a selected
 * position. The constructor loads the two Roboto typefaces from assets once, and every row shares
 * them. onBindViewHolder gives the selected index bold text with the darkest color and gives its
 * neighbours medium text with lighter colors. A click on any row goes straight to
 * OnItemSelectedListener.onItemClicked, which receives only the tapped view and not a position.
 */
package com.welmero.financialplanning.mfmerger.adapter;

import app.text.AppUiHelper;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.R;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.util.List;

/**
 * Adapter for the recycler view
 */
public class HorizontalRecyclerViewAdapter
        extends RecyclerView.Adapter<HorizontalRecyclerViewAdapter.ListItemViewHolder> {

    /**
     * Created once per adapter and reused for every bind, so no asset is loaded per row.
     */
    Typeface boldTypeface, mediumTypeface;
    private List<String> itemList;
    private OnItemSelectedListener listner;
    /**
     * Index shown in bold. It starts at 0, so the first item is highlighted before any call to
     * setSelectedPosition.
     */
    private int selectedPosition = 0;

    /**
     * Creates an adapter with the list of items to be displayed on the recycler view
     *
     * @param context the context
     * @param items   sent for display
     */
    public HorizontalRecyclerViewAdapter(Context context, List<String> items, OnItemSelectedListener listner) {
        this.itemList = items;
        this.listner = listner;

        boldTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Bold.ttf");
        mediumTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of failing.
        return itemList != null ? itemList.size() : 0;
    }

    //Set selectedPosition
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    /**
     * Binds the view using the information of the item position
     *
     * @param holder   the view holder to be filled
     * @param position the position of the item int the data set
     */
    @Override
    public void onBindViewHolder(final ListItemViewHolder holder, final int position) {
        holder.txtNumber.setText(itemList.get(position));

        // Styling steps by the distance d from selectedPosition: d = 0 gets bold with
        // fp_black_opacity_87, d = 1 gets medium with 30, d = 2 gets medium with 20, and d of 3 or
        // more gets medium with 12. With selectedPosition 5, position 3 has d = 2 and gets the 20
        // color.
        if (selectedPosition == position) {
            holder.txtNumber.setTypeface(boldTypeface);
            AppUiHelper.setTextColorFromLegacyResource(R.color.fp_black_opacity_87, holder.txtNumber);
        } else if (selectedPosition - 1 == position) {
            holder.txtNumber.setTypeface(mediumTypeface);
            AppUiHelper.setTextColorFromLegacyResource(R.color.fp_black_opacity_30, holder.txtNumber);
        } else if (selectedPosition + 1 == position) {
            holder.txtNumber.setTypeface(mediumTypeface);
            AppUiHelper.setTextColorFromLegacyResource(R.color.fp_black_opacity_30, holder.txtNumber);
        } else if (selectedPosition - 2 == position) {
            holder.txtNumber.setTypeface(mediumTypeface);
            AppUiHelper.setTextColorFromLegacyResource(R.color.fp_black_opacity_20, holder.txtNumber);
        } else if (selectedPosition + 2 == position) {
            holder.txtNumber.setTypeface(mediumTypeface);
            AppUiHelper.setTextColorFromLegacyResource(R.color.fp_black_opacity_20, holder.txtNumber);
        } else if (selectedPosition - 3 == position) {
            holder.txtNumber.setTypeface(mediumTypeface);
            AppUiHelper.setTextColorFromLegacyResource(R.color.fp_black_opacity_12, holder.txtNumber);
        } else if (selectedPosition + 3 == position) {
            holder.txtNumber.setTypeface(mediumTypeface);
            AppUiHelper.setTextColorFromLegacyResource(R.color.fp_black_opacity_12, holder.txtNumber);
        } else {
            holder.txtNumber.setTypeface(mediumTypeface);
            AppUiHelper.setTextColorFromLegacyResource(R.color.fp_black_opacity_12, holder.txtNumber);
        }
    }

    /**
     * Creates the view holder by inflating the layout for each item
     *
     * @param parent   the parent viewgroup
     * @param viewType view type
     * @return the view holder
     */
    @Override
    public ListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = AppUiHelper.inflateView(parent, R.layout.layout_adapter_horizontal_view, parent,
                false);

        // The listener is attached once per created view rather than on each bind, so it holds no
        // position and reports only the clicked view.
        InstrumentationCallbacks.setOnClickListenerCalled(itemView, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listner.onItemClicked(view);
            }
        });
        return new ListItemViewHolder(itemView);
    }

    public class ListItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_number)
        AppCompatTextView txtNumber;

        public ListItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemSelectedListener {
        void onItemClicked(View view);

        void onItemSelected(int position);
    }
}
