/*
 * Butter Knife view binding for BestFiveFragment. The constructor looks up each of the thirteen
 * views that the fragment marks with @BindView in the inflated layout and stores them in the
 * fragment's package-private fields. findRequiredViewAsType fails when an id is missing or has the
 * wrong type, naming the field in its message. unbind nulls the same fields and can run only once.
 */
package com.welmero.financialplanning.fragments.getQuoteActivity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;

public class BestFiveFragment_ViewBinding implements Unbinder
{
    /**
     * Holds the bound fragment and is set to null by unbind, which marks the bindings as cleared.
     */
    private BestFiveFragment target;

    /**
     * Must run on the main thread, right after the fragment's layout is inflated.
     */
    @UiThread
    public BestFiveFragment_ViewBinding(BestFiveFragment target, View source)
    {
        this.target = target;

        target.tiltLayout = Utils.findRequiredViewAsType(source, R.id.tilt_layout, "field 'tiltLayout'", LinearLayout.class);
        target.txtRotateIcon = Utils.findRequiredViewAsType(source, R.id.txt_bestfive_rotate, "field 'txtRotateIcon'", CustomTextView.class);
        target.txtRotateText = Utils.findRequiredViewAsType(source, R.id.txt_bestfive_tilt, "field 'txtRotateText'", TextView.class);
        target.scrollParent = Utils.findRequiredViewAsType(source, R.id.parent_scroll, "field 'scrollParent'", ScrollView.class);
        target.llChildLayout = Utils.findRequiredViewAsType(source, R.id.parent_container, "field 'llChildLayout'", LinearLayout.class);
        target.llNSELayout = Utils.findRequiredViewAsType(source, R.id.ll_bestfive_nse_layout, "field 'llNSELayout'", LinearLayout.class);
        target.llBSELayout = Utils.findRequiredViewAsType(source, R.id.ll_bestfive_bse_layout, "field 'llBSELayout'", LinearLayout.class);
        target.txtNSEHeader = Utils.findRequiredViewAsType(source, R.id.txt_bestfive_exchange_nse_title, "field 'txtNSEHeader'", TextView.class);
        target.txtBSEHeader = Utils.findRequiredViewAsType(source, R.id.txt_bestfive_exchange_bse_title, "field 'txtBSEHeader'", TextView.class);
        target.rvNSEBid = Utils.findRequiredViewAsType(source, R.id.rl_bestfive_nse_bid, "field 'rvNSEBid'", RecyclerView.class);
        target.rvBSEBid = Utils.findRequiredViewAsType(source, R.id.rl_bestfive_bse_bid, "field 'rvBSEBid'", RecyclerView.class);
        target.rvNSEAsk = Utils.findRequiredViewAsType(source, R.id.rl_bestfive_nse_ask, "field 'rvNSEAsk'", RecyclerView.class);
        target.rvBSEAsk = Utils.findRequiredViewAsType(source, R.id.rl_bestfive_bse_ask, "field 'rvBSEAsk'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind()
    {
        BestFiveFragment target = this.target;
        // A second call to unbind fails here instead of silently nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so any later call reaches the check above.
        this.target = null;

        // Nulling the fields drops the fragment's references to views that belong to the released
        // layout.
        target.tiltLayout = null;
        target.txtRotateIcon = null;
        target.txtRotateText = null;
        target.scrollParent = null;
        target.llChildLayout = null;
        target.llNSELayout = null;
        target.llBSELayout = null;
        target.txtNSEHeader = null;
        target.txtBSEHeader = null;
        target.rvNSEBid = null;
        target.rvBSEBid = null;
        target.rvNSEAsk = null;
        target.rvBSEAsk = null;
    }
}
