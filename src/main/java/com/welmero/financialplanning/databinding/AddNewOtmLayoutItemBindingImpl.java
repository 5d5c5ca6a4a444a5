/*
 * Concrete binding for add_new_otm_layout_item. It writes the view model's account number, bank
 * name and mandate amount into three text views, and keeps the checkbox and the view model's
 * ObservableBoolean selection in sync in both directions. Pending work is tracked in mDirtyFlags,
 * where 0x1 means the selection changed, 0x2 a new view model and 0x4 a full rebind. After a
 * change, requestRebind schedules executeBindings, which takes and clears the flags under the lock
 * and updates only the views those bits cover. The inverse listener copies checkbox taps back into
 * the view model.
 */
package com.welmero.financialplanning.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.sipmandate.AddNewOtmItemViewModel;

public class AddNewOtmLayoutItemBindingImpl extends AddNewOtmLayoutItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // this listener listens to the view on when they are checked, and sets the variable when necessary
    private InverseBindingListener tvStatusandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isSelected()
            //         is viewModel.isSelected().set(newValue)
            boolean newValue = tvStatus.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isSelected() != null
            boolean viewModelIsSelectedJavaLangObjectNull = false;
            // viewModel
            AddNewOtmItemViewModel viewModel = mViewModel;
            // viewModel.isSelected()
            androidx.databinding.ObservableBoolean viewModelIsSelected1 = null;


            // When there is no view model, or it has no selection observable, the tap is not
            // written back and only the checkbox changes.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelIsSelected1 = viewModel.isSelected();

                viewModelIsSelectedJavaLangObjectNull = (viewModelIsSelected1) != (null);
                if (viewModelIsSelectedJavaLangObjectNull) {




                    viewModelIsSelected1.set(((newValue) ? (true) : (false)));
                }
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Gives the views that no expression uses slots 5 to 9 of the bindings array; the bound
        // views in slots 1 to 4 and the root in slot 0 are found by their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_maxdebit, 5);
        sViewsWithIds.put(R.id.textView11, 6);
        sViewsWithIds.put(R.id.tv_banktxt, 7);
        sViewsWithIds.put(R.id.appCompatImageView2, 8);
        sViewsWithIds.put(R.id.tv_mandateid, 9);
    }

    public AddNewOtmLayoutItemBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 10 is the size of the bindings array: the root, four bound views and five id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private AddNewOtmLayoutItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // The single local field is the selection ObservableBoolean, registered as field 0 during
        // executeBindings.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.tvAcct.setTag(null);
        this.tvAmt.setTag(null);
        this.tvBank.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets the texts, the checked state
        // and the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both the 0x7 and 0x6 masks, so it triggers every block of
                // executeBindings, including the listener setup that only it enables.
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
        // Any variable id other than the view model's returns false, telling the caller this
        // layout does not declare that variable.
        boolean variableSet = true;
        // 9 is the id of the viewModel variable
        if (9 == variableId) {
            setViewModel((com.welmero.financialplanning.sipmandate.AddNewOtmItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welmero.financialplanning.sipmandate.AddNewOtmItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes executeBindings reread the item, the mandate amount and the selection
            // observable, but does not reattach the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the selection, is ever registered, so any other id returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelected(androidx.databinding.ObservableBoolean ViewModelSelected, int fieldId) {
        // ObservableBoolean.set reports its change with field id 0. Setting 0x1 then refreshes
        // only the checkbox, because 0x1 falls outside the 0x6 text mask.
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a flag raised while bindings run schedules a new pass
            // instead of being lost.
            mDirtyFlags = 0;
        }
        boolean androidDatabindingViewModelIsSelectedGet = false;
        com.welmero.financialplanning.sipmandate.AddNewOtmItemViewModel viewModel = mViewModel;
        java.lang.String viewModelMandateAmount = null;
        androidx.databinding.ObservableBoolean viewModelIsSelected = null;
        java.lang.String viewModelItemGetAccountNo = null;
        java.lang.String viewModelItemBankName = null;
        com.welmero.financialplanning.proguardExcluded.models.qsip.BankDetails viewModelItem = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // A selection change alone (0x1) skips this block, so the text views keep their
            // values; a new view model or a full rebind rereads them.
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.item
                    viewModelItem = viewModel.getItem();
                    // read viewModel.mandateAmount
                    viewModelMandateAmount = viewModel.getMandateAmount();
                }


                // A null item leaves account number and bank name null, which clears those two
                // text views.
                if (viewModelItem != null) {
                    // read viewModel.item.getAccountNo()
                    viewModelItemGetAccountNo = viewModelItem.getAccountNo();
                    // read viewModel.item.getBankName()
                    viewModelItemBankName = viewModelItem.getBankName();
                }
            }

                if (viewModel != null) {
                    // read viewModel.isSelected()
                    viewModelIsSelected = viewModel.isSelected();
                }
                // Moves the change watch to the current view model's selection, so toggles on a
                // replaced view model no longer mark this binding dirty.
                updateRegistration(0, viewModelIsSelected);



                // With no view model or no observable the checkbox is set unchecked, since the
                // value stays at its false default.
                if (viewModelIsSelected != null) {
                    // read viewModel.isSelected().get()
                    androidDatabindingViewModelIsSelectedGet = viewModelIsSelected.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAcct, viewModelItemGetAccountNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmt, viewModelMandateAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBank, viewModelItemBankName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.tvStatus, androidDatabindingViewModelIsSelectedGet);
        }
        // Only a full rebind attaches the inverse listener. A later setViewModel sets 0x2, which
        // skips this, and the listener still works because it reads mViewModel at tap time.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.tvStatus, (android.widget.CompoundButton.OnCheckedChangeListener)null, tvStatusandroidCheckedAttrChanged);
        }
    }
}
