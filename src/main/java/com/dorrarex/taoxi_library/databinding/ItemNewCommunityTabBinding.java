/*
 * Binds a ClubModel to one row layout. The bean's count goes to tvName1 and its date is formatted
 * into tvDay1 and tvWeek1 text. Its checked state picks the row background, its activity count
 * picks the name colour, and whether its date is today picks the week colour. setBean stores the
 * bean, sets dirty bit 0x1 and requests a rebind; executeBindings later takes and clears the dirty
 * flags under the object lock and pushes every value to the views at once. Static inflate and bind
 * factories build the binding from item_new_community_tab, and bind rejects a view whose tag does
 * not match that layout.
 */
package com.dorrarex.taoxi_library.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;

import com.dorrarex.taoxi_library.R;

public class ItemNewCommunityTabBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Sends the layout_date1 and iv1 ids to binding slots 4 and 5; slots 0–3 hold the root and the
     * three text views, whose tags the constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_date1, 4);
        sViewsWithIds.put(com.dorrarex.taoxi_family.R.id.iv1, 5);
    }
    // views
    public final android.widget.ImageView iv1;
    public final android.widget.LinearLayout layoutDate1;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvDay1;
    public final android.widget.TextView tvName1;
    public final android.widget.TextView tvWeek1;
    // variables
    private com.dorrarex.taoxi_library.bean.ClubModel mBean;

    public ItemNewCommunityTabBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots in total: 0 is the root LinearLayout, 1 is tvDay1, 2 is tvWeek1, 3 is tvName1,
        // 4 is layoutDate1 and 5 is iv1.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.iv1 = (android.widget.ImageView) bindings[5];
        this.layoutDate1 = (android.widget.LinearLayout) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDay1 = (android.widget.TextView) bindings[1];
        this.tvDay1.setTag(null);
        this.tvName1 = (android.widget.TextView) bindings[3];
        this.tvName1.setTag(null);
        this.tvWeek1 = (android.widget.TextView) bindings[2];
        this.tvWeek1.setTag(null);
        setRootTag(root);
        // Forces a first bind even before any bean is set; with a null bean this gives a white
        // background, an alpha_orange name colour and date text formatted from 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means rebind everything; executeBindings tests mask 0x3, so either this bit
            // or the bean bit 0x1 refreshes all six view properties.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value of the
            // field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 4 is the bean variable, the same id that setBean passes to notifyPropertyChanged;
            // any other id returns false to tell the caller the value was not taken.
            case 4 :
                setBean((com.dorrarex.taoxi_library.bean.ClubModel) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is accepted; executeBindings then uses defaults: null count, activity count 0,
     * unchecked and date 0.
     */
    public void setBean(com.dorrarex.taoxi_library.bean.ClubModel Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // OR-ing keeps a pending full-invalidate bit 0x2 instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public com.dorrarex.taoxi_library.bean.ClubModel getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields of the bean are observed, so later changes inside the same ClubModel do not
        // reach the views until setBean is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared together under the lock, so bits set by a setBean during
        // this bind survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int weekTextColor = 0;
        java.lang.String dayText = null;
        java.lang.String beanCount = null;
        int nameTextColor = 0;
        int backgroundColor = 0;
        java.lang.String dateText = null;
        int beanActivityCount = 0;
        boolean beanChecked = false;
        long beanDate = 0;
        com.dorrarex.taoxi_library.bean.ClubModel bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {
            if (bean != null) {
                // read bean.count
                beanCount = bean.getCount();
                // read bean.activityCount
                beanActivityCount = bean.getActivityCount();
                // read bean.checked
                beanChecked = bean.isChecked();
                // read bean.date
                beanDate = bean.getDate();
            }
            // record which branch each condition took
            if ((dirtyFlags & 0x3L) != 0) {
                if (beanChecked) {
                    // Bit 0x80 (or 0x40 when unchecked) records the branch taken, and it goes only
                    // into the local copy.
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            // For example, an activity count of 3 gives true and app_text_color for the name,
            // while 0 gives alpha_orange.
            boolean beanActivityCountNotZero = beanActivityCount != 0;

            if (beanChecked) {
                // The colour is resolved from the resource through the given view; checked rows
                // get color_dff3ee and unchecked rows get colorWhite.
                backgroundColor = ViewDataBinding.getColorFromResource(mboundView0, R.color.color_dff3ee);
            }
            else {
                backgroundColor = ViewDataBinding.getColorFromResource(mboundView0, com.dorrarex.taoxi_family.R.color.colorWhite);
            }

                // read DateTimeFormatter.isToday(bean.date)
                boolean beanDateIsToday = com.dorrarex.taoxi_library.util.DateTimeFormatter.isToday(beanDate);
                // read DateTimeFormatter.formatCommunityDay(bean.date)
                dayText = com.dorrarex.taoxi_library.util.DateTimeFormatter.formatCommunityDay(beanDate);
                // read DateTimeFormatter.formatCommunityDate(bean.date)
                dateText = com.dorrarex.taoxi_library.util.DateTimeFormatter.formatCommunityDate(beanDate);

                // Bits 0x20 and 0x10 record the activity-count branch, and bits 0x8 and 0x4 below
                // record the is-today branch.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (beanActivityCountNotZero) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if (beanDateIsToday) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }

            if (beanActivityCountNotZero) {
                nameTextColor = ViewDataBinding.getColorFromResource(tvName1, R.color.app_text_color);
            }
            else {
                nameTextColor = ViewDataBinding.getColorFromResource(tvName1, com.dorrarex.taoxi_family.R.color.alpha_orange);
            }
            // The week colour is the inverse of the name rule: it is alpha_orange only when the
            // date is today.
            if (beanDateIsToday) {
                weekTextColor = ViewDataBinding.getColorFromResource(tvWeek1, com.dorrarex.taoxi_family.R.color.alpha_orange);
            }
            else {
                weekTextColor = ViewDataBinding.getColorFromResource(tvWeek1, R.color.app_text_color);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // All six view updates share one gate, so a dirty pass rewrites background, texts and
            // colours together; the colour int is wrapped as a drawable for the background.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(backgroundColor));
            TextViewBindingAdapter.setText(this.tvDay1, dayText);
            TextViewBindingAdapter.setText(this.tvName1, beanCount);
            this.tvName1.setTextColor(nameTextColor);
            TextViewBindingAdapter.setText(this.tvWeek1, dateText);
            this.tvWeek1.setTextColor(weekTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public static ItemNewCommunityTabBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemNewCommunityTabBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which attaches the view to root when attachToRoot is
        // true.
        return android.databinding.DataBindingUtil.<ItemNewCommunityTabBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.item_new_community_tab, root, attachToRoot, bindingComponent);
    }
    public static ItemNewCommunityTabBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemNewCommunityTabBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check applies here too.
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.item_new_community_tab, null, false), bindingComponent);
    }
    public static ItemNewCommunityTabBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemNewCommunityTabBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root tag is what ties the view to this layout; a missing or different tag throws
        // instead of producing a binding with wrong casts.
        if (!"layout/item_new_community_tab_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNewCommunityTabBinding(bindingComponent, view);
    }
}
