/*
 * Holds one person's data for a health insurance flow: identity, contact, address, body
 * measurements, consumption flags and counts, medical answers and premium amounts. The object is
 * mutable and is filled field by field through setters. Nothing in it validates, derives or
 * cross-checks values, so each getter returns exactly what was last set or read from a parcel. It
 * moves between Android components as a Parcel. The Parcel constructor and writeToParcel are a
 * matched pair that must list fields in the same order, because a Parcel stores values by
 * position, not by name.
 */
package com.welmero.financialplanning.proguardExcluded.models.healthInsurance;

import android.os.Parcel;
import android.os.Parcelable;

import com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.MedicalQuestionModel;
import com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.request.saveFamilyDetails.ConsumptionDetail;
import com.welmero.financialplanning.proguardExcluded.models.healthInsuranceV2.request.saveFamilyDetails.MedicalDetail;

import java.util.List;

/**
 * Implementing Parcelable takes three pieces that must change together when a field is added: the
 * static CREATOR, writeToParcel, and the Parcel constructor that reads the values back.
 */
public class IndividualDetails implements Parcelable {
    /**
     * The two-float constructor sets only sumAssured and amountInWords. Both are floats, so only
     * about seven significant digits survive: 12345678 is stored exactly, but 123456789 becomes
     * 123456792.0, the nearest float, since floats in that range are spaced 8 apart.
     */
    private float sumAssured;
    private String relation;
    private float amountInWords;
    /**
     * Birth date and age are independent strings; setting one does not update or check the other.
     */
    private String birthDate, age;
    private String heightIn;
    private int heightIniId;
    private String heightFt;
    /**
     * Height and weight are whole numbers. heightFt and heightIn are separate strings with their
     * own int ids, and nothing here converts between the string and int forms.
     */
    private int heightFtId, height, weight;
    private String city, pincode;
    /**
     * Primitive flags start as false. Each one crosses a parcel as a single byte, 1 for true and 0
     * for false.
     */
    private boolean isAlcohol, isNone, isWine, isBeer, isHardLiquor, isTobacco, isPanmasala;
    private String emailId, mobileNumber;
    private int relationID;
    private String annualIncome;
    private boolean isValid;
    private String fullname, firstName, lastName;
    private int position;
    private String relationShipCode, titleRelation, stateName, stateCode;
    private String gender;
    /**
     * Premium figures are doubles and default to 0.0. LoadingAmount and PaidBy also have int
     * setters that widen the argument, so setPaidBy(500) stores 500.0.
     */
    private double DiscountAmount, GrossPremiumAmount, LoadingAmount, PaidBy;
    private int SACCode;
    private double TaxAmount;
    private String nationalityCode, occuptionCode, maritalStatusCode, genderCode, titleCode;
    private double basePremiumAmount;
    private String townCode;
    /**
     * Counts are kept as strings, so no numeric range or format is enforced. They go through the
     * parcel as they are, and null stays null.
     */
    private String countTabacco, countPanMasala, countAlcohol;

    private String countTabaccoValue, countPanMasalaValue, countAlcoholValue;
    /**
     * Boxed Boolean, separate from the primitive isNone, and it can be null. That is why it is
     * parceled with writeValue/readValue instead of a byte. No getter or setter in this class
     * touches it; isNone() and setNone() act on isNone.
     */
    private Boolean None;
    /**
     * These flags are independent of the individual habit flags above; no setter changes one when
     * another changes.
     */
    private boolean ismedical, isConsume;

    /**
     * Int fields default to 0 and are copied through the parcel unchanged. Nothing in this class
     * ties them to the string fields they sit beside.
     */
    private int consumeApos, consumeTpos, consumePpos;

    private String address1, address2;
    private int heightftposition, heightinpostion, genderpos;
    private String maritialStatus;
    private int maritailpos;

    private String annualStatusCode, annualStatus;
    private int annualpos;
    private double TotalPremium;
    /**
     * Two separate flags; setting one does not clear the other, so both can be true or both false
     * at once.
     */
    private boolean isMedicalyes, isMedicalNo;

    /**
     * Any of the three lists may be null. writeTypedList records a null list as a length of -1,
     * and createTypedArrayList turns that back into null. A non-null list is rebuilt element by
     * element through the element type's CREATOR.
     */
    private List<MedicalQuestionModel> medicalQuestionModelList;
    private List<MedicalDetail> medicalDetails;
    private List<ConsumptionDetail> consumptionDetails;

    /**
     * All other fields keep their Java defaults: numbers 0, flags false, strings and lists null.
     */
    public IndividualDetails(float sumAssured, float amountInWords) {
        this.sumAssured = sumAssured;
        this.amountInWords = amountInWords;
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Reading one out of order or
     * skipping one shifts every later read onto the wrong bytes. That yields wrong values, or an
     * exception when a string or list length is misread.
     */
    protected IndividualDetails(Parcel in) {
        sumAssured = in.readFloat();
        relation = in.readString();
        amountInWords = in.readFloat();
        birthDate = in.readString();
        age = in.readString();
        heightIn = in.readString();
        heightIniId = in.readInt();
        heightFt = in.readString();
        heightFtId = in.readInt();
        height = in.readInt();
        weight = in.readInt();
        city = in.readString();
        pincode = in.readString();
        // Any nonzero byte is taken as true, which matches the 1/0 written by writeToParcel.
        isAlcohol = in.readByte() != 0;
        isNone = in.readByte() != 0;
        isWine = in.readByte() != 0;
        isBeer = in.readByte() != 0;
        isHardLiquor = in.readByte() != 0;
        isTobacco = in.readByte() != 0;
        isPanmasala = in.readByte() != 0;
        emailId = in.readString();
        mobileNumber = in.readString();
        relationID = in.readInt();
        annualIncome = in.readString();
        isValid = in.readByte() != 0;
        fullname = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        position = in.readInt();
        relationShipCode = in.readString();
        titleRelation = in.readString();
        stateName = in.readString();
        stateCode = in.readString();
        gender = in.readString();
        DiscountAmount = in.readDouble();
        GrossPremiumAmount = in.readDouble();
        LoadingAmount = in.readDouble();
        PaidBy = in.readDouble();
        SACCode = in.readInt();
        TaxAmount = in.readDouble();
        nationalityCode = in.readString();
        occuptionCode = in.readString();
        maritalStatusCode = in.readString();
        genderCode = in.readString();
        titleCode = in.readString();
        basePremiumAmount = in.readDouble();
        townCode = in.readString();
        countTabacco = in.readString();
        countPanMasala = in.readString();
        countAlcohol = in.readString();
        countTabaccoValue = in.readString();
        countPanMasalaValue = in.readString();
        countAlcoholValue = in.readString();
        // writeValue stored a type tag ahead of the value. readValue therefore returns null when
        // null was written and a Boolean otherwise. The cast is needed because readValue returns
        // Object.
        None = (Boolean) in.readValue(Boolean.class.getClassLoader());
        ismedical = in.readByte() != 0;
        isConsume = in.readByte() != 0;
        consumeApos = in.readInt();
        consumeTpos = in.readInt();
        consumePpos = in.readInt();
        address1 = in.readString();
        address2 = in.readString();
        heightftposition = in.readInt();
        heightinpostion = in.readInt();
        genderpos = in.readInt();
        maritialStatus = in.readString();
        maritailpos = in.readInt();
        annualStatusCode = in.readString();
        annualStatus = in.readString();
        annualpos = in.readInt();
        // TotalPremium is the last scalar before the two medical flags and the lists. Its position
        // must match the write side one for one.
        TotalPremium = in.readDouble();

        isMedicalyes = in.readByte() != 0;
        isMedicalNo = in.readByte() != 0;
        // The lists come last on both sides. Each CREATOR used here must belong to the same
        // element type that writeTypedList received, or the element data is misread.
        medicalQuestionModelList = in.createTypedArrayList(MedicalQuestionModel.CREATOR);
        medicalDetails = in.createTypedArrayList(MedicalDetail.CREATOR);
        consumptionDetails = in.createTypedArrayList(ConsumptionDetail.CREATOR);
    }

    /**
     * Android finds this static field by the exact name CREATOR when unparceling. createFromParcel
     * just hands the parcel to the protected constructor above.
     */
    public static final Creator<IndividualDetails> CREATOR = new Creator<IndividualDetails>() {
        @Override
        public IndividualDetails createFromParcel(Parcel in) {
            return new IndividualDetails(in);
        }

        @Override
        public IndividualDetails[] newArray(int size) {
            return new IndividualDetails[size];
        }
    };

    /**
     * Returns the stored string unchanged; age is never computed from birthDate here.
     */
    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    /**
     * Sets only the relation; every other field keeps its default until a setter is called.
     */
    public IndividualDetails(String relation) {
        this.relation = relation;
    }

    /**
     * Everything stays at its default. Parceling such an object writes nulls for all strings and
     * lists, and zero or false for everything else.
     */
    public IndividualDetails() {
    }

    public int getRelationID() {
        return relationID;
    }

    public void setRelationID(int relationID) {
        this.relationID = relationID;
    }

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public double getDiscountAmount() {
        return DiscountAmount;
    }

    public void setDiscountAmount(double discountAmount) {
        DiscountAmount = discountAmount;
    }

    public double getGrossPremiumAmount() {
        return GrossPremiumAmount;
    }

    public void setGrossPremiumAmount(double grossPremiumAmount) {
        GrossPremiumAmount = grossPremiumAmount;
    }

    public double getLoadingAmount() {
        return LoadingAmount;
    }

    public void setLoadingAmount(double loadingAmount) {
        LoadingAmount = loadingAmount;
    }

    /**
     * Java chooses this overload for int arguments and widens the value to double, so
     * setLoadingAmount(250) and setLoadingAmount(250.0) store the same 250.0.
     */
    public void setLoadingAmount(int loadingAmount) {
        LoadingAmount = loadingAmount;
    }

    public double getPaidBy() {
        return PaidBy;
    }

    public void setPaidBy(double paidBy) {
        PaidBy = paidBy;
    }

    /**
     * Same widening as the LoadingAmount overload: setPaidBy(3) stores 3.0 in the double field.
     */
    public void setPaidBy(int paidBy) {
        PaidBy = paidBy;
    }

    public int getSACCode() {
        return SACCode;
    }

    public void setSACCode(int SACCode) {
        this.SACCode = SACCode;
    }

    public double getTaxAmount() {
        return TaxAmount;
    }

    public void setTaxAmount(double taxAmount) {
        TaxAmount = taxAmount;
    }

    public String getRelationShipCode() {
        return relationShipCode;
    }

    public void setRelationShipCode(String relationShipCode) {
        this.relationShipCode = relationShipCode;
    }

    public String getTitleRelation() {
        return titleRelation;
    }

    public void setTitleRelation(String titleRelation) {
        this.titleRelation = titleRelation;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public String getStateCode() {
        return stateCode;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getNationalityCode() {
        return nationalityCode;
    }

    public void setNationalityCode(String nationalityCode) {
        this.nationalityCode = nationalityCode;
    }

    public String getOccuptionCode() {
        return occuptionCode;
    }

    public void setOccuptionCode(String occuptionCode) {
        this.occuptionCode = occuptionCode;
    }

    public String getMaritalStatusCode() {
        return maritalStatusCode;
    }

    public void setMaritalStatusCode(String maritalStatusCode) {
        this.maritalStatusCode = maritalStatusCode;
    }

    public String getGenderCode() {
        return genderCode;
    }

    public void setGenderCode(String genderCode) {
        this.genderCode = genderCode;
    }

    public String getTitleCode() {
        return titleCode;
    }

    public void setTitleCode(String titleCode) {
        this.titleCode = titleCode;
    }

    public double getBasePremiumAmount() {
        return basePremiumAmount;
    }

    public void setBasePremiumAmount(double basePremiumAmount) {
        this.basePremiumAmount = basePremiumAmount;
    }

    public String getTownCode() {
        return townCode;
    }

    public void setTownCode(String townCode) {
        this.townCode = townCode;
    }

    public String getCountTabacco() {
        return countTabacco;
    }

    public void setCountTabacco(String countTabacco) {
        this.countTabacco = countTabacco;
    }

    public String getCountPanMasala() {
        return countPanMasala;
    }

    public void setCountPanMasala(String countPanMasala) {
        this.countPanMasala = countPanMasala;
    }

    public String getCountAlcohol() {
        return countAlcohol;
    }

    public void setCountAlcohol(String countAlcohol) {
        this.countAlcohol = countAlcohol;
    }

    public String getCountTabaccoValue() {
        return countTabaccoValue;
    }

    public void setCountTabaccoValue(String countTabaccoValue) {
        this.countTabaccoValue = countTabaccoValue;
    }

    public String getCountPanMasalaValue() {
        return countPanMasalaValue;
    }

    public void setCountPanMasalaValue(String countPanMasalaValue) {
        this.countPanMasalaValue = countPanMasalaValue;
    }

    public String getCountAlcoholValue() {
        return countAlcoholValue;
    }

    public void setCountAlcoholValue(String countAlcoholValue) {
        this.countAlcoholValue = countAlcoholValue;
    }

    /**
     * Reads the primitive isNone, not the boxed None field, so this returns false whenever setNone
     * was never called.
     */
    public boolean isNone() {
        return isNone;
    }

    public void setNone(boolean none) {
        isNone = none;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getAnnualIncome() {
        return annualIncome;
    }

    public void setAnnualIncome(String annualIncome) {
        this.annualIncome = annualIncome;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public boolean isTobacco() {
        return isTobacco;
    }

    public void setTobacco(boolean tobacco) {
        isTobacco = tobacco;
    }

    public boolean isAlcohol() {
        return isAlcohol;
    }

    public void setAlcohol(boolean alcohol) {
        isAlcohol = alcohol;
    }

    public boolean isPanmasala() {
        return isPanmasala;
    }

    public void setPanmasala(boolean panmasala) {
        isPanmasala = panmasala;
    }

    public boolean isWine() {
        return isWine;
    }

    public void setWine(boolean wine) {
        isWine = wine;
    }

    public boolean isBeer() {
        return isBeer;
    }

    public void setBeer(boolean beer) {
        isBeer = beer;
    }

    public boolean isHardLiquor() {
        return isHardLiquor;
    }

    public void setHardLiquor(boolean hardLiquor) {
        isHardLiquor = hardLiquor;
    }

    /**
     * Returns the float as stored, with any rounding that happened at assignment.
     */
    public float getSumAssured() {
        return sumAssured;
    }

    public boolean isValid() {
        return isValid;
    }

    public void setValid(boolean valid) {
        isValid = valid;
    }

    /**
     * The argument is kept as a float; a double computed elsewhere must be narrowed by the caller
     * before it reaches here.
     */
    public void setSumAssured(float sumAssured) {
        this.sumAssured = sumAssured;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    /**
     * Returns the stored float, like sumAssured; no text is produced from it here.
     */
    public float getAmountInWords() {
        return amountInWords;
    }

    public void setAmountInWords(float amountInWords) {
        this.amountInWords = amountInWords;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getHeightIn() {
        return heightIn;
    }

    public void setHeightIn(String heightIn) {
        this.heightIn = heightIn;
    }

    public String getHeightFt() {
        return heightFt;
    }

    public void setHeightFt(String heightFt) {
        this.heightFt = heightFt;
    }

    public boolean isIsmedical() {
        return ismedical;
    }

    public void setIsmedical(boolean ismedical) {
        this.ismedical = ismedical;
    }

    public boolean isConsume() {
        return isConsume;
    }

    public void setConsume(boolean consume) {
        isConsume = consume;
    }

    public int getConsumeApos() {
        return consumeApos;
    }

    public void setConsumeApos(int consumeApos) {
        this.consumeApos = consumeApos;
    }

    public int getConsumeTpos() {
        return consumeTpos;
    }

    public void setConsumeTpos(int consumeTpos) {
        this.consumeTpos = consumeTpos;
    }

    public int getConsumePpos() {
        return consumePpos;
    }

    public void setConsumePpos(int consumePpos) {
        this.consumePpos = consumePpos;
    }

    public int getHeightIniId() {
        return heightIniId;
    }

    public void setHeightIniId(int heightIniId) {
        this.heightIniId = heightIniId;
    }

    public int getHeightFtId() {
        return heightFtId;
    }

    public void setHeightFtId(int heightFtId) {
        this.heightFtId = heightFtId;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public int getHeightftposition() {
        return heightftposition;
    }

    public void setHeightftposition(int heightftposition) {
        this.heightftposition = heightftposition;
    }

    public int getHeightinpostion() {
        return heightinpostion;
    }

    public void setHeightinpostion(int heightinpostion) {
        this.heightinpostion = heightinpostion;
    }

    public int getGenderpos() {
        return genderpos;
    }

    public void setGenderpos(int genderpos) {
        this.genderpos = genderpos;
    }

    public String getMaritialStatus() {
        return maritialStatus;
    }

    public void setMaritialStatus(String maritialStatus) {
        this.maritialStatus = maritialStatus;
    }

    public int getMaritailpos() {
        return maritailpos;
    }

    public void setMaritailpos(int maritailpos) {
        this.maritailpos = maritailpos;
    }

    public String getAnnualStatusCode() {
        return annualStatusCode;
    }

    public void setAnnualStatusCode(String annualStatusCode) {
        this.annualStatusCode = annualStatusCode;
    }

    public String getAnnualStatus() {
        return annualStatus;
    }

    public void setAnnualStatus(String annualStatus) {
        this.annualStatus = annualStatus;
    }

    public int getAnnualpos() {
        return annualpos;
    }

    public void setAnnualpos(int annualpos) {
        this.annualpos = annualpos;
    }

    public double getTotalPremium() {
        return TotalPremium;
    }

    public void setTotalPremium(double totalPremium) {
        TotalPremium = totalPremium;
    }

    public boolean isMedicalyes() {
        return isMedicalyes;
    }

    public void setMedicalyes(boolean medicalyes) {
        isMedicalyes = medicalyes;
    }

    public boolean isMedicalNo() {
        return isMedicalNo;
    }

    public void setMedicalNo(boolean medicalNo) {
        isMedicalNo = medicalNo;
    }

    /**
     * Returns the stored list itself, not a copy. Changes the caller makes to it are seen by this
     * object and by the next writeToParcel.
     */
    public List<MedicalQuestionModel> getMedicalQuestionModelList() {
        return medicalQuestionModelList;
    }

    /**
     * Keeps the caller's reference. Later edits to that list show up here, and passing null makes
     * the list parcel as null.
     */
    public void setMedicalQuestionModelList(List<MedicalQuestionModel> medicalQuestionModelList) {
        this.medicalQuestionModelList = medicalQuestionModelList;
    }

    public List<MedicalDetail> getMedicalDetails() {
        return medicalDetails;
    }

    public void setMedicalDetails(List<MedicalDetail> medicalDetails) {
        this.medicalDetails = medicalDetails;
    }

    public List<ConsumptionDetail> getConsumptionDetails() {
        return consumptionDetails;
    }

    public void setConsumptionDetails(List<ConsumptionDetail> consumptionDetails) {
        this.consumptionDetails = consumptionDetails;
    }

    @Override
    public String toString() {
        // Builds a one-line dump of a subset of the fields. A null string prints inside its
        // quotes, so an unset relation appears as relation='null'. It prints the boxed None, not
        // isNone, and leaves out the lists, so list contents never appear in this text.
        return "IndividualDetails{" +
                "sumAssured=" + sumAssured +
                ", relation='" + relation + '\'' +
                ", amountInWords=" + amountInWords +
                ", birthDate='" + birthDate + '\'' +
                ", age='" + age + '\'' +
                ", heightIn='" + heightIn + '\'' +
                ", heightFt='" + heightFt + '\'' +
                ", height=" + height +
                ", weight=" + weight +
                ", city='" + city + '\'' +
                ", pincode='" + pincode + '\'' +
                ", isAlcohol=" + isAlcohol +
                ", isWine=" + isWine +
                ", isBeer=" + isBeer +
                ", isHardLiquor=" + isHardLiquor +
                ", isTobacco=" + isTobacco +
                ", isPanmasala=" + isPanmasala +
                ", emailId='" + emailId + '\'' +
                ", mobileNumber='" + mobileNumber + '\'' +
                ", relationID=" + relationID +
                ", annualIncome='" + annualIncome + '\'' +
                ", isValid=" + isValid +
                ", fullname='" + fullname + '\'' +
                ", firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", position=" + position +
                ", relationShipCode='" + relationShipCode + '\'' +
                ", stateName='" + stateName + '\'' +
                ", stateCode='" + stateCode + '\'' +
                ", gender='" + gender + '\'' +
                ", DiscountAmount=" + DiscountAmount +
                ", GrossPremiumAmount=" + GrossPremiumAmount +
                ", LoadingAmount=" + LoadingAmount +
                ", PaidBy=" + PaidBy +
                ", SACCode=" + SACCode +
                ", TaxAmount=" + TaxAmount +
                ", nationalityCode='" + nationalityCode + '\'' +
                ", occuptionCode='" + occuptionCode + '\'' +
                ", maritalStatusCode='" + maritalStatusCode + '\'' +
                ", genderCode='" + genderCode + '\'' +
                ", titleCode='" + titleCode + '\'' +
                ", basePremiumAmount=" + basePremiumAmount +
                ", townCode='" + townCode + '\'' +
                ", countTabacco='" + countTabacco + '\'' +
                ", countPanMasala='" + countPanMasala + '\'' +
                ", countAlcohol='" + countAlcohol + '\'' +
                ", None=" + None +
                ", ismedical=" + ismedical +
                ", isConsume=" + isConsume +
                ", address1='" + address1 + '\'' +
                ", address2='" + address2 + '\'' +
                ", heightftposition=" + heightftposition +
                ", heightinpostion=" + heightinpostion +
                ", maritialStatus='" + maritialStatus + '\'' +
                ", maritailpos=" + maritailpos +
                ", TotalPremium=" + TotalPremium +
                '}';
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that no field holds a file descriptor. That matches the fields,
        // which are only primitives, strings, a Boolean and typed lists.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes fields in the same order the Parcel constructor reads them. Any change to one
        // side must be copied to the other at the same position.
        dest.writeFloat(sumAssured);
        dest.writeString(relation);
        dest.writeFloat(amountInWords);
        dest.writeString(birthDate);
        dest.writeString(age);
        dest.writeString(heightIn);
        dest.writeInt(heightIniId);
        dest.writeString(heightFt);
        dest.writeInt(heightFtId);
        dest.writeInt(height);
        dest.writeInt(weight);
        dest.writeString(city);
        dest.writeString(pincode);
        // Each boolean becomes one byte, 1 for true and 0 for false. The read side treats any
        // nonzero byte as true.
        dest.writeByte((byte) (isAlcohol ? 1 : 0));
        dest.writeByte((byte) (isNone ? 1 : 0));
        dest.writeByte((byte) (isWine ? 1 : 0));
        dest.writeByte((byte) (isBeer ? 1 : 0));
        dest.writeByte((byte) (isHardLiquor ? 1 : 0));
        dest.writeByte((byte) (isTobacco ? 1 : 0));
        dest.writeByte((byte) (isPanmasala ? 1 : 0));
        dest.writeString(emailId);
        dest.writeString(mobileNumber);
        dest.writeInt(relationID);
        dest.writeString(annualIncome);
        dest.writeByte((byte) (isValid ? 1 : 0));
        dest.writeString(fullname);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeInt(position);
        dest.writeString(relationShipCode);
        dest.writeString(titleRelation);
        dest.writeString(stateName);
        dest.writeString(stateCode);
        dest.writeString(gender);
        dest.writeDouble(DiscountAmount);
        dest.writeDouble(GrossPremiumAmount);
        dest.writeDouble(LoadingAmount);
        dest.writeDouble(PaidBy);
        dest.writeInt(SACCode);
        dest.writeDouble(TaxAmount);
        dest.writeString(nationalityCode);
        dest.writeString(occuptionCode);
        dest.writeString(maritalStatusCode);
        dest.writeString(genderCode);
        dest.writeString(titleCode);
        dest.writeDouble(basePremiumAmount);
        dest.writeString(townCode);
        dest.writeString(countTabacco);
        dest.writeString(countPanMasala);
        dest.writeString(countAlcohol);
        dest.writeString(countTabaccoValue);
        dest.writeString(countPanMasalaValue);
        dest.writeString(countAlcoholValue);

        // writeValue adds a type tag before the value, so a null None survives the round trip. A
        // single byte could not represent the third, null state.
        dest.writeValue(None);
        dest.writeByte((byte) (ismedical ? 1 : 0));
        dest.writeByte((byte) (isConsume ? 1 : 0));
        dest.writeInt(consumeApos);
        dest.writeInt(consumeTpos);
        dest.writeInt(consumePpos);
        dest.writeString(address1);
        dest.writeString(address2);
        dest.writeInt(heightftposition);
        dest.writeInt(heightinpostion);
        dest.writeInt(genderpos);
        dest.writeString(maritialStatus);
        dest.writeInt(maritailpos);
        dest.writeString(annualStatusCode);
        dest.writeString(annualStatus);
        dest.writeInt(annualpos);
        // Written after the annual fields and before the medical flags, mirroring the read order
        // exactly.
        dest.writeDouble(TotalPremium);

        dest.writeByte((byte) (isMedicalyes ? 1 : 0));
        dest.writeByte((byte) (isMedicalNo ? 1 : 0));
        // For each element writeTypedList writes a marker, 1 followed by the element's own data,
        // or 0 for a null element. On reading, a null element comes back as null in the same slot.
        dest.writeTypedList(medicalQuestionModelList);
        dest.writeTypedList(medicalDetails);
        dest.writeTypedList(consumptionDetails);
    }
}
