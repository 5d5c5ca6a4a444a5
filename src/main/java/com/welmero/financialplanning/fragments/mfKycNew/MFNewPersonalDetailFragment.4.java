package com.welmero.financialplanning.fragments.mfKycNew;

import android.app.ProgressDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.adapters.HorizontalRecyclerViewAdapter;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.interfaces.ManualAadhaarUpdateView;
import com.welmero.financialplanning.mutualfund.popup.RecentSearchUtil;
import com.welmero.financialplanning.proguardExcluded.CommonAsynkTask.UpdateAccountPlanDetailsTask;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.SpinInfo;
import java.util.ArrayList;
import java.util.List;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class MFNewPersonalDetailFragment extends Fragment implements HelperInterface,
        View.OnClickListener, CompoundButton.OnCheckedChangeListener,
        ManualAadhaarUpdateView, RadioGroup.OnCheckedChangeListener, HorizontalRecyclerViewAdapter.OnItemSelectedListener,
        UpdateAccountPlanDetailsTask.UpdatePlanListner {

    @BindView(R.id.rv_annual_income_picker)
    RecyclerView rv_annual_income_picker;
    @BindView(R.id.spin_occupation)
    Spinner spinOccupation;
    private List<String> incomeList = new ArrayList<>();
    private HorizontalRecyclerViewAdapter adapter;
    private int screenWidth = 0;
    private ProgressDialog progressDialog;

    private String getWhtsAppTxtForCorporate(boolean isOptional) {
        // This is the fallback text for any code other than 12 to 15. It is also the Aadhaar text
        // when isOptional is false, so it lists the cancelled cheque.
        String whtsAppText = "\nI am sending following documents:\n" +
                "·PAN Card \n" +
                " ·Cancel Cheque image\n" +
                "·Recent Photograph\n" +
                " ·Aadhaar Front Side Image\n" +
                " ·Aadhaar Back Side Image";
        String docType = getSelectedDocType();
        // getSelectedDocType() must not return null here, or equalsIgnoreCase throws. The numeric
        // codes are compared as text, case-insensitively.
        if (docType.equalsIgnoreCase("12")) // AADHAAR
        {
            // When isOptional is true, every document type drops the cancelled cheque line. When
            // false, Aadhaar keeps the fallback text built above.
            whtsAppText = isOptional ? "\nI am sending following documents:\n" +
                    "·PAN Card \n" +
                    " ·Recent Photograph  \n" +
                    "·Aadhaar Front Side Image\n" +
                    " ·Aadhaar Back Side Image" : whtsAppText;
        } else if (docType.equalsIgnoreCase("13")) // DRIVING LICENSE
        {
            whtsAppText = isOptional ? "\nI am sending following documents:\n" +
                    "·PAN Card \n" +
                    " ·Recent Photograph  \n" +
                    "·Driving License Front Side Image" : "\nI am sending following documents:\n" +
                    "·PAN Card \n" +
                    " ·Cancel Cheque image\n" +
                    "·Recent Photograph\n" +
                    " ·Driving Front Side Image";
        } else if (docType.equalsIgnoreCase("14")) // VOTER ID
        {
            whtsAppText = isOptional ? "\nI am sending following documents:\n" +
                    "·PAN Card \n" +
                    " ·Recent Photograph  \n" +
                    "·Voter ID Front Side Image\n" +
                    " ·Voter ID Back Side Image" : "\nI am sending following documents:\n" +
                    "·PAN Card \n" +
                    " ·Cancel Cheque image\n" +
                    "·Recent Photograph\n" +
                    " ·Voter ID Front Side Image\n" +
                    " ·Voter ID Back Side Image";
        } else if (docType.equalsIgnoreCase("15")) // PASSPORT
        {
            whtsAppText = isOptional ? "\nI am sending following documents:\n" +
                    "·PAN Card \n" +
                    " ·Recent Photograph  \n" +
                    "·Passport Front Side Image\n" +
                    " ·Passport Back Side Image" : "\nI am sending following documents:\n" +
                    "·PAN Card \n" +
                    " ·Cancel Cheque image\n" +
                    "·Recent Photograph\n" +
                    " ·Passport Front Side Image\n" +
                    " ·Passport Back Side Image";
        }
        return whtsAppText;
    }

    private void hideProgressDialog() {
        // Clearing the field makes a second call do nothing instead of dismissing a dialog that is
        // already gone.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    private void initRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(AppContext.getInstance()));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    private void initSpinner() {
        List<SpinInfo> spinInfoList = new ArrayList<>();
        spinInfoList.add(new SpinInfo(1, "Private Sector"));
        spinInfoList.add(new SpinInfo(2, "Public Sector"));
        spinInfoList.add(new SpinInfo(3, "Govt Sector"));
        spinInfoList.add(new SpinInfo(4, "Business"));
        spinInfoList.add(new SpinInfo(5, "Personal"));
        spinInfoList.add(new SpinInfo(6, "Agricultrist"));
        spinInfoList.add(new SpinInfo(7, "Retired"));
        spinInfoList.add(new SpinInfo(8, "Student"));
        spinInfoList.add(new SpinInfo(9, "Housewife"));
        spinInfoList.add(new SpinInfo(10, "Forex Dealer"));
        spinInfoList.add(new SpinInfo(11, "Other Occupation"));

        // Each row's position matches its SpinInfo id minus one, from id 1 at position 0 to id 11
        // at position 10. Reordering the adds changes which id a position maps to.
        ArrayAdapter<SpinInfo> occupationAdapter = new ArrayAdapter<SpinInfo>(getActivity(), R.layout.layoout_spinner, spinInfoList) {
            // Both overrides only delegate to the superclass, so every row stays enabled with the
            // stock dropdown view.
            @Override
            public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                return super.getDropDownView(position, convertView, parent);
            }

            @Override
            public boolean isEnabled(int position) {
                return super.isEnabled(position);
            }
        };

        spinOccupation.setAdapter(occupationAdapter);
    }

    private void initializeIncomeRecycler() {
        // The list order is the picker position order, from the lowest band at 0 to the highest at
        // 5. The list is appended to, never cleared, so a second call would add six duplicate
        // entries.
        incomeList.add(AppContext.getInstance().getString(R.string.below_one_text));
        incomeList.add(AppContext.getInstance().getString(R.string._1_5));
        incomeList.add(AppContext.getInstance().getString(R.string._5_10));
        incomeList.add(AppContext.getInstance().getString(R.string._10_25));
        incomeList.add(AppContext.getInstance().getString(R.string.twenty_five_to_one_crore_text));
        incomeList.add(AppContext.getInstance().getString(R.string.one_crore_plus_text));
        screenWidth = RecentSearchUtil.getScreenWidth(getActivity());
        rv_annual_income_picker.setHasFixedSize(true);
        rv_annual_income_picker.setNestedScrollingEnabled(false);
        rv_annual_income_picker.setLayoutManager(new SliderLayoutManager(AppContext.getInstance(), LinearLayoutManager.HORIZONTAL, false, this, rv_annual_income_picker));
        rv_annual_income_picker.setItemAnimator(new DefaultItemAnimator());
        // Padding each side by half the screen less 40 dp lets the first and last items reach the
        // centre, where the snap helper settles. For example, a 1080 px screen with 40 dp = 120 px
        // gives 540 - 120 = 420 px.
        int padding = RecentSearchUtil.getScreenWidth(getActivity()) / 2 - RecentSearchUtil.dpToPx(40);
        rv_annual_income_picker.setPadding(padding, 0, padding, 0);
        LinearSnapHelper startSnapHelper = new LinearSnapHelper();
        startSnapHelper.attachToRecyclerView(rv_annual_income_picker);
        adapter = new HorizontalRecyclerViewAdapter(getContext(), incomeList, this, false);
        rv_annual_income_picker.setAdapter(adapter);
        onItemSelected(rv_annual_income_picker, 0);
        adapter.notifyDataSetChanged();
        // Smooth scrolling is asynchronous. Position 2 is therefore also reported directly below,
        // so the default income band is set before the scroll finishes.
        rv_annual_income_picker.smoothScrollToPosition(2);
        onItemSelected(rv_annual_income_picker, 2);
    }
}
