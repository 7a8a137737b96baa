/*
 * Wraps the list found under the baskets key, with each entry parsed as a full BasketResponse. The
 * list stays null when the key is absent.
 */
package jp.ralvivo.app.model.dw.basket;

import java.util.List;

import jp.ralvivo.app.model.dw.BaseDemandwareResponse;

public class BasketsResponse extends BaseDemandwareResponse {
    private List<BasketResponse> baskets;

    public List<BasketResponse> getBaskets() {
        return baskets;
    }

    public void setBaskets(List<BasketResponse> basket) {
        this.baskets = basket;
    }
}
