/*
 * Keeps a sent chat text cell in step with a ChatMainViewModel, filling in its time, user name,
 * message and link preview (OGP) image, title and description. Setting the view model, or a change
 * in one of its four observable fields, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the object lock, reads only the values
 * whose bits are set and writes them into the views. The four observable fields are watched
 * through listener slots 0 to 3. executeBindings attaches each slot again every time it reads that
 * field from the current model.
 */
package jp.ralvivo.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CellChatMyBindingImpl extends CellChatMyBinding  {
    /**
     * Both lookup tables passed to mapBindings are null, so views are collected only from the
     * layout's bound views, with no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Collects the nine bound views under root into an array, with index 0 the root LinearLayout,
     * and hands it to the private constructor.
     */
    public CellChatMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CellChatMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching the four cases in onFieldChange. Views
        // are handed to the superclass by array index, so each index must match that view's place
        // in the layout.
        super(bindingComponent, root, 4
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[8]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[6]
            , (jp.ralvivo.app.view.AutoLinkTextView) bindings[2]
            , (jp.ralvivo.app.view.AutoLinkTextView) bindings[4]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[1]
            );
        // Once mapBindings has located each bound view, its tag is cleared so the view no longer
        // carries the marker used to find it.
        this.createdAt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ogpDescription.setTag(null);
        this.ogpImage.setTag(null);
        this.ogpPreViewArea.setTag(null);
        this.ogpTitle.setTag(null);
        this.text.setTag(null);
        this.textForOgp.setTag(null);
        this.userName.setTag(null);
        // Links the binding to its root view so the binding can be looked up from that view later.
        setRootTag(root);
        // Leaves only bit 0x20 set, which falls in every mask in executeBindings, so the first
        // pass fills every view.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags, because 0x20 alone already forces every view group to
     * refresh. requestRebind then schedules executeBindings.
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
        // True while any bit set by setChatMain, invalidateAll or a field listener has not yet
        // been taken by executeBindings.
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
        // Only variable id 7, the same id setChatMain passes to notifyPropertyChanged, is
        // accepted. Any other id is ignored and reported as false so the caller can tell it does
        // not belong to this layout.
        if (7 == variableId) {
            setChatMain((jp.ralvivo.app.ui.chat.main.ChatMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x10, which like 0x20 is in every mask, so a new model refreshes every view. With a
     * null model every text becomes null, the OGP parts and the preview area are hidden and the
     * plain text view is shown.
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
        // Routes a listener callback by slot: 0 is mTime, 1 mUserName, 2 mMessage and 3 mOgpData,
        // the same slots executeBindings registers. An unknown slot returns false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeChatMainMTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeChatMainMUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeChatMainMMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeChatMainMOgpData((androidx.databinding.ObservableField<jp.ralvivo.app.ui.chat.ogp.OgpData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChatMainMTime(androidx.databinding.ObservableField<java.lang.String> ChatMainMTime, int fieldId) {
        // Only fieldId 0, which an ObservableField reports when its value is set, marks bit 0x1
        // and returns true to request a rebind. Any other id changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatMainMUserName(androidx.databinding.ObservableField<java.lang.String> ChatMainMUserName, int fieldId) {
        // Same rule as for mTime, with bit 0x2 for the user name.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatMainMMessage(androidx.databinding.ObservableField<java.lang.String> ChatMainMMessage, int fieldId) {
        // Same rule, with bit 0x4 for the message, which feeds both text and textForOgp.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChatMainMOgpData(androidx.databinding.ObservableField<jp.ralvivo.app.ui.chat.ogp.OgpData> ChatMainMOgpData, int fieldId) {
        // Same rule, with bit 0x8, which refreshes the OGP image, title and description but not
        // the choice between preview area and plain text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each group of views is updated only when its mask meets the bits taken. For example, a
     * change to mMessage alone leaves 0x4, so among the groups only the 0x34 tests pass and only
     * text and textForOgp are written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a change that lands while views
        // are being written sets a fresh bit and is applied on the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String chatMainMTimeGet = null;
        java.lang.String chatMainMUserNameGet = null;
        int chatMainMOgpDataTextForOgpVISIBLEViewVISIBLEViewGONE = 0;
        jp.ralvivo.app.ui.chat.main.ChatMainViewModel chatMain = mChatMain;
        int chatMainMOgpDataOgpPreViewAreaVISIBLEViewVISIBLEViewGONE = 0;
        java.lang.String chatMainMMessageGet = null;
        java.lang.String chatMainMOgpDataImageGet = null;
        androidx.databinding.ObservableField<java.lang.String> chatMainMTime = null;
        int chatMainMOgpDataOgpDescriptionVISIBLEViewVISIBLEViewGONE = 0;
        int chatMainMOgpDataTitleVISIBLEViewVISIBLEViewGONE = 0;
        java.lang.String chatMainMOgpDataDescriptionGet = null;
        androidx.databinding.ObservableField<java.lang.String> chatMainMUserName = null;
        androidx.databinding.ObservableField<jp.ralvivo.app.ui.chat.ogp.OgpData> chatMainMOgpData = null;
        jp.ralvivo.app.ui.chat.ogp.OgpData chatMainMOgpDataGet = null;
        int chatMainMOgpDataImageVISIBLEViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> chatMainMMessage = null;
        java.lang.String chatMainMOgpDataImageGetChatMainMOgpDataImageTOrEmpty = null;
        boolean chatMainMOgpDataTitleTOrEmptyChatMainMOgpDataImageTOrEmpty = false;
        boolean chatMainMOgpDataDescriptionTOrEmptyChatMainMOgpDataImageTOrEmpty = false;
        boolean chatMainMOgpDataImageTOrEmpty = false;
        boolean chatMainIsActiveOgpData = false;
        java.lang.String chatMainMOgpDataTitleGet = null;

        // 0x3f covers all six bits, so with none set no value is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is mTime's own bit plus the two full-refresh bits 0x10 and 0x20. Each group
            // below follows the same pattern.
            if ((dirtyFlags & 0x31L) != 0) {
                        if (chatMain != null) {
                            // read ChatMain.mTime
                            chatMainMTime = chatMain.mTime;
                        }
                        // Ties slot 0 to whatever mTime the current model holds, so later sets on
                        // it come back through onFieldChange. With a null model or a null field
                        // the time text stays null.
                        updateRegistration(0, chatMainMTime);


                        if (chatMainMTime != null) {
                            // read ChatMain.mTime.get()
                            chatMainMTimeGet = chatMainMTime.get();
                        }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                        if (chatMain != null) {
                            // read ChatMain.mUserName
                            chatMainMUserName = chatMain.mUserName;
                        }
                        updateRegistration(1, chatMainMUserName);


                        if (chatMainMUserName != null) {
                            // read ChatMain.mUserName.get()
                            chatMainMUserNameGet = chatMainMUserName.get();
                        }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                        if (chatMain != null) {
                            // read ChatMain.mMessage
                            chatMainMMessage = chatMain.mMessage;
                        }
                        updateRegistration(2, chatMainMMessage);


                        if (chatMainMMessage != null) {
                            // read ChatMain.mMessage.get()
                            chatMainMMessageGet = chatMainMMessage.get();
                        }
            }
            // With a null model, null mOgpData or null OgpData, image, title and description all
            // stay null.
            if ((dirtyFlags & 0x38L) != 0) {
                        if (chatMain != null) {
                            // read ChatMain.mOgpData
                            chatMainMOgpData = chatMain.mOgpData;
                        }
                        updateRegistration(3, chatMainMOgpData);


                        if (chatMainMOgpData != null) {
                            // read ChatMain.mOgpData.get()
                            chatMainMOgpDataGet = chatMainMOgpData.get();
                        }
                if((dirtyFlags & 0x38L) != 0) {
                    if(chatMainMOgpDataGet != null) {
                        // read ChatMain.mOgpData.get().image
                        chatMainMOgpDataImageGet = chatMainMOgpDataGet.getImage();
                        // read ChatMain.mOgpData.get().title
                        chatMainMOgpDataTitleGet = chatMainMOgpDataGet.getTitle();
                        // read ChatMain.mOgpData.get().description
                        chatMainMOgpDataDescriptionGet = chatMainMOgpDataGet.getDescription();
                    }
                }

                        // read ChatMain.mOgpData.get().image != null
                        chatMainMOgpDataImageTOrEmpty = (chatMainMOgpDataImageGet) != (null);
                        // read ChatMain.mOgpData.get().title != null
                        chatMainMOgpDataTitleTOrEmptyChatMainMOgpDataImageTOrEmpty = (chatMainMOgpDataTitleGet) != (null);
                        // read ChatMain.mOgpData.get().description != null
                        chatMainMOgpDataDescriptionTOrEmptyChatMainMOgpDataImageTOrEmpty = (chatMainMOgpDataDescriptionGet) != (null);
                if((dirtyFlags & 0x38L) != 0) {
                    if(chatMainMOgpDataImageTOrEmpty) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x38L) != 0) {
                    if(chatMainMOgpDataTitleTOrEmptyChatMainMOgpDataImageTOrEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x38L) != 0) {
                    if(chatMainMOgpDataDescriptionTOrEmptyChatMainMOgpDataImageTOrEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                        // read ChatMain.mOgpData.get().image != null ? ChatMain.mOgpData.get().image : ""
                        chatMainMOgpDataImageGetChatMainMOgpDataImageTOrEmpty = ((chatMainMOgpDataImageTOrEmpty) ? (chatMainMOgpDataImageGet) : (""));
                        // read ChatMain.mOgpData.get().title != null ? View.VISIBLE : View.GONE
                        chatMainMOgpDataTitleVISIBLEViewVISIBLEViewGONE = ((chatMainMOgpDataTitleTOrEmptyChatMainMOgpDataImageTOrEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read ChatMain.mOgpData.get().description != null ? View.VISIBLE : View.GONE
                        chatMainMOgpDataOgpDescriptionVISIBLEViewVISIBLEViewGONE = ((chatMainMOgpDataDescriptionTOrEmptyChatMainMOgpDataImageTOrEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read ChatMain.mOgpData.get().image != null ? View.VISIBLE : View.GONE
                        chatMainMOgpDataImageVISIBLEViewVISIBLEViewGONE = ((chatMainMOgpDataImageTOrEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x30 holds only the full-refresh bits. isActiveOgpData() is a plain call, not an
            // observable, so the switch between preview area and plain text is worked out again
            // only when a model is set or everything is invalidated, not when mOgpData changes.
            if ((dirtyFlags & 0x30L) != 0) {
                        if (chatMain != null) {
                            // read ChatMain.isActiveOgpData()
                            chatMainIsActiveOgpData = chatMain.isActiveOgpData();
                        }
                if((dirtyFlags & 0x30L) != 0) {
                    if(chatMainIsActiveOgpData) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                }


                        // read ChatMain.isActiveOgpData() ? View.VISIBLE : View.GONE
                        chatMainMOgpDataOgpPreViewAreaVISIBLEViewVISIBLEViewGONE = ((chatMainIsActiveOgpData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read ChatMain.isActiveOgpData() ? View.GONE : View.VISIBLE
                        chatMainMOgpDataTextForOgpVISIBLEViewVISIBLEViewGONE = ((chatMainIsActiveOgpData) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Title and description text are written even when their view is set to GONE. setImage
        // receives "" rather than null when there is no image.
        if ((dirtyFlags & 0x38L) != 0) {
            jp.ralvivo.app.common.BindingUtils.setImage(this.ogpImage, chatMainMOgpDataImageGetChatMainMOgpDataImageTOrEmpty);
            this.ogpImage.setVisibility(chatMainMOgpDataImageVISIBLEViewVISIBLEViewGONE);
            this.ogpTitle.setVisibility(chatMainMOgpDataTitleVISIBLEViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ogpDescription, chatMainMOgpDataDescriptionGet);
            this.ogpDescription.setVisibility(chatMainMOgpDataOgpDescriptionVISIBLEViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ogpTitle, chatMainMOgpDataTitleGet);
        }
        // The message goes into both text views. Which of text and the preview area shows is
        // decided in the 0x30 block.
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, chatMainMMessageGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textForOgp, chatMainMMessageGet);
        }
        // Exactly one of ogpPreViewArea and text ends up VISIBLE: the preview area when
        // isActiveOgpData() is true, the plain text otherwise.
        if ((dirtyFlags & 0x30L) != 0) {
            this.ogpPreViewArea.setVisibility(chatMainMOgpDataOgpPreViewAreaVISIBLEViewVISIBLEViewGONE);
            this.text.setVisibility(chatMainMOgpDataTextForOgpVISIBLEViewVISIBLEViewGONE);
        }
        // The time text follows slot 0 and the two full-refresh bits.
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createdAt, chatMainMTimeGet);
        }
        // The user name text follows bit 0x2 and the two full-refresh bits.
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, chatMainMUserNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
