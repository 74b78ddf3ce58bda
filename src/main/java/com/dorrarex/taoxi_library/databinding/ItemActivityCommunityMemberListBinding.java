/*
 * Binds the item_activity_community_member_list layout to a CommunityActivitieyMemberVo. The
 * member's image URL goes to the header image view, and the name, places and relationship go to
 * three text views. setCommunityActivitieyMemberVo stores the member, sets dirty bit 0x1 and
 * requests a rebind. setVariable routes the BR.communityActivitieyMemberVo id to that setter.
 * invalidateAll sets bit 0x2. executeBindings reads the four values once and pushes them to the
 * views when either bit is set. The views are found through layout tags, so their order in the
 * bindings array fixes which field each one fills.
 */
package com.dorrarex.taoxi_library.databinding;

/**
 * One member of a community activity: avatar, name, places and relationship.
 */
public class ItemActivityCommunityMemberListBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because the views are located by layout tags instead of an id map.
        sViewsWithIds = null;
    }
    public final android.widget.ImageView ivHeader;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvRelationship;
    public final android.widget.TextView tvUserName;
    public final android.widget.TextView tvUserPlaces;
    private com.dorrarex.taoxi_library.bean.CommunityActivitieyMemberVo mCommunityActivitieyMemberVo;

    public ItemActivityCommunityMemberListBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 the root, 1 the header image, 2 the name, 3 the places and 4 the
        // relationship.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivHeader = (android.widget.ImageView) bindings[1];
        // Each bound view's tag is cleared after it has been collected.
        this.ivHeader.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRelationship = (android.widget.TextView) bindings[4];
        this.tvRelationship.setTag(null);
        this.tvUserName = (android.widget.TextView) bindings[2];
        this.tvUserName.setTag(null);
        this.tvUserPlaces = (android.widget.TextView) bindings[3];
        this.tvUserPlaces.setTag(null);
        setRootTag(root);
        // Runs last, so the first pass fills the views from a null member until one is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is the whole-binding flag, separate from 0x1, which marks a new member.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Only this id is handled. The cast is unchecked, so a value of another type throws
            // ClassCastException.
            case com.dorrarex.taoxi_library.BR.communityActivitieyMemberVo :
                // Other ids reach the fall-through and return false.
                setCommunityActivitieyMemberVo((com.dorrarex.taoxi_library.bean.CommunityActivitieyMemberVo) variable);
                return true;
        }
        return false;
    }

    public void setCommunityActivitieyMemberVo(com.dorrarex.taoxi_library.bean.CommunityActivitieyMemberVo CommunityActivitieyMemberVo) {
        // Stored before the flag is raised so the next pass sees this member.
        this.mCommunityActivitieyMemberVo = CommunityActivitieyMemberVo;
        synchronized(this) {
            // OR keeps a pending 0x2 instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that the member variable changed.
        notifyPropertyChanged(com.dorrarex.taoxi_library.BR.communityActivitieyMemberVo);
        super.requestRebind();
    }
    public com.dorrarex.taoxi_library.bean.CommunityActivitieyMemberVo getCommunityActivitieyMemberVo() {
        return mCommunityActivitieyMemberVo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The member object is not observed, so edits made inside it need another set call or
        // invalidateAll before they show.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroes the flags under the lock. A set call that arrives afterwards stays pending
            // for the next pass.
            mDirtyFlags = 0;
        }
        com.dorrarex.taoxi_library.bean.CommunityActivitieyMemberVo communityActivitieyMemberVo = mCommunityActivitieyMemberVo;
        // 0x3 matches either bit. For example, flags 0x2 from invalidateAll give 0x2 & 0x3 = 0x2,
        // and flags 0x1 from the setter give 0x1, so the views update in both cases.
        if ((dirtyFlags & 0x3L) != 0) {
            // All four values start as null, so a null member clears the image and the three
            // texts.
            String userImgUrl = null;
            String userName = null;
            String userPlaces = null;
            String userRelationship = null;
            // Each getter is called once, and only when a member is present.
            if (communityActivitieyMemberVo != null) {
                userImgUrl = communityActivitieyMemberVo.getUserImgUrl();
                userName = communityActivitieyMemberVo.getUserName();
                userPlaces = communityActivitieyMemberVo.getUserPlaces();
                userRelationship = communityActivitieyMemberVo.getUserRelationship();
            }
            // Passes the URL, possibly null, to ImgLoadUtil.showCircleImage for the header view.
            com.dorrarex.taoxi_library.util.ImgLoadUtil.showCircleImage(this.ivHeader, userImgUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, userName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserPlaces, userPlaces);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRelationship, userRelationship);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): communityActivitieyMemberVo
        flag 1 (0x2L): null
    flag mapping end*/

    public static ItemActivityCommunityMemberListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemActivityCommunityMemberListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Attaches the result to root only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ItemActivityCommunityMemberListBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.item_activity_community_member_list, root, attachToRoot, bindingComponent);
    }
    public static ItemActivityCommunityMemberListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemActivityCommunityMemberListBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then checks the tag through bind.
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.item_activity_community_member_list, null, false), bindingComponent);
    }
    public static ItemActivityCommunityMemberListBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemActivityCommunityMemberListBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws when the root's tag is missing or belongs to another layout, and the message
        // shows the tag.
        if (!"layout/item_activity_community_member_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemActivityCommunityMemberListBinding(bindingComponent, view);
    }
}
