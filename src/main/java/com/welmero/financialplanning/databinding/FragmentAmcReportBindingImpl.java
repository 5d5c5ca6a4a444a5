/*
 * Implements the AMC report binding: it maps the inflated layout's views, observes five LiveData
 * values from AmcReportViewModel, and pushes them into the date labels, the hint visibilities and
 * the switch between the report controls and an empty-state view. Observed changes, setViewModel
 * and invalidateAll only set bits in mDirtyFlags and call requestRebind; executeBindings later
 * snapshots and clears those bits and refreshes only the views whose bit groups are set. Clicks on
 * the AMC hint, the email button and the empty view's call-to-action all route through
 * _internalCallbackOnClick by source id. The two included bindings share the lifecycle owner,
 * invalidation and the execute pass.
 */
package com.welmero.financialplanning.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.generated.callback.OnClickListener;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

/**
 * Implementing OnClickListener.Listener lets the three OnClickListener instances call back into
 * _internalCallbackOnClick with their source ids.
 */
public class FragmentAmcReportBindingImpl extends FragmentAmcReportBinding implements OnClickListener.Listener {

    /**
     * The root (slot 0) includes reports_error_view at slot 8 and empty_view at slot 9; 15 is the
     * total slot count and must match the size passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView01 is the included empty_view binding, held only privately; its root visibility
     * follows emptyStateVisible.
     */
    @Nullable
    private final com.welmero.financialplanning.databinding.EmptyViewBinding mboundView01;
    /**
     * The ints passed when these are built (1, 2, 3) are the sourceId switched on in
     * _internalCallbackOnClick: 1 for tvAmcHint, 2 for btnEmail, 3 for the empty view's
     * call-to-action.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    /**
     * Bits: 0x1 endDate, 0x2 selectedAmc, 0x4 viewStatus, 0x8 emptyStateVisible, 0x10
     * selectedFolio, 0x20 startDate, 0x40 viewModel replaced, 0x80 full invalidation. Starting at
     * -1, with every bit set, keeps hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0,
                new String[] {"reports_error_view", "empty_view"},
                new int[] {8, 9},
                new int[] {R.layout.reports_error_view, R.layout.empty_view});
        // These views have ids but no bound expressions; slots 10 to 14 let the base class fields
        // for them be filled all the same.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutAmc, 10);
        sViewsWithIds.put(R.id.spinnerAmc, 11);
        sViewsWithIds.put(R.id.layoutFolio, 12);
        sViewsWithIds.put(R.id.spinnerFolio, 13);
        sViewsWithIds.put(R.id.appCompatTextView161, 14);
    }


    /**
     * mapBindings walks the layout once and returns an array indexed by slot (0 root, 1 to 7 bound
     * views, 8 and 9 includes, 10 to 14 id-only views), which the private constructor unpacks.
     */
    public FragmentAmcReportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentAmcReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, ids 0 to 5 as dispatched in onFieldChange;
        // every cast index must match the slot assigned when the layout was mapped.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[11]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.welmero.financialplanning.databinding.ReportsErrorViewBinding) bindings[8]
            );
        // mapBindings found these views by their binding tags; the tags are cleared once the views
        // are captured.
        this.btnDownload.setTag(null);
        this.btnEmail.setTag(null);
        this.btnEndDate.setTag(null);
        this.btnStartDate.setTag(null);
        this.cardView3.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.welmero.financialplanning.databinding.EmptyViewBinding) bindings[9];
        // Registering each include as a contained binding ties it to this binding's rebind flow.
        setContainedBinding(this.mboundView01);
        this.tvAmcHint.setTag(null);
        this.tvFolioHint.setTag(null);
        setContainedBinding(this.viewStatus);
        // Storing this binding under the dataBinding tag lets a later lookup on the root view
        // return this same instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.mCallback15 = new OnClickListener(this, 3);
        this.mCallback13 = new OnClickListener(this, 1);
        this.mCallback14 = new OnClickListener(this, 2);
        // Called last, after every field and listener is set, because it schedules the first
        // executeBindings, which reads all of them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock that guards every write to mDirtyFlags; the
        // included bindings keep their own flags and are asked after the lock is released.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewStatus.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x80 alone is enough because every mask tested in executeBindings
                // contains 0x80, so the next pass refreshes all views and reattaches the click
                // listeners.
                mDirtyFlags = 0x80L;
        }
        viewStatus.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9, the same id setViewModel passes to notifyPropertyChanged, is
        // accepted; any other id returns false and changes nothing, and a wrong type for id 9
        // fails at the cast.
        if (9 == variableId) {
            setViewModel((com.welmero.financialplanning.reports.amcreports.AmcReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.welmero.financialplanning.reports.amcreports.AmcReportViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x40 is in every data mask (0xc1, 0xc2, 0xc8, 0xd0, 0xe0), so a new model, or null,
            // re-reads all five LiveData values and moves the observers to the new instances.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.viewStatus.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration, so each case's cast must
        // match the type registered under that id; returning true marks the binding for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEndDate((androidx.lifecycle.MutableLiveData<com.welmero.financialplanning.reports.amcreports.DateViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedAmc((androidx.lifecycle.MutableLiveData<com.welmero.financialplanning.reports.amcreports.AmcFundViewModel>) object, fieldId);
            case 2 :
                return onChangeViewStatus((com.welmero.financialplanning.databinding.ReportsErrorViewBinding) object, fieldId);
            case 3 :
                return onChangeViewModelEmptyStateVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelSelectedFolio((androidx.lifecycle.MutableLiveData<com.welmero.financialplanning.reports.amcreports.AmcFolioFundViewModel>) object, fieldId);
            case 5 :
                return onChangeViewModelStartDate((androidx.lifecycle.MutableLiveData<com.welmero.financialplanning.reports.amcreports.DateViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEndDate(androidx.lifecycle.MutableLiveData<com.welmero.financialplanning.reports.amcreports.DateViewModel> ViewModelEndDate, int fieldId) {
        // fieldId 0 means the observed object changed as a whole, which is how a LiveData update
        // arrives; any other id returns false and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedAmc(androidx.lifecycle.MutableLiveData<com.welmero.financialplanning.reports.amcreports.AmcFundViewModel> ViewModelSelectedAmc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewStatus(com.welmero.financialplanning.databinding.ReportsErrorViewBinding ViewStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyStateVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEmptyStateVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedFolio(androidx.lifecycle.MutableLiveData<com.welmero.financialplanning.reports.amcreports.AmcFolioFundViewModel> ViewModelSelectedFolio, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartDate(androidx.lifecycle.MutableLiveData<com.welmero.financialplanning.reports.amcreports.DateViewModel> ViewModelStartDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change arriving during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each group's locals are computed and read only under the same mask, so a group that is
        // not dirty leaves its views untouched.
        boolean viewModelSelectedAmcIsNull = false;
        boolean viewModelSelectedFolioIsNull = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmptyStateVisible = null;
        java.lang.Boolean viewModelEmptyStateVisibleGetValue = null;
        com.welmero.financialplanning.reports.amcreports.AmcFundViewModel viewModelSelectedAmcGetValue = null;
        boolean viewModelEmptyStateVisibleViewGONEViewVISIBLE = false;
        androidx.lifecycle.LiveData<com.welmero.financialplanning.reports.amcreports.AmcFolioFundViewModel> viewModelSelectedFolio = null;
        com.welmero.financialplanning.reports.amcreports.AmcFolioFundViewModel viewModelSelectedFolioGetValue = null;
        int viewModelSelectedAmcTvAmcHintAndroidVisibilityVISIBLEViewGONE = 0;
        int viewModelEmptyStateVisibleTvAmcHintAndroidVisibilityVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<com.welmero.financialplanning.reports.amcreports.AmcFundViewModel> viewModelSelectedAmc = null;
        java.lang.String viewModelEndDateGetDisplayDate = null;
        androidx.lifecycle.LiveData<com.welmero.financialplanning.reports.amcreports.DateViewModel> viewModelEndDate = null;
        androidx.lifecycle.LiveData<com.welmero.financialplanning.reports.amcreports.DateViewModel> viewModelStartDate = null;
        int viewModelEmptyStateVisibleViewGONEViewVISIBLEBVISIBLEViewGONE = 0;
        java.lang.String viewModelStartDateGetDisplayDate = null;
        int viewModelSelectedFolioTvFolioHintAndroidVisibilityVISIBLEViewGONE = 0;
        com.welmero.financialplanning.reports.amcreports.DateViewModel viewModelEndDateGetValue = null;
        com.welmero.financialplanning.reports.amcreports.DateViewModel viewModelStartDateGetValue = null;
        com.welmero.financialplanning.reports.amcreports.AmcReportViewModel viewModel = this.viewModel;

        // 0xc1 is endDate (0x1) plus viewModel (0x40) plus full invalidation (0x80); every later
        // block follows this pattern with its own bit.
        if ((dirtyFlags & 0xc1L) != 0) {


                if (viewModel != null) {
                    // read viewModel.endDate
                    viewModelEndDate = viewModel.getEndDate();
                }
                // Registering under id 0 moves the observer onto the current endDate LiveData, or
                // drops it when the model is null, so later updates come back through
                // onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelEndDate);


                if (viewModelEndDate != null) {
                    // read viewModel.endDate.getValue()
                    viewModelEndDateGetValue = viewModelEndDate.getValue();
                }


                // With no model, no LiveData or no value, the display text stays null, and
                // btnEndDate is given null text.
                if (viewModelEndDateGetValue != null) {
                    // read viewModel.endDate.getValue().getDisplayDate()
                    viewModelEndDateGetDisplayDate = viewModelEndDateGetValue.getDisplayDate();
                }
        }
        if ((dirtyFlags & 0xc2L) != 0) {


                if (viewModel != null) {
                    // read viewModel.selectedAmc
                    viewModelSelectedAmc = viewModel.getSelectedAmc();
                }
                updateLiveDataRegistration(1, viewModelSelectedAmc);


                if (viewModelSelectedAmc != null) {
                    // read viewModel.selectedAmc.getValue()
                    viewModelSelectedAmcGetValue = viewModelSelectedAmc.getValue();
                }


                // The hint shows only while nothing is chosen: a null selectedAmc value gives
                // VISIBLE, any selection gives GONE.
                viewModelSelectedAmcIsNull = (viewModelSelectedAmcGetValue) == (null);
            if((dirtyFlags & 0xc2L) != 0) {
                if(viewModelSelectedAmcIsNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read viewModelSelectedAmcIsNull ? View.VISIBLE : View.GONE
                viewModelSelectedAmcTvAmcHintAndroidVisibilityVISIBLEViewGONE = ((viewModelSelectedAmcIsNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xc8L) != 0) {


                if (viewModel != null) {
                    // read viewModel.emptyStateVisible
                    viewModelEmptyStateVisible = viewModel.getEmptyStateVisible();
                }
                updateLiveDataRegistration(3, viewModelEmptyStateVisible);


                if (viewModelEmptyStateVisible != null) {
                    // read viewModel.emptyStateVisible.getValue()
                    viewModelEmptyStateVisibleGetValue = viewModelEmptyStateVisible.getValue();
                }


                // read safeUnbox(viewModel.emptyStateVisible.getValue())
                viewModelEmptyStateVisibleViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyStateVisibleGetValue);
            if((dirtyFlags & 0xc8L) != 0) {
                if(viewModelEmptyStateVisibleViewGONEViewVISIBLE) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            if((dirtyFlags & 0xc8L) != 0) {
                if(viewModelEmptyStateVisibleViewGONEViewVISIBLE) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read safeUnbox(viewModel.emptyStateVisible.getValue()) ? View.GONE : View.VISIBLE
                viewModelEmptyStateVisibleViewGONEViewVISIBLEBVISIBLEViewGONE = ((viewModelEmptyStateVisibleViewGONEViewVISIBLE) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read safeUnbox(viewModel.emptyStateVisible.getValue()) ? View.VISIBLE : View.GONE
                viewModelEmptyStateVisibleTvAmcHintAndroidVisibilityVISIBLEViewGONE = ((viewModelEmptyStateVisibleViewGONEViewVISIBLE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xd0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.selectedFolio
                    viewModelSelectedFolio = viewModel.getSelectedFolio();
                }
                updateLiveDataRegistration(4, viewModelSelectedFolio);


                if (viewModelSelectedFolio != null) {
                    // read viewModel.selectedFolio.getValue()
                    viewModelSelectedFolioGetValue = viewModelSelectedFolio.getValue();
                }


                // Same rule as the AMC hint: tvFolioHint is VISIBLE only while the selectedFolio
                // value is null.
                viewModelSelectedFolioIsNull = (viewModelSelectedFolioGetValue) == (null);
            if((dirtyFlags & 0xd0L) != 0) {
                if(viewModelSelectedFolioIsNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read viewModelSelectedFolioIsNull ? View.VISIBLE : View.GONE
                viewModelSelectedFolioTvFolioHintAndroidVisibilityVISIBLEViewGONE = ((viewModelSelectedFolioIsNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xe0 is startDate (0x20) with 0x40 and 0x80; this block mirrors the endDate one for
        // btnStartDate.
        if ((dirtyFlags & 0xe0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.startDate
                    viewModelStartDate = viewModel.getStartDate();
                }
                updateLiveDataRegistration(5, viewModelStartDate);


                if (viewModelStartDate != null) {
                    // read viewModel.startDate.getValue()
                    viewModelStartDateGetValue = viewModelStartDate.getValue();
                }


                if (viewModelStartDateGetValue != null) {
                    // read viewModel.startDate.getValue().getDisplayDate()
                    viewModelStartDateGetDisplayDate = viewModelStartDateGetValue.getDisplayDate();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xc8L) != 0) {

            // When emptyStateVisible is true, the download and email buttons and cardView3 become
            // GONE and the empty view's root VISIBLE; false or null gives the reverse, so only one
            // of the two is shown.
            this.btnDownload.setVisibility(viewModelEmptyStateVisibleViewGONEViewVISIBLEBVISIBLEViewGONE);
            this.btnEmail.setVisibility(viewModelEmptyStateVisibleViewGONEViewVISIBLEBVISIBLEViewGONE);
            this.cardView3.setVisibility(viewModelEmptyStateVisibleViewGONEViewVISIBLEBVISIBLEViewGONE);
            this.mboundView01.getRoot().setVisibility(viewModelEmptyStateVisibleTvAmcHintAndroidVisibilityVISIBLEViewGONE);
        }
        // Runs only on full invalidation (0x80), because these listeners and the empty view's
        // text, image and message come from resources and do not depend on the model; setViewModel
        // alone does not redo them.
        if ((dirtyFlags & 0x80L) != 0) {

            InstrumentationCallbacks.setOnClickListenerCalled(this.btnEmail, mCallback14);
            this.mboundView01.setEmptyViewCtaClickListener(mCallback15);
            // The strings are resolved from the root view's resources each time this block runs.
            this.mboundView01.setEmptyViewCtaText(getRoot().getResources().getString(R.string.open_account));
            this.mboundView01.setEmptyViewImage(R.drawable.ic_graphic_no_statement);
            this.mboundView01.setEmptyViewMsg(getRoot().getResources().getString(R.string.no_statement_msg));
            InstrumentationCallbacks.setOnClickListenerCalled(this.tvAmcHint, mCallback13);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnEndDate, viewModelEndDateGetDisplayDate);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnStartDate, viewModelStartDateGetDisplayDate);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.tvAmcHint.setVisibility(viewModelSelectedAmcTvAmcHintAndroidVisibilityVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.tvFolioHint.setVisibility(viewModelSelectedFolioTvFolioHintAndroidVisibilityVISIBLEViewGONE);
        }
        // Included bindings are flushed last, in this same pass, so their pending changes apply
        // together with the parent's.
        androidx.databinding.ViewDataBinding.executeBindingsOn(viewStatus);
        androidx.databinding.ViewDataBinding.executeBindingsOn(mboundView01);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read at click time, so after setViewModel(null) clicks with source 2 or 3
        // do nothing.
        com.welmero.financialplanning.reports.amcreports.AmcReportViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 3: {
                // if viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onStartInvestingClicked();
                }
                break;
            }
            case 1: {
                // Source 1 forwards the hint's click to the AMC spinner, opening it as if it were
                // tapped directly; this case needs no model.
                if (this.spinnerAmc != null) {
                    spinnerAmc.performClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onEmailClicked();
                }
                break;
            }
        }
    }
}
