package jp.ralvivo.app.common.uri

// 商品詳細画面から外部遷移したい場合など
interface UriPageMoveFromDetailListener {

    /**
     * 画面遷移処理
     * @param fragmentName 遷移先名 @param detailId 詳細id
     */
    fun openFragment(fragmentName: String, detailId: String?)
}
