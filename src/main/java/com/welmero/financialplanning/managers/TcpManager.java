package com.welmero.financialplanning.managers;

import app.text.AppUiHelper;

import android.text.TextUtils;

import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.utils.ObjectUtils;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

/**
 * Frames JSON for the interactive socket and unpacks its replies. Outgoing frame: one type byte,
 * five ASCII length digits, then the deflated payload.
 */
public class TcpManager implements HelperInterface {


    /**
     * @param json to compress
     * @return compress bytes
     */
    public static byte[] compressForInteractiveSocket(String json) {
        // Null, empty or whitespace-only input yields null rather than a frame.
        if (!TextUtils.isEmpty(json) && TextUtils.getTrimmedLength(json) > 0) {
            byte[] buffer = new byte[1024];
            byte[] buffer1 = null;
            int size = 0;
            Deflater compresser = new Deflater();
            compresser.setLevel(Deflater.DEFAULT_COMPRESSION);
            // getBytes() uses the platform default charset.
            compresser.setInput(json.getBytes());
            compresser.finish();
            // Deflate in 1024-byte chunks until the stream is finished.
            ByteArrayOutputStream deflated = new ByteArrayOutputStream();
            while (!compresser.finished()) {
                int n = compresser.deflate(buffer);
                deflated.write(buffer, 0, n);
            }
            size = deflated.size();
            buffer = deflated.toByteArray();
            String compressedLength = Integer.toString(size);
            compresser.end();
            // zero-pad the compressed length to five digits
            if (compressedLength.length() == 1) {
                compressedLength = AppUiHelper.concatStrings("0000", compressedLength);
            } else if (compressedLength.length() == 2) {
                compressedLength = AppUiHelper.concatStrings("000", compressedLength);
            } else if (compressedLength.length() == 3) {
                compressedLength = AppUiHelper.concatStrings("00", compressedLength);
            } else if (compressedLength.length() == 4) {
                compressedLength = AppUiHelper.concatStrings("0", compressedLength);
            } else if (compressedLength.length() != 5) {
                compressedLength = "";
            }
            // header: message type byte followed by the five length digits
            buffer1 = new byte[size + 6];
            // Type 5 marks a compressed message; decompressResponse inflates only this type.
            buffer1[0] = 5;
            for (int i = 0; i < compressedLength.length(); i++) {
                buffer1[i + 1] = compressedLength.getBytes()[i];
            }
            for (int i = 0; i < size; i++) {
                buffer1[i + 6] = buffer[i];
            }
            return buffer1;
        }
        return null;
    }

    /**
     * @param data   to be decompressed
     * @param length of the data
     * @param buffer data
     * @return decompressed String
     */
    public static String decompressResponse(String data, int length, byte[] buffer) throws Exception {
        // Null, empty or whitespace-only data returns "".
        if (!TextUtils.isEmpty(data) && TextUtils.getTrimmedLength(data) > 0) {
            String responseMessage = "";
            // When the text splits into exactly two parts on a blank line, the part after it is
            // the message; otherwise the first part is used.
            String[] arrData = data.split("\\r\\n\\r\\n");
            if (arrData.length == 2) {
                responseMessage = arrData[1];
            } else {
                responseMessage = arrData[0];
            }
            char messageType = responseMessage.charAt(0);
            // Type 2 is returned as received, type 5 is inflated, and any other type yields "".
            if (messageType == 5 || messageType == 2) {
                if (messageType == 2) {
                    return responseMessage;
                } else {
                    return getInflatedString(responseMessage, length, buffer);
                }
            }
        }
        return "";
    }

    /**
     * The length of the first whole reply in the first length bytes of buffer, an HTTP-style
     * header before it included, or 0 while its frame has not all arrived. A reply that is not a
     * type 5 frame carries no length and takes all the bytes.
     */
    public static int getFrameLength(byte[] buffer, int length) throws UnsupportedEncodingException {
        String data = new String(buffer, 0, length, "ASCII");
        int start = buffer[0] == 5 || !data.contains("\r\n\r\n") ? 0 : data.indexOf("\r\n\r\n") + 4;
        if (start >= length || buffer[start] != 5) {
            return length;
        }
        if (length < start + 6) {
            return 0;
        }
        int end = start + 6 + ObjectUtils.getIntFromString(data.substring(start + 1, start + 6).trim());
        return end <= length ? end : 0;
    }

    /**
     * Reads the five-digit length after the type char and inflates that many bytes from the raw
     * buffer. Returns "" on malformed deflate data.
     */
    private static String getInflatedString(String responseMessage, int length, byte[] buffer) {
        String inflatedString = "";

        int compresseddatalength = ObjectUtils.getIntFromString(responseMessage.substring(1, 6).trim().trim());
        // The payload text is used only for its length, to locate the compressed bytes in buffer.
        responseMessage = responseMessage.substring(6, compresseddatalength + 6);

        Inflater decompresser = new Inflater();
        try {
            // Assumes the payload ends at buffer[length] with one char per byte. For example,
            // length 100 and a payload of 87 give offset 13.
            decompresser.setInput(buffer, length - responseMessage.length(), compresseddatalength);
            // Output is inflated in chunks of ten times the compressed size until the stream ends.
            byte[] result = new byte[compresseddatalength * 10];
            ByteArrayOutputStream inflated = new ByteArrayOutputStream();
            while (!decompresser.finished()) {
                int resultLength = decompresser.inflate(result);
                if (resultLength == 0 && (decompresser.needsInput() || decompresser.needsDictionary())) {
                    break;
                }
                inflated.write(result, 0, resultLength);
            }
            inflatedString = new String(inflated.toByteArray(), "ASCII");

            if (inflatedString != "" && inflatedString.length() > 0) {

                return inflatedString;
            }
        } catch (DataFormatException e) {
            inflatedString = "";
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            inflatedString = "";
            e.printStackTrace();
        } finally {
            decompresser.end();
        }
        return inflatedString;
    }

    /**
     * get the length of the message to send with json, including the digits of its length
     */
    public static int getMessageLength(String jsonRequest) {
        // Adds the digit count of the length itself. For example, a 120-char request gives 120 + 3
        // = 123.
        return jsonRequest.length() + Integer.toString(jsonRequest.length()).length();
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }
}
