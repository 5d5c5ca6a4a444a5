/*
 * Holds string tag codes for alert-center notifications and one static notification list that the
 * alert-center activity reads, clears and replaces. The list field starts as an ArrayList subclass
 * whose writes do nothing and whose queries report an empty list. It only holds real data once the
 * activity assigns the server's list to the field. Code that keeps a reference to the initial
 * object instead of rereading the field keeps seeing an empty list.
 */
package com.welmero.financialplanning.AlertCenter.Utils;

import androidx.annotation.NonNull;

import com.welmero.financialplanning.proguardExcluded.models.alertcenter.AB_AlertCenterResponseModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class AppUtil {
    /**
     * Codes are compared as strings against a notification's tag code, as
     * AB_AlertCenterActivity.clickNotif does. The values "2" and every value from "4" to "16" each
     * belong to exactly two names (for example "2" is both str_OrderRejected and str_KYC_ON_HOLD).
     * A match against one of those constants therefore also matches its twin.
     */
    public static final String str_PortfolioUpdated = "1";
    public static final String str_OrderRejected = "2";
    public static final String str_KYC_PENDING = "0";
    public static final String str_KYC_ON_HOLD = "2";
    public static final String str_OTMRejected = "3";
    public static final String str_OTMSubmitted = "4";
    public static final String str_KYC_EYEBALL = "4";
    public static final String str_KYC_EYEBALL_INPROGRESS = "5";
    public static final String str_KYCVerified = "5";
    public static final String Str_KYC_REJECTED = "6";
    public static final String str_KYCRejected = "6";
    public static final String str_KYCpending = "7";
    public static final String str_Redemption = "8";
    public static final String str_InstantWithdraw = "9";
    public static final String str_BSA_ORDERPENDING = "9";
    public static final String str_BSAPAYMENT_FAILED = "11";
    public static final String str_LUMPSUMPAYMENT_FAILED = "10";
    public static final String str_PowerUser = "12";
    public static final String str_BankAdded = "13";
    public static final String str_BankRejected = "14";
    public static final String str_OderExecutedNormal = "10";
    public static final String str_OderExecutedAll = "11";
    public static final String str_LUMPSUM_ORDERPENDING = "8";
    public static final String str_SIP_ORDERPENDING = "7";
    public static final String str_QSIP_ORDERPENDING = "12";
    public static final String str_XSIP_ORDERPENDING = "13";
    public static final String str_XSIP_OTM_PENDING = "14";
    public static final String str_OTM_REJECTED = "15";
    public static final String str_AddressModified = "15";
    public static final String str_AddressRejected = "16";
    public static final String str_KYC_INFO_REQUIRED = "16";
    public static final String str_CAMSRequest = "17";
    public static final String str_CAMSUploaded = "18";
    public static final String str_OrderPlaced_big_saving = "19";
    public static final String str_OrderPlaced_Lumpsum = "20";
    public static final String str_OrderPlaced_QSIP_XSIP = "21";
    public static final String str_SIP_Registered = "22";
    public static final String str_SIP_Registered_DSign = "23";
    public static final String str_OTMPending = "24";
    public static final String str_SIPduedateapproaching = "25";
    public static final String str_SIPinsufficientbalance = "26";
    /**
     * The activity sends "27" (this) and "28" (str_KYCInfoRequired) to the same KYC-id request
     * path; tag "6" is handled separately as a full KYC restart.
     */
    public static final String str_KYCOnHold = "27";
    public static final String str_KYCInfoRequired = "28";
    public static final String str_CAMPSREJECTED = "29";
    public static final String str_RESUMEWELCOMETOUR = "100";


    /**
     * The initial value overrides the list operations so that nothing can be stored: each add
     * variant discards its argument, and size, isEmpty, contains and indexOf all answer as for an
     * empty list. The activity replaces this object with the server's notification list in
     * onResponse, and from then on the field behaves like that list.
     */
    public static List<AB_AlertCenterResponseModel.AC_NotificationModel> mListNotifications = new ArrayList<AB_AlertCenterResponseModel.AC_NotificationModel>() {
        // Returns false and never stores the element, so the list stays empty no matter how often
        // add is called.
        @Override
        public boolean add(AB_AlertCenterResponseModel.AC_NotificationModel storyNotificationModel) {
            return false;
        }

        @Override
        public void add(int position, AB_AlertCenterResponseModel.AC_NotificationModel storyNotificationModel) {

        }

        @Override
        public boolean addAll(@NonNull Collection<? extends AB_AlertCenterResponseModel.AC_NotificationModel> storyNotificationModels) {
            return false;
        }

        @Override
        public boolean addAll(int i, @NonNull Collection<? extends AB_AlertCenterResponseModel.AC_NotificationModel> storyNotificationModels) {
            return false;
        }

        // Does nothing; AB_AlertCenterActivity.IntiUI clears the field on startup, which has an
        // effect only once the field holds a server list from an earlier visit.
        @Override
        public void clear() {

        }

        @Override
        public boolean contains(Object o) {
            return false;
        }

        @Override
        public boolean containsAll(@NonNull Collection<?> collection) {
            return false;
        }

        // Returns null for every index, including negative or out-of-range ones, instead of
        // throwing IndexOutOfBoundsException.
        @Override
        public AB_AlertCenterResponseModel.AC_NotificationModel get(int i) {
            return null;
        }

        @Override
        public int indexOf(Object o) {
            return -1;
        }

        @Override
        public boolean isEmpty() {
            return true;
        }

        // Delegates to ArrayList, whose internal storage is never filled because every add is
        // overridden, so the iterator yields no elements; listIterator and toArray(T[]) below
        // behave the same way.
        @NonNull
        @Override
        public Iterator<AB_AlertCenterResponseModel.AC_NotificationModel> iterator() {
            return super.iterator();
        }

        @Override
        public int lastIndexOf(Object o) {
            return -1;
        }

        @NonNull
        @Override
        public ListIterator<AB_AlertCenterResponseModel.AC_NotificationModel> listIterator() {
            return super.listIterator();
        }

        @NonNull
        @Override
        public ListIterator<AB_AlertCenterResponseModel.AC_NotificationModel> listIterator(int i) {
            return super.listIterator(i);
        }

        @Override
        public AB_AlertCenterResponseModel.AC_NotificationModel remove(int i) {
            return null;
        }

        @Override
        public boolean remove(Object o) {
            return false;
        }

        @Override
        public boolean removeAll(@NonNull Collection<?> collection) {
            return false;
        }

        @Override
        public boolean retainAll(@NonNull Collection<?> collection) {
            return false;
        }

        @Override
        public AB_AlertCenterResponseModel.AC_NotificationModel set(int i, AB_AlertCenterResponseModel.AC_NotificationModel storyNotificationModel) {
            return null;
        }

        @Override
        public int size() {
            return 0;
        }

        @NonNull
        @Override
        public List<AB_AlertCenterResponseModel.AC_NotificationModel> subList(int i, int i1) {
            return null;
        }

        // Always a new zero-length array, matching size() returning 0.
        @NonNull
        @Override
        public Object[] toArray() {
            return new Object[0];
        }

        @NonNull
        @Override
        public <T> T[] toArray(@NonNull T[] ts) {
            return super.toArray(ts);
        }
    };
}
