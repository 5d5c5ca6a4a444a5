// Replaces the removed Kotlin Android Extensions synthetics for layout fragment_mobile_login.
package kotlinx.android.synthetic.main.fragment_mobile_login

import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.welmero.financialplanning.R

/**
 * These look up the views on every read; requireView() throws outside the view's lifetime, and !!
 * throws when the layout lacks the id.
 */
val Fragment.btnMobileNext: Button get() = requireView().findViewById<Button>(R.id.btnMobileNext)!!
/**
 * Typed as EditText, so the view with this id must be one.
 */
val Fragment.editMobileNumber: EditText get() = requireView().findViewById<EditText>(R.id.editMobileNumber)!!
val Fragment.imgBackMobileLogin: ImageView get() = requireView().findViewById<ImageView>(R.id.imgBackMobileLogin)!!
