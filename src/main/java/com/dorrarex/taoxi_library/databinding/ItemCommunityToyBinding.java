/*
 * Binds one ToyVo to a list-item view: its name, quota and state text, an image loaded from its
 * URL, and whether the state text is shown. setBean stores the object, sets dirty bit 0x1 and asks
 * for a rebind, and invalidateAll does the same with bit 0x2. executeBindings later takes and
 * clears the dirty mask under the object's lock, reads the bean once, and writes every view
 * whenever either bit is set. The static inflate and bind methods build the binding over the
 * item_community_toy layout, and the constructor maps the five tagged views before scheduling the
 * first full bind.
 */
package com.dorrarex.taoxi_library.databinding;

import android.view.View;

import com.dorrarex.taoxi_library.bean.ToyVo;

public class ItemCommunityToyBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts and no views looked up by id: all five views in this layout are reached
     * through their binding tags.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.LinearLayout activityMain;
    public final android.widget.ImageView ivImg;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    // variables
    private ToyVo mBean;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear the dirty mask in one locked step, so a setBean that arrives during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanQuotaString = null;
        boolean beanDisplayStateStringBoolean = false;
        int beanDisplayStateStringBooleanViewVISIBLEViewGONE = 0;
        java.lang.String beanToyName = null;
        java.lang.String beanStateString = null;
        java.lang.String beanImageUrl = null;
        // Read the field once into a local, so the whole pass uses one bean even if setBean swaps
        // it meanwhile.
        com.dorrarex.taoxi_library.bean.ToyVo bean = mBean;

        // The mask 0x3 covers setBean's bit 0x1 and invalidateAll's bit 0x2, so either one
        // refreshes every view.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every text stays null and the boolean stays false, so the state
                // text ends up GONE.
                if (bean != null) {
                    // read toyVo.quotaString
                    beanQuotaString = bean.getQuotaString();
                    // read toyVo.displayStateString()
                    beanDisplayStateStringBoolean = bean.displayStateString();
                    // read toyVo.toyName
                    beanToyName = bean.getToyName();
                    // read toyVo.stateString
                    beanStateString = bean.getStateString();
                    // read toyVo.imageUrl
                    beanImageUrl = bean.getImageUrl();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(beanDisplayStateStringBoolean) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read toyVo.displayStateString()? View.VISIBLE : View.GONE
                beanDisplayStateStringBooleanViewVISIBLEViewGONE = ((beanDisplayStateStringBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // All five views are written on each dirty pass with no per-property tracking, so
            // changing a value inside the bean refreshes nothing until setBean or invalidateAll
            // runs again.
            com.dorrarex.taoxi_library.util.ImgLoadUtil.activityImg(this.ivImg, beanImageUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanStateString);
            // The state text is shown only when displayStateString() returned true; false gives
            // GONE, so it takes no layout space.
            this.mboundView2.setVisibility(beanDisplayStateStringBooleanViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanToyName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanQuotaString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCommunityToyBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the root and fills a five-slot array, slot 0 being the root
        // LinearLayout and slots 1 to 4 the other views, from each view's binding tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.activityMain = (android.widget.LinearLayout) bindings[0];
        // Clearing the binding tag once the view is captured leaves getTag() null on each mapped
        // view.
        this.activityMain.setTag(null);
        this.ivImg = (android.widget.ImageView) bindings[1];
        this.ivImg.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // setRootTag stores this binding on the root view, which is how DataBindingUtil.getBinding
        // finds it later.
        setRootTag(root);
        // Schedules the first full bind; the views stay unfilled until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed: this drops the initial all-ones value and any pending 0x1
                // bit and leaves 0x2, which still passes the 0x3 test, so everything is rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, or after any setBean or invalidateAll, until executeBindings
            // clears the mask.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only variable id 4 is accepted and routed to setBean; any other id returns false and
            // leaves the binding untouched, and a value of the wrong type fails the cast with
            // ClassCastException.
            if (4 == variableId) {
                setBean((com.dorrarex.taoxi_library.bean.ToyVo) variable);
            }
            else {
                variableSet = false;
            }

        return variableSet;
    }

    public void setBean(com.dorrarex.taoxi_library.bean.ToyVo Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear of the change right away, before the views are refreshed,
        // because the rebind only runs later.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public com.dorrarex.taoxi_library.bean.ToyVo getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable fields are registered, so changes inside the bean never mark
        // the binding dirty.
        return false;
    }

    public static ItemCommunityToyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCommunityToyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemCommunityToyBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.item_community_toy, root, attachToRoot, bindingComponent);
    }
    public static ItemCommunityToyBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCommunityToyBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, so no parent layout params are applied; bind
        // then checks the root tag.
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.item_community_toy, null, false), bindingComponent);
    }
    public static ItemCommunityToyBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCommunityToyBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the item_community_toy layout tag; a view from any other layout, or
        // one with a null tag, throws.
        if (!"layout/item_community_toy_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommunityToyBinding(bindingComponent, view);
    }
}
