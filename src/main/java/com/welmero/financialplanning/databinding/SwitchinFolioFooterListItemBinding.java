/*
 * Declares the binding for switchin_folio_footer_list_item: one button reference plus two bindable
 * variables, a no-argument click callback and a SwitchInFolioFooterViewModel. The inflate and bind
 * overloads resolve that layout through ViewDataBinding in the same way as the other row bindings.
 * The getters read the protected fields directly, while the abstract setters leave storing the
 * value and rebinding to the subclass.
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

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.switchoption.SwitchInFolioFooterViewModel;

import kotlin.jvm.functions.Function0;

public abstract class SwitchinFolioFooterListItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton button4;

    /**
     * A Kotlin no-argument function; when the subclass invokes it on a click, its return value is
     * discarded.
     */
    @Bindable
    protected Function0<Object> clickListener;
    @Bindable
    protected SwitchInFolioFooterViewModel viewModel;

    /**
     * i is the number of observed local fields, passed straight to ViewDataBinding.
     */
    protected SwitchinFolioFooterListItemBinding(Object obj, View view, int i, AppCompatButton appCompatButton) {
        super(obj, view, i);
        this.button4 = appCompatButton;
    }

    /**
     * z is the attach-to-parent flag; use false when the parent is a RecyclerView.
     */
    @NonNull
    public static SwitchinFolioFooterListItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SwitchinFolioFooterListItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (SwitchinFolioFooterListItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.switchin_folio_footer_list_item, viewGroup, z, obj);
    }

    @NonNull
    public static SwitchinFolioFooterListItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SwitchinFolioFooterListItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (SwitchinFolioFooterListItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.switchin_folio_footer_list_item, null, false, obj);
    }

    public static SwitchinFolioFooterListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SwitchinFolioFooterListItemBinding bind(@NonNull View view, @Nullable Object obj) {
        return (SwitchinFolioFooterListItemBinding) ViewDataBinding.bind(obj, view, R.layout.switchin_folio_footer_list_item);
    }

    /**
     * Returns null until setClickListener has been called.
     */
    @Nullable
    public Function0<Object> getClickListener() {
        return this.clickListener;
    }

    @Nullable
    public SwitchInFolioFooterViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * In the subclass this stores the value, marks it dirty and schedules a rebind; it does not
     * reattach the button's listener.
     */
    public abstract void setClickListener(@Nullable Function0<Object> function0);

    public abstract void setViewModel(@Nullable SwitchInFolioFooterViewModel switchInFolioFooterViewModel);
}
