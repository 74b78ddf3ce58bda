/*
 * Binds a CourseCollectVo to a list-item layout by copying its cover URL, title and organization
 * name into three views. The constructor maps the layout's views into fields and calls
 * invalidateAll. setBean stores the bean and marks it dirty, and executeBindings later reads the
 * bean and updates the views. mDirtyFlags is a bit mask shared under a lock between the setters
 * and the binding pass: bit 0x1 means a new bean, and bit 0x2 means invalidateAll was called. The
 * static inflate and bind methods create instances.
 */
package com.dorrarex.taoxi_library.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrarex.taoxi_library.R;

public class ItemCourseDetailActivityBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that have no binding expression;
     * these views fill slots 4 to 6, after the tagged views in slots 0 to 3.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_selector, 4);
        sViewsWithIds.put(R.id.tv_category, 5);
        sViewsWithIds.put(R.id.tv_interest, 6);
    }
    // views
    public final android.widget.ImageView ivCoverUrl;
    /**
     * ivSelector, tvCategory and tvInterest are exposed to callers only; executeBindings never
     * writes to them.
     */
    public final android.widget.ImageView ivSelector;
    private final android.widget.LinearLayout boundLayout;
    public final android.widget.TextView tvCategory;
    public final android.widget.TextView tvInterest;
    public final android.widget.TextView tvOrganizationName;
    public final android.widget.TextView tvTitle;
    // variables
    private com.dorrarex.taoxi_library.bean.CourseCollectVo mBean;

    /**
     * Starts as -1L, with all bits set, so the binding already counts as pending before the
     * constructor's invalidateAll narrows the mask to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemCourseDetailActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root at 0, the three bound views at 1 to 3, and the id-only views at 4
        // to 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivCoverUrl = (android.widget.ImageView) bindings[1];
        this.ivCoverUrl.setTag(null);
        this.ivSelector = (android.widget.ImageView) bindings[4];
        this.boundLayout = (android.widget.LinearLayout) bindings[0];
        this.boundLayout.setTag(null);
        this.tvCategory = (android.widget.TextView) bindings[5];
        this.tvInterest = (android.widget.TextView) bindings[6];
        this.tvOrganizationName = (android.widget.TextView) bindings[3];
        this.tvOrganizationName.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[2];
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it replaces any earlier bits; 0x2 still falls
                // inside the 0x3 mask tested in executeBindings, so every view is refreshed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial -1L, means executeBindings has not yet
            // consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        // Only variable id 4 is accepted, and its value is cast to CourseCollectVo, so a value of
        // another type throws ClassCastException. Any other id returns false and leaves the
        // binding untouched.
        boolean variableSet = true;
        switch (variableId) {
            case 4 :
                setBean((com.dorrarex.taoxi_library.bean.CourseCollectVo) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBean(com.dorrarex.taoxi_library.bean.CourseCollectVo Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // The field is written before the flag is set under the lock, so the next binding pass
            // sees the new bean. A null bean is accepted, and all three views then receive null
            // values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public com.dorrarex.taoxi_library.bean.CourseCollectVo getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside the bean is observed, so changes to its fields never trigger a rebind on
        // their own; callers must call setBean again or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step. A setBean that runs during this
            // pass sets fresh bits for the next pass, so that change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorrarex.taoxi_library.bean.CourseCollectVo bean = mBean;
        java.lang.String beanCoverUrl = null;
        java.lang.String beanTitle = null;
        java.lang.String beanOrganizationName = null;

        // Either bit 0x1 or 0x2 causes a reread; with a null bean the three locals stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.coverUrl
                    beanCoverUrl = bean.getCoverUrl();
                    // read bean.title
                    beanTitle = bean.getTitle();
                    // read bean.organizationName
                    beanOrganizationName = bean.getOrganizationName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // For example, a bean with a title but a null organization name gives tvTitle its
            // text, and null is passed to setText for tvOrganizationName.
            com.dorrarex.taoxi_library.util.ImgLoadUtil.showImg(this.ivCoverUrl, beanCoverUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrganizationName, beanOrganizationName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, beanTitle);
        }
    }

    public static ItemCourseDetailActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCourseDetailActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemCourseDetailActivityBinding)DataBindingUtil.inflate(inflater, com.dorrarex.taoxi_family.R.layout.item_course_detail_activity, root, attachToRoot, bindingComponent);
    }
    public static ItemCourseDetailActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCourseDetailActivityBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the layout with no parent and without attaching it, then validates and binds it
        // through bind.
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.item_course_detail_activity, null, false), bindingComponent);
    }
    public static ItemCourseDetailActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCourseDetailActivityBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag. A view from another layout, or one with a
        // null tag, throws RuntimeException with the tag that was found.
        if (!"layout/item_course_detail_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCourseDetailActivityBinding(bindingComponent, view);
    }
}
