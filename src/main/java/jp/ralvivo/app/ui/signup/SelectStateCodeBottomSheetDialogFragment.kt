/*
 * A bottom sheet dialog that lists 47 code and name pairs and hands the chosen name back through a
 * callback the caller sets. newInstance stores the starting text in the fragment arguments.
 * onCreateDialog reads it into targetText before setupDialog builds the content, sizes the sheet
 * from the screen and a dimen ratio, and scrolls that entry to the top. Tapping a row passes its
 * name to mOnItemClickListener and dismisses the dialog. The close button passes null instead, so
 * setOnItemClickListener must be called before the user can tap anything.
 */
package jp.ralvivo.app.ui.signup

import android.app.Dialog
import android.content.res.Configuration
import android.graphics.Point
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import jp.ralvivo.app.R
import jp.ralvivo.app.databinding.CellSortBinding
import jp.ralvivo.app.databinding.LayoutBottomStateCodeBinding

class SelectStateCodeBottomSheetDialogFragment: BottomSheetDialogFragment() {

    /**
     * Set only in setupDialog; until then onConfigurationChanged does nothing.
     */
    private var mBinding: LayoutBottomStateCodeBinding? = null
    /**
     * Lateinit, so invoking it from a tap before setOnItemClickListener throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mOnItemClickListener: (String?) -> Unit

    /**
     * Becomes an empty string when the argument is missing, which hasPosition maps to row 0.
     */
    private lateinit var targetText: String

    // ====================================
    // Bundle
    // ====================================

    companion object {

        const val ARGUMENT_POSITION_TEXT = "ARGUMENT_POSITION_TEXT"

        /**
         * The text travels in the arguments bundle rather than a field and is read back in
         * onCreateDialog.
         */
        fun newInstance(selectText: String): SelectStateCodeBottomSheetDialogFragment {
            val fragment = SelectStateCodeBottomSheetDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARGUMENT_POSITION_TEXT, selectText)
                }
            }

            return fragment
        }
    }

    // ====================================
    // Class
    // ====================================

    class SelectStateCodeBottomAdapter(private val mOnItemClickListener: (String) -> Unit) : RecyclerView.Adapter<ViewHolder>() {

        /**
         * Array order fixes the row positions, and hasPosition returns indexes into it; rows show
         * and report only the second element.
         */
        private val mSortOptions: Array<Pair<String, String>> = arrayOf(
            Pair("01", "北海道"),
            Pair("02", "青森県"),
            Pair("03", "岩手県"),
            Pair("04", "宮城県"),
            Pair("05", "秋田県"),
            Pair("06", "山形県"),
            Pair("07", "福島県"),
            Pair("08", "茨城県"),
            Pair("09", "栃木県"),
            Pair("10", "群馬県"),
            Pair("11", "埼玉県"),
            Pair("12", "千葉県"),
            Pair("13", "東京都"),
            Pair("14", "神奈川県"),
            Pair("15", "新潟県"),
            Pair("16", "富山県"),
            Pair("17", "石川県"),
            Pair("18", "福井県"),
            Pair("19", "山梨県"),
            Pair("20", "長野県"),
            Pair("21", "岐阜県"),
            Pair("22", "静岡県"),
            Pair("23", "愛知県"),
            Pair("24", "三重県"),
            Pair("25", "滋賀県"),
            Pair("26", "京都府"),
            Pair("27", "大阪府"),
            Pair("28", "兵庫県"),
            Pair("29", "奈良県"),
            Pair("30", "和歌山県"),
            Pair("31", "鳥取県"),
            Pair("32", "島根県"),
            Pair("33", "岡山県"),
            Pair("34", "広島県"),
            Pair("35", "山口県"),
            Pair("36", "徳島県"),
            Pair("37", "香川県"),
            Pair("38", "愛媛県"),
            Pair("39", "高知県"),
            Pair("40", "福岡県"),
            Pair("41", "佐賀県"),
            Pair("42", "長崎県"),
            Pair("43", "熊本県"),
            Pair("44", "大分県"),
            Pair("45", "宮崎県"),
            Pair("46", "鹿児島県"),
            Pair("47", "沖縄県"))

        /**
         * Linear search on the name that returns the first matching index. Empty or unmatched text
         * gives 0, so the list then starts at the first row; text equal to the thirteenth entry's
         * name gives 12.
         */
        fun hasPosition(text: String): Int {
            if(text.isEmpty()) {
                return 0
            }

            for (i in mSortOptions.indices) {
                if(text == mSortOptions[i].second) {
                    return i
                }
            }

            return 0
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // attachToRoot is false because the RecyclerView attaches the row itself.
            val v = LayoutInflater.from(parent.context).inflate(R.layout.cell_sort, parent, false)
            return ViewHolder(v)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // If bind returned null the row stays blank and has no click handler.
            holder.binding?.let { binding ->
                val sortOption = mSortOptions[position]
                binding.title.text = sortOption.second
                // The listener is reset on every bind and captures this position's pair, so a
                // recycled holder reports its new row.
                binding.root.setOnClickListener {
                    mOnItemClickListener.invoke(sortOption.second)
                }
            }
        }

        override fun getItemCount(): Int {
            return mSortOptions.size
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * DataBindingUtil.bind returns null when the view was not inflated from a data-binding
         * layout.
         */
        val binding: CellSortBinding? = DataBindingUtil.bind(itemView)
    }

    // ====================================
    // BottomSheetDialogFragment
    // ====================================

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Called before super.onCreateDialog so the style applies to the dialog being created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialog)

        targetText = arguments?.getString(ARGUMENT_POSITION_TEXT) ?: ""

        return super.onCreateDialog(savedInstanceState)
    }

    /**
     * The dialog already exists here and targetText was set in onCreateDialog, which the scroll at
     * the end depends on.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        // Inflated without a parent; dialog.setContentView attaches it.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.layout_bottom_state_code, null, false)

        mBinding?.let { binding ->
            dialog.setContentView(binding.root)
            binding.closeButton.setOnClickListener {
                mOnItemClickListener.invoke(null)
                dialog.dismiss()
            }

            val layoutManager = LinearLayoutManager(activity)
            binding.recyclerView.layoutManager = layoutManager
            binding.recyclerView.adapter = SelectStateCodeBottomAdapter {
                mOnItemClickListener.invoke(it)
                dialog.dismiss()
            }

            val dividerItemDecoration = DividerItemDecoration(activity, layoutManager.orientation)
            // If the drawable is missing, the decoration keeps its default divider.
            ResourcesCompat.getDrawable(resources, R.drawable.wish_list_divider, null)?.let {
                dividerItemDecoration.setDrawable(it)
            }
            binding.recyclerView.addItemDecoration(dividerItemDecoration)

            // Throws if the fragment is no longer attached to an activity.
            val windowManager = activity!!.windowManager
            val display = windowManager.defaultDisplay
            val showSizePoint = Point()
            display.getRealSize(showSizePoint)
            val useSizePoint = Point()
            display.getSize(useSizePoint)
            // The gap between full and usable display height; for example, 2400 real and 2280
            // usable gives 120.
            val statusBarHeight = showSizePoint.y - useSizePoint.y

            val typedValue = TypedValue()
            resources.getValue(R.dimen.dialog_height_ratio, typedValue, true)
            val maxHeightRate = typedValue.float
            // With the numbers above and a ratio of 0.8: (2280 - 120) * 0.8 = 1728 px, the largest
            // peek height allowed.
            val maxHeight = ((useSizePoint.y - statusBarHeight) * maxHeightRate).toInt()
            // The ratio is applied a second time here, so the list layout becomes 1728 * 0.8 =
            // 1382 px, shorter than maxHeight.
            binding.bottomStateCodeLayout.layoutParams.height = (maxHeight * maxHeightRate).toInt()

            // Waits for the first layout so measuredHeight is real, and removes itself at once so
            // it runs only once.
            binding.root.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // The parent is the sheet container that carries the BottomSheetBehavior;
                    // from() throws if it has none.
                    val behavior = BottomSheetBehavior.from(binding.root.parent as View)
                    val contentsHeight = binding.root.measuredHeight
                    // The peek is the smaller of the cap and the content; content of 900 px peeks
                    // at 900, and content of 2000 px peeks at 1728.
                    val peekHeight = if (maxHeight < contentsHeight) maxHeight else contentsHeight
                    behavior.peekHeight= peekHeight
                }
            })

            (binding.recyclerView.adapter as SelectStateCodeBottomAdapter).notifyDataSetChanged()

            (binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset((binding.recyclerView.adapter as SelectStateCodeBottomAdapter).hasPosition(targetText), 0)
        }
    }

    /**
     * Hides the whole window root view in landscape and shows it in portrait; other orientation
     * values change nothing.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        mBinding?.let {
            it.root?.let { contentView ->
                when (newConfig.orientation) {
                    Configuration.ORIENTATION_PORTRAIT -> {
                        contentView.rootView.visibility = View.VISIBLE
                    }

                    Configuration.ORIENTATION_LANDSCAPE -> {
                        contentView.rootView.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Replaces the callback used by both the close button and row taps.
     */
    fun setOnItemClickListener(listener: ((String?) -> Unit)) {
        mOnItemClickListener = listener
    }
}
