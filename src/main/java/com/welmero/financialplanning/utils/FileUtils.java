package com.welmero.financialplanning.utils;

import java.io.File;

public class FileUtils {

    /**
     * The part of the file name after its last dot, or "" when the name has none.
     */
    public static String getFileExtension(File file) {
        if (file == null) {
            return "";
        }
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }
}
