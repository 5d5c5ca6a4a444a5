/*
 * Receives the images the user picked. If every named image is a JPG, JPEG, PNG or BMP file, it
 * saves them through the fragment's SaveFileToFolderTask.
 */
package com.welmero.financialplanning.fragments.mfKycNew;

import app.text.AppUiHelper;

import android.text.TextUtils;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.esafirm.imagepicker.model.Image;

import java.util.List;
import java.util.Locale;

import rx.functions.Action1;

class PickedImagesSaveAction implements Action1<List<Image>> {
  /**
   * Must be set before call runs; it supplies both imagePath and the task.
   */
  MFNewPersonalDetailFragment fragment;

  @Override
  public void call(final List<Image> imageList) {

    if (imageList != null) {
      for (final Image image : imageList) {
        // Images with a null or empty name skip the check and stay in the list passed to the save.
        if (!TextUtils.isEmpty(image.getName())) {
          // Extensions are compared ignoring letter case. One bad name
          // rejects the whole list.
          String lowerName = image.getName().toLowerCase(Locale.ROOT);
          if (!(lowerName.endsWith(".jpg") || lowerName.endsWith(".jpeg") || lowerName.endsWith(".png") || lowerName.endsWith(".bmp"))) {
            AppUiHelper.showToastFromResourcesContext(R.string.msg_valid_img_extension, (AppContext.getInstance()));
            return;
          }
        }
      }
      // A null list is ignored outright. When imagePath is anything other than 1, a valid list is
      // accepted but nothing is saved.
      if (fragment.imagePath == 1){
        fragment.new SaveFileToFolderTask(imageList).execute();
      }
    }

  }
}
