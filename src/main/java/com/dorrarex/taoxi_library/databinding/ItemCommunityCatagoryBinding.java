/*
 * Binds a category row to a ClubEventCatagory bean: an image, a title, and a selected state that
 * switches the background drawable, a marker icon's visibility and the title colour. setBean
 * stores the bean, sets dirty bit 0x1, notifies property 4 and schedules a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock. When
 * either bit is set it reads the bean once and writes all five visual properties together. A null
 * bean gives the unselected look, with no title and no image URL.
 */
package com.dorrarex.taoxi_library.databinding;

import android.view.View;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.bean.ClubEventCatagory;

public class ItemCommunityCatagoryBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    public final android.widget.LinearLayout activityMain;
    public final android.widget.ImageView ivImg;
    public final android.widget.RelativeLayout layout;
    /**
     * The marker icon (slot 3) and the title (slot 4) are private, so they change only through the
     * bean in executeBindings.
     */
    private final android.widget.ImageView mboundView3;
    private final android.widget.TextView mboundView4;
    /**
     * Current bean, which stays null until setBean or setVariable supplies one.
     */
    private ClubEventCatagory mBean;

    private long mDirtyFlags = -1L;
    public ItemCommunityCatagoryBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 is the root LinearLayout, 1 the RelativeLayout whose background changes, 2
        // the image, 3 the marker and 4 the title.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.activityMain = (android.widget.LinearLayout) bindings[0];
        this.activityMain.setTag(null);
        this.ivImg = (android.widget.ImageView) bindings[2];
        this.ivImg.setTag(null);
        this.layout = (android.widget.RelativeLayout) bindings[1];
        this.layout.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the same 0x3 mask as setBean's bit 0x1, so either one
                // triggers the same full pass.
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
        switch (variableId) {
            // Only variable id 4 is accepted; a value of another type fails the cast with
            // ClassCastException, while null passes through as a null bean.
            case 4 :
                setBean((ClubEventCatagory) variable);
                return true;
        }
        return false;
    }

    public void setBean(ClubEventCatagory Bean) {
        // The field is written outside the lock, which guards only the dirty bit.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about property 4 at once, even though the views update only when the
        // scheduled rebind runs.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public ClubEventCatagory getBean() {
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
            // Copying and then zeroing under the lock means a setBean arriving mid-pass sets a
            // fresh bit and causes another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean beanSelected = false;
        java.lang.String beanTitle = null;
        java.lang.String beanImageUrl = null;
        int beanSelectedMboundView4AndroidColorAppTextColorMboundView4AndroidColorColor999999 = 0;
        int beanSelectedViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable beanSelectedLayoutAndroidDrawableCircleGreenLineLayoutAndroidDrawableCircleWhiteLine = null;
        // Local snapshot, so the whole pass works from one bean even if mBean is replaced
        // meanwhile.
        com.dorrarex.taoxi_library.bean.ClubEventCatagory bean = mBean;

        // Example: after setBean the flags are 0x1, and 0x1 & 0x3 = 1, so every value is
        // recomputed; after invalidateAll, 0x2 & 0x3 = 2 gives the same result.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean the defaults stay in place: selected is false, and the title
                // and image URL are null.
                if (bean != null) {
                    // read bean.selected
                    beanSelected = bean.isSelected();
                    // read bean.title
                    beanTitle = bean.getTitle();
                    // read bean.imageUrl
                    beanImageUrl = bean.getImageUrl();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // The selected flag drives three values computed just below: true gives the
                // circle_green_line background, a visible marker (0) and app_text_color; false
                // gives circle_white_line, a GONE marker (8) and color_999999.
                if(beanSelected) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read beanSelected ? @color/app_text_color : @color/color_999999
                beanSelectedMboundView4AndroidColorAppTextColorMboundView4AndroidColorColor999999 = ((beanSelected) ? (getColorFromResource(mboundView4, R.color.app_text_color)) : (getColorFromResource(mboundView4, com.dorrarex.taoxi_family.R.color.color_999999)));
                // read beanSelected ? View.VISIBLE : View.GONE
                beanSelectedViewVISIBLEViewGONE = ((beanSelected) ? (0) : (8));
                // read beanSelected ? @drawable/circle_green_line : @drawable/circle_white_line
                beanSelectedLayoutAndroidDrawableCircleGreenLineLayoutAndroidDrawableCircleWhiteLine = ((beanSelected) ? (getDrawableFromResource(layout, R.drawable.circle_green_line)) : (getDrawableFromResource(layout, R.drawable.circle_white_line)));
        }
        // All view writes happen in this block, so the views change only when one of the two dirty
        // bits was set.
        if ((dirtyFlags & 0x3L) != 0) {

            // Loading goes through ImgLoadUtil.activityImgByCommunity, which receives a null URL
            // when there is no bean.
            com.dorrarex.taoxi_library.util.ImgLoadUtil.activityImgByCommunity(this.ivImg, beanImageUrl);
            // The drawable was resolved from the layout view's own resources in the block above.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.layout, beanSelectedLayoutAndroidDrawableCircleGreenLineLayoutAndroidDrawableCircleWhiteLine);
            this.mboundView3.setVisibility(beanSelectedViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanTitle);
            // The colour is an int already resolved through mboundView4, not a resource id.
            this.mboundView4.setTextColor(beanSelectedMboundView4AndroidColorAppTextColorMboundView4AndroidColorColor999999);
        }
    }
    public static ItemCommunityCatagoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCommunityCatagoryBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // This path passes the parent to DataBindingUtil, which creates the binding from the
        // layout id.
        return android.databinding.DataBindingUtil.<ItemCommunityCatagoryBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.item_community_catagory, root, attachToRoot, bindingComponent);
    }
    public static ItemCommunityCatagoryBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCommunityCatagoryBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent and then checked by bind, so a wrong root tag throws here.
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.item_community_catagory, null, false), bindingComponent);
    }
    public static ItemCommunityCatagoryBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCommunityCatagoryBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag; a null or different tag throws
        // RuntimeException.
        if (!"layout/item_community_catagory_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommunityCatagoryBinding(bindingComponent, view);
    }
}
