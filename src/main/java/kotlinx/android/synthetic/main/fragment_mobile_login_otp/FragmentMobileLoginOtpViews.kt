// Replaces the removed Kotlin Android Extensions synthetics for layout fragment_mobile_login_otp.
package kotlinx.android.synthetic.main.fragment_mobile_login_otp

import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import com.welmero.financialplanning.R

/**
 * The non-null properties throw through requireView() when the fragment has no view and through !!
 * when the id is missing.
 */
val Fragment.btnOtpNext: Button get() = requireView().findViewById<Button>(R.id.btnOtpNext)!!
val Fragment.editMobileNumberText: EditText get() = requireView().findViewById<EditText>(R.id.editMobileNumberText)!!
val Fragment.editMobileOtp: EditText get() = requireView().findViewById<EditText>(R.id.editMobileOtp)!!
/**
 * grpAutoReadOtp, grpManualOtp and imgAutoOtp use view?. and no !!, so they give null instead of
 * throwing when there is no view or the layout lacks the id; callers must handle null.
 */
val Fragment.grpAutoReadOtp: Group? get() = view?.findViewById<Group>(R.id.grpAutoReadOtp)
val Fragment.grpManualOtp: Group? get() = view?.findViewById<Group>(R.id.grpManualOtp)
val Fragment.imgAutoOtp: ImageView? get() = view?.findViewById<ImageView>(R.id.imgAutoOtp)
val Fragment.imgBackMobileOtpLogin: ImageView get() = requireView().findViewById<ImageView>(R.id.imgBackMobileOtpLogin)!!
val Fragment.txtAutoOtpManual: TextView get() = requireView().findViewById<TextView>(R.id.txtAutoOtpManual)!!
/**
 * Every read does a fresh lookup, and none caches.
 */
val Fragment.txtMobileResendOtp: TextView get() = requireView().findViewById<TextView>(R.id.txtMobileResendOtp)!!
