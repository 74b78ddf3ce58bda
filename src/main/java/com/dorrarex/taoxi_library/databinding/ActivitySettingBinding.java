/*
 * Binds the settings screen's views to two variables: a SettingActivity that receives six row
 * clicks, and a UserInfoVo whose phone, QQ and WeChat strings fill three text views. Each setter
 * stores its value, sets a bit in mDirtyFlags and calls requestRebind. executeBindings later takes
 * and clears those bits under the lock, then updates only the views tied to the bits that were
 * set. Each click listener is a small holder object. It is created once, retargeted on every
 * rebind and forwards onClick to one SettingActivity method.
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
import com.dorrarex.taoxi_library.bean.UserInfoVo;
import com.dorrarex.taoxi_library.my.SettingActivity;

public class ActivitySettingBinding extends ViewDataBinding {
    /**
     * No other layout is included here, so mapBindings receives null for included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Lists views that have an id but no binding expression; tv_clear_catch gets slot 10, the
        // last of the 11 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_clear_catch, 10);
    }

    public final LinearLayout llAboutUs;
    public final LinearLayout llClearCache;
    public final LinearLayout llFeedback;
    public final LinearLayout llPhone;
    public final LinearLayout llQq;
    public final LinearLayout llWechat;
    private final LinearLayout mboundView0;
    private final TextView mboundView2;
    public final TextView tvClearCatch;
    public final TextView tvQqName;
    public final TextView tvWechatName;
    /**
     * Lazily created listener holders, one per clickable row, reused across rebinds so the same
     * listener objects stay attached while only their target changes.
     */
    private SettingActivity mSettingActivity;
    private OnClickListenerImpl3 mSettingActivityAboutUsClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mSettingActivityClearCacheClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mSettingActivityFeedBackClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mSettingActivityPhoneClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl mSettingActivityQqClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mSettingActivityWechatClickAndroidViewViewOnClickListener;
    private UserInfoVo mUserInfoVo;
    /**
     * Bit 0x1 means the activity changed, 0x2 the user info changed, and 0x4 means rebind
     * everything; the constructor's invalidateAll replaces this starting value with 4.
     */
    private long mDirtyFlags = -1L;

    public ActivitySettingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slots 0 to 9 hold the views that carry binding tags in the layout and slot 10 holds the
        // view found through sViewsWithIds, so each index below must agree with that layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.llAboutUs = (LinearLayout) bindings[8];
        // Clearing the tag that mapBindings used to find the view frees it for other uses;
        // tvClearCatch skips this because it was located by id, not by tag.
        this.llAboutUs.setTag(null);
        this.llClearCache = (LinearLayout) bindings[9];
        this.llClearCache.setTag(null);
        this.llFeedback = (LinearLayout) bindings[7];
        this.llFeedback.setTag(null);
        this.llPhone = (LinearLayout) bindings[1];
        this.llPhone.setTag(null);
        this.llQq = (LinearLayout) bindings[3];
        this.llQq.setTag(null);
        this.llWechat = (LinearLayout) bindings[5];
        this.llWechat.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvClearCatch = (TextView) bindings[10];
        this.tvQqName = (TextView) bindings[4];
        this.tvQqName.setTag(null);
        this.tvWechatName = (TextView) bindings[6];
        this.tvWechatName.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the listeners and texts get applied even before any setter
        // is called.
        invalidateAll();
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The layout must be inflated through DataBindingUtil here; only the bind overload below
        // checks the root tag and throws on a mismatch.
        return DataBindingUtil.<ActivitySettingBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySettingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.activity_setting, null, false), bindingComponent);
    }

    public static ActivitySettingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySettingBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag does not match this layout, e.g. a view inflated from
        // another layout file, before any casts in the constructor could fail.
        if (!"layout/activity_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySettingBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 4 rather than OR-ing it drops any pending partial bits, because 4 already
            // matches both the 0x5 and 0x6 masks in executeBindings.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the invalidate-all bit, means executeBindings still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for an unknown id so the caller can tell that the variable was not
        // applied; a known id with an object of the wrong type throws ClassCastException on the
        // cast.
        switch (variableId) {
            case 48:
                setSettingActivity((SettingActivity) variable);
                break;
            case 55:
                setUserInfoVo((UserInfoVo) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setSettingActivity(SettingActivity SettingActivity) {
        this.mSettingActivity = SettingActivity;
        synchronized (this) {
            // The bit is set under the lock, so a concurrent executeBindings either sees it now or
            // leaves it for the next pass.
            mDirtyFlags |= 1;
        }
        // Tells observers of this binding that variable id 48 changed, and only then schedules the
        // rebind.
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    public SettingActivity getSettingActivity() {
        return mSettingActivity;
    }

    public void setUserInfoVo(UserInfoVo UserInfoVo) {
        this.mUserInfoVo = UserInfoVo;
        synchronized (this) {
            // Bit 0x2 limits the next rebind to the three text views; the click listeners are left
            // as they are.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    public UserInfoVo getUserInfoVo() {
        return mUserInfoVo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because the constructor registered zero observable fields, so no
        // field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear in one locked step, so a setter that runs while the views are
            // updating sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userInfoVoUserPhone = null;
        android.view.View.OnClickListener settingActivityPhoneClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener settingActivityQqClickAndroidViewViewOnClickListener = null;
        com.dorrarex.taoxi_library.my.SettingActivity settingActivity = mSettingActivity;
        android.view.View.OnClickListener settingActivityWechatClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener settingActivityAboutUsClickAndroidViewViewOnClickListener = null;
        com.dorrarex.taoxi_library.bean.UserInfoVo userInfoVo = mUserInfoVo;
        android.view.View.OnClickListener settingActivityClearCacheClickAndroidViewViewOnClickListener = null;
        java.lang.String userInfoVoWechatNickNameStr = null;
        android.view.View.OnClickListener settingActivityFeedBackClickAndroidViewViewOnClickListener = null;
        java.lang.String userInfoVoQqNickNameStr = null;

        // 0x5 matches the activity bit or the invalidate-all bit; e.g. after only setUserInfoVo
        // the flags are 2, 2 & 5 is 0, and this block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {



                if (settingActivity != null) {
                    // read settingActivity::qqClick
                    if (mSettingActivityQqClickAndroidViewViewOnClickListener == null) {
                        mSettingActivityQqClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue retargets the cached holder and returns it; it returns null only
                    // for a null target, which the check above already excludes.
                    settingActivityQqClickAndroidViewViewOnClickListener = mSettingActivityQqClickAndroidViewViewOnClickListener.setValue(settingActivity);
                    // read settingActivity::phoneClick
                    if (mSettingActivityPhoneClickAndroidViewViewOnClickListener == null) {
                        mSettingActivityPhoneClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    settingActivityPhoneClickAndroidViewViewOnClickListener = mSettingActivityPhoneClickAndroidViewViewOnClickListener.setValue(settingActivity);
                    // read settingActivity::wechatClick
                    if (mSettingActivityWechatClickAndroidViewViewOnClickListener == null) {
                        mSettingActivityWechatClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    settingActivityWechatClickAndroidViewViewOnClickListener = mSettingActivityWechatClickAndroidViewViewOnClickListener.setValue(settingActivity);
                    // read settingActivity::aboutUsClick
                    if (mSettingActivityAboutUsClickAndroidViewViewOnClickListener == null) {
                        mSettingActivityAboutUsClickAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    }
                    settingActivityAboutUsClickAndroidViewViewOnClickListener = mSettingActivityAboutUsClickAndroidViewViewOnClickListener.setValue(settingActivity);
                    // read settingActivity::clearCacheClick
                    if (mSettingActivityClearCacheClickAndroidViewViewOnClickListener == null) {
                        mSettingActivityClearCacheClickAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                    }
                    settingActivityClearCacheClickAndroidViewViewOnClickListener = mSettingActivityClearCacheClickAndroidViewViewOnClickListener.setValue(settingActivity);
                    // read settingActivity::feedBackClick
                    if (mSettingActivityFeedBackClickAndroidViewViewOnClickListener == null) {
                        mSettingActivityFeedBackClickAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                    }
                    settingActivityFeedBackClickAndroidViewViewOnClickListener = mSettingActivityFeedBackClickAndroidViewViewOnClickListener.setValue(settingActivity);
                }
        }
        // 0x6 matches the user-info bit or the invalidate-all bit; e.g. after only
        // setSettingActivity the flags are 1, 1 & 6 is 0, and the text views are not touched.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null UserInfoVo leaves all three strings null, and those nulls are still
                // passed to setText below.
                if (userInfoVo != null) {
                    // read userInfoVo.wechatNickNameStr
                    userInfoVoWechatNickNameStr = userInfoVo.getWechatNickNameStr();
                    // read userInfoVo.qqNickNameStr
                    userInfoVoQqNickNameStr = userInfoVo.getQqNickNameStr();
                    // read userInfoVo.userPhone
                    userInfoVoUserPhone = userInfoVo.getUserPhone();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Listeners are applied only when their inputs changed, which keeps the listeners
            // already attached on a rebind caused by user info alone.
            this.llAboutUs.setOnClickListener(settingActivityAboutUsClickAndroidViewViewOnClickListener);
            this.llClearCache.setOnClickListener(settingActivityClearCacheClickAndroidViewViewOnClickListener);
            this.llFeedback.setOnClickListener(settingActivityFeedBackClickAndroidViewViewOnClickListener);
            this.llPhone.setOnClickListener(settingActivityPhoneClickAndroidViewViewOnClickListener);
            this.llQq.setOnClickListener(settingActivityQqClickAndroidViewViewOnClickListener);
            this.llWechat.setOnClickListener(settingActivityWechatClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // mboundView2 has no public field; it shows the user phone.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userInfoVoUserPhone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvQqName, userInfoVoQqNickNameStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWechatName, userInfoVoWechatNickNameStr);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The activity that receives the click; it is replaced on each rebind through setValue.
         */
        private SettingActivity value;
        public OnClickListenerImpl setValue(SettingActivity value) {
            this.value = value;
            // Returning null for a null target lets the caller pass the result straight to
            // setOnClickListener and so clear the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged, so the activity method gets the row that was
            // tapped.
            this.value.qqClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private SettingActivity value;
        public OnClickListenerImpl1 setValue(SettingActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Sends a phone-row click to the activity.
            this.value.phoneClick(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private SettingActivity value;
        public OnClickListenerImpl2 setValue(SettingActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.wechatClick(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private SettingActivity value;
        public OnClickListenerImpl3 setValue(SettingActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.aboutUsClick(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private SettingActivity value;
        public OnClickListenerImpl4 setValue(SettingActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.feedBackClick(arg0); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private SettingActivity value;
        public OnClickListenerImpl5 setValue(SettingActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clearCacheClick(arg0); 
        }
    }
}
