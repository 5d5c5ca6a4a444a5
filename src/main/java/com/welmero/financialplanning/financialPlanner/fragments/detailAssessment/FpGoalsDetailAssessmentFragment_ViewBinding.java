/*
 * Fills fifteen view fields of a goals assessment fragment from its inflated layout and later
 * empties them. The constructor finds each view by id, checks its widget class and assigns it to
 * the fragment. unbind, which may run only once, sets those fields back to null. Between the two
 * calls the fragment reads the fields directly; after unbind they are null.
 */
package com.welmero.financialplanning.financialPlanner.fragments.detailAssessment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class FpGoalsDetailAssessmentFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    private FpGoalsDetailAssessmentFragment target;

    /**
     * A missing id or a view of a different class makes findRequiredViewAsType throw
     * IllegalStateException quoting the field, so every id listed must exist in the layout passed
     * as source.
     */
    @UiThread
    public FpGoalsDetailAssessmentFragment_ViewBinding(FpGoalsDetailAssessmentFragment target,
                                                       View source) {
        this.target = target;

        // rv_more_info and ll_UpdateDetails_Click are also looked up by the cash flow and
        // emergency fund bindings, so each of those layouts must carry its own view with the same
        // id.
        target.m_rvMoreInfo = Utils.findRequiredViewAsType(source, R.id.rv_more_info, "field 'm_rvMoreInfo'", RecyclerView.class);
        target.m_rvExistingGoals = Utils.findRequiredViewAsType(source, R.id.rv_existing_goals, "field 'm_rvExistingGoals'", RecyclerView.class);
        target.m_txtShortfallAmount = Utils.findRequiredViewAsType(source, R.id.txt_shortfall_amount, "field 'm_txtShortfallAmount'", AppCompatTextView.class);
        target.m_txtSipRequiredAmount = Utils.findRequiredViewAsType(source, R.id.txt_sip_required_amount, "field 'm_txtSipRequiredAmount'", AppCompatTextView.class);
        target.m_llUpdateDetailsClick = Utils.findRequiredViewAsType(source, R.id.ll_UpdateDetails_Click, "field 'm_llUpdateDetailsClick'", LinearLayoutCompat.class);
        target.m_llAddMoreGoals = Utils.findRequiredViewAsType(source, R.id.ll_add_more_goals, "field 'm_llAddMoreGoals'", LinearLayoutCompat.class);
        target.m_llAddNewGoals = Utils.findRequiredViewAsType(source, R.id.ll_add_new_goals, "field 'm_llAddNewGoals'", LinearLayoutCompat.class);

        // Five ConstraintLayout Group views; a Group sets the visibility of the views it
        // references, so each one lets the fragment show or hide a section through a single field.
        target.m_groupExistingGoal = Utils.findRequiredViewAsType(source, R.id.group_existing_goal, "field 'm_groupExistingGoal'", Group.class);
        target.m_groupShortfall = Utils.findRequiredViewAsType(source, R.id.group_shortfall, "field 'm_groupShortfall'", Group.class);
        target.m_groupNoGoal = Utils.findRequiredViewAsType(source, R.id.group_no_goal, "field 'm_groupNoGoal'", Group.class);
        target.m_groupCompetent = Utils.findRequiredViewAsType(source, R.id.group_competent, "field 'm_groupCompetent'", Group.class);
        target.m_groupCongradulations = Utils.findRequiredViewAsType(source, R.id.group_congradulations, "field 'm_groupCongradulations'", Group.class);
        target.m_txtNoGoalTitle = Utils.findRequiredViewAsType(source, R.id.txt_no_goal_title, "field 'm_txtNoGoalTitle'", AppCompatTextView.class);
        target.m_txtCompetentTitle = Utils.findRequiredViewAsType(source, R.id.txt_competent_title, "field 'm_txtCompetentTitle'", AppCompatTextView.class);
        target.m_txtCongratulationsTitle = Utils.findRequiredViewAsType(source, R.id.txt_congratulations_title, "field 'm_txtCongratulationsTitle'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FpGoalsDetailAssessmentFragment target = this.target;
        // Reached on a second unbind, since target is cleared just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing mirrors the constructor one for one; any new binding needs a matching null here
        // or the fragment keeps the old view after unbind.
        target.m_rvMoreInfo = null;
        target.m_rvExistingGoals = null;
        target.m_txtShortfallAmount = null;
        target.m_txtSipRequiredAmount = null;
        target.m_llUpdateDetailsClick = null;
        target.m_llAddMoreGoals = null;
        target.m_llAddNewGoals = null;

        target.m_groupExistingGoal = null;
        target.m_groupShortfall = null;
        target.m_groupNoGoal = null;
        target.m_groupCompetent = null;
        target.m_groupCongradulations = null;
        target.m_txtNoGoalTitle = null;
        target.m_txtCompetentTitle = null;
        target.m_txtCongratulationsTitle = null;
    }
}
