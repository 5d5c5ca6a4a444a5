/*
 * Finds each of a goal row's views by its id in the given row view and stores it in the matching
 * field of the ItemHolder, then sets those fields back to null on unbind. The constructor does
 * every lookup at once, so the holder is fully wired as soon as this object exists. A binding can
 * be cleared only once, because unbind forgets its target and throws on a second call.
 */
package com.welmero.financialplanning.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmero.financialplanning.R;

public class ExistingGoalAdapter$ItemHolder_ViewBinding implements Unbinder {
    private ExistingGoalAdapter.ItemHolder target;

    @UiThread
    public ExistingGoalAdapter$ItemHolder_ViewBinding(ExistingGoalAdapter.ItemHolder target, View view) {
        this.target = target;
        // findRequiredViewAsType fails if the id is absent or the view is not of the given class.
        // The quoted field name is used only in that error message.
        target.txt_goalTitleText = Utils.findRequiredViewAsType(view, R.id.txt_existing_goal_title, "field 'txt_goalTitleText'", AppCompatTextView.class);
        target.txt_goaltargetDateText = Utils.findRequiredViewAsType(view, R.id.txt_target_date_value, "field 'txt_goaltargetDateText'", AppCompatTextView.class);
        target.txt_goalReqAmountText = Utils.findRequiredViewAsType(view, R.id.txt_req_amount_value, "field 'txt_goalReqAmountText'", AppCompatTextView.class);
        target.imageViewGoalIcon = Utils.findRequiredViewAsType(view, R.id.img_goal_logo_existing_goals, "field 'imageViewGoalIcon'", AppCompatImageView.class);
        target.llExistingGoalsMore = Utils.findRequiredViewAsType(view, R.id.ll_existing_goal_more_click, "field 'llExistingGoalsMore'", LinearLayoutCompat.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ExistingGoalAdapter.ItemHolder target = this.target;
        // A null target means unbind already ran for this binding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is dropped before its fields are cleared, so any later unbind call fails at
        // the null check above.
        this.target = null;
        target.txt_goalTitleText = null;
        target.txt_goaltargetDateText = null;
        target.txt_goalReqAmountText = null;
        target.imageViewGoalIcon = null;
        target.llExistingGoalsMore = null;
    }
}
