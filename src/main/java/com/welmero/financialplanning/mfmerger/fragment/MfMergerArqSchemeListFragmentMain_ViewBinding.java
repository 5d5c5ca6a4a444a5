/*
 * Binds and releases the layout views of MfMergerArqSchemeListFragmentMain. The constructor first
 * lets the base binding bind its own fields, then looks up each view by id in the given root and
 * assigns it to the matching fragment field. unbind clears the same fields and then lets the base
 * class clear its own.
 */
package com.welmero.financialplanning.mfmerger.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.fragments.healthCheckActivity.ARQBaseFragment_ViewBinding;

public class MfMergerArqSchemeListFragmentMain_ViewBinding extends ARQBaseFragment_ViewBinding {
    /**
     * Fragment whose fields are bound; it becomes null after unbind, which marks this binding as
     * released.
     */
    private MfMergerArqSchemeListFragmentMain target;

    @UiThread
    public MfMergerArqSchemeListFragmentMain_ViewBinding(MfMergerArqSchemeListFragmentMain target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the layout or the view has
        // another type; the quoted field name goes into that error message.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.titleStrip = Utils.findRequiredViewAsType(source, R.id.title_strip, "field 'titleStrip'", PagerTabStrip.class);
        target.txt_no_record = Utils.findRequiredViewAsType(source, R.id.txt_no_record, "field 'txt_no_record'", AppCompatTextView.class);
        target.txt_other_schemes = Utils.findRequiredViewAsType(source, R.id.txt_other_schemes, "field 'txt_other_schemes'", AppCompatTextView.class);
        target.txt_link_term_and_cond = Utils.findRequiredViewAsType(source, R.id.txt_link_term_and_cond, "field 'txt_link_term_and_cond'", AppCompatTextView.class);
        target.ll_accept_container = Utils.findRequiredViewAsType(source, R.id.ll_accept_container, "field 'll_accept_container'", LinearLayout.class);
        target.txt_invest_now = Utils.findRequiredViewAsType(source, R.id.txt_invest_now, "field 'txt_invest_now'", AppCompatTextView.class);
        target.txt_add_cart = Utils.findRequiredViewAsType(source, R.id.txt_add_cart, "field 'txt_add_cart'", AppCompatTextView.class);
        target.rl_button_container = Utils.findRequiredViewAsType(source, R.id.rl_button_container, "field 'rl_button_container'", LinearLayout.class);
        target.button_group = Utils.findRequiredViewAsType(source, R.id.button_group, "field 'button_group'", RelativeLayout.class);
        target.ll_arq_recomm = Utils.findRequiredViewAsType(source, R.id.ll_arq_recomm, "field 'll_arq_recomm'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        MfMergerArqSchemeListFragmentMain target = this.target;
        // A second unbind call throws, because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field means the fragment no longer holds references to these views.
        target.viewPager = null;
        target.titleStrip = null;
        target.txt_no_record = null;
        target.txt_other_schemes = null;
        target.txt_link_term_and_cond = null;
        target.ll_accept_container = null;
        target.txt_invest_now = null;
        target.txt_add_cart = null;
        target.rl_button_container = null;
        target.button_group = null;
        target.ll_arq_recomm = null;

        // Base fields are cleared last, the reverse of the constructor, where super binds first.
        super.unbind();
    }
}
