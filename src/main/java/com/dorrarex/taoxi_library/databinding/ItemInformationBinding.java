/*
 * Binds one InformationVo to an item layout by putting its title and a creation time formatted
 * through DateTimeFormatter into two text views, and passing its image URL to ImgLoadUtil for an
 * image view. The constructor finds the views, then calls invalidateAll, which marks everything
 * dirty and schedules a pass. setBean sets its own dirty bit and schedules another pass.
 * executeBindings takes and clears the dirty bits under the instance lock, reads the bean once,
 * and writes all three views when either bit is set. Each static inflate and bind overload ends by
 * building this binding on a view whose tag names this layout.
 */
package com.dorrarex.taoxi_library.databinding;

import android.databinding.DynamicUtil;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.bean.InformationVo;

public class ItemInformationBinding extends android.databinding.ViewDataBinding {
    /**
     * There are no included layouts, so mapBindings has none to resolve.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views are found by id rather than by binding tag; the static block puts the view with
     * R.id.tv_all at slot 4 of the array that mapBindings returns.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_all, 4);
    }
    // views
    private final android.widget.LinearLayout boundLayout;
    private final android.widget.TextView boundTitle;
    private final android.widget.TextView boundTime;
    private final android.widget.ImageView boundImage;
    public final android.widget.TextView tvAll;
    // variables
    private InformationVo mBean;
    /**
     * Bit 0x1 means the bean changed and bit 0x2 means a full invalidation. Starting at -1 sets
     * every bit, so hasPendingBindings reports true until the first executeBindings clears the
     * flags.
     */
    private long mDirtyFlags = -1L;

    public ItemInformationBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // There are five slots: 0 to 3 hold the tagged views bound below, and slot 4 holds the
        // id-mapped tv_all.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.boundLayout = (android.widget.LinearLayout) bindings[0];
        this.boundLayout.setTag(null);
        this.boundTitle = (android.widget.TextView) bindings[1];
        this.boundTitle.setTag(null);
        this.boundTime = (android.widget.TextView) bindings[2];
        this.boundTime.setTag(null);
        this.boundImage = (android.widget.ImageView) bindings[3];
        this.boundImage.setTag(null);
        // tv_all is found by id, so it has no binding tag to clear, and no data is written to it
        // below.
        this.tvAll = (android.widget.TextView) bindings[4];
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Sets bit 0x2 so the first pass writes all three views even if setBean is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any pending 0x1 bit instead of keeping it, which loses
                // nothing because executeBindings treats both bits the same through its 0x3 mask.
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
        // Only variable id 4 is recognised. Any other id returns false and changes nothing, and an
        // object that is not an InformationVo throws ClassCastException in the cast.
        boolean variableSet = true;
        switch (variableId) {
            case 4 :
                setBean((com.dorrarex.taoxi_library.bean.InformationVo) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setBean(com.dorrarex.taoxi_library.bean.InformationVo bean) {
        // The field is written outside the lock, because the lock guards only mDirtyFlags.
        this.mBean = bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners on this binding with id 4, then schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public com.dorrarex.taoxi_library.bean.InformationVo getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observable fields are tracked, so edits made inside a bean that
        // is already set appear only after setBean or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the clear happen together under the lock, so a setBean that arrives
            // during this pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanTitle = null;
        java.lang.Long beanCreateTime = null;
        java.lang.String beanImageUrl = null;
        java.lang.String formatterFormatTimeLongBeanCreateTime = null;
        // The local copy makes every read in this pass come from one bean, even if setBean runs at
        // the same time.
        com.dorrarex.taoxi_library.bean.InformationVo bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean, the title and image URL stay null and createTime stays null.
            // safeUnbox turns that null into 0, so formatTime receives 0 and its result is still
            // written to the time view.
            if (bean != null) {
                // read bean.title
                beanTitle = bean.getTitle();
                // read bean.createTime
                beanCreateTime = bean.getCreateTime();
                // read bean.imageUrl
                beanImageUrl = bean.getImageUrl();
            }
            // read DateTimeFormatter.formatTime(bean.createTime)
            formatterFormatTimeLongBeanCreateTime = com.dorrarex.taoxi_library.util.DateTimeFormatter.formatTime(DynamicUtil.safeUnbox(beanCreateTime));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundTitle, beanTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundTime, formatterFormatTimeLongBeanCreateTime);
            // The image view is set through ImgLoadUtil rather than a binding adapter, and it
            // receives a null URL when the bean is null.
            com.dorrarex.taoxi_library.util.ImgLoadUtil.activityImg(this.boundImage, beanImageUrl);
        }
    }
    public static ItemInformationBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemInformationBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemInformationBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.item_information, root, attachToRoot, bindingComponent);
    }
    public static ItemInformationBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemInformationBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root's tag through bind.
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.item_information, null, false), bindingComponent);
    }
    public static ItemInformationBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemInformationBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root of the item_information layout carries this tag. Any other view, including one
        // whose tag is null, throws instead of being bound.
        if (!"layout/item_information_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemInformationBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
