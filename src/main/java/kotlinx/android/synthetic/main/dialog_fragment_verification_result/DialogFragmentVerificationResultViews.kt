// Replaces the removed Kotlin Android Extensions synthetics for layout dialog_fragment_verification_result.
package kotlinx.android.synthetic.main.dialog_fragment_verification_result

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.welmero.financialplanning.R

/**
 * Each property searches the fragment's view on every read: requireView() throws if the view is
 * gone, and !! throws if the id is absent.
 */
val Fragment.ivResult: ImageView get() = requireView().findViewById<ImageView>(R.id.ivResult)!!
val Fragment.txt_message: TextView get() = requireView().findViewById<TextView>(R.id.txt_message)!!
val Fragment.txt_title: TextView get() = requireView().findViewById<TextView>(R.id.txt_title)!!
