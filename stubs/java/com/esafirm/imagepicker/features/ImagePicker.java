// Stand-in for esafirm android-image-picker (JitPack only, not served by Maven Central): only the members this app calls.
package com.esafirm.imagepicker.features;

import androidx.fragment.app.Fragment;

/** What to pick: at most limit images. */
public class ImagePicker {

    private int limit = Integer.MAX_VALUE;

    private ImagePicker() {
    }

    /** A picker for the given screen. */
    public static ImagePicker create(Fragment fragment) {
        return new ImagePicker();
    }

    public ImagePicker limit(int count) {
        this.limit = count;
        return this;
    }

    public int getLimit() {
        return limit;
    }
}
