/*
 * Binds a store-detail view model to the views of a detail screen and keeps them current through a
 * bit set of dirty flags. Setting the view model or calling invalidateAll sets a high flag bit,
 * and a change in any of fourteen observed string fields sets that field's own bit; each then
 * schedules a rebind. executeBindings snapshots and clears the flags under the lock, re-reads only
 * the sections whose bits are set, re-subscribes to each re-read field, and then pushes text,
 * visibility, SNS links or tags into the matching views. Every section mask also carries the two
 * high bits, so any view-model change or full invalidation refreshes every view.
 */
package jp.ralvivo.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.ralvivo.app.R;

/**
 * Concrete binding for the store-detail layout; the parent class holds the named view fields and
 * the mStoreDetail variable that this class fills and reads.
 */
public class FragmentStoreDetaillBindingImpl extends FragmentStoreDetaillBinding  {

    /**
     * Always null here, so mapBindings expands no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to fixed slots in the bindings array, so mapBindings can find views by id as
     * well as by binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 26 to 33 hold views found by id alone; executeBindings never writes to any of
        // them, and the constructor passes them straight to the parent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 26);
        sViewsWithIds.put(R.id.toolbar_left_button, 27);
        sViewsWithIds.put(R.id.toolbarLine, 28);
        sViewsWithIds.put(R.id.srollView, 29);
        sViewsWithIds.put(R.id.tutorialViewPager, 30);
        sViewsWithIds.put(R.id.viewPager, 31);
        sViewsWithIds.put(R.id.tutorialPagerIndicator, 32);
        sViewsWithIds.put(R.id.articleUnderLine, 33);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Private references to views that receive bound values but are not exposed as named fields;
     * the constructor takes each from its own slot of the bindings array.
     */
    @NonNull
    private final jp.ralvivo.app.view.CustomFontTextView mboundView15;
    @NonNull
    private final android.view.View mboundView16;
    @NonNull
    private final android.view.View mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView19;
    @NonNull
    private final android.view.View mboundView23;
    @NonNull
    private final android.widget.LinearLayout mboundView24;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final jp.ralvivo.app.view.CustomFontTextView mboundView5;

    /**
     * mapBindings walks the root's view tree into a 34-slot array, one slot per index 0 to 33 used
     * below, and the private constructor then reads the views out of it.
     */
    public FragmentStoreDetaillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentStoreDetaillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 is the number of observable local fields, matching registration slots 0 to 13
        // used by updateRegistration and onFieldChange; the casts must match the order of the
        // parent constructor's parameters.
        super(bindingComponent, root, 14
            , (android.view.View) bindings[33]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[11]
            , (android.view.View) bindings[10]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (jp.ralvivo.app.view.AutoLinkTextView) bindings[3]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[8]
            , (jp.ralvivo.app.view.AutoLinkTextView) bindings[17]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[7]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[1]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[2]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[29]
            , (androidx.appcompat.widget.Toolbar) bindings[26]
            , (android.widget.ImageButton) bindings[27]
            , (android.view.View) bindings[28]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.viewpager.widget.ViewPager) bindings[31]
            , (jp.ralvivo.app.view.CustomFontTextView) bindings[25]
            );
        // Tags were used to locate these views while mapping; clearing them frees the tag for
        // later use, which webUrl, shopPhoneButton and shopMapButton need because executeBindings
        // stores strings in their tags.
        this.businessHoues.setTag(null);
        this.businessHouesLine.setTag(null);
        this.businessHouesText.setTag(null);
        this.businessLine.setTag(null);
        this.buttonSnsFacebook.setTag(null);
        this.buttonSnsInstagram.setTag(null);
        this.buttonSnsTwitter.setTag(null);
        this.description.setTag(null);
        this.fax.setTag(null);
        this.freeWord.setTag(null);
        // Slot 0 is the root layout; executeBindings hides it with GONE while no view model is
        // set.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (jp.ralvivo.app.view.CustomFontTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.view.View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.view.View) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView23 = (android.view.View) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (jp.ralvivo.app.view.CustomFontTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.phone.setTag(null);
        this.postSubTitle.setTag(null);
        this.postTitle.setTag(null);
        this.regularHoliday.setTag(null);
        this.shopMapButton.setTag(null);
        this.shopPhoneButton.setTag(null);
        this.webUrl.setTag(null);
        // Links the root view to this binding so the binding can be found from the view later.
        setRootTag(root);
        // Marks everything dirty once so the first pass fills every view, even before a view model
        // is set.
        invalidateAll();
    }

    /**
     * Replaces any pending flags with bit 15 alone; since every section mask in executeBindings
     * includes 0x8000, that one bit still refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // Schedules executeBindings instead of running it here, so several changes in a row
        // collapse into one pass.
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings, which clears them all at
     * once.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 64 is known; any other id leaves state untouched and returns false so the
     * caller can tell the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 64: id of the storeDetail variable
        if (64 == variableId) {
            setStoreDetail((jp.ralvivo.app.ui.store.detail.StoreDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null, which leaves every observed field unread and hides the root view on the next
     * pass.
     */
    @Override
    public void setStoreDetail(@Nullable jp.ralvivo.app.ui.store.detail.StoreDetailViewModel StoreDetail) {
        // The new view model is stored before the flag is set, so the pass triggered below reads
        // it.
        this.mStoreDetail = StoreDetail;
        synchronized(this) {
            // Bit 14 appears in every section mask, so a new view model re-reads and re-registers
            // all fourteen fields.
            mDirtyFlags |= 0x4000L;
        }
        // Tells listeners of this binding that variable 64 changed, then schedules the rebind.
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration; for example, mPhone is registered at
     * slot 13, so a change there reaches case 13 and sets bit 0x2000.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Unknown slots fall through and return false, which asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStoreDetailMWebUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeStoreDetailMFreeWord((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStoreDetailMInstagramUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeStoreDetailMRegularHoliday((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeStoreDetailAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeStoreDetailMBusinessHoues((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeStoreDetailMStoreType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeStoreDetailMFax((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeStoreDetailDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeStoreDetailMFaceBookUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeStoreDetailMMapPoint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeStoreDetailName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeStoreDetailMTwitterUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeStoreDetailMPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * The fourteen handlers below share one pattern: each sets only its own dirty bit, from 0x1
     * for slot 0 up to 0x2000 for slot 13, and returns true to request a rebind.
     */
    private boolean onChangeStoreDetailMWebUrl(androidx.databinding.ObservableField<java.lang.String> StoreDetailMWebUrl, int fieldId) {
        // Only field id 0, which a replaced ObservableField value reports, marks the view dirty;
        // any other id returns false so nothing is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeStoreDetailMFreeWord(androidx.databinding.ObservableField<java.lang.String> StoreDetailMFreeWord, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeStoreDetailMInstagramUrl(androidx.databinding.ObservableField<java.lang.String> StoreDetailMInstagramUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeStoreDetailMRegularHoliday(androidx.databinding.ObservableField<java.lang.String> StoreDetailMRegularHoliday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeStoreDetailAddress(androidx.databinding.ObservableField<java.lang.String> StoreDetailAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeStoreDetailMBusinessHoues(androidx.databinding.ObservableField<java.lang.String> StoreDetailMBusinessHoues, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeStoreDetailMStoreType(androidx.databinding.ObservableField<java.lang.String> StoreDetailMStoreType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeStoreDetailMFax(androidx.databinding.ObservableField<java.lang.String> StoreDetailMFax, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeStoreDetailDescription(androidx.databinding.ObservableField<java.lang.String> StoreDetailDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeStoreDetailMFaceBookUrl(androidx.databinding.ObservableField<java.lang.String> StoreDetailMFaceBookUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeStoreDetailMMapPoint(androidx.databinding.ObservableField<java.lang.String> StoreDetailMMapPoint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeStoreDetailName(androidx.databinding.ObservableField<java.lang.String> StoreDetailName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeStoreDetailMTwitterUrl(androidx.databinding.ObservableField<java.lang.String> StoreDetailMTwitterUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }
    /**
     * Last of the handlers; its bit 0x2000 is the one the phone section tests through mask 0xe000.
     */
    private boolean onChangeStoreDetailMPhone(androidx.databinding.ObservableField<java.lang.String> StoreDetailMPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Runs on the scheduled rebind and reads only the sections whose bits are set; the locals
     * below start as null or 0, so a section that is skipped leaves its views as they were.
     */
    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a field change during this pass sets
        // new bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works against the same view model, even if
        // setStoreDetail swaps it in the middle.
        jp.ralvivo.app.ui.store.detail.StoreDetailViewModel storeDetail = mStoreDetail;
        java.lang.String storeDetailMWebUrlGet = null;
        java.lang.String storeDetailMFreeWordGet = null;
        java.lang.String storeDetailMInstagramUrlGet = null;
        java.lang.String storeDetailMRegularHolidayGet = null;
        androidx.databinding.ObservableField<java.lang.String> storeDetailMWebUrl = null;
        androidx.databinding.ObservableField<java.lang.String> storeDetailMFreeWord = null;
        int storeDetailIsSNSVisible = 0;
        androidx.databinding.ObservableField<java.lang.String> storeDetailMInstagramUrl = null;
        boolean storeDetailIsNull = false;
        int MboundView0AndroidVisibilityGone = 0;
        androidx.databinding.ObservableField<java.lang.String> storeDetailMRegularHoliday = null;
        androidx.databinding.ObservableField<java.lang.String> storeDetailAddress = null;
        androidx.databinding.ObservableField<java.lang.String> storeDetailMBusinessHoues = null;
        java.lang.String storeDetailAddressGet = null;
        androidx.databinding.ObservableField<java.lang.String> storeDetailDescription = null;
        androidx.databinding.ObservableField<java.lang.String> storeDetailMStoreType = null;
        java.lang.String storeDetailDescriptionGet = null;
        androidx.databinding.ObservableField<java.lang.String> storeDetailMFaceBookUrl = null;
        java.lang.String storeDetailMBusinessHouesGet = null;
        java.lang.String storeDetailMStoreTypeGet = null;
        java.lang.String storeDetailMFaxGetMboundView15 = null;
        java.lang.String storeDetailMFaceBookUrlGet = null;
        java.lang.String storeDetailMMapPointGet = null;
        androidx.databinding.ObservableField<java.lang.String> storeDetailMFax = null;
        java.lang.String storeDetailMFaxGet = null;
        androidx.databinding.ObservableField<java.lang.String> storeDetailMMapPoint = null;
        androidx.databinding.ObservableField<java.lang.String> storeDetailName = null;
        androidx.databinding.ObservableField<java.lang.String> storeDetailMTwitterUrl = null;
        java.lang.String storeDetailNameGet = null;
        java.lang.String storeDetailMTwitterUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> storeDetailMPhone = null;
        java.lang.String storeDetailMPhoneGet = null;
        java.lang.String objectToStringStoreDetailMPhoneGetMboundView5 = null;

        // 0xffff covers bits 0 to 15; bits 16 and 17 are never set on mDirtyFlags itself.
        if ((dirtyFlags & 0xffffL) != 0) {
            // Each section mask joins the field's own bit with 0xc000, bits 14 and 15; for example
            // 0xc001 is true after a field change on mWebUrl, a new view model or invalidateAll.
            if ((dirtyFlags & 0xc001L) != 0) {
                    storeDetailMWebUrl = null;
                if (storeDetail != null) {
                    // read storeDetail.mWebUrl
                    storeDetailMWebUrl = storeDetail.mWebUrl;
                }
                // Re-registers slot 0 on the field now in the view model; a null field drops the
                // old listener, so a replaced view model stops driving these views.
                updateRegistration(0, storeDetailMWebUrl);


                // A missing field leaves the value null, and the adapters below then get null.
                if (storeDetailMWebUrl != null) {
                    // read storeDetail.mWebUrl.get()
                    storeDetailMWebUrlGet = storeDetailMWebUrl.get();
                }
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                    storeDetailMFreeWord = null;
                if (storeDetail != null) {
                    // read storeDetail.mFreeWord
                    storeDetailMFreeWord = storeDetail.mFreeWord;
                }
                updateRegistration(1, storeDetailMFreeWord);


                if (storeDetailMFreeWord != null) {
                    // read storeDetail.mFreeWord.get()
                    storeDetailMFreeWordGet = storeDetailMFreeWord.get();
                }
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                    storeDetailMInstagramUrl = null;
                if (storeDetail != null) {
                    // read storeDetail.mInstagramUrl
                    storeDetailMInstagramUrl = storeDetail.mInstagramUrl;
                }
                updateRegistration(2, storeDetailMInstagramUrl);


                if (storeDetailMInstagramUrl != null) {
                    // read storeDetail.mInstagramUrl.get()
                    storeDetailMInstagramUrlGet = storeDetailMInstagramUrl.get();
                }
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                    storeDetailMRegularHoliday = null;
                if (storeDetail != null) {
                    // read storeDetail.mRegularHoliday
                    storeDetailMRegularHoliday = storeDetail.mRegularHoliday;
                }
                updateRegistration(3, storeDetailMRegularHoliday);


                if (storeDetailMRegularHoliday != null) {
                    // read storeDetail.mRegularHoliday.get()
                    storeDetailMRegularHolidayGet = storeDetailMRegularHoliday.get();
                }
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                    storeDetailAddress = null;
                if (storeDetail != null) {
                    // read storeDetail.getAddress()
                    storeDetailAddress = storeDetail.getAddress();
                }
                updateRegistration(4, storeDetailAddress);


                if (storeDetailAddress != null) {
                    // read storeDetail.getAddress().get()
                    storeDetailAddressGet = storeDetailAddress.get();
                }
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                    storeDetailMBusinessHoues = null;
                if (storeDetail != null) {
                    // read storeDetail.mBusinessHoues
                    storeDetailMBusinessHoues = storeDetail.mBusinessHoues;
                }
                updateRegistration(5, storeDetailMBusinessHoues);


                if (storeDetailMBusinessHoues != null) {
                    // read storeDetail.mBusinessHoues.get()
                    storeDetailMBusinessHouesGet = storeDetailMBusinessHoues.get();
                }
            }
            if ((dirtyFlags & 0xc040L) != 0) {
                    storeDetailMStoreType = null;
                if (storeDetail != null) {
                    // read storeDetail.mStoreType
                    storeDetailMStoreType = storeDetail.mStoreType;
                }
                updateRegistration(6, storeDetailMStoreType);


                if (storeDetailMStoreType != null) {
                    // read storeDetail.mStoreType.get()
                    storeDetailMStoreTypeGet = storeDetailMStoreType.get();
                }
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                    storeDetailMFax = null;
                if (storeDetail != null) {
                    // read storeDetail.mFax
                    storeDetailMFax = storeDetail.mFax;
                }
                updateRegistration(7, storeDetailMFax);


                // When the value is "123" the text becomes "FAX 123"; the visibility call below is
                // given the raw value rather than this prefixed string.
                if (storeDetailMFax != null) {
                    // read storeDetail.mFax.get()
                    storeDetailMFaxGet = storeDetailMFax.get();
                }


                    // read ("FAX ") + (storeDetail.mFax.get())
                    storeDetailMFaxGetMboundView15 = ("FAX ") + (storeDetailMFaxGet);
            }
            // Runs only when the view model itself changed or everything was invalidated, since no
            // field bit is part of this mask.
            if ((dirtyFlags & 0xc000L) != 0) {
                // isSNSView returns an int that is later passed straight to setVisibility; with no
                // view model it stays 0, which equals View.VISIBLE, but the root is then GONE
                // anyway.
                if (storeDetail != null) {
                    // read storeDetail.isSNSView()
                    storeDetailIsSNSVisible = storeDetail.isSNSView();
                }

                    // read storeDetail == null
                    storeDetailIsNull = (storeDetail) == (null);
                if((dirtyFlags & 0xc000L) != 0) {
                    if(storeDetailIsNull) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read storeDetail == null ? android.view.View.GONE : android.view.View.VISIBLE
                    MboundView0AndroidVisibilityGone = ((storeDetailIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xc100L) != 0) {
                    storeDetailDescription = null;
                if (storeDetail != null) {
                    // read storeDetail.getDescription()
                    storeDetailDescription = storeDetail.getDescription();
                }
                updateRegistration(8, storeDetailDescription);


                if (storeDetailDescription != null) {
                    // read storeDetail.getDescription().get()
                    storeDetailDescriptionGet = storeDetailDescription.get();
                }
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                    storeDetailMFaceBookUrl = null;
                if (storeDetail != null) {
                    // read storeDetail.mFaceBookUrl
                    storeDetailMFaceBookUrl = storeDetail.mFaceBookUrl;
                }
                updateRegistration(9, storeDetailMFaceBookUrl);


                if (storeDetailMFaceBookUrl != null) {
                    // read storeDetail.mFaceBookUrl.get()
                    storeDetailMFaceBookUrlGet = storeDetailMFaceBookUrl.get();
                }
            }
            if ((dirtyFlags & 0xc400L) != 0) {
                    storeDetailMMapPoint = null;
                if (storeDetail != null) {
                    // read storeDetail.mMapPoint
                    storeDetailMMapPoint = storeDetail.mMapPoint;
                }
                updateRegistration(10, storeDetailMMapPoint);


                if (storeDetailMMapPoint != null) {
                    // read storeDetail.mMapPoint.get()
                    storeDetailMMapPointGet = storeDetailMMapPoint.get();
                }
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                    storeDetailName = null;
                if (storeDetail != null) {
                    // read storeDetail.getName()
                    storeDetailName = storeDetail.getName();
                }
                updateRegistration(11, storeDetailName);


                if (storeDetailName != null) {
                    // read storeDetail.getName().get()
                    storeDetailNameGet = storeDetailName.get();
                }
            }
            // 0xd000 is 0x1000 for mTwitterUrl joined with 0xc000; 0xe000 below is 0x2000 for
            // mPhone joined with 0xc000.
            if ((dirtyFlags & 0xd000L) != 0) {
                    storeDetailMTwitterUrl = null;
                if (storeDetail != null) {
                    // read storeDetail.mTwitterUrl
                    storeDetailMTwitterUrl = storeDetail.mTwitterUrl;
                }
                updateRegistration(12, storeDetailMTwitterUrl);


                if (storeDetailMTwitterUrl != null) {
                    // read storeDetail.mTwitterUrl.get()
                    storeDetailMTwitterUrlGet = storeDetailMTwitterUrl.get();
                }
            }
            // Same read and register steps for slot 13, followed by a "TEL " prefix: a value of
            // "123" gives "TEL 123".
            if ((dirtyFlags & 0xe000L) != 0) {
                    storeDetailMPhone = null;
                if (storeDetail != null) {
                    // read storeDetail.mPhone
                    storeDetailMPhone = storeDetail.mPhone;
                }
                updateRegistration(13, storeDetailMPhone);


                if (storeDetailMPhone != null) {
                    // read storeDetail.mPhone.get()
                    storeDetailMPhoneGet = storeDetailMPhone.get();
                }


                    // read String.valueOf(("TEL ") + (storeDetail.mPhone.get()))
                    objectToStringStoreDetailMPhoneGetMboundView5 = String.valueOf(("TEL ") + (storeDetailMPhoneGet));
            }
        }
        // View updates use the same masks as the reads above, so each view is touched only when
        // the value it shows was re-read in this pass.
        if ((dirtyFlags & 0xc020L) != 0) {

                // One business-hours value drives the visibility of three views and the text of
                // one.
                jp.ralvivo.app.common.BindingUtils.visibility(this.businessHoues, storeDetailMBusinessHouesGet);
                jp.ralvivo.app.common.BindingUtils.visibility(this.businessHouesLine, storeDetailMBusinessHouesGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.businessHouesText, storeDetailMBusinessHouesGet);
                jp.ralvivo.app.common.BindingUtils.visibility(this.businessHouesText, storeDetailMBusinessHouesGet);
        }
        if ((dirtyFlags & 0xc008L) != 0) {

                jp.ralvivo.app.common.BindingUtils.visibility(this.businessLine, storeDetailMRegularHolidayGet);
            // The regular-holiday value fills mboundView15 and also decides the visibility of
            // businessLine and regularHoliday.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, storeDetailMRegularHolidayGet);
                jp.ralvivo.app.common.BindingUtils.visibility(this.mboundView15, storeDetailMRegularHolidayGet);
                jp.ralvivo.app.common.BindingUtils.visibility(this.regularHoliday, storeDetailMRegularHolidayGet);
        }
        if ((dirtyFlags & 0xc200L) != 0) {

                // Each SNS button gets its own URL only when that URL's bit, bit 14 or bit 15 is
                // set.
                jp.ralvivo.app.common.BindingUtils.setSnsUrl(this.buttonSnsFacebook, storeDetailMFaceBookUrlGet);
        }
        if ((dirtyFlags & 0xc004L) != 0) {

                jp.ralvivo.app.common.BindingUtils.setSnsUrl(this.buttonSnsInstagram, storeDetailMInstagramUrlGet);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

                jp.ralvivo.app.common.BindingUtils.setSnsUrl(this.buttonSnsTwitter, storeDetailMTwitterUrlGet);
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, storeDetailDescriptionGet);
                jp.ralvivo.app.common.BindingUtils.visibility(this.description, storeDetailDescriptionGet);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            // Text gets the prefixed string while visibility gets the raw value, so the prefix
            // alone never decides whether the view shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fax, storeDetailMFaxGetMboundView15);
                jp.ralvivo.app.common.BindingUtils.visibility(this.fax, storeDetailMFaxGet);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.freeWord, storeDetailMFreeWordGet);
                jp.ralvivo.app.common.BindingUtils.visibility(this.freeWord, storeDetailMFreeWordGet);
                jp.ralvivo.app.common.BindingUtils.visibility(this.mboundView16, storeDetailMFreeWordGet);
        }
        // The root and both SNS containers change only when the view model changes or everything
        // is invalidated, because field changes never set these bits.
        if ((dirtyFlags & 0xc000L) != 0) {

            this.mboundView0.setVisibility(MboundView0AndroidVisibilityGone);
            this.mboundView19.setVisibility(storeDetailIsSNSVisible);
            this.mboundView23.setVisibility(storeDetailIsSNSVisible);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

                jp.ralvivo.app.common.BindingUtils.visibility(this.mboundView18, storeDetailMStoreTypeGet);
                // The store type sets the visibility of mboundView18 and, through setTypeName, the
                // postTitle view.
                jp.ralvivo.app.common.BindingUtils.setTypeName(this.postTitle, storeDetailMStoreTypeGet);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

                jp.ralvivo.app.common.BindingUtils.visibility(this.mboundView24, storeDetailMWebUrlGet);
            // The web URL is stored as the view's tag rather than shown as text; mboundView24
            // visibility follows the same value.
            this.webUrl.setTag(storeDetailMWebUrlGet);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

                jp.ralvivo.app.common.BindingUtils.visibility(this.mboundView4, storeDetailAddressGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, storeDetailAddressGet);
        }
        if ((dirtyFlags & 0xe000L) != 0) {

            // Text shows "TEL " plus the value, visibility follows the raw value, and the raw
            // value also goes into the phone button's tag.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, objectToStringStoreDetailMPhoneGetMboundView5);
                jp.ralvivo.app.common.BindingUtils.visibility(this.phone, storeDetailMPhoneGet);
            this.shopPhoneButton.setTag(storeDetailMPhoneGet);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postSubTitle, storeDetailNameGet);
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            // Only the map point string is kept, as the button's tag; nothing is displayed for it.
            this.shopMapButton.setTag(storeDetailMMapPointGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): storeDetail.mWebUrl
        flag 1 (0x2L): storeDetail.mFreeWord
        flag 2 (0x4L): storeDetail.mInstagramUrl
        flag 3 (0x8L): storeDetail.mRegularHoliday
        flag 4 (0x10L): storeDetail.address
        flag 5 (0x20L): storeDetail.mBusinessHoues
        flag 6 (0x40L): storeDetail.mStoreType
        flag 7 (0x80L): storeDetail.mFax
        flag 8 (0x100L): storeDetail.description
        flag 9 (0x200L): storeDetail.mFaceBookUrl
        flag 10 (0x400L): storeDetail.mMapPoint
        flag 11 (0x800L): storeDetail.name
        flag 12 (0x1000L): storeDetail.mTwitterUrl
        flag 13 (0x2000L): storeDetail.mPhone
        flag 14 (0x4000L): storeDetail
        flag 15 (0x8000L): null
        flag 16 (0x10000L): storeDetail == null ? View.GONE : View.VISIBLE (false)
        flag 17 (0x20000L): storeDetail == null ? View.GONE : View.VISIBLE (true)
    flag mapping end*/
}
