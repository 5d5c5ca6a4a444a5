/*
 * Gives typed handles to the views of fragment_mf_my_active_sip_detail and two bindable values: an
 * empty-state message and a Runnable for the empty-state action. It also offers static factories
 * to inflate or bind that layout. The factories without a component fill in DataBindingUtil's
 * default component and forward to deprecated overloads that take one explicitly. Those overloads
 * pass the layout id to inflateInternal or bind. The getters return the stored fields directly,
 * while the setters are abstract so that the subclass can also flag the change and schedule a
 * rebind.
 */
package com.welmero.financialplanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welmero.financialplanning.R;

public abstract class FragmentMfMyActiveSipDetailBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final RecyclerView recyclerSip;
    @NonNull
    public final ConstraintLayout relativeLayout;
    /**
     * May be null; the subclass passes it to the empty-state text as is.
     */
    @Nullable
    @Bindable
    protected String emptyViewMsg;
    /**
     * Read when the empty-state button is clicked; if it is null, the click does nothing.
     */
    @Nullable
    @Bindable
    protected Runnable emptyViewCtaClickListener;
    @NonNull
    public final LinearLayout txtNoResultFound;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, and the subclass
     * passes 0.
     */
    protected FragmentMfMyActiveSipDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progress, RecyclerView recyclerSip, ConstraintLayout relativeLayout, LinearLayout txtNoResultFound) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progress = progress;
        this.recyclerSip = recyclerSip;
        this.relativeLayout = relativeLayout;
        this.txtNoResultFound = txtNoResultFound;
    }

    @Nullable
    public String getEmptyViewMsg() {
        return emptyViewMsg;
    }


    public abstract void setEmptyViewMsg(@Nullable String emptyViewMsg);

    @Nullable
    public Runnable getEmptyViewCtaClickListener() {
        return emptyViewCtaClickListener;
    }


    public abstract void setEmptyViewCtaClickListener(@Nullable Runnable emptyViewCtaClickListener);

    @NonNull
    public static FragmentMfMyActiveSipDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    

    @NonNull
    public static FragmentMfMyActiveSipDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    

    @Deprecated
    @NonNull
    public static FragmentMfMyActiveSipDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMfMyActiveSipDetailBinding>inflateInternal(inflater, R.layout.fragment_mf_my_active_sip_detail, null, false, component);
    }
    

    @Deprecated
    @NonNull
    public static FragmentMfMyActiveSipDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMfMyActiveSipDetailBinding>inflateInternal(inflater, R.layout.fragment_mf_my_active_sip_detail, root, attachToRoot, component);
    }
    

    /**
     * Binds an already inflated view of this layout using the default component.
     */
    public static FragmentMfMyActiveSipDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    

    @Deprecated
    public static FragmentMfMyActiveSipDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets bind check the view against fragment_mf_my_active_sip_detail before
        // the result is cast.
        return (FragmentMfMyActiveSipDetailBinding)bind(component, view, R.layout.fragment_mf_my_active_sip_detail);
    }
    
}
