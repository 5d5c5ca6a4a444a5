/*
 * Wires the view fields of an AssetAllocationItemHolder to the views in its inflated card, and
 * later releases them. ButterKnife.bind is called from the holder's constructor. It finds this
 * class from the holder's class name and runs its constructor, which looks up each field's view by
 * R.id inside the holder's itemView. unbind undoes that by nulling the same thirteen fields, and
 * it works once per binding instance.
 */
package com.welmero.financialplanning.financialPlanner.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class FpAssessmentDashboardCardAdapter$AssetAllocationItemHolder_ViewBinding implements Unbinder {

    /**
     * Holder whose fields are filled. unbind clears it, and a null here marks the binding as
     * already released.
     */
    private FpAssessmentDashboardCardAdapter.AssetAllocationItemHolder target;

    /**
     * Runs on the main thread. Every lookup is required: a missing id, or a view of another class,
     * makes ButterKnife's Utils throw IllegalStateException, and the quoted field text names the
     * field. The layout must therefore hold all thirteen ids.
     */
    @UiThread
    public FpAssessmentDashboardCardAdapter$AssetAllocationItemHolder_ViewBinding(FpAssessmentDashboardCardAdapter.AssetAllocationItemHolder target, View source) {
        this.target = target;

        target.m_cvAssetAllocation = Utils.findRequiredViewAsType(source, R.id.cv_asset_allocation, "field 'm_cvAssetAllocation'", CardView.class);
        // The id must belong to a ConstraintLayout Group in the layout, since the result is cast
        // to Group.
        target.m_groupEqDebtRatio = Utils.findRequiredViewAsType(source, R.id.group_eq_debt_ratio, "field 'm_groupEqDebtRatio'", Group.class);
        target.m_txtNotAvailableTitle = Utils.findRequiredViewAsType(source, R.id.txt_not_available_title, "field 'm_txtNotAvailableTitle'", AppCompatTextView.class);
        target.m_txtAssetAllocationScorePoints = Utils.findRequiredViewAsType(source, R.id.txt_asset_allocation_score_points, "field 'm_txtAssetAllocationScorePoints'", AppCompatTextView.class);
        target.txtCurrentEqDebtRatioValue = Utils.findRequiredViewAsType(source, R.id.txt_current_eq_debt_ratio_value, "field 'txtCurrentEqDebtRatioValue'", AppCompatTextView.class);
        target.m_tvMessage1 = Utils.findRequiredViewAsType(source, R.id.tv_message_1, "field 'm_tvMessage1'", AppCompatTextView.class);
        // Divider views are fetched without a type, so any View with this id passes.
        target.m_view_message1 = Utils.findRequiredView(source, R.id.view_message_1, "field 'm_view_message1'");
        target.m_tvMessage2 = Utils.findRequiredViewAsType(source, R.id.tv_message_2, "field 'm_tvMessage2'", AppCompatTextView.class);
        target.m_view_message2 = Utils.findRequiredView(source, R.id.view_message_2, "field 'm_view_message2'");
        target.m_tvMessage3 = Utils.findRequiredViewAsType(source, R.id.tv_message_3, "field 'm_tvMessage3'", AppCompatTextView.class);
        target.m_view_message3 = Utils.findRequiredView(source, R.id.view_message_3, "field 'm_view_message3'");
        target.m_tvMessage4 = Utils.findRequiredViewAsType(source, R.id.tv_message_4, "field 'm_tvMessage4'", AppCompatTextView.class);
        target.m_view_message4 = Utils.findRequiredView(source, R.id.view_message_4, "field 'm_view_message4'");
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying target to a local lets the fields below still be nulled after this.target is
        // cleared.
        FpAssessmentDashboardCardAdapter.AssetAllocationItemHolder target = this.target;
        // A second unbind finds target null and throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field lets the holder drop its references to the card's views.
        target.m_cvAssetAllocation = null;
        target.m_groupEqDebtRatio = null;
        target.m_txtNotAvailableTitle = null;
        target.m_txtAssetAllocationScorePoints = null;
        target.txtCurrentEqDebtRatioValue = null;
        target.m_tvMessage1 = null;
        target.m_view_message1 = null;
        target.m_tvMessage2 = null;
        target.m_view_message2 = null;
        target.m_tvMessage3 = null;
        target.m_view_message3 = null;
        target.m_tvMessage4 = null;
        target.m_view_message4 = null;
    }
}
