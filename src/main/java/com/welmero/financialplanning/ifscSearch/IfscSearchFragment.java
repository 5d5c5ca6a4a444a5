/*
 * Form page where the user picks a bank and branch and then opens the result page. Neither box
 * accepts typing. A click or focus opens IfscBankDetailsSearchFragment on top with the mode, the
 * current bank text and a callback that stores the picked row and writes its names into the boxes.
 * Text watchers set two flags, and the search button is enabled once both are set. The button
 * sends the stored row to IfscSearchResultFragment, or shows a toast if nothing was picked.
 */
package com.welmero.financialplanning.ifscSearch;

import app.text.AppUiHelper;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.bank.BankFromServer;
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.google.android.material.textfield.TextInputLayout;

public class IfscSearchFragment extends Fragment {

    @BindView(com.welmero.melroro.R.id.txt_title)
    TextView txtTitle;

    @BindView(R.id.input_bank_name)
    TextInputLayout inputBankName;
    @BindView(R.id.auto_bank_name)
    AutoCompleteTextView autoBankName;
    @BindView(R.id.input_branch_name)
    TextInputLayout inputBranchName;
    @BindView(R.id.auto_branch_name)
    AutoCompleteTextView autoBranchName;
    @BindView(R.id.img_title)
    ImageView imgTitle;
    @BindView(R.id.btn_search)
    Button btnSearch;
    /**
     * Last row handed back by the search page. It is null until a pick, and callResultFragment
     * refuses to go on while it is null.
     */
    private BankFromServer bankFromServerResult;
    private boolean isBankNameFilled = false;
    private boolean isBranchNameFilled = false;
    /**
     * Set in onAttach only when the host is an AppCompatActivity; both transaction methods and the
     * title's back click use it.
     */
    private AppCompatActivity mActivity;
    private IfscSearchInterface ifscSearchInterface;
    private Unbinder unbinder;

    /**
     * Replace plus back stack swaps the form for the result page while still letting back return
     * to the form.
     */
    private void callResultFragment() {
        if (bankFromServerResult!=null) {
            FragmentManager fragmentManager = mActivity.getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

            IfscSearchResultFragment ifscSearchResultFragment = IfscSearchResultFragment.newInstance(bankFromServerResult);
            fragmentTransaction.replace(R.id.framelayout_container, ifscSearchResultFragment, "ifscResultFragment").addToBackStack(null);
            fragmentTransaction.commit();
        }
        else {
            AppUiHelper.showToastFromContextResource(R.string.please_select_details, AppContext.getInstance());
        }
    }

    /**
     * The current bank box text goes along so a branch search is scoped to that bank; before any
     * pick it is empty.
     */
    private void callSearchFragment(String bankOrBranch) {
        String bankName = autoBankName.getText().toString();
        FragmentManager fragmentManager = mActivity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        IfscSearchFragment that = this;
        // Captures this form through that. The callback runs while the search page is still on
        // top, before the page pops itself.
        IfscBankDetailsSearchFragment bankFromServerSearchFragment = IfscBankDetailsSearchFragment.newInstance(bankOrBranch, bankName, new IfscSearchInterface() {
            @Override
            public void setBankDetails(BankFromServer bankFromServer) {
                that.bankFromServerResult=bankFromServer;
                // Both checks test the bank name, so the branch box is written only when the row
                // has a non-empty bank name. In bank mode the row is one the search page rebuilt
                // from the bank name alone.
                if (null!=bankFromServer && !bankFromServer.getBank().isEmpty()) {
                    autoBankName.setText(bankFromServer.getBank());
                }
                if (null!=bankFromServer && !bankFromServer.getBank().isEmpty()) {
                    autoBranchName.setText(bankFromServer.getBranch());
                }
            }
        });
        // add, not replace, keeps this form's view and bound fields alive underneath, so the
        // callback can write into the boxes. The back stack entry lets the search page pop itself
        // off.
        fragmentTransaction.add(R.id.framelayout_container, bankFromServerSearchFragment, "bankDetailsSearchFragment").addToBackStack(null);
        fragmentTransaction.commit();
    }

    /**
     * Enables search only when both flags are set; for example, a filled bank with an empty branch
     * keeps the button disabled.
     */
    private void checkDataFilled() {
        if (isBankNameFilled && isBranchNameFilled) {
            btnSearch.setEnabled(true);
        } else {
            btnSearch.setEnabled(false);
        }
    }


    public IfscSearchFragment() {
        // Required empty public constructor
    }

    public static IfscSearchFragment newInstance() {
        IfscSearchFragment fragment = new IfscSearchFragment();
        return fragment;
    }

    private void setClicks() {
        InstrumentationCallbacks.setOnClickListenerCalled(btnSearch, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callResultFragment();
            }
        });

        InstrumentationCallbacks.setOnClickListenerCalled(imgTitle, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.onBackPressed();
            }
        });

        // Input type null blocks typing, so text reaches this field only through the search
        // callback. A click opens the bank search (the layout keeps the box from taking focus, so
        // the focus listener does not reopen it when the search page closes).
        autoBankName.setInputType(InputType.TYPE_NULL);
        InstrumentationCallbacks.setOnClickListenerCalled(autoBankName, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callSearchFragment("bank");
            }
        });
        InstrumentationCallbacks.setOnFocusChangeListenerCalled(autoBankName, new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus) {
                    callSearchFragment("bank");
                }
            }
        });

        // The branch box follows the same pattern as the bank box but opens the search in branch
        // mode.
        autoBranchName.setInputType(InputType.TYPE_NULL);
        InstrumentationCallbacks.setOnClickListenerCalled(autoBranchName, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callSearchFragment("branch");
            }
        });
        InstrumentationCallbacks.setOnFocusChangeListenerCalled(autoBranchName, new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus) {
                    callSearchFragment("branch");
                }
            }
        });
    }


    private void setTextWatcher() {
        autoBankName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any non-empty text counts as filled, and only gaining a value calls
                // checkDataFilled.
                if (!TextUtils.isEmpty(editable.toString()) && editable.toString().length() >= 1) {
                    isBankNameFilled = true;
                    checkDataFilled();
                } else {
                    isBankNameFilled = false;
                }
            }
        });

        autoBranchName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable.toString()) && editable.toString().length() >= 1) {
                    isBranchNameFilled = true;
                    checkDataFilled();
                } else {
                    isBranchNameFilled = false;
                }
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // With any other kind of host, mActivity stays null.
        if (context instanceof AppCompatActivity)
            mActivity = (AppCompatActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_ifsc_search, container, false);
        // The unbinder is kept so onDestroyView can clear the bound fields.
        unbinder = ButterKnife.bind(this, view);
        setClicks();
        setTextWatcher();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rewrites the title on every resume.
        if (null != txtTitle) {
            AppUiHelper.setTextFromResource(R.string.serch_ifsc_code_text, txtTitle);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling the unbinder after use keeps a second call away from unbind, which throws once
        // the bindings are cleared.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * Callback the search page holds and calls from setIfscMicr with the row the user tapped.
     */
    public interface IfscSearchInterface {
        void setBankDetails(BankFromServer bankFromServer);
    }
}
