/*
 * Shows the mutual fund orders passed in the arguments as a list and lets the user confirm, modify
 * or cancel. Modify and cancel are handed to the hosting MfArqActivity, and the casts require that
 * host. Confirm works only while the device is connected. It builds a basket order from the
 * session details and the same argument list, posts it with Volley, and on a successful parsed
 * reply replaces the main container with HealthCheckOrderResult. Progress is shown before the post
 * and hidden in the success callback.
 */
package com.welmero.financialplanning.fragments.mfArqActivity;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.text.AppUiHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.MfArqActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.adapters.MfArqOrderPreviewAdapter;
import com.welmero.financialplanning.fragments.BaseFragment;
import com.welmero.financialplanning.fragments.healthCheckActivity.HealthCheckOrderResult;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.listeners.RecyclerItemClickListener;
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithTextPlain;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.ArqDetails;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.ArqPlaceOrderRequest;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.ArqSubmitOrderResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.mfArq.MfArqPlaceOrder;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.mfArq.MfArqRequest;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.NetworkUtils;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.util.ArrayList;

public class MfArqOrderPreviewFragment extends BaseFragment implements View.OnClickListener, HelperInterface {

    private static final String TAG = MfArqOrderPreviewFragment.class.getSimpleName();
    @BindView(R.id.re_list_arq_order_preview)
    RecyclerView reListArqOrderPreview;
    @BindView(R.id.txt_confirm_order)
    CustomTextView txtConfirmOrder;
    @BindView(R.id.ll_confirm_order)
    LinearLayout llConfirmOrder;
    @BindView(R.id.txt_modify)
    CustomTextView txtModify;
    @BindView(R.id.ll_modify)
    LinearLayout llModify;
    @BindView(R.id.txt_cancel)
    CustomTextView txtCancel;
    @BindView(R.id.ll_cancel)
    LinearLayout llCancel;


    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_arq_order_preview, container, false);
        ButterKnife.bind(this, view);
        initializeResources();
        setTitle();
        return view;
    }

    /**
     * Casts the host activity, so a host of another type throws ClassCastException here.
     */
    private void setTitle() {
        ((MfArqActivity) getActivity()).setActivityTitle("Order Preview");
    }

    /**
     * Connects the three action bars to onClick, sets their labels from HTML markup and fills the
     * list from the arguments.
     */
    private void initializeResources() {
        llConfirmOrder.setOnClickListener(this);
        llModify.setOnClickListener(this);
        llCancel.setOnClickListener(this);

        txtConfirmOrder.setText(Html.fromHtml("O"));
        txtCancel.setText(Html.fromHtml("t"));
        txtModify.setText(Html.fromHtml("I"));
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(AppContext.getInstance());
        // setHasFixedSize tells RecyclerView that item changes do not change its own size, so it
        // can skip measuring itself again.
        reListArqOrderPreview.setHasFixedSize(true);
        reListArqOrderPreview.setLayoutManager(mLayoutManager);
        AppUiHelper.setDefaultItemAnimator(reListArqOrderPreview);
        reListArqOrderPreview.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), NoOpItemClickListener.INSTANCE));
        setAdapterToRecyclerView(getMfArqModifiedListFromBundle());
    }

    /**
     * Hides the keypad before any action. When the device is offline, confirm shows only a toast
     * and sends no order.
     */
    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        ApplicationUtils.hideKeypad(AppContext.getInstance(), view);
        switch (viewId) {
            case R.id.ll_modify:
                ((MfArqActivity) getActivity()).modifyOrderPressed();
                break;
            case R.id.ll_confirm_order:
                if (NetworkUtils.isConnected(AppContext.getInstance())) {
                    callPlaceOrderService();
                } else {
                    AppUiHelper.showToastFromContextResource(R.string.no_network_error, AppContext.getInstance());
                }
                break;
            case R.id.ll_cancel:
                ((MfArqActivity) getActivity()).cancelOrderPressed();
                break;
        }
    }

    /**
     * Builds a new adapter on each call. The list is null when the fragment has no arguments.
     */
    private void setAdapterToRecyclerView(ArrayList<MfArqPlaceOrder> mfArqModifiedList) {
        MfArqOrderPreviewAdapter adapter = new MfArqOrderPreviewAdapter(getActivity(), mfArqModifiedList);
        reListArqOrderPreview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Sends one order call with an empty first list, one ArqDetails built from the trade session
     * (party code, session id, group id) and device info, and the items read again from the
     * arguments. Because the items are read from the same arguments, the posted items match the
     * ones on screen.
     */
    private void callPlaceOrderService() {
        ArrayList<ArqDetails> listArqDetail = new ArrayList<>();
        listArqDetail.add(new ArqDetails(TradeLoginManager.getPartyCode(), TradeLoginManager.getSessionId(), ApplicationUtils.getDeviceType(), ApplicationUtils.getBuildVersion(), ApplicationUtils.getDeviceId(), TradeLoginManager.getGroupId()));
        ArqPlaceOrderRequest request = new ArqPlaceOrderRequest(new ArrayList<>(), listArqDetail, getMfArqModifiedListFromBundle());
        showProgress();
        final CustomVolleyPostRequestWithTextPlain jsObjRequest
                = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST,
                "https://api.trading.example/Wealth/AEWealth.svc/placebasketorder", ApplicationUtils.toJson(request),
                response -> {
                    hideProgress();
                    // Empty or non-JSON reply text shows the generic error instead of being
                    // parsed.
                    if (!TextUtils.isEmpty(response) && ApplicationUtils.isValidJson(response)) {
                        parseSubmitOrderResponse(response);
                    } else {
                        AppUiHelper.showToastFromContextResource(R.string.error_server_no_response, AppContext.getInstance());
                    }
                },
                new PreviewErrorListener(this), false);
        // configurePostRequest receives the request settings and returns the AppContext whose
        // queue takes the request.
        AppContext context = AppUiHelper.configurePostRequest(jsObjRequest, false, 30000, 1, 1.0F);
        // Called with the same string that the new request is queued under, just before it is
        // added.
        context.cancelPendingRequests("https://api.trading.example/Wealth/AEWealth.svc/placebasketorder");
        context.addToRequestQueue(jsObjRequest, "https://api.trading.example/Wealth/AEWealth.svc/placebasketorder");
    }

    /**
     * Replaces the main container with the order result screen and adds the swap to the back
     * stack. It returns early when there is no activity, as when the reply arrives after the
     * fragment is detached.
     */
    private void addOrderResultFragment() {
        if (getActivity() == null) return;
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out, R.anim
                .trans_right_in, R.anim.trans_right_out);
        transaction.replace(R.id.framelayout_main, new HealthCheckOrderResult())
                .addToBackStack(null);
        transaction.commitAllowingStateLoss();
    }

    public static final int DEFAULT_CODE = 0;
    /**
     * Returns the list stored under mfArqModifiedList, or null when there are no arguments. Both
     * the display and the order body use it.
     */
    private ArrayList<MfArqPlaceOrder> getMfArqModifiedListFromBundle() {
        Bundle bundle = getArguments();
        if (ObjectUtils.isNotNull(bundle)) {
            return bundle.getParcelableArrayList("mfArqModifiedList");
        }
        return null;
    }

    private MfArqRequest getMfArqRequestFromBundle() {
        Bundle bundle = getArguments();
        if (ObjectUtils.isNotNull(bundle)) {
            return bundle.getParcelable("mfArqRequest");
        }
        return null;
    }

    /**
     * Success opens the result screen. A failure with a message shows that message trimmed. A
     * failure with a blank message, or a reply that does not deserialize, shows nothing. Empty or
     * invalid text shows the generic error, although the caller already filters out that case.
     */
    private void parseSubmitOrderResponse(String response) {
        if ((!TextUtils.isEmpty(response)) && ApplicationUtils.isValidJson(response)) {
            ArqSubmitOrderResponse submitOrderResponse = DeserializeUtils.deserializeArqSubmitOrderResponse(response);
            if (ObjectUtils.isNotNull(submitOrderResponse)) {
                if (submitOrderResponse.isSuccess()) {
                    addOrderResultFragment();
                } else {
                    if (!TextUtils.isEmpty(submitOrderResponse.getMessage())) {
                        ApplicationUtils.showToast(AppContext.getInstance(), submitOrderResponse.getMessage().trim());
                    }
                }
            }
        } else {
            AppUiHelper.showToastFromContextResource(R.string.error_server_no_response, AppContext.getInstance());
        }
    }
}
