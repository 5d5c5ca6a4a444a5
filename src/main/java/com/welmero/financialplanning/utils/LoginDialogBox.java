/*
 * Login dialog that collects a user id and password and reports button presses to a
 * LoginDialogBoxListener. onCreate, run when the dialog is shown, binds the views, so getPassword,
 * getUseId, the setters and onClick depend on it having run first. The login button only checks
 * connectivity and reports BASE_LOGIN_CLICKED; the caller then reads the fields and can apply the
 * static validators. Those validators write an error message into the TextView they are given and
 * return whether the input passed. validateClientId and validatePanorUsereId share the static
 * IS_USER flag to record which kind of id was accepted.
 */
package com.welmero.financialplanning.utils;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.text.AppUiHelper;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LoginDialogBox extends Dialog implements View.OnClickListener {


  /**
   * Passed to onLoginButtonClicked when the login button is pressed while a network connection is
   * available.
   */
  public static final int BASE_LOGIN_CLICKED = 200;

  public static final int ERROR_CODE_NETWORK = 102;
  public static final int ERROR_CODE_VALID_JSON = 103;

  public static final int ERROR_CODE_PASSWORD_MISMATCH = 101;

  public AutoCompleteTextView edtUserId;
  /**
   * Static, so shared by every instance: validateClientId sets it true, and validatePanorUsereId
   * sets it false on a well-formed PAN entered while online.
   */
  public static boolean IS_USER;
  private ProgressDialog progressDialog;
  private EditText edtPassword;
  public TextView txtError;
  private Context context;
  /**
   * verifyPAN and the close button call this without a null check, so it must be non-null for
   * those paths.
   */
  private LoginDialogBoxListener mLoginDialogBoxListener;

  private View containerMobileOrPanNumber;
  private static final String TAG = LoginDialogBox.class.getSimpleName();

  public interface LoginDialogBoxListener {
    void onLoginButtonClicked(int loginId);
    void onButtonClicked(int buttonType, String userId);
  }

  /**
   * Clears txtError after any edit to a field it is attached to, so an old message disappears once
   * the user types.
   */
  private TextWatcher errorWatcher = new TextWatcher() {
    @Override
    public void afterTextChanged(Editable editable) {
      txtError.setText("");
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }
  };


  public LoginDialogBox(Context context,LoginDialogBoxListener loginDialogBoxListener) {
    super(context);
    this.context=context;
    mLoginDialogBoxListener = loginDialogBoxListener;
  }

  /**
   * The null check lets this run safely before showProgress has ever created a dialog.
   */
  private void hideProgress() {
    if (progressDialog != null) {
      progressDialog.dismiss();
    }
  }

  /**
   * Shows an indeterminate spinner with an empty title and stores it so hideProgress can dismiss
   * it.
   */
  private void showProgress() {
    progressDialog = ProgressDialog.show(context, "", AppContext.getInstance().getString(R.string.please_wait), true);
  }


  /**
   * Any non-empty text passes and sets IS_USER true; null or "" writes the user-id/PAN error and
   * returns false.
   */
  public static boolean validateClientId(String clientId, TextView tvFeedback) {

    boolean alphanumeric=true;
    // Check if the client id is not empty
    if (!TextUtils.isEmpty(clientId)) {
                IS_USER=true;
        return alphanumeric;
    } else {
        AppUiHelper.setTextFromResourceString(R.string.err_please_enter_valid_userid_pan, tvFeedback);
        return false;
    }
  }

  /**
   * Only the trimmed length is checked, not the digits: " 0123456789 " passes, "12345" gets
   * err_login_mobile, and empty input gets error_mobile.
   */
  public static boolean validateMobile(String mobile, TextView tvFeedback) {
    // Check if the mobile number is not empty
    if (!TextUtils.isEmpty(mobile)) {
      if (mobile.trim().length()==10){
        return true;
      }
      AppUiHelper.setTextFromResourceString(R.string.err_login_mobile, tvFeedback);
    } else {
      AppUiHelper.setTextFromResourceString(R.string.error_mobile, tvFeedback);
    }
    return false;
  }

  /**
   * Passes only for five uppercase letters, four digits and one uppercase letter, with 'P' as the
   * fourth character, while the device is online. "ABCPE1234F" passes, while "ABCDE1234F" fails on
   * its fourth character. Each failure writes a message and returns focus to the field.
   */
  public static boolean validatePan(EditText edtPan, TextView tvFeedback) {
    boolean clientId=false;
    String usernamePattern = "[A-Z]{5}[0-9]{4}[A-Z]{1}";
    String username1 = edtPan.getText().toString();
    if (username1 != null && username1.trim().length() > 0) {
      Pattern methodPattern = Pattern.compile(usernamePattern);
      Matcher matcher = methodPattern.matcher(username1);
      // matches() must fit the whole untrimmed text, so " ABCPE1234F" fails here even though its
      // trimmed length is 10.
      if (username1.trim().length() == 10 && matcher.matches()) {
        if(String.valueOf(username1.charAt(3)).equals("P")){
          ApplicationUtils.hideKeypad(AppContext.getInstance(), edtPan);

          if (NetworkUtils.isConnected(AppContext.getInstance())) {
            clientId = true;
          }else{
            tvFeedback.setText(AppContext.getInstance().getResources().getString(R.string.lbl_device_offline));
           edtPan.requestFocus();
          }
        }else{
          tvFeedback.setText(AppContext.getInstance().getResources().getString(R.string.lbl_please_enter_valid_pan));
          edtPan.requestFocus();
        }
      }else{
        tvFeedback.setText(AppContext.getInstance().getResources().getString(R.string.lbl_please_enter_valid_pan));
        edtPan.requestFocus();
      }
    } else {
      tvFeedback.setText(AppContext.getInstance().getResources().getString(R.string.lbl_please_enter_valid_pan));
      edtPan.requestFocus();
    }
    return clientId;
  }

  /**
   * A well-formed PAN entered online passes with IS_USER false. Every other case, including a
   * valid PAN entered offline, falls back to validateClientId, which accepts any non-empty text
   * and sets IS_USER true. In effect, only an empty field returns false; "ABCDE1234F", for
   * example, passes as a user id.
   */
  public static boolean validatePanorUsereId(EditText edtPan, TextView tvFeedback) {
    boolean clientId=false;
    String usernamePattern = "[A-Z]{5}[0-9]{4}[A-Z]{1}";
    String username1 = edtPan.getText().toString();
    String userId=edtPan.getText().toString();
    if (username1 != null && username1.trim().length() > 0) {
      Pattern methodPattern = Pattern.compile(usernamePattern);
      Matcher matcher = methodPattern.matcher(username1);
      if (username1.trim().length() == 10 && matcher.matches()) {
        if(String.valueOf(username1.charAt(3)).equals("P")){
          ApplicationUtils.hideKeypad(AppContext.getInstance(), edtPan);

          if (NetworkUtils.isConnected(AppContext.getInstance())) {
            IS_USER=false;
            clientId = true;
          }else{
            clientId=validateClientId(userId, tvFeedback);
          }
        }else{
          clientId=validateClientId(userId, tvFeedback);
        }
      }else{
        clientId=validateClientId(userId, tvFeedback);
      }
    } else {
      clientId=validateClientId(userId, tvFeedback);
    }
    return clientId;
  }


  /**
   * Trimmed length must be 6 to 12 inclusive: "abc12" fails with the length error and "abc123"
   * passes. Whitespace-only input is not empty, trims to 0 and so gets the length error rather
   * than error_password.
   */
  public static boolean validatePassword(String password, TextView tvFeedback) {
    // Check if the password is not empty
    if (!TextUtils.isEmpty(password)) {
      // Check the password length
      if (password.trim().length()<6 || password.trim().length()>12) {
        AppUiHelper.setTextFromResourceString(R.string.error_input_password_length, tvFeedback);
      } else {
        return true;
      }
    } else {
      AppUiHelper.setTextFromResourceString(R.string.error_password, tvFeedback);
    }
    return false;
  }

  /**
   * Performs no field validation itself; the listener is expected to read getUseId and
   * getPassword. The keyboard is hidden before notifying it, and when offline only
   * no_network_error is shown.
   */
  private void verifyPAN() {
    txtError.setText("");
    this.getWindow().setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    if (NetworkUtils.isConnected(AppContext.getInstance())) {
      mLoginDialogBoxListener.onLoginButtonClicked(BASE_LOGIN_CLICKED);
    } else {
      AppUiHelper.setTextFromResourceString(R.string.no_network_error, txtError);
    }
  }

  /**
   * Both getters return trimmed text and need onCreate to have bound the fields.
   */
  public String getPassword() {
    return AppUiHelper.getTrimmedEditText(edtPassword);
  }
  public String getUseId() {
    return AppUiHelper.getTrimmedAutoCompleteText(edtUserId);
  }

  @Override
  public void onClick(View v) {
    int id = v.getId();
    // The keyboard is hidden before any action runs; view ids outside the four handled cases are
    // ignored.
    ApplicationUtils.hideKeypad(context, v);
    switch (id) {
      case R.id.btn_login_angel_client:
        verifyPAN();
        break;
      case R.id.img_close:
        // Close dismisses first and then reports button type 1 with an empty id; help reports type
        // 2 and open-account reports type 3, both with the trimmed user id.
        this.dismiss();
        mLoginDialogBoxListener.onButtonClicked(1, "");
        break;

      case R.id.help_container:
        if(mLoginDialogBoxListener!=null){
          mLoginDialogBoxListener.onButtonClicked(2,edtUserId.getText().toString().trim());
        }
        break;
      case R.id.open_an_account_container:
        if(mLoginDialogBoxListener!=null){
          mLoginDialogBoxListener.onButtonClicked(3,edtUserId.getText().toString().trim());
        }
        break;
    }
  }


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must come before setContentView, since Android rejects window feature requests once content
    // has been added.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setBackgroundDrawableResource(R.drawable.login_screen_rounded_background);
    getWindow().getAttributes().windowAnimations = R.style.DialogTheme;
    setContentView(R.layout.dialog_login_v1);

    DisplayMetrics displayMetrics = new DisplayMetrics();
    WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    wm.getDefaultDisplay().getMetrics(displayMetrics);
    int width = displayMetrics.widthPixels;

    // Width is 85% of the display width, for example 1080 px gives 918 px; height wraps the
    // content.
    getWindow().setLayout((int)(width*.85), ViewGroup.LayoutParams.WRAP_CONTENT);

    edtUserId=   findViewById(R.id.edt_user_id);
    edtUserId.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
    // This call replaces the previous input type and requests plain text with capital letters and
    // no suggestions.
    edtUserId.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
    edtUserId.setFilters(new InputFilter[] {new InputFilter.AllCaps()});
    edtPassword =  findViewById(R.id.edt_password);

    // Copies the existing filters and appends an AllCaps filter, so filters already set on the
    // field are kept.
    InputFilter[] editFilters = edtUserId.getFilters();
    InputFilter[] newFilters = new InputFilter[editFilters.length + 1];
    System.arraycopy(editFilters, 0, newFilters, 0, editFilters.length);
    newFilters[editFilters.length] = new InputFilter.AllCaps();
    edtUserId.setFilters(newFilters);

    ImageView closeBtn= (ImageView) findViewById(R.id.img_close);

    CustomTextView clientIdTitle= (CustomTextView) this.findViewById(R.id.txt_client_id);
    CustomTextView passwordTitle= (CustomTextView) this.findViewById(R.id.txt_password);
    CustomTextView helpTitle= (CustomTextView) this.findViewById(R.id.txt_help);
    CustomTextView mobileTitle= (CustomTextView) this.findViewById(R.id.txt_mobile);
    CustomTextView accountIcon= (CustomTextView) this.findViewById(R.id.account_icon);
    LinearLayout helpContainer= (LinearLayout) this.findViewById(R.id.help_container);
    LinearLayout openAnAccountContainer= (LinearLayout) this.findViewById(R.id.open_an_account_container);

    accountIcon.setText("D");
    mobileTitle.setText("j");
    helpContainer.setOnClickListener(this);
    openAnAccountContainer.setOnClickListener(this);

    Button submitMobileButton = (Button) this.findViewById(R.id.btn_login_angel_client);
    containerMobileOrPanNumber = this.findViewById(R.id.container_mobileorpannumber);

    submitMobileButton.setOnClickListener(this);
    closeBtn.setOnClickListener(this);

    clientIdTitle.setText(Html.fromHtml("Y"));
    passwordTitle.setText(Html.fromHtml("Z"));
    helpTitle.setText(Html.fromHtml("8"));

    txtError=   findViewById(R.id.txt_error);
    closeBtn.setImageDrawable(DrawableUtils.getDrawableFromXMLWithColor(context, R.drawable.ic_highlight_off_white_48px, R.color.black));
    // Back presses and outside taps do not close the dialog, so img_close is the only dismissal
    // path the user has.
    setCancelable(false);
  }

  /**
   * Fills in the user id, then clears the password and focuses it so only the password needs
   * re-entering.
   */
  public void setEdtUserId(String edtUserId) {
    this.edtUserId.setText(edtUserId);
    this.edtPassword.setText("");
    this.edtPassword.requestFocus();
  }
  /**
   * Clears only the password and focuses it, leaving the user id as entered.
   */
  public void setInValidProperties() {
    this.edtPassword.setText("");
    this.edtPassword.requestFocus();
  }
  /**
   * Clears the user id and focuses it, leaving the password field untouched.
   */
  public void setTradingEdtUserId() {
    this.edtUserId.setText("");
    this.edtUserId.requestFocus();
  }
}
