/*
 * Fills one mandate card from a MandateItemViewModel. From the model's item it reads account,
 * bank, mandate id and status text; from the model itself it reads the amount, a status color and
 * a clickable flag, then pushes all of these into the card's views. A setter marks a dirty bit and
 * requests a rebind, and executeBindings takes and clears the bits under the lock, updating views
 * only when the model or a full invalidation is pending. A single callback with source id 1 sends
 * taps on the inner layout to the click listener along with the current model.
 */
package com.welmero.financialplanning.databinding;

import app.text.AppUiHelper;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welmero.financialplanning.R;

public class NewLayoutOtmItemBindingImpl extends NewLayoutOtmItemBinding implements com.welmero.financialplanning.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views with an id but no binding expression still get slots 8 to 11 in the bindings
        // array, so the base class can expose them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_maxdebit, 8);
        sViewsWithIds.put(R.id.textView11, 9);
        sViewsWithIds.put(R.id.tv_banktxt, 10);
        sViewsWithIds.put(R.id.appCompatImageView2, 11);
    }

    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * Maps the card into a twelve-slot array, indices 0 to 11, which matches the slot numbers used
     * in the cast list below.
     */
    public NewLayoutOtmItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private NewLayoutOtmItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is registered; the arguments follow
        // the base constructor's order, so slot 11 becomes appCompatImageView2 and slot 5 becomes
        // tvStatus.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.imgArrow.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAcct.setTag(null);
        this.tvAmt.setTag(null);
        this.tvBank.setTag(null);
        this.tvMandateid.setTag(null);
        this.tvStatus.setTag(null);
        // Lets a lookup on the card's root view return this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback6 = new com.welmero.financialplanning.generated.callback.OnClickListener(this, 1);
        // Replaces the initial all-set flags with 0x4 and schedules the first fill of the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the click listener and id 9 is the view model; any other id is rejected
        // with false and nothing is stored.
        if (2 == variableId) {
            setClickListener((kotlin.jvm.functions.Function1<com.welmero.financialplanning.sipmandate.MandateItemViewModel, java.lang.Object>) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.welmero.financialplanning.sipmandate.MandateItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable kotlin.jvm.functions.Function1<com.welmero.financialplanning.sipmandate.MandateItemViewModel, java.lang.Object> ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 lies outside the 0x6 mask that executeBindings checks, so a new listener
            // causes no view update; it still takes effect because the click handler reads
            // mClickListener when the tap happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.welmero.financialplanning.sipmandate.MandateItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the next pass re-reads every value from the
            // new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and the clear happen together under the lock, so a setter that runs during the
        // view updates leaves its bit for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelItemAccountnumber = null;
        java.lang.String viewModelMandateAmount = null;
        boolean viewModelClickable = false;
        java.lang.String viewModelItemBankname = null;
        java.lang.String appUtilsConcatStringsMandateViewModelItemMandateid = null;
        int viewModelDecorateMandateStatusViewContextIntValue = 0;
        java.lang.String viewModelItemMandatestatus = null;
        java.lang.String viewModelItemMandateid = null;
        int viewModelClickableImgArrowViewVISIBLEImgArrowViewGONE = 0;
        com.welmero.financialplanning.proguardExcluded.models.qsip.LstMandateDetails viewModelItem = null;
        com.welmero.financialplanning.sipmandate.MandateItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model every value keeps its default: null strings, status color 0
                // and clickable false, so the arrow is hidden and the row is not clickable.
                if (viewModel != null) {
                    // read viewModel.item
                    viewModelItem = viewModel.getItem();
                    // read viewModel.decorateMandateStatus(getRoot().getContext())
                    viewModelDecorateMandateStatusViewContextIntValue = viewModel.decorateMandateStatus(getRoot().getContext());
                    // read viewModel.mandateAmount
                    viewModelMandateAmount = viewModel.getMandateAmount();
                    // read viewModel.isClickable()
                    viewModelClickable = viewModel.isClickable();
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelClickable) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // If the model has no item, account, bank, mandate id and status stay null, while
                // amount, color and clickable still come from the model.
                if (viewModelItem != null) {
                    // read viewModel.item.mandatestatus
                    viewModelItemMandatestatus = viewModelItem.getMandatestatus();
                    // read viewModel.item.mandateid
                    viewModelItemMandateid = viewModelItem.getMandateid();
                    // read viewModel.item.accountnumber
                    viewModelItemAccountnumber = viewModelItem.getAccountnumber();
                    // read viewModel.item.bankname
                    viewModelItemBankname = viewModelItem.getBankname();
                }


                // read viewModel.clickable ? View.VISIBLE : View.GONE
                viewModelClickableImgArrowViewVISIBLEImgArrowViewGONE = ((viewModelClickable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read "Mandate # " + viewModel.item.mandateid
                appUtilsConcatStringsMandateViewModelItemMandateid = AppUiHelper.concatStrings("Mandate # ", viewModelItemMandateid);
        }
        // For example, a clickable model makes imgArrow VISIBLE and the inner layout focusable and
        // clickable; a non-clickable model gives arrow GONE, focusable false and clickable false.
        if ((dirtyFlags & 0x6L) != 0) {

            this.imgArrow.setVisibility(viewModelClickableImgArrowViewVISIBLEImgArrowViewGONE);
            this.mboundView1.setFocusable(viewModelClickable);
            // The adapter both installs mCallback6 and applies the clickable flag, so the listener
            // stays attached even when the row is made not clickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView1, mCallback6, viewModelClickable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAcct, viewModelItemAccountnumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmt, viewModelMandateAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBank, viewModelItemBankname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMandateid, appUtilsConcatStringsMandateViewModelItemMandateid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, viewModelItemMandatestatus);
            // The status text color is the int that the model's decorateMandateStatus returns for
            // the root view's context.
            this.tvStatus.setTextColor(viewModelDecorateMandateStatusViewContextIntValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickListener
        kotlin.jvm.functions.Function1<com.welmero.financialplanning.sipmandate.MandateItemViewModel, java.lang.Object> clickListener = mClickListener;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // viewModel
        com.welmero.financialplanning.sipmandate.MandateItemViewModel viewModel = mViewModel;



        // Only one callback exists, so sourceId is not checked; a set listener receives the
        // current model, which may be null, and its result is discarded.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {


            clickListener.invoke(viewModel);
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L): viewModel.clickable is false
        flag 4 (0x10L): viewModel.clickable is true
    flag mapping end*/
}
