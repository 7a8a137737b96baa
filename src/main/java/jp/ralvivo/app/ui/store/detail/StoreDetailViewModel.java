/*
 * Copies a StoreDetailResponse into observable fields that the store detail layout can bind to,
 * joining some values into display strings along the way. The fragment reads the image list and
 * its size from this model to build the pager, and isSNSView decides whether the social link row
 * is shown.
 */
package jp.ralvivo.app.ui.store.detail;

import android.view.View;

import androidx.databinding.ObservableField;

import java.util.ArrayList;

import jp.ralvivo.app.model.cms.Media;
import jp.ralvivo.app.model.cms.StoreDetailResponse;

public class StoreDetailViewModel {
    public ObservableField<String> mId;
    public ObservableField<String> mPrefecture;
    public ObservableField<String> mName;
    public ObservableField<String> mAddress;
    public ObservableField<String> mPhone;
    public ObservableField<String> mFax;
    public ObservableField<String> mStoreType;
    public ObservableField<String> mFreeWord;
    public ObservableField<String> mMapPoint;
    public ObservableField<String> mRegularHoliday;
    public ObservableField<String> mBusinessHoues;
    public ObservableField<String> mDescription;
    public ObservableField<String> mFaceBookUrl;
    public ObservableField<String> mTwitterUrl;
    public ObservableField<String> mInstagramUrl;
    public ObservableField<ArrayList<Media>> mImages;
    public ObservableField<String> mWebUrl;

    /**
     * Builds a new model for each response; every field is wrapped as it is except the address and
     * map point, which are assembled from several response values.
     */
    public static StoreDetailViewModel convert(StoreDetailResponse store) {
        StoreDetailViewModel model = new StoreDetailViewModel();

        model.mId = new ObservableField<>(store.getId());
        model.mPrefecture = new ObservableField<>(store.getPrefecture());
        model.mName = new ObservableField<>(store.getName());
        // Zip code, a line break, then the prefecture and first address line with no separator,
        // for example "100-0001", "Tokyo" and "Chiyoda 1" give "100-0001\nTokyoChiyoda 1".
        model.mAddress = new ObservableField<>(store.getZip_code() + "\n" + store.getPrefecture() + store.getAddress_1());
        model.mPhone = new ObservableField<>(store.getPhone());
        model.mFax = new ObservableField<>(store.getFax());
        model.mStoreType = new ObservableField<>(store.getStore_type());
        model.mFreeWord = new ObservableField<>(store.getFree_word());
        // For example, lat 35.6, lng 139.7 and name "Shop" give "geo:35.6,139.7?q=Shop".
        model.mMapPoint = new ObservableField<>("geo:" + store.getLat() +
                "," + store.getLng() + "?q="+ store.getName());
        model.mRegularHoliday = new ObservableField<>(store.getRegular_holiday());
        model.mBusinessHoues = new ObservableField<>(store.getBusiness_hours());
        model.mDescription = new ObservableField<>(store.getDescription());
        model.mFaceBookUrl = new ObservableField<>(store.getFaceBookUrl());
        model.mTwitterUrl = new ObservableField<>(store.getTwitterUrl());
        model.mInstagramUrl = new ObservableField<>(store.getInstagramUrl());
        model.mImages = new ObservableField<>(store.getImages());
        model.mWebUrl = new ObservableField<>(store.getWeb_url());
        return model;
    }

    public ArrayList<Media> getImage(){
        if(this.mImages != null) {
            return this.mImages.get();
        }
        return null;
    }

    /**
     * Returns 0 only when the field itself was never set; convert always sets it, so the count
     * comes from the list it holds.
     */
    public int getImageSize(){
        if(this.mImages != null) {
            return this.mImages.get().size();
        }
        return 0;
    }

    public ObservableField<String> getName() {
        return mName;
    }

    public ObservableField<String> getDescription() {
        return mDescription;
    }

    public ObservableField<String> getAddress() {
        return mAddress;
    }
    public int isSNSView() {
        // Hides the row only when all three URLs are exactly empty strings; a null URL is not
        // equal to "", so it keeps the row visible.
        if("".equals(mFaceBookUrl.get())&&"".equals(mTwitterUrl.get())&&"".equals(mInstagramUrl.get())){
            return View.GONE;
        }else{
            return View.VISIBLE;
        }
    }

}
