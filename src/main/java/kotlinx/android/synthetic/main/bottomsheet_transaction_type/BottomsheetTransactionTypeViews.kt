// Replaces the removed Kotlin Android Extensions synthetics for layout bottomsheet_transaction_type.
package kotlinx.android.synthetic.main.bottomsheet_transaction_type

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.welmero.financialplanning.R

/**
 * Each getter looks the view up again on every read and caches nothing, so call these only while
 * the fragment's view exists; requireView() throws otherwise.
 */
val Fragment.card_invest: CardView get() = requireView().findViewById<CardView>(R.id.card_invest)!!
val Fragment.card_switch: CardView get() = requireView().findViewById<CardView>(R.id.card_switch)!!
val Fragment.card_withdraw: CardView get() = requireView().findViewById<CardView>(R.id.card_withdraw)!!
/**
 * Typed as ConstraintLayout, so the view with this id must be that class, or using the result
 * throws ClassCastException.
 */
val Fragment.con_switch: ConstraintLayout get() = requireView().findViewById<ConstraintLayout>(R.id.con_switch)!!
