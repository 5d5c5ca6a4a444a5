package com.welmero.financialplanning.managers;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DeviceUtils;
import com.welmero.financialplanning.utils.StackTraceWriter;

import java.util.HashMap;

// Static helpers that push named analytics events for financial planning screens,
// with a toast shown after each push.
public class CleverTapManager {

    public static void sendFpGoalsNavToInsurance(){
        try{
            // Every fixed-name method follows the same three steps: build the common parameters,
            // push, then toast. None adds its own keys, so these events differ only by name.
            HashMap<String, Object> map = commomParamter(new HashMap<>());
            // The push comes before the toast, so the toast appears only when the push returns
            // without throwing. The event name literal is repeated in the toast call; keep both
            // copies identical when renaming an event.
            getInstance(AppContext.getInstance()).pushEvent("FP-Goals-SCreateAGoal-BnInsrnc",map);
            showCleverTapToast(AppContext.getInstance(),"FP-Goals-SCreateAGoal-BnInsrnc");
        }catch (Exception e){
            // Any Exception from building the map, pushing or showing the toast is logged and not
            // rethrown, so the calling screen carries on and the event is lost. Errors that are
            // not Exceptions still propagate to the caller.
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpGoalsNavToBasicInfo(){
        try{
            HashMap<String, Object> map = commomParamter(new HashMap<>());
            getInstance(AppContext.getInstance()).pushEvent("FP-Goals-SCreateAGoal-BnBasic",map);
            showCleverTapToast(AppContext.getInstance(),"FP-Goals-SCreateAGoal-BnBasic");
        }catch (Exception e){
            StackTraceWriter.printStackTrace(e);
        }
    }

    /*******************Equity* Savings* Insurance*****************************/
    public static void sendFpInvestmentAddUpdateCAMSEvents(){
        try{
            HashMap<String, Object> map = commomParamter(new HashMap<>());
            getInstance(AppContext.getInstance()).pushEvent("FP-Invstmnts-SInvstmnts-CrdMF-BnUpCAMS",map);
            showCleverTapToast(AppContext.getInstance(),"FP-Invstmnts-SInvstmnts-CrdMF-BnUpCAMS");
        }catch (Exception e){
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Pushes whatever event name the caller supplies, with only the common parameters. The same
     * string is reused for the toast, so the toast always names the event that was pushed.
     */
    public static void sendFpInvestmentCAMSEvents(String eventName){
        try{
            HashMap<String, Object> map = commomParamter(new HashMap<>());
            getInstance(AppContext.getInstance()).pushEvent(eventName,map);
            showCleverTapToast(AppContext.getInstance(),eventName);
        }catch (Exception e){
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpInvestmentMFCardClick(){
        try{
            HashMap<String, Object> map = commomParamter(new HashMap<>());
            getInstance(AppContext.getInstance()).pushEvent("FP-Invstmnts-SInvstmnts-CrdMF",map);
            showCleverTapToast(AppContext.getInstance(),"FP-Invstmnts-SInvstmnts-CrdMF");
        }catch (Exception e){
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpInvestmentFixedIncomeClick(){
        try{
            HashMap<String, Object> map = commomParamter(new HashMap<>());
            getInstance(AppContext.getInstance()).pushEvent("FP-Invstmnts-SInvstmnts-CrdFI",map);
            showCleverTapToast(AppContext.getInstance(),"FP-Invstmnts-SInvstmnts-CrdFI");
        }catch (Exception e){
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpInvestmentESSCardClick(){
        try{
            HashMap<String, Object> map = commomParamter(new HashMap<>());
            getInstance(AppContext.getInstance()).pushEvent("FP-Invstmnts-SInvstmnts-CrdESS",map);
            showCleverTapToast(AppContext.getInstance(),"FP-Invstmnts-SInvstmnts-CrdESS");
        }catch (Exception e){
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpInvestmentOtherInvestmentsClick(){
        try{
            HashMap<String, Object> map = commomParamter(new HashMap<>());
            getInstance(AppContext.getInstance()).pushEvent("FP-Invstmnts-SInvstmnts-CrdOI",map);
            showCleverTapToast(AppContext.getInstance(),"FP-Invstmnts-SInvstmnts-CrdOI");
        }catch (Exception e){
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpInvestmentCurrentValueBtnClick(){
        try{
            HashMap<String, Object> map = commomParamter(new HashMap<>());
            getInstance(AppContext.getInstance()).pushEvent("FP-Invstmnts-SInvstmnts-CrdMF-BnMktV",map);
            showCleverTapToast(AppContext.getInstance(),"FP-Invstmnts-SInvstmnts-CrdMF-BnMktV");
        }catch (Exception e){
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpInvestmentMFDebtBtnClick(){
        try{
            HashMap<String, Object> map = commomParamter(new HashMap<>());
            // "TxT" is cased differently from "Txt" in the next method. The string is pushed as
            // written, so making the case consistent would produce a new event name.
            getInstance(AppContext.getInstance()).pushEvent("FP-Invstmnts-SInvstmnts-CrdMF-BnMktV-TxTDebt",map);
            showCleverTapToast(AppContext.getInstance(),"FP-Invstmnts-SInvstmnts-CrdMF-BnMktV-TxTDebt");
        }catch (Exception e){
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpInvestmentMFLiquidFundBtnClick(){
        try{
            HashMap<String, Object> map = commomParamter(new HashMap<>());
            getInstance(AppContext.getInstance()).pushEvent("FP-Invstmnts-SInvstmnts-CrdMF-BnMktV-TxtLU",map);
            showCleverTapToast(AppContext.getInstance(),"FP-Invstmnts-SInvstmnts-CrdMF-BnMktV-TxtLU");
        }catch (Exception e){
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Same body as sendFpInvestmentCAMSEvents. They are separate entry points, so a change to one
     * is not picked up by callers of the other.
     */
    public static void sendFpInputCommandClick(String eventName){
        try{
            HashMap<String, Object> map = commomParamter(new HashMap<>());
            getInstance(AppContext.getInstance()).pushEvent(eventName,map);
            showCleverTapToast(AppContext.getInstance(),eventName);
        }catch (Exception e){
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpInvestmentNavToTaxPlanning(){
        try{
            HashMap<String, Object> map = commomParamter(new HashMap<>());
            getInstance(AppContext.getInstance()).pushEvent("FP-Invstmnts-SInvstmnts-BnTXP",map);
            showCleverTapToast(AppContext.getInstance(),"FP-Invstmnts-SInvstmnts-BnTXP");
        }catch (Exception e){
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpInvestmentNavToInsurance(){
        try{
            HashMap<String, Object> map = commomParamter(new HashMap<>());
            getInstance(AppContext.getInstance()).pushEvent("FP-Invstmnts-SInvstmnts-BnInsrnc",map);
            showCleverTapToast(AppContext.getInstance(),"FP-Invstmnts-SInvstmnts-BnInsrnc");
        }catch (Exception e){
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpInvestmentSaveChangeBtnEvent(){
        try{
            HashMap<String, Object> map = commomParamter(new HashMap<>());
            getInstance(AppContext.getInstance()).pushEvent("FP-Invstmnts-SInvstmnts-PSvChng-BnSv",map);
            showCleverTapToast(AppContext.getInstance(),"FP-Invstmnts-SInvstmnts-PSvChng-BnSv");
        }catch (Exception e){
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpInvestmentNotNowBtnEvent(){
        try{
            HashMap<String, Object> map = commomParamter(new HashMap<>());
            getInstance(AppContext.getInstance()).pushEvent("FP-Invstmnts-SInvstmnts-PSvChng-BnNtNw",map);
            showCleverTapToast(AppContext.getInstance(),"FP-Invstmnts-SInvstmnts-PSvChng-BnNtNw");
        }catch (Exception e){
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpInvestmentDoneBtnEvent(String previousScreen, String source){
        try{
            HashMap<String, Object> map = commomParamter(new HashMap<>());
            getInstance(AppContext.getInstance()).pushEvent("FP-Invstmnts-SInvstmnts-BnDone",map);
            showCleverTapToast(AppContext.getInstance(),"FP-Invstmnts-SInvstmnts-BnDone");
        }catch (Exception e){
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpInsuranceClickedEvent(String previousScreen, String source){
        try{
            HashMap<String, Object> map = commomParamter(new HashMap<>());
            // Only the event name distinguishes this from the investment card event below; both go
            // through the same common parameters.
            getInstance(AppContext.getInstance()).pushEvent("FP-SFP-CrdInsrance",map);
            showCleverTapToast(AppContext.getInstance(),"FP-SFP-CrdInsrance");
        }catch (Exception e){
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**********************Health* Life Insurance*****************************************/

    public static void sendFpHealthInsuranceSummeryUpdateDetailsEvent(String previousScreen, String source){
        try{
            HashMap<String, Object> map = commomParamter(new HashMap<>());
            getInstance(AppContext.getInstance()).pushEvent("FP-FA-SFP-CrdHI-SDA-BnUpdtDtls",map);
            showCleverTapToast(AppContext.getInstance(),"FP-FA-SFP-CrdHI-SDA-BnUpdtDtls");
        }catch (Exception e){
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpLifeInsuranceSummaryUpdateDetailsEvent(String previousScreen, String source){
        try{
            HashMap<String, Object> map = commomParamter(new HashMap<>());
            getInstance(AppContext.getInstance()).pushEvent("FP-FA-SFP-CrdLI-SDA-BnUpdtDtls",map);
            showCleverTapToast(AppContext.getInstance(),"FP-FA-SFP-CrdLI-SDA-BnUpdtDtls");
        }catch (Exception e){
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpHealthInsuranceSummeryClickedEvent(String previousScreen, String source){
        try{
            HashMap<String, Object> map = commomParamter(new HashMap<>());
            getInstance(AppContext.getInstance()).pushEvent("FP-FA-SFP-CrdHI",map);
            showCleverTapToast(AppContext.getInstance(),"FP-FA-SFP-CrdHI");
        }catch (Exception e){
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpLifeInsuranceSummeryClickedEvent(String previousScreen, String source){
        try{
            HashMap<String, Object> map = commomParamter(new HashMap<>());
            getInstance(AppContext.getInstance()).pushEvent("FP-FA-SFP-CrdLI",map);
            showCleverTapToast(AppContext.getInstance(),"FP-FA-SFP-CrdLI");
        }catch (Exception e){
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpHealthInsuranceClickedEvent(){
        try{
            HashMap<String, Object> map = commomParamter(new HashMap<>());
            getInstance(AppContext.getInstance()).pushEvent("FP-Insrnc-SInsrnc-CrdHI",map);
            showCleverTapToast(AppContext.getInstance(),"FP-Insrnc-SInsrnc-CrdHI");
        }catch (Exception e){
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpLifeInsuranceClickedEvent(){
        try{
            HashMap<String, Object> map = commomParamter(new HashMap<>());
            getInstance(AppContext.getInstance()).pushEvent("FP-Insrnc-SInsrnc-CrdLI",map);
            showCleverTapToast(AppContext.getInstance(),"FP-Insrnc-SInsrnc-CrdLI");
        }catch (Exception e){
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpLifeInsuranceBuyClick(){
        try{
            HashMap<String, Object> map = commomParamter(new HashMap<>());
            getInstance(AppContext.getInstance()).pushEvent("FP-FA-SFP-CrdLI-SDA-BnBuyLI",map);
            showCleverTapToast(AppContext.getInstance(),"FP-FA-SFP-CrdLI-SDA-BnBuyLI");
        }catch (Exception e){
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpHealthInsuranceBuyClick(){
        try{
            HashMap<String, Object> map = commomParamter(new HashMap<>());
            getInstance(AppContext.getInstance()).pushEvent("FP-FA-SFP-CrdHI-SDA-BnBuyHI",map);
            showCleverTapToast(AppContext.getInstance(),"FP-FA-SFP-CrdHI-SDA-BnBuyHI");
        }catch (Exception e){
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpInsuranceDoneBtnEvent(){
        try{
            HashMap<String, Object> map = commomParamter(new HashMap<>());
            getInstance(AppContext.getInstance()).pushEvent("FP-Insrnc-SInsrnc-BnDone",map);
            showCleverTapToast(AppContext.getInstance(),"FP-Insrnc-SInsrnc-BnDone");
        }catch (Exception e){
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpInsuranceNavToInvestment(){
        try{
            HashMap<String, Object> map = commomParamter(new HashMap<>());
            getInstance(AppContext.getInstance()).pushEvent("FP-Insrnc-SInsrnc-BnInvstmnts",map);
            showCleverTapToast(AppContext.getInstance(),"FP-Insrnc-SInsrnc-BnInvstmnts");
        }catch (Exception e){
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpInsuranceNavToGoals(){
        try{
            HashMap<String, Object> map = commomParamter(new HashMap<>());
            getInstance(AppContext.getInstance()).pushEvent("FP-Insrnc-SInsrnc-BnGoals",map);
            showCleverTapToast(AppContext.getInstance(),"FP-Insrnc-SInsrnc-BnGoals");
        }catch (Exception e){
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpInsuranceNotNowBtnEvent(){
        try{
            HashMap<String, Object> map = commomParamter(new HashMap<>());
            getInstance(AppContext.getInstance()).pushEvent("FP-Insrnc-SInsrnc-PSvChng-BnNtNw",map);
            showCleverTapToast(AppContext.getInstance(),"FP-Insrnc-SInsrnc-PSvChng-BnNtNw");
        }catch (Exception e){
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpInsuranceSaveChangeBtnEvent(){
        try{
            HashMap<String, Object> map = commomParamter(new HashMap<>());
            getInstance(AppContext.getInstance()).pushEvent("FP-Insrnc-SInsrnc-PSvChng-BnSv",map);
            showCleverTapToast(AppContext.getInstance(),"FP-Insrnc-SInsrnc-PSvChng-BnSv");
        }catch (Exception e){
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpGoalsCardClickedEvent(){
        try{
            HashMap<String, Object> map = commomParamter(new HashMap<>());
            getInstance(AppContext.getInstance()).pushEvent("FP-SFP-CrdGoals",map);
            showCleverTapToast(AppContext.getInstance(),"FP-SFP-CrdGoals");
        }catch (Exception e){
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpFeedBackShare(){
        try{
            HashMap<String, Object> map = commomParamter(new HashMap<>());
            getInstance(AppContext.getInstance()).pushEvent("FP-SFP-Pp-Feedback-BtnShare",map);
            showCleverTapToast(AppContext.getInstance(),"FP-SFP-Pp-Feedback-BtnShare");
        }catch (Exception e){
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Adds the rating and the free-text feedback to the common parameters before pushing the
     * submit event.
     */
    public static void sendFpFeedBackSubmit(float userRating, String userFeedback){
        try{
            HashMap<String, Object> map = commomParamter(new HashMap<>());
            // The rating is cast, not rounded, so the fraction is dropped toward zero: 4.5 becomes
            // 4, 0.9 becomes 0, and a NaN rating becomes 0. The event always carries a whole
            // number.
            map.put("UserRating", (int) userRating);
            // The feedback text goes in unchanged. HashMap accepts a null value, so missing
            // feedback is handed to pushEvent as null rather than being dropped here.
            map.put("UserFeedback",userFeedback);
            // The extra keys are already in the map at this point, so they are part of the pushed
            // event. Moving the puts below this line would leave them out.
            getInstance(AppContext.getInstance()).pushEvent("FP-SFP-Pp-Feedback-BtnSubmit",map);
            showCleverTapToast(AppContext.getInstance(),"FP-SFP-Pp-Feedback-BtnSubmit");
        }catch (Exception e){
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpInvestmentCardClickedEvent(String previousScreen, String source){
        try{
            HashMap<String, Object> map = commomParamter(new HashMap<>());
            getInstance(AppContext.getInstance()).pushEvent("FP-SFP-CrdInvstmnts",map);
            showCleverTapToast(AppContext.getInstance(),"FP-SFP-CrdInvstmnts");
        }catch (Exception e){
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpExploreAllGoalsClick(){
        try{
            HashMap<String, Object> map = commomParamter(new HashMap<>());
            getInstance(AppContext.getInstance()).pushEvent("FP-Goals-SCreateAGoal-BnExplrGoals",map);
            showCleverTapToast(AppContext.getInstance(),"FP-Goals-SCreateAGoal-BnExplrGoals");
        }catch (Exception e){
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpGoalsDoneClick(){
        try{
            HashMap<String, Object> map = commomParamter(new HashMap<>());
            getInstance(AppContext.getInstance()).pushEvent("FP-Goals-SCreateAGoal-BnDone",map);
            showCleverTapToast(AppContext.getInstance(),"FP-Goals-SCreateAGoal-BnDone");
        }catch (Exception e){
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpLoanAdviceCardDetailsClick(){
        try{
            HashMap<String, Object> map = commomParamter(new HashMap<>());
            getInstance(AppContext.getInstance()).pushEvent("FP-FA-SFP-CrdLA",map);
            showCleverTapToast(AppContext.getInstance(),"FP-FA-SFP-CrdLA");
        }catch (Exception e){
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpEmergencyFundCardClick(){
        try{
            HashMap<String, Object> map = commomParamter(new HashMap<>());
            getInstance(AppContext.getInstance()).pushEvent("FP-FA-SFP-CrdEF",map);
            showCleverTapToast(AppContext.getInstance(),"FP-FA-SFP-CrdEF");
        }catch (Exception e){
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpEmergencyFundInvest(){
        try{
            HashMap<String, Object> map = commomParamter(new HashMap<>());
            getInstance(AppContext.getInstance()).pushEvent("FP-FA-SFP-CrdEF-SDA-BnInvst",map);
            showCleverTapToast(AppContext.getInstance(),"FP-FA-SFP-CrdEF-SDA-BnInvst");
        }catch (Exception e){
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpEmergencyFundUpdateDetailsClick(){
        try{
            HashMap<String, Object> map = commomParamter(new HashMap<>());
            getInstance(AppContext.getInstance()).pushEvent("FP-FA-SFP-CrdEF-SDA-BnUpdtDtls",map);
            showCleverTapToast(AppContext.getInstance(),"FP-FA-SFP-CrdEF-SDA-BnUpdtDtls");
        }catch (Exception e){
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpDashboardBackPressed(){
        try{
            HashMap<String, Object> map = commomParamter(new HashMap<>());
            getInstance(AppContext.getInstance()).pushEvent("FP-SDashboardFP-BnBack",map);
            showCleverTapToast(AppContext.getInstance(),"FP-SDashboardFP-BnBack");
        }catch (Exception e){
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Parameter order here is source first, then previous screen. That is the reverse of the other
     * methods that take both. Callers must pass them in this order or the two values land under
     * each other's keys.
     */
    public static void sendFpDoneClickedEvent(String source, String previousScreen){
        try{
            HashMap<String, Object> map = commomParamter(new HashMap<>());
            // These puts run after commomParamter has filled the map. If it had already set a
            // "Source" or "PreviousScreen" key, the caller's value here replaces it.
            map.put("Source",source);
            map.put("PreviousScreen",previousScreen);
            // Event names are pushed verbatim. This one uses an underscore where most others use
            // hyphens, so changing the separator style would send a differently named event.
            getInstance(AppContext.getInstance()).pushEvent("FP_Done",map);
            showCleverTapToast(AppContext.getInstance(),"FP_Done");
        }catch (Exception e){
            StackTraceWriter.printStackTrace(e);
        }
    }

    public static void sendFpClickedEvent(){
        try{
            HashMap<String, Object> map = commomParamter(new HashMap<>());
            getInstance(AppContext.getInstance()).pushEvent("FP_Click",map);
            showCleverTapToast(AppContext.getInstance(),"FP_Click");
        }catch (Exception e){
            StackTraceWriter.printStackTrace(e);
        }
    }

    /**
     * Builds its map by hand instead of through commomParamter, so the event carries exactly these
     * six keys and none of the shared parameters.
     */
    public static void sendFpCleverTapEvent(String event){
        try{
            HashMap<String, Object> map = new HashMap<>();
            // Each lookup runs before the push. If any of them throws, the event is not sent and
            // no toast is shown.
            map.put("Client_Id", TradeLoginManager.getTradingId());
            map.put("User_Type", TradeLoginManager.getUserType());
            map.put("App_Version", ApplicationUtils.getAppVersion());
            // Fixed literal, so every event sent from this method reports the same OS type.
            map.put("OS_Type","Android");
            map.put("Device_Name", DeviceUtils.getDeviceName());
            map.put("Device_Model", DeviceUtils.getDeviceModel());
            getInstance(AppContext.getInstance()).pushEvent(event,map);
            showCleverTapToast(AppContext.getInstance(),event);
        }catch (Exception e){
            StackTraceWriter.printStackTrace(e);
        }
    }
}
