/*
 * Binds one ActivityModel to a collection-list row: a cover image, a title, a subtitle and a price
 * label. The constructor maps eight views, of which four carry expressions and three (selector,
 * state and label) are only found by id for callers to use. setBean and invalidateAll set dirty
 * bits and schedule a rebind. executeBindings takes and clears the bits under the lock, then reads
 * the bean and writes all four views. The static inflate and bind methods create instances after
 * checking the root's layout tag.
 */
package com.dorrarex.taoxi_library.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.bean.ActivityModel;
import com.dorrarex.taoxi_library.util.ImgLoadUtil;
import com.dorrarex.taoxi_library.util.StringHelper;

public class ItemMyCollectionActBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids of views with no expression, mapped to slots 5 to 7; their fields are public so callers
     * can work with them directly.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_selector, 5);
        sViewsWithIds.put(R.id.tv_state, 6);
        sViewsWithIds.put(R.id.tv_label, 7);
    }
    // views
    public final android.widget.ImageView ivCoverUrl;
    public final android.widget.ImageView ivSelector;
    /**
     * Root LinearLayout, private because only its tag is touched.
     */
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvLabel;
    public final android.widget.TextView tvPrice;
    public final android.widget.TextView tvState;
    public final android.widget.TextView tvSubTitle;
    public final android.widget.TextView tvTitle;
    // variables
    private ActivityModel mBean;

    public ItemMyCollectionActBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots: 0 is the root, 1 to 4 are the bound views, and 5 to 7 are the id-only views
        // from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivCoverUrl = (android.widget.ImageView) bindings[1];
        this.ivCoverUrl.setTag(null);
        // The id-only views keep their tags; only the views with expressions have their binding
        // marker cleared.
        this.ivSelector = (android.widget.ImageView) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLabel = (android.widget.TextView) bindings[7];
        this.tvPrice = (android.widget.TextView) bindings[4];
        this.tvPrice.setTag(null);
        this.tvState = (android.widget.TextView) bindings[6];
        this.tvSubTitle = (android.widget.TextView) bindings[3];
        this.tvSubTitle.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[2];
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings fill every bound view even before a bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x2, one of the two bits that
                // executeBindings checks.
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
        switch (variableId) {
            // Only id 4 is accepted; other ids return false, and a non-ActivityModel value for id
            // 4 fails the cast.
            case 4 :
                setBean((ActivityModel) variable);
                variableSet= true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBean(ActivityModel Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 marks the bean as changed; the lock keeps this from racing the
            // read-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public ActivityModel getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // ActivityModel is not observed, so changing the bean in place does not refresh the row;
        // setBean must be called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags together means a setBean that arrives mid-rebind
            // leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        // Starts at 0 and stays 0 when the bean is null, so the price text is still built from
        // "0.0".
        double androidTextBeanGetPrice = 0;
        java.lang.String BeanCoverUrl = null;
        java.lang.String androidTextStringUtilTosubZeroAndDotBeanGetPrice = null;
        java.lang.String BeanTitle = null;
        java.lang.String BeanSubtitle = null;
        com.dorrarex.taoxi_library.bean.ActivityModel Bean = mBean;

        // 0x3 is the union of 0x1 from setBean and 0x2 from invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
            if (Bean != null) {
                // read BeanPrice = Bean.getPrice()
                androidTextBeanGetPrice = Bean.getPrice();
                // read BeanCoverUrl = Bean.getCoverUrl()
                BeanCoverUrl = Bean.getCoverUrl();
                // read BeanTitle = Bean.getTitle()
                BeanTitle = Bean.getTitle();
                // read BeanSubtitle = Bean.getSubtitle()
                BeanSubtitle = Bean.getSubtitle();
            }
            // read StringHelper.subZeroAndDot(String.valueOf(Bean.getPrice()))
            java.lang.String StringUtilTosubZeroAndDotAndroidTextBeanGetPrice = StringHelper.subZeroAndDot(String.valueOf(androidTextBeanGetPrice));
            // read (tvPrice.getResources().getString(R.string.RMB_rsymbol)) + (StringHelper.subZeroAndDot(String.valueOf(Bean.getPrice())))
            androidTextStringUtilTosubZeroAndDotBeanGetPrice = tvPrice.getResources().getString(com.dorrarex.taoxi_family.R.string.RMB_rsymbol) + StringUtilTosubZeroAndDotAndroidTextBeanGetPrice;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // The cover URL can be null here when no bean is set; ImgLoadUtil.showImg receives
                // it unchanged.
                ImgLoadUtil.showImg(this.ivCoverUrl, BeanCoverUrl);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, androidTextStringUtilTosubZeroAndDotBeanGetPrice);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, BeanSubtitle);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, BeanTitle);
        }
    }

    public static ItemMyCollectionActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The shorter overloads fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMyCollectionActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ItemMyCollectionActBinding) DataBindingUtil.inflate(inflater, R.layout.item_my_collection_act, root,
                attachToRoot, bindingComponent);
    }

    public static ItemMyCollectionActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMyCollectionActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns the row root itself, which bind then
        // checks and wraps.
        return bind(inflater.inflate(R.layout.item_my_collection_act, null, false), bindingComponent);
    }

    public static ItemMyCollectionActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMyCollectionActBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag does not name this layout, before the constructor's casts
        // can fail.
        if (!"layout/item_my_collection_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyCollectionActBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
