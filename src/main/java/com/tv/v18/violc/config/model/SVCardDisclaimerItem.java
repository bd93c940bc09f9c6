// Platform config model: the disclaimer points shown under a card payment form.
package com.tv.v18.violc.config.model;

public class SVCardDisclaimerItem {
    public String point1;
    public String point2;
    public String point3;
    public String topDisclaimer;
    public String topDisclaimerOTP;
}
