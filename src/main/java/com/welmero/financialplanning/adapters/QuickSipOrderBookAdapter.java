/*
 * Shows a list of SIP order records in a RecyclerView, one expandable card per
 * ListSipOrderDetails. onCreateViewHolder inflates the card layout, and the ListItemViewHolder
 * constructor fills its view fields through ButterKnife. onBindViewHolder then copies each
 * non-empty record value into those views: it maps order and transaction statuses to display text,
 * reformats dates and rounds the installment amount. It also decides whether the modify and cancel
 * buttons show from the order status and the user's login state. Button taps are passed to the
 * RecycleViewButtonClickListener as the row position plus an action code.
 */
package com.welmero.financialplanning.adapters;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.text.AppUiHelper;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.mutualfund.interfaces.RecycleViewButtonClickListener;
import com.welmero.financialplanning.proguardExcluded.models.qsip.ListSipOrderDetails;
import com.welmero.financialplanning.proguardExcluded.models.trade.Exchange;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class QuickSipOrderBookAdapter extends RecyclerView.Adapter<QuickSipOrderBookAdapter.ListItemViewHolder>
        implements HelperInterface {

    private static final String TAG = "QuickSipOrderBookAdapter";
    View spacerView;
    View placeholderView;
    /**
     * Rows in display order. The constructor replaces this empty list with the caller's list
     * reference, and a null list is treated as zero rows.
     */
    private List<ListSipOrderDetails> portfolioEquityResponseForAdapters = new ArrayList<>();
    private HashMap<Integer, Exchange> exchangeMap;
    /**
     * Receives (position, action) for the modify and cancel buttons bound in onBindViewHolder.
     */
    private RecycleViewButtonClickListener buttonClickListener;

    /**
     * The context parameter is not stored. The list is kept by reference, so changes the caller
     * makes to it later are seen on the next bind or count.
     */
    public QuickSipOrderBookAdapter(Context context, List<ListSipOrderDetails> portfolioEquityResponseForAdapters, RecycleViewButtonClickListener listener) {
        this.portfolioEquityResponseForAdapters = portfolioEquityResponseForAdapters;
        this.exchangeMap = exchangeMap;
        this.buttonClickListener = listener;
    }

    /**
     * Gives HelperInterface callers the shared ApplicationHelper singleton.
     */
    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    /**
     * Returns 0 for a null list, which keeps the RecyclerView empty instead of throwing.
     */
    @Override
    public int getItemCount() {
        if (null != portfolioEquityResponseForAdapters)
            return portfolioEquityResponseForAdapters.size();
        return 0;
    }

    /**
     * Each value is written only when it is non-null and non-empty. Otherwise its view keeps
     * whatever it already shows, which for a recycled holder is the text from an earlier row.
     */
    @Override
    public void onBindViewHolder(ListItemViewHolder holder, int position) {

        // Ends the bind early for a null or empty list or a position outside it, leaving the
        // holder untouched.
        if (null == portfolioEquityResponseForAdapters || portfolioEquityResponseForAdapters.size() <= 0 || !ObjectUtils.indexExists(portfolioEquityResponseForAdapters, position))
            return;

        final ListSipOrderDetails portfolioEquityResponseForAdapter = portfolioEquityResponseForAdapters.get(position);
        if (portfolioEquityResponseForAdapter == null) {
            return;
        }

        // Any exception in the steps below is logged and ends binding for this row. Steps after
        // the failing one, including the click listeners, are then skipped for this holder.
        try {

            // The scheme name appears twice: once in the top section and once in the lower section
            // of the card.
            if (portfolioEquityResponseForAdapter.getSchemeName() != null && !TextUtils.isEmpty(portfolioEquityResponseForAdapter.getSchemeName())) {
                holder.txtSchemeName.setText(portfolioEquityResponseForAdapter.getSchemeName());
                holder.txtSchemeNameTop.setText(portfolioEquityResponseForAdapter.getSchemeName());
            }

            // Order statuses are matched after trimming and ignoring case. "Pending" shows as
            // "Ordered"; "Executed" and "Send to RTA" show as "In Process"; "Success" shows as
            // "Executed". Any other value is shown untrimmed, as received. For example, " success
            // " becomes "Executed".
            if (portfolioEquityResponseForAdapter.getOrderStatus() != null && !TextUtils.isEmpty(portfolioEquityResponseForAdapter.getOrderStatus())) {
                if (portfolioEquityResponseForAdapter.getOrderStatus().trim().equalsIgnoreCase("Pending")) {
                    holder.txtStatus.setText("Ordered");
                } else if (portfolioEquityResponseForAdapter.getOrderStatus().trim().equalsIgnoreCase("Executed") || portfolioEquityResponseForAdapter.getOrderStatus().trim().equalsIgnoreCase("Send to RTA")) {
                    holder.txtStatus.setText("In Process");
                } else if (portfolioEquityResponseForAdapter.getOrderStatus().trim().equalsIgnoreCase("Success")) {
                    holder.txtStatus.setText("Executed");
                } else {
                    holder.txtStatus.setText(portfolioEquityResponseForAdapter.getOrderStatus());
                }
            }

            // The start date is parsed as "yyyy-MM-dd HH:mm" first. If that yields empty text, it
            // is parsed again as "yyyy-MM-dd HH:mm:ss". Both render as "ddMMMyyyy", so "2021-03-05
            // 10:30" would show as 05Mar2021 in an English locale.
            if (portfolioEquityResponseForAdapter.getStartDate() != null && !TextUtils.isEmpty(portfolioEquityResponseForAdapter.getStartDate())) {
                if (!TextUtils.isEmpty(DateUtils.getDateFromtoToFormat(portfolioEquityResponseForAdapter.getStartDate(), "yyyy-MM-dd HH:mm", "ddMMMyyyy"))) {
                    holder.txtStartDate.setText(DateUtils.getDateFromtoToFormat(portfolioEquityResponseForAdapter.getStartDate(), "yyyy-MM-dd HH:mm", "ddMMMyyyy"));
                } else {
                    holder.txtStartDate.setText(DateUtils.getDateFromtoToFormat(portfolioEquityResponseForAdapter.getStartDate(), "yyyy-MM-dd HH:mm:ss", "ddMMMyyyy"));
                }
            }

            if (portfolioEquityResponseForAdapter.getFrequencyType() != null && !TextUtils.isEmpty(portfolioEquityResponseForAdapter.getFrequencyType())) {
                holder.txtFrequency.setText(portfolioEquityResponseForAdapter.getFrequencyType());
            }

            if (portfolioEquityResponseForAdapter.getInternalRefNo() != null && !TextUtils.isEmpty(portfolioEquityResponseForAdapter.getInternalRefNo())) {
                holder.txtOrderNo.setText(portfolioEquityResponseForAdapter.getInternalRefNo());
            }


            if (portfolioEquityResponseForAdapter.getSipRegistrationNo() != null && !TextUtils.isEmpty(portfolioEquityResponseForAdapter.getSipRegistrationNo())) {
                holder.txtRegistrationNo.setText(portfolioEquityResponseForAdapter.getSipRegistrationNo());
            }


            // The registration date is trimmed before parsing as "yyyy-MM-dd HH:mm:ss" and is
            // shown with its time, unlike the other dates.
            if (portfolioEquityResponseForAdapter.getRegistrationDate() != null && !TextUtils.isEmpty(portfolioEquityResponseForAdapter.getRegistrationDate())) {
                holder.txtTransDate.setText(DateUtils.getDateFromtoToFormat(portfolioEquityResponseForAdapter.getRegistrationDate().trim(), "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy HH:mm"));
            }

            if (portfolioEquityResponseForAdapter.getBankName() != null && !TextUtils.isEmpty(portfolioEquityResponseForAdapter.getBankName())) {
                holder.txtBankName.setText(portfolioEquityResponseForAdapter.getBankName());
            }
            if (portfolioEquityResponseForAdapter.getBankAccNo() != null && !TextUtils.isEmpty(portfolioEquityResponseForAdapter.getBankAccNo())) {
                holder.txtAcctNo.setText(portfolioEquityResponseForAdapter.getBankAccNo());
            }
            if (portfolioEquityResponseForAdapter.getSipRegistrationStatus() != null && !TextUtils.isEmpty(portfolioEquityResponseForAdapter.getSipRegistrationStatus())) {
                holder.txtSipStatus.setText(portfolioEquityResponseForAdapter.getSipRegistrationStatus());
            }

            // The amount string is parsed to a float and rounded to the nearest whole number. For
            // example, "1499.6" shows as 1500 and "1499.4" shows as 1499. The after-dot view is
            // blanked because the shown value has no fraction.
            if (portfolioEquityResponseForAdapter.getInstallmentAmount() != null && !TextUtils.isEmpty(portfolioEquityResponseForAdapter.getInstallmentAmount())) {
                holder.txtPrice.setText("" + Math.round((ObjectUtils.getFloatFromString(portfolioEquityResponseForAdapter.getInstallmentAmount()))));
                holder.txtPriceAfterDot.setText("");
            }


            if (portfolioEquityResponseForAdapter.getTotalAmountPaid() != null && !TextUtils.isEmpty(portfolioEquityResponseForAdapter.getTotalAmountPaid())) {
                holder.txtTotalSips.setText(portfolioEquityResponseForAdapter.getTotalAmountPaid());
            }
            if (portfolioEquityResponseForAdapter.getMandateRefNo() != null && !TextUtils.isEmpty(portfolioEquityResponseForAdapter.getMandateRefNo())) {
                holder.txtEmandate.setText(portfolioEquityResponseForAdapter.getMandateRefNo());
            }

            // The previous, next and end SIP dates share the "yyyy-MM-dd HH:mm:ss" input pattern
            // and the "dd MMM yyyy" output, with no fallback pattern.
            if (portfolioEquityResponseForAdapter.getPreviousSipDate() != null && !TextUtils.isEmpty(portfolioEquityResponseForAdapter.getPreviousSipDate())) {
                holder.txtPrevSipDate.setText(DateUtils.getDateFromtoToFormat(portfolioEquityResponseForAdapter.getPreviousSipDate(), "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy"));
            }

            if (portfolioEquityResponseForAdapter.getDpId() != null && !TextUtils.isEmpty(portfolioEquityResponseForAdapter.getDpId())) {
                holder.txtDpid.setText(portfolioEquityResponseForAdapter.getDpId());
            }

            if (portfolioEquityResponseForAdapter.getNextSipDate() != null && !TextUtils.isEmpty(portfolioEquityResponseForAdapter.getNextSipDate())) {
                holder.txtNestSipDate.setText(DateUtils.getDateFromtoToFormat(portfolioEquityResponseForAdapter.getNextSipDate(), "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy"));
            }
            if (portfolioEquityResponseForAdapter.getTotalNoOfSipPaid() != null && !TextUtils.isEmpty(portfolioEquityResponseForAdapter.getTotalNoOfSipPaid())) {
                holder.txtNoofSips.setText(portfolioEquityResponseForAdapter.getTotalNoOfSipPaid());
            }
            if (portfolioEquityResponseForAdapter.getEndDate() != null && !TextUtils.isEmpty(portfolioEquityResponseForAdapter.getEndDate())) {
                holder.txtSchemeEndDate.setText(DateUtils.getDateFromtoToFormat(portfolioEquityResponseForAdapter.getEndDate(), "yyyy-MM-dd HH:mm:ss", "dd MMM yyyy"));
            }
            if (portfolioEquityResponseForAdapter.getSipRemarks() != null && !TextUtils.isEmpty(portfolioEquityResponseForAdapter.getSipRemarks())) {
                holder.txtRemark.setText(portfolioEquityResponseForAdapter.getSipRemarks());
            }

            // Transaction status codes are tested in order: "P" first, then "C" or "F", then "S".
            // The first match picks the localized text, so a value matching several letters gets
            // the earliest match. A value matching none leaves the view unchanged.
            if (!TextUtils.isEmpty(portfolioEquityResponseForAdapter.getTransactionStatus())) {
                if (ApplicationUtils.containsIgnoreCase(portfolioEquityResponseForAdapter.getTransactionStatus().trim(), "P")) {
                    holder.txtTransactionStatus.setText(AppContext.getInstance().getString(R.string.pending_text));
                } else if (ApplicationUtils.containsIgnoreCase(portfolioEquityResponseForAdapter.getTransactionStatus().trim(), "C") || ApplicationUtils.containsIgnoreCase(portfolioEquityResponseForAdapter.getTransactionStatus().trim(), "F")) {
                    holder.txtTransactionStatus.setText(AppContext.getInstance().getString(R.string.cancelled_text));
                } else if (ApplicationUtils.containsIgnoreCase(portfolioEquityResponseForAdapter.getTransactionStatus().trim(), "S")) {
                    holder.txtTransactionStatus.setText(AppContext.getInstance().getString(R.string.success_text));
                }
            }

            // A tap on the top section goes to a BottomEquityToggleListener built with this
            // adapter and this holder. The listener is set through the instrumentation wrapper so
            // the click is recorded as well as handled.
            InstrumentationCallbacks.setOnClickListenerCalled(holder.rlTopEquity, new BottomEquityToggleListener(QuickSipOrderBookAdapter.this, holder));

            // Button labels and visibility are set only when an order status exists. Without one,
            // the buttons keep their state from the layout or from the row this holder showed
            // before.
            if (portfolioEquityResponseForAdapter.getOrderStatus() != null && !TextUtils.isEmpty(portfolioEquityResponseForAdapter.getOrderStatus())) {
                holder.txtCancelOrderBtn.setText(Html.fromHtml("t"));
                holder.txtModifyOrderBtn.setText(Html.fromHtml("I"));
                // For "pending" or "Success", matched case-insensitively after trimming, modify
                // and its spacer are hidden. Cancel shows only when the trade login manager
                // reports neither an in-process user nor a guest in-process user.
                if (portfolioEquityResponseForAdapter.getOrderStatus().trim().equalsIgnoreCase("pending") || portfolioEquityResponseForAdapter.getOrderStatus().trim().equalsIgnoreCase("Success")) {

                    holder.btnModifyOrder.setVisibility(View.GONE);
                    holder.viewWidth.setVisibility(View.GONE);
                    if (TradeLoginManager.isInProcessUser() || TradeLoginManager.isGuestInProcessUser()) {
                        holder.btnCancelOrder.setVisibility(View.GONE);
                    } else {
                        holder.btnCancelOrder.setVisibility(View.VISIBLE);
                    }

                } else if (portfolioEquityResponseForAdapter.getOrderStatus().trim().equalsIgnoreCase("In Process")) {

                    holder.btnModifyOrder.setVisibility(View.GONE);
                    holder.btnCancelOrder.setVisibility(View.GONE);
                } else {
                    holder.btnModifyOrder.setVisibility(View.GONE);
                    holder.btnCancelOrder.setVisibility(View.GONE);
                }
            }

            // 4 = modify, 5 = cancel
            InstrumentationCallbacks.setOnClickListenerCalled(holder.btnModifyOrder, view -> {
                buttonClickListener.onButtonClicked(position, 4);
            });

            // Cancel is wired even when hidden. Only its visibility, set above, prevents taps.
            InstrumentationCallbacks.setOnClickListenerCalled(holder.btnCancelOrder, view -> {
                buttonClickListener.onButtonClicked(position, 5);
            });

        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }

    }

    /**
     * Every row uses the same card layout, whatever the view type. The inflated view is wrapped in
     * a new holder, whose constructor binds the fields.
     */
    @Override
    public ListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = AppUiHelper.inflateView(parent, R.layout.layout_qsip_order_book_details_v1, parent, false);
        return new ListItemViewHolder(view);
    }

    /**
     * Inner, non-static class, so each holder keeps a reference to its adapter. Fields are
     * package-visible so the binding class can assign and clear them directly.
     */
    public class ListItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_scheme_name)
        TextView txtSchemeName;

        @BindView(R.id.txt_scheme_name_top)
        TextView txtSchemeNameTop;

        @BindView(R.id.txt_price)
        TextView txtPrice;

        @BindView(R.id.txt_price_after_dot)
        TextView txtPriceAfterDot;

        @BindView(R.id.txt_start_date)
        TextView txtStartDate;

        @BindView(R.id.txt_status)
        TextView txtStatus;

        @BindView(R.id.txt_frequency)
        TextView txtFrequency;

        @BindView(R.id.txt_order_no)
        TextView txtOrderNo;

        @BindView(R.id.txt_registration_no)
        TextView txtRegistrationNo;

        @BindView(R.id.txt_trans_date)
        TextView txtTransDate;

        @BindView(R.id.txt_bank_name)
        TextView txtBankName;

        @BindView(R.id.txt_acct_no)
        TextView txtAcctNo;

        @BindView(R.id.txt_sip_status)
        TextView txtSipStatus;

        @BindView(R.id.txt_remark)
        TextView txtRemark;

        /**
         * The four order-button labels are CustomTextView, matching the casts in the binding
         * class.
         */
        @BindView(R.id.txt_replace_order)
        CustomTextView txtReplaceOrderBtn;

        @BindView(R.id.txt_cancel_order)
        CustomTextView txtCancelOrderBtn;

        @BindView(R.id.txt_modify_order)
        CustomTextView txtModifyOrderBtn;

        @BindView(R.id.txt_stop_loss_order)
        CustomTextView txtStopLossOrderBtn;

        @BindView(R.id.rl_top_equity)
        RelativeLayout rlTopEquity;

        @BindView(R.id.rl_bottom_equity)
        RelativeLayout rlBottomEquity;

        @BindView(R.id.ll_btn_executed)
        LinearLayout llBtnExecuted;

        @BindView(R.id.ll_btn_pending)
        LinearLayout llBtnPending;

        @BindView(R.id.ll_btn_rejected)
        LinearLayout llBtnRejected;

        @BindView(R.id.btn_modify_order)
        LinearLayout btnModifyOrder;

        /**
         * A plain View hidden together with the modify button for pending and successful orders.
         */
        @BindView(R.id.viewWidth)
        View viewWidth;

        @BindView(R.id.btn_cancel_order)
        LinearLayout btnCancelOrder;

        @BindView(R.id.card_main_equity)
        RelativeLayout cardMainEquity;

        @BindView(R.id.txt_total_sips)
        TextView txtTotalSips;

        @BindView(R.id.txt_emandate)
        TextView txtEmandate;

        @BindView(R.id.txt_prev_sip_date)
        TextView txtPrevSipDate;
        @BindView(R.id.txt_dpid)
        TextView txtDpid;

        @BindView(R.id.txt_nest_sip_date)
        TextView txtNestSipDate;

        @BindView(R.id.txt_noof_sips)
        TextView txtNoofSips;


        @BindView(R.id.txt_scheme_end_date)
        TextView txtSchemeEndDate;

        @BindView(R.id.txt_TransactionStatus)
        TextView txtTransactionStatus;

        public ListItemViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
