/*
 * Holds the id, name and image URL of the product that the review input screen shows.
 */
package jp.ralvivo.app.ui.product.detail.review.input

import androidx.databinding.BaseObservable

/**
 * レビュー投稿画面に表示する商品
 */
class ReviewInputViewModel : BaseObservable() {
    var id: String? = null
    var name: String? = null
    var imageUrl: String? = null
}
