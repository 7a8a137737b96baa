/*
 * A RecyclerView adapter that shows a header row with a read-all button above one row per
 * Information item. It keeps each Information and its InformationViewModel in two parallel lists,
 * so adapter position p maps to index p - 1 in both. Read-state changes empty both lists and
 * rebuild them through setData. Reading all marks every item through MarketingCloudSdkManager,
 * reloads the list from it, and posts events on the Rx bus.
 */
package jp.ralvivo.app.ui.information.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import jp.ralvivo.app.R
import jp.ralvivo.app.databinding.CellNoticeHeaderBinding
import jp.ralvivo.app.databinding.CellStoryNoticeBinding
import jp.ralvivo.app.event.InformationAllReadEvent
import jp.ralvivo.app.event.InformationEvent
import jp.ralvivo.app.model.cms.Information
import jp.ralvivo.app.rx.RxEventBusProvider
import jp.ralvivo.app.service.sdk.MarketingCloudSdkManager
import jp.ralvivo.app.view.ClickEventUtils

class InformationAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var mListener: OnClickListener? = null
    /**
     * Kept in step with mInformationViewModelList: same length and order, since both are filled
     * only by setData and emptied together.
     */
    private val mInformationList = mutableListOf<Information>()
    private val mInformationViewModelList = mutableListOf<InformationViewModel>()

    interface OnClickListener {
        fun onReadAllButton()
        fun onItemClick(view: View, information: Information)
    }

    companion object {
        private const val VIEW_HEADER = 1
        private const val VIEW_LIST = 2
    }

    fun setOnClickListener(listener: OnClickListener) {
        mListener = listener
    }

    /**
     * Appends to both lists rather than replacing them, so callers that reload clear the lists
     * first. When isFromAllAlreadyRead is true, the all-read event is posted after the redraw is
     * requested.
     */
    fun setData(informationList: List<Information>, isFromAllAlreadyRead: Boolean) {
        informationList.forEach { information ->
            val informationViewModel = InformationViewModel.newInstance(information)
            mInformationViewModelList.add(informationViewModel)
        }

        mInformationList.addAll(informationList)
        notifyDataSetChanged()
        if (isFromAllAlreadyRead) {
            RxEventBusProvider.provide().post(InformationAllReadEvent()) // 全既読時イベント
        }
    }

    fun clear() {
        mInformationList.clear()
        mInformationViewModelList.clear()
        notifyDataSetChanged()
    }

    /**
     * Flags every item whose id matches, then rebuilds the view models from the updated items so
     * bound rows show the new read state. If no id matches, the list is still rebuilt unchanged.
     */
    fun setAlreadyRead(targetInfoId: String) {
        val list = mutableListOf<Information>()
        for(position in 0 until mInformationList.size) {
            val information = mInformationList[position]
            if (information.id == targetInfoId) {
                information.isRead = true
            }
            list.add(information)
        }

        mInformationList.clear()
        mInformationViewModelList.clear()
        setData(list, false)
    }

    /**
     * Marks each currently held item as read in the SDK before the lists are emptied.
     */
    fun setAllAlreadyRead() {
        mInformationList.forEach {
            MarketingCloudSdkManager.getInstance().setMessageRead(it.id)
        }
        // Emptying the lists here keeps the reload callback's setData from appending to the old
        // items.
        mInformationList.clear()
        mInformationViewModelList.clear()

        MarketingCloudSdkManager.getInstance().getInformationList{ informationList ->
            setData(informationList, true)
        }
        // This is requested right after the reload. Nothing in this method orders the two
        // callbacks against each other.
        MarketingCloudSdkManager.getInstance().isNewInfoRead { isRead ->
            RxEventBusProvider.provide().post(InformationEvent(isRead)) // 未読有無イベント

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than VIEW_HEADER gets a list cell.
        return when (viewType) {
            VIEW_HEADER -> {
                val headerView = LayoutInflater.from(parent.context).inflate(R.layout.cell_notice_header, parent, false)
                HeaderViewHolder(headerView)
            }
            else -> {
                val infoView = LayoutInflater.from(parent.context).inflate(R.layout.cell_story_notice, parent, false)
                ListViewHolder(infoView)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // 全て読むボタン
        if(holder is HeaderViewHolder) {
            if (VIEW_HEADER == holder.getItemViewType()) {
                with(holder.binding) {
                    ClickEventUtils.setViewOnClickListener(this.readAllButton, View.OnClickListener {
                        mListener?.onReadAllButton()
                    })
                }
            }
        }

        // リスト
        if(holder is ListViewHolder) {
            with(holder.binding) {
                // アダプタの0ポジションにヘッダーがある
                this.noticeViewModel = mInformationViewModelList[position - 1]
                this.executePendingBindings()
            }

            ClickEventUtils.setViewOnClickListener(holder.itemView, View.OnClickListener {
                // The position is captured when the row is bound, and the item is looked up again
                // when the click fires.
                mListener?.onItemClick(it, mInformationList[position - 1])
            })
        }
    }

    override fun getItemCount(): Int {
        // The header appears only when there are items: 3 items give 4 rows, and an empty list
        // gives 0 rows with no header.
        return if (mInformationList.isNotEmpty()) {
            mInformationList.size + 1
        } else {
            0
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only position 0 is the header. Every later position is a list row.
        return if (position == 0) VIEW_HEADER else VIEW_LIST
    }

    class ListViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: CellStoryNoticeBinding
        init {
            itemView.isClickable = true
            // The `!!` throws if the inflated layout has no data binding.
            binding = DataBindingUtil.bind(itemView)!!
        }
    }

    class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: CellNoticeHeaderBinding
        init {
            itemView.isClickable = true
            binding = DataBindingUtil.bind(itemView)!!
        }
    }
}
