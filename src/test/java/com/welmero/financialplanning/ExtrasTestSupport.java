package com.welmero.financialplanning;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import backendstandin.BackendStandIn;

import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.managers.DatabaseManager;
import com.welmero.financialplanning.proguardExcluded.models.LoginCredentials;
import com.welmero.financialplanning.proguardExcluded.models.response.NewLoginV3Response;
import com.welmero.financialplanning.proguardExcluded.models.response.login.EmailStatusResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.registration.UserProfileResponse;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;

import org.json.JSONObject;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

/** Shared steps of the app's tests: sign-in of the stand-in's client, what was sent, bounded waits, toast text, per-test replies. */
public final class ExtrasTestSupport {

    private ExtrasTestSupport() {
    }

    /** The stand-in's client signed in by email OTP, as Login_EmailFragment leaves it (its app id is left out: the stand-in's is
     *  shorter than the 35 characters ApplicationHelper.getAppID cuts from it). */
    public static void signIn() throws Exception {
        String data = "stubs/backend/data/WealthAuth/Api/";
        UserProfileResponse profile = DeserializeUtils.deserializeUserProfileResponse(
                new String(Files.readAllBytes(Paths.get(data + "UserProfile.json"))));
        EmailStatusResponse users = DeserializeUtils.deSerializeResponseV2(
                new String(Files.readAllBytes(Paths.get(data + "Get_UserType.json"))), EmailStatusResponse.class);
        ApplicationHelper.setToken(users.getData().get(0).getToken());
        DatabaseManager.addUserInfoToDatabase(profile.getData());
        DatabaseManager.addGuestUserLoginCredentialsToDatabase(profile.getData(), users.getData().get(0));
    }

    /** The stand-in's client after its trading login: the default login answer stored as BaseActivity's login popup stores it. */
    public static LoginCredentials signInTradingByLogin() throws Exception {
        signIn();
        DatabaseManager.addLoginCredentialsToDatabase(DeserializeUtils.deSerializeResponseV2(new String(Files.readAllBytes(
                Paths.get("stubs/backend/data/Wealth/AEWealth.svc/loginbyid_v3.json"))), NewLoginV3Response.class));
        return ApplicationHelper.getInstance().getLoginCredentials();
    }

    /** The stand-in's trading client (A123456, group HO, session S-1) signed in; callers add the fields their screens read. */
    public static LoginCredentials signInTrading() {
        LoginCredentials credentials = new LoginCredentials();
        credentials.setTradingID("A123456");
        credentials.setGroupID("HO");
        credentials.setSessionID("S-1");
        credentials.setUserType("Trading");
        ApplicationHelper.getInstance().setLoginCredentials(credentials);
        return credentials;
    }

    /** The last request sent to a path ending so, or null. */
    public static BackendStandIn.Received lastRequest(String path) {
        BackendStandIn.Received last = null;
        for (BackendStandIn.Received r : BackendStandIn.received()) if (r.path.endsWith(path)) last = r;
        return last;
    }

    /** The last request body (decrypted) sent to a path ending so, or null. */
    public static String sentBody(String path) {
        BackendStandIn.Received last = lastRequest(path);
        return last == null ? null : last.plainBody;
    }

    public static JSONObject sent(String path) throws Exception {
        String body = sentBody(path);
        return body == null ? null : new JSONObject(body);
    }

    public static boolean wasSent(String path) {
        return BackendStandIn.received().stream().anyMatch(r -> r.path.endsWith(path));
    }

    /** The stand-in's own data folder: the last of the list (tests put theirs first), whatever a test had set when this loaded. */
    private static final String DEFAULT_DATA = System.getProperty("backend.data", "stubs/backend/data").replaceAll(".*:", "");

    /** Answers one endpoint (path under the data folder) with the given reply, ahead of the default data. */
    public static void useReply(org.junit.rules.TemporaryFolder folder, String path, String reply) throws java.io.IOException {
        java.io.File file = new java.io.File(folder.getRoot(), path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), reply.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        System.setProperty("backend.data", folder.getRoot().getAbsolutePath() + ":" + DEFAULT_DATA);
    }

    public static void useDefaultData() {
        System.setProperty("backend.data", DEFAULT_DATA);
    }

    /** The latest toast's text: the app's toasts carry it in a custom view (ApplicationUtils.showToast). */
    public static String toastText() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        return toast == null ? null : ((android.widget.TextView) toast.getView().findViewById(R.id.text_toast)).getText().toString();
    }

    /** Taps Pay now's Transfer, checks that the payment gateway it starts is handed that amount, and answers it with the
     *  result ("success" or "failure") as the gateway's return page does. */
    public static void payByGateway(android.app.Activity host, androidx.fragment.app.Fragment pay, String amount, String result) {
        tap(pay.getView().findViewById(R.id.txt_paynow_transfer));
        shadowOf(Looper.getMainLooper()).idle();
        android.content.Intent gateway = shadowOf(host).getNextStartedActivityForResult().intent;
        org.junit.Assert.assertEquals(com.pelrevia.paymentSdk.PaymentActivityV2.class.getName(), gateway.getComponent().getClassName());
        org.junit.Assert.assertEquals(amount, gateway.getStringExtra("amount"));
        shadowOf(host).receiveResult(gateway, android.app.Activity.RESULT_OK, new android.content.Intent().putExtra("res", "IR1|" + result + "|BR1|MT1"));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Plays a ViewPager's slide to its chosen page: it scrolls on animation frames, which nothing draws in the test host. */
    public static void slide(androidx.viewpager.widget.ViewPager pager) {
        for (int frame = 0; frame < 20; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            pager.computeScroll();
        }
    }

    /** FileProvider keeps the folders of the first test that shared a file (each test has its own files folder): forgets them. */
    public static void forgetSharedFileFolders() throws Exception {
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }

    /** Waits up to 10 s for a state only the backend's answer produces, idling the main looper. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Lays a window's root out at phone size (1080x1920), as a user's screen shows it. */
    public static void layOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** Taps a view only as a user could: lays its window out at phone size (1080x1920), scrolls the view into sight, and fails,
     *  naming the view, when it is not shown, is 0 px, or shows no word and no image; then clicks it. */
    public static void tap(View view) {
        View root = view.getRootView();
        for (int pass = 0; pass < 2; pass++) {
            boolean full = root.getLayoutParams() == null || root.getLayoutParams().height == ViewGroup.LayoutParams.MATCH_PARENT;
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, full ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
            if (pass == 0) view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        }
        String name = view.getId() == View.NO_ID ? view.getClass().getSimpleName() : view.getResources().getResourceEntryName(view.getId());
        org.junit.Assert.assertTrue(name + " is not shown", view.isShown() && inSight(view));
        org.junit.Assert.assertTrue(name + " is 0 px", view.getWidth() > 0 && view.getHeight() > 0);
        org.junit.Assert.assertTrue(name + " shows no word and no image", showsSomething(view));
        view.performClick();
    }

    /** Whether part of the view lies inside each parent up to the root, as laid out here (not clipped to the test host's small window). */
    private static boolean inSight(View view) {
        android.graphics.RectF rect = new android.graphics.RectF(0, 0, view.getWidth(), view.getHeight());
        for (View child = view; child.getParent() instanceof View; child = (View) child.getParent()) {
            View parent = (View) child.getParent();
            rect.offset(child.getX() - parent.getScrollX(), child.getY() - parent.getScrollY());
            if (!rect.intersect(0, 0, parent.getWidth(), parent.getHeight())) return false;
        }
        return true;
    }

    private static boolean showsSomething(View view) {
        if (view.getVisibility() != View.VISIBLE || view.getWidth() == 0 || view.getHeight() == 0) return false;
        if (view instanceof TextView && (((TextView) view).getText().toString().trim().length() > 0
                || ((TextView) view).getText().length() == 0 && ((TextView) view).getHint() != null && ((TextView) view).getHint().length() > 0
                || java.util.Arrays.stream(((TextView) view).getCompoundDrawables()).anyMatch(d -> d != null))) return true;
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) return true;
        if (view instanceof android.widget.CompoundButton && ((android.widget.CompoundButton) view).getButtonDrawable() != null) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (showsSomething(((ViewGroup) view).getChildAt(i))) return true;
            return false;
        }
        return view.getBackground() != null && !(view instanceof TextView);
    }

    /** The view of that id in the activity, tapped as a user could (see tap(View)). */
    public static void tap(android.app.Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    /** As waitFor, then idles once more and fails the test if the state has not come. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        waitFor(condition);
        shadowOf(Looper.getMainLooper()).idle();
        org.junit.Assert.assertTrue("timed out", condition.getAsBoolean());
    }
}
