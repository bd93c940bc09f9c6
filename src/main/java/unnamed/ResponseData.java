// Written from callers: billing API model; no member is used by compiled code yet.
package unnamed;

public class ResponseData {
}
