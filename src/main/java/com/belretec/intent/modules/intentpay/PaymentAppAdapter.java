/*
 * RecyclerView adapter that lists payment options from a list of intents, each tagged by an
 * integer "type" extra. Type 0 rows show an installed app's label and icon and report the tapped
 * intent to the listener. Type 1 rows hold a virtual-address field whose proceed button is enabled
 * only for valid-looking input, and they report the typed text. getItemViewType reads the tag,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder wires each row to the
 * listener given at construction.
 */
package com.belretec.intent.modules.intentpay;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.belretec.intent.R;

import java.util.List;

class PaymentAppAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<Intent> intents;
    /**
     * Receives onIntentReady for app rows and onAppSelected for the address row.
     */
    private IntentAppListener presenter;




    public PaymentAppAdapter(Context context, List<Intent> appIntents, IntentAppListener presenter) {
        this.context = context;
        this.intents = appIntents;
        this.presenter = presenter;
    }

    private boolean isValidVpa(String vpa) {
        final String emailPattern = "[a-zA-Z0-9.-]+@[a-zA-Z0-9]+";
        return vpa.matches(emailPattern);
    }

    public void focusAndShowKeyboard(final AppCompatEditText editText) {
        // Focus is requested at once, but the soft keyboard is shown from a runnable posted 200 ms
        // later rather than inside this call.
        editText.requestFocus();
        editText.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(editText, 0);
            }
        }, 200);
    }





    @Override
    public int getItemViewType(int position) {
        Intent intent = intents.get(position);
        // A missing "type" extra defaults to 0 and is shown as an app row, while values other than
        // 0 and 1 give type -1, for which onCreateViewHolder returns null.
        int type = intent.getIntExtra("type", 0);

        switch (type) {
            case 0: {
                return 0;
            }
            case 1: {
                return 1;
            }
            default: {
                return -1;
            }
        }

    }

    @Override
    public int getItemCount() {
        return intents.size();
    }




    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {



        if(1 == viewType) {
            return new VpaViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.intentsdk_row_collectview, parent, false));
        }

        else if(0 == viewType) {
            return new AppViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.intentsdk_row_intentview, parent, false));
        }


        // Reached only for type -1, and onBindViewHolder returns early for a null holder.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if(holder == null){
            return;
        }


        if(holder instanceof VpaViewHolder) {

            final VpaViewHolder vpaHolder = (VpaViewHolder) holder;

            InstrumentationCallbacks.setOnClickListenerCalled(vpaHolder.proceedButton, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The button is already disabled for invalid text, so this check only guards
                    // against empty text, and the field's text is passed as typed.
                    if (!vpaHolder.vpaEditText.getText().toString().isEmpty()) {
                        presenter.onAppSelected(vpaHolder.vpaEditText.getText().toString());
                    }
                }
            });

            // Holders are recycled, so the watcher from an earlier bind is removed before a new
            // one is added, or every rebind would stack another watcher on the same field.
            if (vpaHolder.textWatcher != null) {
                vpaHolder.vpaEditText.removeTextChangedListener(vpaHolder.textWatcher);
            }
            vpaHolder.textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Commas are dropped before validation, so "ab,c@bank" is checked as
                    // "abc@bank" and enables the button.
                    String searchString = charSequence.toString().replaceAll(",", "");

                    if (isValidVpa(searchString)) {
                        vpaHolder.proceedButton.setEnabled(true);
                        // API 22 and above get a drawable background, while older versions get a
                        // flat colour from resources.
                        if(Build.VERSION.SDK_INT >=22 ){
                            vpaHolder.proceedButton.setBackgroundResource(R.drawable.intentsdk_blue_bg);
                        }
                        else {
                            vpaHolder.proceedButton.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
                        }
                    } else {
                        vpaHolder.proceedButton.setEnabled(false);
                        if(Build.VERSION.SDK_INT >=22 ){
                        vpaHolder.proceedButton.setBackgroundResource(R.drawable.intentsdk_lightgray_bg);
                        }
                        else {
                            vpaHolder.proceedButton.setBackgroundColor(context.getResources().getColor(R.color.intentsdk_gray_bg));
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            };
            vpaHolder.vpaEditText.addTextChangedListener(vpaHolder.textWatcher);

            // In this branch a one-item list holds only the address row, so the field gets focus
            // and the keyboard without a tap.
            if (intents.size() == 1) {
                vpaHolder.vpaEditText.requestFocus();
                focusAndShowKeyboard(vpaHolder.vpaEditText);
            }
        }
else if (holder instanceof AppViewHolder){

                final AppViewHolder appViewHolder = (AppViewHolder) holder;


                try {
                    // If the package lookup throws, for example because it is not installed, the
                    // stack trace is printed and the row's label is cleared.
                    appViewHolder.appNameView.setText(context.getPackageManager().getApplicationLabel(context.getPackageManager().getApplicationInfo(intents.get(position).getPackage(), 0)));
                } catch (Exception e) {
                    e.printStackTrace();
                    appViewHolder.appNameView.setText("");
                }

                try {

                    // The icon lookup fails the same way; the row's image is then cleared.
                    Drawable coloredIcon = context.getPackageManager().getApplicationIcon(intents.get(position).getPackage());

                    appViewHolder.appIconView.setImageDrawable(coloredIcon);
                } catch (Exception e) {
                    e.printStackTrace();
                    appViewHolder.appIconView.setImageDrawable(null);
                }


                InstrumentationCallbacks.setOnClickListenerCalled(appViewHolder.rootView,new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Sends the intent at the bound position to the listener unchanged.
                        presenter.onIntentReady(intents.get(position));
                    }
                });


            }
        }


    /**
     * Row for an installed payment app, where the whole row is the tap target and the icon and
     * label views are filled at bind time.
     */
    public class AppViewHolder extends RecyclerView.ViewHolder {

        private View rootView;
        private ImageView appIconView;
        private TextView appNameView;

        public AppViewHolder(View itemView) {

            super(itemView);
            this.rootView = itemView;
            appIconView = itemView.findViewById(R.id.app_ImageView);
            appNameView = itemView.findViewById(R.id.appname_TextView);

        }
    }
    /**
     * Row for typing a virtual address, and textWatcher keeps the watcher attached by the latest
     * bind so it can be removed on rebind.
     */
    public  class VpaViewHolder extends RecyclerView.ViewHolder {

        private TextView proceedButton;
        private AppCompatEditText vpaEditText;
        private View rootView;
        private TextWatcher textWatcher;

        public VpaViewHolder(View itemView) {

            super(itemView);
            this.rootView = itemView;
            vpaEditText = itemView.findViewById(R.id.payervpaEditText);
            proceedButton = itemView.findViewById(R.id.proceedTextView);
        }

    }
}
