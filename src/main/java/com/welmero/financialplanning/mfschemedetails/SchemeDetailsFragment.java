/*
 * Shows the details screen for one mutual fund scheme: a header with the scheme name and NAV, a
 * list of question-and-answer rows that expand, and invest and add-to-cart actions. onCreate reads
 * the arguments, and initializeResources then fills the shared response field and sends the main
 * details request. Every network reply comes back through onResponse, keyed by task code, and
 * fills listAdapterData, which the adapter draws. Expanding a dynamic row fetches that row's child
 * data only when the row has none cached, and stores the reply on the row. Invest opens an
 * investment-type dialog whose onProceedClick callback leads to a lumpsum or SIP confirmation
 * screen, while add-to-cart writes the scheme to a local shopping bag on a disk thread.
 */
package com.welmero.financialplanning.mfschemedetails;

import app.text.AppUiHelper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.ArqProfileQuestionsActivity;
import com.welmero.financialplanning.MfArqActivity;
import com.welmero.financialplanning.OnboardingJourney.activity.OnboardingActivity;
import com.welmero.financialplanning.OnboardingJourney.activity.Utils.Utils;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.common.base.BaseAnalytics;
import com.welmero.financialplanning.constants.EventIDConstants;
import com.welmero.financialplanning.constants.EventNameConstants;
import com.welmero.financialplanning.constants.EventTypeConstants;
import com.welmero.financialplanning.constants.ScreenConstants;
import com.welmero.financialplanning.dataanalytics.EventUtils;
import com.welmero.financialplanning.database.userDataSource.QsipShoppingBagDataSource;
import com.welmero.financialplanning.dataprovider.ConnectionFactory;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.dialog.ContactUsBottomSheet;
import com.welmero.financialplanning.fragments.mfKycNew.MfOrderConfirmationFragment;
import com.welmero.financialplanning.fragments.quickSip.MutualFundInvestmentTypeFragment;
import com.welmero.financialplanning.goal.GoalUtils;
import com.welmero.financialplanning.goal.fragment.GoalBaseFragment;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.interfaces.MfMergerDialogProceedListner;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.mfmerger.activity.MFMergerActivity;
import com.welmero.financialplanning.mfmerger.activity.MFNewJourneyActivity;
import com.welmero.financialplanning.mfmerger.fragment.MFMergerLumsumDetailsFragment;
import com.welmero.financialplanning.mfmerger.fragment.MfMergerQsipOrderConfirmationFragment;
import com.welmero.financialplanning.mfschemedetails.adapter.NewSchemeDeatailsAdapter;
import com.welmero.financialplanning.mfschemedetails.listener.OnExpandListener;
import com.welmero.financialplanning.mutualfund.activity.MutualFundBuyActivity;
import com.welmero.financialplanning.proguardExcluded.models.ArqProfileInfo;
import com.welmero.financialplanning.proguardExcluded.models.RiskProfileResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.request.MutualfundLumsumDataRequest;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerLumsumDetailISINResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFMergerSchemeListDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundSchemeNameSearchModelTradeMF;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.models.newSchemeDetails.Common;
import com.welmero.financialplanning.proguardExcluded.models.newSchemeDetails.SchemeDetailsData;
import com.welmero.financialplanning.proguardExcluded.models.newSchemeDetails.SchemeDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.newSchemeDetails.child.SchemeComparisonResponse;
import com.welmero.financialplanning.proguardExcluded.models.newSchemeDetails.child.redemption.RedemptionResponse;
import com.welmero.financialplanning.proguardExcluded.models.newSchemeDetails.child.topHoldings.TopHoldingsResponse;
import com.welmero.financialplanning.proguardExcluded.models.qsip.MergerProceedData;
import com.welmero.financialplanning.threadExecuter.AppExecutors;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment is the single callback target for view clicks, for row expansion from the adapter,
 * for network replies from ConnectionFactory, for the dialog's proceed action and for appointment
 * booking. Each reply is told apart by the integer task code given when the request was created.
 */
public class SchemeDetailsFragment extends GoalBaseFragment
        implements View.OnClickListener, OnExpandListener, ConnectionListener, MfMergerDialogProceedListner, Utils.AppointmentOnClickListener {

    private static final String TAG = "SchemeDetailsFragment";
    /**
     * The request code passed to startActivityForResult for the reprofiling questionnaire.
     * onActivityResult acts only on results that carry this code.
     */
    private static final int REQUEST_CODE_REPROFILING = 1234;
    Snackbar snackbar;
    /**
     * onCreateView replaces this instance with a fresh one each time the view is created. The
     * add-to-cart work on the disk thread uses whichever instance the field holds at that moment.
     */
    QsipShoppingBagDataSource shoppingBagDataSource = new QsipShoppingBagDataSource();
    /**
     * When true, initializeResources hides the invest and cart row, and onResume hides the
     * watchlist and cart icons on the new-journey host.
     */
    boolean isFromFamilyPortfolio = false;
    @BindView(R.id.textViewSchemeName)
    AppCompatTextView textViewSchemeName;
    @BindView(R.id.textViewProceed)
    AppCompatTextView textViewProceed;
    @BindView(R.id.tvSchemeDetailsError)
    AppCompatTextView tvSchemeDetailsError;
    @BindView(R.id.tv_backtomf)
    AppCompatTextView tv_backtomf;
    @BindView(R.id.tv_contactus)
    AppCompatTextView tv_contactus;
    @BindView(R.id.recyclerViewSchemeDetails)
    RecyclerView recyclerViewSchemeDetails;
    @BindView(R.id.buttonInvest_schemeDetails)
    AppCompatButton buttonInvestSchemeDetails;
    @BindView(R.id.buttonAddToCart_schemeDetails)
    AppCompatButton buttonAddToCartSchemeDetails;
    @BindView(R.id.progressSchemeDetails)
    ProgressBar progressSchemeDetails;
    @BindView(R.id.relativeLayoutRoot)
    RelativeLayout relativeLayoutRoot;
    @BindView(R.id.rlBottomActions)
    RelativeLayout rlBottomActions;
    @BindView(R.id.llInvestAndAddtoCart)
    LinearLayout llInvestAndAddtoCart;
    @BindView(R.id.ll_onboard_proceed)
    LinearLayout ll_onboard_proceed;
    @BindView(R.id.cardHeader)
    CardView cardHeader;
    @BindView(R.id.nav_value)
    AppCompatTextView nav_value;
    @BindView(R.id.nav_date)
    AppCompatTextView nav_date;
    /**
     * The scheme ISIN sent in every details request. It is set from the "isinValue" argument, from
     * "notify_isin", or from the first scheme in response when setDataFromBundle runs.
     */
    private String isinValue;
    /**
     * Starts empty, so requests send an empty dividend flag until an argument or the first ISIN
     * entry of response supplies one.
     */
    private String investmentFlag = "";
    /**
     * The adapter holds this same list object. It is cleared and refilled on each 99008 reply, and
     * child replies are cached on its entries.
     */
    private List<SchemeDetailsData> listAdapterData = new ArrayList<>();
    private String schemeName;
    private NewSchemeDeatailsAdapter newSchemeDeatailsAdapter;
    /**
     * Index of the row most recently passed to onExpandView. Child replies and default errors act
     * on whichever row this index holds when they arrive.
     */
    private int currentPosition = 0;
    private boolean isDiscreteJourney;
    private boolean isFromOnBoard;
    /**
     * Null until the first 99008 reply. makeAPiCallForChild builds and sends no child request
     * while it is null.
     */
    private Common commonDetails;
    private Unbinder unbinder;
    private Animation shake;
    /**
     * Task code for the risk profile request. onError ignores failures under this code, so the
     * adapter stays in its loading state.
     */
    private static final int GET_RISK_PROFILE_TAG = 78887;
    /**
     * Set when the screen is opened with "notify_isin". initializeResources then skips reading the
     * bundle, because the 1034 reply fills response and runs setDataFromBundle.
     */
    private boolean boolNotificationRedirection = false;
    /**
     * The scheme list shared by the cart, invest and confirmation paths. callInvestmentTypeDialog
     * rebuilds it, and onProceedClick and redirectToMfOrderConfirmationFragment pass it on.
     */
    private MFMergerSchemeListDetailsResponse response;
    private AppExecutors appExecutors = new AppExecutors();
    private boolean disableInvestNowButton;
    private boolean isFromCart;
    private String mfType;
    /**
     * Used as the analytics category label when mfType is empty. It is filled from the common
     * details of the 99008 reply.
     */
    private String category = "";
    private boolean isFromGoal;
    /**
     * Analytics source label: "Goals" when the isFromGoal argument is true, otherwise "MF".
     */
    private String sourcePage;
    /**
     * Kept so that showAppointmentSnackBar can build its message when the 11023 reply arrives.
     * Both values come from onAppointment.
     */
    private String appointmentDate;
    private String appointmentTime;

    /**
     * Builds the fragment with the three argument keys that onCreate reads as isinValue,
     * schemeName and isDescreteJourney. Other options, such as the parcelled scheme list or cart
     * flags, must be added to the arguments by the caller.
     */
    public static SchemeDetailsFragment newInstance(String isin, String schemeName, boolean isDiscreteJourney) {
        SchemeDetailsFragment schemeDetailsFragment = new SchemeDetailsFragment();
        Bundle bundle = AppUiHelper.createTwoKeyBundle("isinValue", isin, "schemeName", schemeName);
        bundle.putBoolean("isDescreteJourney", isDiscreteJourney);
        schemeDetailsFragment.setArguments(bundle);
        return schemeDetailsFragment;
    }

    /**
     * Gate for add-to-cart when no search object argument is present. The scheme comes from
     * "mfMergerRecommItemDetails", or else from the first entry of the parcelled scheme list.
     * Purchase is refused for Direct plans, and when the first ISIN entry allows neither lumpsum
     * nor SIP.
     */
    private boolean isSchemeAllowed() {
        int lumsumFlag = 1;
        int sipFlag = 0;


        // The single recommended item takes priority, and the list argument is only a fallback.
        MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject mfMergerSchemeDetailObject = getMfMergerListFromBundle();
        if (mfMergerSchemeDetailObject == null) {
            final MFMergerSchemeListDetailsResponse mfMergerListData = getMfMergerDataListFromBundle();
            if (ObjectUtils.isNotNull(mfMergerListData.getData()) && mfMergerListData.getData().size() > 0)
                mfMergerSchemeDetailObject = mfMergerListData.getData().get(0);
        }

        //Lumsum flag is cleared only when both lumsum and SIP purchase are marked "N"
        if (mfMergerSchemeDetailObject != null && mfMergerSchemeDetailObject.getIsin_value().size() > 0 &&
                ((mfMergerSchemeDetailObject.getIsin_value().get(0)).getLumPurchase_allowed() != null) &&
                ((mfMergerSchemeDetailObject.getIsin_value().get(0)).getSipPurchaseAllowed() != null

                ) &&
                (((mfMergerSchemeDetailObject.getIsin_value().get(0)).getLumPurchase_allowed().trim().equalsIgnoreCase("N"))
                        && (((mfMergerSchemeDetailObject.getIsin_value().get(0)).getSipPurchaseAllowed().trim().equalsIgnoreCase("N"))))) {
            // The lumpsum flag drops to 0 only when both values are "N", ignoring case and spaces.
            // For example, lumpsum "N" with SIP "Y" keeps it at 1.
            lumsumFlag = 0;
        }

        // Any SIP value that is present, not empty and not "N" counts as allowed. For example, "Y"
        // sets sipFlag to 1, and " n " leaves it at 0.
        if ((((mfMergerSchemeDetailObject.getIsin_value().get(0)).getSipPurchaseAllowed()) != null) && !(TextUtils.isEmpty(((mfMergerSchemeDetailObject.getIsin_value().get(0)).getSipPurchaseAllowed()))) &&
                !((((mfMergerSchemeDetailObject.getIsin_value().get(0)).getSipPurchaseAllowed()).trim().equalsIgnoreCase("N")))) {
            sipFlag = 1;
        }


        // The Direct check runs first and shows its own toast, so a Direct scheme returns false
        // without the not-allowed toast. Example: lumpsum "N" and SIP "N" on a Regular plan gives
        // sipFlag 0 and lumsumFlag 0, so the toast shows and the method returns false.
        if (isDirectScheme())
            return false;
        else if (sipFlag == 0 && lumsumFlag == 0) {
            AppUiHelper.showToastFromResourcesContext(R.string.merger_lumpsum_not_allowed, AppContext.getInstance());
            return false;
        }

        return true;
    }

    /**
     * Returns true when the first ISIN entry's scheme plan is "Direct", or when the "isDirect"
     * argument is "Direct", ignoring case and spaces. Each match shows the direct-plan toast, so a
     * scheme flagged by both sources shows it twice.
     */
    private boolean isDirectScheme() {

        boolean isDirect = false;
        MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject mfMergerSchemeDetailObject = getMfMergerListFromBundle();
        if (mfMergerSchemeDetailObject == null) {
            final MFMergerSchemeListDetailsResponse mfMergerListData = getMfMergerDataListFromBundle();
            if (mfMergerListData != null) {
                mfMergerSchemeDetailObject = mfMergerListData.getData().get(0);
            }
        }

        if (mfMergerSchemeDetailObject != null && mfMergerSchemeDetailObject.getIsin_value().size() > 0 &&
                ((mfMergerSchemeDetailObject.getIsin_value().get(0)).getSchemePlan() != null)) {

            if ((mfMergerSchemeDetailObject.getIsin_value().get(0)).getSchemePlan().trim()
                    .equalsIgnoreCase("Direct")) {

                AppUiHelper.showToastFromResourcesContext(R.string.err_direct_plan_not_allowed, AppContext.getInstance());
                isDirect = true;
            }
        }

        // Direct plan flag passed in the arguments
        if (getMfMergerIsDirectFromBundle() != null) {
            String isDirectSearch = getMfMergerIsDirectFromBundle();
            if (isDirectSearch != null && isDirectSearch.length() > 0 && isDirectSearch.trim().equalsIgnoreCase("Direct")) {
                AppUiHelper.showToastFromResourcesContext(R.string.err_direct_plan_not_allowed, AppContext.getInstance());
                isDirect = true;
            }
        }
        return isDirect;
    }

    /**
     * Adds the current scheme to the local shopping bag. The database work runs on the disk
     * executor and the UI result is posted back to the main thread. lumpsum_allowed is written
     * onto the first ISIN entry before it is stored.
     */
    private void addDataToShoppingBag(String lumpsum_allowed) {

        // Always a list of one scheme. The loop below is written for several.
        final List<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> listOfSchemes = new ArrayList<>();

        MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject mfMergerSchemeDetailObject = getMfMergerListFromBundle();
        if (mfMergerSchemeDetailObject == null) {
            mfMergerSchemeDetailObject = getMfMergerDataListFromBundle().getData().get(0);
        }
        // The stored JSON records the scheme as checked.
        mfMergerSchemeDetailObject.setChecked(true);
        listOfSchemes.add(mfMergerSchemeDetailObject);
        if (listOfSchemes.size() > 0) {
            showProgress();
            // Progress shows here and is hidden only in the main-thread block, so it stays visible
            // for the whole disk round trip.
            appExecutors.diskIO().execute(() -> {

                // The lambdas can only capture effectively final variables, so these buffers carry
                // the results out. The first collects the ISINs actually inserted; the second
                // holds the new bag count, or "-1" when the bag is full.
                StringBuffer itemsAddedToCart = new StringBuffer();
                StringBuffer itemsAddedInCart = new StringBuffer();
                int itemCount = shoppingBagDataSource.getShoppingBagCount();

                // Four items is the cap. For example, with 4 items already in the bag nothing is
                // inserted, "-1" is recorded and the main thread shows err_item_schemes_selection.
                if (itemCount >= 4)
                    itemsAddedInCart.append("-1");
                else {
                    try {
                        MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject mfMergerSchemeDetailObject1;
                        for (int i = 0; i < listOfSchemes.size(); i++) {
                            mfMergerSchemeDetailObject1 = listOfSchemes.get(i);

                            if (mfMergerSchemeDetailObject1 != null) {
                                // An ISIN already in the bag is skipped, which leaves
                                // itemsAddedToCart empty and leads to the already-added toast.
                                boolean isSymbolExist = shoppingBagDataSource.isSymbolExist(mfMergerSchemeDetailObject1.getIsin());
                                if (!isSymbolExist) {

                                    // Sorting by the ISIN entry's own ordering fixes which entry
                                    // is index 0, which is the entry that receives the lumpsum
                                    // flag.
                                    if (mfMergerSchemeDetailObject1.getIsin_value() != null)
                                        Collections.sort(mfMergerSchemeDetailObject1.getIsin_value());

                                    mfMergerSchemeDetailObject1.getIsin_value().get(0).setLumPurchase_allowed(lumpsum_allowed);

                                    // Stored under the scheme ISIN as the serialised scheme
                                    // object.
                                    shoppingBagDataSource.createShoppingBagItem(
                                            mfMergerSchemeDetailObject1.getIsin(),
                                            ApplicationUtils.toJson(mfMergerSchemeDetailObject1));
                                    mfMergerSchemeDetailObject1.setItemAddedInCart(true);
                                    itemsAddedToCart.append(mfMergerSchemeDetailObject1.getIsin());
                                }
                            }
                        }

                        // Reread after the inserts so the badge shows the real total. For example,
                        // 2 items plus one new scheme gives 3 and a badge of 3.
                        itemCount = shoppingBagDataSource.getShoppingBagCount();
                        itemsAddedInCart.append(itemCount);
                    } catch (Exception e) {
                        ApplicationUtils.log("RequestManager", "e=" + e.getMessage() + "," + e.getStackTrace());
                    }
                }

                appExecutors.mainThread().execute(() -> {
                    // The count string is parsed back into a number: "-1" means the bag was full,
                    // otherwise it is the count after the inserts.
                    int cartCount = ObjectUtils.getIntFromString(itemsAddedInCart.toString());
                    if (cartCount == -1) {
                        AppUiHelper.showToastFromResourcesContext(R.string.err_item_schemes_selection, AppContext.getInstance());
                    } else if (!TextUtils.isEmpty(itemsAddedToCart.toString())) {

                        ApplicationUtils.showToast(AppContext.getInstance(), AppContext.getInstance().getString(R.string.scheme_added_to_cart_successfully));

                        // Each supported host activity has its own setCartBadge, so the badge is
                        // updated through whichever type is attached. Other hosts get only the
                        // toast.
                        if (getActivity() != null && getActivity() instanceof MutualFundBuyActivity) {
                            MutualFundBuyActivity mutualFundBuyActivity = (MutualFundBuyActivity) getActivity();
                            if (cartCount > 0) {
                                mutualFundBuyActivity.setCartBadge(cartCount);
                            } else {
                                mutualFundBuyActivity.setCartBadge(0);
                            }
                        } else if (getActivity() != null && getActivity() instanceof MFMergerActivity) {
                            MFMergerActivity mfMergerActivity = (MFMergerActivity) getActivity();
                            if (cartCount > 0) {
                                mfMergerActivity.setCartBadge(cartCount);
                            } else {
                                mfMergerActivity.setCartBadge(0);
                            }
                        } else if (getActivity() != null && getActivity() instanceof MFNewJourneyActivity) {
                            MFNewJourneyActivity mfNewJourneyActivity = (MFNewJourneyActivity) getActivity();
                            if (cartCount > 0) {
                                mfNewJourneyActivity.setCartBadge(cartCount);
                            } else {
                                mfNewJourneyActivity.setCartBadge(0);
                            }
                        }
                    } else {
                        AppUiHelper.showToastFromContextResource(R.string.scheme_already_added_to_cart, AppContext.getInstance());
                    }
                    // Runs after whichever toast was shown, so the progress bar never stays up
                    // after the add attempt.
                    hideProgress();
                });
            });
        }
    }

    /**
     * Prepares response and the arguments for the investment-type dialog from the first scheme,
     * then shows the dialog unless a purchase check fails. The dialog is given this fragment, so
     * its proceed action returns through onProceedClick with the response built here.
     */
    private void callInvestmentTypeDialog() {

        MFMergerSchemeListDetailsResponse schemeListDetailsResponse = new MFMergerSchemeListDetailsResponse();
        MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject mfMergerSchemeDetailObject = new MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject();
        final MFMergerSchemeListDetailsResponse mfMergerListData = getMfMergerDataListFromBundle();

        // With a parcelled list, response takes every scheme, but amounts and flags below are read
        // from the first scheme only.
        if (mfMergerListData != null && mfMergerListData.getData() != null && mfMergerListData.getData().size() > 0) {
            response = new MFMergerSchemeListDetailsResponse();
            response.setData(mfMergerListData.getData());
            mfMergerSchemeDetailObject = mfMergerListData.getData().get(0);

            if (mfMergerSchemeDetailObject.getIsin_value() != null)
                Collections.sort(mfMergerSchemeDetailObject.getIsin_value());
        } else {
            // Without a list, the recommended item is used; failing that, the first scheme already
            // in response, such as one filled by the 1034 notification reply.
            mfMergerSchemeDetailObject = getMfMergerListFromBundle();
            if (mfMergerSchemeDetailObject == null) {
                mfMergerSchemeDetailObject = response.getData().get(0);
            }

            if (mfMergerSchemeDetailObject.getIsin_value() != null)
                Collections.sort(mfMergerSchemeDetailObject.getIsin_value());

            List<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> listOfSchemes = new ArrayList<>();
            listOfSchemes.add(mfMergerSchemeDetailObject);
            response = new MFMergerSchemeListDetailsResponse();
            response.setData(listOfSchemes);
        }
        // Minimum amounts are parsed as numbers and written back as text. For example, a parsed
        // 500.0 becomes "500.0", and the user amount starts at that minimum.
        if (!TextUtils.isEmpty(mfMergerSchemeDetailObject.getIsin_value().get(0).getMinimum_pur_amt_fresh())) {
            response.setMinInvestmentAmount(AppUiHelper.newStringBuilderWith("")
                    .append(ObjectUtils.getDoubleFromString(mfMergerSchemeDetailObject.getIsin_value().get(0).getMinimum_pur_amt_fresh()))
                    .toString());
            response.setUserAmount(AppUiHelper.newStringBuilderWith("")
                    .append(ObjectUtils.getDoubleFromString(mfMergerSchemeDetailObject.getIsin_value().get(0).getMinimum_pur_amt_fresh()))
                    .toString());
        }

        // Installment bounds come from the first ISIN entry, and the minimum is floored at 0.
        int maxInstallMentNo = ObjectUtils.getIntFromString(mfMergerSchemeDetailObject.getIsin_value().get(0).getSipMaxInstallmentNo());
        int minInstallMentNo = ObjectUtils.getIntFromString(mfMergerSchemeDetailObject.getIsin_value().get(0).getSipMinInstallmentNo()) > 0 ?
                ObjectUtils.getIntFromString(mfMergerSchemeDetailObject.getIsin_value().get(0).getSipMinInstallmentNo()) : 0;

        if (ObjectUtils.getIntFromString(mfMergerSchemeDetailObject.getIsin_value().get(0).getSipMaxInstallmentNo()) < maxInstallMentNo)
            maxInstallMentNo = ObjectUtils.getIntFromString(mfMergerSchemeDetailObject.getIsin_value().get(0).getSipMaxInstallmentNo());

        // SIP is allowed when the value is present, not empty and not "N". The lumpsum flag below
        // follows the same rule.
        boolean isSipAllowed = mfMergerSchemeDetailObject.getIsin_value().get(0).getSipPurchaseAllowed() != null && !TextUtils.isEmpty(mfMergerSchemeDetailObject.getIsin_value().get(0).getSipPurchaseAllowed())
                && !mfMergerSchemeDetailObject.getIsin_value().get(0).getSipPurchaseAllowed().trim().equalsIgnoreCase("N");

        boolean isLumpsumAllowed = mfMergerSchemeDetailObject.getIsin_value().get(0).getLumPurchase_allowed() != null && !TextUtils.isEmpty(mfMergerSchemeDetailObject.getIsin_value().get(0).getLumPurchase_allowed())
                && !mfMergerSchemeDetailObject.getIsin_value().get(0).getLumPurchase_allowed().trim().equalsIgnoreCase("N");

        // Sets the default SIP installment amount from the scheme minimum, floored at 2000. For
        // example, 2500 gives "2500", 1500 gives "2000", and a missing minimum gives "2000". The
        // (int) cast truncates, so 1999.9 counts as 1999.
        if (mfMergerSchemeDetailObject.getIsin_value().get(0).getSipMinAmt() != null &&
                (int) ObjectUtils.getFloatFromString(mfMergerSchemeDetailObject.getIsin_value().get(0).getSipMinAmt()) >= 2000) {
            mfMergerSchemeDetailObject.setSipInstallmentAmount(mfMergerSchemeDetailObject.getIsin_value().get(0).getSipMinAmt());
        } else if (mfMergerSchemeDetailObject.getIsin_value().get(0).getSipMinAmt() != null &&
                (int) ObjectUtils.getFloatFromString(mfMergerSchemeDetailObject.getIsin_value().get(0).getSipMinAmt()) == 2000) {
            mfMergerSchemeDetailObject.setSipInstallmentAmount("0");
        } else {
            mfMergerSchemeDetailObject.setSipInstallmentAmount("2000");
        }

        // Argument keys read by MutualFundInvestmentTypeFragment. The search object is passed
        // through from this fragment's own arguments.
        Bundle args = new Bundle();
        args.putBoolean("fromEdit", false);
        args.putString("minInvestAmt", AppUiHelper.newStringBuilderWith("")
                .append(ObjectUtils.getDoubleFromString(mfMergerSchemeDetailObject.getIsin_value().get(0).getMinimum_pur_amt_fresh()))
                .toString());
        args.putString("minInvestAmtForSIP", (AppUiHelper.newStringBuilderWith("")
                .append(ObjectUtils.getDoubleFromString(mfMergerSchemeDetailObject.getIsin_value().get(0).getSipMinAmt()))
                .toString()));
        args.putBoolean("isSipAllowed", isSipAllowed);
        args.putBoolean("isLumpsumAllowed", isLumpsumAllowed);
        args.putParcelable("mutualFundSchemeSearchObject", getArguments().getParcelable("mutualFundSchemeSearchObject"));
        args.putInt("sipMinInstallmentNo", minInstallMentNo);
        args.putInt("sipMaxInstallmentNo", maxInstallMentNo);
        args.putInt("noOfSchemes", 1);
        // Parsed from the installment amount set above, for example 2000.
        args.putInt("minInvestmentPerScheme", ObjectUtils.getIntFromString(mfMergerSchemeDetailObject.getSipInstallmentAmount()));
        MutualFundInvestmentTypeFragment fragment = new MutualFundInvestmentTypeFragment(this);
        fragment.setArguments(args);
        fragment.setStyle(DialogFragment.STYLE_NO_TITLE, 0);

        MutualFundSchemeNameSearchModelTradeMF.SearchModel searchObject = args.getParcelable("mutualFundSchemeSearchObject");


        // The checks run in order and the first one that fails shows the not-allowed toast. A
        // search object whose lumpsum flag is "N" blocks the dialog even when SIP is allowed. The
        // dialog is shown only when every check passes.
        if (!isLumpsumAllowed && !isSipAllowed) {
            AppUiHelper.showToastFromResourcesContext(R.string.merger_lumpsum_not_allowed, AppContext.getInstance());
        } else if (ObjectUtils.getDoubleFromString(mfMergerSchemeDetailObject.getIsin_value().get(0).getMinimum_pur_amt_fresh()) == 0 &&
                ObjectUtils.getDoubleFromString(mfMergerSchemeDetailObject.getIsin_value().get(0).getSipMinAmt()) == 0) {
            AppUiHelper.showToastFromResourcesContext(R.string.merger_lumpsum_not_allowed, AppContext.getInstance());
        } else if (searchObject != null && searchObject.getLumsum_allowed() != null && searchObject.getLumsum_allowed().trim().equalsIgnoreCase("N")) {
            AppUiHelper.showToastFromResourcesContext(R.string.merger_lumpsum_not_allowed, AppContext.getInstance());
        } else if (searchObject != null && searchObject.getSip_flag() != null && searchObject.getSip_flag().trim().equalsIgnoreCase("N")) {
            AppUiHelper.showToastFromResourcesContext(R.string.merger_lumpsum_not_allowed, AppContext.getInstance());
        } else if (searchObject != null && searchObject.getLumsum_allowed() != null && searchObject.getSip_flag() != null && searchObject.getLumsum_allowed().trim().equalsIgnoreCase("N")
                && searchObject.getSip_flag().trim().equalsIgnoreCase("N")) {
            AppUiHelper.showToastFromResourcesContext(R.string.merger_lumpsum_not_allowed, AppContext.getInstance());
        } else {
            fragment.show(getActivity().getSupportFragmentManager(), "fragment_edit");
        }

    }

    /**
     * Opens the lumpsum details screen with the scheme list under "mf_merger_data".
     */
    private void openMFMergerLumsumFragment(MFMergerSchemeListDetailsResponse response) {
        Fragment fragment = new MFMergerLumsumDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("mf_merger_data", response);
        fragment.setArguments(bundle);
        navigateToFragment(fragment);
    }

    /**
     * Replaces the main container and adds the transaction to the back stack under the class's
     * simple name, so pressing back returns to this screen. commitAllowingStateLoss lets the
     * commit go through even after the activity state has been saved. Nothing happens when the
     * fragment is detached.
     */
    protected void navigateToFragment(Fragment fragment) {
        if (getActivity() == null || getActivity().getSupportFragmentManager() == null) {
            return;
        }

        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out, R.anim.trans_right_in,
                R.anim.trans_right_out);
        transaction.replace(R.id.framelayout_main, fragment);
        transaction.addToBackStack(fragment.getClass().getSimpleName());

        transaction.commitAllowingStateLoss();
    }

    /**
     * The new-journey host uses its own title string; every other host uses the goal title.
     */
    @Override
    protected int getTitleResId() {
        if (ObjectUtils.isNotNull(getActivity()) && getActivity() instanceof MFNewJourneyActivity) {
            return R.string.mfnew_schemedetails;
        } else {
            return R.string.goal_schemedetails;
        }
    }

    /**
     * Invest and add-to-cart taps are ignored while the compare-fund sheet on the new-journey host
     * is expanded. Other hosts always report false.
     */
    protected boolean isCompareFundSheetExpanded() {
        if (this.getActivity() instanceof MFNewJourneyActivity) {
            return ((MFNewJourneyActivity) this.getActivity()).getCompareFundSheetExpanded();
        }
        return false;
    }

    /**
     * Used when the screen is opened from a notification with only an ISIN. The task 1034 reply is
     * converted into response. An empty ISIN sends nothing and shows no progress.
     */
    private void requestISINDBasedSchemeDetails(String isin) {

        if (!TextUtils.isEmpty(isin)) {
            showProgress();
            MutualfundLumsumDataRequest request = new MutualfundLumsumDataRequest();
            request.setIsin(isin);
            request.setAngelID(TradeLoginManager.getPartyCode());
            request.setDividendReinvestFlag(investmentFlag);

            ConnectionFactory<MFMergerLumsumDetailISINResponse> connectionFactory = new ConnectionFactory<>(this,
                    MFMergerLumsumDetailISINResponse.class, "mflumsumsipdatabyisin_v2",
                    getActivity());
            connectionFactory.setPostParams(ApplicationUtils.toJson(request));
            connectionFactory.createConnection(1034);
        }
    }

    /**
     * Requests the question-and-answer rows and common header data for isinValue under task 99008.
     * A JSON build failure only logs, and the progress bar stays visible.
     */
    public void getSchemeDetails() {
        showProgress();
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("angelID", TradeLoginManager.getPartyCode());
            jsonObject.put("isin", isinValue);
            jsonObject.put("dividendReinvestFlag", investmentFlag);
            ConnectionFactory<SchemeDetailsResponse> schemeConnectionFactory = new ConnectionFactory<>(this, SchemeDetailsResponse.class, "mfschemequestionsanswers", getActivity());
            schemeConnectionFactory.setPostParams(jsonObject.toString());
            schemeConnectionFactory.createConnection(99008);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Sorts each scheme's ISIN entries so index 0 is the same entry that the cart and invest paths
     * read. It takes the ISIN and dividend flag from the first scheme, overriding the argument
     * values, and then requests the details. When response is null, the argument values are used
     * unchanged.
     */
    private void setDataFromBundle() {

        if (ObjectUtils.isNotNull(response) && ObjectUtils.isNotNull(response.getData()) && response.getData().size() > 0) {
            for (int i = 0; i < response.getData().size(); i++) {
                Collections.sort(response.getData().get(i).getIsin_value());
            }
        }
        if (ObjectUtils.isNotNull(response) && ObjectUtils.isNotNull(response.getData()) &&
                ObjectUtils.isNotNull((response.getData().size() > 0)) &&
                ObjectUtils.isNotNull(response.getData().get(0))) {
            isinValue = response.getData().get(0).getIsin();
            if (response.getData().get(0).getIsin_value() != null && response.getData().get(0).getIsin_value().size() > 0) {
                investmentFlag = response.getData().get(0).getIsin_value().get(0).getDividend_reinv_flag();
            }
            Collections.sort(response.getData().get(0).getIsin_value());

        }
        // Shows the argument name at once; the 99008 reply replaces it with the server name.
        textViewSchemeName.setText(schemeName);
        getSchemeDetails();
    }

    @Override
    protected void setupViews() {
        buttonInvestSchemeDetails.setOnClickListener(this);
        buttonAddToCartSchemeDetails.setOnClickListener(this);
        textViewProceed.setOnClickListener(this);
        tv_backtomf.setOnClickListener(this);
        tv_contactus.setOnClickListener(this);

    }

    /**
     * Creates the adapter over the shared list. The common details are still null at this point,
     * and the 99008 reply supplies them later through setCommonDetailsData.
     */
    @Override
    protected void initializeResources() {
        setupViews();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerViewSchemeDetails.setLayoutManager(linearLayoutManager);
        newSchemeDeatailsAdapter = new NewSchemeDeatailsAdapter(listAdapterData, commonDetails, this, this);
        recyclerViewSchemeDetails.setAdapter(newSchemeDeatailsAdapter);
        // In the notification path response is still empty here; the 1034 reply stores it and runs
        // setDataFromBundle.
        if (!boolNotificationRedirection) {
            response = getMfMergerDataListFromBundle();
            setDataFromBundle();
        }

        // Button visibility depends on the entry point: onboarding shows only the proceed row,
        // cart hides every purchase action, and the default shows invest and cart unless disabled.
        if (isFromOnBoard) {
            ll_onboard_proceed.setVisibility(View.VISIBLE);
            llInvestAndAddtoCart.setVisibility(View.GONE);
            textViewProceed.setVisibility(View.GONE);
            tv_contactus.setVisibility(View.INVISIBLE);

        } else if (isFromCart) {
            tv_contactus.setVisibility(View.GONE);
            textViewProceed.setVisibility(View.GONE);
            llInvestAndAddtoCart.setVisibility(View.GONE);
        } else {
            tv_contactus.setVisibility(View.GONE);
            textViewProceed.setVisibility(View.GONE);
            textViewProceed.setVisibility(View.GONE);
            if (disableInvestNowButton) {
                llInvestAndAddtoCart.setVisibility(View.GONE);
            } else {
                llInvestAndAddtoCart.setVisibility(View.VISIBLE);
            }
        }
        // Checked last so that family-portfolio entry hides the purchase row whatever the earlier
        // branch chose.
        if (isFromFamilyPortfolio)
            llInvestAndAddtoCart.setVisibility(View.GONE);
    }

    /**
     * Sets the toolbar title through each supported host's own API. The plain activity title is
     * set as well for every host.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (ObjectUtils.isNotNull(getActivity())) {

            if (getActivity() instanceof MfArqActivity) {
                ((MfArqActivity) getActivity()).setActivityTitle(AppContext.getInstance().getString(R.string.goal_schemedetails));
            } else if (getActivity() instanceof MutualFundBuyActivity) {
                ((MutualFundBuyActivity) getActivity()).setActivityTitle(AppContext.getInstance().getString(R.string.goal_schemedetails));
            } else if (getActivity() instanceof MFMergerActivity) {
                ((MFMergerActivity) getActivity()).setActivityTitle(AppContext.getInstance().getString(R.string.goal_schemedetails));
            } else if (getActivity() instanceof MFNewJourneyActivity) {
                ((MFNewJourneyActivity) getActivity()).setToolBarTitle(AppContext.getInstance().getResources().getString(R.string.mfnew_schemedetails));
            }
        }
        getActivity().setTitle(AppContext.getInstance().getString(R.string.goal_schemedetails));
    }

    /**
     * Reads all screen options from the arguments before any view exists. A notification ISIN
     * starts its request here, before the views are bound, which is why showProgress and
     * hideProgress check the progress view for null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shake = AnimationUtils.loadAnimation(getActivity(), R.anim.shake_animation);

        if (ObjectUtils.isNotNull(getArguments())) {
            if (getArguments().containsKey("isinValue")) {
                isinValue = getArguments().getString("isinValue");
            }
            if (getArguments().containsKey("dividendReinvestFlag")) {
                investmentFlag = getArguments().getString("dividendReinvestFlag");
            }
            if (getArguments().containsKey("schemeName")) {
                schemeName = getArguments().getString("schemeName");
            }
            if (getArguments().containsKey("isDescreteJourney")) {
                isDiscreteJourney = getArguments().getBoolean("isDescreteJourney");
            }
            if (getArguments().containsKey("disableINvestButton")) {
                disableInvestNowButton = getArguments().getBoolean("disableINvestButton");
            }
            if (getArguments().containsKey("isFromCart")) {
                isFromCart = getArguments().getBoolean("isFromCart");
            }
            if (getArguments().containsKey("mftype")) {
                mfType = getArguments().getString("mftype");
            }
            if (getArguments().containsKey("isFromGoal")) {
                isFromGoal = getArguments().getBoolean("isFromGoal");
            }
            if (getArguments().containsKey("isFromOnBoard")) {
                isFromOnBoard = getArguments().getBoolean("isFromOnBoard", false);
            }



            if (isFromGoal) {

                sourcePage = "Goals";
            } else {
                sourcePage = "MF";
            }

            // "notify_isin" overrides any "isinValue" argument and switches the screen to the
            // notification path.
            if (getArguments().containsKey("notify_isin")) {
                String isin_value = getArguments().getString("notify_isin");
                isinValue = isin_value;
                boolNotificationRedirection = true;
                requestISINDBasedSchemeDetails(isin_value);
            }

            if (getArguments().containsKey("is_from_family_portfolio")) {
                isFromFamilyPortfolio = getArguments().getBoolean("is_from_family_portfolio");
            }

        }

        // Records an impression event for non-ELSS schemes outside the cart. The scheme data is
        // added only when a recommended item exists and mfType contains a space. For example,
        // mfType "Equity Large" yields "{(Equity)" plus the scheme data and "}". Failures are
        // logged to crash reporting instead of stopping onCreate.
        try {
            if (!isFromCart && !TextUtils.isEmpty(mfType)) {
                if (!mfType.equalsIgnoreCase("ELSS")) {

                    MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject mfMergerSchemeDetailObject = getMfMergerListFromBundle();
                    String schemeData = "";
                    if (mfMergerSchemeDetailObject != null && mfType.contains(" ")) {
                        final String[] testUnit = mfType.split(" ", 2);
                        schemeData += "{(" + testUnit[0] + ")" + EventUtils.Companion.getSchemeData(mfMergerSchemeDetailObject) + "}";
                    }
                    BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(ScreenConstants.Companion.getS_WHY_THIS_FUND(), EventTypeConstants.Companion.getIMPRESSION(), EventTypeConstants.Companion.getSUB_SCREEN(), EventNameConstants.Companion.getS_WHY_THIS_FUND(), EventIDConstants.Companion.get4_3_0_0_0(), schemeData);

                }
            }
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Refreshes the cart icon and badge on each resume so counts changed elsewhere are shown. On
     * the new-journey host, family-portfolio entry then hides the watchlist and cart icons that
     * were just shown.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (ObjectUtils.isNotNull(getActivity())) {
            if (getActivity() instanceof MutualFundBuyActivity) {
                ((MutualFundBuyActivity) getActivity()).disableOrEnableCart(0);
                ((MutualFundBuyActivity) getActivity()).setCartBadge();
            } else if (getActivity() instanceof MFMergerActivity) {
                ((MFMergerActivity) getActivity()).disableOrEnableCart(0);
                ((MFMergerActivity) getActivity()).setCartBadge();
            } else if (getActivity() instanceof MFNewJourneyActivity) {
                ((MFNewJourneyActivity) getActivity()).disableOrEnableCart(0);
                ((MFNewJourneyActivity) getActivity()).setCartBadge();
                ((MFNewJourneyActivity) getActivity()).showWatchlistIcon(0);
                if (isFromFamilyPortfolio) {
                    ((MFNewJourneyActivity) getActivity()).showWatchlistIcon(View.GONE);
                    ((MFNewJourneyActivity) getActivity()).disableOrEnableCart(View.GONE);
                }
            } else if (getActivity() instanceof OnboardingActivity) {
                ((OnboardingActivity) getActivity()).setOnboardingTitle(AppContext.getInstance().getString(R.string.header_fund_details));
                ((OnboardingActivity) getActivity()).hideToolbar(false);
                ((OnboardingActivity) getActivity()).showSearchIcon(false);
                ((OnboardingActivity) getActivity()).showWatchlistIcon(0);
            }
        }
    }

    /**
     * The switch keys on errorCode. Under 99008 it replaces the list and purchase actions with the
     * error text and shakes it, but only while the app runs and the fragment is attached. Risk
     * profile failures are silent, and anything else shows a no-data toast and toggles the row at
     * currentPosition.
     */
    @Override
    public void onError(int requestCode, int errorCode, String errorMessage, Response data) {
        hideProgress();
        switch (errorCode) {
            case 99008:
                if (AppContext.isAppRunning() && SchemeDetailsFragment.this.isAdded()) {
                    tvSchemeDetailsError.setVisibility(View.VISIBLE);
                    recyclerViewSchemeDetails.setVisibility(View.GONE);
                    llInvestAndAddtoCart.setVisibility(View.GONE);
                    textViewProceed.setVisibility(View.GONE);
                    tvSchemeDetailsError.startAnimation(shake);
                }
                break;
            case GET_RISK_PROFILE_TAG:
                break;
            default:
                AppUiHelper.showToastFromContextResource(R.string.AE_NO_DATA, AppContext.getInstance());
                makeClickableRowExpanded(currentPosition);
                break;
        }
    }

    /**
     * Dispatches on the task code given when each request was created.
     */
    @Override
    public void onResponse(int requestCode, int taskCode, Response responseData) {

        switch (taskCode) {

            // 11023 is the appointment request sent by sendAppointmentData, and the snackbar
            // confirms the stored date and time.
            case 11023:
                hideProgressDialog();

                showAppointmentSnackBar();
                break;

            case GET_RISK_PROFILE_TAG:
                // The score reaches the adapter only while the fragment is visible.
                if (isVisible() && responseData instanceof RiskProfileResponse) {
                    RiskProfileResponse response = (RiskProfileResponse) responseData;
                    String score = response.getData().getProfileScore();
                    newSchemeDeatailsAdapter.updateUserRiskValue(score);
                }
                break;
            // The notification path: the ISIN reply becomes a one-scheme list, and
            // setDataFromBundle then sends the 99008 details request.
            case 1034:
                hideProgress();
                if (responseData != null && responseData instanceof MFMergerLumsumDetailISINResponse) {
                    MFMergerLumsumDetailISINResponse	schemeListResponse = (MFMergerLumsumDetailISINResponse) responseData;
                    if (schemeListResponse.isSuccess()) {
                        this.response = convertToSchemeListDetailReponse(schemeListResponse);
                        getArguments().putParcelable("mfMergerSchemeListDetailsResponse", this.response); // read back by isSchemeAllowed / add to cart
                        setDataFromBundle();
                    } else
                        ApplicationUtils.showToast(AppContext.getInstance(),
                                schemeListResponse.getMessage());
                }
                break;

            case 99008:
                hideProgress();
                if (responseData != null && (responseData) instanceof MutualFundBaseResponse) {
                    final SchemeDetailsResponse schemeDetailsResponse = (SchemeDetailsResponse) responseData;
                    // Cleared before the attach check, so a repeat reply never appends duplicate
                    // rows.
                    listAdapterData.clear();
                    if (isAdded() || isVisible()) {
                        // The first common entry feeds the header, the adapter and the analytics
                        // category.
                        if (schemeDetailsResponse.getCommon() != null && schemeDetailsResponse.getCommon().size() > 0) {
                            commonDetails = schemeDetailsResponse.getCommon().get(0);
                            schemeName = commonDetails.getSchemeName();
                            textViewSchemeName.setText(!TextUtils.isEmpty(schemeName) ? schemeName : "");
                            newSchemeDeatailsAdapter.setCommonDetailsData(commonDetails);
                            if (!TextUtils.isEmpty(commonDetails.getNavprice())){
                                // The NAV is shown to four decimal places.
                                nav_value.setText(ObjectUtils.get4DecimalString(commonDetails.getNavprice()));
                            }

                            if (!TextUtils.isEmpty(commonDetails.getNavdate())){
                                StringBuilder builder = new StringBuilder();
                                // The date is prefixed with the "as on" resource text and a space.
                                AppUiHelper.appendResourceString(R.string.mf_scheme_detail_as_on, builder, " ");
                                nav_date.setText(builder
                                        .append(DateUtils.getConvertedDateForMFSchemeDetail(commonDetails.getNavdate()))
                                        .toString());
                            }

                            category = commonDetails.getCategory();
                        }
                        // The first row opens expanded, and the risk profile is fetched only once
                        // rows exist to show it.
                        if (ObjectUtils.isNotNull(schemeDetailsResponse) && ObjectUtils.isNotNull(schemeDetailsResponse.getData()) && schemeDetailsResponse.getData().size() > 0) {
                            listAdapterData.addAll(schemeDetailsResponse.getData());
                            listAdapterData.get(0).setExpanded(true);
                            newSchemeDeatailsAdapter.notifyDataSetChanged();
                            getClientRiskValue();

                            if (isFromOnBoard) {
                                tv_contactus.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
                break;
            // Caches the comparison on the row that was expanded, so a later expand toggles it
            // without a new request.
            case 99009:
                hideProgress();
                if (responseData != null && (responseData) instanceof MutualFundBaseResponse) {
                    final SchemeComparisonResponse schemeComparisonResponse = (SchemeComparisonResponse) responseData;
                    if (ObjectUtils.isNotNull(schemeComparisonResponse) && ObjectUtils.isNotNull(schemeComparisonResponse.getData()) && schemeComparisonResponse.getData().size() > 0) {
                        listAdapterData.get(currentPosition).setSchemeComparisonResponse(schemeComparisonResponse);
                        makeClickableRowExpanded(currentPosition);
                    } else
                        AppUiHelper.showToastFromFragmentActivity(R.string.data_not_available_text, getActivity());
                }
                break;
            case 99010:
                hideProgress();
                if (responseData != null && (responseData) instanceof MutualFundBaseResponse) {
                    final TopHoldingsResponse topHoldingsResponse = (TopHoldingsResponse) responseData;
                    if (ObjectUtils.isNotNull(topHoldingsResponse) && ObjectUtils.isNotNull(topHoldingsResponse.getData())) {
                        // Cached like the comparison reply. The row is also refreshed on its own,
                        // whether or not data was present.
                        listAdapterData.get(currentPosition).setTopHoldings(topHoldingsResponse);
                        makeClickableRowExpanded(currentPosition);
                    } else
                        AppUiHelper.showToastFromFragmentActivity(R.string.data_not_available_text, getActivity());
                    newSchemeDeatailsAdapter.notifyItemChanged(currentPosition);
                }
                break;
            case 99011:
                hideProgress();
                if (responseData != null && (responseData) instanceof MutualFundBaseResponse) {
                    final RedemptionResponse redemptionResponse = (RedemptionResponse) responseData;
                    if (ObjectUtils.isNotNull(redemptionResponse) && ObjectUtils.isNotNull(redemptionResponse.getData())) {
                        // Cached on the row. The no-data toast also shows when the reply is not a
                        // base response.
                        listAdapterData.get(currentPosition).setRedemptionResponse(redemptionResponse);
                        makeClickableRowExpanded(currentPosition);
                    } else
                        AppUiHelper.showToastFromFragmentActivity(R.string.data_not_available_text, getActivity());
                } else
                    AppUiHelper.showToastFromFragmentActivity(R.string.data_not_available_text, getActivity());
                break;
            default:
                break;
        }

    }

    /**
     * Asks the risk profile service for the user's profile score with an encrypted post under task
     * 78887. The adapter shows its loading state until onResponse supplies the score.
     */
    private void getClientRiskValue() {
        JsonObject jsonInputParam = new JsonObject();
        jsonInputParam.addProperty("Token", ApplicationHelper.getToken());
        jsonInputParam.addProperty("AppId", ApplicationHelper.getUniqueID());
        jsonInputParam.addProperty("UserType", GoalUtils.getUserTypeForGoal());
        jsonInputParam.addProperty("SkipDebtFlag", "N");
        jsonInputParam.addProperty("LoginID", TradeLoginManager.getPartyCode());
        ConnectionFactory<RiskProfileResponse> mfHomeDataFactory = new ConnectionFactory<>(this,
                RiskProfileResponse.class, "WealthAuth/api/RiskProfiles", "https://wealthapi.example/", getActivity());
        mfHomeDataFactory.setPostParams(jsonInputParam.toString());
        mfHomeDataFactory.createEncryptedConnection(GET_RISK_PROFILE_TAG);
        newSchemeDeatailsAdapter.loadingRiskValue();
    }

    /**
     * Called by the investment-type dialog. It relies on response having been built by
     * callInvestmentTypeDialog before the dialog was shown. The first scheme is marked checked
     * before either screen opens.
     */
    @Override
    public void onProceedClick(MergerProceedData mergerProceedData, int type) {

        if (ObjectUtils.isNotNull(response) && response.getData() != null && response.getData().size() > 0 &&
                ObjectUtils.isNotNull(response.getData().get(0))) {
            response.getData().get(0).setChecked(true);
        }

        // type 1 is lumpsum, anything else is SIP
        if (1 == type) {
            response.setUserAmount(mergerProceedData.getAmount());
            openMFMergerLumsumFragment(response);
        } else {
            response.setUserAmount(mergerProceedData.getAmount());
            response.setUserPeriod(mergerProceedData.getPeriod());

            // In a SIP every scheme in the list gets the same period and amount.
            for (int i = 0; i < response.getData().size(); i++) {
                response.getData().get(i).setSipPeriod(mergerProceedData.getPeriod());
                response.getData().get(i).setUserEditedAmount(mergerProceedData.getAmount());

            }
            Bundle args = new Bundle();
            args.putParcelable("MFMergerSchemeListDetailsResponse", response);
            Fragment fragment = new MfMergerQsipOrderConfirmationFragment();
            fragment.setArguments(args);
            navigateToFragment(fragment);
        }

    }


    /**
     * Toggles one row and collapses all others, so at most one row is open. For example, with row
     * 0 open, tapping row 2 opens row 2 and closes row 0, and tapping row 2 again leaves every row
     * closed.
     */
    private void makeClickableRowExpanded(int currentPosition) {

        if (ObjectUtils.isNotNull(listAdapterData) && listAdapterData.size() > 0) {
            for (int i = 0; i < listAdapterData.size(); i++) {
                if (i == currentPosition) {
                    boolean value = listAdapterData.get(i).isExpanded();
                    listAdapterData.get(i).setExpanded(!value);
                } else {
                    listAdapterData.get(i).setExpanded(false);
                }
            }
            if (ObjectUtils.isNotNull(newSchemeDeatailsAdapter)) {
                newSchemeDeatailsAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The view may not be bound yet when a request starts from onCreate, so the null check avoids
     * a crash.
     */
    private void showProgress() {
        if (ObjectUtils.isNotNull(progressSchemeDetails)) {
            progressSchemeDetails.setVisibility(View.VISIBLE);
        }
    }

    private void hideProgress() {
        if (ObjectUtils.isNotNull(progressSchemeDetails)) {
            progressSchemeDetails.setVisibility(View.GONE);
        }
    }

    /**
     * Each bundle getter returns null when there are no arguments or the key is absent, and
     * callers fall back on that.
     */
    private MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject getMfMergerListFromBundle() {
        final Bundle args = getArguments();
        if (ObjectUtils.isNotNull(args) && args.containsKey("mfMergerRecommItemDetails")) {
            return args.getParcelable("mfMergerRecommItemDetails");
        } else {
            return null;
        }
    }

    private MFMergerSchemeListDetailsResponse getMfMergerDataListFromBundle() {
        final Bundle args = getArguments();
        if (ObjectUtils.isNotNull(args) && args.containsKey("mfMergerSchemeListDetailsResponse")) {
            return args.getParcelable("mfMergerSchemeListDetailsResponse");
        } else {
            return null;
        }
    }

    private String getMfMergerIsDirectFromBundle() {
        final Bundle args = getArguments();
        if (ObjectUtils.isNotNull(args) && args.containsKey("isDirect")) {
            return args.getString("isDirect");
        } else {
            return null;
        }
    }

    /**
     * Routes taps from this fragment's buttons and from any view that uses it as a click listener.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.buttonInvest_schemeDetails:
                if (!isCompareFundSheetExpanded()) {
                    // A discrete journey goes straight to order confirmation. Otherwise Direct
                    // schemes are stopped with a toast before the dialog opens.
                    if (isDiscreteJourney)
                        redirectToMfOrderConfirmationFragment("sip");
                    else
                        if (!isDirectScheme())
                        callInvestmentTypeDialog();
                    // The click event is recorded even when the purchase was blocked.
                    if (!isFromCart && !TextUtils.isEmpty(mfType) && !mfType.equalsIgnoreCase("ELSS")) {
                        BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(ScreenConstants.Companion.getS_WHY_THIS_FUND(), EventTypeConstants.Companion.getCLICK(), EventTypeConstants.Companion.getSUB_BUTTON(), EventNameConstants.Companion.getINVEST_SIP(), EventIDConstants.Companion.get4_3_1_0_0(), "");
                    }
                }


                break;
            case R.id.tvReprofile:
                // The result comes back in onActivityResult, which pushes the new score to the
                // adapter.
                Intent intent = new Intent(getContext(), ArqProfileQuestionsActivity.class);
                intent.putExtra("data", "");
                startActivityForResult(intent, REQUEST_CODE_REPROFILING);
                break;
            case R.id.buttonAddToCart_schemeDetails:
                if (!isCompareFundSheetExpanded()) {
                    // A search object decides the lumpsum flag, defaulting to "Y". Without one,
                    // isSchemeAllowed must approve the scheme first.
                    MutualFundSchemeNameSearchModelTradeMF.SearchModel searchObject = getArguments().getParcelable("mutualFundSchemeSearchObject");
                    if (searchObject != null) {
                        if (searchObject.getLumsum_allowed() != null) {
                            addDataToShoppingBag(searchObject.getLumsum_allowed());
                        } else {
                            {
                                addDataToShoppingBag("Y");
                            }
                        }
                    } else {
                        if (isSchemeAllowed()) {
                            addDataToShoppingBag("Y");
                        }
                    }

                    if (!isFromCart && !TextUtils.isEmpty(mfType)
                            && !mfType.equalsIgnoreCase("ELSS")) {
                        BaseAnalytics.Companion.getInstance(getContext()).saveAnalyticsData(ScreenConstants.Companion.getS_WHY_THIS_FUND(), EventTypeConstants.Companion.getCLICK(), EventTypeConstants.Companion.getSUB_BUTTON(), EventNameConstants.Companion.getADD_TO_CART(), EventIDConstants.Companion.get4_3_2_0_0(), "");

                    }
                }

                break;

            // Unlike the invest button, this path runs no Direct check and no compare-sheet check.
            case R.id.textViewProceed:
                if (isDiscreteJourney) {
                    redirectToMfOrderConfirmationFragment("sip");
                } else {
                    callInvestmentTypeDialog();
                }
                break;
            case R.id.tv_backtomf:
                getActivity().onBackPressed();
                break;
            case R.id.tv_contactus:
                ContactUsBottomSheet.Companion.newInstance().show(getFragmentManager(),"contact_us_value");
                break;
        }

    }


    /**
     * Static rows toggle at once and send a rating event keyed by position. Dynamic rows are told
     * apart by template ID: 2 is comparison, 3 redemption and 6 top holdings. Each of these
     * toggles when data is already cached, otherwise it fetches and the reply toggles the row.
     */
    @Override
    public void onExpandView(int selection, int secondarySelection) {
        currentPosition = selection;
        if (ObjectUtils.isNotNull(newSchemeDeatailsAdapter) && listAdapterData.size() > 0) {
            SchemeDetailsData schemeDetailsData = listAdapterData.get(selection);
            // "Y" or "y" marks a dynamic row.
            if (schemeDetailsData.getIsDynamic().equalsIgnoreCase("y")) {
                switch (schemeDetailsData.getTemplateID()) {
                    case 2:
                        //fund Comparison API
                        CleverTapManager.sendCommonMfSchemeRatingEvent(getActivity(), "Fund camparison", schemeName, sourcePage, TextUtils.isEmpty(mfType) ? category : mfType);
                        if (ObjectUtils.isNotNull(listAdapterData.get(selection).getSchemeComparisonResponse())) {
                            makeClickableRowExpanded(currentPosition);
                        } else {
                            makeAPiCallForChild(99009);
                        }

                        break;
                    case 3:
                        //Redemption API
                        if (ObjectUtils.isNotNull(listAdapterData.get(selection).getRedemptionResponse())) {
                            makeClickableRowExpanded(currentPosition);
                        } else {
                            makeAPiCallForChild(99011);
                        }
                        CleverTapManager.sendCommonMfSchemeRatingEvent(getActivity(), "Redemptions charges", schemeName, sourcePage, TextUtils.isEmpty(mfType) ? category : mfType);

                        break;
                    case 6:
                        //Top holdings API
                        if (ObjectUtils.isNotNull(listAdapterData.get(selection).getTopHoldings())
                                && ObjectUtils.isNotNull(listAdapterData.get(selection).getTopHoldings().getData())
                                && ObjectUtils.isNotNull(listAdapterData.get(selection).getTopHoldings().getData().getTopHoldings())
                                && listAdapterData.get(selection).getTopHoldings().getData().getTopHoldings().size() > 0) {
                            makeClickableRowExpanded(currentPosition);
                        } else {
                            makeAPiCallForChild(99010);
                        }
                        // This event always uses "MF" as its source, unlike the comparison and
                        // redemption events, which use sourcePage.
                        CleverTapManager.sendCommonMfSchemeRatingEvent(getActivity(), "Scheme - Top holdings", schemeName, "MF", TextUtils.isEmpty(mfType) ? category : mfType);
                        break;
                }
            } else {
                makeClickableRowExpanded(currentPosition);
                switch (selection) {
                    case 3:
                        CleverTapManager.sendCommonMfSchemeRatingEvent(getActivity(), "Tax implications", schemeName, "MF", TextUtils.isEmpty(mfType) ? category : mfType);
                        break;
                    case 4:
                        CleverTapManager.sendCommonMfSchemeRatingEvent(getActivity(), "Platform charges", schemeName, "MF", TextUtils.isEmpty(mfType) ? category : mfType);
                        break;
                    case 5:
                        CleverTapManager.sendCommonMfSchemeRatingEvent(getActivity(), "Risk associateds", schemeName, "MF", TextUtils.isEmpty(mfType) ? category : mfType);
                        break;
                    case 7:
                        CleverTapManager.sendCommonMfSchemeRatingEvent(getActivity(), "Scheme details", schemeName, "MF", TextUtils.isEmpty(mfType) ? category : mfType);
                        break;
                    case 8:
                        CleverTapManager.sendCommonMfSchemeRatingEvent(getActivity(), "ARQ Benefits", schemeName, "MF", TextUtils.isEmpty(mfType) ? category : mfType);
                        break;

                }
            }

        }
    }

    /**
     * Sends one child request for the row at currentPosition. All three child types share one
     * endpoint and payload, and differ only in the response class and task code. The inception
     * date is converted from dd/MM/yyyy to yyyy-MM-dd, and an empty date is sent as it is.
     */
    private void makeAPiCallForChild(int urlType) {
        showProgress();
        try {
            if (ObjectUtils.isNotNull(commonDetails)) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("angelID", TradeLoginManager.getLoginId());
                jsonObject.put("isin", isinValue);
                jsonObject.put("dividendReinvestFlag", investmentFlag);
                jsonObject.put("category", commonDetails.getCategory());
                jsonObject.put("questionId", listAdapterData.get(currentPosition).getQuestionID());
                jsonObject.put("fundCode", commonDetails.getFundCode());
                jsonObject.put("mfSchcode", commonDetails.getMf_Schcode());
                jsonObject.put("mfSubCategory", commonDetails.getSubcategory());

                final String mfIncDate = commonDetails.getIncdate();
                final String date = !TextUtils.isEmpty(mfIncDate) ? DateUtils.getDateFromtoToFormat(mfIncDate, "dd/MM/yyyy", "yyyy-MM-dd") : mfIncDate;
                jsonObject.put("mfIncDate", date);
                switch (urlType) {
                    case 99009:
                        //fund Comparison API
                        ConnectionFactory<SchemeComparisonResponse> schemeComparison = new ConnectionFactory<>(this, SchemeComparisonResponse.class, "mfdynamicquestionsanswers", getActivity());
                        schemeComparison.setPostParams(jsonObject.toString());
                        schemeComparison.createConnection(99009);
                        break;
                    case 99011:
                        //Redemption API
                        ConnectionFactory<RedemptionResponse> redemptionFactory = new ConnectionFactory<>(this, RedemptionResponse.class, "mfdynamicquestionsanswers", getActivity());
                        redemptionFactory.setPostParams(jsonObject.toString());
                        redemptionFactory.createConnection(99011);
                        break;
                    case 99010:
                        //Top holdings API
                        ConnectionFactory<TopHoldingsResponse> topHoldingsResponseConnectionFactory = new ConnectionFactory<>(this, TopHoldingsResponse.class, "mfdynamicquestionsanswers", getActivity());
                        topHoldingsResponseConnectionFactory.setPostParams(jsonObject.toString());
                        topHoldingsResponseConnectionFactory.createConnection(99010);

                        break;

                }


            }
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }

    }

    /**
     * Adds the confirmation screen on top of this one with no back stack entry, passing the
     * campaign name and the current response.
     */
    private void redirectToMfOrderConfirmationFragment(String campName) {
        if (ObjectUtils.isNotNull(getActivity()) && ObjectUtils.isNotNull(getActivity().getSupportFragmentManager())) {
            FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
            Fragment fragment = new MfOrderConfirmationFragment();
            Bundle args = AppUiHelper.createStringBundle("campName", campName);
            args.putParcelable("mf_merger_data",response);
            fragment.setArguments(args);
            fragmentTransaction.add(R.id.framelayout_main, fragment, "MfKycNewIdentityDetailsFragments");
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    /**
     * Binds the annotated views; onDestroyView releases the binding.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        shoppingBagDataSource = new QsipShoppingBagDataSource();
        return view;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_scheme_details;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (ObjectUtils.isNotNull(unbinder)) {
            unbinder.unbind();
        }
    }

    /**
     * Wraps every ISIN entry of the reply in one scheme object that takes the first entry's ISIN.
     * An empty reply gives a response with no data list.
     */
    private MFMergerSchemeListDetailsResponse convertToSchemeListDetailReponse(
            MFMergerLumsumDetailISINResponse responseFromISIN) {

        MFMergerSchemeListDetailsResponse schemeDetailReponse = new MFMergerSchemeListDetailsResponse();
        if (responseFromISIN != null && responseFromISIN.getData() != null && responseFromISIN.getData().size() > 0) {

            List<MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject> listOfSchemes = new ArrayList<>();
            MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject mfMergerSchemeDetailObject = new MFMergerSchemeListDetailsResponse.MFMergerSchemeDetailObject();
            List<MFMergerSchemeListDetailsResponse.MFMErgerISINDetailObject> listOfDetailObjectsIsin = new ArrayList<>();
            listOfDetailObjectsIsin.addAll(responseFromISIN.getData());
            mfMergerSchemeDetailObject.setIsin_value(listOfDetailObjectsIsin);
            mfMergerSchemeDetailObject.setIsin(responseFromISIN.getData().get(0).getIsin());
            listOfSchemes.add(mfMergerSchemeDetailObject);
            schemeDetailReponse.setData(listOfSchemes);
        }
        return schemeDetailReponse;
    }

    /**
     * Only a successful reprofiling result is read. The new score goes straight to the adapter
     * without a new risk profile request.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {


        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_REPROFILING) {
            final ArqProfileInfo arqProfileInfo = data.getParcelableExtra("arq_object_from_server");
            String score = arqProfileInfo.getScore();
            newSchemeDeatailsAdapter.updateUserRiskValue(score);

        }
    }

    /**
     * The date and time are kept for the confirmation snackbar shown when the 11023 reply arrives.
     */
    @Override
    public void onAppointment(String date, String time) {
        this.appointmentDate = date;
        this.appointmentTime = time;
        sendAppointmentData(date, time);

    }

    /**
     * Posts the chosen slot under task 11023, and a JSON error is only logged. The progress dialog
     * shown here is hidden in onResponse.
     */
    private void sendAppointmentData(String date, String time) {
        showProgressDialog();
        JSONObject form = new JSONObject();

        try {
            form.put("tempID", "1234");
            form.put("appointmentDate", date);
            form.put("appointmentTime", time);
        } catch (JSONException e) {
            StackTraceWriter.printStackTrace(e);
        }
        AppUiHelper.postJsonRequest(form, new ConnectionFactory<>(this, MutualFundBaseResponse.class,
                        "setonboardinguserappointment", getActivity()),
                11023);
    }

    /**
     * Reformats the stored date from MM-dd-yyyy to a short day-and-month form for the message. The
     * 7000 ms duration overrides LENGTH_LONG, and the message has line breaks, so the text view is
     * allowed four lines.
     */
    private void showAppointmentSnackBar() {

        String date = DateUtils.getDateFromtoToFormat(appointmentDate, "MM-dd-yyyy", "EEE, dd MMM");

        snackbar = Snackbar.make(relativeLayoutRoot, AppUiHelper.newStringBuilderThreeStrings("Thank you \nWe will call you on ", date, "\nbetween ").append(appointmentTime).append("  ").toString(), Snackbar.LENGTH_LONG).setDuration(7000)
                .setActionTextColor(Color.parseColor("#FFCB08"))
                .setAction("GOT IT", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        snackbar.dismiss();
                    }
                });
        View snackbarView = snackbar.getView();
        TextView textView = (TextView) snackbarView.findViewById(R.id.snackbar_text);
        textView.setMaxLines(4);
        snackbar.show();
    }
}
