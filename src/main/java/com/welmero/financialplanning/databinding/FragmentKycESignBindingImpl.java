/*
 * Binds the KYC e-sign layout's root and its one button to a KycESignViewModel, so that a click on
 * the button calls onProceedClicked on that view model. The constructor maps both views, tags the
 * root with this binding and calls invalidateAll to queue a rebind. executeBindings then takes and
 * clears mDirtyFlags under the lock. It hands the click callback to the button only when the
 * full-rebind bit is set. Setting the view model needs no view update, because the click handler
 * reads mViewModel when the click happens.
 */
package com.welmero.financialplanning.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.welmero.financialplanning.fragments.mfKycNew.esign.KycESignViewModel;
import com.welmero.financialplanning.generated.callback.OnClickListener;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

public class FragmentKycESignBindingImpl extends FragmentKycESignBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    /**
     * Bit 1 marks a view-model change and bit 2 a full rebind. The start value -1 sets every bit,
     * but invalidateAll in the constructor overwrites it with 2.
     */
    private long mDirtyFlags = -1L;

    public FragmentKycESignBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // mapBindings fills a 2-slot array. As the casts in the private constructor expect, slot 0
        // holds the root and slot 1 the button.
        this(component, view, mapBindings(component, view, 2, sIncludes, sViewsWithIds));
    }

    private FragmentKycESignBindingImpl(DataBindingComponent component, View view, Object arguments[]) {
        super(component, view, 0, (Button) arguments[1]);
        button2.setTag(null);
        mboundView0 = (ConstraintLayout) arguments[0];
        mboundView0.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Id 1 comes back as sourceId in _internalCallbackOnClick. There is only one callback, so
        // that method never checks it.
        mCallback16 = new OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 instead of OR-ing it in also drops bit 1, since a full rebind covers a
            // view-model change.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 9 is accepted. Any other id returns false, so the caller knows the
        // value was ignored.
        if (9 != variableId)
            variableSet = false;
        else
            setViewModel((com.welmero.financialplanning.fragments.mfKycNew.esign.KycESignViewModel) variable);
        return variableSet;
    }

    public void setViewModel(@Nullable com.welmero.financialplanning.fragments.mfKycNew.esign.KycESignViewModel tViewModel) {
        mViewModel = tViewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The listener is handed over on a full rebind only, not on every view-model change.
        if ((dirtyFlags & 2L) != 0L)
            InstrumentationCallbacks.setOnClickListenerCalled(button2, mCallback16);
    }

    public void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        com.welmero.financialplanning.fragments.mfKycNew.esign.KycESignViewModel viewModel = this.mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        // With no view model set, a click does nothing instead of throwing.
        viewModelJavaLangObjectNull = viewModel != null;
        if (viewModelJavaLangObjectNull)
            viewModel.onProceedClicked();
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
