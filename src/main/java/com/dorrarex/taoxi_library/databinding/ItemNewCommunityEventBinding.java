/*
 * Binds one event-row layout to a ClubEventVo using a dirty-bit cycle. setBean marks bit 0x1 and
 * invalidateAll sets 0x2, and executeBindings takes both bits under the lock and pushes the bean's
 * values into the views. Besides setting texts, each pass chooses the visibility of two views and
 * passes the image view with its URL to ImgLoadUtil.activityImg. Of the public fields, iv and
 * tvTime are rewritten on every pass, so anything a caller sets on them is replaced at the next
 * rebind. activityMain and layoutStudy are never written.
 */
package com.dorrarex.taoxi_library.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.bean.ClubEventVo;

public class ItemNewCommunityEventBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only layout_study is located by id, into slot 10. Slots 0 to 9 hold the root and the nine
     * bound views, which are found through their layout tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_study, 10);
    }
    // views
    public final android.widget.LinearLayout activityMain;
    public final android.widget.ImageView iv;
    public final android.widget.LinearLayout layoutStudy;
    // variables
    private ClubEventVo mBean;

    private final android.widget.TextView tvActivityName;
    private final android.widget.TextView tvAddress;
    private final android.widget.TextView tvCatagoryName;
    private final android.widget.TextView tvDistance;
    private final android.widget.TextView tvMayBeFriend;
    private final android.widget.TextView tvPrice;
    private final android.widget.TextView tvStatus;
    public final android.widget.TextView tvTime;
    // 是否有数据改变
    private long mDirtyFlags = -1;
    public ItemNewCommunityEventBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eleven slots, 0 to 10, and each cast must match the view type found at that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.activityMain = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used to locate each bound view. layoutStudy, found by id, keeps its own
        // tag.
        this.activityMain.setTag(null);
        this.iv = (android.widget.ImageView) bindings[1];
        this.iv.setTag(null);
        this.layoutStudy = (android.widget.LinearLayout) bindings[10];
        this.tvActivityName = (android.widget.TextView) bindings[4];
        this.tvActivityName.setTag(null);
        this.tvAddress = (android.widget.TextView) bindings[7];
        this.tvAddress.setTag(null);
        this.tvCatagoryName = (android.widget.TextView) bindings[2];
        this.tvCatagoryName.setTag(null);
        this.tvDistance = (android.widget.TextView) bindings[8];
        this.tvDistance.setTag(null);
        this.tvMayBeFriend = (android.widget.TextView) bindings[9];
        this.tvMayBeFriend.setTag(null);
        this.tvPrice = (android.widget.TextView) bindings[5];
        this.tvPrice.setTag(null);
        this.tvStatus = (android.widget.TextView) bindings[3];
        this.tvStatus.setTag(null);
        this.tvTime = (android.widget.TextView) bindings[6];
        this.tvTime.setTag(null);
        setRootTag(root);
        // Runs after setRootTag, so the first pass applies defaults to every bound view even if no
        // bean is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-rebind bit. The 0x3 mask in executeBindings makes this alone enough for a
                // complete pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first pass, because mDirtyFlags starts at -1.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 4 reaches setBean; any other id returns false. A wrong object type for id 4 throws
     * ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 4 :
                setBean((ClubEventVo) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBean(ClubEventVo Bean) {
        // The bean is stored before bit 0x1 is set under the lock, so the next pass reads this
        // bean. The views update only when that pass runs.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public ClubEventVo getBean() {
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
        java.lang.String beanCatagoryName = null;
        boolean beanMayBeFriendInt1 = false;
        java.lang.String beanPriceString = null;
        java.lang.String beanTime = null;
        int beanMayBeFriendInt1ViewVISIBLEViewGONE = 0;
        java.lang.String beanActivityName = null;
        java.lang.String beanAddress = null;
        java.lang.String beanStatus = null;
        int beanMayBeFriend = 0;
        boolean beanDisplay = false;
        java.lang.String beanImageUrl = null;
        int beanDisplayViewVISIBLEViewGONE = 0;
        java.lang.String beanDistance = null;
        com.dorrarex.taoxi_library.bean.ClubEventVo bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {
            // Every getter, plus display(), is read whenever either bit is set, so each pass
            // refreshes all ten values together.
            if (bean != null) {
                // read bean.catagoryName
                beanCatagoryName = bean.getCatagoryName();
                // read bean.mayBeFriend
                beanMayBeFriend = bean.getMayBeFriend();
                // read bean.priceString
                beanPriceString = bean.getPriceString();
                // read bean.time
                beanTime = bean.getTime();
                // read bean.activityName
                beanActivityName = bean.getActivityName();
                // read bean.address
                beanAddress = bean.getAddress();
                // read bean.status
                beanStatus = bean.getStatus();
                // read bean.display()
                beanDisplay = bean.display();
                // read bean.imageUrl
                beanImageUrl = bean.getImageUrl();
                // read bean.distance
                beanDistance = bean.getDistance();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanDisplay) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read beanMayBeFriend == 1
                beanMayBeFriendInt1 = (beanMayBeFriend) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(beanMayBeFriendInt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read beanDisplay ? View.VISIBLE : View.GONE
                beanDisplayViewVISIBLEViewGONE = ((beanDisplay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read beanMayBeFriend == 1 ? View.VISIBLE : View.GONE
                beanMayBeFriendInt1ViewVISIBLEViewGONE = ((beanMayBeFriendInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Writes every bound view in one block, so views never keep values from an earlier bean.
        if ((dirtyFlags & 0x3L) != 0) {
            // Hands the view and the URL (possibly null) to ImgLoadUtil.activityImg, which decides
            // how the image is loaded.
            com.dorrarex.taoxi_library.util.ImgLoadUtil.activityImg(this.iv, beanImageUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvActivityName, beanActivityName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, beanAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCatagoryName, beanCatagoryName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, beanDistance);
            // Visible only when mayBeFriend is exactly 1. For example, 0 or 2 both give GONE.
            this.tvMayBeFriend.setVisibility(beanMayBeFriendInt1ViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, beanPriceString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, beanStatus);
            // Visibility follows display() alone. The status text is still set on the line above
            // even when the view is GONE.
            this.tvStatus.setVisibility(beanDisplayViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, beanTime);
        }
    }

    public static ItemNewCommunityEventBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component and lets DataBindingUtil inflate the layout under root and
        // return the binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemNewCommunityEventBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemNewCommunityEventBinding) DataBindingUtil.inflate(inflater, com.dorrarex.taoxi_family.R.layout.item_new_community_event, root, attachToRoot, bindingComponent);
    }

    public static ItemNewCommunityEventBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemNewCommunityEventBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the tag check applies.
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.item_new_community_event, null, false), bindingComponent);
    }

    public static ItemNewCommunityEventBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemNewCommunityEventBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry exactly this layout tag. Any other view throws a
        // RuntimeException that reports the tag it found.
        if (!"layout/item_new_community_event_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNewCommunityEventBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
