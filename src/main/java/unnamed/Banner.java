// Written from callers: billing model; no member is used by compiled code yet.
package unnamed;

public class Banner {
}
