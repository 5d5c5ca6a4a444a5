/*
 * Runs the quick SIP purchase flow inside one frame container. It picks the first fragment from
 * intent extras and rebuilds the shared basket in ApplicationHelper from the local shopping bag
 * store. Hosted fragments call back into it to set the toolbar title, show or hide the cart icon
 * and badge, store the basket's bank details, and register themselves so back presses can be
 * routed to them. onCreate binds the views and reads the goal-screen flag. initializeResources
 * then either opens order confirmation directly or reloads the basket and chooses a start
 * fragment. Signing results are passed on to the order confirmation fragment, which must be the
 * one on screen at that moment.
 */
package com.welmero.financialplanning;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.database.userDataSource.QsipShoppingBagDataSource;
import com.welmero.financialplanning.fragments.fundTransferActivity.PayNowFragment_V3;
import com.welmero.financialplanning.fragments.healthCheckActivity.ARQBaseFragment;
import com.welmero.financialplanning.fragments.healthCheckActivity.HealthCheckOrderResult;
import com.welmero.financialplanning.fragments.liquidFundActivity.LiquidFundBaseFragment;
import com.welmero.financialplanning.fragments.mfKycNew.StartIPVFragment;
import com.welmero.financialplanning.fragments.quickSip.QSipProceedFragment;
import com.welmero.financialplanning.fragments.quickSip.QuickSipAskArqMainFragment;
import com.welmero.financialplanning.fragments.quickSip.QuickSipOrderConfirmFragment;
import com.welmero.financialplanning.fragments.quickSip.QuickSipShoppingBagFragment;
import com.welmero.financialplanning.fragments.quickSip.QuicksipSchemeDetailFragment;
import com.welmero.financialplanning.goal.fragment.GoalBaseFragment;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.listeners.CustomOnClickListener;
import com.welmero.financialplanning.mfmerger.fragment.MFNewJourneyQsipOrderResultFragment;
import com.welmero.financialplanning.mutualfund.BackHandlerInterface;
import com.welmero.financialplanning.mutualfund.fragment.MutualFundBaseFragment;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.qsip.BasketBankDetail;
import com.welmero.financialplanning.proguardExcluded.models.qsip.MainSchemeDetails;
import com.welmero.financialplanning.proguardExcluded.models.qsip.PlaceOrderRequestDetails;
import com.welmero.financialplanning.proguardExcluded.models.qsip.ShoppingBagItem;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DialogUtils;
import com.welmero.financialplanning.utils.PopupWindowUtils;

import app.text.AppUiHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * QSIP main activity for buy and scheme detail fragment
 */

public class QuickSipSchemeActivity extends BaseActivity implements View.OnClickListener, BackHandlerInterface {

    /**
     * A fragment implements this to receive the signing outcome. onSigningSuccess and
     * onSigningFailure pass it the id, a success flag and the reason.
     */
    public interface TorvenorCallback {
        void torvenorResult(String id, boolean success, String reason);
    }

    /**
     * The toolbar id comes from another module's R class. The generated binding class fills this
     * field and the five fields below it.
     */
    @BindView(com.torletec.offlinekyc.zip.R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.txt_qsip_toolbar)
    TextView txtTitle;

    @BindView(R.id.img_qsip_title)
    ImageView imgTitle;

    @BindView(R.id.img_shopping_cart)
    ImageView imgShoppingCart;

    @BindView(R.id.cart_badge)
    TextView cartBadge;

    @BindView(R.id.ll_img_text_title)
    LinearLayout llImgTextTitle;

    /**
     * Public fields for the hosted fragments to read and write; none of the activity's own methods
     * use them.
     */
    public ArrayList<String> selectedSchemeList = new ArrayList<>();
    public boolean isSetElss = false;
    public boolean isSetDebt = false;

    /**
     * Holds the rows last loaded from the bag store by setShoppingBag.
     */
    List<ShoppingBagItem> shoppingBagItems;
    BasketBankDetail basketBankDetail;
    /**
     * Both fields are set when a fragment registers through setSelectedFragment, and onBackPressed
     * reads them. Each stays null until its fragment registers.
     */
    private LiquidFundBaseFragment liquidFundBaseFragment;
    private ARQBaseFragment arqBaseFragment;

    /**
     * Set from the intent in onCreate. When true, the basket reload is skipped and order
     * confirmation opens directly.
     */
    boolean isFromGoalScreen = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qsip_main);
        // The slide-in here is matched by the right-hand animations used when leaving in
        // onBackPressed.
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        ButterKnife.bind(this);
        // The flag is read only when the extra is present; otherwise it stays false.
        if (getIntent() != null && getIntent().hasExtra("isFromGoalScreen")){
            isFromGoalScreen = getIntent().getBooleanExtra("isFromGoalScreen", false);
        }
        // This must run after ButterKnife.bind, because it uses the toolbar and cart views, and
        // after the flag read, because it branches on that flag.
        initializeResources();
    }

    /**
     * Clears the ApplicationHelper basket's place-order map and bank detail, then picks the start
     * fragment. Example: a deep link with tab "sipdebt" opens the ask-ARQ fragment with selectedId
     * 0. A plain intent with whichFragment 9 opens scheme detail, and whichFragment 0 or missing
     * opens the proceed fragment. Any other value finishes this activity and opens the all-orders
     * screen.
     */
    private void addFragment() {
        if (getSupportFragmentManager() != null) {
            ApplicationHelper.getInstance().getqSipPlaceOrderObjectBasket().clear();
            ApplicationHelper.getInstance().setBasketBankDetail(null);
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            Bundle mBundle = new Bundle();
            // The default tab comes from ApplicationHelper.toWhichPageSIP. A deep link's tab extra
            // can override it below.
            mBundle.putInt("selectedId", ApplicationHelper.toWhichPageSIP);
            mBundle.putInt("whichFragment", getIntent().getIntExtra("whichFragment", 0));

            // If the DeepLink extra is present without a tab extra, no fragment is committed.
            if (getIntent() != null && getIntent().hasExtra("DeepLink")) {
                if (getIntent().hasExtra("tab")) {
                    // Tab values are compared ignoring case. An unrecognised tab keeps the default
                    // selectedId but still opens the ask-ARQ fragment.
                    if (getIntent().getStringExtra("tab").equalsIgnoreCase("sipequity")) {
                        mBundle.putInt("selectedId", 1);
                    } else if (getIntent().getStringExtra("tab").equalsIgnoreCase("sipdebt")) {
                        mBundle.putInt("selectedId", 0);
                    } else if (getIntent().getStringExtra("tab").equalsIgnoreCase("siptaxsavings")) {
                        mBundle.putInt("selectedId", 2);
                    }
                    QuickSipAskArqMainFragment mFragment = new QuickSipAskArqMainFragment();
                    mFragment.setArguments(mBundle);
                    fragmentTransaction.replace(R.id.framelayout_main, mFragment);
                    fragmentTransaction.commit();
                }
            } else if (getIntent().getIntExtra("whichFragment", 0) == 9) {
                QuicksipSchemeDetailFragment mFragment = new QuicksipSchemeDetailFragment();
                mFragment.setArguments(mBundle);
                fragmentTransaction.replace(R.id.framelayout_main, mFragment);
                fragmentTransaction.commit();
            } else if (getIntent().getIntExtra("whichFragment", 0) == 0) {
                QSipProceedFragment mFragment = new QSipProceedFragment();
                mFragment.setArguments(mBundle);
                fragmentTransaction.replace(R.id.framelayout_main, mFragment);
                fragmentTransaction.commit();
            } else {
                // The activity finishes before the all-orders screen starts, and CLEAR_TOP removes
                // any copy of that screen already above it in the task.
                finish();
                Intent intent = new Intent(QuickSipSchemeActivity.this, AllOrdersActivity.class);
                intent.putExtra("rate", PopupWindowUtils.NumberOfRatings())
                        .putExtra("screen", "");
                intent.putExtra("investmentType", 194);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        }
    }

    /**
     * Sets up the toolbar with an up arrow and no title text, wires the cart click, then loads the
     * first screen.
     */
    private void initializeResources() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Navigation taps go to QuickSipSchemeBackListener rather than the default up handling.
        toolbar.setNavigationOnClickListener(new QuickSipSchemeBackListener(this));

        addListner();
        if (isFromGoalScreen) {
            loadQuickSipOrderConfScreen();
        } else {
            // The basket is reloaded before addFragment, so the first fragment and the cart badge
            // see the current bag contents.
            setShoppingBagList();
            addFragment();
        }
    }

    /**
     * True when the frame shows the health check result. onBackPressed ignores back on that
     * screen.
     */
    private boolean isHealthCheckOrderResult() {
        if (getSupportFragmentManager().findFragmentById(R.id.framelayout_main) instanceof HealthCheckOrderResult) {
            return true;
        }
        return false;
    }

    private boolean isMFNewJourneyQsipOrderResultFragment() {
        if (getSupportFragmentManager().findFragmentById(R.id.framelayout_main) instanceof MFNewJourneyQsipOrderResultFragment) {
            return true;
        }
        return false;
    }

    private boolean isPayNowFragment() {
        if (getSupportFragmentManager().findFragmentById(R.id.framelayout_main) instanceof PayNowFragment_V3) {
           return true;
        }
        return false;
    }

    /**
     * The first button only closes the dialog. The second closes it and opens the main screen with
     * CLEAR_TOP, which drops the activities above it.
     */
    private void showSkipDialog() {
        alert = DialogUtils.showSipBookSkipMandateDialog(QuickSipSchemeActivity.this, new CustomOnClickListener(alert, (vi, dialog) -> {
            if (alert != null) {
                alert.dismiss();
            }
        }), new CustomOnClickListener(alert, (vi1, dialog) -> {
            if (alert != null) {
                alert.dismiss();
                Intent openMain = new Intent(QuickSipSchemeActivity.this, MainActivityV2.class);
                openMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(openMain);
            }
        }));
    }

    /**
     * Keeps the dialog so both button handlers can dismiss it.
     */
    private Dialog alert = null;

    /**
     * The order matters: the title is restored first when leaving the IPV fragment. The order
     * result screen then shows the skip dialog instead of going back, and the pay-now screen hands
     * back to the registered liquid fund fragment. Otherwise default back with a slide-out runs,
     * unless the health check result is showing.
     */
    @Override
    public void onBackPressed() {
        // When the IPV fragment is on top of a back stack, the title is reset before the stack
        // pops to the screen beneath.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0 && getSupportFragmentManager().findFragmentById(R.id.framelayout_main) instanceof StartIPVFragment) {
            setActivityTitle("Order Confirmation");
        }

        if (isMFNewJourneyQsipOrderResultFragment()) {
            showSkipDialog();
        } else if (isPayNowFragment()) {
            liquidFundBaseFragment.onBackPressed();
        } else {
            if (arqBaseFragment != null && arqBaseFragment.onBackPressed() && isPayNowFragment()) {
                if (liquidFundBaseFragment != null && liquidFundBaseFragment.onBackPressed()) {
                    return;
                }
            }
            // Back does nothing while the health check result is shown.
            if (!isHealthCheckOrderResult()) {
                super.onBackPressed();
                overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
            }
        }
    }

    /**
     * A cart tap opens the shopping bag on the back stack if the basket holds at least one scheme;
     * an empty basket shows a toast instead.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_shopping_cart:
                if (ApplicationHelper.getInstance().getqSipMainSchemeObject().size() > 0) {
                    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                    // The bag fragment is tagged with its simple class name and added to the back
                    // stack, so back returns to the previous screen.
                    transaction.replace(R.id.framelayout_main, new QuickSipShoppingBagFragment(),
                            QuickSipShoppingBagFragment.class.getSimpleName()).addToBackStack(null);
                    transaction.commit();
                } else {
                    AppUiHelper.showToastFromContextResource(R.string.sip_basket_is_empty_text, AppContext.getInstance());
                }

                break;
        }
    }

    /**
     * A null or empty title leaves the toolbar unchanged. Any other text switches the toolbar from
     * the image title to this text.
     */
    public void setActivityTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            txtTitle.setVisibility(View.VISIBLE);
            llImgTextTitle.setVisibility(View.GONE);
            txtTitle.setText(title);
        }
    }

    /**
     * Does the reverse of setActivityTitle: it hides the text and shows the image-and-text layout.
     */
    public void setActivityImageTitle() {
        txtTitle.setVisibility(View.GONE);
        llImgTextTitle.setVisibility(View.VISIBLE);

    }

    /**
     * Shows the badge only when the basket is non-empty and never hides it here. The badge count
     * is not updated; setCartBadge does that.
     */
    public void setCartImageVisible() {
        if (ApplicationHelper.getInstance().getqSipMainSchemeObject().size() > 0) {
            cartBadge.setVisibility(View.VISIBLE);
        }
        imgShoppingCart.setVisibility(View.VISIBLE);
    }

    public void setCartImageGone() {
        cartBadge.setVisibility(View.GONE);
        imgShoppingCart.setVisibility(View.GONE);
    }

    public void addListner() {
        imgShoppingCart.setOnClickListener(this);
    }

    /**
     * Shows the basket size as text, for example "3" for three schemes. An empty basket hides the
     * badge.
     */
    public void setCartBadge() {
        if (ApplicationHelper.getInstance().getqSipMainSchemeObject().size() > 0) {
            cartBadge.setVisibility(View.VISIBLE);
            cartBadge.setText(ApplicationHelper.getInstance().getqSipMainSchemeObject().size() + "");
        } else {
            cartBadge.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a new detail object on every call and stores it in ApplicationHelper.
     * getBasketBankDetail reads it back from there, so it can be read from any screen.
     */
    public void setBasketBankDetail(String bankName, String accountNumber, String bankIFSC, String dpid) {
        basketBankDetail = new BasketBankDetail();
        basketBankDetail.setSbBankName(bankName);
        basketBankDetail.setSbBankAccount(accountNumber);
        basketBankDetail.setSbBankIfsc(bankIFSC);
        basketBankDetail.setSbDpId(dpid);
        ApplicationHelper.getInstance().setBasketBankDetail(basketBankDetail);
    }

    public BasketBankDetail getBasketBankDetail() {
        return ApplicationHelper.getInstance().getBasketBankDetail();
    }

    /**
     * Loads every bag row and deserialises its two stored objects into the two ApplicationHelper
     * maps, keyed by scheme code. Rows with the same code overwrite each other, so the last one
     * wins. An empty bag clears both maps. A non-empty bag only adds to them, which is why
     * setShoppingBagList clears them first.
     */
    public void setShoppingBag() {
        QsipShoppingBagDataSource shoppingBagDataSource = new QsipShoppingBagDataSource();
        shoppingBagItems = shoppingBagDataSource.getAllShoppingBagItems();
        if (shoppingBagItems.size() <= 0) {
            ApplicationHelper.getInstance().getqSipMainSchemeObject().clear();
            ApplicationHelper.getInstance().getqSipPlaceOrderObject().clear();
        }
        for (ShoppingBagItem item : shoppingBagItems) {
            ApplicationHelper.getInstance().getqSipMainSchemeObject().put(item.getSchemeCode(),
                    DeserializeUtils.deSerializeResponse(item.getMainObject(),
                            MainSchemeDetails.class));
            ApplicationHelper.getInstance().getqSipPlaceOrderObject().put(item.getSchemeCode(),
                    DeserializeUtils.deSerializeResponse(item.getPlaceObject(),
                            PlaceOrderRequestDetails.class));
        }
        setCartBadge();
    }


    /**
     * Drops all in-memory basket state, including the direct-purchase objects, so that the rebuilt
     * basket matches the stored bag exactly.
     */
    public void setShoppingBagList() {
        ApplicationHelper.getInstance().getqSipMainSchemeObject().clear();
        ApplicationHelper.getInstance().getqSipPlaceOrderObject().clear();
        ApplicationHelper.getInstance().setPlaceOrderRequestDetailsDirect(null);
        ApplicationHelper.getInstance().setMainSchemeDetailsDirect(null);
        setShoppingBag();
    }

    /**
     * Only the liquid fund and ARQ registrations are kept, for back routing; the goal and mutual
     * fund overloads ignore their argument.
     */
    @Override
    public void setSelectedFragment(LiquidFundBaseFragment selectedFragment) {
        this.liquidFundBaseFragment = selectedFragment;
    }

    @Override
    public void setSelectedFragment(GoalBaseFragment fragment) {

    }

    @Override
    public void setSelectedFragment(MutualFundBaseFragment fragment) {

    }

    @Override
    public void setSelectedFragment(ARQBaseFragment selectedFragment) {
        this.arqBaseFragment = selectedFragment;
    }

    /**
     * The frame must hold a QuickSipOrderConfirmFragment when this runs, because the result is
     * delivered through a cast to that type.
     */
    public void onSigningSuccess(String id, String reason) {
        ApplicationUtils.showToast(AppContext.getInstance(), "Torvenor success");
        ((QuickSipOrderConfirmFragment) getSupportFragmentManager().findFragmentById(R.id.framelayout_main)).torvenorResult(id, true, reason);
    }

    public void onSigningFailure(String id, int errCode, String reason) {
        ApplicationUtils.showToast(AppContext.getInstance(), "Torvenor failed");
        ((QuickSipOrderConfirmFragment) getSupportFragmentManager().findFragmentById(R.id.framelayout_main)).torvenorResult(id, false, reason);
    }

    /**
     * Opens order confirmation with isFromGoalScreen true. It sets the window title through
     * setTitle and does not reload the basket.
     */
    private void loadQuickSipOrderConfScreen() {
        if (getSupportFragmentManager() != null) {
            setTitle(AppContext.getInstance().getResources().getString(R.string.invest_now_heading));
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            QuickSipOrderConfirmFragment mFragment = new QuickSipOrderConfirmFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("isFromGoalScreen", true);
            mFragment.setArguments(bundle);
            fragmentTransaction.replace(R.id.framelayout_main, mFragment);
            fragmentTransaction.commit();
        }
    }
}
