// Stand-in for android-upload-service 3.x (the served 3.3 needs pre-AndroidX support libraries): only the members this app calls.
package net.gotev.uploadservice;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.MimeTypeMap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * A multipart/form-data POST of text parameters and files, sent on its own thread. A failed
 * connection is tried again up to the retry count; the delegate hears the outcome on the main
 * thread (a 2xx answer completes, any other answer or no answer is an error).
 */
public class MultipartUploadRequest {

    private final Context context;
    private final String uploadId;
    private final URL url;
    private final List<String[]> parameters = new ArrayList<>();
    private final List<String[]> files = new ArrayList<>();
    private UploadStatusDelegate delegate;
    private int maxRetries;

    public MultipartUploadRequest(Context context, String serverUrl) throws MalformedURLException {
        this(context, UUID.randomUUID().toString(), serverUrl);
    }

    public MultipartUploadRequest(Context context, String uploadId, String serverUrl) throws MalformedURLException {
        this.context = context;
        this.uploadId = uploadId;
        this.url = new URL(serverUrl);
    }

    /** Adds the file at path as the form field parameterName. */
    public MultipartUploadRequest addFileToUpload(String path, String parameterName) throws FileNotFoundException {
        if (!new File(path).isFile()) {
            throw new FileNotFoundException("No file at " + path);
        }
        files.add(new String[]{parameterName, path});
        return this;
    }

    public MultipartUploadRequest addParameter(String name, String value) {
        parameters.add(new String[]{name, value});
        return this;
    }

    public MultipartUploadRequest setDelegate(UploadStatusDelegate delegate) {
        this.delegate = delegate;
        return this;
    }

    public MultipartUploadRequest setMaxRetries(int maxRetries) {
        this.maxRetries = maxRetries;
        return this;
    }

    /** Starts sending and returns the upload id. */
    public String startUpload() {
        // Sending runs on a plain thread in this stub, unlike the library, which hands the request
        // to its UploadService. The upload therefore lives only as long as this process.
        new Thread(new Runnable() {
            @Override
            public void run() {
                upload();
            }
        }, "upload-" + uploadId).start();
        return uploadId;
    }

    private void upload() {
        IOException lastError = null;
        // Retries in this stub start again at once, with no wait between attempts, unlike the
        // library, which waits longer before each new try. A maxRetries of 2 gives at most three
        // attempts back to back.
        for (int attempt = 0; attempt <= maxRetries; attempt++) {
            try {
                final ServerResponse response = send();
                final UploadInfo info = new UploadInfo(uploadId, totalBytes(), totalBytes());
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (delegate == null) {
                            return;
                        }
                        if (response.getHttpCode() / 100 == 2) {
                            delegate.onCompleted(context, info, response);
                        } else {
                            delegate.onError(context, info, response, null);
                        }
                    }
                });
                return;
            } catch (IOException e) {
                lastError = e;
            }
        }
        final Exception error = lastError;
        final UploadInfo info = new UploadInfo(uploadId, 0, totalBytes());
        post(new Runnable() {
            @Override
            public void run() {
                if (delegate != null) {
                    delegate.onError(context, info, null, error);
                }
            }
        });
    }

    private long totalBytes() {
        long total = 0;
        for (String[] file : files) {
            total += new File(file[1]).length();
        }
        return total;
    }

    private ServerResponse send() throws IOException {
        String boundary = "-------UploadService" + System.nanoTime();
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setChunkedStreamingMode(0);
            connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            long total = totalBytes();
            long sent = 0;
            try (OutputStream out = connection.getOutputStream()) {
                for (String[] parameter : parameters) {
                    write(out, "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + parameter[0]
                            + "\"\r\n\r\n" + (parameter[1] == null ? "" : parameter[1]) + "\r\n");
                }
                for (String[] file : files) {
                    File f = new File(file[1]);
                    write(out, "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + file[0]
                            + "\"; filename=\"" + f.getName() + "\"\r\nContent-Type: " + contentType(f) + "\r\n\r\n");
                    try (InputStream in = new FileInputStream(f)) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            out.write(buffer, 0, n);
                            sent += n;
                            final UploadInfo info = new UploadInfo(uploadId, sent, total);
                            post(new Runnable() {
                                @Override
                                public void run() {
                                    if (delegate != null) {
                                        delegate.onProgress(context, info);
                                    }
                                }
                            });
                        }
                    }
                    write(out, "\r\n");
                }
                write(out, "--" + boundary + "--\r\n");
            }
            int code = connection.getResponseCode();
            InputStream body = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            return new ServerResponse(code, body == null ? new byte[0] : readAll(body));
        } finally {
            connection.disconnect();
        }
    }

    private static String contentType(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String type = dot < 0 ? null
                : MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase());
        return type != null ? type : "application/octet-stream";
    }

    private static void write(OutputStream out, String text) throws IOException {
        out.write(text.getBytes(StandardCharsets.UTF_8));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = stream.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            return bytes.toByteArray();
        }
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
