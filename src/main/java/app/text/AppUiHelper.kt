/*
 * Gathers small static helpers that wrap short, repeated steps. They join strings and numbers,
 * read trimmed text from input widgets, load strings, colors and drawables by resource id, and
 * fill Bundles, maps and request objects. @JvmStatic makes each one callable as a plain static
 * method from Java. Most resource lookups go through the AppContext.getInstance() singleton rather
 * than the caller's context. Financial-planner helpers read and write the shared
 * FpHelper.getInstance() state (fpCode, investmentsData, loansData, score), so their results
 * depend on what that singleton holds at call time. Several helpers append to a caller's
 * StringBuilder and then use its whole content, so any prefix already in the builder becomes part
 * of the result.
 */
package app.text

import android.app.ProgressDialog
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteStatement
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Parcel
import android.os.RemoteException
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.DefaultRetryPolicy
import com.welmero.financialplanning.AppContext
import com.welmero.financialplanning.HealthInsurance.fragment.HealthInsuranceIndividualDetailsTabFragment
import com.welmero.financialplanning.OnboardingJourney.activity.FundDetails_VideoPlayActivity
import com.welmero.financialplanning.OnboardingJourney.activity.fragments.SelectFund_PagerFragment
import com.welmero.financialplanning.dataprovider.ConnectionFactory
import com.welmero.financialplanning.financialPlanner.FpCarouselActivity
import com.welmero.financialplanning.financialPlanner.managers.FpAsyncDataManager
import com.welmero.financialplanning.fragments.fundTransferActivity.PayNowFragment_V3
import com.welmero.financialplanning.goal.fragment.GoalInvestmentPlanFragment
import com.welmero.financialplanning.helper.FpHelper
import com.welmero.financialplanning.kotlin.getFpRequest
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithTextPlain
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.personal.DIYDocumentList
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpBaseRequest
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpScore
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.investments.EquityStocks
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.investments.FixedIncome
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.investments.InvestmentUpdatedData
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.investments.MutualFunds
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.investments.OtherInvestments
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.loans.Loan
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.loans.LoansUpdatedData
import com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.request.saveFamilyDetails.ConsumptionDetail
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfData
import com.welmero.financialplanning.proguardExcluded.models.myactivesip.model.MySipSchemeOrderDetails
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView
import com.welmero.financialplanning.proguardExcluded.ui.CustomeEditTextWithBackEvent
import com.welmero.financialplanning.threadExecuter.AppExecutors
import com.welmero.financialplanning.utils.ApplicationUtils
import com.welmero.financialplanning.utils.ObjectUtils
import com.clevertap.android.sdk.Logger
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.internal.ads.zzane
import com.google.android.gms.internal.ads.zzbfa
import com.google.android.gms.measurement.internal.zzfl
import com.google.android.material.textfield.TextInputLayout

import java.io.File
import java.util.concurrent.Executor

import kotlin.UByte
import kotlin.UByteArray
import kotlin.UInt
import kotlin.UIntArray
import kotlin.ULong
import kotlin.ULongArray
import kotlin.UShort
import kotlin.UShortArray
import kotlin.collections.ArrayDeque
import kotlin.ranges.IntRange

import org.json.JSONObject

object AppUiHelper {

    @JvmStatic
    fun logMessage(first: String?, second: String?, third: String?, fourth: String?, tag: String) {
        // Null parts are joined as the text "null", so logMessage(null, "a", "b", "c", tag) logs
        // "nullabc" under tag.
        ApplicationUtils.log(tag, first + second + third + fourth)
    }

    @JvmStatic
    fun getResourceString(resId: Int, name: String): String {
        // The string always comes from the AppContext resources, whichever screen calls this.
        val string = AppContext.getInstance().getResources().getString(resId)
        // Throws when the lookup produced null, with name in the message to identify the
        // expression; a non-null string is returned unchanged.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, name)
        return string
    }

    @JvmStatic
    fun setTextFromResource(resId: Int, view: TextView) {
        view.setText(AppContext.getInstance().getString(resId))
    }

    @JvmStatic
    fun checkNotNullPairs(value1: String?, name1: String, value2: String?, name2: String, value3: String?, name3: String) {
        // The checks run in order and stop at the first null, so the exception names the first
        // null argument; all non-null values pass with no effect.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value1, name1)
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value2, name2)
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value3, name3)
    }

    @JvmStatic
    fun buildStringWithInt(capacity: Int, text: String?, number: Int): String {
        // capacity is only an initial size hint, and longer output still grows the buffer. ("Step
        // ", 3) gives "Step 3" and (null, 3) gives "null3".
        val sb = StringBuilder(capacity)
        sb.append(text)
        sb.append(number)
        return sb.toString()
    }

    @JvmStatic
    fun setBackgroundFromResource(resId: Int, view: TextView) {
        // AppCompatResources can load vector drawables on older API levels, where a plain
        // Resources lookup cannot.
        view.setBackground(AppCompatResources.getDrawable(AppContext.getInstance(), resId))
    }

    @JvmStatic
    fun checkNotNullQuads(value1: String?, name1: String, value2: String?, name2: String, value3: String?, name3: String, value4: String?, name4: String) {
        // Same ordered check as checkNotNullPairs, over four values: the first null among them
        // decides the exception.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value1, name1)
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value2, name2)
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value3, name3)
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value4, name4)
    }

    @JvmStatic
    fun buildStringWithInts(capacity: Int, first: String?, firstNumber: Int, second: String?, secondNumber: Int): String {
        // (16, "x=", 2, ", y=", 5) yields "x=2, y=5".
        val sb = StringBuilder(capacity)
        sb.append(first)
        sb.append(firstNumber)
        sb.append(second)
        sb.append(secondNumber)
        return sb.toString()
    }

    // Reads the private head index of one deque and wraps it into the buffer of another.
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    @JvmStatic
    fun dequeIndexOf(deque: ArrayDeque<Any?>, offset: Int, target: ArrayDeque<Any?>): Int {
        // The Suppress annotations are what let this call reach ArrayDeque members that are not
        // visible outside the standard library; without them the file does not compile.
        return target.positiveMod(deque.head + offset)
    }

    @JvmStatic
    fun printDebugLog(first: String?, second: String?, third: String?, debug: Boolean) {
        // The debug flag goes to FpAsyncDataManager.printLog unchanged, together with the three
        // parts joined in order.
        FpAsyncDataManager.printLog(debug, first + second + third)
    }

    @JvmStatic
    fun concatThreeStrings(capacity: Int, first: String?, second: String?, third: String?): String {
        val sb = StringBuilder(capacity)
        sb.append(first)
        sb.append(second)
        sb.append(third)
        return sb.toString()
    }

    @JvmStatic
    fun setTextColorFromResource(resId: Int, view: TextView) {
        // ContextCompat.getColor resolves the color against the AppContext theme on API levels
        // that support themed colors.
        view.setTextColor(ContextCompat.getColor(AppContext.getInstance(), resId))
    }

    @JvmStatic
    fun appendIntAndSetText(builder: StringBuilder, number: Int, suffix: String?, view: AppCompatTextView) {
        // This changes the caller's builder, and its earlier content stays in front. A builder
        // holding "Age: " with 30 and " yrs" shows "Age: 30 yrs", and the builder keeps that text
        // afterwards.
        builder.append(number)
        builder.append(suffix)
        view.setText(builder.toString())
    }

    @JvmStatic
    fun getTrimmedAutoCompleteText(view: AutoCompleteTextView): String {
        // The predicate strips leading and trailing characters up to U+0020, which covers spaces,
        // tabs and newlines, while inner spaces stay: "\t 12 3 \n" becomes "12 3".
        return view.getText().toString().trim { it <= ' ' }
    }

    @JvmStatic
    fun setBackgroundDrawableFromResource(resId: Int, view: TextView) {
        view.setBackground(ContextCompat.getDrawable(AppContext.getInstance(), resId))
    }

    @JvmStatic
    fun appendCharAndString(builder: StringBuilder, prefix: String?, separator: Char, suffix: String?) {
        // ("a", ':', "b") appends "a:b". Nothing is returned, so the caller reads the builder.
        builder.append(prefix)
        builder.append(separator)
        builder.append(suffix)
    }

    @JvmStatic
    fun getTrimmedEditText(text: EditText): String {
        return text.getText().toString().trim { it <= ' ' }
    }

    @JvmStatic
    fun setTextFromResourceString(resId: Int, view: TextView) {
        view.setText(AppContext.getInstance().getResources().getString(resId))
    }

    @JvmStatic
    fun appendLogAndExecute(builder: StringBuilder, message: String?, statement: SQLiteStatement) {
        // The log line is written before the statement runs, so it appears even when execute()
        // throws.
        builder.append(message)
        Logger.v(builder.toString())
        statement.execute()
    }

    @JvmStatic
    fun getTrimmedTextViewText(view: TextView): String {
        return view.getText().toString().trim { it <= ' ' }
    }

    @JvmStatic
    fun showToastFromResource(resId: Int, activity: AppCompatActivity) {
        // The message text comes from the AppContext resources, while the toast is shown through
        // the given activity.
        ApplicationUtils.showToast(activity, AppContext.getInstance().getString(resId))
    }

    @JvmStatic
    fun appendAndSetText(builder: StringBuilder, text: String?, view: TextView) {
        // The view receives the builder's whole content, not just text, and the builder keeps the
        // appended text.
        builder.append(text)
        view.setText(builder.toString())
    }

    @JvmStatic
    fun getTrimmedAppCompatEditText(text: AppCompatEditText): String {
        // getText() is nullable here, and the !! throws NullPointerException when it returns null;
        // otherwise the text is trimmed as in getTrimmedEditText.
        return text.getText()!!.toString().trim { it <= ' ' }
    }

    @JvmStatic
    fun setImageFromResource(resId: Int, view: AppCompatImageView) {
        view.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(AppContext.getInstance(), resId))
    }

    @JvmStatic
    fun appendFourStrings(builder: StringBuilder, first: String?, second: String?, third: String?, fourth: String?) {
        builder.append(first)
        builder.append(second)
        builder.append(third)
        builder.append(fourth)
    }

    @JvmStatic
    fun getTrimmedBackEventText(editText: CustomeEditTextWithBackEvent): String {
        // The same !! rule as getTrimmedAppCompatEditText applies: a null editable throws instead
        // of returning an empty string.
        return editText.getText()!!.toString().trim { it <= ' ' }
    }

    @JvmStatic
    fun setImageFromContextResource(resId: Int, view: AppCompatImageView) {
        view.setImageDrawable(ContextCompat.getDrawable(AppContext.getInstance(), resId))
    }

    @JvmStatic
    fun getFragmentDrawable(fragment: SelectFund_PagerFragment, resId: Int): Drawable {
        // getActivity()!! throws when the fragment is not attached to an activity.
        // Resources.getDrawable(int) loads the drawable without applying a theme.
        return fragment.getActivity()!!.getResources().getDrawable(resId)
    }

    @JvmStatic
    fun buildClassName(type: Class<*>, builder: StringBuilder, suffix: String?): String {
        // Class.getName gives the binary name, so String.class yields "java.lang.String" and a
        // nested class appears as "Outer$Inner".
        builder.append(type.getName())
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun setTextFromAppResource(resId: Int, view: AppCompatTextView) {
        view.setText(AppContext.getInstance().getString(resId))
    }

    @JvmStatic
    fun postJsonRequest(jsonObject: JSONObject, factory: ConnectionFactory<*>, requestId: Int) {
        // The JSON text is set as the factory's post body before the connection for requestId is
        // created, so that connection carries this body.
        factory.setPostParams(jsonObject.toString())
        factory.createConnection(requestId)
    }

    @JvmStatic
    fun addIntegerOffset(value: Int?, index: Int, offset: Int): Int {
        return zzbfa.zzq(index, value) + offset
    }

    @JvmStatic
    fun setBackgroundFromResourceCompat(resId: Int, view: AppCompatTextView) {
        view.setBackground(AppCompatResources.getDrawable(AppContext.getInstance(), resId))
    }

    @JvmStatic
    fun isFpCodeEmpty(): Boolean {
        // Reads the shared FpHelper state. TextUtils.isEmpty is true for null and "", but false
        // for "  ".
        return TextUtils.isEmpty(FpHelper.getInstance().fpCode)
    }

    @JvmStatic
    fun concatStringInt(text: String?, number: Int): String {
        // ("Item ", 4) gives "Item 4", and a null text gives "null4".
        return text + number
    }

    @JvmStatic
    fun setTextColorFromContext(resId: Int, view: AppCompatTextView) {
        view.setTextColor(ContextCompat.getColor(AppContext.getInstance(), resId))
    }

    @JvmStatic
    fun equalsResourceString(resId: Int, text: String): Boolean {
        // Case is ignored, so "YES" matches a resource "Yes". Surrounding whitespace is not
        // ignored.
        return text.equals(AppContext.getInstance().getString(resId), ignoreCase = true)
    }

    @JvmStatic
    fun concatStringIntString(prefix: String?, number: Int, suffix: String?): String {
        return prefix + number + suffix
    }

    @JvmStatic
    fun setBackgroundDrawableFromContext(resId: Int, view: AppCompatTextView) {
        view.setBackgroundDrawable(ContextCompat.getDrawable(AppContext.getInstance(), resId))
    }

    @JvmStatic
    fun isEditTextEmpty(text: EditText): Boolean {
        // Nothing is trimmed, so whitespace-only input counts as not empty, unlike the getTrimmed
        // helpers.
        return TextUtils.isEmpty(text.getText().toString())
    }

    @JvmStatic
    fun concatMixedFour(first: String?, firstNumber: Int, second: String?, secondNumber: Int): String {
        // ("Page ", 2, " of ", 9) gives "Page 2 of 9".
        return first + firstNumber + second + secondNumber
    }

    @JvmStatic
    fun isAppEditTextEmpty(text: AppCompatEditText): Boolean {
        return TextUtils.isEmpty(text.getText()!!.toString())
    }

    @JvmStatic
    fun concatStringLong(text: String?, number: Long): String {
        return text + number
    }

    @JvmStatic
    fun isObjectTextEmpty(text: AppCompatEditText): Boolean {
        return ObjectUtils.isEmpty(text.getText()!!.toString())
    }

    @JvmStatic
    fun concatFragment(prefix: String?, fragment: Fragment?, suffix: String?): String {
        // The fragment's toString supplies the middle part, and a null fragment gives "null".
        return prefix + fragment + suffix
    }

    @JvmStatic
    fun isTextNotNull(text: AppCompatEditText): Boolean {
        return ObjectUtils.isNotNull(text.getText()!!.toString())
    }

    @JvmStatic
    fun concatFile(prefix: String?, file: File?, suffix: String?): String {
        // A File renders as its path: ("Saved to ", File("/tmp/a.pdf"), ".") gives "Saved to
        // /tmp/a.pdf.".
        return StringBuffer().append(prefix).append(file).append(suffix).toString()
    }

    @JvmStatic
    fun isIfscEmpty(info: ClientInfo): Boolean {
        // The emptiness rule of isFpCodeEmpty applies here to the IFSC in the client's bank
        // details: null or "" is empty, blanks are not.
        return TextUtils.isEmpty(info.bankAndInvestmentDetails.ifsc)
    }

    @JvmStatic
    fun concatObject(prefix: String?, value: Any?): String {
        return prefix + value
    }

    @JvmStatic
    fun isCampNameEmpty(info: ClientInfo): Boolean {
        return TextUtils.isEmpty(info.identityDetails.campName)
    }

    @JvmStatic
    fun concatStringBuffer(first: String?, second: String?): String {
        return StringBuffer().append(first).append(second).toString()
    }

    @JvmStatic
    fun isPanEmpty(info: ClientInfo): Boolean {
        return TextUtils.isEmpty(info.identityDetails.pan)
    }

    @JvmStatic
    fun concatStrings(first: String?, second: String?): String {
        return first + second
    }

    @JvmStatic
    fun createStringBundle(key: String?, value: String?): Bundle {
        val bundle = Bundle()
        // Returns a new Bundle holding just this one entry, and a null value is stored as given.
        bundle.putString(key, value)
        return bundle
    }

    @JvmStatic
    fun concatThreeStringBuffer(first: String?, second: String?, third: String?): String {
        return StringBuffer().append(first).append(second).append(third).toString()
    }

    @JvmStatic
    fun copyIdentityAndCheckCamp(source: ClientInfo, target: ClientInfo): Boolean {
        // The target receives source's identityDetails before the check runs. The result reports
        // whether source has no camp name (null or "").
        target.identityDetails = source.identityDetails
        return TextUtils.isEmpty(source.identityDetails.campName)
    }

    @JvmStatic
    fun addLongOffset(value: Long?, index: Int, offset: Int): Int {
        return zzbfa.zzd(index, value) + offset
    }

    @JvmStatic
    fun isImageSourceEqual(document: DIYDocumentList, imageSource: String?): Boolean {
        // Only the document side is trimmed, and case is ignored. " PAN " matches "pan", but "pan"
        // does not match " pan", because the argument keeps its space.
        return document.imageSource.trim { it <= ' ' }.equals(imageSource, ignoreCase = true)
    }

    @JvmStatic
    fun concatThreeStringsPlain(first: String?, second: String?, third: String?): String {
        return first + second + third
    }

    @JvmStatic
    fun logAndCheckEmpty(first: String?, second: String?, third: String?, fourth: String?, tag: String, value: String?): Boolean {
        // Logging happens whatever the result. The return value depends only on value: true for
        // null or "".
        ApplicationUtils.log(tag, first + second + third + fourth)
        return TextUtils.isEmpty(value)
    }

    @JvmStatic
    fun concatFiveStrings(first: String?, second: String?, third: String?, fourth: String?, fifth: String?): String {
        return first + second + third + fourth + fifth
    }

    @JvmStatic
    fun createTwoKeyBundle(firstKey: String?, firstValue: String?, secondKey: String?, secondValue: String?): Bundle {
        val bundle = Bundle()
        // When both keys are equal, the second putString overwrites the first, so the Bundle ends
        // with one entry holding secondValue.
        bundle.putString(firstKey, firstValue)
        bundle.putString(secondKey, secondValue)
        return bundle
    }

    @JvmStatic
    fun appendIntAndString(builder: StringBuilder, number: Int, suffix: String?): String {
        // Returns the builder's whole content, so text appended earlier comes first.
        builder.append(number)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun setLayoutParamsAndCreateHandler(layout: RelativeLayout, params: FrameLayout.LayoutParams): Handler {
        // Handler() binds to the calling thread's Looper, so this must run on a thread that has
        // one, such as the main thread; otherwise the constructor throws.
        layout.setLayoutParams(params)
        return Handler()
    }

    @JvmStatic
    fun appendLongAndString(builder: StringBuilder, number: Long, suffix: String?): String {
        builder.append(number)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun getDoubleFromText(text: AppCompatEditText): Double {
        return ObjectUtils.getDoubleFromString(text.getText()!!.toString())
    }

    @JvmStatic
    fun logAndCreateRemoteException(message: String, error: Throwable): RemoteException {
        // The message and error go to zzane.zzb first. The returned RemoteException is new and
        // carries neither the message nor the cause.
        zzane.zzb(message, error)
        return RemoteException()
    }

    @JvmStatic
    fun appendTwoStrings(builder: StringBuilder, first: String?, second: String?): String {
        builder.append(first)
        builder.append(second)
        return builder.toString()
    }

    @JvmStatic
    fun interpolateValue(value: Float, start: Float, scale: Float, offset: Float): Float {
        // Linear map: (5, 2, 3, 1) gives (5 − 2) × 3 + 1 = 10. A value equal to start yields
        // offset.
        return (value - start) * scale + offset
    }

    @JvmStatic
    fun inflateView(parent: ViewGroup, layoutId: Int, root: ViewGroup?, attachToRoot: Boolean): View {
        // The inflater takes parent's context while the view goes into root. When attachToRoot is
        // true and root is non-null, inflate returns root, not the new view.
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot)
    }

    @JvmStatic
    fun appendThreeStringsBuilder(builder: StringBuilder, first: String?, second: String?, third: String?): String {
        builder.append(first)
        builder.append(second)
        builder.append(third)
        return builder.toString()
    }

    @JvmStatic
    fun addRangeEndOffset(range: IntRange, offset: Int): Int {
        // endInclusive is read even for an empty range: for 5..2 it is 2, so (5..2, 1) returns 3.
        return range.endInclusive + offset
    }

    @JvmStatic
    fun configurePostRequest(request: CustomVolleyPostRequestWithTextPlain, shouldCache: Boolean, initialTimeoutMs: Int, maxNumRetries: Int, backoffMultiplier: Float): AppContext {
        // Under Volley's DefaultRetryPolicy, each retry adds backoffMultiplier times the current
        // timeout. (5000, 2, 1f) gives three attempts with timeouts of 5000, 10000 and 20000 ms.
        request.setShouldCache(shouldCache)
        request.setRetryPolicy(DefaultRetryPolicy(initialTimeoutMs, maxNumRetries, backoffMultiplier))
        return AppContext.getInstance() as AppContext
    }

    @JvmStatic
    fun appendBooleanAndString(builder: StringBuilder, flag: Boolean, suffix: String?): String {
        // The flag is appended as "true" or "false" before suffix.
        builder.append(flag)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun setTextColorFromLegacyResource(resId: Int, view: AppCompatTextView) {
        // Resources.getColor(int) resolves the color without a theme, unlike the ContextCompat
        // variants in this object.
        view.setTextColor(AppContext.getInstance().getResources().getColor(resId))
    }

    @JvmStatic
    fun computeRatioProduct(numerator: Float, denominator: Float, factor: Float, multiplier: Float): Float {
        // Division happens first, and Float division by zero gives Infinity or NaN instead of
        // throwing. (6, 3, 2, 0.5) gives 6/3 × 2 × 0.5 = 2.0.
        return numerator / denominator * factor * multiplier
    }

    @JvmStatic
    fun internCharString(chars: CharArray): String {
        // intern() returns the pooled instance, so two calls with equal character content return
        // the same reference, and === holds between them.
        return String(chars).intern()
    }

    @JvmStatic
    fun setTextFromResourceCompat(resId: Int, view: AppCompatTextView) {
        view.setText(AppContext.getInstance().getResources().getString(resId))
    }

    @JvmStatic
    fun buildFpRequest(score: FpScore, requestType: String, requestScore: FpScore): FpBaseRequest {
        // score receives the current fpCode from FpHelper before the request is built from
        // requestScore. When both arguments are the same object, the request carries that code.
        score.fpCode = FpHelper.getInstance().fpCode
        return getFpRequest(requestType, requestScore)
    }

    @JvmStatic
    fun newStringBufferWith(text: String?): StringBuffer {
        return StringBuffer().append(text)
    }

    @JvmStatic
    fun showToastFromFragmentActivity(resId: Int, activity: FragmentActivity) {
        ApplicationUtils.showToast(activity, AppContext.getInstance().getString(resId))
    }

    @JvmStatic
    fun getEquityStocks(): EquityStocks {
        // Reads the investments section from the shared FpHelper state at call time, so later
        // changes to that state are not reflected in an earlier result.
        return FpHelper.getInstance().investmentsData.equityStocks
    }

    @JvmStatic
    fun newStringBuilderWithCapacity(capacity: Int, text: String?): StringBuilder {
        return StringBuilder(capacity).append(text)
    }

    @JvmStatic
    fun setTextColorFromCustomView(resId: Int, view: CustomTextView) {
        view.setTextColor(ContextCompat.getColor(AppContext.getInstance(), resId))
    }

    @JvmStatic
    fun getFixedIncome(): FixedIncome {
        return FpHelper.getInstance().investmentsData.fixedIncome
    }

    @JvmStatic
    fun stringLengthOffset(text: String?, offset: Int): Int {
        // toString() turns a null text into "null", which counts as length 4. So (null, 1) returns
        // 5 and ("abc", 1) returns 4.
        return text.toString().length + offset
    }

    @JvmStatic
    fun setErrorFromResource(resId: Int, layout: TextInputLayout) {
        // TextInputLayout shows this message as the field's error text, loaded from the AppContext
        // resources.
        layout.setError(AppContext.getInstance().getString(resId))
    }

    @JvmStatic
    fun setInvestmentsVisibility(group: Group, visibility: Int): InvestmentUpdatedData {
        // A ConstraintLayout Group applies the visibility to every view it references. The shared
        // investments data is returned so the caller can go on to fill those views.
        group.setVisibility(visibility)
        return FpHelper.getInstance().investmentsData
    }

    @JvmStatic
    fun newStringBuilderAppendInt(number: Int, text: String?): StringBuilder {
        return StringBuilder().append(number).append(text)
    }

    @JvmStatic
    fun appendResourceString(resId: Int, builder: StringBuilder, suffix: String?) {
        // The resource string is added after the builder's existing content, then suffix;
        // appendResourceStringPlain below does the same through getResources().
        builder.append(AppContext.getInstance().getString(resId))
        builder.append(suffix)
    }

    @JvmStatic
    fun getMutualFunds(): MutualFunds {
        return FpHelper.getInstance().investmentsData.mutualFunds
    }

    @JvmStatic
    fun newStringBuilderWith(text: String?): StringBuilder {
        return StringBuilder().append(text)
    }

    @JvmStatic
    fun appendResourceStringPlain(resId: Int, builder: StringBuilder, suffix: String?) {
        builder.append(AppContext.getInstance().getResources().getString(resId))
        builder.append(suffix)
    }

    @JvmStatic
    fun getOtherInvestments(): OtherInvestments {
        return FpHelper.getInstance().investmentsData.otherInvestments
    }

    @JvmStatic
    fun newStringBuilderThreeParts(prefix: String?, number: Int, suffix: String?): StringBuilder {
        return StringBuilder().append(prefix).append(number).append(suffix)
    }

    @JvmStatic
    fun appendAmountAndSetText(resId: Int, builder: StringBuilder, separator: String?, amount: String, view: AppCompatTextView) {
        // After any existing builder content this adds the label, then separator, then the amount
        // passed through ApplicationUtils.getFormattedAmount; the view shows the whole builder.
        builder.append(AppContext.getInstance().getString(resId))
        builder.append(separator)
        builder.append(ApplicationUtils.getFormattedAmount(amount))
        view.setText(builder.toString())
    }

    @JvmStatic
    fun getCarLoan(): Loan? {
        // The loan getters return Loan?, so callers must handle null when the shared loans data
        // holds no loan of that kind.
        return FpHelper.getInstance().loansData.carLoan
    }

    @JvmStatic
    fun newStringBuilderFiveParts(first: String?, firstNumber: Int, second: String?, secondNumber: Int, third: String?): StringBuilder {
        return StringBuilder().append(first).append(firstNumber).append(second).append(secondNumber).append(third)
    }

    @JvmStatic
    fun moveCursorToEnd(text: AppCompatEditText) {
        // Puts the caret after the last character; empty text gives position 0. The !! throws if
        // the editable is null.
        text.setSelection(text.getText()!!.length)
    }

    @JvmStatic
    fun getHomeLoan(): Loan? {
        return FpHelper.getInstance().loansData.homeLoan
    }

    @JvmStatic
    fun newStringBuilderTwoParts(first: String?, second: String?): StringBuilder {
        return StringBuilder().append(first).append(second)
    }

    @JvmStatic
    fun setDefaultItemAnimator(view: RecyclerView) {
        view.setItemAnimator(DefaultItemAnimator())
    }

    @JvmStatic
    fun getOtherLoan(): Loan? {
        return FpHelper.getInstance().loansData.otherLoan
    }

    @JvmStatic
    fun newStringBuilderThreeStrings(first: String?, second: String?, third: String?): StringBuilder {
        return StringBuilder().append(first).append(second).append(third)
    }

    @JvmStatic
    fun showProgressDialog(resId: Int, activity: FragmentActivity, title: String?, indeterminate: Boolean): ProgressDialog {
        // The dialog is shown at once, titled title, with the resource string as message. It is
        // returned so the caller can dismiss it.
        return ProgressDialog.show(activity, title, AppContext.getInstance().getString(resId), indeterminate)
    }

    @JvmStatic
    fun getPersonalLoan(): Loan? {
        return FpHelper.getInstance().loansData.personalLoan
    }

    @JvmStatic
    fun putNewListInLinkedMap(map: LinkedHashMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
        // Any list already stored under key is replaced. The returned list is the stored instance,
        // so adding to it fills the map entry. Re-putting an existing key keeps its original place
        // in the LinkedHashMap order.
        val list = ArrayList<Any?>()
        map.put(key, list)
        return list
    }

    @JvmStatic
    fun setImageFromFragmentResource(fragment: HealthInsuranceIndividualDetailsTabFragment, resId: Int, view: ImageView) {
        view.setImageDrawable(fragment.getActivity()!!.getResources().getDrawable(resId))
    }

    @JvmStatic
    fun computeProportion(value: Int, multiplier: Int, divisor: Int, offset: Int): Int {
        // Multiplication comes before integer division, which truncates toward zero: (7, 3, 2, 1)
        // gives 21 / 2 = 10, plus 1 = 11. A divisor of 0 throws ArithmeticException.
        return value * multiplier / divisor + offset
    }

    @JvmStatic
    fun putNewListInMap(map: MutableMap<Any?, Any?>, key: Any?): ArrayList<Any?> {
        val list = ArrayList<Any?>()
        map.put(key, list)
        return list
    }

    @JvmStatic
    fun setBackgroundColorFromActivity(activity: FundDetails_VideoPlayActivity, resId: Int, view: android.view.View) {
        view.setBackgroundColor(activity.getResources().getColor(resId))
    }

    @JvmStatic
    fun setLoansVisibility(group: Group, visibility: Int): LoansUpdatedData {
        group.setVisibility(visibility)
        // Same pattern as setInvestmentsVisibility, returning the shared loans data instead.
        return FpHelper.getInstance().loansData
    }

    @JvmStatic
    fun newHashMapWithEntry(key: String, value: String): HashMap<String, String> {
        val map = HashMap<String, String>()
        map.put(key, value)
        return map
    }

    @JvmStatic
    fun setScoreOnActivity(activity: FpCarouselActivity, flag: Boolean) {
        // Passes the score FpHelper holds at this moment, together with flag, to the activity.
        activity.setScore(FpHelper.getInstance().score, flag)
    }

    @JvmStatic
    fun newConsumptionDetail(consumption: String?): ConsumptionDetail {
        val detail = ConsumptionDetail()
        detail.consumption = consumption
        return detail
    }

    @JvmStatic
    fun getMainThreadExecutor(): Executor {
        // A new AppExecutors is built on each call, and its mainThread executor is returned.
        return AppExecutors().mainThread()
    }

    @JvmStatic
    fun setTextColorFromFragmentResource(fragment: PayNowFragment_V3, resId: Int, view: AppCompatTextView) {
        // Fragment.getResources throws IllegalStateException when the fragment is not attached.
        // The color is read without a theme.
        view.setTextColor(fragment.getResources().getColor(resId))
    }

    @JvmStatic
    fun copyBankAndGetMfData(source: ClientInfo, target: ClientInfo): MfData {
        // The target receives source's bank details, and source's MfData is returned; source
        // itself is not modified here.
        target.bankAndInvestmentDetails = source.bankAndInvestmentDetails
        return source.mfData
    }

    // Returns the raw bits of the unsigned sum.
    @JvmStatic
    fun addUIntValue(value: UInt, offset: Int): Int {
        // 4294967295u.toInt() is −1, so (4294967295u, 1) returns 0, which is the low 32 bits of
        // 4294967296.
        return value.toInt() + offset
    }

    @JvmStatic
    fun setTextColorFromGoalFragment(fragment: GoalInvestmentPlanFragment, resId: Int, view: AppCompatTextView) {
        // The color is resolved against the activity's theme. The !! throws when the fragment has
        // no activity.
        view.setTextColor(ContextCompat.getColor(fragment.getActivity()!!, resId))
    }

    @JvmStatic
    fun readWrapperFromParcel(parcel: Parcel): IObjectWrapper {
        // The binder must be read before recycle(). After this call the parcel belongs to the pool
        // again, and the caller must not touch it.
        val wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder())
        parcel.recycle()
        return wrapper
    }

    @JvmStatic
    fun showToastFromContextResource(resId: Int, context: Context) {
        ApplicationUtils.showToast(context, AppContext.getInstance().getString(resId))
    }

    @JvmStatic
    fun submitEncryptedRequest(request: FpBaseRequest, factory: ConnectionFactory<*>, requestId: Int) {
        // ApplicationUtils.toJson serializes the request, and the result is set as the body before
        // the encrypted, compressed connection for requestId is created.
        factory.setPostParams(ApplicationUtils.toJson(request))
        factory.createEncryptedConnectionWithCompression(requestId)
    }

    @JvmStatic
    fun invokeCharFunction(sequence: CharSequence, index: Int, function: Function1<Char, Any?>): Any? {
        // sequence.get(index) throws IndexOutOfBoundsException outside 0 until length. Whatever
        // function returns is passed back unchanged; the unsigned-array variants below follow the
        // same rule.
        return function.invoke(sequence.get(index))
    }

    @JvmStatic
    fun showToastFromResourcesContext(resId: Int, context: Context) {
        ApplicationUtils.showToast(context, AppContext.getInstance().getResources().getString(resId))
    }

    @JvmStatic
    fun setSipStatuses(details: MySipSchemeOrderDetails, bookStatus: String?, callToActionStatus: String?, frontEndStatus: String?) {
        // All three statuses are assigned together, and null arguments are stored as given.
        details.sipBookStatus = bookStatus
        details.sipCallToActionStatus = callToActionStatus
        details.sipFrontEndStatus = frontEndStatus
    }

    @JvmStatic
    fun invokeUByteFunction(bytes: UByteArray, index: Int, function: Function1<UByte, Any?>): Any? {
        return function.invoke(bytes.get(index))
    }

    @JvmStatic
    fun setBackgroundColorCompat(resId: Int, view: android.view.View) {
        view.setBackgroundColor(androidx.core.content.ContextCompat.getColor(AppContext.getInstance(), resId))
    }

    @JvmStatic
    fun logInfoMessage(service: zzfl, message: String) {
        // The three zzfl helpers differ only in the middle call on zzat(): zzb here, zze and zzk
        // in the two below.
        service.zzat().zzb().zza(message)
    }

    @JvmStatic
    fun invokeUIntFunction(ints: UIntArray, index: Int, function: Function1<UInt, Any?>): Any? {
        return function.invoke(ints.get(index))
    }

    @JvmStatic
    fun setBackgroundFromContextDrawable(resId: Int, view: View) {
        view.setBackground(androidx.core.content.ContextCompat.getDrawable(AppContext.getInstance(), resId))
    }

    @JvmStatic
    fun logErrorMessage(service: zzfl, message: String) {
        service.zzat().zze().zza(message)
    }

    @JvmStatic
    fun invokeULongFunction(longs: ULongArray, index: Int, function: Function1<ULong, Any?>): Any? {
        return function.invoke(longs.get(index))
    }

    @JvmStatic
    fun setBackgroundColorFromResources(resId: Int, view: View) {
        view.setBackgroundColor(AppContext.getInstance().getResources().getColor(resId))
    }

    @JvmStatic
    fun logWarningMessage(service: zzfl, message: String) {
        service.zzat().zzk().zza(message)
    }

    @JvmStatic
    fun invokeUShortFunction(shorts: UShortArray, index: Int, function: Function1<UShort, Any?>): Any? {
        return function.invoke(shorts.get(index))
    }

    @JvmStatic
    fun setImageFromAppResource(resId: Int, view: ImageView) {
        view.setImageDrawable(AppCompatResources.getDrawable(AppContext.getInstance(), resId))
    }

    @JvmStatic
    fun logRequestAndGetContext(request: FpBaseRequest, builder: StringBuilder, debug: Boolean): Context {
        // The request JSON is appended to the caller's builder, so the logged line is the
        // builder's earlier text plus the JSON, and the builder keeps it.
        builder.append(ApplicationUtils.toJson(request))
        FpAsyncDataManager.printLog(debug, builder.toString())
        return AppContext.getInstance()
    }

    @JvmStatic
    fun getAppResourceString(resId: Int): String {
        return AppContext.getInstance().getResources().getString(resId)
    }

    @JvmStatic
    fun setBackgroundFromLinearResource(resId: Int, layout: LinearLayout) {
        layout.setBackground(AppCompatResources.getDrawable(AppContext.getInstance(), resId))
    }

    @JvmStatic
    fun logExceptionVerbose(e: Exception, builder: StringBuilder, logger: Logger, tag: String) {
        // getLocalizedMessage() may be null, and a null message is appended as the text "null".
        builder.append(e.getLocalizedMessage())
        logger.verbose(tag, builder.toString())
    }

    @JvmStatic
    fun getTrimmedColumnLength(cursor: Cursor, column: String): Int {
        // Counts characters after trimming characters up to U+0020 from both ends, so a cell
        // holding "  ab " gives 2.
        return cursor.getString(cursor.getColumnIndex(column)).trim { it <= ' ' }.length
    }

    @JvmStatic
    fun setBackgroundColorFromLinear(resId: Int, layout: LinearLayout) {
        // Same themed ContextCompat color lookup as setTextColorFromResource, applied as the
        // layout's background color.
        layout.setBackgroundColor(ContextCompat.getColor(AppContext.getInstance(), resId))
    }
}
