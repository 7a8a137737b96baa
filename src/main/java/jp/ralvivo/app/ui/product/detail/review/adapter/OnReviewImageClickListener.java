package jp.ralvivo.app.ui.product.detail.review.adapter;

/**
 * レビュー画像クリック後のデータ受け取りリスナー
 */
public interface OnReviewImageClickListener {

    /**
     * imageをクリックした対象を呼び出し元に返却
     * @param reviewPosition どのレビューの
     * @param imagePosition 何番目の画像が
     */
    void onPhotoClick(int reviewPosition,int imagePosition);
}
