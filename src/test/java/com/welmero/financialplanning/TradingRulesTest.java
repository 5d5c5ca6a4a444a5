package com.welmero.financialplanning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.managers.TcpManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.models.LoginCredentials;
import com.welmero.financialplanning.proguardExcluded.models.trade.ClientRiskPreference;
import com.welmero.financialplanning.services.AmoOrderResponseListener;
import com.welmero.financialplanning.services.CheckAmoOrderService;
import com.welmero.financialplanning.utils.AppPreferences;
import com.welmero.financialplanning.utils.EncryptDecryptUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Rules the trading jobs rest on: the AMO window check before an order, the product list per segment, socket framing. */
@RunWith(RobolectricTestRunner.class)
public class TradingRulesTest {

    /** Records what the AMO check reports to the order screen. */
    private static final class Outcome implements CheckAmoOrderService.CheckAmoOrderListner {
        String result;

        @Override
        public void onSuccessAmo(boolean isAmo, boolean isBanned, String message) {
            result = "amo=" + isAmo + " banned=" + isBanned + " " + message;
        }

        @Override
        public void onErrorAmo(String errorMessage) {
            result = "error " + errorMessage;
        }

        @Override
        public void onToastError() {
            result = "toast";
        }
    }

    private static String amoCheck(String exchangeId, String serverReply) {
        Outcome outcome = new Outcome();
        // The server answers encrypted, as the app's request is.
        String reply = serverReply.isEmpty() ? serverReply : EncryptDecryptUtils.getEncryptedService(serverReply, true);
        new AmoOrderResponseListener(new CheckAmoOrderService(AppContext.getInstance(), outcome), exchangeId).onResponse(reply);
        return outcome.result;
    }

    @Test
    public void amoWindowDecidesAfterMarketOrders() {
        assertEquals("amo=false banned=false ", amoCheck("1", "{\"time\":\"17:30:00\"}")); // no window saved yet
        AppPreferences.setAmoConfig(AppContext.getInstance(),
                "{\"exchange\":[{\"ExchID\":\"1\",\"AMO_Start_Time\":\"16:00\",\"AMO_End_Time\":\"23:59\"}]}");
        assertEquals("amo=true banned=false ", amoCheck("1", "{\"time\":\"17:30:00\"}"));
        assertEquals("amo=false banned=false ", amoCheck("1", "{\"time\":\"11:30:00\"}"));
        assertEquals("amo=false banned=false ", amoCheck("1", "{\"time\":\"16:00:00\"}")); // the window's edges are outside it
        assertEquals("amo=false banned=false ", amoCheck("3", "{\"time\":\"17:30:00\"}")); // no window for BSE
        assertEquals("amo=true banned=true Script in ban period", amoCheck("1", "{\"time\":\"17:30:00\",\"isBanned\":true,\"message\":\"Script in ban period\"}"));
        assertEquals("error Session expired", amoCheck("1", "{\"message\":\"Session expired\"}"));
        assertEquals("toast", amoCheck("1", ""));
    }

    @Test
    public void productsAreReadPerSegmentFromTheRiskPreference() {
        LoginCredentials credentials = new LoginCredentials();
        credentials.setClientRiskPreference("1:Delivery=D$Intraday=M^2:Carry Forward=CF$bad^1:Other=X");
        ApplicationHelper.getInstance().setLoginCredentials(credentials);

        assertEquals("[1 DELIVERY D, 1 INTRADAY M, 2 CARRY FORWARD CF, null null null, 1 OTHER X]", describe(TradeLoginManager.getClientRiskPreferenceList()));
        assertEquals("[1 DELIVERY D, 1 INTRADAY M]", describe(TradeLoginManager.getClientRiskPreferenceList("1")));
        assertEquals("[]", describe(TradeLoginManager.getClientRiskPreferenceList("4")));
    }

    /** A client with no risk preference stored gets no products instead of a crash. */
    @Test
    public void noStoredRiskPreferenceGivesNoProducts() {
        LoginCredentials credentials = new LoginCredentials();
        credentials.setClientRiskPreference("");
        ApplicationHelper.getInstance().setLoginCredentials(credentials);

        assertEquals("[]", describe(TradeLoginManager.getClientRiskPreferenceList()));
        assertEquals("[]", describe(TradeLoginManager.getClientRiskPreferenceList("1")));
    }

    /** Jobs 6 and 7: socket messages go out as type 5 + five length digits + deflated text, and replies are unpacked the same way. */
    @Test
    public void socketFramesRoundTrip() throws Exception {
        String login = "63=FT3.0|64=255|65=70|66=10:00:00|67=A123456|68=|4=S-1|396=HO|51=4|395=10.0.2.15";
        byte[] frame = TcpManager.compressForInteractiveSocket(login);
        assertEquals(5, frame[0]);
        assertEquals(String.format("%05d", frame.length - 6), new String(frame, 1, 5, StandardCharsets.US_ASCII));
        String received = new String(frame, StandardCharsets.ISO_8859_1);
        assertEquals(login, TcpManager.decompressResponse(received, frame.length, frame));
        assertEquals("\u0002plain", TcpManager.decompressResponse("\u0002plain", 6, null));
        assertEquals("", TcpManager.decompressResponse("\u0007other", 6, null));
        assertNull(TcpManager.compressForInteractiveSocket("  "));
        assertEquals(login.length() + 2, TcpManager.getMessageLength(login)); // the length counts its own two digits
    }

    /** A request that deflates past one 1024-byte buffer goes out whole, and a reply that packs better than ten to one comes back whole. */
    @Test
    public void longSocketFramesRoundTripWhole() throws Exception {
        StringBuilder request = new StringBuilder("63=FT3.0|64=206|67=A123456|4=S-1");
        java.util.Random random = new java.util.Random(7);
        for (int i = 0; i < 400; i++) request.append("|1=").append(random.nextInt(1000000));
        String[] texts = {request.toString(), "63=FT3.0|64=206" + new String(new char[300]).replace("\0", "|58=Order rejected")};
        for (String text : texts) {
            byte[] frame = TcpManager.compressForInteractiveSocket(text);
            assertEquals(String.format("%05d", frame.length - 6), new String(frame, 1, 5, StandardCharsets.US_ASCII));
            assertEquals(text, TcpManager.decompressResponse(new String(frame, StandardCharsets.ISO_8859_1), frame.length, frame));
        }
    }

    private static String describe(List<ClientRiskPreference> list) {
        List<String> out = new ArrayList<>();
        for (ClientRiskPreference p : list) out.add(p.getId() + " " + p.getRiskPreference() + " " + p.getRiskPreferenceId());
        return out.toString();
    }
}
