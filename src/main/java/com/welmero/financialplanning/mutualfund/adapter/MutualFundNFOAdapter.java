/*
 * Shows mutual fund NFO items in a RecyclerView, one row per item, and lets a row expand to reveal
 * buy and more actions. onBindViewHolder fills the row texts from the item, then uses the single
 * expandedPosition value to pick the expanded or collapsed look. A tap on the row updates
 * expandedPosition and asks the previously expanded row to rebind. Buy and more taps reach this
 * adapter's onClick only while a row is expanded. They are then forwarded to the listener given at
 * construction, with the row position and an action code.
 */
package com.welmero.financialplanning.mutualfund.adapter;

import app.text.AppUiHelper;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.mutualfund.interfaces.RecycleViewButtonClickListener;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundNFOResponse;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

public class MutualFundNFOAdapter extends RecyclerView.Adapter<MutualFundNFOAdapter.ListItemViewHolder> implements View.OnClickListener {
    /**
     * Highest position bound so far. It is only ever raised, and setmResultList does not reset it.
     */
    int lastBoundPosition = -1;
    private Context mContext;
    /**
     * The constructor replaces this empty list with its argument, which may be null. getItemCount
     * and onBindViewHolder both allow for null.
     */
    private List<MutualFundNFOResponse.MutualFundNFOItem> mResultList = new ArrayList<MutualFundNFOResponse.MutualFundNFOItem>();
    private RecycleViewButtonClickListener buttonClickListener;
    /**
     * Position of the expanded row, or -1 when no row is expanded. onBindViewHolder reads it to choose
     * the expanded or collapsed look for each row.
     */
    int expandedPosition = -1;

    public MutualFundNFOAdapter(Context context, List<MutualFundNFOResponse.MutualFundNFOItem> resultList,
                                RecycleViewButtonClickListener buttonClickListener) {
        this.mContext = context;
        this.mResultList = resultList;
        this.buttonClickListener = buttonClickListener;
    }

    /**
     * Does nothing when value is empty. Code that needs to clear stale text from a recycled row
     * must call setText on the view directly, as the else branches in onBindViewHolder do.
     */
    private void setText(TextView textView, String value) {
        if (textView != null && !TextUtils.isEmpty(value)) {
            textView.setText(value);
        }
    }

    @Override
    public int getItemCount() {
        if (mResultList != null) {
            return mResultList.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onClick(View view) {
        // The tag is the row position stored by setExapandableViewVisible. Only llMfBuy and
        // llMfMore get this adapter as their listener, so any id other than ll_mf_buy counts as
        // the more action. Example: a tap on ll_mf_buy in row 4 calls onButtonClicked(4, 1), and a
        // tap on ll_mf_more there calls onButtonClicked(4, 3).
        int position = (Integer) view.getTag();
        int adapterId;
        if (view.getId() == R.id.ll_mf_buy) {
            adapterId = 1;
        } else {
            adapterId = 3;
        }
        buttonClickListener.onButtonClicked(position, adapterId);
    }

    /**
     * Collapsed look: hides the detail area and restores the white background. It also removes the
     * buy and more listeners, so taps on those views do nothing while the row is collapsed.
     */
    public void setExapandableViewGone(final ListItemViewHolder holder) {
        holder.llFullViewContainer.setVisibility(View.GONE);
        holder.rlContainer.setBackgroundColor(ContextCompat.getColor(AppContext.getInstance(), R.color.white));

        holder.llMfBuy.setOnClickListener(null);
        holder.llMfMore.setOnClickListener(null);
    }

    /**
     * Expanded look: shows the detail area and colours the row with a fixed colour literal. It
     * tags both action views with position so that onClick can report which row was used.
     */
    public void setExapandableViewVisible(final ListItemViewHolder holder, final int position) {
        holder.llFullViewContainer.setVisibility(View.VISIBLE);
        holder.rlContainer.setBackgroundColor(Color.parseColor("#E4E4E4"));
        holder.llMfBuy.setOnClickListener(this);
        holder.llMfBuy.setTag(position);
        holder.llMfMore.setOnClickListener(this);
        holder.llMfMore.setTag(position);
    }

    /**
     * Swaps the backing list without notifying RecyclerView, so the caller must call a notify
     * method for the change to show. expandedPosition is kept, so afterwards it refers to whatever
     * item sits at that index.
     */
    public void setmResultList(List<MutualFundNFOResponse.MutualFundNFOItem> resultList) {
        this.mResultList = resultList;
    }

    @Override
    public void onBindViewHolder(final ListItemViewHolder holder, final int i) {

        // If the list is null or empty, or indexExists rejects i, the holder is left untouched and
        // keeps whatever an earlier bind wrote.
        if (mResultList != null && mResultList.size() > 0 && ObjectUtils.indexExists(mResultList, i)) {
            MutualFundNFOResponse.MutualFundNFOItem currentItem = mResultList.get(i);
            // An empty scheme name leaves both name views as they were, unlike the fields below,
            // which are cleared.
            if (!TextUtils.isEmpty(currentItem.getScheme_Name())) {
                setText(holder.txtFundName, currentItem.getScheme_Name());
                setText(holder.txtFullFundName, currentItem.getScheme_Name());
            }
            if (!TextUtils.isEmpty(currentItem.getPlanName())) {
                setText(holder.txtHoldingNav, currentItem.getPlanName());
            } else if (holder.txtHoldingNav != null) {
                holder.txtHoldingNav.setText("");
            }
            if (!TextUtils.isEmpty(currentItem.getOptionName())) {
                setText(holder.txtHoldingNavDate, currentItem.getOptionName());
            } else if (holder.txtHoldingNavDate != null) {
                holder.txtHoldingNavDate.setText("");
            }
            // The end date goes through DateUtils.getConvertedDateForMFNFO before display. If that
            // returns an empty string, setText leaves the previous text in place.
            if (!TextUtils.isEmpty(currentItem.getEnd_Date())) {
                String endDateValue = DateUtils.getConvertedDateForMFNFO(currentItem.getEnd_Date());
                setText(holder.txtHoldingUnit, endDateValue);
            } else if (holder.txtHoldingUnit != null) {
                holder.txtHoldingUnit.setText("");
            }
            if (!TextUtils.isEmpty(currentItem.getMin_Pur_Amt_FrNewInvest())) {
                setText(holder.txtHoldingMarketValue, ObjectUtils.indianCurrencyFormatWithRuppes(currentItem.getMin_Pur_Amt_FrNewInvest()));
            } else if (holder.txtHoldingMarketValue != null) {
                holder.txtHoldingMarketValue.setText("");
            }

            if (holder.txtMfBuyIcon != null) {
                holder.txtMfBuyIcon.setText(Html.fromHtml("q"));
            }

            if (holder.txtMfMoreIcon != null) {
                holder.txtMfMoreIcon.setText(Html.fromHtml("h"));
            }

            // Re-applied on every bind because holders are recycled. Without the else branch, a
            // holder last used for the expanded row would show its details on another row.
            if (expandedPosition == i) {
                setExapandableViewVisible(holder, i);
            } else {
                setExapandableViewGone(holder);
            }

            //for holding row
            if (holder.llHoldingRow != null) {
                // A new listener is set on every bind and captures this bind's holder and i.
                holder.llHoldingRow.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View view) {
                        // collapse the previously expanded row
                        if (expandedPosition != -1 && expandedPosition != i) {
                            // Only the old row is rebound here; the tapped row is updated directly
                            // below. Example: row 2 is expanded and row 5 is tapped. Row 2 is
                            // queued for rebind, and by the time it rebinds expandedPosition is 5,
                            // so it collapses while row 5 expands.
                            notifyItemChanged(expandedPosition);
                        }

                        // The check below resets it to -1 when it collapses this same row.
                        expandedPosition = i;

                        // Example: row 5 is expanded and row 5 is tapped again. Nothing is
                        // notified and expandedPosition is set to 5. The visible detail area then
                        // sends control into this branch, which collapses the row and stores -1.
                        if (holder.llFullViewContainer != null && holder.llFullViewContainer.getVisibility() == View.VISIBLE) {
                            setExapandableViewGone(holder);
                            expandedPosition = -1;
                        } else {
                            setExapandableViewVisible(holder, i);
                        }
                    }
                });
            }

            // remember the highest position bound so far
            if (i > lastBoundPosition) {
                lastBoundPosition = i;
            }
        }
    }

    @Override
    public ListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = AppUiHelper.inflateView(parent, R.layout.layout_adapter_mf_nfo_fragment, parent, false);
        return new ListItemViewHolder(view);
    }

    /**
     * The fields are package-private so the binding class can assign them. ButterKnife.bind in the
     * constructor fills them from the row view.
     */
    public class ListItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.container)
        RelativeLayout rlContainer;

        @BindView(R.id.holding_row)
        LinearLayout llHoldingRow;

        @BindView(R.id.full_view_container)
        LinearLayout llFullViewContainer;

        @BindView(R.id.txt_fund_name)
        TextView txtFundName;

        @BindView(R.id.txt_holding_nav)
        TextView txtHoldingNav;

        @BindView(R.id.txt_holding_nav_date)
        TextView txtHoldingNavDate;

        @BindView(R.id.txt_holding_unit)
        TextView txtHoldingUnit;

        @BindView(R.id.txt_holding_market_value)
        TextView txtHoldingMarketValue;

        @BindView(R.id.txt_full_fund_name)
        TextView txtFullFundName;

        @BindView(R.id.ll_mf_buy)
        LinearLayout llMfBuy;

        @BindView(R.id.ll_mf_more)
        LinearLayout llMfMore;

        @BindView(R.id.txt_mf_buy)
        TextView txtMfBuy;

        @BindView(R.id.txt_mf_more)
        TextView txtMfMore;

        @BindView(R.id.txt_mf_buy_icon)
        CustomTextView txtMfBuyIcon;

        @BindView(R.id.txt_mf_more_icon)
        CustomTextView txtMfMoreIcon;

        public ListItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
