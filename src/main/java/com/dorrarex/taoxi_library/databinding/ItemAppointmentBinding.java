/*
 * Binds a NaturalActivity to a five-view row: a RelativeLayout root, an image passed with the
 * item's URL to ImgLoadUtil.activityRound, two texts for the activity name and the member-count
 * string, and a checkbox set from isAppointment. setItem stores the item, sets dirty bit 0x1 under
 * the lock and requests a rebind. executeBindings snapshots and clears the flags, then reads the
 * four item values and writes them all whenever a new item or a full invalidation is pending.
 * Static inflate and bind factories build instances, and bind checks the root tag first.
 */
package com.dorrarex.taoxi_library.databinding;

import android.view.LayoutInflater;
import android.view.View;

public class ItemAppointmentBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.CheckBox itemGalleryImageCheckbox;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    // variables
    private com.dorrarex.taoxi_library.bean.NaturalActivity mItem;
    /**
     * Is -1 until the constructor's invalidateAll runs; after that, 0x1 marks a new item and 0x2 a
     * full rebind, as the flag mapping at the end lists.
     */
    private long mDirtyFlags = -1L;

    public ItemAppointmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five tagged views by binding index: 0 root, 1 image, 2 name text, 3 member-count text, 4
        // checkbox.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.itemGalleryImageCheckbox = (android.widget.CheckBox) bindings[4];
        this.itemGalleryImageCheckbox.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, which still falls inside the 0x3 mask, so every view is
                // rewritten.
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
        boolean variableSet = true;
        // Id 35 is the only variable accepted; any other id returns false, and a value of the
        // wrong type throws ClassCastException.
        if (35 == variableId) {
            setItem((com.dorrarex.taoxi_library.bean.NaturalActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.dorrarex.taoxi_library.bean.NaturalActivity Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORing keeps a pending full invalidation (0x2) when a new item arrives before the
            // rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public com.dorrarex.taoxi_library.bean.NaturalActivity getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a concurrent setItem sets a fresh bit and
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemActivityName = null;
        boolean itemAppointment = false;
        java.lang.String itemImageUrl = null;
        com.dorrarex.taoxi_library.bean.NaturalActivity item = mItem;
        java.lang.String itemMemberCountStr = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves the defaults: null texts and a null URL, and false for the
                // checkbox.
                if (item != null) {
                    // read item.activityName
                    itemActivityName = item.getActivityName();
                    // read item.isAppointment
                    itemAppointment = item.isAppointment();
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                    // read item.memberCountStr
                    itemMemberCountStr = item.getMemberCountStr();
                }
        }
        // There is one dirty bit for the whole item, so any change rewrites all four views,
        // including the checkbox state.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.itemGalleryImageCheckbox, itemAppointment);
            com.dorrarex.taoxi_library.util.ImgLoadUtil.activityRound(this.mboundView1, itemImageUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemActivityName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemMemberCountStr);
        }
    }
    public static ItemAppointmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemAppointmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemAppointmentBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.item_appointment, root, attachToRoot, bindingComponent);
    }
    public static ItemAppointmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemAppointmentBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.item_appointment, null, false), bindingComponent);
    }
    public static ItemAppointmentBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemAppointmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's marker is accepted; any other view throws a
        // RuntimeException that names the tag it found.
        if (!"layout/item_appointment_0".equals(view.getTag())) {
            throw new java.lang.RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAppointmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
