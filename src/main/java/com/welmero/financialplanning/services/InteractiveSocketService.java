/*
 * An IntentService opens a TCP socket to the address and port passed in its intent and sends one
 * compressed request. It then reads framed replies until the stream ends or an I/O error occurs.
 * Before sending, the length from TcpManager is written after the first "65=" tag. Each complete
 * frame is decompressed into a pipe-separated message and scanned for tagged tokens. A "70=" code
 * whose lookup reports success clears the session-expired flag and the stored socket message, and
 * a non-empty "19=" value is broadcast inside the app. The socket is shared through
 * InteractiveHelper, errors go to its error listener when one is set, and the socket is closed
 * when reading ends.
 */
package com.welmero.financialplanning.services;

import android.app.IntentService;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.helper.InteractiveHelper;
import com.welmero.financialplanning.helper.InteractiveHelperInterface;
import com.welmero.financialplanning.managers.TcpManager;
import com.welmero.financialplanning.proguardExcluded.models.trade.InteractiveValues;
import com.welmero.financialplanning.proguardExcluded.models.trade.SocketLoginResponse;
import com.welmero.financialplanning.utils.LoginResponseUtils;
import com.welmero.financialplanning.utils.ObjectUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.util.Arrays;
import org.apache.commons.io.IOUtils;

public class InteractiveSocketService extends IntentService implements HelperInterface, InteractiveHelperInterface {
    private static final String TAG = InteractiveSocketService.class.getSimpleName();
    /**
     * Kept here and also handed to InteractiveHelper, so other code can reach the connection while
     * this worker reads from it.
     */
    private Socket socket;

    public InteractiveSocketService() {
        super(InteractiveSocketService.class.getName());
    }

    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    @Override
    public InteractiveHelper getInteractiveHelper() {
        return InteractiveHelper.getInstance();
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        startSocket(intent);
    }

    private void startSocket(Intent intent) {
        if (ObjectUtils.isNotNull(intent)) {
            String interactiveAddress = intent.getStringExtra("interactiveAddress");
            // A missing port extra defaults to 0.
            int interactivePort = intent.getIntExtra("interactivePort", 0);
            String requestString = intent.getStringExtra("requestString");
            try {

                // Connecting blocks the worker thread. A host that cannot be resolved or reached
                // throws, and the outer catch reports it to the error listener.
                socket = new Socket(InetAddress.getByName(interactiveAddress), interactivePort);
                if (!socket.isConnected()) {
                    return;
                }
                getInteractiveHelper().setInteractiveSocket(socket);
                DataOutputStream serverWriter = new DataOutputStream(socket.getOutputStream());
                DataInputStream serverReader = new DataInputStream(socket.getInputStream());
                // The length is computed on the request before insertion, and only the first "65="
                // receives it. Example: "65=|..." becomes "65=" followed by that length, then
                // "|...". A missing requestString extra makes this line throw, which the outer
                // catch reports.
                requestString = requestString.replaceFirst("65=", "65=" + TcpManager.getMessageLength(requestString));
                serverWriter.write(TcpManager.compressForInteractiveSocket(requestString));
                String rawText;

                // A read may end inside a frame or hold several: each whole frame is decompressed
                // and parsed on its own, and the rest waits in buffer (grown when full) for the
                // next read.
                byte[] buffer = new byte[2048];
                int kept = 0; // bytes read but not yet decoded, at the start of buffer
                while (true) {
                    try {
                        // When kept bytes fill the buffer without forming a frame, doubling it
                        // (2048 to 4096, then 8192) leaves room to read more. Without this, the
                        // read length would be zero and no progress could be made.
                        if (kept == buffer.length)
                            buffer = Arrays.copyOf(buffer, kept * 2);
                        int bytes = serverReader.read(buffer, kept, buffer.length - kept);
                        // -1 means the server closed the stream. Returning here skips the error
                        // listener, while the finally block still closes the socket.
                        if (bytes == -1) {
                            return;
                        }
                        kept += bytes;

                        // Decoding continues while getFrameLength reports a positive length for
                        // the kept bytes. A zero or negative result leaves those bytes for the
                        // next read.
                        while ((bytes = TcpManager.getFrameLength(buffer, kept)) > 0) {
                            rawText = new String(buffer, 0, bytes, "ASCII");
                            String message = "";
                            try {
                                // If decompression fails, message stays empty, so this frame is
                                // skipped and reading continues.
                                message = TcpManager.decompressResponse(rawText, bytes, buffer);
                            } catch (Exception e) {
                                e.printStackTrace();
                                StackTraceWriter.printStackTrace(e);
                            }
                            // Example: with 300 bytes kept and a 120-byte frame, the last 180
                            // bytes move to the front and kept becomes 180. The shift comes after
                            // decompression, which is also given the buffer. It runs even when
                            // decompression failed, so a bad frame is dropped rather than decoded
                            // again.
                            System.arraycopy(buffer, bytes, buffer, 0, kept -= bytes);
                            if (!TextUtils.isEmpty(message))
                                getExtractedStringFromSocket(message);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        StackTraceWriter.printStackTrace(e);
                        // The listener receives this service and the exception. Reading then
                        // stops, and the finally block closes the socket.
                        if (ObjectUtils.isNotNull(getInteractiveHelper().getInteractiveSocketError())) {
                            getInteractiveHelper().getInteractiveSocketError().onError(this, e);
                        }
                        break;
                    }
                }
            } catch (Exception e) {
                StackTraceWriter.printStackTrace(e);
                e.printStackTrace();
                if (ObjectUtils.isNotNull(getInteractiveHelper().getInteractiveSocketError())) {
                    getInteractiveHelper().getInteractiveSocketError().onError(this, e);
                }
            } finally {
                // Also runs on the early returns. closeQuietly ignores a null socket and any
                // failure while closing.
                IOUtils.closeQuietly(socket);
            }
        }
    }

    /**
     * Always returns null, and the caller ignores the result, so only the side effects matter.
     */
    private InteractiveValues getExtractedStringFromSocket(String message) {
        if (!TextUtils.isEmpty(message) && TextUtils.getTrimmedLength(message) > 0) {
            // Example: "70=12|19=Logged in" splits into "70=12" and "19=Logged in". The first is
            // parsed as code 12, and the second broadcasts "Logged in".
            String[] stringTokens = message.split("\\|");
            for (String token : stringTokens) {
                // The tag may appear anywhere in the token, and every occurrence of "70=" is
                // removed before parsing.
                if (ObjectUtils.isNotNull(token) && token.contains("70=")) {
                    token = token.replaceAll("70=", "");
                    if (!TextUtils.isEmpty(token)) {
                        int errorCode = ObjectUtils.getIntFromString(token);
                        // A code of 0 skips the lookup, so the session state is left unchanged.
                        if (errorCode != 0) {
                            SocketLoginResponse socketLoginResponse = LoginResponseUtils.getMessageForSocket(errorCode);
                            if (ObjectUtils.isNotNull(socketLoginResponse) && socketLoginResponse.isSuccess()) {
                                AppContext.setIsSessionExpired(false);
                                AppContext.setSocketMessage("");
                            }
                        }

                    }
                }
                // This check reads the token after any "70=" removal, so a token holding both tags
                // is handled by both branches.
                if (ObjectUtils.isNotNull(token) && token.contains("19=")) {
                    token = token.replaceAll("19=", "");
                    if (!TextUtils.isEmpty(token) && TextUtils.getTrimmedLength(token) > 0) {
                        sendBroadcastMessage(token);
                    }
                }
            }
        }
        return null;
    }

    private void sendBroadcastMessage(String socketMsg) {
        Intent intent = new Intent("com.welmero.financialplanning.SEND_SESSION_VALIDATION");
        intent.putExtra("socketMessage", socketMsg);
        // Setting the package limits delivery to receivers inside this app.
        intent.setPackage(AppContext.getInstance().getPackageName());
        AppContext.getInstance().sendBroadcast(intent);
    }
}
