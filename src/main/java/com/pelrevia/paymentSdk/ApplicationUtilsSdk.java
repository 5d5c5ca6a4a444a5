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
     * Produces "<str> Time : <formatted now> data : <str2>".
     */
    public static String getLogStatement(String str, String str2) {
        return AppUiHelper.newStringBuilderTwoParts(str, " Time : ").append(DateUtils.getDate(System.currentTimeMillis())).append(" data : ").append(str2).toString();
    }

    public static void log(String str) {
    }

    /**
     * True only when i is a valid index; a null array or an out-of-range or negative index gives
     * false.
     */
    public static boolean arrayIndexExist(String[] strArr, int i) {
        try {
            String str = strArr[i];
            return true;
        } catch (Exception unused) {
            return false;
        }
    }

    /**
     * Case-insensitive substring test that checks offsets from the last possible one down to 0. An
     * empty str2 matches any non-null str, and a null on either side gives false.
     */
    public static boolean containsIgnoreCase(String str, String str2) {
        if (str != null) {
            if (str2 != null) {
                int length = str2.length();
                if (length == 0) {
                    return true;
                }
                for (int length2 = str.length() - length; length2 >= 0; length2--) {
                    if (str.regionMatches(true, length2, str2, 0, length)) {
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
    public static String decodetoBase64(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        return new String(Base64.decode(str, 0));
    }

    public static void writeUrlToFile(Context context, String str, String str2) {
    }
}
