/*
 * Shows a list of pre-existing goals in a RecyclerView, one row per goal with an icon, name,
 * target date, required amount and shortfall, plus a more-options button. onCreateViewHolder
 * inflates the row layout, ItemHolder binds its views, and onBindViewHolder fills them from the
 * model at that position. The more-options button opens an edit/delete popup. Choosing an item
 * forwards an action id and the row position to the GoalPopUpActionListener given at construction,
 * then dismisses the popup. The constructor keeps the caller's list reference, so the caller's
 * later changes to that list are what later counts and binds read.
 */
package com.welmero.financialplanning.financialPlanner.adapters;

import app.text.AppUiHelper;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.goal.listener.GoalPopUpActionListener;
import com.welmero.financialplanning.proguardExcluded.models.goals.response.fpGoal.PreExistingGoals;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DrawableUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.PopupHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FpExistingGoalAssessmentSummeryAdapter extends RecyclerView.Adapter<FpExistingGoalAssessmentSummeryAdapter.ItemHolder> {

    /**
     * Starts empty but is replaced by the constructor argument, which may be null, so every reader
     * checks for null.
     */
    private List<PreExistingGoals> modelList = new ArrayList<>();
    /**
     * Holds the most recently opened popup so its item listener can dismiss it; opening another
     * popup replaces it.
     */
    private ListPopupWindow mPopUp;
    /**
     * May be null, in which case a popup click only dismisses the popup.
     */
    private GoalPopUpActionListener mGoalPopUpActionListener;

    public FpExistingGoalAssessmentSummeryAdapter(List<PreExistingGoals> modelList, GoalPopUpActionListener goalPopUpActionListener) {
        this.modelList = modelList;
        mGoalPopUpActionListener = goalPopUpActionListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        if (modelList != null) {
            return modelList.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(FpExistingGoalAssessmentSummeryAdapter.ItemHolder holder, int position) {
        // A null list or a position with no element (checked by ObjectUtils.indexExists) leaves
        // the holder's views as they were.
        if (modelList != null && ObjectUtils.indexExists(modelList, position)) {
            final PreExistingGoals model = modelList.get(position);
            if (model != null) {

                // The shortfall is written when its string is non-empty, and cleared otherwise.
                if (!TextUtils.isEmpty(model.getPvOfShortfall())) {
                    // The string is trimmed, parsed and made non-negative, so " -2500.5 " becomes
                    // 2500.5, which is formatted from "2500.5" and shown after the
                    // R.string.Rs_symbol text and a space.
                    double amount = Math.abs(ObjectUtils.getDoubleFromString(model.getPvOfShortfall().trim()));
                    holder.m_txtShortfalAmountValue.setText(AppContext.getInstance().getString(R.string.Rs_symbol) + " " + ApplicationUtils.getFormattedAmount(String.valueOf(amount)));
                    // Any amount above zero is drawn in red; a value of exactly zero uses
                    // fp_black_opacity_60.
                    if (amount > 0) {
                        AppUiHelper.setTextColorFromLegacyResource(R.color.fp_text_color_red, holder.m_txtShortfalAmountValue);
                    }else {
                        AppUiHelper.setTextColorFromLegacyResource(R.color.fp_black_opacity_60, holder.m_txtShortfalAmountValue);
                    }
                } else {
                    // Because holders are recycled, the empty case resets both text and color so a
                    // previous row's red shortfall does not carry over.
                    holder.m_txtShortfalAmountValue.setText("");
                    AppUiHelper.setTextColorFromLegacyResource(R.color.fp_black_opacity_60, holder.m_txtShortfalAmountValue);
                }
                holder.m_txtGoalTitle.setText(model.getGoalName());
                holder.m_txtTargetDateValue.setText(model.getTargetDate());
                // The required amount goes to getFormattedAmount as the raw model string, without
                // the trim and sign removal applied to the shortfall.
                holder.m_txtRequiredAmountValue.setText(AppContext.getInstance().getString(R.string.Rs_symbol) + " " + ApplicationUtils.getFormattedAmount(model.getAmountRequired()));

                // Each goal flag code selects its icon; a code not listed here, or none, clears it.
                switch (model.getGoalFlag() == null ? "" : model.getGoalFlag()) {
                    case "HMGL": //Buy Home
                        holder.m_imgGoalLogo.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_goal_home));
                        break;
                    case "BKGL": //Buy Two Wheeler
                        holder.m_imgGoalLogo.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_goal_bike));
                        break;
                    case "ELGL": //Buy Electronics
                        holder.m_imgGoalLogo.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_goal_electronics));
                        break;
                    case "CHED": //Child Education
                        holder.m_imgGoalLogo.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_goal_child_education));
                        break;
                    case "CRGL": //Buy Car
                        holder.m_imgGoalLogo.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_goal_buy_car));
                        break;
                    case "WLBR": //Build Wealth
                        holder.m_imgGoalLogo.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_goal_build_wealth));
                        break;
                    case "BSGL": //Business Goal
                        holder.m_imgGoalLogo.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_goal_business));
                        break;
                    case "CHMR": //Children Marriage
                        holder.m_imgGoalLogo.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_goal_wedding));
                        break;
                    case "RTMT": //Retirement Goal
                        holder.m_imgGoalLogo.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_goal_retirement));
                        break;
                    case "VCTN": //Vacation
                        holder.m_imgGoalLogo.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_goal_vacation));
                        break;
                    case "OTHR": //Other Goals
                        holder.m_imgGoalLogo.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_goal_other));
                        break;
                    case "SIBS": //Second Income
                        holder.m_imgGoalLogo.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_goal_second_income));
                        break;
                    case "EFCH": //Estate for Children
                        holder.m_imgGoalLogo.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_goal_estate_for_children));
                        break;
                    default:
                        // Clearing the drawable stops a recycled holder from keeping the previous
                        // goal's icon.
                        holder.m_imgGoalLogo.setImageDrawable(null);
                        break;
                }

                // A fresh listener is set on every bind and captures that bind's position, so the
                // popup reports the index this row had when last bound.
                holder.m_imgMoreOption.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showPopup(v, position);
                    }
                });

            }
        }
    }

    @Override
    public FpExistingGoalAssessmentSummeryAdapter.ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without attaching it to the parent, since RecyclerView adds it
        // itself.
        final View view = AppUiHelper.inflateView(parent, R.layout.adapter_fp_existing_goals_assessment_summery, parent, false);
        return new ItemHolder(view);
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        /**
         * These fields are filled by ButterKnife.bind through the matching ItemHolder_ViewBinding
         * class and must keep the ids that class looks up.
         */
        @BindView(R.id.img_goal_logo) AppCompatImageView m_imgGoalLogo;
        @BindView(R.id.txt_goal_title) AppCompatTextView m_txtGoalTitle;
        @BindView(R.id.txt_required_amount_value) AppCompatTextView m_txtRequiredAmountValue;
        @BindView(R.id.txt_target_date_value) AppCompatTextView m_txtTargetDateValue;
        @BindView(R.id.txt_shortfal_amount_value) AppCompatTextView m_txtShortfalAmountValue;
        @BindView(R.id.img_more) AppCompatImageView m_imgMoreOption;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Builds two entries, edit then delete, each a map with a "title" and an empty "desc"; a
     * click's popup index follows this order.
     */
    private void showPopup(View view, int position) {
        List<Map<String, String>> values = new ArrayList<>();
        Map<String, String> item = new HashMap<>();
        item.put("title", AppContext.getInstance().getString(R.string.address_edit_text));
        item.put("desc", "");
        values.add(item);

        item = new HashMap<>();
        item.put("title", AppContext.getInstance().getString(R.string.text_delete));
        item.put("desc", "");
        values.add(item);

        mPopUp = PopupHelper.showListPopUp(view, values);
        // Popup index 0 sends action 0 and index 1 sends action 2, while any other index sends
        // nothing; the popup is dismissed in every case.
        mPopUp.setOnItemClickListener((parent, view1, i, l) -> {
            if (mGoalPopUpActionListener != null) {
                // action ids: 0 = edit, 2 = delete
                switch (i) {
                    case 0:
                        mGoalPopUpActionListener.onActionCLick(0, position);
                        break;
                    case 1:
                        mGoalPopUpActionListener.onActionCLick(2, position);
                        break;
                }
            }
            mPopUp.dismiss();
        });
        // The popup is shown only after its item listener is set, so no click can arrive
        // unhandled.
        mPopUp.show();
    }
}
