/*
 * Binds one item layout to a Game bean, loading its image through ImgLoadUtil and filling the
 * title, content, look count and comment count. bean.isProp() switches between two sets of visible
 * views. No observable fields are registered, so only setBean or invalidateAll causes a rebind.
 * Changes made inside the bean after it is set do not show until setBean is called again.
 * executeBindings takes a snapshot of the dirty bits and then writes every bound view in one
 * block.
 */
package com.dorrarex.taoxi_library.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrarex.taoxi_library.R;

public class ItemGameBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 10 to 13 hold views that are only looked up by id and are never written in
        // executeBindings.
        sViewsWithIds.put(R.id.tv_line, 10);
        sViewsWithIds.put(R.id.layout, 11);
        sViewsWithIds.put(R.id.iv_sanjiao, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
    }
    // views
    public final android.widget.ImageView iv;
    public final android.widget.ImageView ivSanjiao;
    public final android.widget.LinearLayout layout;
    public final android.widget.LinearLayout layoutFootor;
    public final android.widget.LinearLayout layoutGame;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.view.View mboundView8;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.widget.TextView tvContent;
    public final android.widget.TextView tvLine;
    public final android.widget.TextView tvTitle;
    // variables
    private com.dorrarex.taoxi_library.bean.Game mBean;

    public ItemGameBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 0 means no observable local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // The bindings array has 14 slots, 0 to 13. Slots 0 to 9 come from the bound views' tags
        // and 10 to 13 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.iv = (android.widget.ImageView) bindings[2];
        // The tag is cleared once the view is mapped. The views in slots 10 to 13 are not touched
        // here.
        this.iv.setTag(null);
        this.ivSanjiao = (android.widget.ImageView) bindings[12];
        this.layout = (android.widget.LinearLayout) bindings[11];
        this.layoutFootor = (android.widget.LinearLayout) bindings[9];
        this.layoutFootor.setTag(null);
        this.layoutGame = (android.widget.LinearLayout) bindings[7];
        this.layoutGame.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[13];
        this.tvContent = (android.widget.TextView) bindings[4];
        this.tvContent.setTag(null);
        this.tvLine = (android.widget.TextView) bindings[10];
        this.tvTitle = (android.widget.TextView) bindings[3];
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views are filled even before setBean is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, and mask 0x3 includes it, so this bit alone refreshes every bound
                // view.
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
        boolean variableSet = true;
        switch (variableId) {
            // Only id 4 is accepted. Any other id returns false, and an object that is not a Game
            // throws ClassCastException.
            case 4 :
                setBean((com.dorrarex.taoxi_library.bean.Game) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Sets flag 0 (0x1) and schedules a rebind. Passing null is accepted and clears the bound
     * texts on the next pass.
     */
    public void setBean(com.dorrarex.taoxi_library.bean.Game bean) {
        this.mBean = bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public com.dorrarex.taoxi_library.bean.Game getBean() {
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
        java.lang.String beanCommentCountString = null;
        java.lang.String beanContent = null;
        java.lang.String beanTitle = null;
        java.lang.String beanLookCount = null;
        java.lang.String beanImageUrl = null;
        int beanPropViewVISIBLEViewGONE = 0;
        boolean beanProp = false;
        int beanPropViewGONEViewVISIBLE = 0;
        com.dorrarex.taoxi_library.bean.Game bean = mBean;
        int beanPropViewGONEViewVISIBLE1 = 0;
        int beanPropViewGONEViewVISIBLE2 = 0;

        // Mask 0x3 covers both flags, so any pending change recomputes every value.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves all strings null and beanProp false. That gives the same
                // layout as a non-prop game with empty texts and a null image URL.
                if (bean != null) {
                    // read bean.commentCountString
                    beanCommentCountString = bean.getCommentCountString();
                    // read bean.content
                    beanContent = bean.getContent();
                    // read bean.title
                    beanTitle = bean.getTitle();
                    // read bean.prop
                    beanProp = bean.isProp();
                    // read bean.imageUrl
                    beanImageUrl = bean.getImageUrl();
                    // read bean.lookCount
                    beanLookCount = bean.getLookCount();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanProp) {
                        dirtyFlags |= 0x8L;
                                                dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                                                dirtyFlags |= 0x10L;
                }
            }
            // Worked case: when isProp() is true, layoutFootor becomes VISIBLE and layoutGame,
            // mboundView1 and mboundView8 become GONE. When it is false, the four are swapped.
            if((dirtyFlags & 0x3L) != 0) {

                        // read bean.prop ? View.VISIBLE : View.GONE
                        beanPropViewVISIBLEViewGONE = ((beanProp) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The three GONE/VISIBLE values are identical. Each one feeds a different view:
            // mboundView1, layoutGame and mboundView8.
            if((dirtyFlags & 0x3L) != 0) {

                        // read bean.prop ? View.GONE : View.VISIBLE
                        beanPropViewGONEViewVISIBLE = ((beanProp) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read bean.prop ? View.GONE : View.VISIBLE
                beanPropViewGONEViewVISIBLE1 = ((beanProp) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read bean.prop ? View.GONE : View.VISIBLE
                beanPropViewGONEViewVISIBLE2 = ((beanProp) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image loader is called on every rebind, even when the URL is null or unchanged.
            com.dorrarex.taoxi_library.util.ImgLoadUtil.activityImg(this.iv, beanImageUrl);
            this.layoutFootor.setVisibility(beanPropViewVISIBLEViewGONE);
            this.layoutGame.setVisibility(beanPropViewGONEViewVISIBLE1);
            this.mboundView1.setVisibility(beanPropViewGONEViewVISIBLE);
            // The look count and comment count are bound as ready-made strings from the bean's
            // getters, with no formatting done here.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanLookCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, beanCommentCountString);
            this.mboundView8.setVisibility(beanPropViewGONEViewVISIBLE2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, beanContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, beanTitle);
        }
    }

    public static ItemGameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemGameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_game from the com.dorrarex.taoxi_family R class and
        // returns its binding.
        return (ItemGameBinding) DataBindingUtil.inflate(inflater, com.dorrarex.taoxi_family.R.layout.item_game, root, attachToRoot, bindingComponent);
    }
    public static ItemGameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemGameBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check still applies.
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.item_game, null, false), bindingComponent);
    }
    public static ItemGameBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException when the root's tag is not layout/item_game_0. Otherwise it builds a
     * new binding on the view.
     */
    public static ItemGameBinding bind(View view, DataBindingComponent bindingComponent) {
        // the root view must carry the tag of this layout
        if (!"layout/item_game_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGameBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
