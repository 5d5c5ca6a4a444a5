// Replaces the removed Kotlin Android Extensions synthetics for layout fragment_redemption_list.
package kotlinx.android.synthetic.main.fragment_redemption_list

import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.welmero.financialplanning.R

/**
 * Each getter searches the fragment's view on every read; requireView() throws without a view, and
 * !! throws if this layout lacks the id.
 */
val Fragment.btnProceed: Button get() = requireView().findViewById<Button>(R.id.btnProceed)!!
val Fragment.rv_folios: RecyclerView get() = requireView().findViewById<RecyclerView>(R.id.rv_folios)!!
/**
 * Typed TextView, so the view with this id must be one.
 */
val Fragment.txtTermsCondition: TextView get() = requireView().findViewById<TextView>(R.id.txtTermsCondition)!!
