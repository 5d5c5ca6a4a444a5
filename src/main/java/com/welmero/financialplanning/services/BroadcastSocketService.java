/*
 * Runs a market-data feed client on the IntentService worker thread: it connects to the address
 * and port in the intent, sends one or two deflate-compressed requests, then reads until the
 * stream ends. Incoming bytes are cut into frames with TcpManager.getFrameLength and unpacked by
 * decompressResponse. The text is then split on the FIX3.0 marker into pipe-separated key=value
 * messages. decideObjectReturnType routes each message to one of two parsers, and their results go
 * to BroadcastManager, with best-five quotes also sent to BroadcastHelper's listener. The open
 * socket is handed to BroadcastHelper, and failures go to its error callback when one is set.
 */
package com.welmero.financialplanning.services;

import android.app.IntentService;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.BroadcastHelper;
import com.welmero.financialplanning.helper.BroadcastHelperInterface;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.managers.BroadcastManager;
import com.welmero.financialplanning.managers.TcpManager;
import com.welmero.financialplanning.proguardExcluded.models.trade.BroadcastValues;
import com.welmero.financialplanning.proguardExcluded.models.trade.QuoteBroadcastResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.bestFive.BestFiveItem;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;
import org.apache.commons.io.IOUtils;

/**
 * Intents are handled one at a time on IntentService's single worker thread, so while one
 * connection's read loop runs, any later intent waits in the queue until that stream ends.
 */
public class BroadcastSocketService extends IntentService implements HelperInterface, BroadcastHelperInterface {

    private static final String TAG = BroadcastSocketService.class.getSimpleName();
    /**
     * Set by startSocket for each connection, registered with BroadcastHelper while live, and
     * closed in startSocket's finally block.
     */
    private Socket socket;

    public BroadcastSocketService() {
        super(BroadcastSocketService.class.getName());
    }

    /* Compress data to send */
    private static byte[] compress(String string) {
        // Deflates the request into a fixed 1024-byte buffer with a single deflate call, then
        // wraps it in the same header layout that decompressResponse parses for flag 0x05.
        byte[] output = new byte[1024];
        int compressedDataLength;
        Deflater compresser = new Deflater();
        compresser.setLevel(Deflater.DEFAULT_COMPRESSION);
        // getBytes uses the platform default charset, which on Android is UTF-8.
        compresser.setInput(string.getBytes());
        // finish must come before deflate so that the single deflate call writes the complete
        // stream, including its final block, instead of holding input back for more.
        compresser.finish();
        compressedDataLength = compresser.deflate(output);
        // end frees the Deflater's native memory; the compressed bytes are already in output.
        compresser.end();
        // Compressed length padded to five digits
        String temp = Integer.toString(compressedDataLength);
        // For example, a 37-byte compressed block gives "37", which is padded to "00037".
        if (temp.length() == 1)
            temp = "0000" + temp;
        else if (temp.length() == 2)
            temp = "000" + temp;
        else if (temp.length() == 3)
            temp = "00" + temp;
        else if (temp.length() == 4)
            temp = "0" + temp;
        else if (temp.length() != 5)
            temp = "";

        // Header: flag byte 0x05, five length digits, then the compressed data
        byte[] tempByte = new byte[compressedDataLength + 6];

        // Six header bytes precede the data, so a 37-byte block yields a 43-byte array.
        tempByte[0] = (byte) 0x05;
        // Writes the digits at offsets 1 to 5; they are ASCII, so each character is one byte.
        for (int i = 0; i < temp.length(); i++) {
            tempByte[i + 1] = temp.getBytes()[i];
        }
        // Copies the compressed bytes after the header, starting at offset 6.
        for (int i = 0; i < compressedDataLength; i++) {
            tempByte[i + 6] = output[i];
        }
        return tempByte;
    }

    /**
     * Each call is given one whole frame, ending at msglength. Flag 0x02 returns the body as is, and
     * flag 0x05 inflates it. Any other flag, or an empty inflate result, gives "".
     */
    private static String decompressResponse(String string, int msglength, byte[] byteArray) throws Exception {
        String dataString = "";
        // Text up to a blank line (CRLF CRLF) is dropped when the split gives exactly two parts;
        // any other count keeps only the first part.
        String[] temp = string.split("\\r\\n\\r\\n");
        if (temp.length == 2) {
            dataString = temp[1];
        } else {
            dataString = temp[0];

        }
        // The frame was decoded as ASCII, so this first character equals the first body byte, the
        // flag.
        char compressedFlag = dataString.charAt(0);
        int dataLeng = 0;

        if (compressedFlag == 0x05 || compressedFlag == 0x02) {
            if (compressedFlag == 0x02) {
                // The frame is returned with the 0x02 flag still at index 0; startSocket later
                // blanks every 0x02 character.
                return dataString;
            } else {
                // Bytes 1 to 5 hold the zero-padded length of the compressed block.
                String leng = dataString.substring(1, 6).trim();
                leng = leng.trim();
                // For example "00200" parses to 200. A non-numeric field throws
                // NumberFormatException, which neither this method nor the read loop's IOException
                // handler catches, so it ends the connection through startSocket's outer catch.
                dataLeng = Integer.parseInt(leng);
                // Only this substring's length is used, and the call throws if the frame text
                // holds fewer than dataLeng characters after the header, taking the same path as a
                // bad length.
                String compressedData = dataString.substring(6, 6 + dataLeng);
                Inflater decompresser = new Inflater();
                try {
                    // The compressed block is taken as the last dataLeng bytes of the frame. For
                    // example, a 206-byte frame with length 00200 starts inflating at offset 6.
                    decompresser.setInput(byteArray, msglength - compressedData.length(), dataLeng);
                    // Inflated output starts at ten times the compressed size and grows as needed.
                    byte[] result = new byte[dataLeng * 10];
                    int resultLength = 0;
                    // Each pass inflates into the free tail of result. When result is full it is
                    // first grown to double plus one, so the free length passed to inflate is
                    // never zero.
                    while (!decompresser.finished()) {
                        if (resultLength == result.length)
                            result = Arrays.copyOf(result, result.length * 2 + 1);
                        int n = decompresser.inflate(result, resultLength, result.length - resultLength);
                        // Stops when no output came and the inflater wants more input or a preset
                        // dictionary, neither of which this method supplies, so a truncated block
                        // ends the loop instead of spinning.
                        if (n == 0 && (decompresser.needsInput() || decompresser.needsDictionary()))
                            break;
                        resultLength += n;
                    }
                    // Decode the bytes into a String

                    String outputString = new String(result, 0, resultLength, "ASCII");
                    // An empty result falls through to the final return of the empty string.
                    if (!outputString.equals("") && outputString.length() > 0) {
                        return outputString;
                    }
                } catch (DataFormatException e) {
                    e.printStackTrace();
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                } finally {
                    // Releases the Inflater's native memory on every path, including the early
                    // return above.
                    decompresser.end();
                }
            }
        }
        return "";
    }

    /**
     * Scans one FIX3.0 message for key 64 and dispatches the whole message once for each key-64
     * field it finds: value 128 goes to the best-five parser, and any other value goes to the
     * broadcast-values parser. A message without key 64 is dropped.
     */
    private void decideObjectReturnType(String fix) {
        if (!TextUtils.isEmpty(fix) && TextUtils.getTrimmedLength(fix) > 0) {

            /*Key 64 gives the response type: 128 is best-five data, anything else is broadcast values*/
            if (!TextUtils.isEmpty(fix) && TextUtils.getTrimmedLength(fix) > 0) {

                // Fields are separated by a pipe. A field whose split on = does not give exactly
                // two parts, such as "64=" or "a=b=c", is skipped.
                String[] splited = fix.split("\\|");
                for (String aSplited : splited) {
                    if (!TextUtils.isEmpty(aSplited) && TextUtils.getTrimmedLength(aSplited) > 0) {

                        String[] splited2 = aSplited.trim().split("=");
                        if (splited2 != null && splited2.length == 2) {
                            String stringGetReqKey = splited2[0].trim();
                            String stringGetReqValue = splited2[1].trim();
                            // Keys and values are trimmed and compared ignoring case, so " 64 =
                            // 128 " also matches.
                            if (stringGetReqKey.equalsIgnoreCase("64")) {
                                if (stringGetReqValue.equalsIgnoreCase("128")) {
                                    QuoteBroadcastResponse quoteBroadcastResponse = getExtractedBestFiveStringFromSocketV2(fix);
                                    // The same response object goes to BroadcastManager and then
                                    // to the listener, if BroadcastHelper holds one.
                                    BroadcastManager.sendBroadcastBestFive(quoteBroadcastResponse);
                                    if (getBroadcastHelper().getQuoteBroadcastSocketResponseListener() != null) {
                                        getBroadcastHelper().getQuoteBroadcastSocketResponseListener().notifyQuoteBroadcast(quoteBroadcastResponse);
                                    }
                                } else {
                                    // Plain values reach only BroadcastManager; no listener is
                                    // notified for them.
                                    BroadcastManager.sendBroadcast(getExtractedStringFromSocketV2(fix));
                                }
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * Parses a best-five message in one pass using a flag. A field containing 11= opens a group
     * keyed by its value, and the fields after it become BestFiveItem entries until a field
     * containing 380=. All other fields go to header setters on the response. Example:
     * "7=X|11=A|12=5$14=100$37=2|380=R" gives security code X, a map of A to one item with
     * quantity 5, price 100 and order 2, and daily price range R.
     */
    private QuoteBroadcastResponse getExtractedBestFiveStringFromSocketV2(String uData) {
        QuoteBroadcastResponse quoteBroadcastResponse = new QuoteBroadcastResponse();

        if (!TextUtils.isEmpty(uData) && TextUtils.getTrimmedLength(uData) > 0) {
            if (!TextUtils.isEmpty(uData) && TextUtils.getTrimmedLength(uData) > 0) {
                String[] splited = uData.split("\\|");
                String realFirstHalfComma = "";
                // Maps each group value to its item list. One map is used for the whole message,
                // so a message may carry several groups.
                HashMap<String, List<BestFiveItem>> bestItemListHashMap = new HashMap<>();
                List<BestFiveItem> bestFiveItemList = new ArrayList<>();
                boolean isTrue = false;
                for (String aSplited : splited) {

                    if (aSplited.contains("11=")) {

                        String[] splited2 = aSplited.trim().split("=");
                        if (splited2 != null && splited2.length == 2) {
                            // The null placeholder records the group even if no entries follow. A
                            // later 11= with the same value starts a new list that replaces the
                            // earlier one.
                            bestItemListHashMap.put(splited2[1].trim(), null);
                            bestFiveItemList = new ArrayList<>();
                            realFirstHalfComma = splited2[1].trim();
                            isTrue = true;
                        }
                    } else {
                        // The 380= field both closes the group and, by falling into the else
                        // branch below, is stored as a header field.
                        if (aSplited.contains("380=")) {
                            isTrue = false;
                        }
                        if (isTrue) {
                            String[] splited2 = aSplited.split("\\$");
                            if (splited2 != null && splited2.length > 0) {
                                // Each field yields one BestFiveItem, and subfields with keys
                                // other than 12, 14 and 37 are ignored.
                                BestFiveItem bestFiveItem = new BestFiveItem();
                                for (String aSplited2 : splited2) {
                                    String[] splited3 = aSplited2.trim().split("=");
                                    if (splited3 != null && splited3.length == 2) {

                                        String stringGetReqKey = splited3[0].trim();
                                        String stringGetReqValue = splited3[1].trim();

                                        if (stringGetReqKey.equalsIgnoreCase("12"))
                                            bestFiveItem.setStrQuantity(stringGetReqValue);
                                        else if (stringGetReqKey.equalsIgnoreCase("14"))
                                            bestFiveItem.setStrPrice(stringGetReqValue);
                                        else if (stringGetReqKey.equalsIgnoreCase("37"))
                                            bestFiveItem.setStrOrder(stringGetReqValue);
                                    }
                                }
                                bestFiveItemList.add(bestFiveItem);
                            }
                            // The list is put into the map again and the map is set on the
                            // response after every entry. The response therefore gets the map only
                            // once an entry has been parsed, and a message with groups but no
                            // entries never sets it.
                            bestItemListHashMap.put(realFirstHalfComma, bestFiveItemList);
                            quoteBroadcastResponse.setBroadCastBestFiveItems(bestItemListHashMap);
                        } else {
                            // Outside a group, each key=value field maps to one setter; unknown
                            // keys are ignored and a repeated key overwrites the earlier value.
                            String[] splited2 = aSplited.trim().split("=");
                            if (splited2 != null && splited2.length == 2) {
                                String stringGetReqKey = splited2[0].trim();
                                String stringGetReqValue = splited2[1].trim();

                                if (stringGetReqKey.equalsIgnoreCase("1"))
                                    quoteBroadcastResponse.setBroadcastQuoteSegmentId(stringGetReqValue);
                                else if (stringGetReqKey.equalsIgnoreCase("74"))
                                    quoteBroadcastResponse.setBroadcastQuoteLastUpdateTime(stringGetReqValue);
                                else if (stringGetReqKey.equalsIgnoreCase("73"))
                                    quoteBroadcastResponse.setBroadcastQuoteLastTradeTime(stringGetReqValue);
                                else if (stringGetReqKey.equalsIgnoreCase("7"))
                                    quoteBroadcastResponse.setBroadcastQuoteSecurityCode(stringGetReqValue);
                                else if (stringGetReqKey.equalsIgnoreCase("8"))
                                    quoteBroadcastResponse.setBroadcastQuoteLtp(stringGetReqValue);
                                else if (stringGetReqKey.equalsIgnoreCase("9"))
                                    quoteBroadcastResponse.setBroadcastQuoteLastTradeQuantity(stringGetReqValue);
                                else if (stringGetReqKey.equalsIgnoreCase("75"))
                                    quoteBroadcastResponse.setBroadcastQuoteOpenPrice(stringGetReqValue);
                                else if (stringGetReqKey.equalsIgnoreCase("76"))
                                    quoteBroadcastResponse.setBroadcastQuoteClosedPrice(stringGetReqValue);
                                else if (stringGetReqKey.equalsIgnoreCase("77"))
                                    quoteBroadcastResponse.setBroadcastQuoteHighPrice(stringGetReqValue);
                                else if (stringGetReqKey.equalsIgnoreCase("78"))
                                    quoteBroadcastResponse.setBroadcastQuoteLowPrice(stringGetReqValue);
                                else if (stringGetReqKey.equalsIgnoreCase("79"))
                                    quoteBroadcastResponse.setBroadcastQuoteVolume(stringGetReqValue);
                                else if (stringGetReqKey.equalsIgnoreCase("80"))
                                    quoteBroadcastResponse.setBroadcastQuoteAverageTradePrice(stringGetReqValue);
                                else if (stringGetReqKey.equalsIgnoreCase("88"))
                                    quoteBroadcastResponse.setBroadcastQuoteOpenInterest(stringGetReqValue);
                                else if (stringGetReqKey.equalsIgnoreCase("54"))
                                    quoteBroadcastResponse.setBroadcastQuoteNetChangeFromPrevioud(stringGetReqValue);
                                else if (stringGetReqKey.equalsIgnoreCase("81"))
                                    quoteBroadcastResponse.setBroadcastQuoteTotalBuyQuantity(stringGetReqValue);
                                else if (stringGetReqKey.equalsIgnoreCase("82"))
                                    quoteBroadcastResponse.setBroadcastQuoteTotalSellQuantity(stringGetReqValue);
                                else if (stringGetReqKey.equalsIgnoreCase("93"))
                                    quoteBroadcastResponse.setBroadcastQuoteLifeTimeHigh(stringGetReqValue);
                                else if (stringGetReqKey.equalsIgnoreCase("94"))
                                    quoteBroadcastResponse.setBroadcastQuoteLifeTimeLow(stringGetReqValue);
                                else if (stringGetReqKey.equalsIgnoreCase("380"))
                                    quoteBroadcastResponse.setBroadcastQuoteDailyPriceRange(stringGetReqValue);
                                else if (stringGetReqKey.equalsIgnoreCase("399"))
                                    quoteBroadcastResponse.setBroadcastQuoteLtpDecimalSeprator(stringGetReqValue);
                                else if (stringGetReqKey.equalsIgnoreCase("393"))
                                    quoteBroadcastResponse.setBroadcastQuoteLtpRatio(stringGetReqValue);

                            }

                        }
                    }
                }
            }
        }
        // Never null. For empty input it comes back without any setter having been called.
        return quoteBroadcastResponse;
    }

    /**
     * Maps each key=value field of one message onto a BroadcastValues setter, using the same
     * splitting and trimming rules as decideObjectReturnType. Returns null for empty or blank
     * input. decideObjectReturnType only calls it with non-blank text, so the result it sends on
     * is never null.
     */
    private BroadcastValues getExtractedStringFromSocketV2(String uData) {

        BroadcastValues broadcastValues = null;

        if (!TextUtils.isEmpty(uData) && TextUtils.getTrimmedLength(uData) > 0) {
            if (!TextUtils.isEmpty(uData) && TextUtils.getTrimmedLength(uData) > 0) {

                String[] splited = uData.split("\\|");
                broadcastValues = new BroadcastValues();
                for (String aSplited : splited) {

                    if (!TextUtils.isEmpty(aSplited) && TextUtils.getTrimmedLength(aSplited) > 0) {

                        String[] splited2 = aSplited.trim().split("=");
                        if (splited2 != null && splited2.length == 2) {

                            String stringGetReqKey = splited2[0].trim();
                            String stringGetReqValue = splited2[1].trim();

                            // Unknown keys, key 64 among them, are ignored, and for a repeated key
                            // the last value wins.
                            if (stringGetReqKey.equalsIgnoreCase("2"))
                                broadcastValues.setBuyQTY(stringGetReqValue);
                            else if (stringGetReqKey.equalsIgnoreCase("399"))
                                broadcastValues.setDivider(stringGetReqValue);
                            else if (stringGetReqKey.equalsIgnoreCase("3"))
                                broadcastValues.setBuyPrice(stringGetReqValue);
                            else if (stringGetReqKey.equalsIgnoreCase("5"))
                                broadcastValues.setSellQTY(stringGetReqValue);
                            else if (stringGetReqKey.equalsIgnoreCase("6"))
                                broadcastValues.setSellPrice(stringGetReqValue);
                            else if (stringGetReqKey.equalsIgnoreCase("7"))
                                broadcastValues.setSecurityCode(stringGetReqValue);
                            else if (stringGetReqKey.equalsIgnoreCase("8"))
                                broadcastValues.setLastTradePrice(stringGetReqValue);
                            else if (stringGetReqKey.equalsIgnoreCase("9"))
                                broadcastValues.setLastTradeQuantity(stringGetReqValue);
                            else if (stringGetReqKey.equalsIgnoreCase("73"))
                                broadcastValues.setLastTradeTime(stringGetReqValue);
                            else if (stringGetReqKey.equalsIgnoreCase("74"))
                                broadcastValues.setLastUpdateTime(stringGetReqValue);
                            else if (stringGetReqKey.equalsIgnoreCase("88"))
                                broadcastValues.setOpenInterest(stringGetReqValue);
                            else if (stringGetReqKey.equalsIgnoreCase("54"))
                                broadcastValues.setNetChangePercentage(stringGetReqValue);
                            else if (stringGetReqKey.equalsIgnoreCase("76"))
                                broadcastValues.setClosePrice(stringGetReqValue);
                            else if (stringGetReqKey.equalsIgnoreCase("75"))
                                broadcastValues.setOpenPrice(stringGetReqValue);
                            else if (stringGetReqKey.equalsIgnoreCase("77"))
                                broadcastValues.setHighPrice(stringGetReqValue);
                            else if (stringGetReqKey.equalsIgnoreCase("78"))
                                broadcastValues.setLowPrice(stringGetReqValue);
                            else if (stringGetReqKey.equalsIgnoreCase("79"))
                                broadcastValues.setVolume(stringGetReqValue);
                            else if (stringGetReqKey.equalsIgnoreCase("80"))
                                broadcastValues.setAvgTradedPrice(stringGetReqValue);
                            else if (stringGetReqKey.equalsIgnoreCase("81"))
                                broadcastValues.setTotalBuyQTY(stringGetReqValue);
                            else if (stringGetReqKey.equalsIgnoreCase("82"))
                                broadcastValues.setTotalSellQTY(stringGetReqValue);
                            else if (stringGetReqKey.equalsIgnoreCase("93"))
                                broadcastValues.setLifeTimeHigh(stringGetReqValue);
                            else if (stringGetReqKey.equalsIgnoreCase("94"))
                                broadcastValues.setLifeTimeLOW(stringGetReqValue);
                            else if (stringGetReqKey.equalsIgnoreCase("38"))
                                broadcastValues.setMarketType(stringGetReqValue);
                            else if (stringGetReqKey.equalsIgnoreCase("393"))
                                broadcastValues.setNetChange(stringGetReqValue);
                            else if (stringGetReqKey.equalsIgnoreCase("380"))
                                broadcastValues.setUclLCL(stringGetReqValue);
                        }
                    }
                }
            }
        }
        return broadcastValues;
    }

    /**
     * Runs one connection from start to end: connect, send, then read until the server ends the
     * stream or an error occurs. A null intent does nothing.
     */
    private void startSocket(Intent intent) {
        if (ObjectUtils.isNotNull(intent)) {
            String broadCastPartitionString = "";
            String broadCastAddress = intent.getStringExtra("broadcastAddress");
            // A missing port extra gives 0.
            int broadCastPort = intent.getIntExtra("broadcastPort", 0);
            String broadCastRequest = intent.getStringExtra("requestString");
            // When flag is set, a second request from requestString1 is sent right after the first
            // on the same connection.
            boolean flag = intent.getBooleanExtra("flag", false);
            if (flag)
                broadCastPartitionString = intent.getStringExtra("requestString1");
            try {
                // Constructing the socket resolves the host and connects. An unknown host or a
                // refused connection throws and is reported by the outer catch.
                socket = new Socket(InetAddress.getByName(broadCastAddress), broadCastPort);
                if (socket.isConnected()) {
                    // The live socket is handed to BroadcastHelper before any bytes are sent.
                    getBroadcastHelper().setBroadcastSocket(socket);
                    DataOutputStream out = new DataOutputStream(socket.getOutputStream());
                    DataInputStream in = new DataInputStream(socket.getInputStream());
                    // Inserts the value from TcpManager.getMessageLength right after the first 65=
                    // in the request; a request without 65= is sent unchanged.
                    broadCastRequest = broadCastRequest.replaceFirst("65=", "65=" + TcpManager.getMessageLength(broadCastRequest));
                    byte[] bytes = compress(broadCastRequest);
                    out.write(bytes);
                    if (flag) {
                        broadCastPartitionString = broadCastPartitionString.replaceFirst("65=", "65=" + TcpManager.getMessageLength(broadCastPartitionString));
                        bytes = compress(broadCastPartitionString);
                        out.write(bytes);
                    }
                    // Both requests are flushed together, before the first read.
                    out.flush();
                    try {
                        // The buffer starts at 1024 bytes and grows only when a partial frame
                        // fills it.
                        byte[] buffer = new byte[1024];
                        int msglength = 0;
                        int kept = 0; // bytes read but not yet decoded, at the start of buffer
                        // A read may end inside a frame or hold several: each whole frame is decoded
                        // on its own, and the rest waits in buffer (grown when full) for the next
                        // read. read returns -1 only at end of stream.
                        while ((msglength = in.read(buffer, kept, buffer.length - kept)) != -1) {
                            kept += msglength;
                            while ((msglength = TcpManager.getFrameLength(buffer, kept)) > 0) {
                                String data = "";
                                data = new String(buffer, 0, msglength, "ASCII");
                                // Decoding must happen before the arraycopy below, because
                                // decompressResponse reads the compressed bytes straight from
                                // buffer at offsets inside this frame.
                                String decompressedString = decompressResponse(data, msglength, buffer);
                                // Shifts the unread tail to the front and lowers kept by the frame
                                // length in one step. For example, with kept 300 and a 206-byte
                                // frame, bytes 206 to 299 move to 0 to 93 and kept becomes 94.
                                System.arraycopy(buffer, msglength, buffer, 0, kept -= msglength);
                                if (!TextUtils.isEmpty(decompressedString)) {
                                    char[] charData = decompressedString.toCharArray();
                                    if (ObjectUtils.isNotNull(charData) && charData.length > 0) {
                                        // Copies every character except 0x02. Those positions are
                                        // left as char zero, so the text keeps its length instead
                                        // of shrinking.
                                        char[] charDataNew = new char[charData.length];
                                        for (int h = 0; h < charData.length; h++) {
                                            if (charData[h] != 0x02)
                                                charDataNew[h] = charData[h];
                                        }
                                        if (ObjectUtils.isNotNull(charDataNew) && charDataNew.length > 0) {
                                            String inputData = new String(charDataNew);
                                            if (!TextUtils.isEmpty(inputData)) {
                                                // Starting at index 1 drops any text before the
                                                // first FIX3.0 marker, and text with no marker gives
                                                // one piece and dispatches nothing. Each later piece
                                                // is one message; for example "hdrFIX3.0aFIX3.0b"
                                                // yields "a" and "b".
                                                String split[] = inputData.split("FIX3.0");
                                                if (split != null && split.length > 1) {
                                                    for (int j = 1; j < split.length; j++) {
                                                        String fix = split[j];
                                                        if (!TextUtils.isEmpty(fix) && !TextUtils.isEmpty(fix) && TextUtils.getTrimmedLength(fix) > 0)

                                                            decideObjectReturnType(fix);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Doubles the buffer when a partial frame fills it. Otherwise the next
                            // read would be asked for zero bytes, return 0, and the loop would
                            // never move on.
                            if (kept == buffer.length)
                                buffer = Arrays.copyOf(buffer, kept * 2);
                        }
                    } catch (IOException e) {
                        // Read errors, including the socket being closed while a read blocks, go
                        // to the error callback if BroadcastHelper has one, and the method then
                        // proceeds to the close.
                        if (getBroadcastHelper().getBroadcastSocketError() != null)
                            getBroadcastHelper().getBroadcastSocketError().onError(this, e);
                    }
                }
            } catch (Exception e) {
                // Any other failure, whether from connecting, a null request string or a malformed
                // frame, is logged and then reported the same way.
                StackTraceWriter.printStackTrace(e);
                if (getBroadcastHelper().getBroadcastSocketError() != null)
                    getBroadcastHelper().getBroadcastSocketError().onError(this, e);
            } finally {
                // Runs on every exit path; closeQuietly ignores a null socket and any exception
                // from close.
                IOUtils.closeQuietly(socket);
            }
        }
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // Each queued intent gets its own connection, and this call blocks until that connection's
        // stream ends.
        startSocket(intent);
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    /**
     * startSocket reads the socket slot, the quote listener and the error callback from this
     * shared instance.
     */
    @Override
    public BroadcastHelper getBroadcastHelper() {
        return BroadcastHelper.getInstance();
    }
}
