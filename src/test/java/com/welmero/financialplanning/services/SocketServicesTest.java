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
import com.welmero.financialplanning.managers.TcpManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.LoginCredentials;
import com.welmero.financialplanning.proguardExcluded.models.response.NewLoginV3Response;
import com.welmero.financialplanning.proguardExcluded.models.trade.BroadcastValues;
import com.welmero.financialplanning.proguardExcluded.models.trade.buySell.ScriptDetails;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Jobs 6 and 7: the price feed and the session socket. The addresses come from the login (ocBroadcastIP /
 * ocInteractiveIP) as the default trading login answers them: the backend stand-in's feed and session sockets
 * (SocketStandIn), which answer from stubs/backend/data/socket.broker.example.
 */
@RunWith(RobolectricTestRunner.class)
public class SocketServicesTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private LoginCredentials credentials;
    private NewLoginV3Response.LoginObject login;

    @Before
    public void signIn() throws Exception {
        BackendStandIn.start();
        BackendStandIn.clearReceived();
        credentials = signInTrading();
        credentials.setClientRiskPreference("1:Delivery=D$Intraday=M^3:Delivery=D");
        login = DeserializeUtils.deSerializeResponse(new String(Files.readAllBytes(
                Paths.get("stubs/backend/data/Wealth/AEWealth.svc/loginbyid_v3.json"))), NewLoginV3Response.class).getData();
        credentials.setOcBroadcastIP(login.getOcBroadcastIP());
        credentials.setOcBroadcastPort(login.getOcBroadcastPort());
        credentials.setOcInteractiveIP(login.getOcInteractiveIP());
        credentials.setOcInteractivePort(login.getOcInteractivePort());
    }

    @After
    public void close() {
        TradeLoginManager.stopBroadcastService(); // the stand-in keeps a socket open until the app closes it
        TradeLoginManager.stopInteractiveService();
        useDefaultData();
    }

    /** Job 6: the order screen subscribes to its contract's ticks and shows the price that comes back. */
    @Test
    public void orderScreenShowsTheStreamedPrice() throws Exception {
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
        waitFor(() -> ltp.getText().toString().contains("243"));
        String request = sentOn("broadcast").get(0);
        assertEquals("63=FT3.0|64=206|65=" + request.length() + "|1=1$7=3045|1=3$7=532001|230=1|", request);
        assertEquals(" 243.", ltp.getText().toString());
        assertEquals("80", ((TextView) activity.findViewById(R.id.txt_buysell_ltp_dot)).getText().toString());
    }

    /** Job 7: the session socket logs in with the trading session; a forced disconnect tells a trading screen to log in again. */
    @Test
    public void forcedDisconnectAsksToLogInAgain() throws Exception {
        useReply(folder, "socket.broker.example/session.json", "{\"70\":\"0\",\"19\":\"User Forcefully Disconnected\"}");
        LimitsActivity activity = Robolectric.buildActivity(LimitsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LimitsActivity.class)).setup().visible().get();
        activity.startInteractiveSocket(); // as the dashboard does on its host screen
        Intent service = started(InteractiveSocketService.class, "64=255");
        Robolectric.buildService(InteractiveSocketService.class, service).create().startCommand(0, 1);

        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        String request = sentOn("interactive").get(0);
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

        TextView open = quote.findViewById(R.id.txt_quote_open_val);
        waitFor(() -> open.getText().toString().equals("241.50")); // the first quote's (NSE), kept; the feed answers NSE, then BSE
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        List<String> requests = sentOn("broadcast").stream().filter(r -> r.contains("64=127")).collect(Collectors.toList());
        assertEquals("63=FT3.0|64=127|65=" + requests.get(0).length() + "|4=S-1|1=1|7=3045|230=1", requests.get(0));
        assertEquals("63=FT3.0|64=127|65=" + requests.get(1).length() + "|4=S-1|1=3|7=532001|230=1", requests.get(1));
        assertEquals("244.50", ((TextView) quote.findViewById(R.id.txt_quote_high_val)).getText().toString());
        assertEquals("241.10", ((TextView) quote.findViewById(R.id.txt_quote_close_val)).getText().toString());
        assertEquals(" 243", ((TextView) quote.findViewById(R.id.txt_buysell_ltp)).getText().toString());
        TextView lastQuantity = quote.findViewById(R.id.txt_quote_ltp_val); // a quote's last traded quantity (field 9: NSE 25, BSE 10), under its own word
        assertTrue(lastQuantity.getText().toString(), lastQuantity.getText().toString().matches("25|10"));
        assertEquals("Last traded quantity", ((TextView) ((android.view.ViewGroup) lastQuantity.getParent()).getChildAt(0)).getText().toString());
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

        credentials.setOcInteractiveIP(login.getOcInteractiveIP());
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

    /** Jobs 6 and 7: a frame that comes in two reads, and two frames that come in one read, are each decoded whole. */
    @Test
    public void framesSplitOrJoinedOnTheSocketAreAllRead() throws Exception {
        int feedPort = serveSplitAndJoined("FIX3.0|63=FT3.0|64=207|1=1|7=3045|8=24380|",
                "FIX3.0|63=FT3.0|64=207|1=3|7=532001|8=24370|", "FIX3.0|63=FT3.0|64=207|1=1|7=3046|8=12500|");
        Robolectric.buildService(BroadcastSocketService.class, new Intent().putExtra("broadcastAddress", "127.0.0.1")
                .putExtra("broadcastPort", feedPort).putExtra("requestString", "63=FT3.0|64=206|65=|1=1$7=3045|230=1|")).create().startCommand(0, 1);
        waitFor(() -> sentInApp("com.welmero.financialplanning.SEND_BROADCAST").size() == 3);
        assertEquals(Arrays.asList("3045", "532001", "3046"), sentInApp("com.welmero.financialplanning.SEND_BROADCAST").stream()
                .map(i -> ((BroadcastValues) i.getParcelableExtra("broadcastValues")).getSecurityCode()).collect(Collectors.toList()));

        AppContext.setIsSessionExpired(true);
        int sessionPort = serveSplitAndJoined("63=FT3.0|64=256|70=10000|", "63=FT3.0|64=256|19=Market closed|",
                "63=FT3.0|64=256|19=User Forcefully Disconnected|");
        Robolectric.buildService(InteractiveSocketService.class, new Intent().putExtra("interactiveAddress", "127.0.0.1")
                .putExtra("interactivePort", sessionPort).putExtra("requestString", "63=FT3.0|64=255|65=|67=A123456|")).create().startCommand(0, 1);
        waitFor(() -> sentInApp("com.welmero.financialplanning.SEND_SESSION_VALIDATION").size() == 2);
        assertEquals(false, AppContext.isSessionExpired());
        assertEquals(Arrays.asList("Market closed", "User Forcefully Disconnected"), sentInApp("com.welmero.financialplanning.SEND_SESSION_VALIDATION")
                .stream().map(i -> i.getStringExtra("socketMessage")).collect(Collectors.toList()));
    }

    /** A one-connection socket on the loopback that reads the app's request, sends the first message's frame in two parts
     *  and the next two frames in one write, then closes; its port. */
    private static int serveSplitAndJoined(String... messages) throws IOException {
        ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        new Thread(() -> {
            try (ServerSocket listening = server; Socket socket = listening.accept()) {
                DataInputStream in = new DataInputStream(socket.getInputStream());
                byte[] head = new byte[6];
                in.readFully(head);
                in.readFully(new byte[Integer.parseInt(new String(head, 1, 5, "ASCII"))]);
                OutputStream out = socket.getOutputStream();
                byte[] first = TcpManager.compressForInteractiveSocket(messages[0]);
                out.write(first, 0, 10);
                out.flush();
                Thread.sleep(300);
                out.write(first, 10, first.length - 10);
                out.flush();
                Thread.sleep(300);
                ByteArrayOutputStream joined = new ByteArrayOutputStream();
                joined.write(TcpManager.compressForInteractiveSocket(messages[1]));
                joined.write(TcpManager.compressForInteractiveSocket(messages[2]));
                out.write(joined.toByteArray());
                out.flush();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }).start();
        return server.getLocalPort();
    }

    /** The in-app broadcasts sent so far with that action. */
    private static List<Intent> sentInApp(String action) {
        return shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .filter(i -> action.equals(i.getAction())).collect(Collectors.toList());
    }

    /** The messages the stand-in's feed ("broadcast") or session ("interactive") socket received, in order. */
    private static List<String> sentOn(String socket) {
        return BackendStandIn.received().stream().filter(r -> r.method.equals("TCP") && r.path.equals(socket))
                .map(r -> r.body).collect(Collectors.toList());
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
