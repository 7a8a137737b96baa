/*
 * Lists stores as cells bound to StoreViewModel wrappers built from ProductStockStore items.
 * setData adds to the end and reports only the inserted range, so pages added one after another
 * keep the rows already shown, while clearData empties the list. isLoading is only stored here,
 * changed through changeLoading for callers that page. A tap on a row calls the callback with the
 * store id as both receiver and argument.
 */
package jp.ralvivo.app.ui.store.inventory.common

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ObservableField
import androidx.recyclerview.widget.RecyclerView

import jp.ralvivo.app.R
import jp.ralvivo.app.common.ResourceUtils
import jp.ralvivo.app.databinding.CellStoreListBinding
import jp.ralvivo.app.model.dw.product.ProductStockStore
import jp.ralvivo.app.ui.store.StoreViewModel

/**
 * 在庫のある店舗の一覧
 *
 * @param isLoading まだ続きを読み込むか（ページ送りする一覧は true で始め、最後のページで changeLoading(false)）
 * @param mOnStoreClick 店舗をタップしたとき。店舗IDがレシーバーと引数の両方に入る
 */
class StoreInventoryAdapter(isLoading: Boolean, private val mOnStoreClick: String.(String) -> Unit)
    : RecyclerView.Adapter<StoreInventoryAdapter.ViewHolder>() {

    var isLoading = isLoading
        private set

    private val mStores = mutableListOf<StoreViewModel>()

    /**
     * 店舗を後ろに足す
     *
     * @param storeType 店舗の種別（表示ラベル）。省略時は直営店
     */
    fun setData(stores: List<ProductStockStore>,
                storeType: String = ResourceUtils.getString(R.string.store_type_official)) {
        // The size before adding is where the new rows start: with 10 stores held and 5 added,
        // rows 10 to 14 are reported as inserted.
        val start = mStores.size
        stores.forEach {
            // Every store in one call gets the same type label, wrapped in its own
            // ObservableField.
            mStores.add(StoreViewModel(it).apply { mStoreType = ObservableField(storeType) })
        }
        notifyItemRangeInserted(start, stores.size)
    }

    fun clearData() {
        mStores.clear()
        // The whole list is reported as changed, since every row is removed at once.
        notifyDataSetChanged()
    }

    fun changeLoading(isLoading: Boolean) {
        this.isLoading = isLoading
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(CellStoreListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val store = mStores[position]
        holder.binding.store = store
        holder.binding.executePendingBindings()
        holder.binding.root.setOnClickListener {
            // A store with a null id ignores the tap.
            store.id?.let { id -> id.mOnStoreClick(id) }
        }
    }

    /** 読み込んだ店舗の数（次に読み込む位置） */
    override fun getItemCount(): Int {
        return mStores.size
    }

    class ViewHolder(val binding: CellStoreListBinding) : RecyclerView.ViewHolder(binding.root)
}
