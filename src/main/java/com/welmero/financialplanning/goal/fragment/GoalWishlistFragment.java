/*
 * Shows the user's goal wishlist in a RecyclerView and lets each row be edited, deleted or moved
 * onto the user's goals. initializeResources starts loading by posting the list request.
 * onResponse switches on the same codes passed to createConnection (6007 list, 6009 add to goal,
 * 6004 delete) and fills or trims the list. Row actions arrive through onActionCLick, which
 * records the row index in mDeletedPosaition, and the add and delete responses later remove
 * whatever index was recorded last. Each request shows a progress dialog that onError or the
 * matching response case hides.
 */
package com.welmero.financialplanning.goal.fragment;

import app.text.AppUiHelper;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.goal.adapter.GoalWishlistAdapter;
import com.welmero.financialplanning.goal.listener.GoalPopUpActionListener;
import com.welmero.financialplanning.goal.listener.GoalScreenSelectListener;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.models.goals.request.GoalDeleteOrAddWishlistRequest;
import com.welmero.financialplanning.proguardExcluded.models.goals.request.GoalSelectRequest;
import com.welmero.financialplanning.proguardExcluded.models.goals.response.GoalWishlistResponse;
import com.welmero.financialplanning.proguardExcluded.models.goals.response.GoalWishlistResponse.WishlistData;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DialogUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.util.ArrayList;
import java.util.List;

/**
 * Goal wishlist fragment
 */

public class GoalWishlistFragment extends GoalBaseFragment implements GoalPopUpActionListener, ConnectionListener {
    private static final String TAG = "GoalWishlistFragment";
    /**
     * Confirmation dialog for deleting a wishlist entry. showDeleteGoalConfirmation builds it, and
     * its buttons dismiss it, including GoalWishlistDismissListener, which reads this field
     * directly.
     */
    AlertDialog deleteDialog;
    @BindView(R.id.recyclerWishlist)
    RecyclerView recyclerWishlist;
    @BindView(R.id.tvGoalEmptyView)
    AppCompatTextView tvGoalEmptyView;
    /**
     * Host activity, cast in onAttach. It stays null if the host does not implement the interface,
     * and then the edit action does nothing.
     */
    GoalScreenSelectListener screenSelectListener;

    /**
     * Backing list shared with wishlistAdapter. setData refills it in place and the 6009 and 6004
     * responses remove from it, so the adapter is notified after each change.
     */
    List<WishlistData> wishlistItems = new ArrayList<>();
    GoalWishlistAdapter wishlistAdapter;
    /**
     * Index of the row last acted on in onActionCLick. The add-to-goal and delete responses remove
     * this index from wishlistItems.
     */
    private int mDeletedPosaition;

    /**
     * Posts the party code and goal info ID as JSON under code 6009, parsed as
     * MutualFundBaseResponse. On success onResponse drops the row at mDeletedPosaition.
     */
    private void addWishlistToGoal(String goalInfoId) {
        showProgressDialog();
        GoalDeleteOrAddWishlistRequest request = new GoalDeleteOrAddWishlistRequest();
        request.setLoginID(TradeLoginManager.getPartyCode());
        request.setGoalInfoID(goalInfoId);

        ConnectionFactory connectionFactory = new ConnectionFactory(this, MutualFundBaseResponse.class, "goal_addtousergoal", getActivity());
        connectionFactory.setPostParams(ApplicationUtils.toJson(request));
        connectionFactory.createConnection(6009);

    }

    /**
     * Sends the party code, guest temp ID and goal info ID as JSON with request type 2 under code
     * 6004. The 6004 case in onResponse removes the stored row.
     */
    private void deleteGoal(String goalId, String goalInfoId) {
        showProgressDialog();
        GoalDeleteOrAddWishlistRequest request = new GoalDeleteOrAddWishlistRequest();
        request.setLoginID(TradeLoginManager.getPartyCode());
        request.setRequiredGuestTempID();
        request.setGoalInfoID(goalInfoId);
        ConnectionFactory connectionFactory = new ConnectionFactory(this);
        connectionFactory.setPostParams(ApplicationUtils.toJson(request));
        connectionFactory.setRequestType(2);
        connectionFactory.createConnection(6004);

    }

    /**
     * Requests the wishlist for the logged-in party code under code 6007, parsed as
     * GoalWishlistResponse. onResponse passes a non-empty list to setData and otherwise shows the
     * empty view.
     */
    private void requestGoalWishList() {
        showProgressDialog();
        GoalSelectRequest request = new GoalSelectRequest();
        request.setLoginID(TradeLoginManager.getPartyCode());
        ConnectionFactory factory = new ConnectionFactory(this, GoalWishlistResponse.class, "goal_getwishgoallist", getActivity());
        factory.setRequestType(2);
        factory.setPostParams(ApplicationUtils.toJson(request));
        factory.createConnection(6007);
    }

    private void setData(List<WishlistData> items) {
        // Returns early if the fragment is not attached, since the activity context used below is
        // then unavailable.
        if (getActivity() == null || !isAdded()) return;
        // Clears and refills the existing list rather than replacing it, so the adapter and the
        // removal cases in onResponse work on the same list object.
        wishlistItems.clear();
        wishlistItems.addAll(items);
        // A fresh layout manager and adapter are attached on every load.
        recyclerWishlist.setLayoutManager(new LinearLayoutManager(getActivity()));
        wishlistAdapter = new GoalWishlistAdapter(wishlistItems, this);
        recyclerWishlist.setAdapter(wishlistAdapter);

    }


    @Override
    protected void initializeResources() {
        // The wishlist is fetched as the fragment's resources are set up.
        requestGoalWishList();
    }

    @Override
    protected void setupViews() {

    }


    @Override
    protected int getTitleResId() {
        return R.string.goal_swishlist_heading;
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_goal_wishlist;
    }

    /**
     * Dispatches a row action: 0 opens the edit screen with the goal's fields in a Bundle, 2 asks
     * for delete confirmation, and 10 adds the entry to the user's goals. Any other value only
     * records the position. For example, actionType 10 at position 3 sets mDeletedPosaition to 3,
     * and a successful 6009 response then removes row 3.
     */
    @Override
    public void onActionCLick(int actionType, int position) {
        // position must be a valid index into wishlistItems, or get throws
        // IndexOutOfBoundsException before any case runs.
        final WishlistData item = wishlistItems.get(position);
        mDeletedPosaition = position;
        switch (actionType) {
            case 0:
                // The edit screen opens only if the host activity implements
                // GoalScreenSelectListener.
                if (screenSelectListener != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("goalId", item.getGoalID().toString());
                    bundle.putString("goalPriority", item.getGoalPriority().toString());
                    bundle.putString("goalInfoId", item.getGoalInfoID().toString());
                    bundle.putBoolean("isGoalModify", true);
                    bundle.putString("goalFlag", item.getGoalFlag());
                    bundle.putString("goalTargetAmount", item.getGoalReqdAmt().toString());
                    bundle.putString("goalTargetDate", item.getTargetDate());
                    bundle.putShort("goalType", (short) 22);
                    screenSelectListener.onGoalScreenSelected("Edit Goal", bundle);
                }


                break;
            case 2:
                showDeleteGoalConfirmation(position, String.valueOf(item.getGoalID()), String.valueOf(item.getGoalInfoID()));
                break;
            case 10:
                if (item != null) {
                    addWishlistToGoal(AppUiHelper.newStringBuilderWith("").append(item.getGoalInfoID()).toString());
                }
                break;
        }
    }

    /**
     * Any failed request, whatever its code, hides the progress dialog and shows the same server
     * error toast. The list is left unchanged.
     */
    @Override
    public void onError(int requestId, int requestType, String message, Response response) {
        hideProgressDialog();
        AppUiHelper.showToastFromContextResource(R.string.server_error_alert, AppContext.getInstance());
    }

    @Override
    public void onResponse(int requestId, int requestType, Response response) {
        // Drops responses that arrive after the fragment has left its activity, because getString
        // and the views need it attached.
        if (getActivity() == null || !isAdded()) return;
        switch (requestType) {
            case 6007: {
                hideProgressDialog();
                if (response != null && response instanceof GoalWishlistResponse) {
                    List<WishlistData> goalWishList = ((GoalWishlistResponse) response).getData();
                    // A null or empty list shows the not-found message in place of the
                    // RecyclerView.
                    if (goalWishList != null && goalWishList.size() > 0) {
                        setData(goalWishList);
                    } else {
                        recyclerWishlist.setVisibility(View.GONE);
                        showEmptyView(getString(R.string.goal_error_wishlist_not_found));
                        setEmptyView(tvGoalEmptyView, getString(R.string.goal_error_wishlist_not_found));
                    }

                }
                break;
            }
            case 6009: {
                hideProgressDialog();
                if (response != null && response instanceof MutualFundBaseResponse) {
                    MutualFundBaseResponse mutualFundBaseResponse = (MutualFundBaseResponse) response;
                    // Only a successful add removes the row. Otherwise the progress dialog closes
                    // and the list stays as it was.
                    if (mutualFundBaseResponse.isSuccess()) {
                        ApplicationUtils.showToast(getActivity(), getString(R.string.goal_wishlist_added_to_timeline));
                        wishlistItems.remove(mDeletedPosaition);
                        wishlistAdapter.notifyItemRemoved(mDeletedPosaition);
                        // Rebinds the rows that shifted up after the removal. For example,
                        // removing index 2 from 5 items leaves 4, and rows are rebound from index
                        // 2.
                        wishlistAdapter.notifyItemRangeChanged(mDeletedPosaition, wishlistItems.size());
                        // When the last row is removed, the empty message replaces the list.
                        if (wishlistItems.size() == 0) {
                            showEmptyView(getString(R.string.goal_error_wishlist_not_found));
                        }
                    }

                }
                break;
            }
            case 6004: {
                hideProgressDialog();
                if (response != null && response instanceof MutualFundBaseResponse) {
                    MutualFundBaseResponse mutualFundBaseResponse = (MutualFundBaseResponse) response;
                    // Same removal steps as the 6009 case, with a deleted toast instead.
                    if (mutualFundBaseResponse.isSuccess()) {
                        ApplicationUtils.showToast(getActivity(), getString(R.string.goal_deleted));
                        wishlistItems.remove(mDeletedPosaition);
                        wishlistAdapter.notifyItemRemoved(mDeletedPosaition);
                        wishlistAdapter.notifyItemRangeChanged(mDeletedPosaition, wishlistItems.size());
                        if (wishlistItems.size() == 0) {
                            showEmptyView(getString(R.string.goal_error_wishlist_not_found));
                        }
                    }

                }
                break;
            }
            case 6010: {
                hideProgressDialog();
                if (response != null && response instanceof MutualFundBaseResponse) {
                    MutualFundBaseResponse mutualFundBaseResponse = (MutualFundBaseResponse) response;
                    // On success this case only shows a toast and leaves the list unchanged.
                    if (mutualFundBaseResponse.isSuccess()) {
                        ApplicationUtils.showToast(getActivity(), getString(R.string.goal_added_to_wishlist));
                    }

                }
                break;
            }

        }

    }


    /**
     * Builds and shows the dialog only when none exists or the previous one is no longer showing,
     * so repeated taps do not stack dialogs. The goal ID and goal info ID strings arrive as
     * riskCategory and riskCategoryDesc and go to deleteGoal when Yes is tapped.
     */
    private void showDeleteGoalConfirmation(int position, String riskCategory, String riskCategoryDesc) {
        if (deleteDialog == null || (deleteDialog != null && !deleteDialog.isShowing())) {
            LayoutInflater inflater = LayoutInflater.from(getActivity());
            View view = inflater.inflate(R.layout.dialog_delete_goal, null, false);
            deleteDialog = DialogUtils.dialogWithNoTitle(getActivity(), view);
            deleteDialog.setCanceledOnTouchOutside(true);
            deleteDialog.getWindow().setBackgroundDrawableResource(android.R.color.white);
            final WindowManager.LayoutParams lp = deleteDialog.getWindow().getAttributes();
            // Dims the screen behind the dialog to 0.8.
            lp.dimAmount = 0.8f;
            lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            deleteDialog.getWindow().setAttributes(lp);
            View btnYes = view.findViewById(R.id.btn_yes_deleteGoal);
            InstrumentationCallbacks.setOnClickListenerCalled(btnYes, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Starts the delete before dismissing. The row index to remove was already
                    // stored by onActionCLick.
                    deleteGoal(riskCategory, riskCategoryDesc);
                    deleteDialog.dismiss();
                }
            });
            View btnNo = view.findViewById(R.id.btn_no_deleteGoal);
            // No only dismisses, through a listener that reads deleteDialog, which is assigned
            // above before any click can happen.
            InstrumentationCallbacks.setOnClickListenerCalled(btnNo, new GoalWishlistDismissListener(this));
            deleteDialog.show();
        }
    }

    /**
     * Switches from the list to the message view, setting msg as its text.
     */
    private void showEmptyView(String msg) {
        recyclerWishlist.setVisibility(View.GONE);
        tvGoalEmptyView.setVisibility(View.VISIBLE);
        setEmptyView(tvGoalEmptyView, msg);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If the host is not a GoalScreenSelectListener, the cast throws, the exception is printed
        // and screenSelectListener stays null.
        try {
            screenSelectListener = (GoalScreenSelectListener) context;
        } catch (ClassCastException e) {
            StackTraceWriter.printStackTrace(e);
        }
    }
}
