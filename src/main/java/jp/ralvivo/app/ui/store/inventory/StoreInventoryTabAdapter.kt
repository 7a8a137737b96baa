/*
 * Supplies the store inventory pager's two tabs, official stores and dealer stores, and passes the
 * same target id to each tab's list fragment.
 */
package jp.ralvivo.app.ui.store.inventory

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import jp.ralvivo.app.R
import jp.ralvivo.app.common.ResourceUtils
import jp.ralvivo.app.ui.store.inventory.base.StoreInventoryBaseListFragment

class StoreInventoryTabAdapter(
    fm: FragmentManager,
    private val mTargetId: String
) : FragmentStatePagerAdapter(fm) {

    companion object {
        private const val POSITION_OFFICIAL = 0
        private const val POSITION_DEALER = 1
    }


    /**
     * getCount limits positions to 0 and 1, and any other position falls back to the official
     * list.
     */
    override fun getItem(position: Int): StoreInventoryBaseListFragment {
        return when (position) {
            POSITION_OFFICIAL -> StoreInventoryOfficialListFragment.newInstance(mTargetId)
            POSITION_DEALER -> StoreInventoryDealerListFragment.newInstance(mTargetId)
            else -> StoreInventoryOfficialListFragment.newInstance(mTargetId)
        }
    }


    /**
     * Positions outside the two tabs get no title.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            POSITION_OFFICIAL -> ResourceUtils.getString(R.string.store_type_official_name)
            POSITION_DEALER -> ResourceUtils.getString(R.string.store_type_dealer_name)
            else -> null
        }
    }

    override fun getCount(): Int {
        return 2
    }
}
