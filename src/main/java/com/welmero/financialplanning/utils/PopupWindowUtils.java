/*
 * Runs the in-app rating prompt. showRatingsPopupWindow inflates a bottom popup, and star changes
 * send the user either to a feedback form (1 to 3 stars) or straight to the store listing (4 or 5
 * stars). Submitting low-rating feedback calls uploadMultipart. It posts the text with the user
 * details gathered by initializeDataValues and keeps a progress dialog up until the upload
 * delegate reports back. A successful parsed response reaches showAlertDialog, which dismisses the
 * popup and opens a DialogUtils rating feedback dialog. All state sits in static fields shared
 * across calls, so only one popup is tracked at a time, and the dismiss listener records the
 * cancelled flag on every dismissal.
 */
package com.welmero.financialplanning.utils;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import app.text.AppUiHelper;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.listeners.CustomOnClickListener;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

import net.gotev.uploadservice.MultipartUploadRequest;
import net.gotev.uploadservice.ServerResponse;
import net.gotev.uploadservice.UploadInfo;
import net.gotev.uploadservice.UploadStatusDelegate;

/**
 * Every member except getHelper is static; the HelperInterface implementation only supplies the
 * application-wide helper.
 */
public class PopupWindowUtils implements HelperInterface {

	private static final String TAG = PopupWindowUtils.class.getSimpleName();
	/**
	 * The popup currently tracked; each call to showRatingsPopupWindow replaces it.
	 */
	private static PopupWindow ratingPopupWindow;
	private static RatingBar rating;
	private static ProgressDialog progressDialog;
	static Dialog alert;
	/**
	 * Integer part of the last selected rating, e.g. 4.5 becomes 4; it is sent to analytics and as
	 * the upload's rating field.
	 */
	private static int userRating;
	/**
	 * The rating bar value as String.valueOf(float), e.g. "3.0"; the empty string means no rating
	 * has been chosen, which submit rejects with a toast.
	 */
	private static String numberOfRatings = "";
	private static boolean boolCancelled;
	/**
	 * Root of the inflated popup, used both as the showAtLocation anchor and as the view measured
	 * by locateView.
	 */
	private static View popupLayout;
	/**
	 * The counter view and its suffix text are set by showRatingsPopupWindow and read by
	 * remainingCharacterTextWatcher.
	 */
	private static AppCompatTextView feedbackCharacterCount;
	private static String remainingCharacterString;
	/**
	 * These user details are refreshed by initializeDataValues on every show and then passed into
	 * uploadMultipart.
	 */
	private static String angelId;
	private static String clientName;
	private static String mobileNumber;
	private static String email;
	private static String userType;


    /**
     * Returns the last rating string, or empty if the bar has not changed yet.
     */
    public static String NumberOfRatings() {
		return numberOfRatings;
	}


	/**
	 * The null check is needed because rating is only assigned once a popup has been built.
	 */
	public static void clearRatings() {
		if (ObjectUtils.isNotNull(rating))
			rating.setRating(0);
	}

	/**
	 * Sets the bar from text such as "4.0"; rating has no null check here, so a popup must have
	 * been shown first, and non-numeric text makes parseFloat throw NumberFormatException.
	 */
	public static void displayRatings(String ratingResult){

		    if(ratingResult!="" && ratingResult!=null && !ratingResult.isEmpty())
			rating.setRating(Float.parseFloat(ratingResult));


	}


	/**
	 * A missing user name falls back to "Guest". The trading-client check runs first, so a user
	 * who is both a trading and an MF user is reported as "Trade".
	 */
	private static void initializeDataValues(){
		angelId = TradeLoginManager.getPartyCode();
		clientName = TradeLoginManager.getUserName();
		if(TextUtils.isEmpty(clientName)){
			clientName = "Guest";
		}
		mobileNumber = TradeLoginManager.getMobileNumber();
		email = TradeLoginManager.getEmail();
		if (TradeLoginManager.isTradingClient())
			userType = "Trade";
		else if (TradeLoginManager.isMFUser())
			userType = "MF";
		else
			userType = "Guest";
	}

    /**
     * Builds on-screen bounds from the view's position and size, e.g. a view at (0, 1200) sized
     * 1080x600 gives Rect(0, 1200, 1080, 1800); returns null for a null view or when the location
     * lookup throws.
     */
    public static Rect locateView(View v) // v = any view inside the layout
    {
        int[] loc_int = new int[2];
        if (v == null)
            return null;
        try {
            v.getLocationOnScreen(loc_int);
        } catch (NullPointerException npe) {
            return null;
        }
        Rect location = new Rect();
        location.left = loc_int[0];
        location.top = loc_int[1];
        location.right = location.left + v.getWidth();
        location.bottom = location.top + v.getHeight();
        return location;
    }

	/**
	 * Does nothing when no dialog exists or it is already hidden, so the upload callbacks may call
	 * it more than once.
	 */
	protected static void dismissProgressDialog() {

		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
	}

	/**
	 * new Handler() binds to the calling thread's Looper, so this must run on a thread that has
	 * one, such as the main thread; the popup is dismissed at once, while the dialog appears 300
	 * ms later.
	 */
	private static void showAlertDialog(final Context context) {
		Handler handler = new Handler();
		// the feedback dialog is shown shortly after the rating popup has been dismissed
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {

				alert = DialogUtils.showRatingFeedbackDialog(context,
						new CustomOnClickListener(alert, PopupAlertDismissListener.instance));
			}
		}, 300);
		if (ObjectUtils.isNotNull(ratingPopupWindow))

			ratingPopupWindow.dismiss();
	}



	/**
	 * The window starts non-focusable (last argument false) so it does not take keyboard focus; a
	 * low rating later makes it focusable. Returns the shown window.
	 */
	public static PopupWindow showRatingsPopupWindow(final Context context) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		popupLayout = inflater.inflate(R.layout.rating_popup_layout, null);
		ratingPopupWindow = new PopupWindow(popupLayout, ViewGroup.LayoutParams.MATCH_PARENT,
				WindowManager.LayoutParams.WRAP_CONTENT, false);
		final RelativeLayout feedbackCharactersLayout = popupLayout.findViewById(R.id.relative_feedbackcharacrters);
		final LinearLayout secondLayout = popupLayout.findViewById(R.id.linear_feedbacktextviews);
		final AppCompatEditText feedbackEditText = popupLayout.findViewById(R.id.editText_feedback);
		// The watcher writes to feedbackCharacterCount, which is assigned a few lines below,
		// before any typing can occur.
		feedbackEditText.addTextChangedListener(remainingCharacterTextWatcher);
		Typeface tp = Typeface.createFromAsset(context.getAssets(), "fonts/Roboto-Regular.ttf");
		feedbackEditText.setTypeface(tp,Typeface.BOLD);
		feedbackCharacterCount = popupLayout.findViewById(R.id.text_view_character_count);
		remainingCharacterString = context.getResources().getString(R.string.characters_remaining);
		final AppCompatTextView endTextview = popupLayout.findViewById(R.id.let_us_know_textview);
		final AppCompatButton submitButton = popupLayout.findViewById(R.id.buttonsubmit);
		final Button notNowButton = popupLayout.findViewById(R.id.buttonnotnow);
		rating = popupLayout.findViewById(R.id.ratingBar);
		Button cancelButton = popupLayout.findViewById(R.id.buttoncancel);
		ratingPopupWindow.setOutsideTouchable(true);
		ratingPopupWindow.setTouchable(true);
		// Setting a background drawable lets outside touches dismiss the window together with
		// setOutsideTouchable.
		ratingPopupWindow.setBackgroundDrawable(new BitmapDrawable());
		ratingPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
		ratingPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
		ratingPopupWindow.showAtLocation(popupLayout, Gravity.BOTTOM, 0, 0);
		// Runs on every show, so the upload always uses the login details current at that moment.
		initializeDataValues();

		// While a finger is on the feedback field, the parent is told not to intercept touches so
		// the field can scroll its own text; the hold is released on ACTION_UP.
		feedbackEditText.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (v.getId() == R.id.editText_feedback) {
					v.getParent().requestDisallowInterceptTouchEvent(true);
					switch (event.getAction() & MotionEvent.ACTION_MASK) {
						case MotionEvent.ACTION_UP:
							v.getParent().requestDisallowInterceptTouchEvent(false);
							break;
					}
				}
				// Returning false leaves the touch to the EditText's normal handling.
				return false;
			}
		});

		feedbackEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Consuming IME_ACTION_DONE keeps the Done key from doing anything further; other
				// actions fall through to default handling.
				return actionId == EditorInfo.IME_ACTION_DONE;
			}
		});

		submitButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {


				// Three outcomes: no rating gives a toast; 1.0 to 3.0 requires feedback text
				// before uploading; any other value, such as "3.5" if the bar allows half steps,
				// opens the store listing.
				if (numberOfRatings.equalsIgnoreCase("")) {
					ApplicationUtils.showToast(AppContext.getInstance(), context.getString(R.string.please_select_ratings));
				} else if (numberOfRatings.equalsIgnoreCase("1.0") || numberOfRatings.equalsIgnoreCase("2.0") || numberOfRatings
						.equalsIgnoreCase("3.0")) {
					if (ObjectUtils.isNotNull(feedbackEditText)
							&& !AppUiHelper.isObjectTextEmpty(feedbackEditText)) {

						String feedbackMessage = feedbackEditText.getText().toString();
						ApplicationUtils.hideKeypad(context, v);

						new  SharedPreferenceManager(AppContext.getInstance()).setRatingsCancelled("boolCancelled", true);
						CleverTapManager.appRatingEvent(AppContext.getInstance(), TradeLoginManager.getEmail(), TradeLoginManager.getMobileNumber(), ApplicationUtils.getAppVersion(), String.valueOf(userRating), "not now", feedbackMessage);
						// Uses an empty title, category "Others" and mode "M"; the popup stays
						// open until a successful response reaches showAlertDialog.
						uploadMultipart(context, "", angelId, "Others", "M", feedbackMessage, clientName, mobileNumber, email, userType);
					} else {

						ApplicationUtils.showToast(AppContext.getInstance(), context.getString(R.string
								.please_describe_your_experience));
					}
				} else {
					// A market: URI opens the store app's listing. If no app can handle it,
					// ActivityNotFoundException is caught and shown as a toast; the cancelled flag
					// is saved before launching.
					Uri uri = Uri.parse("market://details?id=" + "com.welmero.melroro");
					Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
					new  SharedPreferenceManager(AppContext.getInstance()).setRatingsCancelled("boolCancelled", true);
					ratingPopupWindow.dismiss();
					try {
						context.startActivity(goToMarket);
					} catch (ActivityNotFoundException e) {
						ApplicationUtils.showToast(AppContext.getInstance(), context.getString(R.string.cannot_launch_market));
					}
				}

			}
		});
		// Cancel and Not Now both only record the cancelled flag and close the popup.
		cancelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				new  SharedPreferenceManager(AppContext.getInstance()).setRatingsCancelled("boolCancelled", true);
				ratingPopupWindow.dismiss();
			}
		});

		notNowButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				new SharedPreferenceManager(AppContext.getInstance()).setRatingsCancelled("boolCancelled", true);
				ratingPopupWindow.dismiss();
			}
		});

		// Fires for every change, including clearRatings setting 0, whose "0.0" matches no branch.
		// Example: tapping two stars gives "2.0", so userRating is 2 and the feedback form is
		// revealed.
		rating.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
			@Override
			public void onRatingChanged(RatingBar ratingBar, float ratings, boolean boolValue) {
				numberOfRatings = String.valueOf(ratings);
				userRating = (int) Float.parseFloat(numberOfRatings);

				if (numberOfRatings.equalsIgnoreCase("1.0") || numberOfRatings.equalsIgnoreCase("2.0") || numberOfRatings
						.equalsIgnoreCase("3.0")) {
					// Making the window focusable and applying update() lets the feedback field
					// receive keyboard input. The window is then placed at the top, using the
					// layout's current screen top as both offsets.
					ratingPopupWindow.setFocusable(true);
					ratingPopupWindow.setOutsideTouchable(false);
					ratingPopupWindow.update();
					Rect rect = locateView(popupLayout);
					ratingPopupWindow.showAtLocation(popupLayout, Gravity.TOP, rect.top, rect.top);
					submitButton.setVisibility(View.VISIBLE);
					feedbackEditText.setVisibility(View.VISIBLE);
					secondLayout.setVisibility(View.VISIBLE);
					feedbackCharactersLayout.setVisibility(View.VISIBLE);
					submitButton.setText(AppContext.getInstance().getString(R.string.submit_small_case_text));
					submitButton.setBackgroundResource(R.drawable.button_background);
					notNowButton.setVisibility(View.GONE);
				} else if (numberOfRatings.equalsIgnoreCase("4.0")) {
					// Four stars stores the forever flag, dismisses, opens the store listing, logs
					// a "Playstore" event and sets the cancelled flag; the view changes that
					// follow apply to the dismissed popup.
					new  SharedPreferenceManager(AppContext.getInstance()).setRatingsCancelledForever("boolCancelledForever", true);
					ratingPopupWindow.dismiss();
					Uri uri = Uri.parse("market://details?id=" + "com.welmero.melroro");
					Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
					try {
						context.startActivity(goToMarket);
					} catch (ActivityNotFoundException e) {
						ApplicationUtils.showToast(AppContext.getInstance(), context.getString(R.string.cannot_launch_market));
					}
					new SharedPreferenceManager(AppContext.getInstance()).setRatingsCancelled("boolCancelled", true);
					CleverTapManager.appRatingEvent(AppContext.getInstance(), TradeLoginManager.getEmail(), TradeLoginManager.getMobileNumber(), ApplicationUtils.getAppVersion(), String.valueOf(userRating), "Playstore", "");
					secondLayout.setVisibility(View.GONE);
					secondLayout.setVisibility(View.GONE);
					feedbackCharactersLayout.setVisibility(View.GONE);
					submitButton.setText(AppContext.getInstance().getString(R.string.submit_small_case_text));
					notNowButton.setVisibility(View.GONE);
					submitButton.setBackgroundResource(R.drawable.button_background);
				} else if (numberOfRatings.equalsIgnoreCase("5.0")) {

					// Five stars follows the same path as four, then switches the text and button
					// to the store prompt and shows Not Now.
					new  SharedPreferenceManager(AppContext.getInstance()).setRatingsCancelledForever("boolCancelledForever", true);
					ratingPopupWindow.dismiss();
					Uri uri = Uri.parse("market://details?id=" + "com.welmero.melroro");
					Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
					new  SharedPreferenceManager(AppContext.getInstance()).setRatingsCancelled("boolCancelled", true);
					try {
						context.startActivity(goToMarket);
					} catch (ActivityNotFoundException e) {
						ApplicationUtils.showToast(AppContext.getInstance(), context.getString(R.string.cannot_launch_market));
					}
					CleverTapManager.appRatingEvent(AppContext.getInstance(), TradeLoginManager.getEmail(), TradeLoginManager.getMobileNumber(), ApplicationUtils.getAppVersion(), String.valueOf(userRating), "Playstore", "");
					secondLayout.setVisibility(View.GONE);


					AppUiHelper.setTextFromAppResource(R.string.mind_giving_us_five_star_on_playstore_as_well_text, endTextview);
					submitButton.setText(AppContext.getInstance().getString(R.string.take_me_to_play_store_caps_text));
					feedbackEditText.setVisibility(View.GONE);
					secondLayout.setVisibility(View.VISIBLE);
					feedbackCharactersLayout.setVisibility(View.GONE);
					submitButton.setBackgroundResource(R.drawable.button_yellow_background);
					notNowButton.setVisibility(View.VISIBLE);
				}


			}
		});

		// Runs on every dismissal, whether from a button, from showAlertDialog or from an outside
		// touch, so the cancelled flag is always written.
		ratingPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				new SharedPreferenceManager(AppContext.getInstance()).setRatingsCancelled("boolCancelled", true);

			}
		});


		return ratingPopupWindow;
	}

	/**
	 * One static watcher serves every popup and always writes to the counter most recently
	 * assigned.
	 */
	private static final TextWatcher remainingCharacterTextWatcher = new TextWatcher() {
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			int length = s.length();
			// Remaining count is 1000 minus the current length, e.g. 250 characters shows "750 "
			// followed by the suffix.
			int remainingCount = 1000 - length;
			feedbackCharacterCount.setText(String.valueOf(remainingCount) + " " + remainingCharacterString);
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void afterTextChanged(Editable s) {
		}
	};

	@Override
	public ApplicationHelper getHelper() {
		// Returns the shared ApplicationHelper singleton.
		return ApplicationHelper.getInstance();
	}


	/**
	 * Sends a multipart request with the feedback form fields; rating comes from the static
	 * userRating rather than an argument. The request allows two retries, and the delegate
	 * callbacks close the progress dialog opened after startUpload.
	 */
	public static void uploadMultipart(final Context contextV, String title, String angelIdNo, String issueCategory, String communicationMode, final String emailBody, String clientNameString, String mobileNum, String emailIdString, String userTypeValue) {

		try {
			new MultipartUploadRequest(contextV, "https://wealthapi.example/Wealth/AEWealth.svc/userfeedback_v3")
					.addParameter("angelID", angelIdNo)
					.addParameter("issueCategory", issueCategory)
					.addParameter("communicationMode", communicationMode)
					.addParameter("applicationName", "ABEE")
					.addParameter("issueDescription", emailBody)
					.addParameter("clientName", clientNameString)
					.addParameter("mobileNo", mobileNum)
					.addParameter("emailID", emailIdString)
					.addParameter("userType", userTypeValue)
					.addParameter("rating", String.valueOf(userRating))
					.addParameter("osVersion", ApplicationUtils.getDeviceVersion())
					.addParameter("appVersion", ApplicationUtils.getAppVersion())
					.addParameter("osType", "Android")
					.setDelegate(new UploadStatusDelegate() {
						@Override
						public void onProgress(Context context, UploadInfo uploadInfo) {
						}

						@Override
						public void onError(Context context, UploadInfo uploadInfo, ServerResponse serverResponse, Exception exception) {

							// Any failure while showing the toast or logging is caught here, so
							// the error callback does not throw.
							try {
								dismissProgressDialog();

								// Shows the exception text when there is one, otherwise a generic
								// no-response message.
								if (exception != null && !TextUtils.isEmpty(exception.getMessage())) {
									ApplicationUtils.showToast(AppContext.getInstance(), exception.getMessage());
								} else {
									ApplicationUtils.showToast(AppContext.getInstance(), AppContext.getInstance().getString(R.string.error_server_no_response));
								}
								ApplicationUtils.log(TAG, "onError Exceptione = " + (exception != null ? exception.getMessage() : null));
							} catch (Exception e) {
								e.printStackTrace();
							}
						}

						@Override
						public void onCompleted(Context context, UploadInfo uploadInfo, ServerResponse serverResponse) {

							dismissProgressDialog();
							String responseBody = "";
							try {
								// The body is decoded as UTF-8; an empty body ends the callback
								// with only the progress dialog closed.
								responseBody = new String(serverResponse.getBody(), "UTF-8");
								if (!TextUtils.isEmpty(responseBody)) {


									MutualFundBaseResponse baseResponse = DeserializeUtils.deSerializeBaseResponse(responseBody);
									ApplicationUtils.log(TAG, "str=" + responseBody);

									// Success opens the feedback dialog with the original
									// contextV, not the delegate's context; a missing or
									// unsuccessful response shows an error toast.
									if (baseResponse != null && baseResponse.isSuccess()) {
										showAlertDialog(contextV);

									} else {
										ApplicationUtils.showToast(AppContext.getInstance(), AppContext.getInstance().getString(R.string.error_sending_feedback_text));
									}
								}
							} catch (Exception e) {
								// Parse or decoding failures are only logged after closing the
								// dialog; no toast is shown.
								dismissProgressDialog();
								ApplicationUtils.log(TAG, "Exceptione = " + e.getMessage());
							}

						}


						@Override
						public void onCancelled(Context context, UploadInfo uploadInfo) {
							ApplicationUtils.log(TAG, "onCancelled = ");
							dismissProgressDialog();
						}
					})
					.setMaxRetries(2)
					.startUpload();

			// The progress dialog is skipped for a null context and is not stacked over one
			// already showing.
			if (contextV != null) {
				if (progressDialog == null || !progressDialog.isShowing()) {
					progressDialog = ProgressDialog.show(contextV, "", contextV.getString(R.string.please_wait), true);
				}
			}
		} catch (Exception exception) {
			// Errors while building or starting the request close any dialog and show the
			// exception text as a toast.
			dismissProgressDialog();
			ApplicationUtils.showToast(AppContext.getInstance(), exception.getMessage());

		}
	}
}
