/*
 * Describes one catalog page: its id, image and thumbnail URLs, the product ids shown on it, local
 * cache paths for both images, and a blank flag for padding pages. The app fills in the cache
 * paths through setters after the page is built, and Parcelable carries every field, cache paths
 * included, between Android components. writeToParcel and the Parcel constructor must stay in the
 * same field order.
 */
package jp.ralvivo.app.model.cms;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * カタログの1ページ。画像のキャッシュ先はアプリ側で設定する.
 * 見開きの位置合わせ用に空白ページ（blankPage）も作る。
 */
public class CatalogPage implements Parcelable {

    private String id;

    /** ページ画像URL */
    private String image;

    /** サムネイル画像URL */
    private String imageThumbnail;

    /** このページに載っている商品ID */
    private List<String> productIds;

    /**
     * Local path of the cached page image; it is null until setImageCacheFilePath is called, and
     * it survives parceling.
     */
    private String imageCacheFilePath;

    /**
     * Local path of the cached thumbnail; like the page image path, it starts null and is written
     * to the parcel.
     */
    private String imageThumbnailCacheFilePath;

    private boolean blankPage;

    public CatalogPage() {
    }

    /**
     * Builds a padding page; with true, every field except blankPage stays null, so callers must
     * not expect an id or images on it.
     */
    public CatalogPage(boolean blankPage) {
        this.blankPage = blankPage;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getImageThumbnail() {
        return imageThumbnail;
    }

    public List<String> getProductIds() {
        return productIds;
    }

    public String getImageCacheFilePath() {
        return imageCacheFilePath;
    }

    public void setImageCacheFilePath(String imageCacheFilePath) {
        this.imageCacheFilePath = imageCacheFilePath;
    }

    public String getImageThumbnailCacheFilePath() {
        return imageThumbnailCacheFilePath;
    }

    public void setImageThumbnailCacheFilePath(String imageThumbnailCacheFilePath) {
        this.imageThumbnailCacheFilePath = imageThumbnailCacheFilePath;
    }

    public boolean isBlankPage() {
        return blankPage;
    }

    /*====================================================================================
       for parcelable
    ====================================================================================*/

    public static final Creator<CatalogPage> CREATOR = new Creator<CatalogPage>() {
        @Override
        public CatalogPage createFromParcel(Parcel source) {
            return new CatalogPage(source);
        }

        @Override
        public CatalogPage[] newArray(int size) {
            return new CatalogPage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor field for field; a shift would put one
        // value into the wrong field.
        dest.writeString(this.id);
        dest.writeString(this.image);
        dest.writeString(this.imageThumbnail);
        // A null productIds is written as a -1 length, which createStringArrayList reads back as
        // null rather than an empty list.
        dest.writeStringList(this.productIds);
        dest.writeString(this.imageCacheFilePath);
        dest.writeString(this.imageThumbnailCacheFilePath);
        // The boolean is stored as one byte, 1 or 0, and read back by testing for nonzero.
        dest.writeByte(this.blankPage ? (byte) 1 : (byte) 0);
    }

    protected CatalogPage(Parcel in) {
        this.id = in.readString();
        this.image = in.readString();
        this.imageThumbnail = in.readString();
        this.productIds = in.createStringArrayList();
        this.imageCacheFilePath = in.readString();
        this.imageThumbnailCacheFilePath = in.readString();
        this.blankPage = in.readByte() != 0;
    }
}
