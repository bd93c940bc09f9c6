// Onboarding / up-sell image set: per-platform image URLs at four densities.
package com.tv.v18.violc.config.model;

public class SVOnboardingImageUrlModel {
    private Android android;

    public Android getAndroid() { return android; }

    /**
     * Four URLs for density buckets; SVConfigHelper.getImageBasedOnResolution takes imgURL3 from
     * density 3 up and imgURL05 below density 1.
     */
    public static class Android {
        private String imgURL05, imgURL1, imgURL2, imgURL3;

        public String getImgURL05() { return imgURL05; }
        public String getImgURL1() { return imgURL1; }
        public String getImgURL2() { return imgURL2; }
        public String getImgURL3() { return imgURL3; }
    }
}
