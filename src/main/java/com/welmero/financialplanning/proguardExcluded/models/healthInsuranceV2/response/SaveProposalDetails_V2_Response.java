/*
 * Maps the reply for a saved health proposal into nested read-only types. The top-level type adds
 * one data field to its base response. That data holds the policy status, the proposer, the
 * nominee and a list of dependents. Each part has only getters, so values enter only through
 * deserialization. Proposer and dependent entries reuse the request package's MedicalDetail and
 * ConsumptionDetail, so health answers keep the same shape in both directions. The proposer also
 * links to a Sum_Insured entry and to a product type defined in
 * PolicyDetailsParentResponseModelV2.
 */
package com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.response;

import com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.request.saveFamilyDetails.ConsumptionDetail;
import com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.request.saveFamilyDetails.MedicalDetail;
import com.welmero.financialplanning.proguardExcluded.models.mutualfund.response.MutualFundBaseResponse;

import java.util.List;

/**
 * Reply of amhi_get_Customer_Details: the proposal saved for the customer, with its policy
 * status, proposer, nominee and dependents. Read-only; Gson fills the fields.
 */
public class SaveProposalDetails_V2_Response extends MutualFundBaseResponse {

    /**
     * This is null when the reply carries no data object, so callers check it before reaching into
     * the proposal.
     */
    private SaveProposalDetailsAngel data;

    public SaveProposalDetailsAngel getData() {
        return data;
    }

    /**
     * Groups the four parts of one saved proposal. Any part missing from the reply is null, and
     * the dependent list may be empty or null.
     */
    public static class SaveProposalDetailsAngel {

        /**
         * Kept as the raw string from the reply. No set of allowed values is enforced here.
         */
        private String policyStatus;
        private ProposerDetails proposerDetails;
        private NomineeDetails nomineeDetails;
        private List<DependentDetails> dependentDetails;

        public String getPolicyStatus() {
            return policyStatus;
        }

        public ProposerDetails getProposerDetails() {
            return proposerDetails;
        }

        public NomineeDetails getNomineeDetails() {
            return nomineeDetails;
        }

        public List<DependentDetails> getDependentDetails() {
            return dependentDetails;
        }

        /**
         * The proposer as returned. Its field names differ from the request's ProposerDetails
         * (firstName versus fname, birthDate versus dob, genderCode versus gender), so copying
         * between the two needs an explicit mapping for each field.
         */
        public static class ProposerDetails {
            private String firstName;
            private String lastName;
            private String addressLine1;
            private String addressLine2;
            private String pinCode;
            private String city;
            private String state;
            private String townCode;
            private String stateCode;
            private String nationalityCode;
            private String maritalStatusCode;
            private String genderCode;
            /**
             * Height and weight are ints, so a missing value reads as 0, while heightInches is a
             * String and reads as null. A caller cannot tell an absent height from a height of
             * zero.
             */
            private int height;
            private String heightInches;
            private int weight;
            /**
             * Birth date and age both arrive as strings, so date parsing and any arithmetic are up
             * to the caller.
             */
            private String birthDate;
            private String age;
            private String sacCode;
            private String mobileNo;
            private String email;
            private String annualIncome;
            /**
             * This sumAssured is separate from the one inside sum_Insured. Each is read on its
             * own, and nothing here keeps them equal.
             */
            private String sumAssured;
            /**
             * The three premium parts are doubles that read as 0.0 when absent. This class
             * computes no total from them.
             */
            private double basePremiumAmount;
            private double discountAmount;
            private double taxAmount;
            private List<MedicalDetail> medicalDetails;
            private List<ConsumptionDetail> consumptionDetails;
            /**
             * The underscored name is kept as it stands, because a reflection-based mapper reads
             * the key under this exact field name.
             */
            private Sum_Insured sum_Insured;
            /**
             * Reuses the nested product type of PolicyDetailsParentResponseModelV2 instead of a
             * local copy, so changes to that type also change the shape of this reply.
             */
            private PolicyDetailsParentResponseModelV2.PolicyDetailsModel.ProductDetails productDetails;

            public String getFirstName() {
                return firstName;
            }

            public String getLastName() {
                return lastName;
            }

            public String getAddressLine1() {
                return addressLine1;
            }

            public String getAddressLine2() {
                return addressLine2;
            }

            public String getPinCode() {
                return pinCode;
            }

            public String getCity() {
                return city;
            }

            public String getState() {
                return state;
            }

            public String getTownCode() {
                return townCode;
            }

            public String getStateCode() {
                return stateCode;
            }

            public String getNationalityCode() {
                return nationalityCode;
            }

            public String getMaritalStatusCode() {
                return maritalStatusCode;
            }

            public String getGenderCode() {
                return genderCode;
            }

            public int getHeight() {
                return height;
            }

            public String getHeightInches() {
                return heightInches;
            }

            public int getWeight() {
                return weight;
            }

            public String getBirthDate() {
                return birthDate;
            }

            public String getAge() {
                return age;
            }

            public String getSacCode() {
                return sacCode;
            }

            public String getMobileNo() {
                return mobileNo;
            }

            public String getEmail() {
                return email;
            }

            public String getAnnualIncome() {
                return annualIncome;
            }

            public String getSumAssured() {
                return sumAssured;
            }

            public double getBasePremiumAmount() {
                return basePremiumAmount;
            }

            public double getDiscountAmount() {
                return discountAmount;
            }

            public double getTaxAmount() {
                return taxAmount;
            }

            public List<MedicalDetail> getMedicalDetails() {
                return medicalDetails;
            }

            public List<ConsumptionDetail> getConsumptionDetails() {
                return consumptionDetails;
            }

            public Sum_Insured getSum_Insured() {
                return sum_Insured;
            }

            public PolicyDetailsParentResponseModelV2.PolicyDetailsModel.ProductDetails getProductDetails() {
                return productDetails;
            }
        }

        /**
         * One sum-insured option: an id, a display label, a type id and an amount, all strings.
         */
        public static class Sum_Insured {
            private String descId;
            private String displayValue;
            private String typeId;
            private String sumAssured;

            public String getDescId() {
                return descId;
            }

            public String getDisplayValue() {
                return displayValue;
            }

            public String getTypeId() {
                return typeId;
            }

            public String getSumAssured() {
                return sumAssured;
            }
        }

        /**
         * The nominee as returned. Unlike the request's NomineeDetailsRequestV2, it carries a
         * nomineeRelation text beside relationCode and has no birth date field.
         */
        public static class NomineeDetails {
            private String nomineeName;
            private String nomineeGuardianName;
            private String nomineeRelation;
            private String relationCode;
            private String nomineeLivingWithFlag;
            private String nomineeMinor;

            public String getNomineeName() {
                return nomineeName;
            }

            public String getNomineeGuardianName() {
                return nomineeGuardianName;
            }

            public String getNomineeRelation() {
                return nomineeRelation;
            }

            public String getRelationCode() {
                return relationCode;
            }

            public String getNomineeLivingWithFlag() {
                return nomineeLivingWithFlag;
            }

            public String getNomineeMinor() {
                return nomineeMinor;
            }
        }

        /**
         * One dependent as returned. It follows the proposer's naming for relationCode and
         * genderCode. It keeps the family prefix only on height inches, mobile and email, the only
         * fields whose names match the request's DependentDetail.
         */
        public static class DependentDetails {
            private String firstName;
            private String lastName;
            private String dependentRelation;
            private String relationCode;
            private String genderCode;
            private String maritalStatusCode;
            private String occuptionCode;
            /**
             * As with the proposer, int height and weight read as 0 when absent, while
             * familyHeightInches stays null.
             */
            private int height;
            private String familyHeightInches;
            private int weight;
            private String birthDate;
            private String age;
            private String sacCode;
            private String familyMobileNo;
            private String familyEmailId;
            /**
             * Each dependent carries its own sumAssured and premium parts, so figures for each
             * member come from these entries rather than from the proposer.
             */
            private String sumAssured;
            private double basePremiumAmount;
            private double discountAmount;
            private double taxAmount;
            /**
             * These lists reuse the request types, so entries read here can go straight into a new
             * request list without conversion.
             */
            private List<MedicalDetail> medicalDetails;
            private List<ConsumptionDetail> consumptionDetails;

            public String getFirstName() {
                return firstName;
            }

            public String getLastName() {
                return lastName;
            }

            public String getDependentRelation() {
                return dependentRelation;
            }

            public String getRelationCode() {
                return relationCode;
            }

            public String getGenderCode() {
                return genderCode;
            }

            public String getMaritalStatusCode() {
                return maritalStatusCode;
            }

            public String getOccuptionCode() {
                return occuptionCode;
            }

            public int getHeight() {
                return height;
            }

            public String getFamilyHeightInches() {
                return familyHeightInches;
            }

            public int getWeight() {
                return weight;
            }

            public String getBirthDate() {
                return birthDate;
            }

            public String getAge() {
                return age;
            }

            public String getSacCode() {
                return sacCode;
            }

            public String getFamilyMobileNo() {
                return familyMobileNo;
            }

            public String getFamilyEmailId() {
                return familyEmailId;
            }

            public String getSumAssured() {
                return sumAssured;
            }

            public double getBasePremiumAmount() {
                return basePremiumAmount;
            }

            public double getDiscountAmount() {
                return discountAmount;
            }

            public double getTaxAmount() {
                return taxAmount;
            }

            public List<MedicalDetail> getMedicalDetails() {
                return medicalDetails;
            }

            public List<ConsumptionDetail> getConsumptionDetails() {
                return consumptionDetails;
            }
        }
    }
}
