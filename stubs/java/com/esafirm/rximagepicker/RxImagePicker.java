// Stand-in for esafirm android-image-picker (JitPack only, not served by Maven Central): only the members this app calls.
package com.esafirm.rximagepicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.OpenableColumns;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.model.Image;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

/**
 * Lets the user pick images with the system's content picker. On subscription it asks for images
 * (several when the limit allows), copies each chosen one into the app's cache and emits them as
 * one list, then completes. A cancelled pick completes with nothing emitted.
 */
public class RxImagePicker {

    private static final RxImagePicker INSTANCE = new RxImagePicker();

    private RxImagePicker() {
    }

    public static RxImagePicker getInstance() {
        return INSTANCE;
    }

    /**
     * Unlike the library, which shows its own grid of the device's images and returns the paths of
     * those original files, this stub opens the system content picker and returns copies written
     * under the app's cache, whose ids are their positions in the emitted list.
     */
    public Observable<List<Image>> start(final Context context, final ImagePicker picker) {
        return Observable.create(new Observable.OnSubscribe<List<Image>>() {
            @Override
            public void call(Subscriber<? super List<Image>> subscriber) {
                PickFragment fragment = new PickFragment();
                fragment.limit = picker.getLimit();
                fragment.subscriber = subscriber;
                ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                        .add(fragment, PickFragment.class.getName())
                        .commitAllowingStateLoss();
            }
        });
    }

    /** Invisible fragment that starts the picker and receives its result. */
    public static class PickFragment extends Fragment {

        private static final int REQUEST_PICK = 4731;

        int limit;
        Subscriber<? super List<Image>> subscriber;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (savedInstanceState == null && subscriber != null) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                        .setType("image/*")
                        .addCategory(Intent.CATEGORY_OPENABLE)
                        .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, limit > 1);
                startActivityForResult(intent, REQUEST_PICK);
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode != REQUEST_PICK) {
                return;
            }
            final Subscriber<? super List<Image>> target = subscriber;
            final Context context = requireContext().getApplicationContext();
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (target == null) {
                return;
            }
            if (resultCode != Activity.RESULT_OK || data == null) {
                target.onCompleted();
                return;
            }
            final List<Uri> uris = new ArrayList<>();
            ClipData clip = data.getClipData();
            if (clip != null) {
                // The system picker sets no upper count when several items may be chosen, so any
                // items past the limit are dropped here without notice.
                for (int i = 0; i < clip.getItemCount() && uris.size() < limit; i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final List<Image> images = new ArrayList<>();
                    Exception failure = null;
                    try {
                        for (Uri uri : uris) {
                            images.add(copyToCache(context, uri, images.size()));
                        }
                    } catch (IOException e) {
                        failure = e;
                    }
                    final Exception error = failure;
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            if (error != null) {
                                target.onError(error);
                            } else {
                                target.onNext(images);
                                target.onCompleted();
                            }
                        }
                    });
                }
            }, "RxImagePicker").start();
        }

        private static Image copyToCache(Context context, Uri uri, int index) throws IOException {
            String name = null;
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    name = cursor.getString(0);
                }
            } catch (RuntimeException ignored) {
                // No name from the provider: the last path segment is used below.
            }
            if (name == null || name.isEmpty()) {
                name = uri.getLastPathSegment() != null ? new File(uri.getLastPathSegment()).getName() : "image" + index;
            }
            File dir = new File(context.getCacheDir(), "imagepicker");
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("Cannot create " + dir);
            }
            File file = new File(dir, System.currentTimeMillis() + "_" + index + "_" + name);
            try (InputStream in = context.getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                if (in == null) {
                    throw new IOException("Cannot read " + uri);
                }
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            return new Image(index, name, file.getPath(), true);
        }
    }
}
