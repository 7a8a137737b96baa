/*
 * Bindable view model for one product-list cell that wraps a ProductSearch and turns its price
 * fields into formatted yen strings for data binding. setProductSearch stores the product and
 * Glide request manager and can copy parsed prices and the discount range into the product.
 * setPrice does the same from a separately loaded PriceList. Both then raise property-change
 * notifications so bound views re-read the getters. Image URLs for the colour variations are built
 * on first request and cached. setPrice, getProductId and getCurrentColor expect a product to be
 * set already.
 */
package jp.ralvivo.app.ui.product.list;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.bumptech.glide.RequestManager;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

import jp.ralvivo.app.model.dw.product.Image;
import jp.ralvivo.app.model.dw.product.Price;
import jp.ralvivo.app.model.dw.product.PriceList;
import jp.ralvivo.app.model.dw.product.ProductSearch;
import jp.ralvivo.app.model.dw.product.SwatchPos;
import jp.ralvivo.app.model.dw.product.VariationAttributeValue;

import rx.Observable;

public class ProductListCellViewModel extends BaseObservable {

    /**
     * Only stored and returned for callers; nothing in this class reads it.
     */
    private int currentColorPosition;

    public NumberFormat getNumberFormat() {
        return mNumberFormat;
    }

    public void setNumberFormat(NumberFormat mNumberFormat) {
        this.mNumberFormat = mNumberFormat;
    }

    /**
     * Japanese currency format, which adds the yen sign and thousands grouping without decimals.
     */
    private NumberFormat mNumberFormat = NumberFormat.getCurrencyInstance(Locale.JAPAN);

    public ProductSearch getProduct() {
        return mProduct;
    }

    public void setProduct(ProductSearch mProduct) {
        this.mProduct = mProduct;
    }

    private ProductSearch mProduct;

    public int getCurrentColorPosition() {
        return currentColorPosition;
    }

    public List<String> getImageUrlList() {
        return mImageUrlList;
    }

    public void setImageUrlList(List<String> mImageUrlList) {
        this.mImageUrlList = mImageUrlList;
    }

    /**
     * Null means the list has not been built yet.
     */
    private List<String> mImageUrlList;

    private RequestManager mGlide;

    public void setGlide(RequestManager glide) {
        this.mGlide = glide;
    }

    private SwatchPos mSwatchPos;

    /**
     * Reads the same field as getSwatchPos, so either accessor pair can be used.
     */
    public SwatchPos getSwatchPo() {
        return mSwatchPos;
    }

    public void setSwatchPo(SwatchPos p){
        mSwatchPos = p;
    }


    /**
     * When all is false, only the product and Glide are stored and the product keeps its existing
     * price fields. When all is true, the strings are parsed with Integer.parseInt, which throws
     * on any non-integer text.
     */
    public void setProductSearch(ProductSearch product, RequestManager glide, boolean all) {
        mProduct = product;
        mGlide = glide;

        if (all) {
            Price prices = product.getPrices();
            if(prices!=null){
                if(prices.getPrice() != null){
                    // This writes into the passed product object itself, not into a copy.
                    mProduct.setPrice(Integer.parseInt(prices.getPrice()));
                }

                Price.Discount discount = prices.getDiscount();
                if(discount!= null) {
                    mProduct.setRange(discount.isRange());
                    if(discount.getMax() != null){
                        mProduct.setPriceMax(Integer.parseInt(discount.getMax()));
                    }

                    if(discount.getMin() != null){
                        mProduct.setPriceLow(Integer.parseInt(discount.getMin()));
                    }
                }else{
                    // Only the flag is cleared, so any priceMax or priceLow set earlier stays on
                    // the product.
                    mProduct.setRange(false);//Rangeは無いのでfalseで
                }
            }
        }
        // These notifications are raised even when all is false.
        callChangeName();
        callChangePrice();
    }

    /**
     * Nothing changes and no notification is sent when plist or its prices are null.
     */
    public void setPrice(PriceList plist){
        if(plist != null) {
            Price prices = plist.getPrices();
            if (prices != null) {
                if (prices.getPrice() != null) {
                    mProduct.setPrice(Integer.parseInt(prices.getPrice()));
                }

                Price.Discount discount = prices.getDiscount();
                if (discount != null) {
                    mProduct.setRange(discount.isRange());
                      if(discount.getMax() != null){
                        mProduct.setPriceMax(Integer.parseInt(discount.getMax()));
                    }

                    if(discount.getMin() != null){
                        mProduct.setPriceLow(Integer.parseInt(discount.getMin()));
                    }
                }else{
                    mProduct.setRange(false);//Rangeは無いのでfalseで
                }
                callChangePrice();
            }
        }
    }

    // データバインディングのプロパティIDで変更を通知する
    public void callChangeName(){
        notifyPropertyChanged(45);
    }

    public void callChangePrice(){
        notifyPropertyChanged(40);
        notifyPropertyChanged(41);
    }


    public SwatchPos getSwatchPos() {
        return mSwatchPos;
    }

    public void setSwatchPos(SwatchPos mSwatchPo) {
        this.mSwatchPos = mSwatchPo;
    }

    /**
     * This getter has no null check, unlike the bindable getters.
     */
    public String getProductId() {
        return mProduct.getProductId();
    }

    @Bindable
    public String getProductName() {
        if (mProduct == null) return null;
        return mProduct.getProductName();
    }

    @Bindable
    public String getPrice() {
        // A price of 0 counts as no price, so the view gets null.
        if (mProduct == null || mProduct.getPrice() == 0) return null;

        Integer price = mProduct.getPrice();
        // For example, with a range, max 5000 and low 3000, the result is formatted 5000, then "
        // -", then formatted 3000. Without max, the main price takes max's place. Without a range,
        // priceLow is shown if set, otherwise price.
        if(mProduct.isRange()){//RangeモードON（マイナス表記する）
            if(mProduct.getPriceMax() == null){//price,priceLowだけのデータ
                return mNumberFormat.format(price) + " -" + mNumberFormat.format(mProduct.getPriceLow());
            }else{//priceLow,priceMaxの場合
                return mNumberFormat.format(mProduct.getPriceMax()) + " -" + mNumberFormat.format(mProduct.getPriceLow());
            }
        }else{//Rangeなし（priceLowだけの場合もあり）
            if(mProduct.getPriceLow() == null){//priceLowが無い場合
                return mNumberFormat.format(price);
            }else{//priceLowある場合
                return mNumberFormat.format(mProduct.getPriceLow()) ;
            }
        }
    }

    /**
     * Returns the formatted main price exactly when getPrice does not include it: a range with a
     * max, or no range with a priceLow. Otherwise it returns null.
     */
    @Bindable
    public String getPriceMax() {
        if (mProduct == null || mProduct.getPrice() == 0) return null;

        Integer price = mProduct.getPrice();
        if(mProduct.isRange()){//RangeモードON（マイナス表記する）
            if(mProduct.getPriceMax() == null){//price,priceLowだけのデータ
                return null;
            }else{//priceLow,priceMaxの場合
                return mNumberFormat.format(price);
            }
        }else{//Rangeなし（priceLowだけの場合もあり）
            if(mProduct.getPriceLow() == null){//priceLowが無い場合
                return null;
            }else{//priceLowある場合
                return mNumberFormat.format(price) ;
            }
        }
    }

    @Bindable
    public List<String> getProductImages(){
        if (mProduct == null) return null;
        // Walks the colour variations, skips those without an image and collects each image's
        // link. Because of the skips, the list can be shorter than the colour list, so its indexes
        // may not match getCurrentColor positions.
        if (mImageUrlList == null){
            mImageUrlList = Observable
                    .from(mProduct.getColorVariationAttributes())
                    .map(VariationAttributeValue::getImage)
                    .filter(image -> image != null)
                    .map(Image::getDisBaseLink)
                    .toList().toBlocking().single();
        }
        // Setting a new product does not rebuild this cached list; only setImageUrlList(null)
        // makes the next call rebuild it.
        return mImageUrlList;
    }

    @Bindable
    public RequestManager getGlide(){
        return mGlide;
    }

    public void setCurrentColorPosition(int currentColorPosition) {
        this.currentColorPosition = currentColorPosition;
    }

    public String getCurrentColor(int position) {
        // Only the upper bound is checked: with 3 colours, position 3 returns null, but a negative
        // position throws.
        if (mProduct.getColorVariationAttributes().size() > position){
            return mProduct.getColorVariationAttributes().get(position).getValue();
        }else{
            return null;
        }
    }
}
