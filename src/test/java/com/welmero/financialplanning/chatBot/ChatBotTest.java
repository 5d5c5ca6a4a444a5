/*
 * Robolectric tests of WebViewUrlActivity used three ways: as the help bot, as a payment page that
 * hands a result back, and as a plain content page. A further test covers WebviewVidActivity.
 * Before each test, setUp starts BackendStandIn, clears its record and signs in. openWeb builds
 * and idles the activity, and botLoads feeds a URL to the WebViewClient the activity installed,
 * which is how the activity spots bot markers and return URLs without any page being fetched. The
 * first test hands the chat's result back to the home screen to reach the rating dialog.
 */
package com.welmero.financialplanning.chatBot;

import static com.welmero.financialplanning.ExtrasTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.webkit.WebView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import backendstandin.BackendStandIn;

import com.welmero.financialplanning.FeedbackActivity;
import com.welmero.financialplanning.MainActivityV2;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.WebviewVidActivity;
import com.welmero.financialplanning.constants.AppConstants;
import com.welmero.financialplanning.dataprovider.ApiProvider;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;

/** Job 21 (help bot and its rating) and job 22 (web content inside the app). */
@RunWith(RobolectricTestRunner.class)
public class ChatBotTest {

    @Before
    public void setUp() throws Exception {
        BackendStandIn.start();
        BackendStandIn.clearReceived();
        signIn();
    }

    private static WebViewUrlActivity openWeb(Intent intent) {
        WebViewUrlActivity activity = Robolectric.buildActivity(WebViewUrlActivity.class, intent).setup().get();
        // Runs work posted during create and resume, such as the first load, before the test
        // inspects the WebView.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** What the bot's page does: a resource it loads carries a marker. */
    private static void botLoads(WebViewUrlActivity activity, String url) {
        WebView web = activity.findViewById(R.id.webview_invest_now);
        // The client's onLoadResource is called directly with the URL, so only the activity's URL
        // matching is exercised.
        shadowOf(web).getWebViewClient().onLoadResource(web, url);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Job 21: the dashboard's bot button opens the bot with the user's signed token; a feedback marker opens the feedback
     * form; closing the chat returns to home, which asks for a rating.
     */
    @Test
    public void botOpensWithTokenRoutesMarkersAndAsksForARating() throws Exception {
        MainActivityV2 home = Robolectric.buildActivity(MainActivityV2.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivityV2.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        tap(home, R.id.iv_movable_chat_bot);
        // Home starts the bot for a result, and that same intent is later used to deliver the
        // chat's result back to it.
        Intent bot = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(WebViewUrlActivity.class.getName(), bot.getComponent().getClassName());
        String url = bot.getStringExtra("Url");
        // The token is everything after "token="; the 6 skips the length of that key, so for
        // "…?token=a.b.c" it yields "a.b.c".
        String token = url.substring(url.indexOf("token=") + 6);
        // The token has three dot-separated parts; the middle one is base64url-encoded JSON
        // claims, decoded here to check the signed-in user's id and email.
        JSONObject claims = new JSONObject(new String(Base64.decode(token.split("\\.")[1], Base64.URL_SAFE), StandardCharsets.UTF_8));
        assertEquals("A123456", claims.getString("user_id"));
        assertEquals("asha.verma@mail.example", claims.getString("client_email"));

        WebViewUrlActivity chat = openWeb(bot);
        // The chat loads exactly the URL passed in the "Url" extra, token included.
        assertEquals(url, shadowOf((WebView) chat.findViewById(R.id.webview_invest_now)).getLastLoadedUrl());
        botLoads(chat, "https://chatbot.example/action/angel_bee_bot_feedback");
        // A loaded resource whose URL carries the feedback marker starts FeedbackActivity from the
        // chat.
        assertEquals(FeedbackActivity.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());

        botLoads(chat, "https://chatbot.example/action/angel_bee_bot_close");
        // The close marker opens the closing dialog instead of finishing at once.
        Dialog close = ShadowDialog.getLatestDialog();
        tap(close.findViewById(R.id.btn_bot_close_no)); // "no" ends the chat (DialogUtils gives it the exit listener)
        assertTrue(chat.isFinishing());
        // The chat sets RESULT_OK before finishing, which is what home checks before asking for a
        // rating.
        assertEquals(Activity.RESULT_OK, shadowOf(chat).getResultCode());

        // The chat's result intent is forwarded to home, and that result makes home show
        // ChatBotFeedbackDialogFragment.
        shadowOf(home).receiveResult(bot, Activity.RESULT_OK, shadowOf(chat).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        Fragment rating = home.getSupportFragmentManager().findFragmentByTag("ChatBotFeedbackDialogFragment");
        assertTrue(rating instanceof ChatBotFeedbackDialogFragment);
        ((RatingBar) rating.getView().findViewById(R.id.ratingBar)).setRating(5f);
        tap(rating.getView().findViewById(R.id.btn_submit));
        shadowOf(Looper.getMainLooper()).idle();
        // Submitting a five-star rating removes the rating fragment from home.
        assertNull(home.getSupportFragmentManager().findFragmentByTag("ChatBotFeedbackDialogFragment"));
    }

    /** Closing the chat shows a countdown; choosing to go on chatting keeps the chat open. */
    @Test
    public void closingTheChatCountsDownAndCanBeDeclined() {
        WebViewUrlActivity chat = openWeb(new Intent(RuntimeEnvironment.getApplication(), WebViewUrlActivity.class)
                .putExtra("Url", "https://chatbot.example/").putExtra("isFromBot", true));
        // With isFromBot set, the back press opens the closing dialog rather than finishing the
        // chat.
        chat.onBackPressed();
        Dialog close = ShadowDialog.getLatestDialog();
        // Moving the clock 1100 ms lets the countdown tick at least once, so the closing text ends
        // in a digit.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
        assertTrue(((TextView) close.findViewById(R.id.txt_closing_in)).getText().toString().matches(".*\\d"));
        // In this dialog the "yes" button keeps the chat going: the dialog closes and the activity
        // stays.
        tap(close.findViewById(R.id.btn_bot_close_yes));
        assertFalse(close.isShowing());
        assertFalse(chat.isFinishing());
    }

    /** Going on chatting stops the countdown: the chat is still open once the five seconds are over. */
    @Test
    public void declinedCloseKeepsTheChatOpenAfterTheCountdown() {
        WebViewUrlActivity chat = openWeb(new Intent(RuntimeEnvironment.getApplication(), WebViewUrlActivity.class)
                .putExtra("Url", "https://chatbot.example/").putExtra("isFromBot", true));
        chat.onBackPressed();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_bot_close_yes));
        // Six seconds runs past the five-second countdown, so a countdown still running would have
        // ended the chat by this point.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));
        assertFalse(chat.isFinishing());
    }

    /** Job 22: a settings page opens under its title; a payment page that reaches its return URL hands URL and request id back. */
    @Test
    public void webPagesLoadAndReturnToTheCaller() {
        WebViewUrlActivity page = openWeb(new Intent(RuntimeEnvironment.getApplication(), WebViewUrlActivity.class)
                .putExtra("Url", "https://disclaimer.example").putExtra("Header_title", "Disclaimer"));
        assertEquals("https://disclaimer.example", shadowOf((WebView) page.findViewById(R.id.webview_invest_now)).getLastLoadedUrl());
        // The Header_title extra becomes the toolbar text, whose view id comes from the other
        // module's R.
        assertEquals("Disclaimer", ((TextView) page.findViewById(com.welmero.melroro.R.id.txt_common_toolbar)).getText().toString());

        WebViewUrlActivity payment = openWeb(new Intent(RuntimeEnvironment.getApplication(), WebViewUrlActivity.class)
                .putExtra("Url", "https://payments.example/pay").putExtra("ReturnUrl", "https://wealthapi.example/return ").putExtra("ReqId", "R-77"));
        // A URL that does not reach the return URL leaves the payment page open.
        botLoads(payment, "https://payments.example/step2");
        assertFalse(payment.isFinishing());
        botLoads(payment, "https://wealthapi.example/return?status=ok");
        assertTrue(payment.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(payment).getResultCode());
        assertEquals("R-77", shadowOf(payment).getResultIntent().getStringExtra("ReqId"));
        // The result carries the full loaded URL with its query, not the ReturnUrl extra, plus the
        // ReqId passed in.
        assertEquals("https://wealthapi.example/return?status=ok", shadowOf(payment).getResultIntent().getStringExtra("Url"));

        WebViewUrlActivity terms = openWeb(new Intent(RuntimeEnvironment.getApplication(), WebViewUrlActivity.class)
                .putExtra("Url", ApiProvider.getApiByTag(1003)));
        // For this URL the activity loads inline data instead of fetching, so no URL was loaded
        // and the data begins with the terms text.
        assertNull(shadowOf((WebView) terms.findViewById(R.id.webview_invest_now)).getLastLoadedUrl());
        assertTrue(shadowOf((WebView) terms.findViewById(R.id.webview_invest_now)).getLastLoadData().data.startsWith("Mutual fund investments"));
    }

    /** Job 22: the KYC screens open the Aadhaar VID page, or its FAQ. */
    @Test
    public void vidPageOpensTheChosenAadhaarPage() {
        WebviewVidActivity vid = Robolectric.buildActivity(WebviewVidActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WebviewVidActivity.class).putExtra("VIDGEN", true)).setup().get();
        // VIDGEN true opens the UIDAI VID generation page, and false opens the UIDAI FAQ.
        assertEquals("https://resident.uidai.gov.in/vidgeneration", shadowOf((WebView) vid.findViewById(R.id.webview_vid)).getLastLoadedUrl());
        WebviewVidActivity faq = Robolectric.buildActivity(WebviewVidActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WebviewVidActivity.class).putExtra("VIDGEN", false)).setup().get();
        assertEquals("https://uidai.gov.in/your-aadhaar/faqs.html", shadowOf((WebView) faq.findViewById(R.id.webview_vid)).getLastLoadedUrl());
    }
}
