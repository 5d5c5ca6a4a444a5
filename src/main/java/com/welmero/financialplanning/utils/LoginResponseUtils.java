/*
 * Turns numeric login result codes from the server into localized user messages and success flags.
 * Two lookups cover largely the same code set: getMessageForSocket wraps the code, text and a
 * success flag in a SocketLoginResponse, while getMessageStringFromCode returns only the text and
 * handles a few extra codes. Two small predicates classify a code as successful or as requiring a
 * new password. Every message is read through AppContext.getInstance(), so that instance must be
 * available before any lookup runs.
 */
package com.welmero.financialplanning.utils;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.models.trade.SocketLoginResponse;

public class LoginResponseUtils {

    /**
     * Result values of isSuccessFulLoginResponseCode, kept apart from server codes; neither 101
     * nor 102 appears as a case in any lookup here.
     */
    public static final int SUCCESSFUL = 101;
    public static final int UNSUCCESSFUL = 102;

    /**
     * Each known code yields a response that keeps the original code, with the success flag true
     * only for 10000, 10004 and 10006, the same set isSuccessFulLoginResponseCode accepts.
     */
    public static final SocketLoginResponse getMessageForSocket(int code) {
        switch (code){
            case 1:
                return new SocketLoginResponse(code, AppContext.getInstance().getString(R.string.no_response_from_the_server_message), false);
            // 10000 and 10004 share one message and both count as success, so callers cannot tell
            // them apart by text alone.
            case 10000:
                return new SocketLoginResponse(code, AppContext.getInstance().getString(R.string.valid_user_account_message), true);
            case 10001:
                return new SocketLoginResponse(code, AppContext.getInstance().getString(R.string.invalid_user_id_or_password_message), false);
            case 10002:
                return new SocketLoginResponse(code, AppContext.getInstance().getString(R.string.valid_user_id_but_invalid_password_message), false);
            case 10003:
                return new SocketLoginResponse(code, AppContext.getInstance().getString(R.string.valid_user_id_and_password_but_the_account_is_locked_message), false);
            case 10004:
                return new SocketLoginResponse(code, AppContext.getInstance().getString(R.string.valid_user_account_message), true);
            case 10005:
                return new SocketLoginResponse(code, AppContext.getInstance().getString(R.string.invalid_password_and_locked_due_to_failed_attempt_message), false);
            // A completed password change is treated as a successful login, not as an error.
            case 10006:
                return new SocketLoginResponse(code, AppContext.getInstance().getString(R.string.new_password_changed_successfully_message), true);
            // Expiry is reported as a failure here; isNeedsToSetPassword is the check that singles
            // this code out for a password-change flow.
            case 10007:
                return new SocketLoginResponse(code, AppContext.getInstance().getString(R.string.your_password_has_expired_please_change_the_password_message), false);
            case 10008:
                return new SocketLoginResponse(code, AppContext.getInstance().getString(R.string.user_already_logged_in_message), false);
            case 10009:
                return new SocketLoginResponse(code, AppContext.getInstance().getString(R.string.password_validation_failed_message), false);
            case 10010:
                return new SocketLoginResponse(code, AppContext.getInstance().getString(R.string.invalid_license_message), false);
            case 10011:
                return new SocketLoginResponse(code, AppContext.getInstance().getString(R.string.invalid_connection_type_message), false);
            case 10012:
                return new SocketLoginResponse(code, AppContext.getInstance().getString(R.string.invalid_mobile_number_message), false);
            case 10013:
                return new SocketLoginResponse(code, AppContext.getInstance().getString(R.string.new_password_same_as_last_changed_password_message), false);
            case 10014:
                return new SocketLoginResponse(code, AppContext.getInstance().getString(R.string.rms_message_fail_message), false);
            case 10015:
                return new SocketLoginResponse(code, AppContext.getInstance().getString(R.string.invalid_purge_value_message), false);
            case 10016:
                return new SocketLoginResponse(code, AppContext.getInstance().getString(R.string.user_suspended_message), false);
            case 10017:
                return new SocketLoginResponse(code, AppContext.getInstance().getString(R.string.user_deleted_message), false);
            case 10033:
                return new SocketLoginResponse(code, AppContext.getInstance().getString(R.string.api_web_login_not_allowed_for_user_message), false);
            // Unknown codes replace the incoming code with 0. For example, 10020 becomes code 0
            // with the generic retry text, and the original value is not carried in the response.
            default:
                return new SocketLoginResponse(0, AppContext.getInstance().getString(R.string.failed_to_login_please_try_after_some_time_if_the_problem_persists_contact_the_broker_message), false);
        }
    }

    /**
     * Unlike getMessageForSocket, this also maps -1, 0, 2, 3 and 4. Codes 10001 and 10003 read
     * different string resources than the socket version, so the same code can show different text
     * depending on which lookup runs.
     */
    public static final String getMessageStringFromCode(int code) {
        switch (code) {
            case -1:
                return AppContext.getInstance().getString(R.string.authentication_unsuccessful_message);
            // Code 0 gives the same generic text as getMessageForSocket's default case, so passing
            // that response's code back here yields a matching message.
            case 0:
                return AppContext.getInstance().getString(R.string.failed_to_login_please_try_after_some_time_if_the_problem_persists_contact_the_broker_message);
            case 1:
                return AppContext.getInstance().getString(R.string.no_response_from_the_server_message);

            case 4:
                return AppContext.getInstance().getString(R.string.incorrect_pan_message);

            case 2:
                return AppContext.getInstance().getString(R.string.incorrect_pan_and_mobile_number_message);

            case 3:
                return AppContext.getInstance().getString(R.string.incorrect_mobile_number_message);

            case 10000:
                return AppContext.getInstance().getString(R.string.valid_user_account_message);
            // Here 10001 uses the non-trading-client authentication text, whereas
            // getMessageForSocket uses the invalid user id or password text.
            case 10001:
                return AppContext.getInstance().getString(R.string.error_non_trading_client_authentication);
            case 10002:
                return AppContext.getInstance().getString(R.string.valid_user_id_but_invalid_password_message);
            case 10003:
                // Here 10003 reads a different resource than the locked-account text used by
                // getMessageForSocket.
                return AppContext.getInstance().getString(R.string.invalid_login_credential_account_is_locked_message);
            case 10004:
                return AppContext.getInstance().getString(R.string.valid_user_account_message);
            case 10005:
                return AppContext.getInstance().getString(R.string.invalid_password_and_locked_due_to_failed_attempt_message);
            case 10006:
                return AppContext.getInstance().getString(R.string.new_password_changed_successfully_message);
            case 10007:
                return AppContext.getInstance().getString(R.string.your_password_has_expired_please_change_the_password_message);
            case 10008:
                return AppContext.getInstance().getString(R.string.user_already_logged_in_message);
            case 10009:
                return AppContext.getInstance().getString(R.string.password_validation_failed_message);
            case 10010:
                return AppContext.getInstance().getString(R.string.invalid_license_message);
            case 10011:
                return AppContext.getInstance().getString(R.string.invalid_connection_type_message);
            case 10012:
                return AppContext.getInstance().getString(R.string.invalid_mobile_number_message);
            case 10013:
                return AppContext.getInstance().getString(R.string.new_password_same_as_last_changed_password_message);
            case 10014:
                return AppContext.getInstance().getString(R.string.rms_message_fail_message);
            case 10015:
                return AppContext.getInstance().getString(R.string.invalid_purge_value_message);
            case 10016:
                return AppContext.getInstance().getString(R.string.user_suspended_message);
            case 10017:
                return AppContext.getInstance().getString(R.string.user_deleted_message);

            case 10033:
                return AppContext.getInstance().getString(R.string.api_web_login_not_allowed_for_user_message);
            // Unmapped codes give an empty string instead of a generic message, so a caller that
            // shows the result directly would show nothing, for example for 10020.
            default:
                return "";
        }
    }

    /**
     * Returns one of the two constants above rather than a boolean. For example, 10006 gives
     * SUCCESSFUL (101), while 10007 or an unknown 10020 gives UNSUCCESSFUL (102).
     */
    public static int isSuccessFulLoginResponseCode(int code) {
        switch (code) {
            case 10000:
            case 10004:
            case 10006:
                return SUCCESSFUL;
            default:
                return UNSUCCESSFUL;
        }
    }

    /**
     * True only for 10007, the password-expired code. That code is also UNSUCCESSFUL in
     * isSuccessFulLoginResponseCode, so callers need both checks to tell an expired password apart
     * from other failures.
     */
    public static boolean isNeedsToSetPassword(int code) {
        return code == 10007;
    }
}
