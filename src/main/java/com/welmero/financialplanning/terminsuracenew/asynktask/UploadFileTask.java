/*
 * Uploads one term-insurance document to a remote endpoint off the main thread and reports the
 * server's reply back to the caller. The constructor stores the file path, the document type and
 * code, the application number and the front/back flag. doInBackground checks connectivity and
 * then uploadFileToServerV2 reads the file as Base64, wraps it with dates and identifiers in a
 * JSON body, and POSTs it. onPostExecute hands the resulting string to the listener, and that
 * string is empty when offline or when any step fails.
 */
package com.welmero.financialplanning.terminsuracenew.asynktask;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.welmero.financialplanning.AppContext;
import com.welmero.financialplanning.managers.HttpInvokerV2;
import com.welmero.financialplanning.managers.TradeLoginManager;
import com.welmero.financialplanning.terminsuracenew.listener.TermInsuranceUploadFileListener;
import com.welmero.financialplanning.utils.ApplicationUtils;
import com.welmero.financialplanning.utils.DateUtils;
import com.welmero.financialplanning.utils.NetworkUtils;

import java.io.File;
import java.util.Calendar;

import org.json.JSONObject;

/**
 * The String result is the raw HTTP response body, or an empty string when nothing was uploaded.
 */
public class UploadFileTask extends AsyncTask<Void, Void, String> {
    /**
     * Holds the full path of the file to upload, not just its name, because it is passed on as
     * filePath.
     */
    private String fileName = "";
    private String mainDocumentName = "";
    private String subDocuemtnName = "";
    private String applicationId = "";
    private Context context;
    private TermInsuranceUploadFileListener listener;
    /**
     * Forwarded unchanged as the boolean "isBack" field of the request.
     */
    private boolean isBack;

    public UploadFileTask(String fileName, String mainDocumentName, String subDocuemtnName, String applicationId,
                          Context context, TermInsuranceUploadFileListener listener, boolean isBack) {
        this.fileName = fileName;
        this.mainDocumentName = mainDocumentName;
        this.subDocuemtnName = subDocuemtnName;
        this.applicationId = applicationId;
        this.context = context;
        this.listener = listener;
        this.isBack = isBack;
    }

    /**
     * Returns the response body, or the initial empty string if an exception occurs before the
     * response is assigned.
     */
    private String uploadFileToServerV2(String filePath, String documentType, String documentCode, String applicationNo,
                                        boolean isBack) {
        String uploadStatus = "";
        try {
            long currentTimeAndDate = System.currentTimeMillis();
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(currentTimeAndDate);
            // The expiry date is the current moment moved forward 40 calendar years.
            calendar.add(Calendar.YEAR, 40);
            File sourceFile = new File(filePath);
            // This local shadows the field: it keeps only the last path segment, so
            // "/x/y/scan.PDF" becomes "scan.PDF".
            String fileName = sourceFile.getName();
            JSONObject jsonParam = new JSONObject();
            jsonParam.put("angelID", TradeLoginManager.getPartyCode());
            jsonParam.put("fileName", fileName);
            // The match ignores case and looks anywhere in the name, so "scan.PDF" takes the PDF
            // encoder and "photo.jpg" takes the image encoder.
            if (!TextUtils.isEmpty(fileName) && fileName.toLowerCase().contains(".pdf")) {
                jsonParam.put("fileConten", ApplicationUtils.convertPDFToBase64(filePath));
            } else {
                jsonParam.put("fileConten", ApplicationUtils.convertImageToBase64(filePath));
            }
            // The same application number is sent under both "id" and "appNo".
            jsonParam.put("id", applicationNo);
            jsonParam.put("appNo", applicationNo);
            // The upload date is month-first with dashes, while the expiry below is year-first, so
            // the two fields use different layouts.
            jsonParam.put("date", DateUtils.
                    getDateInGivenFormat(currentTimeAndDate, "MM-dd-yyyy"));
            jsonParam.put("dtexpirydate", DateUtils.
                    getDateInGivenFormat(calendar.getTimeInMillis(), "yyyy-MM-dd"));
            jsonParam.put("status",
                    "BOL");
            jsonParam.put("versionNumber",
                    "4.0");
            jsonParam.put("documentType", documentType);
            jsonParam.put("documentCode", documentCode);
            jsonParam.put("isBack", isBack);
            String response = HttpInvokerV2.executeGenericPost(AppContext.getInstance(),
                    "https://api.example/Wealth/AEWealth.svc/term_uploadkycdata", "text/plain",
                    "https", jsonParam.toString(), 1,
                    30000);
            // The response is stored before logging, so an exception thrown while logging still
            // returns it.
            uploadStatus = response;
            ApplicationUtils.log("RequestManager", "Url="
                    + "https://api.example/Wealth/AEWealth.svc/term_uploadkycdata"
                    + ",params = " + jsonParam.toString());
            ApplicationUtils.log("RequestManager", "result=" + response);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return uploadStatus;
    }

    /**
     * When there is no connection, no request is made and the method returns "", the same value a
     * failed upload gives.
     */
    protected String uploadIfConnected() {
        if (NetworkUtils.isConnected(AppContext.getInstance())) {
            return uploadFileToServerV2(fileName, mainDocumentName, subDocuemtnName, applicationId, isBack);
        } else {
            return "";
        }
    }

    @Override
    protected String doInBackground(Void... params) {
        return uploadIfConnected();
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected void onPostExecute(String response) {
        super.onPostExecute(response);
        // A null listener is allowed, and the result is then dropped.
        if (listener != null) {
            listener.onFileUploadStatus(response);
        }
    }
}
