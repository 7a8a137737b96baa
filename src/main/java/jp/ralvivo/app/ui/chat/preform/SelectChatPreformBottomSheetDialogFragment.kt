/*
 * Shows a bottom sheet that lists chat preset strings taken from
 * ConfigurationsManager.getChatPreformItemList(). Tapping a row passes that string to the listener
 * and closes the dialog; the close button passes null. setupDialog inflates the layout, attaches
 * the adapter and divider, sizes the sheet from the display size and a ratio resource, then sets
 * the peek height after the first layout pass. setOnItemClickListener must be called before the
 * user taps anything, because each click reads the lateinit listener. onConfigurationChanged hides
 * the content in landscape and shows it again in portrait.
 */
package jp.ralvivo.app.ui.chat.preform

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.res.Configuration
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import jp.ralvivo.app.R
import jp.ralvivo.app.common.ConfigurationsManager
import jp.ralvivo.app.databinding.CellSortBinding
import jp.ralvivo.app.databinding.LayoutBottomStateCodeBinding

/**
 * チャットの定型文のボトムシートフラグメント
 */
class SelectChatPreformBottomSheetDialogFragment : BottomSheetDialogFragment() {
    /**
     * Null until setupDialog runs, so onConfigurationChanged returns early if the view was never
     * built.
     */
    private var mBinding: LayoutBottomStateCodeBinding? = null
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var mOnItemClickListener: (String?) -> Unit

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Called before super.onCreateDialog so the dialog is built with the BottomSheetDialog
        // theme.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.BottomSheetDialog)
        return super.onCreateDialog(savedInstanceState)
    }

    @SuppressLint("InflateParams")
    override fun setupDialog(dialog: Dialog, style: Int) {
        // The parent is null because the root is handed to dialog.setContentView, which is why
        // InflateParams is suppressed.
        mBinding = DataBindingUtil.inflate<LayoutBottomStateCodeBinding>(
            LayoutInflater.from(activity),
            R.layout.layout_bottom_state_code,
            null,
            false
        )
        mBinding?.let { binding ->
            dialog.setContentView(binding.root)

            binding.closeButton.setOnClickListener {
                // Null tells the caller the sheet was closed without a choice.
                mOnItemClickListener.invoke(null)
                dialog.dismiss()
            }

            val layoutManager = LinearLayoutManager(activity)
            binding.recyclerView.layoutManager = layoutManager
            // The adapter's callback forwards the chosen string and dismisses the dialog, the same
            // way the close button does.
            binding.recyclerView.adapter = SelectChatPreformBottomAdapter(mOnItemClickListener = {
                mOnItemClickListener.invoke(it)
                dialog.dismiss()
            })
            binding.recyclerView.addItemDecoration(
                DividerItemDecoration(activity, layoutManager.orientation).apply {
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.wish_list_divider,
                        null
                    )?.let {
                        setDrawable(it)
                    }
                })

            // activity!! throws if the fragment is not attached to an activity.
            activity!!.windowManager.defaultDisplay.let { display ->
                val sizeReal = android.graphics.Point().let {
                    display.getRealSize(it)
                    it
                }
                val size = android.graphics.Point().let {
                    display.getSize(it)
                    it
                }

                // The gap between the real and usable display heights is treated as the status
                // bar. For example, 2340 and 2200 give 140.
                val statusBarHeight = sizeReal.y - size.y

                val value = TypedValue()
                // resolveRefs is true, so a dimen that points to another resource is followed
                // before value.float reads it.
                resources.getValue(R.dimen.dialog_height_ratio, value, true)

                val ratio = value.float

                // With the numbers above and a ratio of 0.8, this gives (2200 - 140) * 0.8 = 1648.
                val dialogHeight = ((size.y - statusBarHeight) * ratio).toInt()

                // The ratio is applied a second time here, so 1648 * 0.8 sets the layout height to
                // 1318.
                binding.bottomStateCodeLayout.layoutParams.height = (dialogHeight * ratio).toInt()
                // The peek height needs the root's measured height, which is only known after
                // layout. The listener removes itself so it runs only once.
                binding.root.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        val parent = (binding.root.parent as View)
                        BottomSheetBehavior.from(parent)
                            .setPeekHeight(
                                if (dialogHeight < binding.root.measuredHeight) {
                                    dialogHeight
                                } else {
                                    binding.root.measuredHeight
                                }
                            )
                    }
                })

                (binding.recyclerView.adapter as SelectChatPreformBottomAdapter).notifyDataSetChanged()
            }
        }
    }

    // 画面回転時の処理を行う
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        mBinding ?: return
        val rootView = mBinding?.root ?: return
        when (newConfig.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                // rootView.rootView is the window's top view, so the whole sheet is shown or
                // hidden. Other orientation values leave its visibility unchanged.
                rootView.rootView.visibility = View.VISIBLE
            }
            Configuration.ORIENTATION_LANDSCAPE -> {
                rootView.rootView.visibility = View.GONE
            }
        }
    }

    fun setOnItemClickListener(listener: (String?) -> Unit) {
        mOnItemClickListener = listener
    }

    companion object {

        @JvmStatic
        fun newInstance(): SelectChatPreformBottomSheetDialogFragment {
            return SelectChatPreformBottomSheetDialogFragment()
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * bind returns null for a view that has no data-binding layout, and onBindViewHolder skips
         * such holders.
         */
        val binding: CellSortBinding? = DataBindingUtil.bind(itemView)
    }

    class SelectChatPreformBottomAdapter(private val mOnItemClickListener: (String) -> Unit) : RecyclerView.Adapter<ViewHolder>() {
        /**
         * The list is read once, when the adapter is constructed; later changes are not shown.
         */
        private val mSortOptions = ConfigurationsManager.getChatPreformItemList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.cell_sort, parent, false)
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.binding?.let { binding ->
                val option = mSortOptions[position]
                binding.title.text = option
                // The listener is reset on every bind, so a recycled row reports the string it
                // currently shows.
                binding.root.setOnClickListener {
                    mOnItemClickListener.invoke(option)
                }
            }
        }

        override fun getItemCount(): Int {
            return mSortOptions.size
        }
    }
}
