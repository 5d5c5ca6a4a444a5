package com.welmero.financialplanning.goal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.constants.SharedPreferenceCacheConstants;
import com.welmero.financialplanning.database.userDataSource.GoalListDataSource;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DrawableUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.SharedPreferenceManager;

/**
 * Helpers shared by the goal screens: goal icons, amount texts, the info popup and the user type
 * sent with goal requests.
 */
public final class GoalUtils {

    private GoalUtils() {
    }

    /**
     * "Trading" for a trading client, "MF" for a mutual fund client, "Guest" otherwise.
     */
    public static String getUserTypeForGoal() {
        if (TradeLoginManager.isTradingClient()) {
            return "Trading";
        } else if (TradeLoginManager.isMFUser()) {
            return "MF";
        }
        return "Guest";
    }

    /**
     * The number with two decimals, so "12.3456" gives "12.35"; text that is not a number is
     * returned as it is.
     */
    public static String getAmmountWith2Digits(String amount) {
        try {
            return String.format(java.util.Locale.ROOT, "%.2f", Double.parseDouble(amount.trim()));
        } catch (Exception e) {
            return amount;
        }
    }

    /**
     * Shows the amount with the rupee sign in Indian units, for example "₹ 1.5 Lakh".
     */
    public static void setAmmountInLacs(String amount, AppCompatTextView textView) {
        textView.setText(AppContext.getInstance().getString(R.string.Rs_symbol) + " " + ApplicationUtils.getFormattedAmount(amount));
    }

    /**
     * Grows the amount at the monthly rate (in percent) over the months, shows the result on the
     * view without decimals and returns it.
     */
    public static double calculateFutureGoalAmount(double monthlyRate, String amount, AppCompatTextView textView, int months) {
        double futureValue = ObjectUtils.getDoubleFromString(amount) * Math.pow(1 + monthlyRate / 100, months);
        textView.setText(ApplicationUtils.getAmountInIndianFormatWithoutDecimal(futureValue));
        return futureValue;
    }

    public static void setImage(AppCompatImageView imageView, String goalFlag) {
        setImage(imageView, goalFlag, false);
    }

    /**
     * Shows the icon of the goal with this flag. A disabled goal's icon is drawn half transparent.
     * Unknown flags leave the view as it is.
     */
    public static void setImage(AppCompatImageView imageView, String goalFlag, boolean isDisabled) {
        int iconId = getGoalIcon(goalFlag);
        if (iconId != 0) {
            imageView.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(iconId));
            imageView.setAlpha(isDisabled ? 0.5f : 1f);
        }
    }

    /**
     * Like setImage, with the icon drawn in white for dark backgrounds.
     */
    public static void setGoalWhiteImage(AppCompatImageView imageView, String goalFlag, boolean isDisabled) {
        int iconId = getGoalIcon(goalFlag);
        if (iconId != 0) {
            Drawable drawable = DrawableUtils.getDrawableFromVectorXml(iconId).mutate();
            drawable.setTint(Color.WHITE);
            imageView.setImageDrawable(drawable);
            imageView.setAlpha(isDisabled ? 0.5f : 1f);
        }
    }

    private static int getGoalIcon(String goalFlag) {
        if (goalFlag == null) {
            return 0;
        }
        switch (goalFlag) {
            case GoalConstant.GOAL_BIKE:
                return R.drawable.ic_goal_bike;
            case GoalConstant.GOAL_CAR:
                return R.drawable.ic_goal_buy_car;
            case GoalConstant.GOAL_CHILD_EDUCATION:
                return R.drawable.ic_goal_child_education;
            case GoalConstant.GOAL_CHILD_MARRIAGE:
            case GoalConstant.GOAL_WEDDING:
                return R.drawable.ic_goal_wedding;
            case GoalConstant.GOAL_BUSINESS:
                return R.drawable.ic_goal_business;
            case GoalConstant.GOAL_OTHER:
                return R.drawable.ic_goal_other;
            case GoalConstant.GOAL_SECOND_INCOME:
                return R.drawable.ic_goal_second_income;
            case GoalConstant.GOAL_RETIREMENT:
                return R.drawable.ic_goal_retirement;
            case GoalConstant.GOAL_ELECTRONICS:
                return R.drawable.ic_goal_electronics;
            case GoalConstant.GOAL_HOME:
                return R.drawable.ic_goal_home;
            case GoalConstant.GOAL_WEALTH_BUILDER:
                return R.drawable.ic_goal_build_wealth;
            case GoalConstant.GOAL_VACATION:
            case GoalConstant.GOAL_HONEYMOON:
                return R.drawable.ic_goal_vacation;
            case GoalConstant.GOAL_CHILD_ESTATE:
                return R.drawable.ic_goal_estate_for_children;
            default:
                return 0;
        }
    }

    /**
     * Shakes the button to draw the eye to it.
     */
    public static void vibrateAnimation(AppCompatButton button) {
        button.startAnimation(AnimationUtils.loadAnimation(button.getContext(), R.anim.shake_animation));
    }

    /**
     * Forgets the goals cached for the previous login: the goal summary and the stored goal list.
     */
    public static void clearGoalDateOnLoginChange() {
        new SharedPreferenceManager(AppContext.getInstance()).setOptimizeAPI(SharedPreferenceCacheConstants.KEYS_GOAL_SUMMARY_LIST, "");
        new GoalListDataSource().clearAllGoalData();
    }

    /**
     * Shows the text in a small popup below the anchor; a touch outside closes it.
     */
    public static void showPopUpWIndow(Context context, String text, AppCompatImageView anchor) {
        showInfoPopup(context, text, anchor);
    }

    public static void showPopUpWIndowForSchemeDetails(Context context, String text, View anchor) {
        showInfoPopup(context, text, anchor);
    }

    private static void showInfoPopup(Context context, String text, View anchor) {
        TextView textView = new TextView(context);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        textView.setPadding(padding, padding, padding, padding);
        textView.setText(text);
        textView.setTextColor(Color.BLACK);
        textView.setBackground(ContextCompat.getDrawable(context, R.drawable.rounded_goaldialog_boarder));
        PopupWindow popupWindow = new PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(anchor);
    }
}
