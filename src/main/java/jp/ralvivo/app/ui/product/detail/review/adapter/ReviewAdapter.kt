/*
 * Shows a growing list of product reviews. Each cell is bound through data binding with the title,
 * author, body, score, date and comment, plus a two-column image grid when the review has images.
 * Reviews are only appended through addReviews. Image taps go to the listener passed in, through a
 * nested adapter that is given the review's position.
 */
package jp.ralvivo.app.ui.product.detail.review.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import jp.ralvivo.app.R
import jp.ralvivo.app.databinding.CellProductReviewBinding
import jp.ralvivo.app.model.cms.Review

class ReviewAdapter(private val mContext: Context, private val mListener: OnReviewImageClickListener)
    : RecyclerView.Adapter<ReviewAdapter.ViewHolder>() {

    private val mReviews = mutableListOf<Review>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.cell_product_review, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val review = mReviews[position]

        // with makes the binding the receiver, so review and comment below set its binding
        // variables.
        with(holder.binding!!) {
            reviewTitle.text = review.title
            reviewer.text = review.displayName
            reviewBody.text = review.content

            // Set rating
            val current = review.score!!
            reviewRating.setCurrentRating(current)


            reviewDate.text = review.createdAtText
            this.review = review
            comment = review.comment

            // Images
            reviewImages.visibility = View.GONE
            // Holders are recycled, so the grid is hidden first and shown again only for a
            // non-empty image list; otherwise an earlier review's images could remain.
            review.images?.run {
                if (isNotEmpty()) {
                    reviewImages.setHasFixedSize(false)
                    reviewImages.layoutManager = GridLayoutManager(mContext, 2)


                    // Calculate space
                    val sideSpace = mContext.resources.getDimensionPixelSize(R.dimen.product_review_space_side)
                    val updownSpace = mContext.resources.getDimensionPixelSize(R.dimen.product_review_space_updown)
                    // One decoration per grid is enough, because a reused holder keeps its
                    // decoration and a second one would add the spacing again.
                    if (reviewImages.itemDecorationCount == 0) reviewImages.addItemDecoration(ReviewImageSpaceDecoration(sideSpace, updownSpace))

                    // Set adapter
                    val adapter = ReviewImageAdapter(position, this, mListener)
                    // A new image adapter is made on each bind, holding this cell's position and
                    // image list (this here is the list).
                    reviewImages.adapter = adapter

                    reviewImages.visibility = View.VISIBLE
                }
            }

            // Applies the binding changes now rather than on the next frame, so the cell is
            // measured with its new content.
            executePendingBindings()
        }
    }

    override fun getItemCount(): Int {
        return mReviews.size
    }

    fun getItem(position: Int): Review {
        return mReviews[position]
    }

    fun addReviews(reviews: List<Review>) {
        val lastCount = mReviews.size

        mReviews.addAll(reviews)

        // Notifies only the appended range; e.g. 10 existing plus 5 new reports positions 10 to
        // 14.
        notifyItemRangeInserted(lastCount, reviews.size)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: CellProductReviewBinding? = DataBindingUtil.bind(itemView)
    }
}
