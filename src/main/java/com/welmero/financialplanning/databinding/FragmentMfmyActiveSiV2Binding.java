/*
 * Gives typed handles to five views of fragment_mfmy_active_si_v2 and holds no bindable variables.
 * The five views are a swipe-refresh layout, a TabLayout, a ViewPager, and a track-goal row with
 * its text view. The static factories without a component fill in DataBindingUtil's default
 * component and forward to deprecated overloads that take one explicitly. Those overloads hand the
 * layout id to ViewDataBinding.inflateInternal or bind, and the subclass supplies the resolved
 * views through the protected constructor.
 */
package com.welmero.financialplanning.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.welmero.financialplanning.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentMfmyActiveSiV2Binding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView llMfSipTrackGoal;
    @NonNull
    public final LinearLayoutCompat llTrackGoal;
    @NonNull
    public final SwipeRefreshLayout mySipSwipeRefreshLayout;
    @NonNull
    public final TabLayout slidingTabs;
    @NonNull
    public final ViewPager viewPager;

    /**
     * The parameter order is alphabetical by field name, not the order of the views in the layout.
     * The subclass must pass its slots to match.
     */
    protected FragmentMfmyActiveSiV2Binding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView llMfSipTrackGoal, LinearLayoutCompat llTrackGoal, SwipeRefreshLayout mySipSwipeRefreshLayout, TabLayout slidingTabs, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llMfSipTrackGoal = llMfSipTrackGoal;
        this.llTrackGoal = llTrackGoal;
        this.mySipSwipeRefreshLayout = mySipSwipeRefreshLayout;
        this.slidingTabs = slidingTabs;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentMfmyActiveSiV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    

    @NonNull
    public static FragmentMfmyActiveSiV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    

    @Deprecated
    @NonNull
    public static FragmentMfmyActiveSiV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Always inflates detached, with a null root and attachToRoot false.
        return ViewDataBinding.<FragmentMfmyActiveSiV2Binding>inflateInternal(inflater, R.layout.fragment_mfmy_active_si_v2, null, false, component);
    }
    

    @Deprecated
    @NonNull
    public static FragmentMfmyActiveSiV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMfmyActiveSiV2Binding>inflateInternal(inflater, R.layout.fragment_mfmy_active_si_v2, root, attachToRoot, component);
    }
    

    public static FragmentMfmyActiveSiV2Binding bind(@NonNull View view) {
        // Binds an existing view of this layout using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    

    @Deprecated
    public static FragmentMfmyActiveSiV2Binding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets bind match the view against fragment_mfmy_active_si_v2 before the
        // result is cast to this type.
        return (FragmentMfmyActiveSiV2Binding)bind(component, view, R.layout.fragment_mfmy_active_si_v2);
    }
    
}
