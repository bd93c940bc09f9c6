// Written from callers (CardPaymentViewModel, PaymentCardFragment): a card BIN's issuer details.
package unnamed;

public class BinsData {
    public String bin;
    public String cardType;
    public String brand;
    public int isSiSupported;
}
