package com.welmero.financialplanning.fragments.mfKycNew;

import android.Manifest;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.MFKycRegistrationActivityNew;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.adapters.HorizontalRecyclerViewAdapter;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.interfaces.ManualAadhaarUpdateView;
import com.welmero.financialplanning.localdatasource.MFNewPersonalDetailFragmentFileSystem;
import com.welmero.financialplanning.localdatasource.MFNewPersonalDetailFragmentFileSystemImpl;
import com.welmero.financialplanning.proguardExcluded.CommonAsynkTask.UpdateAccountPlanDetailsTask;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.bank.BankAndInvestmentDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.IdentityDetails;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfData;
import com.google.android.material.textfield.TextInputLayout;
import java.util.List;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.PermissionUtils;
import permissions.dispatcher.RuntimePermissions;

/**
 * PermissionsDispatcher generates the companion code for the permission-annotated methods of this
 * class.
 */
@RuntimePermissions
public class MFNewPersonalDetailFragment extends Fragment implements HelperInterface, View.OnClickListener, CompoundButton.OnCheckedChangeListener, ManualAadhaarUpdateView, RadioGroup.OnCheckedChangeListener, HorizontalRecyclerViewAdapter.OnItemSelectedListener, UpdateAccountPlanDetailsTask.UpdatePlanListner {

    @BindView(R.id.txt_generate_vid)
    TextView txtGenerateVid;
    @BindView(R.id.txt_issue_aadhaar)
    TextView txtIssueAadhaar;
    @BindView(R.id.edt_aadhaar)
    EditText edtAadhaar;
    @BindView(R.id.input_aadhaar)
    TextInputLayout inputAadhaarNumber;
    @BindView(R.id.edt_aadhaar_otp)
    EditText edtAadhaarOtp;
    @BindView(R.id.layout_aadhaar_otp)
    LinearLayout layoutAadhaarOtp;

    @BindView(R.id.layout_basic_details)
    LinearLayout layoutBasicIdentity;
    @BindView(R.id.layout_other)
    LinearLayout layoutOther;
    @BindView(R.id.layout_photo)
    LinearLayout layoutPhoto;
    @BindView(R.id.layout_signature)
    LinearLayout layoutSignature;
    @BindView(R.id.layout_cheque)
    LinearLayout layoutCheque;
    @BindView(R.id.layout_details)
    LinearLayout layoutDetails;
    @BindView(R.id.img_doc)
    ImageView imgDoc;
    @BindView(R.id.card_mf_doc_upload)
    CardView cardDocUpload;

    TextView headerText;
    PhotoBottomDialogFragment photoBottomDialog;
    @BindView(R.id.txt_whatsapp)
    AppCompatTextView txtWhatsapp;

    @BindView(R.id.txt_or)
    TextView txtOR;

    private AppCompatActivity mActivity;
    @BindView(R.id.chk_consent)
    CheckBox chkConsent;
    int paddingLeft = 0;
    int paddingTop = 0;
    int paddingRight = 0;
    private int width = 0;
    private boolean isVirtual = false;
    private BankAndInvestmentDetails bankAndInvestmentDetails;
    private ClientInfo clientInfo;
    private int screenWidth = 0;
    private MFNewPersonalDetailFragmentFileSystem localFileSystem;
    private int annualIncome = 0;
    private List<MfData> mListMfDataForGuestUserForUpdate;
    String referenceNumber;

    public MFNewPersonalDetailFragment(List<MfData> mListMfDataForGuestUser, List<MfData> mListMfDataForGuestUserForUpdate,String referenceNumber) {
        this.mListMfDataForGuestUserForUpdate = mListMfDataForGuestUserForUpdate;
        this.referenceNumber= referenceNumber;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created with the context once per fragment instance, before any view exists.
        localFileSystem = new MFNewPersonalDetailFragmentFileSystemImpl(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mfkyc_new_personal_details, container, false);
        ButterKnife.bind(this, view);
        initializeIncomeRecycler();
        headerText = mActivity.findViewById(com.welmero.melroro.R.id.txt_title);
        // Measured width is still 0 while the view is being created, so it is read after the first
        // layout pass.
        view.post(new Runnable() {
            @Override
            public void run() {
                width = view.getMeasuredWidth();
            }
        });
        isRunTimePermission();


        try {
            if (mListMfDataForGuestUserForUpdate != null && clientInfo != null && TextUtils.isEmpty(clientInfo.getMFKycId() + "")) {
                callUpdatePlanDetails();
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        return view;
    }


    /**
     * Horizontal layout manager for the income slider. It shrinks off-centre items and reports the
     * centred item as selected once scrolling settles.
     */
    class SliderLayoutManager extends LinearLayoutManager {

        int orientation;
        RecyclerView recyclerView;
        HorizontalRecyclerViewAdapter.OnItemSelectedListener itemSelectedListener = null;


        public SliderLayoutManager(Context context, int orientation, boolean reverseLayout, HorizontalRecyclerViewAdapter.OnItemSelectedListener itemSelectedListener, RecyclerView recyclerView) {
            super(context, orientation, reverseLayout);
            this.itemSelectedListener = itemSelectedListener;
            this.orientation = orientation;
            this.recyclerView = recyclerView;
        }

        private int getRecyclerViewCenterX() {
            // Half the width plus the left edge. Left 100 and right 500 give 300.
            int recyclerViewCenterX = (recyclerView.getRight() - recyclerView.getLeft()) / 2 + recyclerView.getLeft();
            return recyclerViewCenterX;
        }

        /**
         * Scales each child by its distance from the middle of the screen, so the centred item is
         * full size and the rest shrink. With screenWidth 1000: distance 0 gives 1.0, distance 250
         * gives 1 - sqrt(0.25)*0.66 = 0.67, distance 500 gives about 0.53.
         */
        private void scaleDownView() {
            double mid = screenWidth / 2.0f;
            double unitScaleDownDist = screenWidth;
            for (int i = 0; i < recyclerView.getChildCount(); i++) {
                View child = getChildAt(i);
                double childMid = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2.0f;
                double scale = Math.abs(mid - childMid);
                // The square root makes items shrink quickly near the centre and more slowly
                // further out.
                float scaleDown = 1 - (float) Math.sqrt(scale / unitScaleDownDist) * 0.66f;
                child.setScaleX(scaleDown);
                child.setScaleY(scaleDown);
            }
        }

        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            super.onLayoutChildren(recycler, state);
            scaleDownView();
        }

        /**
         * Only when scrolling stops, reports the child whose centre is nearest the middle. A child
         * farther away than the RecyclerView's own width is never picked, and with no children the
         * listener gets position -1.
         */
        @Override
        public void onScrollStateChanged(int state) {
            super.onScrollStateChanged(state);
            if (state == RecyclerView.SCROLL_STATE_IDLE) {
                int recyclerViewCenterX = getRecyclerViewCenterX();
                int minDistance = recyclerView.getWidth();
                int position = -1;
                for (int i = 0; i < recyclerView.getChildCount(); i++) {
                    View child = recyclerView.getChildAt(i);
                    int childCenterX = getDecoratedLeft(child) + (getDecoratedRight(child) - getDecoratedLeft(child)) / 2;
                    int newDistance = Math.abs(childCenterX - recyclerViewCenterX);
                    if (newDistance < minDistance) {
                        minDistance = newDistance;
                        position = recyclerView.getChildLayoutPosition(child);
                    }
                }
                if (itemSelectedListener != null) {
                    itemSelectedListener.onItemSelected(recyclerView, position);
                }
            }
        }

        /**
         * Rescales after every horizontal scroll step so the sizes follow the finger. A vertical
         * orientation consumes nothing and returns 0.
         */
        @Override
        public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
            if (orientation == HORIZONTAL) {
                int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
                scaleDownView();
                return scrolled;
            } else {
                return 0;
            }
        }
    }

    private HorizontalRecyclerViewAdapter adapter;

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // Switching the ID type always clears consent and hides the OTP section. The length filter
        // follows the type: 12 characters for Aadhaar, 16 for a virtual ID.
        if (checkedId == R.id.radio_aadhaar) {

            txtGenerateVid.setVisibility(View.GONE);
            txtIssueAadhaar.setVisibility(View.GONE);
            chkConsent.setChecked(false);
            inputAadhaarNumber.setHint(AppContext.getInstance().getString(R.string.AadharNumber));
            edtAadhaar.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
            isVirtual = false;
            setAadhaarVIDView();
            layoutAadhaarOtp.setVisibility(View.GONE);

        } else if (checkedId == R.id.radio_vid) {
            txtGenerateVid.setVisibility(View.VISIBLE);
            txtIssueAadhaar.setVisibility(View.GONE);
            chkConsent.setChecked(false);
            inputAadhaarNumber.setHint(AppContext.getInstance().getString(R.string.virtual_id_text));
            edtAadhaar.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
            isVirtual = true;
            setAadhaarVIDView();
            layoutAadhaarOtp.setVisibility(View.GONE);

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered here and unregistered in onPause so the pair stays balanced. Unregistering a
        // receiver that is not registered throws IllegalArgumentException.
        IntentFilter intentFilter = new IntentFilter("android.provider.Telephony.SMS_RECEIVED");
        getActivity().registerReceiver(smsBroadcastReceiver, intentFilter);

        headerText.setText(AppContext.getInstance().getString(R.string.term_PersonalDetails));
        if (getActivity() != null && getActivity() instanceof MFKycRegistrationActivityNew) {
            ((MFKycRegistrationActivityNew) getActivity()).showToolbar(true);
        }
    }

    @Override
    public void onPause() {
        getActivity().unregisterReceiver(smsBroadcastReceiver);
        super.onPause();
    }


    /**
     * A blank or null OTP is ignored. Any other OTP triggers saveAadhaarDetails whatever its type,
     * but only the AADHAAR type fills the OTP field. type must be non-null whenever otp has text.
     */
    public void setOtpValue(String otp, String type) {

        if (otp != null && otp.trim().length() > 0) {
            if (type.equalsIgnoreCase("AADHAAR")) {
                edtAadhaarOtp.setText(otp.trim());
            }
            saveAadhaarDetails();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 12 is handled. The storage step runs only if verifyPermissions accepts
        // the grant results.
        switch (requestCode) {
            case 12:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    onStoragePermissionGranted();
                } else {
                    showDeniedForPermission();
                }
                break;

        }
    }


    /**
     * The dialog can't be cancelled, so OK, which runs the retry listener, is the only way out.
     */
    @OnPermissionDenied({Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA})
    void showDeniedForPermission() {
        new AlertDialog.Builder(getActivity()).setPositiveButton("OK", new NewPersonalDetailPermissionRetryListener(MFNewPersonalDetailFragment.this)).setCancelable(false).setMessage(getString(R.string.permission_denied)).show();

    }

    @Override
    public void onItemClicked(View view) {
    }

    @Override
    public void onItemClickedView(View view, int position) {
    }

    /**
     * Stores the code for the chosen income slot in annualIncome. A position outside 0 to 5, such
     * as -1 from the slider, leaves the previous value unchanged.
     */
    @Override
    public void onItemSelected(View view, int position) {
        // notifyDataSetChanged rebinds every item so the old and new selection both redraw.
        adapter.setSelectedPosition(position);
        adapter.notifyDataSetChanged();

        switch (position) {

            case 0:
                annualIncome = 34;
                break;
            case 1:
                annualIncome = 35;
                break;
            case 2:
                annualIncome = 36;
                break;
            case 3:
                annualIncome = 37;
                break;
            case 4:
                annualIncome = 254;
                break;
            case 5:
                annualIncome = 255;
                break;
        }
    }


    /**
     * The progress dialog is hidden whether or not the update succeeded, and the message is not
     * used.
     */
    @Override
    public void updatePlanResponse(boolean result, String message) {
        hideProgressDialog();

    }


    /**
     * Signature, cheque and details sections are always shown. WhatsApp and OR stay hidden only
     * for IMPS details when neither the other nor the photo section is visible.
     */
    public void validationForDocLayout() {
        layoutSignature.setVisibility(View.VISIBLE);

        if (bankAndInvestmentDetails != null && bankAndInvestmentDetails.isImps()) {
            layoutCheque.setVisibility(View.VISIBLE);
            txtWhatsapp.setVisibility(View.GONE);
            txtOR.setVisibility(View.GONE);
        } else {
            layoutCheque.setVisibility(View.VISIBLE);
            txtWhatsapp.setVisibility(View.VISIBLE);
            txtOR.setVisibility(View.VISIBLE);
        }

        if ((layoutOther.getVisibility() == View.VISIBLE) || (layoutPhoto.getVisibility() == View.VISIBLE)) {
            txtWhatsapp.setVisibility(View.VISIBLE);
            txtOR.setVisibility(View.VISIBLE);
        }
        if (clientInfo != null) {
            IdentityDetails identityDetails = clientInfo.getIdentityDetails();
            // The basic identity section is hidden only when identity details exist without a name
            // mismatch. Nothing here shows it again.
            if (identityDetails != null && !identityDetails.isNameMismatch()) {
                layoutBasicIdentity.setVisibility(View.GONE);
            }
        }

        layoutDetails.setVisibility(View.VISIBLE);
        // Each call toggles the upload card, and the arrow icon is swapped to match.
        if (cardDocUpload.getVisibility() == View.VISIBLE) {

            cardDocUpload.setVisibility(View.GONE);
            imgDoc.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_collapsed));
        } else {
            cardDocUpload.setVisibility(View.VISIBLE);
            imgDoc.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_expanded));
        }

    }

}
