/*
 * Binds the views of a SchemeDetailsFragment's layout to fields on that fragment and releases them
 * again. The constructor looks up each view by id inside the given root view and assigns it
 * directly to the fragment's field, so those fields cannot be private. unbind later sets the same
 * fields to null. One instance pairs with one inflated view: create it after the layout exists and
 * call unbind once when the view goes away.
 */
package com.welmero.financialplanning.mfschemedetails;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class SchemeDetailsFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the bindings as already cleared.
     */
    private SchemeDetailsFragment target;

    /**
     * Runs on the UI thread because it reads views from the hierarchy.
     */
    @UiThread
    public SchemeDetailsFragment_ViewBinding(SchemeDetailsFragment target, View source) {
        this.target = target;

        // Butter Knife's required lookup throws if the id is absent or the view has another type,
        // and the quoted field name appears in that error message.
        target.relativeLayoutRoot = Utils.findRequiredViewAsType(source, R.id.relativeLayoutRoot, "field 'relativeLayoutRoot'", RelativeLayout.class);
        target.textViewSchemeName = Utils.findRequiredViewAsType(source, R.id.textViewSchemeName, "field 'textViewSchemeName'", AppCompatTextView.class);
        target.cardHeader = Utils.findRequiredViewAsType(source, R.id.cardHeader, "field 'cardHeader'", CardView.class);
        target.textViewProceed = Utils.findRequiredViewAsType(source, R.id.textViewProceed, "field 'textViewProceed'", AppCompatTextView.class);
        target.tv_backtomf = Utils.findRequiredViewAsType(source, R.id.tv_backtomf, "field 'tv_backtomf'", AppCompatTextView.class);
        target.recyclerViewSchemeDetails = Utils.findRequiredViewAsType(source, R.id.recyclerViewSchemeDetails, "field 'recyclerViewSchemeDetails'", RecyclerView.class);
        target.progressSchemeDetails = Utils.findRequiredViewAsType(source, R.id.progressSchemeDetails, "field 'progressSchemeDetails'", ProgressBar.class);
        target.buttonInvestSchemeDetails =Utils.findRequiredViewAsType(source, R.id.buttonInvest_schemeDetails, "field 'buttonInvestSchemeDetails'", AppCompatButton.class);
        target.buttonAddToCartSchemeDetails = Utils.findRequiredViewAsType(source, R.id.buttonAddToCart_schemeDetails, "field 'buttonAddToCartSchemeDetails'", AppCompatButton.class);
        target.llInvestAndAddtoCart = Utils.findRequiredViewAsType(source, R.id.llInvestAndAddtoCart, "field 'llInvestAndAddtoCart'", LinearLayout.class);
        target.rlBottomActions = Utils.findRequiredViewAsType(source, R.id.rlBottomActions, "field 'rlBottomActions'", RelativeLayout.class);
        target.tvSchemeDetailsError = Utils.findRequiredViewAsType(source, R.id.tvSchemeDetailsError, "field 'tvSchemeDetailsError'", AppCompatTextView.class);
        target.nav_value = Utils.findRequiredViewAsType(source, R.id.nav_value, "field 'nav_value'", AppCompatTextView.class);
        target.nav_date = Utils.findRequiredViewAsType(source, R.id.nav_date, "field 'nav_date'", AppCompatTextView.class);
        target.ll_onboard_proceed = Utils.findRequiredViewAsType(source, R.id.ll_onboard_proceed, "field 'll_onboard_proceed'", LinearLayout.class);
        target.tv_contactus = Utils.findRequiredViewAsType(source, R.id.tv_contactus, "field 'tv_contactus'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SchemeDetailsFragment target = this.target;
        // Reading and nulling this.target first makes unbind single-use: a second call throws
        // instead of repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping every view reference lets the old hierarchy be collected while the fragment
        // lives on. Each field bound in the constructor is cleared here, so a new binding needs a
        // line in both places.
        target.relativeLayoutRoot = null;
        target.textViewSchemeName = null;
        target.cardHeader = null;
        target.textViewProceed = null;
        target.tv_backtomf = null;
        target.recyclerViewSchemeDetails = null;
        target.progressSchemeDetails = null;
        target.buttonInvestSchemeDetails=null;
        target.buttonAddToCartSchemeDetails = null;
        target.llInvestAndAddtoCart=null;
        target.rlBottomActions=null;
        target.tvSchemeDetailsError = null;
        target.nav_value = null;
        target.nav_date = null;
        target.ll_onboard_proceed = null;
        target.tv_contactus = null;
    }
}
