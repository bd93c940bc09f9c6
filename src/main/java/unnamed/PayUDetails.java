// Written from callers (BaseViewModel): the offer code sent with a card validation.
package unnamed;

public class PayUDetails {
    public String offerCode;

    public void setOfferCode(String offerCode) { this.offerCode = offerCode; }
}
