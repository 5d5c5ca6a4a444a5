// Replaces the removed Kotlin Android Extensions synthetics for layout fragment_parent_members.
package kotlinx.android.synthetic.main.fragment_parent_members

import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.welmero.financialplanning.R

val Fragment.group: Group get() = requireView().findViewById<Group>(R.id.group)!!
val Fragment.rv_family_members: RecyclerView get() = requireView().findViewById<RecyclerView>(R.id.rv_family_members)!!
