/*
 * Shows the alert-center notifications in a RecyclerView, one row per notification with time,
 * message, tag, icon, an action button and a collapsible message body. Each row's flags (read,
 * hidden, disabled, expanded) live on the notification objects in the shared list, and every click
 * handler changes those flags and then rebinds. Tapping the row or arrow toggles expansion and
 * marks an unread item read. Delete hides the row locally and posts a delete request. The action
 * button routes by tag code to a screen or back to the host through the AlertCenter callback.
 * Unread handling must lower the stored UNREAD_COUNT before posting the read request, because the
 * request path sets the read flag that the count update checks.
 */
package com.welmero.financialplanning.AlertCenter.adapter;

import app.text.AppUiHelper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.welmero.financialplanning.AllOrdersActivity;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.HomeSettingsActivity;
import com.welmero.financialplanning.MyProfileActivity;
import com.welmero.financialplanning.OnboardingJourney.activity.OnboardingActivity;
import com.welmero.financialplanning.PortfolioActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.UploadCamActivity;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.dialog.ContactUsBottomSheet;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.mfmerger.activity.MFNewJourneyActivity;
import com.welmero.financialplanning.myactivesip.activity.MFMyActiveSIPActivity;
import com.welmero.financialplanning.proguardExcluded.models.alertcenter.AB_AlertCenterResponseModel;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.PopupWindowUtils;
import com.welmero.financialplanning.utils.SharedPreferenceManager;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.bumptech.glide.Glide;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adapter and network listener in one; the read and delete requests it starts report back to this
 * object's onResponse and onError.
 */
public class AB_AlertCenterAdapter extends RecyclerView.Adapter<AB_AlertCenterAdapter.ViewHolder> implements ConnectionListener {


    /**
     * Used for font assets, Glide and colours, and cast to FragmentActivity when the contact sheet
     * is shown, so contact tag codes need a FragmentActivity here.
     */
    private Context context;
    /**
     * Used only as the source of every Intent this adapter starts.
     */
    Activity activity;
    /**
     * Kept by reference, not copied; addAll appends to it and the click handlers change its items
     * in place, so the caller sees the same changes.
     */
    private List<AB_AlertCenterResponseModel.AC_NotificationModel> al_alertCenter;
    /**
     * Holds the "UNREAD_COUNT" value, stored as a string and lowered by updateUnreadCount.
     */
    private SharedPreferenceManager sharedPref;
    private AlertCenter alertInterface;
    /**
     * Set by the action-button handler just before routing; tag codes 3 and 24 and onResponse use
     * it in place of the clicked item.
     */
    private AB_AlertCenterResponseModel.AC_NotificationModel mMainobj;

    /**
     * Host callback; status is "Rejected" for tag code 3, "Pending" for 24 and "" for 6, 27, 28
     * and the onResponse path.
     */
    public interface AlertCenter {
        void clickNotif(AB_AlertCenterResponseModel.AC_NotificationModel obj, String status);
    }

    /**
     * Preferences are built on the application context from AppContext, not on the context
     * argument.
     */
    public AB_AlertCenterAdapter(Activity activity, Context context, List<AB_AlertCenterResponseModel.AC_NotificationModel> al_alertCenter, AlertCenter alertInterface) {
        this.al_alertCenter = al_alertCenter;
        this.context = context;
        this.activity = activity;
        sharedPref = new SharedPreferenceManager(AppContext.getInstance());
        this.alertInterface = alertInterface;

    }

    /**
     * Appends to the same list the constructor received and redraws every row, since no item range
     * is reported.
     */
    public void addAll(List<AB_AlertCenterResponseModel.AC_NotificationModel> alertCenterList) {
        al_alertCenter.addAll(alertCenterList);
        notifyDataSetChanged();
    }

    /**
     * Starts the given screen with no extras.
     */
    private void callPage(Class activityName) {
        Intent intent = new Intent(activity, activityName);
        activity.startActivity(intent);
    }

    /**
     * Posts the "DeleteNotification" body from returnJSONObj with unique id 990002; any exception
     * is printed and dropped. The row is already hidden before this runs, and onResponse does not
     * act on this id, so nothing is undone on failure.
     */
    private void getAPICall_Delete(AB_AlertCenterResponseModel.AC_NotificationModel module) {
        try {
            ConnectionFactory connectionFactory = new ConnectionFactory<MutualFundBaseResponse>(this, MutualFundBaseResponse.class,
                    "DeleteNotification", "https://wealthapi.example/WealthAPI/api/", 6, AppContext.getInstance());
            connectionFactory.setPostParams(returnJSONObj(module.getNotificationId()));
            connectionFactory.createConnection(990002);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the read flag before the request goes out, so a second tap does not send it again and
     * the item stays read even if the request throws. The request uses unique id 990001.
     */
    private void getAPICall_Read(AB_AlertCenterResponseModel.AC_NotificationModel module) {
        if (!module.isRead()) {
            module.setRead(true);
            try {
                ConnectionFactory connectionFactory = new ConnectionFactory<MutualFundBaseResponse>(this, MutualFundBaseResponse.class, "ReadNotification",
                        "https://wealthapi.example/WealthAPI/api/", 6, AppContext.getInstance());
                connectionFactory.setPostParams(returnJSONObj(module.getNotificationId()));
                connectionFactory.createConnection(990001);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Throws ClassCastException if context is not a FragmentActivity; the click handlers catch and
     * print it.
     */
    private void navigateContactScreen() {
        ContactUsBottomSheet.Companion.newInstance().show(((FragmentActivity) context).getSupportFragmentManager(), "contact_us_value");
    }


    /**
     * selectedId goes in as the string "2", unlike the int 2 in passDataToPortfolio;
     * isViewTransaction is true only for tag code 26.
     */
    private void openMySIPBookPage(AB_AlertCenterResponseModel.AC_NotificationModel obj, boolean isViewTransaction) {
        Intent intent = new Intent(activity, MFMyActiveSIPActivity.class);
        intent.putExtra("selectedId", "2");
        intent.putExtra("sUserRefNo", obj.getOrderRefNo());
        intent.putExtra("isViewTransaction", isViewTransaction);
        activity.startActivity(intent);
    }

    /**
     * The order reference is only attached when it is non-null and non-empty. The caller chooses
     * investmentType: codes 8 and 20 pass 192, code 21 passes 194, and codes 9, 10, 11 and 19 pass
     * 193.
     */
    private void openMyTransactionPage(int type, AB_AlertCenterResponseModel.AC_NotificationModel obj) {
        Intent intent = new Intent(activity, AllOrdersActivity.class);
        if (obj.getOrderRefNo() != null && !obj.getOrderRefNo().isEmpty())
            intent.putExtra("strUniqueRefNo", obj.getOrderRefNo());
        intent.putExtra("rate", PopupWindowUtils.NumberOfRatings()).putExtra("screen", "");
        intent.putExtra("investmentType", type);
        activity.startActivity(intent);
    }

    /**
     * Only tag code "18" gives from="AlertCenter"; code "1" and any other value give "Angel_fund".
     * selectedId is an int here.
     */
    private void passDataToPortfolio(String value) {
        Intent intent = new Intent(activity, PortfolioActivity.class);
        if (value.equalsIgnoreCase("18")) {
            intent.putExtra("from", "AlertCenter");
        } else {
            intent.putExtra("from", "Angel_fund");
        }
        intent.putExtra("selectedId", 2);
        activity.startActivity(intent);
    }

    /**
     * Builds the request body for read and delete, for example
     * {"NotificationId":"N7","ClientCode":<party code>}. A JSONException is only printed, so the
     * string returned can lack fields.
     */
    private String returnJSONObj(String notificationId) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("NotificationId", notificationId);
            obj.put("ClientCode", TradeLoginManager.getPartyCode());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj.toString();
    }

    /**
     * A true flag sends the page-redirection event with tag, button tag and landing screen. A
     * false flag, used only by delete, sends the delete event with the tag.
     */
    private void sendCleverTapNotification(boolean isClick, AB_AlertCenterResponseModel.AC_NotificationModel model) {
        if (isClick) {
            CleverTapManager.sendPageRedirectionAlertCentre(AppContext.getInstance(), model.getNotificationTag(), model.getButtonTag(), model.getLandingScreen());
        } else {
            CleverTapManager.sendDeleteClickAlertCentre(AppContext.getInstance(), model.getNotificationTag());
        }
    }

    /**
     * Routes on the tag code string. Each listed code sends the click analytics event first. A
     * code with no case does nothing at all, not even analytics. A null code throws, and the
     * button handler catches it.
     */
    private void setDataToRespectivePage(AB_AlertCenterResponseModel.AC_NotificationModel obj) {
        switch (obj.getNotificationTagCode()) {
            case "1":
                sendCleverTapNotification(true, obj);
                passDataToPortfolio(obj.getNotificationTagCode());
                break;
            case "2":
                sendCleverTapNotification(true, obj);
                navigateContactScreen();
                break;
            case "3":
                sendCleverTapNotification(true, obj);
                // Reached from the button handler after mMainobj was set to this same item, so the
                // host gets the clicked notification.
                alertInterface.clickNotif(mMainobj, "Rejected");
                break;
            case "16":
                sendCleverTapNotification(true, obj);
                navigateContactScreen();
                break;
            case "4": //RedirectToContactPage
                sendCleverTapNotification(true, obj);
                navigateContactScreen();
                break;
            case "14":
                sendCleverTapNotification(true, obj);
                navigateContactScreen();
                break;
            case "12": // open Power User
                sendCleverTapNotification(true, obj);
                // A mutual-fund user who is not a power user and has no power-user request in
                // progress is sent to settings with NOTIFICATION="powerUser". A power user or
                // trading client gets a toast. Any other user, such as one with a request in
                // progress, gets only the analytics event.
                if (TradeLoginManager.isMFUser() && !TradeLoginManager.isPowerUser() && !TradeLoginManager.isPowerUserInProcess()) {
                    Intent intent = new Intent(activity, HomeSettingsActivity.class);
                    intent.putExtra("NOTIFICATION", "powerUser");
                    activity.startActivity(intent);
                } else if ((TradeLoginManager.isMFUser() && TradeLoginManager.isPowerUser()) || TradeLoginManager.isTradingClient()) {
                    AppUiHelper.showToastFromContextResource(R.string.already_power_user, AppContext.getInstance());
                }
                break;
            case "9":
                sendCleverTapNotification(true, obj);
                openMyTransactionPage(193, obj);
                break;
            case "10": //allOrdersPage
                sendCleverTapNotification(true, obj);
                openMyTransactionPage(193, obj);
                break;
            case "11": // openOrders
                sendCleverTapNotification(true, obj);
                openMyTransactionPage(193, obj);
                break;
            case "21":
                sendCleverTapNotification(true, obj);
                openMyTransactionPage(194, obj);
                break;
            case "8": //Transaction Page with orderRefNo
                sendCleverTapNotification(true, obj);
                openMyTransactionPage(192, obj);
                break;
            case "20": //Transaction Page with orderRefNo
                sendCleverTapNotification(true, obj);
                openMyTransactionPage(192, obj);
                break;
            case "19":
                sendCleverTapNotification(true, obj);
                openMyTransactionPage(193, obj);
                break;
            case "22": // My SipBook with orderRefNo
                sendCleverTapNotification(true, obj);
                // Codes 22 and 23 need a trading or mutual-fund client, but code 25 opens the same
                // SIP page with no such check.
                if (TradeLoginManager.isTradingClient() || TradeLoginManager.isMFUser()) {
                    openMySIPBookPage(obj, false);
                }
                break;
            case "23": //SipbookPageWithoutOrderRef
                sendCleverTapNotification(true, obj);
                if (TradeLoginManager.isTradingClient() || TradeLoginManager.isMFUser()) {
                    callPage(MFMyActiveSIPActivity.class);
                }
                break;
            case "25": // My SipBook with orderRefNo
                sendCleverTapNotification(true, obj);
                openMySIPBookPage(obj, false);
                break;
            case "26": // My SipBook with orderRefNo
                sendCleverTapNotification(true, obj);
                openMySIPBookPage(obj, true);
                break;
            case "24":
                sendCleverTapNotification(true, obj);
                // Same as code 3, but the host receives the status "Pending".
                alertInterface.clickNotif(mMainobj, "Pending");
                break;
            case "5": //openMFNewJourney
                sendCleverTapNotification(true, obj);
                callPage(MFNewJourneyActivity.class);
                break;
            case "17":
                sendCleverTapNotification(true, obj);
                callPage(UploadCamActivity.class);
                break;
            case "29":
                sendCleverTapNotification(true, obj);
                callPage(UploadCamActivity.class);
                break;
            case "7": // Finish Your Onboarding Journey
                sendCleverTapNotification(true, obj);
                callPage(OnboardingActivity.class);
                break;
            case "13":
                sendCleverTapNotification(true, obj);
                callPage(MyProfileActivity.class);
                break;
            case "15":
                sendCleverTapNotification(true, obj);
                callPage(MyProfileActivity.class);
                break;
            case "18":
                sendCleverTapNotification(true, obj);
                passDataToPortfolio(obj.getNotificationTagCode());
                break;
            // These three codes hand the clicked item itself to the host with an empty status.
            case "6":
            case "27":
            case "28":
                sendCleverTapNotification(true, obj);
                alertInterface.clickNotif(obj, "");
                break;
        }
    }

    /**
     * Lowers the stored unread count by one when objt's id matches an item that is still unread,
     * for example "5" becomes "4". It never goes below zero, and at zero it stores nothing.
     * Because it checks the read flag, it must run before getAPICall_Read, and deleting an already
     * read item leaves the count alone.
     */
    private void updateUnreadCount(AB_AlertCenterResponseModel.AC_NotificationModel objt) {
        for (AB_AlertCenterResponseModel.AC_NotificationModel notificationModel : al_alertCenter) {
            if (objt.getNotificationId().equalsIgnoreCase(notificationModel.getNotificationId()) && !notificationModel.isRead()) {
                // Reads the count only on a match; the break sits inside the positive-count
                // branch, so a zero count lets the loop keep scanning without changing anything.
                String unReadCount = sharedPref.getOptimizeAPI("UNREAD_COUNT");
                if (ObjectUtils.getIntFromString(unReadCount) > 0) {
                    int count = ObjectUtils.getIntFromString(unReadCount) - 1;
                    sharedPref.setOptimizeAPI("UNREAD_COUNT", ObjectUtils.getStringFromInt(count));
                    break;
                }
            }
        }
    }

    /**
     * Hidden rows are still counted; they are collapsed with GONE in onBindViewHolder, not removed
     * from the list.
     */
    @Override
    public int getItemCount() {
        return al_alertCenter.size();
    }

    /**
     * Acts only on unique id 990003. It disables the last row whose action button was tapped,
     * which hides that button on the next bind, and passes the row to the host with an empty
     * status.
     */
    @Override
    public void onResponse(int requestId, int uniqueId, Response response) {
        if (uniqueId == 990003) {
            mMainobj.setDisable(true);
            alertInterface.clickNotif(mMainobj, "");
        }
    }

    /**
     * Failures of the read and delete calls are ignored, so the local read and hidden flags remain
     * as set.
     */
    @Override
    public void onError(int requestId, int uniqueId, String message, Response errorresponse) {

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int i) {
        // Positions outside the list, or a null list, bind nothing and leave the recycled view as
        // it was.
        if (al_alertCenter != null && ObjectUtils.indexExists(al_alertCenter, i)) {
            holder.tv_time.setText(DateUtils.getFormatedDateAlertCenter(al_alertCenter.get(i).getCreatedDate()));

            // Only the text before the first "|" is shown, for example "Order placed|SUCCESS"
            // shows "Order placed". Trimming happens only when no "|" is present.
            if (al_alertCenter.get(i).getMessage().contains("|")) {
                String[] succStatus = al_alertCenter.get(i).getMessage().split("\\|");
                holder.tv_message.setText(succStatus[0]);
            } else {
                holder.tv_message.setText((al_alertCenter.get(i).getMessage()).trim());
            }

            holder.tv_tag.setText(al_alertCenter.get(i).getNotificationTag());

            holder.btn_status.setText(al_alertCenter.get(i).getButtonTag());

            // Loaded from assets on every bind; the three weights are spread across message, time,
            // tag and button.
            Typeface font = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
            Typeface fontBold = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Bold.ttf");
            Typeface fontMedium = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");

            holder.tv_message.setTypeface(font);
            holder.tv_time.setTypeface(fontMedium);
            holder.tv_tag.setTypeface(fontBold);
            holder.btn_status.setTypeface(fontMedium);


            // The Glide load is skipped for a null or empty URL, and the recycled image is reset to the layout's default.
            if (ObjectUtils.isNotNull(al_alertCenter.get(i).getIconUrl()) && !TextUtils.isEmpty(al_alertCenter.get(i).getIconUrl()))
                Glide.with(context).load(al_alertCenter.get(i).getIconUrl()).fitCenter().into(holder.image_module);
            else {
                Glide.with(context).clear(holder.image_module);
                holder.image_module.setImageResource(R.drawable.circle_grey_fill);
            }

            // Delete works by this flag; the item stays in the list and its row is collapsed to
            // zero size.
            if (al_alertCenter.get(i).isHide())
                holder.relLayout.setVisibility(View.GONE);
            else
                holder.relLayout.setVisibility(View.VISIBLE);

            // A disabled item, set through onResponse, keeps its row but loses the action button.
            if (al_alertCenter.get(i).isDisable())
                holder.btn_status.setVisibility(View.GONE);
            else
                holder.btn_status.setVisibility(View.VISIBLE);


            // Read items get grey and white, unread items the alert-center colours. The arrow and
            // line settings in the unread branch are then set again for every row by the expansion
            // block below.
            if (al_alertCenter.get(i).isRead()) {
                holder.view_bottom.setBackgroundColor(ContextCompat.getColor(context, R.color.grey_ac));
                holder.relLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            } else {
                holder.view_bottom.setBackgroundColor(ContextCompat.getColor(context, R.color.alertcenter_btn_status));
                holder.tv_message.setMaxLines(2);
                holder.tv_message.setEllipsize(TextUtils.TruncateAt.END);
                holder.img_arrow.setBackgroundResource(R.drawable.arrow_down);
                holder.relLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.alertcenter_background));
            }

            // Expanded rows show the whole message with an up arrow. Collapsed rows show two lines
            // ending in an ellipsis with a down arrow. Both branches set every property, so
            // recycled views do not keep the old state.
            if (al_alertCenter.get(i).isArrowDown()) {
                holder.img_arrow.setBackgroundResource(R.drawable.up_arrow);
                holder.tv_message.setMaxLines(Integer.MAX_VALUE);
                holder.tv_message.setEllipsize(null);
            } else {
                holder.img_arrow.setBackgroundResource(R.drawable.arrow_down);
                holder.tv_message.setMaxLines(2);
                holder.tv_message.setEllipsize(TextUtils.TruncateAt.END);
            }

            // Row tap toggles expansion and, if unread, lowers the count and then marks read, then
            // redraws everything. The lambda keeps the bind-time position i, and any exception,
            // including an index error, is printed and swallowed.
            InstrumentationCallbacks.setOnClickListenerCalled(holder.relLayout, v -> {

                try {
                    AB_AlertCenterResponseModel.AC_NotificationModel obj = al_alertCenter.get(i);
                    if (obj.isArrowDown()) {
                        obj.setArrowDown(false);
                    } else {
                        obj.setArrowDown(true);
                    }
                    if (!al_alertCenter.get(i).isRead()) {
                        updateUnreadCount(obj);
                        getAPICall_Read(obj);
                    }
                    notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            // Delete hides first, then sends the delete analytics, lowers the count for an unread
            // item, posts the request and redraws. The item is not marked read, so the hidden row
            // keeps its unread state.
            InstrumentationCallbacks.setOnClickListenerCalled(holder.relDeleteButton, v -> {

                try {
                    AB_AlertCenterResponseModel.AC_NotificationModel obj = al_alertCenter.get(i);
                    obj.setHide(true);
                    sendCleverTapNotification(false, obj);
                    updateUnreadCount(obj);
                    getAPICall_Delete(obj);
                    notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            });

            // The action button only ever expands a row, never collapses it. It records mMainobj
            // before routing, because tag codes 3 and 24 read it.
            InstrumentationCallbacks.setOnClickListenerCalled(holder.btn_status, v -> {
                try {
                    AB_AlertCenterResponseModel.AC_NotificationModel obj = al_alertCenter.get(i);
                    mMainobj = al_alertCenter.get(i);
                    if (!obj.isArrowDown()) {
                        obj.setArrowDown(true);
                    }
                    // Routing runs before the read update, so if it throws, the item stays unread
                    // and the count stays unchanged. A read item is not redrawn here, so a new
                    // expansion shows only on a later refresh.
                    setDataToRespectivePage(obj);
                    if (!al_alertCenter.get(i).isRead()) {
                        updateUnreadCount(obj);
                        getAPICall_Read(obj);
                        notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            });

            // Same steps as a row tap: toggle expansion, update read state if unread, then redraw.
            InstrumentationCallbacks.setOnClickListenerCalled(holder.img_arrow, v -> {
                try {
                    AB_AlertCenterResponseModel.AC_NotificationModel obj = al_alertCenter.get(i);
                    if (obj.isArrowDown()) {
                        obj.setArrowDown(false);
                    } else {
                        obj.setArrowDown(true);
                    }
                    if (!al_alertCenter.get(i).isRead()) {
                        updateUnreadCount(obj);
                        getAPICall_Read(obj);
                    }
                    notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }

    }

    @NonNull
    @Override
    public AB_AlertCenterAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the single row layout; every position uses the same view type.
        View itemView = AppUiHelper.inflateView(parent, R.layout.adapter_alertcenter, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * Caches the row's views once per inflated layout so binding does not look them up again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private Button btn_status;
        private TextView tv_time, tv_message,tv_tag;
        private ImageView image_module, img_arrow;
        private RelativeLayout relLayout, relDeleteButton;
        private View view_bottom;

        public ViewHolder(@NonNull View itemView) {

            super(itemView);

            btn_status = (Button) itemView.findViewById(R.id.btn_status);
            // The time text uses R.id.time, and tv_tag is bound to R.id.title, not to a tag id.
            tv_time = (TextView) itemView.findViewById(R.id.time);
            tv_message = (TextView) itemView.findViewById(R.id.message);
            tv_tag = itemView.findViewById(R.id.title);
            relLayout = itemView.findViewById(R.id.rl_mlayout);
            img_arrow = itemView.findViewById(R.id.img_arrow);
            view_bottom = itemView.findViewById(R.id.view_bottom);
            image_module = itemView.findViewById(R.id.image_module);
            relDeleteButton = itemView.findViewById(R.id.rl_deletebutton);
        }
    }
}
