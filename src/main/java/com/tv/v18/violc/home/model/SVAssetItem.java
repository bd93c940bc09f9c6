// Content item (show, season, episode, movie, channel, clip) as the content server sends it, plus the tray and analytics state the app sets on it.
package com.tv.v18.violc.home.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.List;

/**
 * A plain holder whose public fields are filled by Gson. Apart from the offline flag and the focus
 * flag, every non-primitive field stays null when the server leaves it out.
 */
public class SVAssetItem implements Parcelable {
    public String id, title, fullTitle, shortTitle, name, description, showName, seasonName, mediaType, mediaSubType;
    public String showId, seasonId, season, episode, age, ageNemonic, contentDescriptor, badgeName, language;
    public String image16x9, image3x4, image17x15, image1x1, image4x3, imageUri, showImage, animation16x9;
    public String jioMediaId, SBU, slug, telecastDate, entryId, defaultLanguage, drmLicensekey;
    public String shortSynopsis, fullSynopsis, fileId, query;
    public String assetMarketType, showMarketType;
    public List<String> genres, subGenres, languages, characters, contributors;
    /**
     * These are boxed, so null means absent. Java code that unboxes them directly throws
     * NullPointerException when they are null.
     */
    public Integer badgeType, ageNumeric, releaseYear, position;
    /**
     * Stays 0 when the server omits it, because it is a primitive.
     */
    public long duration;
    /**
     * These are boxed too, so callers must handle null separately from false.
     */
    public Boolean isPremium, isHLSEnabled, isDVREnabled, pubmaticAdsEnabled, multiTrackAudioEnabled, oldJioAsset, needsCameraAccess;
    public AssetRef assetRef;

    /** Set by the app: the tray the item was listed in, focus in carousels, offline origin and analytics context. */
    public String trayId, trayType, trayNameForMP;
    public Integer trayNumberForMP, carouselPositionForMP;
    public boolean isFocused;
    /**
     * isOfflineData starts as false through its initializer, while the other flags on this line
     * start as null.
     */
    public Boolean isOfflineData = false, isFromPlayListForMP, isFromCarouselForMP, isFromRecommendationForMp, isStandAloneInteractivityMP;
    /** Caption language picked in the player; empty or "none" while captions are off. */
    public String selectedTextTrackLangauge;

    /** The interactivity (voting/banner) a CUSTOM item opens. */
    public static class AssetRef {
        public String rurl, bannerType, votingType, clickToAction, iconImgUrl, adUnitId, redirectDeeplink;
        /**
         * This is null when the interactivity omits it.
         */
        public Boolean autoPopulate;
    }

    public String getId() { return id; }
    public String getName() { return name; }
    public String getMediaType() { return mediaType; }
    public String getFullTitle() { return fullTitle; }
    public String getFullSynopsis() { return fullSynopsis; }
    public String getBadgeName() { return badgeName; }
    public String getJioMediaId() { return jioMediaId; }
    public String getSBU() { return SBU; }
    public List<String> getGenres() { return genres; }
    public Integer getPosition() { return position; }
    public long getDuration() { return duration; }
    public Integer getAgeNumeric() { return ageNumeric; }
    public Boolean getPubmaticAdsEnabled() { return pubmaticAdsEnabled; }
    /**
     * Returns the boxed value as it is, so using it directly in a Java condition throws
     * NullPointerException when the server sent no premium flag.
     */
    public Boolean isPremium() { return isPremium; }
    public Boolean isHLSEnabled() { return isHLSEnabled; }
    public Boolean isDVREnabled() { return isDVREnabled; }
    /**
     * The accessor pair over the primitive isFocused, which is false until a carousel sets it.
     */
    public boolean getFocused() { return isFocused; }
    public void setFocused(boolean focused) { isFocused = focused; }
    public Boolean getOfflineData() { return isOfflineData; }
    public void setOfflineData(Boolean offlineData) { isOfflineData = offlineData; }
    public Boolean getFromPlayListForMP() { return isFromPlayListForMP; }
    public void setFromPlayListForMP(Boolean fromPlayList) { isFromPlayListForMP = fromPlayList; }
    public Boolean getStandAloneInteractivityMP() { return isStandAloneInteractivityMP; }
    public void setStandAloneInteractivityMP(Boolean standAlone) { isStandAloneInteractivityMP = standAlone; }
    public void setTrayNameForMP(String trayName) { trayNameForMP = trayName; }
    public void setTrayNumberForMP(Integer trayNumber) { trayNumberForMP = trayNumber; }
    public void setTrayId(String trayId) { this.trayId = trayId; }
    public void setQuery(String query) { this.query = query; }

    /** The image for an aspect ratio such as "16x9" or "4x3"; null for a ratio the item has no image for. */
    public String getImageURL(String ratio) {
        // A null ratio is mapped to "" because switching on a null String throws
        // NullPointerException. "" matches no case, so it gives null. For example,
        // getImageURL("16x9") returns image16x9, while "16:9" or null returns null.
        switch (ratio == null ? "" : ratio) {
            case "16x9": return image16x9;
            case "3x4": return image3x4;
            case "4x3": return image4x3;
            case "1x1": return image1x1;
            case "17x15": return image17x15;
            default: return null;
        }
    }

    /**
     * One shared Gson instance serves both writing and reading the parcel.
     */
    private static final Gson GSON = new Gson();

    /**
     * Returns 0 because the parcel holds only a string and no file descriptors.
     */
    @Override public int describeContents() { return 0; }

    /**
     * Writes the whole item as a single JSON string, and flags are not used. createFromParcel must
     * read exactly that one string back, so the two methods have to change together.
     */
    @Override public void writeToParcel(Parcel dest, int flags) { dest.writeString(GSON.toJson(this)); }

    public static final Creator<SVAssetItem> CREATOR = new Creator<SVAssetItem>() {
        // Returns a new instance built by Gson from the JSON, not the object that was written.
        @Override public SVAssetItem createFromParcel(Parcel in) { return GSON.fromJson(in.readString(), SVAssetItem.class); }
        @Override public SVAssetItem[] newArray(int size) { return new SVAssetItem[size]; }
    };
}
