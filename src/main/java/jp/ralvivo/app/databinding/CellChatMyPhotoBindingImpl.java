/*
 * Keeps a sent photo cell in step with a ChatMainViewModel, showing its time, user name, an image
 * whose source is the mMessage string, and a progress bar that is visible while mIsOnUploading is
 * true. Setters and field listeners set bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears the bits under the lock and updates only the views whose bits are set. The
 * slots differ from the text cell: 0 is mTime, 1 mMessage, 2 mIsOnUploading and 3 mUserName. Bit
 * 0x10 marks a new model and 0x20 a full refresh.
 */
package jp.ralvivo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CellChatMyPhotoBindingImpl extends CellChatMyPhotoBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView3;

    public CellChatMyPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the five bound views. Index 3 is the ProgressBar, kept only in this class
        // because the superclass has no field for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CellChatMyPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, with array indexes 4, 2 and 1 going to createdAt, image and
        // userName.
        super(bindingComponent, root, 4
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[1]
            );
        this.createdAt.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        // Only bit 0x20 is left set, and it is in every mask, so the first pass writes every view.
        invalidateAll();
    }

    /**
     * Assigning 0x20 rather than ORing it forces every group to refresh, and requestRebind
     * schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 7, the id setChatMain notifies. Other ids return false.
        if (7 == variableId) {
            setChatMain((jp.ralvivo.app.ui.chat.main.ChatMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is in every mask, so a new or null model rewrites all views. A null model leaves
     * null texts, a null image source and a hidden progress bar.
     */
    public void setChatMain(@Nullable jp.ralvivo.app.ui.chat.main.ChatMainViewModel ChatMain) {
        this.mChatMain = ChatMain;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot order is 0 mTime, 1 mMessage, 2 mIsOnUploading and 3 mUserName, which matches the
        // updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeChatMainMTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeChatMainMMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeChatMainMIsOnUploading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeChatMainMUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChatMainMTime(androidx.databinding.ObservableField<java.lang.String> ChatMainMTime, int fieldId) {
        // Only fieldId 0, reported when the ObservableField's value is set, marks bit 0x1 and asks
        // for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatMainMMessage(androidx.databinding.ObservableField<java.lang.String> ChatMainMMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatMainMIsOnUploading(androidx.databinding.ObservableField<java.lang.Boolean> ChatMainMIsOnUploading, int fieldId) {
        // Bit 0x4 makes the next pass recompute the progress bar's visibility from mIsOnUploading.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatMainMUserName(androidx.databinding.ObservableField<java.lang.String> ChatMainMUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * For example, setting mIsOnUploading to true sets 0x4, so only the 0x34 group runs and the
     * progress bar becomes VISIBLE. Setting it to false or null makes the bar GONE.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits together under the lock keeps a change that arrives during
        // this pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String chatMainMMessageGet = null;
        androidx.databinding.ObservableField<java.lang.String> chatMainMTime = null;
        boolean chatMainMIsOnUploadingGet = false;
        int chatMainMIsOnUploadingGetVISIBLEViewGONE = 0;
        jp.ralvivo.app.ui.chat.main.ChatMainViewModel chatMain = mChatMain;
        androidx.databinding.ObservableField<java.lang.String> chatMainMMessage = null;
        androidx.databinding.ObservableField<java.lang.String> chatMainMUserName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> chatMainMIsOnUploading = null;
        java.lang.String chatMainMTimeGet = null;
        java.lang.String chatMainMUserNameGet = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                        if (chatMain != null) {
                            // read ChatMain.mTime
                            chatMainMTime = chatMain.mTime;
                        }
                        // Ties slot 0 to the model's current mTime so its later sets reach
                        // onFieldChange.
                        updateRegistration(0, chatMainMTime);


                        if (chatMainMTime != null) {
                            // read ChatMain.mTime.get()
                            chatMainMTimeGet = chatMainMTime.get();
                        }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                        if (chatMain != null) {
                            // read ChatMain.mMessage
                            chatMainMMessage = chatMain.mMessage;
                        }
                        // Ties slot 1 to mMessage. A change to it reloads the image as well as its
                        // content description.
                        updateRegistration(1, chatMainMMessage);


                        if (chatMainMMessage != null) {
                            // read ChatMain.mMessage.get()
                            chatMainMMessageGet = chatMainMMessage.get();
                        }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                        if (chatMain != null) {
                            // read ChatMain.mIsOnUploading
                            chatMainMIsOnUploading = chatMain.mIsOnUploading;
                        }
                        updateRegistration(2, chatMainMIsOnUploading);


                        // safeUnbox turns a null Boolean into false, so an unset upload flag hides
                        // the progress bar.
                        if (chatMainMIsOnUploading != null) {
                            // read ChatMain.mIsOnUploading.get()
                            chatMainMIsOnUploadingGet = ViewDataBinding.safeUnbox(chatMainMIsOnUploading.get());
                        }
                if((dirtyFlags & 0x34L) != 0) {
                    if(chatMainMIsOnUploadingGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                        // read ChatMain.mIsOnUploading.get() ? View.VISIBLE : View.GONE
                        chatMainMIsOnUploadingGetVISIBLEViewGONE = ((chatMainMIsOnUploadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x38L) != 0) {
                        if (chatMain != null) {
                            // read ChatMain.mUserName
                            chatMainMUserName = chatMain.mUserName;
                        }
                        // Ties slot 3 to mUserName.
                        updateRegistration(3, chatMainMUserName);


                        if (chatMainMUserName != null) {
                            // read ChatMain.mUserName.get()
                            chatMainMUserNameGet = chatMainMUserName.get();
                        }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createdAt, chatMainMTimeGet);
        }
        // The message string serves as both the image source for setChatImage and the image's
        // content description. setContentDescription runs only when getBuildSdkInt() is at least
        // 4.
        if ((dirtyFlags & 0x32L) != 0) {
            if(getBuildSdkInt() >= 4) {
                this.image.setContentDescription(chatMainMMessageGet);
            }
            jp.ralvivo.app.common.BindingUtils.setChatImage(this.image, chatMainMMessageGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The progress bar is VISIBLE only while the upload flag is true, and GONE otherwise.
            this.mboundView3.setVisibility(chatMainMIsOnUploadingGetVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, chatMainMUserNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
