/*
 * Shows a "year / month" heading for one CalendarBean and exposes a nested RecyclerView for the
 * caller to fill. setCalen and invalidateAll set dirty bits and schedule a pass. executeBindings
 * clears the bits under the lock, reads the bean once, and writes the heading text when either bit
 * is set. The static inflate and bind overloads end by building this binding on a view tagged for
 * item_month_title.
 */
package com.dorrarex.taoxi_library.databinding;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.order_pay.CalendarBean;

public class ItemMonthTitleBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The RecyclerView is found by id at slot 2, so it is exposed as a view but receives no
        // bound data.
        sViewsWithIds.put(R.id.sub_recyclerview, 2);
    }
    // views
    private final android.widget.LinearLayout boundLayout;
    private final android.widget.TextView boundTitle;
    public final android.support.v7.widget.RecyclerView subRecyclerview;
    // variables
    private CalendarBean mCalen;
    /**
     * Bit 0x1 marks a calen change and bit 0x2 a full invalidation. The starting value of -1 makes
     * a pass pending from construction.
     */
    private long mDirtyFlags = -1L;

    public ItemMonthTitleBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // There are three slots: 0 and 1 are tagged views whose tags are cleared, and 2 is the
        // id-mapped RecyclerView.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.boundLayout = (android.widget.LinearLayout) bindings[0];
        this.boundLayout.setTag(null);
        this.boundTitle = (android.widget.TextView) bindings[1];
        this.boundTitle.setTag(null);
        this.subRecyclerview = (android.support.v7.widget.RecyclerView) bindings[2];
        setRootTag(root);
        // Bit 0x2 makes the first pass write the heading even before setCalen is called.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 6 is accepted. Any other id returns false, and a value of the wrong
            // type throws ClassCastException.
            case 6 :
                setCalen((com.dorrarex.taoxi_library.order_pay.CalendarBean) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setCalen(com.dorrarex.taoxi_library.order_pay.CalendarBean calen) {
        // The field is set outside the lock, which guards only mDirtyFlags. Listeners then hear
        // property 6, and a rebind is scheduled rather than run now.
        this.mCalen = calen;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public com.dorrarex.taoxi_library.order_pay.CalendarBean getCalen() {
        return mCalen;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a month or year changed inside the current bean
        // shows only after setCalen or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read and the clear happen together under the lock, so a setCalen made during
            // this pass triggers a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int monthInt11 = 0;
        java.lang.String stringRId0ObjectTitleTitleResourcesGetStringRId0CalenMonthInt10StringFormatTitleCalenYearStringFormatTitleCalenMonthInt10 = null;
        com.dorrarex.taoxi_library.order_pay.CalendarBean calen = mCalen;
        int monthInt1 = 0;
        int yearInt1 = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null calen, year and month stay 0. The stored month is shown plus one, so
            // month 0 shows as 1 and month 11 shows as 12. The heading is the year, the year
            // string, the adjusted month and the month string, concatenated in that order.
            if (calen != null) {
                // read calen.month
                monthInt1 = calen.getMonth();
                // read calen.year
                yearInt1 = calen.getYear();
            }
            // read calen.month + 1
            monthInt11 = (monthInt1) + (1);
            // read calen.year + @string/year + (calen.month + 1) + @string/month
            stringRId0ObjectTitleTitleResourcesGetStringRId0CalenMonthInt10StringFormatTitleCalenYearStringFormatTitleCalenMonthInt10 = yearInt1 + boundTitle.getResources().getString(R.string.year) + monthInt11 + boundTitle.getResources().getString(R.string.month);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The heading is written on every pass where either dirty bit is set, even when the
            // values are unchanged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundTitle, stringRId0ObjectTitleTitleResourcesGetStringRId0CalenMonthInt10StringFormatTitleCalenYearStringFormatTitleCalenMonthInt10);
        }
    }
    public static ItemMonthTitleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemMonthTitleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemMonthTitleBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.item_month_title, root, attachToRoot, bindingComponent);
    }
    public static ItemMonthTitleBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemMonthTitleBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind's tag check.
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.item_month_title, null, false), bindingComponent);
    }
    public static ItemMonthTitleBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemMonthTitleBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of item_month_title carries this tag. Any other view, or a view with a
        // null tag, throws instead of being bound.
        if (!"layout/item_month_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMonthTitleBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): calen
        flag 1 (0x2L): null
    flag mapping end*/
}
