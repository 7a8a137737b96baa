/*
 * Turns store data from several sources into observable fields for data-bound rows. Each
 * constructor fills only the fields its source has and leaves the rest null. The Store constructor
 * builds a single search row with mType 2. The list constructor builds a group row with mType 1
 * and one nested model per store. The DwStore and ProductStockStore constructors fill id, name,
 * address and status. getStatus copes with a missing status, while getId and getList read their
 * fields directly.
 */
package jp.ralvivo.app.ui.store;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import java.util.ArrayList;
import java.util.List;

import jp.ralvivo.app.R;
import jp.ralvivo.app.common.ResourceUtils;
import jp.ralvivo.app.model.cms.Store;
import jp.ralvivo.app.model.dw.product.ProductStockStore;
import jp.ralvivo.app.model.dw.store.DwStore;

/**
 *  Cmsからの情報とAdapterから利用するViewsを繋げる
 */
public class StoreViewModel {
    public ObservableInt mType, mCount, mDistance;
    public ObservableField<String> mId, mName, mStoreType, mAddress_1, mPrefecture, mStatus;
    public ObservableField<List<StoreViewModel>> mStoreInfoList;

    public StoreViewModel() {}

    /**
     * Constructor
     * @param dwStore DW APIの店舗データ
     */
    public StoreViewModel(DwStore dwStore) {
        // Only the first "store_" is removed, so "store_123" becomes "123"; an id without the
        // prefix is kept as it is.
        mId = new ObservableField<>(dwStore.getStoreCID().replaceFirst("store_", ""));
        mName = new ObservableField<>(dwStore.getName());
        mAddress_1 = new ObservableField<>(dwStore.getAddress());
        mStoreType = new ObservableField<>(
                ResourceUtils.getString(R.string.store_type_official));
        mStatus = new ObservableField<>(dwStore.getStatus());
    }

    /**
     * Constructor
     * @param store 単一の店舗検索データ
     */
    public StoreViewModel(Store store) {
        mId = new ObservableField<>(store.getId());
        mPrefecture = new ObservableField<>(store.getPrefecture());
        mName = new ObservableField<>(store.getName());
        mAddress_1 = new ObservableField<>(store.getAddress_1());
        mType = new ObservableInt(2);
        mStoreType = new ObservableField<>(store.getStore_type());
        if(null != store.getDistance()){
            // The distance must be a decimal integer string: "850" gives 850, while "1.2" throws
            // NumberFormatException. A null distance becomes 0.
            mDistance = new ObservableInt(Integer.parseInt(store.getDistance()));
        } else {
            mDistance = new ObservableInt();
        }
    }

    /**
     * Constructor
     * @param listName 上位のリスト名
     * @param storeList リストデータ
     */
    public StoreViewModel(String listName, List<Store> storeList) {
        // Each store becomes its own mType 2 model, and mCount is the number of stores, so a list
        // of 3 stores gives a group row with count 3. The group name fills both mPrefecture and
        // mName, and mAddress_1 is an empty field, not null.
        mStoreInfoList = new ObservableField<>(createViewModel(storeList));
        mPrefecture = new ObservableField<>(listName);
        mName = new ObservableField<>(listName);
        mAddress_1 = new ObservableField<>();
        mCount = new ObservableInt(storeList.size());
        mType = new ObservableInt(1);
    }

    /**
     * Constructor
     * @param store ProductStockStore
     */
    public StoreViewModel(ProductStockStore store) {
        mId = new ObservableField<>(store.getId());
        mName = new ObservableField<>(store.getName());
        mAddress_1 = new ObservableField<>(store.getAddress());
        mStatus = new ObservableField<>(store.getStatusText());
    }

    /**
     * 都道府県ごとの店舗情報を生成
     *
     * @param storeArrayList 都道府県ごとの検索結果
     * @return viewModelList 都道府県単位でのデータ
     */
    private List<StoreViewModel> createViewModel(List<Store> storeArrayList) {
        List<StoreViewModel> viewModelList = new ArrayList<>();
        for (Store store : storeArrayList) {
            viewModelList.add(new StoreViewModel(store));
        }
        return viewModelList;
    }

    /**
     * @return mStatus ステータス
     */
    public String getStatus(){
        if( null != mStatus ) {
            return mStatus.get();
        } else {
            // Returns "" for models built from a Store or a store list, because those constructors
            // never set mStatus.
            return "";
        }
    }

    public String getId(){
        // Only meant for models that have an id; group models leave mId null, and calling this on
        // one throws NullPointerException.
        return mId.get();
    }

    public List<StoreViewModel> getList(){
        // Only the list constructor sets mStoreInfoList, so any other model throws here.
        return mStoreInfoList.get();
    }
}
