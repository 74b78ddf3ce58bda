/*
 * Binds a PartnerDetailsVo to the conversation layout and copies five of its string getters into
 * five TextViews. setData stores the object, sets dirty bit 0x1 and asks for a rebind;
 * executeBindings later reads the flags and writes the texts. The setters and executeBindings
 * share one dirty-flag word, guarded by this object's lock. executeBindings takes a snapshot of
 * that word and clears it, so each change is applied once. The static inflate and bind factories
 * build the binding from a layout or from an existing view.
 */
package com.dorrarex.taoxi_library.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.bean.PartnerDetailsVo;

public class ActivityConversationBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Puts ll_group_top's id at slot 6 of the array mapBindings fills; the views found by tag
        // take slots 0 to 5.
        sViewsWithIds.put(R.id.ll_group_top, 6);
    }

    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Found only through its id; executeBindings never writes to it, so its contents are left to
     * the caller.
     */
    public final android.widget.LinearLayout llGroupTop;
    public final android.widget.TextView tvAddress;
    public final android.widget.TextView tvAge;
    public final android.widget.TextView tvDistance;
    public final android.widget.TextView tvTime;
    public final android.widget.TextView tvTitle;
    // variables
    private PartnerDetailsVo mData;

    public ActivityConversationBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root at 0, the bound TextViews at 1 to 5 and llGroupTop at 6; the casts
        // below rely on each slot holding that view type.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.llGroupTop = (android.widget.LinearLayout) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddress = (android.widget.TextView) bindings[3];
        this.tvAddress.setTag(null);
        this.tvAge = (android.widget.TextView) bindings[5];
        this.tvAge.setTag(null);
        this.tvDistance = (android.widget.TextView) bindings[4];
        this.tvDistance.setTag(null);
        this.tvTime = (android.widget.TextView) bindings[2];
        this.tvTime.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits, including the all-ones start value of mDirtyFlags,
                // with 0x2. That value still passes the 0x3 test in executeBindings, so all five
                // texts are rewritten.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
        
            // 21 is the only id accepted; any other id returns false and changes nothing, while a
            // value that isn't a PartnerDetailsVo fails the cast with ClassCastException.
            case 21 :
                setData((PartnerDetailsVo) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setData(PartnerDetailsVo Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public PartnerDetailsVo getData() {
        return mData;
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
            // Cleared inside the same lock as the read, so a setData that lands during this pass
            // sets a new bit and makes its own rebind request instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        java.lang.String dataAge = null;
        java.lang.String dataDistanceEcho = null;
        // Read once so all five getters see the same object even if setData replaces it meanwhile.
        com.dorrarex.taoxi_library.bean.PartnerDetailsVo data = mData;
        java.lang.String dataStartTime = null;
        java.lang.String dataAddress = null;

        // Either bit refreshes every text. Example: just after construction the flags are 0x2, 0x2
        // & 0x3 is 2, and with no data set every local stays null, so all five TextViews are given
        // null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.age
                    dataAge = data.getAge();
                    // read data.distance_echo
                    dataDistanceEcho = data.getDistance_echo();
                    // read data.start_time
                    dataStartTime = data.getStart_time();
                    // read data.address
                    dataAddress = data.getAddress();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, dataAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAge, dataAge);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, dataDistanceEcho);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, dataStartTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/

    public static ActivityConversationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityConversationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ActivityConversationBinding) DataBindingUtil.inflate(inflater,
                com.dorrarex.taoxi_family.R.layout.activity_conversation, root, attachToRoot, bindingComponent);
    }

    public static ActivityConversationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityConversationBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then goes through bind so the same tag
        // check applies.
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.activity_conversation, null, false),
                bindingComponent);
    }

    public static ActivityConversationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityConversationBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag also fails the equals test, so a view without this exact tag throws
        // RuntimeException before a binding is built.
        if (!"layout/activity_conversation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityConversationBinding(bindingComponent, view);
    }
}
