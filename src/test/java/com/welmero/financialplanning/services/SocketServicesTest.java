package com.welmero.financialplanning.services;

import static com.welmero.financialplanning.ExtrasTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import backendstandin.BackendStandIn;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.BuySellActivity;
import com.welmero.financialplanning.GetQuoteActivity;
import com.welmero.financialplanning.LimitsActivity;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.models.LoginCredentials;
import com.welmero.financialplanning.proguardExcluded.models.trade.buySell.ScriptDetails;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

/**
 * Jobs 6 and 7: the price feed and the session socket. The addresses come from the login (ocBroadcastIP /
 * ocInteractiveIP); here they name "localhost", which the test hosts file maps to 127.0.0.1, where the test
 * plays the feed server on a free port.
 */
@RunWith(RobolectricTestRunner.class)
public class SocketServicesTest {

    private ServerSocket server;
    private volatile String request;
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private LoginCredentials credentials;

    @Before
    public void signIn() throws Exception {
        BackendStandIn.start();
        BackendStandIn.clearReceived();
        server = new ServerSocket(0, 1, InetAddress.getByName("localhost"));
        credentials = signInTrading();
        credentials.setClientRiskPreference("1:Delivery=D$Intraday=M^3:Delivery=D");
        credentials.setOcBroadcastIP("localhost");
        credentials.setOcBroadcastPort(String.valueOf(server.getLocalPort()));
        credentials.setOcInteractiveIP("localhost");
        credentials.setOcInteractivePort(String.valueOf(server.getLocalPort()));
    }

    @After
    public void close() throws Exception {
        server.close();
    }

    /** Job 6: the order screen subscribes to its contract's ticks and shows the price that comes back. */
    @Test
    public void orderScreenShowsTheStreamedPrice() throws Exception {
        answerOnce("FIX3.0|63=FT3.0|64=209|1=1|7=3045|8=24420|399=100|393=+2.35|54=0.97|");
        ArrayList<ScriptDetails> cash = new ArrayList<>();
        cash.add(cash("NSE", "1", "3045", true));
        cash.add(cash("BSE", "3", "532001", false));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BuySellActivity.class);
        intent.putParcelableArrayListExtra("cashScriptDetailsList", cash);
        BuySellActivity activity = Robolectric.buildActivity(BuySellActivity.class, intent).setup().visible().get();
        waitFor(() -> wasSent("fundsview_v3"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100)); // the feed starts 1 s after the limits answer
        Intent service = started(BroadcastSocketService.class, "64=206");
        Robolectric.buildService(BroadcastSocketService.class, service).create().startCommand(0, 1);

        TextView ltp = activity.findViewById(R.id.txt_buysell_ltp);
        waitFor(() -> ltp.getText().toString().contains("244"));
        assertTrue(request, request.startsWith("63=FT3.0|64=206|65=" + request.length() + "|1=1$7=3045|1=3$7=532001|230=1|"));
        assertEquals(" 244.", ltp.getText().toString());
        assertEquals("20", ((TextView) activity.findViewById(R.id.txt_buysell_ltp_dot)).getText().toString());
    }

    /** Job 7: the session socket logs in with the trading session; a forced disconnect tells a trading screen to log in again. */
    @Test
    public void forcedDisconnectAsksToLogInAgain() throws Exception {
        answerOnce("63=FT3.0|64=256|70=0|19=User Forcefully Disconnected|");
        LimitsActivity activity = Robolectric.buildActivity(LimitsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LimitsActivity.class)).setup().visible().get();
        activity.startInteractiveSocket(); // as the dashboard does on its host screen
        Intent service = started(InteractiveSocketService.class, "64=255");
        Robolectric.buildService(InteractiveSocketService.class, service).create().startCommand(0, 1);

        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(request, request.startsWith("63=FT3.0|64=255|65="));
        assertTrue(request, request.contains("|67=A123456|68=|4=S-1|396=HO|51=4|395="));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.please_login_again_to_continue_message),
                ((TextView) dialog.findViewById(com.welmero.melroro.R.id.txt_message)).getText().toString());
        assertEquals(true, AppContext.isSessionExpired());
    }

    /** Job 7: an accepted login code (70=10000) makes the session live again without interrupting the screen. */
    @Test
    public void acceptedLoginRevivesTheSessionQuietly() throws Exception {
        answerOnce("63=FT3.0|64=256|70=10000|19=sessionActive|");
        AppContext.setIsSessionExpired(true);
        LimitsActivity activity = Robolectric.buildActivity(LimitsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LimitsActivity.class)).setup().visible().get();
        activity.startInteractiveSocket();
        Robolectric.buildService(InteractiveSocketService.class, started(InteractiveSocketService.class, "64=255")).create().startCommand(0, 1);

        waitFor(() -> !AppContext.isSessionExpired());
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    /** Job 6 for the quote screen: its NSE and BSE subscriptions go out together, and the quote answer (64=128) fills price, OHLC and the best bid/ask. */
    @Test
    public void quoteScreenShowsTheStreamedQuote() throws Exception {
        answerOnce("FIX3.0|63=FT3.0|64=128|1=1|7=3045|8=24420|399=100|393=+2.35|54=0.97|74=2026-12-17 101532|73=2026-12-17 101530|75=24100|76=24185|77=24500|78=24050|79=120500"
                + "|11=1|12=100$14=24415$37=3|12=50$14=24410$37=2|11=2|12=80$14=24425$37=4|12=40$14=24430$37=1|380=23000-26000|", 2);
        ArrayList<ScriptDetails> cash = new ArrayList<>();
        cash.add(cash("NSE", "1", "3045", true));
        cash.add(cash("BSE", "3", "532001", false));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BuySellActivity.class);
        intent.putParcelableArrayListExtra("cashScriptDetailsList", cash);
        BuySellActivity order = Robolectric.buildActivity(BuySellActivity.class, intent).setup().visible().get();
        tap(order, R.id.ll_buysell_more);
        Intent quoteIntent = shadowOf(order).getNextStartedActivityForResult().intent;
        GetQuoteActivity quote = Robolectric.buildActivity(GetQuoteActivity.class, quoteIntent).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100)); // the quote feed starts 1 s after the screen opens
        Intent service = started(BroadcastSocketService.class, "64=127");
        Robolectric.buildService(BroadcastSocketService.class, service).create().startCommand(0, 1);

        TextView volume = quote.findViewById(R.id.txt_quote_volume_val);
        waitFor(() -> volume.getText().toString().equals("120500")); // written last, also from the feed's thread
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("241.00", ((TextView) quote.findViewById(R.id.txt_quote_open_val)).getText().toString());
        assertEquals("63=FT3.0|64=127|65=" + requests.get(0).length() + "|4=S-1|1=1|7=3045|230=1", requests.get(0));
        assertEquals("63=FT3.0|64=127|65=" + requests.get(1).length() + "|4=S-1|1=3|7=532001|230=1", requests.get(1));
        assertEquals("245.00", ((TextView) quote.findViewById(R.id.txt_quote_high_val)).getText().toString());
        assertEquals("100@244.15", ((TextView) quote.findViewById(R.id.quote_fragment_bid)).getText().toString());
        assertEquals("80@244.25", ((TextView) quote.findViewById(R.id.quote_fragment_ask)).getText().toString());
        assertEquals(" 244", ((TextView) quote.findViewById(R.id.txt_buysell_ltp)).getText().toString());
    }

    /** Without the login's socket addresses no socket starts: the session counts as expired, and the order screen streams no prices. */
    @Test
    public void noSocketWithoutTheLoginAddresses() throws Exception {
        credentials.setOcInteractiveIP("");
        credentials.setOcBroadcastIP("");
        AppContext.setIsSessionExpired(false);
        LimitsActivity limits = Robolectric.buildActivity(LimitsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LimitsActivity.class)).setup().visible().get();
        limits.startInteractiveSocket();
        assertEquals(true, AppContext.isSessionExpired());

        credentials.setOcInteractiveIP("localhost");
        credentials.setOcInteractivePort("0"); // a port of 0 starts nothing and leaves the session as it is
        AppContext.setIsSessionExpired(false);
        limits.startInteractiveSocket();
        assertEquals(false, AppContext.isSessionExpired());

        ArrayList<ScriptDetails> cash = new ArrayList<>();
        cash.add(cash("NSE", "1", "3045", true));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BuySellActivity.class);
        intent.putParcelableArrayListExtra("cashScriptDetailsList", cash);
        Robolectric.buildActivity(BuySellActivity.class, intent).setup().visible();
        waitFor(() -> wasSent("fundsview_v3"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }

    /** Plays the server once: reads the framed requests (0x05, five length digits, deflated text) and answers one frame. */
    private void answerOnce(String reply) {
        answerOnce(reply, 1);
    }

    private void answerOnce(String reply, int frames) {
        Thread t = new Thread(() -> {
            try (Socket s = server.accept()) {
                DataInputStream in = new DataInputStream(s.getInputStream());
                for (int f = 0; f < frames; f++) {
                    byte[] head = new byte[6];
                    in.readFully(head);
                    byte[] body = new byte[Integer.parseInt(new String(head, 1, 5, StandardCharsets.US_ASCII))];
                    in.readFully(body);
                    Inflater inflater = new Inflater();
                    inflater.setInput(body);
                    byte[] out = new byte[4096];
                    int n = inflater.inflate(out);
                    requests.add(new String(out, 0, n, StandardCharsets.US_ASCII));
                }
                request = requests.get(0);

                Deflater deflater = new Deflater();
                deflater.setInput(reply.getBytes(StandardCharsets.US_ASCII));
                deflater.finish();
                ByteArrayOutputStream packed = new ByteArrayOutputStream();
                byte[] buf = new byte[1024];
                int len = deflater.deflate(buf);
                packed.write(5);
                packed.write(String.format("%05d", len).getBytes(StandardCharsets.US_ASCII));
                packed.write(buf, 0, len);
                OutputStream os = s.getOutputStream();
                os.write(packed.toByteArray());
                os.flush();
                Thread.sleep(500);
            } catch (Exception ignored) {
            }
        });
        t.setDaemon(true);
        t.start();
    }

    private static ScriptDetails cash(String exchange, String segment, String token, boolean selected) {
        ScriptDetails d = new ScriptDetails();
        d.setsType(exchange);
        d.setnMarketSegmentId(segment);
        d.setnToken(token);
        d.setsSymbol("SUNPOWER");
        d.setsSeries("EQ");
        d.setsInstrumentName("EQUITY");
        d.setsSecurityDesc("SUNRISE POWER LTD");
        d.setnRegularLot("1");
        d.setnPriceTick("5");
        d.setsDivider("100");
        d.setSelected(selected);
        return d;
    }

    /** The next service the screens started of that class with that message type (the order screen's own feed is skipped on the quote screen); waits for it, as the feeds start a second after their screen's answer. */
    private static Intent started(Class<?> service, String type) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
                if (next.getComponent().getClassName().equals(service.getName()) && next.getStringExtra("requestString").contains(type)) return next;
            }
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        throw new AssertionError("no " + service.getSimpleName() + " started for " + type);
    }
}
