/*
 * Static helpers that screens call on raw server text and lists: checks for null, blank and
 * out-of-range input, number parsers, rounding and Indian-grouped formatters, a server-error toast
 * and in-place sorts. Number text passes through clean, which trims and drops commas, before it is
 * parsed. The currency formatters and the inline comparators read their numbers through the parse
 * helpers, so a bad field prints or sorts as 0 and the caller carries on. All public sorts go
 * through one private sort step. The only shared value is the exchange epoch, fixed once when the
 * class loads.
 */
package com.welmero.financialplanning.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.constants.ObjectConstants;
import com.welmero.financialplanning.proguardExcluded.models.ProductInfo;
import com.welmero.financialplanning.proguardExcluded.models.goals.response.GoalInvestmentResponse;
import com.welmero.financialplanning.proguardExcluded.models.goals.response.GoalSchemeDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.goals.response.GoalSelectResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundHoldingsResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundNFOResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundNameSearchResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundSchemeNameSearchModelTradeMF;
import com.welmero.financialplanning.proguardExcluded.models.myactivesip.model.MySipSchemeOrderDetails;
import com.welmero.financialplanning.proguardExcluded.models.portfolio.PortfolioEquity;
import com.welmero.financialplanning.proguardExcluded.models.portfolio.PortfolioEquityPnl;
import com.welmero.financialplanning.proguardExcluded.models.portfolio.PortfolioMutual;
import com.welmero.financialplanning.proguardExcluded.models.portfolio.PortfolioMutualFundPnl;
import com.welmero.financialplanning.proguardExcluded.models.qsip.ListSipOrderDetails;
import com.welmero.financialplanning.proguardExcluded.models.trade.ScriptDetailsOption;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.response.ARQPSStockHealthCheckScoreResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.bestFive.BestFiveItem;
import com.welmero.financialplanning.proguardExcluded.models.trade.buySell.ScriptDetails;
import com.welmero.financialplanning.proguardExcluded.models.trade.buySell.ScriptSearchResponseV2;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Null and empty checks, number parsing and formatting, and the list sorts used across the app.
 * Parsers never throw: text that is not a number gives 0.
 */
public final class ObjectUtils {

    /**
     * Yearly return of the liquid fund and of a savings account, in percent, for the "you could
     * earn" estimate.
     */
    private static final double LF_RETURN_PERCENT = 7.0;
    /**
     * Only the gap between the two rates, 3 points, is used, by getLFEarnedMoney.
     */
    private static final double SAVINGS_RETURN_PERCENT = 4.0;

    /**
     * The exchange feed counts its times in seconds from 1 January 1980, Indian time.
     */
    private static final long EXCHANGE_EPOCH_MILLIS;

    static {
        // An ENGLISH locale keeps Calendar.getInstance on the Gregorian calendar, since some
        // device locales pick another calendar system in which 1980 would mean a different year.
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Kolkata"), Locale.ENGLISH);
        // clear() wipes the fields taken from the current time, milliseconds included, so the
        // epoch lands exactly on midnight.
        calendar.clear();
        calendar.set(1980, Calendar.JANUARY, 1, 0, 0, 0);
        EXCHANGE_EPOCH_MILLIS = calendar.getTimeInMillis();
    }

    /**
     * No instances are made; every member is static.
     */
    private ObjectUtils() {
    }

    /*--------------------------------------- checks ---------------------------------------*/

    public static boolean isNotNull(Object object) {
        return object != null;
    }

    /**
     * True for null, "" or blank text.
     */
    public static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean indexExists(List<?> list, int index) {
        // Guards a get(index) call: false for a null list, a negative index, or one at or past
        // size, so an empty list accepts no index.
        return list != null && index >= 0 && index < list.size();
    }

    public static boolean indexExists(Map<?, ?> map, int index) {
        // Checks only that index is a valid position below map.size(); it does not look index up
        // as a key.
        return map != null && index >= 0 && index < map.size();
    }

    public static boolean arrayIndexExist(String[] array, int index) {
        return array != null && index >= 0 && index < array.length;
    }

    /**
     * True when the trading symbol is a currency pair, whose prices carry four decimals.
     */
    public static boolean checkCurrencyExchange(String tradingSymbol) {
        // TextUtils.isEmpty treats only null and "" as empty; blank text goes on and simply
        // matches none of the currencies.
        if (TextUtils.isEmpty(tradingSymbol)) {
            return false;
        }
        // Upper-casing with Locale.ROOT keeps the result the same whatever the device language.
        String symbol = tradingSymbol.toUpperCase(Locale.ROOT);
        // A match anywhere in the symbol counts, not only at its start.
        return symbol.contains(ObjectConstants.OBJECT_CURRENCY_USD) || symbol.contains(ObjectConstants.OBJECT_CURRENCY_JPY)
                || symbol.contains(ObjectConstants.OBJECT_CURRENCY_EUR) || symbol.contains(ObjectConstants.OBJECT_CURRENCY_GBP);
    }

    /**
     * True when the value is a whole multiple of the tick (for example an amount multiple of 100).
     * A missing or zero tick accepts any value.
     */
    public static boolean checkTickValue(String value, String tick) {
        try {
            // BigDecimal works on exact decimals, so "0.15" against a tick of "0.05" leaves
            // remainder 0, where double arithmetic can leave a small nonzero remainder.
            BigDecimal tickValue = new BigDecimal(tick.trim());
            // A zero tick such as "0" or "0.00" returns true here, before remainder, which would
            // throw on division by zero.
            if (tickValue.signum() == 0) {
                return true;
            }
            // Example: value "250" with tick "100" leaves 50, so false; "300" leaves 0, so true.
            // Both texts are trimmed but commas are not removed, so "1,000" fails to parse and
            // falls to the catch.
            return new BigDecimal(value.trim()).remainder(tickValue).signum() == 0;
        } catch (Exception e) {
            // Reached when either text is null or does not parse: a null or "" tick still accepts,
            // while a bad value against a real tick gives false.
            return TextUtils.isEmpty(tick);
        }
    }

    /**
     * True when a product in the list already has this value.
     */
    public static boolean checkProductContains(List<ProductInfo> products, String value) {
        if (products != null) {
            for (ProductInfo product : products) {
                // Null products and products with a null value are skipped; a null value to search
                // for never matches, since equalsIgnoreCase(null) is false.
                if (product != null && product.getStrValue() != null && product.getStrValue().equalsIgnoreCase(value)) {
                    return true;
                }
            }
        }
        return false;
    }

    /*--------------------------------------- parsing ---------------------------------------*/

    private static String clean(String value) {
        // Shared by the parsers and getDecimalString: null becomes "", which fails to parse, and
        // every comma is removed, so "1,23,456.78" reads as 123456.78.
        return value == null ? "" : value.trim().replace(",", "");
    }

    public static double getDoubleFromString(String value) {
        try {
            // Double.parseDouble also accepts forms such as "1e3" or "NaN", which give 1000 and
            // NaN rather than 0.
            return Double.parseDouble(clean(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Like getDoubleFromString, as an object for comparisons.
     */
    public static Double getDefinedDoubleFromString(String value) {
        // Never null: text that is not a number gives a boxed 0.0.
        return getDoubleFromString(value);
    }

    public static float getFloatFromString(String value) {
        try {
            return Float.parseFloat(clean(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * A decimal text gives its whole part, so "12.7" gives 12.
     */
    public static int getIntFromString(String value) {
        String text = clean(value);
        try {
            // Integer.parseInt fails both on decimals and on whole numbers beyond int range, and
            // both go to the fallback.
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            // The cast drops the fraction toward zero ("-12.7" gives -12) and pins values beyond
            // int range to Integer.MAX_VALUE or MIN_VALUE, so "3000000000" gives 2147483647.
            return (int) getDoubleFromString(text);
        }
    }

    /**
     * Whole numbers only; "12.7" gives 0. getLongFromStringWithDecimal takes decimals.
     */
    public static long getLongFromString(String value) {
        try {
            return Long.parseLong(clean(value));
        } catch (NumberFormatException e) {
            // Decimals, text beyond long range and anything that is not a whole number all give 0.
            return 0;
        }
    }

    /**
     * The number rounded to a whole one, so "12.5" gives 13.
     */
    public static long getLongFromStringWithDecimal(String value) {
        // Math.round rounds halves toward positive infinity, so "-12.5" gives -12; text that is
        // not a number gives 0.
        return Math.round(getDoubleFromString(value));
    }

    /*-------------------------------------- formatting --------------------------------------*/

    public static String getStringFromInt(int value) {
        return String.valueOf(value);
    }

    public static String getStringFromLong(long value) {
        return String.valueOf(value);
    }

    /**
     * Plain digits without an exponent, so 2.5E7 gives "25000000".
     */
    public static String getStringFromFloat(float value) {
        // Going through Float.toString keeps the float's shortest decimal digits, so 0.1f gives
        // "0.1" rather than its longer exact binary value.
        return new BigDecimal(Float.toString(value)).toPlainString();
    }

    public static String getStringFromDouble(double value) {
        // BigDecimal.valueOf reads Double.toString, so the scale follows that text: 100.0 gives
        // "100.0", not "100".
        return BigDecimal.valueOf(value).toPlainString();
    }

    private static String getDecimalString(String value, int decimals) {
        // Null gives "", unlike other bad text, which comes back unchanged.
        if (value == null) {
            return "";
        }
        try {
            // HALF_UP works on the exact decimal text, so "2.345" to two places gives "2.35". The
            // commas removed by clean do not come back, so "1,234.567" gives "1234.57".
            return new BigDecimal(clean(value)).setScale(decimals, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            // The original text is returned, commas and spaces included; "" also lands here and
            // comes back as "".
            return value;
        }
    }

    /**
     * The number rounded half up to no decimals; text that is not a number comes back as it is.
     */
    public static String get0DecimalString(String value) {
        return getDecimalString(value, 0);
    }

    public static String get1DecimalString(String value) {
        return getDecimalString(value, 1);
    }

    public static String get2DecimalString(String value) {
        return getDecimalString(value, 2);
    }

    public static String get4DecimalString(String value) {
        return getDecimalString(value, 4);
    }

    public static String get2DecimalStringFromFloat(float value) {
        // Rounding works on the float's Float.toString digits, so 1.005f gives "1.01" from its
        // printed form rather than from its binary value.
        return getDecimalString(Float.toString(value), 2);
    }

    public static float convertFloatWithDecimal(float value, int decimals) {
        // The result is the float nearest the rounded decimal, so a value such as 0.1 stays
        // approximate.
        return new BigDecimal(Float.toString(value)).setScale(decimals, RoundingMode.HALF_UP).floatValue();
    }

    /**
     * Indian grouping with the decimals kept, so "1234567.5" gives "12,34,567.50".
     */
    public static String indianCurrencyFormatWithoutRuppes(String amount) {
        NumberFormat formatter = NumberFormat.getCurrencyInstance(new Locale("en", "IN"));
        DecimalFormat decimalFormat = (DecimalFormat) formatter;
        // getDecimalFormatSymbols hands back a copy, so the blanked symbol only takes effect once
        // it is set back on the format.
        DecimalFormatSymbols symbols = decimalFormat.getDecimalFormatSymbols();
        symbols.setCurrencySymbol("");
        decimalFormat.setDecimalFormatSymbols(symbols);
        // trim removes any space left where the symbol was; text that is not a number formats as
        // 0, giving "0.00".
        return formatter.format(getDoubleFromString(amount)).trim();
    }

    public static String indianCurrencyFormatWithRuppes(String amount) {
        // Same grouping and two decimals, with the locale's rupee symbol kept.
        return NumberFormat.getCurrencyInstance(new Locale("en", "IN")).format(getDoubleFromString(amount));
    }

    /**
     * The extra a year that the balance would earn in the liquid fund instead of a savings
     * account.
     */
    public static double getLFEarnedMoney(double bankBalance) {
        // Example: a balance of 100000 gives 100000 × 3 / 100 = 3000.
        return bankBalance * (LF_RETURN_PERCENT - SAVINGS_RETURN_PERCENT) / 100;
    }

    /**
     * An exchange time (seconds from 1980) as "dd MMM yyyy HH:mm:ss"; other text is returned as
     * it is.
     */
    public static String dateFormatForQuote(String seconds) {
        // A sign, a decimal point or letters fail isDigitsOnly, so such text is shown unchanged.
        if (TextUtils.isEmpty(seconds) || !TextUtils.isDigitsOnly(seconds.trim())) {
            return seconds;
        }
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("dd MMM yyyy HH:mm:ss", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("Asia/Kolkata"));
        // The seconds are added to the 1980 epoch in milliseconds: "86400" gives 02 Jan 1980
        // 00:00:00. The output uses the same Indian time zone as the epoch, so no offset is added.
        return format.format(new Date(EXCHANGE_EPOCH_MILLIS + Long.parseLong(seconds.trim()) * 1000L));
    }

    /*---------------------------------------- fonts ----------------------------------------*/

    public static Typeface setFontRegular(Context context) {
        // Each call reads the font file from assets and builds a new Typeface.
        return Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
    }

    public static Typeface setFontMedium(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Medium.ttf");
    }

    public static Typeface setFontBold(Context context) {
        return Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Bold.ttf");
    }

    /*---------------------------------------- errors ----------------------------------------*/

    /**
     * Tells the user about a server failure (404 or 500 and the like); other failures are taken
     * as a network problem.
     */
    public static void showErrorMsg404OR500(Context context, VolleyError error, Activity activity) {
        // No message is shown once the screen is gone or closing.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Any HTTP status from 400 up counts as a server error; a null error, or one that carries
        // no response, gets the network message.
        boolean isServerError = error != null && error.networkResponse != null && error.networkResponse.statusCode >= 400;
        ApplicationUtils.showToast(context, context.getString(isServerError ? R.string.error_from_server_text : R.string.error_network_problem_try_again));
    }

    /*---------------------------------------- sorting ----------------------------------------*/

    @SuppressWarnings("unchecked")
    private static <T> void sort(List<T> list, Comparator comparator) {
        // Null lists and lists of zero or one item are left as they are, so callers need no checks
        // of their own.
        if (list != null && list.size() > 1) {
            // Collections.sort is stable, so items the comparator ties keep their incoming order.
            // The raw comparator is cast unchecked, so its element type must match the list's.
            Collections.sort(list, (Comparator<T>) comparator);
        }
    }

    /**
     * Best-five rows by price, highest first.
     */
    public static void sortBestFiveDesc(List<BestFiveItem> list) {
        sort(list, BestFivePriceComparator.INSTANCE);
    }

    public static void sortBestFiveAsce(List<BestFiveItem> list) {
        // Reverses the comparator that sortBestFiveDesc uses, so prices run lowest first.
        sort(list, Collections.reverseOrder(BestFivePriceComparator.INSTANCE));
    }

    public static void sortARQPortfolioResponse(List<ARQPSStockHealthCheckScoreResponse.HealthScoreData.HealthScoreTable1Item> list, boolean ascending, int sortField) {
        sort(list, new HealthScoreItemComparator(ascending, sortField));
    }

    public static void sortMFHoldingResponse(List<MutualFundHoldingsResponse.MutualFundHoldingObject> list, boolean ascending, int sortField) {
        sort(list, new MutualFundHoldingComparator(ascending, sortField));
    }

    public static void sortMFNFOResponse(List<MutualFundNFOResponse.MutualFundNFOItem> list, boolean ascending, int sortField) {
        sort(list, new MutualFundNfoComparator(ascending, sortField));
    }

    public static void sortPortfolioEquityResponse(List<PortfolioEquity> list, int order, int sortField) {
        // These portfolio and SIP sorts take the order as an int rather than a boolean and pass it
        // on unchanged with the field.
        sort(list, new PortfolioEquityComparator(order, sortField));
    }

    public static void sortPortfolioEquityPnlResponse(List<PortfolioEquityPnl> list, int order, int sortField) {
        sort(list, new PortfolioEquityPnlComparator(order, sortField));
    }

    public static void sortPortfolioMfResponse(List<PortfolioMutual> list, int order, int sortField) {
        sort(list, new PortfolioMutualComparator(order, sortField));
    }

    public static void sortPortfolioMfPnlResponse(List<PortfolioMutualFundPnl> list, int order, int sortField) {
        sort(list, new PortfolioMutualFundPnlComparator(order, sortField));
    }

    public static void sortQsipOrderBookResponse(List<ListSipOrderDetails> list, int order, int sortField) {
        sort(list, new SipOrderComparator(order, sortField));
    }

    public static void sortFundNameSearch(List<MutualFundNameSearchResponse.MutualFundNameSearchObject> list) {
        // One comparator instance is shared across calls here and in the search and list sorts
        // below.
        sort(list, MutualFundAmcNameComparator.instance);
    }

    public static void sortFundSchemeSearchTradeMF(List<MutualFundSchemeNameSearchModelTradeMF.SearchModel> list) {
        sort(list, SearchModelSchemeNameComparator.instance);
    }

    public static void sortGoalInvestmentPlanList(List<GoalInvestmentResponse.SchemeRecommendation> list) {
        sort(list, SchemeRecommendationIsinComparator.instance);
    }

    public static void sortGoalSchemeDetailsList(List<GoalSchemeDetailsResponse.SchemedetailData> list) {
        sort(list, GoalSchemeIsinComparator.instance);
    }

    public static void sortScripSearch(List<ScriptSearchResponseV2> list) {
        sort(list, ScriptSearchSymbolComparator.instance);
    }

    public static void sortProduct(List<ProductInfo> list) {
        sort(list, ProductInfoStrValueComparator.instance);
    }

    /**
     * Goals by priority, 1 first.
     */
    public static void sortGoalListByPriority(List<GoalSelectResponse.GoalList> list) {
        // A priority that does not parse counts as 0, so it sorts ahead of priority 1.
        sort(list, (Comparator<GoalSelectResponse.GoalList>) (first, second) ->
                Integer.compare(getIntFromString(first.getGoalPriority()), getIntFromString(second.getGoalPriority())));
    }

    /**
     * SIPs newest first, by the date they were placed.
     */
    public static void sortMySipBookList(List<MySipSchemeOrderDetails> list) {
        // second is compared to first to reverse the order; a date that does not parse counts as 0
        // and so goes last.
        sort(list, (Comparator<MySipSchemeOrderDetails>) (first, second) ->
                Long.compare(getTime(second.getInsertedOn()), getTime(first.getInsertedOn())));
    }

    /**
     * Milliseconds of a server date, or 0 when parseServerDate gives null, so unread dates sort as
     * the earliest.
     */
    private static long getTime(String date) {
        Date parsed = DateUtils.parseServerDate(date);
        return parsed == null ? 0 : parsed.getTime();
    }

    /**
     * Contracts by expiry, nearest first, then by market segment.
     */
    public static void sortScriptDetailsList(List<ScriptDetails> list) {
        sort(list, (Comparator<ScriptDetails>) (first, second) -> {
            // Expiry is compared as a number parsed from its text, so a missing expiry counts as 0
            // and comes first.
            int byExpiry = Double.compare(getDoubleFromString(first.getnExpiryDate()), getDoubleFromString(second.getnExpiryDate()));
            // Ties on expiry fall back to the segment id, lowest first.
            return byExpiry != 0 ? byExpiry : Integer.compare(getIntFromString(first.getnMarketSegmentId()), getIntFromString(second.getnMarketSegmentId()));
        });
    }

    /**
     * Options by strike price, lowest first.
     */
    public static void sortScriptDetailsListForStrikePrice(List<ScriptDetails> list) {
        // A strike that does not parse counts as 0 and comes first.
        sort(list, (Comparator<ScriptDetails>) (first, second) ->
                Double.compare(getDoubleFromString(first.getnStrikePrice()), getDoubleFromString(second.getnStrikePrice())));
    }

    /**
     * Option expiries ("dd MMM yyyy"), nearest first.
     */
    public static void sortScriptDetailsOptionList(List<ScriptDetailsOption> list) {
        // Expiries that parseServerDate cannot read count as 0 and come first.
        sort(list, (Comparator<ScriptDetailsOption>) (first, second) ->
                Long.compare(getTime(first.getExpiryDate()), getTime(second.getExpiryDate())));
    }
}
