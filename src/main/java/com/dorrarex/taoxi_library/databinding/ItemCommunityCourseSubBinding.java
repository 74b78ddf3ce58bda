/*
 * Binds a course reservation row to a MyCommunityCourseDetail bean. setBean stores the bean, sets
 * dirty bit 0x1, notifies property 4 and schedules a rebind, while invalidateAll sets bit 0x2.
 * executeBindings clears the flags under the lock, and when either bit is set it reads ten bean
 * getters. It then writes nine texts, loads the course image, and shows the cancel view only when
 * courseState is 0. The two ConstraintLayouts are exposed by id and never changed here.
 */
package com.dorrarex.taoxi_library.databinding;

import android.view.View;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.bean.MyCommunityCourseDetail;

public class ItemCommunityCourseSubBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 12 and 13 are found by resource id, not by binding tag, so the constructor leaves
        // their tags as they are.
        sViewsWithIds.put(R.id.reervate_course_event_layout, 12);
        sViewsWithIds.put(R.id.reservate_course_toy_layout, 13);
    }
    /**
     * The root and the two texts in slots 10 and 11 are private and change only through the bean.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView10;
    private final android.widget.TextView mboundView11;
    public final android.support.constraint.ConstraintLayout reervateCourseEventLayout;
    public final android.widget.TextView reservateCourseAge;
    public final android.widget.TextView reservateCourseCancle;
    public final android.widget.ImageView reservateCourseImage;
    public final android.widget.TextView reservateCourseLocation;
    public final android.widget.TextView reservateCourseName;
    public final android.widget.TextView reservateCoursePrice;
    public final android.widget.TextView reservateCourseSn;
    public final android.widget.TextView reservateCourseState;
    public final android.widget.TextView reservateCourseTime;
    public final android.support.constraint.ConstraintLayout reservateCourseToyLayout;
    private MyCommunityCourseDetail mBean;

    private long mDirtyFlags = -1L;
    public ItemCommunityCourseSubBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fourteen slots: 0 to 11 are tagged views written by executeBindings, and 12 and 13 are
        // the id-located layouts.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.reervateCourseEventLayout = (android.support.constraint.ConstraintLayout) bindings[12];
        this.reservateCourseAge = (android.widget.TextView) bindings[5];
        this.reservateCourseAge.setTag(null);
        this.reservateCourseCancle = (android.widget.TextView) bindings[7];
        this.reservateCourseCancle.setTag(null);
        this.reservateCourseImage = (android.widget.ImageView) bindings[1];
        this.reservateCourseImage.setTag(null);
        this.reservateCourseLocation = (android.widget.TextView) bindings[3];
        this.reservateCourseLocation.setTag(null);
        this.reservateCourseName = (android.widget.TextView) bindings[2];
        this.reservateCourseName.setTag(null);
        this.reservateCoursePrice = (android.widget.TextView) bindings[8];
        this.reservateCoursePrice.setTag(null);
        this.reservateCourseSn = (android.widget.TextView) bindings[6];
        this.reservateCourseSn.setTag(null);
        this.reservateCourseState = (android.widget.TextView) bindings[9];
        this.reservateCourseState.setTag(null);
        this.reservateCourseTime = (android.widget.TextView) bindings[4];
        this.reservateCourseTime.setTag(null);
        this.reservateCourseToyLayout = (android.support.constraint.ConstraintLayout) bindings[13];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 shares the 0x3 mask with setBean's bit, so the first pass after
                // construction fills every view.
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
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Only variable id 4 is accepted; a value of another type fails the cast with
            // ClassCastException, while null becomes a null bean.
            case 4 :
                setBean((MyCommunityCourseDetail) variable);
                return true;
        }
        return false;
    }

    public void setBean(MyCommunityCourseDetail Bean) {
        // The field is assigned outside the lock, which guards only the dirty flags.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property 4 is announced before the scheduled rebind refreshes the views.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public MyCommunityCourseDetail getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setBean made during this pass leaves
            // a new bit set and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean beanCourseStateInt0 = false;
        java.lang.String beanCourseUrl = null;
        java.lang.String beanAgePeriod = null;
        java.lang.String beanPriceString = null;
        java.lang.String beanStatusString = null;
        java.lang.String beanOrderNumberString = null;
        java.lang.String beanTimePeriod = null;
        java.lang.String beanCourseName = null;
        int beanCourseState = 0;
        java.lang.String beanToyNameString = null;
        java.lang.String beanCommunityName = null;
        int beanCourseStateInt0ViewVISIBLEViewGONE = 0;
        // Local snapshot, so all ten getters read the same bean.
        com.dorrarex.taoxi_library.bean.MyCommunityCourseDetail bean = mBean;

        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so all values are
        // recomputed and written.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean every string stays null and courseState stays 0, so the state
                // test below yields true and the cancel view is shown for an empty row.
                if (bean != null) {
                    // read bean.courseUrl
                    beanCourseUrl = bean.getCourseUrl();
                    // read bean.agePeriod
                    beanAgePeriod = bean.getAgePeriod();
                    // read bean.priceString
                    beanPriceString = bean.getPriceString();
                    // read bean.statusString
                    beanStatusString = bean.getStatusString();
                    // read bean.orderNumberString
                    beanOrderNumberString = bean.getOrderNumberString();
                    // read bean.timePeriod
                    beanTimePeriod = bean.getTimePeriod();
                    // read bean.courseName
                    beanCourseName = bean.getCourseName();
                    // read bean.communityName
                    beanCommunityName = bean.getCommunityName();
                    // read bean.courseState
                    beanCourseState = bean.getCourseState();
                    // read bean.toyNameString
                    beanToyNameString = bean.getToyNameString();
                }


                // read bean.courseState == 0
                beanCourseStateInt0 = (beanCourseState) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                // courseState 0 leads to VISIBLE (0) for the cancel view just below; any other
                // value, for example 1, leads to GONE (8).
                if(beanCourseStateInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read bean.courseState == 0 ? View.VISIBLE : View.GONE
                beanCourseStateInt0ViewVISIBLEViewGONE = ((beanCourseStateInt0) ? (0) : (8));
        }
        // All view writes happen in this block, so nothing changes unless one of the two dirty
        // bits was set.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, beanToyNameString);
            // The order number string goes to two views, mboundView11 here and reservateCourseSn
            // further down.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, beanOrderNumberString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.reservateCourseAge, beanAgePeriod);
            // Only the cancel view's visibility depends on the course state; its text is left as
            // it is.
            this.reservateCourseCancle.setVisibility(beanCourseStateInt0ViewVISIBLEViewGONE);
            // The course image is loaded by ImgLoadUtil.activityImg, which receives a null URL
            // when there is no bean.
            com.dorrarex.taoxi_library.util.ImgLoadUtil.activityImg(this.reservateCourseImage, beanCourseUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.reservateCourseLocation, beanCommunityName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.reservateCourseName, beanCourseName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.reservateCoursePrice, beanPriceString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.reservateCourseSn, beanOrderNumberString);
            // The status text comes from getStatusString, separate from the numeric courseState
            // that controls the cancel view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.reservateCourseState, beanStatusString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.reservateCourseTime, beanTimePeriod);
        }
    }
    public static ItemCommunityCourseSubBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCommunityCourseSubBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with the given parent through DataBindingUtil.
        return android.databinding.DataBindingUtil.<ItemCommunityCourseSubBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.item_community_course_sub, root, attachToRoot, bindingComponent);
    }
    public static ItemCommunityCourseSubBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCommunityCourseSubBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent, then validated by bind before the binding is built.
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.item_community_course_sub, null, false), bindingComponent);
    }
    public static ItemCommunityCourseSubBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCommunityCourseSubBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag; a null or different tag throws
        // RuntimeException.
        if (!"layout/item_community_course_sub_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommunityCourseSubBinding(bindingComponent, view);
    }
}
