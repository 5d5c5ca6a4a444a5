/*
 * Shows basket SIP scheme orders in a RecyclerView, one row for each MySipSchemeOrderDetails
 * entry, and passes row actions to an OnSIPItemClickListener. onCreateViewHolder inflates the row
 * and the holder binds its views through Butter Knife. onBindViewHolder fills in the scheme name,
 * rupee amount, date range and status, then picks the row's action control by registration status.
 * Cancelled or Rejected rows show a reorder button, and other statuses show a cancel text action.
 * A click reaches the listener only for Pending on the text action, or for Cancelled or Rejected
 * on the button.
 */
package com.welmero.financialplanning.myactivesip.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.text.AppUiHelper;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.mutualfund.interfaces.RecycleViewButtonClickListener;
import com.welmero.financialplanning.myactivesip.interfaces.OnSIPItemClickListener;
import com.welmero.financialplanning.proguardExcluded.models.myactivesip.model.MySipSchemeOrderDetails;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.ArrayList;

public class MFBasketSIPListAdapter extends RecyclerView.Adapter<MFBasketSIPListAdapter.MFSIPListViewHolder> {
    /**
     * Most recently inflated row, overwritten on each onCreateViewHolder call.
     */
    private View view;
    private Context context;
    private OnSIPItemClickListener sipItemClickListener;
    /**
     * Same list object the caller passed in. The adapter reads it by position, and a null list
     * shows no rows.
     */
    private ArrayList<MySipSchemeOrderDetails> sipSchemeOrderDetailsArrayList;
    private RecycleViewButtonClickListener buttonClickListener;
    private boolean sipDetailSelectedStatus = false;
    private int sipSelectedPosition = -1;
    private int ASTERISK_CHARACTER_LENGHT = 4;

    public MFBasketSIPListAdapter(Context mContext, ArrayList<MySipSchemeOrderDetails> schemeOrderDetailsArrayList, OnSIPItemClickListener sipItemClickListener, RecycleViewButtonClickListener buttonClickListener) {
        this.context = mContext;
        this.sipSchemeOrderDetailsArrayList = schemeOrderDetailsArrayList;
        this.sipItemClickListener = sipItemClickListener;
        this.buttonClickListener = buttonClickListener;

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so RecyclerView never asks to bind a position in it.
        return ObjectUtils.isNotNull(sipSchemeOrderDetailsArrayList) ? sipSchemeOrderDetailsArrayList.size() : 0;
    }

    @Override
    public void onBindViewHolder(final MFSIPListViewHolder holder, final int position) {
        if (ObjectUtils.isNotNull(sipSchemeOrderDetailsArrayList)) {
            // If the element is null, no view is updated, but both click listeners below are still
            // attached and ignore taps.
            final MySipSchemeOrderDetails details = sipSchemeOrderDetailsArrayList.get(position);
            if(ObjectUtils.isNotNull(details)){
                holder.tvBasketSIPSchemeName.setText(details.getSchemeName());
                if(ObjectUtils.isNotNull(details.getInstallmentAmount())){
                    // The installment amount is formatted by ObjectUtils.get0DecimalString and put
                    // after the rupee label and a space. A null amount shows the label followed by
                    // 0.
                    holder.tvBasketSIPSchemeAmount.setText(AppContext.getInstance().getString(R.string.txt_fund_rupees).concat(" ").concat(ObjectUtils.get0DecimalString(details.getInstallmentAmount())));
                }else{
                    holder.tvBasketSIPSchemeAmount.setText(AppContext.getInstance().getString(R.string.txt_fund_rupees).concat(" ").concat("0"));
                }
                // A null or empty scheme name is shown as an empty string.
                if(!TextUtils.isEmpty(details.getSchemeName())){
                    holder.tvBasketSIPSchemeName.setText(details.getSchemeName());
                }else{
                    holder.tvBasketSIPSchemeName.setText("");
                }
                if(ObjectUtils.isNotNull(details.getStartDate()) && !TextUtils.isEmpty(details.getStartDate())){
                    // " - " is added after the start date so that, together with the end date
                    // view, the row reads as a range. A null or empty date clears the view.
                    holder.tvBasketSIPStartDate.setText(DateUtils.getDayMonthYearFromDate(details.getStartDate()).concat(" - "));
                }else{
                    holder.tvBasketSIPStartDate.setText("");
                }
                if(ObjectUtils.isNotNull(details.getEndDate()) && !TextUtils.isEmpty(details.getEndDate())){
                    holder.tvBasketSIPEndDate.setText(DateUtils.getDayMonthYearFromDate(details.getEndDate()));
                }else{
                    holder.tvBasketSIPEndDate.setText("");
                }
                // With a null status, the action text, the button and the status text are left as
                // they were.
                if(ObjectUtils.isNotNull(details.getSipRegistrationStatus())){
                    // Status checks ignore case. Cancelled or Rejected hides and disables the text
                    // action, shows the reorder button, and colours the status red.
                    if(details.getSipRegistrationStatus().equalsIgnoreCase("Cancelled") ||
                            details.getSipRegistrationStatus().equalsIgnoreCase("Rejected")){
                        holder.tvBasketSIPAction.setEnabled(false);
                        holder.tvBasketSIPAction.setClickable(false);
                        holder.tvBasketSIPAction.setText(details.getSipRegistrationStatus());
                        holder.tvBasketSIPAction.setTextColor(ContextCompat.getColor(context, R.color.colorSellRed));
                        holder.tvBasketSIPAction.setVisibility(View.GONE);
                        holder.btnBasketSipAction.setVisibility(View.VISIBLE);
                        holder.btnBasketSipAction.setText(AppContext.getInstance().getString(R.string.active_sip_text_reorder));
                        holder.tvBasketSIPStatus.setTextColor(ContextCompat.getColor(context, R.color.colorSellRed));
                        holder.tvBasketSIPStatus.setText(details.getSipRegistrationStatus());
                    }else{
                        // For any other status, the text action reads cancel in light blue and the
                        // button is hidden. This branch does not set the status text colour.
                        holder.tvBasketSIPAction.setEnabled(true);
                        holder.tvBasketSIPAction.setClickable(true);
                        AppUiHelper.setTextFromAppResource(R.string.lbl_cancel, holder.tvBasketSIPAction);
                        holder.tvBasketSIPAction.setTextColor(ContextCompat.getColor(context, R.color.lightblue));
                        holder.tvBasketSIPAction.setVisibility(View.VISIBLE);
                        holder.btnBasketSipAction.setVisibility(View.GONE);
                        holder.tvBasketSIPStatus.setText(details.getSipRegistrationStatus());
                    }
                }

            }
            // Listeners are set again on every bind, replacing the ones from the row this holder
            // showed before. The callback gets the element at the holder's current adapter
            // position and the position captured when it was bound. This text action forwards only
            // Pending, so for other non-cancelled statuses the cancel text does nothing.
            holder.tvBasketSIPAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (ObjectUtils.isNotNull(details) && ObjectUtils.isNotNull(details.getSipRegistrationStatus())) {
                        if (details.getSipRegistrationStatus().equalsIgnoreCase("Pending")) {
                            sipItemClickListener.onMfBasketSipItemClick(sipSchemeOrderDetailsArrayList.get(holder.getAdapterPosition()), position);
                        }
                    }
                }
            });
            // The button forwards only Cancelled or Rejected, the same statuses that make it
            // visible.
            holder.btnBasketSipAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (ObjectUtils.isNotNull(details) && ObjectUtils.isNotNull(details.getSipRegistrationStatus())) {
                        if (details.getSipRegistrationStatus().equalsIgnoreCase("Cancelled") || details.getSipRegistrationStatus().equalsIgnoreCase("Rejected")) {
                            sipItemClickListener.onMfBasketSipItemClick(sipSchemeOrderDetailsArrayList.get(holder.getAdapterPosition()), position);
                        }
                    }
                }
            });

        }
    }





    @Override
    public MFSIPListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without being attached, because RecyclerView adds it to the parent
        // itself.
        view = AppUiHelper.inflateView(parent, R.layout.row_basket_sip_list_layout_v2, parent, false);
        return new MFSIPListViewHolder(view);
    }

    /**
     * Holds one row's views. ButterKnife.bind fills the annotated fields through the generated
     * binding class.
     */
    public class MFSIPListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_basket_sip_container)
        LinearLayoutCompat llBasketSipContainer;
        @BindView(R.id.tv_basket_sip_scheme_name)
        AppCompatTextView tvBasketSIPSchemeName;
        @BindView(R.id.tv_basket_sip_scheme_amount)
        AppCompatTextView tvBasketSIPSchemeAmount;
        @BindView(R.id.tv_basket_sip_start_date)
        AppCompatTextView tvBasketSIPStartDate;
        @BindView(R.id.tv_basket_sip_end_date)
        AppCompatTextView tvBasketSIPEndDate;
        @BindView(R.id.tv_basket_sip_status)
        AppCompatTextView tvBasketSIPStatus;
        @BindView(R.id.tv_basket_sip_action)
        AppCompatTextView tvBasketSIPAction;
        @BindView(R.id.btn_basket_sip_action)
        Button btnBasketSipAction;

        MFSIPListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
