/*
 * Holds the display state of one row in the color/size bottom sheet for data binding: name, image
 * URL, yen-formatted prices, selected and enabled flags, and a name color chosen from those flags.
 * Instances are made only through Builder and have no setters, so the getters always report the
 * values given at construction.
 */
package jp.ralvivo.app.ui.product.detail.color;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.text.NumberFormat;
import java.util.Locale;

import jp.ralvivo.app.R;

/**
 * カラーorサイズの選択項目示すボトムシートアイテムのViewModel
 */
public class ColorSizeBottomSheetViewModel extends BaseObservable {
    private String mItemName;
    private String mPrice;
    private String mPriceMax;
    private String mImageUrl;
    private boolean mIsSelected;
    private boolean mIsEnabled;
    /**
     * Currency formatter for the Japanese locale, created per instance and used by both price
     * getters.
     */
    private NumberFormat mNumberFormat;

    private ColorSizeBottomSheetViewModel(String itemName, String price, String priceMax, String imageUrl, boolean isSelected, boolean isEnabled) {
        mNumberFormat = NumberFormat.getCurrencyInstance(Locale.JAPAN);

        this.mItemName = itemName;
        this.mPrice = price;
        this.mPriceMax = priceMax;
        this.mImageUrl = imageUrl;
        this.mIsSelected = isSelected;
        this.mIsEnabled = isEnabled;
        // notifyChange marks every bindable property as changed.
        notifyChange();
    }

    @Bindable
    public String getItemName() {
        return mItemName;
    }
    @Bindable
    public String getPrice() {
        // The raw price must be integer text. Null gives null, "1200" gives 1,200 with a yen sign,
        // and non-integer text makes Integer.parseInt throw NumberFormatException.
        if (mPrice == null) {
            return null;
        } else{
            return mNumberFormat.format(Integer.parseInt(mPrice));
        }
    }
    @Bindable
    public String getPriceMax() {
        if (mPriceMax == null) {
            return null;
        } else{
            return mNumberFormat.format(Integer.parseInt(mPriceMax));
        }
    }

    @Bindable
    public String getImageUrl() {
        return mImageUrl;
    }

    @Bindable
    public boolean isSelected() {
        return mIsSelected;
    }

    @Bindable
    public boolean isEnabled() {
        return mIsEnabled;
    }

    /**
     * Returns a color resource id, not a resolved color, so callers must resolve it. Disabled rows
     * are gray whether selected or not; enabled rows are orange when selected and patagonia_black
     * otherwise.
     */
    @Bindable
    public int getItemNameTextColor() {
        int nameColor;

        if (mIsEnabled) {
            if (mIsSelected) {
                nameColor = R.color.orange;
            } else {
                nameColor = R.color.patagonia_black;
            }
        } else {
            nameColor = R.color.gray;
        }

        return nameColor;
    }

    /**
     * カラーorサイズlistアイテムのビルダ
     *
     */
    public static class Builder {
        /**
         * Unset fields keep Java defaults of null strings and false flags, so a row built without
         * setIsEnabled(true) is disabled and shown gray.
         */
        private String mItemName;
        private String mPrice;
        private String mPriceMax;
        private String mImageUrl;
        private boolean mIsSelected;
        private boolean mIsEnabled;

        public Builder setItemName(String itemName) {
            mItemName = itemName;
            return this;
        }
        public Builder setPrice(String price) {
            mPrice = price;
            return this;
        }
        public Builder setPriceMax(String priceMax) {
            mPriceMax = priceMax;
            return this;
        }

        public Builder setImageUrl(String imageUrl) {
            mImageUrl = imageUrl;
            return this;
        }

        public Builder setIsSelected(boolean isSelected) {
            mIsSelected = isSelected;
            return this;
        }

        public Builder setIsEnabled(boolean isEnabled) {
            mIsEnabled = isEnabled;
            return this;
        }

        public ColorSizeBottomSheetViewModel createColorBottomSheetViewModel() {
            return new ColorSizeBottomSheetViewModel(mItemName, mPrice, mPriceMax, mImageUrl, mIsSelected, mIsEnabled);
        }
    }
}
