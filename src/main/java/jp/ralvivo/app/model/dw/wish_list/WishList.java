/*
 * One wish list: its id and its items, where the item list may be null when absent.
 */
package jp.ralvivo.app.model.dw.wish_list;

import java.util.List;

/**
 * ほしい物リスト1件.
 */
public class WishList {

    private String id;

    private List<WishListItem> customerProductListItems;

    public String getId() {
        return id;
    }

    public List<WishListItem> getCustomerProductListItems() {
        return customerProductListItems;
    }
}
