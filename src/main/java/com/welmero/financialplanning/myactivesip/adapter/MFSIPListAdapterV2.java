/*
 * Renders a list of SIP order records in a RecyclerView, one data-bound row per record.
 * onCreateViewHolder inflates the row layout and onBindViewHolder passes the record at that
 * position to the holder's bindData. bindData fills amounts, dates and the expand state, then
 * shows either the scheme name or a nested basket list. It also sets the status text, its colour
 * and the action buttons from the record's book status, registration status, front-end status and
 * call-to-action text. The adapter's sipSelectedPosition and sipDetailSelectedStatus fields decide
 * which single row, if any, shows its expanded details. Each bind ends by attaching fresh click
 * listeners that hold the holder and the position passed to bindData, and for the action button
 * also the record.
 */
package com.welmero.financialplanning.myactivesip.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.text.AppUiHelper;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.databinding.RowSipListLayoutV2Binding;
import com.welmero.financialplanning.mutualfund.interfaces.RecycleViewButtonClickListener;
import com.welmero.financialplanning.myactivesip.interfaces.OnSIPItemClickListener;
import com.welmero.financialplanning.proguardExcluded.models.myactivesip.model.MySipSchemeOrderDetails;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.util.ArrayList;

public class MFSIPListAdapterV2 extends RecyclerView.Adapter<MFSIPListAdapterV2.MFSIPListViewHolder> {
    /**
     * Used only to build each nested basket adapter and its layout manager; the status colours and
     * strings in bindData come from AppContext or AppUiHelper instead.
     */
    private Context context;
    /**
     * Both listeners are passed unchanged to every nested MFBasketSIPListAdapter that
     * setBasketSIPAdapter creates.
     */
    OnSIPItemClickListener sipItemClickListener;
    RecycleViewButtonClickListener buttonClickListener;
    /**
     * Kept by reference, not copied, so getItemCount and onBindViewHolder always read the caller's
     * current list; RecyclerView learns of changes only when the adapter is notified.
     */
    ArrayList<MySipSchemeOrderDetails> sipSchemeOrderDetailsArrayList;
    /**
     * Read together with sipSelectedPosition in bindData: details are expanded only on the
     * selected row and only while this flag is true.
     */
    boolean sipDetailSelectedStatus = false;
    /**
     * -1 matches no adapter position, because positions start at 0, so no row is expanded.
     * Example: with this at 2 and the flag true, row 2 expands and every other row stays
     * collapsed; with the flag false, row 2 collapses as well.
     */
    int sipSelectedPosition = -1;

    /**
     * Only stores references. A null list is accepted, because getItemCount then reports 0 and no
     * row is ever bound.
     */
    public MFSIPListAdapterV2(Context context,
                              ArrayList<MySipSchemeOrderDetails> sipSchemeOrderDetailsArrayList, OnSIPItemClickListener listener,
                              RecycleViewButtonClickListener buttonClickListener) {
        this.context = context;
        this.sipSchemeOrderDetailsArrayList = sipSchemeOrderDetailsArrayList;
        this.sipItemClickListener = listener;
        this.buttonClickListener = buttonClickListener;
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView never calls onBindViewHolder and the get
        // below is never reached with a null list.
        return (ObjectUtils.isNotNull(this.sipSchemeOrderDetailsArrayList)) ? this.sipSchemeOrderDetailsArrayList.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull MFSIPListViewHolder holder, int position) {
        // position is always below getItemCount, so the get stays in bounds as long as the list is
        // not changed without notifying the adapter.
        var sipSchemeOrderDetails = sipSchemeOrderDetailsArrayList.get(position);
        holder.bindData(sipSchemeOrderDetails, position);
    }


    @NonNull
    @Override
    public MFSIPListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so the root view gets the right layout params, and attachToParent
        // is false because RecyclerView adds the row view itself.
        RowSipListLayoutV2Binding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_sip_list_layout_v2, parent, false);
        return new MFSIPListViewHolder(binding);
    }

    /**
     * Non-static inner class, so it can read the enclosing adapter's context, listeners and
     * selection fields directly.
     */
    public class MFSIPListViewHolder extends RecyclerView.ViewHolder {
        private final RowSipListLayoutV2Binding binding;
        /**
         * Explicit handle to the enclosing adapter instance, equal to the implicit outer
         * reference.
         */
        final MFSIPListAdapterV2 adapter = MFSIPListAdapterV2.this;

        MFSIPListViewHolder(RowSipListLayoutV2Binding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }

        /**
         * Builds a new nested adapter on every bind, over the record's basket scheme list. The
         * caller checks first that this list is non-null.
         */
        private void setBasketSIPAdapter(MySipSchemeOrderDetails response) {
            var mfBasketSIPListAdapter = new MFBasketSIPListAdapter(context,
                    response.getBasketSipSchemeDetailList(), sipItemClickListener, buttonClickListener);
            // Nested list must not scroll on its own inside the row
            var linearLayoutManagerBasket = new LinearLayoutManager(context) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };

            // Made visible explicitly because the non-basket branches of bindData set this list
            // GONE, and a reused holder may come from such a row.
            binding.rvBasketSipScheme.setVisibility(View.VISIBLE);
            binding.rvBasketSipScheme.setLayoutManager(linearLayoutManagerBasket);
            binding.rvBasketSipScheme.setAdapter(mfBasketSIPListAdapter);
            // Disabling nested scrolling, together with the layout manager that refuses vertical
            // scrolling, leaves all scrolling to the outer list.
            binding.rvBasketSipScheme.setNestedScrollingEnabled(false);
        }

        /**
         * Runs after bindData has written the installment amount and the dates, so for basket rows
         * it replaces them. It does nothing when the record or the basket name is null, and then
         * the per-installment values stay in place.
         */
        private void setBasketSIPData(MySipSchemeOrderDetails response) {
            if (ObjectUtils.isNotNull(response) && ObjectUtils.isNotNull(response.getBasketSipSchemeName())) {
                binding.tvSipSchemeName.setVisibility(View.VISIBLE);
                binding.tvSipSchemeName.setText(response.getBasketSipSchemeName());
                if (ObjectUtils.isNotNull(response.getBasketSipTotalSchemeAmt())) {
                    // The basket total replaces the installment amount. It is the rupee label, a
                    // space, and the total formatted by ObjectUtils.get0DecimalString.
                    binding.tvSipSchemeAmount.setText(AppContext.getInstance().getString(R.string.txt_fund_rupees).concat(" ").concat(ObjectUtils.get0DecimalString(response.getBasketSipTotalSchemeAmt())));
                } else {
                    // A null total shows the rupee label followed by " 0", the same fallback
                    // bindData uses for an empty installment amount.
                    binding.tvSipSchemeAmount.setText(AppContext.getInstance().getString(R.string.txt_fund_rupees).concat(" ").concat("0"));
                }

                // Only the date texts are cleared. The end-date visibility chosen earlier in
                // bindData stays as it is.
                binding.tvSipStartDate.setText("");
                binding.tvSipEndDate.setText("" );
            }
        }
        /**
         * Shows the paid count and the installment number separated by " / ". Example: 3 paid and
         * an installment number of 12 give "3 / 12". Whether this text is seen depends on the
         * visibility set by the book-status branches.
         */
        private void setMFSIPInstallmentData(MySipSchemeOrderDetails response) {
            String strInstallment = String.valueOf(response.getTotalNoOfSipPaid()).concat(" / ").concat(String.valueOf(response.getInstallmentNo()));
           binding.tvSipNoOfInstallment.setText(strInstallment);
        }

        /**
         * isMandate true always shows the mandate label and id. With false they show only when the
         * order status is "Rejected"; otherwise the label is GONE and the id is INVISIBLE, so the
         * id keeps its space. Both cases then fill the registration number and the bank line.
         */
        private void setSipOrderDetail(MySipSchemeOrderDetails data, boolean isMandate) {
            String bankName = "";
            String value1 = "";
            if (isMandate) {
               binding.tvMandateIdLabel.setVisibility(View.VISIBLE);
               binding.tvSipMandateId.setVisibility(View.VISIBLE);
                // A null or empty mandate reference clears the id text, so a reused row does not
                // keep an earlier row's id.
                if (ObjectUtils.isNotNull(data.getMandateRefNo()) && !TextUtils.isEmpty(data.getMandateRefNo())) {
                   binding.tvSipMandateId.setText(data.getMandateRefNo());
                } else {
                   binding.tvSipMandateId.setText("");
                }
            } else {
                // A null order status is treated as not rejected.
                if ("Rejected".equalsIgnoreCase(data.getOrderStatus())) {
                   binding.tvMandateIdLabel.setVisibility(View.VISIBLE);
                   binding.tvSipMandateId.setVisibility(View.VISIBLE);
                    if (ObjectUtils.isNotNull(data.getMandateRefNo()) && !TextUtils.isEmpty(data.getMandateRefNo()))
                       binding.tvSipMandateId.setText(data.getMandateRefNo());
                    else
                       binding.tvSipMandateId.setText("");
                } else {
                   binding.tvMandateIdLabel.setVisibility(View.GONE);
                   binding.tvSipMandateId.setText("");
                   binding.tvSipMandateId.setVisibility(View.INVISIBLE);
                }
            }

            // Same rule for the registration number: it is written when non-empty and cleared
            // otherwise.
            if (ObjectUtils.isNotNull(data.getSipRegistrationNo()) && !TextUtils.isEmpty(data.getSipRegistrationNo())) {
                binding.tvSipOrderNumber.setText(data.getSipRegistrationNo());
            } else {
                binding.tvSipOrderNumber.setText("");
            }

            // Only the first space-separated word of the bank name is kept. Example: "Sample Bank
            // Ltd" becomes "Sample".
            if ((data.getBankName() != null) && (data.getBankName().length() > 0)) {
                bankName = data.getBankName().split(" ")[0];
            } else {
                bankName = "";
            }
            if ((data.getBankAccNo() != null) && (data.getBankAccNo().length() > 0)) {
                value1 = data.getBankAccNo();
            }
            // A hyphen is added only when both parts exist. Example: "Sample" and "1234" give
            // "Sample-1234". If only one part exists it is shown alone, and trim removes stray
            // spaces. Two empty parts give an empty line.
            if (TextUtils.isEmpty(bankName) || TextUtils.isEmpty(value1)) {
                binding.tvSipBankName.setText(bankName.concat(value1).trim());
            } else {
                binding.tvSipBankName.setText(bankName.concat("-").concat(value1));
            }
        }

        /**
         * Fills three amounts, each as the rupee symbol, a space and the value. The stamp duty and
         * the invested amount come from ObjectUtils.get2DecimalString, and the total comes from
         * ApplicationUtils.calculateTotalAmount of the two. It is called only when the stamp duty
         * is non-empty.
         */
        private void setStampDutyData(MySipSchemeOrderDetails response) {
            String rupeeSymbol = AppUiHelper.getAppResourceString(R.string.Rs_symbol);
            binding.txtStampDutyInfo.setText(String.format("%s %s", rupeeSymbol, ObjectUtils.get2DecimalString(response.getStampDuty())));
            binding.txtStampDutyInvestedAmount.setText(String.format("%s %s", rupeeSymbol, ObjectUtils.get2DecimalString(response.getInvestedAmount())));
            String totalAmount = ApplicationUtils.calculateTotalAmount(response.getStampDuty(), response.getInvestedAmount());
            binding.txtStampDutyTotalAmount.setText(String.format("%s %s", rupeeSymbol, totalAmount));
        }


        /**
         * Each step writes views in order, and a later step may override an earlier one. The steps
         * are: transact button, amount, message, dates, expand state, then scheme name or basket
         * list, installments, and finally the status and action views picked by book status.
         * Listeners are attached last.
         */
        public void bindData(MySipSchemeOrderDetails sipSchemeOrderDetails, int position) {

            // This is only a default from the paid count. The Active, Inactive and Pending
            // branches reset it from getIsViewTxns, and basket rows hide it.
            if (sipSchemeOrderDetails.getTotalNoOfSipPaid() > 0) {
                binding.btnSipTransact.setVisibility(View.VISIBLE);
            } else {
                binding.btnSipTransact.setVisibility(View.GONE);
            }

            // TextUtils.isEmpty treats null as empty, so a missing amount shows the rupee label
            // followed by " 0". For basket rows setBasketSIPData may overwrite this later.
            if (!TextUtils.isEmpty(sipSchemeOrderDetails.getInstallmentAmount())) {
                binding.tvSipSchemeAmount.setText(AppContext.getInstance().getString(R.string.txt_fund_rupees).concat(" ").concat(ObjectUtils.get0DecimalString(sipSchemeOrderDetails.getInstallmentAmount())));
            } else {
                binding.tvSipSchemeAmount.setText(AppContext.getInstance().getString(R.string.txt_fund_rupees).concat(" ").concat("0"));
            }

            // The message line is collapsed when there is no text, so an empty message does not
            // leave a blank gap in the row.
            if(ObjectUtils.isNotNull(sipSchemeOrderDetails.getFrontEndMsg()) && !TextUtils.isEmpty(sipSchemeOrderDetails.getFrontEndMsg())){
                binding.tvSipOrderStatusMessage.setVisibility(View.VISIBLE);
                binding.tvSipOrderStatusMessage.setText(sipSchemeOrderDetails.getFrontEndMsg());
            }else{
                binding.tvSipOrderStatusMessage.setVisibility(View.GONE);
            }

            // The label and date here are defaults based on the insert date. The Active and
            // Inactive branches replace them with the next SIP date.
            binding.tvTransDateLabel.setText(R.string.transaction_date_text);
            binding.tvTransDate.setText(DateUtils.getDayMonthYearFromDate(sipSchemeOrderDetails.getInsertedOn()));
            // When the start date is null, tvSipStartDate is cleared.
            if (ObjectUtils.isNotNull(sipSchemeOrderDetails.getStartDate())) {
                String sipStartDate = DateUtils.getDayMonthYearFromDate(sipSchemeOrderDetails.getStartDate());
                if (ObjectUtils.isNotNull(sipStartDate) && !TextUtils.isEmpty(sipStartDate))
                   binding.tvSipStartDate.setText(sipStartDate);
                else
                   binding.tvSipStartDate.setText("");

            } else {
                binding.tvSipStartDate.setText("");
            }
            // The end date is hidden when it is null or empty, and also when the formatter returns
            // null for a value it cannot read.
            if(ObjectUtils.isNotNull(sipSchemeOrderDetails.getEndDate()) && !TextUtils.isEmpty(sipSchemeOrderDetails.getEndDate()))
            {
                String endDate=DateUtils.getDayMonthYearFromDate(sipSchemeOrderDetails.getEndDate());
                if(ObjectUtils.isNotNull(endDate) )
                {
                    binding.tvSipEndDate.setVisibility(View.VISIBLE);
                    binding.tvSipEndDate.setText( endDate);
                }
                else
                    binding.tvSipEndDate.setVisibility(View.GONE);
            }else
            {
                binding.tvSipEndDate.setVisibility(View.GONE);
            }
            // Only the selected row can expand. Expanded shows the details, the "less" text and an
            // arrow turned 180 degrees. Collapsed, on any other row or when the flag is false,
            // restores "more" and 0 degrees, because holders are reused.
            if (position == sipSelectedPosition) {
                if (sipDetailSelectedStatus) {
                    binding.layoutMoreDetails.setVisibility(View.VISIBLE);
                    binding.tvExpand.setText(R.string.premium_less);
                    binding.ivMfSipDetail.setRotation(180);
                } else {
                    binding.layoutMoreDetails.setVisibility(View.GONE);
                    binding.tvExpand.setText(R.string.premium_more);
                    binding.ivMfSipDetail.setRotation(0);
                }
            } else {
                binding.layoutMoreDetails.setVisibility(View.GONE);
                binding.tvExpand.setText(R.string.premium_more);
                binding.ivMfSipDetail.setRotation(0);
            }

            // Both statuses must be non-null. If either is null, the scheme name and basket views
            // are not written in this bind.
            if (ObjectUtils.isNotNull(sipSchemeOrderDetails.getSipBookStatus()) && ObjectUtils.isNotNull(sipSchemeOrderDetails.getOrderStatus()))
            {
                // A basket header with getIsBasket true hides the transact button and shows the
                // basket name and total with a nested list. If the list is null, the nested list
                // is hidden. A record that is not a basket, or any other book status, shows its
                // own scheme name.
                if(sipSchemeOrderDetails.getSipBookStatus().equalsIgnoreCase("Basket SIPs") )
                {
                    if (ObjectUtils.isNotNull(sipSchemeOrderDetails.getIsBasket()) && sipSchemeOrderDetails.getIsBasket()) {
                        binding.btnSipTransact.setVisibility(View.GONE);
                        if (ObjectUtils.isNotNull(sipSchemeOrderDetails.getBasketSipSchemeDetailList())) {
                           setBasketSIPData(sipSchemeOrderDetails);
                           setBasketSIPAdapter(sipSchemeOrderDetails);
                        }else {
                            binding.rvBasketSipScheme.setVisibility(View.GONE);
                        }
                    } else {
                       binding.tvSipSchemeName.setVisibility(View.VISIBLE);
                       binding.tvSipSchemeName.setText(sipSchemeOrderDetails.getSchemeName());
                       binding.rvBasketSipScheme.setVisibility(View.GONE);
                    }
                }
                else {
                   binding.tvSipSchemeName.setVisibility(View.VISIBLE);
                   binding.tvSipSchemeName.setText(sipSchemeOrderDetails.getSchemeName());
                   binding.rvBasketSipScheme.setVisibility(View.GONE);
                }
            }
            // The text is always written. Active and Inactive rows show it, while Pending and
            // Basket rows make it INVISIBLE.
            setMFSIPInstallmentData(sipSchemeOrderDetails);
            // Stamp duty is hidden by default. It is shown again only for an active SIP with a
            // "Success" registration and a non-empty stamp duty.
            binding.grpStampDuty.setVisibility(View.GONE);

            // Picks one of four book statuses, compared case-insensitively. A book status outside
            // these four leaves the status text and action buttons unchanged in this bind.
            if(ObjectUtils.isNotNull(sipSchemeOrderDetails.getSipBookStatus()))
            {
                    if (sipSchemeOrderDetails.getSipBookStatus().equalsIgnoreCase("Active SIPs")) {

                        // Transactions are viewable unless getIsViewTxns is null, empty or "0"
                        // after trimming. Example: " 0 " hides the button and "1" shows it.
                        if (!TextUtils.isEmpty(sipSchemeOrderDetails.getIsViewTxns()) && !sipSchemeOrderDetails.getIsViewTxns().trim().equalsIgnoreCase("0")) {
                           binding.btnSipTransact.setVisibility(View.VISIBLE);
                        } else {
                           binding.btnSipTransact.setVisibility(View.GONE);
                        }
                         binding.tvTransDateLabel.setText(R.string.next_sip_date_text);
                        binding.tvTransDate.setText(DateUtils.getDayMonthYearFromDate(sipSchemeOrderDetails.getNextSipDate()));
                        binding.layoutInfoDetails.setVisibility(View.VISIBLE);
                        binding.tvInstallmentLabel.setVisibility(View.VISIBLE);
                        binding.tvSipNoOfInstallment.setVisibility(View.VISIBLE);
                        // The first matching case wins, so "Mandate Reinitiated" is checked before
                        // any registration status. Then come the cancellation texts, a rejected
                        // mandate, a rejected registration and "Success".
                        if (ObjectUtils.isNotNull(sipSchemeOrderDetails.getSipRegistrationStatus())) {
                            // A null front-end status skips the reinitiated-mandate branch.
                            if (ObjectUtils.isNotNull(sipSchemeOrderDetails.getSipFrontEndStatus()) && sipSchemeOrderDetails.getSipFrontEndStatus().trim().equalsIgnoreCase("Mandate Reinitiated")) {
                                // The button shows the call-to-action text but is disabled and not
                                // clickable, so it works only as a label.
                                binding.btnSipAction.setVisibility(View.VISIBLE);
                                binding.tvMfStopSip.setText(sipSchemeOrderDetails.getSipFrontEndStatus());
                                AppUiHelper.setTextColorFromContext(R.color.lightblue, binding.tvMfStopSip);
                                binding.btnSipAction.setText(sipSchemeOrderDetails.getSipCallToActionStatus());
                                setSipOrderDetail(sipSchemeOrderDetails, true);
                                binding.btnSipAction.setEnabled(false);
                                binding.btnSipAction.setClickable(false);

                            } else if (sipSchemeOrderDetails.getSipRegistrationStatus().equalsIgnoreCase("Cancellation InProcess") ||
                                    sipSchemeOrderDetails.getSipRegistrationStatus().equalsIgnoreCase("Cancellation In Process") ||
                                    sipSchemeOrderDetails.getSipRegistrationStatus().equalsIgnoreCase("Cancellation Initiated")) {
                                // All three cancellation spellings share this branch. The action
                                // and cancel buttons are hidden and the status underline is
                                // removed.
                                binding.btnSipAction.setEnabled(true);
                               binding.btnSipCancel.setVisibility(View.GONE);
                                binding.btnSipAction.setClickable(true);
                               binding.tvMfStopSip.setText(sipSchemeOrderDetails.getSipFrontEndStatus());
                                AppUiHelper.setTextColorFromContext(R.color.color_buysell_selltext, binding.tvMfStopSip);
                               binding.tvMfStopSip.setPaintFlags(binding.tvMfStopSip.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
                                binding.btnSipAction.setVisibility(View.GONE);
                            } else if (sipSchemeOrderDetails.getMandateStatus().equalsIgnoreCase("Rejected")) {
                                binding.btnSipAction.setEnabled(true);
                               binding.btnSipCancel.setVisibility(View.GONE);
                                binding.btnSipAction.setClickable(true);
                               binding.tvMfStopSip.setText(sipSchemeOrderDetails.getSipFrontEndStatus());
                                AppUiHelper.setTextColorFromContext(R.color.color_buysell_selltext, binding.tvMfStopSip);
                               binding.tvMfStopSip.setPaintFlags(binding.tvMfStopSip.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
                                binding.btnSipAction.setVisibility(View.VISIBLE);
                                binding.btnSipAction.setText(sipSchemeOrderDetails.getSipCallToActionStatus());

                            } else if (sipSchemeOrderDetails.getSipRegistrationStatus().equalsIgnoreCase("Rejected")) {
                                binding.btnSipAction.setEnabled(true);
                                binding.btnSipAction.setClickable(true);
                               binding.tvMfStopSip.setText(sipSchemeOrderDetails.getSipFrontEndStatus());
                                AppUiHelper.setTextColorFromContext(R.color.color_buysell_selltext, binding.tvMfStopSip);
                               binding.tvMfStopSip.setPaintFlags(binding.tvMfStopSip.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
                                binding.btnSipAction.setVisibility(View.VISIBLE);
                                binding.btnSipAction.setText(sipSchemeOrderDetails.getSipCallToActionStatus());
                            } else if (sipSchemeOrderDetails.getSipRegistrationStatus().equalsIgnoreCase("Success")) {
                                // A non-empty stamp duty shows the stamp duty group. The status
                                // text is the fixed "executed" string, not the server's front-end
                                // status.
                                if(!TextUtils.isEmpty(sipSchemeOrderDetails.getStampDuty())) {
                                   binding.grpStampDuty.setVisibility(View.VISIBLE);
                                   setStampDutyData(sipSchemeOrderDetails);
                                }
                                binding.btnSipAction.setEnabled(true);
                                binding.btnSipAction.setClickable(true);
                               binding.btnSipCancel.setVisibility(View.GONE);
                               binding.tvMfStopSip.setText(R.string.executed);
                                AppUiHelper.setTextColorFromContext(R.color.color_order_status_executed, binding.tvMfStopSip);
                                binding.btnSipAction.setVisibility(View.VISIBLE);
                                binding.btnSipAction.setText(sipSchemeOrderDetails.getSipCallToActionStatus());
                            }
                            // Runs after whichever case matched, or after none. So every active
                            // row with a registration status shows its mandate label and id.
                            setSipOrderDetail(sipSchemeOrderDetails, true);
                        }
                    } else if (sipSchemeOrderDetails.getSipBookStatus().equalsIgnoreCase("Inactive SIPs")) {
                        if (!TextUtils.isEmpty(sipSchemeOrderDetails.getIsViewTxns()) && !sipSchemeOrderDetails.getIsViewTxns().trim().equalsIgnoreCase("0")) {
                           binding.btnSipTransact.setVisibility(View.VISIBLE);
                        } else {
                           binding.btnSipTransact.setVisibility(View.GONE);
                        }
                       // The status text is written before the sub-cases. Text and colour are
                       // changed again only by the Mandate Reinitiated, Re-initiate and
                       // Cancelled/Rejected cases.
                       binding.tvMfStopSip.setText(sipSchemeOrderDetails.getSipFrontEndStatus());
                        if ("Rejected".equalsIgnoreCase(sipSchemeOrderDetails.getSipFrontEndStatus())) {
                            AppUiHelper.setTextColorFromContext(R.color.color_buysell_selltext, binding.tvMfStopSip);
                        }else{
                            AppUiHelper.setTextColorFromContext(R.color.grey_500, binding.tvMfStopSip);
                        }
                       binding.tvTransDateLabel.setText(R.string.next_sip_date_text);
                        // The formatter's empty or null result is shown as "-", so an inactive row
                        // with no next SIP date shows a dash.
                        String nextSipDate = DateUtils.getDayMonthYearFromDate(sipSchemeOrderDetails.getNextSipDate());
                        if (TextUtils.isEmpty(nextSipDate)) {
                            nextSipDate = "-";
                        }
                       binding.tvTransDate.setText(nextSipDate);
                       binding.btnSipCancel.setVisibility(View.GONE);
                        // Inactive rows show the info details only when the order status is
                        // "Rejected". The equalsIgnoreCase call on the literal treats a null
                        // status as not rejected.
                        if ("Rejected".equalsIgnoreCase(sipSchemeOrderDetails.getOrderStatus())) {
                           binding.layoutInfoDetails.setVisibility(View.VISIBLE);
                        } else {
                           binding.layoutInfoDetails.setVisibility(View.GONE);
                        }
                       binding.tvInstallmentLabel.setVisibility(View.VISIBLE);
                       binding.tvSipNoOfInstallment.setVisibility(View.VISIBLE);
                        if (ObjectUtils.isNotNull(sipSchemeOrderDetails.getSipRegistrationStatus())) {
                            // The order of checks matters: Mandate Reinitiated first, then the
                            // "Call Support" and "RE-INITIATE MANDATE" call-to-action texts, then
                            // a cancelled or rejected registration. Comparing from the literal
                            // side makes a null call-to-action text fall through.
                            if (ObjectUtils.isNotNull(sipSchemeOrderDetails.getSipFrontEndStatus()) && sipSchemeOrderDetails.getSipFrontEndStatus().trim().equalsIgnoreCase("Mandate Reinitiated")) {
                                binding.btnSipAction.setVisibility(View.VISIBLE);
                                binding.tvMfStopSip.setText(sipSchemeOrderDetails.getSipFrontEndStatus());
                                AppUiHelper.setTextColorFromContext(R.color.lightblue, binding.tvMfStopSip);
                                binding.btnSipAction.setText(sipSchemeOrderDetails.getSipCallToActionStatus());
                                setSipOrderDetail(sipSchemeOrderDetails, true);
                                binding.btnSipAction.setEnabled(false);
                                binding.btnSipAction.setClickable(false);
                            } else if ("Call Support".equalsIgnoreCase(sipSchemeOrderDetails.getSipCallToActionStatus())) {
                                binding.btnSipAction.setEnabled(true);
                                binding.btnSipAction.setClickable(true);
                                binding.btnSipAction.setVisibility(View.VISIBLE);
                                binding.btnSipAction.setText(sipSchemeOrderDetails.getSipCallToActionStatus());
                                // "Call Support" gets its own background and text colour. It keeps
                                // whatever status text and colour were set above.
                                binding.btnSipAction.setBackground(ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.button_orange_background));
                                binding.btnSipAction.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.orangecolor));
                                setSipOrderDetail(sipSchemeOrderDetails, true);

                            } else if ("RE-INITIATE MANDATE".equalsIgnoreCase(sipSchemeOrderDetails.getSipCallToActionStatus())) {
                                binding.btnSipAction.setEnabled(true);
                                binding.btnSipAction.setClickable(true);
                               binding.tvMfStopSip.setText(sipSchemeOrderDetails.getSipFrontEndStatus());
                                AppUiHelper.setTextColorFromContext(R.color.color_buysell_selltext, binding.tvMfStopSip);
                                binding.btnSipAction.setVisibility(View.VISIBLE);
                                binding.btnSipAction.setText(sipSchemeOrderDetails.getSipCallToActionStatus());

                            } else if (sipSchemeOrderDetails.getSipRegistrationStatus().equalsIgnoreCase("Cancelled") ||
                                    sipSchemeOrderDetails.getSipRegistrationStatus().equalsIgnoreCase("Rejected")) {

                                binding.btnSipAction.setEnabled(true);
                                binding.btnSipAction.setClickable(true);
                                // A cancelled or rejected registration gets the yellow button with
                                // black text and a fixed reorder string from resources, not the
                                // server's call-to-action text.
                                binding.btnSipAction.setBackground(AppContext.getInstance().getResources().getDrawable(R.drawable.background_yellow_rounded_corner));
                                binding.btnSipAction.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.black));
                               binding.tvMfStopSip.setText(sipSchemeOrderDetails.getSipFrontEndStatus());
                                AppUiHelper.setTextColorFromContext(R.color.color_buysell_selltext, binding.tvMfStopSip);
                               binding.tvMfStopSip.setPaintFlags(binding.tvMfStopSip.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
                                binding.btnSipAction.setVisibility(View.VISIBLE);
                                binding.btnSipAction.setText(AppContext.getInstance().getString(R.string.active_sip_text_reorder));
                            }
                        }
                        // Runs last for every inactive row, so it overrides the true calls just
                        // above. In the end the mandate id shows only when the order status is
                        // "Rejected"; otherwise the label is GONE and the id INVISIBLE.
                        setSipOrderDetail(sipSchemeOrderDetails, false);
                    } else if (sipSchemeOrderDetails.getSipBookStatus().equalsIgnoreCase("Pending SIPs")) {
                        if (!TextUtils.isEmpty(sipSchemeOrderDetails.getIsViewTxns()) && !sipSchemeOrderDetails.getIsViewTxns().trim().equalsIgnoreCase("0")) {
                           binding.btnSipTransact.setVisibility(View.VISIBLE);
                        } else {
                           binding.btnSipTransact.setVisibility(View.GONE);
                        }

                       // Pending rows hide cancel and the info details, and make the installments
                       // INVISIBLE so their space stays in the layout.
                       binding.btnSipCancel.setVisibility(View.GONE);
                       binding.layoutInfoDetails.setVisibility(View.GONE);
                       binding.tvInstallmentLabel.setVisibility(View.INVISIBLE);
                       binding.tvSipNoOfInstallment.setVisibility(View.INVISIBLE);
                        if (ObjectUtils.isNotNull(sipSchemeOrderDetails.getSipRegistrationStatus())) {
                           binding.tvMfStopSip.setText(sipSchemeOrderDetails.getSipFrontEndStatus());
                            if (ObjectUtils.isNotNull(sipSchemeOrderDetails.getSipFrontEndStatus())) {
                                // Colours: "Pending" and "In Process" are grey. "Mandate Rejected"
                                // uses color_d83b11, "Mandate Pending" and "Partially Executed"
                                // are grey, and any other non-null status uses color_f30000.
                                if (!sipSchemeOrderDetails.getSipFrontEndStatus().equalsIgnoreCase("Pending") && !sipSchemeOrderDetails.getSipFrontEndStatus().equalsIgnoreCase("In Process")) {
                                    if (sipSchemeOrderDetails.getSipFrontEndStatus().equalsIgnoreCase("Mandate Rejected")) {
                                        AppUiHelper.setTextColorFromContext(R.color.color_d83b11, binding.tvMfStopSip);
                                    } else if (sipSchemeOrderDetails.getSipFrontEndStatus().equalsIgnoreCase("Mandate Pending")) {
                                        AppUiHelper.setTextColorFromContext(R.color.grey_500, binding.tvMfStopSip);
                                    } else if (sipSchemeOrderDetails.getSipFrontEndStatus().equalsIgnoreCase("Partially Executed")) {
                                        AppUiHelper.setTextColorFromContext(R.color.grey_500, binding.tvMfStopSip);
                                    } else {
                                        AppUiHelper.setTextColorFromContext(R.color.color_f30000, binding.tvMfStopSip);
                                    }
                                } else {
                                    AppUiHelper.setTextColorFromContext(R.color.grey_500, binding.tvMfStopSip);
                                }
                            }
                            // A null call-to-action hides the button, and an empty one is hidden
                            // below. A non-empty text that matches none of the five cases leaves
                            // the button's visibility and text unchanged.
                            if (ObjectUtils.isNotNull(sipSchemeOrderDetails.getSipCallToActionStatus())) {
                                binding.btnSipAction.setEnabled(true);
                                binding.btnSipAction.setClickable(true);
                                if (sipSchemeOrderDetails.getSipCallToActionStatus().equalsIgnoreCase("Cancel SIP")) {
                                    binding.btnSipAction.setVisibility(View.VISIBLE);
                                    binding.btnSipAction.setText(sipSchemeOrderDetails.getSipCallToActionStatus());
                                    setSipOrderDetail(sipSchemeOrderDetails, true);
                                } else if (sipSchemeOrderDetails.getSipCallToActionStatus().equalsIgnoreCase("Re Order")) {
                                    binding.btnSipAction.setVisibility(View.VISIBLE);
                                    binding.btnSipAction.setText(sipSchemeOrderDetails.getSipCallToActionStatus());
                                    setSipOrderDetail(sipSchemeOrderDetails, true);
                                } else if (sipSchemeOrderDetails.getSipCallToActionStatus().equalsIgnoreCase("RE-INITIATE MANDATE")) {
                                    binding.btnSipAction.setVisibility(View.VISIBLE);
                                    binding.btnSipAction.setText(sipSchemeOrderDetails.getSipCallToActionStatus());
                                    // This is the only pending case that passes false, so the
                                    // mandate id shows only when the order status is "Rejected".
                                    setSipOrderDetail(sipSchemeOrderDetails, false);
                                } else if (sipSchemeOrderDetails.getSipCallToActionStatus().equalsIgnoreCase("CANCEL ALL")) {
                                    binding.btnSipAction.setVisibility(View.VISIBLE);
                                    binding.btnSipAction.setText(sipSchemeOrderDetails.getSipCallToActionStatus());
                                    setSipOrderDetail(sipSchemeOrderDetails, true);
                                } else if (sipSchemeOrderDetails.getSipCallToActionStatus().equalsIgnoreCase("Call Support")) {
                                    binding.btnSipAction.setVisibility(View.VISIBLE);
                                    binding.btnSipAction.setText(sipSchemeOrderDetails.getSipCallToActionStatus());
                                    setSipOrderDetail(sipSchemeOrderDetails, true);
                                } else if (TextUtils.isEmpty(sipSchemeOrderDetails.getSipCallToActionStatus())) {
                                    binding.btnSipAction.setVisibility(View.GONE);
                                    binding.btnSipAction.setText(sipSchemeOrderDetails.getSipCallToActionStatus());
                                    setSipOrderDetail(sipSchemeOrderDetails, true);
                                }
                            } else {
                                binding.btnSipAction.setVisibility(View.GONE);
                                setSipOrderDetail(sipSchemeOrderDetails, true);
                            }
                        }
                    } else if (sipSchemeOrderDetails.getSipBookStatus().equalsIgnoreCase("Basket SIPs")) {
                        // A Basket header that reaches here has non-null book and order statuses,
                        // so the block above has already set its name and nested list. This part
                        // only adds the status and actions.
                        binding.btnSipCancel.setVisibility(View.GONE);
                        if (ObjectUtils.isNotNull(sipSchemeOrderDetails.getSipRegistrationStatus())) {
                           binding.btnSipAction.setEnabled(true);
                            binding.btnSipAction.setClickable(true);
                           binding.tvMfStopSip.setText(sipSchemeOrderDetails.getSipFrontEndStatus());
                           binding.layoutInfoDetails.setVisibility(View.GONE);
                           binding.tvInstallmentLabel.setVisibility(View.INVISIBLE);
                           binding.tvSipNoOfInstallment.setVisibility(View.INVISIBLE);
                            if (ObjectUtils.isNotNull(sipSchemeOrderDetails.getSipFrontEndStatus())) {
                                // Only "Pending" changes the status colour here. Other basket
                                // statuses keep the colour from the previous bind.
                                if (sipSchemeOrderDetails.getSipFrontEndStatus().equalsIgnoreCase("Pending")) {
                                    AppUiHelper.setTextColorFromContext(R.color.grey_500, binding.tvMfStopSip);
                                }
                            }
                            if (ObjectUtils.isNotNull(sipSchemeOrderDetails.getSipCallToActionStatus())) {
                                if (sipSchemeOrderDetails.getSipCallToActionStatus().equalsIgnoreCase("CANCEL ALL")) {
                                    binding.btnSipAction.setVisibility(View.VISIBLE);
                                    binding.btnSipAction.setText(sipSchemeOrderDetails.getSipCallToActionStatus());
                                    setSipOrderDetail(sipSchemeOrderDetails, true);
                                } else if (sipSchemeOrderDetails.getSipCallToActionStatus().equalsIgnoreCase("RE-INITIATE MANDATE")) {
                                    binding.btnSipAction.setVisibility(View.VISIBLE);
                                    binding.btnSipAction.setText(sipSchemeOrderDetails.getSipCallToActionStatus());
                                    AppUiHelper.setTextColorFromContext(R.color.grey_500, binding.tvMfStopSip);
                                    // As in the pending branch, re-initiating passes false, so the
                                    // mandate id depends on a rejected order status.
                                    setSipOrderDetail(sipSchemeOrderDetails, false);
                                }
                            }
                        }
                    }

            }

            // Listeners are replaced on every bind, so each one holds the current record and the
            // position given to this bind rather than those of an earlier record in the reused
            // holder.
            InstrumentationCallbacks.setOnClickListenerCalled(binding.btnSipAction, new SipCallToActionClickListener(this, sipSchemeOrderDetails, position));
            InstrumentationCallbacks.setOnClickListenerCalled(binding.btnSipCancel, new SipActionClickListener(this, position));
            InstrumentationCallbacks.setOnClickListenerCalled(binding.btnSipTransact, new SipSecondaryClickListener(this, position));
            // The row container's listener gets only the holder, not a record or position.
            InstrumentationCallbacks.setOnClickListenerCalled(binding.llMfSipDetailContainer,new SipRowClickListener(this));
        }
    }

}
