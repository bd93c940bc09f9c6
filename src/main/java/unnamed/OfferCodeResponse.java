// Written from callers (BaseViewModel, CardPaymentViewModel): a card (BIN) validation answer.
package unnamed;

public class OfferCodeResponse {
    public int statusCode;
    public String message;
    public Data data;
    public OfferCodeDetails offerCodeDetails;

    public static class Data {
        public BinsData binsData;
    }

    public static class OfferCodeDetails {
        public Boolean valid;
        public String offerCode;
    }
}
