// Written from callers (BaseViewModel): the plan and offer code to validate.
package unnamed;

public class OfferValidationData {
    public String subscriptionId;
    public String offerCode;

    public OfferValidationData(String subscriptionId, String offerCode) {
        this.subscriptionId = subscriptionId;
        this.offerCode = offerCode;
    }
}
