/*
 * Binds a ComminutyEventVo to the activity_reservate layout. setCommunityVo stores the object,
 * marks it dirty and schedules a rebind. executeBindings later copies the object's image URL,
 * community and activity names, price, date and convert rule into views, and derives visibility
 * and enabled state from its canConvert, showCoin and checkable values. Dirty bit 0x1 marks a new
 * communityVo and 0x2 a full rebind, and either one triggers the same complete refresh. The
 * id-mapped views in slots 12 to 19 are exposed for callers, and executeBindings writes none of
 * them.
 */
package com.dorrarex.taoxi_library.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.bean.ComminutyEventVo;
import com.dorrarex.taoxi_library.util.ImgLoadUtil;

public class ActivityReservateBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.reservate_detail, 12);
        sViewsWithIds.put(R.id.reservate_divide1, 13);
        sViewsWithIds.put(R.id.reservate_tv1, 14);
        sViewsWithIds.put(R.id.reservate_tv_reduce, 15);
        sViewsWithIds.put(R.id.reservate_tv_count, 16);
        sViewsWithIds.put(R.id.reservate_tv_add, 17);
        sViewsWithIds.put(R.id.reservate_tv_price, 18);
        sViewsWithIds.put(R.id.reservate_tv_submit, 19);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    public final CheckBox reservateCheckbox;
    @NonNull
    public final ConstraintLayout reservateDetail;
    @NonNull
    public final View reservateDivide1;
    @NonNull
    public final View reservateDivide2;
    @NonNull
    public final View reservateDivide3;
    @NonNull
    public final ImageView reservateImage;
    @NonNull
    public final TextView reservateLocation;
    @NonNull
    public final TextView reservateName;
    @NonNull
    public final TextView reservatePrice;
    @NonNull
    public final TextView reservateTime;
    @NonNull
    public final TextView reservateTv1;
    @NonNull
    public final TextView reservateTv2;
    @NonNull
    public final TextView reservateTv3;
    @NonNull
    public final TextView reservateTvAdd;
    @NonNull
    public final TextView reservateTvCount;
    @NonNull
    public final Button reservateTvPrice;
    @NonNull
    public final TextView reservateTvReduce;
    @NonNull
    public final Button reservateTvSubmit;
    // variables
    @Nullable
    private ComminutyEventVo mCommunityVo;
    /**
     * All bits set at first. The constructor's invalidateAll then leaves only the full-rebind bit
     * 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    public ActivityReservateBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Each tag-mapped view has its marker tag cleared. The id-mapped views at slots 12 to 19
        // are left as they are.
        this.mboundView0.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.reservateCheckbox = (CheckBox) bindings[8];
        this.reservateCheckbox.setTag(null);
        this.reservateDetail = (ConstraintLayout) bindings[12];
        this.reservateDivide1 = (View) bindings[13];
        this.reservateDivide2 = (View) bindings[6];
        this.reservateDivide2.setTag(null);
        this.reservateDivide3 = (View) bindings[9];
        this.reservateDivide3.setTag(null);
        this.reservateImage = (ImageView) bindings[1];
        this.reservateImage.setTag(null);
        this.reservateLocation = (TextView) bindings[3];
        this.reservateLocation.setTag(null);
        this.reservateName = (TextView) bindings[2];
        this.reservateName.setTag(null);
        this.reservatePrice = (TextView) bindings[5];
        this.reservatePrice.setTag(null);
        this.reservateTime = (TextView) bindings[4];
        this.reservateTime.setTag(null);
        this.reservateTv1 = (TextView) bindings[14];
        this.reservateTv2 = (TextView) bindings[7];
        this.reservateTv2.setTag(null);
        this.reservateTv3 = (TextView) bindings[10];
        this.reservateTv3.setTag(null);
        this.reservateTvAdd = (TextView) bindings[17];
        this.reservateTvCount = (TextView) bindings[16];
        this.reservateTvPrice = (Button) bindings[18];
        this.reservateTvReduce = (TextView) bindings[15];
        this.reservateTvSubmit = (Button) bindings[19];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, and 0x1 is kept for communityVo changes.
                // executeBindings refreshes the same way on either.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 16 is communityVo, and its value is cast before setCommunityVo. An object of another
        // type therefore throws ClassCastException, and any other id returns false with no change.
        boolean variableSet = true;
        switch (variableId) {
            // variable id of communityVo
            case 16 :
                setCommunityVo((ComminutyEventVo) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setCommunityVo(@Nullable ComminutyEventVo CommunityVo) {
        // Stores the object, sets bit 0x1, notifies listeners of property 16 and schedules a
        // rebind. The views change only when executeBindings runs.
        this.mCommunityVo = CommunityVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public ComminutyEventVo getCommunityVo() {
        return mCommunityVo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setCommunityVo during this pass re-marks
            // the binding for the next pass.
            mDirtyFlags = 0;
        }
        boolean communityVoCanConvert = false;
        int communityVoCanConvertViewGONEViewVISIBLE = 0;
        java.lang.String communityVoPriceString = null;
        java.lang.String communityVoCommunityName = null;
        java.lang.String communityVoImageUrl = null;
        java.lang.String communityVoConvertRule = null;
        // The field is read once into a local, so every view in one pass reflects the same object.
        com.dorrarex.taoxi_library.bean.ComminutyEventVo communityVo = mCommunityVo;
        boolean communityVoCheckable = false;
        int communityVoIsShowCoinViewVISIBLEViewGONE = 0;
        java.lang.String communityVoActivityName = null;
        java.lang.String communityVoDateString = null;
        boolean communityVoIsShowCoin = false;

        // 0x3 covers bit 0x1 (new communityVo) and bit 0x2 (full rebind). A pass with neither set
        // writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null communityVo skips all reads and leaves false booleans and null strings.
                // With canConvert and showCoin both false, mboundView11 is shown, the coin views
                // are hidden and the checkbox is disabled.
                if (communityVo != null) {
                    // read communityVo.canConvert
                    communityVoCanConvert = communityVo.isCanConvert();
                    // read communityVo.priceString
                    communityVoPriceString = communityVo.getPriceString();
                    // read communityVo.communityName
                    communityVoCommunityName = communityVo.getCommunityName();
                    // read communityVo.imageUrl
                    communityVoImageUrl = communityVo.getImageUrl();
                    // read communityVo.convertRule
                    communityVoConvertRule = communityVo.getConvertRule();
                    // read communityVo.checkable
                    communityVoCheckable = communityVo.isCheckable();
                    // read communityVo.showCoin
                    communityVoIsShowCoin = communityVo.isShowCoin();
                    // read communityVo.activityName
                    communityVoActivityName = communityVo.getActivityName();
                    // read communityVo.dateString
                    communityVoDateString = communityVo.getDateString();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // canConvert true sets bit 0x8 and false sets 0x4, matching the two outcomes
                // listed in the flag mapping. showCoin picks 0x20 or 0x10 the same way.
                if(communityVoCanConvert) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(communityVoIsShowCoin) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read communityVo.canConvert ? View.GONE : View.VISIBLE
                communityVoCanConvertViewGONEViewVISIBLE = ((communityVoCanConvert) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read communityVo.showCoin ? View.VISIBLE : View.GONE
                communityVoIsShowCoinViewVISIBLEViewGONE = ((communityVoIsShowCoin) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The visibility is inverted: canConvert true hides mboundView11 with GONE, and false
            // shows it.
            this.mboundView11.setVisibility(communityVoCanConvertViewGONEViewVISIBLE);
            // Enabled follows checkable while visibility follows showCoin, so the checkbox can be
            // visible but disabled.
            this.reservateCheckbox.setEnabled(communityVoCheckable);
            this.reservateCheckbox.setVisibility(communityVoIsShowCoinViewVISIBLEViewGONE);
            // The checkbox, both dividers, reservateTv2 and reservateTv3 share one visibility
            // value. showCoin true shows all five, and false removes all five with GONE.
            this.reservateDivide2.setVisibility(communityVoIsShowCoinViewVISIBLEViewGONE);
            this.reservateDivide3.setVisibility(communityVoIsShowCoinViewVISIBLEViewGONE);
            // The image URL is passed exactly as read, which is null when communityVo is null.
            ImgLoadUtil.activityImg(this.reservateImage, communityVoImageUrl);
            // TextViewBindingAdapter.setText changes the text only when it differs from what the
            // view already shows.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.reservateLocation, communityVoCommunityName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.reservateName, communityVoActivityName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.reservatePrice, communityVoPriceString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.reservateTime, communityVoDateString);
            // reservateTv2 takes convertRule as its text and, just below, the showCoin visibility.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.reservateTv2, communityVoConvertRule);
            this.reservateTv2.setVisibility(communityVoIsShowCoinViewVISIBLEViewGONE);
            this.reservateTv3.setVisibility(communityVoIsShowCoinViewVISIBLEViewGONE);
        }
    }
    @NonNull
    public static ActivityReservateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityReservateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it only when attachToRoot is
        // true.
        return DataBindingUtil.<ActivityReservateBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.activity_reservate, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityReservateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityReservateBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root's layout params are not resolved against a
        // container. bind then validates the result.
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.activity_reservate, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityReservateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityReservateBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must be tagged layout/activity_reservate_0. Otherwise a RuntimeException
        // reports the tag it found.
        if (!"layout/activity_reservate_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityReservateBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): communityVo
        flag 1 (0x2L): null
        flag 2 (0x4L): communityVo.canConvert ? View.GONE : View.VISIBLE
        flag 3 (0x8L): communityVo.canConvert ? View.GONE : View.VISIBLE
        flag 4 (0x10L): communityVo.showCoin ? View.VISIBLE : View.GONE
        flag 5 (0x20L): communityVo.showCoin ? View.VISIBLE : View.GONE
    flag mapping end*/
}
