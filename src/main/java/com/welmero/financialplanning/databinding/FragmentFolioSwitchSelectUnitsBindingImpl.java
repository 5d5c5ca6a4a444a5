/*
 * Binds the switch-units fragment layout to a FolioSwitchSelectUnitsViewModel. It shows the
 * switch-out and switch-in folios through two included bindings and ties a text field two ways to
 * the switchValue LiveData. The constructor maps fourteen view slots and marks the binding dirty.
 * setViewModel, the three observed LiveData fields and the included bindings only set bits in
 * mDirtyFlags and request a rebind. executeBindings snapshots those bits, re-reads only the
 * LiveData whose masks match, pushes the values into the included bindings and the text field, and
 * then runs the included bindings. Text typed into the field travels back through
 * mboundView2androidTextAttrChanged into switchValue.
 */
package com.welmero.financialplanning.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welmero.financialplanning.R;

public class FragmentFolioSwitchSelectUnitsBindingImpl extends FragmentFolioSwitchSelectUnitsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: the root at 0, the ConstraintLayout holding the includes at 1, the bound
        // text field at 2, the switch-out and switch-in bindings at 3 and 4, and nine id-mapped
        // views at 5 to 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The view in slot 1 includes switchout_folio_view into slot 3 and switchin_folio_view
        // into slot 4; the three arrays are matched by position.
        sIncludes.setIncludes(1, 
            new String[] {"switchout_folio_view", "switchin_folio_view"},
            new int[] {3, 4},
            new int[] {R.layout.switchout_folio_view,
                R.layout.switchin_folio_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView61, 5);
        sViewsWithIds.put(com.welmero.melroro.R.id.card_folio, 6);
        sViewsWithIds.put(R.id.textView29, 7);
        sViewsWithIds.put(com.welmero.melroro.R.id.radioGroup, 8);
        sViewsWithIds.put(com.welmero.melroro.R.id.rbAll, 9);
        sViewsWithIds.put(com.welmero.melroro.R.id.rbPartialUnits, 10);
        sViewsWithIds.put(com.welmero.melroro.R.id.rbPartialAmount, 11);
        sViewsWithIds.put(com.welmero.melroro.R.id.etEnterUnits, 12);
        sViewsWithIds.put(com.welmero.melroro.R.id.btnProceed, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * This is the only view with a two-way binding; its text mirrors viewModel.switchValue.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.switchValue.getValue()
            //         is viewModel.switchValue.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.switchValue
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSwitchValue = null;
            // viewModel
            com.welmero.financialplanning.switchoption.FolioSwitchSelectUnitsViewModel viewModel = mViewModel;
            // viewModel.switchValue != null
            boolean viewModelSwitchValueJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // If the view model or its switchValue is null, the typed text is dropped and nothing
            // is stored.
            if (viewModelJavaLangObjectNull) {


                viewModelSwitchValue = viewModel.getSwitchValue();

                viewModelSwitchValueJavaLangObjectNull = (viewModelSwitchValue) != (null);
                if (viewModelSwitchValueJavaLangObjectNull) {




                    // Setting the LiveData makes its observer mark flag 0x4, so the same string
                    // comes back through setText; TextViewBindingAdapter.setText leaves the view
                    // alone when the text already matches, which stops this from looping.
                    viewModelSwitchValue.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public FragmentFolioSwitchSelectUnitsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentFolioSwitchSelectUnitsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields, matching the cases in onFieldChange. The view arguments follow the
        // parent constructor's parameter order, so rbPartialAmount takes slot 11 before
        // rbPartialUnits takes slot 10.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.welmero.financialplanning.databinding.SwitchinFolioViewBinding) bindings[4]
            , (com.welmero.financialplanning.databinding.SwitchoutFolioViewBinding) bindings[3]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Links both included bindings to this one so that their rebinds are driven from here.
        setContainedBinding(this.layoutSwitchIn);
        setContainedBinding(this.layoutSwitchOut);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Leaves only flag 0x40, which lies inside every inner mask in executeBindings, so the
        // first pass reads all three LiveData fields and installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // Both included bindings are invalidated too, so they have work to run when
        // executeBindingsOn reaches them.
        layoutSwitchOut.invalidateAll();
        layoutSwitchIn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true when this binding or either included binding still has changes that have
        // not been applied.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is accepted; any other id returns false and changes nothing, and a
        // value of another type makes the cast throw.
        if (9 == variableId) {
            setViewModel((com.welmero.financialplanning.switchoption.FolioSwitchSelectUnitsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welmero.financialplanning.switchoption.FolioSwitchSelectUnitsViewModel ViewModel) {
        // Assigned before the flag so the pass reads the new view model; 0x20 lies in the 0x62,
        // 0x64 and 0x68 masks, so all three LiveData fields are fetched again from it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the same owner, so LiveData bound inside them is observed for
        // the same lifetime.
        layoutSwitchOut.setLifecycleOwner(lifecycleOwner);
        layoutSwitchIn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects which observed object changed, and each handler sets its own bit
        // from the flag mapping below.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSwitchOut(((com.welmero.financialplanning.databinding.SwitchoutFolioViewBinding) object), fieldId);
            case 1 :
                return onChangeViewModelSwitchOutFolio(((androidx.lifecycle.LiveData<com.welmero.financialplanning.switchoption.SwitchOutFolioViewModel>) object), fieldId);
            case 2 :
                return onChangeViewModelSwitchValue(((androidx.lifecycle.MutableLiveData<java.lang.String>) object), fieldId);
            case 3 :
                return onChangeViewModelSwitchInFolio(((androidx.lifecycle.LiveData<com.welmero.financialplanning.switchoption.SwitchInFolioViewModel>) object), fieldId);
            case 4 :
                return onChangeLayoutSwitchIn(((com.welmero.financialplanning.databinding.SwitchinFolioViewBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSwitchOut(com.welmero.financialplanning.databinding.SwitchoutFolioViewBinding LayoutSwitchOut, int fieldId) {
        // In each handler, only fieldId 0 marks the binding dirty and returns true; any other id
        // is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSwitchOutFolio(androidx.lifecycle.LiveData<com.welmero.financialplanning.switchoption.SwitchOutFolioViewModel> ViewModelSwitchOutFolio, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSwitchValue(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSwitchValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSwitchInFolio(androidx.lifecycle.LiveData<com.welmero.financialplanning.switchoption.SwitchInFolioViewModel> ViewModelSwitchInFolio, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSwitchIn(com.welmero.financialplanning.databinding.SwitchinFolioViewBinding LayoutSwitchIn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock, so changes during the pass set bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSwitchValueGetValue = null;
        com.welmero.financialplanning.switchoption.SwitchOutFolioViewModel viewModelSwitchOutFolioGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSwitchValue = null;
        com.welmero.financialplanning.switchoption.FolioSwitchSelectUnitsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.welmero.financialplanning.switchoption.SwitchInFolioViewModel> viewModelSwitchInFolio = null;
        com.welmero.financialplanning.switchoption.SwitchInFolioViewModel viewModelSwitchInFolioGetValue = null;
        androidx.lifecycle.LiveData<com.welmero.financialplanning.switchoption.SwitchOutFolioViewModel> viewModelSwitchOutFolio = null;

        // Outer guard; each inner mask combines one LiveData bit with 0x20 for the view model and
        // 0x40 for a full refresh.
        if ((dirtyFlags & 0x7eL) != 0) {


            // Example: a new switchOutFolio value sets 0x2; 0x2 & 0x62 is nonzero while 0x2 & 0x64
            // and 0x2 & 0x68 are zero, so only this LiveData is read and only layoutSwitchOut gets
            // a new view model.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.switchOutFolio
                        viewModelSwitchOutFolio = viewModel.getSwitchOutFolio();
                    }
                    // Registering null when there is no view model removes the observer from the
                    // previous LiveData.
                    updateLiveDataRegistration(1, viewModelSwitchOutFolio);


                    if (viewModelSwitchOutFolio != null) {
                        // read viewModel.switchOutFolio.getValue()
                        viewModelSwitchOutFolioGetValue = viewModelSwitchOutFolio.getValue();
                    }
            }
            // Same pattern for switchValue with bit 0x4, feeding the text field.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.switchValue
                        viewModelSwitchValue = viewModel.getSwitchValue();
                    }
                    updateLiveDataRegistration(2, viewModelSwitchValue);


                    if (viewModelSwitchValue != null) {
                        // read viewModel.switchValue.getValue()
                        viewModelSwitchValueGetValue = viewModelSwitchValue.getValue();
                    }
            }
            // Same pattern for switchInFolio with bit 0x8, feeding layoutSwitchIn.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.switchInFolio
                        viewModelSwitchInFolio = viewModel.getSwitchInFolio();
                    }
                    updateLiveDataRegistration(3, viewModelSwitchInFolio);


                    if (viewModelSwitchInFolio != null) {
                        // read viewModel.switchInFolio.getValue()
                        viewModelSwitchInFolioGetValue = viewModelSwitchInFolio.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.layoutSwitchIn.setViewModel(viewModelSwitchInFolioGetValue);
        }
        // Only a full refresh reaches this block: it forces showDetails true on the switch-out
        // card and attaches the inverse listener as the field's text watcher, with no before, on
        // or after callbacks.
        if ((dirtyFlags & 0x40L) != 0) {

            this.layoutSwitchOut.setShowDetails(true);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.layoutSwitchOut.setViewModel(viewModelSwitchOutFolioGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // A null view model or a null LiveData value passes null here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSwitchValueGetValue);
        }
        // The included bindings run last, after they have received their new view models in this
        // pass.
        executeBindingsOn(layoutSwitchOut);
        executeBindingsOn(layoutSwitchIn);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutSwitchOut
        flag 1 (0x2L): viewModel.switchOutFolio
        flag 2 (0x4L): viewModel.switchValue
        flag 3 (0x8L): viewModel.switchInFolio
        flag 4 (0x10L): layoutSwitchIn
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
