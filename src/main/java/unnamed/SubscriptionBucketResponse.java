// Written from callers (BillingApiService, BaseViewModel): the plans by bucket, the same shape as SubscriptionListResponse.
package unnamed;

public class SubscriptionBucketResponse extends SubscriptionListResponse {
}
