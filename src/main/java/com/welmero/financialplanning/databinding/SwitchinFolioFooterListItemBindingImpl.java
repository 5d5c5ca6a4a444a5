/*
 * Binds the footer button: its text comes from the view model's getLabel(Context), and its clicks
 * go to whatever clickListener holds. mDirtyFlags uses three bits: 1 for clickListener, 2 for
 * viewModel and 4 for a full invalidation. The setters set their bit and call requestRebind, and
 * executeBindings copies and clears the bits under the lock before it touches views. The
 * OnClickListener built in the constructor calls back into _internalCallbackOnClick, which reads
 * clickListener at click time, so replacing the callback needs no view update.
 */
package com.welmero.financialplanning.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.welmero.financialplanning.generated.callback.OnClickListener;
import com.welmero.financialplanning.switchoption.SwitchInFolioFooterViewModel;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import kotlin.jvm.functions.Function0;

public class SwitchinFolioFooterListItemBindingImpl extends SwitchinFolioFooterListItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    @Nullable
    private final View.OnClickListener mCallback2;

    public SwitchinFolioFooterListItemBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // Two slots: the root at 0 and the button at 1.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Copied to a local so the null check and the invoke use the same value even if a setter
        // replaces the field in between. sourceId is ignored because only one callback, with id 1,
        // exists.
        Function0<Object> function0 = this.clickListener;
        boolean clickListenerJavaLangObjectNull = (function0 != null);
        if (clickListenerJavaLangObjectNull) {
            function0.invoke();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is in both masks used by executeBindings, 6 and 4, so a full invalidation both
            // attaches the listener and refreshes the label.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // These ids match the ones the setters pass to notifyPropertyChanged; any other id stores
        // nothing and returns false. The casts throw ClassCastException when obj has the wrong
        // type.
        if (2 == i) {
            setClickListener((Function0) obj);
        } else if (9 == i) {
            setViewModel((SwitchInFolioFooterViewModel) obj);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String viewModelGetLabelAndroidContent = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SwitchInFolioFooterViewModel switchInFolioFooterViewModel = this.viewModel;
        // Masks bits 2 and 4. After setViewModel alone the flags are 2, and 2 & 6 = 2, so the
        // label is recomputed. After setClickListener alone the flags are 1, so both this test and
        // the bit-4 test fail and no view changes.
        long viewModelDirty = dirtyFlags & 6;
        if (viewModelDirty != 0) {
            // A null view model leaves the label null, and that null is passed to setText.
            if (switchInFolioFooterViewModel != null) {
                viewModelGetLabelAndroidContent = switchInFolioFooterViewModel.getLabel(getRoot().getContext());
            }
        }
        if ((dirtyFlags & 4) != 0) {
            // Runs only on bit 4, so the listener is attached by invalidateAll and is not
            // reattached when setClickListener is called.
            InstrumentationCallbacks.setOnClickListenerCalled(this.button4, mCallback2);
        }
        if ((viewModelDirty) != 0) {
            TextViewBindingAdapter.setText(this.button4, viewModelGetLabelAndroidContent);
        }
    }

    @Override
    public void setClickListener(@Nullable Function0<Object> function0) {
        this.clickListener = function0;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Lets observers registered on this binding's properties hear that the value changed.
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SwitchInFolioFooterViewModel switchInFolioFooterViewModel) {
        this.viewModel = switchInFolioFooterViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    private SwitchinFolioFooterListItemBindingImpl(DataBindingComponent component, View view, Object[] objs) {
        // objs[1] is the button and objs[0] is the root, matching the two slots requested from
        // mapBindings.
        super(component, view, 0, (AppCompatButton) objs[1]);
        this.button4.setTag(null);
        this.mboundView0 = (ConstraintLayout) objs[0];
        this.mboundView0.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Created once, with source id 1, and handed to the button only by the bit-4 branch of
        // executeBindings.
        this.mCallback2 = new OnClickListener(this, 1);
        // Sets bit 4 so that the first pass attaches the click listener and sets the label.
        invalidateAll();
    }
}
