/*
 * Maps the views of the activity_invite_friends layout onto public fields and runs the binding
 * cycle for a layout without variables. A caller builds one through inflate, or through bind on
 * the layout's root view, which must carry the layout's root tag. The constructor takes four
 * mapped slots, keeps the RelativeLayout root private and exposes the list, the index bar and the
 * text view. invalidateAll, hasPendingBindings and executeBindings coordinate through mDirtyFlags
 * under the object's lock; executeBindings clears it and touches no view.
 */
package com.dorrarex.taoxi_library.databinding;

import com.dorrarex.taoxi_library.R;

/**
 * The contact list with its letter index bar; textView shows the letter being touched.
 */
public class ActivityInviteFriendsBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts to wire.
        sIncludes = null;
        // Ids map to slots 1 to 3 in the order list, index bar, text view; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 1);
        sViewsWithIds.put(R.id.index_view, 2);
        sViewsWithIds.put(R.id.text_view, 3);
    }
    public final com.dorrarex.taoxi_library.views.IndexView indexView;
    private final android.widget.RelativeLayout mboundView0;
    public final com.jcodecraeer.xrecyclerview.XRecyclerView recycler;
    public final android.widget.TextView textView;

    public ActivityInviteFriendsBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // 0 means there are no observable fields.
        super(bindingComponent, root, 0);
        // Four slots: root plus the three ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Cast by slot: the index bar is slot 2.
        this.indexView = (com.dorrarex.taoxi_library.views.IndexView) bindings[2];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's layout tag is cleared now that mapping is done.
        this.mboundView0.setTag(null);
        this.recycler = (com.jcodecraeer.xrecyclerview.XRecyclerView) bindings[1];
        // The text view is slot 3.
        this.textView = (android.widget.TextView) bindings[3];
        // Attaches this binding to the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 alone marks the layout dirty.
            mDirtyFlags = 0x1L;
        }
        // Asks for a later executeBindings pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Still pending while any flag is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables declared, so false for every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags happens in one locked step; no view is bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    public static ActivityInviteFriendsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default component to the full overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityInviteFriendsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates into root, attaching when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActivityInviteFriendsBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.activity_invite_friends, root, attachToRoot, bindingComponent);
    }
    public static ActivityInviteFriendsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityInviteFriendsBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent and unattached, then handed to bind.
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.activity_invite_friends, null, false), bindingComponent);
    }
    public static ActivityInviteFriendsBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityInviteFriendsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the tagged root of activity_invite_friends passes; any other view throws with its
        // tag in the message.
        if (!"layout/activity_invite_friends_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityInviteFriendsBinding(bindingComponent, view);
    }
}
