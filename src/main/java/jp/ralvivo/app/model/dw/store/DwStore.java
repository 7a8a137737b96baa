/*
 * One store entry from a storefront stock lookup, with store id, name, address and status text;
 * the id's annotation pins its JSON key to storeCID even if the field is renamed.
 */
package jp.ralvivo.app.model.dw.store;

import com.google.gson.annotations.SerializedName;

/**
 * Demandware ストアフロントの店舗在庫1件.
 */
public class DwStore {

    /** "store_" で始まる店舗ID */
    @SerializedName("storeCID")
    private String storeCID;

    private String name;

    private String address;

    /** 在庫状況の文言 */
    private String status;

    public String getStoreCID() {
        return storeCID;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getStatus() {
        return status;
    }
}
