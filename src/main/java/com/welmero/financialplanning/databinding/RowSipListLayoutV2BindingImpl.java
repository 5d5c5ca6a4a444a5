/*
 * Concrete binding for the SIP row layout: it collects the layout's views into an array and hands
 * them to the parent's fields, and keeps no bindable variables or expressions. sViewsWithIds tells
 * ViewDataBinding.mapBindings which array slot each view id fills, and slot 0 is the root
 * CardView. Because nothing is bound, the dirty-flag cycle only records that a rebind was asked
 * for. invalidateAll sets a flag and requestRebind schedules a pass, then executeBindings clears
 * the flag without touching any view.
 */
package com.welmero.financialplanning.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welmero.financialplanning.R;

public class RowSipListLayoutV2BindingImpl extends RowSipListLayoutV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final CardView mboundView0;

    public RowSipListLayoutV2BindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // 38 is the root plus the 37 identified views; the array must be at least the largest slot
        // (37) plus one.
        this(component, view, ViewDataBinding.mapBindings(component, view, 38, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked on this, like every other access to mDirtyFlags, so the read never interleaves
        // with invalidateAll or executeBindings.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this class uses; any non-zero value counts as a pending
            // rebind.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // No variables are declared, so any id and value is accepted and ignored.
        return true;
    }

    static {
        // Maps each view id to its slot in the array passed to the private constructor; a slot
        // changed here must also be changed in that constructor's objs indices.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_sip_scheme_name,1);
        sViewsWithIds.put(R.id.tv_sip_scheme_amount,2);
        sViewsWithIds.put(R.id.tvTransDate,3);
        sViewsWithIds.put(R.id.tvInstallmentLabel,4);
        sViewsWithIds.put(R.id.tvAmountLabel,5);
        sViewsWithIds.put(R.id.tvTransDateLabel,6);
        sViewsWithIds.put(R.id.tv_sip_no_of_installment,7);
        sViewsWithIds.put(R.id.tv_mf_stop_sip,8);
        sViewsWithIds.put(R.id.ll_mf_sip_detail_container,9);
        sViewsWithIds.put(R.id.tvExpand,10);
        sViewsWithIds.put(R.id.iv_mf_sip_detail,11);
        sViewsWithIds.put(R.id.layoutMoreDetails,12);
        sViewsWithIds.put(R.id.rv_basket_sip_scheme,13);
        sViewsWithIds.put(R.id.divider4,14);
        sViewsWithIds.put(R.id.layoutInfoDetails,15);
        sViewsWithIds.put(R.id.tv_sip_start_date,16);
        sViewsWithIds.put(R.id.txStartDateLabel,17);
        sViewsWithIds.put(R.id.tvEndDate,18);
        sViewsWithIds.put(R.id.tv_sip_end_date,19);
        sViewsWithIds.put(R.id.tvMandateIdLabel,20);
        sViewsWithIds.put(R.id.tv_sip_mandate_id,21);
        sViewsWithIds.put(R.id.tvOrderNumberLabel,22);
        sViewsWithIds.put(R.id.tv_sip_order_number,23);
        sViewsWithIds.put(R.id.tvBankAccNumberLabel,24);
        sViewsWithIds.put(R.id.tv_sip_bank_name,25);
        sViewsWithIds.put(R.id.txtTotalAmountLabel,26);
        sViewsWithIds.put(R.id.txtStampDutyTotalAmount,27);
        sViewsWithIds.put(R.id.txtStampDutyLabel,28);
        sViewsWithIds.put(R.id.txtStampDutyInfo,29);
        sViewsWithIds.put(R.id.txtInvestAmountLabel,30);
        sViewsWithIds.put(R.id.txtStampDutyInvestedAmount,31);
        sViewsWithIds.put(R.id.grpStampDuty,32);
        sViewsWithIds.put(R.id.divider5,33);
        sViewsWithIds.put(R.id.tv_sip_order_status_message,34);
        sViewsWithIds.put(R.id.btn_sip_action,35);
        sViewsWithIds.put(R.id.btn_sip_transact,36);
        sViewsWithIds.put(R.id.btn_sip_cancel,37);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, which makes hasPendingBindings false until the
            // next invalidateAll.
            this.mDirtyFlags = 0;
        }
    }

    private RowSipListLayoutV2BindingImpl(DataBindingComponent component, View view, Object[] objs) {
        // Each objs index must match the slot that sViewsWithIds gives that view. For example,
        // btn_sip_action sits at 35 and objs[35] goes to btnSipAction. The next two parameters
        // take objs[37] and objs[36], because btn_sip_cancel is at 37 and btn_sip_transact is at
        // 36.
        super(component, view, 0, (AppCompatButton) objs[35], (AppCompatButton) objs[37], (AppCompatButton) objs[36], (View) objs[14], (View) objs[33], (Group) objs[32], (AppCompatImageView) objs[11], (ConstraintLayout) objs[15], (ConstraintLayout) objs[12], (LinearLayout) objs[9], (RecyclerView) objs[13], (AppCompatTextView) objs[5], (AppCompatTextView) objs[24], (AppCompatTextView) objs[18], (AppCompatTextView) objs[10], (AppCompatTextView) objs[4], (AppCompatTextView) objs[20], (AppCompatTextView) objs[8], (AppCompatTextView) objs[22], (AppCompatTextView) objs[25], (AppCompatTextView) objs[19], (AppCompatTextView) objs[21], (AppCompatTextView) objs[7], (AppCompatTextView) objs[23], (AppCompatTextView) objs[34], (AppCompatTextView) objs[2], (AppCompatTextView) objs[1], (AppCompatTextView) objs[16], (AppCompatTextView) objs[3], (AppCompatTextView) objs[6], (AppCompatTextView) objs[17], (AppCompatTextView) objs[30], (AppCompatTextView) objs[29], (AppCompatTextView) objs[31], (AppCompatTextView) objs[28], (AppCompatTextView) objs[27], (AppCompatTextView) objs[26]);
        this.mboundView0 = (CardView) objs[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so later lookups from the root view find this instance
        // rather than creating another.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty so that the first pending-bindings check and rebind take place.
        invalidateAll();
    }
}
