// PubMatic header-bidding answer: the ad-server targeting key/values for the pre-roll.
package com.tv.v18.violc.home.model;

import java.util.Map;

public class SVPubmaticResponseModel {
    public Map<String, String> targeting;

    public Map<String, String> getTargeting() { return targeting; }
}
