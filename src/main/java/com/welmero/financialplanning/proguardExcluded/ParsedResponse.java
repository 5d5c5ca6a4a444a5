/*
 * Turns a raw response string into a parsed Response by picking a deserializer from a numeric web
 * method code. getResponseObject is a single switch. Some codes call a dedicated DeserializeUtils
 * method, others call the generic deSerializeResponse with a target model class, and several codes
 * share a branch through fall-through. The string is passed straight to the parser and its return
 * value comes back unchanged, so null and failure handling rest with DeserializeUtils. Codes that
 * are not listed give null.
 */
package com.welmero.financialplanning.proguardExcluded;

import com.welmero.financialplanning.proguardExcluded.models.goals.response.DpIdResponse;
import com.welmero.financialplanning.proguardExcluded.models.goals.response.GoalInvestmentResponse;
import com.welmero.financialplanning.proguardExcluded.models.goals.response.GoalSchemeDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.goals.response.GoalSelectResponse;
import com.welmero.financialplanning.proguardExcluded.models.goals.response.GoalUserSummaryResponse;
import com.welmero.financialplanning.proguardExcluded.models.liquidfund.Response.LFBankDetailResponse;
import com.welmero.financialplanning.proguardExcluded.models.liquidfund.Response.LFFolioResponse;
import com.welmero.financialplanning.proguardExcluded.models.liquidfund.Response.LFRedeemOrderResponse;
import com.welmero.financialplanning.proguardExcluded.models.liquidfund.Response.LiquidFundOrderBookNewResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundNameSearchResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.Response;
import com.welmero.financialplanning.proguardExcluded.models.orderBook.response.GetAllOrderBookResponse;
import com.welmero.financialplanning.proguardExcluded.models.portfolio.PorfolioMfTransactionResponse;
import com.welmero.financialplanning.proguardExcluded.models.portfolio.PortfolioMutualFundPnlResponse;
import com.welmero.financialplanning.proguardExcluded.models.qsip.QsipOrderBookResponse;
import com.welmero.financialplanning.proguardExcluded.models.response.NewLoginV3Response;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.experienceArq.ExperienceArqResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.response.MfArqResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.registration.UserProfileResponse;

/**
 * Has no fields and one static method, so it needs no instance.
 */
public class ParsedResponse {


    /**
     * Callers must null-check the result, since an unknown pWebMethodCode falls to the default
     * branch. The case labels are not in numeric order, so search the whole switch before adding a
     * code; Java rejects a duplicated label at compile time.
     */
    public static Response getResponseObject(String response, int pWebMethodCode) {
        Response baseResponse = null;
        switch (pWebMethodCode) {
            case 1004:
                baseResponse = DeserializeUtils.deSerializeNFO(response);
                break;
            case 1005:
                baseResponse = DeserializeUtils.deSerializeMutualFundHoldings(response);
                break;
            // 1007 has no statement of its own, so it falls through to the same
            // deSerializeBaseResponse call as 1008.
            case 1007:
            case 1008:
                baseResponse = DeserializeUtils.deSerializeBaseResponse(response);
                break;
            // The generic form takes the model class as its second argument, so a new code that
            // reuses an existing model needs only a new case label with that class.
            case 1000:
                baseResponse = DeserializeUtils.deSerializeResponse(response, MutualFundNameSearchResponse.class);
                break;
            case 1002:
                baseResponse = DeserializeUtils.deSerializeMutualFundSchemeDetailsSearch(response);
                break;
            // 5001 and 5009 both parse as QsipOrderBookResponse.
            case 5001:
            case 5009:
                baseResponse = DeserializeUtils.deSerializeResponse(response, QsipOrderBookResponse.class);
                break;
            // Six codes share MutualFundBaseResponse through one fall-through group, so changing
            // the model here changes all six.
            case 3007:
            case 5002:
            case 5007:
            case 6004:
            case 6005:
            case 6006:
                baseResponse = DeserializeUtils.deSerializeResponse(response, MutualFundBaseResponse.class);
                break;
            case 6003:
                baseResponse = DeserializeUtils.deSerializeResponse(response, GoalInvestmentResponse.class);
                break;
            case 6002:
                baseResponse = DeserializeUtils.deSerializeResponse(response, GoalUserSummaryResponse.class);
                break;
            case 6001:
                baseResponse = DeserializeUtils.deSerializeResponse(response, GoalSelectResponse.class);
                break;
            case 3003:
                baseResponse = DeserializeUtils.deSerializeResponse(response, LFFolioResponse.class);
                break;
            case 3001:
                baseResponse = DeserializeUtils.deSerializeResponse(response, LFBankDetailResponse.class);
                break;
            case 3008:
                baseResponse = DeserializeUtils.deSerializeResponse(response, LFRedeemOrderResponse.class);
                break;
            case 3011:
                baseResponse = DeserializeUtils.deSerializeResponse(response, LiquidFundOrderBookNewResponse.class);
                break;
            // 4000, 4002 and 4003 each get their own model, while 4001, 4004 and 4005 share one
            // further down.
            case 4000:
                baseResponse = DeserializeUtils.deSerializeResponse(response, MfArqResponse.class);
                break;
            case 4002:
                baseResponse = DeserializeUtils.deSerializeResponse(response, UserProfileResponse.class);
                break;
            case 4003:
                baseResponse = DeserializeUtils.deSerializeResponse(response, ExperienceArqResponse.class);
                break;
            case 1011:
                baseResponse = DeserializeUtils.deSerializeNavChange(response);
                break;
            // These three codes all parse as NewLoginV3Response.
            case 4001:
            case 4004:
            case 4005:
                baseResponse = DeserializeUtils.deSerializeResponse(response, NewLoginV3Response.class);
                break;
            // From here down to 2012, every branch except 6012 uses a dedicated DeserializeUtils
            // method rather than the generic form with a class.
            case 2006:
                baseResponse = DeserializeUtils.deserializeStockDetailsResponse(response);
                break;
            case 6012:
                baseResponse = DeserializeUtils.deSerializeResponse(response, DpIdResponse.class);
                break;
            case 1016:
                baseResponse = DeserializeUtils.deSerializeCoCodeResponse(response);
                break;
            case 1017:
                baseResponse = DeserializeUtils.deSerializeTopFiveHoldingsResponse(response);
                break;
            case 1015:
                baseResponse = DeserializeUtils.deSerializeNewsResponse(response);
                break;
            case 1014:
                baseResponse = DeserializeUtils.deSerializeQuoteReturnResponse(response);
                break;
            case 1010:
                baseResponse = DeserializeUtils.deSerializeMutualFundsView(response);
                break;
            case 1018:
                baseResponse = DeserializeUtils.deSerializeAllSchemeDetailsResponse(response);
                break;
            case 2000:
                baseResponse = DeserializeUtils.deSerializeARQPSStockResponse(response);
                break;
            case 2001:
                baseResponse = DeserializeUtils.deSerializeARQPSMFResponse(response);
                break;
            case 2002:
                baseResponse = DeserializeUtils.deSerializeMFArqResponse(response);
                break;
            case 2003:
                baseResponse = DeserializeUtils.deSerializeStockArqResponse(response);
                break;

            case 2007:
                baseResponse = DeserializeUtils.deSerializeARQBalResponse(response);
                break;
            case 2008:
                baseResponse = DeserializeUtils.deserializeHoldingResponse(response);
                break;
            case 2009:
                baseResponse = DeserializeUtils.deserializeIsinResponse(response);
                break;
            case 2005:
                baseResponse = DeserializeUtils.deserializeStockArqRecommendationResponse(response);
                break;
            case 2013:
                baseResponse = DeserializeUtils.deserializeArqPerformanceResponse(response);
                break;
            case 2011:
                baseResponse = DeserializeUtils.deserializeImprooveScoreResponse(response);
                break;
            case 2012:
                baseResponse = DeserializeUtils.deserializeForgotPasswordResponse(response);
                break;
            // 12000 and 12001 share GetAllOrderBookResponse, and every remaining listed code below
            // uses the generic form.
            case 12000:
            case 12001:
                baseResponse = DeserializeUtils.deSerializeResponse(response, GetAllOrderBookResponse.class);
                break;
            case 6011:
                baseResponse = DeserializeUtils.deSerializeResponse(response, GoalSchemeDetailsResponse.class);
                break;
            case 33001:
                baseResponse = DeserializeUtils.deSerializeResponse(response, PortfolioMutualFundPnlResponse.class);
                break;
            case 33002:
                baseResponse = DeserializeUtils.deSerializeResponse(response, PorfolioMfTransactionResponse.class);
                break;
            // Unlisted codes return null without calling any parser, so the response string is not
            // read.
            default:
                baseResponse = null;
                break;

        }

        // Every branch only assigns baseResponse and breaks, so whatever the chosen parser
        // returned, including null, goes back to the caller.
        return baseResponse;
    }

}
