/*
 * Holds one product's display text as observable fields for data binding, along with a list of
 * store rows for that product. Use the convert factories to build an instance. They create the
 * empty store list and wrap each argument, and they pass both prices through getPrice first.
 * addList later replaces the store list with one built from API store objects. getStores and
 * getStore give a list view the count and the item at a position.
 */
package jp.ralvivo.app.ui.store.inventory;

import androidx.databinding.ObservableField;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jp.ralvivo.app.model.dw.store.DwStore;
import jp.ralvivo.app.ui.store.StoreViewModel;

public class StoreInventoryViewModel {

    public ObservableField<String> mProductImage;
    public ObservableField<String> mProductName;
    private ObservableField<String> mProductId;
    public ObservableField<String> mProductColorName;
    public ObservableField<String> mProductSizeName;
    public ObservableField<String> mProductPrice;
    public ObservableField<String> mProductOldPrice;
    public ObservableField<String> mInventoryText;

    private ArrayList<StoreViewModel> mStores;

    /**
     * Builds an instance in which every field holds null and the store list is empty.
     */
    public static StoreInventoryViewModel convert() {
        return convert(null, null, null, null, null, null, null, null);
    }

    public static StoreInventoryViewModel convert(String mProductId, String mProductImage, String mProductName, String mProductColorName, String mProductSizeName, String mProductPrice, String mProductOldPrice, String mInventoryText) {

        StoreInventoryViewModel viewModel = new StoreInventoryViewModel();
        viewModel.mStores = new ArrayList<>();
        viewModel.mProductId = new ObservableField<>(mProductId);
        viewModel.mProductImage = new ObservableField<>(mProductImage);
        viewModel.mProductName = new ObservableField<>(mProductName);
        viewModel.mProductColorName = new ObservableField<>(mProductColorName);
        viewModel.mProductSizeName = new ObservableField<>(mProductSizeName);
        // Prices arrive as plain integer text and are stored already formatted, while null or
        // empty input stays null.
        viewModel.mProductPrice = new ObservableField<>(getPrice(mProductPrice));
        viewModel.mProductOldPrice = new ObservableField<>(getPrice(mProductOldPrice));
        viewModel.mInventoryText = new ObservableField<>(mInventoryText);

        return viewModel;
    }

    public void addList(List<DwStore> list) {
        // Replaces any earlier stores rather than appending to them, and a null list throws
        // NullPointerException in the loop.
        mStores = new ArrayList<>();

        for (DwStore store : list) {
            mStores.add(new StoreViewModel(store));
        }

    }

    public int getStores() {
        return mStores.size();
    }

    public StoreViewModel getStore(int position) {
        return mStores.get(position);
    }

    public static String getPrice(String price) {
        // For example, "1500" formats as 1,500 with the yen sign. Text that is not an int,
        // including decimals or values past Integer.MAX_VALUE, makes parseInt throw
        // NumberFormatException.
        if (price != null && !price.equals("")) {
            return NumberFormat.getCurrencyInstance(Locale.JAPAN).format(Integer.parseInt(price));
        }
        return null;
    }

    public String getId() {
        return mProductId.get();
    }
}
