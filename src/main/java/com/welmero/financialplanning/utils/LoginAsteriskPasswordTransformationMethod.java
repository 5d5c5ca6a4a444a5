/*
 * Masks password text by wrapping the source in a CharSequence that reports '*' at every position
 * except the last ASTERISK_CHARACTER_LENGHT characters. The count is 2 by default or whatever the
 * int constructor is given.
 */
package com.welmero.financialplanning.utils;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

/**
 * class used to show * to password
 */
public class LoginAsteriskPasswordTransformationMethod extends PasswordTransformationMethod {

  /**
   * Number of trailing characters left readable. A value of 0 or less masks everything; a value at
   * or above the text length shows it all.
   */
  private int ASTERISK_CHARACTER_LENGHT = 2;

  @Override
  public CharSequence getTransformation(CharSequence source, View view) {
    return new PasswordCharSequence(source);
  }

  private class PasswordCharSequence implements CharSequence {
    private CharSequence mSource;

    public PasswordCharSequence(CharSequence source){
      mSource = source;
    }

    /**
     * With source "secret" (length 6) and the default 2, indexes 4 and 5 pass through, so the
     * field reads "****et".
     */
    public char charAt(int index) {
      // Only the last ASTERISK_CHARACTER_LENGHT characters stay visible
      if(mSource != null && index >= ( mSource.length() - ASTERISK_CHARACTER_LENGHT) ){
        return mSource.charAt(index);
      }else{
        return '*';
      }
    }

    public int length() {
      return mSource.length();
    }

    /**
     * Built through charAt so a copied or partial range stays masked the same way; it returns a
     * new String rather than a view of mSource.
     */
    public CharSequence subSequence(int start, int end) {
      StringBuilder sb = new StringBuilder(end - start);
      for (int i = start; i < end; i++) {
        sb.append(charAt(i));
      }
      return sb.toString();
    }
  }

  public LoginAsteriskPasswordTransformationMethod() {
  }

  public LoginAsteriskPasswordTransformationMethod(int asterik_Character_Lenght){
    ASTERISK_CHARACTER_LENGHT =asterik_Character_Lenght;
  }
}
