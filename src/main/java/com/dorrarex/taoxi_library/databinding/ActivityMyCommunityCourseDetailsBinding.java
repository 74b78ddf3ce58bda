/*
 * Binds the activity_my_community_course_details layout to one MyCourseDetailsVo and copies its
 * fields into the screen's text views and image view. Calling setMyCourseDetailsVo, or setVariable
 * with id 37, stores the object, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit
 * 0x2 instead. executeBindings then reads and clears the flags under the lock, pulls eight strings
 * from the object and pushes them to the views. Each string stays null when no object is set. The
 * state text and the web view are only located by id and are never written by this binding.
 */
package com.dorrarex.taoxi_library.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.bean.MyCourseDetailsVo;

public class ActivityMyCommunityCourseDetailsBinding extends ViewDataBinding {

 // Included layouts
 private static final IncludedLayouts sIncludes = null;

 // Included View IDs
 private static final SparseIntArray sViewsWithIds;

 static {
  // Only tv_state and webView are found by id, in slots 9 and 10. The eight bound views in slots 1
  // to 8 are found through their binding tags, which the constructor clears after mapping.
  sViewsWithIds = new SparseIntArray();
  sViewsWithIds.put(R.id.tv_state, 9);
  sViewsWithIds.put(R.id.webView, 10);
 }

 public final ImageView ivImage;

 public final TextView tvApointmentTime;

 public final TextView tvCommunity;

 public final TextView tvCourseAge;

 public final TextView tvCourseName;

 public final TextView tvCourseTime;

 public final TextView tvOrderDetails;

 public final TextView tvOrderMum;

 public final TextView tvState;

 public final WebView webView;

 // holds flag values to invalidate views
 private long mDirtyFlags = -1;

 public ActivityMyCommunityCourseDetailsBinding(DataBindingComponent bindingComponent, View root) {
  super(bindingComponent, root, 0);
  // The count 11 sizes the slot array: the root at 0, the eight bound views at 1 to 8 and the two
  // id-mapped views at 9 and 10.
  final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
  this.ivImage = (ImageView) bindings[4];
  this.ivImage.setTag(null);
  this.mboundView0 = (LinearLayout) bindings[0];
  this.mboundView0.setTag(null);
  this.tvApointmentTime = (TextView) bindings[1];
  this.tvApointmentTime.setTag(null);
  this.tvCommunity = (TextView) bindings[6];
  this.tvCommunity.setTag(null);
  this.tvCourseAge = (TextView) bindings[8];
  this.tvCourseAge.setTag(null);
  this.tvCourseName = (TextView) bindings[5];
  this.tvCourseName.setTag(null);
  this.tvCourseTime = (TextView) bindings[7];
  this.tvCourseTime.setTag(null);
  this.tvOrderDetails = (TextView) bindings[2];
  this.tvOrderDetails.setTag(null);
  this.tvOrderMum = (TextView) bindings[3];
  this.tvOrderMum.setTag(null);
  this.tvState = (TextView) bindings[9];
  this.webView = (WebView) bindings[10];
  setRootTag(root);
  invalidateAll();
 }

 /**
  * Holds the last object passed to setMyCourseDetailsVo. It is null until then, and
  * executeBindings reads it once per pass.
  */
 private MyCourseDetailsVo mMyCourseDetailsVo;
 private final LinearLayout mboundView0;




 @Override
 public void invalidateAll() {
  synchronized(this) {
   // 0x2 is the full-rebind bit. Together with 0x1 from the setter it forms the 0x3 mask tested in
   // executeBindings.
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
 public boolean setVariable(int variableId, Object variable)  {
  boolean variableSet = true;
        switch(variableId) {
            // myCourseDetailsVo
            case 37 :
                setMyCourseDetailsVo((MyCourseDetailsVo) variable);
            break;
            default :
                variableSet = false;
            break;
        }
    return variableSet;
 }

        public void setMyCourseDetailsVo(@Nullable MyCourseDetailsVo MyCourseDetailsVo) {
  // Storing null is allowed. The next rebind then passes null for every text and for the image
  // URL.
  this.mMyCourseDetailsVo = MyCourseDetailsVo;
  synchronized(this) {
   mDirtyFlags |= 0x1L;
 }
 // Notifies property-change listeners registered on this binding that variable 37 changed, before
 // the rebind is requested.
 notifyPropertyChanged(37);
 super.requestRebind();
 }

        public MyCourseDetailsVo getMyCourseDetailsVo() {
  return mMyCourseDetailsVo;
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
   mDirtyFlags = 0;
 }
  String myCourseDetailsVoTimePeriod = null;
  String myCourseDetailsVoCommunityName = null;
  MyCourseDetailsVo myCourseDetailsVo = mMyCourseDetailsVo;
  java.lang.String myCourseDetailsVoAgePeriod = null;
  java.lang.String myCourseDetailsVoOrderInformation = null;
  java.lang.String myCourseDetailsVoTime = null;
  java.lang.String myCourseDetailsVoOrderNumber = null;
  java.lang.String myCourseDetailsVoCourseName = null;
  java.lang.String myCourseDetailsVoCourseUrl = null;

  // Either bit passes the 0x3 test, so both a set call and a full invalidation re-read every
  // property. With zero flags, nothing is read or written.
  if ((dirtyFlags & 0x3L) != 0) {



   // A null object skips all the getters and leaves the eight locals null. Those nulls are still
   // sent to the views below.
   if (myCourseDetailsVo != null) {
    // read myCourseDetailsVo.timePeriod
    myCourseDetailsVoTimePeriod = myCourseDetailsVo.getTimePeriod();
    // read myCourseDetailsVo.communityName
    myCourseDetailsVoCommunityName = myCourseDetailsVo.getCommunityName();
    // read myCourseDetailsVo.agePeriod
    myCourseDetailsVoAgePeriod = myCourseDetailsVo.getAgePeriod();
    // read myCourseDetailsVo.orderInformation
    myCourseDetailsVoOrderInformation = myCourseDetailsVo.getOrderInformation();
    // read myCourseDetailsVo.time
    myCourseDetailsVoTime = myCourseDetailsVo.getTime();
    // read myCourseDetailsVo.orderNumber
    myCourseDetailsVoOrderNumber = myCourseDetailsVo.getOrderNumber();
    // read myCourseDetailsVo.courseName
    myCourseDetailsVoCourseName = myCourseDetailsVo.getCourseName();
    // read myCourseDetailsVo.courseUrl
    myCourseDetailsVoCourseUrl = myCourseDetailsVo.getCourseUrl();
 }
 }
  // This uses the same mask as above, so the views are written exactly when the properties were
  // re-read. For example, after setMyCourseDetailsVo the flags are 0x1, 0x1 & 0x3 is 1, and all
  // eight views are updated.
  if ((dirtyFlags & 0x3L) != 0) {

   // The image is loaded by ImgLoadUtil.activityImg from the courseUrl string rather than through
   // a standard adapter.
   com.dorrarex.taoxi_library.util.ImgLoadUtil.activityImg(this.ivImage, myCourseDetailsVoCourseUrl);
   // Note the pairings: the time property goes to tvApointmentTime, timePeriod goes to
   // tvCourseTime and orderNumber goes to tvOrderMum.
   android.databinding.adapters.TextViewBindingAdapter.setText(this.tvApointmentTime, myCourseDetailsVoTime);
   android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommunity, myCourseDetailsVoCommunityName);
   android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseAge, myCourseDetailsVoAgePeriod);
   android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseName, myCourseDetailsVoCourseName);
   android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCourseTime, myCourseDetailsVoTimePeriod);
   android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderDetails, myCourseDetailsVoOrderInformation);
   android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderMum, myCourseDetailsVoOrderNumber);
 }
 }



 public static ActivityMyCommunityCourseDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
  return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
 }
 public static ActivityMyCommunityCourseDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
  return DataBindingUtil.<ActivityMyCommunityCourseDetailsBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.activity_my_community_course_details, root, attachToRoot, bindingComponent);
 }
 public static ActivityMyCommunityCourseDetailsBinding inflate(LayoutInflater inflater) {
  return inflate(inflater, DataBindingUtil.getDefaultComponent());
 }
 public static ActivityMyCommunityCourseDetailsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
  return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.activity_my_community_course_details, null, false), bindingComponent);
 }
 public static ActivityMyCommunityCourseDetailsBinding bind(View view) {
  return bind(view, DataBindingUtil.getDefaultComponent());
 }
 public static ActivityMyCommunityCourseDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
  // A view from another layout throws RuntimeException. So does a root already bound, because the
  // constructor cleared its layout tag.
  if (!"layout/activity_my_community_course_details_0".equals(view.getTag())) {
   throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
}
  return new ActivityMyCommunityCourseDetailsBinding(bindingComponent, view);
 }

}
