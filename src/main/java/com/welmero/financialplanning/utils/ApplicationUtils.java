/*
 * Gathers static helpers used across the app: text cleaning and validation (PAN, email, password,
 * JSON), lakh and crore amount labels, age and SIP date lists, Base64 and gzip encoding of strings
 * and files, single-file zip and unzip, and Android UI helpers for keyboards, pickers, toasts,
 * drawables and recycler views. Most methods take all their input as parameters and return a fresh
 * value. Others read or write shared state in AppContext, TradeLoginManager, FpHelper,
 * AppPreferences and DatabaseManager. The FpHelper snapshot and restore methods form a matched
 * pair, as do the FP tour getter and setter, which share one JSON list in preferences. Many
 * methods swallow exceptions and return an empty string, null, zero or false, so callers must
 * treat those values as failure.
 */
package com.welmero.financialplanning.utils;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.Formatter;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.text.AppUiHelper;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.database.userDataSource.MFNewDocumentListDataSource;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.FpHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.localdatasource.ApplicationUtilsFileSystemImpl;
import com.welmero.financialplanning.managers.DatabaseManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.Info;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.Name;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.AadhaarOfflineDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.AddressDetail;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.IdentityDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.personal.DIYDocumentList;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpDataStore;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpTour;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.assessmentDashboard.AssessmentCardMessage;
import com.welmero.financialplanning.proguardExcluded.models.mfKyc.response.VerifyPAN;
import com.welmero.financialplanning.proguardExcluded.models.request.LoginRequestV3;
import com.welmero.financialplanning.proguardExcluded.models.trade.registration.UserProfileResponse;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.Scanner;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.joda.time.Days;
import org.joda.time.LocalDate;
import org.joda.time.LocalDateTime;
import org.joda.time.base.AbstractDateTime;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Everything here is static apart from getHelper and getCompressedString, so callers use the class
 * without an instance except where a HelperInterface is required.
 */
public class ApplicationUtils implements HelperInterface {
    private static final String TAG = ApplicationUtils.class.getSimpleName();

    /**
     * Returns the host address of the first non-loopback address met while walking every network
     * interface, in whatever order the platform enumerates them. It can be IPv4 or IPv6 and can
     * come from any interface, including Wi-Fi. Returns null when no such address exists or when
     * enumeration throws; the error is only logged.
     */
    public static String GetDeviceipMobileData() {
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        String ip = inetAddress.getHostAddress().toString();
                        return ip;
                    }
                }
            }
        } catch (Exception ex) {
            Log.e("Current IP", ex.toString());
        }
        return null;
    }

    /**
     * Reads the current Wi-Fi connection's address as an int and turns it into dotted text with
     * the platform Formatter. A null WifiManager is not checked.
     */
    public static String GetDeviceipWiFiData() {
        WifiManager wm = (WifiManager) AppContext.getInstance().getSystemService(Context.WIFI_SERVICE);
        String ip = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());
        return ip;
    }

    /**
     * Adds device fields to an outgoing JSON body only when the body is non-empty, passes
     * isValidJson and the URL contains the fixed service base URL (containsIgnoreCase, so case
     * does not matter). Any other request string is returned unchanged.
     */
    public static String addLoggingParametersToRequest(String requestResult, String url) {

        if (!TextUtils.isEmpty(requestResult) && ApplicationUtils.isValidJson(requestResult) && containsIgnoreCase(url, "https://api.wealth.example/Wealth/WealthService.svc/")) {
            JSONObject object = null;
            // A body that is valid JSON but not an object, such as an array, makes the constructor
            // throw; object stays null and the original string is returned. If a later put throws,
            // the partly enriched object is still serialized.
            try {
                object = new JSONObject(requestResult);
                object.put("osVersion", Build.VERSION.RELEASE);
                object.put("osType", "Android");
                object.put("deviceID", getDeviceId());

                // The temp id is written twice, under tempId and guestTempID, and only when
                // TradeLoginManager holds a non-empty one.
                if (!TextUtils.isEmpty(TradeLoginManager.getTempId())) {
                    object.put("tempId", TradeLoginManager.getTempId());
                    object.put("guestTempID", TradeLoginManager.getTempId());
                }

            } catch (JSONException e) {
                StackTraceWriter.printStackTrace(e);
            }
            if (ObjectUtils.isNotNull(object))
                requestResult = object.toString();
        }
        return requestResult;
    }

    /**
     * Produces '<screen> Time : <timestamp> data : <value>', taking the timestamp from DateUtils
     * for the current millis. StringBuilder writes null arguments as the text null.
     */
    public static String getLogStatement(String screenName, String optionValue) {
        StringBuilder sb = new StringBuilder();
        sb.append(screenName).append(" Time : ").append(DateUtils.getDateWithMillisecods(System.currentTimeMillis())).append(" data : ").append(optionValue);
        return sb.toString();
    }

    public static void log(String tag, String message) {
        // Logging is disabled.
    }

    /**
     * True unless the journey type equals N or AB, ignoring case; a null or empty journey type
     * counts as allowed. identityDetails itself must not be null.
     */
    public static boolean allowHalfFilled(IdentityDetails identityDetails) {
        return (TextUtils.isEmpty(identityDetails.getJourneyType()) || !identityDetails.getJourneyType().equalsIgnoreCase("N"))
                &&
                (TextUtils.isEmpty(identityDetails.getJourneyType()) || !identityDetails.getJourneyType().equalsIgnoreCase("AB"));
    }

    /**
     * Splits one packed question string into six parts: index 0 is the main question, 1 the first
     * option, and 2 to 5 the options for keys 2 to 5. The group id is the single character right
     * after the last semicolon.
     */
    public static String[] arrangeArqQuestionString(String question) {

        String trimmedQuestion = question.trim();
        String mainQuestion = question.trim();
        String groupId = trimmedQuestion.substring(trimmedQuestion.lastIndexOf(";")+1,trimmedQuestion.lastIndexOf(";")+2).trim();
        String q1,q2,q3,q4,q5,firstOption;
        String[] questionArray = new String[6];
        // Group 1: the trailing segment after the last semicolon holds the first option. It is
        // moved to the front of the main question, and its '1,' prefix is removed to form
        // firstOption.
        if(groupId.equalsIgnoreCase("1")){
            // main question, questions
            q1 =  question.substring(question.lastIndexOf(";")+1,question.length()).trim();
            String mainQuestionString = question.substring(0, question.lastIndexOf(";"));
            mainQuestion = AppUiHelper.concatThreeStringsPlain(q1, ";", mainQuestionString);
            firstOption =  q1.replace("1,","");
        }else{
            // Other groups: the first option runs from two characters after the first '1' to two
            // characters past the first comma. The trimmed input is kept as the main question.
            q1 =  question.substring(question.indexOf("1")+2,question.indexOf(",")+2).trim();
            firstOption =  q1;
            mainQuestion = trimmedQuestion;
        }

        // Each later option is found by rewriting ';2' (then ';3', ';4', ';5') to a marker letter.
        // The code then takes the one character two places after the first occurrence of that
        // letter, so each option is a single character: ';2,A' becomes ';b,A' and gives 'A'. Every
        // rewrite starts again from mainQuestion, so the rewrites do not build on one another.
        q1 = mainQuestion.replace(";2",";b");
        q2  = q1.substring(q1.indexOf("b")+2,q1.indexOf("b")+3).trim();

        q1 = mainQuestion.replace(";3",";c");
        q3  = q1.substring(q1.indexOf("c")+2,q1.indexOf("c")+3).trim();

        q1 = mainQuestion.replace(";4",";d");
        q4  = q1.substring(q1.indexOf("d")+2,q1.indexOf("d")+3).trim();

        q1 = mainQuestion.replace(";5",";e");
        q5  = q1.substring(q1.indexOf("e")+2,q1.indexOf("e")+3).trim();

        questionArray[0] = mainQuestion;
        questionArray[1] = firstOption;
        questionArray[2] = q2;
        questionArray[3] = q3;
        questionArray[4] = q4;
        questionArray[5] = q5;

        return questionArray;
    }

    /**
     * Serializes every Bundle entry into a JSON object through JSONObject.wrap. Below API KITKAT
     * nothing is added and '{}' comes back. Entries whose put throws JSONException are silently
     * skipped.
     */
    public static String bundleToString(Bundle bundle) {
        JSONObject json = new JSONObject();
        Set<String> keys = bundle.keySet();
        for (String key : keys) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                    json.put(key, JSONObject.wrap(bundle.get(key)));

            } catch (JSONException e) {
            }
        }
        return json.toString();
    }

    /**
     * Writes each byte as two hex digits, masking with 0xff so negative bytes do not sign-extend,
     * then upper-cases the whole string. Bytes 0x0A and 0xFF give '0AFF'; an empty array gives an
     * empty string.
     */
    public static String byteArrayToHexString(byte[] bytes) {
        final StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            builder.append(String.format("%02x", b & 0xff));
        }
        return builder.toString().toUpperCase();
    }


    /**
     * Computes partialAmount as a percentage of totalAmount in double arithmetic, then formats it
     * through ObjectUtils; 25 of 200 gives a raw 12.5. A zero total gives Infinity or NaN, which
     * goes to the formatter as is.
     */
    public static String calculatePercent(double totalAmount, double partialAmount) {
        double per = partialAmount * 100 / totalAmount;
        return ObjectUtils.get2DecimalString(ObjectUtils.getStringFromDouble(per));
    }

    /**
     * Parses both strings to Float through ObjectUtils and adds them, then formats the sum through
     * ObjectUtils.
     */
    public static String calculateTotalAmount(String quantity, String amount) {
        Float quantityFloat = ObjectUtils.getFloatFromString(quantity);
        Float amountFloat = ObjectUtils.getFloatFromString(amount);
        String total = ObjectUtils.getStringFromFloat(quantityFloat + amountFloat);
        return ObjectUtils.get2DecimalString(total);
    }

    /**
     * Title-cases space-separated words in place. A non-space character at index 0 or right after
     * a space becomes upper case, and every other ASCII letter becomes lower case, so 'hELLO
     * wORLD' becomes 'Hello World'. Only a-z and A-Z are changed, and only the space character
     * counts as a separator.
     */
    public static String capataliseName(String word) {
        char temp[] = word.toCharArray();
        for (int i = 0; i < word.length(); i++) {
            // Evaluation order keeps index -1 out of reach. At index 0 a non-space satisfies the
            // first clause. A leading space makes temp[i] != ' ' false before temp[i - 1] is read.
            if ((i == 0 && temp[i] != ' ') || (temp[i] != ' ' && temp[i - 1] == ' ')) { // Uppercase first Character and letter after space
                if (temp[i] >= 'a' && temp[i] <= 'z')
                    temp[i] = (char) (temp[i] - 'a' + 'A');
            } else { // Convert other Character into lowercase
                if (temp[i] >= 'A' && temp[i] <= 'Z') {
                    temp[i] = (char) (temp[i] + 'a' - 'A');
                }
            }
        }
        return new String(temp);
    }

    /**
     * Treats each child of the TabLayout's first child as a tab view. Every AppCompatTextView
     * inside one gets the Roboto-Regular asset font and has all-caps turned off; other child views
     * are left as they are. Tabs added after the call keep their old style.
     */
    public static void changeTabsFont(TabLayout tabs) {
        ViewGroup vg = (ViewGroup) tabs.getChildAt(0);
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildsCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildsCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof AppCompatTextView) {
                    Typeface customFont = Typeface.createFromAsset(AppContext.getInstance().getAssets(), "fonts/Roboto-Regular.ttf");
                    ((TextView) tabViewChild).setTypeface(customFont);
                    ((TextView) tabViewChild).setAllCaps(false);
                }
            }
        }
    }

    /**
     * True only for a non-null ClientInfo whose MF KYC id is non-zero.
     */
    public static boolean checkClientInfoObject(ClientInfo clientInfo) {
        return ObjectUtils.isNotNull(clientInfo) && clientInfo.getMFKycId()!=0;

    }

    /**
     * True only when ClientInfo and its bank-and-investment details are both present and the
     * payment flag is set.
     */
    public static boolean checkPaymentStatusforIP(ClientInfo clientInfo) {

        return ObjectUtils.isNotNull(clientInfo) && ObjectUtils.isNotNull(clientInfo.getBankAndInvestmentDetails())
                && clientInfo.getBankAndInvestmentDetails().isPaymentDone();

    }

    /**
     * Registers the locally stored signature image as a document row when the File returned by
     * ApplicationUtilsFileSystemImpl.checkSignature exists. The delete by doc type and path runs
     * before the insert, so a repeat call does not leave an older matching row next to the new
     * one.
     */
    public static void checkSignature(Context context, ClientInfo clientInfo, MFNewDocumentListDataSource mfNewDocumentListDataSource) {
        ApplicationUtilsFileSystemImpl applicationUtilsimpl = new ApplicationUtilsFileSystemImpl(context);
        File signatureFile = applicationUtilsimpl.checkSignature("uploaded_docs", clientInfo.getCorId(), "Signature", "signature.png");
        if (signatureFile.exists()) {
            // The row is keyed by the MF KYC id, while the file was looked up by the corporate id.
            DIYDocumentList diyDocumentList = new DIYDocumentList(String.valueOf(clientInfo.getMFKycId()), "Signature", signatureFile.getName(), signatureFile.getPath(), "local", "Signature");
            mfNewDocumentListDataSource.deleteMFDocumentListByDocTypeNPath(diyDocumentList);
            mfNewDocumentListDataSource.createMFDocumentList(diyDocumentList);
        }
    }

    public static String clean(String stringToClean) {
        if (!TextUtils.isEmpty(stringToClean)) {
            stringToClean = stringToClean.replaceAll("www\\.", "");
            stringToClean = stringToClean.replaceAll("\\.com", "");
            stringToClean = stringToClean.replaceAll("\\.in", "");
            stringToClean = stringToClean.replaceAll("[*/+_,.-]", " ");
            stringToClean = stringToClean.replaceAll("[^A-Za-z0-9 &]", "");
            stringToClean = stringToClean.replaceAll("(\\d{4,})", "");
            stringToClean = stringToClean.trim();
            stringToClean = stringToClean.replaceAll("\\s+", " ");
            stringToClean = stringToClean.replaceAll("[^\\p{ASCII}]", "");
        }
        return stringToClean;
    }

    /**
     * Lighter form of clean. It keeps letters, digits, space and the characters & + / * :
     * backslash and hyphen, drops everything else, then trims and collapses whitespace runs. Digit
     * runs and domain fragments stay.
     */
    public static String cleanPartial(String stringToClean) {
        if (!TextUtils.isEmpty(stringToClean)) {
            stringToClean = stringToClean.replaceAll("[^A-Za-z0-9 &+/*:\\\\-]", "");
            stringToClean = stringToClean.trim();
            stringToClean = stringToClean.replaceAll("\\s+", " ");
            stringToClean = stringToClean.replaceAll("[^\\p{ASCII}]", "");
        }
        return stringToClean;
    }

    /**
     * Parses both strings as yyyy-MM-dd and returns true when start_date is the same day as
     * end_date or later; a start one day after the end gives true. If either string fails to
     * parse, the exception is printed and false is returned.
     */
    public static boolean compareDates(String start_date, String end_date) {
        boolean status = false;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date date1 = sdf.parse(start_date);
            Date date2 = sdf.parse(end_date);

            if (date1.equals(date2) || date1.after(date2)) {
                status = true;
            } else {
                status = false;
            }
        } catch (ParseException e1) {
            e1.printStackTrace();
        }

        return status;
    }

    /**
     * True once the local time of day is 14:00 or later. Comparing strings works because HH:mm is
     * zero-padded 24-hour text: '09:30' sorts before '14:00', and '14:00' itself counts as
     * reached.
     */
    public static boolean compareTimeForQsip() {
        boolean status = false;

        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        String currentTime = sdf.format(cal.getTime());

        int isDeadlineReached = currentTime.compareTo("14:00");
        if (isDeadlineReached >= 0) {
            status = true;
        }
        return status;
    }

    /**
     * Gzips the UTF-8 text and Base64-encodes it with DEFAULT flags, so the result contains line
     * breaks; decompressData reverses both steps. Null or empty input returns ''. Any failure is
     * logged and also yields ''.
     */
    public static String compressData(String data) {

        String compressedDataString = "";
        if (TextUtils.isEmpty(data)) return compressedDataString;
        try {
            byte[] gzipBytes = gzip(data);
            byte[] encodeBytes = android.util.Base64.encode(gzipBytes, android.util.Base64.DEFAULT);
            compressedDataString = new String(encodeBytes);

        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }

        return compressedDataString;

    }

    /**
     * Case-insensitive substring test that tries every start offset with regionMatches, from the
     * last possible one down to zero; for 'abc' and 'BC', offset 1 matches. Null on either side
     * gives false and an empty search string gives true. A search string longer than str never
     * enters the loop and gives false.
     */
    public static boolean containsIgnoreCase(String str, String searchStr) {
        if (str == null || searchStr == null) return false;

        final int length = searchStr.length();
        if (length == 0)
            return true;

        for (int i = str.length() - length; i >= 0; i--) {
            if (str.regionMatches(true, i, searchStr, 0, length))
                return true;
        }
        return false;
    }

    /**
     * Rewrites a year-month-day date as dd-MM-yyyy. It uses the text before 'T' when there is one,
     * otherwise the first ten characters. 'YYYY-5-7T00:00:00' gives '07-05-YYYY', because
     * single-digit day and month are zero-padded. Any failure, such as input shorter than ten
     * characters with no 'T', is printed and '' is returned.
     */
    public static String convertAadhaarDOB(String dob) {

        String dateResult = "";
        try {
            String dateOfBirth = "";
            if (dob.contains("T")) {
                dateOfBirth = dob.substring(0, dob.indexOf("T"));
            } else {
                dateOfBirth = dob.substring(0, 10);
            }

            String day = dateOfBirth.substring(dateOfBirth.lastIndexOf("-") + 1, dateOfBirth.length()).trim();
            String month = dateOfBirth.substring(dateOfBirth.indexOf("-") + 1, dateOfBirth.lastIndexOf("-")).trim();
            String year = dateOfBirth.substring(0, dateOfBirth.indexOf("-")).trim();

            if (day != null && day.trim().length() > 0 && day.trim().length() == 1)
                day = "0" + day;
            if (month != null && month.trim().length() > 0 && month.trim().length() == 1)
                month = "0" + month;

            dateResult = day + "-" + month + "-" + year;

        } catch (Exception e) {
            e.printStackTrace();
        }

        return dateResult;
    }

    /**
     * Decodes the image file, re-encodes it as JPEG at quality 50 and returns single-line Base64
     * (NO_WRAP). The file must decode as an image: otherwise BitmapFactory returns null and
     * compress throws, and nothing here catches that.
     */
    public static String convertImageToBase64(String filePath) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        Bitmap bm = BitmapFactory.decodeFile(filePath);
        bm.compress(Bitmap.CompressFormat.JPEG, 50, baos); // bm is the bitmap object
        byte[] byteArrayImage = baos.toByteArray();
        String encodedImage = android.util.Base64.encodeToString(byteArrayImage, android.util.Base64.NO_WRAP);
        return encodedImage;
    }

    /**
     * Loads the whole file with loadFile and Base64-encodes it with DEFAULT flags, so the output
     * is wrapped into lines, unlike the NO_WRAP output of encodeFileToBase64Binary. Any failure,
     * including a missing file or a short read, returns ''.
     */
    public static String convertPDFToBase64(String filePath) {
        try {
            File file = new File(filePath);
            return android.util.Base64.encodeToString(loadFile(file), android.util.Base64.DEFAULT);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Reads the stream as UTF-8, line by line, and joins the lines without their terminators, so
     * two lines 'a' and 'b' give 'ab'. A read error returns ''. The stream is closed in finally on
     * every path, and a null stream returns '' without reading.
     */
    public static String convertStreamToString(InputStream inputStream)
            throws IOException {
        if (inputStream != null) {
            StringBuilder builder = new StringBuilder();
            try {
                BufferedReader reader = new BufferedReader(
                        new InputStreamReader(inputStream, "UTF-8"));
                String line;
                while ((line = reader.readLine()) != null) {
                    builder.append(line);
                }
            } catch (Exception e) {
                return "";
            } finally {
                inputStream.close();
            }
            return builder.toString();
        } else {
            return "";
        }
    }

    /**
     * Copies the app's user database file byte for byte, in 1 KB chunks, into the files directory
     * under a different name, creating the directory first if needed. try-with-resources closes
     * both streams. A missing database or an I/O error is only printed and can leave a partial
     * copy.
     */
    public static void copyDBFile() {

        File outputDir = AppContext.getInstance().getFilesDir();
        if (!outputDir.exists()) {
            outputDir.mkdirs();
        }
        try (InputStream myInput = new FileInputStream(AppContext.getInstance().getDatabasePath("angel_wealth_user"));
             OutputStream myOutput = new FileOutputStream(outputDir.getPath() + File.separator + "wealth_user")) {
            byte[] buffer = new byte[1024];
            int length;
            while ((length = myInput.read(buffer)) > 0) {
                myOutput.write(buffer, 0, length);
            }
            myOutput.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Decodes Base64 (flag 0 is the DEFAULT mode) and builds a Bitmap from the bytes.
     * BitmapFactory returns null when the bytes are not an image, and malformed Base64 makes
     * decode throw.
     */
    public static Bitmap decodeBase64(String input) {
        byte[] decodedBytes = android.util.Base64.decode(input, 0);
        return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
    }

    /**
     * Inverse of getLoginRequestV3: builds a new request from the Base64-decoded fields of the
     * given one. Only one identifier is copied, the Angel ID or the PAN depending on isAngelId;
     * the other stays unset.
     */
    public static LoginRequestV3 decodeLoginRequestV3(LoginRequestV3 requestV3, boolean isAngelId) {
        LoginRequestV3 encodeRequestV3 = new LoginRequestV3();
        if (isAngelId)
            encodeRequestV3.setAngelID(decodetoBase64(requestV3.getAngelID()));
        else
            encodeRequestV3.setPan(decodetoBase64(requestV3.getPan()));

        encodeRequestV3.setPassword(decodetoBase64(requestV3.getPassword()));
        encodeRequestV3.setClientIP(decodetoBase64(requestV3.getClientIP()));
        encodeRequestV3.setMobileNum(decodetoBase64(requestV3.getMobileNum()));
        return encodeRequestV3;
    }

    /**
     * Decodes Base64 and turns the bytes into a String in the platform default charset. Null or
     * empty input returns ''; malformed input makes decode throw.
     */
    public static String decodetoBase64(String data) {
        if (!TextUtils.isEmpty(data)) {
            byte[] base64DecodedData = android.util.Base64.decode(data, android.util.Base64.DEFAULT);
            return new String(base64DecodedData);
        }
        return "";
    }

    /**
     * Inverse of compressData: Base64-decodes, then ungzips to UTF-8 text. Empty input returns ''.
     * A decode failure is logged and yields ''; ungzip itself returns whatever text it read before
     * an error.
     */
    public static String decompressData(String compressedData) {

        String originalData = "";
        if (TextUtils.isEmpty(compressedData)) return originalData;
        try {
            byte[] decodeBytes = android.util.Base64.decode(compressedData, android.util.Base64.DEFAULT);
            String uncompressedData = ungzip(decodeBytes);
            originalData = new String(uncompressedData);

        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }

        return originalData;

    }

    /**
     * Attaches a watcher that turns the layout's error state off as soon as the field has text and
     * back on when it becomes empty. The error message itself is neither set nor cleared here.
     */
    public static void edittextTextWatcher(Context context, EditText editText, final TextInputLayout layout) {
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    layout.setErrorEnabled(false);
                } else {
                    layout.setErrorEnabled(true);
                }
            }
        });
    }

    /**
     * Loads the whole file and Base64-encodes it with NO_WRAP, giving a single line.
     */
    private static String encodeFileToBase64Binary(File imageFile) throws IOException {
        byte[] bytes = android.util.Base64.encode(loadFile(imageFile), android.util.Base64.NO_WRAP);
        return new String(bytes);
    }

    /**
     * Base64-encodes the UTF-8 bytes as one line (NO_WRAP); decodetoBase64 is the counterpart.
     * Null or empty input returns ''.
     */
    public static String encodeToBase64(String data) {
        String base64EncodedString = "";
        if (!TextUtils.isEmpty(data)) {
            try {
                base64EncodedString = new String(android.util.Base64.encode(data.getBytes("UTF-8"), android.util.Base64.NO_WRAP), "UTF-8");

            } catch (UnsupportedEncodingException e) {
                StackTraceWriter.printStackTrace(e);
            }
        }
        return base64EncodedString;
    }

    /**
     * Builds a rounded shape whose paint carries a coloured shadow and wraps it in a
     * LayerDrawable. The view is switched to a software layer with that paint so the paint's
     * shadow layer is drawn.
     */
    public static Drawable generateBackgroundWithShadow(View view, @ColorRes int backgroundColor, @DimenRes int cornerRadius
            , @ColorRes int shadowColor, @DimenRes int shadowSize, int shadowGravity) {
        float cR = view.getContext().getResources().getDimension(cornerRadius);
        int shadowSpaceX = (int) view.getContext().getResources().getDimension(shadowSize);
        int xOffset = 0, yOffset = 0;
        int shadowBottomSpaceY = shadowSpaceX;
        int shadowTopSpaceY = shadowSpaceX;
        int sColor = ContextCompat.getColor(view.getContext(), shadowColor);
        int fillColor = ContextCompat.getColor(view.getContext(), backgroundColor);
        final float[] roundedCorners = new float[]{cR, cR, cR, cR, cR, cR, cR, cR};

        Paint backgroundPaint = new Paint();
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setShadowLayer(cR, xOffset, yOffset, Color.TRANSPARENT);

        Rect shadowRect = new Rect();
        shadowRect.left = shadowSpaceX;
        shadowRect.right = shadowSpaceX;
        // shadowGravity decides where the extra room goes. TOP doubles the top padding and lifts
        // the shadow by a third of the shadow size. BOTTOM doubles the bottom padding and drops
        // the shadow by a third. CENTER keeps equal padding and no offset. With a 6 px shadow
        // size, BOTTOM gives top 6, bottom 12 and y offset 2. The default label sits just above
        // BOTTOM, so any other gravity falls through to the BOTTOM case.
        switch (shadowGravity) {
            case Gravity.TOP:
                shadowTopSpaceY *= 2;
                shadowBottomSpaceY *= 1;
                yOffset = shadowSpaceX * -1 / 3;
                shadowRect.top = shadowTopSpaceY;
                shadowRect.bottom = shadowBottomSpaceY;
                break;
            case Gravity.CENTER:
                shadowRect.top = shadowTopSpaceY;
                shadowRect.bottom = shadowBottomSpaceY;
                break;
            default:
            case Gravity.BOTTOM:
                shadowTopSpaceY *= 1;
                shadowBottomSpaceY *= 2;
                yOffset = shadowSpaceX / 3;
                shadowRect.top = shadowTopSpaceY;
                shadowRect.bottom = shadowBottomSpaceY;
                break;
        }

        ShapeDrawable shadowShapeDrawable = new ShapeDrawable();
        shadowShapeDrawable.setPadding(shadowRect);
        shadowShapeDrawable.getPaint().setColor(fillColor);
        shadowShapeDrawable.getPaint().setShadowLayer(cR / 3, xOffset, yOffset, sColor);
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, shadowShapeDrawable.getPaint());

        shadowShapeDrawable.setShape(new RoundRectShape(roundedCorners, null, null));

        LayerDrawable backgroundLayerDrawable = new LayerDrawable(new Drawable[]{shadowShapeDrawable});
        // The layer inset ignores gravity: shadowSpaceX on left and right and twice that on top
        // and bottom, so a 6 px size leaves 6, 12, 6 and 12.
        backgroundLayerDrawable.setLayerInset(0, shadowSpaceX, shadowSpaceX * 2, shadowSpaceX, shadowSpaceX * 2);

        return backgroundLayerDrawable;
    }

    /**
     * Joins party-code initials and a time-based number. transactionNumber(number + 1) adds number
     * + 1 to the current epoch millis. The prefix is the first and last characters of the party
     * code, or 'UW' when there is none, so party code 'AB12' with number 4 gives prefix 'A2' and
     * millis plus 5.
     */
    public static String generateInternalReferenceNo(int number) {
        String randomString = transactionNumber(number + 1);
        String partyCode = !TextUtils.isEmpty(TradeLoginManager.getPartyCode()) ? getInitialLetter(TradeLoginManager.getPartyCode()) : "UW";
        return AppUiHelper.concatStrings(partyCode, randomString);
    }

    /**
     * Joins 'X', the current local time as HHmmss and the given number through AppUiHelper. Two
     * calls in the same second with the same number produce the same text.
     */
    public static String generateQsipInternalReferenceNo(int number) {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("HHmmss");
        String currentTime = sdf.format(cal.getTime());
        String internalDate = AppUiHelper.concatStrings("X", currentTime);
        return AppUiHelper.concatStringInt(internalDate, number);
    }

    /**
     * Input filter that keeps only letters and digits. Character.isLetterOrDigit is used, so
     * non-Latin letters also pass. Returning null tells the framework to accept the source
     * unchanged; otherwise the stripped text replaces it, so pasting 'ab-12' inserts 'ab12'.
     */
    public static InputFilter getAlphaNumericInputFilter() {
        return new InputFilter() {
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {
                StringBuilder builder = new StringBuilder();
                for (int i = start; i < end; i++) {
                    char currentChar = source.charAt(i);
                    if (Character.isLetterOrDigit(currentChar)) {
                        builder.append(currentChar);
                    }
                }

                if (builder.length() == end - start) return null;
                else return builder.toString();
            }
        };

    }

    /**
     * Formats with the en-IN currency pattern and a blank currency symbol, so grouping and
     * fraction digits come from that locale's currency format. getDecimalFormatSymbols returns a
     * copy, so the edited symbols must be set back into the formatter to take effect.
     */
    public static String getAmountInIndianFormat(double quantity) {
        NumberFormat formatter = NumberFormat.getCurrencyInstance(new Locale("en", "IN"));
        DecimalFormat decimalForm = (DecimalFormat) formatter;
        DecimalFormatSymbols symbols = decimalForm.getDecimalFormatSymbols();
        symbols.setCurrencySymbol("");
        decimalForm.setDecimalFormatSymbols(symbols);
        return formatter.format(quantity);
    }

    /**
     * Parses the string through ObjectUtils and formats the value without fraction digits.
     */
    public static String getAmountInIndianFormatWithoutDecimal(String quantity) {
        return getAmountInIndianFormatWithoutDecimal(ObjectUtils.getDoubleFromString(quantity));
    }

    /**
     * Same en-IN pattern without a symbol, but with maximum fraction digits set to zero. The value
     * is therefore rounded by DecimalFormat's default HALF_EVEN mode: 2.5 gives '2' and 3.5 gives
     * '4'.
     */
    public static String getAmountInIndianFormatWithoutDecimal(double quantity) {

        NumberFormat formatter = NumberFormat.getCurrencyInstance(new Locale("en", "IN"));
        DecimalFormat decimalForm = (DecimalFormat) formatter;
        DecimalFormatSymbols symbols = decimalForm.getDecimalFormatSymbols();
        symbols.setCurrencySymbol("");
        decimalForm.setDecimalFormatSymbols(symbols);
        formatter.setMaximumFractionDigits(0);
        return formatter.format(quantity);
    }

    /**
     * Float overload with the same formatting. The float is widened to double first, so the value
     * carries float precision.
     */
    public static String getAmountInIndianFormatWithoutDecimal(float quantity) {

        NumberFormat formatter = NumberFormat.getCurrencyInstance(new Locale("en", "IN"));
        DecimalFormat decimalForm = (DecimalFormat) formatter;
        DecimalFormatSymbols symbols = decimalForm.getDecimalFormatSymbols();
        symbols.setCurrencySymbol("");
        decimalForm.setDecimalFormatSymbols(symbols);
        formatter.setMaximumFractionDigits(0);
        return formatter.format(quantity);
    }

    /**
     * Returns the per-device Settings.Secure ANDROID_ID; getDeviceId delegates here.
     */
    public static String getAndroidId() {
        return Settings.Secure.getString(AppContext.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Reads versionName from this package's PackageInfo; a failed package lookup returns ''.
     */
    public static String getAppVersion() {
        String appVersion = "";
        try {
            appVersion = AppContext.getInstance().getPackageManager().getPackageInfo(AppContext.getInstance()
                    .getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appVersion;
    }

    /**
     * Same lookup for the integer versionCode, returning 0 on failure.
     */
    public static int getAppVersionCode() {
        int appVersion = 0;
        try {
            appVersion = AppContext.getInstance().getPackageManager().getPackageInfo(AppContext.getInstance()
                    .getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appVersion;
    }

    /**
     * Renders a view into a new ARGB_8888 bitmap at its unconstrained size. The view is measured
     * with UNSPECIFIED, laid out at the origin with that size, then drawn onto a Canvas backed by
     * the bitmap. A view that measures to zero width or height makes createBitmap throw.
     */
    public static BitmapDrawable getBitmapFromView(View view) {
        //Define a bitmap with the same size as the view
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        Bitmap returnedBitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        //Bind a canvas to it
        Canvas canvas = new Canvas(returnedBitmap);
        // draw the view on the canvas
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

        view.draw(canvas);
        //return the bitmap
        return new BitmapDrawable(returnedBitmap);
    }

    public static String getBuildVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * Splits a full name on whitespace runs. One part gives a first name; two give first and last;
     * three give first, middle and last. With more than three parts, the first two fill first and
     * middle, and each remaining part is appended to the last name with a leading space, so 'A B C
     * D' gives last name ' C D'. Leading whitespace makes the first part empty and shifts the
     * others.
     */
    public static Name getCompleteName(String name) {
        int firstspacepos = name.indexOf(' ');
        int lastspacepos = name.lastIndexOf(' ');

        Name names = new Name();

        String m_firstname = "";
        String m_middlename = "";
        String m_lastname = "";

        String nameParts[] = name.split("\\s+");

        int i = 0;

        if (nameParts.length == 1) {
            m_firstname = nameParts[0];
        }

        if (nameParts.length == 2) {
            m_firstname = nameParts[0];
            m_lastname = nameParts[1];
        }

        if (nameParts.length == 3) {
            m_firstname = nameParts[0];
            m_middlename = nameParts[1];
            m_lastname = nameParts[2];
        }
        if (nameParts.length > 3) {
            for (String s : nameParts) {

                if (i == 0) {
                    m_firstname = nameParts[0];
                }

                if (i == 1) {
                    m_middlename = nameParts[1];
                }

                if (i > 1) {
                    m_lastname = m_lastname.concat(" " + s);
                }

                i = i + 1;
            }
        }

        names.setFirstName(m_firstname);
        names.setMiddleName(m_middlename);
        names.setLastName(m_lastname);

        return names;
    }

    /**
     * Corporate guests and corporate users are identified by the corporate id; everyone else by
     * the MF KYC id.
     */
    public static int getCorpOrMFKYCID(ClientInfo clientInfo) {
        if (TradeLoginManager.isCorporateGuestUser() || ApplicationHelper.getInstance().isCorporateUser())
            return clientInfo.getCorId();
        else return clientInfo.getMFKycId();
    }

    /**
     * Computes whole years of age from a day-month-year string. The string is split on '/' only
     * for the MF_NEW scenario when slashes are present, otherwise on '-'. A birth month after the
     * current month subtracts one; the same month subtracts one only if the birth day is later
     * than today; an earlier month gives the plain difference. Born on day 20 of month 8, with
     * today day 15 of month 6 and the years 30 apart, gives '29'. A birth year equal to the
     * current year matches no branch and returns '', as do null and blank input.
     */
    public static String getCurrentAge(String dob, String onBoardScenario) {
        String age = "";
        if (dob != null && dob.trim().length() > 0) {
            String date = "";
            String month = "";
            String year = "";
            if (onBoardScenario != null && onBoardScenario.trim().length() > 0 && onBoardScenario.equalsIgnoreCase("MF_NEW") && dob.contains("/")) {
                date = dob.substring(0, dob.indexOf("/"));
                month = dob.substring(dob.indexOf("/") + 1, dob.lastIndexOf("/"));
                year = dob.substring(dob.lastIndexOf("/") + 1, dob.length());
            } else {
                date = dob.substring(0, dob.indexOf("-"));
                month = dob.substring(dob.indexOf("-") + 1, dob.lastIndexOf("-"));
                year = dob.substring(dob.lastIndexOf("-") + 1, dob.length());
            }
            Calendar calendar = Calendar.getInstance();
            int currDate = calendar.get(Calendar.DAY_OF_MONTH);
            int currMonth = calendar.get(Calendar.MONTH) + 1;
            int currYear = calendar.get(Calendar.YEAR);

            int selectedDate = ObjectUtils.getIntFromString(date);
            int selectedMonth = ObjectUtils.getIntFromString(month);
            int selectedYear = ObjectUtils.getIntFromString(year);

            // calculate age
            if (selectedMonth > currMonth && selectedYear != currYear) {
                age = String.valueOf(currYear - selectedYear - 1);
            } else if (currMonth == selectedMonth && selectedYear != currYear) {
                if (selectedDate < currDate) {
                    age = String.valueOf(currYear - selectedYear);
                } else if (selectedDate == currDate) {
                    age = String.valueOf(currYear - selectedYear);
                } else {
                    age = String.valueOf(currYear - selectedYear - 1);
                }
            } else if (selectedMonth < currMonth && selectedYear != currYear) {
                age = String.valueOf(currYear - selectedYear);
            }
        }
        return age;
    }

    /**
     * Age for health insurance, with a month form for recent births. When the birth year is the
     * current or previous calendar year, the exact day count since the dob (parsed as d/M/yyyy)
     * decides. 90 days or more gives '.' plus days / 30, so 120 days gives '.4'; fewer than 90
     * gives '0'. Older dates use the same year arithmetic as getCurrentAge on slash-separated
     * parts.
     */
    public static String getCurrentAgeHealthInsurance(String dob) {
        String age = "";
        if (dob != null && dob.trim().length() > 0) {
            String date = dob.substring(0, dob.indexOf("/"));
            String month = dob.substring(dob.indexOf("/") + 1, dob.lastIndexOf("/"));
            String year = dob.substring(dob.lastIndexOf("/") + 1, dob.length());
            SimpleDateFormat formatter = new SimpleDateFormat("d/M/yyyy");
            Calendar calendar = Calendar.getInstance();
            int currDate = calendar.get(Calendar.DAY_OF_MONTH);
            int currMonth = calendar.get(Calendar.MONTH) + 1;
            int currYear = calendar.get(Calendar.YEAR);

            int selectedDate = ObjectUtils.getIntFromString(date);
            int selectedMonth = ObjectUtils.getIntFromString(month);
            int selectedYear = ObjectUtils.getIntFromString(year);

            // calculate age
            if (currYear == selectedYear || (currYear - selectedYear) == 1) {
                Calendar selectedCalendar = Calendar.getInstance();
                long difference = 0;

                try {
                    selectedCalendar.setTime(formatter.parse(dob));
                    Calendar currentCalendar = Calendar.getInstance();

                    // get all information of current date
                    difference = currentCalendar.getTimeInMillis() - selectedCalendar.getTimeInMillis();

                    long days = TimeUnit.MILLISECONDS.toDays(difference);
                    long remainingHours = days / (24 * 60 * 60 * 1000);

                    System.out.println(days);

                    if (days >= 90) {
                        long months = days / 30;
                        age = "." + String.valueOf(months);
                    } else {
                        age = String.valueOf(0);
                    }

                } catch (ParseException e) {
                    e.printStackTrace();
                }

            } else {
                int splAge = currYear - selectedYear;
                if (selectedMonth > currMonth && selectedYear != currYear) {
                    age = String.valueOf(splAge - 1);
                } else if (currMonth == selectedMonth && selectedYear != currYear) {
                    if (selectedDate < currDate) {
                        age = String.valueOf(splAge);
                    } else if (selectedDate == currDate) {
                        age = String.valueOf(splAge);
                    } else {
                        age = String.valueOf(splAge - 1);
                    }
                } else if (selectedMonth < currMonth && selectedYear != currYear) {
                    age = String.valueOf(splAge);
                }
            }
        }
        return age;
    }

    /**
     * Turns a comma-separated list of day numbers into yyyy-MM-dd strings, relative to the date
     * returned by DateUtils.getDateAfterAddingDays(8, ...). After sorting, days on or after the
     * reference day go into the reference month and earlier days into the next month. With
     * reference day 10 of month 3 in year Y, input '15,5' gives 'Y-03-15' then 'Y-04-05'. Any
     * exception is printed and an empty list returned.
     */
    public static List<String> getDatesFromString(String getDates) {
        ArrayList<Integer> dateList = new ArrayList();
        ArrayList<String> monthList = new ArrayList();
        try {

            String today = DateUtils.getDateAfterAddingDays(8, "yyyy-MM-dd");
            int year =0,month=0,currDate=0,currMonth=0;
            if (!TextUtils.isEmpty(today)) {
                AbstractDateTime date = DateUtils.getDateTimeFromString(today, "yyyy-MM-dd");
                {
                    if (date != null) {
                        year = date.getYear();
                        month = date.getMonthOfYear();
                        currDate = date.getDayOfMonth();
                    }
                }
            }

            currMonth = month + 1;
            if (month == 12) {
                currMonth = 1;
            }

            while(getDates.length() != 0){
                if(getDates.contains(",")){
                    String s= getDates.substring(0,getDates.indexOf(","));
                    int i = ObjectUtils.getIntFromString(s);
                    dateList.add(i);
                    getDates = getDates.substring(getDates.indexOf(",") + 1, getDates.length());
                }else{
                    int i = ObjectUtils.getIntFromString(getDates);
                    dateList.add(i);
                    getDates = "";
                }
            }


            // To sort the String array of months
            Collections.sort(dateList);

            ArrayList<String> thisMonthDateList = new ArrayList<>();


            ArrayList<String> nextMonthDateList = new ArrayList<>();

            // To get the dates within months

            if (dateList.size() > 0) {
                for (Integer date : dateList) {
                    if (date >= currDate) {
                        if (month < 10) {
                            if (date < 10) {
                                thisMonthDateList.add(year + "-" + "0" + month + "-" + "0" + date);
                            } else {
                                thisMonthDateList.add(year + "-" + "0" + month + "-" + date);
                            }
                        } else {
                            if (date < 10) {
                                thisMonthDateList.add(year + "-" + month + "-" + "0" + date);
                            } else {
                                thisMonthDateList.add(year + "-" + month + "-" + date);
                            }
                        }
                    }else {
                        // currMonth is 1 only when the reference month is 12, so that rollover is
                        // the one case that moves the year forward.
                        if (currMonth == 1) {
                            if (date < 10) {
                                nextMonthDateList.add(year + 1 + "-" + "0" + currMonth + "-" + "0" + date);
                            } else {
                                nextMonthDateList.add(year + 1 + "-" + "0" + currMonth + "-" + date);
                            }
                        } else if (currMonth < 10) {
                            if (date < 10) {
                                nextMonthDateList.add(year + "-" + "0" + currMonth + "-" + "0" + date);
                            } else {
                                nextMonthDateList.add(year + "-" + "0" + currMonth + "-" + date);
                            }
                        } else {
                            if (date < 10) {
                                nextMonthDateList.add(year + "-" + currMonth + "-" + "0" + date);
                            } else {
                                nextMonthDateList.add(year + "-" + currMonth + "-" + date);
                            }

                        }
                    }

                }
            }
            monthList.addAll(thisMonthDateList);
            monthList.addAll(nextMonthDateList);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return monthList;
    }

    /**
     * Collects the upper-cased names of all Google-type accounts. Any failure is logged, and the
     * names gathered before it are returned.
     */
    public static List<String> getDeviceEmails(Context context) {
        List<String> emailsList = new ArrayList<>();
        try {
            AccountManager accountManager = AccountManager.get(context);
            Account[] accounts = accountManager.getAccountsByType("com.google");
            for (Account account : accounts) {
                if (ObjectUtils.isNotNull(account) && !TextUtils.isEmpty(account.name))
                    emailsList.add(account.name.toUpperCase());
            }
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }

        return emailsList;
    }

    public static String getDeviceId() {
        return getAndroidId();
    }

    /**
     * Joins brand, product, device and model with ', '.
     */
    public static String getDeviceName() {
        return Build.BRAND + ", " + Build.PRODUCT + ", " + Build.DEVICE + ", " + Build.MODEL;
    }

    public static String getDeviceVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getDeviceType() {
        return "Android";
    }

    /**
     * Reads the display name from the device owner's profile contact. An empty cursor makes
     * getString throw and a null cursor makes moveToFirst throw; both are caught and return ''.
     */
    public static String getDisplayName() {
        try {
            Cursor c = AppContext.getInstance().getContentResolver()
                    .query(ContactsContract.Profile.CONTENT_URI, null, null, null, null);
            c.moveToFirst();
            String displayName = c.getString(c.getColumnIndex(ContactsContract.Data.DISPLAY_NAME));
            c.close();
            return displayName;
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
            return "";
        }
    }

    /**
     * Returns a new mutable list of three upper-cased email domain suffixes on each call.
     */
    public static ArrayList<String> getEmailSuggestion() {

        ArrayList<String> emailList = new ArrayList<String>();
        emailList.add("@GMAIL.COM");
        emailList.add("@HOTMAIL.COM");
        emailList.add("@OUTLOOK.COM");
        return emailList;
    }

    /**
     * New list on each call, pairing ids 1 and 2 with the two exchange codes.
     */
    public static List<Info> getExchangeList() {
        List<Info> exchangeList = new ArrayList<Info>();
        exchangeList.add(new Info(1, "BSE"));
        exchangeList.add(new Info(2, "NSE"));
        return exchangeList;
    }

    /**
     * Keeps the last ten characters. Exactly ten are returned as is; longer input, such as a
     * twelve-digit number with a country code, is cut to its last ten; shorter or empty input
     * gives ''.
     */
    public static String getExtractedMobileNumber(String mobileNumber) {
        if (!TextUtils.isEmpty(mobileNumber)) {
            if (mobileNumber.length() == 10) {
                return mobileNumber;
            } else if (mobileNumber.length() > 10) {
                return mobileNumber.substring(mobileNumber.length() - 10);
            }
        }
        return "";
    }

    /**
     * Returns the text before the first whitespace run. A leading space makes the first split part
     * empty, so '  A B' returns ''.
     */
    public static String getFirstName(String name) {
        String nameParts[] = name.split("\\s+");
        if (nameParts.length > 0) {
            return nameParts[0];
        } else {
            return "";
        }
    }

    /**
     * Turns an amount into crore or lakh text; negative values are shown by magnitude. Above
     * 9999999 the value is divided by 10000000, formatted by ObjectUtils.get2DecimalString and
     * labelled Crore, so 50000000 becomes 5.0 and is written as the long 5 with ' Crore'. Above
     * 99999 it is divided by 100000 and labelled Lakh, so 250000 becomes 2.5 lakh. Smaller amounts
     * use en-IN grouping without decimals. Surrounding whitespace is trimmed at the end.
     */
    public static String getFormattedAmount(String amount) {
        double quantity = ObjectUtils.getDoubleFromString(amount);
        String formatLabel = "";
        if (quantity < 0) {
            quantity = Math.abs(quantity);
        }
        if (quantity > 9999999) {

            quantity = quantity / 10000000;
            String quantityString = ObjectUtils.get2DecimalString(String.valueOf(quantity));

            // A whole figure is written through a long cast so no '.0' appears.
            if (ObjectUtils.getDoubleFromString(quantityString) == (long) ObjectUtils.getDoubleFromString(quantityString)) {
                formatLabel = AppUiHelper.appendLongAndString(new StringBuilder(), (long) ObjectUtils.getDoubleFromString(quantityString), " Crore");
            } else
                formatLabel = AppUiHelper.concatStrings(quantityString, " Crore");

        } else if (quantity > 99999) {
            quantity = quantity / 100000;
            String quantityString = ObjectUtils.get2DecimalString(String.valueOf(quantity));

            // A formatted lakh figure above 99.99 is converted to crores by dividing by 100 and
            // truncating, so a figure the formatting turns into 100.00 shows as 1 Crore.
            if (ObjectUtils.getDoubleFromString(quantityString) > 99.99) {
                quantity = ObjectUtils.getDoubleFromString(quantityString) / 100;
                formatLabel = AppUiHelper.appendLongAndString(new StringBuilder(), (long) quantity, " Crore");
            } else if (ObjectUtils.getDoubleFromString(quantityString) == (long) ObjectUtils.getDoubleFromString(quantityString)) {
                formatLabel = AppUiHelper.appendLongAndString(new StringBuilder(), (long) ObjectUtils.getDoubleFromString(quantityString), " Lakh");
            } else
                formatLabel = AppUiHelper.concatStrings(quantityString, " Lakh");
        } else {
            if (quantity == (long) quantity)
                formatLabel = getAmountInIndianFormatWithoutDecimal(String.valueOf((long) quantity));
            else
                formatLabel = getAmountInIndianFormatWithoutDecimal(String.valueOf(quantity));
        }
        formatLabel = formatLabel.replaceAll("^\\s+|\\s+$", "");

        return formatLabel;
    }

    /**
     * Returns only the short unit 'C', 'L' or ''. It uses the same thresholds as
     * getFormattedAmount, including the switch to crores above 99.99 lakh, so it lines up with the
     * number from getFormattedAmountWithoutSuffix.
     */
    public static String getFormattedAmountSingleSuffix(String amount) {
        double quantity = ObjectUtils.getDoubleFromString(amount);
        String formatLabel = "";
        if (quantity < 0) {
            quantity = Math.abs(quantity);
        }
        if (quantity > 9999999) {

            quantity = quantity / 10000000;
            String quantityString = ObjectUtils.get2DecimalString(String.valueOf(quantity));

            if (ObjectUtils.getDoubleFromString(quantityString) == (long) ObjectUtils.getDoubleFromString(quantityString)) {

            }
            formatLabel = "C";
        } else if (quantity > 99999) {
            quantity = quantity / 100000;
            String quantityString = ObjectUtils.get2DecimalString(String.valueOf(quantity));

            if (ObjectUtils.getDoubleFromString(quantityString) > 99.99) {
                formatLabel = "C";
            } else {
                if (ObjectUtils.getDoubleFromString(quantityString) == (long) ObjectUtils.getDoubleFromString(quantityString)) {

                }
                formatLabel = "L";
            }
        } else {
            formatLabel = "";
        }

        return formatLabel;
    }

    /**
     * Same unit choice as getFormattedAmountSingleSuffix, spelled out as 'Crore' or 'Lakh'.
     */
    public static String getFormattedAmountSuffix(String amount) {
        double quantity = ObjectUtils.getDoubleFromString(amount);
        String formatLabel = "";
        if (quantity < 0) {
            quantity = Math.abs(quantity);
        }
        if (quantity > 9999999) {

            quantity = quantity / 10000000;
            String quantityString = ObjectUtils.get2DecimalString(String.valueOf(quantity));

            if (ObjectUtils.getDoubleFromString(quantityString) == (long) ObjectUtils.getDoubleFromString(quantityString)) {

            }
            formatLabel = "Crore";
        } else if (quantity > 99999) {
            quantity = quantity / 100000;
            String quantityString = ObjectUtils.get2DecimalString(String.valueOf(quantity));

            if (ObjectUtils.getDoubleFromString(quantityString) > 99.99) {
                formatLabel = "Crore";
            } else {
                if (ObjectUtils.getDoubleFromString(quantityString) == (long) ObjectUtils.getDoubleFromString(quantityString)) {

                }
                formatLabel = "Lakh";
            }
        } else {
            formatLabel = "";
        }

        return formatLabel;
    }

    /**
     * Number half of getFormattedAmount: the same scaling and whole-number handling, without unit
     * words. 250000 gives the lakh figure 2.5 in the helper's format, and 60000 gives the grouped
     * amount. Pair it with getFormattedAmountSuffix or getFormattedAmountSingleSuffix to rebuild
     * the full label.
     */
    public static String getFormattedAmountWithoutSuffix(String amount) {
        double quantity = ObjectUtils.getDoubleFromString(amount);
        String formatLabel = "";
        if (quantity < 0) {
            quantity = Math.abs(quantity);
        }
        if (quantity > 9999999) {

            quantity = quantity / 10000000;
            String quantityString = ObjectUtils.get2DecimalString(String.valueOf(quantity));

            if (ObjectUtils.getDoubleFromString(quantityString) == (long) ObjectUtils.getDoubleFromString(quantityString)) {
                formatLabel = AppUiHelper.appendLongAndString(new StringBuilder(), (long) ObjectUtils.getDoubleFromString(quantityString), "");
            } else
                formatLabel = AppUiHelper.concatStrings(quantityString, "");

        } else if (quantity > 99999) {
            quantity = quantity / 100000;
            String quantityString = ObjectUtils.get2DecimalString(String.valueOf(quantity));

            if (ObjectUtils.getDoubleFromString(quantityString) > 99.99) {
                quantity = ObjectUtils.getDoubleFromString(quantityString) / 100;
                formatLabel = AppUiHelper.appendLongAndString(new StringBuilder(), (long) quantity, "");
            } else if (ObjectUtils.getDoubleFromString(quantityString) == (long) ObjectUtils.getDoubleFromString(quantityString)) {
                formatLabel = AppUiHelper.appendLongAndString(new StringBuilder(), (long) ObjectUtils.getDoubleFromString(quantityString), "");
            } else
                formatLabel = AppUiHelper.concatStrings(quantityString, "");
        } else {
            if (quantity == (long) quantity)
                formatLabel = getAmountInIndianFormatWithoutDecimal(String.valueOf((long) quantity));
            else
                formatLabel = getAmountInIndianFormatWithoutDecimal(String.valueOf(quantity));
        }
        formatLabel = formatLabel.replaceAll("^\\s+|\\s+$", "");

        return formatLabel;
    }

    /**
     * Copies every field listed here from the FpHelper singleton into a new FpDataStore;
     * getFpHelperFromFpDataStore copies them back. The two field lists must stay in step, or a
     * field saved here is lost on restore, or the reverse.
     */
    public static FpDataStore getFpDataStoreFromFpHelper() {
        FpDataStore fpDataStore = new FpDataStore();

        fpDataStore.setScore(FpHelper.getInstance().getScore());
        fpDataStore.setFpCode(FpHelper.getInstance().getFpCode());
        fpDataStore.setFpBasicDetails(FpHelper.getInstance().getFpBasicDetails());
        fpDataStore.setCashFlow(FpHelper.getInstance().getCashFlow());
        fpDataStore.setLifeInsuranceAssessmentResponse(FpHelper.getInstance().getLifeInsuranceAssessmentResponse());
        fpDataStore.setHealthInsuranceAssessmentResponse(FpHelper.getInstance().getHealthInsuranceAssessmentResponse());
        fpDataStore.setEmergencyFundAssessmentResponse(FpHelper.getInstance().getEmergencyFundAssessmentResponse());
        fpDataStore.setInsuranceObject(FpHelper.getInstance().getInsuranceObject());
        fpDataStore.setDashboardData(FpHelper.getInstance().getDashboardData());
        fpDataStore.setInvestmentsData(FpHelper.getInstance().getInvestmentsData());
        fpDataStore.setLoansData(FpHelper.getInstance().getLoansData());
        fpDataStore.setPortfolioQuality(FpHelper.getInstance().getPortfolioQualityData());
        fpDataStore.setNetWorth(FpHelper.getInstance().getNetWorthData());
        fpDataStore.setTaxPlaningData(FpHelper.getInstance().getTaxPlaningData());
        fpDataStore.setTaxPlaningResponse(FpHelper.getInstance().getTaxPlaningResponse());
        fpDataStore.setTaxPlanning(FpHelper.getInstance().getTaxPlanning());
        fpDataStore.setFpGoalResponse(FpHelper.getInstance().getFpGoalResponse());
        fpDataStore.setGoalsAssessmentResponse(FpHelper.getInstance().getGoalsAssessmentResponse());
        fpDataStore.setAssetAllocationResponse(FpHelper.getInstance().getAssetAllocationResponse());
        fpDataStore.setAssessmentDashboardResponse(FpHelper.getInstance().getAssessmentDashboardResponse());
        fpDataStore.setFpScore(FpHelper.getInstance().getFpScore());

        return fpDataStore;
    }

    /**
     * Restores the FpHelper singleton from a stored snapshot and returns it. A null store leaves
     * the singleton's fields untouched.
     */
    public static FpHelper getFpHelperFromFpDataStore(FpDataStore fpDataStore) {
        FpHelper.getInstance();

        if (fpDataStore != null) {
            FpHelper.getInstance().setScore(fpDataStore.getScore());
            FpHelper.getInstance().setFpCode(fpDataStore.getFpCode());
            FpHelper.getInstance().setFpBasicDetails(fpDataStore.getFpBasicDetails());
            FpHelper.getInstance().setCashFlow(fpDataStore.getCashFlow());
            FpHelper.getInstance().setLifeInsuranceAssessmentResponse(fpDataStore.getLifeInsuranceAssessmentResponse());
            FpHelper.getInstance().setHealthInsuranceAssessmentResponse(fpDataStore.getHealthInsuranceAssessmentResponse());
            FpHelper.getInstance().setEmergencyFundAssessmentResponse(fpDataStore.getEmergencyFundAssessmentResponse());
            FpHelper.getInstance().setInsuranceObject(fpDataStore.getInsuranceObject());
            FpHelper.getInstance().setDashboardData(fpDataStore.getDashboardData());
            FpHelper.getInstance().setInvestmentsData(fpDataStore.getInvestmentsData());
            FpHelper.getInstance().setLoansData(fpDataStore.getLoansData());
            FpHelper.getInstance().setPortfolioQualityData(fpDataStore.getPortfolioQuality());
            FpHelper.getInstance().setNetWorthData(fpDataStore.getNetWorth());
            FpHelper.getInstance().setTaxPlaningData(fpDataStore.getTaxPlaningData());
            FpHelper.getInstance().setTaxPlaningResponse(fpDataStore.getTaxPlaningResponse());
            FpHelper.getInstance().setTaxPlanning(fpDataStore.getTaxPlanning());
            FpHelper.getInstance().setFpGoalResponse(fpDataStore.getFpGoalResponse());
            FpHelper.getInstance().setGoalsAssessmentResponse(fpDataStore.getGoalsAssessmentResponse());
            FpHelper.getInstance().setAssetAllocationResponse(fpDataStore.getAssetAllocationResponse());
            FpHelper.getInstance().setAssessmentDashboardResponse(fpDataStore.getAssessmentDashboardResponse());
            FpHelper.getInstance().setFpScore(fpDataStore.getFpScore());
        }

        return FpHelper.getInstance();
    }

    /**
     * Looks up the FP tour flag for a login id in the JSON list kept in AppPreferences. Stored ids
     * are trimmed and compared ignoring case, but the given loginId is not trimmed. The first
     * matching entry wins; no stored list, invalid JSON or no match gives false.
     */
    public static boolean getFpTourShownForUser(String loginId) {
        String fpTour = AppPreferences.getFirstLaunchForFp(AppContext.getInstance());

        if (!TextUtils.isEmpty(fpTour) && isValidJson(fpTour)) {
            List<FpTour> fpTourList = DeserializeUtils.deSerializeResponseList(fpTour, FpTour.class);
            if (fpTourList != null && fpTourList.size() > 0)
                for (FpTour tour : fpTourList)
                    if (tour != null && !TextUtils.isEmpty(tour.getLoginId()) && tour.getLoginId().trim().equalsIgnoreCase(loginId)) {
                        return tour.isShown();
                    }
        }
        return false;
    }

    public static void getFutureDate(Date finalDate, int days) {
        Calendar c = Calendar.getInstance();
        c.setTime(finalDate);
        c.add(Calendar.DATE, days);
        c.getTime();
    }

    /**
     * Sets guestTempID on the given object: the temp id for guest users, '' otherwise. Returns the
     * same object it received.
     */
    public static JSONObject getGoalFPJsonRequest(JSONObject object) {
        try {
            if (TradeLoginManager.isGuestUser()) {
                object.put("guestTempID", TradeLoginManager.getTempId());
            } else {
                object.put("guestTempID", "");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return object;
    }

    /**
     * Joins the first and last characters of the party code, so 'AB12' gives 'A2' and a
     * one-character code 'A' gives 'AA'. Empty input gives ''.
     */
    private static String getInitialLetter(String partyCode) {
        String initialLetter;
        if (!TextUtils.isEmpty(partyCode)) {
            char firstLetter = partyCode.charAt(0);
            char lastLetter = partyCode.charAt(partyCode.length() - 1);
            initialLetter = String.format("%c%c", firstLetter, lastLetter);
        } else {
            initialLetter = "";
        }
        return initialLetter;
    }

    /**
     * Last two characters of the number; shorter or empty input gives ''.
     */
    public static String getLastTwoDigitsOfMobileNumber(String mobileNumber) {
        if (!TextUtils.isEmpty(mobileNumber)) {
            if (mobileNumber.length() == 2) {
                return mobileNumber;
            } else if (mobileNumber.length() > 2) {
                return mobileNumber.substring(mobileNumber.length() - 2);
            }
        }
        return "";
    }

    /**
     * Builds a login request with each credential Base64-encoded by encodeToBase64. isAngelId
     * decides whether the identifier goes into the Angel ID field or the PAN field. The client IP
     * comes from MarshmallowUtils.getIPAddress with true as its flag.
     */
    public static LoginRequestV3 getLoginRequestV3(String pan, String password, String sex, String mobileNum, boolean isAngelId) {
        LoginRequestV3 loginRequestV3 = new LoginRequestV3();
        if (isAngelId)
            loginRequestV3.setAngelID(encodeToBase64(pan));
        else
            loginRequestV3.setPan(encodeToBase64(pan));
        loginRequestV3.setPassword(encodeToBase64(password));
        loginRequestV3.setMobileNum(encodeToBase64(mobileNum));
        loginRequestV3.setClientIP(encodeToBase64(MarshmallowUtils.getIPAddress(AppContext.getInstance(), true)));
        return loginRequestV3;
    }

    /**
     * Same as getLoginRequestV3, but the mobile number field is left unset.
     */
    public static LoginRequestV3 getLoginRequestV4(String pan, String password, String sex, boolean isAngelId) {
        LoginRequestV3 loginRequestV3 = new LoginRequestV3();
        if (isAngelId)
            loginRequestV3.setAngelID(encodeToBase64(pan));
        else
            loginRequestV3.setPan(encodeToBase64(pan));
        loginRequestV3.setPassword(encodeToBase64(password));
        loginRequestV3.setClientIP(encodeToBase64(MarshmallowUtils.getIPAddress(AppContext.getInstance(), true)));
        return loginRequestV3;
    }

    /**
     * Reference text: 'XMF', then the trading id, then the current epoch millis, appended to the
     * StringBuilder that AppUiHelper starts.
     */
    public static String getLumsumMFReferenceNumber() {
        StringBuilder refStringBuilder = AppUiHelper.newStringBuilderWith("XMF").append(TradeLoginManager.getTradingId()).append(System.currentTimeMillis());
        return refStringBuilder.toString();
    }

    /**
     * Picks, by fragment name, the onboarding screen at which to resume a half-filled MF
     * registration. Corporate guests always get the Aadhaar update dialog. The main branch needs a
     * ten-character PAN and either a completed payment or a non-empty IFSC. Inside it, a 'sip'
     * campaign with a mandate image and the AB-testing flag each lead to their own sub-tree. Most
     * branches choose between the Aadhaar yes/no screen and a personal-details screen using the
     * KRA and CKYC flags, the offline Aadhaar data and the address name. Anything unmatched falls
     * back to 'MFNewBankDetailsFragment'.
     */
    public static String getMFHalfFilledFragment(ClientInfo clientInfo) {
        if (TradeLoginManager.isCorporateGuestUser())
            return "MFNewUpdateAadhaarDialogFragment";
        if (clientInfo != null) {
            AddressDetail addressDetail = clientInfo.getAddressDetail();
            AadhaarOfflineDetails aadhaarOfflineDetails = clientInfo.getAadhaarOfflineDetails();

            if (clientInfo.getIdentityDetails() != null && !AppUiHelper.isPanEmpty(clientInfo) && clientInfo.getIdentityDetails().getPan().trim().length() == 10) {
                if (clientInfo.getBankAndInvestmentDetails() != null && (clientInfo.getBankAndInvestmentDetails().isPaymentDone() || !AppUiHelper.isIfscEmpty(clientInfo))) {
                    if ((clientInfo.getIdentityDetails() != null && !AppUiHelper.isCampNameEmpty(clientInfo)) &&
                            (clientInfo.getIdentityDetails().getCampName().equalsIgnoreCase("sip") && !TextUtils.isEmpty(clientInfo.getBankAndInvestmentDetails().getMandateImagePath()))) {
                        if (clientInfo.getBankAndInvestmentDetails() != null && clientInfo.getIdentityDetails().isABTesting()) {
                            if (!AppUiHelper.isIfscEmpty(clientInfo)) {
                                // KRA-compliant with CKYC: personal details once offline Aadhaar
                                // data or a non-blank address name exists. Otherwise personal
                                // details only for KRA-compliant without CKYC; every other
                                // combination asks the Aadhaar question. addressDetail is
                                // dereferenced with no null check, so it must be present on this
                                // path.
                                if ((addressDetail.getIsKRACompliant() && addressDetail.getIsCKYC()) ? (aadhaarOfflineDetails != null || (addressDetail.getName() != null && !TextUtils.isEmpty(addressDetail.getName().trim())))
                                        : (addressDetail.getIsKRACompliant() && !addressDetail.getIsCKYC())) {
                                    return "MFPersonalDetailFragmentABTesting";
                                } else return "AadhaarYesNoFragment";
                            }
                            return "MFBankDetailsFragmentABTesting";
                        }
                        // The exact negation of the test in the AB-testing block above: it returns
                        // the Aadhaar screen for precisely the combinations that do not qualify
                        // for personal details.
                        if ((addressDetail.getIsKRACompliant() && addressDetail.getIsCKYC()) ? (aadhaarOfflineDetails == null && (addressDetail.getName() == null || TextUtils.isEmpty(addressDetail.getName().trim())) && aadhaarOfflineDetails == null)
                                : (!addressDetail.getIsKRACompliant() || addressDetail.getIsCKYC())) {
                            return "AadhaarYesNoFragment";
                        } else return "MFNewPersonalDetailFragment";
                    }
                    if (clientInfo.getIdentityDetails() != null && clientInfo.getIdentityDetails().isABTesting()) {
                        if (!AppUiHelper.isIfscEmpty(clientInfo)) {
                            if (aadhaarOfflineDetails != null || ((addressDetail.getIsKRACompliant() && addressDetail.getIsCKYC()) ? (aadhaarOfflineDetails != null || (addressDetail.getName() != null && !TextUtils.isEmpty(addressDetail.getName().trim())) || aadhaarOfflineDetails != null)
                                    : (addressDetail.getIsKRACompliant() && !addressDetail.getIsCKYC()))) {
                                return "MFPersonalDetailFragmentABTesting";
                            } else return "AadhaarYesNoFragment";
                        }
                        return "MFBankDetailsFragmentABTesting";
                    }
                    // Outside the sip and AB-testing paths, offline Aadhaar data goes straight to
                    // personal details. Otherwise the address flags decide. With no address at
                    // all, a non-empty first line of manually entered Aadhaar address is enough.
                    if (clientInfo.getBankAndInvestmentDetails() != null && (clientInfo.getBankAndInvestmentDetails().isPaymentDone() || !AppUiHelper.isIfscEmpty(clientInfo))) {
                        if (aadhaarOfflineDetails != null) {
                            return "MFNewPersonalDetailFragment";
                        } else if (addressDetail != null && (!addressDetail.getIsKRACompliant() || !addressDetail.getIsCKYC())) {
                            // At least one flag is false here: KRA-compliant without CKYC goes to
                            // personal details, anything else to the Aadhaar question. The next
                            // branch is therefore reached only when both flags are true, and the
                            // address name decides there.
                            if (addressDetail.getIsKRACompliant() && !addressDetail.getIsCKYC()) {
                                return "MFNewPersonalDetailFragment";
                            } else return "AadhaarYesNoFragment";
                        } else if (addressDetail != null) {

                            if (aadhaarOfflineDetails != null || (addressDetail.getName() != null && !TextUtils.isEmpty(addressDetail.getName().trim()))) {
                                return "MFNewPersonalDetailFragment";
                            } else return "AadhaarYesNoFragment";

                        } else if (addressDetail == null) {
                            if (clientInfo.getPersonalDetails() != null && clientInfo.getPersonalDetails().getAadharManualDetails() != null
                                    && clientInfo.getPersonalDetails().getAadharManualDetails().getAddressLine1() != null
                                    && !TextUtils.isEmpty(clientInfo.getPersonalDetails().getAadharManualDetails().getAddressLine1())) {
                                return "MFNewPersonalDetailFragment";
                            } else return "AadhaarYesNoFragment";
                        }
                    }
                } else if (clientInfo.getIdentityDetails() != null && clientInfo.getIdentityDetails().isABTesting()) {
                    // PAN is present but the payment-or-IFSC test failed. AB-testing users go to
                    // the bank screen when IFSC is empty, otherwise to Aadhaar or personal details
                    // by the same flag test as above.
                    if (AppUiHelper.isIfscEmpty(clientInfo)) {
                        return "MFBankDetailsFragmentABTesting";
                    }
                    if (aadhaarOfflineDetails == null && ((addressDetail.getIsKRACompliant() && addressDetail.getIsCKYC()) ? (aadhaarOfflineDetails == null && (addressDetail.getName() == null || TextUtils.isEmpty(addressDetail.getName().trim())) && aadhaarOfflineDetails == null)
                            : (!addressDetail.getIsKRACompliant() || addressDetail.getIsCKYC()))) {
                        return "AadhaarYesNoFragment";
                    } else return "MFPersonalDetailFragmentABTesting";
                }
            } else if (clientInfo.getIdentityDetails() != null && clientInfo.getIdentityDetails().isABTesting()) {
                // PAN is missing or not ten characters. Only AB-testing users are routed here, by
                // IFSC; everyone else falls through to the default.
                if (!AppUiHelper.isIfscEmpty(clientInfo)) {
                    if ((addressDetail.getIsKRACompliant() && addressDetail.getIsCKYC()) ? (aadhaarOfflineDetails == null && (addressDetail.getName() == null || TextUtils.isEmpty(addressDetail.getName().trim())))
                            : (!addressDetail.getIsKRACompliant() || addressDetail.getIsCKYC())) {
                        return "AadhaarYesNoFragment";
                    } else {
                        return "MFPersonalDetailFragmentABTesting";
                    }
                } else {
                    return "MFBankDetailsFragmentABTesting";
                }
            }
        }
        return "MFNewBankDetailsFragment";
    }


    /**
     * Case-sensitive check. Names containing 'Large' map to 'Large Cap Equity', and otherwise
     * names containing 'Mid' map to 'Mid Cap Equity', so a name with both counts as large. Other
     * names come back unchanged; null or empty gives ''.
     */
    public static String getMFMergerSubCategoryName(String categoryName) {
        String subCategoryName = "";
        if (!TextUtils.isEmpty(categoryName)) {
            if (categoryName.contains("Large")) {
                subCategoryName = "Large Cap Equity";
            } else if (categoryName.contains("Mid")) {
                subCategoryName = "Mid Cap Equity";
            } else {
                subCategoryName = categoryName;
            }
        }
        return subCategoryName;
    }

    /**
     * Rounds the amount, made whole through ObjectUtils, up to the next mandate slab of 50000,
     * 100000, 150000 or 200000. 75000 gives 100000, zero or negative amounts become 50000, and
     * amounts above 200000 are returned unchanged.
     */
    public static int getMandateAmount(String amount) {
        int investmentAmount = 0;

        String amt = ObjectUtils.get0DecimalString(amount);
        investmentAmount = ObjectUtils.getIntFromString(amt);

        if (investmentAmount <= 50000) {
            investmentAmount = 50000;
        } else if (investmentAmount <= 100000) {
            investmentAmount = 100000;
        } else if (investmentAmount <= 150000) {
            investmentAmount = 150000;
        } else if (investmentAmount <= 200000) {
            investmentAmount = 200000;
        }

        return investmentAmount;
    }

    /**
     * Replaces every digit except the last four with 'X', so '123456789' becomes 'XXXXX6789';
     * non-digit characters in the masked part are kept. Input of four characters or fewer, or
     * empty input, gives '' rather than the number.
     */
    public static String getMaskedBankAccountNumber(String bankAccNumber) {
        String accNum = "";
        if (!TextUtils.isEmpty(bankAccNumber) && bankAccNumber.length() > 4) {
            String lastFourDigits = bankAccNumber.substring(bankAccNumber.length() - 4);
            String remainingDigits = bankAccNumber.substring(0, bankAccNumber.length() - 4);
            String regex = "[0-9]";
            remainingDigits = remainingDigits.replaceAll(regex, "X");
            accNum = AppUiHelper.concatStrings(remainingDigits, lastFourDigits);
        }
        return accNum;
    }

    public static InputFilter getMaxLimitInputFilter(double maxValue) {
        return getMaxLimitInputFilter(maxValue, null);
    }

    /**
     * Creates a MinMaxInputFilter bounded from 0 to maxValue and attaches the listener, which may
     * be null, as the one-argument overload passes.
     */
    public static InputFilter getMaxLimitInputFilter(double maxValue, @Nullable MinMaxInputFilter.InputRangeListener inputRangeListener) {
        MinMaxInputFilter minMaxInputFilter = new MinMaxInputFilter(0, maxValue);
        minMaxInputFilter.setInputRangeListener(inputRangeListener);
        return minMaxInputFilter;
    }

    public static String getMobileBrand() {
        return Build.BRAND;
    }

    public static String getMobileDevice() {
        return Build.DEVICE;
    }

    public static String getMobileModel() {
        return Build.MODEL;
    }

    public static String getMobileProduct() {
        return Build.PRODUCT;
    }

    /**
     * Fixed JSON error body with 'result' and 'message' both set to 'Network error'.
     */
    public static String getNetworkErrorResponse() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("result", "Network error");
            jsonObject.put("message", "Network error");
        } catch (JSONException e) {
            StackTraceWriter.printStackTrace(e);
        }
        return jsonObject.toString();
    }

    /**
     * New list on each call with the two order types under ids 1 and 2.
     */
    public static List<Info> getOrderTypeList() {
        List<Info> orderTypes = new ArrayList<Info>();
        orderTypes.add(new Info(1, "MARKET"));
        orderTypes.add(new Info(2, "LIMIT"));
        return orderTypes;
    }

    /**
     * Finds the first run of five digits in the message. The empty alternative in '(|^)' matches
     * anywhere, so the pattern works as a plain five-digit search. A longer number gives its first
     * five digits, so '123456' yields '12345'. Null or digit-free messages give ''.
     */
    public static String getOtpCode(String message) {
        String otp = "(|^)\\d{5}";
        String OTPCode = "";
        Pattern pattern = Pattern.compile(otp);
        try {
            if (message != null) {
                Matcher matcher = pattern.matcher(message);
                if (matcher.find()) {
                    OTPCode = matcher.group(0);
                }
            }
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return OTPCode;
    }

    /**
     * Builds, but does not create, a uniquely named JPEG path in a folder under the external cache
     * directory. folderName is appended straight to the cache path, so it must begin with a
     * separator. Returns null if the folder is missing and cannot be made.
     */
    public static File getOutputMediaFile(Context context, String folderName, int count) {
        String folder = context.getExternalCacheDir() + folderName;
        File mediaStorageDir = new File(folder);

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }

        // Create a media file name
        Random random = new Random();
        // nextInt(9999901) + 100 gives a value from 100 to 10000000 inclusive; with the timestamp
        // and count it keeps names apart within the same second.
        int rand = random.nextInt(9999901) + 100;
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        StringBuilder filePathBuilder = new StringBuilder();
        filePathBuilder.append(mediaStorageDir.getPath());
        AppUiHelper.appendFourStrings(filePathBuilder, File.separator, "IMG_TAB_", timeStamp, "_");
        String filePath = filePathBuilder.append(count).append("_").append(rand).append(".jpg").toString();
        File tablefile = new File(filePath);
        return tablefile;
    }

    /**
     * Pulls a password or OTP out of an SMS. Three named-group patterns from the
     * com.google.code.regexp library are each matched against the whole message. The first that
     * matches fills the password, and later matches cannot replace it. If none match, the first
     * run of one to six digits anywhere is used, and a message without digits gives ''. The
     * message must not be null, because the fallback matcher sits outside the try.
     */
    public static String getPasswordFromSms(String message) {
        String pattern = "[0-9]{1,6}";

        Pattern p = Pattern.compile(pattern);
        ArrayList<String> patternList = new ArrayList<String>();
        patternList.add("Dear\\s+Client,\\s+User\\s+Id\\s+is\\s+your\\s+client\\s+code\\s+and\\s+password\\s+is\\s+(?<password>.*).\\s+For\\s+any\\s+queries.*");
        patternList.add("(?<password>.*)\\s+is\\s+the\\s+One\\s+Time\\s+Password\\s+\\(OTP\\)\\s+for\\s+user\\s+id\\s+.\\s+Valid\\s+for\\s+24\\s+Hours..*");
        patternList.add("(?s).*\\<#\\>\\s+(?<password>.*)\\s+is\\s+the\\s+OTP,\\s+for\\s+your\\s+transaction\\s+at\\s+Example\\s+Securities..*");
        String password = "";
        try {
            for (String p3 : patternList) {
                com.google.code.regexp.Pattern p2 = com.google.code.regexp.Pattern.compile(p3);
                com.google.code.regexp.Matcher m2 = null;
                m2 = p2.matcher(message);

                String pwd = "";
                if (m2.matches()) {
                    try {
                        if (password.trim().length() == 0) {
                            pwd = m2.group("password");
                            password = pwd;
                        }
                    } catch (Exception e) {
                        StackTraceWriter.printStackTrace(e);
                    }
                }

            }
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }

        if (TextUtils.isEmpty(password)) {
            Matcher matcher = p.matcher(message);
            if (matcher.find()) {
                password = matcher.group(0);
            }
        }
        return password;
    }

    /**
     * Takes the last '/'-separated segment and strips hyphens, so 'tel/98-76-54' gives '987654'. A
     * trailing slash is ignored because split drops trailing empty strings.
     */
    public static String getPhoneNumberFromURL(String phoneUrl) {
        String shortMobileNumber = "";
        if (!TextUtils.isEmpty(phoneUrl)) {
            String[] numberURL = phoneUrl.split("/");
            if (numberURL.length > 0) {
                String extractedNumberString = numberURL[numberURL.length - 1];
                if (!TextUtils.isEmpty(extractedNumberString)) {
                    shortMobileNumber = extractedNumberString.replaceAll("-", "");
                }
            }
        }
        return shortMobileNumber;
    }

    /**
     * Prefixes '+91' to any non-empty number shorter than 12 characters and returns longer ones
     * unchanged. A number already written as '+91' plus ten digits is 13 characters long, so it is
     * left alone.
     */
    public static String getPhoneNumberWithCountryCode(String mobileNumber) {
        String number = "";
        if (TextUtils.isEmpty(mobileNumber)) return number;
        if (mobileNumber.length() < 12) {
            number = AppUiHelper.concatStrings("+91", mobileNumber);
        } else number = mobileNumber;
        return number;
    }

    /**
     * Integer percentage, truncated: 3 of 8 gives 300 / 8 = 37. A zero total throws
     * ArithmeticException, which is logged, and 0 is returned. progress * 100 overflows int once
     * progress exceeds 21474836.
     */
    public static int getProgress(int progress, int total) {
        int value = 0;
        try {
            value = (progress * 100) / total;
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return value;
    }

    /**
     * Random text made from 50 bits drawn from SecureRandom, written in the given radix. In radix
     * 32 that is at most 10 digits (50 / 5), and in radix 16 at most 13. Leading zero bits are not
     * padded, so shorter strings also occur.
     */
    public static String getRandomAlphaNumber(int radix) {

        SecureRandom random = new SecureRandom();
        final int ENOUGH_BITS = 10 * 5;
        return new BigInteger(ENOUGH_BITS, random).toString(radix);
    }

    /**
     * Random id from 10 to 1000 inclusive: nextInt(991) gives 0 to 990, plus 10.
     */
    public static int getRandomNotificationId() {
        Random random = new Random();
        int randomNumber = random.nextInt(1001 - 10) + 10;
        return randomNumber;
    }

    public static int getRandomNumber() {
        Random random = new Random();
        int randomNumber = random.nextInt(90000) * 900000;

        return Math.abs(randomNumber);
    }

    public static String getRandomUUID() {
        return UUID.randomUUID().toString();
    }

    /**
     * Rounds a decimal string to a whole number using only the first fraction digit. '12.7' gives
     * 12, or 13 when nearestValue is true; '12.4' stays 12, and '12' gives 12. Digits after the
     * first fraction digit are ignored, so '12.49' rounds down.
     */
    public static int getRoundOffValue(String value, boolean nearestValue) {

        boolean hasRemainder = value.contains(".");
        int roundValue = 0;
        int remainingValue = 0;
        if (hasRemainder) {
            roundValue = ObjectUtils.getIntFromString(value.substring(0, value.lastIndexOf(".")));
            remainingValue = ObjectUtils.getIntFromString(value.substring(value.indexOf(".") + 1, value.indexOf(".") + 2));
        } else {
            roundValue = ObjectUtils.getIntFromString(value);
        }

        if (nearestValue && remainingValue >= 5) {
            return roundValue + 1;
        }
        return roundValue;
    }

    /**
     * SHA-256 of the UTF-8 bytes, returned as 64 uppercase hex characters via
     * byteArrayToHexString. Failures, including a null key, are logged and return ''.
     */
    public static String getSHA256(String keyString) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(keyString.getBytes("UTF-8"));
            byte[] byteData = digest.digest();
            StringBuilder hexString = new StringBuilder();

            hexString.append(byteArrayToHexString(byteData));
            return hexString.toString();

        } catch (NoSuchAlgorithmException e) {
            StackTraceWriter.printStackTrace(e);

        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return "";
    }

    /**
     * Drops the fraction for whole scores: 4.0 gives '4' and 3.5 gives '3.5'.
     */
    public static String getScore(float score) {
        if (score == (long) score)
            return String.valueOf((long) score);
        else
            return String.valueOf(score);
    }

    /**
     * Returns the ICC ID of the SIM in the given slot: from SubscriptionManager on API 22 and
     * later, from the TelephonyManager SIM serial before that. The permission lint is suppressed,
     * so the caller must already hold phone-state permission. Every exception is swallowed and
     * yields '', including the one raised when a slot has no subscription and the info is null.
     */
    @SuppressLint("MissingPermission")
    public static String getSimNumber(Context context, String simSlotID) {
        String serialNumber = "";
        try {
            int slotId = ObjectUtils.getIntFromString(simSlotID);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                serialNumber = SubscriptionManager.from(context).getActiveSubscriptionInfoForSimSlotIndex(slotId).getIccId();
            } else {
                TelephonyManager tManager = (TelephonyManager)
                        context.getSystemService(Context.TELEPHONY_SERVICE);
                serialNumber = tManager.getSimSerialNumber();
            }
        } catch (Exception ex) {
        }
        return serialNumber;
    }

    /**
     * Spreads SIP day numbers over the next two calendar months in yyyy-MM-dd form. Days after
     * today's day of month go into next month; the rest, including today's day, go into the month
     * after. Next-month days come first, each group in input order. On day 15 of month 11 in year
     * Y, days '5' and '20' give 'Y-12-20' then '(Y+1)-01-05'. A non-numeric day stops parsing
     * there, keeping the days read before it.
     */
    public static List<String> getSipDates(List<String> listDates) {
        ArrayList<Integer> sipDateList = new ArrayList<>();
        try {
            for (String day : listDates) {
                sipDateList.add(Integer.parseInt(day));
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        List<String> monthSplittedDates = new ArrayList<>();
        LocalDateTime localDateTime = LocalDateTime.now();
        int year = localDateTime.getYear();
        int currentMonth = localDateTime.getMonthOfYear();
        int date = localDateTime.getDayOfMonth();
        int hour = localDateTime.getHourOfDay();

        // In month 12 the year is advanced and the month set to 0 so that firstMonth becomes
        // January of that year.
        if (currentMonth == 12) {
            year = year + 1;
            currentMonth = 0;
        }
        int firstMonth = currentMonth + 1;
        int secondMonth = firstMonth % 12 + 1;
        // secondMonth is below firstMonth only when firstMonth is 12 and secondMonth wraps to 1;
        // that case moves the second year on.
        int secondYear = secondMonth < firstMonth ? year + 1 : year;

        List<String> firstMonthDates = new ArrayList<>();
        List<String> secondMonthDates = new ArrayList<>();

        for (Integer i : sipDateList) {

            if (date < i) {
                if (firstMonth < 10) {
                    if (i < 10) {
                        firstMonthDates.add(year + "-" + "0" + firstMonth + "-" + "0" + i);
                    } else {
                        firstMonthDates.add(year + "-" + "0" + firstMonth + "-" + i);
                    }
                } else {
                    if (i < 10) {
                        firstMonthDates.add(year + "-" + firstMonth + "-" + "0" + i);
                    } else {
                        firstMonthDates.add(year + "-" + firstMonth + "-" + i);
                    }
                }

            } else {
                if (secondMonth < 10) {
                    if (i < 10) {
                        secondMonthDates.add(secondYear + "-" + "0" + secondMonth + "-" + "0" + i);
                    } else {
                        secondMonthDates.add(secondYear + "-" + "0" + secondMonth + "-" + i);
                    }
                } else {
                    if (i < 10) {
                        secondMonthDates.add(secondYear + "-" + secondMonth + "-" + "0" + i);
                    } else {
                        secondMonthDates.add(secondYear + "-" + secondMonth + "-" + i);
                    }
                }
            }
        }
        monthSplittedDates.addAll(firstMonthDates);
        monthSplittedDates.addAll(secondMonthDates);
        return monthSplittedDates;
    }

    public static InputFilter getSpecialCharacterFilter(String spf) {
        return new InvestmentsTask(spf);
    }

    public static InputFilter getSpecialCharacterFilterForPassword() {
        return PasswordCharacterFilter.PASSWORD_FILTER;
    }

    /**
     * Index of the first item whose toString matches ignoring case. Returns 0 when nothing
     * matches, which a caller cannot tell apart from a match on the first item.
     */
    public static int getSpinnerItemIndex(Spinner spnr, String value) {
        int index = 0;
        for (int i = 0; i < spnr.getCount(); i++) {
            if (spnr.getItemAtPosition(i).toString().equalsIgnoreCase(value)) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Full stack trace text, exactly as printStackTrace would print it.
     */
    public static String getStringFromException(Exception e) {
        Writer writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        e.printStackTrace(printWriter);
        String message = writer.toString();
        return message;
    }

    /**
     * Last six characters of a sender id, trimmed: 'VM-ABCDEF' gives 'ABCDEF'. Shorter or empty
     * input gives ''.
     */
    public static String getTrimmedSenderName(String sender) {
        if (!TextUtils.isEmpty(sender)) {
            if (sender.length() == 6) {
                return sender.trim();
            } else if (sender.length() > 6) {
                return sender.substring(sender.length() - 6).trim();
            }
        }
        return "";
    }

    public static String getUPIMandateAmount(String amount) {
        return ObjectUtils.get0DecimalString(amount);
    }

    /**
     * Takes six characters starting two after the first colon, skipping the colon and one space:
     * 'Code: 123456' gives '123456'. No colon returns null. Fewer than six characters after that
     * point throws StringIndexOutOfBoundsException.
     */
    public static String getVerificationCode(String message) {
        String code = null;
        int index = message.indexOf(":");

        if (index != -1) {
            int start = index + 2;
            int length = 6;
            code = message.substring(start, start + length);
            return code;
        }

        return code;
    }

    /**
     * Writes the text as UTF-8 into an in-memory GZIP stream. Closing the writer also closes the
     * GZIP stream, which writes the trailer, so the bytes are read only after close. On failure
     * the exception is logged and whatever bytes were produced are returned, possibly none.
     */
    public static byte[] gzip(String input) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            GZIPOutputStream gzip = new GZIPOutputStream(bos);
            OutputStreamWriter oStreamWriter;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                oStreamWriter = new OutputStreamWriter(gzip, StandardCharsets.UTF_8);
            else oStreamWriter = new OutputStreamWriter(gzip, Charset.forName("UTF-8"));
            oStreamWriter.write(input);
            oStreamWriter.close();
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return bos.toByteArray();
    }

    /**
     * Needs the EditText to be attached, since its window token identifies the window whose
     * keyboard is hidden.
     */
    public static void hideKeyboard(EditText edittext, Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(edittext.getWindowToken(), 0);
    }

    /**
     * Null-safe variant: does nothing if the service or the view is null.
     */
    public static void hideKeypad(Context context, View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null && view != null)
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Uses the focused view's token, because hiding needs the window that currently owns input;
     * does nothing when no view has focus.
     */
    public static void hideSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(
                        Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        if (inputMethodManager.isActive() && activity.getCurrentFocus() != null)
            inputMethodManager.hideSoftInputFromWindow(
                    activity.getCurrentFocus().getWindowToken(), 0);
    }

    /**
     * Closes an open dropdown by calling the Spinner's onDetachedFromWindow through reflection;
     * the Spinner implementation dismisses its popup there. Reflection fails if Spinner.class does
     * not itself declare that method on the running platform, and errors are only printed.
     */
    public static void hideSpinnerDropDown(Spinner spinner) {

        try {
            Method method = Spinner.class.getDeclaredMethod("onDetachedFromWindow");
            method.setAccessible(true);
            method.invoke(spinner);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns a DatePickerCallback built with both digit limits.
     */
    public static InputFilter inputPriceFilter(int digits, int digitsAfterZero) {
        return new DatePickerCallback(digits, digitsAfterZero);
    }

    /**
     * Compares the text after the first '@' with three fixed domains, ignoring case. Without an
     * '@', indexOf gives -1, so the whole trimmed string is compared as the domain.
     */
    public static boolean isAngelEmployee(String emailID) {
        if (emailID != null && emailID.trim().length() > 0) {
            String domain = emailID.trim().substring(emailID.trim().indexOf("@") + 1);
            return (domain.equalsIgnoreCase("corp-one.example") || domain.equalsIgnoreCase("corp-two.example"))
                    || domain.equalsIgnoreCase("corp-three.example");
        }
        return false;
    }

    /**
     * True when the date falls in the current month of the current year, using the default time
     * zone.
     */
    public static boolean isDateInCurrentMonth(Date date) {
        Calendar now = Calendar.getInstance();
        int mCurrentMonth = now.get(Calendar.MONTH);
        int mCurrentYear = now.get(Calendar.YEAR);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int month = calendar.get(Calendar.MONTH);
        int year = calendar.get(Calendar.YEAR);
        return (mCurrentMonth == month && mCurrentYear == year);
    }

    /**
     * WEEK_OF_MONTH repeats every month, so month and year are compared too. A week that spans two
     * months counts as two different weeks on either side of the boundary.
     */
    public static boolean isDateInCurrentWeek(Date date) {
        Calendar now = Calendar.getInstance();
        int mCurrentWeek = now.get(Calendar.WEEK_OF_MONTH);
        int mCurrentYear = now.get(Calendar.YEAR);
        int mCurrentMonth = now.get(Calendar.MONTH);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        int weekOfMonth = calendar.get(Calendar.WEEK_OF_MONTH);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);

        return (mCurrentWeek == weekOfMonth && mCurrentYear == year&& mCurrentMonth == month);
    }

    /**
     * Same calendar day as now, comparing day, month and year.
     */
    public static boolean isDateIsCurrentDay(Date date) {
        Calendar now = Calendar.getInstance();
        int mCurrentDay = now.get(Calendar.DAY_OF_MONTH);
        int mCurrentYear = now.get(Calendar.YEAR);
        int mCurrentMonth = now.get(Calendar.MONTH);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);

        return (mCurrentDay == day && mCurrentYear == year && mCurrentMonth == month);
    }

    /**
     * Only tests whether the text decodes as Base64, so any non-empty string that happens to be
     * valid Base64, such as 'abcd', also returns true. Decoding errors and empty input give false.
     */
    public static boolean isEncrypted(String data) {
        boolean isEncryptData = false;
        if (!TextUtils.isEmpty(data)) {
            try {
                android.util.Base64.decode(data, android.util.Base64.DEFAULT);
                isEncryptData = true;
            } catch (Exception ex) {
                isEncryptData = false;
            }

        }
        return isEncryptData;
    }

    /**
     * Visible and added, with a null fragment giving false.
     */
    public static boolean isFragmentVisible(Fragment fragment) {
        return ObjectUtils.isNotNull(fragment) && fragment.isVisible() && fragment.isAdded();
    }

    public static boolean isIciciBank(String bankName) {
        return containsIgnoreCase(bankName, "icici");
    }

    /**
     * Uses isAcceptingText, which tells whether the current view is taking text input from the
     * input method rather than whether the keyboard is on screen.
     */
    public static boolean isKeyboardVisible(Activity context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isAcceptingText()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Text test, not numeric: true when the string is longer than three characters and ends in
     * '000'. '1000' and '25000' pass, while '000', '1000.00' and '500' fail.
     */
    public static boolean isMultipleOfThounsand(String amount) {
        boolean flag = false;
        if (amount.length() > 3) {
            if (amount.substring(amount.length() - 3, amount.length()).equalsIgnoreCase("000")) {
                flag = true;
            } else {
                flag = false;
            }
        }
        return flag;
    }

    public static boolean isPermanentSameAsCorr(VerifyPAN verifyPAN) {
        //check if permanent address same as corresponding address
        boolean isEqual = false;
        if (verifyPAN != null &&
                (verifyPAN.getCorrespondingAddress1() != null && verifyPAN.getCorrespondingAddress1().trim().length() > 0)
                && (verifyPAN.getPermanentAddress1() != null && verifyPAN.getPermanentAddress1().trim().length() > 0)
                && verifyPAN.getCorrespondingAddress1().trim().equalsIgnoreCase(verifyPAN.getPermanentAddress1().trim())
                && (verifyPAN.getCorrespondingState() != null && verifyPAN.getCorrespondingState().trim().length() > 0)
                && (verifyPAN.getPermanentState() != null && verifyPAN.getPermanentState().trim().length() > 0)
                && verifyPAN.getCorrespondingState().trim().equalsIgnoreCase(verifyPAN.getPermanentState().trim())
                && (verifyPAN.getCorrespondingCity() != null && verifyPAN.getCorrespondingCity().trim().length() > 0)
                && (verifyPAN.getPermanentCity() != null && verifyPAN.getPermanentCity().trim().length() > 0)
                && verifyPAN.getCorrespondingCity().trim().equalsIgnoreCase(verifyPAN.getPermanentCity().trim())) {

            isEqual = true;
        }

        return isEqual;
    }

    /**
     * Case-insensitive substring match against a fixed list of bank-name fragments; null gives
     * false.
     */
    public static boolean isValidBankForQSIP(String bankName) {

        return containsIgnoreCase(bankName, "icici") || containsIgnoreCase(bankName, "hdfc")
                || containsIgnoreCase(bankName, "axis") || containsIgnoreCase(bankName, "kotak") || containsIgnoreCase(bankName, "sbi")
                || containsIgnoreCase(bankName, "State Bank of India");
    }

    // validating email id
    public static boolean isValidEmailAddress(String email) {

        String regex = "^[a-zA-Z0-9.!#$%&'*+/=?^_`{|}~-]+@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\])|(([a-zA-Z\\-0-9]+\\.)+[a-zA-Z]{2,}))$";
        java.util.regex.Pattern p = java.util.regex.Pattern.compile(regex);
        java.util.regex.Matcher m = p.matcher(email);
        return m.matches();
    }

    /**
     * True unless Gson throws JsonSyntaxException; no other exception type is caught here.
     */
    public static boolean isValidJson(String json) {
        Gson gson = new Gson();
        try {
            gson.fromJson(json, Object.class);
            return true;
        } catch (JsonSyntaxException ex) {
            return false;
        }
    }

    /**
     * Shape check only: five uppercase letters, four digits and one uppercase letter, as in
     * 'ABCDE1234F'. Lowercase letters or surrounding spaces fail; null or empty gives false.
     */
    public static boolean isValidPanNumber(String panNumber) {
        if (!TextUtils.isEmpty(panNumber)) {
            Pattern p = Pattern.compile("[A-Z]{5}[0-9]{4}[A-Z]{1}");
            Matcher m = p.matcher(panNumber);
            return m.matches();
        }
        return false;
    }

    /**
     * Six to twelve characters of any kind, with at least one digit and at least one ASCII letter,
     * enforced by two lookaheads. 'abc123' passes; 'abcdef' and the fourteen-character
     * 'abc12345678901' fail.
     */
    public static boolean isValidPasswordAllowed(String password) {

        String regex = "^(?=.*[0-9])(?=.*[a-zA-Z]).{6,12}$";

        java.util.regex.Pattern p = java.util.regex.Pattern.compile(regex);
        java.util.regex.Matcher m = p.matcher(password);
        return m.matches();
    }

    /**
     * True for a trading client whose session has not expired.
     */
    public static boolean isValidTradingUser() {
        return TradeLoginManager.isTradingClient() && !AppContext.isSessionExpired();
    }

    /**
     * Scans the bank details stored in DatabaseManager and returns true at the first bank whose
     * lower-cased name contains one of three fragments. No stored banks gives false.
     */
    public static boolean isValidUserBank() {
        boolean success = false;
        List<UserProfileResponse.BankDetails> bankDetailsList = DatabaseManager.getuserBankDetails();
        List<String> bankList = new ArrayList<>();
        if (bankDetailsList != null && bankDetailsList.size() > 0) {
            for (UserProfileResponse.BankDetails bankDetails : bankDetailsList) {
                String bankName = bankDetails.getBankName().toLowerCase();
                if (bankName.contains("icici") || bankName.contains("hdfc") || bankName.contains("axis")) {
                    success = true;
                    break;
                }
            }

        }

        return success;
    }

    /**
     * Reads the whole file into an array sized from File.length(), looping because read may return
     * fewer bytes than requested. An early end of stream throws IOException. The length is cast to
     * int, so the file must fit in a single array.
     */
    private static byte[] loadFile(File file) throws IOException {
        InputStream is = new FileInputStream(file);
        long length = file.length();
        byte[] bytes = new byte[(int) length];
        int offset = 0;
        int numRead = 0;
        while (offset < bytes.length
                && (numRead = is.read(bytes, offset, bytes.length - offset)) >= 0) {
            offset += numRead;
        }
        if (offset < bytes.length) {
            throw new IOException(AppUiHelper.newStringBuilderWith("Could not completely read file ").append(file.getName()).toString());
        }
        is.close();
        return bytes;
    }

    /**
     * Base64 through commons-codec, without line breaks, over the bytes in the platform default
     * charset rather than an explicitly named UTF-8.
     */
    public static String oldEncodeToBase64(String data) {
        String base64EncodedString = "";
        if (!TextUtils.isEmpty(data)) {
            byte[] base64EncodedData = org.apache.commons.codec.binary.Base64.encodeBase64(data.getBytes());
            base64EncodedString = new String(base64EncodedData);

        }
        return base64EncodedString;
    }

    private static void readAndDeleteLineFromFile(File filePath) throws IOException {
        Scanner scanner = new Scanner(filePath);
        FileWriter fstream = new FileWriter(filePath.getAbsolutePath());
        BufferedWriter out = new BufferedWriter(fstream);
        while (scanner.hasNextLine()) {
            String nextLine = scanner.nextLine();
            if (nextLine.equals("\n")) {
                out.newLine();
            } else {
                out.write(nextLine);
            }
            out.newLine();
        }
        out.close();
    }

    /**
     * Reads an asset as text, joining lines without separators. Every error is swallowed, so a
     * missing asset and an empty asset both give ''. The readers and the stream are closed in
     * finally.
     */
    public static String readFileFromAsset(String fileName, Context context) {
        StringBuilder responce = new StringBuilder();

        InputStream input = null;
        try {
            input = context.getResources().getAssets().open(fileName, 1);

            InputStreamReader inputReader = null;
            BufferedReader reader = null;

            try {
                inputReader = new InputStreamReader(input);
                reader = new BufferedReader(inputReader);
                String line = "";
                while ((line = reader.readLine()) != null) {
                    responce = responce.append(line);
                }
            } catch (final Exception ex) {
                ex.getMessage();
            } finally {
                try {
                    if (inputReader != null) {
                        inputReader.close();
                        inputReader = null;
                    }
                    if (input != null) {
                        input.close();
                        input = null;
                    }
                    if (reader != null) {
                        reader.close();
                        reader = null;
                    }
                } catch (final Exception fe) {
                    fe.getMessage();
                }
            }
        } catch (final Exception e) {
            e.getMessage();
        }
        return responce.toString();
    }

    /**
     * Removes characters outside the ASCII range; null or empty input is returned as is.
     */
    public static String removeNonAsciiChars(String string) {
        if (!TextUtils.isEmpty(string)) {
            string = string.replaceAll("[^\\p{ASCII}]", "");
        }
        return string;
    }

    /**
     * Removes the mask characters x, X and '*' and all whitespace, so 'XXXX XXXX 1234' gives
     * '1234'.
     */
    public static String removeSymbols(String value) {
        if (!TextUtils.isEmpty(value)) {
            value = value.replaceAll("x", "");
            value = value.replaceAll("X", "");
            value = value.replaceAll("\\*", "");
            value = value.replaceAll("\\s+", "");
        }
        return value;
    }

    /**
     * After the same cleanup, keeps only the last four characters when more remain: 'XXXX12345678'
     * becomes '12345678' and then '5678'.
     */
    public static String removeSymbolsAndTrim(String value) {
        if (!TextUtils.isEmpty(value)) {
            value = value.replaceAll("x", "");
            value = value.replaceAll("X", "");
            value = value.replaceAll("\\*", "");
            value = value.replaceAll("\\s+", "");
        }
        return trimLast4Digits(value);
    }

    /**
     * Same cleanup, keeping the last three characters.
     */
    public static String removeSymbolsAndTrimLast3Digits(String value) {
        if (!TextUtils.isEmpty(value)) {
            value = value.replaceAll("x", "");
            value = value.replaceAll("X", "");
            value = value.replaceAll("\\*", "");
            value = value.replaceAll("\\s+", "");
        }
        return trimLast3Digits(value);
    }

    /**
     * Rounds the magnitude up to the next multiple: 1234 with 500 gives ceil(2.468) = 3, so 1500.
     * The sign is dropped, so -1234 also gives 1500. A zero multiplier gives NaN.
     */
    public static double roundUp(double value, int multiplier) {
        return multiplier * Math.ceil(Math.abs(value / multiplier));
    }

    /**
     * Tags later Firebase Crashlytics reports with this id.
     */
    public static void setCrashlyticsUserId(String accountNumber) {
        FirebaseCrashlytics.getInstance().setUserId(accountNumber);
    }

    /**
     * Adds a vertical divider using the horizontal_divider drawable; does nothing for a null view
     * or context. Each call adds another decoration, so two calls draw the divider twice.
     */
    public static void setDecoration(Context context, RecyclerView recyclerView) {
        if (ObjectUtils.isNotNull(recyclerView) && ObjectUtils.isNotNull(context)) {
            DividerItemDecoration itemDecoration = new DividerItemDecoration(context,
                    DividerItemDecoration.VERTICAL);
            itemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.horizontal_divider));
            recyclerView.addItemDecoration(itemDecoration);
        }
    }

    /**
     * Turns off focus, touch focus, clicks, the enabled state and the cursor together, so the
     * field can be neither edited nor focused. setEdittextEnable restores all five.
     */
    public static void setEdittextDisable(EditText edittext) {
        edittext.setFocusable(false);
        edittext.setFocusableInTouchMode(false);
        edittext.setClickable(false);
        edittext.setEnabled(false);
        edittext.setCursorVisible(false);
    }

    public static void setEdittextEnable(EditText edittext) {
        edittext.setFocusable(true);
        edittext.setFocusableInTouchMode(true);
        edittext.setClickable(true);
        edittext.setEnabled(true);
        edittext.setCursorVisible(true);
    }

    /**
     * Scrolls so the layout sits near the middle of the scroll view, then focuses it. A background
     * thread adds up getTop of each parent while walking up the tree to scrollView, which gives
     * the layout's offset inside it; the scroll itself is posted back to the UI thread. scrollView
     * must be an ancestor of layout, otherwise the walk fails on that thread.
     */
    public static void setFocusOnLayoutIfError(final NestedScrollView scrollView, final LinearLayout layout) {
        new Thread(new Runnable() {
            public void run() {
                View panel = (View) layout.getParent();
                int top = 0;
                while (true) {
                    //we get the position of "panel" inside the scroll view
                    if (panel.equals(scrollView)) {
                        //once we obtained the "global" position, we adjust it according to the error label to start the scrolling
                        final int scrollTop = top + layout.getTop();
                        final int scrollBottom = top + layout.getBottom();
                        scrollView.post(new Runnable() {
                            @Override
                            public void run() {
                                int height = layout.getHeight();
                                // Worked numbers: accumulated top 100 and layout top 300 and
                                // bottom 400 give scrollTop 400 and scrollBottom 500. With height
                                // 100 the target is 450 - 100 = 350.
                                int offset = (scrollTop + scrollBottom) / 2 - height;
                                //show the view in middle
                                scrollView.smoothScrollTo(0, offset);
                                layout.requestFocus();
                            }
                        });

                        return;
                    }
                    top += panel.getTop();
                    panel = (View) panel.getParent();
                }

            }
        }).start();
    }

    /**
     * Same parent walk and posted scroll as setFocusOnLayoutIfError, applied to a single EditText.
     */
    public static void setFocusOnViewIfError(final NestedScrollView scrollView, final EditText edittext) {
        new Thread(new Runnable() {
            public void run() {
                View panel = (View) edittext.getParent();
                int top = 0;
                while (true) {
                    //we get the position of "panel" inside the scroll view
                    if (panel.equals(scrollView)) {
                        //once we obtained the "global" position, we adjust it according to the error label to start the scrolling
                        final int scrollTop = top + edittext.getTop();
                        final int scrollBottom = top + edittext.getBottom();
                        scrollView.post(new Runnable() {
                            @Override
                            public void run() {
                                int height = edittext.getHeight();
                                int offset = (scrollTop + scrollBottom) / 2 - height;
                                //show the view in middle
                                scrollView.smoothScrollTo(0, offset);
                                edittext.requestFocus();
                            }
                        });

                        return;
                    }
                    top += panel.getTop();
                    panel = (View) panel.getParent();
                }

            }
        }).start();
    }

    /**
     * Sets the typeface only when both arguments are non-null.
     */
    public static void setFontToTextView(AppCompatTextView textView, Typeface typeface) {
        if (ObjectUtils.isNotNull(typeface) && ObjectUtils.isNotNull(textView))
            textView.setTypeface(typeface);
    }

    /**
     * Stores the FP tour flag for a login id in the preference JSON list. When a non-empty stored
     * list exists, every entry whose trimmed id matches ignoring case is removed before one new
     * entry is appended, so the id appears once. With no stored value or invalid JSON, the list is
     * replaced by one holding only the new entry.
     */
    public static void setFpTourShownForUser(String loginId, boolean isShown) {

        FpTour fpTourList = new FpTour(loginId, isShown);

        String fp = AppPreferences.getFirstLaunchForFp(AppContext.getInstance());
        if (!TextUtils.isEmpty(fp) && isValidJson(fp)) {
            List<FpTour> fpTourList2 = DeserializeUtils.deSerializeResponseList(fp, FpTour.class);
            if (fpTourList2 != null && fpTourList2.size() > 0) {

                Iterator<FpTour> itr = fpTourList2.iterator();
                while (itr.hasNext()) {
                    FpTour tour = itr.next();
                    if (tour != null && !TextUtils.isEmpty(tour.getLoginId()) && tour.getLoginId().trim().equalsIgnoreCase(loginId))
                        itr.remove();
                }
                fpTourList2.add(fpTourList);

                AppPreferences.setFirstLaunchForFp(AppContext.getInstance(), toJson(fpTourList2));
            }
        } else {
            List<FpTour> tourList = new ArrayList<>();
            tourList.add(fpTourList);
            AppPreferences.setFirstLaunchForFp(AppContext.getInstance(), toJson(tourList));
        }

    }

    public static void setGoalSummaryDecoration(Context context, RecyclerView recyclerView) {
        if (ObjectUtils.isNotNull(recyclerView) && ObjectUtils.isNotNull(context)) {
            DividerItemDecoration itemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
            itemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.goal_horizontal_devider));
            recyclerView.addItemDecoration(itemDecoration);
        }
    }

    public static void setGridLayoutManagerVertical(Context context, RecyclerView recyclerView, int columnSpan) {
        recyclerView.setLayoutManager(new GridLayoutManager(context, columnSpan));
    }

    public static void setLinearLayoutManagerVertical(Context context, RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    /**
     * Shows an image as locked: a saturation-zero colour matrix makes it greyscale, and alpha 128
     * of 255 makes it about half transparent. setUnlocked clears the filter and restores full
     * alpha.
     */
    public static void setLocked(ImageView imageView) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0.0f);
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
        imageView.setColorFilter(filter);

        int alpha = 128;

        imageView.setImageAlpha(alpha);

    }

    /**
     * Marquee scrolling needs single-line text and the selected state; setSelected(true) is what
     * starts the animation. The repeat limit is 10000 loops.
     */
    public static void setMarquee(TextView textView) {
        if (textView != null) {
            textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            textView.setSingleLine(true);
            textView.setMaxLines(1);
            textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            textView.setMarqueeRepeatLimit(10000);
            textView.setSelected(true);
        }
    }

    /**
     * The final input type is plain numeric, because the second setInputType replaces the first.
     * setFilters replaces any filters already on the field, such as a length limit, with a single
     * AllCaps filter.
     */
    public static void setNumberFilterToEditText(EditText editText) {

        editText.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        editText.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    /**
     * Fills up to four message slots from the card list. Everything is first cleared and hidden.
     * Slot n then becomes visible when totalMessage is at least n, and dot n - 1 is shown as the
     * separator before it. A slot's text is set only when the list has that index and a non-empty
     * message, so a totalMessage above the list size leaves a visible but empty slot. Nothing
     * happens for an empty list or any null view.
     */
    public static void setRecommendationMessage(List<AssessmentCardMessage> cardMessageList, int totalMessage, AppCompatTextView msg1, View dot1,
                                                AppCompatTextView msg2, View dot2, AppCompatTextView msg3, View dot3, AppCompatTextView msg4, View dot4) {
        if (cardMessageList != null && cardMessageList.size() >= 1
                && msg1 != null && dot1 != null
                && msg2 != null && dot2 != null
                && msg3 != null && dot3 != null
                && msg4 != null && dot4 != null) {

            msg1.setText("");
            msg2.setText("");
            msg3.setText("");
            msg4.setText("");

            msg1.setVisibility(View.GONE);
            msg2.setVisibility(View.GONE);
            msg3.setVisibility(View.GONE);
            msg4.setVisibility(View.GONE);

            dot1.setVisibility(View.GONE);
            dot2.setVisibility(View.GONE);
            dot3.setVisibility(View.GONE);
            dot4.setVisibility(View.GONE);

            if (totalMessage >= 1) {
                msg1.setVisibility(View.VISIBLE);
                if (ObjectUtils.indexExists(cardMessageList, 0)) {
                    AssessmentCardMessage cardMessage = cardMessageList.get(0);
                    if (cardMessage != null && !TextUtils.isEmpty(cardMessage.getMessageInformation())) {
                        msg1.setText(cardMessage.getMessageInformation().trim());
                    }
                }
            }

            if (totalMessage >= 2) {
                dot1.setVisibility(View.VISIBLE);
                msg2.setVisibility(View.VISIBLE);
                if (ObjectUtils.indexExists(cardMessageList, 1)) {
                    AssessmentCardMessage cardMessage = cardMessageList.get(1);
                    if (cardMessage != null && !TextUtils.isEmpty(cardMessage.getMessageInformation())) {
                        msg2.setText(cardMessage.getMessageInformation().trim());
                    }
                }
            }

            if (totalMessage >= 3) {
                dot2.setVisibility(View.VISIBLE);
                msg3.setVisibility(View.VISIBLE);
                if (ObjectUtils.indexExists(cardMessageList, 2)) {
                    AssessmentCardMessage cardMessage = cardMessageList.get(2);
                    if (cardMessage != null && !TextUtils.isEmpty(cardMessage.getMessageInformation())) {
                        msg3.setText(cardMessage.getMessageInformation().trim());
                    }
                }
            }

            if (totalMessage >= 4) {
                dot3.setVisibility(View.VISIBLE);
                msg4.setVisibility(View.VISIBLE);
                if (ObjectUtils.indexExists(cardMessageList, 3)) {
                    AssessmentCardMessage cardMessage = cardMessageList.get(3);
                    if (cardMessage != null && !TextUtils.isEmpty(cardMessage.getMessageInformation())) {
                        msg4.setText(cardMessage.getMessageInformation().trim());
                    }
                }
            }
        }
    }

    /**
     * Variant with a label per slot; labels follow their messages' visibility. A separator dot is
     * first made INVISIBLE, which keeps its space, and becomes VISIBLE only when the following
     * message has text, so an empty later message leaves a gap rather than a dot. Each block hides
     * the later slots again, and each later block shows its own slot when totalMessage allows.
     */
    public static void setRecommendationMessage(List<AssessmentCardMessage> cardMessageList, int totalMessage, AppCompatTextView msg1, View dot1,
                                                AppCompatTextView msg2, View dot2, AppCompatTextView msg3, View dot3, AppCompatTextView msg4, View dot4,
                                                AppCompatTextView label1, AppCompatTextView label2, AppCompatTextView label3, AppCompatTextView label4) {
        if (cardMessageList != null && cardMessageList.size() >= 1
                && msg1 != null && dot1 != null
                && msg2 != null && dot2 != null
                && msg3 != null && dot3 != null
                && msg4 != null && dot4 != null
                && label1 != null && label2 != null
                && label3 != null && label4 != null) {

            label1.setVisibility(View.GONE);
            label2.setVisibility(View.GONE);
            label3.setVisibility(View.GONE);
            label4.setVisibility(View.GONE);

            msg1.setVisibility(View.GONE);
            msg2.setVisibility(View.GONE);
            msg3.setVisibility(View.GONE);
            msg4.setVisibility(View.GONE);

            dot1.setVisibility(View.GONE);
            dot2.setVisibility(View.GONE);
            dot3.setVisibility(View.GONE);
            dot4.setVisibility(View.GONE);

            if (totalMessage >= 1) {
                label1.setVisibility(View.VISIBLE);
                label2.setVisibility(View.GONE);
                label3.setVisibility(View.GONE);
                label4.setVisibility(View.GONE);
                msg1.setVisibility(View.VISIBLE);
                msg2.setVisibility(View.GONE);
                msg3.setVisibility(View.GONE);
                msg4.setVisibility(View.GONE);
                if (ObjectUtils.indexExists(cardMessageList, 0)) {
                    AssessmentCardMessage cardMessage = cardMessageList.get(0);
                    if (cardMessage != null && !TextUtils.isEmpty(cardMessage.getMessageInformation())) {
                        msg1.setText(cardMessage.getMessageInformation().trim());
                    }
                }
            }

            if (totalMessage >= 2) {
                dot1.setVisibility(View.INVISIBLE);
                label2.setVisibility(View.VISIBLE);
                label3.setVisibility(View.GONE);
                label4.setVisibility(View.GONE);
                msg2.setVisibility(View.VISIBLE);
                msg3.setVisibility(View.GONE);
                msg4.setVisibility(View.GONE);
                if (ObjectUtils.indexExists(cardMessageList, 1)) {
                    AssessmentCardMessage cardMessage = cardMessageList.get(1);
                    if (cardMessage != null && !TextUtils.isEmpty(cardMessage.getMessageInformation())) {
                        dot1.setVisibility(View.VISIBLE);
                        msg2.setText(cardMessage.getMessageInformation().trim());
                    }
                }
            }

            if (totalMessage >= 3) {
                dot2.setVisibility(View.INVISIBLE);
                label3.setVisibility(View.VISIBLE);
                label4.setVisibility(View.GONE);
                msg3.setVisibility(View.VISIBLE);
                msg4.setVisibility(View.GONE);
                if (ObjectUtils.indexExists(cardMessageList, 2)) {
                    AssessmentCardMessage cardMessage = cardMessageList.get(2);
                    if (cardMessage != null && !TextUtils.isEmpty(cardMessage.getMessageInformation())) {
                        dot2.setVisibility(View.VISIBLE);
                        msg3.setText(cardMessage.getMessageInformation().trim());
                    }
                }
            }

            if (totalMessage >= 4) {
                dot3.setVisibility(View.INVISIBLE);
                label4.setVisibility(View.VISIBLE);
                msg4.setVisibility(View.VISIBLE);
                if (ObjectUtils.indexExists(cardMessageList, 3)) {
                    AssessmentCardMessage cardMessage = cardMessageList.get(3);
                    if (cardMessage != null && !TextUtils.isEmpty(cardMessage.getMessageInformation())) {
                        dot3.setVisibility(View.VISIBLE);
                        msg4.setText(cardMessage.getMessageInformation().trim());
                    }
                }
            }
        }
    }

    /**
     * Chooses a red, yellow or green circle from the score as a percentage of the total: below 33
     * red, 33 up to 66 yellow, 66 and above green; 5 of 10 gives 50, so yellow. A zero total makes
     * the float division give Infinity, which is green, or NaN for a zero score; NaN matches no
     * branch and leaves the background unchanged.
     */
    public static void setScoreCircleColor(AppCompatTextView textView, String score, String totalScore) {
        // fetching user score
        if (textView != null && !TextUtils.isEmpty(score) && !TextUtils.isEmpty(totalScore)) {


            int totalscore = ObjectUtils.getIntFromString(totalScore);
            int useScore = ObjectUtils.getIntFromString(score);

            float scorePercent = (useScore / (float) totalscore) * 100;

            if (scorePercent < 33) {
                textView.setBackgroundDrawable(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.fp_circle_textview_red));
            } else if (scorePercent >= 33 && scorePercent < 66) {
                textView.setBackgroundDrawable(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.fp_circle_textview_yellow));
            } else if (scorePercent >= 66) {
                textView.setBackgroundDrawable(AppCompatResources.getDrawable(AppContext.getInstance(), R.drawable.fp_circle_textview_green));
            }

        }
    }

    /**
     * Draws a five-star rating in half steps. All stars are reset to empty first. Star k becomes
     * full when the score is at least k - 0.5 and half only when it equals k - 0.5 exactly. So 3.5
     * gives three full stars, a half fourth and an empty fifth, while 3.7 gives four full stars.
     * The title shows the score via getScore.
     */
    public static void setScoreImage(float countScore, AppCompatTextView title, AppCompatImageView fiv1, AppCompatImageView fiv2,
                                     AppCompatImageView fiv3, AppCompatImageView fiv4, AppCompatImageView fiv5) {
        if (title != null)
            title.setText(String.valueOf(getScore(countScore)));
        if (fiv1 != null && fiv2 != null && fiv3 != null && fiv4 != null && fiv5 != null) {
            fiv1.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_score_star_no));
            fiv2.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_score_star_no));
            fiv3.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_score_star_no));
            fiv4.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_score_star_no));
            fiv5.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_score_star_no));

            // The first clause is implied by the second, so star one lights from 0.5 upward.
            if (countScore >= 1 || countScore >= 0.5) {
                fiv1.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_score_star_full));

                if (countScore == 0.5)
                    fiv1.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_score_star_half));
            }
            if (countScore == 2 || countScore >= 1.5) {
                fiv2.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_score_star_full));
                if (countScore == 1.5)
                    fiv2.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_score_star_half));
            }
            if (countScore == 3 || countScore >= 2.5) {
                fiv3.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_score_star_full));
                if (countScore == 2.5)
                    fiv3.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_score_star_half));
            }
            if (countScore == 4 || countScore >= 3.5) {
                fiv4.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_score_star_full));
                if (countScore == 3.5)
                    fiv4.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_score_star_half));
            }
            if (countScore == 5 || countScore >= 4.5) {
                fiv5.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_score_star_full));
                if (countScore == 4.5)
                    fiv5.setImageDrawable(DrawableUtils.getDrawableFromVectorXml(R.drawable.ic_fp_score_star_half));
            }
        }
    }

    /**
     * Shows a fixed hint with an icon in place of the '*' at index 5 of the text. The drawable is
     * sized to the font's ascent, which FontMetrics reports as a negative number and which is
     * negated here, so the icon matches the text height.
     */
    public static void setSpecialMessage(Context context, String prevString, AppCompatTextView textView) {

        Drawable d = ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.ic_compare_small_white);
        int textSize = (int) -Float.valueOf(textView.getPaint().getFontMetrics().ascent);
        d.setBounds(0, 0, textSize, textSize);

        SpannableString stringMessage = new SpannableString("Tap  *  on another card or + below to compare");
        ImageSpan span = new ImageSpan(d, ImageSpan.ALIGN_BASELINE);


        stringMessage.setSpan(span, 5, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(stringMessage);

    }

    public static void setUnlocked(ImageView imageView) {
        imageView.setColorFilter(null);
        imageView.setImageAlpha(255);
    }

    /**
     * Converts yyyy-MM-dd strings to Calendars, keeping only dates on or after the first list
     * entry as judged by compareDates. The month is reduced by one because Calendar months start
     * at 0, so 'YYYY-03-07' becomes month index 2. The time of day stays at the moment of the
     * call. An empty list gives an empty array.
     */
    public static Calendar[] showCustomCalender(List<String> alloutDates) {
        List<Calendar> calendarList = new ArrayList<Calendar>();
        calendarList.clear();
        String today = "";
        if (alloutDates.size() > 0) {
            today = alloutDates.get(0);
        }
        // Keeps only the dates that are on or after the first date of the list
        for (int i = 0; i < alloutDates.size(); i++) {
            Calendar calendar = Calendar.getInstance();
            if (compareDates(alloutDates.get(i), today)) {
                String dates = alloutDates.get(i).replaceAll("-", "");
                int y = Integer.parseInt(dates.substring(0, 4));
                int m = Integer.parseInt(dates.substring(4, 6));
                m = m - 1;
                int d = Integer.parseInt(dates.substring(6, 8));
                calendar.set(y, m, d);
                calendarList.add(calendar);
            }
        }
        return calendarList.toArray(new Calendar[calendarList.size()]);
    }

    /**
     * Opens the picker on today and limits selection to the Calendars that showCustomCalender
     * builds from dayList.
     */
    public static void showCustomDatePicker(FragmentManager fragmentManager, DatePickerDialog.OnDateSetListener dateSetListener, List<String> dayList) {
        Calendar calendar = Calendar.getInstance();

        int mYear = calendar.get(Calendar.YEAR);
        int mMonth = calendar.get(Calendar.MONTH); //Current Month
        int mDay = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(dateSetListener, mYear, mMonth, mDay);

        datePickerDialog.setSelectableDays(showCustomCalender(dayList));

        datePickerDialog.show(fragmentManager, "Datepickerdialog");
    }

    /**
     * Formats today or, with isTomorrow, the same time one day later, in the given pattern and the
     * default locale.
     */
    public static String showDate(boolean isTomorrow, String format) {
        Calendar cal = Calendar.getInstance();
        Date date = cal.getTime();
        cal.add(Calendar.DAY_OF_YEAR, 1);
        Date tomorrow = cal.getTime();
        DateFormat dateFormat = new SimpleDateFormat(format);
        String todayAsString = "";
        if (isTomorrow) {
            todayAsString = dateFormat.format(tomorrow);
        } else {
            todayAsString = dateFormat.format(date);
        }
        return todayAsString;
    }

    /**
     * Opens the picker on today.
     */
    public static void showDatePicker(FragmentManager fragmentManager, DatePickerDialog.OnDateSetListener dateSetListener) {
        showDatePicker(fragmentManager, dateSetListener, Calendar.getInstance());
    }

    /**
     * Opens on the given calendar's date; the dialog closes itself when its host pauses.
     */
    public static void showDatePicker(FragmentManager fragmentManager, DatePickerDialog.OnDateSetListener dateSetListener, Calendar calendar) {

        int mYear = calendar.get(Calendar.YEAR);
        int mMonth = calendar.get(Calendar.MONTH); //Current Month
        int mDay = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(dateSetListener, mYear, mMonth, mDay);
        datePickerDialog.dismissOnPause(true);
        datePickerDialog.show(fragmentManager, "Datepickerdialog");
    }

    /**
     * Chooses where a birth-date picker opens. A dob other than empty or 'Select' is split into
     * day, month and year by DateUtils using dateFormat. If day and month both parse to non-zero,
     * the picker opens on that date, with the month made zero-based. Otherwise it opens on today's
     * day and month, yearBack years earlier.
     */
    public static void showDatePickerForDob(FragmentManager fragmentManager, int currentDate, int yearBack, String dob, String dateFormat, DatePickerDialog.OnDateSetListener dateSetListener) {

        Calendar calendar = Calendar.getInstance();
        if (!TextUtils.isEmpty(dob) && !dob.trim().equalsIgnoreCase("Select")) {
            int mDay = ObjectUtils.getIntFromString(DateUtils.getDayFromDate(dob, dateFormat));
            int mMonth = ObjectUtils.getIntFromString(DateUtils.getMonthFromDate(dob, dateFormat, "MM"));
            int mYear = ObjectUtils.getIntFromString(DateUtils.getYearFromDate(dob, dateFormat));

            if (mDay != 0 && mMonth != 0) {
                calendar.set(Calendar.YEAR, mYear);
                calendar.set(Calendar.MONTH, mMonth - 1);
                calendar.set(Calendar.DAY_OF_MONTH, mDay);
            } else {
                calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) - yearBack);
            }
        } else {
            calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) - yearBack);
        }
        showDatePickerForDob(fragmentManager, calendar, dateSetListener);
    }

    /**
     * Opens on the given calendar's date and closes when the host pauses.
     */
    public static void showDatePickerForDob(FragmentManager fragmentManager, Calendar calendar, DatePickerDialog.OnDateSetListener dateSetListener) {

        int mYear = calendar.get(Calendar.YEAR);
        int mMonth = calendar.get(Calendar.MONTH); //Current Month
        int mDay = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(dateSetListener, mYear, mMonth, mDay);
        datePickerDialog.dismissOnPause(true);
        datePickerDialog.show(fragmentManager, "Datepickerdialog");
    }

    /**
     * Opens on the given date and caps selection at now. Reassigning the calendar parameter only
     * changes this method's local variable.
     */
    public static void showDatePickerForEdit(FragmentManager fragmentManager, DatePickerDialog.OnDateSetListener dateSetListener, Calendar calendar) {

        int mYear = calendar.get(Calendar.YEAR);
        int mMonth = calendar.get(Calendar.MONTH); //Current Month
        int mDay = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(dateSetListener, mYear, mMonth, mDay);


        calendar = Calendar.getInstance();
        datePickerDialog.setMaxDate(calendar);
        datePickerDialog.dismissOnPause(true);
        datePickerDialog.show(fragmentManager, "Datepickerdialog");

    }

    /**
     * Opens on a fixed initial date and caps selection at now.
     */
    public static void showDatePickerHealthInsurance(FragmentManager fragmentManager, DatePickerDialog.OnDateSetListener dateSetListener) {
        Calendar calendar = Calendar.getInstance();

        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(dateSetListener, 1980, calendar.JANUARY, 01);
        calendar = Calendar.getInstance();
        datePickerDialog.setMaxDate(calendar);
        datePickerDialog.dismissOnPause(true);
        datePickerDialog.show(fragmentManager, "Datepickerdialog");
    }

    public static void showDatePickerMaxForEdit(FragmentManager fragmentManager, DatePickerDialog.OnDateSetListener dateSetListener) {
        // Current System Time
        Calendar calendar = Calendar.getInstance();
        showDatePickerForEdit(fragmentManager, dateSetListener, calendar);
    }

    /**
     * Opens on the date five years before today; the calendar argument plays no part in choosing
     * that date.
     */
    public static void showDatePickerWithFIveYearBack(FragmentManager fragmentManager, DatePickerDialog.OnDateSetListener dateSetListener, Calendar calendar) {

        // Current System Time
        Calendar currentCalendar = Calendar.getInstance();

        currentCalendar.add(currentCalendar.YEAR, -5);

        int mYear = currentCalendar.get(Calendar.YEAR);
        int mMonth = currentCalendar.get(Calendar.MONTH); //Current Month
        int mDay = currentCalendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(dateSetListener, mYear, mMonth, mDay);
        datePickerDialog.setMaxDate(currentCalendar);
        datePickerDialog.dismissOnPause(true);
        datePickerDialog.show(fragmentManager, "Datepickerdialog");

        calendar = Calendar.getInstance();
        datePickerDialog.setMaxDate(calendar);
    }

    /**
     * Opens on the given date; the maximum is set to now after show is called.
     */
    public static void showDatePickerWithMaxDate(FragmentManager fragmentManager, DatePickerDialog.OnDateSetListener dateSetListener, Calendar calendar) {

        int mYear = calendar.get(Calendar.YEAR);
        int mMonth = calendar.get(Calendar.MONTH); //Current Month
        int mDay = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(dateSetListener, mYear, mMonth, mDay);
        datePickerDialog.dismissOnPause(true);
        datePickerDialog.show(fragmentManager, "Datepickerdialog");

        calendar = Calendar.getInstance();
        datePickerDialog.setMaxDate(calendar);
    }

    /**
     * Month-and-year picker built on a platform DatePicker. The day column is hidden through the
     * framework's 'day' id; if that id or view is missing, the day stays visible. Dates before now
     * cannot be chosen. OK writes the chosen month into monthAndYear as MM/yyyy, Cancel clears it,
     * and the dialog cannot be dismissed any other way.
     */
    public static void showDatePickerWithoutDay(Context context, TextView monthAndYear) {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        dialogBuilder.setTitle(AppContext.getInstance().getString(R.string.header_select_month_and_year));
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dateView = inflater.inflate(R.layout.dialog_goal_yearmonth_picker, null);
        final DatePicker datePicker = (DatePicker) dateView.findViewById(R.id.datePickerGoal);
        dialogBuilder.setView(dateView);
        dialogBuilder.setCancelable(false);

        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

        int daySpinnerId = Resources.getSystem().getIdentifier("day", "id", "android");
        if (daySpinnerId != 0) {
            View daySpinner = datePicker.findViewById(daySpinnerId);
            if (daySpinner != null) {
                daySpinner.setVisibility(View.GONE);
            }
        }

        datePicker.init(year, month, dayOfMonth, null);
        datePicker.setMinDate(System.currentTimeMillis());

        dialogBuilder.setPositiveButton(AppContext.getInstance().getString(R.string.alert_ok), new DialogInterface.OnClickListener() {
            @SuppressLint("SimpleDateFormat")
            public void onClick(DialogInterface dialog, int whichButton) {
                int day = datePicker.getDayOfMonth();
                int month = datePicker.getMonth();
                int year = datePicker.getYear();

                Calendar calendar1 = Calendar.getInstance();
                calendar1.set(year, month, day);

                Date date = calendar1.getTime();
                // Only month and year reach the text, so the chosen day never affects the result.
                SimpleDateFormat dateFormat = new SimpleDateFormat("MM/yyyy");
                String dateFormatString = dateFormat.format(date);
                monthAndYear.setText(dateFormatString);
            }
        });
        dialogBuilder.setNegativeButton(AppContext.getInstance().getString(R.string.lbl_cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                monthAndYear.setText("");
                dialog.dismiss();
            }
        });
        dialogBuilder.show();
    }

    /**
     * Opens on today with the minimum set one second in the past, so the minimum is not later than
     * the initial selection and today stays selectable.
     */
    public static void showDatePickerwithvalidation(FragmentManager fragmentManager, DatePickerDialog.OnDateSetListener dateSetListener) {
        Calendar calendar = Calendar.getInstance();

        int mYear = calendar.get(Calendar.YEAR);
        int mMonth = calendar.get(Calendar.MONTH); //Current Month
        int mDay = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(dateSetListener, mYear, mMonth, mDay);

        calendar.setTimeInMillis(System.currentTimeMillis() - 1000L);
        datePickerDialog.setMinDate(calendar);
        datePickerDialog.dismissOnPause(true);
        datePickerDialog.show(fragmentManager, "Datepickerdialog");
    }

    /**
     * Same as showDatePickerwithvalidation, plus a maximum one month after now.
     */
    public static void showDatePickerwithvalidationOnboard(FragmentManager fragmentManager, DatePickerDialog.OnDateSetListener dateSetListener) {
        Calendar calendar = Calendar.getInstance();

        int mYear = calendar.get(Calendar.YEAR);
        int mMonth = calendar.get(Calendar.MONTH); //Current Month
        int mDay = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(dateSetListener, mYear, mMonth, mDay);

        Calendar nextYear = Calendar.getInstance();
        nextYear.add(Calendar.MONTH, 1);
        calendar.setTimeInMillis(System.currentTimeMillis() - 1000L);
        datePickerDialog.setMinDate(calendar);
        datePickerDialog.setMaxDate(nextYear);
        datePickerDialog.dismissOnPause(true);
        datePickerDialog.show(fragmentManager, "Datepickerdialog");
    }

    /**
     * SHOW_IMPLICIT lets the input method ignore the request when the user has not explicitly
     * asked for a keyboard.
     */
    public static void showKeyboard(EditText edittext, Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(edittext, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Requests the keyboard with SHOW_FORCED.
     */
    public static void showKeyboardWIthoutUpperCase(EditText edittext, Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(edittext, InputMethodManager.SHOW_FORCED);
    }

    /**
     * Toggles the keyboard, forced on, only when some view in the activity has focus; a toggle can
     * also hide a keyboard that is already showing.
     */
    public static void showSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(
                        Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        if (inputMethodManager.isActive() && activity.getCurrentFocus() != null)
            inputMethodManager.toggleSoftInput(
                    InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * Opens a time picker on the current hour and minute in 12-hour mode, since the last argument
     * is false.
     */
    public static void showTimePicker(FragmentManager fragmentManager, TimePickerDialog.OnTimeSetListener timeSetListener) {
        Calendar calendar = Calendar.getInstance();
        int mHour = calendar.get(Calendar.HOUR_OF_DAY);
        int mMinute = calendar.get(Calendar.MINUTE);
        TimePickerDialog mTimePicker = TimePickerDialog.newInstance(timeSetListener, mHour, mMinute, false);
        mTimePicker.dismissOnPause(true);
        mTimePicker.show(fragmentManager, "TimePickerDialog");
    }

    /**
     * Short toast. Skipped for empty messages or when AppContext reports the app is not running.
     * Returns the Toast shown, or null.
     */
    public static Toast showToast(Context context, String message) {
        if (TextUtils.isEmpty(message)) return null;
        if (AppContext.isAppRunning()) {
            return showToast(context, message, Toast.LENGTH_SHORT);
        }
        return null;
    }

    /**
     * Long toast; the app-running check happens in the three-argument overload.
     */
    public static Toast showToastLong(Context context, String message) {
        if (TextUtils.isEmpty(message)) return null;
        return showToast(context, message, Toast.LENGTH_LONG);
    }

    /**
     * Returns the part before or after the first '.': '123.45' gives '123' or '45'. With no dot,
     * the decimal part is ''; null or empty input gives ''.
     */
    public static String splitDecimalPlacesValues(String value, boolean isDecimalPart) {

        String decimalValue = "";
        if (!TextUtils.isEmpty(value)) {
            String values[] = value.split("\\.");
            if (isDecimalPart) {
                if (ObjectUtils.arrayIndexExist(values, 1)) {
                    decimalValue = values[1];
                }
            } else {
                if (ObjectUtils.arrayIndexExist(values, 0)) {
                    decimalValue = values[0];
                }
            }
        }
        return decimalValue;
    }

    public static void testDaysBetweenDates(String startDate, String endDate) {

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date d1 = dateFormat.parse(startDate);
            Date d2 = dateFormat.parse(endDate);
            int days = Days.daysBetween(new LocalDate(d1.getTime()), new LocalDate(d2.getTime())).getDays();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Splits on single spaces, upper-cases the first letter of each word and lower-cases the rest,
     * so 'hello WORLD' becomes 'Hello World'. A space follows each piece until the output reaches
     * the input's length, which keeps runs of spaces: 'a  b' gives 'A  B'. Null returns null.
     */
    public static String toCamelCase(final String init) {
        if (init == null)
            return null;

        final StringBuilder ret = new StringBuilder(init.length());

        for (final String word : init.split(" ")) {
            if (!word.isEmpty()) {
                ret.append(word.substring(0, 1).toUpperCase());
                ret.append(word.substring(1).toLowerCase());
            }
            if (!(ret.length() == init.length()))
                ret.append(" ");
        }

        return ret.toString();
    }

    /**
     * Gson serialization; a null object gives ''.
     */
    public static String toJson(final Object obj) {
        String jsonString = "";
        if (obj != null) {
            Gson gson = new Gson();
            jsonString = gson.toJson(obj);
        }
        return jsonString;
    }

    /**
     * Current epoch millis plus id, as text, so different ids in the same millisecond give
     * different values.
     */
    public static String transactionNumber(int id) {
        long currentMilliSeconds = System.currentTimeMillis() + id;
        return ObjectUtils.getStringFromLong(currentMilliSeconds);
    }

    /**
     * Keeps the last three characters when the trimmed text is longer than three. The substring
     * comes from the untrimmed text, so trailing spaces count: '12345 ' gives '45 '.
     */
    public static String trimLast3Digits(String string) {
        if (ObjectUtils.isNotNull(string) && TextUtils.getTrimmedLength(string) > 3) {
            string = string.substring(string.length() - 3);
        }
        return string;
    }

    /**
     * Four-character version of trimLast3Digits.
     */
    public static String trimLast4Digits(String string) {
        if (ObjectUtils.isNotNull(string) && TextUtils.getTrimmedLength(string) > 4) {
            string = string.substring(string.length() - 4);
        }
        return string;
    }

    /**
     * Extracts every zip entry into unzipPath, creating parent folders, and returns the File of
     * the last entry written; an empty archive returns null. Each entry's canonical path must
     * start with the target folder's canonical path plus a separator. A name such as '../x' fails
     * that test and throws, which stops extraction and returns null; entries already written stay
     * on disk.
     */
    public static File unZipFile(String zipFilePath, String unzipPath) {
        byte[] buffer = new byte[1024];
        File sourceFile = null;
        try {

            // create output directory is not exists
            File folder = new File(unzipPath);
            if (!folder.exists()) {
                folder.mkdir();
            }
            String folderPath = folder.getCanonicalPath();
            String folderPrefix = folderPath.endsWith(File.separator) ? folderPath : folderPath + File.separator;

            // get the zip file content
            ZipInputStream zipInputStream = new ZipInputStream(new FileInputStream(zipFilePath));
            // get the first zip entry
            ZipEntry zipEntry = zipInputStream.getNextEntry();
            while (zipEntry != null) {
                String zipFileName = zipEntry.getName();
                File newFile = new File(unzipPath + File.separator + zipFileName);
                if (!newFile.getCanonicalPath().startsWith(folderPrefix)) {
                    throw new IOException(AppUiHelper.newStringBuilderWith("Zip entry is outside of the target folder: ").append(zipFileName).toString());
                }

                // create sub directories if it is necessary
                new File(newFile.getParent()).mkdirs();

                FileOutputStream fileOutputStream = new FileOutputStream(newFile);

                int length = 0;
                while ((length = zipInputStream.read(buffer)) > 0) {
                    fileOutputStream.write(buffer, 0, length);
                }

                fileOutputStream.close();
                zipEntry = zipInputStream.getNextEntry();
                // Set only when no entry follows, so the returned File is the last entry in
                // archive order.
                if (zipEntry == null) sourceFile = newFile;
            }
            zipInputStream.closeEntry();
            zipInputStream.close();
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return sourceFile;
    }

    /**
     * Inflates GZIP bytes as UTF-8 text through a 1024-char buffer. On any error it logs and
     * returns what was decoded so far.
     */
    public static String ungzip(byte[] input) {
        StringWriter sWriter = new StringWriter();
        try {
            InputStreamReader iStreamReader;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                iStreamReader = new InputStreamReader(new GZIPInputStream(new ByteArrayInputStream(input)), StandardCharsets.UTF_8);
            else
                iStreamReader = new InputStreamReader(new GZIPInputStream(new ByteArrayInputStream(input)), Charset.forName("UTF-8"));

            int count;

            char[] buffer = new char[1024];
            while ((count = iStreamReader.read(buffer)) > 0) {
                sWriter.write(buffer, 0, count);
            }

        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return sWriter.toString();
    }

    /**
     * Stricter than isValidPanNumber: after trimming, the text must match the same shape and its
     * fourth character must be 'P'. 'ABCPE1234F' passes and 'ABCDE1234F' fails.
     */
    public static final boolean validatePan(String pan) {

        pan = pan.trim();

        if (pan != null && pan.trim().length() > 0) {
            Pattern pan1 = Pattern.compile("[A-Z]{5}[0-9]{4}[A-Z]{1}");
            Matcher matcher = pan1.matcher(pan);
            if (pan.trim().length() != 10 || !matcher.matches()) {
                return false;
            }

            String section = String.valueOf(pan.charAt(3));

            if (!section.equals("P")) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Appends the text and three line breaks to a file in the external cache directory, creating
     * the file if absent. Failures are only printed, and a null context does nothing.
     */
    public static void writeUrlToFile(Context context, String text, String fileName) {
        if (context != null) {
            File root = context.getExternalCacheDir();
            File listFile = new File(root, fileName);
            if (!listFile.exists()) {
                try {
                    listFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            try {
                BufferedWriter buf = new BufferedWriter(new FileWriter(listFile, true));
                buf.append(text);
                buf.newLine();
                buf.newLine();
                buf.newLine();
                buf.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Writes a new zip at zipFilePath with the source file as its single entry, named after the
     * file and copied in 1 KB chunks. Returns the zip's File, or null on any I/O error.
     */
    public static File zipFile(String sourcePath, String zipFilePath) {
        int len;
        try {
            byte[] buffer = new byte[1024];
            File sourceFile = new File(sourcePath);
            File destinationZipFile = new File(zipFilePath);
            FileOutputStream fileOutputStream = new FileOutputStream(zipFilePath);
            ZipOutputStream zipOutputStream = new ZipOutputStream(fileOutputStream);
            FileInputStream fileInputStream = new FileInputStream(sourceFile);
            ZipEntry zipEntry = new ZipEntry(sourceFile.getName());
            zipOutputStream.putNextEntry(zipEntry);
            while ((len = fileInputStream.read(buffer)) > 0) {
                zipOutputStream.write(buffer, 0, len);
            }
            zipOutputStream.closeEntry();
            fileInputStream.close();
            zipOutputStream.close();
            return destinationZipFile;
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return null;
    }

    public String getCompressedString(String data) {

        byte[] gzipBytes = gzip(data);
        if (gzipBytes.length != 0) {
            byte[] encodeBytes = android.util.Base64.encode(gzipBytes, android.util.Base64.DEFAULT);
            new String(encodeBytes);
        }
        return null;
    }

    /**
     * Satisfies HelperInterface by returning the ApplicationHelper singleton.
     */
    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    /**
     * Shows a toast built from custom_toast_layout in the Roboto-Regular asset font, centred and
     * shifted 200 px down. The previous toast stored in AppContext is cancelled first and the new
     * one stored, so at most one toast from this helper is on screen at a time. Returns null when
     * the app is not running or the message is empty.
     */
    public static Toast showToast(Context context, String message, int length) {
        Toast toast = null;
        if (AppContext.isAppRunning()) {
            if (!TextUtils.isEmpty(message)) {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View view = inflater.inflate(R.layout.custom_toast_layout, null);
                TextView textView = view.findViewById(R.id.text_toast);
                textView.setText(message);
                Typeface customFont = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
                textView.setTypeface(customFont);
                Toast existingToast = AppContext.getApplicationToast();

                if (existingToast != null) {
                    existingToast.cancel();
                }
                toast = new Toast(context);
                toast.setGravity(Gravity.CENTER, 0, 200);
                toast.setDuration(length);
                toast.setView(view);
                AppContext.setApplicationToast(toast);
                toast.show();
            }
        }
        return toast;
    }

    /**
     * Whole units affordable: amount / price truncated toward zero, so 1000 at 300 gives 3. A
     * non-positive amount or price gives 0.
     */
    public static int calculateQuantity(float amount, float price) {
        if (amount > 0 && price > 0) {
            return (int) (amount / price);
        }
        return 0;
    }

    /**
     * Maps codes 1, 2 and 3 to deposit-type labels; any other code gives ''.
     */
    public static String getDepositType(int depositType) {
        if (depositType == 1) {
            return "Payout";
        }
        if (depositType == 2) {
            return "Reinvest Principle";
        }
        if (depositType == 3) {
            return "Reinvest (Principle + Interest)";
        }
        return "";
    }

    /**
     * Maps an amount to a size value by digit count. Up to 999999 gives 9, then 10, 11 and 12 for
     * each further digit up to 999999999. Larger amounts drop back to 8, and negative amounts give
     * 9.
     */
    public static int getFontLength(double amount) {
        if (amount <= 999999) {
            return 9;
        } else if (amount <= 9999999) {
            return 10;
        } else if (amount <= 99999999) {
            return 11;
        } else if (amount <= 999999999) {
            return 12;
        }
        return 8;
    }

    /**
     * Maps codes 1 to 5 to frequency labels from Monthly to Single Premium; any other code gives
     * ''.
     */
    public static String getFrequency(int frequency) {
        if (frequency == 1) {
            return "Monthly";
        }
        if (frequency == 2) {
            return "Quarterly";
        }
        if (frequency == 3) {
            return "Semi Annually";
        }
        if (frequency == 4) {
            return "Annually";
        }
        if (frequency == 5) {
            return "Single Premium";
        }
        return "";
    }
}
