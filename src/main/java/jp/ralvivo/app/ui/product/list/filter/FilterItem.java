/*
 * Holds one node of the filter menu tree: a value, a display name, an attribute id, a color key, a
 * selected flag and a child list. Derived getters give the name color and the joined names of
 * selected children. The node travels in bundles as a Parcelable, with its children included.
 */
package jp.ralvivo.app.ui.product.list.filter;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.ColorRes;
import androidx.databinding.BaseObservable;

import java.util.List;

import jp.ralvivo.app.R;

public class FilterItem extends BaseObservable implements Parcelable {
    private String value;
    private String itemName;
    private String attributeId;
    /**
     * Filled from the refinement value's presentation id.
     */
    private String imageColor;
    private boolean isSelected;
    private List<FilterItem> filterItemList;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getAttributeId() {
        return attributeId;
    }

    public void setAttributeId(String attributeId) {
        this.attributeId = attributeId;
    }

    public String getImageColor() {
        return imageColor;
    }

    public void setImageColor(String imageColor) {
        this.imageColor = imageColor;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public List<FilterItem> getFilterItemList() {
        return filterItemList;
    }

    public void setFilterItemList(List<FilterItem> filterItemList) {
        this.filterItemList = filterItemList;
    }

    /**
     * 子IDが存在するかを調べます
     */
    public boolean isParentItem() {
        // 親タグのリストが存在するかの確認
        return (filterItemList != null) && (filterItemList.size() != 0);
    }

    public int getFilterItemListCount() {
        // 親タグのリストが存在するかの確認
        if (!isParentItem()) {
            return 0;
        }
        return filterItemList.size();
    }


    public String getSelectedItemCount() {
        // 親タグのリストが存在するかを確認
        if (!isParentItem()) {
            return null;
        }
        // Returns the names of the selected direct children joined by slashes, not a number. For
        // example, children Red (selected), Blue and Green (selected) give "Red/Green". With no
        // child selected the result is an empty string, while an item with no children gives null.
        return getSelectedItemCount(filterItemList, 0);
    }

    private String getSelectedItemCount(List<FilterItem> list, int count) {
        String name = "";
        for (FilterItem item : list) {
            if (item.isSelected) {
                // A slash goes only between names, never before the first.
                if (!name.equals("")) {
                    name += "/";
                }
                name += item.getItemName();
            }
        }

        return name;
    }

    @ColorRes
    public int getNameColor() {
        // Selected items use the orange color resource, unselected ones the other color resource.
        return isSelected ? R.color.orange : R.color.patagonia_black;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in the same order the Parcel constructor reads them; changing one
        // order without the other shifts every later field.
        dest.writeString(this.value);
        dest.writeString(this.itemName);
        dest.writeString(this.attributeId);
        dest.writeString(this.imageColor);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        // writeTypedList records a null list so that createTypedArrayList gives null back, keeping
        // leaf items' child list null, which FilterListFragment uses to tell leaves from parents.
        dest.writeTypedList(this.filterItemList);
    }

    public FilterItem() {
    }

    protected FilterItem(Parcel in) {
        this.value = in.readString();
        this.itemName = in.readString();
        this.attributeId = in.readString();
        this.imageColor = in.readString();
        this.isSelected = in.readByte() != 0;
        this.filterItemList = in.createTypedArrayList(FilterItem.CREATOR);
    }

    public static final Parcelable.Creator<FilterItem> CREATOR = new Parcelable.Creator<FilterItem>() {
        @Override
        public FilterItem createFromParcel(Parcel source) {
            return new FilterItem(source);
        }

        @Override
        public FilterItem[] newArray(int size) {
            return new FilterItem[size];
        }
    };
}
