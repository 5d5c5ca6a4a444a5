/*
 * Shows a list of preset goals as cards, each with its name and an icon picked from its goal flag.
 * The list and a selection listener come in through the constructor. onCreateViewHolder inflates
 * one card layout per row, ItemHolder binds its views with ButterKnife, and onBindViewHolder fills
 * them. Tapping a card sends the flag to CleverTapManager and then passes the goal to the listener
 * with the screen name "Goal Details".
 */
package com.welmero.financialplanning.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.goal.listener.FPGoalScreenSelectListener;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.proguardExcluded.models.goals.response.fpGoal.PreExistingGoals;
import com.welmero.financialplanning.utils.DrawableUtils;
import com.welmero.financialplanning.utils.ObjectUtils;

import app.text.AppUiHelper;

import java.util.ArrayList;
import java.util.List;

public class PreConfigGoalAdapter extends RecyclerView.Adapter<PreConfigGoalAdapter.ItemHolder> {

    /**
     * The constructor always overwrites this empty list with the caller's list, stored by
     * reference rather than copied.
     */
    private List<PreExistingGoals> modelList = new ArrayList<>();

    private Context mContext;
    private FPGoalScreenSelectListener mGoalScreenSelectListener;

    public PreConfigGoalAdapter(final Context mContext, final List<PreExistingGoals> modelList,
                                final FPGoalScreenSelectListener mGoalScreenSelectListener) {
        this.modelList = modelList;
        this.mContext = mContext;
        this.mGoalScreenSelectListener = mGoalScreenSelectListener;
    }


    @Override
    public int getItemCount() {
        // There is no null check here, so a null list from the constructor throws, and an empty
        // list yields no rows.
        return modelList.size();
    }

    @Override
    public void onBindViewHolder(final ItemHolder itemHolder, final int position) {
        // An empty list binds nothing. When a position's goal is null, the title and icon keep the
        // values from the view's previous use, but the click listener is still replaced.
        if (ObjectUtils.isNotNull(modelList) && modelList.size() > 0) {
            final PreExistingGoals goal = modelList.get(position);
            if (ObjectUtils.isNotNull(goal)) {
                itemHolder.txt_goalTitleText.setText(goal.getGoalName());
                // Matching on the flag is exact and case-sensitive. A flag other than these four,
                // or no flag, clears the icon on this bind.
                switch (goal.getGoalFlag() == null ? "" : goal.getGoalFlag()) {

                    // The flag was turned into an empty string when null, because a switch on a
                    // null String throws a NullPointerException. An empty string then reaches the
                    // default branch.
                    case "CHED":
                        itemHolder.imageViewGoalIcon.setImageDrawable(
                                DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_goal_child_education));
                        break;

                    // For example, a goal with flag "RTMT" gets ic_goal_retirement as its icon.
                    case "RTMT":
                        itemHolder.imageViewGoalIcon.setImageDrawable(
                                DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_goal_retirement));
                        break;

                    case "HMGL":
                        itemHolder.imageViewGoalIcon.setImageDrawable(
                                DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_goal_home));
                        break;

                    case "WLBR":
                        itemHolder.imageViewGoalIcon.setImageDrawable(
                                DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_goal_build_wealth));
                        break;

                    default:
                        itemHolder.imageViewGoalIcon.setImageDrawable(null);
                        break;
                }
            }
            itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The analytics event is sent before the listener runs, and it carries the raw
                    // flag, which may be null.
                    CleverTapManager.sendFpPreExistingGoalsClick(goal.getGoalFlag());
                    mGoalScreenSelectListener.onGoalScreenSelected("Goal Details", goal);
                }
            });
        }
    }


    @Override
    public PreConfigGoalAdapter.ItemHolder onCreateViewHolder(final ViewGroup viewGroup,
                                                              final int viewType) {
        final View itemView = AppUiHelper.inflateView(viewGroup,
                R.layout.fp_pre_config_goal_adapter, viewGroup, false);
        return new ItemHolder(itemView);

    }


    public class ItemHolder  extends RecyclerView.ViewHolder {

        @BindView(R.id.card_pre_config_goal)
        CardView itemGoal;

        @BindView(R.id.img_pre_config_goal_logo)
        AppCompatImageView imageViewGoalIcon;

        @BindView(R.id.txt_pre_config_title)
        AppCompatTextView txt_goalTitleText;

        @BindView(R.id.ll_pre_config_click)
        LinearLayoutCompat ll_goalArrowClick;


        public ItemHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the four @BindView fields from itemView. They stay null until
            // this line runs, so nothing earlier in the constructor may touch them.
            ButterKnife.bind(this, itemView);


        }
    }


}
