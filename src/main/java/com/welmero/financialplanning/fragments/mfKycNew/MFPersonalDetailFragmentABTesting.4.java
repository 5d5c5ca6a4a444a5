package com.welmero.financialplanning.fragments.mfKycNew;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.text.AppUiHelper;
import butterknife.BindView;
import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.R;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.interfaces.ManualAadhaarUpdateView;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.personal.PersonalDetails;
import com.welmero.financialplanning.utils.MarshmallowUtils;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class MFPersonalDetailFragmentABTesting extends Fragment implements HelperInterface,
        View.OnClickListener,
        CompoundButton.OnCheckedChangeListener,
        ManualAadhaarUpdateView, RadioGroup.OnCheckedChangeListener {
    private ClientInfo clientInfo;
    @BindView(R.id.layout_other)
    LinearLayout layoutOther;
    private AppCompatActivity mActivity;
    int paddingLeft = 0;

    /**
     * From Marshmallow on, permissions are granted at runtime, so the generated dispatcher checks
     * them before the resources are set up. Older devices grant them at install and initialize
     * directly.
     */
    private void isRunTimePermission() {
        if (MarshmallowUtils.isMarshmallowDevice()) {
            MFPersonalDetailFragmentABTestingPermissionsDispatcher.showWithPermissionCheck(MFPersonalDetailFragmentABTesting.this);
        } else {
            initializeResources();
        }
    }

    private void openWhatsApp() {
        PackageManager packageManager = mActivity.getPackageManager();
        Intent i;
        try {
            String message = "My Application No:" + clientInfo.getApplicationNo() + "\n" + "·PAN Card " + "\nI am sending my Personalized Cancelled Cheque";
            // The default message stays unless manually entered Aadhaar details carry a non-empty
            // name.
            String replace = message;
            // check if the person come from Aadhaar or not
            PersonalDetails personalDetails = clientInfo.getPersonalDetails();
            if (personalDetails != null && personalDetails.getAadharManualDetails() != null && !TextUtils.isEmpty(personalDetails.getAadharManualDetails().getName()))/*from aadhaar*/ {
                // Four texts are possible: a cancel cheque image is listed only when bank details
                // exist and are not IMPS, and other documents are listed only while layoutOther is
                // visible. Null bank details take the no-cheque text.
                replace = clientInfo.getBankAndInvestmentDetails() != null && !clientInfo.getBankAndInvestmentDetails().isImps() ? layoutOther.getVisibility() == View.VISIBLE ? "My Application No:" + clientInfo.getApplicationNo() + "\nI am sending following documents:" + "\n" + "·PAN Card " + "\n" + " ·Cancel Cheque image" + "\n" + "·Recent Photograph" + "\n" + " ·Other Document(Voter ID,Passport,Driving License)" : "My Application No:" + clientInfo.getApplicationNo() + "\nI am sending following documents:" + "\n" + "·PAN Card " + "\n" + " ·Cancel Cheque image" + "\n" + "·Recent Photograph" : layoutOther.getVisibility() == View.VISIBLE ? "My Application No:" + clientInfo.getApplicationNo() + "\nI am sending following documents:" + "\n" + "·PAN Card " + "\n" + " ·Recent Photograph" + "\n" + " ·Other Document(Voter ID,Passport,Driving License)" : "My Application No:" + clientInfo.getApplicationNo() + "\nI am sending following documents:" + "\n" + "·PAN Card " + "\n" + " ·Recent Photograph";
            }
            packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
            //Check if package exists or not. If not then code
            //in catch block will be called
            i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("http://api.whatsapp.com/send?phone=910000000000&text=" + replace));
            // The result comes back with request code 1001.
            startActivityForResult(i, 1001);

        } catch (Exception e) {
            e.printStackTrace();
            // Every exception lands here, including a null clientInfo, so each failure shows the
            // install-WhatsApp toast.
            AppUiHelper.showToastFromContextResource(R.string.please_install_whatsapp_first_message, AppContext.getInstance());
        }
    }
}
