/*
 * Shows, edits and saves the nominees for the mutual-fund KYC flow, hosted either by the
 * registration activity or by the settings screen. onActivityCreated reads the FROM argument and
 * the stored client info, then fetchNomineeData posts a request tagged 11010. setNominee1Data
 * turns that reply into nomineeList and a fresh adapter, and the adapter reports edits back
 * through updateNominee. Save runs validateNominee and posts the list under tag 11011, while Skip
 * posts to the same endpoint with no list. A successful 11011 reply writes nomineeList into
 * clientInfo, stores it, and either finishes the activity or opens the e-sign or IPV start screen.
 */
package com.welmero.financialplanning.fragments.mfKycNew

import app.text.AppUiHelper
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.welmero.financialplanning.AppContext
import com.welmero.financialplanning.AppContext.getInstance
import com.welmero.financialplanning.HomeSettingsActivity
import com.welmero.financialplanning.MFKycRegistrationActivityNew
import com.welmero.financialplanning.R
import com.welmero.financialplanning.database.userDataSource.CorporateClientInfoDataSource
import com.welmero.financialplanning.database.userDataSource.MFNewClientInfoDataSource
import com.welmero.financialplanning.dataprovider.ConnectionFactory
import com.welmero.financialplanning.dataprovider.ConnectionListener
import com.welmero.financialplanning.fragments.BaseFragment
import com.welmero.financialplanning.fragments.mfKycNew.esign.KycESignFragment
import com.welmero.financialplanning.helper.ApplicationHelper
import com.welmero.financialplanning.helper.HelperInterface
import com.welmero.financialplanning.managers.AppFlyerManager
import com.welmero.financialplanning.managers.TradeLoginManager
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ClientInfo
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.AadharManualDetails
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.Nominee
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response
import com.welmero.financialplanning.proguardExcluded.models.settings.NomineeDetailsResponse
import com.welmero.financialplanning.proguardExcluded.ui.fpViews.CustomKeyboardListener.UIUtil
import com.welmero.financialplanning.utils.ApplicationUtils
import com.welmero.financialplanning.utils.ApplicationUtils.getDeviceId
import com.welmero.financialplanning.utils.ApplicationUtils.showToast
import com.welmero.financialplanning.utils.DialogUtils
import com.welmero.financialplanning.utils.StackTraceWriter
import com.clevertap.android.sdk.Utils
import com.welmero.melroro.R as MelroRoR
import kotlinx.android.synthetic.main.add_nomineev2.*
import java.text.SimpleDateFormat
import java.util.Locale
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Acts as its own click listener for the activity's skip text, as the network callback for both
 * requests and as the adapter's nominee listener, so all three routes land on methods of this
 * class.
 */
class AddNewNomineeFragmentV2 : BaseFragment(), View.OnClickListener, HelperInterface, ConnectionListener, NomineeListner
{



    // Replaced by setNominee1Data each time a fetch reply arrives and null until then, which is
    // why the Save handler calls it with ?.
    var addNewNomineeAdapter: AddNomineeAdapter? = null
    // True when the FROM argument is "Settings". It greys out and disables Save at start and is
    // passed to every adapter built here.
    private var boolSetting: Boolean = false
    // The rows being edited, in display order. setNominee1Data replaces it, updateNominee and
    // setData mutate it in place, and validateNominee and the save request read it.
    var nomineeList: ArrayList<Nominee> = ArrayList()
    // Set by initializeResource only when the helper holds MF client info. parseNomineeDataAngel
    // and checkIPVStatus dereference it with !!, so they need it set.
    private var clientInfo: ClientInfo? = null
    // Corporate and guest-corporate users read and write through this source; all other users go
    // through clientInfoDataSource.
    var m_corporateClientInfoDataSource: CorporateClientInfoDataSource = CorporateClientInfoDataSource()
    var clientInfoDataSource: MFNewClientInfoDataSource = MFNewClientInfoDataSource()
    // Index of the row validateNominee was checking when it stopped. The Save handler scrolls to
    // it after a failed check.
    var selectedErrorIndex = 0
    // Default row that initializeResource prefills with the parents' names. It joins nomineeList
    // only through setData, when the fetch returns no nominees.
    var nominee: Nominee = Nominee()
    var m_corpClientInfoDataSource :CorporateClientInfoDataSource? = CorporateClientInfoDataSource()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        // Only inflates the layout; views are wired in onActivityCreated, once the synthetic view
        // references can resolve through the fragment's view.
        var nominee = inflater.inflate(R.layout.add_nomineev2, container, false)
        return nominee!!

    }


    override fun onActivityCreated(savedInstanceState: Bundle?)
    {
        super.onActivityCreated(savedInstanceState)
        // Runs before the listeners are set because it may disable btnSave for the settings entry,
        // and because it must load clientInfo before any save.
        initializeResource()
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // Clears focus, hides the keyboard and refreshes the list, then validates only after a 200
        // ms delay posted on rvAddNominee.
        btnSave.setOnClickListener {
            view?.clearFocus()
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            addNewNomineeAdapter?.notifyDataSetChanged()

            UIUtil.hideKeyboard(activity)
            rvAddNominee.postDelayed({
                // On success the save request goes out. On failure the list is refreshed after
                // validateNominee has written error fields into the failing row, and a second 200
                // ms delay scrolls to selectedErrorIndex.
                if(validateNominee())
                {
                    saveNomineeDataToAngel()
                }
                else
                {
                    addNewNomineeAdapter?.notifyDataSetChanged()
                    with(rvAddNominee)
                    {
                        postDelayed({
                            rvAddNominee.scrollToPosition(selectedErrorIndex)
                        }, 200)
                    }
                }
            }, 200)
        }

        // The fetch starts on every activity creation, and its reply replaces nomineeList with the
        // server's copy.
        fetchNomineeData()

        val activity = activity
        // Sets the title in either host: the settings activity through its own setter, the
        // registration activity through its txt_title view, where the skip text is also wired to
        // this fragment's onClick.
        if (activity is HomeSettingsActivity)
        {
            activity.setToolbarTitle(AppContext.getInstance().getString(R.string.health_insurance_nominee));
        } else if (activity is MFKycRegistrationActivityNew)
        {
            activity.txtSkip.setOnClickListener(this);
            // The cast has no null check, so the registration activity's layout must contain
            // txt_title.
            val textView = getActivity()?.findViewById<TextView>(MelroRoR.id.txt_title) as TextView;
            AppUiHelper.setTextFromResource(R.string.health_insurance_nominee, textView);
        }
    }

    private fun initializeResource()
    {
        val bundle = arguments
        // Only a FROM value of "Settings", in any letter case, turns on settings mode; a missing
        // bundle or key leaves it off.
        if (bundle != null)
        {
            if (bundle.containsKey("FROM"))
            {
                val from = bundle.getString("FROM")
                if (from.equals("Settings", ignoreCase = true)) {
                    boolSetting = true
                    btnSave.setEnabled(false)
                    btnSave.setBackgroundResource(R.drawable.njv2_button_grey_background)
                    btnSave.setTextColor(resources.getColor(R.color.fp_black_opacity_20))
                }
            }
        }

        // Client info is loaded from the data source matching the user type, but only when the
        // helper already has MF client info cached.
        if (getHelper()?.getMfNewClientInfo() != null)
        {
            clientInfo = if (TradeLoginManager.isCorporateGuestUser() || ApplicationHelper.getInstance().isCorporateUser())
            {
                m_corporateClientInfoDataSource.getMFClientInfo()
            }
            else
            {
                clientInfoDataSource.getMFClientInfo()
            }
            // The father's name comes from personalDetails' f_ fields when the first name is
            // present, otherwise from addressDetail's fs fields, with the parts joined by single
            // spaces.
            if (clientInfo?.personalDetails != null && clientInfo?.personalDetails!!.f_FirstName != null&& !clientInfo?.personalDetails!!.f_FirstName.isNullOrEmpty())
            {
                nominee.fatherName = "${clientInfo?.personalDetails!!.f_FirstName} ${clientInfo?.personalDetails!!.f_MiddleName} ${clientInfo?.personalDetails!!.f_LastName}"
            } else
            {
                if (clientInfo?.addressDetail != null && !clientInfo?.addressDetail!!.fsFirstName.isNullOrEmpty())
                {
                    nominee.fatherName = "${clientInfo?.addressDetail!!.fsFirstName} ${clientInfo?.addressDetail!!.fsMiddleName} ${clientInfo?.addressDetail!!.fsLastName}"
                }
            }
            // The mother's name follows the same order, personalDetails first and addressDetail as
            // fallback; with neither, motherName keeps its default.
            if (clientInfo?.personalDetails != null && !clientInfo?.personalDetails!!.mother_FirstName.isNullOrEmpty())
            {
                nominee.motherName = "${clientInfo?.personalDetails!!.mother_FirstName} ${clientInfo?.personalDetails!!.mother_MiddleName} ${clientInfo?.personalDetails?.mother_LastName!!}"
            } else
            {
                if (clientInfo?.addressDetail?.motherFirstName != null && !clientInfo?.addressDetail?.motherFirstName.isNullOrEmpty())
                {
                    nominee.motherName = "${clientInfo?.addressDetail!!.motherFirstName} ${clientInfo?.addressDetail!!.motherMiddleName} ${clientInfo?.addressDetail?.motherLastName}"
                }
            }
        }
    }

    override fun onResponse(responseResult: Int, apiTag: Int, response: Response?)
    {
        // The e-sign's return shows this step again (which reloads the nominees) just before it
        // goes on to the thank-you page; the reload's reply then finds the step gone.
        if (!isAdded) return
        hideProgress()
        // 11010 is the fetch reply from fetchNomineeData and 11011 is the save or skip reply from
        // callNormalNomineeDataToAngel; any other tag is ignored.
        when(apiTag)
        {
            11010 ->
            {
                hideProgress()
                val args = arguments;
                // showNomineeDialog appears only when the fragment has no arguments bundle at all.
                // The reply is rendered in either case.
                if (args != null)
                {
                    if (args.containsKey("FROM"))
                    {
                        val from = args.getString("FROM");
                        if (from!!.equals("Settings", true))
                        {
                        }
                    }


                }
                else
                {
                    showNomineeDialog();
                }
                // The cast relies on the 11010 request having been created with
                // NomineeDetailsResponse, as fetchNomineeData does.
                val nomineeResponse = response as NomineeDetailsResponse
                setNominee1Data(nomineeResponse)
            }
            11011 ->
            {
                val mfBaseResponse = response as MutualFundBaseResponse

                // Coming from settings, a save reply leads only to a toast and a back press. The
                // return skips parseNomineeDataAngel, so clientInfo and the stored copy are not
                // updated on that path.
                val args = arguments;
                if (args != null)
                {
                    if (args.containsKey("FROM"))
                    {
                        val from = args.getString("FROM");
                        if (from!!.equals("Settings", true))
                        {
                            showToast(AppContext.getInstance(), getInstance().getString(R.string.nominee_details_updated_message))
                            requireActivity().onBackPressed();
                            return;
                        }
                    }
                    // In the registration flow the reply is parsed, which routes onward on success
                    // or opens a dialog on failure, and then the updated-details toast is shown.
                    hideProgress()
                    parseNomineeDataAngel(mfBaseResponse)
                    AppUiHelper.showToastFromContextResource(R.string.nominee_details_updated_message, getInstance())

                } else
                {
                    hideProgress()
                    parseNomineeDataAngel(mfBaseResponse)
                    AppUiHelper.showToastFromContextResource(R.string.nominee_details_updated_message, getInstance())
                }
            }
        }
    }

    override fun onError(responseResult: Int, apiTag: Int, message: String, response: Response?)
    {
        // A failure from either request shows its message as a toast and ends the spinner; nothing
        // is retried and no state changes.
        showToast(context, message)
        hideProgress()
    }


    // Calls setVisibility(false) on the registration host and returns true in every case; onResume
    // calls setVisibility(true) again when the fragment returns.
    override fun onBackPressed(): Boolean
    {
        val activity = activity
        if (activity is MFKycRegistrationActivityNew)
        {
            activity.setVisibility(false);
        }
        return true
    }

    override fun onResume()
    {
        super.onResume()
        val activity = activity
        if (activity is MFKycRegistrationActivityNew)
        {
            activity.setVisibility(true);
        }
    }

    override fun onClick(v: View?)
    {
        when (v?.id)
        {
            // txtSkip belongs to the registration activity and is registered in onActivityCreated.
            // Tapping it logs an event and posts a save with isDisclaimer false and no nominee
            // list.
            R.id.txtSkip ->
            {
                AppFlyerManager.sendONIPVStartRecordEnable(AppContext.getInstance(), "AO-SNomineeDtls-BnSkip");
                saveSkipNomineeDataToAngel()
            }

        }
    }

    // Builds a vertical adapter over the current nomineeList; setNominee1Data builds its own
    // adapter with auto-measure turned off instead.
    fun setAdapter()
    {
        addNewNomineeAdapter = AddNomineeAdapter(context, nomineeList, boolSetting, this)
        rvAddNominee.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        rvAddNominee.itemAnimator = DefaultItemAnimator()
        rvAddNominee.adapter = addNewNomineeAdapter
        rvAddNominee.setHasFixedSize(true)
    }

    // Resets the shared nominee to empty fields, the "SELECT" date placeholder and 100 percent,
    // the whole share for a sole row. It keeps the parents' names from initializeResource and
    // appends the row.
    fun setData()
    {
        nominee.nomineeName = ""
        nominee.relationship = ""
        nominee.relationshipPosition = 0
        nominee.otherRelation = ""
        nominee.isSameAddress = false
        nominee.isMinor = false
        nominee.isOther = false
        nominee.address1 = ""
        nominee.address2 = ""
        nominee.minorDob = "SELECT"
        nominee.guardianName = ""
        nominee.guardianPAN = ""
        nominee.nomineePercentage = "100"
        nomineeList.add(nominee)

    }

    // Handles the save reply. On success the edited list becomes
    // clientInfo.personalDetails.nomineeList, is written to the user-type data source and set back
    // on the helper, and the user is routed onward. On failure a dialog shows the server message
    // or a fallback text.
    private fun parseNomineeDataAngel(response: MutualFundBaseResponse)
    {
        if (response.isSuccess)
        {
            // The !! here require clientInfo and its personalDetails to be non-null when a
            // successful reply arrives.
            clientInfo.let { it1 ->
                it1!!.personalDetails!!.nomineeList = nomineeList
                clientInfo?.let { it2 -> updateClientInfo(it2) }
                helper!!.mfNewClientInfo = clientInfo



                // MF users and trading clients stop here because the activity is finished.
                // Everyone else gets setVisibility(false) on the registration host, then the
                // e-sign screen when checkIPVStatus allows it, otherwise StartIPVFragment.
                if (TradeLoginManager.isMFUser() || TradeLoginManager.isTradingClient())
                {
                    activity?.finish()

                }
                else
                {
                    val activity = activity
                    if (activity is MFKycRegistrationActivityNew)
                    {
                        activity.setVisibility(false)
                    }
                    if (checkIPVStatus())
                        callESignFragment()
                    else
                    {
                        addFragment(StartIPVFragment())
                    }
                }
            }
        }
        else
        {
            // A null or empty server message falls back to the fixed error string.
            val message = if((response.message.isNullOrEmpty()).not())response.message else AppContext.getInstance().getString(R.string.error_while_saving_nominee_details_try_again_message)
            DialogUtils.showValidationDailog(activity,message)
        }
    }

    // Swaps this step for the given fragment. The pop removes the current back-stack entry, then
    // the fragment goes into framelayout_main with FROMORDER=ORDER and TOOLBAR=false and gets its
    // own entry. The tag is the literal "StartIPVFragment" whatever fragment is passed.
    private fun addFragment(fragment: Fragment) {
        if (isAdded && activity != null && activity?.supportFragmentManager != null) {
            if (activity is MFKycRegistrationActivityNew) {
                (activity as MFKycRegistrationActivityNew).setVisibility(false)
            }
            activity?.supportFragmentManager?.popBackStack()
            val args = Bundle()
            args.putString("FROMORDER", "ORDER")
            args.putBoolean("TOOLBAR", false)
            fragment.arguments = args
            // commitAllowingStateLoss lets the transaction go through even after the activity has
            // saved its state, at the cost of that transaction not being restored.
            activity?.supportFragmentManager?.beginTransaction()?.replace(R.id.framelayout_main,
                    fragment, "StartIPVFragment")?.addToBackStack(null)
                    ?.commitAllowingStateLoss()
        }
    }

    // Unlike addFragment there is no pop, so this fragment stays underneath. Setting request code
    // 2345 as the target lets the e-sign fragment report back to onActivityResult.
    private fun callESignFragment() {
        if (activity != null) {
            val fragment: Fragment = KycESignFragment.newInstance()
            fragment.setTargetFragment(this, 2345)
            val tag = fragment.javaClass.name
            activity?.supportFragmentManager?.beginTransaction()?.replace(R.id.framelayout_main,
                    fragment, tag)?.addToBackStack(null)
                    ?.commitAllowingStateLoss()
        }
    }

    // A successful e-sign (request 2345, as in MFNewIpvFragment) leaves the nominee step for the
    // thank-you page.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result code, any other request, or a detached fragment leaves this step
        // showing. Otherwise its entry is popped and the thank-you screen is added with its own
        // back-stack entry.
        if (resultCode == Activity.RESULT_OK && requestCode == 2345 && isAdded && activity != null) {
            (activity as? MFKycRegistrationActivityNew)?.setVisibility(false)
            activity?.supportFragmentManager?.popBackStack()
            activity?.supportFragmentManager?.beginTransaction()?.replace(R.id.framelayout_main,
                    MFNewThankYouFragment(), MFNewThankYouFragment::class.java.simpleName)?.addToBackStack(null)
                    ?.commitAllowingStateLoss()
        }
    }

    // Writes to the same data source that initializeResource read from, chosen by the same
    // corporate test.
    private fun updateClientInfo(pClientInfo: ClientInfo) {
        if (TradeLoginManager.isCorporateGuestUser() || ApplicationHelper.getInstance().isCorporateUser()) {
            m_corporateClientInfoDataSource.updateMFClientInfo(pClientInfo)
        } else {
            clientInfoDataSource.updateMFClientInfo(pClientInfo)
        }
    }

    // Returns true when addressDetail marks the user KRA-compliant, or for any corporate or
    // guest-corporate user. false sends parseNomineeDataAngel to StartIPVFragment instead of
    // e-sign.
    private fun checkIPVStatus() :Boolean
    {
        if (clientInfo!!.addressDetail != null && clientInfo!!.addressDetail.isKRACompliant) {
            return true
        } else {
            return if (TradeLoginManager.isCorporateGuestUser() || ApplicationHelper.getInstance().isCorporateUser())
            {
                true
            }
            else
            {
                false
            }
        }
    }

    // Treats the date as a minor's when the computed age is 0 to 17. getCurrentAge returns the age
    // as text; null, blank or unparsable text becomes 0 and so counts as a minor. For example,
    // "17" gives true and "18" gives false.
    private fun checkNomineeDob(strDobNominee: String): Boolean
    {
        val currentAge = ApplicationUtils.getCurrentAge(strDobNominee, "MF_NEW")
        var age: Int
        if (currentAge != null)
        {
            age = try
            {
                if (currentAge.trim { it <= ' ' }.isNotEmpty()) currentAge.toInt() else 0
            }
            catch (e: NumberFormatException)
            {
                e.printStackTrace()
                0
            }
        }
        else
        {
            age = 0
        }
        // a nominee under 18 counts as a minor
        return age in 0..17
    }

    // Builds the fetch body from device and session values, with the party code filling both
    // guestTempID and angelID. A JSONException is only logged, and the partly filled object is
    // still posted; the spinner stays until onResponse or onError receives tag 11010.
    fun fetchNomineeData(){
        showProgress()
        val jsonObject = JSONObject()
        try {
            jsonObject.put("osType", "Android")
            jsonObject.put("appVersion", "13.2.1")
            jsonObject.put("osVersion", Build.VERSION.SDK_INT)
            jsonObject.put("guestTempID", TradeLoginManager.getPartyCode())
            jsonObject.put("deviceID", getDeviceId())
            jsonObject.put("angelID", TradeLoginManager.getPartyCode())
            jsonObject.put("AppId", ApplicationHelper.getUniqueID())
        } catch (e: JSONException) {
            StackTraceWriter.printStackTrace(e)
        }
        AppUiHelper.postJsonRequest(
            jsonObject, ConnectionFactory(this, NomineeDetailsResponse::class.java,
                "getnomineedetails", activity), 11010)
    }



    // Serialises nomineeList for the save endpoint. Corporate users are identified by CorId,
    // others by Token, AppID and MfKycId, and either ID is added only when clientInfo is set.
    // isDisclaimer true is what separates this request from the skip request.
    private fun saveNomineeDataToAngel()
    {
        showProgress()
        try
        {
            val jsonObject = JSONObject()
            val jsonArray = JSONArray()
            val mListNominee = nomineeList;
            val mNomineeSize = mListNominee.size;

            jsonObject.put("isDisclaimer", true)
            if (TradeLoginManager.isCorporateGuestUser() || ApplicationHelper.getInstance().isCorporateUser())
            {
                clientInfo?.let { jsonObject.put("CorId", ApplicationUtils.getCorpOrMFKYCID(it)) }
            }
            else
            {
                jsonObject.put("Token", ApplicationHelper.getToken())
                jsonObject.put("AppID", ApplicationHelper.getUniqueID())
                clientInfo?.let { jsonObject.put("MfKycId", ApplicationUtils.getCorpOrMFKYCID(it)) }
            }

            if (mNomineeSize > 0)
            {
                // For each row, relationship position 5 sends the typed otherRelation with isOther
                // true, and any other position sends the relationship label. The "SELECT"
                // placeholder date goes out as an empty string, and address, guardian PAN, state,
                // city, email and mobile are sent blank.
                for (nomineeItem in mListNominee)
                {
                    val mJsonNomineeObject = JSONObject()

                    mJsonNomineeObject.put("Nominee_Name",nomineeItem.nomineeName)
                    if (nomineeItem.getRelationshipPosition() == 5) {
                        mJsonNomineeObject.put("Relationship",nomineeItem.getOtherRelation())
                        mJsonNomineeObject.put("isOther",true);
                    } else {
                        mJsonNomineeObject.put("Relationship",nomineeItem.getRelationship());
                        mJsonNomineeObject.put("isOther",false);
                    }

                    mJsonNomineeObject.put("Nominee_Address1", "");
                    mJsonNomineeObject.put("Nominee_Address2", "");
                    mJsonNomineeObject.put("Nominee_Address3", "");
                    mJsonNomineeObject.put("isMinor", nomineeItem.isMinor);
                    if (nomineeItem.getMinorDob().equals("SELECT")) {
                        mJsonNomineeObject.put("Minor_Dob", "");
                    }else{
                        mJsonNomineeObject.put("Minor_Dob",nomineeItem.getMinorDob());
                    }
                    mJsonNomineeObject.put("Guardian_Name",nomineeItem.getGuardianName());
                    mJsonNomineeObject.put("Guardian_Pan_No", "")
                    mJsonNomineeObject.put("isSameAsHolder",nomineeItem.isSameAddress);
                    mJsonNomineeObject.put("State", "");
                    mJsonNomineeObject.put("City", "");
                    mJsonNomineeObject.put("isTracking", false);
                    mJsonNomineeObject.put("NomineeEmail", "")
                    mJsonNomineeObject.put("NomineeMobile", "")

                    mJsonNomineeObject.put("Percentage",nomineeItem.getNomineePercentage())
                    mJsonNomineeObject.put("PartyCode",TradeLoginManager.getPartyCode())
                    jsonArray.put(mJsonNomineeObject)
                }
            }

            // An empty list still sends the request, with an empty NomineeDetailsList.
            jsonObject.put("NomineeDetailsList",jsonArray)
            callNormalNomineeDataToAngel("https://api.invest.example/DIYLiteAuth/api/MfKycNew_SaveNomineeDetails_V1",jsonObject)
        }
        catch (e: Exception)
        {
            // If building the body fails, the spinner ends and nothing is sent.
            e.printStackTrace()
            hideProgress()
        }
    }

    private fun callNormalNomineeDataToAngel(pUrl: String, POBJNomineeData: JSONObject)
    {
        try
        {
            // Both the save and the skip body go through this encrypted connection under tag
            // 11011, so their replies land in the same onResponse branch.
            val connFactory = ConnectionFactory(this, MutualFundBaseResponse::class.java,
                    "DIYLiteAuth/api/MfKycNew_SaveNomineeDetails_V1", "https://api.invest.example/", activity)
            connFactory.setPostParams(POBJNomineeData.toString())
            connFactory.createEncryptedConnection(11011);
        }
        catch (e: Exception)
        {
            e.printStackTrace()
            hideProgress()
        }
    }

    // Sends the same identification fields as saveNomineeDataToAngel, but with isDisclaimer false
    // and no NomineeDetailsList key. Its reply takes the same 11011 path, so a success also writes
    // the current nomineeList into clientInfo.
    private fun saveSkipNomineeDataToAngel()
    {
        showProgress()
        try
        {
            val jsonObject = JSONObject()
            val jsonArray = JSONArray()
            val mListNominee = nomineeList;
            val mNomineeSize = mListNominee.size;

            jsonObject.put("isDisclaimer", false)

            if (TradeLoginManager.isCorporateGuestUser() || ApplicationHelper.getInstance().isCorporateUser()) {
                clientInfo?.let { jsonObject.put("CorId", ApplicationUtils.getCorpOrMFKYCID(it)) }
            } else {

                jsonObject.put("Token", ApplicationHelper.getToken())
                jsonObject.put("AppID", ApplicationHelper.getUniqueID())
                clientInfo?.let { jsonObject.put("MfKycId", ApplicationUtils.getCorpOrMFKYCID(it)) }
            }
            callNormalNomineeDataToAngel("https://api.invest.example/DIYLiteAuth/api/MfKycNew_SaveNomineeDetails_V1",jsonObject)
        }
        catch (e: Exception)
        {
            e.printStackTrace()
            hideProgress()
        }
    }

    // Rebuilds nomineeList from the fetch reply, mapping each server entry to a Nominee, then
    // attaches a new adapter. The field is reassigned to a new ArrayList, so an adapter built
    // earlier no longer shares this list object.
    private fun setNominee1Data(pNomineeResponseModel: NomineeDetailsResponse) {
        nomineeList = ArrayList()
        // data!! requires the reply to carry a data array. An empty array leads to setData's
        // single default row below.
        for (value in pNomineeResponseModel.data!!) {
            val nominee = Nominee()
            nominee.relationship = value.relationShip
            nominee.nomineeName= value.nominee_Name
            nominee.guardianName=value.guardian_Name
            // Labels map to positions regardless of letter case: Spouse 1, Brother 2, Mother 3 and
            // Father 4. Any other non-empty label is shown as "Other" at position 5.
            if (value.relationShip.equals("Spouse", true)) {
                nominee.relationshipPosition = 1
            } else if (value.relationShip.equals("Brother", true)) {
                nominee.relationshipPosition = 2
            } else if (value.relationShip.equals("Mother", true)) {
                nominee.relationshipPosition = 3
            } else if (value.relationShip.equals("Father", true)) {
                nominee.relationshipPosition = 4
            } else if (value.relationShip != null && !value.relationShip.isNullOrEmpty()) {
                nominee.relationship = "Other"
                nominee.relationshipPosition = 5
            } else if (value.otherRelationShip.equals("")) {
                nominee.relationship = nominee.otherRelation
                nominee.relationshipPosition = 5
            }
            // When this runs, the shares depend on how many rows came before. A second row sets
            // both rows to 50, a third sets 34, 33 and 33 (total 100), and a row with none or
            // three or more before it gets 100.
            if (value.percentage == 0 || TextUtils.isEmpty("")) {
                if (nomineeList!!.size == 1) {
                    nomineeList!![0].nomineePercentage = "50"
                    nominee.nomineePercentage = "50"
                } else if (nomineeList!!.size == 2) {
                    nomineeList!![0].nomineePercentage = "34"
                    nomineeList!![1].nomineePercentage = "33"
                    nominee.nomineePercentage = "33"
                } else {
                    nominee.nomineePercentage = "100"
                }
            }

            var nomineeDob = ""
            // A server date such as "05 Mar 2015" becomes "05/03/2015" for the editor, and a blank
            // date stays "". Both patterns use the default locale, so the month name must match
            // that locale.
            val dobFormat = SimpleDateFormat("dd MMM yyyy")
            if (!TextUtils.isEmpty(value.minor_Dob.trim())) {
                val date = dobFormat.parse(value.minor_Dob)
                nomineeDob = SimpleDateFormat("dd/MM/yyyy").format(date)
            }
            nominee.minorDob = nomineeDob
            nominee.isMinor = value.isMinor

            nomineeList!!.add(nominee)
        }
        // With no server rows, the prefilled default nominee becomes the only row.
        if(nomineeList?.size!! == 0 )
        {
            setData()
        }
        addNewNomineeAdapter = AddNomineeAdapter(context, nomineeList, boolSetting, this)
        val linearLayoutManager = LinearLayoutManager(context)
        // Auto-measure off and a fixed size tell the RecyclerView not to remeasure itself when
        // items change.
        linearLayoutManager.isAutoMeasureEnabled = false
        rvAddNominee.layoutManager = linearLayoutManager
        rvAddNominee.itemAnimator = DefaultItemAnimator()
        rvAddNominee.setHasFixedSize(true)
        rvAddNominee.adapter = addNewNomineeAdapter
    }


    override fun getHelper(): ApplicationHelper? {
        return ApplicationHelper.getInstance()
    }


    // Yes only closes the dialog, so the user stays on this screen. No logs the same event as
    // txtSkip and posts the skip request.
    fun showNomineeDialog() {
        val alertDialogBuilder = AlertDialog.Builder(context)
        alertDialogBuilder.setTitle(Html.fromHtml("<font color='#000000'>" + this.getString(R.string.nominee_title) + "</font>"))
        alertDialogBuilder.setMessage(this.getString(R.string.nominee_message))

        // set positive button: Yes message
        alertDialogBuilder.setPositiveButton(Html.fromHtml("<font color='#FAAD14'>" + this.getString(R.string.yes) + "</font>")) { dialogInterface, _ -> dialogInterface.dismiss() }
        // set negative button: No message
        alertDialogBuilder.setNegativeButton(Html.fromHtml("<font color='#48000000'>" + this.getString(R.string.no) + "</font>")) { _, _ ->
            AppFlyerManager.sendONIPVStartRecordEnable(AppContext.getInstance(), "AO-SNomineeDtls-BnSkip")
            saveSkipNomineeDataToAngel()
        }

        // create alert dialog
        alertDialogBuilder.create()
        // show alert
        alertDialogBuilder.show()
    }

    // Adapter callback. It copies the given rows into the existing list object instead of
    // reassigning the field, then posts the refresh through Utils.runOnUiThread. The !! requires a
    // non-null argument.
    override fun updateNominee(nomineeList: ArrayList<Nominee>?)
    {
        this.nomineeList.clear()
        this.nomineeList.addAll(nomineeList!!)
        Utils.runOnUiThread {
            addNewNomineeAdapter?.notifyDataSetChanged()
        }
    }

    // Checks rows in order and stops at the first problem, leaving selectedErrorIndex at that row.
    // Field problems are written into the row's error properties; date, duplicate-name and
    // holder-name problems open a dialog. It returns true only when all rows pass and the
    // percentages total exactly 100.
    fun validateNominee(): Boolean {
        var totalPercent = 0
        val hashMap: HashMap<Int, String> = HashMap()
        for (nomineeIndex in nomineeList.indices) {
            selectedErrorIndex = nomineeIndex
            nomineeList[nomineeIndex].relationshipError = ""
            nomineeList[nomineeIndex].nomineeNameError = ""
            nomineeList[nomineeIndex].guardianNameError = ""
            nomineeList[nomineeIndex].nomineePercentageError = ""
            nomineeList[nomineeIndex].minorDobError = ""
            if (nomineeList[nomineeIndex].nomineeName.trim().isEmpty()) {
                nomineeList[nomineeIndex].nomineeNameError = this.getString(R.string.please_enter_nominee_name_message)
                return false
            }
            if (nomineeList[nomineeIndex].relationshipPosition == 5 && nomineeList[nomineeIndex].otherRelation.isNullOrEmpty()) {
                nomineeList[nomineeIndex].relationshipError = this.getString(R.string.please_enter_nominee_relation_message)
                return false
            }
            // With a real date, an age under 18 needs isMinor set and a guardian name, and an age
            // of 18 or more must not be marked minor. Without a real date, the row fails if it is
            // marked minor or if the date is blank rather than "SELECT".
            if (nomineeList[nomineeIndex].minorDob?.trim()?.length!! > 0 && nomineeList[nomineeIndex].minorDob != "" &&
                    nomineeList[nomineeIndex].minorDob != "SELECT") {
                if (checkNomineeDob(nomineeList[nomineeIndex].minorDob!!)) {
                    if(nomineeList[nomineeIndex].isMinor){
                        if (nomineeList[nomineeIndex].guardianName.isNullOrEmpty()) {
                            nomineeList[nomineeIndex].guardianNameError = this.getString(R.string.enter_guardian_name)
                            return false
                        }
                    }else{
                        DialogUtils.showValidationDailog(context,this.getString(R.string.minor_error))
                        return false
                    }
                }else if(nomineeList[nomineeIndex].isMinor) {
                    DialogUtils.showValidationDailog(context,this.getString(R.string.minor_error))
                    return false
                }
            }else if(!nomineeList[nomineeIndex].minorDob.equals("SELECT") || nomineeList[nomineeIndex].isMinor) {
                DialogUtils.showValidationDailog(context, "${this.getString(R.string.lbl_please_enter_valid_date_of_birth)} for nominee ${nomineeIndex + 1}")
                return false
            }

            // A null percentage skips these checks and adds nothing to the total; an empty value,
            // or a value of zero or less, sets the error. For example, rows of 60 and 40 pass,
            // while 60 and 50 reach 110 and fail after the loop.
            if (nomineeList[nomineeIndex].nomineePercentage != null)
            {
                if (nomineeList[nomineeIndex].nomineePercentage.isNullOrEmpty()) {
                    nomineeList[nomineeIndex].nomineePercentageError = this.getString(R.string.please_enter_nominee_percentage_message)
                    return false
                }else if (nomineeList[nomineeIndex].nomineePercentage!!.toInt() <= 0) {
                    nomineeList[nomineeIndex].nomineePercentageError = this.getString(R.string.error_percentage)
                    return false
                } else {
                    totalPercent += nomineeList[nomineeIndex].nomineePercentage!!.toInt()
                }

            }
            // Earlier names are stored lowercased but not trimmed, so two rows whose names differ
            // only in letter case count as duplicates.
            if (hashMap.containsValue(nomineeList[nomineeIndex].nomineeName.lowercase(Locale.getDefault()))) {
                DialogUtils.showValidationDailog(context,this.getString(R.string.nominee_name_same_error))
                return false
            }

            // A name matching the login name (both trimmed and lowercased) or the
            // aadharManualDetails name (trimmed, case ignored) is rejected as the account holder.
            if (helper?.loginCredentials != null) {
                if (helper!!.loginCredentials?.name?.trim()?.lowercase(Locale.getDefault())
                        .equals(nomineeList[nomineeIndex].nomineeName.trim().lowercase(Locale.getDefault()), false)) {
                    DialogUtils.showValidationDailog(context,this.getString(R.string.nominee_same_as_account_holder))
                    return false
                }
            }
            if (clientInfo != null) {
                var aadharName: String? = null
                if (clientInfo!!.personalDetails != null && clientInfo?.personalDetails!!.aadharManualDetails != null) {
                    val aadharDetail: AadharManualDetails? = clientInfo!!.personalDetails!!.aadharManualDetails
                    aadharName = aadharDetail?.name
                }
                if (aadharName.equals(nomineeList[nomineeIndex].nomineeName.trim(), ignoreCase = true)) {
                    DialogUtils.showValidationDailog(context,this.getString(R.string.nominee_same_as_account_holder))
                    return false
                }
            }

            hashMap[nomineeIndex] = nomineeList[nomineeIndex].nomineeName.lowercase(Locale.getDefault())
        }
        // The total is checked only after every row has passed its own checks.
        if (totalPercent != 100) {
            DialogUtils.showValidationDailog(context,this.getString(R.string.total_nominee_percentage_equal_to_hundred_message))
            return false
        }

        return true
    }



}
