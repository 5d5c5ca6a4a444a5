/*
 * Lists goal templates as rows, each showing an icon and a title. onCreateViewHolder inflates the
 * layout_goal_templates row, and the holder binds its two views through ButterKnife.
 * onBindViewHolder copies the image and title of the template at each position into the row.
 */
package com.welmero.financialplanning.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.text.AppUiHelper;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.proguardExcluded.models.GoalTemplateForAdapter;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

public class AddGoalAdapter extends RecyclerView.Adapter<AddGoalAdapter.ListItemViewHolder> implements HelperInterface {
    private List<GoalTemplateForAdapter> goalTemplateForAdapters = new ArrayList<>();

    public AddGoalAdapter(List<GoalTemplateForAdapter> mList){
        this.goalTemplateForAdapters = mList;
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    @Override
    public int getItemCount() {
        return goalTemplateForAdapters.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ListItemViewHolder holder, int position) {
        if(goalTemplateForAdapters != null && goalTemplateForAdapters.size()>0 && ObjectUtils.indexExists(goalTemplateForAdapters,position)) {
            GoalTemplateForAdapter goal = goalTemplateForAdapters.get(position);
            // A row is filled only when the template is non-null, its image id is non-zero and its
            // title has text after trimming. For example, a title of only spaces leaves the holder
            // showing what it showed before.
            if(goal != null && goal.getGoalImageId() != 0 && goal.getGoalTitle() != null && goal.getGoalTitle().trim().length()>0) {
                // The drawable is resolved against the context from AppContext.getInstance(), not
                // against the row view's context.
                holder.imgGoalLogo.setImageDrawable(AppCompatResources.getDrawable(AppContext.getInstance(), goal.getGoalImageId()));
                holder.txtGoalDisc.setText(goal.getGoalTitle());
            }
        }
    }
    @NonNull
    @Override
    public ListItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mView = AppUiHelper.inflateView(parent, R.layout.layout_goal_templates, parent, false);
        return new ListItemViewHolder(mView);
    }

    public class ListItemViewHolder extends RecyclerView.ViewHolder  {
        @BindView(R.id.txt_goal_disc)
        TextView txtGoalDisc;
        @BindView(R.id.img_goal_logo)
        ImageView imgGoalLogo;

        public ListItemViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind finds AddGoalAdapter$ListItemViewHolder_ViewBinding by name and
            // runs its constructor to fill the two fields.
            ButterKnife.bind(this,itemView);
        }
    }
}
