package com.welmero.financialplanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmero.financialplanning.switchoption.SwitchInFolioHeaderViewModel;

/**
 * Binding base class for layout entry "switchin_folio_header_list_item"
 */
public abstract class SwitchinFolioHeaderListItemBinding extends ViewDataBinding {
    /**
     * _localFieldCount sizes the table of observed fields. The implementation for this layout
     * passes 0 because it observes none.
     */
    protected SwitchinFolioHeaderListItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Inflates and binds an instance of "switchin_folio_header_list_item".
     *
     * @param layoutInflater The {@link LayoutInflater} used to inflate the layout.
     * @param parent See {@link LayoutInflater#inflate(int, ViewGroup, boolean)}.
     * @param attachToParent See {@link LayoutInflater#inflate(int, ViewGroup, boolean)}.
     * @param bindingComponent The {@link DataBindingComponent} or null.
     */
    @Deprecated
    @NonNull
    public static SwitchinFolioHeaderListItemBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object bindingComponent) {
        // With attachToParent false, the root's layout_* attributes resolve against parent, but
        // the view is not added to it.
        return ViewDataBinding.inflateInternal(layoutInflater, com.welmero.financialplanning.R.layout.switchin_folio_header_list_item, parent, attachToParent, bindingComponent);
    }

    /**
     * Inflates and binds an instance of "switchin_folio_header_list_item".
     *
     * @param layoutInflater The {@link LayoutInflater} used to inflate the layout.
     * @param parent See {@link LayoutInflater#inflate(int, ViewGroup, boolean)}.
     * @param attachToParent See {@link LayoutInflater#inflate(int, ViewGroup, boolean)}.
     */
    @NonNull
    public static SwitchinFolioHeaderListItemBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the process-wide default component from DataBindingUtil, which may be null.
        return inflate(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates and binds an instance of "switchin_folio_header_list_item".
     *
     * @param layoutInflater The {@link LayoutInflater} used to inflate the layout.
     * @param bindingComponent The {@link DataBindingComponent} or null.
     */
    @Deprecated
    @NonNull
    public static SwitchinFolioHeaderListItemBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable Object bindingComponent) {
        // Without a parent, the root's layout_* attributes are not applied and the view is left
        // unattached.
        return ViewDataBinding.inflateInternal(layoutInflater, com.welmero.financialplanning.R.layout.switchin_folio_header_list_item, null, false, bindingComponent);
    }

    /**
     * Inflates and binds an instance of "switchin_folio_header_list_item".
     *
     * @param layoutInflater The {@link LayoutInflater} used to inflate the layout.
     */
    @NonNull
    public static SwitchinFolioHeaderListItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * bounded property
     */
    @Bindable
    protected SwitchInFolioHeaderViewModel viewModel;

    /**
     * @param SwitchInFolioHeaderViewModel the view model to bind.
     */
    public abstract void setViewModel(@Nullable SwitchInFolioHeaderViewModel SwitchInFolioHeaderViewModel);

    /**
     * @return viewModel the viewModel in the class.
     */
    @Nullable
    public SwitchInFolioHeaderViewModel getViewModel() {
        // Null until setViewModel is called. Only the subclass setter writes this field.
        return viewModel;
    }

    /**
     * used internally.
     */
    @Deprecated
    public static SwitchinFolioHeaderListItemBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // root must be the root view of switchin_folio_header_list_item. A binding of another
        // layout will not cast to this class.
        return (SwitchinFolioHeaderListItemBinding)ViewDataBinding.bind(bindingComponent, root, com.welmero.financialplanning.R.layout.switchin_folio_header_list_item);
    }

    /**
     * Binds an existing view of this layout.
     */
    public static SwitchinFolioHeaderListItemBinding bind(@NonNull View root) {
        // Reuses the binding already tagged on root if there is one, otherwise maps the views
        // again.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
}
