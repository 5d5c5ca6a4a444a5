// Stand-in for tus-android-client (not served by Maven Central): only the members this app calls.
package io.tus.android.client;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import io.tus.java.client.TusUpload;

/**
 * An upload of the content behind a file or content Uri: its stream, size, a fingerprint (Uri and
 * size, so a resumed upload finds its server URL) and its file name as "filename" metadata.
 */
public class TusAndroidUpload extends TusUpload {

    public TusAndroidUpload(Uri uri, Context context) throws FileNotFoundException {
        ContentResolver resolver = context.getContentResolver();
        long size = -1;
        String name = null;
        try (Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.SIZE, OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                if (!cursor.isNull(0)) {
                    size = cursor.getLong(0);
                }
                name = cursor.getString(1);
            }
        } catch (RuntimeException ignored) {
            // A plain file Uri has no provider to ask; its file is read below.
        }
        if ("file".equals(uri.getScheme()) && uri.getPath() != null) {
            File file = new File(uri.getPath());
            if (size < 0) {
                size = file.length();
            }
            if (name == null) {
                name = file.getName();
            }
        }
        InputStream stream = resolver.openInputStream(uri);
        if (stream == null) {
            throw new FileNotFoundException("Cannot open " + uri);
        }
        setSize(size);
        setInputStream(stream);
        setFingerprint(uri + "-" + size);
        Map<String, String> metadata = new HashMap<>();
        metadata.put("filename", name != null ? name : uri.getLastPathSegment());
        setMetadata(metadata);
    }
}
