// Replaces the removed Kotlin Android Extensions synthetics for layout add_nomineev2.
package kotlinx.android.synthetic.main.add_nomineev2

import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.welmero.financialplanning.R

val Fragment.btnSave: Button get() = requireView().findViewById<Button>(R.id.btnSave)!!
val Fragment.rvAddNominee: RecyclerView get() = requireView().findViewById<RecyclerView>(R.id.rvAddNominee)!!
