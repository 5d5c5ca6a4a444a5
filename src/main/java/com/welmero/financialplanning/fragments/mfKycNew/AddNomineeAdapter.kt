/*
 * Shows up to three nominee forms in a RecyclerView and keeps each form in step with its Nominee
 * object in nomineeList. onBindViewHolder copies a nominee's fields and stored error texts into
 * its row, then attaches listeners. Text fields write back to the model when they lose focus.
 * Checkbox clicks and the date picker change the model directly and then call
 * notifyDataSetChanged, so every row is rebound from the updated data. Adding or removing a
 * nominee builds a new list, splits the percentages again with setPercentage, and passes the
 * result to NomineeListner.updateNominee. When boolFromSetting is true, each row is locked after
 * binding.
 */
package com.welmero.financialplanning.fragments.mfKycNew

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.welmero.financialplanning.AppContext
import com.welmero.financialplanning.R
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.Nominee
import com.welmero.financialplanning.utils.ApplicationUtils
import com.clevertap.android.sdk.Utils
import com.google.android.material.textfield.TextInputLayout

import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Calendar

/**
 * The adapter keeps the list reference it is given in nomineeListNew, so edits made here are also
 * seen by whoever holds that same list. It implements View.OnClickListener, but the row listeners
 * are attached one by one in onBindViewHolder.
 */
class AddNomineeAdapter(val context: Context?, nomineeListNew: java.util.ArrayList<Nominee>?, boolSetting: Boolean, var nomineeListner: NomineeListner) : RecyclerView.Adapter<RecyclerView.ViewHolder?>(),
    View.OnClickListener {
    /**
     * Created once with the adapter and not changed in this class, so the date picker in
     * oneNomineeDOB always opens on the date this instance was built.
     */
    val nomineOneCalender: Calendar = Calendar.getInstance()
    /**
     * This is the shared model. Every listener reads and writes entries of this list by index, and
     * getItemCount reads its size.
     */
    var nomineeList: java.util.ArrayList<Nominee>? = nomineeListNew
    /**
     * Once the rows are bound, this decides whether they are locked and the add and remove buttons
     * are hidden.
     */
    var boolFromSetting = boolSetting

    class InputFilterMinMax : InputFilter {
        private var min = 0
        private var max = 0

        constructor(min: Int, max: Int) {
            this.min = min
            this.max = max
        }

        /**
         * Each bound is parsed with toInt, so a non-numeric string throws NumberFormatException
         * when the filter is built, not when the user types.
         */
        constructor(min: String, max: String) {
            this.min = min.toInt()
            this.max = max.toInt()
        }

        /**
         * The candidate value is the current text with the new text in place of the selection, e.g. "10" then "0"
         * gives 100, which is kept, while "10" then "5" gives 105, which is dropped. An empty
         * field followed by "0" gives 0, which is below 1, so it is dropped. Non-digits fail
         * parsing and are dropped too. Returning null keeps the edit and returning "" discards it.
         */
        override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
            // Deletions are never blocked by this filter. Their replacement text is already empty,
            // so returning "" still lets the characters be removed. For example, clearing "100"
            // down to "10" or to an empty field always works.
            try {
                // The candidate text is the part before the edit, then the inserted characters,
                // then the part after the replaced span. This is exactly the text the field would
                // hold if the edit were accepted.
                val input = Integer.parseInt(dest.subSequence(0, dstart).toString() + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length).toString())
                if (isInRange(min, max, input)) return null
            } catch (nfe: NumberFormatException) {
            }
            return ""
        }

        private fun isInRange(a: Int, b: Int, c: Int): Boolean {
            // The bounds are accepted in either order. For example, a filter built with 100 and 1
            // still accepts 1 through 100, because the b > a test swaps which value is treated as
            // the lower bound.
            return if (b > a) c in a..b else c in b..a
        }
    }

    // True when the nominee's age for the given date of birth is below 18
    private fun checkNomineeDob(strDobNominee: String): Boolean {
        var bResult = false
        // The age comes back as a string. It is converted to an Int below, so it can be compared
        // against a range.
        val age = ApplicationUtils.getCurrentAge(strDobNominee, "MF_NEW")
        var iAge = 0
        try {
            // A null, blank or non-numeric age leaves iAge at 0, which falls in 0..17. Such a date
            // of birth is therefore treated as belonging to a minor.
            if (age != null && age.trim { it <= ' ' }.isNotEmpty()) iAge = age.toInt()
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
        // A negative age lies outside 0..17 and gives false.
        if (iAge in 0..17) bResult = true
        return bResult
    }

    /**
     * Sets up a field for upper-case text without suggestions. Assigning filters here replaces any
     * filters the field already had with AllCaps alone.
     */
    private fun setUpEditText(edtHolderName: EditText) {
        edtHolderName.inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        // The input type is built in two steps. The no-suggestions flag is set first and then ORed
        // with the text class and the cap-characters flag, so all three bits end up set.
        edtHolderName.inputType = edtHolderName.inputType or InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
        edtHolderName.filters = arrayOf(InputFilter.AllCaps())
    }

    override fun getItemCount(): Int {
        // nomineeList must be non-null whenever the RecyclerView asks for a count. The !! throws
        // otherwise.
        return nomineeList?.size!!
    }

    /**
     * The suppression covers the click and focus lambdas below, which capture this bind-time
     * position. They stay correct because every change in this adapter ends with
     * notifyDataSetChanged or a new list, and either one rebinds each row with its current index.
     */
    @SuppressLint("RecyclerView")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever returns ItemViewHolder, so this check passes for every row.
        if (holder is ItemViewHolder) {
            val edtGuardianName = holder.itemView.findViewById<EditText>(R.id.edt_guardian_name1)
            setUpEditText(edtGuardianName)
            val edtNomineRelationship = holder.itemView.findViewById<EditText>(R.id.edt_nominee_relationship1)
            setUpEditText(edtNomineRelationship)
            val edtNomineDob: EditText = holder.itemView.findViewById<EditText>(R.id.edt_nominee_dob1)
            edtNomineDob.isFocusable = false
            edtNomineDob.isClickable = true
            holder.itemView.findViewById<TextView>(R.id.tvNomineeNumber).findViewById<TextView>(R.id.tvNomineeNumber).text = "Nominee " + (position + 1)
            holder.itemView.findViewById<Button>(R.id.btnAddNominee).text = "+ Add Nominee (" + (position + 1) + "/3)"
            if (holder.itemView.findViewById<TextInputLayout>(R.id.input_nominee_name1).editText != null) {
                holder.itemView.findViewById<TextInputLayout>(R.id.input_nominee_name1).editText!!.setText(java.lang.String.valueOf(nomineeList?.get(position)?.nomineeName))
            }
            if (holder.itemView.findViewById<TextInputLayout>(R.id.input_nominee_percentage1).editText != null) {
                holder.itemView.findViewById<TextInputLayout>(R.id.input_nominee_percentage1).editText!!.filters = arrayOf<InputFilter>(InputFilterMinMax("1", "100"))
            }
            if (holder.itemView.findViewById<TextInputLayout>(R.id.input_nominee_percentage1).editText != null) {
                holder.itemView.findViewById<TextInputLayout>(R.id.input_nominee_percentage1).editText!!.setText(nomineeList!![position].nomineePercentage)
            }
            // Each error block sets or clears both the error flag and the message. Views are
            // recycled, so a row without an error has to be cleared explicitly, or it would keep
            // the error of the nominee it last showed.
            if (!TextUtils.isEmpty(nomineeList?.get(position)?.nomineePercentageError)) {
                holder.itemView.findViewById<TextInputLayout>(R.id.input_nominee_percentage1).isErrorEnabled = true
                holder.itemView.findViewById<TextInputLayout>(R.id.input_nominee_percentage1)?.setError(nomineeList?.get(position)?.nomineePercentageError)
            } else {
                holder.itemView.findViewById<TextInputLayout>(R.id.input_nominee_percentage1).isErrorEnabled = false
                holder.itemView.findViewById<TextInputLayout>(R.id.input_nominee_percentage1)?.setError(null)
            }
            // Relationship position 5 is the Other choice, the only one that shows the free-text
            // relationship field, so only then is otherRelation copied into it.
            if (nomineeList?.get(position)?.relationshipPosition != null && nomineeList?.get(position)?.relationshipPosition == 5) {
                if (holder.itemView.findViewById<TextInputLayout>(R.id.text_input_relationship1).editText != null) {
                    holder.itemView.findViewById<TextInputLayout>(R.id.text_input_relationship1).editText!!.setText(nomineeList!![position].otherRelation)
                }
            }
            if (!TextUtils.isEmpty(nomineeList?.get(position)?.relationshipError)) {
                holder.itemView.findViewById<TextInputLayout>(R.id.text_input_relationship1).isErrorEnabled = true
                holder.itemView.findViewById<TextInputLayout>(R.id.text_input_relationship1)?.setError(nomineeList?.get(position)?.relationshipError)
            } else {
                holder.itemView.findViewById<TextInputLayout>(R.id.text_input_relationship1).isErrorEnabled = false
                holder.itemView.findViewById<TextInputLayout>(R.id.text_input_relationship1)?.setError(null)
            }
            if (!TextUtils.isEmpty(nomineeList?.get(position)?.nomineeNameError)) {
                holder.itemView.findViewById<TextInputLayout>(R.id.input_nominee_name1).isErrorEnabled = true
                holder.itemView.findViewById<TextInputLayout>(R.id.input_nominee_name1)?.setError(nomineeList?.get(position)?.nomineeNameError)
            } else {
                holder.itemView.findViewById<TextInputLayout>(R.id.input_nominee_name1).isErrorEnabled = false
                holder.itemView.findViewById<TextInputLayout>(R.id.input_nominee_name1)?.setError(null)
            }
            if (!TextUtils.isEmpty(nomineeList?.get(position)?.minorDobError)) {
                holder.itemView.findViewById<TextInputLayout>(R.id.input_nominee_dob1).isErrorEnabled = true
                holder.itemView.findViewById<TextInputLayout>(R.id.input_nominee_dob1)?.setError(nomineeList?.get(position)?.minorDobError)
            } else {
                holder.itemView.findViewById<TextInputLayout>(R.id.input_nominee_dob1).isErrorEnabled = false
                holder.itemView.findViewById<TextInputLayout>(R.id.input_nominee_dob1)?.setError(null)
            }
            if (holder.itemView.findViewById<TextInputLayout>(R.id.input_gaurdianName1).editText != null) {
                holder.itemView.findViewById<TextInputLayout>(R.id.input_gaurdianName1).editText!!.setText(nomineeList?.get(position)?.guardianName)
            }
            if (!TextUtils.isEmpty(nomineeList?.get(position)?.guardianNameError)) {
                holder.itemView.findViewById<TextInputLayout>(R.id.input_gaurdianName1).isErrorEnabled = true
                holder.itemView.findViewById<TextInputLayout>(R.id.input_gaurdianName1)?.setError(nomineeList?.get(position)?.guardianNameError)
            } else {
                holder.itemView.findViewById<TextInputLayout>(R.id.input_gaurdianName1).isErrorEnabled = false
                holder.itemView.findViewById<TextInputLayout>(R.id.input_gaurdianName1)?.setError(null)
            }
            // "SELECT" means no date has been picked. It is shown in orange with no calendar icon.
            // A real date gets the calendar icon and the text colours of the guardian name field.
            if (!nomineeList?.get(position)?.minorDob.equals("SELECT")) {
                if (holder.itemView.findViewById<TextInputLayout>(R.id.input_nominee_dob1).editText != null) {
                    holder.itemView.findViewById<TextInputLayout>(R.id.input_nominee_dob1).editText!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_calendar, 0)
                    holder.itemView.findViewById<TextInputLayout>(R.id.input_nominee_dob1).editText!!.setTextColor(edtGuardianName.textColors)
                }
                if (checkNomineeDob(nomineeList?.get(position)?.minorDob!!)) {
                    holder.itemView.findViewById<CheckBox>(R.id.cbYes1).isChecked = true
                    if (holder.itemView.findViewById<TextInputLayout>(R.id.input_nominee_dob1).editText != null) {
                        holder.itemView.findViewById<TextInputLayout>(R.id.input_nominee_dob1).editText!!.setText(nomineeList?.get(position)?.minorDob)
                    }
                } else {
                    holder.itemView.findViewById<CheckBox>(R.id.cbNo1).isChecked = true
                    if (holder.itemView.findViewById<TextInputLayout>(R.id.input_nominee_dob1).editText != null) {
                        holder.itemView.findViewById<TextInputLayout>(R.id.input_nominee_dob1).editText!!.setText(nomineeList?.get(position)?.minorDob)
                    }
                }
            } else {
                if (holder.itemView.findViewById<TextInputLayout>(R.id.input_nominee_dob1).editText != null) {
                    holder.itemView.findViewById<TextInputLayout>(R.id.input_nominee_dob1).editText!!.setText("SELECT")
                }
                if (holder.itemView.findViewById<TextInputLayout>(R.id.input_nominee_dob1).editText != null) {
                    holder.itemView.findViewById<TextInputLayout>(R.id.input_nominee_dob1).editText!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }
                if (holder.itemView.findViewById<TextInputLayout>(R.id.input_nominee_dob1).editText != null) {
                    holder.itemView.findViewById<TextInputLayout>(R.id.input_nominee_dob1).editText!!.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.orangecolor))
                }
                holder.itemView.findViewById<CheckBox>(R.id.cbNo1).isChecked = false
                holder.itemView.findViewById<CheckBox>(R.id.cbYes1).isChecked = false
            }
            // relationshipPosition must be non-null for every nominee, because the !! throws
            // otherwise. A value of 0 leaves every relationship box unticked.
            setNomineRelationShipVisibility(holder, nomineeList?.get(position)?.relationshipPosition!!)
            setGuardianVisibility(holder, nomineeList?.get(position)?.isMinor)
            if (nomineeList?.get(position)?.isMinor!!) holder.itemView.findViewById<CheckBox>(R.id.cbYes1).isChecked = true else holder.itemView.findViewById<CheckBox>(R.id.cbNo1).isChecked = true

            // The add button is shown only on the last row while fewer than three nominees exist.
            // The first row never shows remove, so at least one nominee always stays. For example,
            // with two nominees, row 0 hides add and row 1 shows both add and remove.
            if(position == 0){
                if (nomineeList!!.size > 1){
                    holder.itemView.findViewById<Button>(R.id.btnAddNominee).visibility = View.GONE
                }else{
                    holder.itemView.findViewById<Button>(R.id.btnAddNominee).visibility = View.VISIBLE
                }
                holder.itemView.findViewById<Button>(R.id.btnRemoveNominee).visibility = View.GONE
            }

            if (position == 1 ){
                if (nomineeList!!.size > 2){
                    holder.itemView.findViewById<Button>(R.id.btnAddNominee).visibility = View.GONE
                    holder.itemView.findViewById<Button>(R.id.btnRemoveNominee).visibility = View.VISIBLE
                }else{
                    holder.itemView.findViewById<Button>(R.id.btnAddNominee).visibility = View.VISIBLE
                    holder.itemView.findViewById<Button>(R.id.btnRemoveNominee).visibility = View.VISIBLE
                }
            }
            // A third row can only exist when the list size is 3, so this branch always hides add
            // and shows remove.
            if (position == 2){
                if (nomineeList!!.size > 2){
                    holder.itemView.findViewById<Button>(R.id.btnAddNominee).visibility = View.GONE
                    holder.itemView.findViewById<Button>(R.id.btnRemoveNominee).visibility = View.VISIBLE
                }
            }

            holder.itemView.findViewById<Button>(R.id.btnRemoveNominee).setOnClickListener {
                // The adapter's own list loses the entry here, before the copy is made. The add
                // path, by contrast, leaves nomineeList unchanged.
                if (nomineeList?.size!! >= 1) {
                    ApplicationUtils.log("Nominee", "" + nomineeList)
                    nomineeList?.removeAt(position)
                    var updatedNomineeList: java.util.ArrayList<Nominee>? = java.util.ArrayList()
                    // addAll copies references, not Nominee objects. The percentages that
                    // setPercentage writes therefore also change the matching entries still held
                    // in nomineeList.
                    updatedNomineeList?.addAll(nomineeList!!)
                    // Removing one of three nominees leaves two, and setPercentage resets them to
                    // 50 and 50. Any percentages the user typed are replaced.
                    updatedNomineeList = setPercentage(updatedNomineeList!!)
                    nomineeListner.updateNominee(updatedNomineeList)
                }
            }

            holder.itemView.findViewById<EditText>(R.id.edt_nominee_dob1).setOnClickListener { oneNomineeDOB(position) }
            holder.itemView.findViewById<CheckBox>(R.id.cbSpouse1).setOnClickListener {
                // Each relationship box toggles. Tapping Spouse when Spouse was the last choice
                // resets the position to 0 and the text to empty. Tapping it after any other
                // choice, for example Brother (2), selects Spouse (1). lastSelectedRelationShip is
                // what tells the two cases apart.
                if (nomineeList?.get(position)?.lastSelectedRelationShip != null && nomineeList?.get(position)?.lastSelectedRelationShip!!.equals(1)) {
                    nomineeList?.get(position)?.relationshipPosition = 0
                    nomineeList?.get(position)?.relationship = ""
                    nomineeList?.get(position)?.lastSelectedRelationShip = 0
                } else {
                    nomineeList?.get(position)?.relationshipPosition = 1
                    nomineeList?.get(position)?.relationship = "Spouse"
                    nomineeList?.get(position)?.lastSelectedRelationShip = 1
                }
                Utils.runOnUiThread(Runnable {
                    // The full rebind lets setNomineRelationShipVisibility untick the other boxes
                    // and show or hide the Other text field.
                    notifyDataSetChanged()
                })
            }
            holder.itemView.findViewById<CheckBox>(R.id.cbBrother1).setOnClickListener {
                if (nomineeList?.get(position)?.lastSelectedRelationShip != null && nomineeList?.get(position)?.lastSelectedRelationShip!!.equals(2)) {
                    nomineeList?.get(position)?.relationshipPosition = 0
                    nomineeList?.get(position)?.relationship = ""
                    nomineeList?.get(position)?.lastSelectedRelationShip = 0
                } else {
                    nomineeList?.get(position)?.relationshipPosition = 2
                    nomineeList?.get(position)?.relationship = "Brother"
                    nomineeList?.get(position)?.lastSelectedRelationShip = 2
                }
                Utils.runOnUiThread(Runnable {
                    notifyDataSetChanged()
                })
            }
            holder.itemView.findViewById<CheckBox>(R.id.cbMother1).setOnClickListener {
                if (nomineeList?.get(position)?.lastSelectedRelationShip != null && nomineeList?.get(position)?.lastSelectedRelationShip!!.equals(3)) {
                    nomineeList?.get(position)?.relationshipPosition = 0
                    nomineeList?.get(position)?.relationship = ""
                    nomineeList?.get(position)?.lastSelectedRelationShip = 0
                } else {
                    nomineeList?.get(position)?.relationshipPosition = 3
                    nomineeList?.get(position)?.relationship = "Mother"
                    nomineeList?.get(position)?.lastSelectedRelationShip = 3
                }
                // This handler rebinds directly, while the other relationship handlers post their
                // rebind through Utils.runOnUiThread.
                notifyDataSetChanged()
            }
            holder.itemView.findViewById<CheckBox>(R.id.cbFather1).setOnClickListener {
                if (nomineeList?.get(position)?.lastSelectedRelationShip != null && nomineeList?.get(position)?.lastSelectedRelationShip!!.equals(4)) {
                    nomineeList?.get(position)?.relationshipPosition = 0
                    nomineeList?.get(position)?.relationship = ""
                    nomineeList?.get(position)?.lastSelectedRelationShip = 0
                } else {
                    nomineeList?.get(position)?.relationshipPosition = 4
                    nomineeList?.get(position)?.relationship = "Father"
                    nomineeList?.get(position)?.lastSelectedRelationShip = 4
                }
                Utils.runOnUiThread(Runnable {
                    notifyDataSetChanged()
                })
            }
            holder.itemView.findViewById<CheckBox>(R.id.cbOther1).setOnClickListener {
                if (nomineeList?.get(position)?.lastSelectedRelationShip != null && nomineeList?.get(position)?.lastSelectedRelationShip!!.equals(5)) {
                    nomineeList?.get(position)?.relationshipPosition = 0
                    nomineeList?.get(position)?.relationship = ""
                    nomineeList?.get(position)?.lastSelectedRelationShip = 0
                } else {
                    nomineeList?.get(position)?.relationshipPosition = 5
                    nomineeList?.get(position)?.relationship = "Other"
                    nomineeList?.get(position)?.lastSelectedRelationShip = 5
                }
                Utils.runOnUiThread(Runnable {
                    notifyDataSetChanged()
                })
            }
            holder.itemView.findViewById<Button>(R.id.btnAddNominee).setOnClickListener {
                // The limit is checked against the adapter's current list, so a fourth nominee is
                // never passed on. The new Nominee is appended to a copy, and percentages are
                // recomputed for the new size, for example 34, 33 and 33 for three nominees.
                if (nomineeList?.size!! < 3) {
                    val nominee = Nominee()
                    var updatedNomineeList: java.util.ArrayList<Nominee>? = java.util.ArrayList()
                    updatedNomineeList?.addAll(nomineeList!!)
                    updatedNomineeList?.add(nominee)
                    updatedNomineeList = setPercentage(updatedNomineeList!!)
                    nomineeListner.updateNominee(updatedNomineeList)
                }
            }
            // Each of the four text fields follows the same pattern. When focus is lost, the
            // trimmed text is saved into the nominee. When focus is gained, any stored error for
            // that field is cleared, both in the model and on screen, so it stays gone after the
            // next rebind.
            holder.itemView.findViewById<TextInputLayout>(R.id.input_nominee_name1).editText?.onFocusChangeListener = OnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    // This guard skips the write when the row's captured position no longer
                    // exists, for example after a removal shortened the list before focus moved.
                    if (nomineeList?.size!! >= position + 1) {
                        nomineeList?.get(position)?.let {
                            val familyYearsAmount = holder.itemView.findViewById<TextInputLayout>(R.id.input_nominee_name1)?.editText?.text
                            it.nomineeName = familyYearsAmount.toString().trim()
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(nomineeList?.get(position)?.nomineeNameError)) {
                        nomineeList?.get(position).let {
                            it?.nomineeNameError = ""
                        }
                        holder.itemView.findViewById<TextInputLayout>(R.id.input_nominee_name1).isErrorEnabled = false
                        holder.itemView.findViewById<TextInputLayout>(R.id.input_nominee_name1)?.setError(null)
                    }
                }
            }
            holder.itemView.findViewById<TextInputLayout>(R.id.input_nominee_percentage1).editText?.onFocusChangeListener = OnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    if (nomineeList?.size!! >= position + 1) {
                        nomineeList?.get(position)?.let {
                            val familyYearsAmount = holder.itemView.findViewById<TextInputLayout>(R.id.input_nominee_percentage1)?.editText?.text
                            it.nomineePercentage = familyYearsAmount.toString().trim()
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(nomineeList?.get(position)?.nomineePercentageError)) {
                        nomineeList?.get(position).let {
                            it?.nomineePercentageError = ""
                        }
                        holder.itemView.findViewById<TextInputLayout>(R.id.input_nominee_percentage1).isErrorEnabled = false
                        holder.itemView.findViewById<TextInputLayout>(R.id.input_nominee_percentage1)?.setError(null)
                    }
                }
            }
            holder.itemView.findViewById<TextInputLayout>(R.id.input_gaurdianName1).editText?.onFocusChangeListener = OnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    if (nomineeList?.size!! >= position + 1) {
                        nomineeList?.get(position)?.let {
                            val familyYearsAmount = holder.itemView.findViewById<TextInputLayout>(R.id.input_gaurdianName1)?.editText?.text
                            it.guardianName = familyYearsAmount.toString().trim()
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(nomineeList?.get(position)?.guardianNameError)) {
                        nomineeList?.get(position).let {
                            it?.guardianNameError = ""
                        }
                        holder.itemView.findViewById<TextInputLayout>(R.id.input_gaurdianName1).isErrorEnabled = false
                        holder.itemView.findViewById<TextInputLayout>(R.id.input_gaurdianName1)?.setError(null)
                    }
                }
            }
            // These filters allow letters and whitespace and force upper case. Assigning the array
            // replaces any filters set on these fields earlier.
            holder.itemView.findViewById<TextInputLayout>(R.id.input_gaurdianName1).editText?.filters = arrayOf(filtertxt, InputFilter.AllCaps())
            holder.itemView.findViewById<TextInputLayout>(R.id.text_input_relationship1).editText?.filters = arrayOf(filtertxt, InputFilter.AllCaps())
            holder.itemView.findViewById<TextInputLayout>(R.id.text_input_relationship1).editText?.onFocusChangeListener = OnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    if (nomineeList?.size!! >= position + 1) {
                        nomineeList?.get(position)?.let {
                            val familyYearsAmount = holder.itemView.findViewById<TextInputLayout>(R.id.text_input_relationship1)?.editText?.text
                            it.otherRelation = familyYearsAmount.toString().trim()
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(nomineeList?.get(position)?.relationshipError)) {
                        nomineeList?.get(position).let {
                            it?.relationshipError = ""
                        }
                        holder.itemView.findViewById<TextInputLayout>(R.id.text_input_relationship1).isErrorEnabled = false
                        holder.itemView.findViewById<TextInputLayout>(R.id.text_input_relationship1)?.setError(null)
                    }
                }
            }
            // Changing the minor answer also resets the date of birth to "SELECT", so a date
            // picked under the previous answer is not kept.
            holder.itemView.findViewById<CheckBox>(R.id.cbYes1).setOnClickListener {
                nomineeList?.get(position)?.isMinor = true
                nomineeList?.get(position)?.minorDob = "SELECT"
                notifyDataSetChanged()
            }
            holder.itemView.findViewById<CheckBox>(R.id.cbNo1).setOnClickListener {
                nomineeList?.get(position)?.isMinor = false
                nomineeList?.get(position)?.minorDob = "SELECT"
                notifyDataSetChanged()
            }
            // Coming from settings makes the row read-only and hides the add and remove buttons.
            if (boolFromSetting) {
                holder.itemView.findViewById<Button>(R.id.btnRemoveNominee).visibility = View.GONE
                holder.itemView.findViewById<TextInputLayout>(R.id.text_input_relationship1).setEnabled(false)
                holder.itemView.findViewById<TextInputLayout>(R.id.input_nominee_name1).setEnabled(false)
                holder.itemView.findViewById<TextInputLayout>(R.id.input_nominee_dob1).setEnabled(false)
                holder.itemView.findViewById<TextInputLayout>(R.id.input_nominee_percentage1).setEnabled(false)
                holder.itemView.findViewById<TextInputLayout>(R.id.input_gaurdianName1).setEnabled(false)
                setRelationData(holder)
            }
        }
    }

    override fun onClick(v: View?) {
    }

    // Accepts letters only; each whitespace becomes a space, anything else is dropped
    var filtertxt: InputFilter = InputFilter { source, start, end, dest, dstart, dend ->
        var hasOtherSpace = false
        for (i in start until end) {
            // Each character is checked in order, and whitespace is kept as a plain space.
            // Pasting "A B" therefore inserts "A B", and "A1" inserts nothing.
            if (source[i].isWhitespace()) {
                if (source[i] != ' ') hasOtherSpace = true
                continue
            }
            if (!Character.isLetter(source[i])) {
                // A single digit or symbol rejects the whole inserted chunk, not just that
                // character.
                return@InputFilter ""
            }
        }
        // Returning null accepts the text unchanged, which happens when its only whitespace is
        // plain spaces. Otherwise every whitespace character is mapped to ' '. For example, a
        // pasted "A\tB" becomes "A B".
        if (hasOtherSpace) source.subSequence(start, end).map { if (it.isWhitespace()) ' ' else it }.joinToString("") else null
    }

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // create a new view
        val layout = LayoutInflater.from(parent.context).inflate(R.layout.add_nominee_one, parent, false)
        // Every row uses the same layout. The row number, labels and buttons differ only through
        // onBindViewHolder.
        return ItemViewHolder(layout)
    }

    /**
     * Opens a date picker for the nominee at this index. The picked date is stored as a two-digit
     * day and month followed by the year, isMinor is recomputed from it, and all rows are rebound.
     */
    fun oneNomineeDOB(position: Int) {
        val year = nomineOneCalender[Calendar.YEAR]
        val month = nomineOneCalender[Calendar.MONTH]
        val day = nomineOneCalender[Calendar.DAY_OF_MONTH]
        val fmt = DecimalFormat("00")
        // context must be non-null here, because the !! throws otherwise.
        val dialog = DatePickerDialog(context!!,
                { view, year, monthOfYear, dayOfMonth ->
                    nomineeList?.get(position).let { it?.minorDob = "" + fmt.format(dayOfMonth) + '/' + fmt.format(monthOfYear + 1) + '/' + year }
                    // isMinor follows the picked date rather than the Yes or No box. After the
                    // rebind, the boxes and guardian field match this computed value.
                    nomineeList?.get(position).let { it?.isMinor = checkNomineeDob(nomineeList?.get(position)?.minorDob!!) }
                    notifyDataSetChanged()
                }, year, month, day)

        // Capping the picker at the current time prevents future birth dates from being chosen.
        dialog.datePicker.maxDate = System.currentTimeMillis()
        dialog.show()
    }

    // Provide a reference to the views for each node item
    class ItemViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

    }

    /**
     * Both boxes are cleared first because CheckBox does not untick its partner. Only an explicit
     * true shows the guardian field, so both null and false hide it.
     */
    fun setGuardianVisibility(holder: RecyclerView.ViewHolder, isMinor: Boolean?) {
        holder.itemView.findViewById<CheckBox>(R.id.cbYes1).isChecked = false
        holder.itemView.findViewById<CheckBox>(R.id.cbNo1).isChecked = false
        if (isMinor == true) {
            holder.itemView.findViewById<CheckBox>(R.id.cbYes1).isChecked = true
            holder.itemView.findViewById<TextInputLayout>(R.id.input_gaurdianName1).visibility = View.VISIBLE
        } else {
            holder.itemView.findViewById<CheckBox>(R.id.cbYes1).isChecked = false
            holder.itemView.findViewById<TextInputLayout>(R.id.input_gaurdianName1).visibility = View.GONE
        }
    }

    /**
     * The position parameter is a relationship code, not an adapter position. All boxes are
     * cleared and the Other text field is hidden first, so any code outside 1..5 leaves nothing
     * selected.
     */
    fun setNomineRelationShipVisibility(holder: RecyclerView.ViewHolder, position: Int) {
        holder.itemView.findViewById<CheckBox>(R.id.cbSpouse1).isChecked = false
        holder.itemView.findViewById<CheckBox>(R.id.cbBrother1).isChecked = false
        holder.itemView.findViewById<CheckBox>(R.id.cbMother1).isChecked = false
        holder.itemView.findViewById<CheckBox>(R.id.cbFather1).isChecked = false
        holder.itemView.findViewById<CheckBox>(R.id.cbOther1).isChecked = false
        holder.itemView.findViewById<TextInputLayout>(R.id.text_input_relationship1).visibility = View.GONE
        when (position)
        {
            1 -> {
                holder.itemView.findViewById<CheckBox>(R.id.cbSpouse1).isChecked = true
            }
            2 -> {
                holder.itemView.findViewById<CheckBox>(R.id.cbBrother1).isChecked = true
            }
            3 -> {
                holder.itemView.findViewById<CheckBox>(R.id.cbMother1).isChecked = true
            }
            4 -> {
                holder.itemView.findViewById<CheckBox>(R.id.cbFather1).isChecked = true
            }
            5 -> {
                holder.itemView.findViewById<CheckBox>(R.id.cbOther1).isChecked = true
                holder.itemView.findViewById<TextInputLayout>(R.id.text_input_relationship1).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Splits 100 percent evenly across the nominees and writes the shares into the Nominee objects
     * in place. Three nominees get 34, 33 and 33, so the total stays 100. Two get 50 and 50, and
     * any other size gives only the first nominee 100.
     */
    fun setPercentage(updatedNomineeList: java.util.ArrayList<Nominee>) : java.util.ArrayList<Nominee> {
        var updatedNomineeList = updatedNomineeList
        if (updatedNomineeList?.size == 2) {
            updatedNomineeList?.get(0)?.nomineePercentage = "50"
            updatedNomineeList?.get(1)?.nomineePercentage = "50"
        } else if (updatedNomineeList?.size == 3) {
            updatedNomineeList?.get(0)?.nomineePercentage = "34"
            updatedNomineeList?.get(1)?.nomineePercentage = "33"
            updatedNomineeList?.get(2)?.nomineePercentage = "33"
        } else {
            updatedNomineeList?.get(0)?.nomineePercentage = "100"
        }
        return updatedNomineeList
    }

    fun setRelationData(holder: ItemViewHolder) {
        holder.itemView.findViewById<CheckBox>(R.id.cbSpouse1).setEnabled(false)
        holder.itemView.findViewById<CheckBox>(R.id.cbBrother1).setEnabled(false)
        holder.itemView.findViewById<CheckBox>(R.id.cbMother1).setEnabled(false)
        holder.itemView.findViewById<CheckBox>(R.id.cbFather1).setEnabled(false)
        holder.itemView.findViewById<CheckBox>(R.id.cbOther1).setEnabled(false)
        holder.itemView.findViewById<CheckBox>(R.id.cbYes1).setEnabled(false)
        holder.itemView.findViewById<CheckBox>(R.id.cbNo1).setEnabled(false)
        holder.itemView.findViewById<Button>(R.id.btnAddNominee).visibility = View.GONE
    }
}
