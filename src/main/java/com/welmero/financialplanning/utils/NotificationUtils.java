/*
 * Turns the extras of a notification into the screen it should open. One method reads
 * "notificationType" and a few sub-keys from the Bundle, then walks a chain of case-insensitive
 * string comparisons where the first match wins. Some branches build an Intent and return it for
 * the caller to start. Others start the screen themselves, delegate to MainActivityV2, show a
 * toast, or write shared preferences, and then return null. A null type, or one that matches no
 * branch, also returns null.
 */
package com.welmero.financialplanning.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.welmero.financialplanning.AlertCenter.activity.AB_AlertCenterActivity;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.BuySellActivity;
import com.welmero.financialplanning.ExperienceArqActivity;
import com.welmero.financialplanning.HealthInsuranceV2Activity;
import com.welmero.financialplanning.HomeSettingsActivity;
import com.welmero.financialplanning.LiquidFundActivity;
import com.welmero.financialplanning.MFKycRegistrationActivityNew;
import com.welmero.financialplanning.MainActivityV2;
import com.welmero.financialplanning.MfArqActivity;
import com.welmero.financialplanning.NFOActivity;
import com.welmero.financialplanning.OnboardingJourney.activity.OnboardingActivity;
import com.welmero.financialplanning.PortfolioActivity;
import com.welmero.financialplanning.PositionActivity;
import com.welmero.financialplanning.QuickSipSchemeActivity;
import com.welmero.financialplanning.ScriptSearchActivity;
import com.welmero.financialplanning.StockArqActivity;
import com.welmero.financialplanning.database.userDataSource.MFNewClientInfoDataSource;
import com.welmero.financialplanning.goal.activity.GoalActivityV2;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.mfmerger.activity.MFNewJourneyActivity;
import com.welmero.financialplanning.otm.OtmActivity;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo;
import com.welmero.financialplanning.terminsuracenew.activity.TermInsuranceActivity;

public class NotificationUtils {

    /**
     * Preconditions: extras must be non-null, because getString is called on it right away. For
     * every branch that casts activity to MainActivityV2, activity must really be a
     * MainActivityV2, or the cast throws ClassCastException. A null result means one of three
     * things: the screen was already started, a toast was shown, or nothing matched.
     */
    public static Intent getNotificationIntent(Bundle extras, Activity activity) {
        // The sub-keys are read up front but only consulted by their own branch. A key that is
        // missing from the Bundle comes back as null.
        String type = extras.getString("notificationType");
        String arqType = extras.getString("arqType");
        String sipType = extras.getString("sipType");
        String portfolioType = extras.getString("portfolioType");
        Intent intent = null;

        // Each branch guards against a null type, so a notification without "notificationType"
        // falls through every test and returns null. Matching ignores case, so "POSITIONS" also
        // selects this branch.
        if (type != null && type.equalsIgnoreCase("positions")) {
            intent = new Intent(activity, PositionActivity.class);
        } else if (type != null && type.equalsIgnoreCase("search")) {
            intent = new Intent(activity, ScriptSearchActivity.class);
        } else if (type != null && type.equalsIgnoreCase("buy")) {
            // "buy" and "sell" open the same BuySellActivity, and neither adds an extra saying
            // which side was requested.
            intent = new Intent(activity, BuySellActivity.class);
        } else if (type != null && type.equalsIgnoreCase("sell")) {
            intent = new Intent(activity, BuySellActivity.class);
        } else if (type != null && type.equalsIgnoreCase("HealthInsurance")) {
            // This branch starts HealthInsuranceV2Activity here and returns null.
            Intent intentHealth = new Intent(activity, HealthInsuranceV2Activity.class);
            activity.startActivity(intentHealth);
        } else if (type != null && type.equalsIgnoreCase("arq")) {
            // A null or unrecognised arqType leaves intent null, so nothing opens.
            if (arqType != null) {
                if (arqType.equalsIgnoreCase("experience")) {
                    intent = new Intent(activity, ExperienceArqActivity.class);
                } else if (arqType.equalsIgnoreCase("stocks")) {
                    intent = new Intent(activity, StockArqActivity.class);
                } else if (arqType.equalsIgnoreCase("mutualfunds")) {
                    intent = new Intent(activity, MfArqActivity.class);
                }
            }
        } else if (type != null && type.equalsIgnoreCase("playstore")) {
            try {
                // First try the store app's market scheme. If the PackageManager finds no activity
                // for it, the exception is thrown on purpose so the catch swaps in the web
                // address. Either way this branch returns a non-null ACTION_VIEW intent.
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.investapp"));
                if (intent.resolveActivity(activity.getPackageManager()) == null) {
                    throw new ActivityNotFoundException();
                }
            } catch (ActivityNotFoundException anfe) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.investapp"));
            }

        } else if (type != null && type.equalsIgnoreCase("redirectionUrl")) {
            // nothing to open for this type
        } else if (type != null && type.equalsIgnoreCase("qsip")) {
            if (sipType != null) {
                if (sipType.equalsIgnoreCase("sipequity")) {
                    // The static ApplicationHelper.toWhichPageSIP must be set before the launch
                    // call, so the scheme screen can read the chosen tab. Tabs: sipequity→1,
                    // sipdebt→0, siptaxsavings→2. The "siporderbook" case passes 1 as the second
                    // argument instead and leaves toWhichPageSIP at whatever value it held before.
                    ApplicationHelper.toWhichPageSIP = 1;
                    ((MainActivityV2) activity).startActivityWithSpecificClassQsip(QuickSipSchemeActivity.class, 0);
                } else if (sipType.equalsIgnoreCase("sipdebt")) {
                    ApplicationHelper.toWhichPageSIP = 0;
                    ((MainActivityV2) activity).startActivityWithSpecificClassQsip(QuickSipSchemeActivity.class, 0);
                } else if (sipType.equalsIgnoreCase("siptaxsavings")) {
                    ApplicationHelper.toWhichPageSIP = 2;
                    ((MainActivityV2) activity).startActivityWithSpecificClassQsip(QuickSipSchemeActivity.class, 0);
                } else if (sipType.equalsIgnoreCase("siporderbook")) {
                    ((MainActivityV2) activity).startActivityWithSpecificClassQsip(QuickSipSchemeActivity.class, 1);
                }
            }
        } else if (type != null && type.equalsIgnoreCase("powerUser")) {

            // Settings opens only for an MF user who is neither a power user nor in the process of
            // becoming one. Example: isMFUser true, isPowerUser false, isPowerUserInProcess false
            // → settings opens with NOTIFICATION="powerUser". A user who matches neither
            // condition, such as a non-MF user who is not a trading client, gets no screen and no
            // toast.
            if (TradeLoginManager.isMFUser() && !TradeLoginManager.isPowerUser() && !TradeLoginManager.isPowerUserInProcess()) {
                Intent intentPowerUser = new Intent(activity, HomeSettingsActivity.class);
                intentPowerUser.putExtra("NOTIFICATION", "powerUser");
                activity.startActivity(intentPowerUser);

            } else if (TradeLoginManager.isPowerUser() || TradeLoginManager.isPowerUserInProcess() || TradeLoginManager.isTradingClient()) {
                // The toast uses the application context from AppContext rather than the activity.
                ApplicationUtils.showToast(AppContext.getInstance(), "You are already a Power User");
            }
        } else if (type != null && type.equalsIgnoreCase("nominee")) {
            // This uses the same "NOTIFICATION" extra key as the powerUser branch, with the value
            // "nominee".
            Intent intentNominee = new Intent(activity, HomeSettingsActivity.class);
            intentNominee.putExtra("NOTIFICATION", "nominee");
            activity.startActivity(intentNominee);
        } else if (type != null && type.equalsIgnoreCase("mutual_fund")) {
            ((MainActivityV2) activity).startActivityWithSpecificClass(MFNewJourneyActivity.class);
        } else if (type != null && type.equalsIgnoreCase("tax")) {
            // "tax", "elss" and "taxSavings" all open MfArqActivity with category_type "ELSS".
            // Only "from" differs: it is empty here and "Dashboard" in the other two.
            Intent intentTax = new Intent(activity, MfArqActivity.class);
            intentTax.putExtra("from", "");
            intentTax.putExtra("category_type", "ELSS");
            activity.startActivity(intentTax);
        } else if (type != null && type.equalsIgnoreCase("goal")) {
            // The intent is built with the application context but started from the activity.
            // "makeGoalSummaryAPiCall" is false here, while the "addGoal" branch omits that extra.
            Intent intentGoal = new Intent(AppContext.getInstance(), GoalActivityV2.class);
            intentGoal.putExtra("from", "Select a Goal");
            intentGoal.putExtra("makeGoalSummaryAPiCall", false);
            activity.startActivity(intentGoal);
        } else if (type != null && type.equalsIgnoreCase("BSA")) {
            activity.startActivity(new Intent(AppContext.getInstance(), LiquidFundActivity.class));
        } else if (type != null && type.equalsIgnoreCase("portfolio")) {
            // Without a portfolio type the portfolio screen opens as it is.
            if (portfolioType == null) {
                // Only a missing portfolioType returns an intent. "equity" and "mf" go through
                // MainActivityV2 (pages 1 and 2 respectively) and return null. Any other
                // portfolioType does nothing.
                intent = new Intent(activity, PortfolioActivity.class);
            } else {
                if (portfolioType.equalsIgnoreCase("equity")) {
                    ((MainActivityV2) activity).startPortfolioActivity(1, "Notification");
                } else if (portfolioType.equalsIgnoreCase("mf")) {

                    // TextUtils.isEmpty treats null and "" alike. A non-empty ISIN opens that
                    // fund's screen; otherwise the general MF portfolio page opens.
                    String isin = extras.getString("ISIN");
                    if (!TextUtils.isEmpty(isin)) {
                        ((MainActivityV2) activity).callMFScreenActivity(isin);
                    } else {
                        ((MainActivityV2) activity).startPortfolioActivity(2, "Notification");
                    }
                }
            }
        } else if (type != null && type.equalsIgnoreCase("elss")) {
            Intent intentElss = new Intent((MainActivityV2) activity, MfArqActivity.class);
            intentElss.putExtra("from", "Dashboard");
            intentElss.putExtra("category_type", "ELSS");
            activity.startActivity(intentElss);
        } else if (type != null && type.equalsIgnoreCase("wealthbuilder")) {
            Intent intentBlueChip = new Intent((MainActivityV2) activity, MfArqActivity.class);
            intentBlueChip.putExtra("from", "Dashboard");
            // "wealthbuilder" and "mutualfunds" send identical extras: "Dashboard" and category
            // "Large".
            intentBlueChip.putExtra("category_type", "Large");
            activity.startActivity(intentBlueChip);
        }else if (type != null && type.equalsIgnoreCase("openaccount")) {
            Intent intentMFKyc = new Intent((MainActivityV2) activity, MFKycRegistrationActivityNew.class);
            activity.startActivity(intentMFKyc);
        } else if (type != null && type.equalsIgnoreCase("BigSavings")) {
            Intent intentBigSaving = new Intent((MainActivityV2) activity, LiquidFundActivity.class);
            // lf_fragment_type is passed through as it stands: 202 here and 300 for "BSworking".
            // The "BSA" and "WhyBigSavings" branches send no fragment type.
            intentBigSaving.putExtra("lf_fragment_type", 202);
            activity.startActivity(intentBigSaving);
        } else if (type != null && type.equalsIgnoreCase("mutualfunds")) {
            Intent intentMutualFunds = new Intent((MainActivityV2) activity, MfArqActivity.class);
            intentMutualFunds.putExtra("from", "Dashboard");
            intentMutualFunds.putExtra("category_type", "Large");
            activity.startActivity(intentMutualFunds);
        } else if (type != null && type.equalsIgnoreCase("taxSavings")) {
            Intent intentTaxSavings = new Intent((MainActivityV2) activity, MfArqActivity.class);
            intentTaxSavings.putExtra("from", "Dashboard");
            intentTaxSavings.putExtra("category_type", "ELSS");
            activity.startActivity(intentTaxSavings);
        } else if (type != null && type.equalsIgnoreCase("addGoal")) {
            Intent intentAddGoal = new Intent((MainActivityV2) activity, GoalActivityV2.class);
            intentAddGoal.putExtra("from", "Select a Goal");
            activity.startActivity(intentAddGoal);
        } else if (type != null && type.equalsIgnoreCase("WhyBigSavings")) {
            Intent intentLiquid = new Intent((MainActivityV2) activity, LiquidFundActivity.class);
            intentLiquid.putExtra("isfromDashboard", true);
            activity.startActivity(intentLiquid);
        } else if (type != null && type.equalsIgnoreCase("BSworking")) {
            Intent intentWorking = new Intent((MainActivityV2) activity, LiquidFundActivity.class);
            intentWorking.putExtra("lf_fragment_type", 300);
            activity.startActivity(intentWorking);
        } else if (type != null && type.equalsIgnoreCase("FAQ")) {
            Intent faqIntent = new Intent((MainActivityV2) activity, HomeSettingsActivity.class);
            // "FAQ" and "Articles" both reuse HomeSettingsActivity and pass "web_url" and "title"
            // extras.
            faqIntent.putExtra("web_url", "http://help.example/Articles/Faq.html");
            faqIntent.putExtra("title", "FAQs");
            activity.startActivity(faqIntent);
        } else if (type != null && type.equalsIgnoreCase("Articles")) {
            Intent artIntent = new Intent((MainActivityV2) activity, HomeSettingsActivity.class);
            artIntent.putExtra("web_url", "http://help.example/Articles/Article.html");
            artIntent.putExtra("title", "Articles");
            activity.startActivity(artIntent);
        } else if (type != null && (type.equalsIgnoreCase("BSGL")
                || type.equalsIgnoreCase("CRGL")
                || type.equalsIgnoreCase("CHED")
                || type.equalsIgnoreCase("CHMR")
                || type.equalsIgnoreCase("ELGL")
                || type.equalsIgnoreCase("EFCH")
                || type.equalsIgnoreCase("HMGL")
                || type.equalsIgnoreCase("RTMT")
                || type.equalsIgnoreCase("VCTN")
                || type.equalsIgnoreCase("WLBR")
                || type.equalsIgnoreCase("BKGL")
                || type.equalsIgnoreCase("HYMN")
                || type.equalsIgnoreCase("WDGL")
                || type.equalsIgnoreCase("BSGL")
                || type.equalsIgnoreCase("SIBS")
                || type.equalsIgnoreCase("OTHR"))) {
            // Every listed code shares one goal screen. The received type string is forwarded
            // unchanged, in its original case, as "notificationType", so the goal screen gets the
            // specific code.
            intent = new Intent((MainActivityV2) activity, GoalActivityV2.class);
            intent.putExtra("notificationType",type);
        }else if(!TextUtils.isEmpty(type) && type.equalsIgnoreCase("otm")){
            // Without a "mandateId" key nothing opens. If the key is present with a null value,
            // the intent still opens with a null extra.
            if(ObjectUtils.isNotNull(extras) && extras.containsKey("mandateId")) {
                String mandateId = extras.getString("mandateId");
                intent = new Intent((MainActivityV2) activity, OtmActivity.class);
                intent.putExtra("mandateId", mandateId);
            }
        }else if(!TextUtils.isEmpty(type) && type.equalsIgnoreCase("myCart")) {
            // "myCart" puts "from"="ADD2CART" straight on the intent. The "Add2cart" branch below
            // nests the same pair inside a Bundle under "bundleValues", so the two deliver one
            // marker in different shapes.
            Intent intent1 = new Intent(activity, MFNewJourneyActivity.class);
            intent1.putExtra("from", "ADD2CART");
            activity.startActivity(intent1);
        }else if(!TextUtils.isEmpty(type) && type.equalsIgnoreCase("NFO")){
            activity.startActivity(new Intent(activity, NFOActivity.class));
        } else if(!TextUtils.isEmpty(type) && type.equalsIgnoreCase("mf")) {
            // Unlike the portfolio "mf" path, an empty ISIN here has no fallback, so nothing
            // opens.
            String isin = extras.getString("ISIN");
            if (!TextUtils.isEmpty(isin)) {
                ((MainActivityV2) activity).callMFScreenActivity(isin);
            }
        }else if(type != null && type.equalsIgnoreCase("AlertCentre")){
            // The count string is stored under "UNREAD_COUNT" when the notification is routed, not
            // when the screen is shown. The stored value therefore updates even if the caller
            // never starts the returned intent.
            String count=extras.getString("count");
            intent = new Intent((MainActivityV2) activity, AB_AlertCenterActivity.class);
            intent.putExtra("count", count);
            new SharedPreferenceManager(AppContext.getInstance()).setOptimizeAPI("UNREAD_COUNT",count);
        } else if (!TextUtils.isEmpty(type) && type.equalsIgnoreCase("Add2cart")) {
            Intent intent1 = new Intent(activity, MFNewJourneyActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("from", "ADD2CART");
            intent1.putExtra("bundleValues", bundle);
            activity.startActivity(intent1);
        }else if (!TextUtils.isEmpty(type) && type.equalsIgnoreCase("PersonalDetail" )) {
            // The stored MF client info is loaded here and handed to startPendingMFAcc, which
            // decides what a missing record means.
            MFNewClientInfoDataSource mfNewClientInfoDataSource = new MFNewClientInfoDataSource();
            ClientInfo clientInfo = mfNewClientInfoDataSource.getMFClientInfo();
            ((MainActivityV2) activity).startPendingMFAcc(clientInfo);
        }else if (!TextUtils.isEmpty(type) && type.equalsIgnoreCase("welcometour" )) {
            activity.startActivity(new Intent(activity, OnboardingActivity.class));
        }else if(!TextUtils.isEmpty(type) && type.equalsIgnoreCase("TIHome")){
            // "TIHome" marks the launch with from="DeepLinking" and HomeEvent=true. "TIAddDet" and
            // "TIsummary" open the same activity with no extras.
            Intent intent1 = new Intent(activity, TermInsuranceActivity.class);
            intent1.putExtra("from","DeepLinking");
            intent1.putExtra("HomeEvent",true);
            activity.startActivity(intent1);
        }else if(!TextUtils.isEmpty(type) && (type.equalsIgnoreCase("TIAddDet") || type.equalsIgnoreCase("TIsummary"))){
            activity.startActivity(new Intent(activity, TermInsuranceActivity.class));
        }

        // intent stays null for every branch that launched or handled something itself, as well as
        // for unmatched types.
        return intent;
    }

}
