/*
 * Holds constants shared by the billing code: request keys, platform and store names, timeouts,
 * error, status and API codes, and a small holder for a pair of strings. The nested interfaces act
 * only as namespaces, since their fields are implicitly public, static and final. The two enums
 * list the billing managers and the billing response codes.
 */
package com.billing.iap;

public class Consts {
    public static final String SUBMODE_KEY = "submode";
    public static final String SANDBOX_KEY = "sandbox";
    /**
     * All three timeouts share the value 120, and nothing here fixes the unit; it depends on the
     * code that reads them.
     */
    public static final int CONNECT_TIMEOUT = 120;
    public static final int READ_TIMEOUT = 120;
    public static final int REQUEST_TIMEOUT = 120;
    public static final String VERSION_KEY = "version";
    public static final String PLATFORM_KEY = "platform";
    public static final String PROMOCODE_KEY = "promocode";
    public static final String RESULTS_KEY = "results";
    public static final String DURATION_OF_SERVICE_KEY = "duration_of_service";
    /**
     * PLATFORM_ANDROID and OS_ANDROID hold the same value, so either one matches the same string.
     */
    public static final String PLATFORM_ANDROID = "Android";
    public static final String STORE_GOOGLE = "Google";
    public static final String OS_ANDROID = "Android";
    public static final String PLAY_STORE_PURCHASE = "play_store_purchase";
    public static final String VOOT = "voot";
    public static final String AMAZON_PAY_NAME = "AmazonPay";

    /**
     * Lists two billing managers, while SUBSCRIPTIONTYPE below carries separate string labels for
     * the IAP and PayU types.
     */
    public enum BillingManager{
        PLAYSTORE_BILLING_MANAGER,
        PAYU_BILLING_MANAGER
    }

    /**
     * ErrorCodes is an inner class, not a static one, but its members are compile-time constants,
     * so code can read them as Consts.ErrorCodes.ERROR_DM400 without an instance. Some codes start
     * with letters and some are all digits, yet every one is a String, so callers must compare
     * them as text.
     */
    public class ErrorCodes {
        public static final String ERROR_DM400 = "DM400";

        public static final String ERROR_DM410 = "DM410";

        public static final String ERROR_C400 = "C400";
        public static final String ERROR_V500 = "V500";
        public static final String ERROR_ND400 = "ND400";
        public static final String ERROR_T01 = "T01";
        public static final String ERROR_U999 = "U999";
        public static final String ERROR_V01 = "V01";
        public static final String ERROR_3024 = "3024";
        public static final String ERROR_NS400 = "NS400";
        public static final String ERROR_6045 = "6045";
        public static final String ERROR_20 = "20";
        public static final String ERROR_21 = "21";
        public static final String ERROR_22 = "22";
        public static final String ERROR_23 = "23";
        public static final String ERROR_24 = "24";
        public static final String ERROR_25 = "25";
        public static final String ERROR_26 = "26";
        public static final String ERROR_27 = "27";
        public static final String ERROR_29 = "29";
        public static final String ERROR_30 = "30";
        public static final String ERROR_31 = "31";
        public static final String ERROR_32 = "32";
        public static final String ERROR_33 = "33";
        public static final String ERROR_500016 = "500016";
        public static final String ERROR_495 = "495";
        public static final String ERROR_496 = "496";
    }

    public interface Source{
        String SOURCE_AMAZON_PAY = "AP";
    }

    public interface PurchaseType{
        String PURCHASE_TYPE ="PU";
    }

    /**
     * Each status is a two-letter uppercase code, and a match needs the exact string.
     */
    public interface PurchaseStatus{
        String STATUS_STARTED = "ST";
        String STATUS_IN_PROGRESS = "IP";
        String STATUS_COMPLETED = "CO";
        String STATUS_ABORTED = "AB";
        String STATUS_FAILED = "FA";
        String STATUS_PENDING_CONFIRMATION = "PC";
    }

    /**
     * Unlike the purchase statuses, the user statuses are full lowercase words.
     */
    public interface UserStatus{
        //new user
        String USER_NEW = "new";
        //active user
        String USER_ACTIVE = "active";
        //expired user
        String USER_EXPIRED = "expired";
        //user status pending
        String USER_PENDING = "pending";
    }

    public interface ApiConstant{
        String KS_KEY = "ks";
        String USER_ID_KEY = "userid";
        String OS_KEY = "os";
        String GEO_INFO_KEY = "geo-info";
        /**
         * These are ten consecutive ints from 111 to 120, each named after its own value.
         */
        int API_CODE_111 = 111;
        int API_CODE_112 = 112;
        int API_CODE_113 = 113;
        int API_CODE_114 = 114;
        int API_CODE_115 = 115;
        int API_CODE_116 = 116;
        int API_CODE_117 = 117;
        int API_CODE_118 = 118;
        int API_CODE_119 = 119;
        int API_CODE_120 = 120;
    }

    public interface SUBSCRIPTIONTYPE{
        String IAP_TYPE = "IAP";
        String PAYU_TYPE = "PayU";
    }

    /**
     * Each constant carries a string equal to its own name, so getValue() returns the same text as
     * name(); for example, OK gives "OK".
     */
    public enum BillingResponseCode{
        FEATURE_NOT_SUPPORTED("FEATURE_NOT_SUPPORTED"),
        SERVICE_DISCONNECTED("SERVICE_DISCONNECTED"),
        OK("OK"),
        USER_CANCELED("USER_CANCELED"),
        SERVICE_UNAVAILABLE("SERVICE_UNAVAILABLE"),
        BILLING_UNAVAILABLE("BILLING_UNAVAILABLE"),
        ITEM_UNAVAILABLE("ITEM_UNAVAILABLE"),
        DEVELOPER_ERROR("DEVELOPER_ERROR"),
        ERROR("ERROR"),
        ITEM_ALREADY_OWNED("ITEM_ALREADY_OWNED"),
        ITEM_NOT_OWNED("ITEM_NOT_OWNED");

        /**
         * The constructor sets this once, and getValue returns it unchanged.
         */
        public String value;

        BillingResponseCode(String value){
            this.value = value;
        }

        public String getValue(){
            return this.value;
        }
    }

    public interface PayUBillingError{
        String RSA_KEY_ERROR = "Error fetching RSA key";
        String INVALID_PAYMENT_VALUES_ERROR = "Invalid payment values";
    }

    /**
     * Holds two strings and has no other behaviour: the constructor stores its key argument in
     * first and its value argument in second, and the getters return those fields directly.
     */
    public static class StringPair {
        public String first;
        public String second;

        public StringPair(String key, String value) {
            this.first = key;
            this.second = value;
        }

        public String getFirst() {
            return first;
        }

        public String getSecond() {
            return second;
        }
    }

}
