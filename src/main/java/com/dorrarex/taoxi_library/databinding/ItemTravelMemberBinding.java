/*
 * Binds the item_travel_member layout to a TravelInfoVo: a linear root with a user name text and
 * an id number text. sViewsWithIds is null, so mapBindings finds both text views only through
 * their binding tags, which the constructor clears along with the root tag. setTravelInfoVo, or
 * setVariable with BR.travelInfoVo, stores the value, sets bit 0x1 and schedules a rebind;
 * invalidateAll sets bit 0x2. executeBindings clears the bits under the lock and, if either was
 * set, writes the user name and id number, passing null for both when no value is set.
 */
package com.dorrarex.taoxi_library.databinding;

/**
 * One traveller: name and id number.
 */
public class ItemTravelMemberBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; every slot after the root is filled from the layout's
        // binding tags.
        sViewsWithIds = null;
    }
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvIdNum;
    public final android.widget.TextView tvUserName;
    /**
     * Null until setTravelInfoVo; both text views are then given null.
     */
    private com.dorrarex.taoxi_library.bean.TravelInfoVo mTravelInfoVo;

    public ItemTravelMemberBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root at 0, the user name at 1 and the id number at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvIdNum = (android.widget.TextView) bindings[2];
        this.tvIdNum.setTag(null);
        this.tvUserName = (android.widget.TextView) bindings[1];
        // Both text views and the root lose their binding or layout tags here, so bind on this
        // root again throws.
        this.tvUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full rebind; the constructor's call replaces the all-ones start value
            // with it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while either bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Only this id is accepted; a value of another type throws ClassCastException in the
            // cast, and any other id returns false.
            case com.dorrarex.taoxi_library.BR.travelInfoVo :
                setTravelInfoVo((com.dorrarex.taoxi_library.bean.TravelInfoVo) variable);
                return true;
        }
        return false;
    }

    public void setTravelInfoVo(com.dorrarex.taoxi_library.bean.TravelInfoVo TravelInfoVo) {
        this.mTravelInfoVo = TravelInfoVo;
        synchronized(this) {
            // ORed in so a pending 0x2 survives, giving 0x3, and executeBindings still writes both
            // texts.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the binding hear of the change first; the text views change when the
        // scheduled rebind runs.
        notifyPropertyChanged(com.dorrarex.taoxi_library.BR.travelInfoVo);
        super.requestRebind();
    }
    public com.dorrarex.taoxi_library.bean.TravelInfoVo getTravelInfoVo() {
        return mTravelInfoVo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so editing a TravelInfoVo after setting it does not refresh the
        // views; setting it again does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are reset, so the value shown is the latest one set before this
        // line.
        com.dorrarex.taoxi_library.bean.TravelInfoVo travelInfoVo = mTravelInfoVo;
        // Right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so both texts are
        // written with null before any value is set.
        if ((dirtyFlags & 0x3L) != 0) {
            // The name and id number are both taken from the same snapshot of the value.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, travelInfoVo == null ? null : travelInfoVo.getUserName());
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvIdNum, travelInfoVo == null ? null : travelInfoVo.getIdNum());
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): travelInfoVo
        flag 1 (0x2L): null
    flag mapping end*/

    public static ItemTravelMemberBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemTravelMemberBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_travel_member into root and returns the typed binding.
        return android.databinding.DataBindingUtil.<ItemTravelMemberBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.item_travel_member, root, attachToRoot, bindingComponent);
    }
    public static ItemTravelMemberBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemTravelMemberBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root's layout_ attributes wait for a parent; bind then
        // checks the tag.
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.item_travel_member, null, false), bindingComponent);
    }
    public static ItemTravelMemberBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemTravelMemberBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only an unbound item_travel_member root has this tag; any other view throws
        // RuntimeException naming the tag it found.
        if (!"layout/item_travel_member_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTravelMemberBinding(bindingComponent, view);
    }
}
