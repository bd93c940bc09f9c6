// Written from callers (BaseViewModel as OfferValidationRequest, BillingManager2): an offer-code validation request.
package unnamed;

public class OfferCodeRequest {
    public OfferValidationData data;

    public OfferCodeRequest(OfferValidationData data) { this.data = data; }
}
