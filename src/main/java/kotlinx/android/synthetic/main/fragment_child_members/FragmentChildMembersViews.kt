// Replaces the removed Kotlin Android Extensions synthetics for layout fragment_child_members.
package kotlinx.android.synthetic.main.fragment_child_members

import android.widget.Button
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.welmero.financialplanning.R

/**
 * Each read calls requireView() and findViewById, throwing when the fragment has no view or the id
 * is absent.
 */
val Fragment.btn_add_family_member: Button get() = requireView().findViewById<Button>(R.id.btn_add_family_member)!!
val Fragment.btn_add_more_family_member: Button get() = requireView().findViewById<Button>(R.id.btn_add_more_family_member)!!
/**
 * fragment_parent_members declares properties with the same names, group and rv_family_members, in
 * its own package, so a file importing both needs an import alias.
 */
val Fragment.group: Group get() = requireView().findViewById<Group>(R.id.group)!!
val Fragment.rv_family_members: RecyclerView get() = requireView().findViewById<RecyclerView>(R.id.rv_family_members)!!
