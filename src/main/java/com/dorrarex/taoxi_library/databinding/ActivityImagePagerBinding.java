/*
 * Binds the activity_image_pager layout and exposes its views as fields: a root RelativeLayout, a
 * ViewPager, a title bar and an included bottom-operator layout. The static sIncludes table tells
 * mapBindings that slot 1 holds a nested LayoutGalleryBottomOperatorBinding, and sViewsWithIds
 * assigns slots 2 to 6 to views found by id. The outer binding passes invalidation,
 * pending-binding checks and execution down to the nested binding. It also watches the nested
 * binding for changes through local field 0. No variables are accepted.
 */
package com.dorrarex.taoxi_library.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrarex.taoxi_library.R;

public class ActivityImagePagerBinding extends ViewDataBinding {

  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Seven slots are used: 0 is the root, 1 is the include, and 2 to 6 are the id-mapped views.
    sIncludes = new IncludedLayouts(7);
    // The include is attached under slot 0, the root. Its binding lands in slot 1 and uses the
    // layout_gallery_bottom_operator resource.
    sIncludes.setIncludes(0,
    new String[] {"layout_gallery_bottom_operator"},
    new int[] {1},
    new int[] {R.layout.layout_gallery_bottom_operator});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imagepager_viewpager, 2);
    sViewsWithIds.put(R.id.layout_imagepager_title, 3);
    // layout_back is resolved from a different R class than the other ids, but its view still
    // lands in slot 4.
    sViewsWithIds.put(com.dorrarex.taoxi_family.R.id.layout_back, 4);
    sViewsWithIds.put(R.id.tv_toolBar_back, 5);
    sViewsWithIds.put(R.id.tv_toolBar_title, 6);
  }

  public final ViewPager imagepagerViewpager;

  public final LinearLayout layoutBack;

  public final LayoutGalleryBottomOperatorBinding layoutImagepagerOperator;

  public final RelativeLayout layoutImagepagerTitle;

  public final TextView tvToolBarBack;

  public final TextView tvToolBarTitle;

  private long mDirtyFlags = -1L;

  private final RelativeLayout mboundView0;

  public ActivityImagePagerBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The third argument, 1, reserves one observable local field. That field is the included
    // binding, handled as local field 0 in onFieldChange.
    super(bindingComponent, root, 1);
    final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
    this.imagepagerViewpager = (ViewPager) bindings[2];
    this.layoutBack = (LinearLayout) bindings[4];
    this.layoutImagepagerOperator = (LayoutGalleryBottomOperatorBinding) bindings[1];
    // Registers the included binding with this one, so it is treated as contained by this binding.
    setContainedBinding(this.layoutImagepagerOperator);
    this.layoutImagepagerTitle = (RelativeLayout) bindings[3];
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvToolBarBack = (TextView) bindings[5];
    this.tvToolBarTitle = (TextView) bindings[6];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full rebind. 0x1 is kept for a change reported by the included layout.
        mDirtyFlags = 0x2L;
    }
    // The nested binding is invalidated too, so a full rebind of this screen also refreshes the
    // bottom operator.
    layoutImagepagerOperator.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included layout counts as pending here, even when this object's own
    // flags are zero.
    if (layoutImagepagerOperator.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the included binding, is observed. Any other id is ignored and returns
    // false.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutImagepagerOperator((LayoutGalleryBottomOperatorBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeLayoutImagepagerOperator(LayoutGalleryBottomOperatorBinding LayoutImagepagerOperator,
      int fieldId) {
    // When the nested binding reports fieldId 0, bit 0x1 is set and true is returned so a rebind
    // follows. Other field ids are not acted on.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // This layout binds nothing itself, so executing only flushes the included binding's pending
    // work.
    executeBindingsOn(layoutImagepagerOperator);
  }
  @NonNull
  public static ActivityImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityImagePagerBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.activity_image_pager, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityImagePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.activity_image_pager, null, false), bindingComponent);
  }
  @NonNull
  public static ActivityImagePagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityImagePagerBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    if (!"layout/activity_image_pager_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityImagePagerBinding(bindingComponent, view);
  }
}
