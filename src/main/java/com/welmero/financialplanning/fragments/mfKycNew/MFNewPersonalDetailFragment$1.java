package com.welmero.financialplanning.fragments.mfKycNew;

import app.text.AppUiHelper;

import android.text.TextUtils;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.esafirm.imagepicker.model.Image;

import java.util.List;

import rx.functions.Action1;

/**
 * Receives the picked images. fragment must be set before call() runs.
 */
class MFNewPersonalDetailFragment$1 implements Action1<List<Image>> {
  MFNewPersonalDetailFragment fragment;

  @Override
  public void call(final List<Image> imageList) {

    if (imageList != null) {
      for (final Image image : imageList) {
        // An empty name skips the extension check rather than failing it.
        if (!TextUtils.isEmpty(image.getName())) {
          // Only all-lower or all-upper extensions pass, so "a.Jpg" is rejected. One bad name
          // rejects the whole list.
          if (!(image.getName().endsWith(".jpg") || image.getName().endsWith(".JPG") || image.getName().endsWith(".jpeg") || image.getName().endsWith(".JPEG") || image.getName().endsWith(".png") || image.getName().endsWith(".PNG") || image.getName().endsWith(".bmp") || image.getName().endsWith(".BMP"))) {
            AppUiHelper.showToastFromResourcesContext(R.string.msg_valid_img_extension, (AppContext.getInstance()));
            return;
          }
        }
      }
      // The list is saved only when imagePath is 1. An empty list still reaches this point.
      if (fragment.imagePath == 1){
        fragment.new SaveFileToFolderTask(imageList).execute();
      }
    }

  }
}
