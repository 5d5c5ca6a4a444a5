/*
 * Holds shared term-insurance constants: folder and action codes, rider codes and caps, request
 * identifiers, page indexes, health labels and a date pattern. Every field is implicitly public,
 * static and final because it is declared in an interface. Most arrays come in pairs: a list of
 * display labels and a list of backend codes with the same length, so entry i of one lines up with
 * entry i of the other. Changing one list of a pair without the other shifts every later pairing.
 */
package com.welmero.financialplanning.terminsuracenew.constants;

public interface TermInsuranceConstants {
    String TERM_FOLDER_NAME = "term_client_docs";
    /**
     * The two action codes are single letters, one for inserting a record and one for updating it.
     */
    String ACTION_INSERT = "I";
    String ACTION_UPDATE = "U";
    String ACCIDENTAL_DEATH_RIDER_CODE = "ADBU";
    String CRITICAL_ILLNESS_RIDER_CODE = "CIBF";
    /**
     * A count, so a value of 2 allows two tries in total.
     */
    int MAX_NO_OF_ATTEMPT = 2;

    /**
     * The critical-illness cap is 10,000,000 and the accidental-death cap is 20,000,000, twice as
     * large.
     */
    double MAX_CI_RIDER_VALUE = 10000000;
    double MAX_AD_RIDER_VALUE = 20000000;

    String INSURANCE_TYPE_NAME = "Life";
    String INSURANCE_NAME_LIVE = "ICICI Prudential Life Insurance";
    String INSURANCE_NAME_UAT = "ICICILombard";

    String REQ_SOURCE = "AWA";
    String REQ_TYPE = "AWA-TRADING-InsurancePG-PGSDK";


    /**
     * Both height-in-feet arrays have 9 entries, and index 0 is a "ft" label rather than a number.
     * For example, index 5 pairs "5 ft" with the backend value "5".
     */
    String[] htFTList = {"ft", "1 ft", "2 ft", "3 ft", "4 ft", "5 ft", "6 ft", "7 ft", "8 ft"};
    String[] htFTListBackend = {"ft", "1", "2", "3", "4", "5", "6", "7", "8"};

    /**
     * Both inch arrays have 12 entries; the trailing comma adds no element. Index 11 pairs "11
     * in", which has two spaces, with "11".
     */
    String[] htINList = {"in", "1 in", "2 in", "3 in", "4 in", "5 in", "6 in", "7 in", "8 in", "9 in", "10 in", "11  in",};
    String[] htINListBackend = {"in", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11"};

    /**
     * Four categories in matching order, for example index 1 pairs "Address proof" with
     * "AddressProof".
     */
    String[] mainDocumentListConst = {"Photo ID proof", "Address proof", "Age proof",
            "Income proof"};

    String[] mainDocumentListBackendValue = {"PhotoIdProof", "AddressProof", "AgeProof",
            "IncomeProof"};

    /**
     * 35 labels, matched by position to the 35 backend values below; index 1 pairs "Passport
     * (Current)" with "Passport".
     */
    String[] idProofDocumentsConst = {"Bank Attested Confirmation/Passbook with photo", "Passport (Current)", "Driving License (Current)", "Bankers Confirmation (With PAN)", "Defence I Card with photo (Current)", "Defence personnel dependent ID card", "Domicile Certificate (with photo)", "State Govt Identification doc with Photo (Current)", "Smart/ID card issued by defence auth. for defence canteen", "Senior Citizen ID Card", "Membership card of Medical Council", "Ration card", "RC book (with photo)", "Photo ID of Central Govt employee (with photo)", "PPF account passbook with photo", "Membership card of state bar council", "Letter from Public Auth/Servant", "Job Card Issued by NREGA", "GCC permit card for Gulf with Photo", "Ex Servicemen Card with photo(Current)", "Employers Certificate (Panchayat declaration)", "Bankers Confirmation (With PAN)-Ekyc", "Bankers Confirmation (Without PAN)-Ekyc", "CVL ID verification -Ekyc", "Aadhaar Ekyc Authentication", "Voters ID Card", "Debit Card With Photo", "Kisan Card With Photo", "Aadhaar Authentication", "Arms License with photo", "Credit Card With Photo", "Pan Card", "Smart/ID card issued by defence auth. for defence canteen with photo", "Kisan card with Photo", "Pension I Card"};

    String[] idProofDocumentBackendValue = {"Attested confirmation from Bank", "Passport", "Driving license", "Bank Confirmation with PAN", "Defense ID card No", "DFDP ID", "Domicile certificate", "Document issued by state government", "DFDC ID", "SRCTZ ID", "MEDCNCL", "Ration card", "RC Book", "Photo ID of Central Government employee", "Bank Account Passbook", "STBAR CN", "Public authority letter", "Card Issued by NREGA", "GCC permit card for Gulf", "GCC permit card for Gulf", "Employers certificate", "BCPNEK", "Attested confirmation from Bank1", "CVL ID verification -Ekyc", "ADHREK", "Voters ID", "DCWP", "KCWP", "Adhr", "Arms License", "CCWP", "PAN", "DEFENCE ID CARD", "KISAN CARD WITH PHOTO", "EMPLOYEE ID CARD"};

    /**
     * 36 labels, matched by position to the 36 backend values below; index 0 pairs "Driving
     * License (Current)" with "Driving License".
     */
    String[] addressProofDoucmentsConst = {"Driving License (Current)", "Passport (Current)", "Bankers Confirmation (With PAN)-Ekyc", "Voters ID Card", "Arms License (With Photo)", "Attested Confirmation form bank (Residence)", "Bankers Confirmation (With PAN)", "Bankers Confirmation (Without PAN)", "Central Govt Employee ID card (Photo & Addrs)", "Demat Statement", "Domicile Certificate", "Electricity Bill", "Employers Certificate", "LPG Gas Slips", "Learning driving license with Address (Only Printed Smart Card)", "Lease Aggrement along with Rent receipts", "Letter/declaration from the officer of armed forces.", "Property Tax Receipt", "RC Book", "Ration Card (Current)", "Registered lease or Sale Agreement of residence", "Senior Citizen ID Card", "State Government Identification doc with Photo (Current)", "Telephone/Mobile/Wireless Bill", "Water Bill", "Aadhaar Ekyc Authentication", "Bankers Confirmation (Without PAN)-Ekyc", "Aadhaar Authentication", "CVL Address verification -Ekyc", "Bank Acct Statement", "LPS GAS SLIPS", "RECEIPT FOR PROPERTY TAX PAID", "Post office passbook", "GCC permit card for Gulf with Photo", "LPG Gas Slips", "Letter from Public Authority or Public Servant"};

    String[] addressProofDocumentBackendValue = {"Driving License", "Passport", "BCPNEK", "Voters ID", "Arms License", "Attested confirmation from Bank", "Bank Confirmation with PAN", "Bank Confirmation without PAN", "PhotoIDofCentralgovernmentemployeewithaddress", "Demat A/c statement", "Domicile Certificate", "Electricity Bill", "Employers certificate", "LP GAS", "LNR DL", "Lease agreement", "Letter/Declaration from Armed Forces Officer", "Receipt for Property Tax paid", "RC Book", "Ration card", "LS SALE", "SRCTZ ID", "Document issued by State Govt", "Telephone bill", "WTR BILL", "ADHREK", "BCWPEK", "Adhr", "Adhr", "Bank Letter", "LPS GAS SLIPS", "RECEIPT FOR PROPERTY TAX PAID", "CARD ISSUED BY DEPT OF POST", "GCC PERIT FOR GULF", "LPS Gas Slips", "Public authority letter"};

    /**
     * 11 labels, matched by position to the 11 codes below; index 10 pairs "Form 16" with
     * "FORM16", and "None" at index 9 pairs with "NIL4".
     */
    String[] incomeProofDocumentConst = {"Income Tax Returns (Last 3 Years)", "Bank Cash Flow Stmt,Pass Book (Last 6 Months)", "Salary Slip Signed by authorized signatory of Employer (Last 3 Months)", "Land Records", "Chartered Accnt Certificate", "Audited Firm Accounts", "Audited Company Accounts", "Agricultural Income Certificate", "Employers Certificate", "None", "Form 16"};

    String[] incomeProofDocumentBackendValue = {"ITRETN", "NIL", "PAYSLP", "NIL3", "CACERT", "PLBS", "CMP ACCT", "NIL1", "SALCER", "NIL4", "FORM16"};

    /**
     * 22 labels, matched by position to the 22 codes below; index 1 pairs "Passport" with "PSPT".
     */
    String[] agePrrofDocumentsConst = {"PAN card", "Passport", "Driving License (Current)", "Aadhaar Authentication", "School/College Record", "Bankers confirmation", "Baptism Certificate from church", "Birth Certificate on basis of Notarized Affidavit", "Central Govt. Health Schm Cert", "Defence I Card", "Domicile Certificate", "Employers Certificate", "Goverment Employee ID", "Govt. Service Register Extract", "Govt.-semi Govt. Office / reputed private company", "HR Declaration", "Aadhaar Ekyc Authentication", "CVL DOB verification", "LIC Policy - standard proof", "Marriage Certificate from church", "Provident Fund Statement", "Municipal Record"};

    String[] ageProofDocumentBackend = {"PAN", "PSPT", "DL", "ADHRAUTH", "SC", "ANM", "BAP", "BH5", "CGHS", "DEF", "DC", "EMPCRT", "GOVTID", "GSR", "EMPCRT", "HRD", "ADHREK", "CVL DOB verification", "LICS", "MAR", "PF", "MUN"};


    //Fragment page position
    int POILIY_RIDER_DETAIL_PAGE = 0;
    /**
     * The indexes run from 0 to 6 without gaps, giving seven pages in order, with the confirmation
     * page last.
     */
    int PROPOSER_DETAIL_PAGE = 1;
    int NOMINEE_DETAIL_PAGE = 2;
    int HEALTH_DETAIL_PAGE = 3;
    int MEDICAL_DETAIL_PAGE = 4;
    int LIFESTYLE_DETAIL_PAGE = 5;
    int CONFIRM_DETAIL_PAGE = 6;

    //Health
    String HEALTH_DETAIL_FLAG = "Health";
    /**
     * This flag contains an ampersand and spaces, so any string compared with it must match
     * exactly.
     */
    String MEDICAL_INCOME_DETAIL_FLAG = "Medical & Income";
    String HEALTH_DETAIL_QUESTION_TYPE = "Multi Selection";


    /**
     * A single d or M means the day and month are not zero-padded, while the year keeps four
     * digits.
     */
    String DATETOFORMAT = "d/M/yyyy";
}
