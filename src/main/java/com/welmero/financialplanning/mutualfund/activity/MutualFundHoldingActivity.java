/*
 * Routes the holdings screen from intent extras. initializeResources, run from the base onCreate,
 * either forwards to AllOrdersActivity with an investmentType code and finishes, or puts one of
 * three fragments into the main frame according to which_fragment. It then shows the order-type
 * popup anchored under the type label, whose two options also forward to the orders screen. It may
 * also post a delayed ratings popup. rateValue, screenName and isHighRating are filled from the
 * extras before the ratings check reads them, and back handling is left to the base class.
 */
package com.welmero.financialplanning.mutualfund.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AllOrdersActivity;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.fragments.healthCheckActivity.ARQBaseFragment;
import com.welmero.financialplanning.fragments.liquidFundActivity.LiquidFundBaseFragment;
import com.welmero.financialplanning.goal.fragment.GoalBaseFragment;
import com.welmero.financialplanning.interfaces.FragmentCommunicatorListener;
import com.welmero.financialplanning.mutualfund.fragment.MutualFundGetQuoteFragment;
import com.welmero.financialplanning.mutualfund.fragment.MutualFundHoldingFragment;
import com.welmero.financialplanning.mutualfund.fragment.MutualFundNFOFragmentTradeMF;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DrawableUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.PopupWindowUtils;
import com.welmero.financialplanning.utils.SharedPreferenceManager;

/**
 * Mutual Fund Holding Activity Class
 * <p>
 * Shows the fragment requested in the intent extras or forwards to the orders screen
 *
 */
public class MutualFundHoldingActivity extends MutualFundBaseActivity implements FragmentCommunicatorListener {

    @BindView(com.torletec.offlinekyc.zip.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.frameSpinner)
    FrameLayout frameSpinner;
    @BindView(R.id.type)
    AppCompatTextView TxtType;
    @BindView(R.id.img_mf_holdingview)
    AppCompatImageView imgDropDowm;
    /**
     * Raw "rate" extra: "4.0" or "5.0" sets isHighRating, and "1.0", "2.0" or "3.0" are passed to
     * displayRatings.
     */
    String rateValue = "";
    /**
     * Only the value "yes", in any letter case, allows the ratings popup.
     */
    String screenName = "";
    /**
     * When true, the ratings popup is not scheduled.
     */
    Boolean isHighRating = false;




    @Override
    protected void setupToolbar() {
        setSupportActionBar(toolbar);
        setToolBarTitle(AppContext.getInstance().getResources().getString(R.string.mutual_fund_mf_holdings));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        imgDropDowm.setBackgroundDrawable(DrawableUtils.getDrawableOnType(R.drawable.ic_arrow_drop_down_white_48px));
        toolbar.setNavigationOnClickListener(new MutualFundHoldingBackClickListener(this));
        // Each tap builds and shows a new popup through setTypeSpinner.
        frameSpinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTypeSpinner();
            }
        });
    }

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_module_mutual_fund);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate has already bound the views and run setupToolbar and initializeResources,
        // so this second bind reassigns the same fields after those steps.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initializeResources() {
        Intent intent = getIntent();
        String extra = "";

        // With no extras nothing is routed and the frame stays empty. screenName stays "", so the
        // ratings popup is skipped too.
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundleFragment = getIntent().getExtras();

            if (bundleFragment != null) {
                if (intent.hasExtra("rate")) {
                    rateValue = bundleFragment.getString("rate");
                    // Example: rate "5.0" sets isHighRating, so the ratings popup below is not
                    // scheduled; rate "2.0" leaves it false.
                    if (!rateValue.isEmpty() && (rateValue.equalsIgnoreCase("4.0") || rateValue.equalsIgnoreCase("5.0"))) {
                        isHighRating = true;
                    }
                }

                if (intent.hasExtra("screen")) {
                    screenName = intent.getStringExtra("screen");
                }

                extra = bundleFragment.getString("ACCOUNT_ORDER_PAGE");
                int which_frament;
                // The key's mixed case must match what the sender used. A true value wins over
                // ACCOUNT_ORDER_PAGE.
                boolean isSip = bundleFragment.getBoolean("isSIp", false);
                if (isSip) {
                    // finish() only schedules the close; the new activity still starts and the
                    // rest of initializeResources still runs.
                    finish();
                    Intent openMF = new Intent(this, AllOrdersActivity.class);
                    openMF.putExtra("investmentType", 194);
                    openMF.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(openMF);

                } else if (!TextUtils.isEmpty(extra)) {
                    // Any non-empty ACCOUNT_ORDER_PAGE forwards here, also passing a flag that
                    // enables the ratings popup on the next screen. The value picks the code
                    // case-insensitively: "sip" gives 194, "liquid" or "BSA" gives 193, and any
                    // other value gives 192.
                    Intent openMF = new Intent(this, AllOrdersActivity.class);
                    openMF.putExtra("isAccountOpen", true);
                    openMF.putExtra("screen", "yes");
                    openMF.putExtra("rate", PopupWindowUtils.NumberOfRatings());
                    if (extra.equalsIgnoreCase("sip")) {
                        openMF.putExtra("investmentType", 194);
                    } else if (extra.equalsIgnoreCase("liquid") || extra.equalsIgnoreCase("BSA")) {
                        openMF.putExtra("investmentType", 193);
                    } else {
                        openMF.putExtra("investmentType", 192);
                    }
                    openMF.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(openMF);
                    finish();
                } else {
                    // getInt yields 0 when the key is absent, which reaches the default case and
                    // leaves the frame empty.
                    which_frament = bundleFragment.getInt("which_fragment");
                    switch (which_frament) {
                        case 111:
                            MutualFundNFOFragmentTradeMF mfNewFundOffer = new MutualFundNFOFragmentTradeMF();
                            // replaceFragment adds no back-stack entry, so back leaves this screen
                            // instead of returning to an empty frame.
                            replaceFragment(mfNewFundOffer);
                            break;

                        case 112:
                            MutualFundHoldingFragment mutualFundHoldingFragment = new MutualFundHoldingFragment();
                            replaceFragment(mutualFundHoldingFragment);
                            break;

                        case 113:
                            // Forwards with the same code that the popup's lumpsum option uses.
                            finish();
                            Intent openMfShortfolio = new Intent(this, AllOrdersActivity.class);
                            openMfShortfolio.putExtra("investmentType", 192);
                            openMfShortfolio.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(openMfShortfolio);
                            break;


                        case 114:

                            MutualFundGetQuoteFragment mutualFundGetQuoteFragment = new MutualFundGetQuoteFragment();
                            replaceFragment(mutualFundGetQuoteFragment);

                            break;

                        default:
                            break;
                    }
                }

            }
        }
        // Runs on every path, even after finish(). No option is chosen automatically, since the
        // orders screen has already been opened where one was requested.
        setTypeSpinner();

        // All three conditions must hold: ratings not cancelled in shared preferences, a rate
        // other than "4.0"/"5.0", and screen "yes".
        if (!new SharedPreferenceManager(AppContext.getInstance()).getRatingsCancelled() && !isHighRating && screenName.equalsIgnoreCase("yes")) {
            // The 300 ms delay runs on a Handler bound to the calling thread's looper, here the
            // main thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    PopupWindowUtils.showRatingsPopupWindow(MutualFundHoldingActivity.this);
                    // The null check is needed because getString returns null when the extra
                    // exists with no string value.
                    if (null != rateValue && (rateValue.equalsIgnoreCase("1.0") || rateValue.equalsIgnoreCase("2.0") || rateValue.equalsIgnoreCase("3.0"))) {
                        PopupWindowUtils.displayRatings(rateValue);
                    }
                }
            }, 300);
        }
    }


    /**
     * Builds a new popup on every call. An optional first argument of "sip", in any case, selects
     * the SIP option at once. Calling it with no arguments passes an empty array, not null.
     */
    private void setTypeSpinner(String... args) {
        try {
            LayoutInflater inflater = (LayoutInflater) AppContext.getInstance().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            View layout = inflater.inflate(R.layout.mf_order_status_popup, null, true);
            RelativeLayout mLinearlayoutInfoPopUp = (RelativeLayout) layout.findViewById(R.id.mLinearlayoutInfoPopUp);
            AppCompatImageView mImageViewInfoArrowUp = (AppCompatImageView) layout.findViewById(R.id.mImageViewInfoArrowUp);
            AppCompatTextView TextPopupLumpsum = (AppCompatTextView) layout.findViewById(R.id.TextPopupLumpsum);
            TextView TextPopupSip = (AppCompatTextView) layout.findViewById(R.id.TextPopupSip);

            // Screen coordinates of the type label. Example: a label at top 120 with height 48
            // gives anchorRect.bottom 168, used as the popup's vertical offset.
            int[] location = new int[2];
            TxtType.getLocationOnScreen(location);

            Rect anchorRect = new Rect();
            anchorRect.left = location[0];
            anchorRect.top = location[1];
            anchorRect.right = anchorRect.left + TxtType.getWidth();
            anchorRect.bottom = anchorRect.top + TxtType.getHeight();

            WindowManager windowManager = (WindowManager) AppContext.getInstance().getSystemService(Context.WINDOW_SERVICE);

            // Width is a fixed 400 pixels and height wraps the content. The focusable flag passed
            // here is overridden just below.
            final PopupWindow popup = new PopupWindow(layout, 400, ViewGroup.LayoutParams.WRAP_CONTENT, false);
            popup.setTouchable(true);
            popup.setFocusable(true);
            popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The transparent background together with outside touch lets a tap outside the popup
            // dismiss it.
            popup.setOutsideTouchable(true);


            // Both options dismiss the popup, finish this activity and open the orders screen,
            // differing only in investmentType.
            TextPopupLumpsum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    popup.dismiss();
                    finish();
                    Intent openMF = new Intent(MutualFundHoldingActivity.this, AllOrdersActivity.class);
                    openMF.putExtra("investmentType", 192);
                    openMF.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(openMF);
                }
            });
            TextPopupSip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    popup.dismiss();
                    finish();
                    Intent openMF = new Intent(MutualFundHoldingActivity.this, AllOrdersActivity.class);
                    openMF.putExtra("investmentType", 193);
                    openMF.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(openMF);
                }
            });


            if (ObjectUtils.isNotNull(args) && args.length > 0) {
                  String data=args[0];
                if (ObjectUtils.isNotNull(data)) {
                    if (data.equalsIgnoreCase("sip")) {

                        // callOnClick runs the SIP listener at once, finishing the activity and
                        // starting the orders screen before the popup is even shown.
                        TextPopupSip.callOnClick();
                        setSpinnerGone(View.VISIBLE);
                    }

                }
            }

            // Gravity TOP|RIGHT with x 0 places the popup against the right edge,
            // anchorRect.bottom pixels down. Any exception while building or showing it is logged,
            // and the screen carries on without the popup.
            popup.showAtLocation(TxtType, Gravity.TOP | Gravity.RIGHT, 0, anchorRect.bottom);
        } catch (Exception e) {
            ApplicationUtils.log("TAG", "showProductInfoWindow: Error");
        }
    }

    /**
     * Despite the name, this applies whatever visibility constant it is given, for example
     * View.VISIBLE from setTypeSpinner.
     */
    public void setSpinnerGone(int gone) {
        frameSpinner.setVisibility(gone);
    }

    /**
     * Fragment messages are ignored by this activity.
     */
    @Override
    public void respond(int which_frament, Bundle dataBundle) {

    }

    /**
     * These overloads keep nothing, so only the base class's selected fragment takes part in back
     * handling.
     */
    @Override
    public void setSelectedFragment(ARQBaseFragment fragment) {

    }

    @Override
    public void setSelectedFragment(LiquidFundBaseFragment fragment) {

    }

    @Override
    public void setSelectedFragment(GoalBaseFragment fragment) {

    }
}
