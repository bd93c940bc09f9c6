// Stand-in for the Amazon Pay SDK's error type (written from callers: APayCallback, PaymentOptionsFragment via PayError).
package unnamed;

public class APayError extends Exception {
    public APayError(String message) {
        super(message);
    }
}
