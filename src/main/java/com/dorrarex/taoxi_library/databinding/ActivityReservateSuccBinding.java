/*
 * Binds the views of the activity_reservate_succ layout to fields; the layout has no variables, so
 * setVariable and onFieldChange always return false and executeBindings only clears the dirty
 * flags. The constructor gathers views through mapBindings and then marks everything dirty with
 * 0x1. The static inflate and bind methods create instances after the root view's tag is checked.
 */
package com.dorrarex.taoxi_library.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.dorrarex.taoxi_library.R;

public class ActivityReservateSuccBinding extends ViewDataBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	/**
	 * Maps view resource ids to slot indexes for mapBindings; slot 0 holds the root, which has no
	 * entry here.
	 */
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.textView4, 1);
		sViewsWithIds.put(R.id.reservate_pay_price, 2);
		sViewsWithIds.put(R.id.view_divide, 3);
		sViewsWithIds.put(R.id.reservate_succ_btn_list, 4);
		sViewsWithIds.put(R.id.reservate_succ_btn_back, 5);
	}

	// views
	private final android.support.constraint.ConstraintLayout rootLayout;
	public final TextView reservatePayPrice;
	public final Button reservateSuccBtnBack;
	public final Button reservateSuccBtnList;
	public final TextView textView4;
	public final View viewDivide;
	// status bit map
	private long mDirtyFlags = -1L;

	public ActivityReservateSuccBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 0);
		// Six slots: the root at 0 plus the five views mapped by id at 1 to 5.
		final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
		this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.reservatePayPrice = (TextView) bindings[2];
		this.reservateSuccBtnBack = (Button) bindings[5];
		this.reservateSuccBtnList = (Button) bindings[4];
		this.textView4 = (TextView) bindings[1];
		this.viewDivide = (View) bindings[3];
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x1 is the only bit in use; once executeBindings resets it, hasPendingBindings
			// returns false until the next invalidateAll.
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	public boolean setVariable(int variableId, Object variable)  {
		// this layout declares no variables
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
			// Clearing the flags is the whole pass, since no view here depends on a variable.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
    }
	public static ActivityReservateSuccBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	public static ActivityReservateSuccBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
		return DataBindingUtil.<ActivityReservateSuccBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.activity_reservate_succ, root, attachToRoot, bindingComponent);
	}
	public static ActivityReservateSuccBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	/**
	 * Inflates with no parent, then goes through bind and its tag check.
	 */
	public static ActivityReservateSuccBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
		return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.activity_reservate_succ, null, false), bindingComponent);
	}
	public static ActivityReservateSuccBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	public static ActivityReservateSuccBinding bind(View view, DataBindingComponent bindingComponent) {
		// A view whose tag is not this layout's root tag, or that has no tag, throws
		// RuntimeException.
		if (!"layout/activity_reservate_succ_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ActivityReservateSuccBinding(bindingComponent, view);
	}
}
