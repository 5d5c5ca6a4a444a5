/*
 * Fills a RecyclerView with the goal summaries from the list passed in, one row per entry, showing
 * the goal name, target date, required amount and goal icon. Each row also has an "i" text that
 * opens a two-item popup offering edit and delete. Picking an item logs an analytics event with
 * the goal name, then passes an action code and the row's position to the GoalPopUpActionListener
 * given at construction. Each row slides in from the bottom the first time a position higher than
 * any earlier one is bound. The list is stored as given and read on every bind and every popup
 * click.
 */
package com.welmero.financialplanning.goal.adapter;

import app.text.AppUiHelper;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.goal.GoalUtils;
import com.welmero.financialplanning.goal.listener.GoalPopUpActionListener;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.proguardExcluded.models.goals.response.GoalUserSummaryResponse;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.utils.PopupHelper;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoalSummaryAdapter extends RecyclerView.Adapter<GoalSummaryAdapter.GoalSumaryViewHolder> {
    Context context;
    /**
     * Refers to the popup shown most recently; each showPopup call replaces it, and the item click
     * handler dismisses through this field.
     */
    private ListPopupWindow mPopUp;
    GoalPopUpActionListener popUpActionListener;
    List<GoalUserSummaryResponse.GoalSummary> goalSummaries;
    /**
     * Starts at -1 so that position 0 still counts as new and gets animated.
     */
    int lastAnimatedPosition = -1;


    public GoalSummaryAdapter(Context context, List<GoalUserSummaryResponse.GoalSummary> goalSummaries,GoalPopUpActionListener actionListener) {
        this.goalSummaries = goalSummaries;
        this.context = context;
        this.popUpActionListener = actionListener;
    }

    /**
     * Runs the animation only when position passes the highest one seen so far. For example,
     * binding 0, 1 and 2 animates all three, but scrolling back to 1 does not, because 1 is not
     * above 2.
     */
    private void setAnimation(View viewToAnimate, int position) {
        if (position > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_in_bottom);
            viewToAnimate.startAnimation(animation);
            lastAnimatedPosition = position;
        }
    }

    @Override
    public GoalSumaryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = AppUiHelper.inflateView(parent, R.layout.adapter_goal_sumary, parent, false);
        return new GoalSumaryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GoalSumaryViewHolder holder, final int position) {
        // A null entry skips every text and image update below, but the row still gets its "i"
        // label, click listener and animation.
        GoalUserSummaryResponse.GoalSummary goalSummary = goalSummaries.get(position);
        if (goalSummary != null) {
            holder.tvDateGoalSumary.setText(goalSummary.getTarget_Date());
            // Backticks become apostrophes, and getGoal_Name must not return null since replace is
            // called on it directly.
            String goalName = goalSummary.getGoal_Name().replace("`", "'");
            if (!TextUtils.isEmpty(goalName)) {
                // The emptiness check guards substring(0, 1), which would throw on "". For
                // example, "car fund" is shown as "Car fund".
                goalName = goalName.substring(0, 1).toUpperCase() + goalName.substring(1);
                holder.tvGoalNameSumary.setText(goalName);
            } else {
                holder.tvGoalNameSumary.setText("");
            }
            GoalUtils.setAmmountInLacs(goalSummary.getAmount_Required(), holder.tvAMountGoalSumary);
            // With no flag the image is cleared, so a recycled row does not keep the previous
            // goal's icon.
            if (!TextUtils.isEmpty(goalSummary.getGoal_Flag()))
                GoalUtils.setGoalWhiteImage(holder.imageViewGoalSumary, goalSummary.getGoal_Flag(), false);
            else
                holder.imageViewGoalSumary.setImageDrawable(null);
        }
        holder.textMoreIcon.setText("i");
        // The position captured at bind time is what showPopup later uses to look up the goal and
        // report the action.
        InstrumentationCallbacks.setOnClickListenerCalled(holder.textMoreIcon, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopup(v, position);
            }
        });

        setAnimation(holder.itemView, position);
    }

    @Override
    public int getItemCount() {
        return goalSummaries.size();
    }

    /**
     * Builds two rows keyed "title" and "desc": row 0 uses the edit string and row 1 the delete
     * string. PopupHelper then shows them anchored to the tapped view.
     */
    private void showPopup(View view, final int itemPosition) {
        List<Map<String, String>> arrayList = new ArrayList<>();
        Map<String, String> datum = new HashMap<>();
        datum.put("title", AppContext.getInstance().getString(R.string.address_edit_text));
        datum.put("desc", "");
        arrayList.add(datum);
        Map<String, String> datum1 = new HashMap<>();
        datum1.put("title", AppContext.getInstance().getString(R.string.text_delete));
        datum1.put("desc", "");
        arrayList.add(datum1);
        mPopUp = PopupHelper.showListPopUp(view, arrayList);
        // position here is the popup row that was tapped; itemPosition is the adapter row the
        // popup was opened for.
        mPopUp.setOnItemClickListener((adapterView, view1, position, id) -> {
            String sendGoalName = "";
            // If the lookup fails, the name stays empty: the analytics event is skipped but the
            // action is still sent.
            try {
                GoalUserSummaryResponse.GoalSummary goalSummary = goalSummaries.get(itemPosition);
                if (goalSummary != null) {
                    sendGoalName=goalSummary.getGoal_Name();
                    sendGoalName = sendGoalName.replace("`", "'");
                }
            }catch (Exception e){
                e.printStackTrace();
            }

            // Popup row 0 maps to action code 0 and row 1 maps to action code 2. For example,
            // tapping delete calls onActionCLick(2, itemPosition).
            switch (position) {
                case 0:
                    if (!TextUtils.isEmpty(sendGoalName)) {
                        CleverTapManager.sendGoalSelectionEvent(AppContext.getInstance(), sendGoalName, "GL-SGoalSummary-BnEdit");
                    }
                    popUpActionListener.onActionCLick(0,itemPosition);
                    mPopUp.dismiss();
                    break;
                case 1:
                    if (!TextUtils.isEmpty(sendGoalName)) {
                        CleverTapManager.sendGoalSelectionEvent(AppContext.getInstance(), sendGoalName, "GL-SGoalSummary-BnDelete");
                    }
                    popUpActionListener.onActionCLick(2,itemPosition);
                    mPopUp.dismiss();
                    break;
            }
            // Also dismisses the popup for any other row index, which neither case matches.
            mPopUp.dismiss();
        });
        mPopUp.show();
    }


    public class GoalSumaryViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tvAMountGoalSumary)
        AppCompatTextView tvAMountGoalSumary;
        @BindView(R.id.tvDateGoalSumary)
        AppCompatTextView tvDateGoalSumary;
        @BindView(R.id.tvGoalNameSumary)
        AppCompatTextView tvGoalNameSumary;
        @BindView(R.id.imageViewGoalSumary)
        AppCompatImageView imageViewGoalSumary;
        @BindView(R.id.rootLayoutGOalSumaryItem)
        LinearLayout rootLayoutGOalSumaryItem;
        @BindView(R.id.textMoreIcon)
        CustomTextView textMoreIcon;


        public GoalSumaryViewHolder(View itemView) {
            super(itemView);
            // Has to run before onBindViewHolder touches any field, otherwise the fields are still
            // null.
            ButterKnife.bind(this,itemView);
        }

    }
}
