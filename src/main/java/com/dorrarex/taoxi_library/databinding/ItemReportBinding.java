/*
 * Binds the item_report layout to a ReportVo. The constructor maps five views: share and delete
 * are found by id, while the picture and title are found by their binding tags. setBean, or
 * setVariable with BR.bean, stores the bean, sets dirty bit 0x1 and asks for a rebind;
 * invalidateAll sets bit 0x2 instead. executeBindings takes and clears both bits under the lock
 * and, if either was set, loads the bean's image URL into the picture and writes its title into
 * the text view, passing null for both when there is no bean.
 */
package com.dorrarex.taoxi_library.databinding;

import com.dorrarex.taoxi_library.R;

/**
 * One report: picture and title, with share and delete buttons.
 */
public class ItemReportBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only share and delete are looked up by id; slots 1 and 2, the picture and title, are not
        // listed and are found through the layout's binding tags.
        sViewsWithIds.put(R.id.jianbao_item_iv_share, 3);
        sViewsWithIds.put(R.id.jianbao_item_iv_del, 4);
    }
    public final android.widget.ImageView jianbaoItemIvDel;
    public final android.widget.ImageView jianbaoItemIvImage;
    public final android.widget.ImageView jianbaoItemIvShare;
    public final android.widget.TextView jianbaoItemTvTitle;
    private final android.widget.LinearLayout mboundView0;
    /**
     * Null until setBean is called; executeBindings then passes null to both views.
     */
    private com.dorrarex.taoxi_library.bean.ReportVo mBean;

    public ItemReportBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.jianbaoItemIvDel = (android.widget.ImageView) bindings[4];
        this.jianbaoItemIvImage = (android.widget.ImageView) bindings[1];
        // The picture and title were found by their binding tags, which are cleared once mapped;
        // the root's tag is cleared the same way below.
        this.jianbaoItemIvImage.setTag(null);
        this.jianbaoItemIvShare = (android.widget.ImageView) bindings[3];
        this.jianbaoItemTvTitle = (android.widget.TextView) bindings[2];
        this.jianbaoItemTvTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 stands for a full rebind, separate from the bean bit 0x1; both fall inside
            // the 0x3 mask that executeBindings tests.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Pending whenever either bit is set, e.g. after setBean and before the next
                // executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Any other id returns false; a value of another type makes the cast throw
            // ClassCastException.
            case com.dorrarex.taoxi_library.BR.bean :
                setBean((com.dorrarex.taoxi_library.bean.ReportVo) variable);
                return true;
        }
        return false;
    }

    public void setBean(com.dorrarex.taoxi_library.bean.ReportVo Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // OR keeps a pending full rebind: flags 0x2 become 0x3 and executeBindings still
            // writes both views.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn that bean changed; the views themselves update only in
        // the rebind scheduled next.
        notifyPropertyChanged(com.dorrarex.taoxi_library.BR.bean);
        super.requestRebind();
    }
    public com.dorrarex.taoxi_library.bean.ReportVo getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the bean do not trigger a rebind;
        // only setBean does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are reset, so a bean set in the meantime either appears now or is
        // picked up by the pass its setBean scheduled.
        com.dorrarex.taoxi_library.bean.ReportVo bean = mBean;
        // The first pass after construction has 0x2 and 0x2 & 0x3 = 0x2, so it writes the views
        // even with no bean; with flags 0 nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            // The URL and title are read only when a change bit is set, and null is passed for
            // both when no bean is set.
            com.dorrarex.taoxi_library.util.ImgLoadUtil.showImg(this.jianbaoItemIvImage, bean == null ? null : bean.getImageUrl());
            android.databinding.adapters.TextViewBindingAdapter.setText(this.jianbaoItemTvTitle, bean == null ? null : bean.getTitle());
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/

    public static ItemReportBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemReportBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_report into root and returns this binding type.
        return android.databinding.DataBindingUtil.<ItemReportBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.item_report, root, attachToRoot, bindingComponent);
    }
    public static ItemReportBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemReportBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent; bind then checks the root tag before the constructor runs.
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.item_report, null, false), bindingComponent);
    }
    public static ItemReportBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemReportBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only an unbound item_report root passes; any other view, or this root after binding,
        // throws RuntimeException.
        if (!"layout/item_report_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemReportBinding(bindingComponent, view);
    }
}
