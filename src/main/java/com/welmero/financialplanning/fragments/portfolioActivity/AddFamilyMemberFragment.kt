/*
 * Collects a PAN and a child client code, checks them, and sends a request to add a family member
 * to the portfolio, then hands control to an OTP bottom sheet. A text watcher on each field, plus
 * the Done action on the PAN field, re-runs validateUserDetails on every edit, which enables or
 * disables the add button and tints the client code field. Pressing add checks the typed client
 * code against the familyMembers list passed in arguments. A duplicate shows an error sheet;
 * otherwise callAddFamilyMemberAPI posts the request, and the result comes back through onResponse
 * or onError under tag 70001. On success AddFamilyOTPBottomSheet opens with this fragment as its
 * listener, and its onDismiss resets shared portfolio selection state and pops back to the
 * "PortfolioFragmentMain" entry.
 */
package com.welmero.financialplanning.fragments.portfolioActivity

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.welmero.financialplanning.AppContext
import com.welmero.financialplanning.PortfolioActivity
import com.welmero.financialplanning.R
import com.welmero.financialplanning.adapters.FamilyMembersListAdapter
import com.welmero.financialplanning.common.base.BaseAnalytics
import com.welmero.financialplanning.constants.EventIDConstants
import com.welmero.financialplanning.constants.EventNameConstants
import com.welmero.financialplanning.constants.EventTypeConstants
import com.welmero.financialplanning.constants.ScreenConstants
import com.welmero.financialplanning.dataprovider.ConnectionFactory
import com.welmero.financialplanning.dataprovider.ConnectionListener
import com.welmero.financialplanning.dialog.AddFamilyOTPBottomSheet
import com.welmero.financialplanning.fragments.BaseFragment
import com.welmero.financialplanning.helper.ApplicationHelper
import com.welmero.financialplanning.listeners.BottomSheetListner
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.model.PortfolioResponse
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response
import com.welmero.financialplanning.proguardExcluded.models.portfolio.FamilyMembers
import com.welmero.financialplanning.utils.ApplicationUtils
import com.welmero.financialplanning.utils.BottomSheetUtils
import com.welmero.financialplanning.utils.StackTraceWriter
import com.google.android.material.textfield.TextInputEditText
import org.json.JSONObject

class AddFamilyMemberFragment : BaseFragment(), BottomSheetListner, ConnectionListener {

    /**
     * Members already linked, read from the "familyMembers" argument in onActivityCreated; stays
     * null when that argument is absent, in which case validate accepts any code.
     */
    var familyMembers: ArrayList<FamilyMembers>?=null

    /**
     * Needs the inflated view, since every lookup goes through view; it is called from
     * onActivityCreated, after onCreateView has inflated the layout.
     */
    private fun addFamilyMemberChangeListener() {
        view?.findViewById<TextInputEditText>(R.id.et_pan_number)?.setOnEditorActionListener(TextView.OnEditorActionListener { textView, i, keyEvent ->
            if (i==EditorInfo.IME_ACTION_DONE){
                validateUserDetails()
            }

            // Returning false lets the keyboard's default handling of the action proceed after
            // validation has run.
            return@OnEditorActionListener false
        })
        // onTextChanged fires on each edit, so the button state follows every keystroke in either
        // field.
        view?.findViewById<TextInputEditText>(R.id.et_pan_number)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                validateUserDetails()
            }

            override fun afterTextChanged(editable: Editable) {}
        })
        view?.findViewById<TextInputEditText>(R.id.et_client_code)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                validateUserDetails()
            }

            override fun afterTextChanged(editable: Editable) {}
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        familyMembers = arguments?.getParcelableArrayList("familyMembers")
        // Both inputs are forced to upper case and capped at 10 characters, so the duplicate check
        // and the PAN check see upper-case text of at most that length.
        view?.findViewById<TextInputEditText>(R.id.et_pan_number)?.filters = arrayOf<InputFilter>(InputFilter.AllCaps(), InputFilter.LengthFilter(10))
        view?.findViewById<TextInputEditText>(R.id.et_client_code)?.filters = arrayOf<InputFilter>(InputFilter.AllCaps(), InputFilter.LengthFilter(10))

        // The button is enabled only after validateUserDetails approves both fields, so this
        // handler checks for a duplicate client code and nothing else.
        view?.findViewById<AppCompatButton>(R.id.btn_add)?.setOnClickListener {
            if(validate()){
                callAddFamilyMemberAPI()
            }else{
                BottomSheetUtils.callErrorBottomSheet(getString(R.string.err_family_already_exist), fragmentManager)
                eventErrorAddingMember(""+getString(R.string.err_family_already_exist))
            }
        }


        eventAddFamilyMemberImpression()
        addFamilyMemberChangeListener()
    }

    /**
     * Case-insensitive scan of the existing members: an existing ChildClientCode "ab12" matches
     * typed "AB12" and returns false. A null or empty list returns true.
     */
    fun validate(): Boolean{
        familyMembers?.let {
            for (member in it)
            {
                if (member.ChildClientCode.equals(view?.findViewById<TextInputEditText>(R.id.et_client_code)?.text.toString(), true)){
                    return false
                }
            }
        }

        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_add_family_member, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Title and toolbar visibility change only when the host is PortfolioActivity; any other
        // host is left untouched.
        val portfolioActivity = activity
        if (portfolioActivity is PortfolioActivity) {
            portfolioActivity.setActivityTitle(AppContext.getInstance().resources.getString(R.string.toolbar_title_add_family_member))
            portfolioActivity.setVisibility(false)
        }

    }
    
    /**
     * Reads both fields and logs the click, then builds the JSON body with the token, app id, PAN,
     * client code, option 1 and the SMS flag before sending it encrypted.
     */
    private fun callAddFamilyMemberAPI() {
        val pan = view?.findViewById<TextInputEditText>(R.id.et_pan_number)?.text.toString()
        val clientCode = view?.findViewById<TextInputEditText>(R.id.et_client_code)?.text.toString()

        eventAddButtonClicked(clientCode, pan)
        try {
            val jsonParams = JSONObject()
            jsonParams.put("Token", ApplicationHelper.getToken())
            jsonParams.put("AppId", ApplicationHelper.getUniqueID())
            jsonParams.put("pan_NO", "" + view?.findViewById<TextInputEditText>(R.id.et_pan_number)?.text)
            jsonParams.put("childClientCode", "" + view?.findViewById<TextInputEditText>(R.id.et_client_code)?.text)
            jsonParams.put("option", 1)
            jsonParams.put("isGoogleSMSApi", "Y")

            // Both onResponse and onError hide this progress indicator, so each completed request
            // must reach one of them.
            showProgress()
            val connectionFactory = ConnectionFactory(this, PortfolioResponse::class.java, "WealthAuth/api/AddDelete_FamilyPortFolio", "https://wealthapi.example/", activity)
            connectionFactory.setPostParams(jsonParams.toString())
            // 70001 is the request tag matched in onResponse/onError
            connectionFactory.createEncryptedConnection(70001)
        } catch (e: Exception) {
            StackTraceWriter.printStackTrace(e)
        }
    }

    /**
     * Only tag 70001 is handled, and only when the body is a PortfolioResponse; a null or other
     * body just hides progress. On failure the server message goes both to the error sheet and to
     * analytics.
     */
    override fun onResponse(responseResult: Int, apiTag: Int, response: Response?) {
        hideProgress()
        if (apiTag == 70001) {
            if (response != null && response is PortfolioResponse) {
                if (!response.isSuccess()) {
                    BottomSheetUtils.callErrorBottomSheet(response.message, fragmentManager)
                    eventErrorAddingMember(response.message)
                } else {

                    callOTPAddMemberBottomSheet(response)
                }
            }
        }
    }

    /**
     * Only a MutualFundBaseResponse body that reports failure produces an error sheet; a null
     * body, another type or a successful flag shows nothing.
     */
    override fun onError(responseResult: Int, apiTag: Int, message: String?, response: Response?) {
        hideProgress()
        if (apiTag == 70001) {
            if (response != null && response is MutualFundBaseResponse) {
                if (!response.isSuccess()) {
                    BottomSheetUtils.callErrorBottomSheet(response.message, fragmentManager)
                    eventErrorAddingMember(response.message)
                }
            }
        }
    }

    /**
     * Called when the OTP sheet closes. Clears the shared child client code and resets the
     * adapter's remembered tab, option and index to 0, then pops back to "PortfolioFragmentMain"
     * with flags 0, which keeps that entry on the stack.
     */
    override fun onDismiss(tagID: Int?) {
        PortfolioMutualFundFragmentV2.childClientCode = ""

        FamilyMembersListAdapter.lastOpenedTab = 0
        FamilyMembersListAdapter.lastSelectedOption = 0
        FamilyMembersListAdapter.lastSelectedIndex = 0

        fragmentManager?.popBackStack("PortfolioFragmentMain", 0)
    }

    /**
     * Hands the current field text, this fragment as the dismiss listener and the member name from
     * the response data to the OTP sheet.
     */
    private fun callOTPAddMemberBottomSheet(response: PortfolioResponse?) {
        val pan = view?.findViewById<TextInputEditText>(R.id.et_pan_number)?.text.toString()
        val clientCode = view?.findViewById<TextInputEditText>(R.id.et_client_code)?.text.toString()

        val addFamilyOTPBottomSheet = AddFamilyOTPBottomSheet.newInstance(pan, clientCode, this, response?.data?.name!!)
        addFamilyOTPBottomSheet.show(fragmentManager!!, "TAG")
    }

    /**
     * Only emptiness is checked here; format rules apply to the PAN alone.
     */
    private fun validateClientCode(clientCode: String): Boolean {
        return !TextUtils.isEmpty(clientCode)
    }

    /**
     * Checks run in order: PAN non-blank after trimming, client code non-empty (which tints its
     * background with color_button_upload), PAN format via ApplicationUtils.validatePan, then
     * validateClientCode. Any failure disables the button with twenty_opacity text on a
     * footer_next_buttontext background. For example, a filled PAN with an empty client code takes
     * the grey_100 tint branch and disables the button.
     */
    private fun validateUserDetails() {
        // Characters at or below a space count as blank, so a PAN made only of spaces is treated
        // as empty.
        if (view?.findViewById<TextInputEditText>(R.id.et_pan_number)?.text.toString().trim { it <= ' ' }.length > 0) {
            if (view?.findViewById<TextInputEditText>(R.id.et_client_code)?.text.toString().length > 0) {
                DrawableCompat.setTint(view?.findViewById<TextInputEditText>(R.id.et_client_code)?.background!!, ContextCompat.getColor(requireActivity(), R.color.color_button_upload))
                if (ApplicationUtils.validatePan(view?.findViewById<TextInputEditText>(R.id.et_pan_number)?.text.toString())) {
                    if (validateClientCode(view?.findViewById<TextInputEditText>(R.id.et_client_code)?.text.toString())) {
                        view?.findViewById<AppCompatButton>(R.id.btn_add)?.isEnabled = true
                        view?.findViewById<AppCompatButton>(R.id.btn_add)?.setTextColor(ContextCompat.getColor(requireActivity(), R.color.sixty_opacity))
                        view?.findViewById<AppCompatButton>(R.id.btn_add)?.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.footer_proceed))
                    } else {
                        view?.findViewById<AppCompatButton>(R.id.btn_add)?.isEnabled = false
                        view?.findViewById<AppCompatButton>(R.id.btn_add)?.setTextColor(ContextCompat.getColor(requireActivity(), R.color.twenty_opacity))
                        view?.findViewById<AppCompatButton>(R.id.btn_add)?.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.footer_next_buttontext))
                    }
                } else {
                    view?.findViewById<AppCompatButton>(R.id.btn_add)?.isEnabled = false
                    view?.findViewById<AppCompatButton>(R.id.btn_add)?.setTextColor(ContextCompat.getColor(requireActivity(), R.color.twenty_opacity))
                    view?.findViewById<AppCompatButton>(R.id.btn_add)?.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.footer_next_buttontext))
                }
            } else {
                DrawableCompat.setTint(view?.findViewById<TextInputEditText>(R.id.et_client_code)?.background!!, ContextCompat.getColor(requireActivity(), R.color.grey_100))
                view?.findViewById<AppCompatButton>(R.id.btn_add)?.isEnabled = false
                view?.findViewById<AppCompatButton>(R.id.btn_add)?.setTextColor(ContextCompat.getColor(requireActivity(), R.color.twenty_opacity))
                view?.findViewById<AppCompatButton>(R.id.btn_add)?.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.footer_next_buttontext))
            }
        } else {
            DrawableCompat.setTint(view?.findViewById<TextInputEditText>(R.id.et_client_code)?.background!!, ContextCompat.getColor(requireActivity(), R.color.grey_100))
            view?.findViewById<AppCompatButton>(R.id.btn_add)?.isEnabled = false
            view?.findViewById<AppCompatButton>(R.id.btn_add)?.setTextColor(ContextCompat.getColor(requireActivity(), R.color.twenty_opacity))
            view?.findViewById<AppCompatButton>(R.id.btn_add)?.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.footer_next_buttontext))
        }
    }

    /**
     * Logs a screen impression each time onActivityCreated runs.
     */
    private fun eventAddFamilyMemberImpression() {
        BaseAnalytics.getInstance(context).saveAnalyticsData(ScreenConstants.S_ADD_FAMILY_MEMBER, EventTypeConstants.IMPRESSION,
                EventTypeConstants.SUB_SCREEN, EventNameConstants.S_ADD_FAMILY_MEMBER, EventIDConstants.get5_7_0_0_0, "")


    }

    private fun eventAddButtonClicked(clientCode: String, panCard: String) {
        // Builds a brace-wrapped string by plain concatenation; the values are not quoted or
        // escaped.
        val data = "{clientcode:$clientCode,PAN:$panCard}"
        BaseAnalytics.getInstance(context).saveAnalyticsData(ScreenConstants.S_ADD_FAMILY_MEMBER, EventTypeConstants.CLICK,
                EventTypeConstants.SUB_BUTTON, EventNameConstants.ADD, EventIDConstants.get5_7_1_0_0, "" + data)
    }

    private fun eventErrorAddingMember(message: String) {
        // Records an error impression with the message wrapped in braces and an empty sub-type.
        BaseAnalytics.getInstance(context).saveAnalyticsData(ScreenConstants.S_ADD_FAMILY_MEMBER, EventTypeConstants.IMPRESSION,
                "", EventNameConstants.ERROR_ADDING_MEMBER, EventIDConstants.get5_8_0_0_0, "{$message}")

    }

}
