// A page of assets (tray contents, details, search) as the content server sends it.
package com.tv.v18.violc.home.model;

import java.util.ArrayList;

public class SVAssetModel {
    public ArrayList<SVAssetItem> asset;
    public Integer totalAsset;
    public String label;

    public SVAssetModel() {}

    public SVAssetModel(ArrayList<SVAssetItem> asset) { this.asset = asset; this.totalAsset = asset == null ? 0 : asset.size(); }

    public ArrayList<SVAssetItem> getAsset() { return asset; }
    public Integer getTotalAsset() { return totalAsset; }
}
