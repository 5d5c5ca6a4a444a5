/*
 * Binds the folio switch order confirmation screen to a FolioSwitchOrderConfirmationViewModel and
 * drives four included layouts: switch-out folio, switch-in folio, elss_layout and the order terms
 * checkbox. The constructor maps the inflated views into a 16-slot array and hands them to the
 * parent class. setViewModel and the change callbacks only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the object lock, reads the view
 * model's LiveData, re-registers observers, and updates the views and included bindings that the
 * bits select.
 */
package com.welmero.financialplanning.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welmero.financialplanning.BR;
import com.welmero.financialplanning.R;

public class FragmentFolioSwitchOrderConfirmationBindingImpl extends FragmentFolioSwitchOrderConfirmationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    static {
        // Sixteen slots, the same count the public constructor passes to mapBindings, so each
        // included layout and each id-mapped view gets its own index in the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // Includes under slot 0, the root layout, land at slot 8 (elss_layout) and slot 9
        // (order_placement_terms_checkbox). The private constructor casts exactly those slots to
        // ElssLayoutBinding and OrderPlacementTermsCheckboxBinding, so the two places must agree.
        sIncludes.setIncludes(0, 
            new String[] {"elss_layout", "order_placement_terms_checkbox"},
            new int[] {8, 9},
            new int[] {R.layout.elss_layout, R.layout.order_placement_terms_checkbox});
        // Includes under slot 1, the inner ConstraintLayout, land at slot 6 (switch-out) and slot
        // 7 (switch-in).
        sIncludes.setIncludes(1, 
            new String[] {"switchout_folio_view", "switchin_folio_view"},
            new int[] {6, 7},
            new int[] {R.layout.switchout_folio_view, R.layout.switchin_folio_view});
        // Views found by id go to slots 10 through 15. Slots 2 to 5 appear in neither table and
        // are cast below to textView62, textView63, textView64 and textView66.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView3, 10);
        sViewsWithIds.put(R.id.textView61, 11);
        // These ids come from the com.welmero.melroro R class, not this module's R.
        sViewsWithIds.put(com.welmero.melroro.R.id.card_folio, 12);
        sViewsWithIds.put(R.id.divider6, 13);
        sViewsWithIds.put(R.id.textView67, 14);
        sViewsWithIds.put(com.welmero.melroro.R.id.btnProceed, 15);
    }

    public FragmentFolioSwitchOrderConfirmationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentFolioSwitchOrderConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable local fields, matching cases 0 to 8 in onFieldChange.
        // Each cast fixes one slot to one parent field, so any change to the layout or to the
        // static tables must be mirrored in this argument order.
        super(bindingComponent, root, 9
            , (android.widget.Button) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.view.View) bindings[13]
            , (com.welmero.financialplanning.databinding.ElssLayoutBinding) bindings[8]
            , (com.welmero.financialplanning.databinding.SwitchinFolioViewBinding) bindings[7]
            , (com.welmero.financialplanning.databinding.SwitchoutFolioViewBinding) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.welmero.financialplanning.databinding.OrderPlacementTermsCheckboxBinding) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            );
        setContainedBinding(this.elssLayout);
        setContainedBinding(this.layoutSwitchIn);
        setContainedBinding(this.layoutSwitchOut);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.orderPlacementTermsLayout);
        this.textView62.setTag(null);
        this.textView63.setTag(null);
        this.textView64.setTag(null);
        this.textView66.setTag(null);
        // setRootTag records this binding on root, so it can later be looked up from the root
        // view.
        setRootTag(root);
        // Schedules the first full pass, so the views show the view model's state, or the null
        // defaults, once executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing replaces any pending bits with the single 0x400 bit. That
        // bit falls inside every mask in executeBindings and also triggers the one-time
        // setShowDetails(FALSE) call.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        // The included bindings are invalidated as well, so a full refresh reaches every nested
        // layout.
        layoutSwitchOut.invalidateAll();
        layoutSwitchIn.invalidateAll();
        elssLayout.invalidateAll();
        orderPlacementTermsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked first, under the lock. Otherwise the first included
        // binding that reports pending work makes the whole binding return true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutSwitchOut.hasPendingBindings()) {
            return true;
        }
        if (layoutSwitchIn.hasPendingBindings()) {
            return true;
        }
        if (elssLayout.hasPendingBindings()) {
            return true;
        }
        if (orderPlacementTermsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 9 is accepted, and it is routed to setViewModel. Any other id leaves
        // state unchanged and returns false.
        boolean variableSet = true;
        if (9 == variableId) {
            setViewModel((com.welmero.financialplanning.switchoption.FolioSwitchOrderConfirmationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welmero.financialplanning.switchoption.FolioSwitchOrderConfirmationViewModel viewModel) {
        // The field is written before bit 0x200 is set, so the next pass reads the new object.
        // 0x200 is part of all five view-model masks, so every LiveData source is re-read and
        // re-registered from it.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the same owner to each included binding ties their LiveData observation to the
        // same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        layoutSwitchOut.setLifecycleOwner(lifecycleOwner);
        layoutSwitchIn.setLifecycleOwner(lifecycleOwner);
        elssLayout.setLifecycleOwner(lifecycleOwner);
        orderPlacementTermsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an observable was registered under. Slots 1, 2, 3, 4 and 8 come
        // from the updateLiveDataRegistration calls in executeBindings, and slots 0, 5, 6 and 7
        // hold the included bindings. An id outside 0 to 8 returns false, so nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSwitchOut((com.welmero.financialplanning.databinding.SwitchoutFolioViewBinding) object, fieldId);
            case 1 :
                return onChangeViewModelSwitchInFolio((androidx.lifecycle.LiveData<com.welmero.financialplanning.switchoption.SwitchInFolioViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelSwitchOutFolio((androidx.lifecycle.LiveData<com.welmero.financialplanning.switchoption.SwitchOutFolioViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelIsInUnits((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelSwitchInAmount((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeOrderPlacementTermsLayout((com.welmero.financialplanning.databinding.OrderPlacementTermsCheckboxBinding) object, fieldId);
            case 6 :
                return onChangeLayoutSwitchIn((com.welmero.financialplanning.databinding.SwitchinFolioViewBinding) object, fieldId);
            case 7 :
                return onChangeElssLayout((com.welmero.financialplanning.databinding.ElssLayoutBinding) object, fieldId);
            case 8 :
                return onChangeViewModelSwitchInUnits((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSwitchOut(com.welmero.financialplanning.databinding.SwitchoutFolioViewBinding LayoutSwitchOut, int fieldId) {
        // Only a fieldId equal to BR._all sets bit 0x1; any other fieldId returns false. None of
        // the masks in executeBindings contains 0x1, so this bit only keeps hasPendingBindings
        // true until the next pass clears it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSwitchInFolio(androidx.lifecycle.LiveData<com.welmero.financialplanning.switchoption.SwitchInFolioViewModel> viewModelSwitchInFolio, int fieldId) {
        // Bit 0x2 falls under mask 0x602, so the next pass re-reads the switch-in folio and hands
        // it to layoutSwitchIn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSwitchOutFolio(androidx.lifecycle.LiveData<com.welmero.financialplanning.switchoption.SwitchOutFolioViewModel> viewModelSwitchOutFolio, int fieldId) {
        // Bit 0x4 falls under mask 0x604, so layoutSwitchOut receives the new switch-out folio.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsInUnits(androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsInUnits, int fieldId) {
        // Bit 0x8 falls under mask 0x608, which recomputes the visibility of all four text views.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSwitchInAmount(androidx.lifecycle.LiveData<java.lang.String> viewModelSwitchInAmount, int fieldId) {
        // Bit 0x10 falls under mask 0x610, which refreshes only the amount text in textView66.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOrderPlacementTermsLayout(com.welmero.financialplanning.databinding.OrderPlacementTermsCheckboxBinding OrderPlacementTermsLayout, int fieldId) {
        // Bit 0x20 works like 0x1, 0x40 and 0x80: no mask in executeBindings includes it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSwitchIn(com.welmero.financialplanning.databinding.SwitchinFolioViewBinding LayoutSwitchIn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeElssLayout(com.welmero.financialplanning.databinding.ElssLayoutBinding ElssLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSwitchInUnits(androidx.lifecycle.LiveData<java.lang.String> viewModelSwitchInUnits, int fieldId) {
        // Bit 0x100 falls under mask 0x700, which refreshes only the units text in textView63.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsInUnits = null;
        java.lang.Boolean viewModelIsInUnitsGetValue = null;
        com.welmero.financialplanning.switchoption.SwitchInFolioViewModel viewModelSwitchInFolioGetValue = null;
        int viewModelIsInUnitsViewGONEViewVISIBLE = 0;
        java.lang.String viewModelSwitchInAmountGetValue = null;
        java.lang.String viewModelSwitchInUnitsGetValue = null;
        int viewModelIsInUnitsViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSwitchInAmount = null;
        androidx.lifecycle.LiveData<com.welmero.financialplanning.switchoption.SwitchInFolioViewModel> viewModelSwitchInFolio = null;
        com.welmero.financialplanning.switchoption.FolioSwitchOrderConfirmationViewModel viewModel = this.viewModel;
        boolean viewModelIsInUnitsViewVISIBLEViewGONERead = false;
        androidx.lifecycle.LiveData<com.welmero.financialplanning.switchoption.SwitchOutFolioViewModel> viewModelSwitchOutFolio = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSwitchInUnits = null;
        com.welmero.financialplanning.switchoption.SwitchOutFolioViewModel viewModelSwitchOutFolioGetValue = null;

        // 0x71e is the union of the five masks below: 0x602, 0x604, 0x608, 0x610 and 0x700. When
        // only included-layout bits such as 0x20 are set, every read is skipped and the pass goes
        // straight to executeBindingsOn.
        if ((dirtyFlags & 0x71eL) != 0) {


                if ((dirtyFlags & 0x602L) != 0) {


                        // With a null view model the LiveData stays null, so the value read below
                        // stays null too.
                        if (viewModel != null) {
                            // read viewModel.getSwitchInFolio()
                            viewModelSwitchInFolio = viewModel.getSwitchInFolio();
                        }
                        // Registering under slot 1 routes later changes of this LiveData into
                        // onFieldChange case 1. The same pattern uses slot 2 for the switch-out
                        // folio, slot 3 for isInUnits, slot 4 for the amount and slot 8 for the
                        // units.
                        updateLiveDataRegistration(1, viewModelSwitchInFolio);


                        if (viewModelSwitchInFolio != null) {
                            // read viewModel.getSwitchInFolio().getValue()
                            viewModelSwitchInFolioGetValue = viewModelSwitchInFolio.getValue();
                        }
                }
                if ((dirtyFlags & 0x604L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.getSwitchOutFolio()
                            viewModelSwitchOutFolio = viewModel.getSwitchOutFolio();
                        }
                        updateLiveDataRegistration(2, viewModelSwitchOutFolio);


                        if (viewModelSwitchOutFolio != null) {
                            // read viewModel.getSwitchOutFolio().getValue()
                            viewModelSwitchOutFolioGetValue = viewModelSwitchOutFolio.getValue();
                        }
                }
            if ((dirtyFlags & 0x608L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.isInUnits()
                            viewModelIsInUnits = viewModel.isInUnits();
                        }
                        updateLiveDataRegistration(3, viewModelIsInUnits);


                        // safeUnbox turns a null Boolean, including the null view model or null
                        // LiveData case, into false, so an unknown state is treated as amount
                        // mode.
                        if (viewModelIsInUnits != null) {
                            // read viewModel.isInUnits().getValue()
                            viewModelIsInUnitsGetValue = viewModelIsInUnits.getValue();
                        }


                        // read safeUnbox(viewModel.isInUnits().getValue())
                        viewModelIsInUnitsViewVISIBLEViewGONERead = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsInUnitsGetValue);
                    // Bits 0x800 to 0x4000 record which branch of the ternaries applies, per the
                    // flag map. They are set only in this local copy and are never written back to
                    // mDirtyFlags.
                    if((dirtyFlags & 0x608L) != 0) {
                        if(viewModelIsInUnitsViewVISIBLEViewGONERead) {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                        }
                    }


                        // read safeUnbox(viewModel.isInUnits().getValue()) ? View.GONE : View.VISIBLE
                        viewModelIsInUnitsViewGONEViewVISIBLE = ViewDataBinding.safeUnbox(viewModelIsInUnitsGetValue) ? View.GONE : View.VISIBLE;


                        // read safeUnbox(viewModel.isInUnits().getValue()) ? View.VISIBLE : View.GONE
                        viewModelIsInUnitsViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(viewModelIsInUnitsGetValue) ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x610L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.getSwitchInAmount()
                            viewModelSwitchInAmount = viewModel.getSwitchInAmount();
                        }
                        updateLiveDataRegistration(4, viewModelSwitchInAmount);


                        if (viewModelSwitchInAmount != null) {
                            // read viewModel.getSwitchInAmount().getValue()
                            viewModelSwitchInAmountGetValue = viewModelSwitchInAmount.getValue();
                        }
                }
                if ((dirtyFlags & 0x700L) != 0) {


                        if (viewModel != null) {
                            // read viewModel.getSwitchInUnits()
                            viewModelSwitchInUnits = viewModel.getSwitchInUnits();
                        }
                        updateLiveDataRegistration(8, viewModelSwitchInUnits);


                        if (viewModelSwitchInUnits != null) {
                            // read viewModel.getSwitchInUnits().getValue()
                            viewModelSwitchInUnitsGetValue = viewModelSwitchInUnits.getValue();
                        }
                }
        }
        // Each value is applied under the same mask that read it, so a local that was not read,
        // and so still holds its null or 0 default, is never pushed to a view.
        if ((dirtyFlags & 0x602L) != 0) {

            this.layoutSwitchIn.setViewModel(viewModelSwitchInFolioGetValue);
        }
        // Only invalidateAll sets 0x400, so switch-out details are forced off on the first pass
        // and after each full invalidation, not on ordinary data changes.
        if ((dirtyFlags & 0x400L) != 0) {

            this.layoutSwitchOut.setShowDetails(java.lang.Boolean.FALSE);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            this.layoutSwitchOut.setViewModel(viewModelSwitchOutFolioGetValue);
        }
        // Example: if isInUnits holds true, textView62 and textView63 become VISIBLE and
        // textView64 and textView66 become GONE. With false or null the pairs swap, showing the
        // amount views.
        if ((dirtyFlags & 0x608L) != 0) {

            this.textView62.setVisibility(viewModelIsInUnitsViewVISIBLEViewGONE);
            this.textView63.setVisibility(viewModelIsInUnitsViewVISIBLEViewGONE);
            this.textView64.setVisibility(viewModelIsInUnitsViewGONEViewVISIBLE);
            this.textView66.setVisibility(viewModelIsInUnitsViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // The units text is refreshed whenever the 0x700 bits change, even while textView63 is
            // hidden in amount mode.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView63, viewModelSwitchInUnitsGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // Likewise textView66 takes the amount text, but it is visible only in amount mode.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView66, viewModelSwitchInAmountGetValue);
        }
        // The included bindings run their pending work right after this binding's updates, so the
        // values pushed into them above take effect in this same pass.
        executeBindingsOn(layoutSwitchOut);
        executeBindingsOn(layoutSwitchIn);
        executeBindingsOn(elssLayout);
        executeBindingsOn(orderPlacementTermsLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutSwitchOut
        flag 1 (0x2L): viewModel.switchInFolio
        flag 2 (0x4L): viewModel.switchOutFolio
        flag 3 (0x8L): viewModel.isInUnits
        flag 4 (0x10L): viewModel.switchInAmount
        flag 5 (0x20L): orderPlacementTermsLayout
        flag 6 (0x40L): layoutSwitchIn
        flag 7 (0x80L): elssLayout
        flag 8 (0x100L): viewModel.switchInUnits
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): invalidateAll, constant bindings
        flag 11 (0x800L): viewModel.isInUnits.getValue() is false
        flag 12 (0x1000L): viewModel.isInUnits.getValue() is true
        flag 13 (0x2000L): viewModel.isInUnits.getValue() is false
        flag 14 (0x4000L): viewModel.isInUnits.getValue() is true
    flag mapping end*/
}
