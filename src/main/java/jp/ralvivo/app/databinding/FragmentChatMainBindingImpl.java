/*
 * Implements the chat main binding: it locates the layout's views and shows or hides
 * sendFileButton from the model's isAvailable value. setChatMain and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * then recomputes the button's visibility. No observables are registered. Later changes inside the
 * model therefore reach the button only when setChatMain or invalidateAll runs again.
 */
package jp.ralvivo.app.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
@SuppressLint({ "UnsafeOptInUsageError", "RestrictedApi" })
public class FragmentChatMainBindingImpl extends FragmentChatMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with IDs get fixed slots 2 to 10; slots 0 and 1, the root and sendFileButton, come
        // from the layout's binding tags.
        sViewsWithIds.put(jp.ralvivo.app.R.id.toolbar, 2);
        sViewsWithIds.put(jp.ralvivo.app.R.id.toolbar_left_button, 3);
        sViewsWithIds.put(jp.ralvivo.app.R.id.s, 4);
        sViewsWithIds.put(jp.ralvivo.app.R.id.close_button, 5);
        sViewsWithIds.put(jp.ralvivo.app.R.id.save, 6);
        sViewsWithIds.put(jp.ralvivo.app.R.id.recyclerView, 7);
        sViewsWithIds.put(jp.ralvivo.app.R.id.put_message_text, 8);
        sViewsWithIds.put(jp.ralvivo.app.R.id.put_message_button, 9);
        sViewsWithIds.put(jp.ralvivo.app.R.id.chat_end, 10);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentChatMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // mapBindings fills an 11-slot array, one slot per referenced view, which the private
        // constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentChatMainBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Zero local fields: nothing is observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[10]
            , (android.widget.ImageButton) bindings[5]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[9]
            , (jp.ralvivo.app.view.CustomEditText) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[4]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Tag-found views have their tags cleared and the root then stores this binding, before
        // the first rebind is requested.
        this.mboundView0.setTag(null);
        this.sendFileButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces the all-ones start value; bit 1 passes the 0x3 mask, so
                // the first pass sets the button's visibility even when no model has been set.
                mDirtyFlags = 0x2L;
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
        // Only id 7 is handled; other ids return false, and a value of the wrong type fails the
        // cast.
        if (7 == variableId) {
            setChatMain((jp.ralvivo.app.ui.chat.main.ChatMainImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChatMain(@Nullable jp.ralvivo.app.ui.chat.main.ChatMainImageViewModel ChatMain) {
        this.mChatMain = ChatMain;
        synchronized(this) {
            // Bit 0 marks a new model; together with bit 1 from invalidateAll it makes up the 0x3
            // mask that executeBindings tests.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setChatMain arriving mid-pass sets a fresh bit
            // and leads to another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int tagetSendFileView = 0;
        boolean chatMainAvailable = false;
        jp.ralvivo.app.ui.chat.main.ChatMainImageViewModel chatMain = mChatMain;
        java.lang.Boolean chatMainIsAvailable = null;

        if ((dirtyFlags & 0x3L) != 0) {

                    if (chatMain != null) {
                        // read chatMain.isAvailable
                        chatMainIsAvailable = chatMain.isAvailable();
                    }

                    // isAvailable returns a boxed Boolean; safeUnbox turns null into false, so a
                    // missing model or a null answer both hide the button.
                    chatMainAvailable = androidx.databinding.ViewDataBinding.safeUnbox(chatMainIsAvailable);
            if((dirtyFlags & 0x3L) != 0) {
                if(chatMainAvailable) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read chatMainAvailable ? View.VISIBLE : View.INVISIBLE
                tagetSendFileView = ((chatMainAvailable) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs under the same 0x3 test that computed the value, so the visibility is only
            // written when the model changed or everything was invalidated.
            this.sendFileButton.setVisibility(tagetSendFileView);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chatMain
        flag 1 (0x2L): null
        flag 2 (0x4L): chatMain.isAvailable ? View.VISIBLE : View.INVISIBLE
        flag 3 (0x8L): chatMain.isAvailable ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
