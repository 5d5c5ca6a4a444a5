/*
 * Collects a mobile number on the onboarding login screen and opens MobileLoginOtpFragment with it
 * once it has at least ten characters after trimming. onActivityCreated runs after the view
 * exists: it takes the host activity as a BackPressInterface when it is one, wires the listeners
 * and logs a screen impression. A text watcher recolours the Next button as the length crosses
 * ten. The Next button and the keyboard's Done action both go through callProceed, which repeats
 * the length check before it swaps in the OTP fragment and logs the click.
 */
package com.welmero.financialplanning.OnboardingJourney.activity.fragments

import app.text.AppUiHelper

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.core.content.ContextCompat

import com.welmero.financialplanning.AppContext
import com.welmero.financialplanning.OnboardingJourney.activity.interfaces.BackPressInterface
import com.welmero.financialplanning.R
import com.welmero.financialplanning.common.base.BaseAnalytics
import com.welmero.financialplanning.constants.EventIDConstants
import com.welmero.financialplanning.constants.EventNameConstants
import com.welmero.financialplanning.constants.EventTypeConstants
import com.welmero.financialplanning.constants.ScreenConstants
import com.welmero.financialplanning.fragments.BaseFragment
import com.welmero.financialplanning.utils.ApplicationUtils
import com.welmero.financialplanning.utils.StackTraceWriter
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.google.gson.JsonObject
import kotlinx.android.synthetic.main.fragment_mobile_login.*

class MobileLoginFragment : BaseFragment(), View.OnClickListener {

    // Used as the back-stack entry name when the OTP fragment replaces this one.
    private val TAG = "MobileLoginFragment"
    // Stays null when the host activity does not implement BackPressInterface, and the back arrow
    // then only hides the keyboard.
    private var backCall: BackPressInterface? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_mobile_login, container, false)
        return view
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        try {
            if (activity is BackPressInterface) {
                backCall = activity as BackPressInterface
            }
        } catch (e: ClassCastException) {
            StackTraceWriter.printStackTrace(e)
        }
        // Listeners are attached here rather than in onCreateView because the synthetic view
        // references resolve through the fragment's view, which exists only after onCreateView
        // returns.
        initializeResources()
        callLoginMobileEventImpression()
    }

    private fun callLoginMobileEventImpression() {
        // Logs an impression for the mobile-entry screen with an empty extra-data string.
        BaseAnalytics.getInstance(context).saveAnalyticsData(
            ScreenConstants.S_LETS_GET_STARTED_MOBILE,
            EventTypeConstants.IMPRESSION,
            EventTypeConstants.SUB_SCREEN, EventNameConstants.S_LETS_GET_STARTED_MOBILE,
            EventIDConstants.get1_5_0_0_0, ""
        )
    }

    private fun initializeResources() {
        InstrumentationCallbacks.setOnClickListenerCalled(this.btnMobileNext, this)
        InstrumentationCallbacks.setOnClickListenerCalled(this.imgBackMobileLogin, this)
        // Only the button's look changes and it stays clickable either way, so callProceed does
        // the actual length check.
        editMobileNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // When the text becomes empty the styling is left as it was.
                if (s != null && s.isNotEmpty()) {
                    // Counts trimmed characters, so "98765 4321" with an inner space counts 10 and
                    // enables, while " 123456789 " counts 9.
                    if (editMobileNumber.text.toString().trim().length < 10) {
                        setButtonView(false)
                    } else {
                        setButtonView(true)
                    }
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }
        })

        // Returning true consumes the Done action, and other IME actions fall through to default
        // handling.
        editMobileNumber.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                callProceed()
                true
            } else {
                false
            }
        }
    }

    private fun setButtonView(boolEnable: Boolean) {
        if (boolEnable) {
            btnMobileNext.setTextColor(
                ContextCompat.getColor(
                    AppContext.getInstance(),
                    R.color.sixty_opacity
                )
            )
            btnMobileNext.setBackgroundResource(R.color.footer_proceed)
        } else {
            btnMobileNext.setTextColor(
                ContextCompat.getColor(
                    AppContext.getInstance(),
                    R.color.twenty_opacity
                )
            )
            btnMobileNext.setBackgroundResource(R.color.footer_next_buttontext)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            com.welmero.melroro.R.id.btnMobileNext -> {
                callProceed()
            }

            com.welmero.melroro.R.id.imgBackMobileLogin -> {
                // Hides the keyboard before handing back navigation to the host activity.
                ApplicationUtils.hideKeyboard(editMobileNumber, activity)
                backCall?.setBackFunction()
            }
        }
    }

    private fun callProceed() {
        val mobile = editMobileNumber.text.toString().trim()
        ApplicationUtils.hideKeyboard(editMobileNumber, activity)
        // A trimmed length of 10 proceeds to the OTP screen, and a length of 9 shows the toast.
        if (mobile.isNotEmpty() && mobile.length >= 10) {
            callMobileOtpFragment()
        } else {
            AppUiHelper.showToastFromContextResource(R.string.enter_valid_Mobile_Number, AppContext.getInstance())
        }
    }

    private fun callMobileOtpFragment() {
        val fm = activity!!.supportFragmentManager
        val xfragmentTransaction = fm.beginTransaction()
        val fragment = MobileLoginOtpFragment()
        val value = Bundle()
        // The OTP fragment receives the trimmed number under the "mobile" argument key.
        value.putString("mobile", editMobileNumber.text.toString().trim())
        fragment.arguments = value
        // Adding to the back stack lets a back press return from the OTP screen to this one.
        xfragmentTransaction.replace(R.id.framelayout_main, fragment).addToBackStack(TAG)
        // commitAllowingStateLoss lets the swap go through even after the activity has saved its
        // state, at the cost of the transaction not being restored if that state is later used.
        xfragmentTransaction.commitAllowingStateLoss()
        // The field is not changed in between, so this is the same number passed to the OTP
        // fragment.
        callNextMobileNumberEvent(editMobileNumber.text.toString().trim())
    }

    private fun callNextMobileNumberEvent(mobile: String) {
        val jsonObject = JsonObject()
        // The entered number travels as JSON text in the click event's extra data.
        jsonObject.addProperty("mobile number", mobile)
        BaseAnalytics.getInstance(context).saveAnalyticsData(
            ScreenConstants.S_LETS_GET_STARTED_MOBILE,
            EventTypeConstants.CLICK,
            EventTypeConstants.SUB_BUTTON, EventNameConstants.NEXT,
            EventIDConstants.get1_0_18_0_0, jsonObject.toString()
        )
    }
}
