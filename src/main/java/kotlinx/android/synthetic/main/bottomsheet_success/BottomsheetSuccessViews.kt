// Replaces the removed Kotlin Android Extensions synthetics for layout bottomsheet_success.
package kotlinx.android.synthetic.main.bottomsheet_success

import android.widget.TextView
import androidx.fragment.app.Fragment
import com.welmero.financialplanning.R

val Fragment.txt_success_message: TextView get() = requireView().findViewById<TextView>(R.id.txt_success_message)!!
