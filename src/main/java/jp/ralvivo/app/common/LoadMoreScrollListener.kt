/*
 * Scroll listener that calls onLoadMore whenever a scroll leaves the last visible row within
 * threshold rows of the end of the list.
 */
package jp.ralvivo.app.common

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * リサイクラービューのスクロール監視オブジェクト
 */
abstract class LoadMoreScrollListener @JvmOverloads constructor(
        private val linearLayoutManager: LinearLayoutManager,
        private val threshold: Int = 2 // スクロール始動開始保持カウントデフォルト値
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // With 20 items, last visible position 18 and threshold 2, the test is 20 <= 20, so it
        // fires; it fires again on every later scroll near the end, so implementations must ignore
        // repeats.
        if (linearLayoutManager.itemCount <= linearLayoutManager.findLastVisibleItemPosition() + threshold) {
            onLoadMore()
        }
    }

    abstract fun onLoadMore()
}
