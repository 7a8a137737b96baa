/*
 * Shows the images of one review as a list, one data-bound cell per image. Each cell's click
 * passes the listener two positions: the review's position, fixed when the adapter is built, and
 * the cell's own position. One listener can then tell which image of which review was tapped.
 */
package jp.ralvivo.app.ui.product.detail.review.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import jp.ralvivo.app.databinding.CellReviewImageBinding
import jp.ralvivo.app.model.cms.Image

/**
 * 一件のレビューの画像一覧。タップされた画像の位置をレビューの位置と一緒に mListener へ渡す。
 */
class ReviewImageAdapter(private val mReviewPosition: Int,
                         private val mImages: List<Image>,
                         private val mListener: OnReviewImageClickListener)
    : RecyclerView.Adapter<ReviewImageAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(CellReviewImageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.imageitem = mImages[position]
        holder.binding.executePendingBindings()
        holder.binding.root.setOnClickListener {
            // The position is read when the tap happens rather than taken from bind time, so it
            // follows the holder if cells have moved since binding.
            mListener.onPhotoClick(mReviewPosition, holder.adapterPosition)
        }
    }

    override fun getItemCount(): Int {
        return mImages.size
    }

    class ViewHolder(val binding: CellReviewImageBinding) : RecyclerView.ViewHolder(binding.root)
}
