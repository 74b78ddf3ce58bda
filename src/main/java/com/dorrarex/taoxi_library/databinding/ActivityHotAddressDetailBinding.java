/*
 * Binds the activity_hot_address_detail layout to an existing view tree and exposes its single
 * frame container as a field. Every static inflate and bind method ends in the constructor, which
 * maps the root into a one-slot array, clears the container's tag and calls invalidateAll. No
 * variables are accepted, so the dirty-flag word only records that a rebind was requested, and
 * executeBindings merely reads and clears it.
 */
package com.dorrarex.taoxi_library.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dorrarex.taoxi_family.R;

public class ActivityHotAddressDetailBinding extends ViewDataBinding {

 // Included layouts
 private static final IncludedLayouts sIncludes = null;

 // Included View IDs
 private static final SparseIntArray sViewsWithIds = null;

 public final FrameLayout fragmentContainer;

 // holds flag values to invalidate views
 private long mDirtyFlags = -1;

 public ActivityHotAddressDetailBinding(DataBindingComponent bindingComponent, View root) {
  super(bindingComponent, root, 0);
  // mapBindings is called with a count of 1 and with no include or id tables, so only slot 0, the
  // tagged root view, is filled; that is why fragmentContainer is read from index 0.
  final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
  this.fragmentContainer = (FrameLayout) bindings[0];
  // Once the root is mapped, its plain layout tag is cleared, so a second bind call on the same
  // view fails bind's tag check.
  this.fragmentContainer.setTag(null);
  setRootTag(root);
  invalidateAll();
 }

 @Override
 public void invalidateAll() {
  synchronized(this) {
   // Bit 0x1 is the only flag here. Any nonzero value makes hasPendingBindings return true until
   // executeBindings resets it to zero.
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
  // Returns false for every id because this layout declares no variables.
  return false;
 }




 @Override
 protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
  return false;
 }



 @Override
 protected void executeBindings() {
  long dirtyFlags = 0;
  synchronized(this) {
   // The flags are read and zeroed inside one lock, so an invalidate from another thread cannot
   // slip in between the read and the reset.
   dirtyFlags = mDirtyFlags;
   mDirtyFlags = 0;
 }
 }



 public static ActivityHotAddressDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
  return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
 }
 public static ActivityHotAddressDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
  return DataBindingUtil.<ActivityHotAddressDetailBinding>inflate(inflater, R.layout.activity_hot_address_detail, root, attachToRoot, bindingComponent);
 }
 public static ActivityHotAddressDetailBinding inflate(LayoutInflater inflater) {
  return inflate(inflater, DataBindingUtil.getDefaultComponent());
 }
 public static ActivityHotAddressDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
  return bind(inflater.inflate(R.layout.activity_hot_address_detail, null, false), bindingComponent);
 }
 public static ActivityHotAddressDetailBinding bind(View view) {
  return bind(view, DataBindingUtil.getDefaultComponent());
 }
 public static ActivityHotAddressDetailBinding bind(View view, DataBindingComponent bindingComponent) {
  // bind throws RuntimeException for any view whose tag is not this layout's tag string, so a view
  // from another layout cannot be wrapped.
  if (!"layout/activity_hot_address_detail_0".equals(view.getTag())) {
   throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
}
  return new ActivityHotAddressDetailBinding(bindingComponent, view);
 }

}
