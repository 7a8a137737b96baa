/*
 * Maps a wish list response: the data array becomes wish list items, and the products key fills a
 * list of variants. Both helper methods run an RxJava pipeline over the items synchronously. They
 * skip items without a product and keep the products whose hasNotOrderableFromInventories() is
 * true.
 */
package jp.ralvivo.app.model.dw.wish_list;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import jp.ralvivo.app.model.dw.BaseDemandwareResponse;
import jp.ralvivo.app.model.dw.product.Product;
import jp.ralvivo.app.model.dw.product.Variant;

import rx.Observable;

public class GetWishListResponse extends BaseDemandwareResponse {

    @SerializedName("data")
    private List<WishListItem> wishListItems;
    private List<Variant> products;

    public List<WishListItem> getWishListItems() {
        return wishListItems;
    }

    public void setWishListItems(List<WishListItem> wishListItem) {
        this.wishListItems = wishListItem;
    }

    public List<Variant> getProducts() {
        return products;
    }

    public void setProducts(List<Variant> product) {
        this.products = product;
    }

    /**
     * データがあって、一つでもOrderableでない商品があるかどうか
     * １つでも、品切れモノがある場合はtrue
     *
     * @return 品切れモノを含む
     */
    public boolean hasNotOrderableProductFromInventories() {
        if (wishListItems == null || wishListItems.size() == 0) {
            return false;
        }
        // toBlocking().single() waits for the count, so the call returns on the caller's thread.
        // For example, three items where one has no product and one is not orderable count 1,
        // which gives true.
        Integer notOrderable = Observable
                .from(wishListItems)
                .filter(wishListItem -> wishListItem.getProduct() != null)
                .map(WishListItem::getProduct)
                .filter(Product::hasNotOrderableFromInventories)
                .count()
                .toBlocking()
                .single();
        return notOrderable != 0;
    }

    /**
     * Orderableでない商品の一覧取得
     *
     * @return 商品一覧、データがなければnull
     */
    public List<Product> getNotOrderableProductFromInventories() {
        if (wishListItems != null && wishListItems.size() != 0) {
            return Observable.from(wishListItems)
                    .filter(wishListItem -> wishListItem.getProduct() != null)
                    .map(WishListItem::getProduct)
                    .filter(product -> product.hasNotOrderableFromInventories())
                    .toList()
                    .toBlocking()
                    .single();
        } else {
            // null comes back only when the item list is null or empty. When items exist but none
            // match, the result is an empty list instead.
            return null;
        }
    }
}
