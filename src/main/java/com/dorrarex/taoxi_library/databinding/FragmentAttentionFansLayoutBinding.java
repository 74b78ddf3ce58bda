/*
 * Holds typed references to the views of one inflated list screen. These are an empty-list
 * TextView, a network-message TextView, a LinearLayout holding a select-all CheckBox, and a
 * SwipyRefreshLayout around a RecyclerView. The constructor pulls all six from mapBindings slots,
 * tags the root with this binding and sets the single dirty bit. executeBindings only resets that
 * bit because the layout declares no variables. Instances come from the static inflate and bind
 * methods, and bind() checks the root tag before constructing.
 */
package com.dorrarex.taoxi_library.databinding;

import com.dorrarex.taoxi_library.R;

public class FragmentAttentionFansLayoutBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so only plain views are resolved.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers tie ids to constructor indexes. For example, attention_fans_selectall is 4,
        // so bindings[4] is cast to CheckBox, and the RecyclerView, at 6, is the highest slot.
        sViewsWithIds.put(R.id.attention_fans_list_empty, 1);
        sViewsWithIds.put(R.id.attention_fans_close_network, 2);
        sViewsWithIds.put(R.id.attention_fans_layout, 3);
        sViewsWithIds.put(R.id.attention_fans_selectall, 4);
        sViewsWithIds.put(R.id.attention_fans_list_swipyrefreshlayout, 5);
        sViewsWithIds.put(R.id.attention_fans_recycleview, 6);
    }
    public final android.widget.TextView attentionFansCloseNetwork;
    public final android.widget.LinearLayout attentionFansLayout;
    public final android.widget.TextView attentionFansListEmpty;
    public final com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout attentionFansListSwipyrefreshlayout;
    public final android.support.v7.widget.RecyclerView attentionFansRecycleview;
    public final android.widget.CheckBox attentionFansSelectall;
    private final android.widget.LinearLayout mboundView0;

    public FragmentAttentionFansLayoutBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root at 0 plus the six ids above. The highest slot, 6, must stay below
        // this count.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // Field order here is alphabetical, not slot order, so each cast must use the slot given
        // in the static block.
        this.attentionFansCloseNetwork = (android.widget.TextView) bindings[2];
        this.attentionFansLayout = (android.widget.LinearLayout) bindings[3];
        this.attentionFansListEmpty = (android.widget.TextView) bindings[1];
        this.attentionFansListSwipyrefreshlayout = (com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[5];
        this.attentionFansRecycleview = (android.support.v7.widget.RecyclerView) bindings[6];
        this.attentionFansSelectall = (android.widget.CheckBox) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Slot 0 is the root. Nulling its tag clears the marker bind() tests, so this root cannot
        // be bound twice.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Turns the all-ones initial flags into 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Locked because executeBindings reads and clears this field under the same monitor.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means pending. This holds from construction or invalidateAll until
            // the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable exists in this layout, so nothing is set and false is returned.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under one lock, so an invalidateAll that comes
            // later sets the bit again and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    public static FragmentAttentionFansLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAttentionFansLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil adds the inflated view to root only when attachToRoot is true. Otherwise
        // root only supplies layout params.
        return android.databinding.DataBindingUtil.<FragmentAttentionFansLayoutBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.fragment_attention_fans_layout, root, attachToRoot, bindingComponent);
    }
    public static FragmentAttentionFansLayoutBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAttentionFansLayoutBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view stays detached, and then runs it through the tag
        // check in bind().
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.fragment_attention_fans_layout, null, false), bindingComponent);
    }
    public static FragmentAttentionFansLayoutBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAttentionFansLayoutBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the untouched root of fragment_attention_fans_layout carries this string tag. Any
        // other view throws a RuntimeException that names the tag it found.
        if (!"layout/fragment_attention_fans_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAttentionFansLayoutBinding(bindingComponent, view);
    }
}
