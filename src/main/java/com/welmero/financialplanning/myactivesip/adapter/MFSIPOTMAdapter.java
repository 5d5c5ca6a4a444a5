/*
 * Lists OTM mandate items in a RecyclerView, showing the amount, bank, account, status and mandate
 * id of each, and reports taps on a row's header to a RecycleViewButtonClickListener. Each holder
 * records its status view's original text colours when it is created. Every bind restores those
 * colours before any status colour is applied, so a reused row never keeps an earlier row's
 * colour. A Pending status with a submit date is shown as PROCESSING.
 */
package com.welmero.financialplanning.myactivesip.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.text.AppUiHelper;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.mutualfund.interfaces.RecycleViewButtonClickListener;
import com.welmero.financialplanning.proguardExcluded.models.myactivesip.model.MySipMandateDetailResponse;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.List;

public class MFSIPOTMAdapter extends RecyclerView.Adapter<MFSIPOTMAdapter.MFSIPViewTransactionViewHolder> {

    private View view;
    private Context context;
    /**
     * Caller's list, read by position. Null or empty shows no rows.
     */
    private List<MySipMandateDetailResponse.OtmItem> otmItems;
    private RecycleViewButtonClickListener recycleViewButtonClickListener;

    public MFSIPOTMAdapter(Context mContext, List<MySipMandateDetailResponse.OtmItem> otmItems,
                        RecycleViewButtonClickListener revcleViewButtonClickListener) {
        this.context = mContext;
        this.otmItems=otmItems;
        this.recycleViewButtonClickListener = revcleViewButtonClickListener;

    }

    @Override
    public int getItemCount() {
        return (otmItems != null && otmItems.size() > 0) ? otmItems.size() : 0;
    }

    @Override
    public void onBindViewHolder(MFSIPViewTransactionViewHolder holder, final int position) {

        // The item must be non-null, because its getters are called without a check.
        MySipMandateDetailResponse.OtmItem otmItem=otmItems.get(position);
        // Each field is set only when non-empty. Otherwise the view is cleared so that no old text
        // remains.
        if (!TextUtils.isEmpty(otmItem.getAmount()))
            holder.tv_amt.setText(ObjectUtils.get0DecimalString(otmItem.getAmount()));
        else
            holder.tv_amt.setText("");

        if (!TextUtils.isEmpty(otmItem.getBankName()))
            holder.tv_bank.setText(otmItem.getBankName());
        else
            holder.tv_bank.setText("");

        if (!TextUtils.isEmpty(otmItem.getAccountNO()))
            holder.tv_acct.setText(otmItem.getAccountNO());
        else
            holder.tv_acct.setText("");

        // Because of this reset, statuses that match no colour rule below show in the layout's
        // default colour.
        holder.tv_status.setTextColor(holder.defaultStatusColors);
        if (!TextUtils.isEmpty(otmItem.getMandateStatus())) {
            // Example: status " pending " with a non-empty submit date matches after trimming and
            // reads PROCESSING in the in-progress colour, which no rule below overrides. The same
            // status with no submit date shows the raw text " pending " and gets the pending
            // colour below.
            if (!TextUtils.isEmpty(otmItem.getSubmitdate()) && otmItem.getMandateStatus().trim().equalsIgnoreCase("Pending")) {
                holder.tv_status.setText("PROCESSING");
                AppUiHelper.setTextColorFromLegacyResource(R.color.color_inprogress_mandate, holder.tv_status);
            }else
                holder.tv_status.setText(otmItem.getMandateStatus());


            // Colour rules, trimmed and case-insensitive: Rejected is red, Pending with no submit
            // date uses the pending colour, and APPROVED is green. Other statuses use the row's
            // default colour.
            if(otmItem.getMandateStatus().trim().equalsIgnoreCase("Rejected")){
                AppUiHelper.setTextColorFromLegacyResource(R.color.red_fail, holder.tv_status);
            } else if(TextUtils.isEmpty(otmItem.getSubmitdate()) && otmItem.getMandateStatus().trim().equalsIgnoreCase("pending")) {
                AppUiHelper.setTextColorFromLegacyResource(R.color.color_pending_mandate, holder.tv_status);
            } else if(otmItem.getMandateStatus().trim().equalsIgnoreCase("APPROVED")){
                AppUiHelper.setTextColorFromLegacyResource(R.color.green_step, holder.tv_status);
            }
        } else
            holder.tv_status.setText("");

        // The id is shown after a fixed prefix, so id 123 reads "Mandate #123".
        if (!TextUtils.isEmpty(otmItem.getMandateID()))
            holder.tv_mandateid.setText(AppUiHelper.newStringBuilderWith("Mandate #").append(otmItem.getMandateID()).toString());
        else
            holder.tv_mandateid.setText("");

        // The listener is replaced on every bind. It reports the position captured at bind time
        // with 0 as the second argument, and the listener must be non-null or a tap fails.
        holder.cl_header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recycleViewButtonClickListener.onButtonClicked(position, 0);
            }
        });
    }

    @Override
    public MFSIPViewTransactionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without being attached, because RecyclerView adds it to the parent
        // itself.
        view = AppUiHelper.inflateView(parent, R.layout.layout_otm_item, parent, false);
        return new MFSIPViewTransactionViewHolder(view);
    }

    public class MFSIPViewTransactionViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_bank)
        AppCompatTextView tv_bank;
        @BindView(R.id.tv_amt)
        AppCompatTextView tv_amt;
        @BindView(R.id.tv_acct)
        AppCompatTextView tv_acct;
        @BindView(R.id.tv_status)
        AppCompatTextView tv_status;
        @BindView(R.id.img_arrow)
        AppCompatImageView img_arrow;
        @BindView(R.id.tv_mandateid)
        AppCompatTextView tv_mandateid;
        @BindView(R.id.cl_header)
        ConstraintLayout cl_header;

        /**
         * Status colours from the inflated layout, read once per holder before any bind changes
         * them, and used by each bind to reset the status view.
         */
        ColorStateList defaultStatusColors;

        MFSIPViewTransactionViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            defaultStatusColors = tv_status.getTextColors();
        }

    }


}
