/*
 * Binds one list-row layout to a PatriarchalActivity. The static bind and inflate methods produce
 * or check the root view, and the constructor maps the tagged views and the views with ids into
 * fields. setBean records a dirty bit and asks for a rebind. executeBindings later takes the dirty
 * bits and copies the activity name, address and suited age into three private text views. The
 * other views are public fields that this class never writes, and mDirtyFlags is the state shared
 * between the setters and the binding pass, always touched under the instance lock.
 */
package com.dorrarex.taoxi_library.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.bean.PatriarchalActivity;

public class ItemMyPatriarchalActivityBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 4 to 21 of the array that mapBindings fills. Slots 0 to 3 (the root
     * and the three bound text views) are absent here and are found through their layout tags
     * instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_image, 4);
        sViewsWithIds.put(R.id.iv_imageUrl, 5);
        sViewsWithIds.put(R.id.ll_phone, 6);
        sViewsWithIds.put(R.id.is_group, 7);
        sViewsWithIds.put(R.id.iv_state, 8);
        sViewsWithIds.put(R.id.tv_time, 9);
        sViewsWithIds.put(R.id.tv_distance, 10);
        sViewsWithIds.put(R.id.tv_cost, 11);
        sViewsWithIds.put(R.id.tv_memberCount, 12);
        sViewsWithIds.put(R.id.tv_quota, 13);
        sViewsWithIds.put(R.id.tv_man, 14);
        sViewsWithIds.put(R.id.ll_regulation, 15);
        sViewsWithIds.put(R.id.ll_share, 16);
        sViewsWithIds.put(R.id.ll_group_chat, 17);
        sViewsWithIds.put(R.id.ll_navigation, 18);
        sViewsWithIds.put(R.id.ll_update_group, 19);
        sViewsWithIds.put(R.id.ll_delete_group, 20);
        sViewsWithIds.put(R.id.ll_exit_group, 21);
    }
    // views
    public final android.widget.ImageView isGroup;
    /**
     * Public views located by id. executeBindings never writes them, so callers fill in or wire up
     * their content themselves.
     */
    public final android.widget.ImageView ivImageUrl;
    public final android.widget.ImageView ivState;
    public final android.widget.RelativeLayout layoutImage;
    public final android.widget.LinearLayout llDeleteGroup;
    public final android.widget.LinearLayout llExitGroup;
    public final android.widget.LinearLayout llGroupChat;
    public final android.widget.LinearLayout llNavigation;
    public final android.widget.LinearLayout llPhone;
    public final android.widget.LinearLayout llRegulation;
    public final android.widget.LinearLayout llShare;
    public final android.widget.LinearLayout llUpdateGroup;
    // variables
    private PatriarchalActivity mBean;

    /**
     * The root and the three text views that executeBindings writes are private, so their content
     * changes only through the bean.
     */
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView tvActivityAddress;
    private final android.widget.TextView tvActivityName;
    public final android.widget.TextView tvCost;
    public final android.widget.TextView tvDistance;
    public final android.widget.TextView tvMan;
    public final android.widget.TextView tvMemberCount;
    public final android.widget.TextView tvQuota;
    private final android.widget.TextView tvSuitedAge;
    public final android.widget.TextView tvTime;
    // 是否有数据改变
    private long mDirtyFlags = -1;
    /**
     * Passes 0 to the superclass as the number of observed local fields, which matches
     * onFieldChange ignoring every change. mapBindings returns 22 entries, and each cast below
     * must match the view type at that slot in the layout.
     */
    public ItemMyPatriarchalActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.isGroup = (android.widget.ImageView) bindings[7];
        this.ivImageUrl = (android.widget.ImageView) bindings[5];
        this.ivState = (android.widget.ImageView) bindings[8];
        this.layoutImage = (android.widget.RelativeLayout) bindings[4];
        this.llDeleteGroup = (android.widget.LinearLayout) bindings[20];
        this.llExitGroup = (android.widget.LinearLayout) bindings[21];
        this.llGroupChat = (android.widget.LinearLayout) bindings[17];
        this.llNavigation = (android.widget.LinearLayout) bindings[18];
        this.llPhone = (android.widget.LinearLayout) bindings[6];
        this.llRegulation = (android.widget.LinearLayout) bindings[15];
        this.llShare = (android.widget.LinearLayout) bindings[16];
        this.llUpdateGroup = (android.widget.LinearLayout) bindings[19];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view. Views found by id keep their
        // own tags.
        this.rootLayout.setTag(null);
        this.tvActivityAddress = (android.widget.TextView) bindings[2];
        this.tvActivityAddress.setTag(null);
        this.tvActivityName = (android.widget.TextView) bindings[1];
        this.tvActivityName.setTag(null);
        this.tvCost = (android.widget.TextView) bindings[11];
        this.tvDistance = (android.widget.TextView) bindings[10];
        this.tvMan = (android.widget.TextView) bindings[14];
        this.tvMemberCount = (android.widget.TextView) bindings[12];
        this.tvQuota = (android.widget.TextView) bindings[13];
        this.tvSuitedAge = (android.widget.TextView) bindings[3];
        this.tvSuitedAge.setTag(null);
        this.tvTime = (android.widget.TextView) bindings[9];
        setRootTag(root);
        // Runs after setRootTag, so the first binding pass writes all three texts even if setBean
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only variable id 4 is accepted, and it is forwarded to setBean; any other id returns false
     * without touching state. If the object given for id 4 is not a PatriarchalActivity, the cast
     * throws ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 4 :
                setBean((PatriarchalActivity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBean(PatriarchalActivity Bean) {
        // The field is written before bit 0x1 is set under the lock, so a pass that sees the bit
        // also reads the new bean. The views themselves change only when the requested rebind
        // runs.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public PatriarchalActivity getBean() {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanActivityName = null;
        java.lang.String beanActivityAddress = null;
        java.lang.String beanSuitedAge = null;
        com.dorrarex.taoxi_library.bean.PatriarchalActivity bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {
            if (bean != null) {
                // read bean.activityName
                beanActivityName = bean.getActivityName();
                // read bean.activityAddress
                beanActivityAddress = bean.getActivityAddress();
                // read bean.suitedAge
                beanSuitedAge = bean.getSuitedAge();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvActivityAddress, beanActivityAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvActivityName, beanActivityName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSuitedAge, beanSuitedAge);
        }
    }

    public static ItemMyPatriarchalActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component and lets DataBindingUtil inflate the layout under root and
        // return the binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMyPatriarchalActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemMyPatriarchalActivityBinding) DataBindingUtil.inflate(inflater, com.dorrarex.taoxi_family.R.layout.item_my_patriarchal_activity, root, attachToRoot, bindingComponent);
    }

    public static ItemMyPatriarchalActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMyPatriarchalActivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the root-tag check below still
        // applies.
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.item_my_patriarchal_activity, null, false), bindingComponent);
    }

    public static ItemMyPatriarchalActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMyPatriarchalActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry exactly this layout tag. Any other view fails here with a
        // RuntimeException that reports the tag it found.
        if (!"layout/item_my_patriarchal_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyPatriarchalActivityBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
