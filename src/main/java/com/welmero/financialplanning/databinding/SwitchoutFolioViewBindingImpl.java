/*
 * Fills a switch-out folio card from a SwitchOutFolioViewModel and shows or hides a details block
 * from a nullable Boolean. Each setter sets a dirty bit (0x1 for showDetails, 0x2 for viewModel)
 * and requests a rebind, and invalidateAll sets 0x4 to refresh everything. executeBindings takes
 * and clears the bits under the lock and computes visibility when showDetails or a full refresh is
 * pending. It reads the view model's getters and the Rs_symbol resource when the view model or a
 * full refresh is pending, and only then writes the results to the views.
 */
package com.welmero.financialplanning.databinding;

import app.text.AppUiHelper;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welmero.financialplanning.R;

public class SwitchoutFolioViewBindingImpl extends SwitchoutFolioViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 9 to 22 of the 23-slot array are found by layout id, three of them through a
        // different R class; slots 0 to 8 hold the root and the eight views that executeBindings
        // writes, and they have no entry here.
        sViewsWithIds.put(R.id.rl_two_login, 9);
        sViewsWithIds.put(R.id.cardView5, 10);
        sViewsWithIds.put(com.welmero.melroro.R.id.txtSchemeType, 11);
        sViewsWithIds.put(R.id.constraintLayout6, 12);
        sViewsWithIds.put(R.id.textView48, 13);
        sViewsWithIds.put(R.id.textView39, 14);
        sViewsWithIds.put(R.id.textView40, 15);
        sViewsWithIds.put(com.welmero.melroro.R.id.txtTotalAmountTitle, 16);
        sViewsWithIds.put(R.id.constraintLayout7, 17);
        sViewsWithIds.put(R.id.textView44, 18);
        sViewsWithIds.put(R.id.textView45, 19);
        sViewsWithIds.put(com.welmero.melroro.R.id.txtRedeemableAmountTitle, 20);
        sViewsWithIds.put(R.id.divider2, 21);
        sViewsWithIds.put(R.id.textView51, 22);
    }
    // views
    @NonNull
    private final LinearLayout mboundView2;
    /**
     * Slot 8 holds the folio-number text; like the LinearLayout in slot 2, it has no public field
     * and is used only inside this class.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;

    public SwitchoutFolioViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private SwitchoutFolioViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor's parameters; for example slot
        // 0 becomes layoutSwitchOut and slot 1 becomes txtSchemeName, so a wrong index stores the
        // wrong view in a field or throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.view.View) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            );
        // The tags on bound views are reset to null after mapping; the root's tag is cleared here
        // through the layoutSwitchOut field.
        this.layoutSwitchOut.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.txtPledgeUnits.setTag(null);
        this.txtRedemableAmount.setTag(null);
        this.txtRedemableUnits.setTag(null);
        this.txtSchemeName.setTag(null);
        this.txtTotalAmnt.setTag(null);
        this.txtTotalUnits.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x4, so the first pass fills every view even
        // before any variable is set.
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
        // Variable id 8 is showDetails and 9 is viewModel; other ids return false, and a value of
        // the wrong type throws at its cast.
        boolean variableSet = true;
        // 8: showDetails, 9: viewModel
        if (8 == variableId) {
            setShowDetails((java.lang.Boolean) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.welmero.financialplanning.switchoption.SwitchOutFolioViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowDetails(@Nullable java.lang.Boolean ShowDetails) {
        this.mShowDetails = ShowDetails;
        synchronized(this) {
            // OR-ing keeps any other pending bit; bit 0x1 is checked only by the visibility step.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.welmero.financialplanning.switchoption.SwitchOutFolioViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 drives only the text step, so setting a new view model leaves the details
            // visibility as it was.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no fields are observed; changes inside the view model reach the
        // views only through setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter called during this pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showDetails = mShowDetails;
        double viewModelTotalUnits = 0.0;
        java.lang.String stringXViewModelTotalUnitsJavaLangDouble = null;
        com.welmero.financialplanning.switchoption.SwitchOutFolioViewModel viewModel = mViewModel;
        java.lang.String txtTotalAmntResourcesGetStringRRsSymbol = null;
        int showDetailsViewVISIBLEViewGONE = 0;
        java.lang.String viewModelDisplayTotalAmount = null;
        java.lang.String viewModelFolioNumber = null;
        java.lang.String stringXViewModelFolioNumberJavaLangString = null;
        java.lang.String viewModelSwitchableUnits = null;
        java.lang.String viewModelSwitchableAmount = null;
        java.lang.String txtRedemableAmountResourcesGetStringRRsSymbol = null;
        java.lang.String viewModelDisplayPledgeUnits = null;
        java.lang.String viewModelName = null;

        // Mask 0x5 means showDetails changed or a full refresh is pending; safeUnbox turns null
        // into false, so null or FALSE gives GONE and TRUE gives VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {

            if (androidx.databinding.ViewDataBinding.safeUnbox(showDetails)) {
                dirtyFlags |= 0x10L;
            } else {
                dirtyFlags |= 0x8L;
            }
            showDetailsViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(showDetails) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Mask 0x6 means the view model changed or a full refresh is pending; with a null view
        // model the getters are skipped, totalUnits stays 0.0 and the string values stay null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.totalUnits
                    viewModelTotalUnits = viewModel.getTotalUnits();
                    // read viewModel.displayTotalAmount
                    viewModelDisplayTotalAmount = viewModel.getDisplayTotalAmount();
                    // read viewModel.folioNumber
                    viewModelFolioNumber = viewModel.getFolioNumber();
                    // read viewModel.switchableUnits
                    viewModelSwitchableUnits = viewModel.getSwitchableUnits();
                    // read viewModel.switchableAmount
                    viewModelSwitchableAmount = viewModel.getSwitchableAmount();
                    // read viewModel.displayPledgeUnits
                    viewModelDisplayPledgeUnits = viewModel.getDisplayPledgeUnits();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }


                // read Double.toString(viewModel.totalUnits)
                stringXViewModelTotalUnitsJavaLangDouble = java.lang.Double.toString(viewModelTotalUnits);
                // read @string/Rs_symbol
                txtTotalAmntResourcesGetStringRRsSymbol = this.txtTotalAmnt.getResources().getString(R.string.Rs_symbol);
                // read @string/Rs_symbol
                txtRedemableAmountResourcesGetStringRRsSymbol = this.txtRedemableAmount.getResources().getString(R.string.Rs_symbol);
            // read AppUiHelper.concatStrings("Folio number ", viewModel.folioNumber)
            stringXViewModelFolioNumberJavaLangString = AppUiHelper.concatStrings("Folio number ", viewModelFolioNumber);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Applies the visibility computed above to the LinearLayout in slot 2.
            this.mboundView2.setVisibility(showDetailsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The folio line is the result of AppUiHelper.concatStrings with the "Folio number "
            // prefix, computed in the 0x6 block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, stringXViewModelFolioNumberJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPledgeUnits, viewModelDisplayPledgeUnits);
            // Both amount texts are the Rs_symbol string, a space, then the amount; for example a
            // switchable amount of "5,000" becomes the symbol, a space and "5,000". The resource
            // is read again on every pass that handles the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRedemableAmount, txtRedemableAmountResourcesGetStringRRsSymbol + " " + viewModelSwitchableAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRedemableUnits, viewModelSwitchableUnits);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSchemeName, viewModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTotalAmnt, txtTotalAmntResourcesGetStringRRsSymbol + " " + viewModelDisplayTotalAmount);
            // Units are formatted by Double.toString, so 12.5 shows as "12.5", a whole 100 as
            // "100.0", and a null view model as "0.0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTotalUnits, stringXViewModelTotalUnitsJavaLangDouble);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): showDetails
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): showDetails ? View.VISIBLE : View.GONE
        flag 4 (0x10L): showDetails ? View.VISIBLE : View.GONE
    flag mapping end*/
}
