package com.welmero.financialplanning.utils;

import android.text.TextUtils;

import com.welmero.financialplanning.managers.TradeLoginManager;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import org.joda.time.base.AbstractDateTime;
import org.joda.time.format.DateTimeFormat;

import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Date texts of the app. Each method names the form it reads and the form it gives; the SIP flow
 * passes dates as "ddMMMyyyy" (for example "05Mar2024") and the servers send the forms listed in
 * SERVER_DATE_FORMATS. Month names are English whatever the device language.
 */
public final class DateUtils {

    private static final String SIP_DATE_FORMAT = "ddMMMyyyy";
    private static final String DISPLAY_DATE_FORMAT = "dd MMM yyyy";
    private static final String SERVER_DATE_FORMAT = "yyyy-MM-dd";
    private static final String DAY_MONTH_YEAR_FORMAT = "dd-MM-yyyy";

    /**
     * The forms in which the servers send dates, tried in this order.
     */
    private static final String[] SERVER_DATE_FORMATS = {"MM/dd/yyyy hh:mm:ss a", "MM/dd/yyyy HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy/MM/dd", "dd MMM yyyy", "ddMMMyyyy", "dd-MMM-yyyy",
            "dd/MMM/yyyy", "dd/MM/yyyy", "dd-MM-yyyy", "MM/dd/yyyy"};

    private DateUtils() {
    }

    /*--------------------------------------- helpers ---------------------------------------*/

    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(date);
    }

    private static String format(Calendar calendar, String pattern) {
        return format(calendar.getTime(), pattern);
    }

    /**
     * The date in the given form, or null when the text is not in it.
     */
    private static Date parse(String value, String pattern) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        SimpleDateFormat parser = new SimpleDateFormat(pattern, Locale.ENGLISH);
        parser.setLenient(false);
        try {
            return parser.parse(value.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * A date sent by a server in any of its forms, or null.
     */
    public static Date parseServerDate(String value) {
        for (String pattern : SERVER_DATE_FORMATS) {
            Date date = parse(value, pattern);
            if (date != null) {
                return date;
            }
        }
        return null;
    }

    /**
     * A server date in the given form; text that is not a date comes back as it is.
     */
    private static String reformat(String value, String toPattern) {
        Date date = parseServerDate(value);
        return date == null ? value : format(date, toPattern);
    }

    private static Calendar today() {
        return Calendar.getInstance();
    }

    private static Calendar calendarOf(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /**
     * The given day in the month that lies monthsAhead months from now, capped at the month's last
     * day.
     */
    private static Calendar dayInMonth(int day, int monthsAhead) {
        Calendar calendar = today();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MONTH, monthsAhead);
        calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return calendar;
    }

    /** Full years from the date to today: one less while this year's month and day are still ahead. */
    public static int yearsSince(Date date) {
        Calendar birth = calendarOf(date);
        Calendar now = today();
        int years = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH) || (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            years--;
        }
        return years;
    }

    /*------------------------------------- conversions -------------------------------------*/

    /**
     * The date read with fromFormat and written with toFormat, or "" when it is not in fromFormat.
     */
    public static String getDateFromtoToFormat(String date, String fromFormat, String toFormat) {
        Date parsed = parse(date, fromFormat);
        return parsed == null ? "" : format(parsed, toFormat);
    }

    public static String getDateFromtoToFormatForSIP(String date, String fromFormat, String toFormat) {
        return getDateFromtoToFormat(date, fromFormat, toFormat);
    }

    /**
     * "dd-MM-yyyy" to "yyyy-MM-dd"; "" when the text is not in that form.
     */
    public static String convertDDMMYYYY_to_YYYYMMDD(String date) {
        return getDateFromtoToFormat(date, DAY_MONTH_YEAR_FORMAT, SERVER_DATE_FORMAT);
    }

    public static String convertYYYYMMDD_to_DDMMYYYY(String date) {
        return getDateFromtoToFormat(date, SERVER_DATE_FORMAT, DAY_MONTH_YEAR_FORMAT);
    }

    /**
     * "yyyy-MM-dd" to "dd-MMM-yyyy".
     */
    public static String convertDateInYYYY_mm_ddToddMMMYYYY(String date) {
        return getDateFromtoToFormat(date, SERVER_DATE_FORMAT, "dd-MMM-yyyy");
    }

    /**
     * "MMM yyyy" to the first day of that month as "yyyy-MM-dd".
     */
    public static String getDateInYYYY_mm_ddFrom_mmm_yyyy(String monthYear) {
        return getDateFromtoToFormat(monthYear, "MMM yyyy", SERVER_DATE_FORMAT);
    }

    /**
     * A date as "MMM yyyy", or "" when it is not a date.
     */
    public static String getMMMYYYYfromYYYYMMDD(String date) {
        Date parsed = parseServerDate(date);
        return parsed == null ? "" : format(parsed, "MMM yyyy");
    }

    public static String getDateMMMYYYYFormatFromYYYYMMDD(String date) {
        return getMMMYYYYfromYYYYMMDD(date);
    }

    /**
     * The month number (1 to 12) of a "MMM yyyy" text, or "" when it is not in that form.
     */
    public static String getMonthNumberFromMMM_YYYY(String monthYear) {
        return getDateFromtoToFormat(monthYear, "MMM yyyy", "M");
    }

    public static String getYearFromMMM_YYYY(String monthYear) {
        return getDateFromtoToFormat(monthYear, "MMM yyyy", "yyyy");
    }

    public static String getDayFromDate(String date, String dateFormat) {
        return getDateFromtoToFormat(date, dateFormat, "dd");
    }

    public static String getMonthFromDate(String date, String dateFormat, String monthFormat) {
        return getDateFromtoToFormat(date, dateFormat, monthFormat);
    }

    public static String getYearFromDate(String date, String dateFormat) {
        return getDateFromtoToFormat(date, dateFormat, "yyyy");
    }

    /**
     * The date as "yy-MM-dd".
     */
    public static String getDateInYYMMDDFromYYYYddmm(String date) {
        return reformat(date, "yy-MM-dd");
    }

    /*------------------------------------ display texts ------------------------------------*/

    /**
     * Server dates shown as "dd MMM yyyy"; text that is not a date is shown as it is.
     */
    public static String getConvertedDate(String date) {
        return reformat(date, DISPLAY_DATE_FORMAT);
    }

    public static String getConvertedDateForArqRecomm(String date) {
        return reformat(date, DISPLAY_DATE_FORMAT);
    }

    public static String getConvertedDateForArqRecommNew(String date) {
        return reformat(date, DISPLAY_DATE_FORMAT);
    }

    public static String getConvertedDateForMFSchemeDetail(String date) {
        return reformat(date, DISPLAY_DATE_FORMAT);
    }

    public static String getConvertedDateForNAV(String date) {
        return reformat(date, DISPLAY_DATE_FORMAT);
    }

    public static String getConvertedDateForPortfolio(String date) {
        return reformat(date, DISPLAY_DATE_FORMAT);
    }

    public static String getNavDate(String date) {
        return reformat(date, DISPLAY_DATE_FORMAT);
    }

    public static String getDateTimeFormat(String date) {
        return reformat(date, DISPLAY_DATE_FORMAT);
    }

    public static String getDayMonthYearFromDate(String date) {
        return reformat(date, DISPLAY_DATE_FORMAT);
    }

    /**
     * A NFO end date ("yyyy/MM/dd") shown as "dd MMM yyyy".
     */
    public static String getConvertedDateForMFNFO(String date) {
        return reformat(date, DISPLAY_DATE_FORMAT);
    }

    /**
     * A NFO end date as "yyyy/MM/dd", the form the NFO list sorts and shows.
     */
    public static String getConvertedDateForMFNFOLumsumUser(String date) {
        return reformat(date, "yyyy/MM/dd");
    }

    /**
     * A scheme's SIP or NAV date in the SIP form "ddMMMyyyy".
     */
    public static String getConvertedDateForNavDate(String date) {
        return reformat(date, SIP_DATE_FORMAT);
    }

    public static String getDateTime(String dateTime) {
        return reformat(dateTime, "dd MMM yyyy, hh:mm a");
    }

    public static String getFormatedDateAlertCenter(String dateTime) {
        return reformat(dateTime, "dd MMM yyyy, hh:mm a");
    }

    /**
     * An option expiry ("dd MMM yyyy") in the margin request's form "ddMMMyyyy".
     */
    public static String getDateTimeForMargin(String expiryDate) {
        return reformat(expiryDate, SIP_DATE_FORMAT).toUpperCase(Locale.ENGLISH);
    }

    /**
     * A time of day such as "14:00:00", or a date-time, as "HH:mm"; other text as it is.
     */
    public static String getCutOffTimeForLumsum(String time) {
        return getTimeInFormat(time, "HH:mm");
    }

    public static String getTimeFormated(String time) {
        return getTimeInFormat(time, "hh:mm a");
    }

    public static String getTimeFromDateV2(String dateTime) {
        return getTimeInFormat(dateTime, "HH:mm");
    }

    private static String getTimeInFormat(String time, String pattern) {
        if (TextUtils.isEmpty(time)) {
            return time;
        }
        for (String timePattern : new String[]{"hh:mm a", "HH:mm:ss", "HH:mm"}) {
            Date parsed = parse(time, timePattern);
            if (parsed != null) {
                return format(parsed, pattern);
            }
        }
        return reformat(time, pattern);
    }

    public static String getMonthNameFromMonthNumber(int zeroBasedMonth) {
        String[] months = new DateFormatSymbols(Locale.ENGLISH).getShortMonths();
        return zeroBasedMonth >= 0 && zeroBasedMonth < 12 ? months[zeroBasedMonth] : "";
    }

    /**
     * The full month name, for example 3 gives "March".
     */
    public static String getMonth(int month) {
        String[] months = new DateFormatSymbols(Locale.ENGLISH).getMonths();
        return month >= 1 && month <= 12 ? months[month - 1] : "";
    }

    /**
     * The short month name, for example 3 gives "Mar".
     */
    public static String getShortMonths(int month) {
        return getMonthNameFromMonthNumber(month - 1);
    }

    /**
     * "MMMM yyyy" of this month (true) or the next one (false).
     */
    public static String getInvestmentDetailNextMonthDate(boolean isCurrentMonth) {
        Calendar calendar = dayInMonth(1, isCurrentMonth ? 0 : 1);
        return format(calendar, "MMMM yyyy");
    }

    public static String getExplainChartFormatDate(Calendar calendar) {
        return format(calendar, "MMM yyyy");
    }

    public static String getMFChartFormatDate(Calendar calendar) {
        return format(calendar, "dd MMM");
    }

    public static String getStockChartFormatDate(Calendar calendar) {
        return format(calendar, "dd MMM yy");
    }

    public static String getStockMonthChartFormatDate(Calendar calendar) {
        return format(calendar, "MMM yyyy");
    }

    public static String getLFWithdrawalFormatDate(Calendar calendar) {
        return format(calendar, SERVER_DATE_FORMAT);
    }

    /**
     * The time since the SIP's start ("yyyy-MM-dd"), for example "2 Years 3 Months".
     */
    public static String getDifferenceForSIP(String startDate) {
        Date start = parse(startDate, SERVER_DATE_FORMAT);
        if (start == null) {
            return "";
        }
        Calendar from = calendarOf(start);
        Calendar now = today();
        int months = (now.get(Calendar.YEAR) - from.get(Calendar.YEAR)) * 12 + now.get(Calendar.MONTH) - from.get(Calendar.MONTH);
        if (now.get(Calendar.DAY_OF_MONTH) < from.get(Calendar.DAY_OF_MONTH)) {
            months--;
        }
        months = Math.max(months, 0);
        return (months / 12) + " Years " + (months % 12) + " Months";
    }

    /*------------------------------------- today's dates -------------------------------------*/

    public static String showDate(boolean isTomorrow, String format) {
        return ApplicationUtils.showDate(isTomorrow, format);
    }

    /**
     * Tomorrow (true) or today (false) in the given form, the same as showDate.
     */
    public static String showTomorrowDate(boolean isTomorrow, String format) {
        return ApplicationUtils.showDate(isTomorrow, format);
    }

    /**
     * True from 14:00, when today's SIP cut-off has passed.
     */
    public static boolean compareTimeForQsip() {
        return ApplicationUtils.compareTimeForQsip();
    }

    public static String getTodaysDate(String format) {
        return format(today(), format);
    }

    public static String getCurrentTimestamp(String format) {
        return format(today(), format);
    }

    public static String getUTCTimestamp(String format) {
        SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.ENGLISH);
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        return formatter.format(new Date());
    }

    /**
     * Seconds since the epoch on the device's local clock (the UTC value plus the zone offset).
     */
    public static String getUNIXTimestamp() {
        long now = System.currentTimeMillis();
        return String.valueOf((now + TimeZone.getDefault().getOffset(now)) / 1000);
    }

    public static String getUTCUNIXTimestamp() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /**
     * Seconds since 1 January 1980 (Indian time), the clock of the trading socket's messages.
     */
    public static String getTimeStampForSocket() {
        Calendar epoch = Calendar.getInstance(TimeZone.getTimeZone("Asia/Kolkata"), Locale.ENGLISH);
        epoch.clear();
        epoch.set(1980, Calendar.JANUARY, 1, 0, 0, 0);
        return String.valueOf((System.currentTimeMillis() - epoch.getTimeInMillis()) / 1000);
    }

    public static String getDateInGivenFormat(long millis, String format) {
        return format(new Date(millis), format);
    }

    public static String getDateWithMillisecods(long millis) {
        return format(new Date(millis), "yyyy-MM-dd HH:mm:ss.SSS");
    }

    public static String getCurrentDate() {
        return format(today(), SERVER_DATE_FORMAT);
    }

    public static String getCurrentDateTime() {
        return format(today(), "yyyy-MM-dd HH:mm:ss");
    }

    public static String getCurrentDateTimeForTerm() {
        return format(today(), "yyyy-MM-dd HH:mm:ss");
    }

    public static String getRegistrationDate() {
        return format(today(), "yyyy-MM-dd HH:mm");
    }

    public static String getCurrentCacheDate() {
        return format(today(), SERVER_DATE_FORMAT);
    }

    public static String getCurrentDateInyyyyMMdd() {
        return format(today(), SERVER_DATE_FORMAT);
    }

    public static String getCurrentDateYYYYMMDD() {
        return format(today(), "yyyyMMdd");
    }

    public static String getCurrentDateForComparison() {
        return format(today(), DAY_MONTH_YEAR_FORMAT);
    }

    public static String getCurrentDateInddMMyyyy() {
        return format(today(), DAY_MONTH_YEAR_FORMAT);
    }

    public static String getCurrentDateMMM() {
        return format(today(), "dd/MMM/yyyy");
    }

    public static String getCurrentDateForQuote() {
        return format(today(), DISPLAY_DATE_FORMAT);
    }

    public static String getCurrentyear() {
        return format(today(), "yyyy");
    }

    public static int getCurrentHour() {
        return today().get(Calendar.HOUR_OF_DAY);
    }

    public static int getCurrentJodaDay() {
        return LocalDate.now().getDayOfMonth();
    }

    public static int getDaysInMonth() {
        return LocalDate.now().dayOfMonth().getMaximumValue();
    }

    /**
     * Today as "yyyy-MM-dd", the SIP date sent for goal schemes.
     */
    public static String getCurrentJodaDateForBeeWise() {
        return LocalDate.now().toString(SERVER_DATE_FORMAT);
    }

    /**
     * Tomorrow as "yyyy-MM-dd".
     */
    public static String getNextDateForGoal() {
        return LocalDate.now().plusDays(1).toString(SERVER_DATE_FORMAT);
    }

    /**
     * A week ago as "dd/MMM/yyyy".
     */
    public static String getPastWeekDate() {
        Calendar calendar = today();
        calendar.add(Calendar.DATE, -7);
        return format(calendar, "dd/MMM/yyyy");
    }

    public static String getDateAfterAddingDays(int days, String format) {
        Calendar calendar = today();
        calendar.add(Calendar.DATE, days);
        return format(calendar, format);
    }

    /**
     * The date the given number of years ago, as "yyyy-MM-dd".
     */
    public static String getPreviousDateYears(int years) {
        Calendar calendar = today();
        calendar.add(Calendar.YEAR, -years);
        return format(calendar, SERVER_DATE_FORMAT);
    }

    public static String getPreviousDateYearsInYYYYMMDD(int years) {
        Calendar calendar = today();
        calendar.add(Calendar.YEAR, -years);
        return format(calendar, "yyyyMMdd");
    }

    /**
     * A date of birth as "dd/MM/yyyy" from the year, month and day parts of a "yyyy-MM-dd" text.
     */
    public static String getDob(String[] dateParts) {
        if (dateParts == null || dateParts.length < 3) {
            return "";
        }
        return dateParts[2] + "/" + dateParts[1] + "/" + dateParts[0];
    }

    /**
     * A picked date (month counted from 0) as "dd/MM/yyyy".
     */
    public static String getDateForHealthInsurance(int day, int month, int year) {
        Calendar calendar = today();
        calendar.clear();
        calendar.set(year, month, day);
        return format(calendar, "dd/MM/yyyy");
    }

    /**
     * The financial years from the given year to the current one, newest first, for example
     * "2023-2024". A financial year starts in April.
     */
    public static List<String> getAllFinancialYearFrom(int startYear) {
        Calendar now = today();
        int currentStart = now.get(Calendar.MONTH) >= Calendar.APRIL ? now.get(Calendar.YEAR) : now.get(Calendar.YEAR) - 1;
        List<String> years = new ArrayList<>();
        for (int year = currentStart; year >= startYear; year--) {
            years.add(year + "-" + (year + 1));
        }
        return years;
    }

    /**
     * Whole months from now to the first day of the given month (1 to 12) of the given year.
     */
    public static int getMonthCountBetween2Dates(int year, int month) {
        Calendar now = today();
        return (year - now.get(Calendar.YEAR)) * 12 + (month - 1 - now.get(Calendar.MONTH));
    }

    /*---------------------------------------- SIP dates ----------------------------------------*/

    /**
     * A date read with fromFormat, in the SIP form "ddMMMyyyy"; text not in fromFormat as it is.
     */
    public static String getSipDateFromString(String date, String fromFormat) {
        Date parsed = parse(date, fromFormat);
        return parsed == null ? date : format(parsed, SIP_DATE_FORMAT);
    }

    /**
     * A goal scheme's SIP date in the SIP form "ddMMMyyyy"; without one, tomorrow.
     */
    public static String getSipStartDateFormatForGoal(String sipDate) {
        if (TextUtils.isEmpty(sipDate)) {
            return showDate(true, SIP_DATE_FORMAT);
        }
        return reformat(sipDate, SIP_DATE_FORMAT);
    }

    /**
     * A SIP date ("ddMMMyyyy") in the mandate form "dd/MM/yyyy".
     */
    public static String getSipStartDateFormat(String sipDate) {
        Date parsed = parse(sipDate, SIP_DATE_FORMAT);
        return parsed == null ? sipDate : format(parsed, "dd/MM/yyyy");
    }

    public static String getSipStartDateFormatt(String sipDate) {
        return getSipStartDateFormat(sipDate);
    }

    /**
     * A mandate date ("dd/MM/yyyy") in the e-sign request's form "yyyy-MM-dd".
     */
    public static String getSipStartDateFormatDsign(String mandateDate) {
        Date parsed = parse(mandateDate, "dd/MM/yyyy");
        return parsed == null ? mandateDate : format(parsed, SERVER_DATE_FORMAT);
    }

    /**
     * The day before a mandate date ("dd/MM/yyyy"), in the same form.
     */
    public static String getMinusOneDateForSbi(String mandateDate) {
        Date parsed = parse(mandateDate, "dd/MM/yyyy");
        if (parsed == null) {
            return mandateDate;
        }
        Calendar calendar = calendarOf(parsed);
        calendar.add(Calendar.DATE, -1);
        return format(calendar, "dd/MM/yyyy");
    }

    /**
     * A SIP date ("ddMMMyyyy") moved on by the given days, in the same form.
     */
    public static String getDateFromDays(int days, String sipDate) {
        Date parsed = parse(sipDate, SIP_DATE_FORMAT);
        if (parsed == null) {
            return sipDate;
        }
        Calendar calendar = calendarOf(parsed);
        calendar.add(Calendar.DATE, days);
        return format(calendar, SIP_DATE_FORMAT);
    }

    /**
     * A SIP date ("ddMMMyyyy") moved on by the given months, in the same form.
     */
    public static String getDateFromParticularMonth(int months, String sipDate) {
        Date parsed = parse(sipDate, SIP_DATE_FORMAT);
        if (parsed == null) {
            return sipDate;
        }
        Calendar calendar = calendarOf(parsed);
        calendar.add(Calendar.MONTH, months);
        return format(calendar, SIP_DATE_FORMAT);
    }

    /**
     * The given day of this month as "yyyy-MM-dd".
     */
    public static String getCurrentMonthDateWithGivenDay(int day) {
        return format(dayInMonth(day, 0), SERVER_DATE_FORMAT);
    }

    public static String getNextMonthDateWithGivenDay(int day) {
        return format(dayInMonth(day, 1), SERVER_DATE_FORMAT);
    }

    /**
     * The given day of this month in the SIP form "ddMMMyyyy".
     */
    public static String getCurrentMonthDateWithGivenDayForSIP(int day) {
        return format(dayInMonth(day, 0), SIP_DATE_FORMAT);
    }

    public static String getNextMonthDateWithGivenDayForSIP(int day) {
        return getNextMonthDateWithGivenDayForSIP(day, 1);
    }

    /**
     * The given day of the month monthsAhead months from now, in the SIP form "ddMMMyyyy".
     */
    public static String getNextMonthDateWithGivenDayForSIP(int day, int monthsAhead) {
        return format(dayInMonth(day, monthsAhead), SIP_DATE_FORMAT);
    }

    /*---------------------------------------- comparisons ----------------------------------------*/

    /**
     * True when the date is today or past, so a rebalance on it is due.
     */
    public static boolean compareDates(String date) {
        Date parsed = parseServerDate(date);
        return parsed != null && !parsed.after(new Date());
    }

    /**
     * True when the portfolio was updated no later than the payment was made.
     */
    public static boolean compareDatesforTransaction(String portfolioUpdateDate, String paymentDate) {
        Date portfolioUpdate = parseServerDate(portfolioUpdateDate);
        Date payment = parseServerDate(paymentDate);
        return portfolioUpdate != null && payment != null && !portfolioUpdate.after(payment);
    }

    /**
     * True when the date falls on a day from the from date to the to date, both included, or when
     * no range is set (either date empty).
     */
    public static boolean isWithinDateRange(String fromDate, String fromFormat, String toDate, String toFormat, String date, String dateFormat) {
        if (TextUtils.isEmpty(fromDate) || TextUtils.isEmpty(toDate)) {
            return true;
        }
        Date from = parse(fromDate, fromFormat);
        Date to = parse(toDate, toFormat);
        Date value = parse(date, dateFormat);
        if (from == null || to == null || value == null) {
            return false;
        }
        LocalDate day = new LocalDate(value);
        return !day.isBefore(new LocalDate(from)) && !day.isAfter(new LocalDate(to));
    }

    public static AbstractDateTime getDateTimeFromString(String date, String format) {
        try {
            return DateTime.parse(date, DateTimeFormat.forPattern(format));
        } catch (Exception e) {
            return null;
        }
    }

    /*------------------------------------------- ages -------------------------------------------*/

    /**
     * The logged-in user's age in full years, 0 when the date of birth is unknown.
     */
    public static int getAgeOfUser() {
        Date dob = parseServerDate(TradeLoginManager.getUserDateOfBirth());
        return dob == null ? 0 : yearsSince(dob);
    }

    /**
     * The user's age rounded to the nearest year (six months or more count as a year), 0 when the
     * date of birth is unknown.
     */
    public static int getROundOffAgeFromDob() {
        Date dob = parseServerDate(TradeLoginManager.getUserDateOfBirth());
        if (dob == null) {
            return 0;
        }
        Calendar roundedBirth = calendarOf(dob);
        roundedBirth.add(Calendar.MONTH, -6);
        return yearsSince(roundedBirth.getTime());
    }

    public static boolean isAbove60Years(String dob) {
        Date date = parseServerDate(dob);
        return date != null && yearsSince(date) >= 60;
    }
}
