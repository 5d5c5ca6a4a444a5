/*
 * Binds a list-item layout to a CancelOtmItemViewModel. setViewModel stores the model, sets dirty
 * bit 0x1 and asks for a rebind. executeBindings later reads the item, the mandate amount and
 * isCancellationAllowed, and from them sets the texts, the cancel button's look and enabled state,
 * and tvMandateid's visibility. mDirtyFlags is the shared mutable state; after construction it is
 * read and changed only inside synchronized(this) blocks. invalidateAll sets bit 0x2, which
 * refreshes every view and also reinstalls the button's click callback. Clicks come back through
 * mCallback3 to _internalCallbackOnClick, which reads the view model at click time and forwards
 * its item to cancelClickListener.
 */
package com.welmero.financialplanning.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.generated.callback.OnClickListener;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

public class CancelOtmLayoutItemBindingImpl extends CancelOtmLayoutItemBinding implements OnClickListener.Listener {

    /**
     * No included layouts exist in this layout, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry no binding expression are located by id and placed in slots 7, 8 and 9 of
     * the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_maxdebit, 7);
        sViewsWithIds.put(R.id.tv_banktxt, 8);
        sViewsWithIds.put(R.id.divider, 9);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    /**
     * Single click callback for the cancel button, built once in the constructor with source id 1.
     * It can stay the same object across view model changes because the click handler reads the
     * view model only when a click arrives.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks root and fills a 10-slot array with the layout's views, which the private
     * constructor then unpacks.
     */
    public CancelOtmLayoutItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private CancelOtmLayoutItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts slots to the view types the base constructor takes. Slot 0 (the root
        // ConstraintLayout) and slot 5 (the view that shows the item message) are kept only in
        // this class.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[6]
                , (android.view.View) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (android.widget.LinearLayout) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
        // Clears the lookup tags that mapBindings used to find these bound views.
        this.btnCancel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvAcct.setTag(null);
        this.tvAmt.setTag(null);
        this.tvBank.setTag(null);
        this.tvMandateid.setTag(null);
        // Stores this binding on the root under the library's dataBinding key, so the library can
        // return this same binding for the root view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback3 = new com.welmero.financialplanning.generated.callback.OnClickListener(this, 1);
        // Must run after every field above is set. It replaces the initial -1 flags with the
        // full-refresh bit and schedules the first executeBindings, which also installs
        // mCallback3.
        invalidateAll();
    }

    /**
     * Stays true from any setter or invalidateAll until executeBindings has taken and cleared the
     * flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns rather than ORs 0x2; a pending 0x1 needs no keeping because every view update tests
     * mask 0x3, which includes 0x2.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * No observable fields are tracked, so no change notification ever leads to a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Only variable id 9 is accepted and passed to setViewModel; a value of another type fails the
     * cast with ClassCastException. Any other id returns false and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (9 == variableId) {
            setViewModel((com.welmero.financialplanning.sipmandate.CancelOtmItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is set before the dirty bit and the rebind request, so the next executeBindings
     * sees the new model. Null is accepted and binds as if cancellation were not allowed, with no
     * item.
     */
    @Override
    public void setViewModel(@Nullable com.welmero.financialplanning.sipmandate.CancelOtmItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    /**
     * Takes and clears mDirtyFlags under the lock, so a setter called during binding marks the
     * next pass instead of being lost. Example: after only setViewModel, dirtyFlags is 0x1, so the
     * views in the 0x3 blocks update but the click callback, gated on 0x2, is not reinstalled.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welmero.financialplanning.proguardExcluded.models.qsip.LstMandateDetails ModelLstDetail = null;
        java.lang.String CtMandateAmount = null;
        boolean ViewModelCancellationAllowed = false;
        java.lang.String ModelLstDetailMessage = null;
        java.lang.String ModelLstDetailMandateJourney = null;
        int tvMandateidandroidVisibilityGoneInt0TvMandateidAndroidVisibilityVisibleInt8 = 0;
        com.welmero.financialplanning.sipmandate.CancelOtmItemViewModel ViewModel = this.viewModel;
        java.lang.String javaLangStringRsSymbolTvAmtGetResourcesGetStringRIdRsSymbolCtMandateAmount = null;
        int btnCancelAndroidTextColor = 0;
        java.lang.String ModelLstDetailBankname = null;
        android.graphics.drawable.Drawable btnCancelAndroidBackgroundDrawableDrawable = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null view model leaves item and amount null and cancellation false.
            if (ViewModel != null) {
                // read ViewModel.item
                ModelLstDetail = ViewModel.getItem();
                // read ViewModel.mandateAmount
                CtMandateAmount = ViewModel.getMandateAmount();
                // read ViewModel.isCancellationAllowed()
                ViewModelCancellationAllowed = ViewModel.isCancellationAllowed();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (ViewModelCancellationAllowed) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }


            // With no item, the message, journey and bank name texts stay null and are bound as
            // null.
            if (ModelLstDetail != null) {
                // read ModelLstDetail.getMessage()
                ModelLstDetailMessage = ModelLstDetail.getMessage();
                // read ModelLstDetail.getMandateJourney()
                ModelLstDetailMandateJourney = ModelLstDetail.getMandateJourney();
                // read ModelLstDetail.getBankname()
                ModelLstDetailBankname = ModelLstDetail.getBankname();
            }
            // read (@string/Rs_symbol) + ( ) + (CtMandateAmount)
            javaLangStringRsSymbolTvAmtGetResourcesGetStringRIdRsSymbolCtMandateAmount = (tvAmt.getResources().getString(R.string.Rs_symbol)) + (" ") + (CtMandateAmount);
            // read ViewModelCancellationAllowed ? @color/orangecolor : @color/twenty_opacity
            btnCancelAndroidTextColor = getColorFromResource(btnCancel, ViewModelCancellationAllowed ? R.color.orangecolor : R.color.twenty_opacity);
            // read ViewModelCancellationAllowed ? @drawable/button_orange_background : @drawable/background_gray_rounded_border
            btnCancelAndroidBackgroundDrawableDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnCancel.getContext(), ViewModelCancellationAllowed ? R.drawable.button_orange_background : R.drawable.background_gray_rounded_border);
            // read ViewModelCancellationAllowed ? View.GONE : View.VISIBLE
            tvMandateidandroidVisibilityGoneInt0TvMandateidAndroidVisibilityVisibleInt8 = ViewModelCancellationAllowed ? View.GONE : View.VISIBLE;
        }
        // Applies the values above whenever the view model changed or everything was invalidated.
        // With cancellation allowed the button is orange and enabled and tvMandateid is gone;
        // otherwise the button is gray and disabled and tvMandateid is visible.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapter.setBackground(this.btnCancel, btnCancelAndroidBackgroundDrawableDrawable);
            this.btnCancel.setEnabled(ViewModelCancellationAllowed);
            this.btnCancel.setTextColor(btnCancelAndroidTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, ModelLstDetailMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAcct, ModelLstDetailMandateJourney);
            // Example: with amount "500" the text is the Rs_symbol string, a space, then 500.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmt, javaLangStringRsSymbolTvAmtGetResourcesGetStringRIdRsSymbolCtMandateAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBank, ModelLstDetailBankname);
            this.tvMandateid.setVisibility(tvMandateidandroidVisibilityGoneInt0TvMandateidAndroidVisibilityVisibleInt8);
        }
        // Only a full invalidation reinstalls the click callback; the callback does not hold the
        // view model, so view model changes need not touch it.
        if ((dirtyFlags & 0x2L) != 0) {

            InstrumentationCallbacks.setOnClickListenerCalled(this.btnCancel, mCallback3);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // ViewModel != null
        boolean ViewModelJavaLangObjectNull = false;
        // ViewModel
        com.welmero.financialplanning.sipmandate.CancelOtmItemViewModel ViewModel = this.viewModel;
        // ViewModel.cancelClickListener != null
        boolean ViewModelCancelClickListenerJavaLangObjectNull = false;
        // ViewModel.cancelClickListener.invoke(ViewModel.item)
        kotlin.Unit ViewModelCancelClickListenerInvokeViewModelItem = null;
        // ViewModel.item
        com.welmero.financialplanning.proguardExcluded.models.qsip.LstMandateDetails ViewModelItem = null;
        // ViewModel.cancelClickListener
        kotlin.jvm.functions.Function1<com.welmero.financialplanning.proguardExcluded.models.qsip.LstMandateDetails, kotlin.Unit> ViewModelCancelClickListener = null;


        // sourceId is not checked, since mCallback3 is the only callback. The click is dropped
        // when there is no view model or it has no cancelClickListener; otherwise the listener
        // gets the item read at this moment, which may be null, and its Unit result is discarded.
        ViewModelJavaLangObjectNull = (ViewModel) != (null);
        if (ViewModelJavaLangObjectNull) {


            ViewModelCancelClickListener = ViewModel.getCancelClickListener();

            ViewModelCancelClickListenerJavaLangObjectNull = (ViewModelCancelClickListener) != (null);
            if (ViewModelCancelClickListenerJavaLangObjectNull) {

                ViewModelItem = ViewModel.getItem();
                ViewModelCancelClickListenerInvokeViewModelItem = ViewModelCancelClickListener.invoke(ViewModelItem);
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;

}
