/*
 * Binds the mandate list screen to a MandateListViewModel. It shows either a scrolling list
 * container or an empty-state container, chosen by the model's emptyStateVisible LiveData, and it
 * routes two button clicks to the model. Setters and LiveData changes set bits in mDirtyFlags and
 * request a rebind; executeBindings later takes and clears those bits under the lock and updates
 * only the views they cover. The constructor must call invalidateAll so the first pass attaches
 * the click listeners, because listeners are set only when bit 0x4 is present.
 */
package com.welmero.financialplanning.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welmero.financialplanning.R;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

/**
 * Implements OnClickListener.Listener so both callback objects can hand clicks back to this
 * binding along with their source id.
 */
public class MandateListFragmentBindingImpl extends MandateListFragmentBinding implements com.welmero.financialplanning.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views with an id but no binding expression still get a slot from mapBindings, so the
        // RecyclerView lands at index 5 and the base class can expose it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerItems, 5);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    /**
     * mCallback11 carries source id 1 and is attached to the cancel button; mCallback12 carries
     * source id 2 and is attached to mboundView4. The numbers in the field names differ from the
     * ids passed to the constructor.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * Maps the inflated tree into a six-slot array, indices 0 to 5, and hands it to the private
     * constructor, which casts each slot to its view type.
     */
    public MandateListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MandateListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed slot, used for the emptyStateVisible
        // LiveData; the button at index 2 and the RecyclerView at index 5 go to the base class
        // fields.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Clears the mapping tag on each view that has a binding expression.
        this.btnCancelMandate.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view under the data binding tag id, so a later lookup on
        // the root returns this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback12 = new com.welmero.financialplanning.generated.callback.OnClickListener(this, 2);
        mCallback11 = new com.welmero.financialplanning.generated.callback.OnClickListener(this, 1);
        // mDirtyFlags starts at -1 with every bit set; invalidateAll replaces that with just 0x4
        // and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any other pending bits, but 0x4 alone still
                // passes every 0x7 check, so a full pass recomputes visibility and re-attaches the
                // listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is accepted, and it is stored as the view model; any other id stores
        // nothing and returns false.
        if (9 == variableId) {
            setViewModel((com.welmero.financialplanning.sipmandate.MandateListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welmero.financialplanning.sipmandate.MandateListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is inside the 0x7 mask, so the next pass re-reads emptyStateVisible from the
            // new model and moves the LiveData registration to it; it does not touch the click
            // listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed slot, the one registered in executeBindings; any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmptyStateVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyStateVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEmptyStateVisible, int fieldId) {
        // Only fieldId 0 dirties bit 0x1, and returning true makes the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a change that arrives while the
        // views are being updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelEmptyStateVisibleGetValue = false;
        boolean viewModelEmptyStateVisibleViewPagerNestedScrollViewAndroidxDatabindingViewDataBindingSafeUnboxViewModelEmptyStateVisibleValue = false;
        int viewModelEmptyStateVisibleViewPagerNestedScrollViewAndroidxDatabindingViewDataBindingSafeUnboxViewModelEmptyStateVisibleValueViewGONEViewVISIBLE = 0;
        int viewModelEmptyStateVisibleViewPagerNestedScrollViewLinearLayoutAndroidxDatabindingViewDataBindingSafeUnboxViewModelEmptyStateVisibleValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmptyStateVisible = null;
        com.welmero.financialplanning.sipmandate.MandateListViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                // With no view model the LiveData stays null, and registering null at slot 0 drops
                // any observer left over from an earlier model.
                if (viewModel != null) {
                    // read viewModel.emptyStateVisible
                    viewModelEmptyStateVisible = viewModel.getEmptyStateVisible();
                }
                updateLiveDataRegistration(0, viewModelEmptyStateVisible);


                // safeUnbox turns both a missing LiveData and a null value into false, so by
                // default the list container shows and the empty-state container hides.
                if (viewModelEmptyStateVisible != null) {
                    // read viewModel.emptyStateVisible.getValue()
                    viewModelEmptyStateVisibleGetValue = viewModelEmptyStateVisible.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emptyStateVisible.getValue())
                viewModelEmptyStateVisibleViewPagerNestedScrollViewAndroidxDatabindingViewDataBindingSafeUnboxViewModelEmptyStateVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyStateVisibleGetValue);
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelEmptyStateVisibleViewPagerNestedScrollViewAndroidxDatabindingViewDataBindingSafeUnboxViewModelEmptyStateVisibleValue) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emptyStateVisible.getValue()) ? View.GONE : View.VISIBLE
                viewModelEmptyStateVisibleViewPagerNestedScrollViewAndroidxDatabindingViewDataBindingSafeUnboxViewModelEmptyStateVisibleValueViewGONEViewVISIBLE = ((viewModelEmptyStateVisibleViewPagerNestedScrollViewAndroidxDatabindingViewDataBindingSafeUnboxViewModelEmptyStateVisibleValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.emptyStateVisible.getValue()) ? View.VISIBLE : View.GONE
                viewModelEmptyStateVisibleViewPagerNestedScrollViewLinearLayoutAndroidxDatabindingViewDataBindingSafeUnboxViewModelEmptyStateVisibleValueViewVISIBLEViewGONE = ((viewModelEmptyStateVisibleViewPagerNestedScrollViewAndroidxDatabindingViewDataBindingSafeUnboxViewModelEmptyStateVisibleValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full invalidation (0x4); a setViewModel alone (0x2)
        // skips this block, and the callbacks read mViewModel at click time, so a later model
        // still receives clicks.
        if ((dirtyFlags & 0x4L) != 0) {

            // Attaches callback 11 to the cancel button and callback 12 to mboundView4 through
            // InstrumentationCallbacks.setOnClickListenerCalled.
            InstrumentationCallbacks.setOnClickListenerCalled(this.btnCancelMandate, mCallback11);
            InstrumentationCallbacks.setOnClickListenerCalled(this.mboundView4, mCallback12);
        }
        // The two containers always get opposite visibility. If emptyStateVisible is true,
        // mboundView1 is GONE and mboundView3 is VISIBLE; if it is false or null, mboundView1 is
        // VISIBLE and mboundView3 is GONE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setVisibility(viewModelEmptyStateVisibleViewPagerNestedScrollViewAndroidxDatabindingViewDataBindingSafeUnboxViewModelEmptyStateVisibleValueViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(viewModelEmptyStateVisibleViewPagerNestedScrollViewLinearLayoutAndroidxDatabindingViewDataBindingSafeUnboxViewModelEmptyStateVisibleValueViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from the cancel button and 2 from mboundView4; the view model is read
        // fresh on each click, and a click with no model set does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel
                com.welmero.financialplanning.sipmandate.MandateListViewModel viewModel1 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;


                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {




                    viewModel1.openCancelMandateDialog();
                }
                break;
            }
            case 2: {
                // viewModel
                com.welmero.financialplanning.sipmandate.MandateListViewModel viewModel2 = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull2 = false;


                viewModelJavaLangObjectNull2 = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull2) {


                    viewModel2.openBanksListToAddMandate();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyStateVisible
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L): safeUnbox(viewModel.emptyStateVisible.getValue()) is false
        flag 4 (0x10L): safeUnbox(viewModel.emptyStateVisible.getValue()) is true
        flag 5 (0x20L): safeUnbox(viewModel.emptyStateVisible.getValue()) is false
        flag 6 (0x40L): safeUnbox(viewModel.emptyStateVisible.getValue()) is true
    flag mapping end*/
}
