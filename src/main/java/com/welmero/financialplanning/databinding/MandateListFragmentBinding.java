/*
 * Gives typed handles to the cancel-mandate button and the item list of mandate_list_fragment, and
 * holds a bindable MandateListViewModel. There are static factories that inflate or bind that
 * layout. Those without a component fill in DataBindingUtil's default component and forward to
 * deprecated overloads, which hand the layout id to ViewDataBinding.inflateInternal or bind.
 * getViewModel returns the stored field, while setViewModel is abstract so that a subclass can
 * also flag the change and request a rebind.
 */
package com.welmero.financialplanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.sipmandate.MandateListViewModel;

public abstract class MandateListFragmentBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnCancelMandate;
    @NonNull
    public final RecyclerView recyclerItems;
    /**
     * Only the setter writes this field, and it may be null until the fragment sets it.
     */
    @Nullable
    @Bindable
    protected MandateListViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks.
     */
    protected MandateListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnCancelMandate, RecyclerView recyclerItems) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancelMandate = btnCancelMandate;
        this.recyclerItems = recyclerItems;
    }

    @Nullable
    public MandateListViewModel getViewModel() {
        return mViewModel;
    }


    public abstract void setViewModel(@Nullable MandateListViewModel viewModel);

    @NonNull
    public static MandateListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    

    @NonNull
    public static MandateListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    

    @Deprecated
    @NonNull
    public static MandateListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MandateListFragmentBinding>inflateInternal(inflater, R.layout.mandate_list_fragment, null, false, component);
    }
    

    @Deprecated
    @NonNull
    public static MandateListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MandateListFragmentBinding>inflateInternal(inflater, R.layout.mandate_list_fragment, root, attachToRoot, component);
    }
    

    /**
     * Binds an already inflated view of this layout using the default component.
     */
    public static MandateListFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    

    @Deprecated
    public static MandateListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets bind match the view against mandate_list_fragment before the result
        // is cast.
        return (MandateListFragmentBinding)bind(component, view, R.layout.mandate_list_fragment);
    }
    
}
