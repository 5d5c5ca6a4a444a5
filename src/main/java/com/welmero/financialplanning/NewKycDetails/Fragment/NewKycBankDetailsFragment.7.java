package com.welmero.financialplanning.NewKycDetails.Fragment;

import app.text.AppUiHelper;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.adapters.IfscResultAdapter;
import com.welmero.financialplanning.constants.MandateConstants;
import com.welmero.financialplanning.dataprovider.ConnectionListener;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.ifscSearch.IfscSearchBankDetailsActivity;
import com.welmero.financialplanning.interfaces.AccountOpeningPaymentHandler;
import com.welmero.financialplanning.interfaces.IfscSearchView;
import com.welmero.financialplanning.interfaces.MfDateSelectedListener;
import com.welmero.financialplanning.listeners.CustomOnClickListener;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.CustomVolleyPostRequestWithTextPlain;
import com.welmero.financialplanning.mfmerger.interfaces.AmountDistributionInterface;
import com.welmero.financialplanning.proguardExcluded.DeserializeUtils;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.bank.BankFromServer;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.bank.BankSearchResponse;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.SpinInfo;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.DialogUtils;
import com.google.android.material.textfield.TextInputLayout;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

/**
 * Bank-details step of the KYC flow. It covers the birth-date picker, the IFSC search and result
 * dialogs, the e-mandate prompt and the permission rationale.
 */
@RuntimePermissions
public class NewKycBankDetailsFragment extends Fragment implements HelperInterface, View.OnClickListener,
					AdapterView.OnItemSelectedListener, ConnectionListener,
					AccountOpeningPaymentHandler, MfDateSelectedListener,
					AmountDistributionInterface, IfscSearchView,
					MandateConstants, CompoundButton.OnCheckedChangeListener {

	private static final String TAG = NewKycBankDetailsFragment.class.getSimpleName();
	private AppCompatActivity mActivity;

	//==============Date of Birth====================
	@BindView(R.id.edt_dob)
	EditText edtDob;

	@BindView(R.id.sp_img_calendar)
	ImageView imageCalendar;

	@BindView(R.id.dateselector)
	TextView dateSelector;

	@BindView(R.id.edt_dob_face)
	TextView edtDobFace;

	@BindView(R.id.edt_ifsc)
	EditText edtIFSC;

	private AutoCompleteTextView autoBranchName;

	private AutoCompleteTextView autoBankName;

	private TextInputLayout inputBankName;

	private TextInputLayout inputBranchName;

	private RecyclerView recBank;

	private RecyclerView recBranch;

	/**
	 * These flags gate the bank and branch lookups in the text watchers of showIfscSearchDailog.
	 */
	private boolean searchBank, searchBranch;
	/**
	 * Holds "1" when the chosen IFSC result supports net banking and "0" otherwise.
	 */
	private String allowNetBanking;
	/**
	 * Birth date in dd-MM-yyyy form, for example "05-03-2000".
	 */
	String dob;
	private String bankName;
	List<String> emailList;
	private Dialog alert;

	private ProgressDialog progressDialog;

	List<SpinInfo> spinInfoList;

	//================= DOB ==========================

	private void showDatePickerForDOB() {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle(AppContext.getInstance().getString(R.string.enter_target_date_text));

		LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		final View dialogView = layoutInflater.inflate(R.layout.dialog_goal_yearmonth_picker, null);

		final DatePicker picker = (DatePicker) dialogView.findViewById(R.id.datePickerGoal);

		builder.setView(dialogView);
		builder.setCancelable(false);

		int day = 0;
		int month = 0;
		int year = 0;

		String birthday = dob;

		ApplicationUtils.log(TAG, "showDatePickerForDOB: " + dob);

		if (TextUtils.isEmpty(birthday)) {
			Calendar c = Calendar.getInstance();
			// With no saved birth date, the picker opens on today's date 18 years back, which is
			// the latest date it allows.
			year = c.get(Calendar.YEAR)-18;
			month = c.get(Calendar.MONTH);
			day = c.get(Calendar.DAY_OF_MONTH);
		} else {
			// This pattern must match the string built in the OK handler. If parsing fails, day,
			// month and year keep their zero defaults.
			SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
			Date date = null;
			try {
				date = dateFormat.parse(birthday);
				Calendar calDob = Calendar.getInstance();
				calDob.setTime(date);
				month = calDob.get(Calendar.MONTH);
				year = calDob.get(Calendar.YEAR);
				day = calDob.get(Calendar.DAY_OF_MONTH);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// the picker allows birth dates between 100 and 18 years ago
		Calendar calendar1 = Calendar.getInstance();
		calendar1.add(Calendar.YEAR, -18);
		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.YEAR, -100);
		picker.setMaxDate(calendar1.getTimeInMillis());
		picker.setMinDate(calendar.getTimeInMillis());
		picker.init(year, month, day, null);

		builder.setPositiveButton(AppContext.getInstance().getString(R.string.alert_ok),
				(dialog, which) -> {
					// DatePicker months are zero-based, so one is added for the stored value. For
					// example, 5 March 2000 gives monthNumber 2, dob "05-03-2000", edtDob
					// "05/03/2000" and display text "5 <month name> 2000".
					int monthNumber = picker.getMonth();
					int year1 = picker.getYear();
					int day1 = picker.getDayOfMonth();

					String s = (day1) + " " + DateUtils.getMonthNameFromMonthNumber(monthNumber) + " " + year1;

					if (day1 < 10) {
						dob = "0" + (day1) + "-";
					} else {
						dob = (day1) + "-";
					}
					if (monthNumber + 1 < 10) {
						dob = dob + "0" + (monthNumber + 1) + "-" + year1;
					} else {
						dob = dob + (monthNumber + 1) + "-" + year1;
					}
					validateDob(dob);
					edtDobFace.setText(s);
					edtDobFace.setVisibility(View.VISIBLE);

					// Only the visible field uses slashes. dob keeps the dd-MM-yyyy dash form
					// because showDatePickerForDOB parses it back with that pattern when the
					// picker is reopened.
					edtDob.setText(dob.replace('-', '/'));
					edtDobFace.setText(s);
					edtDobFace.setVisibility(View.VISIBLE);
					dateSelector.setVisibility(View.GONE);
					imageCalendar.setVisibility(View.VISIBLE);

					enableDisableView();
				});
		builder.setNegativeButton(AppContext.getInstance().getString(R.string.cancelled_text),
				(dialog, which) -> dialog.dismiss());
		builder.show();
	}

	/**
	 * Confirming dismisses the dialog before the permission check runs. Both buttons do nothing if
	 * alert is null.
	 */
	private void showEMandateDialog() {
		alert = DialogUtils.showEMandateDialog(getActivity(),
				AppUiHelper.getAppResourceString(R.string.emandate_message),  AppUiHelper.getAppResourceString(R.string.emandate_header),
				new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						if (alert != null) {
							alert.dismiss();
							isRunTimePermissionForSignature();
						}
					}
				}, new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						if (alert != null) {
							alert.dismiss();
						}
					}
				}
		);
	}

	private Dialog showIfscResult(final Context context, final List<BankFromServer> bankFromServer,
	                              final String bankNameInput, final String branchNameInput) {
		final Dialog dialog = new Dialog(context);
		LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		final View dialogView = layoutInflater.inflate(R.layout.dialog_ifsc_search_result, null);
		TextView txtResultCount = (TextView) dialogView.findViewById(R.id.txt_result_count);
		RecyclerView recIfscSearch = (RecyclerView) dialogView.findViewById(R.id.rec_ifsc_search);
		Button btnBackResult = (Button) dialogView.findViewById(R.id.btn_back_result);
		Button btnInsert = (Button) dialogView.findViewById(R.id.btn_insert);
		ImageView imgClose = (ImageView) dialogView.findViewById(R.id.img_close);
		ImageView imgBack = (ImageView) dialogView.findViewById(R.id.img_back);

		txtResultCount.setText(String.format("(%s)", String.valueOf(bankFromServer.size())));

		recIfscSearch.setLayoutManager(new LinearLayoutManager(context));
		recIfscSearch.setNestedScrollingEnabled(false);
		recIfscSearch.setItemAnimator(new DefaultItemAnimator());
		IfscResultAdapter ifscResultAdapter = new IfscResultAdapter(context,
				bankFromServer);
		recIfscSearch.setAdapter(ifscResultAdapter);
		ifscResultAdapter.notifyDataSetChanged();

		// Going back reopens the search dialog filled with the same bank and branch text, so the
		// user can refine the query.
		btnBackResult.setOnClickListener(v -> {
			dialog.dismiss();
			showIfscSearchDailog(context, bankNameInput, branchNameInput);
		});
		imgClose.setOnClickListener(v -> dialog.dismiss());
		imgBack.setOnClickListener(v -> {
			dialog.dismiss();
			showIfscSearchDailog(context, bankNameInput, branchNameInput);
		});

		// Insert needs a selected row whose bank is non-empty. Net-banking banks store "1" and the
		// payment-gateway bank name; others store "0" and the plain bank name.
		btnInsert.setOnClickListener(v -> {
			CleverTapManager.sendCommonEvent(AppContext.getInstance(), "AO-SBankDetails-P-IFSC-BnDone");

			BankFromServer bankFromServer1 = ifscResultAdapter.getBankFromServer();
			if (bankFromServer1 != null && !TextUtils.isEmpty(bankFromServer1.getBank())) {

				edtIFSC.setText(bankFromServer1.getIfscCode().trim());
				enableDisableView();

				if (bankFromServer1.isNetBanking()) {
					allowNetBanking = "1";
					bankName = bankFromServer1.getFinouxPg_BankName();
				} else {
					allowNetBanking = "0";
					bankName = bankFromServer1.getBank();
				}

				dialog.dismiss();
			} else {
				AppUiHelper.showToastFromContextResource(R.string.please_select_ifsc_code_message, context);
			}
		});

		// The no-title feature has to be requested before setContentView; Android rejects feature
		// requests once content is added.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(dialogView);
		dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
		return dialog;
	}

	/**
	 * Each call points the fragment fields autoBankName, autoBranchName, inputBankName,
	 * inputBranchName, recBank and recBranch at this new dialog's views. Any other code reading
	 * those fields sees the most recently opened search dialog.
	 */
	private Dialog showIfscSearchDailog(final Context context, String bankName, String branchName) {
		final Dialog dialog = new Dialog(context);
		LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		final View dialogView = layoutInflater.inflate(R.layout.dialog_ifsc_search, null);
		autoBankName = (AutoCompleteTextView) dialogView.findViewById(R.id.auto_bank_name);
		autoBranchName = (AutoCompleteTextView) dialogView.findViewById(R.id.auto_branch_name);
		inputBankName = (TextInputLayout) dialogView.findViewById(R.id.input_bank_name);
		inputBranchName = (TextInputLayout) dialogView.findViewById(R.id.input_branch_name);
		recBank = (RecyclerView) dialogView.findViewById(R.id.rec_bank);
		recBranch = (RecyclerView) dialogView.findViewById(R.id.rec_branch);

		recBank.setLayoutManager(new LinearLayoutManager(AppContext.getInstance()));
		recBank.setNestedScrollingEnabled(false);
		AppUiHelper.setDefaultItemAnimator(recBank);
		recBranch.setLayoutManager(new LinearLayoutManager(AppContext.getInstance()));
		recBranch.setNestedScrollingEnabled(false);
		AppUiHelper.setDefaultItemAnimator(recBranch);

		// The prefilled text is set before the text watchers are attached, so reopening with
		// earlier inputs does not start a lookup.
		if (bankName != null && bankName.trim().length() > 0) {
			autoBankName.setText(bankName);
			enableDisableView();
		}

		if (branchName != null && branchName.trim().length() > 0) {
			autoBranchName.setText(branchName);
			enableDisableView();
		}


		autoBankName.setThreshold(1);
		autoBankName.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable s) {

			}

			public void beforeTextChanged(CharSequence s, int start,
			                              int count, int after) {
			}

			public void onTextChanged(CharSequence s, int start,
			                          int before, int count) {
				// Lookups start at three characters; shorter text hides the suggestion list.
				if (!TextUtils.isEmpty(s.toString()) && s.toString().length() >= 3) {
					// A lookup runs only if searchBank was already true when the change arrived.
					// Because the flag is set afterwards, a change made while it is false only
					// hides the list.
					if (searchBank)
						startIfscSearch(s.toString(), "bank");
					else
						recBank.setVisibility(View.GONE);
				} else {
					recBank.setVisibility(View.GONE);
				}

				searchBank = true;

				inputBankName.setErrorEnabled(false);
			}
		});

		autoBranchName.setThreshold(1);
		autoBranchName.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable s) {

			}

			public void beforeTextChanged(CharSequence s, int start,
			                              int count, int after) {
			}

			public void onTextChanged(CharSequence s, int start,
			                          int before, int count) {
				// A branch lookup needs a bank name first. While the bank field is empty, any
				// branch edit flags the bank field instead.
				if (!TextUtils.isEmpty(autoBankName.getText().toString())) {
					inputBankName.setErrorEnabled(false);

					if (!TextUtils.isEmpty(s.toString()) && s.toString().length() >= 3) {
						if (searchBranch)
							startIfscSearch(s.toString(), "branch");
						else
							recBranch.setVisibility(View.GONE);

					} else {
						recBranch.setVisibility(View.GONE);
					}

					searchBranch = true;

					inputBranchName.setErrorEnabled(false);

				} else {
					inputBankName.setErrorEnabled(true);
					AppUiHelper.setErrorFromResource(R.string.please_enter_bank_name_message, inputBankName);
				}
			}
		});

		Button btnBack = (Button) dialogView.findViewById(com.welmero.melroro.R.id.btn_back);
		// Clearing the transformation method shows the button label as written, without the
		// all-caps transformation.
		btnBack.setTransformationMethod(null);
		Button btnClose = (Button) dialogView.findViewById(R.id.btn_close);
		Button btnSearch = (Button) dialogView.findViewById(R.id.btn_search);
		ImageView imgClose = (ImageView) dialogView.findViewById(R.id.img_close);
		btnBack.setOnClickListener(v -> {
			ApplicationUtils.hideKeypad(context, autoBankName);
			ApplicationUtils.hideKeypad(context, autoBranchName);
			dialog.dismiss();
		});
		btnClose.setOnClickListener(v -> {
			ApplicationUtils.hideKeypad(context, autoBankName);
			ApplicationUtils.hideKeypad(context, autoBranchName);
			dialog.dismiss();
		});
		imgClose.setOnClickListener(v -> {
			CleverTapManager.sendCommonEvent(AppContext.getInstance(), "AO-SBankDetails-P-IFSC-IconCross");
			ApplicationUtils.hideKeypad(context, autoBankName);
			ApplicationUtils.hideKeypad(context, autoBranchName);
			dialog.dismiss();
		});

		// Both names must be non-empty after trimming. The request sends the trimmed values and an
		// empty IFSCCode.
		btnSearch.setOnClickListener(v -> {
			String bankName1 = autoBankName.getText().toString();
			String branchName1 = autoBranchName.getText().toString();
			if (bankName1 != null && bankName1.trim().length() > 0) {

				if (branchName1 != null && branchName1.trim().length() > 0) {
					CleverTapManager.sendCommonEvent(AppContext.getInstance(), "AO-SBankDetails-P-BnSrchIFSC");

					JSONObject jsonSearchValues = new JSONObject();
					try {
						jsonSearchValues.put("BankName", bankName1.trim());
						jsonSearchValues.put("BranchName", branchName1.trim());
						jsonSearchValues.put("IFSCCode", "");

					} catch (JSONException e) {
						e.printStackTrace();
					}
					showProgressDialog(AppContext.getInstance().getString(R.string.loading_bank_details_message),
							AppContext.getInstance().getString(R.string.please_wait_message));
					try {
						CustomVolleyPostRequestWithTextPlain bankSearchRequest = new CustomVolleyPostRequestWithTextPlain(Request.Method.POST,
								"https://ifsc-lookup.example/DiyLiteService.svc/GetIfscDetailsByBankAndBranchName",
								jsonSearchValues.toString(), new Response.Listener<String>() {
							@Override
							public void onResponse(String response) {            //can be replace single implementation with lameda.
								hideProgressDialog();
								// Only a non-empty body that is valid JSON is handled. Anything
								// else just hides the progress dialog and leaves the search dialog
								// as it was.
								if (response != null && response.trim().length() > 0 && ApplicationUtils.isValidJson(response)) {
									ApplicationUtils.log(TAG + "  _Account_Opening", "For URL GetIfscDetailsByBankAndBranchName response  " + response);
									BankSearchResponse bankSearchResponse = DeserializeUtils.deserializeBankSearchResponse(response);

									// The search dialog closes only when the call succeeds with at
									// least one record. Otherwise it stays open with "no records"
									// shown on the branch field.
									if (bankSearchResponse != null && bankSearchResponse.isSuccess() &&
											bankSearchResponse.getData() != null && bankSearchResponse.getData().size() > 0) {

										List<BankFromServer> bankFromServerList = bankSearchResponse.getData();

										dialog.dismiss();
										showIfscResult(context, bankFromServerList, bankName1, branchName1);
										inputBankName.setErrorEnabled(false);
										inputBranchName.setErrorEnabled(false);

									} else {
										inputBankName.setErrorEnabled(false);
										inputBranchName.setErrorEnabled(true);
										AppUiHelper.setErrorFromResource(R.string.no_records_found_message, inputBranchName);
									}
								}
							}
						}, new Response.ErrorListener() {
							@Override
							public void onErrorResponse(VolleyError error) {
								// A network error only hides the progress dialog; no message is
								// shown.
								hideProgressDialog();
							}
						});

						// Caching is off, so every search goes to the server. Each attempt waits
						// up to 60000 ms and uses Volley's default retry count and backoff.
						bankSearchRequest.setShouldCache(false);
						bankSearchRequest.setRetryPolicy(new DefaultRetryPolicy(60000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
								DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

						AppContext appContext = new AppContext();
						// The same URL string is used both as the tag for cancelling pending
						// requests and as the tag for the new request.
						appContext.cancelPendingRequests("https://ifsc-lookup.example/DiyLiteService.svc/GetIfscDetailsByBankAndBranchName");
						appContext.addToRequestQueue(bankSearchRequest,
								"https://ifsc-lookup.example/DiyLiteService.svc/GetIfscDetailsByBankAndBranchName");

					} catch (Exception ex) {
						ex.printStackTrace();
						hideProgressDialog();
					}
				} else {
					inputBranchName.setErrorEnabled(true);
					AppUiHelper.setErrorFromResource(R.string.enter_branch_name_error_text, inputBranchName);
				}

			} else {
				inputBankName.setErrorEnabled(true);
				AppUiHelper.setErrorFromResource(R.string.please_enter_bank_name_message, inputBankName);
			}
		});

		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(dialogView);
		dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
		return dialog;
	}

	private void showIfscSearchFragment(Context context, String bankNameInput, String branchNameInput) {
		Intent intent = new Intent(getActivity(), IfscSearchBankDetailsActivity.class);
		// The result is delivered to the hosting activity's onActivityResult under request code
		// 12619, not to this fragment.
		getActivity().startActivityForResult(intent, 12619);
	}

	/**
	 * A new progress dialog is created only when none is showing, so repeated calls do not stack
	 * dialogs.
	 */
	private void showProgressDialog(String title, String message) {
		if (progressDialog == null || (progressDialog != null && !progressDialog.isShowing()))
			progressDialog = ProgressDialog.show(mActivity, title, message);
	}

	/**
	 * The dialog cannot be cancelled, so every PermissionRequest ends in either proceed or cancel.
	 */
	private void showRationaleDialog(@StringRes int messageResId, PermissionRequest request) {
		new androidx.appcompat.app.AlertDialog.Builder(getActivity())
				.setPositiveButton(AppContext.getInstance().getString(R.string.allow_text),
						(dialog, which) -> request.proceed())
				.setNegativeButton(AppContext.getInstance().getString(R.string.deny_text),
						(dialog, which) -> request.cancel())
				.setCancelable(false)
				.setMessage(messageResId)
				.show();
	}

	/**
	 * The click handler reads the field rather than its own alert parameter. The value handed to
	 * the CustomOnClickListener constructor is whatever the field held before this call, while the
	 * field holds the new dialog once showExistingPanDialog returns.
	 */
	private void showUserPanAlreadyExistDialog(String s, String userId) {
		alert = DialogUtils.showExistingPanDialog(getContext(),
				new CustomOnClickListener(alert, (view, alert) -> {
					if (NewKycBankDetailsFragment.this.alert != null) {
						NewKycBankDetailsFragment.this.alert.dismiss();
						redirectUserToLoginScreen(userId);
					}
				}
				), (view) -> {
					if (alert != null)
						alert.dismiss();
				}, s, false);
	}
}
