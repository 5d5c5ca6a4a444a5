/*
 * Connects a cash flow assessment fragment to the views of its inflated layout. The constructor
 * looks up fourteen views by resource id, checks each against its declared widget class and stores
 * it straight into a field of the fragment. It keeps the fragment so that unbind can later set the
 * same fourteen fields back to null. Construction must happen after the layout exists and before
 * the fragment reads any of these fields, and unbind may run only once per binding.
 */
package com.welmero.financialplanning.financialPlanner.fragments.detailAssessment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.fpViews.FpCustomProgressBarHorizontal;

public class FpCashFlowDetailAssessmentFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and unbind treats null here as the sign that the
     * bindings are already cleared.
     */
    private FpCashFlowDetailAssessmentFragment target;

    /**
     * Butter Knife's findRequiredViewAsType throws IllegalStateException, quoting the given field
     * text, when source has no view with the id or the view is of another class; a throw stops the
     * run of assignments, so fields above it stay set and those below stay unset.
     */
    @UiThread
    public FpCashFlowDetailAssessmentFragment_ViewBinding(FpCashFlowDetailAssessmentFragment target,
                                                          View source) {
        this.target = target;

        // The three monthly bars must be FpCustomProgressBarHorizontal in the layout, because a
        // plain ProgressBar would fail the class check.
        target.m_pbMonthlyIncome = Utils.findRequiredViewAsType(source, R.id.pb_MonthlyIncome, "field 'm_pbMonthlyIncome'", FpCustomProgressBarHorizontal.class);
        target.m_pbMonthlyExpenses = Utils.findRequiredViewAsType(source, R.id.pb_MonthlyExpenses, "field 'm_pbMonthlyExpenses'", FpCustomProgressBarHorizontal.class);
        target.m_pbMonthlyEMI = Utils.findRequiredViewAsType(source, R.id.pb_MonthlyEMI, "field 'm_pbMonthlyEMI'", FpCustomProgressBarHorizontal.class);
        target.m_tvEmiToIncomeRatioValue = Utils.findRequiredViewAsType(source, R.id.tv_EmiToIncomeRatioValue, "field 'm_tvEmiToIncomeRatioValue'", AppCompatTextView.class);
        target.m_tvSavingsToIncomeRatioValue = Utils.findRequiredViewAsType(source, R.id.tv_SavingsToIncomeRatioValue, "field 'm_tvSavingsToIncomeRatioValue'", AppCompatTextView.class);
        target.m_tvSuccessBannerSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_success_banner_sub_title, "field 'm_tvSuccessBannerSubTitle'", AppCompatTextView.class);
        // The clickable containers and help icons are only looked up here; this class sets no
        // click listener on them.
        target.m_llUpdateDetailsClick = Utils.findRequiredViewAsType(source, R.id.ll_UpdateDetails_Click, "field 'm_llUpdateDetailsClick'", LinearLayoutCompat.class);
        target.m_imgQuestion = Utils.findRequiredViewAsType(source, R.id.img_question, "field 'm_imgQuestion'", AppCompatImageView.class);
        target.m_imgEMIToIncome = Utils.findRequiredViewAsType(source, R.id.img_emi_to_income, "field 'm_imgEMIToIncome'", AppCompatImageView.class);
        target.m_imgSavingToIncome = Utils.findRequiredViewAsType(source, R.id.img_saving_to_income, "field 'm_imgSavingToIncome'", AppCompatImageView.class);
        target.m_llQuestionClick = Utils.findRequiredViewAsType(source, R.id.ll_question_click, "field 'm_llQuestionClick'", LinearLayoutCompat.class);
        target.m_llQuestionEmiToIncomeRatioClick = Utils.findRequiredViewAsType(source, R.id.ll_question_emi_to_income_ratio_click, "field 'm_llQuestionEmiToIncomeRatioClick'", LinearLayoutCompat.class);
        target.m_llQuestionSavingsToIncomeRatioClick = Utils.findRequiredViewAsType(source, R.id.ll_question_savings_to_income_ratio_click, "field 'm_llQuestionSavingsToIncomeRatioClick'", LinearLayoutCompat.class);
        target.m_rvMoreInfo = Utils.findRequiredViewAsType(source, R.id.rv_more_info, "field 'm_rvMoreInfo'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FpCashFlowDetailAssessmentFragment target = this.target;
        // A second call reaches this throw because the line below has already cleared the
        // reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping each view reference lets the detached hierarchy be collected while the fragment
        // object lives on; fragment code that reads these fields after this point gets null.
        target.m_pbMonthlyIncome = null;
        target.m_pbMonthlyExpenses = null;
        target.m_pbMonthlyEMI = null;
        target.m_tvEmiToIncomeRatioValue = null;
        target.m_tvSavingsToIncomeRatioValue = null;
        target.m_tvSuccessBannerSubTitle = null;
        target.m_llUpdateDetailsClick = null;
        target.m_imgQuestion = null;
        target.m_imgEMIToIncome = null;
        target.m_imgSavingToIncome = null;
        target.m_llQuestionClick = null;
        target.m_llQuestionEmiToIncomeRatioClick = null;
        target.m_llQuestionSavingsToIncomeRatioClick = null;
        target.m_rvMoreInfo = null;
    }
}
