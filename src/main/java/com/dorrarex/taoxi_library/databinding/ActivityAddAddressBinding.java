/*
 * Connects the add-address layout to an AddAddressActivity. Once that activity is set as the
 * binding variable, a rebind installs click listeners on the untagged row and button, and these
 * forward to its selectAddressClick and commitClick. The remark field and address text are exposed
 * by id for the activity to use directly. The setter only marks a dirty bit and requests a rebind;
 * executeBindings later reads the bits and rewires both listeners, so listeners change on the next
 * rebind, not inside the setter.
 */
package com.dorrarex.taoxi_library.databinding;

import com.dorrarex.taoxi_library.R;

/**
 * The address row opens the place search and the button saves, both through the activity's
 * click methods.
 */
public class ActivityAddAddressBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 are not listed: mapBindings finds those views by their binding tags rather
        // than by id, which is why they get private fields and have their tags cleared below.
        sViewsWithIds.put(R.id.tv_address, 3);
        sViewsWithIds.put(R.id.et_remark, 4);
    }
    public final android.widget.EditText etRemark;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.Button mboundView2;
    public final android.widget.TextView tvAddress;
    /**
     * The activity last passed to setAddAddressActivity; it is null until then, and a null value
     * removes both listeners on the next rebind.
     */
    private com.dorrarex.taoxi_library.my.AddAddressActivity mAddAddressActivity;
    /**
     * Created on the first rebind that has a non-null activity and reused after that, only
     * repointed through setValue.
     */
    private OnClickListenerImpl0 mAddAddressActivitySelectAddressClickListener;
    private OnClickListenerImpl1 mAddAddressActivityCommitClickListener;

    public ActivityAddAddressBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.etRemark = (android.widget.EditText) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.tvAddress = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the rebind-everything bit, one above the variable's 0x1 bit, so the 0x3 test
            // in executeBindings catches either.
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
            // Returns true only for this id, telling the caller the variable was taken; any other
            // id is left unset and gets false.
            case com.dorrarex.taoxi_library.BR.AddAddressActivity :
                setAddAddressActivity((com.dorrarex.taoxi_library.my.AddAddressActivity) variable);
                return true;
        }
        return false;
    }

    public void setAddAddressActivity(com.dorrarex.taoxi_library.my.AddAddressActivity AddAddressActivity) {
        this.mAddAddressActivity = AddAddressActivity;
        synchronized(this) {
            // ORed in rather than assigned, so a pending 0x2 from invalidateAll survives and both
            // reasons stay recorded until the next rebind.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that the variable changed, then schedules the
        // rebind that actually moves the click listeners to the new activity.
        notifyPropertyChanged(com.dorrarex.taoxi_library.BR.AddAddressActivity);
        super.requestRebind();
    }
    public com.dorrarex.taoxi_library.my.AddAddressActivity getAddAddressActivity() {
        return mAddAddressActivity;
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
            // Flags are swapped out under the lock and the views are touched outside it, so a
            // setter running meanwhile sets fresh bits for a later pass.
            mDirtyFlags = 0;
        }
        // Read once into a local so both listeners below see the same activity even if the field
        // is replaced during this pass.
        com.dorrarex.taoxi_library.my.AddAddressActivity AddAddressActivity = mAddAddressActivity;
        // Example: right after construction the flags are 0x2, and after setAddAddressActivity
        // they are 0x3; either value ANDed with 0x3 is nonzero, so the listeners are rewired,
        // while 0 means nothing changed and the views are left alone.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null activity the row gets a null listener and stops handling clicks;
            // otherwise the cached listener, made on first need, is pointed at the activity and
            // installed.
            this.mboundView1.setOnClickListener(AddAddressActivity == null ? null : (mAddAddressActivitySelectAddressClickListener == null ? (mAddAddressActivitySelectAddressClickListener = new OnClickListenerImpl0()) : mAddAddressActivitySelectAddressClickListener).setValue(AddAddressActivity));
            // Same rule for the save button, using its own cached listener so the two clicks stay
            // separate.
            this.mboundView2.setOnClickListener(AddAddressActivity == null ? null : (mAddAddressActivityCommitClickListener == null ? (mAddAddressActivityCommitClickListener = new OnClickListenerImpl1()) : mAddAddressActivityCommitClickListener).setValue(AddAddressActivity));
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): AddAddressActivity
        flag 1 (0x2L): null
    flag mapping end*/

    public static class OnClickListenerImpl0 implements android.view.View.OnClickListener {
        private com.dorrarex.taoxi_library.my.AddAddressActivity value;
        /**
         * Returns null for a null value so the result can go straight to setOnClickListener; the
         * ternary in executeBindings already handles the null case before calling.
         */
        public OnClickListenerImpl0 setValue(com.dorrarex.taoxi_library.my.AddAddressActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view to the activity; in executeBindings value is set to a
            // non-null activity before the listener is installed.
            this.value.selectAddressClick(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.dorrarex.taoxi_library.my.AddAddressActivity value;
        public OnClickListenerImpl1 setValue(com.dorrarex.taoxi_library.my.AddAddressActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked button to commitClick on the activity stored by setValue.
            this.value.commitClick(arg0);
        }
    }

    public static ActivityAddAddressBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddAddressBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityAddAddressBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.activity_add_address, root, attachToRoot, bindingComponent);
    }
    public static ActivityAddAddressBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddAddressBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then lets bind check the root tag.
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.activity_add_address, null, false), bindingComponent);
    }
    public static ActivityAddAddressBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAddAddressBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view not tagged as this layout's root throws, with the tag it found in the message.
        if (!"layout/activity_add_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddAddressBinding(bindingComponent, view);
    }
}
