/*
 * Finishes the photo row that is still uploading in the adapter's list. It can remove the row,
 * swap it for a failure message row, or clear its uploading flag, and each then notifies the
 * adapter at that index. Each acts only on the first uploading photo row found, and does nothing
 * when there is none.
 */
package jp.ralvivo.app.ui.chat.main

import jp.ralvivo.app.R
import jp.ralvivo.app.common.ResourceUtils

fun ChatMainAdapter.cancelPhotoUploading() {
    val index = uploadingPhotoItemIndex()
    if (index == -1) {
        return
    }

    mStoryArrayList.removeAt(index)
    notifyItemRemoved(index)
}

fun ChatMainAdapter.failedPhotoUploading() {
    val index = uploadingPhotoItemIndex()
    if (index == -1) {
        return
    }

    // Keeps the old row's user name but replaces the photo row with a VIEW_MY text row that
    // carries the failure message.
    mStoryArrayList[index] =
        ChatMainViewModel(
            VIEW_MY,
            mStoryArrayList[index].mUserName.get(),
            ResourceUtils.getString(R.string.chat_failed_uploading),
            null,
        )
    notifyItemChanged(index)
}

fun ChatMainAdapter.succeedPhotoUploading() {
    val index = uploadingPhotoItemIndex()
    if (index == -1) {
        return
    }

    mStoryArrayList[index].mIsOnUploading.set(false)
    notifyItemChanged(index)
}

fun ChatMainAdapter.uploadingPhotoItemIndex(): Int {
    var index = 0
    for (vm in mStoryArrayList) {
        if (vm.mType == VIEW_PHOTO && vm.mIsOnUploading.get() == true) {
            return index
        }
        index++
    }

    return -1
}
