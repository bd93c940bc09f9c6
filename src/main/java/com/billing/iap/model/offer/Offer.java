// Stand-in written from callers: billing offer model; no member is used by compiled code yet.
package com.billing.iap.model.offer;

public class Offer {
}
