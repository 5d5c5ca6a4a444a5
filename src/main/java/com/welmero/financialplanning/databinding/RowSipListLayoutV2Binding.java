/*
 * Holds typed references to the identified views of the row_sip_list_layout_v2 row, so callers
 * reach its buttons, labels, stamp-duty group and nested RecyclerView without looking views up by
 * id. Each static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that one layout id. The component passed along is either the caller's
 * or DataBindingUtil.getDefaultComponent(). The subclass constructor fills every field once, which
 * is why they are final and keep pointing at the same views for the life of the binding.
 */
package com.welmero.financialplanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welmero.financialplanning.R;

public abstract class RowSipListLayoutV2Binding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton btnSipAction;
    @NonNull
    public final AppCompatButton btnSipCancel;
    @NonNull
    public final AppCompatButton btnSipTransact;
    @NonNull
    public final View divider4;
    @NonNull
    public final View divider5;
    /**
     * Setting visibility on a ConstraintLayout Group applies it to every view the group references
     * in the layout. The stamp-duty views it holds can therefore be shown or hidden together with
     * one call.
     */
    @NonNull
    public final Group grpStampDuty;
    @NonNull
    public final AppCompatImageView ivMfSipDetail;
    @NonNull
    public final ConstraintLayout layoutInfoDetails;
    @NonNull
    public final ConstraintLayout layoutMoreDetails;
    @NonNull
    public final LinearLayout llMfSipDetailContainer;
    /**
     * Nothing here sets an adapter or layout manager, so the code that owns this binding has to
     * supply both before the list shows rows.
     */
    @NonNull
    public final RecyclerView rvBasketSipScheme;
    @NonNull
    public final AppCompatTextView tvAmountLabel;
    @NonNull
    public final AppCompatTextView tvBankAccNumberLabel;
    @NonNull
    public final AppCompatTextView tvEndDate;
    @NonNull
    public final AppCompatTextView tvExpand;
    @NonNull
    public final AppCompatTextView tvInstallmentLabel;
    @NonNull
    public final AppCompatTextView tvMandateIdLabel;
    @NonNull
    public final AppCompatTextView tvMfStopSip;
    @NonNull
    public final AppCompatTextView tvOrderNumberLabel;
    @NonNull
    public final AppCompatTextView tvSipBankName;
    @NonNull
    public final AppCompatTextView tvSipEndDate;
    @NonNull
    public final AppCompatTextView tvSipMandateId;
    @NonNull
    public final AppCompatTextView tvSipNoOfInstallment;
    @NonNull
    public final AppCompatTextView tvSipOrderNumber;
    @NonNull
    public final AppCompatTextView tvSipOrderStatusMessage;
    @NonNull
    public final AppCompatTextView tvSipSchemeAmount;
    @NonNull
    public final AppCompatTextView tvSipSchemeName;
    @NonNull
    public final AppCompatTextView tvSipStartDate;
    @NonNull
    public final AppCompatTextView tvTransDate;
    @NonNull
    public final AppCompatTextView tvTransDateLabel;
    @NonNull
    public final AppCompatTextView txStartDateLabel;
    @NonNull
    public final AppCompatTextView txtInvestAmountLabel;
    @NonNull
    public final AppCompatTextView txtStampDutyInfo;
    @NonNull
    public final AppCompatTextView txtStampDutyInvestedAmount;
    @NonNull
    public final AppCompatTextView txtStampDutyLabel;
    @NonNull
    public final AppCompatTextView txtStampDutyTotalAmount;
    @NonNull
    public final AppCompatTextView txtTotalAmountLabel;

    /**
     * obj is the binding component and i is the number of observed local fields; both go straight
     * to ViewDataBinding. The view arguments follow the field order, so each caller must put each
     * view in the matching position. For example, swapping the btnSipCancel and btnSipTransact
     * arguments would still compile, because both are AppCompatButton, but the two buttons would
     * then be wired to each other's fields.
     */
    protected RowSipListLayoutV2Binding(Object obj, View view, int i, AppCompatButton btnSipAction, AppCompatButton btnSipCancel, AppCompatButton btnSipTransact, View divider4, View divider5, Group grpStampDuty, AppCompatImageView ivMfSipDetail, ConstraintLayout layoutInfoDetails, ConstraintLayout layoutMoreDetails, LinearLayout llMfSipDetailContainer, RecyclerView rvBasketSipScheme, AppCompatTextView tvAmountLabel, AppCompatTextView tvBankAccNumberLabel, AppCompatTextView tvEndDate, AppCompatTextView tvExpand, AppCompatTextView tvInstallmentLabel, AppCompatTextView tvMandateIdLabel, AppCompatTextView tvMfStopSip, AppCompatTextView tvOrderNumberLabel, AppCompatTextView tvSipBankName, AppCompatTextView tvSipEndDate, AppCompatTextView tvSipMandateId, AppCompatTextView tvSipNoOfInstallment, AppCompatTextView tvSipOrderNumber, AppCompatTextView tvSipOrderStatusMessage, AppCompatTextView tvSipSchemeAmount, AppCompatTextView tvSipSchemeName, AppCompatTextView tvSipStartDate, AppCompatTextView tvTransDate, AppCompatTextView tvTransDateLabel, AppCompatTextView txStartDateLabel, AppCompatTextView txtInvestAmountLabel, AppCompatTextView txtStampDutyInfo, AppCompatTextView txtStampDutyInvestedAmount, AppCompatTextView txtStampDutyLabel, AppCompatTextView txtStampDutyTotalAmount, AppCompatTextView txtTotalAmountLabel) {
        super(obj, view, i);
        this.btnSipAction = btnSipAction;
        this.btnSipCancel = btnSipCancel;
        this.btnSipTransact = btnSipTransact;
        this.divider4 = divider4;
        this.divider5 = divider5;
        this.grpStampDuty = grpStampDuty;
        this.ivMfSipDetail = ivMfSipDetail;
        this.layoutInfoDetails = layoutInfoDetails;
        this.layoutMoreDetails = layoutMoreDetails;
        this.llMfSipDetailContainer = llMfSipDetailContainer;
        this.rvBasketSipScheme = rvBasketSipScheme;
        this.tvAmountLabel = tvAmountLabel;
        this.tvBankAccNumberLabel = tvBankAccNumberLabel;
        this.tvEndDate = tvEndDate;
        this.tvExpand = tvExpand;
        this.tvInstallmentLabel = tvInstallmentLabel;
        this.tvMandateIdLabel = tvMandateIdLabel;
        this.tvMfStopSip = tvMfStopSip;
        this.tvOrderNumberLabel = tvOrderNumberLabel;
        this.tvSipBankName = tvSipBankName;
        this.tvSipEndDate = tvSipEndDate;
        this.tvSipMandateId = tvSipMandateId;
        this.tvSipNoOfInstallment = tvSipNoOfInstallment;
        this.tvSipOrderNumber = tvSipOrderNumber;
        this.tvSipOrderStatusMessage = tvSipOrderStatusMessage;
        this.tvSipSchemeAmount = tvSipSchemeAmount;
        this.tvSipSchemeName = tvSipSchemeName;
        this.tvSipStartDate = tvSipStartDate;
        this.tvTransDate = tvTransDate;
        this.tvTransDateLabel = tvTransDateLabel;
        this.txStartDateLabel = txStartDateLabel;
        this.txtInvestAmountLabel = txtInvestAmountLabel;
        this.txtStampDutyInfo = txtStampDutyInfo;
        this.txtStampDutyInvestedAmount = txtStampDutyInvestedAmount;
        this.txtStampDutyLabel = txtStampDutyLabel;
        this.txtStampDutyTotalAmount = txtStampDutyTotalAmount;
        this.txtTotalAmountLabel = txtTotalAmountLabel;
    }

    /**
     * z is the attach-to-parent flag. With true, the inflated row is added to viewGroup at once.
     * With false, viewGroup only supplies layout params, which is the form a RecyclerView item
     * view needs.
     */
    @NonNull
    public static RowSipListLayoutV2Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowSipListLayoutV2Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // The cast holds only because this layout id maps to this binding type. Pointing it at
        // another layout would make the cast throw ClassCastException.
        return (RowSipListLayoutV2Binding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.row_sip_list_layout_v2, viewGroup, z, obj);
    }

    @NonNull
    public static RowSipListLayoutV2Binding inflate(@NonNull LayoutInflater layoutInflater) {
        // Gives no parent, so the root's layout_ attributes are not resolved against any container
        // until the view is later added to one.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RowSipListLayoutV2Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Same path as the three-argument form, fixed to a null parent and no attaching.
        return (RowSipListLayoutV2Binding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.row_sip_list_layout_v2, null, false, obj);
    }

    /**
     * Wraps a view that is already inflated instead of inflating a new one; view is expected to be
     * the root of row_sip_list_layout_v2.
     */
    public static RowSipListLayoutV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowSipListLayoutV2Binding bind(@NonNull View view, @Nullable Object obj) {
        // Uses the same layout id as inflate, so a view from a different layout is not taken as
        // this binding.
        return (RowSipListLayoutV2Binding) ViewDataBinding.bind(obj, view, R.layout.row_sip_list_layout_v2);
    }
}
