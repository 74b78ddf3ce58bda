/*
 * Binds one NaturalActivity to a header row: its image URL goes to an ImageView through
 * ImgLoadUtil.activityRound, and its activity name and member-count string go to two TextViews.
 * setItem and invalidateAll set a bit in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits and writes the values onto the views. Every
 * static inflate and bind path ends in the constructor, which maps the four views and schedules
 * the first full bind.
 */
package com.dorrarex.taoxi_library.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dorrarex.taoxi_family.R;
import com.dorrarex.taoxi_library.bean.NaturalActivity;
import com.dorrarex.taoxi_library.util.ImgLoadUtil;

public class ItemPatriarchalHeaderBinding extends ViewDataBinding {
	@Nullable
	private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds = null;
	// views
	@NonNull
	private final RelativeLayout mboundView0;
	@NonNull
	private final android.widget.ImageView mboundView1;
	@NonNull
	private final android.widget.TextView mboundView2;
	@NonNull
	private final android.widget.TextView mboundView3;
	// variables
	private NaturalActivity mItem;
	/**
	 * Bit 0x1 means the item changed and 0x2 means a full rebind. Starting at -1L keeps every bit
	 * set until the constructor's invalidateAll replaces it with 0x2.
	 */
	private long mDirtyFlags = -1L;

	public ItemPatriarchalHeaderBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 0);
		// There are four slots, one per bound view, and no includes or id-only views. Slots 0 to 3
		// are the root, the image, the name text and the member-count text.
		final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
		this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.mboundView1 = (android.widget.ImageView) bindings[1];
		this.mboundView1.setTag(null);
		this.mboundView2 = (android.widget.TextView) bindings[2];
		this.mboundView2.setTag(null);
		this.mboundView3 = (android.widget.TextView) bindings[3];
		this.mboundView3.setTag(null);
		setRootTag(root);
		// Schedules the first bind even if setItem is never called; with no item the views get
		// null text.
		invalidateAll();
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Assigning 0x2 alone is enough, because executeBindings tests the mask 0x3 and so
				// still reads and applies the item values.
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
		switch(variableId) {
			// 35 is the same id that setItem passes to notifyPropertyChanged. Any other id returns
			// false, which tells the caller this binding has no such variable.
			case 35 :
				setItem((NaturalActivity) variable);
				break;
			default:
				variableSet = false;
		}
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
		return false;
	}
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Copying and clearing the flags inside the lock means a setItem that lands after this
			// point sets its bit again and is handled by the next pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// localize variables for thread safety
		// item == null ? null : item.memberCountStr
		java.lang.String itemMemberCountStr = null;
		// item == null ? null : item.activityName
		java.lang.String itemActivityName = null;
		// item == null ? null : item.imageUrl
		java.lang.String itemImageUrl = null;
		// item
		com.dorrarex.taoxi_library.bean.NaturalActivity item = mItem;
	
		if ((dirtyFlags & 0x3L) != 0) {
	
			// A null item leaves all three values null, so both texts are set to null and the
			// image loader receives a null URL.
			if (item != null) {
				// read item.memberCountStr
				itemMemberCountStr = item.getMemberCountStr();
				// read item.activityName
				itemActivityName = item.getActivityName();
				// read item.imageUrl
				itemImageUrl = item.getImageUrl();
			}
		}
		if ((dirtyFlags & 0x3L) != 0) {

			ImgLoadUtil.activityRound(this.mboundView1, itemImageUrl);
			android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemActivityName);
			android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemMemberCountStr);
		}
	}
	public NaturalActivity getItem() {
		return mItem;
	}
	/**
	 * Stores the item before marking bit 0x1, so the rebind it requests reads the new value. The
	 * change is also reported to property listeners under id 35.
	 */
	public void setItem(@Nullable NaturalActivity Item) {
		this.mItem = Item;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(35);
		super.requestRebind();
	}
	@NonNull
	public static ItemPatriarchalHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ItemPatriarchalHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
		return DataBindingUtil.<ItemPatriarchalHeaderBinding>inflate(inflater, R.layout.item_patriarchal_header, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static ItemPatriarchalHeaderBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ItemPatriarchalHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
		return bind(inflater.inflate(R.layout.item_patriarchal_header, null, false), bindingComponent);
	}
	@NonNull
	public static ItemPatriarchalHeaderBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ItemPatriarchalHeaderBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
		// The root view's tag must equal this layout's marker string. Any other view fails at once
		// with a RuntimeException.
		if (!"layout/item_patriarchal_header_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ItemPatriarchalHeaderBinding(bindingComponent, view);
	}
	/* flag mapping
		flag 0 (0x1L): item
		flag 1 (0x2L): null
	flag mapping end*/
}
