// Replaces the removed Kotlin Android Extensions synthetics for layout bottomsheet_multiple_client.
package kotlinx.android.synthetic.main.bottomsheet_multiple_client

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.welmero.financialplanning.R

/**
 * Each read repeats requireView() and findViewById, so it throws when the fragment has no view,
 * before onCreateView returns or after onDestroyView.
 */
val Fragment.rvMultipleClient: RecyclerView get() = requireView().findViewById<RecyclerView>(R.id.rvMultipleClient)!!
/**
 * The !! turns an id missing from the inflated layout into a NullPointerException at the first
 * read.
 */
val Fragment.txtMultipleClientSignIn: TextView get() = requireView().findViewById<TextView>(R.id.txtMultipleClientSignIn)!!
