/*
 * Binds one date row of a list: three text views show a day string and a date string, both derived
 * from the item's date through DateTimeFormatter, and the item's course name. A caller gets an
 * instance from inflate or bind, then hands it a ComminutyVo through setItem or setVariable. The
 * data-binding runtime later calls executeBindings, which reads and clears mDirtyFlags under the
 * object lock before touching any view. Bit 0x1 marks a new item and bit 0x2 a full invalidation,
 * and either one refreshes every view.
 */
package com.dorrarex.taoxi_library.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.bean.ComminutyVo;
import com.dorrarex.taoxi_library.util.DateTimeFormatter;

public class ItemCommunityDateBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The line view has an id but no binding expression, so it takes slot 4, after the bound
        // views in slots 0 to 3.
        sViewsWithIds.put(R.id.line, 4);
    }
    // views
    public final View line;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    // variables
    private ComminutyVo mItem;

    public ItemCommunityDateBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the inflated tree and fills a 5-slot array: bound views go in by their
        // tag index, and id-only views go in through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.line = (View) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Starting fully invalidated lets the first pass fill the views even before any item is
        // set.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x2 alone already forces every expression
                // to recompute, which makes a pending 0x1 bit redundant.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Pending work means any dirty bit remains; there are no included layouts, so there are no
        // child bindings to ask.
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
        
            // Only variable id 35 belongs to this layout; any other id leaves the binding
            // untouched and returns false so the caller knows it was not taken. Passing an object
            // that is not a ComminutyVo under id 35 throws ClassCastException.
            case 35 :
                setItem((ComminutyVo) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setItem(ComminutyVo Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is ORed in so a pending invalidation is kept; requestRebind then schedules
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public ComminutyVo getItem() {
        return mItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0), so edits made inside the
        // ComminutyVo after setItem do not redraw anything; call setItem again or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setItem that arrives during this pass
            // sets its bit anew and triggers another pass, instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            java.lang.String itemCourseName = null;
            long itemDate = 0;
            java.lang.String dateTimeFormatterFormatCommunityDateItemDate = null;
            java.lang.String dateTimeFormatterFormatCommunityDayItemDate = null;
            com.dorrarex.taoxi_library.bean.ComminutyVo item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the course name stays null and itemDate stays 0, so both
                // formatters still run and receive 0.
                if (item != null) {
                    // read item.courseName
                    itemCourseName = item.getCourseName();
                    // read item.date
                    itemDate = item.getDate();
                }


                // read DateTimeFormatter.formatCommunityDate(item.date)
                dateTimeFormatterFormatCommunityDateItemDate = DateTimeFormatter.formatCommunityDate(itemDate);
                // read DateTimeFormatter.formatCommunityDay(item.date)
                dateTimeFormatterFormatCommunityDayItemDate = DateTimeFormatter.formatCommunityDay(itemDate);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Views are written only after every value is computed, all from the single snapshot
            // of mItem taken above.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dateTimeFormatterFormatCommunityDayItemDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dateTimeFormatterFormatCommunityDateItemDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemCourseName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    public static ItemCommunityDateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCommunityDateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemCommunityDateBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.item_community_date, root, attachToRoot, bindingComponent);
    }
    public static ItemCommunityDateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCommunityDateBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind for the tag check.
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.item_community_date, null, false), bindingComponent);
    }
    public static ItemCommunityDateBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCommunityDateBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's marker. A view inflated from another layout, or
        // whose tag was replaced, gets a RuntimeException instead of a binding over the wrong
        // views.
        if (!"layout/item_community_date_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommunityDateBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
