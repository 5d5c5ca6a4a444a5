/*
 * Binds the two text views of a list-item holder to views looked up by id in a root view, and
 * later releases them. The constructor stores the holder and fills each field with a required view
 * of the given type. unbind drops the holder reference and nulls both fields.
 */
package com.welmero.financialplanning.OnboardingJourney.activity.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class OnboardingHorizontalRecyclerViewAdapter$ListItemViewHolder_ViewBinding implements Unbinder {
    private OnboardingHorizontalRecyclerViewAdapter.ListItemViewHolder target;

    @UiThread
    public OnboardingHorizontalRecyclerViewAdapter$ListItemViewHolder_ViewBinding(OnboardingHorizontalRecyclerViewAdapter.ListItemViewHolder target,
                                                                                  View source) {
        this.target = target;

        target.txtNumber = Utils.findRequiredViewAsType(source, R.id.txt_number, "field 'txtNumber'", AppCompatTextView.class);
        target.tv_st = Utils.findRequiredViewAsType(source, R.id.tv_st, "field 'tv_st'", AppCompatTextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        OnboardingHorizontalRecyclerViewAdapter.ListItemViewHolder target = this.target;
        // The reference is nulled before the fields are cleared, so a second unbind finds null
        // here and throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtNumber = null;
        target.tv_st = null;
    }
}
