/*
 * Sends this WebView's resource requests through its own OkHttp client instead of letting the view
 * fetch them. This lets it attach a stored form or raw body, change request headers and alter the
 * returned content. The script bridge registered in the constructor is built with this client, and
 * the two RequestConfigurer setters store a pending payload. The next intercepted request consumes
 * that payload and clears it. Responses of one decoded subtype can get a script from the
 * IWebviewHandler spliced in, and another type is handed to the handler as a download. Page start,
 * finish and override callbacks share the loading and redirected flags to decide when to tell the
 * handler a load has ended.
 */
package com.torletec.offlinekyc.zip.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.text.AppUiHelper;

import com.appdynamics.eumagent.runtime.networkrequests.OkHttp3;
import com.torletec.offlinekyc.api.IWebviewHandler;
import com.torletec.offlinekyc.httputils.CookieStore;
import com.torletec.offlinekyc.utilities.LogUtils;
import com.squareup.mimecraft.FormEncoding;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * The two RequestConfigurer setters are the only places in this class that make requestData or
 * bodyProvider non-null, so any payload arrives through them.
 */
class KycWebViewClient extends WebViewClient implements RequestConfigurer {
    /**
     * Only read when a script is spliced into a fetched response.
     */
    private Context context = null;
    private WebView webView = null;
    /**
     * Receives load-status changes, supplies the script to inject for a URL and takes the bytes of
     * a download.
     */
    private IWebviewHandler handler;
    /**
     * Built with this client as its argument and exposed to page scripts in the constructor.
     */
    private ScriptInjector jsBridge = null;
    /**
     * Cleared whenever a page starts or a URL is overridden, and set in onPageFinished only when
     * no override is pending, so it marks a load that reached its end.
     */
    private boolean loading = false;
    /**
     * Set when shouldOverrideUrlLoading runs before the current page finished; the next
     * onPageFinished then clears it instead of notifying the handler.
     */
    private boolean redirected = false;
    /**
     * Eight decoded suffixes; a lowercased request URL that ends with any of them gets null back
     * from shouldInterceptRequest, so the WebView loads it itself.
     */
    private String[] ignoredSuffixes = new String[]{decodeString(-28460, -26719),decodeString(-28473, 24077), decodeString(-28447, 2123), decodeString(-28418, 1510), decodeString(-28426, -4821),decodeString(-28436, 5950), decodeString(-28417, 30202), decodeString(-28472, 26341)};
    /**
     * Pending form-field payload; when this and bodyProvider are both set, this one is used and
     * bodyProvider stays for a later request.
     */
    private ScriptInjector.RequestData requestData = null;
    /**
     * Pending raw-text payload, used only when requestData is null.
     */
    private ScriptInjector.BodyProvider bodyProvider = null;
    /**
     * One client shared by all intercepted requests, so connections and the cookie jar carry over
     * from request to request.
     */
    private OkHttpClient httpClient;

    /**
     * The client and bridge must exist before the interface is added, because the bridge is built
     * from this fully set-up client.
     */
    public KycWebViewClient(Context context, WebView webView, IWebviewHandler iWebviewHandler) {
        handler = iWebviewHandler;
        // Each of the connect, read and write timeouts is 30 seconds, and failed connections are
        // retried. The cookie jar is a CookieStore whose static addCookie flag
        // shouldInterceptRequest switches off and back on around some requests.
        httpClient = new okhttp3.OkHttpClient.Builder().retryOnConnectionFailure(true).readTimeout(30, TimeUnit.SECONDS).writeTimeout(30, TimeUnit.SECONDS).connectTimeout(30, TimeUnit.SECONDS).cookieJar(new com.torletec.offlinekyc.httputils.CookieStore()).build();
        this.context = context;
        this.webView = webView;
        jsBridge = new ScriptInjector(this);

        // Android only makes an object added this way visible to scripts from the next page load
        // on, so pages already shown can't reach it.
        webView.addJavascriptInterface(jsBridge,decodeString(-28439, 16707));
    }
    /**
     * Raw entries filled once in the static block and indexed by the slot that decodeString
     * computes.
     */
    private static final String[] encodedStrings;
    /**
     * Lazy cache parallel to encodedStrings; a slot stays null until decodeString first asks for
     * it.
     */
    private static final String[] decodedStrings;

    // Splits the packed data into pieces and xors each piece with a seven-step key
    static {
        // 57 slots, the same size as the cache array below; count is the next free slot.
        String[] strings = new String[57];
        int count = 0;
        String data = "";
        // The first block is 23 characters long and starts at offset + 1, that is at index 0.
        int dataLength = 747;
        int partLength = 23;
        int offset = -1;
        boolean lastBlock = false;
        while (true) {
            int start = offset + 1;
            char[] part = data.substring(start, start + partLength).toCharArray();
            int pos = 0;
            do {
                int keyChar;
                // The key cycles with the position inside the block, so a 23-character block uses
                // the seven values three full times (21 characters) plus the first two once more.
                switch (pos % 7) {
                    case 0:
                        keyChar = 127;
                        break;
                    case 1:
                        keyChar = 24;
                        break;
                    case 2:
                        keyChar = 18;
                        break;
                    case 3:
                        keyChar = 59;
                        break;
                    case 4:
                        keyChar = 26;
                        break;
                    case 5:
                        keyChar = 55;
                        break;
                    default:
                        keyChar = 108;
                        break;
                }
                part[pos] = (char) (part[pos] ^ keyChar);
                pos++;
            } while (pos < part.length);
            // Each unscrambled block fills the next slot in order, so slot numbers follow the
            // order of blocks in the data.
            strings[count++] = AppUiHelper.internCharString(part);
            // The offset moves to the character just after the block. That character holds the
            // next block's length, so the next block starts one further on.
            offset = start + partLength;
            // While the offset is still inside the data, the length character is read and the loop
            // goes round again without resetting anything.
            if (offset < dataLength) {
                partLength = data.charAt(offset);
                continue;
            }
            // The loop ends only after the second data source has also been used up.
            if (lastBlock) {
                break;
            }
            // Switches to a second data source with its own total length of 10 and a first block
            // of 5; the offset goes back to -1 so this block also starts at index 0.
            lastBlock = true;
            data = "";
            dataLength = 10;
            partLength = 5;
            offset = -1;
        }
        // Blocks from both sources end up in the same array.
        encodedStrings = strings;
        // Empty cache; every entry is produced on demand by decodeString.
        decodedStrings = new String[57];
    }

    // Decodes the string for the given id once and caches it
    private static String decodeString(int id, int seed) {
        // The id is xored with a fixed constant and cut to 16 bits to get an array slot. For
        // example, id -28442 gives 0 and id -28441 gives 1, because the two numbers differ only in
        // their lowest bit.
        int slot = (id ^ -28442) & 65535;
        // Each slot is decoded at most once; later calls with the same id return the cached string
        // whatever seed they pass.
        if (decodedStrings[slot] == null) {
            char[] charArray = encodedStrings[slot].toCharArray();
            int pos = 0;
            int key;
            // The low byte of the entry's first character chooses one of 256 table values as the
            // base key; that first character is itself decoded in the loop below, since pos starts
            // at 0.
            switch (charArray[0] & 255) {
                case 0:
                    key = 111;
                    break;
                case 1:
                    key = 22;
                    break;
                case 2:
                    key = 54;
                    break;
                case 3:
                    key = 167;
                    break;
                case 4:
                    key = 107;
                    break;
                case 5:
                    key = 97;
                    break;
                case 6:
                    key = 7;
                    break;
                case 7:
                    key = 4;
                    break;
                case 8:
                    key = 198;
                    break;
                case 9:
                    key = 26;
                    break;
                case 10:
                    key = 179;
                    break;
                case 11:
                    key = 31;
                    break;
                case 12:
                    key = 135;
                    break;
                case 13:
                    key = 238;
                    break;
                case 14:
                    key = 193;
                    break;
                case 15:
                    key = 60;
                    break;
                case 16:
                    key = 168;
                    break;
                case 17:
                    key = 81;
                    break;
                case 18:
                    key = 152;
                    break;
                case 19:
                    key = 75;
                    break;
                case 20:
                    key = 91;
                    break;
                case 21:
                    key = 171;
                    break;
                case 22:
                    key = 47;
                    break;
                case 23:
                    key = 71;
                    break;
                case 24:
                    key = 204;
                    break;
                case 25:
                    key = 172;
                    break;
                case 26:
                    key = 25;
                    break;
                case 27:
                    key = 98;
                    break;
                case 28:
                    key = 173;
                    break;
                case 29:
                    key = 105;
                    break;
                case 30:
                    key = 21;
                    break;
                case 31:
                    key = 82;
                    break;
                case 32:
                    key = 45;
                    break;
                case 33:
                    key = 124;
                    break;
                case 34:
                    key = 96;
                    break;
                case 35:
                    key = 214;
                    break;
                case 36:
                    key = 136;
                    break;
                case 37:
                    key = 220;
                    break;
                case 38:
                    key = 80;
                    break;
                case 39:
                    key = 225;
                    break;
                case 40:
                    key = 201;
                    break;
                case 41:
                    key = 199;
                    break;
                case 42:
                    key = 56;
                    break;
                case 43:
                    key = 41;
                    break;
                case 44:
                    key = 94;
                    break;
                case 45:
                    key = 190;
                    break;
                case 46:
                    key = 10;
                    break;
                case 47:
                    key = 197;
                    break;
                case 48:
                    key = 110;
                    break;
                case 49:
                    key = 164;
                    break;
                case 50:
                    key = 44;
                    break;
                case 51:
                    key = 145;
                    break;
                case 52:
                    key = 39;
                    break;
                case 53:
                    key = 134;
                    break;
                case 54:
                    key = 49;
                    break;
                case 55:
                    key = 95;
                    break;
                case 56:
                    key = 76;
                    break;
                case 57:
                    key = 141;
                    break;
                case 58:
                    key = 112;
                    break;
                case 59:
                    key = 147;
                    break;
                case 60:
                    key = 250;
                    break;
                case 61:
                    key = 236;
                    break;
                case 62:
                    key = 174;
                    break;
                case 63:
                    key = 30;
                    break;
                case 64:
                    key = 223;
                    break;
                case 65:
                    key = 231;
                    break;
                case 66:
                    key = 210;
                    break;
                case 67:
                    key = 42;
                    break;
                case 68:
                    key = 227;
                    break;
                case 69:
                    key = 247;
                    break;
                case 70:
                    key = 35;
                    break;
                case 71:
                    key = 242;
                    break;
                case 72:
                    key = 229;
                    break;
                case 73:
                    key = 150;
                    break;
                case 74:
                    key = 181;
                    break;
                case 75:
                    key = 50;
                    break;
                case 76:
                    key = 182;
                    break;
                case 77:
                    key = 226;
                    break;
                case 78:
                    key = 15;
                    break;
                case 79:
                    key = 249;
                    break;
                case 80:
                    key = 36;
                    break;
                case 81:
                    key = 83;
                    break;
                case 82:
                    key = 16;
                    break;
                case 83:
                    key = 117;
                    break;
                case 84:
                    key = 156;
                    break;
                case 85:
                    key = 14;
                    break;
                case 86:
                    key = 154;
                    break;
                case 87:
                    key = 128;
                    break;
                case 88:
                    key = 43;
                    break;
                case 89:
                    key = 206;
                    break;
                case 90:
                    key = 185;
                    break;
                case 91:
                    key = 121;
                    break;
                case 92:
                    key = 202;
                    break;
                case 93:
                    key = 151;
                    break;
                case 94:
                    key = 148;
                    break;
                case 95:
                    key = 255;
                    break;
                case 96:
                    key = 46;
                    break;
                case 97:
                    key = 109;
                    break;
                case 98:
                    key = 248;
                    break;
                case 99:
                    key = 237;
                    break;
                case 100:
                    key = 68;
                    break;
                case 101:
                    key = 126;
                    break;
                case 102:
                    key = 12;
                    break;
                case 103:
                    key = 163;
                    break;
                case 104:
                    key = 58;
                    break;
                case 105:
                    key = 3;
                    break;
                case 106:
                    key = 186;
                    break;
                case 107:
                    key = 79;
                    break;
                case 108:
                    key = 161;
                    break;
                case 109:
                    key = 196;
                    break;
                case 110:
                    key = 78;
                    break;
                case 111:
                    key = 2;
                    break;
                case 112:
                    key = 175;
                    break;
                case 113:
                    key = 157;
                    break;
                case 114:
                    key = 187;
                    break;
                case 115:
                    key = 131;
                    break;
                case 116:
                    key = 212;
                    break;
                case 117:
                    key = 159;
                    break;
                case 118:
                    key = 99;
                    break;
                case 119:
                    key = 70;
                    break;
                case 120:
                    key = 222;
                    break;
                case 121:
                    key = 38;
                    break;
                case 122:
                    key = 57;
                    break;
                case 123:
                    key = 11;
                    break;
                case 124:
                    key = 118;
                    break;
                case 125:
                    key = 130;
                    break;
                case 126:
                    key = 180;
                    break;
                case 127:
                    key = 115;
                    break;
                case 128:
                    key = 243;
                    break;
                case 129:
                    key = 73;
                    break;
                case 130:
                    key = 233;
                    break;
                case 131:
                    key = 92;
                    break;
                case 132:
                    key = 217;
                    break;
                case 133:
                    key = 87;
                    break;
                case 134:
                    key = 29;
                    break;
                case 135:
                    key = 18;
                    break;
                case 136:
                    key = 188;
                    break;
                case 137:
                    key = 27;
                    break;
                case 138:
                    key = 208;
                    break;
                case 139:
                    key = 245;
                    break;
                case 140:
                    key = 144;
                    break;
                case 141:
                    key = 1;
                    break;
                case 142:
                    key = 146;
                    break;
                case 143:
                    key = 69;
                    break;
                case 144:
                    key = 52;
                    break;
                case 145:
                    key = 230;
                    break;
                case 146:
                    key = 5;
                    break;
                case 147:
                    key = 51;
                    break;
                case 148:
                    key = 67;
                    break;
                case 149:
                    key = 203;
                    break;
                case 150:
                    key = 253;
                    break;
                case 151:
                    key = 192;
                    break;
                case 152:
                    key = 244;
                    break;
                case 153:
                    key = 139;
                    break;
                case 154:
                    key = 64;
                    break;
                case 155:
                    key = 63;
                    break;
                case 156:
                    key = 235;
                    break;
                case 157:
                    key = 165;
                    break;
                case 158:
                    key = 123;
                    break;
                case 159:
                    key = 215;
                    break;
                case 160:
                    key = 108;
                    break;
                case 161:
                    key = 213;
                    break;
                case 162:
                    key = 234;
                    break;
                case 163:
                    key = 40;
                    break;
                case 164:
                    key = 169;
                    break;
                case 165:
                    key = 20;
                    break;
                case 166:
                    key = 160;
                    break;
                case 167:
                    key = 9;
                    break;
                case 168:
                    key = 103;
                    break;
                case 169:
                    key = 207;
                    break;
                case 170:
                    key = 32;
                    break;
                case 171:
                    key = 132;
                    break;
                case 172:
                    key = 59;
                    break;
                case 173:
                    key = 200;
                    break;
                case 174:
                    key = 252;
                    break;
                case 175:
                    key = 137;
                    break;
                case 176:
                    key = 153;
                    break;
                case 177:
                    key = 85;
                    break;
                case 178:
                    key = 228;
                    break;
                case 179:
                    key = 251;
                    break;
                case 180:
                    key = 195;
                    break;
                case 181:
                    key = 127;
                    break;
                case 182:
                    key = 209;
                    break;
                case 183:
                    key = 241;
                    break;
                case 184:
                    key = 194;
                    break;
                case 185:
                    key = 219;
                    break;
                case 186:
                    key = 13;
                    break;
                case 187:
                    key = 6;
                    break;
                case 188:
                    key = 100;
                    break;
                case 189:
                    key = 33;
                    break;
                case 190:
                    key = 129;
                    break;
                case 191:
                    key = 77;
                    break;
                case 192:
                    key = 189;
                    break;
                case 193:
                    key = 55;
                    break;
                case 194:
                    key = 88;
                    break;
                case 195:
                    key = 119;
                    break;
                case 196:
                    key = 216;
                    break;
                case 197:
                    key = 149;
                    break;
                case 198:
                    key = 138;
                    break;
                case 199:
                    key = 19;
                    break;
                case 200:
                    key = 224;
                    break;
                case 201:
                    key = 140;
                    break;
                case 202:
                    key = 93;
                    break;
                case 203:
                    key = 37;
                    break;
                case 204:
                    key = 62;
                    break;
                case 205:
                    key = 240;
                    break;
                case 206:
                    key = 86;
                    break;
                case 207:
                    key = 90;
                    break;
                case 208:
                    key = 239;
                    break;
                case 209:
                    key = 162;
                    break;
                case 210:
                    key = 114;
                    break;
                case 211:
                    key = 101;
                    break;
                case 212:
                    key = 74;
                    break;
                case 213:
                    key = 17;
                    break;
                case 214:
                    key = 143;
                    break;
                case 215:
                    key = 23;
                    break;
                case 216:
                    key = 104;
                    break;
                case 217:
                    key = 65;
                    break;
                case 218:
                    key = 89;
                    break;
                case 219:
                    key = 24;
                    break;
                case 220:
                    key = 122;
                    break;
                case 221:
                    key = 102;
                    break;
                case 222:
                    key = 106;
                    break;
                case 223:
                    key = 155;
                    break;
                case 224:
                    key = 177;
                    break;
                case 225:
                    key = 48;
                    break;
                case 226:
                    key = 232;
                    break;
                case 227:
                    key = 221;
                    break;
                case 228:
                    key = 183;
                    break;
                case 229:
                    key = 218;
                    break;
                case 230:
                    key = 53;
                    break;
                case 231:
                    key = 125;
                    break;
                case 232:
                    key = 158;
                    break;
                case 233:
                    key = 142;
                    break;
                case 234:
                    key = 246;
                    break;
                case 235:
                    key = 191;
                    break;
                case 236:
                    key = 178;
                    break;
                case 237:
                    key = 84;
                    break;
                case 238:
                    key = 254;
                    break;
                case 239:
                    key = 61;
                    break;
                case 240:
                    key = 28;
                    break;
                case 241:
                    key = 120;
                    break;
                case 242:
                    key = 66;
                    break;
                case 243:
                    key = 8;
                    break;
                case 244:
                    key = 0;
                    break;
                case 245:
                    key = 205;
                    break;
                case 246:
                    key = 211;
                    break;
                case 247:
                    key = 170;
                    break;
                case 248:
                    key = 34;
                    break;
                case 249:
                    key = 72;
                    break;
                case 250:
                    key = 184;
                    break;
                case 251:
                    key = 116;
                    break;
                case 252:
                    key = 176;
                    break;
                case 253:
                    key = 133;
                    break;
                case 254:
                    key = 113;
                    break;
                default:
                    key = 166;
                    break;
            }
            // The low byte of the seed minus the base key, wrapped into 0 to 255. For example,
            // seed 29084 has low byte 156, and with a table value of 200 this gives 156 - 200 =
            // -44, then -44 + 256 = 212.
            int evenKey = (seed & 255) - key;
            if (evenKey < 0) {
                evenKey += 256;
            }
            // The same step on the seed's second byte; for seed 29084 that byte is 113.
            int oddKey = ((seed & 65535) >>> 8) - key;
            if (oddKey < 0) {
                oddKey += 256;
            }
            // Even positions use evenKey and odd positions use oddKey, and each key changes after
            // every character it decodes.
            while (pos < charArray.length) {
                if (pos % 2 == 0) {
                    char c = charArray[pos];
                    charArray[pos] = (char) (evenKey ^ c);
                    c = charArray[pos];
                    // The key is rotated right by three bits within one byte and then xored with
                    // the character just decoded, so each result depends on all earlier characters
                    // at that parity. For example, key 1 rotates to 32 before the xor.
                    evenKey = ((evenKey >>> 3 | evenKey << 5) ^ c) & 255;
                } else {
                    char ch = charArray[pos];
                    charArray[pos] = (char) (oddKey ^ ch);
                    ch = charArray[pos];
                    // The shift pair is the same 8-bit rotate-right-by-three as the even branch,
                    // fed with the decoded odd character.
                    oddKey = ((oddKey << 5 | oddKey >>> 3) ^ ch) & 255;
                }
                pos++;
            }
            // Storing the result makes the first call for each id the only one that pays for the
            // loop.
            decodedStrings[slot] = AppUiHelper.internCharString(charArray);
        }
        return decodedStrings[slot];
    }


    /**
     * True while either kind of payload is waiting for the next intercepted request.
     */
    private boolean hasPayload() {
        return (requestData != null || bodyProvider != null);
    }

    /**
     * Turns the pending raw body into bytes and always clears bodyProvider, so a body is sent with
     * at most one request. A null body yields null, and the request then goes out without a body.
     */
    private byte[] readBodyBytes() {
        try {
            String body = bodyProvider.body;
            if (body == null) return null;
            // getBytes with a charset name throws UnsupportedEncodingException, which is an
            // IOException, and that is why the catch below exists.
            return body.getBytes(decodeString(-28463, 12074));
        } catch (IOException ex) {
            throw new RuntimeException(ex);
        } finally {
            // Runs even when encoding fails, so a bad payload isn't tried again on the next
            // request.
            bodyProvider = null;
        }
    }

    /**
     * Bridge-side entry point; the body stored here waits until a request arrives with requestData
     * null.
     */
    @Override
   public void setBodyProvider(ScriptInjector.BodyProvider bodyProvider) {
        this.bodyProvider = bodyProvider;
    }

    /**
     * Bridge-side entry point; this payload takes priority in shouldInterceptRequest and is
     * cleared by buildFormBody.
     */
    @Override
   public  void setRequestData(ScriptInjector.RequestData requestData) {
        this.requestData = requestData;
    }

    /**
     * Turns the pending fields JSON into a form-encoded body. The first pass looks for one
     * name/value pair that turns on an extra exclusion, and the second pass adds the remaining
     * fields. Any JSON or encoding error becomes a RuntimeException, which shouldInterceptRequest
     * catches and logs, letting the WebView fetch the URL itself.
     */
    protected byte[] buildFormBody() {
        try {
            // fieldsJson must parse as a JSON array of objects; anything else throws a
            // JSONException here.
            org.json.JSONArray jSONArray = new org.json.JSONArray(requestData.fieldsJson);
            boolean  excludeMatched = false;
            // Scans all entries before building, because the pair that turns on the exclusion may
            // come after the field it excludes.
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                String  name = jSONObject.getString(decodeString(-28450, -30850)).toLowerCase();
                String  value = jSONObject.getString(decodeString(-28464, -21173));
                // Both the name and the value are compared without regard to case; one matching
                // pair in the array is enough, and duplicates change nothing.
                if (name.equalsIgnoreCase(decodeString(-28448, 8413))) { if (value.equalsIgnoreCase(decodeString(-28421,-31082))) {
                        excludeMatched = true;
                    }
                }
            }
            FormEncoding.Builder builder = new FormEncoding.Builder();
            // Second pass over the same array, building the form in array order.
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                String  name = jSONObject.getString(decodeString(-28438, 25101)).toLowerCase();
                // The value is read and thrown away; org.json's getString throws if the key is
                // missing, so an entry without it aborts the whole body.
                jSONObject.getString(decodeString(-28424, -1038));
                // One decoded name is always left out, compared against the lowercased name.
                boolean  allow = !name.equals(decodeString(-28457, -21761));
                // The extra name is dropped only when the first pass found its matching pair.
                if (excludeMatched) {
                    if (name.equalsIgnoreCase(decodeString(-28479,-2680))) {
                        allow = false;
                    }
                }
                // Entries with an empty name are skipped. The field keeps the name's original
                // case, because the name is read again rather than taken from the lowercased copy.
                if (allow && jSONObject.getString(decodeString(-28438, 25101)).length() > 0) {
                    builder.add(jSONObject.getString(decodeString(-28438, 25101)), jSONObject.getString(decodeString(-28424, -1038)));
                }
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            // The finished form is written into an in-memory buffer, so the whole body is held as
            // one byte array.
            builder.build().writeBodyTo(body);
            // Return the raw bytes
            return body.toByteArray();
        } catch (Exception ex) {
            // Checked JSON and I/O errors are wrapped so callers only need to handle unchecked
            // exceptions.
            throw new RuntimeException(ex);
        } finally {
            // Clears the payload even on failure, so a bad form isn't sent again with the next
            // request.
            requestData = null;
        }
    }


    /**
     * When no override is pending, loading becomes true and the handler is told false, with a null
     * message, that the load is over. After an override, the flag is only reset, so the
     * intermediate page doesn't end the load status the handler shows.
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        // Instrumentation hook that must see every page-finished event before the local logic
        // runs.
        com.appdynamics.eumagent.runtime.InstrumentationCallbacks.onPageFinishedCalled(this, view, url);
        if (!redirected) loading = true;
        if (loading && !redirected) {
            handler.onPageLoadStatusChanged((!loading), null);
        } else {
            redirected = false;
        }
    }

    /**
     * Every page start clears loading and tells the handler true with a decoded message, so the
     * handler sees a load in progress until onPageFinished reports otherwise.
     */
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        loading = false;
        handler.onPageLoadStatusChanged(!false, decodeString(-28442, 29084));
    }

    /**
     * Android calls this off the UI thread, which allows the blocking OkHttp execute below.
     * Returning null anywhere hands the request back to the WebView's own loader.
     */
    @Override
    public WebResourceResponse shouldInterceptRequest(final WebView view, WebResourceRequest request) {
        try {
            // The lowercased URL is used for all suffix and substring checks, while the
            // original-case URL is what actually gets fetched.
            final String rurl = request.getUrl().toString().toLowerCase();
            boolean interceptedState = false;
            // Requests ending in either of these two suffixes turn the handler's busy status off.
            // This happens before the ignore check, so it still applies when the same URL is then
            // left to the WebView.
            if (rurl.endsWith(decodeString(-28480, 10422))) {
                handler.onPageLoadStatusChanged(false, null);
            }
            if (rurl.endsWith(decodeString(-28469, 25994))) {
                handler.onPageLoadStatusChanged(false, null);
            }
            // Ignored suffixes stop here, so no payload is used and the cookie flag is left
            // untouched for them.
            for (String url : ignoredSuffixes) {
                if (rurl.endsWith(url)) return null;
            }
            // This suffix turns the busy status back on with a decoded message, and the request is
            // still sent through the client.
            if (rurl.toLowerCase().endsWith(decodeString(-28443, 2113)))
            {
                handler.onPageLoadStatusChanged(true, decodeString(-28461, 18405));
            }
            try {
                // For URLs containing any of three decoded fragments, the shared cookie store is
                // told not to add cookies during this call. The finally block below sets the flag
                // back to true.
                if (rurl.contains(decodeString(-28433, -10758)) ||
                        rurl.contains(decodeString(-28471, 29348)) ||
                        rurl.contains(decodeString(-28431, -2467))) {
                    CookieStore.addCookie = false;
                }

                // Determine request body
                RequestBody body = null;
                MediaType type = null;
                byte[] bodyBytes = null;

                // A pending form payload gets one decoded media type and a raw body gets another;
                // requestData is checked first.
                if (hasPayload()) {
                    if (requestData != null) {
                        type = MediaType.get(decodeString(-28478, 22146));
                        bodyBytes = buildFormBody();
                    } else if (bodyProvider != null) {
                        type = MediaType.get(decodeString(-28467,-9213));
                        bodyBytes = readBodyBytes();
                    }
                    // A body is attached only when bytes came back, so a null raw body leaves the
                    // request as a GET.
                    if (bodyBytes != null) {
                        body = RequestBody.create(type, bodyBytes);
                    }
                }

                // The original-case URL is passed to OkHttp so the path and query go out exactly
                // as the page asked.
                String url = request.getUrl().toString();
                // Build OkHttp request
                Request.Builder requestBuilder = new Request.Builder()    .url(new URL(url));

                // Add headers
                for (Map.Entry<String, String> entry : request.getRequestHeaders().entrySet()) {
                    // Each header the WebView supplied is copied, except the three names skipped
                    // below.
                    String key = entry.getKey();
                    String value = entry.getValue();

                    // Only a header with this one decoded name whose value contains a decoded
                    // marker is rewritten.
                    if(key.toLowerCase().equals(decodeString(-28465, -28349)) && value.contains(decodeString(-28476, 6492))) {
                        int start = value.indexOf(decodeString(-28429, 15071));
                        int end = value.indexOf("", start) ;
                        value = value.substring(0, start) + value.substring(end);

                    }
                    // Skip headers that are not forwarded
                    if(key.toLowerCase().equals(decodeString(-28441, 20614))
                            || key.toLowerCase().equals(decodeString(-28445, -3322))
                            || key.toLowerCase().equals(decodeString(-28477, -3137))) {
                        // These three header names are never forwarded.
                        continue;
                    }
                    // addHeader appends rather than replaces, so the headers added after this loop
                    // come on top of whatever the page sent.
                    requestBuilder.addHeader(key, value);
                }
                // Five fixed decoded header pairs are added to every request that reaches this
                // point.
                requestBuilder.addHeader(decodeString(-28427, -25223),decodeString(-28423, 28914));
                requestBuilder.addHeader(decodeString(-28430, -16973), decodeString(-28459, -15358));
                requestBuilder.addHeader(decodeString(-28458, -25929), decodeString(-28419, -11870));
                requestBuilder.addHeader(decodeString(-28437, 688), decodeString(-28425, 18429));
                requestBuilder.addHeader(decodeString(-28428, -24572), decodeString(-28446, 18564));
                // Set POST method if body is present
                if (body != null) {
                    // Having a body is what makes the request a POST; without one OkHttp sends a
                    // GET.
                    requestBuilder.post(body);
                }

                // Execute request
                OkHttp3.Request.Builder.build.Enter(requestBuilder);
                // The request is built only after the instrumentation hook above has seen the
                // builder.
                Request reqw = requestBuilder.build();
                // Blocks this thread until the response arrives, limited by the 30-second timeouts
                // set in the constructor.
                Response response = httpClient.newCall(reqw).execute();

                // The response's type is parsed from a decoded header name; a header that doesn't
                // parse makes OkHttp throw, which the catch below turns into a null return.
                MediaType mimeType = MediaType.get(response.header(decodeString(-28470, 18617)));
                // The whole body is read into memory, since it may be changed before it goes back
                // to the WebView.
                byte[] fetchedResponseBytes = response.body().bytes();
                // The platform default charset is used to re-encode injected content; the encoding
                // reported to the WebView is chosen separately further down.
                String encoding = java.nio.charset.Charset.defaultCharset().displayName();
                String bodyType = mimeType.subtype();

                // Only one decoded subtype can receive a script, and only when the URL contains
                // neither of two decoded fragments; one of those fragments is also among the three
                // that switch off cookies above.
                boolean canInject = bodyType.equals(decodeString(-28474, 29015));
                if (canInject) {
                    if (!rurl.toLowerCase().contains(decodeString(-28432, 26687)) && !rurl.contains(decodeString(-28433, -10758))) {
                        interceptedState = true;
                    }
                }
                if (interceptedState) {
                    // The handler chooses the script for the lowercased URL, and ScriptInjector
                    // splices it into the fetched bytes and returns the new text.
                    String jf = handler.getJavaScriptToInject(rurl);
                    String injectedStr;
                    injectedStr = ScriptInjector.injectScript(context, fetchedResponseBytes, jf);
                    fetchedResponseBytes = injectedStr.getBytes(encoding);

                } else if(bodyType.toLowerCase().contains(decodeString(-28422, 4922))) {
                    // The bytes are copied into a final local so the anonymous thread can capture
                    // them.
                    final byte[] downloadedBytes = fetchedResponseBytes;
                    // Passing the download to the handler on a new thread lets this method return
                    // its small placeholder response without waiting for the handler.
                    new Thread() {

                        @Override
                        public void run() {
                            handler.downloadCompleted(downloadedBytes);
                            handler.onPageLoadStatusChanged(false, null);
                        }
                    }.start();
                    // The WebView gets a short decoded body with its own type and encoding instead
                    // of the downloaded bytes.
                    String mimetypte = decodeString(-28434, 16322);
                    String remarks = decodeString(-28466, -6551);
                    byte[] charSet = decodeString(-28435, -22434).getBytes(StandardCharsets.UTF_8.name());;
                    return new WebResourceResponse(mimetypte, remarks, new ByteArrayInputStream(charSet));
                }
                // When the response text contains a decoded marker, one decoded string is removed
                // and another is replaced. Both the check and the conversion back to bytes use the
                // platform default charset.
                if(new String(fetchedResponseBytes).contains(decodeString(-28468, -31693)))
                {
                    String str = new String(fetchedResponseBytes).replace(decodeString(-28444, 13204), "").replace(decodeString(-28462, -12221), decodeString(-28420, 32230));

                    fetchedResponseBytes = str.getBytes();
                }
                // Whatever bytes remain after injection or replacement are what the WebView
                // receives.
                ByteArrayInputStream jfInputStream = new ByteArrayInputStream(fetchedResponseBytes);
                String mimeType2 = mimeType.type();
                if( bodyType != null && bodyType.length()!=0) {
                    mimeType2 = mimeType2 + "" + bodyType;
                }
                // Without a charset in the response type, a decoded default encoding is reported.
                // Otherwise the charset named by the server is passed on.
                if(mimeType.charset()==null) {
                    encoding = decodeString(-28466, -6551);
                }
                else{
                    encoding = mimeType.charset().displayName();
                }
                return new WebResourceResponse(mimeType2, encoding, jfInputStream);
            } catch (FileNotFoundException e) {
                // A missing resource is logged and handed back to the WebView as null.
                LogUtils.LogException(decodeString(-28475, 20452), e);
                return null;
            } catch (Exception jstringException) {
                // Any other failure, such as a network error, a bad media type or a form-building
                // error, is logged the same way and falls back to the WebView's own loading.
                LogUtils.LogException(decodeString(-28440, -20247), jstringException);
                return null;
            } finally {
                // Runs after every path through the inner try, so the cookie store's shared flag
                // is back on before the next request.
                CookieStore.addCookie = true;
            }
        } catch (Exception e) {
            // Last-resort catch for errors thrown before the inner try, for example while reading
            // the URL or calling the handler.
            LogUtils.LogException(decodeString(-28440, -20247), e);
            return null;
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView jstring, String jf) {
        // Navigating away drops any payload that hasn't been sent, so a stored form can't go out
        // with the new page's first request.
        bodyProvider = null;
        requestData = null;
        // An override that comes before the current page finished counts as a redirect, which
        // makes the next onPageFinished skip its notification.
        if (!loading) redirected = true;
        loading = false;
        // Instrumentation hook that must see the view before the URL is loaded.
        com.appdynamics.eumagent.runtime.InstrumentationCallbacks.loadUrlCalled(jstring);
        jstring.loadUrl(jf);
        // Loads the URL in the same view and returns true, so the WebView doesn't also navigate on
        // its own.
        return true;
    }
}
