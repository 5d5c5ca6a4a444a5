/*
 * Looks up twelve views in a FpCarouselActivity's view tree by id, checks each one's type and
 * stores it in the matching activity field, and unbind sets all twelve fields back to null. The
 * constructor does every lookup at once, so the layout must already be inflated, and unbind may
 * run only once per binding.
 */
package com.welmero.financialplanning.financialPlanner;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.proguardExcluded.ui.fpViews.SignSeekBarHorizontal;
import com.torletec.offlinekyc.zip.R;

public class FpCarouselActivity_ViewBinding implements Unbinder {

    /**
     * The activity whose fields are filled. It is null once unbind has run, which is how a second
     * unbind is detected.
     */
    private FpCarouselActivity target;

    @UiThread
    public FpCarouselActivity_ViewBinding(FpCarouselActivity fpcarouselactivity) {
        // Uses the window's decor view as the root to search, so this constructor only works after
        // the activity's content view is set.
        this(fpcarouselactivity, fpcarouselactivity.getWindow().getDecorView());
    }

    @UiThread
    public FpCarouselActivity_ViewBinding(FpCarouselActivity fpcarouselactivity, View view) {
        this.target = fpcarouselactivity;
        // The toolbar id comes from the imported R class, while every other id below comes from
        // the financialplanning R class.
        fpcarouselactivity.m_toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'm_toolbar'", Toolbar.class);
        fpcarouselactivity.m_llDone = Utils.findRequiredViewAsType(view, com.welmero.financialplanning.R.id.ll_done, "field 'm_llDone'", LinearLayoutCompat.class);
        fpcarouselactivity.m_clScoreTitle = Utils.findRequiredViewAsType(view, com.welmero.financialplanning.R.id.cl_score_title, "field 'm_clScoreTitle'", ConstraintLayout.class);
        fpcarouselactivity.m_txtProgress = Utils.findRequiredViewAsType(view, com.welmero.financialplanning.R.id.txt_progress, "field 'm_txtProgress'", AppCompatTextView.class);
        // Each lookup fails with an error naming the quoted field if the id is missing from the
        // tree or its view is not of the given class, here SignSeekBarHorizontal.
        fpcarouselactivity.m_sbScore = Utils.findRequiredViewAsType(view, com.welmero.financialplanning.R.id.sb_score, "field 'm_sbScore'", SignSeekBarHorizontal.class);
        fpcarouselactivity.m_txtLeftText = Utils.findRequiredViewAsType(view, com.welmero.financialplanning.R.id.txt_left_text, "field 'm_txtLeftText'", AppCompatTextView.class);
        fpcarouselactivity.m_txtRightText = Utils.findRequiredViewAsType(view, com.welmero.financialplanning.R.id.txt_right_text, "field 'm_txtRightText'", AppCompatTextView.class);
        fpcarouselactivity.m_llLeftClick = Utils.findRequiredViewAsType(view, com.welmero.financialplanning.R.id.ll_left_click, "field 'm_llLeftClick'", LinearLayoutCompat.class);
        fpcarouselactivity.m_llRightClick = Utils.findRequiredViewAsType(view, com.welmero.financialplanning.R.id.ll_right_click, "field 'm_llRightClick'", LinearLayoutCompat.class);
        // m_rlBottom must be a LinearLayout in the layout, not a LinearLayoutCompat like the click
        // containers above.
        fpcarouselactivity.m_rlBottom = Utils.findRequiredViewAsType(view, com.welmero.financialplanning.R.id.rl_bottom, "field 'm_rlBottom'", LinearLayout.class);
        fpcarouselactivity.m_groupLeft = Utils.findRequiredViewAsType(view, com.welmero.financialplanning.R.id.group_left, "field 'm_groupLeft'", Group.class);
        fpcarouselactivity.m_groupRight = Utils.findRequiredViewAsType(view, com.welmero.financialplanning.R.id.group_right, "field 'm_groupRight'", Group.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FpCarouselActivity fpcarouselactivity = this.target;
        if (fpcarouselactivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so a repeated call hits the exception above instead
        // of clearing again.
        this.target = null;
        fpcarouselactivity.m_toolbar = null;
        fpcarouselactivity.m_llDone = null;
        fpcarouselactivity.m_clScoreTitle = null;
        fpcarouselactivity.m_txtProgress = null;
        fpcarouselactivity.m_sbScore = null;
        fpcarouselactivity.m_txtLeftText = null;
        fpcarouselactivity.m_txtRightText = null;
        fpcarouselactivity.m_llLeftClick = null;
        fpcarouselactivity.m_llRightClick = null;
        fpcarouselactivity.m_rlBottom = null;
        fpcarouselactivity.m_groupLeft = null;
        fpcarouselactivity.m_groupRight = null;
    }
}
