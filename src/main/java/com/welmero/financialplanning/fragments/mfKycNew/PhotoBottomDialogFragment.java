/*
 * Bottom sheet that lets the user pick a document image from the camera or the gallery and reports
 * the choice to its target fragment. onCreateView wires both buttons. Camera builds a file name
 * from the docType and fileType arguments and calls openCamera, which stores imagePath and
 * imageName before launching the capture. Gallery launches a pick intent. onActivityResult
 * forwards the outcome to the target fragment under the same request code and closes the sheet, so
 * a target fragment must be set before any result arrives.
 */
package com.welmero.financialplanning.fragments.mfKycNew;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.welmero.financialplanning.R;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.io.File;
import java.io.IOException;

@SuppressLint("ValidFragment")
public class PhotoBottomDialogFragment extends BottomSheetDialogFragment {
    /**
     * The target fragment receives camera results under this same code; the gallery uses the
     * literal 61342.
     */
    private static final int REQUEST_CAPTURE_IMAGE = 61341;
    String imagePath;
    String imageName;
    private LayoutInflater inflater;
    @Nullable
    private ViewGroup container;
    private LinearLayout ll_main;
    String cameraFilePath;
    String pickSource;
    public static final String TAG = "PhotoBottomDialogFragment";

    public PhotoBottomDialogFragment() {
        // Required empty public constructor
    }

    public static PhotoBottomDialogFragment getInstance() {
        PhotoBottomDialogFragment aFragment = new PhotoBottomDialogFragment();
        return aFragment;
    }

    /**
     * Sends only the source type, under key type, to the target fragment with RESULT_OK and the
     * target's request code, then closes the dialog; no image is attached.
     */
    public void dismiss(String pickSource){
        Intent intent = new Intent().putExtra("type",pickSource);
        getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, intent);
        getDialog().dismiss();

    }

    /**
     * Scales to exactly 1000 by 1000 pixels without keeping the aspect ratio, e.g. a 2000 by 1000
     * image is squeezed to a square. It then stores the result in the shared image collection with
     * title Title and parses the returned string as a URI.
     */
    public Uri getImageUri(Context inContext, Bitmap inImage) {
        Bitmap OutImage = Bitmap.createScaledBitmap(inImage, 1000, 1000,true);
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), OutImage, "Title", null);
        return Uri.parse(path);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For a camera result, data is not read: the path and name sent on are the ones stored by
        // openCamera before launch, and they are sent only when the capture succeeded.
        if (requestCode == REQUEST_CAPTURE_IMAGE) {
            if (resultCode == Activity.RESULT_OK) {
                Intent intent = new Intent();
                intent.putExtra("path",imagePath);
                intent.putExtra("name",imageName);
                getTargetFragment().onActivityResult(REQUEST_CAPTURE_IMAGE, Activity.RESULT_OK, intent);
            }
            getDialog().dismiss();
        }else if (requestCode == 61342){
            if (data!=null) {
                getTargetFragment().onActivityResult(61342, Activity.RESULT_OK, data);
                getDialog().dismiss();
            }
            else
                getDialog().dismiss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_photo_bottom_dialog, container, false);
        final Bundle arg = getArguments();
        ll_main = v.findViewById(R.id.ll_main);
        try {
            ll_main.setBackground(getActivity().getResources().getDrawable(R.drawable.ic_bg_bottomdialog));
        } catch (Exception e) {
            e.printStackTrace();
        }
        InstrumentationCallbacks.setOnClickListenerCalled(v.findViewById(R.id.camera), new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    // The file name is docType with spaces turned into underscores and lowercased,
                    // plus fileType as given, e.g. docType Aadhaar Front and fileType .jpg give
                    // aadhaar_front.jpg. Any exception here, including missing arguments, ends in
                    // the permissions toast.
                    openCamera(arg.getString("docType").replaceAll(" ", "_").toLowerCase() + arg.getString("fileType"));
                    pickSource = "camera";
                } catch (Exception ex) {
                    Toast.makeText(getActivity(), "Please Enable Permissions From App Settings", Toast.LENGTH_LONG).show();
                }
            }
        });
        InstrumentationCallbacks.setOnClickListenerCalled(v.findViewById(R.id.gallery), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All three permissions must already be granted. This sheet never requests them
                // and only shows a toast when one is missing.
                if (checkCameraPermission() && checkReadExternalPermission() && checkWriteExternalPermission()) {
                    Intent i = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(i, 61342);
                    pickSource = "gallery";
                }else{
                    Toast.makeText(getActivity(), "Please Enable Permissions From App Settings", Toast.LENGTH_LONG).show();
                }
            }
        });
        return v;
    }

    private boolean checkCameraPermission() {
        int result = getContext().checkCallingOrSelfPermission(Manifest.permission.CAMERA);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    private boolean checkReadExternalPermission() {
        int result = getContext().checkCallingOrSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    private boolean checkWriteExternalPermission() {
        int result = getContext().checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

    }

    public void openCamera(String imageName) {
        // From API 29 the photo goes to the app's own external Pictures folder through a fixed
        // FileProvider authority. Below that it goes to the shared public Pictures folder through
        // an authority built from the package name.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            File photoFile = null;
            Uri photoURI = null;
            try {
                photoFile = createImageFile(imageName);
            } catch (IOException ex) {

            }

            if (photoFile != null) {
                photoURI = FileProvider.getUriForFile(getContext(), "com.welmero.melroro.provider", photoFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            }
            // Must follow createImageFile, which is what sets cameraFilePath to the new file's
            // path.
            imagePath = cameraFilePath;
            this.imageName = imageName;
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            startActivityForResult(intent, REQUEST_CAPTURE_IMAGE);
        } else {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            imagePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/" + imageName;
            File file = new File(imagePath);
            // An existing file with the same name is deleted first, so the camera writes to a
            // fresh path.
            if (file.exists()) {
                file.delete();
            }
            File f = new File(imagePath);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(getActivity(), getActivity().getApplicationContext().getPackageName() + ".provider", f));
            // Capture starts only if some activity handles the intent; otherwise nothing happens
            // and the sheet stays open.
            if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                startActivityForResult(takePictureIntent, REQUEST_CAPTURE_IMAGE);
            }
        }
    }

    /**
     * Builds the File object only, without creating anything on disk, and records its absolute
     * path in cameraFilePath as a side effect.
     */
    private File createImageFile(String imageFileName) throws IOException {
        File storageDir = getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = new File(storageDir, imageFileName);
        cameraFilePath = image.getAbsolutePath();
        return image;
    }
}
