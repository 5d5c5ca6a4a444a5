package com.welmero.financialplanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmero.financialplanning.switchoption.SwitchInFolioViewModel;

/**
 * Binding base class for layout entry "switchin_folio_view"
 */
public abstract class SwitchinFolioViewBinding extends ViewDataBinding {
    // views
    @NonNull
    public final androidx.cardview.widget.CardView cardView5;
    /**
     * Each view is assigned once in the constructor and never replaced.
     */
    @NonNull
    public final android.widget.FrameLayout layoutSwitchIn;
    @NonNull
    public final android.widget.TextView textView51;
    @NonNull
    public final android.widget.TextView txtSchemeName;
    // variables
    @Bindable
    protected SwitchInFolioViewModel viewModel;

    /**
     * Argument order must match the views the implementation maps from switchin_folio_view. A swap
     * would store a view in the wrong field.
     */
    protected SwitchinFolioViewBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView cardView5, android.widget.FrameLayout layoutSwitchIn, android.widget.TextView textView51, android.widget.TextView txtSchemeName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView5 = cardView5;
        this.layoutSwitchIn = layoutSwitchIn;
        this.textView51 = textView51;
        this.txtSchemeName = txtSchemeName;
    }

    /**
     * Inflates and binds an instance of "switchin_folio_view".
     *
     * @param layoutInflater The {@link LayoutInflater} used to inflate the layout.
     * @param parent See {@link LayoutInflater#inflate(int, ViewGroup, boolean)}.
     * @param attachToParent See {@link LayoutInflater#inflate(int, ViewGroup, boolean)}.
     * @param bindingComponent The {@link DataBindingComponent} or null.
     */
    @Deprecated
    @NonNull
    public static SwitchinFolioViewBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object bindingComponent) {
        // With attachToParent false, the root's layout_* attributes resolve against parent, but
        // the view is not added to it.
        return ViewDataBinding.inflateInternal(layoutInflater, com.welmero.financialplanning.R.layout.switchin_folio_view, parent, attachToParent, bindingComponent);
    }

    /**
     * Inflates and binds an instance of "switchin_folio_view".
     *
     * @param layoutInflater The {@link LayoutInflater} used to inflate the layout.
     * @param parent See {@link LayoutInflater#inflate(int, ViewGroup, boolean)}.
     * @param attachToParent See {@link LayoutInflater#inflate(int, ViewGroup, boolean)}.
     */
    @NonNull
    public static SwitchinFolioViewBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the process-wide default component from DataBindingUtil, which may be null.
        return inflate(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates and binds an instance of "switchin_folio_view".
     *
     * @param layoutInflater The {@link LayoutInflater} used to inflate the layout.
     * @param bindingComponent The {@link DataBindingComponent} or null.
     */
    @Deprecated
    @NonNull
    public static SwitchinFolioViewBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable Object bindingComponent) {
        // Without a parent, the root's layout_* attributes are not applied and the view is left
        // unattached.
        return ViewDataBinding.inflateInternal(layoutInflater, com.welmero.financialplanning.R.layout.switchin_folio_view, null, false, bindingComponent);
    }

    /**
     * Inflates and binds an instance of "switchin_folio_view".
     *
     * @param layoutInflater The {@link LayoutInflater} used to inflate the layout.
     */
    @NonNull
    public static SwitchinFolioViewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(@Nullable SwitchInFolioViewModel SwitchInFolioViewModel);
    @Nullable
    public SwitchInFolioViewModel getViewModel() {
        // Null until setViewModel is called.
        return viewModel;
    }
    /**
     * used internally.
     */
    @Deprecated
    public static SwitchinFolioViewBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // root must be the root view of switchin_folio_view. A binding of another layout will not
        // cast to this class.
        return (SwitchinFolioViewBinding)ViewDataBinding.bind(bindingComponent, root, com.welmero.financialplanning.R.layout.switchin_folio_view);
    }

    /**
     * Binds an existing view of this layout.
     */
    public static SwitchinFolioViewBinding bind(@NonNull View root) {
        // Reuses the binding already tagged on root if there is one, otherwise maps the views
        // again.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
}
