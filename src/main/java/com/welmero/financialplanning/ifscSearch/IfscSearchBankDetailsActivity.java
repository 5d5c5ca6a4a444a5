/*
 * Activity that hosts the IFSC search flow in framelayout_container, starting with the search
 * form; the fragments themselves place the later pages over it.
 */
package com.welmero.financialplanning.ifscSearch;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.welmero.financialplanning.R;

public class IfscSearchBankDetailsActivity extends AppCompatActivity {

    private void callFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        IfscSearchFragment ifscSearchFragment = new IfscSearchFragment();
        fragmentTransaction.replace(R.id.framelayout_container, ifscSearchFragment, "ifscSearchFragment");
        fragmentTransaction.commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ifsc_bank_details);
        ButterKnife.bind(this);
        // Runs only on first creation: after recreation the fragment manager restores the form
        // itself, and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            callFragment();
        }
    }

}
