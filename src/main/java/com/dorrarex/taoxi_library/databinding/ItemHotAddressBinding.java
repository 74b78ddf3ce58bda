/*
 * Binds an item layout to one HotAddressModel, loading its image URL into an ImageView through
 * ImgLoadUtil.activityImg and showing its event name in a text view. setBean stores the model,
 * sets bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings snapshots and
 * clears the flags under the object lock, then writes both views when either bit is set. The
 * static inflate overloads build the binding from the item_hot_address layout, and bind accepts
 * only views tagged for that layout.
 */
package com.dorrarex.taoxi_library.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrarex.taoxi_family.R;
import com.dorrarex.taoxi_library.bean.HotAddressModel;
import com.dorrarex.taoxi_library.util.ImgLoadUtil;

public class ItemHotAddressBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final ImageView ivImg;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView itemEventName;
    private HotAddressModel mBean;
    /**
     * 0x1 marks a new model and 0x2 a full refresh; the constructor's invalidateAll replaces the
     * -1 starting value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemHotAddressBinding(DataBindingComponent bindingComponent, @NonNull View root) {

        super(bindingComponent, root, 0);
        // Three tagged views: the RelativeLayout root at slot 0, the image at 1 and the event name
        // at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivImg = ((ImageView) bindings[1]);
        this.ivImg.setTag(null);
        this.rootLayout = ((RelativeLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.itemEventName = ((TextView) bindings[2]);
        this.itemEventName.setTag(null);
        setRootTag(root);
        // Guarantees one pass that sets the image and text even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies inside the 0x3 mask tested by executeBindings, so both views are refreshed.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // An unknown id returns false; a value that is not a HotAddressModel fails the cast
            // with ClassCastException.
            case 4:
                setBean((HotAddressModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBean(@Nullable HotAddressModel Bean) {
        this.mBean = Bean;
        synchronized (this) {
            // Bit 0x1 also falls in the 0x3 mask, so a new model refreshes the image and the event
            // name together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public HotAddressModel getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the model are not picked up until
        // setBean is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the flags while holding the lock keeps a concurrent setBean from being
            // lost; its bit survives and another pass is requested.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final HotAddressModel bean = mBean;
        java.lang.String beanEventName = null;
        java.lang.String beanImageUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                    // A null model leaves both the event name and the URL null, and these nulls
                    // are passed on to the views.
                    if (bean != null) {
                        // read bean.getEventName()
                        beanEventName = bean.getEventName();
                        // read bean.getImageUrl()
                        beanImageUrl = bean.getImageUrl();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The image loader is called on every pass, not only when the URL changes.
            ImgLoadUtil.activityImg(this.ivImg, beanImageUrl);
            TextViewBindingAdapter.setText(this.itemEventName, beanEventName);
        }
    }
    @NonNull
    public static ItemHotAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHotAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemHotAddressBinding>inflate(inflater, R.layout.item_hot_address, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHotAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHotAddressBinding inflate(@NonNull LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_hot_address, null, false), bindingComponent);
    }
    @NonNull
    public static ItemHotAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHotAddressBinding bind(@NonNull View view, DataBindingComponent bindingComponent) {
        // Accepts only views inflated from item_hot_address, which are recognised by the root's
        // tag string.
        if (!"layout/item_hot_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHotAddressBinding(bindingComponent, view);
    }
}
