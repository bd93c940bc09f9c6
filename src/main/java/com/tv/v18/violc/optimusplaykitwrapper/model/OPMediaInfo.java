/*
 * Holds what the player needs to load one item: ids, URL, image URL, start position, media type,
 * entry type, ad flags, a PlayKit media entry and a list of sources. It is Serializable through
 * IBaseModel, and Gson maps five fields from JSON keys, several of which differ from the field
 * names (mId, cId, URL, imgURL). Most setters return this so that calls can be chained.
 * setPlayerEventListener instead returns void and also registers the listener with the shared
 * EventDispatcher.
 */
package com.tv.v18.violc.optimusplaykitwrapper.model;

import com.google.gson.annotations.SerializedName;
import com.kaltura.playkit.PKMediaEntry;
import com.tv.v18.violc.optimusplaykitwrapper.player.OPPlayerEventListener;

import java.util.ArrayList;

import unnamed.EventDispatcher;

public class OPMediaInfo implements IBaseModel {
    @SerializedName("mId")
    public String id;
    @SerializedName("cId")
    public String cId;
    public String fileID;
    @SerializedName("mediaType")
    public int mediaType;
    @SerializedName("URL")
    public String mediaUrl;
    @SerializedName("imgURL")
    public String imgURL;
    public boolean enableDFPAds;
    public boolean enableFANAds;
    /**
     * Stays 0 unless setStartPosition is called, because a long field defaults to zero.
     */
    public long startPosition;
    public PKMediaEntry opMediaEntry;
    /**
     * Stays null until setMediaEntryType is called, and getMediaEntryType switches on it, so it
     * must be set before that getter is used; a switch on a null enum throws NullPointerException.
     */
    public OPMediaEntry.MediaEntryType mediaEntryType;
    public ArrayList<OPMediaSource> opMediaSourceArrayList;
    /**
     * Stored here and also registered with EventDispatcher; setting null only overwrites this
     * field and does not remove a listener that was already registered.
     */
    public OPPlayerEventListener playerEventListener;

    public String getFileID() {
        return fileID;
    }

    public String getId() {
        return id;
    }

    public String getImgURL() {
        return imgURL;
    }

    /**
     * Maps the wrapper enum to PlayKit's enum by matching names, so DvrLive gives
     * PKMediaEntry.MediaEntryType.DvrLive. The default branch, which gives Vod, is reached only if
     * a constant is added to OPMediaEntry.MediaEntryType without a case here.
     */
    public PKMediaEntry.MediaEntryType getMediaEntryType() {
        switch (mediaEntryType) {
            case Vod:
                return PKMediaEntry.MediaEntryType.Vod;
            case Live:
                return PKMediaEntry.MediaEntryType.Live;
            case DvrLive:
                return PKMediaEntry.MediaEntryType.DvrLive;
            case Unknown:
                return PKMediaEntry.MediaEntryType.Unknown;
            default:
                return PKMediaEntry.MediaEntryType.Vod;

        }
    }

    public int getMediaType() {
        return mediaType;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public PKMediaEntry getOpMediaEntry() {
        return opMediaEntry;
    }

    public ArrayList<OPMediaSource> getOpMediaSourceArrayList() {
        return opMediaSourceArrayList;
    }

    public long getStartPosition() {
        return startPosition;
    }

    public String getcId() {
        return cId;
    }

    public boolean isEnableDFPAds() {
        return enableDFPAds;
    }

    public boolean isEnableFANAds() {
        return enableFANAds;
    }

    /**
     * Builder-style setter that returns this, as in new
     * OPMediaInfo().setId(a).setMediaUrl(b).setStartPosition(0).
     */
    public OPMediaInfo setEnableDFPAds(boolean enableDFPAds) {
        this.enableDFPAds = enableDFPAds;
        return this;
    }

    public OPMediaInfo setEnableFANAds(boolean enableFANAds) {
        this.enableFANAds = enableFANAds;
        return this;
    }

    public OPMediaInfo setFileID(String fileID) {
        this.fileID = fileID;
        return this;
    }

    public OPMediaInfo setId(String id) {
        this.id = id;
        return this;
    }

    public OPMediaInfo setImgURL(String imgURL) {
        this.imgURL = imgURL;
        return this;
    }

    public OPMediaInfo setMediaEntryType(OPMediaEntry.MediaEntryType mediaEntryType) {
        this.mediaEntryType = mediaEntryType;
        return this;
    }

    public OPMediaInfo setMediaType(int mediaType) {
        this.mediaType = mediaType;
        return this;
    }

    public OPMediaInfo setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
        return this;
    }

    public OPMediaInfo setOpMediaEntry(PKMediaEntry opMediaEntry) {
        this.opMediaEntry = opMediaEntry;
        return this;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show through
     * getOpMediaSourceArrayList.
     */
    public OPMediaInfo setOpMediaSourceArrayList(ArrayList<OPMediaSource> opMediaSourceArrayList) {
        this.opMediaSourceArrayList = opMediaSourceArrayList;
        return this;
    }

    /**
     * Returns void, so it ends a chain. Every non-null call hands the listener to
     * EventDispatcher.getInstance().addListener again.
     */
    public void setPlayerEventListener(OPPlayerEventListener playerEventListener) {
        this.playerEventListener = playerEventListener;
        if(playerEventListener != null) {
            EventDispatcher.getInstance().addListener(this.playerEventListener);
        }
    }

    public OPMediaInfo setStartPosition(long startPosition) {
        this.startPosition = startPosition;
        return this;
    }

    public OPMediaInfo setcId(String cId) {
        this.cId = cId;
        return this;
    }
}
