/*
 * Binds a NearbyEventModel to the item_event_near_by layout: an image from the model's URL, loaded
 * through ImgLoadUtil.activityRound, and the event name as text. The factories check the root tag
 * and create the binding. setBean ORs in bit 1 and requests a rebind, and invalidateAll sets bit
 * 2. executeBindings copies and zeroes the flags under the lock, then updates both views when
 * either bit is set, so a null bean clears the text.
 */
package com.dorrarex.taoxi_library.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrarex.taoxi_family.R;
import com.dorrarex.taoxi_library.bean.NearbyEventModel;
import com.dorrarex.taoxi_library.util.ImgLoadUtil;

public class ItemEventNearByBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Every bound view is found through its binding tag; no view is looked up by id alone.
        sViewsWithIds = null;
    }

    public final ImageView ivImg;
    private final LinearLayout mboundView0;
    private final TextView mboundView2;
    private NearbyEventModel mBean;
    private long mDirtyFlags = -1L;

    public ItemEventNearByBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root LinearLayout, slot 1 ivImg and slot 2 the event-name TextView.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivImg = (ImageView) bindings[1];
        this.ivImg.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Requests the first bind at once, with a null bean, so the views start empty.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the start value of -1 with the single full-redraw bit, which still passes
            // the mask-3 test in executeBindings.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 4:
                // Only id 4 is accepted; its cast fails for a non-NearbyEventModel object, and any
                // other id returns false.
                setBean((NearbyEventModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public NearbyEventModel getBean() {
        return this.mBean;
    }

    public void setBean(NearbyEventModel Bean) {
        this.mBean = Bean;
        // Only the flag update is locked; the bean field itself is written before the lock is
        // taken.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and zeroing in one locked block means a setBean racing with this bind sets
            // its bit afterward and gets its own pass.
            this.mDirtyFlags = 0;
        }
        String beanEventName = null;
        String beanImageUrl = null;
        NearbyEventModel bean = this.mBean;
        // Both values stay null when no bean is set, and they are still written to the views
        // below.
        if ((dirtyFlags & 3) != 0 && bean != null) {
            beanEventName = bean.getEventName();
            beanImageUrl = bean.getImageUrl();
        }
        if ((3L & dirtyFlags) != 0) {
            // activityRound gets a null URL when there is no bean.
            ImgLoadUtil.activityRound(this.ivImg, beanImageUrl);
            TextViewBindingAdapter.setText(this.mboundView2, beanEventName);
        }
    }

    public static ItemEventNearByBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemEventNearByBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_event_near_by, null, false), bindingComponent);
    }

    public static ItemEventNearByBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemEventNearByBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemEventNearByBinding) DataBindingUtil.inflate(inflater, R.layout.item_event_near_by, root, attachToRoot, bindingComponent);
    }

    public static ItemEventNearByBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemEventNearByBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must be tagged "layout/item_event_near_by_0"; any other tag, including null,
        // throws a RuntimeException that names it.
        if (!"layout/item_event_near_by_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemEventNearByBinding(bindingComponent, view);
        }
    }
}
