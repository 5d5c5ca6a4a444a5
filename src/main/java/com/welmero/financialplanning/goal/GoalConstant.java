/*
 * Shared constant values for the goal-planning screens: screen titles, goal codes and display
 * names, status and type numbers, default amounts, and the string keys used in Bundles and request
 * parameters. Interface fields are implicitly public static final, and the nested interfaces are
 * implicitly public and static, so callers read them as GoalConstant.X or
 * GoalConstant.GoalParams.X. Nothing here is computed, so changing a value changes every
 * comparison and key lookup that uses it.
 */
package com.welmero.financialplanning.goal;

public interface GoalConstant {
    String GOAL_SUMMARY_RERPLACE = "Goals Summary_replace";
    String GOAL_SIP_SCREEN = "Goal_sip";
    String GOAL_SUMMARY = "Goals Summary";
    String GOAL_TRACKING = "Goal Tracking";
    String GOAL_INVESTMENT_PLAN = "My Investment Plan";
    /**
     * Four-letter goal codes, one per goal kind. These strings are distinct from the numeric
     * GOAL_TYPE_ values further down.
     */
    String GOAL_CHILD_ESTATE = "EFCH";
    String GOAL_BIKE = "BKGL";
    String GOAL_CAR = "CRGL";
    String GOAL_HOME = "HMGL";
    String GOAL_HONEYMOON = "HYMN";
    String GOAL_CHILD_MARRIAGE = "CHMR";
    String GOAL_CHILD_EDUCATION = "CHED";
    String GOAL_BUSINESS = "BSGL";
    String GOAL_ELECTRONICS = "ELGL";
    String GOAL_RETIREMENT = "RTMT";
    String GOAL_WEDDING = "WDGL";
    String GOAL_SECOND_INCOME = "SIBS";
    String GOAL_VACATION = "VCTN";
    String GOAL_WEALTH_BUILDER = "WLBR";
    String GOAL_OTHER = "OTHR";

    String GOAL_NAME_CAR = "Car Goal";
    String GOAL_NAME_HOME = "Home Goal";
    String GOAL_NAME_HONEYMOON = "Honeymoon Goal";
    String GOAL_NAME_BIKE = "Bike Goal";
    /**
     * This value ends with a trailing space, so an exact equals comparison against it must include
     * that space.
     */
    String GOAL_NAME_CHILD_MARRIAGE = "Child's Wedding Goal ";
    String GOAL_NAME_CHILD_EDUCATION = "Child's Education Goal";
    String GOAL_NAME_BUSINESS = "Business Goal";
    String GOAL_NAME_ELECTRONICS = "Electronics Goal";
    String GOAL_NAME_WEDDING = "Wedding Goal";
    String GOAL_NAME_RETIREMENT = "Retirement Goal";
    String GOAL_NAME_SECOND_INCOME = "Second Income Goal";
    String GOAL_NAME_VACATION = "Vacation Goal";
    String GOAL_NAME_WEALTH_BUILDER = "Wealth Builder";
    String GOAL_NAME_CHILD_ESTATE = "CHilds Estate Goal";


    String GOAL_CREATE = "Create a Goal";
    String GOAL_EDIT = "Edit Goal";
    String GOAL_DETAILS = "Goal Details";
    String GOAL_SELECT = "Select a Goal";
    /**
     * Status levels numbered 0 to 4, with GOAL_ONTRACK declared last but holding 0.
     */
    short GOAL_HIFGER_SHORTFALL = 1;
    short GOAL_SLIGHT_SHORTFALL = 2;
    short GOAL_SURPLUS = 3;
    short GOAL_PORTFOLIO_STRONG = 4;
    short GOAL_ONTRACK = 0;

    String GOAL_ENOUGH_PORTFOLIO_MESSAGE = "It seems your portfolio is enough to cover your goals";
    String GOAL_WISHLIST = "Wishlist";
    String GOAL_GRADUATION = "Graduation";
    String GOAL_POST_GRADUATION = "PostGraduation";
    /**
     * These are strings, not numbers, so "0" and "1" must be compared with equals.
     * GOAL_HAS_NOT_SET and GOAL_WITHOUT_INVESTMENT_PLAN_FLAG share the same text and cannot be
     * told apart by value.
     */
    String GOAL_HAS_NOT_SET = "0";
    String GOAL_HAS_SET = "1";
    String GOAL_WITHOUT_INVESTMENT_PLAN_FLAG = "0";
    String GOAL_WITH_INVESTMENT_PLAN_FLAG = "1";
    /**
     * BALANCED_INVESTMENT and BALANCE_INVESTMENT are separate strings, "BALANCED" and "BALANCE",
     * so a check for one does not match the other.
     */
    String BALANCED_INVESTMENT = "BALANCED";
    String EQUITY_INVESTMENT = "EQUITY";
    String DEBT_INVESTMENT = "DEBT";
    String BALANCE_INVESTMENT = "BALANCE";
    String HYBRID_INVESTMENT = "HYBRID";
    short RELATIONSHIP_SON = 1;
    short RELATIONSHIP_DAUGHTER = 2;
    /**
     * Numeric goal types. They are not in declaration order, and 1, 9 and 13 to 21 are unassigned
     * here. Bike, honeymoon, wedding, second income and other have a four-letter code but no
     * numeric type.
     */
    short GOAL_TYPE_CHILD_EDUCATION = 4;
    short GOAL_TYPE_CHILD_MARRIAGE = 5;
    short GOAL_TYPE_CAR = 3;
    short GOAL_TYPE_HOME = 8;
    short GOAL_TYPE_BUSINESS = 2;
    short GOAL_TYPE_ELECTRONICS = 6;
    short GOAL_TYPE_CHILD_ESTATE = 7;
    short GOAL_TYPE_WEALTH_BUILDER = 12;
    short GOAL_TYPE_RETIREMENT = 10;
    short GOAL_TYPE_VACATION = 11;
    short GOAL_TYPE_CUSTOM = 22;

    byte TAB_NONE = 0;
    /**
     * TAB_BLANK is -1, kept apart from TAB_NONE's 0, so a byte comparison tells the two cases
     * apart.
     */
    byte TAB_BLANK = -1;
    byte TAB_EQUITY = 1;
    byte TAB_DEBT = 2;
    byte TAB_BALANCED = 3;

    /**
     * Dialog identifiers 1 to 4; each value is used only once.
     */
    byte DIALOG_CANT_REMOVE_SCHEME = 1;
    byte DIALOG_SIP_INVESTMENT = 2;
    byte DIALOG_INVEST_EQUITY_ONLY = 3;
    byte DIALOG_GOAL_INFO = 4;

    /**
     * Together these bound a range from -30 to 500, both of which fit in a short.
     */
    short MAX_SHURPLUS_SHORT_FOR_GOAL_ONTRACK = 500;
    short MIN_SHURPLUS_SHORT_FOR_GOAL_ONTRACK = -30;

    /**
     * Default amounts are held as text with comma separators rather than as numbers, so a caller
     * needs to remove the commas before arithmetic.
     */
    String GOAL_CHILD_ESTATE_DEFAULT_VALUE = "50,000,00";
    String GOAL_BIKE_DEFAULT_VALUE = "70,000";
    String GOAL_HONEYMOON_DEFAULT_VALUE = "3,00,000";
    String GOAL_CAR_DEFAULT_VALUE = "6,00,000";
    String GOAL_CHILD_MARRIAGE_DEFAULT_VALUE = "15,00,000";
    String GOAL_BUSINESS_DEFAULT_VALUE = "25,00,0000";
    String GOAL_ELECTRONICS_DEFAULT_VALUE = "50,000";
    String GOAL_WEDDING_DEFAULT_VALUE = "15,00,000";
    String GOAL_VACATION_DEFAULT_VALUE = "3,00,000";
    String GOAL_WEALTH_BUILD_DEFAULT_VALUE = "1,00,00,000";
    String GOAL_RETIREMENT_DEFAULT_VALUE = "40,000";
    String GOAL_SECOND_INCOME_DEFAULT_VALUE = "25,000";
    String GOAL_MONTHLY_INCOME_DEFAULT_VALUE = "50,000";

    /**
     * Ages and the one-year value are strings, so they need parsing before numeric use.
     */
    String AGE_GRADUATION = "18";
    String AGE_POST_GRADUATION = "22";
    String AGE_WEDDING = "26";
    String ONE_YEAR = "1";
    /**
     * Both edit sequences are "0", while the add sequences differ ("7" for education, "6" for
     * wedding).
     */
    String GOAL_SEQUENCE_EDIT_CHILD_EDUCATION = "0";
    String GOAL_SEQUENCE_EDIT_CHILD_WEDDING = "0";
    String GOAL_SEQUENCE_ADD_CHILD_EDUCATION = "7";
    String GOAL_SEQUENCE_ADD_CHILD_WEDDING = "6";


    /**
     * Keys for values passed between screens. GOAL_EDIT here is "Edit", unlike the outer
     * GoalConstant.GOAL_EDIT ("Edit Goal"), so the qualifying name decides which value is used.
     */
    interface BundleKeys {
        String GOAL_BUNDLE = "goalBundle";
        String RATE = "rate";
        String TITLE = "title";
        String DESC = "desc";
        String PARAM_FP_EXISTING_GOAL = "fpExistingGoal";
        String PARAM_FP_CREATE_WEALTH_GOAL = "fpCreateWealthGoal";
        String PARAM_FP_CREATE_WEALTH_GOAL_AMOUNT = "fpCreateWealthGoalAmount";
        String PARAM_FP_PRE_CONFIG_GOAL = "fpPreConfigGoal";
        String PARAM_FP_BACKSTACK_GOAL = "WhatsInFpGoalBackStack";
        String PARAM_FP_DOB = "fpDob";
        String FROMRATINGSCRREN = "screen";
        String PARAMS_CURRENT_SIP = "currentSip";
        String PARAMS_SIP = "sip";
        String PARAMS_CURRENT_PORTFOLIO = "portfolio";
        String BSA_UPDATE = "updateFromBSA";
        String FROM_SCREEN = "from";
        String PARAM_COCODE_VALUE = "cocode";
        String GOAL_EDIT = "Edit";
        String GOAL_DELETE = "Delete";
        String GOAL_MOVE_TO_WISHLIST = "Move To Wishlist";
        String PARAM_MAKE_GOAL_SUMMARY_CALL = "makeGoalSummaryAPiCall";
        String APPS_FLYER_FROM_SCREEN = "fromAPpsFlyerScreen";
    }

    /**
     * Bundle keys for one goal's fields. GOAL_ID here is "goalId", while GoalParams.GOAL_ID is
     * "goalID"; since keys are case-sensitive, the two must not be mixed.
     */
    interface GoalBundle {
        String IS_FROM_GOAL = "isFromGoalScreen";
        String GOAL_TYPE = "goalType";
        String GOAL_NAME = "goalName";
        String GOAL_PRIORITY = "goalPriority";
        String GOAL_TARGET_DATE = "goalTargetDate";
        String GOAL_TARGET_AMOUNT = "goalTargetAmount";
        String GOAL_ID = "goalId";
        String GOAL_MONTH_COUNT = "month_count";
        String GOAL_MONTHLY_INCOME = "goalIncome";
        String GOAL_MONTHLY_EXPENSES = "goalMonthlyExpense";
        String GOAL_EXISTING_EMI = "goalEMI";
        String GOAL_PRESENT_VALUE = "goalPresentValue";
        String GOAL_FLAG = "goalFlag";
        String GOAL_FROM_DETAIL_ASSESSMENT = "goalFromDetailAssessment";
        /**
         * Same text as GoalParams.GOAL_INFO_ID, so either constant reads the same key.
         */
        String GOAL_INFO_ID = "goalInfoId";
        String GOAL_IS_MODIFY = "isGoalModify";
        String GOAL_ISFROM_GOAL_TO_ARQ = "isFromGoaltoQueationaries";
        String GOAL_USER_CURRENT_AGE = "UserCurrentAge";

    }

    /**
     * Parameter names for goal data, apparently used in requests.
     */
    interface GoalParams {
        String GOAL_INFO_ID = "goalInfoId";
        String GOAL_ID = "goalID";
        String GOAL_PRIORITY = "priority";
        String GOAL_FUTURE_VALUE = "futureGoalValue";
        String GOAL_TYPE_OF_CALCULATOR = "typeOfCalculator";
        String GOAL_NOW_MONTHLY_EXPENSE = "nowMonthlyExpense";
        String GOAL_NOW_EMI = "nowEMI";
        String GOAL_NOW_RENT = "nowRent";
        String GOAL_NOW_BILLS_UTILITIES = "nowBillsUtilities";
        String GOAL_NOW_FOOD_CONSUMABLE = "nowFoodConsumables";
        String GOAL_NOW_MEDICAL_EXPENSE = "nowMedicalExpense";
        String GOAL_NOW_CHILD_EDUCATION = "nowChildEducation";
        String GOAL_NOW_TRANS_COMMUNITY = "nowTransCommunity";
        String GOAL_NOW_TRAVELL_ENTERTAINMENT = "nowTravelEntertainment";
        String GOAL_NOW_OTHER = "nowOther";
        String GOAL_RETIREMENT_AGE = "retirementAge";
        String GOAL_EXPMONTHLY_INCOME_POST_RETIREMENT = "expMonthlyIncomePostRetirement";
        String GOAL_EXP_MONTHLY_POST_RETIREMENT = "monthlyExpPostRetirement";
        String GOAL_GOALAMOUNT = "goalAmount";
        String GOAL_FINANCING = "financing";
        String GOAL_PAYOUT_DATE_FV = "goalPayoutDate";

        String EDUCATIONTYPE = "educationType";
        String GOAL_RETIREMENT_EMI = "retiementEMI";
        String GOAL_RETIREMENT_rent = "retirmentRent";
        String GOAL_RETIREMENT_MONTHLY_EXPENSE = "retirementMonthlyExpense";
        String GOAL_RETIREMENT_ILLS_UTILITIES = "retirmentBillsUtilities";
        String GOAL_RETIREMENT_FOOD_CONSUMABLE = "retirementFoodConsumables";
        String GOAL_RETIREMENT_MEDICAL_EXPENSE = "retirementMedicalExpense";
        String GOAL_RETIREMENT_CHILD_EDUCATION = "retirementChildEducation";
        String GOAL_RETIREMENT_TRAVEL_ENTERTAINMENT = "retirementTravelEntertainment";
        String GOAL_RETIREMENT_OTHER = "retiremenOther";
        String GOAL_VALUE = "goalValue";
        String GOAL_SEQUENCE = "sequence";
        String GOAL_EMI_SALARY_RATIO = "emiSalaryRatio";
        String GOAL_CURRENT_INCOME = "currentIncome";
        String GOAL_MONTHLY_INCOME = "monthlyIncome";
        String GOAL_EXISTING_EMI = "existingEMI";
        String GOAL_LOAN_TENURE = "loanTenure";
        String GOAL_INTEREST_RATE = "interestRate";
        String GOAL_FETURE_AMOUNT = "goalFetureAmount";
        /**
         * Same value as GOAL_SKIP_DEPT_FLAG, "skipDebtFlag", so both constants name one key and a
         * second put under either name overwrites the first.
         */
        String GOAL_SKIP_DEBT = "skipDebtFlag";
        String GOAL_EMIPERCENTAGE_OF_SALARY = "emiAsPercentOfSalary";
        String GOAL_TOTAL_LOAN = "totalLoan";
        String GOAL_DOWN_PAYMENT = "downPayment";
        String GOAL_PRE_EXISTINGOBLIGATIONS = "preExistingObligations";
        String GOAL_ELIGABLEFORLOAN = "eligibleForLoan";
        String GOAL_HOMELOAN_TERM = "homeLoanTerm";

        String GOAL_SKIP_DEPT_FLAG = "skipDebtFlag";
        String GOAL_WITHDRAWAL_BEGINAGE = "withdrawalBeginAge";
        /**
         * goalFutureAmt, goalFutureAmount (GOAL_FUTURE_AMOUNT) and futureGoalValue
         * (GOAL_FUTURE_VALUE) are three different keys despite their similar names.
         */
        String GOAL_FUTURE_AMT = "goalFutureAmt";

        String NAME = "name";
        String DOB = "DOB";
        String CALCULATE_SIP = "calculateSip";
        String SIP_AMOUNT = "sipAmount";
        String WITH_INVESTMENT_FLAG = "withInvestmentFlag";


        String GOAL_RETIREMENT_COMMUNITY_LOGIN_ID = "retirementTransCommunityoginID";
        String GOAL_CHILD_STARTDATE = "childsGoalStartDate";
        String GOAL_USER_PAYOUT = "userPayoutDate";
        String GOAL_LOGIN_ID = "loginID";
        String GOAL_EMAIL_ID = "emailID";
        /**
         * GOAL_USERTYPE and GOAL_USER_TYPE both hold "userType" and are interchangeable.
         */
        String GOAL_USERTYPE = "userType";
        String GOAL_FUTURE_AMOUNT = "goalFutureAmount";
        String GOAL_USER_TYPE = "userType";
        /**
         * payoutDate differs from GOAL_PAYOUT_DATE_FV ("goalPayoutDate") and GOAL_USER_PAYOUT
         * ("userPayoutDate"); each is its own key.
         */
        String GOAL_PAYOUT_DATE = "payoutDate";
        String GOAL_FLAG = "goalFlag";
        String GOAL_NAME = "goalName";
        String GOAL_CHILD_NAME = "childsName";
        String GOAL_CHILD_DOB = "childsDOB";
        String GOAL_CHILDEDUCATION_TYPE = "childsEducationType";
        String GOAL_DESCRIPTION = "goalDescription";
        String GOAL_BY_AGE = "byAge";


    }
}
