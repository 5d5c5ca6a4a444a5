/*
 * Static factory methods for the app's popups. Each method inflates a layout with no parent, fills
 * its text views from arguments, string resources or fixed text, puts the caller's
 * View.OnClickListener objects on its buttons, and returns the Dialog. The usual steps are
 * requestWindowFeature(FEATURE_NO_TITLE), setContentView, a window size of full width by content
 * height, then show(). dialogWithNoTitle, showNetworkErrorDialog and
 * showRemoveFundFromWatchlistDialog return without showing. The class keeps no state between
 * calls, but several methods read the AppContext and TradeLoginManager singletons, and a few
 * return null when the app is not running or the context is null. Most buttons only run the
 * caller's listener, so closing the dialog is the caller's job unless a dismiss-style listener is
 * built here.
 */
package com.welmero.financialplanning.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.adapters.PanSelectionAdapter;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.managers.CleverTapManager;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.mutualfund.popup.RecentSearchUtil;
import com.welmero.financialplanning.proguardExcluded.models.ForceUpdateResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MFNewJourneyV2WishlistResponse;
import com.welmero.financialplanning.proguardExcluded.models.portfolio.FamilyMembers;
import com.welmero.financialplanning.proguardExcluded.models.response.login.EmailStatusResponse;
import com.welmero.financialplanning.proguardExcluded.models.response.pmt.PmtCalculationResponse;
import com.welmero.financialplanning.proguardExcluded.ui.CustomTextView;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class DialogUtils implements HelperInterface {

    /**
     * Creates an AlertDialog with no title, message or buttons and makes the caller's view its
     * whole body. The result is not shown, so the caller must call show(). The view must not
     * already have a parent; a view that still belongs to another parent cannot be added to the
     * dialog's window.
     */
    public static AlertDialog dialogWithNoTitle(final Context paramContext, final View customView) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(paramContext);
        // The view is set on the created dialog rather than on the builder. AlertDialog installs
        // that view when the dialog is first created for display, so setting it here, before
        // show(), still takes effect.
        final AlertDialog alertDialog = builder.create();
        alertDialog.setView(customView);
        return alertDialog;
    }

    /**
     * Two-button confirmation on the shared SIP-book cancel layout. leftText and cancelListener go
     * on btn_yes, and rightText and confirmListener go on btn_no. The argument order, not the view
     * IDs, decides which label runs which action. The second message line is hidden on every call.
     */
    public static Dialog mandatePaymentCancelDialog(Context context, final String titleText, final String messageText, final
    String leftText, final String rightText, final View.OnClickListener cancelListener, final View.OnClickListener confirmListener) {
        final Dialog dialog = new Dialog(context);
        final LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View view = inflater.inflate(R.layout.dialog_sipbook_cancel_layout, null);

        final AppCompatTextView txt_cancelsip_title = view.findViewById(R.id.header_note);
        final AppCompatTextView txt_cancelsip_text1 = view.findViewById(R.id.txt_cancelsip_text1);
        final AppCompatTextView txt_cancelsip_text2 = view.findViewById(R.id.txt_cancelsip_text2);
        AppCompatTextView btn_yes = view.findViewById(R.id.btn_yes);
        final AppCompatTextView btn_no = view.findViewById(R.id.btn_no);

        // A non-empty title replaces the header text and also makes the dialog non-cancelable.
        // With a null or empty title the header keeps its layout text and the dialog stays
        // cancelable by default, so the back key can close it without either listener running.
        if (!TextUtils.isEmpty(titleText)) {
            txt_cancelsip_title.setText(titleText);
            dialog.setCancelable(false);
        }
        txt_cancelsip_text1.setText(messageText);
        btn_no.setText(rightText);
        btn_yes.setText(leftText);
        txt_cancelsip_text2.setVisibility(View.GONE);

        // Both buttons get fixed colours from the app palette, whatever listener each holds, so
        // swapping the listener arguments does not swap the colours.
        btn_no.setTextColor(ContextCompat.getColor(context, R.color.yellow_color));
        btn_yes.setTextColor(ContextCompat.getColor(context, R.color.background_login_color));

        btn_yes.setOnClickListener(cancelListener);
        btn_no.setOnClickListener(confirmListener);

        // The no-title feature must be requested before setContentView. Requesting a window
        // feature after content has been added throws, and this order recurs throughout the class.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // The layout was inflated with a null parent, so its root view's layout_width and
        // layout_height are dropped. Sizing the window to full width and content height replaces
        // them; without this the dialog would take the theme's default width.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        return dialog;
    }

    /**
     * show dialog to display available unit and market value
     */
    public static Dialog showAngelHoldingDialog(Context context, String marketValue, String availUnit) {
        // Builds a one-button information dialog with no caller listener and returns it already
        // shown.
        final Dialog dialog = new Dialog(context);
        final LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View view = inflater.inflate(R.layout.dialog_mf_holding_details,
                null);


        final TextView txt_ok_icon;

        final TextView txt_market_value;
        final TextView txt_available_unit;
        final LinearLayout ll_ok_container;
        txt_market_value = view.findViewById(R.id.txt_market_value);
        txt_available_unit = view.findViewById(R.id.txt_available_unit);
        ll_ok_container = view.findViewById(R.id.ll_ok_container);
        txt_ok_icon = view.findViewById(R.id.txt_ok_icon);
        // The icon view's text is a fixed one-character string run through Html.fromHtml. The same
        // string is set on the submit icon in several dialogs below, so the layouts rely on the
        // view's own font to draw it.
        txt_ok_icon.setText(Html.fromHtml("O"));

        // Both values arrive as strings and are formatted by ObjectUtils, market value to two
        // decimal places and available units to four, so the caller passes raw values, not
        // preformatted text.
        txt_market_value.setText(ObjectUtils.get2DecimalString(marketValue));
        txt_available_unit.setText(ObjectUtils.get4DecimalString(availUnit));

        // The OK container gets a DialogDismissOnClickListener built around this same dialog
        // instance, so the caller does not supply a listener for it.
        ll_ok_container.setOnClickListener(new DialogDismissOnClickListener(dialog));

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        return dialog;
    }


    /**
     * One-button result message whose title and subtitle come from the caller. okClickListener is
     * the only handler attached, so the caller decides whether the dialog closes after the tap.
     * isCancel decides whether the back key can close it.
     */
    public static Dialog showBankDetailSuccessDialog(Context context, View.OnClickListener okClickListener, final View.OnClickListener
            editClickListener, final String title, final String subTitle, final boolean isCancel) {
        final Dialog dialog = new Dialog(context);
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View editBankDetailSuccess = inflater.inflate(R.layout.dialog_save_bank_details, null);

        final TextView tv_message = editBankDetailSuccess.findViewById(R.id.tv_message);
        final TextView tv_message_detail = editBankDetailSuccess.findViewById(R.id.tv_message_detail);
        // The proceed button ID is looked up through the R class of a second package. The
        // dialog_save_bank_details layout must contain a view with that ID; otherwise findViewById
        // returns null and setOnClickListener below throws.
        final Button button_ok = editBankDetailSuccess.findViewById(com.welmero.melroro.R.id.btn_proceed);

        tv_message.setText(title);
        tv_message_detail.setText(subTitle);

        button_ok.setOnClickListener(okClickListener);

        // isCancel is applied before show(), so a false value blocks the back key from the moment
        // the dialog appears.
        dialog.setCancelable(isCancel);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(editBankDetailSuccess);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        return dialog;
    }

    /**
     * Asks the user to confirm cancelling a mutual fund order, using a fixed message. The text is
     * read through the AppContext singleton's resources, while the passed context only hosts the
     * dialog and supplies the inflater.
     */
    public static Dialog showCancelOrderDialog(Context context, final View.OnClickListener cancelOkClickListener, final View
            .OnClickListener cancelCancelClickListener) {
        final Dialog cancelOrderDialog = new Dialog(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View MFcancelDialog = inflater.inflate(R.layout.dialog_mf_cancel_layout, null);

        final TextView txt_message_text = MFcancelDialog.findViewById(R.id.txt_message_text);
        final TextView btn_yes = MFcancelDialog.findViewById(R.id.btn_yes);
        final TextView btn_no = MFcancelDialog.findViewById(R.id.btn_no);

        txt_message_text.setText(AppContext.getInstance().getResources().getString(R.string.mf_cancel_order));

        // Yes runs cancelOkClickListener and no runs cancelCancelClickListener. Neither listener
        // is wrapped here, so the dialog stays open unless the caller's code dismisses it.
        btn_yes.setOnClickListener(cancelOkClickListener);
        btn_no.setOnClickListener(cancelCancelClickListener);

        cancelOrderDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        cancelOrderDialog.setContentView(MFcancelDialog);
        cancelOrderDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        cancelOrderDialog.show();
        return cancelOrderDialog;
    }

    /**
     * Builds nothing and returns null when AppContext reports that the app is not running. Callers
     * must null-check the result before calling dismiss or any other method on it.
     */
    public static Dialog showCloseChatBotDialog(Context context, final View.OnClickListener cancelOkClickListener, final View
            .OnClickListener cancelCancelClickListener) {
        if (AppContext.isAppRunning()) {
            final Dialog cancelOrderDialog = new Dialog(context);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View closeChatDialog = inflater.inflate(R.layout.close_chat_bot_dialog, null);

            final AppCompatButton btn_yes = closeChatDialog.findViewById(R.id.btn_bot_close_yes);
            final AppCompatButton btn_no = closeChatDialog.findViewById(R.id.btn_bot_close_no);

            // The yes button runs the second listener argument and the no button runs the first. A
            // caller who wants an action on yes must pass it as cancelCancelClickListener.
            btn_yes.setOnClickListener(cancelCancelClickListener);
            btn_no.setOnClickListener(cancelOkClickListener);

            // The back key is disabled, so the two buttons are the only way out, and one of the
            // listeners must dismiss the dialog.
            cancelOrderDialog.setCancelable(false);
            cancelOrderDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            cancelOrderDialog.setContentView(closeChatDialog);
            cancelOrderDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            cancelOrderDialog.show();
            return cancelOrderDialog;
        } else {
            return null;
        }
    }

    /**
     * Reuses the quick-SIP confirm layout as a contact prompt with fixed Call and Cancel labels.
     * The title argument fills the message view and the message argument fills the header view, so
     * the parameter names do not match the views they fill.
     */
    public static Dialog showContactDialog(Context context, final String title, String message, final View.OnClickListener
            logoutOkClickListener, final View.OnClickListener Listener) {
        final Dialog contactDialog = new Dialog(context);
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View logoutDialog = inflater.inflate(R.layout.dialog_qsip_confirm, null);

        Button btn_no = logoutDialog.findViewById(R.id.btn_no);
        final Button btn_yes = logoutDialog.findViewById(R.id.btn_yes);

        btn_yes.setText(AppContext.getInstance().getResources().getString(R.string.mode_call));
        btn_no.setText(AppContext.getInstance().getResources().getString(R.string.lbl_cancel));

        TextView txt_dialog_header_text = logoutDialog.findViewById(R.id.txt_dialog_header_text);
        txt_dialog_header_text.setText(message);

        TextView txt_message_text = logoutDialog.findViewById(R.id.txt_message_text);
        txt_message_text.setText(title);


        // Cancel runs the last listener argument and Call runs the one before it. Neither closes
        // the dialog here.
        btn_no.setOnClickListener(Listener);
        btn_yes.setOnClickListener(logoutOkClickListener);

        // Here the window size is set before the content view. The call that must come first is
        // the no-title request, which still precedes setContentView.
        contactDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        contactDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        contactDialog.setContentView(logoutDialog);
        contactDialog.show();
        return contactDialog;
    }


    /**
     * Contact popup on the home screen's contact layout. The title is shown as the phone text;
     * tapping it opens the dialer for phoneNumber. Tapping the e-mail text opens a mail chooser.
     * Both taps close the dialog afterwards, while the Call and Cancel buttons only run the
     * caller's listeners.
     */
    public static Dialog showContactDialogInHome(Context context, final String title, final String phoneNumber, String
            message, final View.OnClickListener logoutOkClickListener, final View.OnClickListener Listener) {
        final Dialog contactDialog = new Dialog(context);
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View logoutDialog = inflater.inflate(R.layout.dialog_contact_home, null);

        final TextView txt_contact_text = logoutDialog.findViewById(R.id.tvContactHomeDialog);
        final TextView txt_email_text = logoutDialog.findViewById(R.id.tvEmailHomeDialog);

        txt_contact_text.setText(title);

        txt_contact_text.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                // ACTION_DIAL with a tel: URI fills in the dialer without placing a call, so no
                // call permission is needed. phoneNumber is appended exactly as given.
                // startActivity throws ActivityNotFoundException on a device with no app that
                // handles dialing.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
                context.startActivity(intent);
                // dismiss() runs only after startActivity returns. If startActivity throws, this
                // line is not reached and the dialog stays open.
                contactDialog.dismiss();
            }
        });


        txt_email_text.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                // The recipient is a fixed support address written into the listener, not a
                // parameter, so changing it means editing this line.
                String email = "support@company.example";
                Intent intentemail = new Intent(Intent.ACTION_SENDTO);
                intentemail.setData(Uri.parse("mailto:" + email));
                // The mailto intent is wrapped in a chooser titled Send Email. The user picks the
                // mail app, and a device with no mail app gets the chooser's empty list instead of
                // an ActivityNotFoundException.
                context.startActivity(Intent.createChooser(intentemail, "Send Email"));
                contactDialog.dismiss();

            }
        });

        final Button btn_no = logoutDialog.findViewById(R.id.btn_no);
        final Button btn_yes = logoutDialog.findViewById(R.id.btn_yes);

        LinearLayout linearLayout = logoutDialog.findViewById(R.id.linearLayoutParent);

        // The labels are overwritten with Call and Cancel strings, so whatever the
        // dialog_contact_home layout defines for these buttons is replaced.
        btn_yes.setText(AppContext.getInstance().getResources().getString(R.string.mode_call));
        btn_no.setText(AppContext.getInstance().getResources().getString(R.string.lbl_cancel));

        btn_no.setOnClickListener(Listener);
        btn_yes.setOnClickListener(logoutOkClickListener);

        contactDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        contactDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        contactDialog.setContentView(logoutDialog);
        contactDialog.show();
        return contactDialog;
    }

    /**
     * Information note about SIP dates on the shared SIP-book layout. Title, body and button text
     * all come from string resources, and only one button is visible.
     */
    public static Dialog showDateKnowMoreDialog(Context context, final View.OnClickListener cancelOkClickListener, final View
            .OnClickListener cancelCancelClickListener) {
        final Dialog cancelOrderDialog = new Dialog(context);
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View MFcancelDialog = inflater.inflate(R.layout.dialog_sipbook_cancel_layout, null);

        final AppCompatTextView txt_cancelsip_title = MFcancelDialog.findViewById(R.id.header_note);
        final AppCompatTextView txt_cancelsip_text1 = MFcancelDialog.findViewById(R.id.txt_cancelsip_text1);
        final AppCompatTextView txt_cancelsip_text2 = MFcancelDialog.findViewById(R.id.txt_cancelsip_text2);
        final AppCompatTextView btn_yes = MFcancelDialog.findViewById(R.id.btn_yes);
        final AppCompatTextView btn_no = MFcancelDialog.findViewById(R.id.btn_no);
        txt_cancelsip_text2.setVisibility(View.GONE);
        txt_cancelsip_title.setText(R.string.title_sip_date_know_more);
        txt_cancelsip_text1.setText(R.string.msg_sip_date_know_more);
        btn_yes.setText(R.string.transact_gotit);
        // The no button is hidden. cancelCancelClickListener is still attached to it below, but a
        // hidden view receives no taps, so the got-it button and the back key are the only exits.
        btn_no.setVisibility(View.GONE);

        btn_yes.setOnClickListener(cancelOkClickListener);
        btn_no.setOnClickListener(cancelCancelClickListener);

        cancelOrderDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        cancelOrderDialog.setContentView(MFcancelDialog);
        cancelOrderDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        cancelOrderDialog.show();
        return cancelOrderDialog;
    }

    /**
     * Confirms removing a scheme on the save-cancel layout, with a fixed message and Yes/No labels
     * from string resources. Yes runs the first listener and no runs the second.
     */
    public static Dialog showDeleteConfirmDialog(Context context, final View.OnClickListener logoutOkClickListener, final View
            .OnClickListener Listener) {
        final Dialog deleteConfirmDialog = new Dialog(context);
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View logoutDialog = inflater.inflate(R.layout.dialog_save_cancel_v2, null);

        final TextView txt_message_text = logoutDialog.findViewById(R.id.txt_message_text);
        final Button btn_yes = logoutDialog.findViewById(R.id.btn_yes);
        final Button btn_no = logoutDialog.findViewById(R.id.btn_no);

        txt_message_text.setText(AppContext.getInstance().getResources().getString(R.string
                .are_you_sure_you_want_to_remove_this_scheme_text));
        btn_yes.setText(AppContext.getInstance().getResources().getString(R.string.lbl_yes));
        btn_no.setText(AppContext.getInstance().getResources().getString(R.string.lbl_no));

        btn_yes.setOnClickListener(logoutOkClickListener);
        btn_no.setOnClickListener(Listener);

        deleteConfirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        deleteConfirmDialog.setContentView(logoutDialog);
        deleteConfirmDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        deleteConfirmDialog.show();
        return deleteConfirmDialog;
    }

    /**
     * Returns null without building anything when the app is not running. Otherwise it shows a
     * non-cancelable yes/no prompt whose texts all come from the layout, so okListener or
     * cancelListener must dismiss it.
     */
    public static Dialog showDeleteDocumentConfirmationDialog(Context context, final View.OnClickListener okListener, final View
            .OnClickListener cancelListener) {
        if (AppContext.isAppRunning()) {
            final Dialog confirmDialog = new Dialog(context);
            final LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View confirmDeleteDialog = layoutInflater.inflate(R.layout.dialog_delete_emod_document, null);


            final AppCompatButton btn_yes = confirmDeleteDialog.findViewById(R.id.btn_emod_yes);
            final AppCompatButton btn_no = confirmDeleteDialog.findViewById(R.id.btn_emod_no);


            btn_yes.setOnClickListener(okListener);
            btn_no.setOnClickListener(cancelListener);


            // Non-cancelable: the back key does nothing, leaving the two buttons as the only
            // exits.
            confirmDialog.setCancelable(false);

            confirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            confirmDialog.setContentView(confirmDeleteDialog);
            confirmDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            confirmDialog.show();
            return confirmDialog;
        } else {
            return null;
        }
    }

    /**
     * Single-action e-sign prompt. The cancel button is hidden and the dialog cannot be cancelled,
     * so logoutOkClickListener on the proceed button is the only way forward and must close or
     * replace the dialog itself. As in showContactDialog, title fills the message view and message
     * fills the header.
     */
    public static Dialog showEMandateDialog(Context context, final String title, String message, final View.OnClickListener
            logoutOkClickListener, final View.OnClickListener Listener) {
        final Dialog eMandateDialog = new Dialog(context);
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View logoutDialog = inflater.inflate(R.layout.dialog_qsip_confirm, null);

        Button btn_no = logoutDialog.findViewById(R.id.btn_no);
        final Button btn_yes = logoutDialog.findViewById(R.id.btn_yes);

        btn_yes.setText(AppContext.getInstance().getResources().getString(R.string.proceed_for_esign_text));
        // Once this button is hidden, the Listener attached to it below receives no taps.
        btn_no.setVisibility(View.GONE);

        TextView txt_dialog_header_text = logoutDialog.findViewById(R.id.txt_dialog_header_text);
        txt_dialog_header_text.setText(message);

        TextView txt_message_text = logoutDialog.findViewById(R.id.txt_message_text);
        txt_message_text.setText(title);


        btn_no.setOnClickListener(Listener);
        btn_yes.setOnClickListener(logoutOkClickListener);

        eMandateDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        eMandateDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        eMandateDialog.setContentView(logoutDialog);
        // setCancelable(false) comes after setContentView but before show(), so the back key is
        // blocked from the moment the dialog is displayed.
        eMandateDialog.setCancelable(false);
        eMandateDialog.show();
        return eMandateDialog;
    }


    /**
     * Shows one message with one submit area. Only the first listener is attached, to the
     * ll_submit container. title fills the message view, and isCancel decides whether the back key
     * can close the dialog.
     */
    public static Dialog showExistingPanDialog(final Context context, final View.OnClickListener listener,
                                               final View.OnClickListener secondListener, final
                                               String title, boolean isCancel) {
        final Dialog panExistDialog = new Dialog(context);
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View editBankDetailSuccess = inflater.inflate(R.layout.dialog_pan_already_exists_info, null);

        final TextView tv_message = editBankDetailSuccess.findViewById(R.id.txt_message_text);

        final LinearLayout ll_submit = editBankDetailSuccess.findViewById(R.id.ll_submit);

        ll_submit.setOnClickListener(listener);

        tv_message.setText(title);

        panExistDialog.setCancelable(isCancel);

        panExistDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        panExistDialog.setContentView(editBankDetailSuccess);
        panExistDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        panExistDialog.show();
        return panExistDialog;
    }


    /**
     * Three tap targets, one per listener in argument order: the fund transfer row, the stock row
     * and the mutual fund row. No control in this method closes the dialog, so each listener
     * handles dismissal.
     */
    public static Dialog showExpereiceArqFundTransfer(final Context context, final View.OnClickListener fundTransferClickListener,
                                               final View.OnClickListener stockArqClickListener,final
                                               View.OnClickListener mfClickListener) {
        final Dialog arqExperienceDialog = new Dialog(context);
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View arqExperience = inflater.inflate(R.layout.dialog_experiece_arq_fund_transfer, null);

        final CustomTextView txt_rupee_symbol_fund_transfer = arqExperience.findViewById(R.id.txt_rupee_symbol_fund_transfer);
        // The symbol view's text is set in code to a fixed one-character string rather than taken
        // from the layout.
        txt_rupee_symbol_fund_transfer.setText("y");


        final LinearLayout ll_fund_transfer_container = arqExperience.findViewById(R.id.ll_fund_transfer_container);
        final RelativeLayout rl_stock_arq_container = arqExperience.findViewById(R.id.rl_stock_arq_container);
        final RelativeLayout rl_mf_arq_container = arqExperience.findViewById(R.id.rl_mf_arq_container);

        ll_fund_transfer_container.setOnClickListener(fundTransferClickListener);
        rl_stock_arq_container.setOnClickListener(stockArqClickListener);
        rl_mf_arq_container.setOnClickListener(mfClickListener);

        arqExperienceDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        arqExperienceDialog.setContentView(arqExperience);
        arqExperienceDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        arqExperienceDialog.show();
        return arqExperienceDialog;
    }

    /**
     * Feedback layout with one OK button bound to the caller's listener. The dialog stays
     * cancelable by the back key.
     */
    public static Dialog showFeedbackDialog(Context context, final View.OnClickListener okClickListener) {
        final Dialog feedbackDialog = new Dialog(context);
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View feedback = inflater.inflate(R.layout.dialog_feedback, null);

        final Button button_ok = feedback.findViewById(R.id.button_ok);

        button_ok.setOnClickListener(okClickListener);

        feedbackDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        feedbackDialog.setContentView(feedback);
        feedbackDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        feedbackDialog.show();
        return feedbackDialog;
    }

    /**
     * Fixed notice on the shared SIP-book layout, with hard-coded English title, body and button
     * text. No listener is attached to the visible button, so the returned dialog closes only
     * through the back key or a dismiss call from the caller.
     */
    public static Dialog showForceLogoutDialog(Context context) {

        final Dialog dialog = new Dialog(context);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View forceLogoutView = inflater.inflate(R.layout.dialog_sipbook_cancel_layout, null);
        final AppCompatTextView txt_cancelsip_title = forceLogoutView.findViewById(R.id.header_note);
        final AppCompatTextView txt_cancelsip_text1 = forceLogoutView.findViewById(R.id.txt_cancelsip_text1);
        final AppCompatTextView txt_cancelsip_text2 = forceLogoutView.findViewById(R.id.txt_cancelsip_text2);
        final AppCompatTextView btn_yes = forceLogoutView.findViewById(R.id.btn_yes);
        final AppCompatTextView btn_no = forceLogoutView.findViewById(R.id.btn_no);

        txt_cancelsip_text2.setVisibility(View.GONE);
        txt_cancelsip_title.setText("Something error is occurred");
        txt_cancelsip_text1.setText("App will try to login again!");
        btn_yes.setText("GOT IT");
        // Hiding the no button leaves a single got-it button on screen. That button has no click
        // handler here, so tapping it does nothing.
        btn_no.setVisibility(View.GONE);


        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(forceLogoutView);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();

        return dialog;
    }

    /**
     * Update prompt driven by server data: its title, its description split into lines, and its
     * behaviour value, which chooses between a blocking and an optional update. data, its
     * description and its behaviour are all dereferenced without a null check, so each must be
     * non-null.
     */
    public static Dialog showForceUpdateDialog(Context context, final View.OnClickListener logoutOkClickListener, final View
            .OnClickListener Listener, ForceUpdateResponse.Data data) {
        final Dialog forceDilalog = new Dialog(context);
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View logoutDialog = inflater.inflate(R.layout.dialog_force_update_v2, null);

        TextView txt_message_text = logoutDialog.findViewById(R.id.txt_message_text);
        TextView msg_description = logoutDialog.findViewById(R.id.txtdialogTitle);
        final Button btn_yes = logoutDialog.findViewById(R.id.btn_yes);
        final Button btn_no = logoutDialog.findViewById(R.id.btn_no);

        msg_description.setText(data.getTitle());
        // This setText is replaced a few lines below by the reformatted text, so only the
        // line-split version is displayed.
        txt_message_text.setText(data.getDescription());
        String text = "";
        // The description can carry literal backslash-n pairs instead of real line breaks. Each
        // pair becomes a pipe, the string is split on pipes, and every piece is appended with a
        // real newline. A description of Bug fixes, backslash-n, Faster load gives the pieces Bug
        // fixes and Faster load, shown on two lines with a trailing newline. A pipe already in the
        // text also becomes a line break, and split drops trailing empty pieces.
        String[] splitStr = data.getDescription().replace("\\n", "|").split("\\|");
        for (String item : splitStr) {
            text = text + item + "\n";
        }
        txt_message_text.setText(text);

        // Only the behaviour value force_update, compared ignoring case, hides the cancel button
        // and blocks the back key. Any other value, such as FORCE_UPDATE versus soft_update, is
        // decided by that comparison alone: FORCE_UPDATE matches, soft_update gives a cancelable
        // dialog with both buttons.
        if (data.getBehaviour().equalsIgnoreCase("force_update")) {
            btn_no.setVisibility(View.GONE);
            btn_yes.setText(R.string.update_now);
            forceDilalog.setCancelable(false);
        } else {
            forceDilalog.setCancelable(true);
            btn_yes.setText(R.string.update_now);
            btn_no.setText(R.string.lbl_cancel);
        }

        // Update runs the first listener and cancel runs the second. On a forced update the cancel
        // listener sits on a hidden button.
        btn_yes.setOnClickListener(logoutOkClickListener);
        btn_no.setOnClickListener(Listener);


        forceDilalog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        forceDilalog.setContentView(logoutDialog);
        forceDilalog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        forceDilalog.show();
        return forceDilalog;
    }

    /**
     * Returns null for a null context. Otherwise it shows a non-cancelable remove or not-now
     * choice, each area bound to one caller listener, so one of them must dismiss the dialog.
     */
    @SuppressLint("SetTextI18n")
    public static Dialog showFpCamsDeleteDialog(Context mContext, final View.OnClickListener removeOnClickListener,
                                                final View.OnClickListener notNowOnClickListener) {
        if (mContext != null) {
            final Dialog fpCamsDeleteDialog = new Dialog(mContext);
            final LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View fpCamsDeleteView = inflater.inflate(R.layout.dialog_fp_cams_delete, null);

            final LinearLayoutCompat ll_remove_clicked = fpCamsDeleteView.findViewById(R.id.ll_remove_clicked);
            final LinearLayoutCompat ll_not_now_clicked = fpCamsDeleteView.findViewById(R.id.ll_not_now_clicked);

            ll_remove_clicked.setOnClickListener(removeOnClickListener);
            ll_not_now_clicked.setOnClickListener(notNowOnClickListener);

            fpCamsDeleteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // The window size is set before the content view here and is set again after show()
            // below.
            fpCamsDeleteDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            fpCamsDeleteDialog.setContentView(fpCamsDeleteView);
            fpCamsDeleteDialog.setCancelable(false);
            fpCamsDeleteDialog.show();
            // After show(), the live window attributes are copied, only width and height are
            // rewritten to full width and content height, and the copy is written back. Every
            // other attribute keeps its current value while the size is applied again to the
            // window that is now attached.
            final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(fpCamsDeleteDialog.getWindow().getAttributes());
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            fpCamsDeleteDialog.getWindow().setAttributes(layoutParams);
            return fpCamsDeleteDialog;
        } else {
            return null;
        }
    }

    /**
     * Same null-context rule, non-cancelable behaviour and post-show resize as
     * showFpCamsDeleteDialog, with a caller title and message and a single got-it area. The title
     * and message views are found through the second package's R class, so that layout must carry
     * those IDs.
     */
    @SuppressLint("SetTextI18n")
    public static Dialog showFpCamsErrorDialog(Context mContext, final String titleToBeSet, final String messageToBeSet, final
    View.OnClickListener notNowOnClickListener) {
        if (mContext != null) {
            final Dialog fpCamsDeleteDialog = new Dialog(mContext);
            final LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View fpCamsDeleteView = inflater.inflate(R.layout.dialog_fp_cams_error, null);

            final LinearLayoutCompat ll_got_it_clicked = fpCamsDeleteView.findViewById(R.id.ll_got_it_clicked);
            final AppCompatTextView txt_title = fpCamsDeleteView.findViewById(com.welmero.melroro.R.id.txt_title);
            final AppCompatTextView txt_message = fpCamsDeleteView.findViewById(com.welmero.melroro.R.id.txt_message);

            // The got-it area runs notNowOnClickListener, the only listener. Because the back key
            // is blocked, that listener must close the dialog.
            ll_got_it_clicked.setOnClickListener(notNowOnClickListener);
            txt_title.setText(titleToBeSet);
            txt_message.setText(messageToBeSet);

            fpCamsDeleteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            fpCamsDeleteDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            fpCamsDeleteDialog.setContentView(fpCamsDeleteView);
            fpCamsDeleteDialog.setCancelable(false);
            fpCamsDeleteDialog.show();
            final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(fpCamsDeleteDialog.getWindow().getAttributes());
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            fpCamsDeleteDialog.getWindow().setAttributes(layoutParams);
            return fpCamsDeleteDialog;
        } else {
            return null;
        }
    }

    /**
     * Null-context check, one got-it area bound to the caller, non-cancelable, and the same
     * post-show size reapplication. All text comes from the layout, so nothing but the listener
     * varies per call.
     */
    @SuppressLint("SetTextI18n")
    public static Dialog showFpInsuranceCoverRequiredDialog(Context mContext, final View.OnClickListener gotItOnClickListener) {
        if (mContext != null) {
            final Dialog fpCamsDeleteDialog = new Dialog(mContext);
            final LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View fpCamsDeleteView = inflater.inflate(R.layout.dialog_fp_insurance_cover_required, null);

            final LinearLayoutCompat ll_got_it_clicked = fpCamsDeleteView.findViewById(R.id.ll_got_it_clicked);

            ll_got_it_clicked.setOnClickListener(gotItOnClickListener);

            fpCamsDeleteDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            fpCamsDeleteDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            fpCamsDeleteDialog.setContentView(fpCamsDeleteView);
            fpCamsDeleteDialog.setCancelable(false);
            fpCamsDeleteDialog.show();
            final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(fpCamsDeleteDialog.getWindow().getAttributes());
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            fpCamsDeleteDialog.getWindow().setAttributes(layoutParams);
            return fpCamsDeleteDialog;
        } else {
            return null;
        }
    }

    /**
     * Shows a question as the title and its answer as the body, with one got-it area. A null
     * context gives null, and the back key cannot close the dialog, so gotItOnClickListener must
     * dismiss it.
     */
    @SuppressLint("SetTextI18n")
    public static Dialog showFpQuestionDialog(Context mContext, final String question, final String answer,
                                              final View.OnClickListener gotItOnClickListener) {
        if (mContext != null) {
            final Dialog fpQuestionDialog = new Dialog(mContext);
            final LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View fpCamsDeleteView = inflater.inflate(R.layout.dialog_fp_question, null);

            final LinearLayoutCompat ll_got_it_clicked = fpCamsDeleteView.findViewById(R.id.ll_got_it_clicked);
            final AppCompatTextView txt_question_title = fpCamsDeleteView.findViewById(R.id.txt_question_title);
            final AppCompatTextView txt_question_message = fpCamsDeleteView.findViewById(R.id.txt_question_message);

            ll_got_it_clicked.setOnClickListener(gotItOnClickListener);
            txt_question_title.setText(question);
            txt_question_message.setText(answer);

            fpQuestionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            fpQuestionDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            fpQuestionDialog.setContentView(fpCamsDeleteView);
            fpQuestionDialog.setCancelable(false);
            fpQuestionDialog.show();
            final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(fpQuestionDialog.getWindow().getAttributes());
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            fpQuestionDialog.getWindow().setAttributes(layoutParams);
            return fpQuestionDialog;
        } else {
            return null;
        }
    }

    /**
     * Two-choice save prompt with caller text: questionText becomes the title and answerText the
     * message. The button labels are replaced with cancel and proceed strings from the passed
     * context's resources, not from AppContext. Returns null for a null context.
     */
    @SuppressLint("SetTextI18n")
    public static Dialog showFpSaveChangesDialog(final Context mContext, final String questionText, final String answerText, final
    View.OnClickListener saveClickedListener,
                                                 final View.OnClickListener notNowClickedListener) {
        if (mContext != null) {
            final Dialog saveChangesDialog = new Dialog(mContext);
            final LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View fpSaveChangesView = inflater.inflate(R.layout.dialog_fp_save_changes, null);

            final LinearLayoutCompat ll_not_now_clicked = fpSaveChangesView.findViewById(R.id.ll_not_now_clicked);
            final LinearLayoutCompat ll_save_clicked = fpSaveChangesView.findViewById(R.id.ll_save_clicked);
            final AppCompatTextView txt_save_changes_title = fpSaveChangesView.findViewById(R.id.txt_save_changes_title);
            final AppCompatTextView txt_save_changes_message = fpSaveChangesView.findViewById(R.id.txt_save_changes_message);
            final AppCompatTextView txt_not_now = fpSaveChangesView.findViewById(R.id.txt_not_now);
            final AppCompatTextView txt_save = fpSaveChangesView.findViewById(R.id.txt_save);

            txt_save_changes_title.setText(questionText);
            txt_save_changes_message.setText(answerText);
            // The labels are set here, so the layout's own not-now and save texts never show in
            // this overload. The shorter overload at the end of the class keeps them.
            txt_not_now.setText(mContext.getResources().getString(R.string.mf_cancel));
            txt_save.setText(mContext.getResources().getString(R.string.proceed_caps_text));

            ll_not_now_clicked.setOnClickListener(notNowClickedListener);
            ll_save_clicked.setOnClickListener(saveClickedListener);


            saveChangesDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            saveChangesDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            saveChangesDialog.setContentView(fpSaveChangesView);
            saveChangesDialog.setCancelable(false);
            saveChangesDialog.show();
            final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(saveChangesDialog.getWindow().getAttributes());
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            saveChangesDialog.getWindow().setAttributes(layoutParams);
            return saveChangesDialog;
        } else {
            return null;
        }
    }

    /**
     * Takes an Activity rather than a plain Context because cancelling the dialog forwards to the
     * activity's back handling. rightText and rightListener go on btn_yes, and leftText and
     * leftListener go on btn_no.
     */
    public static Dialog showHealthDialog(final String message, final String rightText, final String leftText,
                                          final Activity context, final View.OnClickListener rightListener, final View.OnClickListener leftListener) {

        final Dialog healthDialog = new Dialog(context);
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View view = inflater.inflate(R.layout.dialog_health_insurance_journey, null);


        final TextView messageTv = view.findViewById(R.id.txt_message_text);
        final Button cancelButton = view.findViewById(R.id.btn_no);
        final Button proccedButton = view.findViewById(R.id.btn_yes);
        messageTv.setText(message);
        cancelButton.setText(leftText);
        proccedButton.setText(rightText);
        cancelButton.setOnClickListener(leftListener);
        proccedButton.setOnClickListener(rightListener);


        healthDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        healthDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        healthDialog.setContentView(view);
        // Touching outside no longer cancels. The dialog is still cancelable by default, though,
        // so the back key still cancels it and reaches the cancel listener below.
        healthDialog.setCanceledOnTouchOutside(false);

        // Only a cancel, such as the back key, calls onBackPressed on the activity. A dismiss()
        // from a button listener does not fire onCancel, so button paths do not navigate back
        // unless their own code does.
        healthDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                context.onBackPressed();
            }
        });
        healthDialog.show();
        return healthDialog;
    }

    /**
     * Power-user layout shown as a dialog, with a proceed action and an optional do-later link.
     * The dialog stays cancelable by the back key.
     */
    public static Dialog showIPVDialog(final Context lFCancelActivity, final View.OnClickListener ipvAuthListener, final View
            .OnClickListener doLaterlistener, String title) {

        final Dialog lockDialog = new Dialog(lFCancelActivity);
        final LayoutInflater inflater = (LayoutInflater) lFCancelActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View lockView = inflater.inflate(R.layout.fragment_power_user, null);

        final TextView txt_proceed = lockView.findViewById(R.id.txt_proceed);
        final TextView txt_poweruser_dolater = lockView.findViewById(R.id.txt_poweruser_dolater);

        txt_proceed.setOnClickListener(ipvAuthListener);
        txt_poweruser_dolater.setOnClickListener(doLaterlistener);

        // A null or empty title hides the do-later link. Otherwise the link is shown with the
        // title rendered as HTML, so tags such as <u> or <b> in the string take effect. The
        // do-later listener is attached in both cases but can only be tapped while the link is
        // visible.
        if (!TextUtils.isEmpty(title)) {
            txt_poweruser_dolater.setVisibility(View.VISIBLE);
            txt_poweruser_dolater.setText(Html.fromHtml(title));
        } else {
            txt_poweruser_dolater.setVisibility(View.GONE);
        }
        lockDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        lockDialog.setContentView(lockView);
        lockDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        lockDialog.show();
        return lockDialog;

    }

    /**
     * Titled notice with one submit area bound to the caller's listener. Apart from that the
     * dialog is left at its defaults, so the back key also closes it.
     */
    @SuppressWarnings("MissingPermission")
    public static Dialog showImportantDialog(Context context, String message, String title, final View.OnClickListener
            okClickListener) {

        final Dialog importantDialog = new Dialog(context);
        final LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View eupiImportant = inflater.inflate(R.layout.dialog_upi_important,
                null);

        final CustomTextView txt_submit;
        final LinearLayout ll_submit;
        final CustomTextView txt_message_text;
        final TextView txt_dialog_header_text;
        ll_submit = eupiImportant.findViewById(R.id.ll_submit);
        txt_submit = eupiImportant.findViewById(R.id.txt_submit);
        txt_submit.setText(Html.fromHtml("O"));
        txt_message_text = eupiImportant.findViewById(R.id.txt_message_text);
        txt_dialog_header_text = eupiImportant.findViewById(R.id.txtview_title);
        txt_message_text.setText(message);
        txt_dialog_header_text.setText(title);

        // Only this listener reacts to the submit area, so it is responsible for dismissing the
        // dialog.
        ll_submit.setOnClickListener(okClickListener);

        importantDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        importantDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        importantDialog.setContentView(eupiImportant);
        importantDialog.show();
        return importantDialog;
    }

    /**
     * Titled information notice whose submit area uses a DismissDialogClickListener built on this
     * dialog, so the caller passes no listener. The four-argument overload further down takes the
     * caller's listener instead.
     */
    public static Dialog showInfoAlertDialog(final Context context, String message, String title) {

        final Dialog infoDialog = new Dialog(context);
        final LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View custom_dialog = inflater.inflate(R.layout.dialog_arq_info,
                null);

        final CustomTextView txt_submit;
        final LinearLayout ll_submit;
        final TextView txt_message_text;
        final TextView txt_dialog_header_text;
        ll_submit = custom_dialog.findViewById(R.id.ll_submit);
        txt_submit = custom_dialog.findViewById(R.id.txt_submit);
        txt_submit.setText(Html.fromHtml("O"));
        txt_message_text = custom_dialog.findViewById(R.id.txt_message_text);
        txt_dialog_header_text = custom_dialog.findViewById(R.id.txtview_title);
        txt_message_text.setText(message);
        txt_dialog_header_text.setText(title);
        // The listener object is built around this dialog instance. The dialog must be created
        // before this line, as it is at the top of the method.
        ll_submit.setOnClickListener(new DismissDialogClickListener(infoDialog));

        infoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        infoDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        infoDialog.setContentView(custom_dialog);
        infoDialog.show();
        return infoDialog;
    }

    /**
     * Fixed English notice on the SIP-book layout. The single visible got-it button runs
     * pendingOkClickListener, and pendingCancelClickListener sits on the hidden button.
     */
    public static Dialog showKYCPendingDialog(Context context, final View.OnClickListener pendingOkClickListener, final View
            .OnClickListener pendingCancelClickListener) {
        final Dialog cancelOrderDialog = new Dialog(context);
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View MFcancelDialog = inflater.inflate(R.layout.dialog_sipbook_cancel_layout, null);

        final AppCompatTextView txt_cancelsip_title = MFcancelDialog.findViewById(R.id.header_note);
        final AppCompatTextView txt_cancelsip_text1 = MFcancelDialog.findViewById(R.id.txt_cancelsip_text1);
        final AppCompatTextView txt_cancelsip_text2 = MFcancelDialog.findViewById(R.id.txt_cancelsip_text2);
        final AppCompatTextView btn_yes = MFcancelDialog.findViewById(R.id.btn_yes);
        final AppCompatTextView btn_no = MFcancelDialog.findViewById(R.id.btn_no);
        txt_cancelsip_text2.setVisibility(View.GONE);
        txt_cancelsip_title.setText("KYC Verification Pending");
        txt_cancelsip_text1.setText("Please check again after some time");
        btn_yes.setText("GOT IT");
        btn_no.setVisibility(View.GONE);

        btn_yes.setOnClickListener(pendingOkClickListener);
        btn_no.setOnClickListener(pendingCancelClickListener);

        cancelOrderDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        cancelOrderDialog.setContentView(MFcancelDialog);
        cancelOrderDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        cancelOrderDialog.show();
        return cancelOrderDialog;
    }

    /**
     * Same layout as showInfoAlertDialog, but the header is fixed to the lf_info string and the
     * submit area runs the caller's listener, so the caller closes the dialog.
     */
    public static Dialog showLFConfirmationDialog(final Context context, final View.OnClickListener okClickListener, String message) {

        final Dialog infoDialog = new Dialog(context);
        final LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View custom_dialog = inflater.inflate(R.layout.dialog_arq_info,
                null);

        final CustomTextView txt_submit;
        final LinearLayout ll_submit;
        final TextView txt_message_text;
        final TextView txt_dialog_header_text;
        ll_submit = custom_dialog.findViewById(R.id.ll_submit);
        txt_submit = custom_dialog.findViewById(R.id.txt_submit);
        txt_submit.setText(Html.fromHtml("O"));
        txt_message_text = custom_dialog.findViewById(R.id.txt_message_text);
        txt_dialog_header_text = custom_dialog.findViewById(R.id.txtview_title);
        txt_message_text.setText(message);
        txt_dialog_header_text.setText(AppContext.getInstance().getResources().getString(R.string.lf_info));
        ll_submit.setOnClickListener(okClickListener);

        infoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        infoDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        infoDialog.setContentView(custom_dialog);
        infoDialog.show();
        return infoDialog;
    }

    /**
     * Explains instant eligibility on a layout that has no buttons wired, so the dialog closes
     * through the back key or the caller.
     */
    public static Dialog showLFInstantEligibleDialog(Context context) {

        final Dialog instantDialog = new Dialog(context);
        final LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View custom_dialog = inflater.inflate(R.layout.lf_layout_instant_eligible_why,
                null);


        AppCompatTextView eligible_reason = custom_dialog.findViewById(R.id.eligible_reason);

        // The body is two string resources with the folio number from TradeLoginManager between
        // them, each joined by one space. With folio 12345 the text reads first reason, space,
        // 12345, space, second reason. A null folio number is printed as the word null by string
        // concatenation.
        eligible_reason.setText(AppContext.getInstance().getResources().getString(R.string.lf_not_eligible_reason_1) + " "
                + TradeLoginManager.getLFFolioNumber() + " " + AppContext.getInstance().getResources().getString(R.string
                .lf_not_eligible_reason_2));

        instantDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        instantDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        instantDialog.setContentView(custom_dialog);
        instantDialog.show();
        return instantDialog;
    }

    /**
     * Reuses the cancel-order layout with the roles reversed. btn_yes is labelled cancel and runs
     * withdrawCancelClickListener, while btn_no is labelled proceed and runs
     * withdrawOkClickListener.
     */
    public static Dialog showLFWithdrawalDialog(Context context, final View.OnClickListener withdrawOkClickListener, final View
            .OnClickListener withdrawCancelClickListener) {
        final Dialog cancelOrderDialog = new Dialog(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View MFcancelDialog = inflater.inflate(R.layout.dialog_mf_cancel_layout, null);

        final TextView txt_message_text = MFcancelDialog.findViewById(R.id.txt_message_text);
        final TextView btn_yes = MFcancelDialog.findViewById(R.id.btn_yes);
        final TextView btn_no = MFcancelDialog.findViewById(R.id.btn_no);

        btn_yes.setText(AppContext.getInstance().getResources().getString(R.string.lbl_cancel));
        btn_no.setText(AppContext.getInstance().getResources().getString(R.string.proceed_text));

        txt_message_text.setText(AppContext.getInstance().getResources().getString(R.string.lf_withdraw_order));

        // The listeners are crossed relative to the view IDs on purpose, to match the labels set
        // above. Swapping only the labels or only the listeners would pair the wrong action with
        // each word.
        btn_no.setOnClickListener(withdrawOkClickListener);
        btn_yes.setOnClickListener(withdrawCancelClickListener);

        cancelOrderDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        cancelOrderDialog.setContentView(MFcancelDialog);
        cancelOrderDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        cancelOrderDialog.show();
        return cancelOrderDialog;
    }

    /**
     * Also reuses the cancel-order layout. btn_yes shows the skip label and runs
     * loginCancelClickListener, and btn_no shows the login label and runs loginOkClickListener.
     */
    public static Dialog showLimitLoginDialog(Context context, final View.OnClickListener loginOkClickListener, final View
            .OnClickListener loginCancelClickListener) {
        final Dialog cancelOrderDialog = new Dialog(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View loginDialog = inflater.inflate(R.layout.dialog_mf_cancel_layout, null);

        final TextView txt_message_text = loginDialog.findViewById(R.id.txt_message_text);
        final TextView btn_yes = loginDialog.findViewById(R.id.btn_yes);
        final TextView btn_no = loginDialog.findViewById(R.id.btn_no);
        btn_yes.setText(AppContext.getInstance().getResources().getString(R.string.mf_merger_btn_skip));
        btn_no.setText(AppContext.getInstance().getResources().getString(R.string.mf_merger_btn_login));
        txt_message_text.setText(AppContext.getInstance().getResources().getString(R.string.mf_merger_limit_login_dialog));

        btn_yes.setOnClickListener(loginCancelClickListener);
        btn_no.setOnClickListener(loginOkClickListener);

        cancelOrderDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        cancelOrderDialog.setContentView(loginDialog);
        cancelOrderDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        cancelOrderDialog.show();
        return cancelOrderDialog;
    }


    /**
     * Logout prompt with a fixed message and Yes/No labels. Yes runs the first listener and no
     * runs the second, and neither closes the dialog here.
     */
    public static Dialog showLogoutDialog(Context context, final View.OnClickListener logoutOkClickListener, final View
            .OnClickListener logoutCancelClickListener) {
        final Dialog logoutDialog = new Dialog(context);
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View logout = inflater.inflate(R.layout.dialog_logout, null);

        final TextView txt_message_text = logout.findViewById(R.id.txt_message_text);
        final Button btn_yes = logout.findViewById(R.id.btn_yes);
        final Button btn_no = logout.findViewById(R.id.btn_no);

        txt_message_text.setText(AppContext.getInstance().getResources().getString(R.string.do_you_want_to_logout_text));
        btn_yes.setText(AppContext.getInstance().getResources().getString(R.string.lbl_yes));
        btn_no.setText(AppContext.getInstance().getResources().getString(R.string.lbl_no));

        btn_yes.setOnClickListener(logoutOkClickListener);
        btn_no.setOnClickListener(logoutCancelClickListener);

        logoutDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        logoutDialog.setContentView(logout);
        logoutDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        logoutDialog.show();
        return logoutDialog;
    }


    /**
     * Account-open prompt that binds the yes and no buttons of its layout to the two listeners in
     * argument order. All visible text comes from the layout.
     */
    public static Dialog showMFAccOpenDialog(Context context, final View.OnClickListener acc_yes_listener, final View.OnClickListener
            acc_no_listener, String something) {
        final Dialog mfAccDialog = new Dialog(context);
        final LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View mfAcc = inflater.inflate(
                R.layout.dialog_force_mf_acc_open, null);

        final Button btn_yes_mf = mfAcc.findViewById(R.id.btn_yes_mf);
        final Button btn_no_mf = mfAcc.findViewById(R.id.btn_no_mf);

        btn_yes_mf.setOnClickListener(acc_yes_listener);
        btn_no_mf.setOnClickListener(acc_no_listener);

        mfAccDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mfAccDialog.setContentView(mfAcc);
        mfAccDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mfAccDialog.show();
        return mfAccDialog;
    }


    /**
     * Asks whether to fetch a mutual fund statement, either for the logged-in user or for a family
     * member. The two buttons take the caller's labels, with no running cancelListener and yes
     * running okClickListener.
     */
    public static Dialog showMFPortfolioStatement(final String buttonPositiveText, String buttonNegativeText,
                                                  final FamilyMembers familyMembers, final Context context,
                                                  final View.OnClickListener okClickListener, final View.OnClickListener cancelListener) {
        final Dialog msgDialog = new Dialog(context);
        final LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View mfPortfolioStatement = inflater
                .inflate(R.layout.dialog_mf_portfolio_statement, null);

        final TextView txt_message_text;
        txt_message_text = (mfPortfolioStatement.findViewById(R.id.txt_message_text));
        // The self message is read through AppContext, not the passed context, whichever branch
        // below is taken.
        final String message = AppContext.getInstance().getString(R.string.str_get_mf_statement_message);

        // The family message is used only when familyMembers is non-null and its child client code
        // differs, ignoring case, from the logged-in party code. It is formatted with the child's
        // first name, capitalised. With party code AB12 and child code ab12 the codes match, so
        // the user's own message shows. A null child client code on a non-null member throws. The
        // chosen text goes through Html.fromHtml, so markup in the string resources is rendered.
        txt_message_text.setText(Html.fromHtml(familyMembers != null && !familyMembers.getChildClientCode().equalsIgnoreCase
                (TradeLoginManager.getPartyCode()) ? String.format(AppContext.getInstance().getString(R.string
                .str_get_family_member_mf_statement_message), ApplicationUtils.capataliseName(ApplicationUtils.getFirstName
                (familyMembers.getChildName()))) : message));


        final Button no_button = mfPortfolioStatement
                .findViewById(R.id.btn_no);
        no_button.setText(buttonNegativeText);
        final Button yes_button = mfPortfolioStatement
                .findViewById(R.id.btn_yes);
        yes_button.setText(buttonPositiveText);
        no_button.setOnClickListener(cancelListener);
        yes_button.setOnClickListener(okClickListener);


        msgDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        msgDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        msgDialog.setContentView(mfPortfolioStatement);
        msgDialog.show();
        return msgDialog;
    }

    /**
     * Confirms a statement request on a one-button layout. It chooses the family or self message
     * with the same party-code test as showMFPortfolioStatement. Only okButtonText and
     * okClickListener are applied to a view.
     */
    public static Dialog showMFPortfolioStatementConfirmation(final String okButtonText, String cancelButtonText,
                                                              final FamilyMembers familyMembers, final Context context,
                                                              final View.OnClickListener okClickListener, final View.OnClickListener cancelListener) {
        final Dialog msgDialog = new Dialog(context);
        final LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View mfPortfolioStatement = inflater
                .inflate(R.layout.dialog_mf_portfolio_statement_confirmation, null);

        final TextView txt_message_text;
        txt_message_text = (mfPortfolioStatement.findViewById(R.id.txt_message_text));
        final String message = AppContext.getInstance().getString(R.string
                .str_get_confirmation_of_mf_statement_message);

        // Same condition as in showMFPortfolioStatement. Passing null familyMembers, or a member
        // whose code equals the party code, selects the self confirmation text.
        txt_message_text.setText(Html.fromHtml(familyMembers != null && !familyMembers.getChildClientCode().equalsIgnoreCase
                (TradeLoginManager.getPartyCode()) ? String.format(AppContext.getInstance().getString(R.string
                .str_get_confirmation_of_family_member_mf_statement_message), ApplicationUtils.capataliseName
                (ApplicationUtils.getFirstName(familyMembers.getChildName()))) : message));


        final Button yes_button = mfPortfolioStatement
                .findViewById(R.id.btn_ok);
        yes_button.setText(okButtonText);

        yes_button.setOnClickListener(okClickListener);


        msgDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        msgDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        msgDialog.setContentView(mfPortfolioStatement);
        msgDialog.show();
        return msgDialog;
    }

    /**
     * Single-button notice on the SIP-book layout. The title is type and sipType joined with no
     * separator, so type Monthly and sipType SIP give MonthlySIP unless one of them carries a
     * space. The visible button's label is the sipUrn argument.
     */
    public static Dialog showMaxDebitDialog(Context context, String sipUrn, String type, String sipType, String message, final
    View.OnClickListener okClickListener, final View.OnClickListener cancelClickListener) {

        final Dialog cancelOrderDialog = new Dialog(context);
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View MFcancelDialog = inflater.inflate(R.layout.dialog_sipbook_cancel_layout, null);

        final AppCompatTextView txt_cancelsip_title = MFcancelDialog.findViewById(R.id.header_note);
        final AppCompatTextView txt_cancelsip_text1 = MFcancelDialog.findViewById(R.id.txt_cancelsip_text1);
        final AppCompatTextView txt_cancelsip_text2 = MFcancelDialog.findViewById(R.id.txt_cancelsip_text2);
        final AppCompatTextView btn_yes = MFcancelDialog.findViewById(R.id.btn_yes);
        final AppCompatTextView btn_no = MFcancelDialog.findViewById(R.id.btn_no);
        txt_cancelsip_text2.setVisibility(View.GONE);
        // The %s%s pattern shows null arguments as the word null rather than throwing, so a
        // missing type or sipType appears in the title text.
        txt_cancelsip_title.setText(String.format("%s%s", type, sipType));
        txt_cancelsip_text1.setText(message);
        btn_yes.setText(sipUrn);
        btn_no.setVisibility(View.GONE);

        btn_yes.setOnClickListener(okClickListener);
        btn_no.setOnClickListener(cancelClickListener);

        cancelOrderDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        cancelOrderDialog.setContentView(MFcancelDialog);
        cancelOrderDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        cancelOrderDialog.show();
        return cancelOrderDialog;
    }

    /**
     * shows terms and conditions for mf arq
     *
     * @param context  of dialog
     * @param htmlText text to be shown
     * @return dialog
     */
    public static Dialog showMfArqTermsAndConditionsDialog(Context context,
                                                           final String htmlText) {

        // The HTML string is loaded straight into the WebView as text/html in UTF-8, and the
        // submit area uses a DialogExitClickListener built on this dialog.
        final Dialog termDialog = new Dialog(context);
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View mfArqKnowMore = inflater.inflate(R.layout.dialog_mf_terms_and_conditions, null);

        final WebView webView;
        final CustomTextView txt_submit;
        final LinearLayout ll_submit;
        ll_submit = mfArqKnowMore.findViewById(R.id.ll_submit);
        txt_submit = mfArqKnowMore.findViewById(R.id.txt_submit);
        txt_submit.setText(Html.fromHtml("O"));
        webView = mfArqKnowMore.findViewById(R.id.web_view_message_text);
        webView.loadData(htmlText, "text/html", "UTF-8");

        // The default font size is set to 12 on the WebView's settings; it applies to text that
        // the HTML itself does not size.
        webView.getSettings().setDefaultFontSize(12);

        ll_submit.setOnClickListener(new DialogExitClickListener(termDialog));

        termDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        termDialog.setContentView(mfArqKnowMore);

        termDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        termDialog.show();
        return termDialog;
    }

    /**
     * Fixed English notice about NEFT timing on the SIP-book layout. Only the got-it button is
     * visible, and it runs okClickListener.
     */
    public static Dialog showNEFTDialog(Context context, View.OnClickListener okClickListener, View.OnClickListener
            cancelClickListener) {

        final Dialog cancelOrderDialog = new Dialog(context);
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View MFcancelDialog = inflater.inflate(R.layout.dialog_sipbook_cancel_layout, null);

        final AppCompatTextView txt_cancelsip_title = MFcancelDialog.findViewById(R.id.header_note);
        final AppCompatTextView txt_cancelsip_text1 = MFcancelDialog.findViewById(R.id.txt_cancelsip_text1);
        final AppCompatTextView txt_cancelsip_text2 = MFcancelDialog.findViewById(R.id.txt_cancelsip_text2);
        final AppCompatTextView btn_yes = MFcancelDialog.findViewById(R.id.btn_yes);
        final AppCompatTextView btn_no = MFcancelDialog.findViewById(R.id.btn_no);
        txt_cancelsip_text2.setVisibility(View.GONE);
        txt_cancelsip_title.setText("NEFT payment");
        txt_cancelsip_text1.setText("Completion of this step depends on how quick your bank processes the NEFT payment. The transfer can take longer than usual if there are any public holidays occurring in between.");
        btn_yes.setText("GOT IT");
        btn_no.setVisibility(View.GONE);

        btn_yes.setOnClickListener(okClickListener);
        btn_no.setOnClickListener(cancelClickListener);

        cancelOrderDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        cancelOrderDialog.setContentView(MFcancelDialog);
        cancelOrderDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        cancelOrderDialog.show();
        return cancelOrderDialog;
    }


    /**
     * Builds a non-cancelable server-issue dialog but does not show it, so the caller must call
     * show(). The OK text is the only exit, so cancelClickListener must also dismiss it.
     */
    public static Dialog showNetworkErrorDialog(Context mContext, final View.OnClickListener cancelClickListener) {

        Dialog feedbackDialog = new Dialog(mContext);
        final LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View networkDialog = inflater.inflate(R.layout.dialog_server_issue_reporting, null);

        final AppCompatTextView txt_ok = networkDialog.findViewById(R.id.txt_ok);

        txt_ok.setOnClickListener(cancelClickListener);
        // Cancelable is switched off before the content is set, so once the caller shows the
        // dialog the back key cannot close it.
        feedbackDialog.setCancelable(false);
        feedbackDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        feedbackDialog.setContentView(networkDialog);
        feedbackDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        return feedbackDialog;
    }


    /**
     * Reuses the logout layout with a different fixed message and Yes/No labels. Yes runs the
     * first listener and no runs the second.
     */
    public static Dialog showNewOrderPlaceInModificationConfirmDialog(Context context, final View.OnClickListener logoutOkClickListener, final
    View.OnClickListener logoutCancelClickListener) {
        final Dialog logoutDialog = new Dialog(context);
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View logout = inflater.inflate(R.layout.dialog_logout, null);

        final TextView txt_message_text = logout.findViewById(R.id.txt_message_text);
        final Button btn_yes = logout.findViewById(R.id.btn_yes);
        final Button btn_no = logout.findViewById(R.id.btn_no);

        txt_message_text.setText((AppContext.getInstance().getResources().getString(R.string.as_order_modification_wont_possible_for_higher_amount_do_you_want_to_place_new_order_text)));
        btn_yes.setText(AppContext.getInstance().getResources().getString(R.string.lbl_yes));
        btn_no.setText(AppContext.getInstance().getResources().getString(R.string.lbl_no));

        btn_yes.setOnClickListener(logoutOkClickListener);
        btn_no.setOnClickListener(logoutCancelClickListener);

        logoutDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        logoutDialog.setContentView(logout);
        logoutDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        logoutDialog.show();
        return logoutDialog;
    }

    /**
     * Fixed English notice about reinitiating a mandate on the SIP-book layout. Only the got-it
     * button is visible, and it runs okClickListener.
     */
    public static Dialog showOTMReinitiateDialog(Context context, final View.OnClickListener okClickListener, final View
            .OnClickListener cancelClickListener) {

        final Dialog cancelOrderDialog = new Dialog(context);
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View MFcancelDialog = inflater.inflate(R.layout.dialog_sipbook_cancel_layout, null);

        final AppCompatTextView txt_cancelsip_title = MFcancelDialog.findViewById(R.id.header_note);
        final AppCompatTextView txt_cancelsip_text1 = MFcancelDialog.findViewById(R.id.txt_cancelsip_text1);
        final AppCompatTextView txt_cancelsip_text2 = MFcancelDialog.findViewById(R.id.txt_cancelsip_text2);
        final AppCompatTextView btn_yes = MFcancelDialog.findViewById(R.id.btn_yes);
        final AppCompatTextView btn_no = MFcancelDialog.findViewById(R.id.btn_no);
        txt_cancelsip_text2.setVisibility(View.GONE);
        txt_cancelsip_title.setText("Reinitiate mandate");
        // The body contains an escaped right single quotation mark so the apostrophe shows as a
        // typographic one.
        txt_cancelsip_text1.setText("The SIPs registered against the rejected mandate will be initiated as a new order. You don\u2019t have to pay any amount to register your mandate. The payment done earlier order remains invested and can be viewed in your portfolio.");
        btn_yes.setText("GOT IT");
        btn_no.setVisibility(View.GONE);

        btn_yes.setOnClickListener(okClickListener);
        btn_no.setOnClickListener(cancelClickListener);

        cancelOrderDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        cancelOrderDialog.setContentView(MFcancelDialog);
        cancelOrderDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        cancelOrderDialog.show();
        return cancelOrderDialog;
    }

    /**
     * Shows the signature image layout with no text set and no listener attached. It closes
     * through the back key or a dismiss call from the caller.
     */
    public static Dialog showOTMSignatureDialog(Context context) {

        final Dialog signatureDialog = new Dialog(context);
        final LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View custom_dialog = inflater.inflate(
                R.layout.dialog_signature_image, null);

        signatureDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        signatureDialog.setContentView(custom_dialog);
        signatureDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        signatureDialog.show();
        return signatureDialog;
    }

    /**
     * OTP notice with one close button bound to a DialogKeyClickListener built on this dialog.
     */
    public static Dialog showOTPSentDailog(Context context, String otpMsg) {

        final Dialog infoDialog = new Dialog(context);
        final LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View custom_dialog = inflater.inflate(R.layout.dialog_otp_sent,
                null);
        final TextView txt_otp_msg = custom_dialog.findViewById(R.id.txt_otp_msg);
        // Clearing the transformation method turns off any all-caps or similar transform that the
        // style applies, so both the message and the button label keep their original casing.
        txt_otp_msg.setTransformationMethod(null);
        final Button btn_Close = custom_dialog.findViewById(R.id.btn_close);
        btn_Close.setTransformationMethod(null);

        // A null or whitespace-only message keeps the layout's own text. Any other message is
        // trimmed first, so two spaces, OTP sent, two spaces displays as OTP sent.
        if (otpMsg != null && otpMsg.trim().length() > 0) {
            txt_otp_msg.setText(otpMsg.trim());
        }

        btn_Close.setOnClickListener(new DialogKeyClickListener(infoDialog));
        infoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        infoDialog.setContentView(custom_dialog);
        infoDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        infoDialog.show();
        return infoDialog;
    }

    /**
     * Consent layout with one accept text bound to the caller's listener. The dialog stays
     * cancelable by the back key, so the listener is not the only way out.
     */
    public static Dialog showPOAConsentDialog(Context mContext, final View.OnClickListener lockUserAccountClickListener) {
        final Dialog consentDialog = new Dialog(mContext);
        final LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View consentDialogView = inflater.inflate(R.layout.dialog_poa_constraint, null);

        final AppCompatTextView lockUserAccount = consentDialogView.findViewById(R.id.btn_accept);
        lockUserAccount.setOnClickListener(lockUserAccountClickListener);

        consentDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        consentDialog.setContentView(consentDialogView);
        consentDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        consentDialog.show();
        return consentDialog;
    }


    /**
     * Returns null when the app is not running. Otherwise it shows a non-cancelable list of PAN
     * entries from emailData with a greeting and an optional photo; only proceedOnClickListener
     * leads out.
     */
    public static Dialog showPanSelectionDialog(Context context, String userName, Uri photoPath, List<EmailStatusResponse
                    .EmailData>
                                                        emailData, View
            .OnClickListener proceedOnClickListener) {
        if (AppContext.isAppRunning()) {
            final Dialog panSelectionDialog = new Dialog(context);
            final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View panSelectionView = inflater.inflate(R.layout.dialog_pan_selection, null);

            final AppCompatTextView txt_user_name = panSelectionView.findViewById(R.id.txt_user_name);

            // The greeting is made visible only for a non-empty name and reads the welcome string,
            // a space, then the name. For an empty name the view keeps its layout visibility and
            // text.
            if (!TextUtils.isEmpty(userName)) {
                txt_user_name.setVisibility(View.VISIBLE);
                txt_user_name.setText(AppContext.getInstance().getResources().getString(R.string.welcome) + " " + userName);
            }

            // Like the bank detail dialog, the proceed button is found through the second
            // package's R class, so dialog_pan_selection must carry that ID.
            final AppCompatButton btn_proceed = panSelectionView.findViewById(com.welmero.melroro.R.id.btn_proceed);
            btn_proceed.setOnClickListener(proceedOnClickListener);

            final CircleImageView img_user_photo = panSelectionView.findViewById(R.id.img_user_photo);
            // Glide loads the photo URI only when it is non-null. It draws the vector user icon
            // while loading and requests a 50 by 50 pixel result through override. With a null URI
            // the view keeps whatever image the layout gives it.
            if (ObjectUtils.isNotNull(photoPath)) {
                Glide.with(context).load(photoPath).placeholder(DrawableUtils.getDrawableFromVectorXml(R.drawable.user)).override
                        (50, 50).into(img_user_photo);
            }

            final RecyclerView recyclerView = panSelectionView.findViewById(R.id.rv_pan);
            // The layout manager uses the application context. Nested scrolling is turned off, so
            // the list passes no nested scroll events to a scrolling parent.
            recyclerView.setLayoutManager(new LinearLayoutManager(AppContext.getInstance()));
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            // The adapter receives the emailData list directly. notifyDataSetChanged right after
            // setAdapter asks for a full bind of it.
            RecyclerView.Adapter<PanSelectionAdapter.ListItemViewHolder> adapter = new PanSelectionAdapter(emailData);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();


            // Non-cancelable: the back key does nothing, so proceedOnClickListener must dismiss
            // the dialog.
            panSelectionDialog.setCancelable(false);
            panSelectionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            panSelectionDialog.setContentView(panSelectionView);
            panSelectionDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
            panSelectionDialog.show();
            return panSelectionDialog;
        } else {
            return null;
        }
    }

    /**
     * Shows the monthly amount needed for a goal, with a Save Goal button running the first
     * listener and Cancel running the second.
     */
    public static Dialog showPmtCalculationDialog(Context context, PmtCalculationResponse pmtcalculationValue, final View
            .OnClickListener logoutOkClickListener, final View.OnClickListener logoutCancelClickListener) {
        final Dialog pmtDialog = new Dialog(context);
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View pmtCalculation = inflater.inflate(R.layout.dialog_save_cancel_v2, null);

        final TextView txt_message_text = pmtCalculation.findViewById(R.id.txt_message_text);
        final Button btn_yes = pmtCalculation.findViewById(R.id.btn_yes);
        final Button btn_no = pmtCalculation.findViewById(R.id.btn_no);

        // The message is the invest string, a comma and a space, the rupee symbol, a space, the
        // PMT value rounded up by MathUtils.roundUp and formatted by
        // getAmountInIndianFormatWithoutDecimal, a space, then the per-month string.
        // pmtcalculationValue is dereferenced without a check, so it must be non-null.
        txt_message_text.setText(AppContext.getInstance().getString(R.string.you_should_invest_text) +
                ", " + context.getResources().getString(R.string.Rs_symbol) + " " +
                ApplicationUtils.getAmountInIndianFormatWithoutDecimal(MathUtils.roundUp(pmtcalculationValue.getPmt())) + " "
                + AppContext.getInstance().getString(R.string.per_month_to_reach_this_goal_text));

        btn_yes.setText(AppContext.getInstance().getString(R.string.save_goal_text));
        btn_no.setText(AppContext.getInstance().getString(R.string.lbl_cancel));

        btn_yes.setOnClickListener(logoutOkClickListener);
        btn_no.setOnClickListener(logoutCancelClickListener);

        pmtDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        pmtDialog.setContentView(pmtCalculation);
        pmtDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        pmtDialog.show();
        return pmtDialog;
    }


    /**
     * Shows caller-supplied exit-load text with caller labels. Yes runs okClickListener and no
     * runs cancelListener.
     */
    public static Dialog showPortfolioExitLoadDialog(String MFExitloadmoreText, final String buttonPositiveText, String buttonNegativeText, final Context context, final View.OnClickListener okClickListener, final View
            .OnClickListener cancelListener) {
        final Dialog msgDialog = new Dialog(context);
        final LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View folioExitlod_view = inflater
                .inflate(R.layout.dialog_mf_folio_exit_loaded, null);

        final TextView txt_message_text;
        txt_message_text = (folioExitlod_view.findViewById(R.id.txt_message_text));
        txt_message_text.setText(MFExitloadmoreText);

        final Button no_button = folioExitlod_view
                .findViewById(R.id.btn_no);
        no_button.setText(buttonNegativeText);
        final Button yes_button = folioExitlod_view
                .findViewById(R.id.btn_yes);
        yes_button.setText(buttonPositiveText);
        no_button.setOnClickListener(cancelListener);
        yes_button.setOnClickListener(okClickListener);


        msgDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        msgDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        msgDialog.setContentView(folioExitlod_view);
        msgDialog.show();
        return msgDialog;
    }


    /**
     * Fills the quick-SIP confirm layout with a caller header and message and fixed Proceed and
     * Cancel labels. Proceed runs powerOkClickListener and cancel runs powerCancelClickListener.
     */
    public static Dialog showPowerDialog(Context context, final String message, String title, final View.OnClickListener
            powerOkClickListener, final View.OnClickListener powerCancelClickListener) {
        final Dialog cancelOrderDialog = new Dialog(context);
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View MFcancelDialog = inflater.inflate(R.layout.dialog_qsip_confirm, null);

        final Button btn_no = MFcancelDialog.findViewById(R.id.btn_no);
        final Button btn_yes = MFcancelDialog.findViewById(R.id.btn_yes);

        btn_yes.setText(AppContext.getInstance().getResources().getString(R.string.proceed_text));
        btn_no.setText(AppContext.getInstance().getResources().getString(R.string.lbl_cancel));

        // Unlike showContactDialog and showEMandateDialog, here title goes to the header view and
        // message to the message view, matching the parameter names.
        final TextView txt_header_text = MFcancelDialog.findViewById(R.id.txt_dialog_header_text);
        txt_header_text.setText(title);

        final TextView txt_message_text = MFcancelDialog.findViewById(R.id.txt_message_text);
        txt_message_text.setText(message);


        btn_no.setOnClickListener(powerCancelClickListener);
        btn_yes.setOnClickListener(powerOkClickListener);


        cancelOrderDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        cancelOrderDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        cancelOrderDialog.setContentView(MFcancelDialog);
        cancelOrderDialog.show();
        return cancelOrderDialog;
    }

    /**
     * Sets the message and both button labels from the caller. The header view keeps its layout
     * text. No runs cancelListener and yes runs okClickListener.
     */
    public static Dialog showQSipConfirmationDialog(final String message, String buttonPositiveText, String buttonNegativeText, Context
            context, final View.OnClickListener okClickListener, final View.OnClickListener cancelListener) {

        final Dialog qSipDialog = new Dialog(context);
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View qSipView = inflater.inflate(R.layout.dialog_qsip_confirm, null);

        final TextView txt_message_text = qSipView.findViewById(R.id.txt_message_text);
        txt_message_text.setText(message);

        final Button no_button = qSipView
                .findViewById(R.id.btn_no);
        no_button.setText(buttonNegativeText);
        final Button yes_button = qSipView
                .findViewById(R.id.btn_yes);
        yes_button.setText(buttonPositiveText);

        no_button.setOnClickListener(cancelListener);
        yes_button.setOnClickListener(okClickListener);

        qSipDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        qSipDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        qSipDialog.setContentView(qSipView);
        qSipDialog.show();
        return qSipDialog;
    }

    /**
     * q sip confirmation dialog for mf account open
     */
    public static Dialog showQSipConfirmationDialogInACOpen(String message, String bankDetail, final String buttonPositiveText, String
            buttonNegativeText, Context context, final View.OnClickListener okClickListener, final View.OnClickListener cancelListener) {

        // Builds the same view as showQSipConfirmationForSchemesDialog: a message line and a
        // separate bank detail line, each from the caller, with caller labels on both buttons.
        final Dialog qSipDialog = new Dialog(context);
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View qSipView = inflater.inflate(R.layout.dialog_qsip_confirm_schemes, null);

        final TextView txt_message_text = qSipView.findViewById(R.id.txt_message_text);
        final TextView txt_message_text_bank = qSipView.findViewById(R.id.txt_message_text_bank);
        txt_message_text.setText(message);
        txt_message_text_bank.setText(bankDetail);

        final Button no_button = qSipView
                .findViewById(R.id.btn_no);
        no_button.setText(buttonNegativeText);
        final Button yes_button = qSipView
                .findViewById(R.id.btn_yes);
        yes_button.setText(buttonPositiveText);

        no_button.setOnClickListener(cancelListener);
        yes_button.setOnClickListener(okClickListener);

        qSipDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        qSipDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        qSipDialog.setContentView(qSipView);
        qSipDialog.show();
        return qSipDialog;
    }


    /**
     * Puts messageText and bankText in two separate views of the schemes layout. No runs
     * cancelListener and yes runs okClickListener, and neither is wrapped with a dismiss.
     */
    public static Dialog showQSipConfirmationForSchemesDialog(String messageText, String bankText, final String buttonPositiveText,
                                                              String buttonNegativeText,
                                                              Context context, final View.OnClickListener okClickListener, final View
                                                                      .OnClickListener cancelListener) {
        final Dialog qSipDialog = new Dialog(context);
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View qSipView = inflater.inflate(R.layout.dialog_qsip_confirm_schemes, null);

        final TextView txt_message_text = qSipView.findViewById(R.id.txt_message_text);
        final TextView txt_message_text_bank = qSipView.findViewById(R.id.txt_message_text_bank);
        txt_message_text.setText(messageText);
        txt_message_text_bank.setText(bankText);

        final Button no_button = qSipView
                .findViewById(R.id.btn_no);
        no_button.setText(buttonNegativeText);
        final Button yes_button = qSipView
                .findViewById(R.id.btn_yes);
        yes_button.setText(buttonPositiveText);

        no_button.setOnClickListener(cancelListener);
        yes_button.setOnClickListener(okClickListener);

        qSipDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        qSipDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        qSipDialog.setContentView(qSipView);
        qSipDialog.show();
        return qSipDialog;
    }

    /**
     * Non-cancelable quit prompt. The quit and cancel texts are the only exits, so
     * cancelClickListener must dismiss the dialog or the user is stuck in it.
     */
    public static Dialog showQuitDialog(final Context context, final View.OnClickListener okClickListener, final View
            .OnClickListener cancelClickListener) {
        final Dialog quitDialog = new Dialog(context);
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View quitDialogView = inflater.inflate(R.layout.fragment_quit_dialog, null);

        final AppCompatTextView txt_home_dlg_quit = quitDialogView.findViewById(R.id.txt_home_dlg_quit);
        txt_home_dlg_quit.setOnClickListener(okClickListener);

        final AppCompatTextView txt_home_dlg_cancel = quitDialogView.findViewById(R.id.txt_home_dlg_cancel);
        txt_home_dlg_cancel.setOnClickListener(cancelClickListener);

        quitDialog.setCancelable(false);
        quitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        quitDialog.setContentView(quitDialogView);
        quitDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        quitDialog.show();
        return quitDialog;
    }

    /**
     * Rating feedback layout with one OK button bound to the caller's listener. The dialog stays
     * cancelable by the back key.
     */
    public static Dialog showRatingFeedbackDialog(Context mContext, final View.OnClickListener okClickListener) {
        Dialog feedbackDialog = new Dialog(mContext);
        final LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View feedback = inflater.inflate(R.layout.dialog_feedback_rating, null);

        final Button button_ok = feedback.findViewById(R.id.button_ok);
        button_ok.setOnClickListener(okClickListener);

        feedbackDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        feedbackDialog.setContentView(feedback);
        feedbackDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        feedbackDialog.show();

        return feedbackDialog;
    }


    /**
     * Shows a fixed registration-pending message on the cancel layout. Its no button is relabelled
     * OK and dismisses the dialog itself, so the caller passes no listener.
     */
    public static Dialog showRegistrationPendingDialog(Context mContext) {
        Dialog msgDialog = new Dialog(mContext);
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View registrationPendingView = inflater.inflate(R.layout.dialog_cancel, null);

        final TextView txt_messagenotification_text = registrationPendingView
                .findViewById(R.id.txt_message_text);
        txt_messagenotification_text.setText(AppContext.getInstance().getResources()
                .getString(R.string.your_account_verification_is_in_process_we_will_notify_you_once_your_account_is_activated_text));

        final Button btn_ok = registrationPendingView.findViewById(R.id.btn_no);
        btn_ok.setText(AppContext.getInstance().getResources().getString(R.string.alert_ok));

        // The anonymous listener captures msgDialog. The local is never reassigned, so it is
        // effectively final and can be used inside the listener.
        btn_ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                msgDialog.dismiss();
            }
        });

        msgDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        msgDialog.setContentView(registrationPendingView);
        msgDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        msgDialog.show();
        return msgDialog;
    }

    /**
     * Lists the names of removed schemes in a non-cancelable dialog with one OK that dismisses it.
     * The dialog is returned without being shown, so the caller must call show().
     */
    public static Dialog showRemoveFundFromWatchlistDialog(Context mContext, List<MFNewJourneyV2WishlistResponse
            .WatchListRemovedResponse> schemesList) {
        final Dialog removeFundDialog = new Dialog(mContext);
        final LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View removeFunFromWatchList = inflater
                .inflate(R.layout.dialog_layout_watchlist_fund_remove_info, null);

        final AppCompatTextView btn_ok = removeFunFromWatchList
                .findViewById(R.id.txt_ok);

        btn_ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                removeFundDialog.dismiss();
            }
        });

        final LinearLayoutCompat schemeContainer = removeFunFromWatchList.findViewById(R.id.scheme_container);

        // The container is cleared first, so only rows for this list appear, whatever the layout
        // held before.
        schemeContainer.removeAllViews();
        // Each item adds exactly one row, so the row count equals the list size. An empty or null
        // name gives a blank row instead of being skipped. A null schemesList throws when the loop
        // starts.
        for (MFNewJourneyV2WishlistResponse.WatchListRemovedResponse item : schemesList) {
            // Rows are inflated without a parent, so their root layout_ attributes are dropped and
            // the container applies its own default layout params to each added row.
            View row =
                    LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_fund_removed_single, null);
            final AppCompatTextView txt_fund_name = row.findViewById(R.id.txt_fund_name);
            if (!TextUtils.isEmpty(item.getScheme_name())) {
                txt_fund_name.setText(item.getScheme_name());
                schemeContainer.addView(row);
            } else {
                txt_fund_name.setText("");
                schemeContainer.addView(row);
            }
        }

        // Set the Dialog width to almost full screen
        Display display = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        // The width is the screen width minus dpToPx(64). If dpToPx(64) returns 176 on a
        // 1080-pixel-wide screen, the dialog is 904 pixels wide.
        int calculatedDialogWidth = displayMetrics.widthPixels - RecentSearchUtil.dpToPx(64);

        removeFundDialog.setCancelable(false);
        removeFundDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        removeFundDialog.setContentView(removeFunFromWatchList);
        // This explicit pixel width replaces the full-width size used by the other dialogs. If the
        // result were zero or negative, the window would not get a usable width, so the
        // subtraction assumes a screen wider than the margin.
        removeFundDialog.getWindow().setLayout(calculatedDialogWidth, WindowManager.LayoutParams.WRAP_CONTENT);
        return removeFundDialog;
    }

    /**
     * Uses the PolicyDialogTheme style and is fully modal: neither the back key nor an outside
     * touch closes it.
     */
    public static Dialog showRenewPolicyDialog(Context context, final View.OnClickListener okClickListener, String message) {

        final Dialog renewPolicyDialog = new Dialog(context, R.style.PolicyDialogTheme);
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View renewPolicy = inflater.inflate(R.layout.dialogue_renew_policy, null);

        final CustomTextView txt_message_text;
        final TextView txt_dialog_header_text;
        final TextView txt_submit = renewPolicy.findViewById(R.id.txt_submit);
        txt_submit.setText(AppContext.getInstance().getResources().getString(R.string.txt_renew_policy_dialoge_btn));
        txt_message_text = renewPolicy.findViewById(R.id.txt_message_text);
        txt_dialog_header_text = renewPolicy.findViewById(R.id.txtview_title);
        txt_message_text.setText(message);
        final AppCompatImageView imgCancelRenewPolicy = renewPolicy.findViewById(R.id.imgCancelRenewPolicy);
        imgCancelRenewPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cross icon sends a fixed event name through sendCommonEvent before
                // cancelling, so the event is recorded even if the caller reacts to the cancel.
                CleverTapManager.sendCommonEvent(AppContext.getInstance(), "MP-SMyPolicies-PRnwPol-BnCross");
                // cancel() works here even though setCancelable(false) is set below, because that
                // flag only blocks user gestures such as the back key, not a cancel made in code.
                renewPolicyDialog.cancel();
            }
        });
        txt_dialog_header_text.setText(AppContext.getInstance().getResources().getString(R.string.txt_renew_policy_dialoge_title));

        // Only the submit text runs the caller's listener, so closing after a renew tap is the
        // caller's job.
        txt_submit.setOnClickListener(okClickListener);

        renewPolicyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        renewPolicyDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        renewPolicyDialog.setContentView(renewPolicy);
        renewPolicyDialog.setCancelable(false);
        renewPolicyDialog.setCanceledOnTouchOutside(false);
        renewPolicyDialog.show();
        return renewPolicyDialog;
    }

    /**
     * Confirms cancelling a SIP. The title argument fills the first body line while the header
     * keeps its layout text, and addExtraWarning shows or hides the second line.
     */
    public static Dialog showSipBookCancelOrderDialog(Context context, String title, boolean addExtraWarning, final View.OnClickListener
            cancelOkClickListener, final View.OnClickListener cancelCancelClickListener) {
        final Dialog cancelOrderDialog = new Dialog(context);
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View MFcancelDialog = inflater.inflate(R.layout.dialog_sipbook_cancel_layout, null);

        final AppCompatTextView txt_cancelsip_text1 = MFcancelDialog.findViewById(R.id.txt_cancelsip_text1);
        final AppCompatTextView txt_cancelsip_text2 = MFcancelDialog.findViewById(R.id.txt_cancelsip_text2);
        final AppCompatTextView btn_yes = MFcancelDialog.findViewById(R.id.btn_yes);
        final AppCompatTextView btn_no = MFcancelDialog.findViewById(R.id.btn_no);
        txt_cancelsip_text1.setText(title);
        // The second line is set explicitly in both branches, so its layout visibility never
        // decides the result. true shows the extra warning, false removes it from the layout.
        if (addExtraWarning) {
            txt_cancelsip_text2.setVisibility(View.VISIBLE);
        } else {
            txt_cancelsip_text2.setVisibility(View.GONE);
        }

        btn_yes.setOnClickListener(cancelOkClickListener);
        btn_no.setOnClickListener(cancelCancelClickListener);

        cancelOrderDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        cancelOrderDialog.setContentView(MFcancelDialog);
        cancelOrderDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        cancelOrderDialog.show();
        return cancelOrderDialog;
    }

    /**
     * Shows the reinitiate-mandate layout with the skip button hidden. Proceed, bound to
     * cancelOkClickListener, is then the only button.
     */
    public static Dialog showSipBookReinitiateMandateDialog(Context context, final View.OnClickListener cancelOkClickListener) {
        final Dialog cancelOrderDialog = new Dialog(context);
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View mandateDailog = inflater.inflate(R.layout.dialog_sipbook_reinitiate_layout, null);

        final AppCompatTextView btn_sbi_confirm = mandateDailog.findViewById(com.welmero.melroro.R.id.btn_proceed);
        final AppCompatTextView txt_skip_qsip = mandateDailog.findViewById(R.id.btn_skip_anyway);
        txt_skip_qsip.setVisibility(View.GONE);

        btn_sbi_confirm.setOnClickListener(cancelOkClickListener);

        cancelOrderDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        cancelOrderDialog.setContentView(mandateDailog);
        cancelOrderDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        cancelOrderDialog.show();
        return cancelOrderDialog;
    }

    /**
     * On the SBI confirm layout, the change-date button runs the first listener and the
     * place-individual-order button runs the second.
     */
    public static Dialog showSipBookSBIConfirmDialog(Context context, final View.OnClickListener cancelOkClickListener, final View
            .OnClickListener cancelCancelClickListener) {
        final Dialog cancelOrderDialog = new Dialog(context);
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View MFcancelDialog = inflater.inflate(R.layout.dialog_sipbook_sbi_confirm_layout, null);

        final AppCompatTextView btn_sbi_confirm = MFcancelDialog.findViewById(R.id.btn_change_date);
        final AppCompatTextView txt_sbi_confirm = MFcancelDialog.findViewById(R.id.btn_place_indv_order);

        btn_sbi_confirm.setOnClickListener(cancelOkClickListener);
        txt_sbi_confirm.setOnClickListener(cancelCancelClickListener);

        cancelOrderDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        cancelOrderDialog.setContentView(MFcancelDialog);
        cancelOrderDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        cancelOrderDialog.show();
        return cancelOrderDialog;
    }

    /**
     * Reuses the reinitiate layout with the skip button visible and the title, message and button
     * text replaced from string resources. Proceed runs okClickListener and skip runs
     * cancelClickListener.
     */
    public static Dialog showSipBookSkipMandateDialog(Context context, final View.OnClickListener okClickListener, final View.OnClickListener
            cancelClickListener) {
        final Dialog cancelOrderDialog = new Dialog(context);
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View mandateDailog = inflater.inflate(R.layout.dialog_sipbook_reinitiate_layout, null);

        final AppCompatTextView btn_proceed_mandate = mandateDailog.findViewById(com.welmero.melroro.R.id.btn_proceed);
        final AppCompatTextView txt_skip_qsip = mandateDailog.findViewById(R.id.btn_skip_anyway);
        final AppCompatTextView tv_title = mandateDailog.findViewById(R.id.tv_title);
        final AppCompatTextView tv_msg = mandateDailog.findViewById(R.id.tv_msg);

        // Visibility is set explicitly to VISIBLE because showSipBookReinitiateMandateDialog hides
        // this same button. This method must not depend on the layout's default.
        txt_skip_qsip.setVisibility(View.VISIBLE);
        tv_title.setText(R.string.sip_imp);
        tv_msg.setText(R.string.sip_skip_msg);
        btn_proceed_mandate.setText(R.string.alert_ok);

        btn_proceed_mandate.setOnClickListener(okClickListener);
        txt_skip_qsip.setOnClickListener(cancelClickListener);

        cancelOrderDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        cancelOrderDialog.setContentView(mandateDailog);
        cancelOrderDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        cancelOrderDialog.show();
        return cancelOrderDialog;
    }

    /**
     * Offers camera or gallery as two tap rows, bound to the listeners in that order.
     */
    public static Dialog showSipFileChooserDialog(Context context, final View.OnClickListener camListener, final View.OnClickListener
            galleryListener) {
        final Dialog olm_filechoose = new Dialog(context);
        final LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View optionView = inflater.inflate(
                R.layout.dialog_otm_filechoose_layout, null);

        final LinearLayout ll_cam, ll_gallary;
        ll_cam = optionView.findViewById(R.id.ll_cam);
        ll_gallary = optionView.findViewById(R.id.ll_gallary);

        ll_cam.setOnClickListener(camListener);
        ll_gallary.setOnClickListener(galleryListener);

        olm_filechoose.requestWindowFeature(Window.FEATURE_NO_TITLE);
        olm_filechoose.setContentView(optionView);
        olm_filechoose.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Gravity BOTTOM pins the full-width window to the bottom edge of the screen, unlike the
        // centred dialogs elsewhere in the class.
        olm_filechoose.getWindow().setGravity(Gravity.BOTTOM);
        olm_filechoose.show();
        return olm_filechoose;
    }


    /**
     * Message-only notice whose submit area uses a DialogHideClickListener built on this dialog.
     */
    public static Dialog showStockInfoDialog(Context context, String message) {

        final Dialog infoDialog = new Dialog(context);
        final LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View custom_dialog = inflater.inflate(R.layout.dialog_stock_info,
                null);

        final CustomTextView txt_submit;
        final LinearLayout ll_submit;
        final CustomTextView txt_message_text;
        ll_submit = custom_dialog.findViewById(R.id.ll_submit);
        txt_submit = custom_dialog.findViewById(R.id.txt_submit);
        txt_submit.setText(Html.fromHtml("O"));
        txt_message_text = custom_dialog.findViewById(R.id.txt_message_text);
        txt_message_text.setText(message);
        ll_submit.setOnClickListener(new DialogHideClickListener(infoDialog));
        infoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        infoDialog.setContentView(custom_dialog);
        infoDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        infoDialog.show();
        return infoDialog;
    }

    /**
     * Dialog showing terms and conditions
     *
     * @return Dialog
     */
    public static Dialog showTermsAndConditionsDialog(Context context) {
        // Terms popup with no caller listener; the close button handles itself.
        final Dialog dialog = new Dialog(context);
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View view = inflater.inflate(R.layout.dialog_terms_and_conditions, null);

        final Button btn_close = view.findViewById(R.id.btn_close);
        // The close button's text transformation is cleared so its label keeps its casing. It
        // closes through a DialogCloseClickListener built on this dialog.
        btn_close.setTransformationMethod(null);

        btn_close.setOnClickListener(new DialogCloseClickListener(dialog));

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        return dialog;
    }

    /**
     * NEFT information from string resources on the SIP-book layout. Only the got-it button is
     * visible, and it runs okClickListener.
     */
    public static Dialog showTransactKnowMoreDialog(Context context, final View.OnClickListener okClickListener, final View
            .OnClickListener cancelListener) {
        final Dialog cancelOrderDialog = new Dialog(context);
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View MFcancelDialog = inflater.inflate(R.layout.dialog_sipbook_cancel_layout, null);

        final AppCompatTextView txt_cancelsip_title = MFcancelDialog.findViewById(R.id.header_note);
        final AppCompatTextView txt_cancelsip_text1 = MFcancelDialog.findViewById(R.id.txt_cancelsip_text1);
        final AppCompatTextView txt_cancelsip_text2 = MFcancelDialog.findViewById(R.id.txt_cancelsip_text2);
        final AppCompatTextView btn_yes = MFcancelDialog.findViewById(R.id.btn_yes);
        final AppCompatTextView btn_no = MFcancelDialog.findViewById(R.id.btn_no);
        txt_cancelsip_text2.setVisibility(View.GONE);
        txt_cancelsip_title.setText(R.string.transact_neft);
        txt_cancelsip_text1.setText(R.string.transact_neft_msg);
        btn_yes.setText(R.string.transact_gotit);
        btn_no.setVisibility(View.GONE);

        btn_yes.setOnClickListener(okClickListener);
        btn_no.setOnClickListener(cancelListener);

        cancelOrderDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        cancelOrderDialog.setContentView(MFcancelDialog);
        cancelOrderDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        cancelOrderDialog.show();
        return cancelOrderDialog;
    }

    /**
     * Shows a title and message on the older force-update layout with caller labels. rightText
     * goes on btn_yes, which runs logoutCancelClickListener, and leftText goes on btn_no, which
     * runs logoutOkClickListener, so the listener names do not follow the button IDs.
     */
    public static Dialog showUpdatedMobileNumberDialog(Context context, final View.OnClickListener logoutOkClickListener, final View
            .OnClickListener logoutCancelClickListener, final String dialogTitle, final String message, final String rightText, final
                                                       String leftText) {

        final Dialog logoutDialog = new Dialog(context);
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View logout = inflater.inflate(R.layout.dialog_force_update, null);

        final TextView txt_message_text = logout.findViewById(R.id.txt_message_text);
        final TextView msg_description = logout.findViewById(R.id.txtdialogTitle);
        final Button btn_yes = logout.findViewById(R.id.btn_yes);
        final Button btn_no = logout.findViewById(R.id.btn_no);

        msg_description.setText(dialogTitle);
        txt_message_text.setText(message);
        // Cancelable is set to true explicitly, so the back key always closes this dialog without
        // running either listener.
        logoutDialog.setCancelable(true);

        btn_yes.setText(rightText);
        btn_no.setText(leftText);

        btn_yes.setOnClickListener(logoutCancelClickListener);
        btn_no.setOnClickListener(logoutOkClickListener);

        logoutDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        logoutDialog.setContentView(logout);
        logoutDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        logoutDialog.show();
        return logoutDialog;
    }

    /**
     * Dialog showing process to generate VID
     *
     * @return dialog
     */
    public static Dialog showVIDGeneration(Context context) {
        // Explains VID generation. The close text closes the dialog through a
        // DialogCancelClickListener built on this dialog.
        final Dialog dialog = new Dialog(context);
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View view = inflater.inflate(R.layout.dialog_vid_generation, null);

        final TextView txt_close = view.findViewById(R.id.txt_close);
        txt_close.setOnClickListener(new DialogCancelClickListener(dialog));

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        return dialog;
    }

    /**
     * Dialog showing VID faq
     *
     * @return dialog
     */
    public static Dialog showVIDKnowMore(Context context, final View.OnClickListener okClickListener) {
        // The know-more text runs the caller's listener; no control in this method closes the
        // dialog, so the back key or the listener must.
        final Dialog dialog = new Dialog(context);
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View view = inflater.inflate(R.layout.dialog_vid_faq, null);

        final AppCompatTextView txt_know_more = view.findViewById(R.id.txt_know_more);
        txt_know_more.setOnClickListener(okClickListener);


        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        return dialog;
    }

    /**
     * Shows a validation message with a close button bound to a DialogOkClickListener built on
     * this dialog.
     */
    public static Dialog showValidationDailog(Context context, String message) {
        final Dialog infoDialog = new Dialog(context);
        final LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View custom_dialog = inflater.inflate(R.layout.dialog_validation,
                null);
        final TextView txt_message = custom_dialog.findViewById(R.id.txt_validation);

        final Button btn_Close = custom_dialog.findViewById(R.id.btn_close);
        btn_Close.setTransformationMethod(null);

        // A null or blank message leaves the layout text. Any other message is trimmed before
        // display.
        if (null != message && message.trim().length() > 0) {
            txt_message.setText(message.trim());
        }

        btn_Close.setOnClickListener(new DialogOkClickListener(infoDialog));
        infoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        infoDialog.setContentView(custom_dialog);
        infoDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Outside touches are ignored, but the back key still cancels, because the dialog stays
        // cancelable.
        infoDialog.setCanceledOnTouchOutside(false);
        infoDialog.show();
        return infoDialog;
    }

    /**
     * Non-cancelable remove or not-now choice. Both listeners come from the caller, and one of
     * them must dismiss the dialog.
     */
    public static Dialog showWatchlistRemoveSchemePopup(Context mContext, final View.OnClickListener removeScheme, final View
            .OnClickListener notNowOnClickListener) {

        final Dialog removeSchemeDialog = new Dialog(mContext);
        final LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View remvoeSchemeDialogView = inflater.inflate(R.layout.dialog_watchlist_remove_confirm, null);

        final AppCompatTextView txt_remove = remvoeSchemeDialogView.findViewById(R.id.btn_remove);
        txt_remove.setOnClickListener(removeScheme);

        final AppCompatTextView txt_not_now = remvoeSchemeDialogView.findViewById(R.id.btn_not_now);
        txt_not_now.setOnClickListener(notNowOnClickListener);

        removeSchemeDialog.setCancelable(false);
        removeSchemeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        removeSchemeDialog.setContentView(remvoeSchemeDialogView);
        removeSchemeDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        removeSchemeDialog.show();
        return removeSchemeDialog;
    }

    /**
     * Non-cancelable proceed or cancel prompt on the document upload layout. Each text runs one
     * caller listener, and cancelClickListener must close the dialog, since back is blocked.
     */
    public static Dialog showWhatsAppDone(Context context, final View.OnClickListener okClickListener, final View.OnClickListener cancelClickListener) {
        final Dialog whatsAppDialog = new Dialog(context);
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View whatsDialog = inflater.inflate(R.layout.dialog_doc_upload_whatsapp, null);

        final AppCompatTextView txt_proceed = whatsDialog.findViewById(R.id.txt_proceed_btn);
        txt_proceed.setOnClickListener(okClickListener);
        final AppCompatTextView txt_cancel = whatsDialog.findViewById(R.id.txt_cancel_btn);
        txt_cancel.setOnClickListener(cancelClickListener);

        whatsAppDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        whatsAppDialog.setContentView(whatsDialog);
        whatsAppDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        whatsAppDialog.setCancelable(false);
        whatsAppDialog.show();
        return whatsAppDialog;
    }

    /**
     * The only instance member. It satisfies HelperInterface by returning the ApplicationHelper
     * singleton, and it can only be reached through a DialogUtils instance because every builder
     * in the class is static.
     */
    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    /**
     * Like the fixed-message showCancelOrderDialog, but the message is the string resource
     * messageId, resolved through AppContext. An ID with no string resource throws
     * Resources.NotFoundException before anything is shown.
     */
    public static Dialog showCancelOrderDialog(Context context, final int messageId, final View.OnClickListener cancelOkClickListener, final
    View.OnClickListener cancelCancelClickListener) {
        final Dialog cancelOrderDialog = new Dialog(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View MFcancelDialog = inflater.inflate(R.layout.dialog_mf_cancel_layout, null);

        final TextView txt_message_text = MFcancelDialog.findViewById(R.id.txt_message_text);
        final TextView btn_yes = MFcancelDialog.findViewById(R.id.btn_yes);
        final TextView btn_no = MFcancelDialog.findViewById(R.id.btn_no);
        txt_message_text.setText(AppContext.getInstance().getResources().getString(messageId));

        btn_yes.setOnClickListener(cancelOkClickListener);
        btn_no.setOnClickListener(cancelCancelClickListener);

        cancelOrderDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        cancelOrderDialog.setContentView(MFcancelDialog);
        cancelOrderDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        cancelOrderDialog.show();
        return cancelOrderDialog;
    }

    /**
     * Same view as the three-argument showInfoAlertDialog, but the submit area runs
     * okClickListener instead of closing the dialog, so the caller must dismiss it.
     */
    public static Dialog showInfoAlertDialog(final Context context, String message, String title, final View.OnClickListener
            okClickListener) {

        final Dialog infoDialog = new Dialog(context);
        final LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View custom_dialog = inflater.inflate(R.layout.dialog_arq_info,
                null);

        final CustomTextView txt_submit;
        final LinearLayout ll_submit;
        final TextView txt_message_text;
        final TextView txt_dialog_header_text;
        ll_submit = custom_dialog.findViewById(R.id.ll_submit);
        txt_submit = custom_dialog.findViewById(R.id.txt_submit);
        txt_submit.setText(Html.fromHtml("O"));
        txt_message_text = custom_dialog.findViewById(R.id.txt_message_text);
        txt_dialog_header_text = custom_dialog.findViewById(R.id.txtview_title);
        txt_message_text.setText(message);
        txt_dialog_header_text.setText(title);
        ll_submit.setOnClickListener(okClickListener);

        infoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        infoDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        infoDialog.setContentView(custom_dialog);
        infoDialog.show();
        return infoDialog;
    }

    /**
     * Like the five-argument showFpSaveChangesDialog but without setting any text, so the title,
     * message and button labels stay as the layout defines them. Returns null for a null context.
     */
    @SuppressLint("SetTextI18n")
    public static Dialog showFpSaveChangesDialog(final Context mContext,
                                                 final View.OnClickListener saveClickedListener,
                                                 final View.OnClickListener notNowClickedListener) {
        if (mContext != null) {
            final Dialog saveChangesDialog = new Dialog(mContext);
            final LayoutInflater inflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final View fpSaveChangesView = inflater.inflate(R.layout.dialog_fp_save_changes, null);

            final LinearLayoutCompat ll_not_now_clicked = fpSaveChangesView.findViewById(R.id.ll_not_now_clicked);
            final LinearLayoutCompat ll_save_clicked = fpSaveChangesView.findViewById(R.id.ll_save_clicked);

            ll_not_now_clicked.setOnClickListener(notNowClickedListener);
            ll_save_clicked.setOnClickListener(saveClickedListener);


            saveChangesDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            saveChangesDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            saveChangesDialog.setContentView(fpSaveChangesView);
            saveChangesDialog.setCancelable(false);
            saveChangesDialog.show();
            // Same post-show step as the other Fp dialogs: the live window attributes are copied,
            // only width and height are rewritten, and the copy is set back on the shown window.
            final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(saveChangesDialog.getWindow().getAttributes());
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            saveChangesDialog.getWindow().setAttributes(layoutParams);
            return saveChangesDialog;
        } else {
            return null;
        }
    }

}
