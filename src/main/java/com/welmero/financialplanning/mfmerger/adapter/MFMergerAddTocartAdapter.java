/*
 * Lists the mutual fund schemes in a cart, showing for each one a scheme name, a category label
 * and a rating bar, all taken from the first entry of its Isin_value list. The adapter itself is
 * the click listener for every row. onBindViewHolder stores the row position as a tag on the
 * delete icon and on the container. onClick reads that tag back and forwards the position to the
 * RecycleViewButtonClickListener, with code 10 for the delete icon and 9 for the container.
 * setList swaps the list and getList returns the current reference.
 */
package com.welmero.financialplanning.mfmerger.adapter;

import app.text.AppUiHelper;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.mutualfund.interfaces.RecycleViewButtonClickListener;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.util.ArrayList;
import java.util.List;

public class MFMergerAddTocartAdapter extends RecyclerView.Adapter<MFMergerAddTocartAdapter.ListItemViewHolder> implements View.OnClickListener {

    /**
     * Starts empty, but the constructor replaces it with the caller's list, which may be null;
     * getItemCount and onBindViewHolder both check for that.
     */
    private List<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> list = new ArrayList<>();
    private RecycleViewButtonClickListener buttonClickListener;

    public MFMergerAddTocartAdapter(List<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> list, RecycleViewButtonClickListener buttonClickListener) {

        this.buttonClickListener = buttonClickListener;
        this.list = list;
    }

    @Override
    public int getItemCount() {

        if (list != null && list.size() > 0) {
            return list.size();
        } else {
            return 0;
        }
    }

    public List<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> getList() {

        return list;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.img_delete) {
            // The cast relies on onBindViewHolder having set an Integer tag on this view before
            // attaching this listener.
            int position = (int) v.getTag();
            if (position >= 0 && ObjectUtils.indexExists(list, position)) {
                if (buttonClickListener != null) {
                    buttonClickListener.onButtonClicked(position, 10);
                }
            }
        } else if (id == R.id.cart_container) {
            int position = (int) v.getTag();
            if (position >= 0 && ObjectUtils.indexExists(list, position)) {
                if (buttonClickListener != null) {
                    buttonClickListener.onButtonClicked(position, 9);
                }
            }
        }
    }


    /**
     * Only replaces the reference; the caller has to notify the adapter for the rows to redraw.
     */
    public void setList(List<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> list1) {
        this.list = list1;
    }

    @Override
    public void onBindViewHolder(ListItemViewHolder holder, int position) {
        // A position out of range for the current list, or a null entry, leaves the holder with
        // whatever it already showed.
        if (list != null && ObjectUtils.indexExists(list, position)) {
            MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject object = list.get(position);
            if (object != null) {
                // Only the first Isin_value entry is shown. Rows whose Isin_value is null or empty
                // get cleared text and a position tag of -1, which onClick ignores.
                if (object.getIsin_value() != null && object.getIsin_value().size() > 0) {
                    if (!TextUtils.isEmpty(object.getIsin_value().get(0).getSchemeName())) {
                        holder.txt_scheme_name.setText(object.getIsin_value().get(0).getSchemeName());
                    } else {
                        holder.txt_scheme_name.setText("");
                    }

                    if (!TextUtils.isEmpty(object.getIsin_value().get(0).getSubcategoryName())) {
                        // The subcategory name is preferred and the category name is the fallback;
                        // either one goes through ApplicationUtils.getMFMergerSubCategoryName
                        // before display.
                        holder.txt_investment_type.setText(ApplicationUtils.getMFMergerSubCategoryName(object.getIsin_value().get(0).getSubcategoryName()));
                    } else if (!TextUtils.isEmpty(object.getIsin_value().get(0).getCategoryName())) {
                        holder.txt_investment_type.setText(ApplicationUtils.getMFMergerSubCategoryName(object.getIsin_value().get(0).getCategoryName()));
                    } else {
                        holder.txt_investment_type.setText("");
                    }

                    // The rating string is converted with ObjectUtils.getFloatFromString; with no
                    // rating the bar is not touched.
                    if (!TextUtils.isEmpty(object.getIsin_value().get(0).getArqRating())) {
                        holder.arq_ratingbar.setRating(ObjectUtils.getFloatFromString(object.getIsin_value().get(0).getArqRating()));
                    }
                    // The tag is set before the listener, so onClick reads the position of the row
                    // this holder was last bound to.
                    holder.img_delete.setTag(position);
                    InstrumentationCallbacks.setOnClickListenerCalled(holder.img_delete, this);

                    holder.cart_container.setTag(position);
                    InstrumentationCallbacks.setOnClickListenerCalled(holder.cart_container, this);

                } else {
                    holder.txt_scheme_name.setText("");
                    holder.txt_investment_type.setText("");
                    holder.img_delete.setTag(-1);
                    holder.cart_container.setTag(-1);
                }
            }
        }
    }

    @Override
    public ListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // No listeners are set here; each bind sets them after the position tag is in place.
        View view = AppUiHelper.inflateView(parent, R.layout.layout_adapter_mf_merger_add_to_cart, parent, false);
        return new ListItemViewHolder(view);
    }

    public class ListItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_scheme_name)
        AppCompatTextView txt_scheme_name;
        @BindView(R.id.img_delete)
        AppCompatImageView img_delete;
        @BindView(R.id.txt_investment_type)
        AppCompatTextView txt_investment_type;
        @BindView(R.id.txt_arq_rating)
        AppCompatTextView txt_arq_rating;
        @BindView(R.id.arq_ratingbar)
        AppCompatRatingBar arq_ratingbar;
        @BindView(R.id.ll_rating_container)
        LinearLayout ll_rating_container;

        @BindView(R.id.cart_container)
        RelativeLayout cart_container;

        public ListItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
