/*
 * newInstance stores a scheme list and an AMC name in the arguments, and onCreateView reads them
 * back. It feeds the scheme names to an autocomplete field and shows or hides the empty-state view
 * as the user types. A picked suggestion is mapped back to its scheme by name. sendResult then
 * calls the target fragment's onActivityResult directly and pops the back stack. The binding
 * exists only between onCreateView and onDestroyView.
 */
package com.welmero.financialplanning.switchoption

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import com.welmero.financialplanning.databinding.FragmentFolioSwitchSearchSwitchinBinding

/**
 * Searches the switch-in schemes of one AMC by name. The picked scheme goes back to the target
 * fragment as the "data" extra with RESULT_OK, and this screen closes.
 */
class FolioSwitchSearchSwitchInFragment : Fragment() {

    private var binding: FragmentFolioSwitchSearchSwitchinBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Missing arguments give an empty list, which shows the empty state at once.
        val schemes = arguments?.getParcelableArrayList<SwitchInFolioViewModel>(KEY_SCHEMES) ?: arrayListOf()
        binding = FragmentFolioSwitchSearchSwitchinBinding.inflate(inflater, container, false).apply {
            tvSchemeName.text = arguments?.getString(KEY_AMC_NAME) ?: ""
            conNoSchemes.visibility = if (schemes.isEmpty()) View.VISIBLE else View.GONE
            // The adapter holds only names, so a pick has to be matched back to a scheme by name.
            val adapter = ArrayAdapter(root.context, android.R.layout.simple_list_item_1, schemes.map { it.schemeName })
            edtSearch.setAdapter(adapter)
            // Suggestions appear from the first typed character.
            edtSearch.threshold = 1
            edtSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(text: Editable?) {
                    val query = text?.toString()?.trim() ?: ""
                    // The match ignores case, so "axis" finds "Axis Bluechip". An empty query
                    // matches every name, so the empty state then shows only when the list itself
                    // is empty.
                    conNoSchemes.visibility =
                        if (schemes.none { it.schemeName.contains(query, true) }) View.VISIBLE else View.GONE
                }
            })
            edtSearch.setOnItemClickListener { parent, _, position, _ ->
                val name = parent.getItemAtPosition(position) as String
                // With duplicate names, the first scheme wins. If nothing matches, no result is
                // sent and the screen stays open.
                schemes.firstOrNull { it.schemeName == name }?.let { sendResult(it) }
            }
        }
        return binding?.root
    }

    private fun sendResult(selected: SwitchInFolioViewModel) {
        // Without a target fragment no result is delivered, but the screen still closes.
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, Intent().putExtra("data", selected))
        parentFragmentManager.popBackStack()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared so that its views are not kept after the fragment's view is
        // destroyed.
        binding = null
    }

    companion object {
        private const val KEY_SCHEMES = "recommended_schemes"
        private const val KEY_AMC_NAME = "amc_name"

        @JvmStatic
        fun newInstance(recommendedSchemes: ArrayList<SwitchInFolioViewModel>, amcName: String) =
            FolioSwitchSearchSwitchInFragment().apply {
                // The values go in the arguments bundle so that they survive the fragment being
                // recreated.
                arguments = Bundle().apply {
                    putParcelableArrayList(KEY_SCHEMES, recommendedSchemes)
                    putString(KEY_AMC_NAME, amcName)
                }
            }
    }
}
