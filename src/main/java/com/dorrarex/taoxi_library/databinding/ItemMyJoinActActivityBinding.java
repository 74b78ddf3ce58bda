/*
 * Binds one ActivityModel to a row showing a cover image, a title and a subtitle. The constructor
 * maps six views; the label and album texts are only found by id and left for callers to fill.
 * setBean and invalidateAll set dirty bits and schedule a rebind, and executeBindings takes and
 * clears those bits under the lock before writing the three bound views. A null bean is allowed
 * and clears them. Instances come from the static inflate and bind methods, which check the root's
 * layout tag.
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

public class ItemMyJoinActActivityBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids of the two views with no expression, mapped to slots 4 and 5.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_label, 4);
        sViewsWithIds.put(R.id.tv_album, 5);
    }
    // views
    public final android.widget.ImageView ivCoverUrl;
    /**
     * Root LinearLayout, private because only its tag is touched.
     */
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvAlbum;
    public final android.widget.TextView tvLabel;
    public final android.widget.TextView tvSubTitle;
    public final android.widget.TextView tvTitle;
    // variables
    private ActivityModel mBean;

    public ItemMyJoinActActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: 0 is the root, 1 to 3 are bound, and 4 and 5 are the id-only label and album
        // texts.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivCoverUrl = (android.widget.ImageView) bindings[1];
        this.ivCoverUrl.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The label and album views keep their tags because no expression binds them.
        this.tvAlbum = (android.widget.TextView) bindings[5];
        this.tvLabel = (android.widget.TextView) bindings[4];
        this.tvSubTitle = (android.widget.TextView) bindings[3];
        this.tvSubTitle.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[2];
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings runs with a dirty bit set, even before setBean.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with 0x2, which executeBindings accepts as
                // "rebind everything".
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
            // Only id 4 is accepted; other ids return false, and a value that is not an
            // ActivityModel fails the cast.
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
            // Bit 0x1 marks the bean as changed; the lock prevents a race with the read-and-clear
            // in executeBindings.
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
        // The bean is not observed, so in-place edits need another setBean to show.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen atomically, so a setBean during the rebind leaves its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String BeanCoverUrl = null;
        java.lang.String BeanTitle = null;
        java.lang.String BeanSubtitle = null;
        com.dorrarex.taoxi_library.bean.ActivityModel Bean = mBean;

        // With a null bean the reads are skipped, but the write block below still runs, so the
        // views get null text and a null image URL.
        if ((dirtyFlags & 0x3L) != 0 && Bean != null) {
                // read BeanCoverUrl = Bean.getCoverUrl()
                BeanCoverUrl = Bean.getCoverUrl();
                // read BeanTitle = Bean.getTitle()
                BeanTitle = Bean.getTitle();
                // read BeanSubtitle = Bean.getSubtitle()
                BeanSubtitle = Bean.getSubtitle();
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // The cover URL is passed to ImgLoadUtil.showImg unchanged, including null.
                ImgLoadUtil.showImg(this.ivCoverUrl, BeanCoverUrl);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, BeanSubtitle);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, BeanTitle);
        }
    }

    public static ItemMyJoinActActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The shorter overloads use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMyJoinActActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ItemMyJoinActActivityBinding) DataBindingUtil.inflate(inflater,
                com.dorrarex.taoxi_family.R.layout.item_my_join_act_activity, root, attachToRoot, bindingComponent);
    }

    public static ItemMyJoinActActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMyJoinActActivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with a null parent and attachToRoot false returns the row root itself, which
        // bind then checks and wraps.
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.item_my_join_act_activity, null, false),
                bindingComponent);
    }

    public static ItemMyJoinActActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMyJoinActActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a root whose tag does not name this layout, so the casts in the constructor
        // never see foreign views.
        if (!"layout/item_my_join_act_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyJoinActActivityBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
