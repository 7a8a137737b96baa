/*
 * Describes one store for lists, search and the map: id, prefecture, name, address, type, optional
 * distance and coordinates. getTypeImageId turns the store type into a map pin drawable.
 * Coordinates and distance are kept as strings.
 */
package jp.ralvivo.app.model.cms;

import jp.ralvivo.app.R;
import jp.ralvivo.app.common.ResourceUtils;

/**
 * 店舗1件（一覧・検索・地図）.
 */
public class Store {

    private String id;

    private String prefecture;

    private String name;

    private String address_1;

    /** 種別（R.string.store_type_official なら直営店、それ以外は取扱店） */
    private String store_type;

    /** 現在地からの距離（m、整数の文字列）。位置を送った検索の時だけ入る */
    private String distance;

    /**
     * Latitude kept as a string; numeric use needs parsing, which fails on empty or non-numeric
     * input.
     */
    private String lat;

    private String lng;

    public String getId() {
        return id;
    }

    public String getPrefecture() {
        return prefecture;
    }

    public String getName() {
        return name;
    }

    public String getAddress_1() {
        return address_1;
    }

    public String getStore_type() {
        return store_type;
    }

    public String getDistance() {
        return distance;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    /**
     * 地図のマーカー画像。種別の扱いは BindingUtils.setTypeName と同じ.
     */
    public int getTypeImageId() {
        // equals is called on the resource string, so a null store_type gives false and the dealer
        // pin instead of an exception. Any store_type other than the official value also gets
        // map_pin_dealer.
        return ResourceUtils.getString(R.string.store_type_official).equals(store_type)
                ? R.drawable.map_pin_official : R.drawable.map_pin_dealer;
    }
}
