/*
 * Connects a fragment layout rooted in a CoordinatorLayout to a FolioSwitchViewModel through the
 * AndroidX data binding library. The constructor maps the inflated views into seven slots, hands
 * them to the parent binding and marks the binding dirty. setViewModel and changes of the observed
 * LiveData only set bits in mDirtyFlags and request a rebind. executeBindings later snapshots
 * those bits, re-reads switchOutFolioModel and pushes its current value into the included
 * switch-out binding, whose own pending work it then runs. Every read and write of the flags
 * happens under the object's monitor.
 */
package com.welmero.financialplanning.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welmero.financialplanning.R;

public class FragmentFolioSwitchSelectSwitchinBindingImpl extends FragmentFolioSwitchSelectSwitchinBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root at 0, the layout holding the include at 1, the included binding at
        // 2 and four id-mapped views at 3 to 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The view in slot 1 holds one include of switchout_folio_view, and that include's binding
        // object is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"switchout_folio_view"},
            new int[] {2},
            new int[] {R.layout.switchout_folio_view});
        // Lists views that have an id but no binding expression; mapBindings puts each one into
        // its listed slot so the constructor can cast it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.collapsing_toolbar, 3);
        sViewsWithIds.put(R.id.textView60, 4);
        sViewsWithIds.put(R.id.btnSearch, 5);
        sViewsWithIds.put(com.welmero.melroro.R.id.list, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @Nullable
    private final com.welmero.financialplanning.databinding.SwitchoutFolioViewBinding mboundView1;

    public FragmentFolioSwitchSelectSwitchinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the filled slot array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentFolioSwitchSelectSwitchinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; only field 0, the switchOutFolioModel
        // LiveData, is registered in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.welmero.financialplanning.databinding.SwitchoutFolioViewBinding) bindings[2];
        // Links the included binding to this one so that its rebinds are driven from here.
        setContainedBinding(this.mboundView1);
        this.searchLayout.setTag(null);
        setRootTag(root);
        // Leaves only the constant flag 0x4 set, which still falls inside the 0x7 mask, so the
        // first pass reads the view model and sets showDetails.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so it has work to run when executeBindingsOn reaches it.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is accepted; any other id returns false and changes nothing, and a
        // value of another type makes the cast throw.
        if (9 == variableId) {
            setViewModel((com.welmero.financialplanning.switchoption.FolioSwitchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welmero.financialplanning.switchoption.FolioSwitchViewModel ViewModel) {
        // The field is assigned before the flag is set, so the pass that the flag triggers sees
        // the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property 9 changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData bound inside the included layout is observed for the same
        // lifetime.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the LiveData registered by updateLiveDataRegistration(0, ...) in
            // executeBindings.
            case 0 :
                return onChangeViewModelSwitchOutFolioModel((androidx.lifecycle.LiveData<com.welmero.financialplanning.switchoption.SwitchOutFolioViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSwitchOutFolioModel(androidx.lifecycle.LiveData<com.welmero.financialplanning.switchoption.SwitchOutFolioViewModel> ViewModelSwitchOutFolioModel, int fieldId) {
        // Only fieldId 0 sets the dirty bit and returns true; any other id is ignored and causes
        // no rebind.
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
        synchronized(this) {
            // Snapshot and reset happen under the lock, so a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welmero.financialplanning.switchoption.FolioSwitchViewModel viewModel = mViewModel;
        com.welmero.financialplanning.switchoption.SwitchOutFolioViewModel viewModelSwitchOutFolioModelGetValue = null;
        androidx.lifecycle.LiveData<com.welmero.financialplanning.switchoption.SwitchOutFolioViewModel> viewModelSwitchOutFolioModel = null;

        // For example, setViewModel sets 0x2; 0x2 & 0x7 is nonzero, so the LiveData is fetched
        // again from the new view model.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.switchOutFolioModel
                    viewModelSwitchOutFolioModel = viewModel.getSwitchOutFolioModel();
                }
                // Called even with null, which drops the observer of the previous LiveData when
                // the view model is cleared or replaced.
                updateLiveDataRegistration(0, viewModelSwitchOutFolioModel);


                if (viewModelSwitchOutFolioModel != null) {
                    // read viewModel.switchOutFolioModel.getValue()
                    viewModelSwitchOutFolioModelGetValue = viewModelSwitchOutFolioModel.getValue();
                }
        }
        // Only invalidateAll sets 0x4, so showDetails is forced true on each full refresh and not
        // on each data change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setShowDetails(true);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null view model or a null LiveData value passes null to the included binding.
            this.mboundView1.setViewModel(viewModelSwitchOutFolioModelGetValue);
        }
        // Runs the included binding's pending work now, in the same pass.
        executeBindingsOn(mboundView1);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.switchOutFolioModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
