/*
 * Binds a ContactItem to a row holding a checkbox and a name, and reapplies both whenever setBean
 * or invalidateAll marks the binding dirty. executeBindings takes the dirty mask under lock, reads
 * checked and name from the bean and writes them to the two views. The title and divider are
 * exposed only as references and are not written here. The constructor maps five views, two of
 * them by resource id, and schedules the first bind.
 */
package com.dorrarex.taoxi_library.databinding;

import android.view.View;

import com.dorrarex.taoxi_library.bean.ContactItem;

public class ItemContactBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the title and divider resource ids to slots 3 and 4 of the binding array; these views
     * carry no binding tag, so mapBindings finds them by id.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorrarex.taoxi_library.R.id.tv_title, 3);
        sViewsWithIds.put(com.dorrarex.taoxi_library.R.id.line, 4);
    }
    // views
    public final android.widget.CheckBox checkbox;
    public final android.view.View line;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvTitle;
    // variables
    private ContactItem mBean;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taken and cleared atomically; a bean set after this point raises a new bit and causes
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean beanChecked = false;
        java.lang.String beanName = null;
        // A single read of the field keeps this pass on one bean even if setBean runs meanwhile.
        com.dorrarex.taoxi_library.bean.ContactItem bean = mBean;

        // Either bit 0x1 from setBean or 0x2 from invalidateAll refreshes both views.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves the checkbox unchecked and the name null.
                if (bean != null) {
                    // read contactItem.checked
                    beanChecked = bean.isChecked();
                    // read contactItem.name
                    beanName = bean.getName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The checked state only flows from the bean to the view here; nothing in this class
            // writes a user's tap back to the bean.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, beanChecked);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ItemContactBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slots 0 to 2 come from binding tags (root, name, checkbox) and slots 3 and 4 from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.checkbox = (android.widget.CheckBox) bindings[2];
        this.checkbox.setTag(null);
        // Not tag-cleared, because it was found by resource id rather than by a binding tag.
        this.line = (android.view.View) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName = (android.widget.TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[3];
        // setRootTag stores this binding on the root so DataBindingUtil.getBinding can return it
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask with 0x2 and discards the initial all-ones value; 0x2
                // still passes the 0x3 test.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has taken and cleared the mask.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Id 4 goes to setBean; other ids return false and change nothing.
            if (4 == variableId) {
                setBean((com.dorrarex.taoxi_library.bean.ContactItem) variable);
            }
            else {
                variableSet = false;
            }

        return variableSet;
    }

    public void setBean(ContactItem Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the new bean before the views change, since the rebind runs later.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public ContactItem getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so changes inside the ContactItem never trigger a rebind on their own;
        // setBean or invalidateAll must be called again.
        return false;
    }

    public static ItemContactBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemContactBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemContactBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.item_contact, root, attachToRoot, bindingComponent);
    }
    public static ItemContactBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemContactBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent, so bind receives the layout root and checks its tag.
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.item_contact, null, false), bindingComponent);
    }
    public static ItemContactBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemContactBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view not carrying the item_contact layout tag, including one with a null tag, throws.
        if (!"layout/item_contact_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemContactBinding(bindingComponent, view);
    }
}
