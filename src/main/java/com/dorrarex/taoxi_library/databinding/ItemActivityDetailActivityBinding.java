/*
 * Holds the views of one activity row and pushes an ActivityModel into them. setBean or
 * setVariable stores the model and marks it dirty, requestRebind schedules executeBindings, and
 * executeBindings loads the cover image and sets the title and time text. The selector, state and
 * label views are only looked up by id, so outside code must fill them. mDirtyFlags is shared by
 * the setters and executeBindings and is guarded by locking on the binding itself. Instances come
 * from the inflate or bind factories, and every path ends in the constructor.
 */
package com.dorrarex.taoxi_library.databinding;

import com.dorrarex.taoxi_library.R;

/**
 * One activity row: cover, title and time come from the bean; the adapter sets label and state.
 */
public class ItemActivityDetailActivityBinding extends android.databinding.ViewDataBinding {

    /**
     * No layouts are included, so mapBindings gets null here.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with only an id and no bound expression take slots 4 to 6, after the bound views
        // in slots 0 to 3, so the binding array needs 7 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_selector, 4);
        sViewsWithIds.put(R.id.tv_state, 5);
        sViewsWithIds.put(R.id.tv_label, 6);
    }
    public final android.widget.ImageView ivCoverUrl;
    public final android.widget.ImageView ivSelector;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvLabel;
    public final android.widget.TextView tvState;
    public final android.widget.TextView tvTime;
    public final android.widget.TextView tvTitle;
    private com.dorrarex.taoxi_library.bean.ActivityModel mBean;

    public ItemActivityDetailActivityBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the inflated tree and fills each slot with its view. The 0 passed to
        // super registers no observed fields, so onFieldChange has nothing to react to.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivCoverUrl = (android.widget.ImageView) bindings[1];
        // Clears the tag that marked this bound view for lookup; id-only views such as ivSelector
        // are found by id and keep theirs.
        this.ivCoverUrl.setTag(null);
        this.ivSelector = (android.widget.ImageView) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLabel = (android.widget.TextView) bindings[6];
        this.tvState = (android.widget.TextView) bindings[5];
        this.tvTime = (android.widget.TextView) bindings[3];
        this.tvTime.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[2];
        this.tvTitle.setTag(null);
        // Stores this binding on the root so the binding can later be fetched from the view.
        setRootTag(root);
        // Field initializers have already run, so this replaces the all-ones starting value of
        // mDirtyFlags with just the full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than OR-ed, because a full refresh already covers any pending bean
            // change.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings, so only this binding's own flags count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.bean is accepted; a value of the wrong type fails the cast with
        // ClassCastException, and any other id returns false without touching the binding.
        switch (variableId) {
            case com.dorrarex.taoxi_library.BR.bean :
                setBean((com.dorrarex.taoxi_library.bean.ActivityModel) variable);
                return true;
        }
        return false;
    }

    public void setBean(com.dorrarex.taoxi_library.bean.ActivityModel Bean) {
        // There is no equality check, so setting the same model again still marks bit 0x1 and
        // schedules a rebind.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told before the views are updated.
        notifyPropertyChanged(com.dorrarex.taoxi_library.BR.bean);
        super.requestRebind();
    }
    public com.dorrarex.taoxi_library.bean.ActivityModel getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock, so a setBean that arrives while the
            // views update sets a fresh bit and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrarex.taoxi_library.bean.ActivityModel bean = mBean;
        // Mask 0x3 covers the bean bit and the full-refresh bit. After only setBean, dirtyFlags is
        // 0x1 and 0x1 & 0x3 = 1, so the views update. A null bean passes null to all three
        // setters.
        if ((dirtyFlags & 0x3L) != 0) {
            com.dorrarex.taoxi_library.util.ImgLoadUtil.activityImg(this.ivCoverUrl, bean == null ? null : bean.getCoverUrl());
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, bean == null ? null : bean.getTitle());
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, bean == null ? null : bean.getTime());
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/

    public static ItemActivityDetailActivityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemActivityDetailActivityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemActivityDetailActivityBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.item_activity_detail_activity, root, attachToRoot, bindingComponent);
    }
    public static ItemActivityDetailActivityBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemActivityDetailActivityBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the view to bind for the tag
        // check.
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.item_activity_detail_activity, null, false), bindingComponent);
    }
    public static ItemActivityDetailActivityBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemActivityDetailActivityBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root that carries this layout's tag is accepted; any other view throws, and the
        // message includes the tag it found.
        if (!"layout/item_activity_detail_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemActivityDetailActivityBinding(bindingComponent, view);
    }
}
