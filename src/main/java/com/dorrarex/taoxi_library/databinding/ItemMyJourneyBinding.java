/*
 * Binds one JourneyVo to a journey-list row made of four texts. The constructor maps seven views;
 * the type and state icons are only found by id and left for callers to set. setBean and
 * invalidateAll set dirty bits and schedule a rebind, and executeBindings takes and clears those
 * bits under the lock. It then copies the activity name, state text, time text and place count
 * into the four texts. Instances come from the static inflate and bind methods, which check the
 * root's layout tag first.
 */
package com.dorrarex.taoxi_library.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.bean.JourneyVo;

public class ItemMyJourneyBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids of the two icons that have no expression, mapped to slots 5 and 6.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_type, 5);
        sViewsWithIds.put(R.id.iv_state, 6);
    }
    // views
    public final android.widget.ImageView ivState;
    public final android.widget.ImageView ivType;
    /**
     * The root FrameLayout and three texts are private because they are only written by
     * executeBindings.
     */
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    public final android.widget.TextView tvStartEnd;
    // variables
    private JourneyVo mBean;

    public ItemMyJourneyBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: 0 is the root, 1 to 4 are the bound texts, and 5 and 6 are the id-only
        // icons.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // The icons keep their tags; only the bound views have their binding marker cleared.
        this.ivState = (android.widget.ImageView) bindings[6];
        this.ivType = (android.widget.ImageView) bindings[5];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvStartEnd = (android.widget.TextView) bindings[2];
        this.tvStartEnd.setTag(null);
        setRootTag(root);
        // Ensures the texts are written on the first rebind, before any setBean call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x2, which executeBindings treats like a
                // bean change.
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
            // Only id 4 is accepted; other ids return false, and a value that is not a JourneyVo
            // fails the cast.
            case 4 :
                setBean((JourneyVo) variable);
                variableSet= true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBean(JourneyVo Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 marks the bean as changed; the lock keeps this from racing the
            // read-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public JourneyVo getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // JourneyVo is not observed, so changing it in place does not refresh the row until
        // setBean is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step keeps a setBean made during the rebind from
            // being lost.
            mDirtyFlags = 0;
        }
        java.lang.String BeanPlaceCount = null;
        java.lang.String BeanTimeStr = null;
        java.lang.String BeanActivityName = null;
        com.dorrarex.taoxi_library.bean.JourneyVo Bean = mBean;
        java.lang.String BeanStateStr = null;

        // With a null bean every read is skipped and all four texts below are set to null.
        if ((dirtyFlags & 0x3L) != 0 && Bean != null) {
                // read BeanPlaceCount = Bean.getPlaceCount()
                BeanPlaceCount = Bean.getPlaceCount();
                // read BeanTimeStr = Bean.getTimeStr()
                BeanTimeStr = Bean.getTimeStr();
                // read BeanActivityName = Bean.getActivityName()
                BeanActivityName = Bean.getActivityName();
                // read BeanStateStr = Bean.getStateStr()
                BeanStateStr = Bean.getStateStr();
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // Slot 1 gets the activity name, slot 3 the time text, slot 4 the place count
                // (already a String) and tvStartEnd the state text.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, BeanActivityName);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, BeanTimeStr);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, BeanPlaceCount);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartEnd, BeanStateStr);
        }
    }

    public static ItemMyJourneyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The shorter overloads use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMyJourneyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (ItemMyJourneyBinding) DataBindingUtil.inflate(inflater,
                com.dorrarex.taoxi_family.R.layout.item_my_journey, root, attachToRoot, bindingComponent);
    }

    public static ItemMyJourneyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMyJourneyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with a null parent and attachToRoot false returns the row root itself, which
        // bind then checks and wraps.
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.item_my_journey, null, false), bindingComponent);
    }

    public static ItemMyJourneyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMyJourneyBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root not tagged with this layout's name by throwing a RuntimeException,
        // before the constructor casts its views.
        if (!"layout/item_my_journey_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyJourneyBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
