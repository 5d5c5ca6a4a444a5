// Replaces the removed Kotlin Android Extensions synthetics for layout fragment_capital_gain_loss.
package kotlinx.android.synthetic.main.fragment_capital_gain_loss

import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.welmero.financialplanning.R

/**
 * Every property here does a fresh findViewById on each read and none caches, so a stored
 * reference is good only while the current view hierarchy lives.
 */
val Fragment.btnDownload: Button get() = requireView().findViewById<Button>(R.id.btnDownload)!!
val Fragment.btnEmail: Button get() = requireView().findViewById<Button>(R.id.btnEmail)!!
/**
 * btnSelectDuration is typed TextInputLayout, not Button, so the view with this id must be a
 * TextInputLayout or using it throws ClassCastException.
 */
val Fragment.btnSelectDuration: TextInputLayout get() = requireView().findViewById<TextInputLayout>(R.id.btnSelectDuration)!!
val Fragment.btn_generate_statement: Button get() = requireView().findViewById<Button>(R.id.btn_generate_statement)!!
/**
 * etSelectDuration is the TextInputEditText, under a separate id from btnSelectDuration.
 */
val Fragment.etSelectDuration: TextInputEditText get() = requireView().findViewById<TextInputEditText>(R.id.etSelectDuration)!!
/**
 * group5 is a ConstraintLayout Group, so setting its visibility applies to each view whose id it
 * lists in the layout.
 */
val Fragment.group5: Group get() = requireView().findViewById<Group>(R.id.group5)!!
val Fragment.llStartEndDate: LinearLayout get() = requireView().findViewById<LinearLayout>(R.id.llStartEndDate)!!
/**
 * requireView() throws IllegalStateException if read before onCreateView returns or after
 * onDestroyView, so callbacks that arrive after the view is destroyed must not read these.
 */
val Fragment.txtAbsoluteGainLoss: TextView get() = requireView().findViewById<TextView>(R.id.txtAbsoluteGainLoss)!!
val Fragment.txtDebtLongTermGain: TextView get() = requireView().findViewById<TextView>(R.id.txtDebtLongTermGain)!!
val Fragment.txtDebtShortTermGain: TextView get() = requireView().findViewById<TextView>(R.id.txtDebtShortTermGain)!!
val Fragment.txtDetailedStatement: TextView get() = requireView().findViewById<TextView>(R.id.txtDetailedStatement)!!
val Fragment.txtEndDate: TextView get() = requireView().findViewById<TextView>(R.id.txtEndDate)!!
val Fragment.txtEquityLongTermGain: TextView get() = requireView().findViewById<TextView>(R.id.txtEquityLongTermGain)!!
val Fragment.txtEquityShortTermGain: TextView get() = requireView().findViewById<TextView>(R.id.txtEquityShortTermGain)!!
val Fragment.txtPurchaseAgainstWithdrawls: TextView get() = requireView().findViewById<TextView>(R.id.txtPurchaseAgainstWithdrawls)!!
val Fragment.txtSelectDurationLabel: TextView get() = requireView().findViewById<TextView>(R.id.txtSelectDurationLabel)!!
val Fragment.txtStartDate: TextView get() = requireView().findViewById<TextView>(R.id.txtStartDate)!!
val Fragment.txtWithdrawnGainLossSummary: TextView get() = requireView().findViewById<TextView>(R.id.txtWithdrawnGainLossSummary)!!
/**
 * A missing id fails only at its first read, through !!, and not when the layout inflates.
 */
val Fragment.txtWithdrawnIn: TextView get() = requireView().findViewById<TextView>(R.id.txtWithdrawnIn)!!
