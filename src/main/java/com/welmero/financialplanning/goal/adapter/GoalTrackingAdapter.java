/*
 * Shows the goal summaries from the list passed in as timeline cards, each with the goal name,
 * target date, required amount, goal icon and an "i" text. A shortfall row appears only when the
 * parsed shortfall value is below zero. Tapping "i" opens an edit/delete popup whose choice is
 * turned into an action code and sent, with the row position, to the listener given at
 * construction, if that listener is non-null. Cards slide in from the bottom only the first time a
 * position higher than any earlier one is bound.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.goal.GoalUtils;
import com.welmero.financialplanning.goal.listener.GoalPopUpActionListener;
import com.welmero.financialplanning.proguardExcluded.models.goals.response.GoalUserSummaryResponse;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.PopupHelper;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoalTrackingAdapter extends RecyclerView.Adapter<GoalTrackingAdapter.TimeLineViewHolder> {

    Context context;
    GoalPopUpActionListener popUpActionListener;
    private ListPopupWindow mPopUp;
    List<GoalUserSummaryResponse.GoalSummary> goalSummaries;
    /**
     * Starts at -1 so that the card at position 0 is animated too.
     */
    int lastAnimatedPosition = -1;


    public GoalTrackingAdapter(Context context, List<GoalUserSummaryResponse.GoalSummary> goalSummaries, GoalPopUpActionListener active) {
        this.goalSummaries = goalSummaries;
        this.context = context;
        this.popUpActionListener = active;

    }

    /**
     * Animates only positions above the highest one seen so far. For example, after binding 0 to
     * 4, binding 3 again does nothing.
     */
    private void setAnimation(View viewToAnimate, int position) {
        if (position > lastAnimatedPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_in_bottom);
            viewToAnimate.startAnimation(animation);
            lastAnimatedPosition = position;
        }
    }

    @Override
    public TimeLineViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View v = AppUiHelper.inflateView(parent, R.layout.adapter_goal_timeline, parent, false);
        return new TimeLineViewHolder(v);
    }

    @Override
    public void onBindViewHolder(TimeLineViewHolder holder, final int position) {
        // Nothing is bound, and nothing is animated, when the list is null or empty.
        if (goalSummaries != null && goalSummaries.size() > 0) {
            GoalUserSummaryResponse.GoalSummary goalSummary = goalSummaries.get(position);
            if (ObjectUtils.isNotNull(goalSummary)) {
                // getGoal_Name must be non-null for replace; unlike the summary adapter, the first
                // letter is not capitalised.
                String goalName = goalSummary.getGoal_Name().replace("`", "'");
                holder.tvTimelineTitle.setText(goalName);
                holder.tvTargetDateTimeline.setText(goalSummary.getTarget_Date());
                GoalUtils.setAmmountInLacs(goalSummary.getAmount_Required(), holder.tvRequiredAmtTimeline);
                // The shortfall arrives as a string and is parsed here. For example, "-250000"
                // gives -250000, so the row is shown with the rupee symbol and the formatted value
                // of Math.abs, 250000.
                double shortFall = ObjectUtils.getDoubleFromString(goalSummary.getPV_Of_Shortfall());
                if (shortFall < 0) {
                    holder.llShortFallLayout.setVisibility(View.VISIBLE);
                    holder.tvShortfallAmount_timeline.setText(AppContext.getInstance().getResources().getString(R.string.Rs_symbol) + ApplicationUtils.getAmountInIndianFormatWithoutDecimal(Math.abs(shortFall)));
                } else {
                    // Zero or positive values hide the row, so a recycled card cannot keep showing
                    // an old shortfall.
                    holder.llShortFallLayout.setVisibility(View.GONE);
                }
                holder.txtSetting.setText("i");
                // There is no else branch here, so an empty flag leaves whatever image the view
                // already holds.
                if (!TextUtils.isEmpty(goalSummary.getGoal_Flag()))
                    GoalUtils.setImage(holder.imageViewTimeLine, goalSummary.getGoal_Flag(), false);
                // The click listener is set only for non-null entries; position is captured for
                // the popup lookup.
                InstrumentationCallbacks.setOnClickListenerCalled(holder.txtSetting, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showPopup(v, position);
                    }
                });
            }

            setAnimation(holder.itemView, position);

        }
    }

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
        // Without a listener the choice is ignored, but the popup is still dismissed.
        mPopUp.setOnItemClickListener((adapterView, view1, position, id) -> {
            if (popUpActionListener != null) {
                switch (position) {
                    case 0:
                        // Row 0 (edit) sends code 0 and row 1 (delete) sends code 2, the same
                        // codes GoalSummaryAdapter uses.
                        popUpActionListener.onActionCLick(0, itemPosition);
                        break;
                    case 1:
                        popUpActionListener.onActionCLick(2, itemPosition);
                        break;
                }
            }
            mPopUp.dismiss();
        });
        mPopUp.show();
    }

    @Override
    public int getItemCount() {
        // Calls size() directly, so goalSummaries must not be null here even though
        // onBindViewHolder checks for null.
        return goalSummaries.size();
    }


    public class TimeLineViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTimelineTitle)
        AppCompatTextView tvTimelineTitle;
        @BindView(R.id.imageViewTimeLine)
        AppCompatImageView imageViewTimeLine;
        @BindView(R.id.tvRequiredAmt_timeline)
        AppCompatTextView tvRequiredAmtTimeline;
        @BindView(R.id.tvShortfallAmount_timeline)
        AppCompatTextView tvShortfallAmount_timeline;
        @BindView(R.id.tvTargetDate_timeline)
        AppCompatTextView tvTargetDateTimeline;
        @BindView(R.id.llShortFallLayout)
        LinearLayout llShortFallLayout;
        @BindView(R.id.itemGoalSUmary)
        CardView itemGoalSUmary;
        @BindView(R.id.txt_setting)
        CustomTextView txtSetting;

        public TimeLineViewHolder(View itemView) {
            super(itemView);
            // Must run before onBindViewHolder reads any field, which are all null until this
            // call.
            ButterKnife.bind(this, itemView);
        }

    }

}
