/*
 * Shows a feedback dialog that cannot be cancelled, where the user picks a star rating and, for
 * ratings of four or below, a reason from preset chips or free text, then submits it. onCreateView
 * binds the views and calls setClicks, which wires up the rating bar, the reason chips, the text
 * field and the submit button. These listeners share the flags isRatingAdded, isOptionSelected and
 * isOtherPressed. Submit becomes enabled only once a rating exists, and for ratings of four or
 * below only after a reason is then chosen or typed. In normal mode, submit sends the rating,
 * category and description as an analytics event and notifies the host activity through
 * FeedbackCompletedListener.
 */
package com.welmero.financialplanning.chatBot;

import app.text.AppUiHelper;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;

import java.util.HashMap;

public class ChatBotFeedbackDialogFragment extends DialogFragment {

    private static final String TAG = ChatBotFeedbackDialogFragment.class.getSimpleName();

    @BindView(R.id.txt_experience_feedback_title)
    TextView txtExperienceFeedbackTitle;

    @BindView(R.id.ratingBar)
    RatingBar ratingBar;

    @BindView(R.id.tv_went_wrong_title)
    TextView tvWentWrongTitle;

    @BindView(R.id.tv_slow_response_reason)
    TextView tvSlowResponseReason;

    @BindView(R.id.tv_no_answer_reason)
    TextView tvNoAnswerReason;

    @BindView(R.id.tv_unsatisfactory_reason)
    TextView tvUnsatisfactoryReason;

    @BindView(R.id.tv_other_reason)
    TextView tvOtherReason;

    @BindView(R.id.et_other_reason_text)
    EditText etOtherReasonText;

    @BindView(R.id.tv_other_char_count)
    TextView tvOtherCharCount;

    @BindView(R.id.btn_submit)
    Button btnSubmit;

    @BindView(R.id.rr_wrong_suggetion)
    RelativeLayout rrWrongSuggestion;

    /**
     * True while the free-text "other" mode is open; the rating listener uses it to show only the
     * other chip and text field instead of all preset chips.
     */
    private boolean isOtherPressed = false;
    /**
     * Set on the first rating change and never cleared in this class; option clicks and text input
     * enable submit only once it is true.
     */
    private boolean isRatingAdded = false;
    /**
     * Set when a preset chip is clicked or at least two characters are typed; the rating listener
     * checks it before enabling submit.
     */
    private boolean isOptionSelected = false;

    private ProgressDialog progressDialog;
    /**
     * Level names compared case-insensitively by changeButtonColor and changeViewBackGround; any
     * other string, such as "GREY", selects the grey style.
     */
    private String yellowColor = "Yellow", greyColor = "Grey";

    /**
     * Category sent with the event: "Satisfactory" for five stars, a preset reason string, the
     * other-text label, or empty after the other chip is toggled off.
     */
    private String issueCategorySelected = "Satisfactory";
    /**
     * Description sent with the event: the chosen preset reason string, the typed text, or the
     * category itself for five stars.
     */
    private String otherIssueDescription = "";
    /**
     * Star count sent with the event; any rating above four is stored as 5, and lower ratings are
     * truncated to an int, so 3.5 stars gives 3.
     */
    private int feedbackRating = 0;
    /**
     * When true, the title text changes, a five-star submit opens a share chooser instead of
     * sending feedback, and other ratings send nothing on submit.
     */
    private boolean isFpFeedback = false;

    /**
     * Resets all four reason chips to the grey unselected style; used when the rating drops to
     * four or below so that no chip looks chosen.
     */
    private void changeAllViewsBackGround() {
        tvSlowResponseReason.setBackground(getResources().getDrawable(R.drawable.rounded_corner_background_grey));
        tvSlowResponseReason.setTextColor(getResources().getColor(R.color.fp_black_opacity_30));

        tvNoAnswerReason.setBackground(getResources().getDrawable(R.drawable.rounded_corner_background_grey));
        tvNoAnswerReason.setTextColor(getResources().getColor(R.color.fp_black_opacity_30));

        tvUnsatisfactoryReason.setBackground(getResources().getDrawable(R.drawable.rounded_corner_background_grey));
        tvUnsatisfactoryReason.setTextColor(getResources().getColor(R.color.fp_black_opacity_30));

        tvOtherReason.setBackground(getResources().getDrawable(R.drawable.rounded_corner_background_grey));
        tvOtherReason.setTextColor(getResources().getColor(R.color.fp_black_opacity_30));
    }

    /**
     * Greys all four chips first and then highlights the given one in yellow with white text, so
     * at most one chip looks selected; the order matters because the passed view is one of the
     * four.
     */
    private void changeAllViewsExceptOneBackGround(TextView textView) {

        tvSlowResponseReason.setBackground(getResources().getDrawable(R.drawable.rounded_corner_background_grey));
        tvSlowResponseReason.setTextColor(getResources().getColor(R.color.fp_black_opacity_30));

        tvNoAnswerReason.setBackground(getResources().getDrawable(R.drawable.rounded_corner_background_grey));
        tvNoAnswerReason.setTextColor(getResources().getColor(R.color.fp_black_opacity_30));

        tvUnsatisfactoryReason.setBackground(getResources().getDrawable(R.drawable.rounded_corner_background_grey));
        tvUnsatisfactoryReason.setTextColor(getResources().getColor(R.color.fp_black_opacity_30));

        tvOtherReason.setBackground(getResources().getDrawable(R.drawable.rounded_corner_background_grey));
        tvOtherReason.setTextColor(getResources().getColor(R.color.fp_black_opacity_30));

        textView.setBackground(getResources().getDrawable(R.drawable.rounded_corner_background_yellow));
        textView.setTextColor(getResources().getColor(R.color.white));

    }

    /**
     * "Yellow" in any case gives the submit text a goldenrod colour, and any other level greys it;
     * only the colour changes, because callers set the enabled state separately.
     */
    private void changeButtonColor(String level) {
        if (level.equalsIgnoreCase(yellowColor)) {
            btnSubmit.setTextColor(getResources().getColor(R.color.goldenrod));

        } else {
            btnSubmit.setTextColor(getResources().getColor(R.color.fp_black_opacity_30));
        }
    }

    /**
     * Same case-insensitive level rule as changeButtonColor, applied to one chip's background and
     * text colour.
     */
    private void changeViewBackGround(String level, TextView view) {
        if (level.equalsIgnoreCase(yellowColor)) {
            view.setBackground(getResources().getDrawable(R.drawable.rounded_corner_background_yellow));

            view.setTextColor(getResources().getColor(R.color.white));
        } else {
            view.setBackground(getResources().getDrawable(R.drawable.rounded_corner_background_grey));

            view.setTextColor(getResources().getColor(R.color.fp_black_opacity_30));
        }
    }

    /**
     * Builds the analytics map from the common parameters, adds user identity, rating, category,
     * description and device details, and sends it under the event name CB-PChatFeedback-BnSubmit.
     */
    private void sendFeedbackToCleverTap() {
        try {
            String TO_REQUESTS;

            String angel_id, clientName;

            // Guests are identified by a temporary id with user type "Guest"; logged-in users are
            // identified by party code, with type "Trade" for trading clients and "MF" otherwise.
            if (TradeLoginManager.isGuestUser()) {
                angel_id = TradeLoginManager.getTempId();
                TO_REQUESTS = "Guest";
            } else {
                angel_id = TradeLoginManager.getPartyCode();
                if (TradeLoginManager.isTradingClient())
                    TO_REQUESTS = "Trade";
                else TO_REQUESTS = "MF";
            }

            // A null or empty user name is reported as "Guest".
            if (TradeLoginManager.getUserName() == null || TradeLoginManager.getUserName().isEmpty()) {
                clientName = "Guest";
            } else {
                clientName = TradeLoginManager.getUserName();
            }


            HashMap<String, Object> cleverTap = new HashMap<>();
            // commomParamter returns the map that all later entries are added to, so its result
            // must replace the local reference.
            cleverTap = CleverTapManager.commomParamter(cleverTap);
            cleverTap.put("angelID", angel_id);
            cleverTap.put("issueCategory", issueCategorySelected);
            cleverTap.put("communicationMode", "ChatBot");
            cleverTap.put("applicationName", "PLANNER");
            cleverTap.put("issueDescription", otherIssueDescription);
            cleverTap.put("clientName", clientName);
            cleverTap.put("mobileNo", TradeLoginManager.getMobileNumber());
            cleverTap.put("emailID", TradeLoginManager.getEmail());
            cleverTap.put("userType", TO_REQUESTS);
            // The rating is sent as a string, so 3 becomes "3".
            cleverTap.put("rating", feedbackRating + "");
            cleverTap.put("osVersion", ApplicationUtils.getDeviceVersion());
            cleverTap.put("appVersion", ApplicationUtils.getAppVersion());
            cleverTap.put("osType", "Android");
            String sectionName = "CB-PChatFeedback-BnSubmit";
            CleverTapManager.sendCommonEventWithHashMap(AppContext.getInstance(), sectionName, cleverTap);

            // The progress dialog needs an attached activity, so it is shown only while the
            // fragment is added; it is dismissed right after the listener returns.
            if (isAdded())
                progressDialog = ProgressDialog.show(getActivity(), "",
                        getString(R.string.please_wait), true);

            // The host activity must implement FeedbackCompletedListener; if it does not, or if it
            // is null, the resulting exception is caught below.
            FeedbackCompletedListener listener = (FeedbackCompletedListener) getActivity();
            listener.onFinishUserDialog(true);
            if (progressDialog != null)
                progressDialog.dismiss();
        }catch (Exception e){
            if (progressDialog != null)
                progressDialog.dismiss();
            ApplicationUtils.showToast(AppContext.getInstance(),e.getMessage());
        }
    }

    /**
     * Must run after ButterKnife.bind, because every listener here touches the bound views.
     */
    private void setClicks() {
        if (isFpFeedback)
            AppUiHelper.setTextFromResource(R.string.feedback_counts, txtExperienceFeedbackTitle);
        // Fires on each rating change. A rating above four hides every reason view and enables
        // submit directly; a lower rating disables submit until a reason is chosen or typed again.
        ratingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            isRatingAdded = true;

            if (isOptionSelected) {
                btnSubmit.setEnabled(true);
                changeButtonColor(yellowColor);
            }

            if (rating > 4) {
                issueCategorySelected = "Satisfactory";
                feedbackRating = 5;
                rrWrongSuggestion.setVisibility(View.GONE);
                tvSlowResponseReason.setVisibility(View.GONE);
                tvNoAnswerReason.setVisibility(View.GONE);
                tvUnsatisfactoryReason.setVisibility(View.GONE);
                tvOtherReason.setVisibility(View.GONE);
                etOtherReasonText.setVisibility(View.GONE);
                tvOtherCharCount.setVisibility(View.GONE);
                tvWentWrongTitle.setVisibility(View.GONE);
                // For five stars the description becomes the category text itself, replacing any
                // earlier reason or typed text.
                otherIssueDescription = issueCategorySelected;

                btnSubmit.setEnabled(true);
                changeButtonColor(yellowColor);
                if (isFpFeedback)
                    btnSubmit.setText(AppContext.getInstance().getString(R.string.share));
            } else {
                // Submit is disabled here even if a reason was selected before, so after lowering
                // the rating the user must pick or retype a reason.
                feedbackRating = (int) rating;
                btnSubmit.setEnabled(false);
                changeButtonColor(greyColor);
                // With the other field open, only the other chip and text field come back, and the
                // typed text is kept; otherwise all preset chips return, reset to grey.
                if (isOtherPressed) {
                    rrWrongSuggestion.setVisibility(View.VISIBLE);
                    tvOtherReason.setVisibility(View.VISIBLE);
                    tvWentWrongTitle.setVisibility(View.VISIBLE);
                    tvSlowResponseReason.setVisibility(View.GONE);
                    tvNoAnswerReason.setVisibility(View.GONE);
                    tvUnsatisfactoryReason.setVisibility(View.GONE);
                    etOtherReasonText.setVisibility(View.VISIBLE);
                    tvOtherCharCount.setVisibility(View.VISIBLE);
                } else {

                    rrWrongSuggestion.setVisibility(View.VISIBLE);
                    tvSlowResponseReason.setVisibility(View.VISIBLE);
                    tvNoAnswerReason.setVisibility(View.VISIBLE);
                    tvUnsatisfactoryReason.setVisibility(View.VISIBLE);
                    tvOtherReason.setVisibility(View.VISIBLE);
                    tvWentWrongTitle.setVisibility(View.VISIBLE);
                    changeAllViewsBackGround();
                }
            }
        });

        // Each preset chip stores its string as both category and description, marks an option as
        // chosen, enables submit if a rating exists, and highlights itself.
        InstrumentationCallbacks.setOnClickListenerCalled(tvSlowResponseReason, view -> {
            isOptionSelected = true;

            issueCategorySelected = getResources().getString(R.string.slow_response);
            otherIssueDescription = getResources().getString(R.string.slow_response);
            if (isRatingAdded) {
                btnSubmit.setEnabled(true);
                changeButtonColor(yellowColor);
            }
            changeAllViewsExceptOneBackGround(tvSlowResponseReason);
        });

        InstrumentationCallbacks.setOnClickListenerCalled(tvNoAnswerReason, view -> {
            isOptionSelected = true;
            issueCategorySelected = getResources().getString(R.string.no_answer);
            otherIssueDescription = getResources().getString(R.string.no_answer);
            if (isRatingAdded) {
                btnSubmit.setEnabled(true);
                changeButtonColor(yellowColor);
            }
            changeAllViewsExceptOneBackGround(tvNoAnswerReason);
        });

        InstrumentationCallbacks.setOnClickListenerCalled(tvUnsatisfactoryReason, view -> {
            isOptionSelected = true;
            issueCategorySelected = getResources().getString(R.string.unsatisfactory_answer);
            otherIssueDescription = getResources().getString(R.string.unsatisfactory_answer);
            if (isRatingAdded) {
                btnSubmit.setEnabled(true);
                changeButtonColor(yellowColor);
            }
            changeAllViewsExceptOneBackGround(tvUnsatisfactoryReason);
        });

        // Toggles free-text mode. Opening it hides the preset chips, shows the text field and
        // counter, highlights the other chip, sets the category to the other-text label, and
        // leaves submit disabled here.
        InstrumentationCallbacks.setOnClickListenerCalled(tvOtherReason, view -> {
            if (!isOtherPressed) {
                isOtherPressed = true;
                tvSlowResponseReason.setVisibility(View.GONE);
                tvNoAnswerReason.setVisibility(View.GONE);
                tvUnsatisfactoryReason.setVisibility(View.GONE);
                etOtherReasonText.setVisibility(View.VISIBLE);
                tvOtherCharCount.setVisibility(View.VISIBLE);
                changeAllViewsExceptOneBackGround(tvOtherReason);
                btnSubmit.setEnabled(false);
                changeButtonColor(greyColor);

                if (etOtherReasonText.getText().toString().length() >= 3) {
                    changeButtonColor(yellowColor);
                    btnSubmit.setEnabled(false);
                }
                issueCategorySelected = getResources().getString(R.string.other_text);
            } else {
                isOtherPressed = false;
                tvSlowResponseReason.setVisibility(View.VISIBLE);
                tvNoAnswerReason.setVisibility(View.VISIBLE);
                tvUnsatisfactoryReason.setVisibility(View.VISIBLE);
                etOtherReasonText.setVisibility(View.GONE);
                tvOtherCharCount.setVisibility(View.GONE);
                changeAllViewsExceptOneBackGround(tvOtherReason);
                // "GREY" does not match "Yellow", so this takes the grey branch and undoes the
                // yellow highlight applied just above.
                changeViewBackGround("GREY", tvOtherReason);
                changeButtonColor("GREY");
                btnSubmit.setEnabled(false);
                issueCategorySelected = "";
                ApplicationUtils.hideSoftKeyboard(getActivity());
            }
        });


        // The latest text becomes the description, so typed text overrides any preset reason
        // chosen earlier.
        etOtherReasonText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                otherIssueDescription = s.toString();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Shows how many of 160 characters remain, so 40 typed characters display 120; the
                // counter is coloured red when the length reaches exactly 160.
                tvOtherCharCount.setText(String.valueOf(160 - s.length()));
                if (s.length() == 160)
                    tvOtherCharCount.setTextColor(getResources().getColor(R.color.red_fail));
                // At least two characters plus an existing rating enable submit; otherwise submit
                // is disabled, on every text change.
                if ((s.length() >= 2) && isRatingAdded) {
                    isOptionSelected = true;
                    btnSubmit.setEnabled(true);
                    changeButtonColor(yellowColor);
                } else {
                    btnSubmit.setEnabled(false);
                    changeButtonColor(greyColor);
                }
            }
        });


        // Normal mode always sends the feedback. In isFpFeedback mode only a five-star rating
        // acts: it opens a plain-text share chooser whose message is a string resource plus an
        // invite line, and a failure to start it is only printed.
        InstrumentationCallbacks.setOnClickListenerCalled(btnSubmit, v -> {
            if (isFpFeedback) {
                if (feedbackRating == 5) {
                    try {
                        Intent sendIntent = new Intent(android.content.Intent.ACTION_SEND);
                        sendIntent.setType("text/plain");
                        sendIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Planner App");
                        String msg = AppContext.getInstance().getString(R.string.referrel_code_comment)  +
                                "\n\nGet App at https://planner.example/invite";
                        sendIntent.putExtra(android.content.Intent.EXTRA_TEXT, msg);
                        startActivity(Intent.createChooser(sendIntent, "choose one"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else
                sendFeedbackToCleverTap();
        });
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Uses the default dialog unchanged; its content comes from onCreateView.
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {

        // Fields are bound before setClicks runs, because the listeners rely on them.
        View view = inflater.inflate(R.layout.dialog_fragment_chat_bot_feedback, parent);
        ButterKnife.bind(this, view);
        // Back presses and outside taps do not dismiss the dialog.
        setCancelable(false);
        setClicks();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    // Defines the listener interface with a method passing back data result.
    public interface FeedbackCompletedListener {
        /**
         * Called with true by sendFeedbackToCleverTap once the event is sent; the fragment never
         * dismisses itself, so any follow-up is left to the host.
         */
        void onFinishUserDialog(boolean isSuccess);
    }
}
