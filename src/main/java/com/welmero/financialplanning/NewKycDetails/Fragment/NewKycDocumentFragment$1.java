package com.welmero.financialplanning.NewKycDetails.Fragment;

import app.text.AppUiHelper;

import android.text.TextUtils;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.esafirm.imagepicker.model.Image;

import java.util.List;

import rx.functions.Action1;

class NewKycDocumentFragment$1 implements Action1<List<Image>> {
  NewKycDocumentFragment fragment;

  @Override
  public void call(List<Image> list) {
    // A null list does nothing.
    if (list != null) {
      for (Image image : list) {
        // Names that are empty or end in jpg, jpeg, png or bmp pass, in all-lower or all-upper
        // case only. A mixed-case extension such as .Jpg is rejected.
        if (TextUtils.isEmpty(image.getName()) || image.getName().endsWith(".jpg") || image.getName().endsWith(".JPG") || image.getName().endsWith(".jpeg") || image.getName().endsWith(".JPEG") || image.getName().endsWith(".png") || image.getName().endsWith(".PNG") || image.getName().endsWith(".bmp") || image.getName().endsWith(".BMP")) {
          continue;
        } else {
          AppUiHelper.showToastFromResourcesContext(R.string.msg_valid_img_extension, AppContext.getInstance());
          // One bad file rejects the whole pick, and nothing is saved.
          return;
        }
      }
      // Saving runs only when imagePath is 1. Any other value accepts the pick but saves nothing.
      if (fragment.imagePath == 1) {
          fragment.new SaveFileToFolderTask(list).execute(new Void[0]);
      }
    }
  }
}
