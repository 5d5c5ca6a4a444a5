/*
 * Resolves and holds the five views of the active SIP v2 layout without binding any data to them.
 * Only the swipe-refresh root is tagged for binding. The other four views are found through the
 * ids in sViewsWithIds. Because there are no variables or expressions, a rebind only clears the
 * dirty flag.
 */
package com.welmero.financialplanning.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.welmero.financialplanning.R;
import com.google.android.material.tabs.TabLayout;

public class FragmentMfmyActiveSiV2BindingImpl extends FragmentMfmyActiveSiV2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 is the only dirty bit, standing for a full rebind.
     */
    private long mDirtyFlags = -1L;

    public FragmentMfmyActiveSiV2BindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // mapBindings fills five slots: the root in slot 0 and the ids listed in the static block
        // in slots 1 to 4.
        this(component, view, mapBindings(component, view, 5, sIncludes, sViewsWithIds));
    }

    private FragmentMfmyActiveSiV2BindingImpl(DataBindingComponent component, View view, Object arguments[]) {
        // The slots are passed in the superclass's parameter order. Slot 4 is the track-goal text,
        // 3 the track-goal row, 0 the root, 1 the tabs and 2 the pager.
        super(component, view, 0, (AppCompatTextView) arguments[4], (LinearLayoutCompat) arguments[3], (SwipeRefreshLayout) arguments[0], (TabLayout) arguments[1], (ViewPager) arguments[2]);
        mySipSwipeRefreshLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is all a rebind does here, so hasPendingBindings turns false
        // afterwards.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sliding_tabs, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.ll_track_goal, 3);
        sViewsWithIds.put(R.id.ll_mf_sip_track_goal, 4);
    }
}
