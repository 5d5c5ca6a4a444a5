/*
 * Converts JSON text from the app's server calls into model objects, and model objects back into
 * JSON, using Gson. Each decoding method gets a fresh Gson from getGsonObject, which adds one
 * custom rule: an IntegerTypeAdapter for primitive int fields. It then calls fromJson with a type
 * taken from an anonymous TypeToken subclass, a plain Class, or one of the two hand-built
 * ParameterizedType classes at the bottom. Every exception goes to StackTraceWriter and is
 * swallowed, so the decoders return null for malformed or mismatched JSON and callers must
 * null-check. The two setdeserialize methods run the other way through toJson and fall back to an
 * empty string; no state is kept between calls.
 */
package com.welmero.financialplanning.proguardExcluded;

import com.welmero.financialplanning.firebase.NotificationResponse;
import com.welmero.financialplanning.gsonAdapters.IntegerTypeAdapter;
import com.welmero.financialplanning.helper.ApplicationHelper;
import com.welmero.financialplanning.helper.HelperInterface;
import com.welmero.financialplanning.proguardExcluded.models.ArqProfileInfo;
import com.welmero.financialplanning.proguardExcluded.models.ArqProfileQuestion;
import com.welmero.financialplanning.proguardExcluded.models.DsignResponse;
import com.welmero.financialplanning.proguardExcluded.models.LoginCredentials;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.DiyGlobalResponse;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.DiyNsdlResponse;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.bank.BankAndInvestmentDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.bank.BankSearchResponse;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.bank.BrokeragePlanResponse;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.bank.DIYMFBankResponse;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.AadhaarAuthResponse;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.AadhaarDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.AadhaarOfflineDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.AddressDetail;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.AngelOTPResponse;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.CorporateEmployeeDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.DIYClientFromServer;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.DIYKRACKYCResponse;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.DIYKraResponse;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.IdentityDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.KraDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.identityDetails.VerifyEmailMobileResponse;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.ipv.DiyIpvResponse;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.personal.PersonalDetails;
import com.welmero.financialplanning.proguardExcluded.models.diyRegistration.personal.UploadFileResponse;
import com.welmero.financialplanning.proguardExcluded.models.financialPlanner.FpCity;
import com.welmero.financialplanning.proguardExcluded.models.healthCheck.HealthCheckMFResponse;
import com.welmero.financialplanning.proguardExcluded.models.healthCheck.HealthCheckStockResponse;
import com.welmero.financialplanning.proguardExcluded.models.investment.InvestmentFragmentResponse;
import com.welmero.financialplanning.proguardExcluded.models.liquidfund.Response.LFFolioResponse;
import com.welmero.financialplanning.proguardExcluded.models.mfArq.MFArqResponseObject;
import com.welmero.financialplanning.proguardExcluded.models.mfKyc.response.MfImpsResponse;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.Ckyc;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.CkycResponse;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.DOBResponse;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.DiyGlobalResponseV2;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MFNewSip;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfData;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfNewSaveBankDetails;
import com.welmero.financialplanning.proguardExcluded.models.mfKycNew.MfSipSearch;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundAllSchemeDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundFindCoCodeResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundFundsViewResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundHoldingsResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundNFOResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundNameSearchResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundNavResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundNewsResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundOrderBookResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundQuoteReturnsResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundQuoteTopFiveResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundSchemeDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundSchemeInfoResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundSchemeSearchResponse;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundWebTermsResponse;
import com.welmero.financialplanning.proguardExcluded.models.myprofile.model.UserBankCheckNameMistmatchData;
import com.welmero.financialplanning.proguardExcluded.models.portfolio.PorfolioMfTransactionResponse;
import com.welmero.financialplanning.proguardExcluded.models.portfolio.PorfolioTransactionResponse;
import com.welmero.financialplanning.proguardExcluded.models.portfolio.PortfolioEquityPnlResponse;
import com.welmero.financialplanning.proguardExcluded.models.portfolio.PortfolioEquityResponseData;
import com.welmero.financialplanning.proguardExcluded.models.portfolio.PortfolioMutualFundPnlSchemeDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.portfolio.PortfolioMutualResponseData;
import com.welmero.financialplanning.proguardExcluded.models.qsip.ArqRecommendationBasketItem;
import com.welmero.financialplanning.proguardExcluded.models.qsip.ArqRecommendations;
import com.welmero.financialplanning.proguardExcluded.models.qsip.BankDetails;
import com.welmero.financialplanning.proguardExcluded.models.qsip.BankDpDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.qsip.DpIdDetails;
import com.welmero.financialplanning.proguardExcluded.models.qsip.MainSchemeDetails;
import com.welmero.financialplanning.proguardExcluded.models.qsip.QsipSchemeDeatilsResponse;
import com.welmero.financialplanning.proguardExcluded.models.qsip.QsipSearchScheme;
import com.welmero.financialplanning.proguardExcluded.models.qsip.QsipSearchSymbol;
import com.welmero.financialplanning.proguardExcluded.models.qsip.SipDatesMainResponse;
import com.welmero.financialplanning.proguardExcluded.models.request.SaveGoal;
import com.welmero.financialplanning.proguardExcluded.models.request.SaveGoalForRetirement;
import com.welmero.financialplanning.proguardExcluded.models.response.CommonResponse;
import com.welmero.financialplanning.proguardExcluded.models.response.dashboard.ArqDataResponseV2;
import com.welmero.financialplanning.proguardExcluded.models.response.dashboard.DashBoardResponse;
import com.welmero.financialplanning.proguardExcluded.models.response.dashboard.IndicesResponse;
import com.welmero.financialplanning.proguardExcluded.models.response.dashboard.assets.ArqAssets;
import com.welmero.financialplanning.proguardExcluded.models.response.pmt.PmtCalculationResponse;
import com.welmero.financialplanning.proguardExcluded.models.stockArq.StockArqRecommResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.ArqSubmitOrderResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.IsinResponseObject;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.arqPortfolio.ArqPortfolioLtpResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.arqPortfolio.ArqPortfolioResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.experienceArq.ExperienceArqResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.mfArq.MfArqTermsConditionsResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.response.ARQPSMFHealthCheckScoreResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.response.ARQPSStockHealthCheckScoreResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.response.ARQRebalanceResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.response.ArqPerformanceResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.response.ForgotPasswordResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.response.ImprooveScoreResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.response.MFArqHeaderResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.response.MfBasketOrderResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.response.StockArqHeaderResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.stockArq.StockArqRecommendationResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.arq.stockArq.StockDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.buySell.AmoResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.buySell.ScriptDetailResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.buySell.ScriptSearchResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.buySell.ScriptSearchResponseV2;
import com.welmero.financialplanning.proguardExcluded.models.trade.fundTransfer.UpiGetDetailsResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.fundTransfer.WithdrawalResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.fundTransfer.WithdrawalViewResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.holdings.HoldingResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.orderStatus.OrderBookResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.orderStatus.TradeBookResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.position.NetPositionResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.quote.SecurityInfoResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.quote.SpotPriceResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.registration.RegisterUserResponse;
import com.welmero.financialplanning.proguardExcluded.models.trade.registration.UserProfileResponse;
import com.welmero.financialplanning.utils.StackTraceWriter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds static conversion helpers plus the one HelperInterface method. An instance is needed only
 * to call getHelper, because no static method here reads instance state.
 */
public class DeserializeUtils implements HelperInterface {

    public DeserializeUtils() {
        new Gson();
    }

    /**
     * Decodes an ARQRebalanceResponse. The steps below are the template that every typed decoder
     * in this class repeats. A null argument comes back as null from Gson without reaching the
     * catch block.
     */
    public static ARQRebalanceResponse deSerializeARQBalResponse(String mfRsponse) {
        ARQRebalanceResponse response = null;
        try {
            // The empty anonymous TypeToken subclass records the full compile-time type in its
            // generic superclass, and getType reads it back. For a non-generic class like this
            // one, the result matches passing the Class itself.
            response = getGsonObject().fromJson(mfRsponse, new TypeToken<ARQRebalanceResponse>() {
            }.getType());
        } catch (Exception e) {
            // Catching Exception covers JsonSyntaxException from bad or mismatched JSON, and any
            // runtime exception raised while an adapter runs. The trace is printed and the null
            // assigned above is kept.
            StackTraceWriter.printStackTrace(e);
        }
        // Either a fully decoded object or null. A half-filled object never escapes, because the
        // assignment happens only after fromJson has finished.
        return response;
    }

    /**
     * Decodes an ARQPSMFHealthCheckScoreResponse the same way. The JSON literal null, a syntax
     * error, or a top-level array where an object is expected all end in a null return.
     */
    public static ARQPSMFHealthCheckScoreResponse deSerializeARQPSMFResponse(String mfRsponse) {
        ARQPSMFHealthCheckScoreResponse response = null;
        try {
            response = getGsonObject().fromJson(mfRsponse, new TypeToken<ARQPSMFHealthCheckScoreResponse>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Stock counterpart of the MF health-check decoder, targeting
     * ARQPSStockHealthCheckScoreResponse. Gson ignores JSON keys that have no matching field, so
     * extra server fields do not cause a failure here.
     */
    public static ARQPSStockHealthCheckScoreResponse deSerializeARQPSStockResponse(String mfRsponse) {
        ARQPSStockHealthCheckScoreResponse response = null;
        try {
            response = getGsonObject().fromJson(mfRsponse, new TypeToken<ARQPSStockHealthCheckScoreResponse>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes a MutualFundAllSchemeDetailsResponse. JSON keys missing from the input leave the
     * matching fields at their Java defaults rather than failing the parse.
     */
    public static MutualFundAllSchemeDetailsResponse deSerializeAllSchemeDetailsResponse(String mfRsponse) {
        MutualFundAllSchemeDetailsResponse response = null;
        try {
            response = getGsonObject().fromJson(mfRsponse, new TypeToken<MutualFundAllSchemeDetailsResponse>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes the OTP response model from the identityDetails package. It uses the shared
     * TypeToken pattern, so any parse failure is logged and turned into null.
     */
    public static AngelOTPResponse deSerializeAngelOTPResponse(String mfRsponse) {
        AngelOTPResponse response = null;
        try {
            response = getGsonObject().fromJson(mfRsponse, new TypeToken<AngelOTPResponse>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes a MutualFundBaseResponse, the plain response model from the mutualfund response
     * package. The result is a new object built from the input string alone.
     */
    public static MutualFundBaseResponse deSerializeBaseResponse(String mfRsponse) {
        MutualFundBaseResponse response = null;
        try {
            response = getGsonObject().fromJson(mfRsponse, new TypeToken<MutualFundBaseResponse>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes a MutualFundFindCoCodeResponse. Its primitive int fields go through
     * IntegerTypeAdapter, because getGsonObject registers it for int.class.
     */
    public static MutualFundFindCoCodeResponse deSerializeCoCodeResponse(String mfRsponse) {
        MutualFundFindCoCodeResponse response = null;
        try {
            response = getGsonObject().fromJson(mfRsponse, new TypeToken<MutualFundFindCoCodeResponse>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes a DIYClientFromServer. The caller must handle null, since null covers both an absent
     * input and JSON that does not fit this model.
     */
    public static DIYClientFromServer deSerializeDIYClientFromServer(String mfRsponse) {
        DIYClientFromServer response = null;
        try {
            response = getGsonObject().fromJson(mfRsponse, new TypeToken<DIYClientFromServer>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes a single MutualFundHoldingsResponse.MutualFundHoldingObject directly, for input that
     * holds one nested holding object rather than the whole holdings response.
     */
    public static MutualFundHoldingsResponse.MutualFundHoldingObject deSerializeHoldingObjectResponse(String mfRsponse) {
        MutualFundHoldingsResponse.MutualFundHoldingObject response = null;
        try {
            response = getGsonObject().fromJson(mfRsponse, new TypeToken<MutualFundHoldingsResponse.MutualFundHoldingObject>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes an MFArqHeaderResponse. Its stock twin is deSerializeStockArqResponse, which has the
     * same structure but a different target type.
     */
    public static MFArqHeaderResponse deSerializeMFArqResponse(String mfRsponse) {
        MFArqHeaderResponse response = null;
        try {
            response = getGsonObject().fromJson(mfRsponse, new TypeToken<MFArqHeaderResponse>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes a MutualFundOrderBookResponse. The anonymous TypeToken is created on every call, and
     * Gson reads the type from it before parsing starts.
     */
    public static MutualFundOrderBookResponse deSerializeMFOrderBook(String mfRsponse) {
        MutualFundOrderBookResponse response = null;
        try {
            response = getGsonObject().fromJson(mfRsponse, new TypeToken<MutualFundOrderBookResponse>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes an MfArqTermsConditionsResponse. The upper-case parameter name is only a name: the
     * input is the raw JSON string, as in every sibling method.
     */
    public static MfArqTermsConditionsResponse deSerializeMfArqTermsConditionsResponse(String RESPONSE) {
        MfArqTermsConditionsResponse response = null;
        try {
            response = getGsonObject().fromJson(RESPONSE, new TypeToken<MfArqTermsConditionsResponse>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes the full MutualFundHoldingsResponse. deSerializeHoldingObjectResponse covers the
     * case where only one inner holding object is available.
     */
    public static MutualFundHoldingsResponse deSerializeMutualFundHoldings(String mfRsponse) {
        MutualFundHoldingsResponse response = null;
        try {
            response = getGsonObject().fromJson(mfRsponse, new TypeToken<MutualFundHoldingsResponse>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes a MutualFundNameSearchResponse. An empty or whitespace-only JSON body gives null
     * rather than an empty object.
     */
    public static MutualFundNameSearchResponse deSerializeMutualFundNameResponse(String mfRsponse) {
        MutualFundNameSearchResponse response = null;
        try {
            response = getGsonObject().fromJson(mfRsponse, new TypeToken<MutualFundNameSearchResponse>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes a MutualFundSchemeDetailsResponse from a scheme-details search reply. Failures are
     * logged and become null.
     */
    public static MutualFundSchemeDetailsResponse deSerializeMutualFundSchemeDetailsSearch(String mfRsponse) {
        MutualFundSchemeDetailsResponse response = null;
        try {
            response = getGsonObject().fromJson(mfRsponse, new TypeToken<MutualFundSchemeDetailsResponse>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes a MutualFundSchemeSearchResponse. The target is a wrapper object, so a bare
     * top-level JSON array fails with a syntax error and the method returns null.
     */
    public static MutualFundSchemeSearchResponse deSerializeMutualFundSchemeSearchResponse(String mfRsponse) {
        MutualFundSchemeSearchResponse response = null;
        try {
            response = getGsonObject().fromJson(mfRsponse, new TypeToken<MutualFundSchemeSearchResponse>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes a MutualFundFundsViewResponse. Fields absent from the JSON stay null or zero, so
     * callers should not read their presence as a sign the server sent them.
     */
    public static MutualFundFundsViewResponse deSerializeMutualFundsView(String mfRsponse) {
        MutualFundFundsViewResponse response = null;
        try {
            response = getGsonObject().fromJson(mfRsponse, new TypeToken<MutualFundFundsViewResponse>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes a MutualFundNFOResponse using the same Gson configuration as every other decoder in
     * the class.
     */
    public static MutualFundNFOResponse deSerializeNFO(String mfRsponse) {
        MutualFundNFOResponse response = null;
        try {
            response = getGsonObject().fromJson(mfRsponse, new TypeToken<MutualFundNFOResponse>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes a MutualFundNavResponse. A number in the JSON that does not fit an int field fails
     * the whole parse, and the method then returns null.
     */
    public static MutualFundNavResponse deSerializeNavChange(String mfRsponse) {
        MutualFundNavResponse response = null;
        try {
            response = getGsonObject().fromJson(mfRsponse, new TypeToken<MutualFundNavResponse>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes a MutualFundNewsResponse. Each call builds its own Gson, so concurrent callers share
     * no parser state.
     */
    public static MutualFundNewsResponse deSerializeNewsResponse(String mfRsponse) {
        MutualFundNewsResponse response = null;
        try {
            response = getGsonObject().fromJson(mfRsponse, new TypeToken<MutualFundNewsResponse>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes a MutualFundQuoteReturnsResponse with the fixed TypeToken pattern and
     * null-on-failure behaviour.
     */
    public static MutualFundQuoteReturnsResponse deSerializeQuoteReturnResponse(String mfRsponse) {
        MutualFundQuoteReturnsResponse response = null;
        try {
            response = getGsonObject().fromJson(mfRsponse, new TypeToken<MutualFundQuoteReturnsResponse>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Generic decoder for any non-generic target class. Gson's Class overload casts the result to
     * T, and any failure yields null. A generic class passed here loses its type arguments, so use
     * the TypeToken overload at the end of the class for those.
     */
    public static <T> T deSerializeResponse(String strResponse, Class<T> t) {
        T obj = null;
        try {
            // fromJson with a Class is enough here because T is chosen at the call site and erased
            // at runtime. Only the Class object tells Gson what to build.
            obj = getGsonObject().fromJson(strResponse, t);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return obj;
    }

    /**
     * Decodes a top-level JSON array into a List whose elements are of class t. For example, with
     * an input of two objects and t = FpCity, the result is a two-element list of FpCity. An empty
     * array gives an empty list, and a top-level object fails and returns null.
     */
    public static <T> List<T> deSerializeResponseList(String strResponse, Class<T> t) {
        List<T> list = null;
        try {
            // A TypeToken cannot capture List<T> here because T is erased. ListWithElements hands
            // Gson the parameterized type List<t> built at runtime instead, and Gson fills a new
            // ArrayList for the List raw type.
            list = getGsonObject().fromJson(strResponse, new ListWithElements<T>(t));
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return list;
    }

    /**
     * Decodes into clazz through the Element parameterized type rather than a plain Class. Gson
     * picks its adapter from the raw type, which is t itself, so the result is an instance of t;
     * null is returned on any failure.
     */
    public static <T> T deSerializeResponseV2(String strResponse, Class<T> t) {
        T obj = null;
        try {
            // Element reports t as both the raw type and the single type argument. Gson uses the
            // argument only when resolving type variables that t declares.
            obj = getGsonObject().fromJson(strResponse, new Element<T>(t));
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return obj;
    }

    /**
     * Decodes a MutualFundSchemeInfoResponse. This is a plain typed decoder with no extra handling
     * beyond logging and null on failure.
     */
    public static MutualFundSchemeInfoResponse deSerializeSchemeInfoResponse(String mfRsponse) {
        MutualFundSchemeInfoResponse response = null;
        try {
            response = getGsonObject().fromJson(mfRsponse, new TypeToken<MutualFundSchemeInfoResponse>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes a StockArqHeaderResponse. It mirrors deSerializeMFArqResponse but targets the stock
     * header model.
     */
    public static StockArqHeaderResponse deSerializeStockArqResponse(String strResponse) {
        StockArqHeaderResponse response = null;
        try {
            response = getGsonObject().fromJson(strResponse, new TypeToken<StockArqHeaderResponse>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes a MutualFundWebTermsResponse. Input that cannot be parsed is reported through
     * StackTraceWriter only, and the caller sees null.
     */
    public static MutualFundWebTermsResponse deSerializeTermsResponse(String mfRsponse) {
        MutualFundWebTermsResponse response = null;
        try {
            response = getGsonObject().fromJson(mfRsponse, new TypeToken<MutualFundWebTermsResponse>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes a MutualFundQuoteTopFiveResponse. The method builds whatever the JSON holds; it does
     * not check how many entries are present.
     */
    public static MutualFundQuoteTopFiveResponse deSerializeTopFiveHoldingsResponse(String mfRsponse) {
        MutualFundQuoteTopFiveResponse response = null;
        try {
            response = getGsonObject().fromJson(mfRsponse, new TypeToken<MutualFundQuoteTopFiveResponse>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes a VerifyEmailMobileResponse. A JSON null literal as the whole input also yields
     * null, which looks the same to the caller as a failure.
     */
    public static VerifyEmailMobileResponse deSerializeVerifyEmailMobile(String mfRsponse) {
        VerifyEmailMobileResponse response = null;
        try {
            response = getGsonObject().fromJson(mfRsponse, new TypeToken<VerifyEmailMobileResponse>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes an AadhaarAuthResponse using the TypeToken pattern shared by the identity-detail
     * decoders that follow.
     */
    public static AadhaarAuthResponse deserializeAadhaarAuthResponse(String strResponse) {
        AadhaarAuthResponse response = null;
        try {
            response = getGsonObject().fromJson(strResponse, new TypeToken<AadhaarAuthResponse>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes an AadhaarDetails object. Unknown keys are ignored and missing ones leave defaults
     * in place.
     */
    public static AadhaarDetails deserializeAadhaarDetails(String strResponse) {
        AadhaarDetails response = null;
        try {
            response = getGsonObject().fromJson(strResponse, new TypeToken<AadhaarDetails>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes an AadhaarOfflineDetails object. Null is returned on any parse or mapping failure.
     */
    public static AadhaarOfflineDetails deserializeAadhaarOfflineDetails(String strResponse) {
        AadhaarOfflineDetails response = null;
        try {
            response = getGsonObject().fromJson(strResponse, new TypeToken<AadhaarOfflineDetails>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes a top-level JSON array into a List of QsipSearchScheme. The TypeToken keeps the
     * element type, so Gson builds real QsipSearchScheme objects rather than generic maps.
     */
    public static List<QsipSearchScheme> deserializeAmcSearchSchemeResponse(String mfRsponse) {
        List<QsipSearchScheme> response = null;
        try {
            // Without the anonymous subclass, List<QsipSearchScheme> would be erased to List, and
            // Gson would fill the list with LinkedTreeMap entries instead.
            response = getGsonObject().fromJson(mfRsponse, new TypeToken<List<QsipSearchScheme>>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes a JSON array into a List of QsipSearchSymbol. An empty array gives an empty list,
     * and a top-level object fails and returns null.
     */
    public static List<QsipSearchSymbol> deserializeAmcSearchSymbolResponse(String mfRsponse) {
        List<QsipSearchSymbol> response = null;
        try {
            response = getGsonObject().fromJson(mfRsponse, new TypeToken<List<QsipSearchSymbol>>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes an AmoResponse. This is a plain typed decoder, and parse errors are swallowed into
     * null.
     */
    public static AmoResponse deserializeAmoResponse(String mfRsponse) {
        AmoResponse response = null;
        try {
            response = getGsonObject().fromJson(mfRsponse, new TypeToken<AmoResponse>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes an ArqDataResponseV2, the type this method name calls consolidate. The name and the
     * target type differ, so callers should rely on the declared return type.
     */
    public static ArqDataResponseV2 deserializeArcConsolidateResponse(String mfRsponse) {
        ArqDataResponseV2 response = null;
        try {
            response = getGsonObject().fromJson(mfRsponse, new TypeToken<ArqDataResponseV2>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes an ArqAssets object from the dashboard assets package, with the usual behaviour of
     * logging the failure and returning null.
     */
    public static ArqAssets deserializeArqAssetsResponse(String mfRsponse) {
        ArqAssets response = null;
        try {
            response = getGsonObject().fromJson(mfRsponse, new TypeToken<ArqAssets>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes an ArqPerformanceResponse. Its int fields are routed through IntegerTypeAdapter, as
     * in every decoder here.
     */
    public static ArqPerformanceResponse deserializeArqPerformanceResponse(String mfRsponse) {
        ArqPerformanceResponse response = null;
        try {
            response = getGsonObject().fromJson(mfRsponse, new TypeToken<ArqPerformanceResponse>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes an ArqPortfolioResponse. For last-traded-price lists, see
     * deserializeStockArqLtpResponse, which returns an ArrayList instead.
     */
    public static ArqPortfolioResponse deserializeArqPortfolioResponse(String mfRsponse) {
        ArqPortfolioResponse response = null;
        try {
            response = getGsonObject().fromJson(mfRsponse, new TypeToken<ArqPortfolioResponse>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes an ArqProfileInfo object; a failure is logged and reported to the caller as null.
     */
    public static ArqProfileInfo deserializeArqProfileInfoResponse(String strResponse) {
        ArqProfileInfo response = null;
        try {
            response = getGsonObject().fromJson(strResponse, new TypeToken<ArqProfileInfo>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes a single ArqProfileQuestion from the input string, not a list of questions.
     */
    public static ArqProfileQuestion deserializeArqProfileQuestion(String mfRsponse) {
        ArqProfileQuestion response = null;
        try {
            response = getGsonObject().fromJson(mfRsponse, new TypeToken<ArqProfileQuestion>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes a JSON array into a List of ArqRecommendationBasketItem. The element type is kept
     * through the TypeToken, so the items are typed objects.
     */
    public static List<ArqRecommendationBasketItem> deserializeArqRecommBasketResponse(String mfRsponse) {
        List<ArqRecommendationBasketItem> response = null;
        try {
            response = getGsonObject().fromJson(mfRsponse, new TypeToken<List<ArqRecommendationBasketItem>>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes a JSON array into a List of ArqRecommendations. A top-level object instead of an
     * array makes Gson throw, and the method returns null.
     */
    public static List<ArqRecommendations> deserializeArqRecommResponse(String mfRsponse) {
        List<ArqRecommendations> response = null;
        try {
            response = getGsonObject().fromJson(mfRsponse, new TypeToken<List<ArqRecommendations>>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes an ArqSubmitOrderResponse. The caller cannot tell a failed parse from an input of
     * JSON null, because both return null.
     */
    public static ArqSubmitOrderResponse deserializeArqSubmitOrderResponse(String mfRsponse) {
        ArqSubmitOrderResponse response = null;
        try {
            response = getGsonObject().fromJson(mfRsponse, new TypeToken<ArqSubmitOrderResponse>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes a UserBankCheckNameMistmatchData using the Class overload instead of a TypeToken.
     * For this non-generic type the result is the same.
     */
    public static UserBankCheckNameMistmatchData deserializeBackNameCheckMismatch(String mfRsponse) {
        UserBankCheckNameMistmatchData response = null;
        try {
            response = getGsonObject().fromJson(mfRsponse, UserBankCheckNameMistmatchData.class);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes a BankAndInvestmentDetails object; parse failures become null.
     */
    public static BankAndInvestmentDetails deserializeBankAndInvestment(String strresponse) {
        BankAndInvestmentDetails response = null;
        try {
            response = getGsonObject().fromJson(strresponse, new TypeToken<BankAndInvestmentDetails>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes a JSON array into a List of BankDetails from the qsip package, not the nested
     * UserProfileResponse.BankDetails handled by deserializeUserProfileBankDetails.
     */
    public static List<BankDetails> deserializeBankDetailsResponse(String strResponse) {
        List<BankDetails> response = null;
        try {
            response = getGsonObject().fromJson(strResponse, new TypeToken<List<BankDetails>>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes a BankSearchResponse. This is a plain object decoder, so the input must be a JSON
     * object at the top level.
     */
    public static BankSearchResponse deserializeBankSearchResponse(String strResponse) {
        BankSearchResponse response = null;
        try {
            response = getGsonObject().fromJson(strResponse, new TypeToken<BankSearchResponse>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes a BrokeragePlanResponse with the usual logging and null fallback.
     */
    public static BrokeragePlanResponse deserializeBrokeragePlanResponse(String strResponse) {
        BrokeragePlanResponse response = null;
        try {
            response = getGsonObject().fromJson(strResponse, new TypeToken<BrokeragePlanResponse>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes a JSON array into a List of FpCity. An empty array gives an empty list, and
     * malformed input gives null.
     */
    public static List<FpCity> deserializeCitySearchResponse(String httpResponse) {
        List<FpCity> response = null;
        try {
            response = getGsonObject().fromJson(httpResponse, new TypeToken<List<FpCity>>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes a Ckyc object through the Class overload; the result matches what a TypeToken would
     * give for this non-generic type.
     */
    public static Ckyc deserializeCkyc(String strResponse) {
        Ckyc response = null;
        try {
            response = getGsonObject().fromJson(strResponse, Ckyc.class);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes a CkycResponse through the Class overload. A failure is logged and null is returned.
     */
    public static CkycResponse deserializeCkycResponse(String strResponse) {
        CkycResponse response = null;
        try {
            response = getGsonObject().fromJson(strResponse, CkycResponse.class);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes a CommonResponse, the shared response model from the models.response package, using
     * the TypeToken pattern.
     */
    public static CommonResponse deserializeCommonResponse(String strResponse) {
        CommonResponse response = null;
        try {
            response = getGsonObject().fromJson(strResponse, new TypeToken<CommonResponse>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes a CorporateEmployeeDetails object; the JSON must be a top-level object.
     */
    public static CorporateEmployeeDetails deserializeCorporateEmployeeDetails(String strResponse) {
        CorporateEmployeeDetails response = null;
        try {
            response = getGsonObject().fromJson(strResponse, new TypeToken<CorporateEmployeeDetails>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes a DIYKRACKYCResponse. It sits next to deserializeDIYKraResponse, which targets a
     * different model.
     */
    public static DIYKRACKYCResponse deserializeDIYKRACKYCResponse(String strResponse) {
        DIYKRACKYCResponse response = null;
        try {
            response = getGsonObject().fromJson(strResponse, new TypeToken<DIYKRACKYCResponse>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes a DIYKraResponse. Missing fields stay at their defaults and extra keys are ignored.
     */
    public static DIYKraResponse deserializeDIYKraResponse(String strResponse) {
        DIYKraResponse response = null;
        try {
            response = getGsonObject().fromJson(strResponse, new TypeToken<DIYKraResponse>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes a DIYMFBankResponse through the Class overload, with null on failure.
     */
    public static DIYMFBankResponse deserializeDIYMFBankResponse(String strResponse) {
        DIYMFBankResponse response = null;
        try {
            response = getGsonObject().fromJson(strResponse, DIYMFBankResponse.class);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes a DOBResponse through the Class overload; a parse error is logged and gives null.
     */
    public static DOBResponse deserializeDOB(String strResponse) {
        DOBResponse response = null;
        try {
            response = getGsonObject().fromJson(strResponse, DOBResponse.class);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes a DsignResponse through the Class overload. The method name's capitalisation differs
     * from the type name, but the target is DsignResponse.
     */
    public static DsignResponse deserializeDSignResponse(String strResponse) {
        DsignResponse response = null;
        try {
            response = getGsonObject().fromJson(strResponse, DsignResponse.class);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes a DashBoardResponse. A new Gson is built for this call, like all the others.
     */
    public static DashBoardResponse deserializeDashBoardResponse(String mfRsponse) {
        DashBoardResponse response = null;
        try {
            response = getGsonObject().fromJson(mfRsponse, new TypeToken<DashBoardResponse>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes a DiyGlobalResponse. deserializeDiyGlobalResponseV2 targets the separate mfKycNew
     * model of a similar name.
     */
    public static DiyGlobalResponse deserializeDiyGlobalResponse(String strResponse) {
        DiyGlobalResponse response = null;
        try {
            response = getGsonObject().fromJson(strResponse, new TypeToken<DiyGlobalResponse>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes a DiyGlobalResponseV2 from the mfKycNew package, kept apart from the diyRegistration
     * DiyGlobalResponse.
     */
    public static DiyGlobalResponseV2 deserializeDiyGlobalResponseV2(String strResponse) {
        DiyGlobalResponseV2 response = null;
        try {
            response = getGsonObject().fromJson(strResponse, new TypeToken<DiyGlobalResponseV2>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes a DiyIpvResponse through the Class overload; failures are logged and give null.
     */
    public static DiyIpvResponse deserializeDiyIpvResponse(String strResponse) {
        DiyIpvResponse response = null;
        try {
            response = getGsonObject().fromJson(strResponse, DiyIpvResponse.class);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes a DiyNsdlResponse using the TypeToken pattern and null-on-failure.
     */
    public static DiyNsdlResponse deserializeDiyNsdlResponse(String mfRsponse) {
        DiyNsdlResponse response = null;
        try {
            response = getGsonObject().fromJson(mfRsponse, new TypeToken<DiyNsdlResponse>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes a JSON array into a List of DpIdDetails. The TypeToken keeps the element type for
     * Gson.
     */
    public static List<DpIdDetails> deserializeDpDetailsResponse(String strResponse) {
        List<DpIdDetails> response = null;
        try {
            response = getGsonObject().fromJson(strResponse, new TypeToken<List<DpIdDetails>>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes a BankDpDetailsResponse, the single object form; deserializeDpDetailsResponse and
     * deserializeBankDetailsResponse return lists of the parts instead.
     */
    public static BankDpDetailsResponse deserializeDpIdBankDetailsResponse(String strResponse) {
        BankDpDetailsResponse response = null;
        try {
            response = getGsonObject().fromJson(strResponse, new TypeToken<BankDpDetailsResponse>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes an ExperienceArqResponse; on failure it logs and returns null.
     */
    public static ExperienceArqResponse deserializeExperienceArqResponse(String mfRsponse) {
        ExperienceArqResponse response = null;
        try {
            response = getGsonObject().fromJson(mfRsponse, new TypeToken<ExperienceArqResponse>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes a ForgotPasswordResponse. Primitive ints in it pass through IntegerTypeAdapter.
     */
    public static ForgotPasswordResponse deserializeForgotPasswordResponse(String mfRsponse) {
        ForgotPasswordResponse response = null;
        try {
            response = getGsonObject().fromJson(mfRsponse, new TypeToken<ForgotPasswordResponse>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes a RegisterUserResponse. Its body and target type match
     * deserializeRegisterUserResponse, so both methods accept the same JSON.
     */
    public static RegisterUserResponse deserializeGenerateOtpResponse(String mfRsponse) {
        RegisterUserResponse response = null;
        try {
            response = getGsonObject().fromJson(mfRsponse, new TypeToken<RegisterUserResponse>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes an UpiGetDetailsResponse from the fundTransfer package with the TypeToken pattern.
     */
    public static UpiGetDetailsResponse deserializeGetUpiResponse(String mfRsponse) {
        UpiGetDetailsResponse response = null;
        try {
            response = getGsonObject().fromJson(mfRsponse, new TypeToken<UpiGetDetailsResponse>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes a HealthCheckMFResponse. This is separate from the ARQPS MF score decoder near the
     * top, which targets another model.
     */
    public static HealthCheckMFResponse deserializeHealthCheckMF(String mfRsponse) {
        HealthCheckMFResponse response = null;
        try {
            response = getGsonObject().fromJson(mfRsponse, new TypeToken<HealthCheckMFResponse>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes a HealthCheckStockResponse, the stock twin of deserializeHealthCheckMF.
     */
    public static HealthCheckStockResponse deserializeHealthCheckStock(String mfRsponse) {
        HealthCheckStockResponse response = null;
        try {
            response = getGsonObject().fromJson(mfRsponse, new TypeToken<HealthCheckStockResponse>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes a HoldingResponse from the trade holdings package, not the mutual-fund holdings
     * models.
     */
    public static HoldingResponse deserializeHoldingResponse(String strResponse) {
        HoldingResponse response = null;
        try {
            response = getGsonObject().fromJson(strResponse, new TypeToken<HoldingResponse>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes an IdentityDetails object. Null covers both missing input and input that does not
     * match the model.
     */
    public static IdentityDetails deserializeIdentityDetails(String strResponse) {
        IdentityDetails response = null;
        try {
            response = getGsonObject().fromJson(strResponse, new TypeToken<IdentityDetails>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes an ImprooveScoreResponse. The spelling follows the type name and is kept as it
     * stands.
     */
    public static ImprooveScoreResponse deserializeImprooveScoreResponse(String mfRsponse) {
        ImprooveScoreResponse response = null;
        try {
            response = getGsonObject().fromJson(mfRsponse, new TypeToken<ImprooveScoreResponse>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes an IndicesResponse from the dashboard package; failures give null.
     */
    public static IndicesResponse deserializeIndicesResponse(String mfRsponse) {
        IndicesResponse response = null;
        try {
            response = getGsonObject().fromJson(mfRsponse, new TypeToken<IndicesResponse>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes an InvestmentFragmentResponse using the shared TypeToken pattern.
     */
    public static InvestmentFragmentResponse deserializeInvestmentFragmentResponse(String mfRsponse) {
        InvestmentFragmentResponse response = null;
        try {
            response = getGsonObject().fromJson(mfRsponse, new TypeToken<InvestmentFragmentResponse>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes an IsinResponseObject. The input must be a single JSON object, not an array of them.
     */
    public static IsinResponseObject deserializeIsinResponse(String mfRsponse) {
        IsinResponseObject response = null;
        try {
            response = getGsonObject().fromJson(mfRsponse, new TypeToken<IsinResponseObject>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes into AddressDetail, whatever the method name suggests. Callers receive an
     * AddressDetail or null.
     */
    public static AddressDetail deserializeKRACKYCData(String strResponse) {
        AddressDetail response = null;
        try {
            response = getGsonObject().fromJson(strResponse, new TypeToken<AddressDetail>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes a KraDetails object, with null on any parse failure.
     */
    public static KraDetails deserializeKraDetails(String strResponse) {
        KraDetails response = null;
        try {
            response = getGsonObject().fromJson(strResponse, new TypeToken<KraDetails>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes a LoginCredentials object from the login reply text. A failure is only logged, so
     * the caller must treat null as a failed login parse.
     */
    public static LoginCredentials deserializeLoginResponse(String strResponse) {
        LoginCredentials response = null;
        try {
            response = getGsonObject().fromJson(strResponse, new TypeToken<LoginCredentials>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes an MFNewSip object using the TypeToken pattern.
     */
    public static MFNewSip deserializeMFNewSip(String strResponse) {
        MFNewSip response = null;
        try {
            response = getGsonObject().fromJson(strResponse, new TypeToken<MFNewSip>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes an MFArqResponseObject. This differs from deSerializeMFArqResponse, which returns
     * the MFArqHeaderResponse type.
     */
    public static MFArqResponseObject deserializeMfArqResponse(String mfRsponse) {
        MFArqResponseObject response = null;
        try {
            response = getGsonObject().fromJson(mfRsponse, new TypeToken<MFArqResponseObject>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes an MfBasketOrderResponse. Null is returned when the reply cannot be mapped.
     */
    public static MfBasketOrderResponse deserializeMfBasketOrderResponse(String mfRsponse) {
        MfBasketOrderResponse response = null;
        try {
            response = getGsonObject().fromJson(mfRsponse, new TypeToken<MfBasketOrderResponse>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes a single MfData object; deserializeMfDataList handles a top-level array of the same
     * type.
     */
    public static MfData deserializeMfData(String strResponse) {
        MfData response = null;
        try {
            response = getGsonObject().fromJson(strResponse, new TypeToken<MfData>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes a JSON array into a List of MfData. A single object at the top level fails and
     * returns null rather than a one-element list.
     */
    public static List<MfData> deserializeMfDataList(String strResponse) {
        List<MfData> response = null;
        try {
            response = getGsonObject().fromJson(strResponse, new TypeToken<List<MfData>>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes an MfImpsResponse through the Class overload; errors are logged and give null.
     */
    public static MfImpsResponse deserializeMfImpsResponse(String strResponse) {
        MfImpsResponse response = null;
        try {
            response = getGsonObject().fromJson(strResponse, MfImpsResponse.class);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes an MfNewSaveBankDetails object using the TypeToken pattern.
     */
    public static MfNewSaveBankDetails deserializeMfNewSaveBankDetails(String strResponse) {
        MfNewSaveBankDetails response = null;
        try {
            response = getGsonObject().fromJson(strResponse, new TypeToken<MfNewSaveBankDetails>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes an MfSipSearch. Despite the name it returns one object, not a list.
     */
    public static MfSipSearch deserializeMfSipSearch(String strResponse) {
        MfSipSearch response = null;
        try {
            response = getGsonObject().fromJson(strResponse, new TypeToken<MfSipSearch>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes a NetPositionResponse from the trade position package, with null on failure.
     */
    public static NetPositionResponse deserializeNetPositionResponse(String strResponse) {
        NetPositionResponse response = null;
        try {
            response = getGsonObject().fromJson(strResponse, new TypeToken<NetPositionResponse>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes a NotificationResponse from the firebase package. A malformed notification payload
     * yields null rather than an exception.
     */
    public static NotificationResponse deserializeNotificationResponse(String strresponse) {
        NotificationResponse response = null;
        try {
            response = getGsonObject().fromJson(strresponse, new TypeToken<NotificationResponse>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes an OrderBookResponse for trade orders, which is distinct from the mutual-fund order
     * book decoded by deSerializeMFOrderBook.
     */
    public static OrderBookResponse deserializeOrderBookResponse(String strResponse) {
        OrderBookResponse response = null;
        try {
            response = getGsonObject().fromJson(strResponse, new TypeToken<OrderBookResponse>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes a PersonalDetails object; unknown keys are ignored.
     */
    public static PersonalDetails deserializePersonalDetails(String strResponse) {
        PersonalDetails response = null;
        try {
            response = getGsonObject().fromJson(strResponse, new TypeToken<PersonalDetails>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes a PmtCalculationResponse. The method only parses the JSON and does no calculation of
     * its own.
     */
    public static PmtCalculationResponse deserializePmtCalculationResponse(String mfRsponse) {
        PmtCalculationResponse response = null;
        try {
            response = getGsonObject().fromJson(mfRsponse, new TypeToken<PmtCalculationResponse>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes a PortfolioEquityPnlResponse, with null on failure.
     */
    public static PortfolioEquityPnlResponse deserializePortfolioEquityPnlResponse(String mfRsponse) {
        PortfolioEquityPnlResponse response = null;
        try {
            response = getGsonObject().fromJson(mfRsponse, new TypeToken<PortfolioEquityPnlResponse>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes a PortfolioEquityResponseData. The method name drops the Data suffix, but the target
     * type keeps it.
     */
    public static PortfolioEquityResponseData deserializePortfolioEquityResponse(String mfRsponse) {
        PortfolioEquityResponseData response = null;
        try {
            response = getGsonObject().fromJson(mfRsponse, new TypeToken<PortfolioEquityResponseData>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes a PorfolioMfTransactionResponse. The type name is spelled as declared, and the input
     * is the raw reply string.
     */
    public static PorfolioMfTransactionResponse deserializePortfolioMfTransactionResponse(String strresponse) {
        PorfolioMfTransactionResponse response = null;
        try {
            response = getGsonObject().fromJson(strresponse, new TypeToken<PorfolioMfTransactionResponse>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes a PortfolioMutualFundPnlSchemeDetailsResponse using the TypeToken pattern.
     */
    public static PortfolioMutualFundPnlSchemeDetailsResponse deserializePortfolioMutualFundPnlDetailsResponse(String mfRsponse) {
        PortfolioMutualFundPnlSchemeDetailsResponse response = null;
        try {
            response = getGsonObject().fromJson(mfRsponse, new TypeToken<PortfolioMutualFundPnlSchemeDetailsResponse>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes a PortfolioMutualResponseData, the mutual-fund counterpart of
     * deserializePortfolioEquityResponse.
     */
    public static PortfolioMutualResponseData deserializePortfolioMutualResponse(String mfRsponse) {
        PortfolioMutualResponseData response = null;
        try {
            response = getGsonObject().fromJson(mfRsponse, new TypeToken<PortfolioMutualResponseData>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes a PorfolioTransactionResponse, which is separate from the MF transaction decoder
     * just above.
     */
    public static PorfolioTransactionResponse deserializePortfolioTransactionResponse(String strresponse) {
        PorfolioTransactionResponse response = null;
        try {
            response = getGsonObject().fromJson(strresponse, new TypeToken<PorfolioTransactionResponse>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes a QsipSchemeDeatilsResponse. The spelling matches the declared type and is kept as
     * it stands.
     */
    public static QsipSchemeDeatilsResponse deserializeQsipSchemeDeatilsResponse(String strResponse) {
        QsipSchemeDeatilsResponse response = null;
        try {
            response = getGsonObject().fromJson(strResponse, new TypeToken<QsipSchemeDeatilsResponse>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes a RegisterUserResponse; deserializeGenerateOtpResponse performs the identical
     * conversion.
     */
    public static RegisterUserResponse deserializeRegisterUserResponse(String strResponse) {
        RegisterUserResponse response = null;
        try {
            response = getGsonObject().fromJson(strResponse, new TypeToken<RegisterUserResponse>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes a SaveGoal request model from a JSON string. This is the reverse of what
     * setdeserialize produces for the same object.
     */
    public static SaveGoal deserializeSaveGoalResponse(String strResponse) {
        SaveGoal response = null;
        try {
            response = getGsonObject().fromJson(strResponse, new TypeToken<SaveGoal>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes a SaveGoalForRetirement model; failures give null.
     */
    public static SaveGoalForRetirement deserializeSaveGoalResponseForRetirement(String strResponse) {
        SaveGoalForRetirement response = null;
        try {
            response = getGsonObject().fromJson(strResponse, new TypeToken<SaveGoalForRetirement>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes a MainSchemeDetails object from the qsip package using the TypeToken pattern.
     */
    public static MainSchemeDetails deserializeSchemeDetailsResponse(String strResponse) {
        MainSchemeDetails response = null;
        try {
            response = getGsonObject().fromJson(strResponse, new TypeToken<MainSchemeDetails>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes a ScriptDetailResponse for a single script, with null on failure.
     */
    public static ScriptDetailResponse deserializeScriptDetailResponse(String strResponse) {
        ScriptDetailResponse response = null;
        try {
            response = getGsonObject().fromJson(strResponse, new TypeToken<ScriptDetailResponse>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes a JSON array into a List of ScriptSearchResponse. An empty array gives an empty
     * list.
     */
    public static List<ScriptSearchResponse> deserializeScriptSearchResponse(String strResponse) {
        List<ScriptSearchResponse> response = null;
        try {
            response = getGsonObject().fromJson(strResponse, new TypeToken<List<ScriptSearchResponse>>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes a JSON array into a List of ScriptSearchResponseV2. This mirrors the previous method
     * but targets the V2 element type.
     */
    public static List<ScriptSearchResponseV2> deserializeScriptSearchResponseV2(String strResponse) {
        List<ScriptSearchResponseV2> response = null;
        try {
            response = getGsonObject().fromJson(strResponse, new TypeToken<List<ScriptSearchResponseV2>>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes a SecurityInfoResponse from the trade quote package.
     */
    public static SecurityInfoResponse deserializeSecurityInfoResponse(String strResponse) {
        SecurityInfoResponse response = null;
        try {
            response = getGsonObject().fromJson(strResponse, new TypeToken<SecurityInfoResponse>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes a SipDatesMainResponse. It parses whatever dates the JSON holds and does not check
     * them.
     */
    public static SipDatesMainResponse deserializeSipDatesResponse(String mfRsponse) {
        SipDatesMainResponse response = null;
        try {
            response = getGsonObject().fromJson(mfRsponse, new TypeToken<SipDatesMainResponse>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes a SpotPriceResponse. The method name reads Prize, but the target is the spot price
     * type.
     */
    public static SpotPriceResponse deserializeSpotPrizeResponse(String mfRsponse) {
        SpotPriceResponse response = null;
        try {
            response = getGsonObject().fromJson(mfRsponse, new TypeToken<SpotPriceResponse>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes a JSON array of strings into a List of String. Non-string elements that Gson can
     * coerce, such as numbers, are returned as text; arrays or objects as elements fail and give
     * null.
     */
    public static List<String> deserializeStateSearchResponse(String strResponse) {
        List<String> response = null;
        try {
            response = getGsonObject().fromJson(strResponse, new TypeToken<List<String>>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes a JSON array into an ArrayList of ArqPortfolioLtpResponse. Declaring ArrayList in
     * the TypeToken makes Gson build exactly that class, which matches the return type.
     */
    public static ArrayList<ArqPortfolioLtpResponse> deserializeStockArqLtpResponse(String mfRsponse) {
        ArrayList<ArqPortfolioLtpResponse> response = null;
        try {
            response = getGsonObject().fromJson(mfRsponse, new TypeToken<ArrayList<ArqPortfolioLtpResponse>>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes a StockArqRecommendationResponse from the stockArq package under trade.arq.
     */
    public static StockArqRecommendationResponse deserializeStockArqRecommendationResponse(String mfRsponse) {
        StockArqRecommendationResponse response = null;
        try {
            response = getGsonObject().fromJson(mfRsponse, new TypeToken<StockArqRecommendationResponse>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes a StockArqRecommResponse from the top-level stockArq package. This is a different
     * type from the one returned by deserializeStockArqRecommendationResponse.
     */
    public static StockArqRecommResponse deserializeStockArqResponse(String mfRsponse) {
        StockArqRecommResponse response = null;
        try {
            response = getGsonObject().fromJson(mfRsponse, new TypeToken<StockArqRecommResponse>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes a StockDetailsResponse, with null on failure.
     */
    public static StockDetailsResponse deserializeStockDetailsResponse(String mfRsponse) {
        StockDetailsResponse response = null;
        try {
            response = getGsonObject().fromJson(mfRsponse, new TypeToken<StockDetailsResponse>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes a TradeBookResponse, which sits alongside the order book decoder for the trade
     * orderStatus package.
     */
    public static TradeBookResponse deserializeTradeBookResponse(String strResponse) {
        TradeBookResponse response = null;
        try {
            response = getGsonObject().fromJson(strResponse, new TypeToken<TradeBookResponse>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes an UploadFileResponse, which is the server reply after a file upload.
     */
    public static UploadFileResponse deserializeUploadFileResponse(String strResponse) {
        UploadFileResponse response = null;
        try {
            response = getGsonObject().fromJson(strResponse, new TypeToken<UploadFileResponse>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes a JSON array into a List of the nested UserProfileResponse.BankDetails, for input
     * that carries only the bank list rather than the whole profile.
     */
    public static List<UserProfileResponse.BankDetails> deserializeUserProfileBankDetails(String httpResponse) {
        List<UserProfileResponse.BankDetails> response = null;
        try {
            response = getGsonObject().fromJson(httpResponse, new TypeToken<List<UserProfileResponse.BankDetails>>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes only the nested UserProfileResponse.UserProfileData, for JSON that is just the inner
     * profile object.
     */
    public static UserProfileResponse.UserProfileData deserializeUserProfileInfo(String httpResponse) {
        UserProfileResponse.UserProfileData response = null;
        try {
            response = getGsonObject().fromJson(httpResponse, new TypeToken<UserProfileResponse.UserProfileData>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes the whole UserProfileResponse, whose nested parts can also be decoded alone by the
     * two methods above.
     */
    public static UserProfileResponse deserializeUserProfileResponse(String httpResponse) {
        UserProfileResponse response = null;
        try {
            response = getGsonObject().fromJson(httpResponse, new TypeToken<UserProfileResponse>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes a WithdrawalResponse from the fundTransfer package.
     */
    public static WithdrawalResponse deserializeWithdrawalResponse(String strresponse) {
        WithdrawalResponse response = null;
        try {
            response = getGsonObject().fromJson(strresponse, new TypeToken<WithdrawalResponse>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Decodes a WithdrawalViewResponse, the view-side model next to WithdrawalResponse.
     */
    public static WithdrawalViewResponse deserializeWithdrawalViewResponse(String strresponse) {
        WithdrawalViewResponse response = null;
        try {
            response = getGsonObject().fromJson(strresponse, new TypeToken<WithdrawalViewResponse>() {
            }.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return response;
    }

    /**
     * Builds a new Gson on every call, with IntegerTypeAdapter registered for the primitive int
     * type only. Nothing is cached, so callers never share an instance, but each decode pays the
     * builder cost. Adding a registration here changes the parsing of every method in the class.
     */
    public static Gson getGsonObject() {
        return new GsonBuilder()
                .registerTypeAdapter(int.class, new IntegerTypeAdapter())
                .create();
    }

    /**
     * Returns the first type argument of the object's generic superclass. For an object of an
     * anonymous subclass of Base<Foo>, it returns Foo.class. A superclass without type arguments,
     * or a first argument that is not a plain Class, makes one of the casts throw
     * ClassCastException.
     */
    private static Class getTypeClassOfObject(Object object) {
        // getGenericSuperclass returns a ParameterizedType only when the subclass names concrete
        // arguments at declaration, which is the same mechanism TypeToken depends on.
        Class deserializedClass = (Class) ((ParameterizedType) object.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        return deserializedClass;
    }

    /**
     * Serializes any object to JSON with the shared Gson settings. A null argument gives the text
     * null, and a serialization failure is logged and leaves the empty-string default.
     */
    public static <T> String setdeserialize(T object) {
        String mfRsponse = "";
        try {
            // toJson reads the runtime class of the object, so fields declared in a subclass are
            // written even when T is a supertype.
            mfRsponse = getGsonObject().toJson(object);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return mfRsponse;
    }

    /**
     * Serializes one LFFolioResponse.folioObject to JSON. The body matches the generic
     * setdeserialize, including the empty-string result on failure.
     */
    public static String setdeserializeLFRedSchemeBankDetails(LFFolioResponse.folioObject object) {
        String mfRsponse = "";
        try {
            mfRsponse = getGsonObject().toJson(object);
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return mfRsponse;
    }

    /**
     * The only instance member. It satisfies HelperInterface by returning the ApplicationHelper
     * singleton and does not depend on anything in this class.
     */
    @Override
    public ApplicationHelper getHelper() {
        return ApplicationHelper.getInstance();
    }

    private static class ListWithElements<T> implements ParameterizedType {

        /**
         * The element class reported as the list's single type argument; it is set once in the
         * constructor.
         */
        private Class<T> elementsClass;

        public ListWithElements(Class<T> elementClass) {
            this.elementsClass = elementClass;
        }

        /**
         * Returns a one-element array, matching List's single type parameter. Gson reads this to
         * choose the adapter for each element.
         */
        public Type[] getActualTypeArguments() {
            return new Type[]{elementsClass};
        }

        /**
         * List.class as the raw type makes Gson use its collection adapter, which builds an
         * ArrayList.
         */
        public Type getRawType() {
            return List.class;
        }

        /**
         * Null marks List as a top-level type with no enclosing class.
         */
        public Type getOwnerType() {
            return null;
        }
    }

    /**
     * ParameterizedType whose raw type and only type argument are both the same supplied class, so
     * Gson treats the target as clazz<clazz> when it resolves it.
     */
    private static class Element<T> implements ParameterizedType {

        /**
         * The class used as both the raw type and the type argument; it is fixed at construction.
         */
        private Class<T> clazz;

        public Element(Class<T> clazz) {
            this.clazz = clazz;
        }

        /**
         * The single argument is the wrapped class itself. Gson consults it only when the class
         * declares a type variable in its fields.
         */
        public Type[] getActualTypeArguments() {
            return new Type[]{clazz};
        }

        /**
         * Returning the wrapped class as the raw type is what makes Gson construct an instance of
         * it.
         */
        public Type getRawType() {
            return clazz;
        }

        /**
         * No owner type, so the wrapped class is treated as if it were top-level.
         */
        public Type getOwnerType() {
            return null;
        }
    }

    /**
     * Overload for generic targets. Callers pass an anonymous TypeToken subclass, for example one
     * for a Map of String to List of Integer, and Gson decodes with its full type. Failures are
     * logged and give null, as in the other decoders.
     */
    public static <T> T deSerializeResponse(String strResponse, TypeToken<T> typeToken) {
        T obj = null;
        try {
            // getType returns the complete parameterized type captured by the caller's TypeToken
            // subclass, so nested generic arguments survive erasure.
            obj = getGsonObject().fromJson(strResponse, typeToken.getType());
        } catch (Exception e) {
            StackTraceWriter.printStackTrace(e);
        }
        return obj;
    }
}
