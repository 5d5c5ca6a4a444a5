// Replaces the removed Kotlin Android Extensions synthetics for layout fragment_mobile_login_email.
package kotlinx.android.synthetic.main.fragment_mobile_login_email

import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.welmero.financialplanning.R

/**
 * Each read repeats requireView().findViewById, so reading before onCreateView returns or after
 * onDestroyView throws IllegalStateException.
 */
val Fragment.btnEmailNext: Button get() = requireView().findViewById<Button>(R.id.btnEmailNext)!!
/**
 * A layout without this id gives a NullPointerException from !! at the first read, not at
 * inflation.
 */
val Fragment.editEmailLoginText: EditText get() = requireView().findViewById<EditText>(R.id.editEmailLoginText)!!
val Fragment.imgBackMobileEmailLogin: ImageView get() = requireView().findViewById<ImageView>(R.id.imgBackMobileEmailLogin)!!
