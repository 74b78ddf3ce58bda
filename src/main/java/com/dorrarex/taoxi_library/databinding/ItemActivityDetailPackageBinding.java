/*
 * Binds one package row: a PackageVo and an Integer state fill a title, subtitle, price, a
 * bracketed fly line and an action button whose text and background, together with the row's
 * enabled flag, depend on the bean's complete value and the state. Each setter stores its value,
 * marks a dirty bit (0x1 state, 0x2 bean, 0x4 everything) and requests a rebind. executeBindings
 * then snapshots and clears those bits, adds branch bits from the values and writes only the views
 * whose inputs changed. The static inflate and bind methods build the object from
 * item_activity_detail_package, and bind rejects any view whose tag does not match.
 */
package com.dorrarex.taoxi_library.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.dorrarex.taoxi_family.R;
import com.dorrarex.taoxi_library.bean.PackageVo;
import com.dorrarex.taoxi_library.util.StringHelper;

public class ItemActivityDetailPackageBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout layoutRoot;
    private final android.widget.TextView tvFly;
    private final android.widget.TextView tvAction;
    public final android.widget.TextView tvPrice;
    public final android.widget.TextView tvSubTitle;
    public final android.widget.TextView tvTitle;
    // variables
    private java.lang.Integer mState;
    private PackageVo mBean;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any pass runs. After that only 0x1, 0x2 and 0x4 are ever stored here. The higher bits live
     * only in the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemActivityDetailPackageBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Passing 0 registers no observable fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0);
        // The array has six slots, one per view tagged in the layout, and the casts below rely on
        // the layout putting the root at 0 and the five text views at 1 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.layoutRoot = (android.widget.LinearLayout)bindings[0];
        this.layoutRoot.setTag(null);
        this.tvFly = (android.widget.TextView)bindings[4];
        this.tvFly.setTag(null);
        this.tvAction = (android.widget.TextView)bindings[5];
        this.tvAction.setTag(null);
        this.tvPrice = (android.widget.TextView)bindings[3];
        this.tvPrice.setTag(null);
        this.tvSubTitle = (android.widget.TextView)bindings[2];
        this.tvSubTitle.setTag(null);
        this.tvTitle = (android.widget.TextView)bindings[1];
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x4 alone already makes every block in
                // executeBindings run, so pending 0x1 or 0x2 bits add nothing.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // These ids match the ones the two setters pass to notifyPropertyChanged. An unknown id
        // changes nothing and returns false, and a value of the wrong type for a known id throws
        // ClassCastException at the cast.
        if (49 == variableId) {
            setState((java.lang.Integer) variable);
        }
        else if (4 == variableId) {
            setBean((PackageVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks only bit 0x1, so the next pass recomputes the row's enabled flag and the button
     * background but leaves every text as it was.
     */
    public void setState(java.lang.Integer state) {
        this.mState = state;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    public java.lang.Integer getState() {
        return mState;
    }
    /**
     * Bit 0x2 drives every output. A null bean keeps the defaults: null title and subtitle, a
     * price built from 0.0, "(null)" before the fly string, and complete 0, which with state 0
     * leaves the row enabled with the join text.
     */
    public void setBean(PackageVo bean) {
        this.mBean = bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public PackageVo getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no fields were registered, so changes made inside the PackageVo
        // after setBean reach the views only through another setBean or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running during this pass marks a fresh
        // bit and its requested rebind picks the change up.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double beanPrice = 0.0;
        android.graphics.drawable.Drawable beanCompleteEqualsZeroBackground = null;
        java.lang.String beanStudentsAndParents = null;
        android.graphics.drawable.Drawable tvActionBackground = null;
        java.lang.String beanCompleteEqualsOneText = null;
        java.lang.String beanDescribe = null;
        boolean beanCompleteEqualsZero = false;
        java.lang.String tvPriceText = null;
        boolean stateEqualsZero = false;
        boolean stateNotZero = false;
        java.lang.Integer state = mState;
        java.lang.String beanName = null;
        java.lang.String tvActionText = null;
        boolean layoutRootEnabled = false;
        int beanComplete = 0;
        PackageVo bean = mBean;
        java.lang.String tvFlyText = null;

        // 0x1000 or 0x800 records whether state is 0, and 0x40 or 0x20 whether it is not. Later
        // blocks test these local bits to decide which branch values must be built; for example,
        // state 0 sets 0x1000 and 0x20.
        if (((dirtyFlags & 0x7L) != 0)) {
            // read state, a null state counts as 0
            int stateValue = android.databinding.DynamicUtil.safeUnbox(state);
            stateEqualsZero = (stateValue) == (0);
            stateNotZero = (stateValue) != (0);
            if((dirtyFlags & 0x7L) != 0) {
                if(stateEqualsZero) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(stateNotZero) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // Runs only when the bean changed or everything is invalid. Example: price 30 becomes
        // "30.0" through String.valueOf before StringHelper.subZeroAndDot, is prefixed with the
        // RMB_rsymbol string, and studentsAndParents "2" gives "(2)" followed by the fly string.
        if (((dirtyFlags & 0x6L) != 0)) {
                if (bean != null) {
                // read bean.price
                beanPrice = bean.getPrice();
                // read bean.studentsAndParents
                beanStudentsAndParents = bean.getStudentsAndParents();
                // read bean.describe
                beanDescribe = bean.getDescribe();
                // read bean.name
                beanName = bean.getName();
                // read bean.complete
                beanComplete = bean.getComplete();
            }
            // read String.valueOf(bean.price)
            java.lang.String stringValueOfBeanPrice = String.valueOf(beanPrice);
            // read ("(") + (bean.studentsAndParents)
            java.lang.String openedStudentsAndParents = ("(") + (beanStudentsAndParents);
            // read bean.complete == 0
            beanCompleteEqualsZero = (beanComplete) == (0);
            // 0x20 is present only when state is 0, and then 0x10 or 0x8 records whether complete
            // is 0.
            if((dirtyFlags & 0x20L) != 0) {
                if(beanCompleteEqualsZero) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // 0x400 marks complete 0 and 0x200 any other value, so the end or full text below is
            // only built when the join text is not chosen.
            if((dirtyFlags & 0x6L) != 0) {
                if(beanCompleteEqualsZero) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // read StringHelper.subZeroAndDot(String.valueOf(bean.price))
            java.lang.String subZeroAndDotPrice = StringHelper.subZeroAndDot(stringValueOfBeanPrice);
            // read (("(") + (bean.studentsAndParents)) + (")")
            java.lang.String closedStudentsAndParents = (openedStudentsAndParents) + (")");
            // read (tvPrice.getResources().getString(R.string.RMB_rsymbol)) + (StringHelper.subZeroAndDot(String.valueOf(bean.price)))
            tvPriceText = ((tvPrice.getResources().getString(R.string.RMB_rsymbol)) + (subZeroAndDotPrice));
            // read ((("(") + (bean.studentsAndParents)) + (")")) + (@string/fly)
            tvFlyText = ((closedStudentsAndParents) + (tvFly.getResources().getString(com.dorrarex.taoxi_library.R.string.fly)));
        }
        // Entered when state is 0. It reads complete again because a state-only change skipped the
        // bean block, and the background still needs complete in that case.
        if (((dirtyFlags & 0x1020L) != 0)) {
                if (bean != null) {
                // read bean.complete
                beanComplete = bean.getComplete();
            }
            // read bean.complete == 0
            beanCompleteEqualsZero = (beanComplete) == (0);
            if((dirtyFlags & 0x20L) != 0) {
                if(beanCompleteEqualsZero) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(beanCompleteEqualsZero) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // Built only for state 0; any other state forces gray below, so this drawable would go
            // unused.
            if((dirtyFlags & 0x20L) != 0) {
                // read bean.complete == 0 ? @drawable/btn_green_style : @drawable/btn_gray_style
                beanCompleteEqualsZeroBackground = ((beanCompleteEqualsZero) ? (getDrawableFromResource(tvAction, com.dorrarex.taoxi_library.R.drawable.btn_green_style)) : (getDrawableFromResource(tvAction, com.dorrarex.taoxi_library.R.drawable.btn_gray_style)));
            }
        }
        // Example outcomes: state 0 with complete 0 gives an enabled row and green background;
        // state 0 with complete 1 gives a disabled row and gray; state 3 gives disabled and gray
        // whatever complete is.
        if (((dirtyFlags & 0x7L) != 0)) {
                // read state != 0 ? @drawable/btn_gray_style : (bean.complete == 0 ? @drawable/btn_green_style : @drawable/btn_gray_style)
                tvActionBackground = ((stateNotZero) ? (getDrawableFromResource(tvAction, com.dorrarex.taoxi_library.R.drawable.btn_gray_style)) : (beanCompleteEqualsZeroBackground));
                // read state == 0 ? bean.complete == 0 : false
                layoutRootEnabled = ((stateEqualsZero) ? (beanCompleteEqualsZero) : (false));
        }
        // 0x200 means complete is not 0. Complete 1 picks tv_act_pack_end, and any other nonzero
        // value such as 2 or -1 picks tv_act_pack_full.
        if (((dirtyFlags & 0x200L) != 0)) {
            // read bean.complete == 1
            boolean beanCompleteEqualsOne = (beanComplete) == (1);
            if((dirtyFlags & 0x200L) != 0) {
                if(beanCompleteEqualsOne) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read (bean.complete == 1) ? (@string/tv_act_pack_end) : (@string/tv_act_pack_full)
                beanCompleteEqualsOneText = ((beanCompleteEqualsOne) ? (tvAction.getResources().getString(com.dorrarex.taoxi_library.R.string.tv_act_pack_end)) : (tvAction.getResources().getString(com.dorrarex.taoxi_library.R.string.tv_act_pack_full)));
        }
        // The button text depends only on complete, so a state change never rewrites it.
        if (((dirtyFlags & 0x6L) != 0)) {
                // read bean.complete == 0 ? @string/tv_act_pack_join : ((bean.complete == 1) ? @string/tv_act_pack_end : @string/tv_act_pack_full)
                tvActionText = ((beanCompleteEqualsZero) ? (tvAction.getResources().getString(com.dorrarex.taoxi_library.R.string.tv_act_pack_join)) : (beanCompleteEqualsOneText));
        }
        // The enabled flag and background are written on any of the three stored bits, the texts
        // only for a bean change or full invalidation.
        if ((dirtyFlags & 0x7L) != 0) {
            this.layoutRoot.setEnabled(layoutRootEnabled);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvAction, tvActionBackground);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFly, tvFlyText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAction, tvActionText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, tvPriceText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, beanDescribe);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, beanName);
        }
    }
    /**
     * Overloads without a component use DataBindingUtil's default. Those given a parent inflate
     * through DataBindingUtil; the parentless ones inflate detached and go through bind.
     */
    public static ItemActivityDetailPackageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemActivityDetailPackageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemActivityDetailPackageBinding>inflate(inflater, R.layout.item_activity_detail_package, root, attachToRoot, bindingComponent);
    }
    public static ItemActivityDetailPackageBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemActivityDetailPackageBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_activity_detail_package, null, false), bindingComponent);
    }
    public static ItemActivityDetailPackageBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemActivityDetailPackageBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view inflated from another layout, or one without this tag, fails here with a
        // RuntimeException naming the tag found.
        if (!"layout/item_activity_detail_package_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemActivityDetailPackageBinding(bindingComponent, view);
    }
}
