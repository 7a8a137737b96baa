/*
 * Receives the full detail of one store: address and contact fields, type, free text, coordinates,
 * hours, holidays, description, social and web links, and Media images. It extends
 * BaseCmsResponse, and every value is read-only through getters. JSON keys match the field names
 * except facebook_url, which SerializedName maps onto faceBookUrl.
 */
package jp.ralvivo.app.model.cms;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * 店舗詳細のレスポンス.
 */
public class StoreDetailResponse extends BaseCmsResponse {

    private String id;

    private String prefecture;

    private String name;

    private String zip_code;

    private String address_1;

    private String phone;

    private String fax;

    /**
     * Same type string as Store.store_type, so it can be compared the same way as in
     * getTypeImageId.
     */
    private String store_type;

    private String free_word;

    /**
     * Latitude as a string, as in Store.
     */
    private String lat;

    private String lng;

    private String regular_holiday;

    private String business_hours;

    private String description;

    /**
     * Needed because the field name differs from the key; twitterUrl and instagramUrl carry no
     * annotation.
     */
    @SerializedName("facebook_url")
    private String faceBookUrl;

    private String twitterUrl;

    private String instagramUrl;

    /**
     * Declared ArrayList, so callers get the concrete type; each element is a Media, so isMovie
     * and parceling work on it.
     */
    private ArrayList<Media> images;

    private String web_url;

    public String getId() {
        return id;
    }

    public String getPrefecture() {
        return prefecture;
    }

    public String getName() {
        return name;
    }

    public String getZip_code() {
        return zip_code;
    }

    public String getAddress_1() {
        return address_1;
    }

    public String getPhone() {
        return phone;
    }

    public String getFax() {
        return fax;
    }

    public String getStore_type() {
        return store_type;
    }

    public String getFree_word() {
        return free_word;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }

    public String getRegular_holiday() {
        return regular_holiday;
    }

    public String getBusiness_hours() {
        return business_hours;
    }

    public String getDescription() {
        return description;
    }

    public String getFaceBookUrl() {
        return faceBookUrl;
    }

    public String getTwitterUrl() {
        return twitterUrl;
    }

    public String getInstagramUrl() {
        return instagramUrl;
    }

    public ArrayList<Media> getImages() {
        return images;
    }

    public String getWeb_url() {
        return web_url;
    }
}
