package com.welmero.financialplanning.utils;

import android.text.TextUtils;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;

/**
 * Input checks for the login and password screens.
 */
public final class ValidationUtils {

    private static final int MIN_PASSWORD_LENGTH = 6;

    private ValidationUtils() {
    }

    /**
     * Same rule as ApplicationUtils.isValidEmailAddress; null or empty text is not valid.
     */
    public static boolean isValidEmail(String email) {
        return !TextUtils.isEmpty(email) && ApplicationUtils.isValidEmailAddress(email);
    }

    /**
     * Checks a new password against its confirmation, the user id and the current password (or
     * OTP). Returns the message to show, or "" when the password may be used.
     */
    public static String validatePassword(String newPassword, String confirmPassword, String userId, String oldPassword) {
        if (TextUtils.isEmpty(newPassword) || newPassword.trim().length() == 0) {
            return AppContext.getInstance().getString(R.string.error_password);
        }
        if (newPassword.length() < MIN_PASSWORD_LENGTH) {
            return AppContext.getInstance().getString(R.string.error_input_password_length);
        }
        if (!newPassword.equals(confirmPassword)) {
            return AppContext.getInstance().getString(R.string.error_password_confirm_mismatch);
        }
        if (!TextUtils.isEmpty(userId) && newPassword.toLowerCase().contains(userId.trim().toLowerCase())) {
            return AppContext.getInstance().getString(R.string.error_password_contains_user_id);
        }
        if (newPassword.equals(oldPassword)) {
            return AppContext.getInstance().getString(R.string.new_password_same_as_last_changed_password_message);
        }
        return "";
    }
}
