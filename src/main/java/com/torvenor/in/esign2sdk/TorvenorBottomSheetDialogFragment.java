/*
 * Builds its view in code from the id, message and id type that getInstance stores in the
 * arguments, and reports the signer's choice to a BottomSheetListener the caller sets. Proceed
 * sends the edited text, and the generate button appears only for the "virtualId" type. Both
 * buttons call the listener first and then dismiss the sheet, while a user cancel is reported as
 * collapsed.
 */
package com.torvenor.in.esign2sdk;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Offers the signer's Virtual ID (or Aadhaar ID) to fill into the signing page. The signer can
 * edit it and proceed, or ask to generate a new Virtual ID; closing the sheet is reported too.
 */
public class TorvenorBottomSheetDialogFragment extends BottomSheetDialogFragment {

    private static final String ARG_ID = "id";
    private static final String ARG_MESSAGE = "message";
    private static final String ARG_ID_TYPE = "idType";

    /**
     * The listener is not kept in the arguments, so a sheet recreated by the system has none until
     * setListener is called again, and its callbacks are skipped until then.
     */
    private BottomSheetListener listener;

    /**
     * The values go into the arguments rather than fields so they survive the fragment being
     * recreated.
     */
    public static TorvenorBottomSheetDialogFragment getInstance(String id, String message, String idType) {
        Bundle arguments = new Bundle();
        arguments.putString(ARG_ID, id);
        arguments.putString(ARG_MESSAGE, message);
        arguments.putString(ARG_ID_TYPE, idType);
        TorvenorBottomSheetDialogFragment fragment = new TorvenorBottomSheetDialogFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    public void setListener(BottomSheetListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle arguments = getArguments() != null ? getArguments() : new Bundle();
        // Converts 16dp to pixels; e.g. at density 2.0 the padding is 32 px on each side.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);

        TextView label = new TextView(inflater.getContext());
        label.setText(arguments.getString(ARG_MESSAGE));
        layout.addView(label);

        final EditText idInput = new EditText(inflater.getContext());
        idInput.setText(arguments.getString(ARG_ID));
        layout.addView(idInput);

        Button proceed = new Button(inflater.getContext());
        proceed.setText("Proceed");
        proceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Sends the current text, which the signer may have changed from the id that
                    // was passed in.
                    listener.onProceedClick(idInput.getText().toString());
                }
                // dismissAllowingStateLoss lets the click close the sheet even after the activity
                // has saved its state.
                dismissAllowingStateLoss();
            }
        });
        layout.addView(proceed);

        // The constant is compared first, so a missing idType simply counts as not "virtualId".
        if ("virtualId".equals(arguments.getString(ARG_ID_TYPE))) {
            Button generate = new Button(inflater.getContext());
            generate.setText("Generate new Virtual ID");
            generate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onGenerateVidClick();
                    }
                    dismissAllowingStateLoss();
                }
            });
            layout.addView(generate);
        }
        return layout;
    }

    /**
     * Runs only when the dialog is cancelled, such as by back or a touch outside; the buttons'
     * dismiss does not cancel it, so Proceed and Generate never also report collapsed.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (listener != null) {
            listener.onBottomSheetCollapsed();
        }
    }

    public interface BottomSheetListener {
        void onGenerateVidClick();

        void onProceedClick(String vid);

        void onBottomSheetCollapsed();
    }
}
