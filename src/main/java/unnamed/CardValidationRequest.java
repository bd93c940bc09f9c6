// Written from callers (BaseViewModel as PayUCardRequest): a card validation request.
package unnamed;

public class CardValidationRequest {
    public PayUDetails payUDetails;

    public void setPayUDetails(PayUDetails payUDetails) { this.payUDetails = payUDetails; }
}
