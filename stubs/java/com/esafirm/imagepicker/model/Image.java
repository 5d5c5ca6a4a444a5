// Stand-in for esafirm android-image-picker (JitPack only, not served by Maven Central): only the members this app calls.
package com.esafirm.imagepicker.model;

/** A picked image: its file name and the path of its file on this device. */
public class Image {

    private final long id;
    private final String name;
    private final String path;
    private final boolean selected;

    public Image(long id, String name, String path, boolean selected) {
        this.id = id;
        this.name = name;
        this.path = path;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }
}
