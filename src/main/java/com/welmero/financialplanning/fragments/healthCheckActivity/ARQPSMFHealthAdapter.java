/*
 * Shows health-check score items in a RecyclerView as two kinds of rows: header rows with a name
 * and score, and data rows with scheme name, rounded score, last NAV price and a hidden action
 * panel. getItemViewType and onCreateViewHolder agree on view type 0 for headers and anything else
 * for data rows, and onBindViewHolder fills whichever holder it gets. The expanded data row is
 * tracked in expandedPosition. Tapping a row toggles it and asks the previously expanded row to
 * rebind and collapse. Taps on the buy, sell, more or score views reach onClick, which turns the
 * view id into an action code and passes it with the row position to the listener.
 */
package com.welmero.financialplanning.fragments.healthCheckActivity;

import android.content.Context;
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
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.response.ARQPSMFHealthCheckScoreResponse;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.Util;

import app.text.AppUiHelper;

import java.util.ArrayList;
import java.util.List;

public class ARQPSMFHealthAdapter extends RecyclerView.Adapter<ARQPSMFHealthAdapter.ListItemViewHolder>
        implements View.OnClickListener {

    /**
     * Rows in display order; header and data items share this list, so one position indexes both
     * kinds.
     */
    private List<ARQPSMFHealthCheckScoreResponse.HealthScoreData.HelthScoreTable1Item> mResultList = new ArrayList<>();
    private Context mContext;
    /**
     * View type reported for non-header items; onCreateViewHolder treats any type other than 0 as
     * a data row.
     */
    int dataViewType = 1;
    /**
     * Receives every action code produced by onClick, which calls it without a null check.
     */
    private RecycleViewButtonClickListener buySellInterface;
    // Position of the currently expanded row, -1 when none is expanded
    int expandedPosition = -1;

    public ARQPSMFHealthAdapter(Context ctx, List<ARQPSMFHealthCheckScoreResponse.HealthScoreData.HelthScoreTable1Item> result, RecycleViewButtonClickListener buySellInterface) {
        this.mContext = ctx;
        // Keeps the caller's list reference rather than a copy, so later changes to that list show
        // up on the next bind.
        mResultList = result;
        this.buySellInterface = buySellInterface;
    }

    private void setText(TextView txtView, String text) {
        if (txtView != null && !TextUtils.isEmpty(text))
            txtView.setText(text);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mResultList != null ? mResultList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Headers map to type 0. RecyclerView only asks for positions below getItemCount, which is
        // 0 for a null list.
        if (mResultList.get(position).isHeader())
            return 0;
        else
            return dataViewType;
    }

    @Override
    public void onClick(View v) {
        int action;
        // The tag is the adapter position stored during binding; a view clicked without an integer
        // tag would fail this cast.
        int position = (int) v.getTag();

        // Codes: buy 1, sell 2, more 3, score 7; an unknown id falls back to 3, the same as more.
        switch (v.getId()) {
            case R.id.ll_mf_buy:
                action = 1;
                break;
            case R.id.ll_mf_sell:
                action = 2;
                break;
            case R.id.ll_mf_more:
                action = 3;
                break;
            case R.id.ll_score_container:
                action = 7;
                break;
            default:
                action = 3;
        }

        buySellInterface.onButtonClicked(position, action);
    }

    /**
     * Collapses a data row by hiding the action panel, restoring the white background and removing
     * the buy, sell and more listeners, so hidden actions cannot fire. The holder must be a
     * DataViewHolder or the cast throws.
     */
    public void setExpandableViewGone(ListItemViewHolder holder) {

        DataViewHolder dataHolder = (DataViewHolder) holder;
        dataHolder.llFullViewContainer.setVisibility(View.GONE);
        dataHolder.rlContainer.setBackgroundColor(ContextCompat.getColor(AppContext.getInstance(), R.color.white));
        dataHolder.llMfBuy.setOnClickListener(null);
        dataHolder.llMfSell.setOnClickListener(null);
        dataHolder.llMfMore.setOnClickListener(null);
    }

    /**
     * Expands a data row and wires the three action views to this adapter, tagging each with pos
     * so onClick can report which row was tapped.
     */
    public void setExpandableViewVisible(ListItemViewHolder holder, int pos) {

        DataViewHolder dataHolder = (DataViewHolder) holder;
        dataHolder.llFullViewContainer.setVisibility(View.VISIBLE);
        dataHolder.rlContainer.setBackgroundColor(AppContext.getInstance().getResources().getColor(R.color.mf_adapter_expandable_color));
        dataHolder.llMfBuy.setOnClickListener(this);
        dataHolder.llMfBuy.setTag(pos);
        dataHolder.llMfSell.setOnClickListener(this);
        dataHolder.llMfSell.setTag(pos);
        dataHolder.llMfMore.setOnClickListener(this);
        dataHolder.llMfMore.setTag(pos);

    }

    /**
     * Replaces the backing list without notifying the RecyclerView; the caller has to trigger a
     * refresh.
     */
    public void setmResultList(List<ARQPSMFHealthCheckScoreResponse.HealthScoreData.HelthScoreTable1Item> mResultList) {
        this.mResultList = mResultList;
    }

    @Override
    public void onBindViewHolder(ListItemViewHolder holder, int position) {
        // Positions outside the list bind nothing, leaving the holder's old content in place.
        if (mResultList != null && mResultList.size() > 0 && ObjectUtils.indexExists(mResultList, position)) {
            ARQPSMFHealthCheckScoreResponse.HealthScoreData.HelthScoreTable1Item data = mResultList.get(position);
            if (data.isHeader()) {
                // The instanceof checks skip rows whose holder type does not match the item's
                // header flag.
                if (holder instanceof HeaderViewHolder) {
                    HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                    headerViewHolder.txtSchemeName.setText(data.getHeaderName());
                    headerViewHolder.txtScore.setText(data.getScore());
                }
            } else {
                if (holder instanceof DataViewHolder) {
                    DataViewHolder dataHolder=((DataViewHolder)holder);
                    // Empty fields are cleared, so a recycled view does not keep the old text.
                    if (!TextUtils.isEmpty(data.getSchemeName())) {
                        dataHolder.txtCompanyName.setText(data.getSchemeName());
                    } else {
                        dataHolder.txtCompanyName.setText("");
                    }
                    if (!TextUtils.isEmpty(data.getScore())) {
                        // The score is rounded before display; concatenating with the empty string
                        // turns the result into text.
                        dataHolder.txtScore.setText("" + ApplicationUtils.getRoundOffValue(data.getScore(), true));
                    } else {
                        dataHolder.txtScore.setText("");
                    }
                    if (!TextUtils.isEmpty(data.getLastNAVPrice())) {
                        Util.setTextWithFormat(dataHolder.txtLtpValue, data.getLastNAVPrice(), false);
                    } else {
                        dataHolder.txtLtpValue.setText("");
                    }
                    if (dataHolder.txtMfBuyIcon != null) {
                        dataHolder.txtMfBuyIcon.setText(Html.fromHtml("q"));
                    }
                    if (dataHolder.txtMfSellIcon != null) {
                        dataHolder.txtMfSellIcon.setText(Html.fromHtml("r"));
                    }
                    if (dataHolder.txtMfMoreIcon != null) {
                        dataHolder.txtMfMoreIcon.setText(Html.fromHtml("h"));
                    }
                    // Expansion state is applied on every bind, because a recycled holder may
                    // still show the panel of the row it held before.
                    if (expandedPosition == position) {
                        setExpandableViewVisible(holder, position);
                    } else {
                        setExpandableViewGone(holder);
                    }
                    if (dataHolder.llScoreContainer != null) {
                        // Score taps report action 7 for this position whether or not the row is
                        // expanded.
                        dataHolder.llScoreContainer.setTag(position);
                        dataHolder.llScoreContainer.setOnClickListener(this);
                    }

                    if (dataHolder.llStockRow != null) {
                        // Example: with row 2 expanded, tapping row 5 notifies row 2, whose rebind
                        // collapses it because 2 no longer equals expandedPosition, then expands
                        // row 5. Tapping row 5 again finds its panel visible, resets
                        // expandedPosition to -1 and collapses it.
                        dataHolder.llStockRow.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (expandedPosition != -1 && expandedPosition != position) {
                                    notifyItemChanged(expandedPosition);
                                }
                                expandedPosition = position;
                                if (dataHolder.llFullViewContainer != null && dataHolder.llFullViewContainer.getVisibility() == View.VISIBLE) {
                                    expandedPosition = -1;
                                    setExpandableViewGone(holder);
                                } else {
                                    setExpandableViewVisible(holder, position);
                                }
                            }
                        });
                    }
                }
            }
        }
    }

    @Override
    public ListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 from getItemViewType inflates the header layout; every other type inflates the
        // data-row layout.
        if (viewType == 0) {
            View headerView = AppUiHelper.inflateView(parent, R.layout.layout_adapter_header_view, parent, false);
            return new HeaderViewHolder(headerView);
        } else {
            View view = AppUiHelper.inflateView(parent, R.layout.layout_adapter_arq_mf_health, parent, false);
            return new DataViewHolder(view);
        }
    }

    public class ListItemViewHolder extends RecyclerView.ViewHolder {
        public ListItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Views of a data row; each field needs a matching lookup in the binding class, which finds it
     * by id.
     */
    public class DataViewHolder extends ListItemViewHolder {
        @BindView(R.id.stock_row)
        LinearLayout llStockRow;
        @BindView(R.id.full_view_container)
        RelativeLayout llFullViewContainer;
        @BindView(R.id.container)
        RelativeLayout rlContainer;

        @BindView(R.id.txt_company_name)
        TextView txtCompanyName;
        @BindView(R.id.txt_ltp_value)
        TextView txtLtpValue;
        @BindView(R.id.txt_score)
        TextView txtScore;

        @BindView(R.id.ll_mf_buy)
        LinearLayout llMfBuy;
        @BindView(R.id.ll_mf_sell)
        LinearLayout llMfSell;
        @BindView(R.id.ll_mf_more)
        LinearLayout llMfMore;

        @BindView(R.id.txt_mf_buy)
        TextView txtMfBuy;
        @BindView(R.id.txt_mf_sell)
        TextView txtMfSell;
        @BindView(R.id.txt_mf_more)
        TextView txtMfMore;

        @BindView(R.id.txt_mf_buy_icon)
        CustomTextView txtMfBuyIcon;
        @BindView(R.id.txt_mf_sell_icon)
        CustomTextView txtMfSellIcon;
        @BindView(R.id.txt_mf_more_icon)
        CustomTextView txtMfMoreIcon;

        @BindView(R.id.action_container)
        LinearLayout llActionContainer;
        @BindView(R.id.ll_score_container)
        LinearLayout llScoreContainer;


        public DataViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Views of a header row: scheme name and score.
     */
    public class HeaderViewHolder extends ListItemViewHolder {
        @BindView(R.id.txt_scheme_name)
        TextView txtSchemeName;
        @BindView(R.id.txt_score)
        TextView txtScore;

        public HeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
