// Stand-in written from callers: billing model; no member is used by compiled code yet.
package unnamed;

public class TransactionDetails2 {
}
