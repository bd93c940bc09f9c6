package com.billing.iap;

/**
 * T is the response type handed to onSuccess. The same watcher also receives failures and session
 * refresh requests.
 */
public interface IBillWatcher<T> {

    /**
     * This function notifies the view that initialization has completed
     */
    void onInitComplete(int billingResponseCode);

    /**
     * This callback function is used to notify the view that service
     * operation succeeded and has a generic type response object which
     * the view implements in its function body
     */
    void onSuccess(T response, int userCreationStatus);


    /**
     * This callback function is used to notify the view that service
     * operation failed.
     */
    void onFailure(String errorMessage, String errorRar);

    /**
     * This callback function is used to notify the view to refresh kaltura
     * session
     */
    void refreshKalturaSession();
}
