// Identity-server answer to get-profile: {data: user profile with subTitle, kidSafeMode, tncVersion}.
package com.tv.v18.violc.setting.model;

public class SVGetProfileResponseModel {
    private Data data;

    public Data getData() { return data; }

    public static class Data {
        private String subTitle;
        private String tncVersion;
        private SVKidSafeModeModel kidSafeMode;

        public String getSubTitle() { return subTitle; }
        public String getTncVersion() { return tncVersion; }
        public SVKidSafeModeModel getKidSafeMode() { return kidSafeMode; }
    }
}
