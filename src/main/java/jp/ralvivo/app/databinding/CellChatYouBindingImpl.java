/*
 * Keeps a chat message cell's views in step with a ChatMainViewModel: its time, user name, message
 * and link-preview (OGP) data. Each change source ORs its own bit into mDirtyFlags under the
 * object lock and asks for a rebind. The four observable fields own 0x1, 0x2, 0x4 and 0x8, a new
 * view model owns 0x10 and a full invalidation owns 0x20. executeBindings later takes and clears
 * those bits and refreshes only the views whose masks they hit. Depending on isActiveOgpData, the
 * cell shows either the plain message or a block that pairs the message with a preview card.
 */
package jp.ralvivo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.ralvivo.app.R;

public class CellChatYouBindingImpl extends CellChatYouBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ogpPreViewArea has no binding expression, so it is registered by id to land at index 9
        // of the bindings array, which the private constructor passes on as bindings[9].
        sViewsWithIds.put(R.id.ogpPreViewArea, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public CellChatYouBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 10-slot array (indices 0 to 9). The
        // casts in the private constructor depend on that index order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CellChatYouBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding may listen to. It matches
        // registration ids 0 to 3 used in executeBindings and dispatched in onFieldChange.
        super(bindingComponent, root, 4
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[8]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[6]
            , (jp.ralvivo.app.view.AutoLinkTextView) bindings[2]
            , (jp.ralvivo.app.view.AutoLinkTextView) bindings[4]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[1]
            );
        // Each mapped view has its tag cleared once it has been located, so the tags used to find
        // bound views during mapping are not left behind.
        this.createdAt.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.ogpDescription.setTag(null);
        this.ogpImage.setTag(null);
        this.ogpTitle.setTag(null);
        this.text.setTag(null);
        this.textForOgp.setTag(null);
        this.userName.setTag(null);
        // Ties this binding to the root view so the binding can later be looked up from the view.
        setRootTag(root);
        // Sets bit 0x20 so the first executeBindings passes every mask and fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is assigned rather than ORed, because 0x20 alone already matches every mask
                // tested in executeBindings (0x3f, 0x31, 0x32, 0x34, 0x38, 0x30), so any other
                // pending bit adds nothing.
                mDirtyFlags = 0x20L;
        }
        // This only schedules executeBindings; views change when that pass runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock their writers take, so a bit set on another
        // thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 7 (chatMain) is accepted. Any other id leaves the binding unchanged and returns
        // false, which tells the caller the variable does not belong to this layout.
        boolean variableSet = true;
        // 7: chatMain
        if (7 == variableId) {
            setChatMain((jp.ralvivo.app.ui.chat.main.ChatMainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChatMain(@Nullable jp.ralvivo.app.ui.chat.main.ChatMainViewModel ChatMain) {
        // The field is stored before the bit is set, so the pass that consumes 0x10 reads the new
        // model. Bit 0x10 is in every field mask, so a new model re-reads all four fields,
        // re-registers their listeners and re-evaluates isActiveOgpData.
        this.mChatMain = ChatMain;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 time, 1 user name, 2 message, 3
        // OGP data. Any other slot returns false and nothing is marked dirty.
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
    /**
     * Only fieldId 0 (the whole field value changed) is handled. Returning true reports that a
     * rebind is needed, and bit 0x1 later matches only mask 0x31, so only createdAt is rewritten.
     */
    private boolean onChangeChatMainMTime(androidx.databinding.ObservableField<java.lang.String> ChatMainMTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the user name. Bit 0x2 matches only mask 0x32, which updates userName.
     */
    private boolean onChangeChatMainMUserName(androidx.databinding.ObservableField<java.lang.String> ChatMainMUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the message. Bit 0x4 matches mask 0x34, which writes both text and textForOgp.
     */
    private boolean onChangeChatMainMMessage(androidx.databinding.ObservableField<java.lang.String> ChatMainMMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for OGP data. Bit 0x8 matches mask 0x38, which re-reads the image, title and
     * description and their visibilities.
     */
    private boolean onChangeChatMainMOgpData(androidx.databinding.ObservableField<jp.ralvivo.app.ui.chat.ogp.OgpData> ChatMainMOgpData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A change that arrives while views are
        // being written sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String chatMainMTimeGet = null;
        java.lang.String chatMainMessageGet = null;
        java.lang.String ogpDataImage = null;
        boolean ogpDataImageJavaLangObjectNull = false;
        boolean javaLangObjectNull = false;
        boolean ogpDataDescriptionJavaLangObjectNull = false;
        boolean chatMainIsActiveOgpData = false;
        int chatMainIsActiveOgpDataViewGONEViewVISIBLE = 0;
        int chatMainIsActiveOgpDataViewGONEViewVISIBLE2 = 0;
        int ogpDataDescriptionJavaLangObjectNullViewGONEViewVISIBLE = 0;
        jp.ralvivo.app.ui.chat.ogp.OgpData chatMainOgpDataGet = null;
        java.lang.String ogpDataDescription = null;
        androidx.databinding.ObservableField<java.lang.String> chatMainUserName = null;
        java.lang.String ogpDataImageImageView2AndroidStringEmpty = null;
        androidx.databinding.ObservableField<java.lang.String> chatMainTime = null;
        java.lang.String ogpDataTitle = null;
        java.lang.String chatMainUserNameGet = null;
        int ogpDataImageJavaLangObjectNullViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<jp.ralvivo.app.ui.chat.ogp.OgpData> chatMainOgpData = null;
        int javaLangObjectNullViewGONEViewVISIBLE = 0;
        jp.ralvivo.app.ui.chat.main.ChatMainViewModel chatMain = mChatMain;
        androidx.databinding.ObservableField<java.lang.String> chatMainMessage = null;

        // 0x3f covers every source bit (0x1 to 0x20). Each read below sits behind a narrower mask
        // so untouched fields are not read again.
        if ((dirtyFlags & 0x3fL) != 0) {


            // For example, an mTime change alone gives dirtyFlags 0x1: 0x1 & 0x31 is nonzero, so
            // this block runs, while 0x1 & 0x32, 0x34, 0x38 and 0x30 are all zero.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (chatMain != null) {
                        // read ChatMain.mTime
                        chatMainTime = chatMain.mTime;
                    }
                    // Moves the slot 0 listener to the model's current mTime field, or drops it
                    // when the model or field is null, so later set() calls arrive as
                    // onFieldChange(0, ...).
                    updateRegistration(0, chatMainTime);


                    // With a null model or field, chatMainMTimeGet stays null and createdAt
                    // receives null text.
                    if (chatMainTime != null) {
                        // read ChatMain.mTime.get()
                        chatMainMTimeGet = chatMainTime.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (chatMain != null) {
                        // read ChatMain.mUserName
                        chatMainUserName = chatMain.mUserName;
                    }
                    updateRegistration(1, chatMainUserName);


                    if (chatMainUserName != null) {
                        // read ChatMain.mUserName.get()
                        chatMainUserNameGet = chatMainUserName.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (chatMain != null) {
                        // read ChatMain.mMessage
                        chatMainMessage = chatMain.mMessage;
                    }
                    updateRegistration(2, chatMainMessage);


                    if (chatMainMessage != null) {
                        // read ChatMain.mMessage.get()
                        chatMainMessageGet = chatMainMessage.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (chatMain != null) {
                        // read ChatMain.mOgpData
                        chatMainOgpData = chatMain.mOgpData;
                    }
                    updateRegistration(3, chatMainOgpData);


                    if (chatMainOgpData != null) {
                        // read ChatMain.mOgpData.get()
                        chatMainOgpDataGet = chatMainOgpData.get();
                    }


                    // A null OgpData leaves the image, title and description null, and the checks
                    // below then hide all three views.
                    if (chatMainOgpDataGet != null) {
                        // read ChatMain.mOgpData.get().getImage()
                        ogpDataImage = chatMainOgpDataGet.getImage();
                        // read ChatMain.mOgpData.get().getTitle()
                        ogpDataTitle = chatMainOgpDataGet.getTitle();
                        // read ChatMain.mOgpData.get().getDescription()
                        ogpDataDescription = chatMainOgpDataGet.getDescription();
                    }


                    // read ChatMain.mOgpData.get().getImage() != null
                    ogpDataImageJavaLangObjectNull = (ogpDataImage) != (null);
                    // read ChatMain.mOgpData.get().getTitle() != null
                    javaLangObjectNull = (ogpDataTitle) != (null);
                    // read ChatMain.mOgpData.get().getDescription() != null
                    ogpDataDescriptionJavaLangObjectNull = (ogpDataDescription) != (null);
                if((dirtyFlags & 0x38L) != 0) {
                    if(ogpDataImageJavaLangObjectNull) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x38L) != 0) {
                    if(javaLangObjectNull) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x38L) != 0) {
                    if(ogpDataDescriptionJavaLangObjectNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read ChatMain.mOgpData.get().getImage() != null ? View.VISIBLE : View.GONE
                ogpDataImageJavaLangObjectNullViewGONEViewVISIBLE = ((ogpDataImageJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ChatMain.mOgpData.get().getTitle() != null ? View.VISIBLE : View.GONE
                javaLangObjectNullViewGONEViewVISIBLE = ((javaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ChatMain.mOgpData.get().getDescription() != null ? View.VISIBLE : View.GONE
                ogpDataDescriptionJavaLangObjectNullViewGONEViewVISIBLE = ((ogpDataDescriptionJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // isActiveOgpData is a plain method call, not an observable field, so it is re-read
            // only under 0x10 or 0x20. An OGP data change alone (0x8 & 0x30 == 0) does not switch
            // between the two layouts.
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


                // read ChatMain.isActiveOgpData() ? View.GONE : View.VISIBLE
                chatMainIsActiveOgpDataViewGONEViewVISIBLE = ((chatMainIsActiveOgpData) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read ChatMain.isActiveOgpData() ? View.VISIBLE : View.GONE
                chatMainIsActiveOgpDataViewGONEViewVISIBLE2 = ((chatMainIsActiveOgpData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // A null image URL becomes "" so setImage is given a string. The image view is GONE in
        // that case.
        if ((dirtyFlags & 0x38L) != 0) {

                // read ChatMain.mOgpData.get().getImage() != null ? ChatMain.mOgpData.get().getImage() : ""
                ogpDataImageImageView2AndroidStringEmpty = ((ogpDataImageJavaLangObjectNull) ? (ogpDataImage) : (""));
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createdAt, chatMainMTimeGet);
        }
        // The two visibilities are always opposite. When isActiveOgpData is true, mboundView3 is
        // VISIBLE and text is GONE; when it is false, the reverse holds.
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView3.setVisibility(chatMainIsActiveOgpDataViewGONEViewVISIBLE2);
            this.text.setVisibility(chatMainIsActiveOgpDataViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ogpDescription, ogpDataDescription);
            this.ogpDescription.setVisibility(ogpDataDescriptionJavaLangObjectNullViewGONEViewVISIBLE);
            this.ogpImage.setVisibility(ogpDataImageJavaLangObjectNullViewGONEViewVISIBLE);
            jp.ralvivo.app.common.BindingUtils.setImage(this.ogpImage, ogpDataImageImageView2AndroidStringEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ogpTitle, ogpDataTitle);
            this.ogpTitle.setVisibility(javaLangObjectNullViewGONEViewVISIBLE);
        }
        // The same message goes to both text and textForOgp, so whichever block is visible shows
        // it.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, chatMainMessageGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textForOgp, chatMainMessageGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, chatMainUserNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
