/*
 * RecyclerView adapter for the goal selection list. Each row shows an icon chosen by the goal flag
 * and a title: fixed resource text for the CHED and CHMR flags, the goal name for any other flag.
 * It also shows a description and a star when the goal is marked as set. A row slides in the first
 * time its position is reached. Tapping a row disables it and spins the card one full turn. When
 * the spin ends the row is enabled again, a selection event is sent, and a Bundle of goal details
 * goes to the listener under the name "Goal Details".
 */
package com.welmero.financialplanning.goal.adapter;

import app.text.AppUiHelper;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.goal.GoalUtils;
import com.welmero.financialplanning.goal.listener.GoalScreenSelectListener;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.proguardExcluded.models.goals.response.GoalSelectResponse;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.util.List;

public class GoalSelectAdapter extends RecyclerView.Adapter<GoalSelectAdapter.GoalViewHolder> {

    List<GoalSelectResponse.GoalList> goalList;
    /**
     * Highest position animated so far. It starts at -1 so that position 0 animates on its first
     * bind, and it only grows, so rows bound again after scrolling back up do not animate.
     */
    private int lastPosition = -1;
    GoalScreenSelectListener listener;
    Context context;


    /**
     * The context loads the slide animation and the title strings; the listener receives the
     * screen name and Bundle once a tapped row's spin ends.
     */
    public GoalSelectAdapter(List<GoalSelectResponse.GoalList> goalList, GoalScreenSelectListener listener,Context context) {
        this.goalList = goalList;
        this.listener = listener;
        this.context = context;
    }


    public class GoalViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageViewStarGoalIItem)
        AppCompatImageView imageViewStarGoalIItem;
        @BindView(R.id.tvTitleGoalItem)
        AppCompatTextView tvTitleGoalItem;
        @BindView(R.id.tvGoalDesc)
        AppCompatTextView tvGoalDesc;
        @BindView(R.id.imageViewGoalIcon)
        AppCompatImageView imageViewGoalIcon;
        @BindView(R.id.itemGoal)
        CardView itemGoal;

        public GoalViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    // Animates only items appearing beyond the furthest position shown so far
    private void setAnimation(View viewToAnimate, int position) {
        // If rows 0 to 5 have appeared, lastPosition is 5: binding row 3 again plays nothing,
        // while binding row 6 plays the animation and sets lastPosition to 6.
        if (position > lastPosition){
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_in_bottom);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }

    @NonNull
    @Override
    public GoalViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = AppUiHelper.inflateView(parent, R.layout.adapter_goal, parent, false);

        return new GoalViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull final GoalViewHolder holder, final int position) {

        final GoalSelectResponse.GoalList goal = goalList.get(position);
        if (goal != null) {
            GoalUtils.setImage(holder.imageViewGoalIcon,goal.getGoalFlag());
            // The goal name becomes the icon's transition name, so a shared-element transition can
            // match the icon by that name.
            ViewCompat.setTransitionName(holder.imageViewGoalIcon, goalList.get(position).getGoalName());
            if (holder.tvTitleGoalItem != null && !TextUtils.isEmpty(goal.getGoalName())) {
                String goalChildFlag = goal.getGoalFlag();
                // Names are shown trimmed for every flag other than CHED and CHMR; those two flags
                // take their title from string resources whatever the name is.
                if (!(goalChildFlag.equalsIgnoreCase("CHED") || goalChildFlag.equalsIgnoreCase("CHMR"))) {
                    holder.tvTitleGoalItem.setText(goal.getGoalName().trim());
                } else if (goalChildFlag.equalsIgnoreCase("CHED")) {
                    holder.tvTitleGoalItem.setText(context.getString(R.string.childs_education_text));
                } else if (goalChildFlag.equalsIgnoreCase("CHMR")) {
                    holder.tvTitleGoalItem.setText(context.getString(R.string.childs_wedding_text));
                }
            }

            if (holder.tvGoalDesc != null && !TextUtils.isEmpty(goal.getGoalText()))
                holder.tvGoalDesc.setText(goal.getGoalText().trim());

            // The star shows only for the value "1". Any other non-empty value hides it with
            // INVISIBLE, which keeps its space in the layout. An empty value leaves the recycled
            // row's visibility unchanged.
            if (holder.imageViewStarGoalIItem != null && !TextUtils.isEmpty(goal.getHasSetThisGoal())) {
                if (goal.getHasSetThisGoal().equalsIgnoreCase("1")) {
                    holder.imageViewStarGoalIItem.setVisibility(View.VISIBLE);
                } else {
                    holder.imageViewStarGoalIItem.setVisibility(View.INVISIBLE);
                }
            }
            setAnimation(holder.itemGoal, position);

        }

        // The click listener is set on every bind, including rows whose goal is null; the check
        // inside makes taps on such rows do nothing.
        InstrumentationCallbacks.setOnClickListenerCalled(holder.itemView, new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if (goal == null) {
                    return;
                }
                // Disabling the row blocks further taps until the 700 ms spin ends, so one tap
                // leads to one hand-off to the listener.
                v.setEnabled(false);
                ObjectAnimator oa1 = ObjectAnimator.ofFloat(holder.itemGoal, "rotationY", 0.0f, 360f);
                oa1.setInterpolator(new AccelerateDecelerateInterpolator());
                oa1.setDuration(700);
                oa1.start();
                oa1.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        holder.itemView.setEnabled(true);
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isGoalModify", false);
                        bundle.putString("goalId",goal.getGoalID());
                        bundle.putString("goalName",goal.getGoalName());
                        bundle.putString("goalPriority",goal.getGoalPriority());
                        bundle.putString("goalFlag",goal.getGoalFlag());

                        // goalType is 4 for CHED, 5 for CHMR and 22 for every other flag; the
                        // comparison ignores case, so a flag of "ched" also gives 4.
                        if (goal.getGoalFlag().equalsIgnoreCase("CHED")){
                            bundle.putShort("goalType", (short) 4);
                        }else if (goal.getGoalFlag().equalsIgnoreCase("CHMR")){
                            bundle.putShort("goalType", (short) 5);
                        }else
                            bundle.putShort("goalType", (short) 22);

                        // The selection event carries the goal name and a fixed label, and it is
                        // sent before control passes to the listener.
                        CleverTapManager.sendGoalSelectionEvent(AppContext.getInstance(),goal.getGoalName(),"GL-SSelAGoal-BnGoalSelection");
                        listener.onGoalScreenSelected("Goal Details", bundle);

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
            }
        });
    }


    @Override
    public int getItemCount() {
        // One row per list entry; a null entry still takes a row, but its views are not updated on
        // bind.
        return goalList.size();
    }


    public void attachListener(String value){

        if(TextUtils.isEmpty(value)){

        }else{

        }
    }
}
