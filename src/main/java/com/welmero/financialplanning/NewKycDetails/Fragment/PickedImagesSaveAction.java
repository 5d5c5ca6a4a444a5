/*
 * Checks the images returned by the picker. When every name passes the extension check and
 * fragment.imagePath is 1, it starts a new SaveFileToFolderTask on the fragment with the whole
 * list.
 */
package com.welmero.financialplanning.NewKycDetails.Fragment;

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
   * Must be assigned before call runs, since call reads imagePath from it.
   */
  NewKycDocumentFragment fragment;

  @Override
  public void call(List<Image> list) {
    if (list != null) {
      for (Image image : list) {
        // Names that are empty or end in jpg, jpeg, png or bmp, in any letter case, pass.
        String lowerName = TextUtils.isEmpty(image.getName()) ? "" : image.getName().toLowerCase(Locale.ROOT);
        if (lowerName.isEmpty() || lowerName.endsWith(".jpg") || lowerName.endsWith(".jpeg") || lowerName.endsWith(".png") || lowerName.endsWith(".bmp")) {
          continue;
        } else {
          // One bad name, such as scan.pdf, shows the toast and stops, so no image in the list is
          // saved, not even the ones that passed.
          AppUiHelper.showToastFromResourcesContext(R.string.msg_valid_img_extension, AppContext.getInstance());
          return;
        }
      }
      // A null list skips everything. An empty list reaches this point and still starts the task
      // when imagePath is 1.
      if (fragment.imagePath == 1) {
          fragment.new SaveFileToFolderTask(list).execute(new Void[0]);
      }
    }
  }
}
