/*
 * Shows a list of wishlist goals in a RecyclerView and reports row actions to a
 * GoalPopUpActionListener as an action code plus the row position. onBindViewHolder fills each
 * card from a WishlistData entry and wires two triggers: the more icon opens a two-entry popup
 * through showPopup, and the move-to-timeline button reports directly. The list passed to the
 * constructor is held by reference and read for both the count and each row. Changes to it
 * therefore show only after the caller notifies the adapter. The popup most recently opened is
 * kept in the shared mPopUp field.
 */
package com.welmero.financialplanning.goal.adapter;

import app.text.AppUiHelper;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.R;
import com.welmero.financialplanning.goal.GoalUtils;
import com.welmero.financialplanning.goal.listener.GoalPopUpActionListener;
import com.welmero.financialplanning.proguardExcluded.models.goals.response.GoalWishlistResponse;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.utils.PopupHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GoalWishlistAdapter extends RecyclerView.Adapter<GoalWishlistAdapter.WishlistViewHolder> {
    List<GoalWishlistResponse.WishlistData> wishlistItems;
    GoalPopUpActionListener actionListener;
    /**
     * The item-click handler dismisses through this field, not through a local, so it acts on
     * whichever popup was opened last.
     */
    private ListPopupWindow mPopUp;

    public GoalWishlistAdapter(List<GoalWishlistResponse.WishlistData> goalWishlistItems, GoalPopUpActionListener actionListener) {

        this.wishlistItems = goalWishlistItems;
        this.actionListener = actionListener;
    }

    private void showPopup(View view, final int position) {
        // Entries are maps with "title" and "desc" keys handed to PopupHelper. Their order fixes
        // the choiceId values: Edit is 0 and Delete is 1.
        ArrayList<HashMap<String, String>> listContent = new ArrayList<>();
        HashMap<String, String> contentObj1 = new HashMap<>();
        contentObj1.put("title", "Edit");
        contentObj1.put("desc", "");
        listContent.add(contentObj1);
        HashMap<String, String> contentObj2 = new HashMap<>();
        contentObj2.put("title", "Delete");
        contentObj2.put("desc", "");
        listContent.add(contentObj2);

        mPopUp = PopupHelper.showListPopUp(view, listContent);
        mPopUp.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int choiceId, long id) {
                if (actionListener != null) {
                    // The menu index is translated to an action code: Edit (0) reports 0 and
                    // Delete (1) reports 2. For example, tapping Delete in row 3 calls
                    // onActionCLick(2, 3). Any other index reports nothing.
                    switch (choiceId) {
                        case 0:
                            actionListener.onActionCLick(0, position);
                            break;
                        case 1:
                            actionListener.onActionCLick(2, position);
                            break;
                    }
                }
                // Runs for every choice, so the popup closes even when no listener is set.
                mPopUp.dismiss();
            }
        });

        mPopUp.show();
    }

    @NonNull
    @Override
    public WishlistViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = AppUiHelper.inflateView(parent, R.layout.adapter_goal_wishlist, parent, false);
        WishlistViewHolder wishlistViewHolder = new WishlistViewHolder(view);
        return wishlistViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull WishlistViewHolder holder, final int position) {
        // Each optional field is applied only when non-empty and cleared otherwise, so an empty
        // goal flag leaves the title and the image blank.
        GoalWishlistResponse.WishlistData item = wishlistItems.get(position);
        // A null entry skips every setter, so the views keep whatever the recycled row last
        // showed.
        if (item != null) {
            if (!TextUtils.isEmpty(item.getGoalFlag())) {
                holder.tvTitleGoalWishlist.setText(item.getGoalFlag());
            } else {
                holder.tvTitleGoalWishlist.setText("");
            }

            holder.tvMoreWishlist.setText("i");
            // Concatenating with "" turns the amount into a String whatever its type, and
            // GoalUtils then writes the formatted value into the text view.
            GoalUtils.setAmmountInLacs("" + item.getGoalReqdAmt(), holder.tvReqAmountWishlist);
            if (!TextUtils.isEmpty(item.getGoalFlag())) {
                GoalUtils.setImage(holder.imageViewGOalWishlist, item.getGoalFlag(), false);
            } else {
                holder.imageViewGOalWishlist.setImageDrawable(null);
            }

            if (!TextUtils.isEmpty(item.getTargetDate())) {
                holder.tvTargetDateWishlist.setText(item.getTargetDate());
            } else {
                holder.tvTargetDateWishlist.setText("");
            }

            // setOnClickListener replaces the listener from the holder's previous binding, so each
            // row reports the position it was last bound at.
            holder.tvMoreWishlist.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showPopup(view, position);
                }
            });

            holder.buttonMoveToTimelineWishlist.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (actionListener != null) {
                        // Code 10 is the move-to-timeline action. It is sent with the same
                        // bind-time position.
                        actionListener.onActionCLick(10, position);
                    }
                }
            });


        }
    }

    @Override
    public int getItemCount() {
        // The count is read from the shared list on each call, so it follows that list's current
        // size.
        return wishlistItems.size();
    }

    /**
     * Holds one row's views. Its annotated fields are filled by ButterKnife.bind in the
     * constructor, using the ids given in the annotations.
     */
    public class WishlistViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cardViewRootItemWishlist)
        CardView cardViewRootItemWishlist;
        @BindView(R.id.tvTitleGoal_wishlist)
        AppCompatTextView tvTitleGoalWishlist;
        @BindView(R.id.imageViewGOal_wishlist)
        AppCompatImageView imageViewGOalWishlist;
        @BindView(R.id.tvReqAmount_wishlist)
        AppCompatTextView tvReqAmountWishlist;
        @BindView(R.id.tvTargetDate_wishlist)
        AppCompatTextView tvTargetDateWishlist;
        @BindView(R.id.buttonMoveToTimeline_wishlist)
        AppCompatButton buttonMoveToTimelineWishlist;
        @BindView(R.id.txt_more_icon)
        CustomTextView tvMoreWishlist;

        public WishlistViewHolder(@NonNull View itemView) {
            super(itemView);
            // Must run after super so that itemView is set. Afterwards every annotated field is
            // non-null, or binding has already thrown.
            ButterKnife.bind(this, itemView);
        }
    }
}
