/*
 * Binds a PackageVo and an Integer state to a six-view row: title, subtitle, price, a label, an
 * image and the root. Each setter stores its value, sets a dirty bit under the object lock and
 * requests a rebind. executeBindings then snapshots and clears those bits, works out texts,
 * colours, visibilities and the root's enabled state, and writes only the views whose inputs
 * changed. A nonzero state greys the row and disables it whatever the bean holds; with state 0,
 * the bean's complete value decides. Instances come from the static inflate and bind factories,
 * and bind requires the layout's root tag.
 */
package com.dorrarex.taoxi_library.databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.dorrarex.taoxi_family.R;

public class ItemActivityPopBinding extends android.databinding.ViewDataBinding  {

    /**
     * Both are null: the layout has no included layouts and no id-only views, so mapBindings finds
     * views only by their binding tags.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.TextView tvPrice;
    public final android.widget.TextView tvSubTitle;
    public final android.widget.TextView tvTitle;
    private final android.widget.TextView mboundView4;
    private final android.widget.ImageView mboundView5;
    private final android.widget.LinearLayout mboundView0;
    // variables
    private com.dorrarex.taoxi_library.bean.PackageVo mBean;
    private java.lang.Integer mState;
    // flag 0: state, flag 1: bean, flag 2: invalidateAll
    private long mDirtyFlags = -1L;

    public ItemActivityPopBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects the six tagged views into an array by binding index: 0 root, 1 title, 2
        // subtitle, 3 price, 4 the label whose text and colour follow state and bean, 5 the image.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvPrice = (android.widget.TextView) bindings[3];
        this.tvPrice.setTag(null);
        this.tvSubTitle = (android.widget.TextView) bindings[2];
        this.tvSubTitle.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the views get values even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; the 0x4 bit alone falls inside both the 0x7 and 0x6
                // masks, so executeBindings recomputes every output.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any input change has not yet been applied; executeBindings resets it to
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 49 routes to state and 4 to bean; any other id returns false, and a value of the
        // wrong type throws ClassCastException from the cast.
        if (49 == variableId) {
            setState((java.lang.Integer) variable);
        }
        else if (4 == variableId) {
            setBean((com.dorrarex.taoxi_library.bean.PackageVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setState(java.lang.Integer State) {
        this.mState = State;
        synchronized(this) {
            // ORs the bit, so a pending bean change (0x2) is kept when state changes before the
            // rebind runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    public java.lang.Integer getState() {
        return mState;
    }
    public void setBean(com.dorrarex.taoxi_library.bean.PackageVo Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public com.dorrarex.taoxi_library.bean.PackageVo getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor is given 0 observed fields, so there is never a field change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a setter that runs during the bind sets a fresh
            // bit and causes another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double beanPrice = 0.0;
        java.lang.String bindingtext = null;
        java.lang.String beanCompleteEqual1Text = null;
        int mboundView5Visibility = 0;
        java.lang.String beanDescribe = null;
        boolean beanCompleteEqual0 = false;
        java.lang.String StringHelperSubZeroAndDotStringValueOfBeanPriceTvPriceGetResourcesGetStringRMB_rsymbol = null;
        boolean stateEqual0 = false;
        boolean stateNotEqual0 = false;
        int mboundView4Color = 0;
        int beanCompleteEqual0TvPriceColor = 0;
        int mboundView4Visibility = 0;
        int tvPriceColor = 0;
        int beanCompleteEqual0MboundView4Visibility = 0;
        int beanCompleteEqual0MboundView5Visibility = 0;
        java.lang.Integer state = mState;
        java.lang.String beanName = null;
        int beanCompleteEqual0MboundView4Color = 0;
        boolean mboundView0Enabled = false;
        int beanComplete = 0;
        com.dorrarex.taoxi_library.bean.PackageVo bean = mBean;

        if ((dirtyFlags & 0x7L) != 0) {
            // safeUnbox turns a null state into 0, so an unset state behaves like state 0.
            int stateValue = android.databinding.DynamicUtil.safeUnbox(state);
            stateEqual0 = stateValue == 0;
            stateNotEqual0 = stateValue != 0;
            if ((dirtyFlags & 0x7L) != 0) {
                if (stateEqual0) {
                    // These high bits live only in the local copy and record which branch later
                    // ternaries need: 0x1000000 for state 0, 0x800000 otherwise.
                    dirtyFlags |= 0x1000000L;
                }
                else {
                    dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (stateNotEqual0) {
                    dirtyFlags |= 0x100L | 0x400L | 0x4000L | 0x10000L;
                }
                else {
                    // For state 0, bits 0x80, 0x200, 0x2000 and 0x8000 mark the bean-dependent
                    // colours and visibilities that the block under mask 0x100a280 must compute.
                    dirtyFlags |= 0x80L | 0x200L | 0x2000L | 0x8000L;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null bean the defaults stand: price 0.0, null name and describe, and
                // complete 0, which selects the join text and enables the row when state is 0.
                if (bean != null) {
                    // read bean.price
                    beanPrice = bean.getPrice();
                    // read bean.describe
                    beanDescribe = bean.getDescribe();
                    // read bean.name
                    beanName = bean.getName();
                    // read bean.complete
                    beanComplete = bean.getComplete();
                }
            // For example, price 12.0 becomes "12.0", which goes through subZeroAndDot and then
            // gets the RMB_rsymbol string put in front before tvPrice shows it.
            java.lang.String beanPriceToString = java.lang.String.valueOf(beanPrice);
            beanCompleteEqual0 = beanComplete == 0;
            dirtyFlags = markBeanCompleteFlags(dirtyFlags, beanCompleteEqual0);
            java.lang.String StringHelperSubZeroAndDotBeanPriceToString = com.dorrarex.taoxi_library.util.StringHelper.subZeroAndDot(beanPriceToString);
            StringHelperSubZeroAndDotStringValueOfBeanPriceTvPriceGetResourcesGetStringRMB_rsymbol = tvPrice.getResources().getString(R.string.RMB_rsymbol) + StringHelperSubZeroAndDotBeanPriceToString;
        }
        // Runs only when state is 0, because every bit in 0x100a280 is set on the state-0 branch
        // alone; complete is read again because a state-only change skips the bean block above.
        if ((dirtyFlags & 0x100a280L) != 0) {
            if (bean != null) {
                beanComplete = bean.getComplete();
            }
            beanCompleteEqual0 = beanComplete == 0;
            dirtyFlags = markBeanCompleteFlags(dirtyFlags, beanCompleteEqual0);
            if ((dirtyFlags & 0x8000L) != 0) {
                beanCompleteEqual0TvPriceColor = beanCompleteEqual0 ? getColorFromResource(tvPrice, com.dorrarex.taoxi_library.R.color.color_ff8920) : getColorFromResource(tvPrice, com.dorrarex.taoxi_library.R.color.color_88aaaaaa);
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                // With state 0, the label is GONE when complete is 0 and VISIBLE otherwise, while
                // the image below does the reverse and goes INVISIBLE, so it keeps its space.
                beanCompleteEqual0MboundView4Visibility = beanCompleteEqual0 ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x80L) != 0) {
                beanCompleteEqual0MboundView5Visibility = beanCompleteEqual0 ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
            if ((dirtyFlags & 0x200L) != 0) {
                beanCompleteEqual0MboundView4Color = beanCompleteEqual0 ? getColorFromResource(mboundView4, com.dorrarex.taoxi_library.R.color.color_ff8920) : getColorFromResource(mboundView4, com.dorrarex.taoxi_library.R.color.color_88aaaaaa);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // Worked cases: state 1 gives an INVISIBLE image, a VISIBLE label, label and price
                // in color_88aaaaaa and a disabled root; state 0 with complete 0 gives a VISIBLE
                // image, a GONE label, price in color_ff8920 and an enabled root.
                mboundView5Visibility = stateNotEqual0 ? android.view.View.INVISIBLE : beanCompleteEqual0MboundView5Visibility;
                mboundView4Color = stateNotEqual0 ? getColorFromResource(mboundView4, com.dorrarex.taoxi_library.R.color.color_88aaaaaa) : beanCompleteEqual0MboundView4Color;
                mboundView4Visibility = stateNotEqual0 ? android.view.View.VISIBLE : beanCompleteEqual0MboundView4Visibility;
                tvPriceColor = stateNotEqual0 ? getColorFromResource(tvPrice, com.dorrarex.taoxi_library.R.color.color_88aaaaaa) : beanCompleteEqual0TvPriceColor;
                // The root is enabled only when state is 0 and complete is 0.
                mboundView0Enabled = stateEqual0 ? beanCompleteEqual0 : false;
        }
        // Bit 0x8 is set by markBeanCompleteFlags only when the bean is dirty and complete is not
        // 0; complete 1 then picks tv_act_pack_end, and any other nonzero value picks
        // tv_act_pack_full.
        if ((dirtyFlags & 0x8L) != 0) {
            boolean beanCompleteEqual1 = beanComplete == 1;
            if ((dirtyFlags & 0x8L) != 0) {
                if (beanCompleteEqual1) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
                    beanCompleteEqual1Text = beanCompleteEqual1 ? mboundView4.getResources().getString(com.dorrarex.taoxi_library.R.string.tv_act_pack_end) : mboundView4.getResources().getString(com.dorrarex.taoxi_library.R.string.tv_act_pack_full);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                    // Complete 0 gives tv_act_pack_join; any other value uses the text chosen
                    // above.
                    bindingtext = beanCompleteEqual0 ? mboundView4.getResources().getString(com.dorrarex.taoxi_library.R.string.tv_act_pack_join) : beanCompleteEqual1Text;
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // Writes are split by mask: a state or bean change (0x7) updates enabled state,
                // visibility and colours, while only a bean change (0x6) rewrites the four texts,
                // so a state-only change leaves the text as it was.
                mboundView0.setEnabled(mboundView0Enabled);
                this.mboundView4.setVisibility(mboundView4Visibility);
                mboundView4.setTextColor(mboundView4Color);
                mboundView5.setVisibility(mboundView5Visibility);
                tvPrice.setTextColor(tvPriceColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, bindingtext);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, StringHelperSubZeroAndDotStringValueOfBeanPriceTvPriceGetResourcesGetStringRMB_rsymbol);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, beanDescribe);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, beanName);
        }
    }

    // Adds the flags that depend on whether bean.complete == 0
    private static long markBeanCompleteFlags(long dirtyFlags, boolean beanCompleteEqual0) {
        // Each pair records which side of complete == 0 a pending value needs, and only when that
        // value is pending; the caller must assign the returned flags back, since the bits exist
        // only in its local copy.
        if ((dirtyFlags & 0x6L) != 0) {
            if (beanCompleteEqual0) {
                dirtyFlags |= 0x10L;
            }
            else {
                dirtyFlags |= 0x8L;
            }
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            if (beanCompleteEqual0) {
                dirtyFlags |= 0x1000L;
            }
            else {
                dirtyFlags |= 0x800L;
            }
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            if (beanCompleteEqual0) {
                dirtyFlags |= 0x40000L;
            }
            else {
                dirtyFlags |= 0x20000L;
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
            if (beanCompleteEqual0) {
                dirtyFlags |= 0x100000L;
            }
            else {
                dirtyFlags |= 0x80000L;
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {
            if (beanCompleteEqual0) {
                dirtyFlags |= 0x400000L;
            }
            else {
                dirtyFlags |= 0x200000L;
            }
        }
        return dirtyFlags;
    }

    public static ItemActivityPopBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; DataBindingUtil inflates the layout and returns
        // its binding.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemActivityPopBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemActivityPopBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.item_activity_pop, root, attachToRoot, bindingComponent);
    }
    public static ItemActivityPopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemActivityPopBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // still applies.
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.item_activity_pop, null, false), bindingComponent);
    }
    public static ItemActivityPopBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemActivityPopBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's marker is rejected with a RuntimeException that
        // names the tag it found.
        if (!"layout/item_activity_pop_0".equals(view.getTag())) {
            throw new java.lang.RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemActivityPopBinding(bindingComponent, view);
    }
}
