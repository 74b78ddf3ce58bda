/*
 * Binds the views of the activity_reservate_community_event_succ layout to fields and shows or
 * hides some of them from two variables, insurance and pingtuan. Each setter stores its value,
 * sets a dirty bit and requests a rebind. executeBindings later takes and clears the bits under
 * the object lock and sets visibility only on the view groups whose inputs changed. Bit 0x1 marks
 * insurance, 0x2 pingtuan and 0x4 everything, so a new instance applies every visibility on its
 * first pass. The static inflate and bind methods create instances after the root view's tag is
 * checked.
 */
package com.dorrarex.taoxi_library.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrarex.taoxi_library.R;

public class ActivityReservateCommunityEventSuccBinding extends ViewDataBinding {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	/**
	 * Maps view resource ids to slot indexes in the array built by mapBindings; slots 0 to 6 have
	 * no entry here, and the constructor clears the tags of the views it takes from those slots.
	 */
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.layout_top_insurance, 7);
		sViewsWithIds.put(R.id.textView5, 8);
		sViewsWithIds.put(R.id.reservate_event_pay_price, 9);
		sViewsWithIds.put(R.id.layout_insurance_share, 10);
		sViewsWithIds.put(R.id.reservate_event_pintuan_desc, 11);
		sViewsWithIds.put(com.dorrarex.taoxi_family.R.id.tv1, 12);
		sViewsWithIds.put(R.id.reservate_event_time, 13);
		sViewsWithIds.put(R.id.reservate_event_wechat, 14);
		sViewsWithIds.put(R.id.reservate_event_pyq, 15);
	}

	// views
	public final LinearLayout layoutInsuranceShare;
	public final android.support.constraint.ConstraintLayout layoutTopInsurance;
	public final TextView reservateEventPayPrice;
	public final TextView reservateEventPintuanDesc;
	public final ImageView reservateEventPyq;
	public final Button reservateEventSuccBtnBack;
	public final Button reservateEventSuccBtnList;
	public final Button reservateEventSuccTravel;
	public final TextView reservateEventTime;
	public final ImageView reservateEventWechat;
	public final TextView textView5;
	public final TextView tv1;
	public final View viewDivide2;
	// variables
	private Integer mInsurance;
	/**
	 * Both variables may be null; executeBindings unboxes them with safeUnbox, so null insurance
	 * counts as 0 and null pingtuan as false.
	 */
	private Boolean mPingtuan;
	// views bound without an id
	private final android.support.constraint.ConstraintLayout rootLayout;
	private final TextView insuranceTextView;
	private final android.support.constraint.ConstraintLayout pingtuanLayout;
	// status bit map
	private long mDirtyFlags = -1L;

	public ActivityReservateCommunityEventSuccBinding(DataBindingComponent bindingComponent, View root) {
		super(bindingComponent, root, 0);
		// 16 is the slot count, indexes 0 to 15, matching the highest index put in sViewsWithIds.
		final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
		this.layoutInsuranceShare = (LinearLayout) bindings[10];
		this.layoutTopInsurance = (android.support.constraint.ConstraintLayout) bindings[7];
		this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.insuranceTextView = (TextView) bindings[1];
		this.insuranceTextView.setTag(null);
		this.pingtuanLayout = (android.support.constraint.ConstraintLayout) bindings[6];
		this.pingtuanLayout.setTag(null);
		this.reservateEventPayPrice = (TextView) bindings[9];
		this.reservateEventPintuanDesc = (TextView) bindings[11];
		this.reservateEventPyq = (ImageView) bindings[15];
		this.reservateEventSuccBtnBack = (Button) bindings[4];
		this.reservateEventSuccBtnBack.setTag(null);
		this.reservateEventSuccBtnList = (Button) bindings[3];
		this.reservateEventSuccBtnList.setTag(null);
		this.reservateEventSuccTravel = (Button) bindings[2];
		this.reservateEventSuccTravel.setTag(null);
		this.reservateEventTime = (TextView) bindings[13];
		this.reservateEventWechat = (ImageView) bindings[14];
		this.textView5 = (TextView) bindings[8];
		this.tv1 = (TextView) bindings[12];
		this.viewDivide2 = (View) bindings[5];
		this.viewDivide2.setTag(null);
		setRootTag(root);
		// Marks everything dirty so the first pass sets all visibilities before any setter runs.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs, because every mask tested in executeBindings (0x5, 0x6,
			// 0x7) includes 0x4.
			mDirtyFlags = 0x4L;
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

	/**
	 * Routes a value by variable id to its typed setter; a value of the wrong type throws
	 * ClassCastException, and an unknown id returns false to show the value was not taken.
	 */
	public boolean setVariable(int variableId, Object variable)  {
		switch (variableId) {
			case 28 :
				setInsurance((Integer) variable);
				return true;
			case 47 :
				setPingtuan((Boolean) variable);
				return true;
			default:
				return false;
		}
	}

	public void setInsurance(Integer Insurance) {
		// The field is written outside the lock and only the bit inside it; the views change later
		// in executeBindings, not here.
		this.mInsurance = Insurance;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(28);
		super.requestRebind();
	}
	public Integer getInsurance() {
		return mInsurance;
	}

	public void setPingtuan(Boolean Pingtuan) {
		this.mPingtuan = Pingtuan;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(47);
		super.requestRebind();
	}
	public Boolean getPingtuan() {
		return mPingtuan;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are registered, so a field change never causes a rebind.
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// Snapshot and reset happen together under the lock, so a setter called during this
			// pass sets a fresh bit and triggers another pass rather than being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
        boolean insuranceBoolean1 = false;
        int insuranceStateInsuranceVisibile11 = 0;
        int insuranceStateInsuranceVisibile111 = 0;
        int pingtuanInsuranceInsuranceVisibileInsuranceVisibile = 0;
        Integer insurance = mInsurance;
        int pingtuanVm0InstallYAPP = 0;
        boolean pingtuan1 = false;
        Boolean pingtuan = mPingtuan;

        // Mask 0x5: insurance changed or everything is dirty. Example: insurance 1 makes
        // insuranceTextView and the travel button VISIBLE and the list button GONE; any other
        // value, null included, does the reverse.
        if ((dirtyFlags & 0x5L) != 0) {

                // read insurance == 1
                insuranceBoolean1 = (DynamicUtil.safeUnbox(insurance) == (1));
            if((dirtyFlags & 0x5L) != 0) {
                if(insuranceBoolean1) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }
                // read insurance == 1 ? GONE : VISIBLE
                insuranceStateInsuranceVisibile11 = insuranceBoolean1 ? View.GONE : View.VISIBLE;
                // read insurance == 1 ? VISIBLE : GONE
                insuranceStateInsuranceVisibile111 = insuranceBoolean1 ? View.VISIBLE : View.GONE;
        }
        // pingtuan is read on any change, because the back button depends on it even when only
        // insurance changed.
        if ((dirtyFlags & 0x7L) != 0) {

                // read pingtuan
                pingtuan1 = DynamicUtil.safeUnbox(pingtuan);
            if((dirtyFlags & 0x7L) != 0) {
                if(pingtuan1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(pingtuan1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // Mask 0x6 limits the pingtuan views to changes of pingtuan or a full refresh: true
            // shows pingtuanLayout and viewDivide2, false sets them GONE.
            if((dirtyFlags & 0x6L) != 0) {
                // read pingtuan ? VISIBLE : GONE
                pingtuanVm0InstallYAPP = pingtuan1 ? View.VISIBLE : View.GONE;
            }
        }
        // 0x20 is set above only when pingtuan is false, so insurance is read here even if only
        // pingtuan changed; when pingtuan is true the back button no longer depends on insurance
        // and the read is skipped.
        if ((dirtyFlags & 0x20L) != 0) {

                // read insurance == 1
                insuranceBoolean1 = (DynamicUtil.safeUnbox(insurance) == (1));
            if((dirtyFlags & 0x5L) != 0) {
                if(insuranceBoolean1) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // Example: setPingtuan(false) with insurance 1 leaves only 0x2 set, skips the first block,
        // sets 0x20, reads insurance == 1 above and makes the back button INVISIBLE; with both
        // false and insurance 0 it is VISIBLE.
        if((dirtyFlags & 0x7L) != 0) {
                // read pingtuan ? true : insurance == 1
                boolean pingtuanInsuranceInsuranceDyGet = pingtuan1 ? true : insuranceBoolean1;
            if((dirtyFlags & 0x7L) != 0) {
                if(pingtuanInsuranceInsuranceDyGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read (pingtuan ? true : insurance == 1) ? INVISIBLE : VISIBLE
                pingtuanInsuranceInsuranceVisibileInsuranceVisibile = pingtuanInsuranceInsuranceDyGet ? View.INVISIBLE : View.VISIBLE;
	        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // Only groups whose mask matches are written, so an unchanged group keeps its current
            // visibility.
            this.insuranceTextView.setVisibility(insuranceStateInsuranceVisibile111);
            this.reservateEventSuccBtnList.setVisibility(insuranceStateInsuranceVisibile11);
            this.reservateEventSuccTravel.setVisibility(insuranceStateInsuranceVisibile111);
            }
        if ((dirtyFlags & 0x6L) != 0) {
            this.pingtuanLayout.setVisibility(pingtuanVm0InstallYAPP);
            this.viewDivide2.setVisibility(pingtuanVm0InstallYAPP);
            }
        if ((dirtyFlags & 0x7L) != 0) {
            this.reservateEventSuccBtnBack.setVisibility(pingtuanInsuranceInsuranceVisibileInsuranceVisibile);
            }
    }
	public static ActivityReservateCommunityEventSuccBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	public static ActivityReservateCommunityEventSuccBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
		return DataBindingUtil.<ActivityReservateCommunityEventSuccBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.activity_reservate_community_event_succ, root, attachToRoot, bindingComponent);
	}
	public static ActivityReservateCommunityEventSuccBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	/**
	 * Inflates with no parent and passes the new root through bind, so it gets the same tag check.
	 */
	public static ActivityReservateCommunityEventSuccBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
		return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.activity_reservate_community_event_succ, null, false), bindingComponent);
	}
	public static ActivityReservateCommunityEventSuccBinding bind(View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	public static ActivityReservateCommunityEventSuccBinding bind(View view, DataBindingComponent bindingComponent) {
		// A root whose tag is not this layout's tag, or that has no tag, throws RuntimeException
		// instead of yielding a binding.
		if (!"layout/activity_reservate_community_event_succ_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ActivityReservateCommunityEventSuccBinding(bindingComponent, view);
	}
	/* flag mapping
        flag 0 (0x1L): insurance
        flag 1 (0x2L): pingtuan
	flag mapping end*/
}
