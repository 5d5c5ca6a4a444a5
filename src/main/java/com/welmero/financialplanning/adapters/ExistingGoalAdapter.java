/*
 * Shows a user's existing goals in a RecyclerView, one row per PreExistingGoals entry. Each row
 * shows the goal's name, its target date, the required amount after a currency symbol, and an icon
 * picked from the goal's four-letter flag. Rows are inflated from fp_exist_goal_adapter, and
 * ItemHolder binds their views through ButterKnife. Tapping a row's more area opens a two-entry
 * popup for edit and delete. The chosen entry reaches GoalPopUpActionListener as an action code
 * plus the row position, and the popup is then dismissed.
 */
package com.welmero.financialplanning.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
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
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import app.text.AppUiHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ExistingGoalAdapter extends RecyclerView.Adapter<ExistingGoalAdapter.ItemHolder> {
    /**
     * The constructor replaces this empty list with the caller's list, keeping that same reference
     * rather than a copy.
     */
    private List<PreExistingGoals> modelList = new ArrayList<>();
    private Context mContext;
    private GoalPopUpActionListener mGoalPopUpActionListener;
    /**
     * Holds the popup opened most recently. Its item click handler dismisses whatever this field
     * points to.
     */
    private ListPopupWindow mPopUp;

    public ExistingGoalAdapter(Context context, List<PreExistingGoals> list, GoalPopUpActionListener goalPopUpActionListener) {
        this.modelList = list;
        this.mContext = context;
        this.mGoalPopUpActionListener = goalPopUpActionListener;
    }

    /**
     * Builds the popup rows as maps with "title" and "desc" keys, with edit at position 0 and
     * delete at position 1. The i parameter is the goal row position passed on to the listener.
     */
    private void showPopup(View view, final int i) {
        ArrayList arrayList = new ArrayList();
        HashMap hashMap = new HashMap();
        hashMap.put("title", AppContext.getInstance().getString(R.string.address_edit_text));
        hashMap.put("desc", "");
        arrayList.add(hashMap);
        hashMap = new HashMap();
        hashMap.put("title", AppContext.getInstance().getString(R.string.text_delete));
        hashMap.put("desc", "");
        arrayList.add(hashMap);
        this.mPopUp = PopupHelper.showListPopUp(view, arrayList);
        // Maps a popup position to an action code: 0 (edit) sends 0 and 1 (delete) sends 2. For
        // example, choosing delete on row 3 calls onActionCLick(2, 3). Any other position sends
        // nothing, and the popup is dismissed even when no listener was given.
        this.mPopUp.setOnItemClickListener((adapterView, itemView, position, id) -> {
            if (ExistingGoalAdapter.this.mGoalPopUpActionListener != null) {
                if (position != 0) {
                    if (position == 1) {
                        ExistingGoalAdapter.this.mGoalPopUpActionListener.onActionCLick(2, i);
                    }
                } else
                    ExistingGoalAdapter.this.mGoalPopUpActionListener.onActionCLick(0, i);
            }
            ExistingGoalAdapter.this.mPopUp.dismiss();
        });
        // The click handler is attached before show, so the first tap is already handled.
        this.mPopUp.show();
    }

    @Override
    public int getItemCount() {
        return this.modelList.size();
    }

    @Override
    public void onBindViewHolder(ItemHolder itemHolder, int i) {
        // With a null or empty list nothing is bound, and the row's views keep whatever they
        // already held.
        if (this.modelList != null) {
            if (this.modelList.size() > 0) {
                PreExistingGoals preExistingGoals = this.modelList.get(i);
                // A null entry also leaves the row untouched, so a recycled row would keep the
                // previous goal's text and icon.
                if (ObjectUtils.isNotNull(preExistingGoals)) {
                    itemHolder.txt_goalTitleText.setText(preExistingGoals.getGoalName());
                    itemHolder.txt_goaltargetDateText.setText(preExistingGoals.getTargetDate());
                    // The text is the Rs_symbol string, one space, then whatever
                    // getFormattedAmount returns for the goal's required amount.
                    itemHolder.txt_goalReqAmountText.setText(AppContext.getInstance().getString(R.string.Rs_symbol) + " " + ApplicationUtils.getFormattedAmount(preExistingGoals.getAmountRequired()));
                    String goalFlag = preExistingGoals.getGoalFlag();
                    // A null flag, like a flag not listed, clears the icon.
                    switch (goalFlag == null ? "" : goalFlag) {
                        // Each known flag gets its own vector icon. The default branch sets a null
                        // drawable so a recycled row does not keep the prior goal's icon.
                        case "BKGL":
                            itemHolder.imageViewGoalIcon.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_goal_bike));
                            break;
                        case "CRGL":
                            itemHolder.imageViewGoalIcon.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_goal_buy_car));
                            break;
                        case "CHED":
                            itemHolder.imageViewGoalIcon.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_goal_child_education));
                            break;
                        case "CHMR":
                            itemHolder.imageViewGoalIcon.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_goal_wedding));
                            break;
                        case "BSGL":
                            itemHolder.imageViewGoalIcon.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_goal_business));
                            break;
                        case "OTHR":
                            itemHolder.imageViewGoalIcon.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_goal_other));
                            break;
                        case "SIBS":
                            itemHolder.imageViewGoalIcon.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_goal_second_income));
                            break;
                        case "RTMT":
                            itemHolder.imageViewGoalIcon.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_goal_retirement));
                            break;
                        case "ELGL":
                            itemHolder.imageViewGoalIcon.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_goal_electronics));
                            break;
                        case "HMGL":
                            itemHolder.imageViewGoalIcon.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_goal_home));
                            break;
                        case "WLBR":
                            itemHolder.imageViewGoalIcon.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_goal_build_wealth));
                            break;
                        case "VCTN":
                            itemHolder.imageViewGoalIcon.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_goal_vacation));
                            break;
                        case "EFCH":
                            itemHolder.imageViewGoalIcon.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_goal_estate_for_children));
                            break;
                        default:
                            itemHolder.imageViewGoalIcon.setImageDrawable(null);
                            break;
                    }

                    // A new listener replaces the old one on every bind. It captures i, the
                    // position given to this bind, which showPopup then reports to the listener.
                    InstrumentationCallbacks.setOnClickListenerCalled(itemHolder.llExistingGoalsMore, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ExistingGoalAdapter.this.showPopup(view, i);
                        }
                    });
                }
            }
        }
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every row uses the same layout, because the view type argument is not consulted.
        return new ItemHolder(AppUiHelper.inflateView(viewGroup, R.layout.fp_exist_goal_adapter, viewGroup, false));
    }

    /**
     * The fields are package-private so the view binding class can assign and clear them directly.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_goal_logo_existing_goals)
        AppCompatImageView imageViewGoalIcon;
        @BindView(R.id.ll_existing_goal_more_click)
        LinearLayoutCompat llExistingGoalsMore;
        @BindView(R.id.txt_req_amount_value)
        AppCompatTextView txt_goalReqAmountText;
        @BindView(R.id.txt_existing_goal_title)
        AppCompatTextView txt_goalTitleText;
        @BindView(R.id.txt_target_date_value)
        AppCompatTextView txt_goaltargetDateText;

        public ItemHolder(View view) {
            super(view);
            // Fills the @BindView fields from this row view. They must be set before
            // onBindViewHolder writes to them.
            ButterKnife.bind(this, view);
        }
    }
}
