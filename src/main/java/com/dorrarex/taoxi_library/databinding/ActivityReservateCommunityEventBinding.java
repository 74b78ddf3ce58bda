/*
 * Binds a community-event reservation screen to a ReservationEventVo. The constructor finds the
 * layout's views, setItemVo or setVariable stores the item and marks it dirty, and executeBindings
 * later copies the item's texts, image, enabled state and visibility choices onto those views. A
 * bit mask, mDirtyFlags, is shared between the setters and executeBindings under a lock on this
 * object: bit 0x1 means a new item and bit 0x2 means a full refresh. The static inflate and bind
 * methods create an instance from the layout or from an already inflated view, and every
 * construction ends by requesting a first bind.
 */
package com.dorrarex.taoxi_library.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.bean.ReservationEventVo;
import com.dorrarex.taoxi_library.util.ImgLoadUtil;

public class ActivityReservateCommunityEventBinding extends ViewDataBinding {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Maps view ids that carry no binding expression to their slot in the bindings array. Slots 19
     * to 28 are filled by id lookup, while slots 0 to 18 are found through the layout's binding
     * tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.reservate_event_detail, 19);
        sViewsWithIds.put(R.id.reservate_event_divide1, 20);
        sViewsWithIds.put(R.id.reservate_event_tv1, 21);
        sViewsWithIds.put(R.id.reservate_event_layout_count, 22);
        sViewsWithIds.put(R.id.reservate_event_tv_child_reduce, 23);
        sViewsWithIds.put(R.id.reservate_event_tv_child_add, 24);
        sViewsWithIds.put(R.id.reservate_event_tv_parent_reduce, 25);
        sViewsWithIds.put(R.id.reservate_event_tv_parent_add, 26);
        sViewsWithIds.put(R.id.reservate_event_tv_price, 27);
        sViewsWithIds.put(R.id.reservate_event_tv_submit, 28);
    }

    // views
    @NonNull
    public final CheckBox reservateEventCheckbox;
    @NonNull
    public final ConstraintLayout reservateEventDetail;
    @NonNull
    public final View reservateEventDivide1;
    @NonNull
    public final View reservateEventDivide2;
    @NonNull
    public final View reservateEventDivide3;
    @NonNull
    public final ImageView reservateEventImage;
    @NonNull
    public final ConstraintLayout reservateEventLayoutChild;
    @NonNull
    public final LinearLayout reservateEventLayoutCount;
    @NonNull
    public final ConstraintLayout reservateEventLayoutParent;
    @NonNull
    public final TextView reservateEventLocation;
    @NonNull
    public final TextView reservateEventName;
    @NonNull
    public final TextView reservateEventPrice;
    @NonNull
    public final TextView reservateEventTime;
    @NonNull
    public final TextView reservateEventTv1;
    @NonNull
    public final TextView reservateEventTv2;
    @NonNull
    public final TextView reservateEventTv3;
    @NonNull
    public final TextView reservateEventTvChildAdd;
    @NonNull
    public final TextView reservateEventTvChildCount;
    @NonNull
    public final TextView reservateEventTvChildPrice;
    @NonNull
    public final TextView reservateEventTvChildReduce;
    @NonNull
    public final TextView reservateEventTvParentAdd;
    @NonNull
    public final TextView reservateEventTvParentCount;
    @NonNull
    public final TextView reservateEventTvParentPrice;
    @NonNull
    public final TextView reservateEventTvParentReduce;
    /**
     * These two Buttons are only found by id and executeBindings never writes to them, so any text
     * or click handling for them is left to the caller.
     */
    @NonNull
    public final Button reservateEventTvPrice;
    @NonNull
    public final Button reservateEventTvSubmit;
    // variables
    @Nullable
    private ReservationEventVo mItemVo;
    /**
     * The root and two views without public fields, named by their slot index. mboundView12 is
     * shown only when insurance is 1, and mboundView18 only when the item cannot be converted.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView18;
    /**
     * The -1 sets every bit until the constructor's invalidateAll replaces the value with 0x2.
     * executeBindings resets the field to 0 after reading it.
     */
    private long mDirtyFlags = -1L;

    public ActivityReservateCommunityEventBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 29 slots are the 19 tagged views plus the 10 id-only views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Each tagged view has its tag cleared once it has been mapped. Id-only views such as
        // reservateEventDetail skip this call.
        this.mboundView0.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.reservateEventCheckbox = (CheckBox) bindings[15];
        this.reservateEventCheckbox.setTag(null);
        this.reservateEventDetail = (ConstraintLayout) bindings[19];
        this.reservateEventDivide1 = (View) bindings[20];
        this.reservateEventDivide2 = (View) bindings[13];
        this.reservateEventDivide2.setTag(null);
        this.reservateEventDivide3 = (View) bindings[16];
        this.reservateEventDivide3.setTag(null);
        this.reservateEventImage = (ImageView) bindings[1];
        this.reservateEventImage.setTag(null);
        this.reservateEventLayoutChild = (ConstraintLayout) bindings[6];
        this.reservateEventLayoutChild.setTag(null);
        this.reservateEventLayoutCount = (LinearLayout) bindings[22];
        this.reservateEventLayoutParent = (ConstraintLayout) bindings[9];
        this.reservateEventLayoutParent.setTag(null);
        this.reservateEventLocation = (TextView) bindings[4];
        this.reservateEventLocation.setTag(null);
        this.reservateEventName = (TextView) bindings[2];
        this.reservateEventName.setTag(null);
        this.reservateEventPrice = (TextView) bindings[5];
        this.reservateEventPrice.setTag(null);
        this.reservateEventTime = (TextView) bindings[3];
        this.reservateEventTime.setTag(null);
        this.reservateEventTv1 = (TextView) bindings[21];
        this.reservateEventTv2 = (TextView) bindings[14];
        this.reservateEventTv2.setTag(null);
        this.reservateEventTv3 = (TextView) bindings[17];
        this.reservateEventTv3.setTag(null);
        this.reservateEventTvChildAdd = (TextView) bindings[24];
        this.reservateEventTvChildCount = (TextView) bindings[8];
        this.reservateEventTvChildCount.setTag(null);
        this.reservateEventTvChildPrice = (TextView) bindings[7];
        this.reservateEventTvChildPrice.setTag(null);
        this.reservateEventTvChildReduce = (TextView) bindings[23];
        this.reservateEventTvParentAdd = (TextView) bindings[26];
        this.reservateEventTvParentCount = (TextView) bindings[11];
        this.reservateEventTvParentCount.setTag(null);
        this.reservateEventTvParentPrice = (TextView) bindings[10];
        this.reservateEventTvParentPrice.setTag(null);
        this.reservateEventTvParentReduce = (TextView) bindings[25];
        this.reservateEventTvPrice = (Button) bindings[27];
        this.reservateEventTvSubmit = (Button) bindings[28];
        // setRootTag links the root view to this binding. invalidateAll then schedules the first
        // executeBindings pass, so the views are filled even if no item is ever set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing is enough here, because bit 0x2 alone makes
            // executeBindings recompute every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether it came from setItemVo or invalidateAll, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 36 is handled, and the cast throws ClassCastException if the value is
        // not a ReservationEventVo. Any other id returns false, so the caller can tell that the
        // variable was not accepted.
        switch (variableId) {
            case 36:
                setItemVo((ReservationEventVo) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItemVo(@Nullable ReservationEventVo ItemVo) {
        // The field is written before the lock is taken; only the flag update is synchronized.
        this.mItemVo = ItemVo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property 36 are notified and a rebind is scheduled. No view changes until
        // executeBindings runs.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Nullable
    public ReservationEventVo getItemVo() {
        return mItemVo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every change notification is ignored and false is
        // returned.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setItemVo call made during this pass
        // then sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        int javaLangStringItemVoMinStudentCount = 0;
        java.lang.String itemVoStudentPriceString = null;
        java.lang.String itemVoEventName = null;
        java.lang.String itemVoEventTime = null;
        boolean itemVoIsShowCoin = false;
        java.lang.String itemVoPriceString = null;
        boolean itemVoCheckable = false;
        int itemVoInsurance = 0;
        // The item is read once into a local, so the whole pass works on one reference even if
        // setItemVo runs meanwhile.
        com.dorrarex.taoxi_library.bean.ReservationEventVo itemVo = mItemVo;
        java.lang.String javaLangStringItemVoMinParentsCount = null;
        java.lang.String itemVoEventPicture = null;
        int itemVoIsShowCoinViewVISIBLEViewGONE = 0;
        int insuranceViewGONEViewVISIBLE = 0;
        int javaLangStringItemVoMinParentsCountEq0ViewGONEViewVISIBLE = 0;
        boolean itemVoCanConvert = false;
        int javaLangStringItemVoMinStudentCountEq0ViewGONEViewVISIBLE = 0;
        int javaLangStringItemVoMinParentsCount2 = 0;
        java.lang.String itemVoCommunityName = null;
        java.lang.String itemVoConvertRule = null;
        boolean javaLangStringItemVoMinParentsCountEq0 = false;
        java.lang.String itemVoParentPriceString = null;
        java.lang.String javaLangStringItemVoMinStudentCount1 = null;
        boolean javaLangStringItemVoMinStudentCountEq0 = false;
        boolean itemVoInsuranceEq1 = false;
        int itemVoCanConvertViewGONEViewVISIBLE = 0;

        // Mask 0x3 covers both a new item (0x1) and a full refresh (0x2); either one recomputes
        // every value below.
        if ((dirtyFlags & 0x3L) != 0) {



            // With a null item every local keeps its default: counts 0, strings null and flags
            // false. Traced through, both count rows become GONE and show "0", the coin views are
            // GONE, mboundView12 is GONE, mboundView18 is VISIBLE and the checkbox is disabled.
            if (itemVo != null) {
                // read itemVo.minStudentCount
                javaLangStringItemVoMinStudentCount = itemVo.getMinStudentCount();
                // read itemVo.studentPriceString
                itemVoStudentPriceString = itemVo.getStudentPriceString();
                // read itemVo.eventName
                itemVoEventName = itemVo.getEventName();
                // read itemVo.eventTime
                itemVoEventTime = itemVo.getEventTime();
                // read itemVo.isShowCoin
                itemVoIsShowCoin = itemVo.isShowCoin();
                // read itemVo.priceString
                itemVoPriceString = itemVo.getPriceString();
                // read itemVo.checkable
                itemVoCheckable = itemVo.isCheckable();
                // read itemVo.insurance
                itemVoInsurance = itemVo.getInsurance();
                // read itemVo.eventPicture
                itemVoEventPicture = itemVo.getEventPicture();
                // read itemVo.canConvert
                itemVoCanConvert = itemVo.isCanConvert();
                // read itemVo.minParentsCount
                javaLangStringItemVoMinParentsCount2 = itemVo.getMinParentsCount();
                // read itemVo.communityName
                itemVoCommunityName = itemVo.getCommunityName();
                // read itemVo.convertRule
                itemVoConvertRule = itemVo.getConvertRule();
                // read itemVo.parentPriceString
                itemVoParentPriceString = itemVo.getParentPriceString();
            }


            // Bits 0x4 to 0x800 only record, in the local copy, which side of each condition was
            // chosen. They are never written back to mDirtyFlags, and the final 0x3 test does not
            // read them.
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemVoIsShowCoin) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemVoCanConvert) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read itemVo.minStudentCount == 0
            javaLangStringItemVoMinStudentCountEq0 = (javaLangStringItemVoMinStudentCount) == (0);
            // read itemVo.minStudentCount + ""
            javaLangStringItemVoMinStudentCount1 = (javaLangStringItemVoMinStudentCount) + ("");
            // read itemVo.isShowCoin ? View.VISIBLE : View.GONE
            itemVoIsShowCoinViewVISIBLEViewGONE = ((itemVoIsShowCoin) ? (View.VISIBLE) : (View.GONE));
            // read itemVo.insurance == 1
            itemVoInsuranceEq1 = (itemVoInsurance) == (1);
            // read itemVo.canConvert ? View.GONE : View.VISIBLE
            itemVoCanConvertViewGONEViewVISIBLE = ((itemVoCanConvert) ? (View.GONE) : (View.VISIBLE));
            // read itemVo.minParentsCount + ""
            javaLangStringItemVoMinParentsCount = (javaLangStringItemVoMinParentsCount2) + ("");
            // read itemVo.minParentsCount == 0
            javaLangStringItemVoMinParentsCountEq0 = (javaLangStringItemVoMinParentsCount2) == (0);


            // Like the tests above, this repeats the outer 0x3 check, so it always passes inside
            // this block.
            if ((dirtyFlags & 0x3L) != 0) {
                if (javaLangStringItemVoMinStudentCountEq0) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemVoInsuranceEq1) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (javaLangStringItemVoMinParentsCountEq0) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }


            // read itemVo.minStudentCount == 0 ? View.GONE : View.VISIBLE
            javaLangStringItemVoMinStudentCountEq0ViewGONEViewVISIBLE = ((javaLangStringItemVoMinStudentCountEq0) ? (View.GONE) : (View.VISIBLE));
            // read itemVo.insurance == 1 ? View.VISIBLE : View.GONE
            insuranceViewGONEViewVISIBLE = ((itemVoInsuranceEq1) ? (View.VISIBLE) : (View.GONE));
            // read itemVo.minParentsCount == 0 ? View.GONE : View.VISIBLE
            javaLangStringItemVoMinParentsCountEq0ViewGONEViewVISIBLE = ((javaLangStringItemVoMinParentsCountEq0) ? (View.GONE) : (View.VISIBLE));
        }
        // Views are written only here, after every value has been derived. For example, an item
        // with minStudentCount 2 and minParentsCount 0 gives a child row showing "2" that is
        // VISIBLE, and a parent row showing "0" that is GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView12.setVisibility(insuranceViewGONEViewVISIBLE);
            this.mboundView18.setVisibility(itemVoCanConvertViewGONEViewVISIBLE);
            // The checkbox is enabled from checkable but shown from isShowCoin, so it can be
            // visible yet disabled.
            this.reservateEventCheckbox.setEnabled(itemVoCheckable);
            // isShowCoin sets the visibility of five views together: the checkbox, divide2,
            // divide3, tv2 and tv3.
            this.reservateEventCheckbox.setVisibility(itemVoIsShowCoinViewVISIBLEViewGONE);
            this.reservateEventDivide2.setVisibility(itemVoIsShowCoinViewVISIBLEViewGONE);
            this.reservateEventDivide3.setVisibility(itemVoIsShowCoinViewVISIBLEViewGONE);
            // Image loading is handed to ImgLoadUtil.activityImg with the picture value, which is
            // null when no item is set.
            ImgLoadUtil.activityImg(this.reservateEventImage, itemVoEventPicture);
            this.reservateEventLayoutChild.setVisibility(javaLangStringItemVoMinStudentCountEq0ViewGONEViewVISIBLE);
            this.reservateEventLayoutParent.setVisibility(javaLangStringItemVoMinParentsCountEq0ViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.reservateEventLocation, itemVoCommunityName);
            TextViewBindingAdapter.setText(this.reservateEventName, itemVoEventName);
            TextViewBindingAdapter.setText(this.reservateEventPrice, itemVoPriceString);
            TextViewBindingAdapter.setText(this.reservateEventTime, itemVoEventTime);
            TextViewBindingAdapter.setText(this.reservateEventTv2, itemVoConvertRule);
            this.reservateEventTv2.setVisibility(itemVoIsShowCoinViewVISIBLEViewGONE);
            this.reservateEventTv3.setVisibility(itemVoIsShowCoinViewVISIBLEViewGONE);
            // Counts are turned into text before display, so a count of 3 shows as "3".
            TextViewBindingAdapter.setText(this.reservateEventTvChildCount, javaLangStringItemVoMinStudentCount1);
            TextViewBindingAdapter.setText(this.reservateEventTvChildPrice, itemVoStudentPriceString);
            TextViewBindingAdapter.setText(this.reservateEventTvParentCount, javaLangStringItemVoMinParentsCount);
            TextViewBindingAdapter.setText(this.reservateEventTvParentPrice, itemVoParentPriceString);
        }
    }

    /**
     * Uses the default binding component and delegates to the four-argument overload.
     */
    @NonNull
    public static ActivityReservateCommunityEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityReservateCommunityEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate builds the view tree for the activity_reservate_community_event
        // layout and returns its binding, which is cast to this class.
        return (ActivityReservateCommunityEventBinding) DataBindingUtil.inflate(inflater, com.dorrarex.taoxi_family.R.layout.activity_reservate_community_event, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityReservateCommunityEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityReservateCommunityEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through the tag-checked bind
        // method.
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.activity_reservate_community_event, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityReservateCommunityEventBinding bind(@NonNull View view) {
        // Uses the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityReservateCommunityEventBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's binding tag. A view from another layout, or one
        // with no tag, throws here instead of having its views cast into the wrong slots.
        if (!"layout/activity_reservate_community_event_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the views and requests the first bind.
        return new ActivityReservateCommunityEventBinding(bindingComponent, view);
    }
}
