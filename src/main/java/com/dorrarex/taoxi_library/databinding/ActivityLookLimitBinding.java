/*
 * Binds the activity_look_limit layout and exposes each child as a public field for callers to
 * read or wire up. The layout has a ConstraintLayout root holding four check boxes, five divider
 * views, an assign text and a confirm button. mapBindings finds the children by id through
 * sViewsWithIds, and the constructor casts each slot to its widget type. The binding takes no
 * variables and observes nothing, so its rebind cycle only sets and clears a single dirty bit. The
 * check boxes' state is left entirely to calling code.
 */
package com.dorrarex.taoxi_library.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dorrarex.taoxi_library.R;

public class ActivityLookLimitBinding extends ViewDataBinding {

 // Included layouts
 private static final IncludedLayouts sIncludes = null;

 // Included View IDs
 private static final SparseIntArray sViewsWithIds;

 static {
  // Each id maps to a fixed slot. The check boxes take slots 1, 3, 5 and 7, the lines take 2, 4,
  // 6, 8 and 10, the assign text takes 9 and the confirm button takes 11. Slot 0 is left for the
  // root.
  sViewsWithIds = new SparseIntArray();
  sViewsWithIds.put(R.id.limit_public_cb, 1);
  sViewsWithIds.put(R.id.limit_line1, 2);
  sViewsWithIds.put(R.id.limit_neighbor_cb, 3);
  sViewsWithIds.put(R.id.limit_line2, 4);
  sViewsWithIds.put(R.id.limit_attention_cb, 5);
  sViewsWithIds.put(R.id.limit_line3, 6);
  sViewsWithIds.put(R.id.limit_fans_cb, 7);
  sViewsWithIds.put(R.id.limit_line4, 8);
  sViewsWithIds.put(R.id.limit_assign, 9);
  sViewsWithIds.put(R.id.limit_line5, 10);
  sViewsWithIds.put(R.id.limit_confirm, 11);
 }

 public final TextView limitAssign;

 public final CheckBox limitAttentionCb;

 public final Button limitConfirm;

 public final CheckBox limitFansCb;

 public final View limitLine1;

 public final View limitLine2;

 public final View limitLine3;

 public final View limitLine4;

 public final View limitLine5;

 public final CheckBox limitNeighborCb;

 public final CheckBox limitPublicCb;

 // holds flag values to invalidate views
 private long mDirtyFlags = -1;

 public ActivityLookLimitBinding(DataBindingComponent bindingComponent, View root) {
  super(bindingComponent, root, 0);
  // The count 12 sizes the result array: the root at slot 0 plus the eleven id-mapped views.
  final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
  this.limitAssign = (TextView) bindings[9];
  this.limitAttentionCb = (CheckBox) bindings[5];
  this.limitConfirm = (Button) bindings[11];
  this.limitFansCb = (CheckBox) bindings[7];
  // The divider lines are typed as plain View, so callers get only View methods on them.
  this.limitLine1 = (View) bindings[2];
  this.limitLine2 = (View) bindings[4];
  this.limitLine3 = (View) bindings[6];
  this.limitLine4 = (View) bindings[8];
  this.limitLine5 = (View) bindings[10];
  this.limitNeighborCb = (CheckBox) bindings[3];
  this.limitPublicCb = (CheckBox) bindings[1];
  // mboundView0 is declared further down but is final, so it must be assigned here in the
  // constructor. Once it is mapped, its plain layout tag is cleared, and a later bind on the same
  // root would fail the tag check.
  this.mboundView0 = (ConstraintLayout) bindings[0];
  this.mboundView0.setTag(null);
  setRootTag(root);
  invalidateAll();
 }

 private final ConstraintLayout mboundView0;




 @Override
 public void invalidateAll() {
  synchronized(this) {
   // This is a single flag bit. With no variables in the layout, 0x1 only means a rebind was asked
   // for.
   mDirtyFlags = 0x1L;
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
  // There are no variables, so every id is refused with false.
  return false;
 }




 @Override
 protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
  // Nothing is observed, so a field change never marks this binding dirty.
  return false;
 }



 @Override
 protected void executeBindings() {
  long dirtyFlags = 0;
  synchronized(this) {
   dirtyFlags = mDirtyFlags;
   // The flags are only read and reset, because there are no expressions to apply.
   mDirtyFlags = 0;
 }
 }



 /**
  * Overloads without a component use the default DataBindingComponent. The forms that take root
  * and attachToRoot go through DataBindingUtil. The others inflate a detached view and pass it to
  * bind.
  */
 public static ActivityLookLimitBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
  return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
 }
 public static ActivityLookLimitBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
  return DataBindingUtil.<ActivityLookLimitBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.activity_look_limit, root, attachToRoot, bindingComponent);
 }
 public static ActivityLookLimitBinding inflate(LayoutInflater inflater) {
  return inflate(inflater, DataBindingUtil.getDefaultComponent());
 }
 public static ActivityLookLimitBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
  return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.activity_look_limit, null, false), bindingComponent);
 }
 public static ActivityLookLimitBinding bind(View view) {
  return bind(view, DataBindingUtil.getDefaultComponent());
 }
 public static ActivityLookLimitBinding bind(View view, DataBindingComponent bindingComponent) {
  // Throws RuntimeException when the view's tag is not this layout's tag, and names the tag it
  // found in the message.
  if (!"layout/activity_look_limit_0".equals(view.getTag())) {
   throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
}
  return new ActivityLookLimitBinding(bindingComponent, view);
 }

}
