package com.pelrevia.paymentSdk;

import app.text.AppUiHelper;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Scanner;

public class ApplicationUtilsSdk {
    private static final String TAG = "ApplicationUtilsSdk";

    private static void readAndDeleteLineFromFile(File file) throws IOException {
        Scanner scanner = new Scanner(file);
        FileWriter fileWriter = new FileWriter(file.getAbsolutePath());
        BufferedWriter bufferedWriter = new BufferedWriter(fileWriter);
        while (scanner.hasNextLine()) {
            String nextLine = scanner.nextLine();
            if (nextLine.equals("\n")) {
                bufferedWriter.newLine();
            } else {
                bufferedWriter.write(nextLine);
            }
            bufferedWriter.newLine();
        }
        bufferedWriter.close();
    }

    /**
     * Produces "<screenName> Time : <formatted now> data : <optionValue>".
     */
    public static String getLogStatement(String screenName, String optionValue) {
        return AppUiHelper.newStringBuilderTwoParts(screenName, " Time : ").append(DateUtils.getDate(System.currentTimeMillis())).append(" data : ").append(optionValue).toString();
    }

    public static void log(String message) {
    }

    /**
     * True only when index is a valid index; a null array or an out-of-range or negative index gives
     * false.
     */
    public static boolean arrayIndexExist(String[] array, int index) {
        try {
            String element = array[index];
            return true;
        } catch (Exception unused) {
            return false;
        }
    }

    /**
     * Case-insensitive substring test that checks offsets from the last possible one down to 0. An
     * empty searchStr matches any non-null str, and a null on either side gives false.
     */
    public static boolean containsIgnoreCase(String str, String searchStr) {
        if (str != null) {
            if (searchStr != null) {
                int length = searchStr.length();
                if (length == 0) {
                    return true;
                }
                for (int offset = str.length() - length; offset >= 0; offset--) {
                    if (str.regionMatches(true, offset, searchStr, 0, length)) {
                        return true;
                    }
                }
                return false;
            }
        }
        return false;
    }

    /**
     * Null or empty input gives ""; decoded bytes become a String in the platform default charset.
     */
    public static String decodetoBase64(String data) {
        if (TextUtils.isEmpty(data)) {
            return "";
        }
        return new String(Base64.decode(data, Base64.DEFAULT));
    }

    public static void writeUrlToFile(Context context, String text, String fileName) {
    }
}
