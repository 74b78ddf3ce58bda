/*
 * Binds the coin-account layout's views to typed fields and sends clicks on three views to a
 * MyTXCoinActivity. The constructor looks up 18 view slots, with the refresh layout as the root in
 * slot 0, and then calls invalidateAll. setMyTXCoinActivity, or setVariable with id 39, stores the
 * activity, sets dirty bit 0x1 and requests a rebind. executeBindings reads and clears the dirty
 * bits under the instance lock. It then attaches three reusable listener objects that forward to
 * txmxClick, wechtClick and txsmClick. The static inflate and bind factories build instances, and
 * bind rejects any root view whose tag is not this layout's root tag.
 */
package com.dorrarex.taoxi_library.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.dorrarex.taoxi_library.my.MyTXCoinActivity;

public class ActivityMyTxcoinBinding extends ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each plain view id to its array slot, 4 through 17; slots 0 to 3 are not listed here
     * and hold the root, tvBg1, mboundView2 and mboundView3.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorrarex.taoxi_library.R.id.rl_header, 4);
        sViewsWithIds.put(com.dorrarex.taoxi_library.R.id.iv_bg, 5);
        sViewsWithIds.put(com.dorrarex.taoxi_library.R.id.ll_integral, 6);
        sViewsWithIds.put(com.dorrarex.taoxi_library.R.id.tv_all_txcoin, 7);
        sViewsWithIds.put(com.dorrarex.taoxi_library.R.id.ll_tv_money_prompting, 8);
        sViewsWithIds.put(com.dorrarex.taoxi_library.R.id.tv_cash_withdrawal, 9);
        sViewsWithIds.put(com.dorrarex.taoxi_library.R.id.tv_all_txcoin_t, 10);
        sViewsWithIds.put(com.dorrarex.taoxi_library.R.id.bg1_select, 11);
        sViewsWithIds.put(com.dorrarex.taoxi_library.R.id.tv_bg2, 12);
        sViewsWithIds.put(com.dorrarex.taoxi_library.R.id.bg2_select, 13);
        sViewsWithIds.put(com.dorrarex.taoxi_library.R.id.ll_coin_sm, 14);
        sViewsWithIds.put(com.dorrarex.taoxi_library.R.id.tv_wanshan, 15);
        sViewsWithIds.put(com.dorrarex.taoxi_library.R.id.tv_is_signin, 16);
        sViewsWithIds.put(com.dorrarex.taoxi_library.R.id.recyclerView, 17);
    }

    /**
     * Bit 0x1 marks a changed activity and bit 0x2 a full invalidate; the initial -1 sets all bits
     * until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1;
    public final android.widget.TextView bg1Select;
    public final android.widget.TextView bg2Select;
    public final android.widget.ImageView ivBg;
    public final android.widget.LinearLayout llCoinSm;
    public final android.widget.LinearLayout llIntegral;
    public final android.widget.LinearLayout llTvMoneyPrompting;
    private final android.widget.LinearLayout mboundView2;
    private final android.widget.TextView mboundView3;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.widget.RelativeLayout rlHeader;
    /**
     * The root view of the layout, taken from slot 0, which is why its tag is cleared in the
     * constructor like the other bound views.
     */
    public final com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout swipyrefreshlayout;
    public final android.widget.TextView tvAllTxcoin;
    public final android.widget.TextView tvAllTxcoinT;
    public final android.widget.TextView tvBg1;
    public final android.widget.TextView tvBg2;
    public final android.widget.TextView tvCashWithdrawal;
    public final android.widget.TextView tvIsSignin;
    public final android.widget.TextView tvWanshan;
    // variables
    private MyTXCoinActivity mMyTXCoinActivity;
    // listeners
    private OnClickListenerImpl mMyTXCoinActivityTxmxClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mMyTXCoinActivityWechtClickAndroidViewViewOnClickListener;
    /**
     * The three listener objects are created lazily, one per click target, and kept for the life
     * of the binding; each rebind only swaps the activity they hold.
     */
    private OnClickListenerImpl2 mMyTXCoinActivityTxsmClickAndroidViewViewOnClickListener;

    public ActivityMyTxcoinBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 18 is the slot count, indices 0 to 17, which matches the highest index in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.bg1Select = (android.widget.TextView) bindings[11];
        this.bg2Select = (android.widget.TextView) bindings[13];
        this.ivBg = (android.widget.ImageView) bindings[5];
        this.llCoinSm = (android.widget.LinearLayout) bindings[14];
        this.llIntegral = (android.widget.LinearLayout) bindings[6];
        this.llTvMoneyPrompting = (android.widget.LinearLayout) bindings[8];
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[17];
        this.rlHeader = (android.widget.RelativeLayout) bindings[4];
        this.swipyrefreshlayout = (com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[0];
        this.swipyrefreshlayout.setTag(null);
        this.tvAllTxcoin = (android.widget.TextView) bindings[7];
        this.tvAllTxcoinT = (android.widget.TextView) bindings[10];
        this.tvBg1 = (android.widget.TextView) bindings[1];
        this.tvBg1.setTag(null);
        this.tvBg2 = (android.widget.TextView) bindings[12];
        this.tvCashWithdrawal = (android.widget.TextView) bindings[9];
        this.tvIsSignin = (android.widget.TextView) bindings[16];
        this.tvWanshan = (android.widget.TextView) bindings[15];
        setRootTag(root);
        // Called only after all fields are set, so the first scheduled rebind can use tvBg1,
        // mboundView2 and mboundView3.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 0x2, which still falls inside the 0x3 mask that
            // executeBindings tests.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the first executeBindings, and after each setter
            // call or invalidateAll until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 39 is the only variable this layout accepts; for any other id nothing is stored and
        // false is returned.
        boolean variableSet = true;
        switch (variableId) {
            case 39 :
                setMyTXCoinActivity((MyTXCoinActivity) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null activity is allowed; the next rebind then gives all three click targets null
     * listeners, which clears their click handling.
     */
    public void setMyTXCoinActivity(MyTXCoinActivity MyTXCoinActivity) {
        this.mMyTXCoinActivity = MyTXCoinActivity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires property id 39, the same id that setVariable maps to this setter, and then
        // schedules the rebind that installs the listeners.
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public MyTXCoinActivity getMyTXCoinActivity() {
        return mMyTXCoinActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the super call passes 0), so this always returns
        // false and no field change dirties the binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the flags inside the lock lets a setter call that races with
            // this pass set its bit again and trigger another rebind, instead of being cleared
            // unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener myTXCoinActivityTxmxClickAndroidViewViewOnClickListener = null;
        com.dorrarex.taoxi_library.my.MyTXCoinActivity myTXCoinActivity = mMyTXCoinActivity;
        android.view.View.OnClickListener myTXCoinActivityWechtClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener myTXCoinActivityTxsmClickAndroidViewViewOnClickListener = null;

        // For example, after construction dirtyFlags is 0x2, and 0x2 & 0x3 is non-zero, so the
        // listeners are prepared even though no activity has been set yet.
        if ((dirtyFlags & 0x3L) != 0) {

                // If the activity is null, all three locals stay null and the step below removes
                // the click listeners.
                if (myTXCoinActivity != null) {
                    // read myTXCoinActivity::txmxClick
                    if (this.mMyTXCoinActivityTxmxClickAndroidViewViewOnClickListener == null) { this.mMyTXCoinActivityTxmxClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the cached object whenever the activity is non-null, so
                    // repeated rebinds hand over the same listener instance.
                    myTXCoinActivityTxmxClickAndroidViewViewOnClickListener = this.mMyTXCoinActivityTxmxClickAndroidViewViewOnClickListener.setValue(myTXCoinActivity);
                    // read myTXCoinActivity::wechtClick
                    if (this.mMyTXCoinActivityWechtClickAndroidViewViewOnClickListener == null) { this.mMyTXCoinActivityWechtClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    myTXCoinActivityWechtClickAndroidViewViewOnClickListener = this.mMyTXCoinActivityWechtClickAndroidViewViewOnClickListener.setValue(myTXCoinActivity);
                    // read myTXCoinActivity::txsmClick
                    if (this.mMyTXCoinActivityTxsmClickAndroidViewViewOnClickListener == null) { this.mMyTXCoinActivityTxsmClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    myTXCoinActivityTxsmClickAndroidViewViewOnClickListener = this.mMyTXCoinActivityTxsmClickAndroidViewViewOnClickListener.setValue(myTXCoinActivity);
                }

        }
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView2 (slot 2) triggers txmxClick, mboundView3 (slot 3) triggers wechtClick,
            // and tvBg1 (slot 1) triggers txsmClick.
            this.mboundView2.setOnClickListener(myTXCoinActivityTxmxClickAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(myTXCoinActivityWechtClickAndroidViewViewOnClickListener);
            this.tvBg1.setOnClickListener(myTXCoinActivityTxsmClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The activity this listener forwards to; it is overwritten on every rebind that passes
         * through setValue.
         */
        private MyTXCoinActivity value;

        public OnClickListenerImpl setValue(MyTXCoinActivity value) {
            this.value = value;
            // A null activity yields null, so the view gets no listener, rather than one whose
            // onClick would dereference null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.txmxClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * Same role as in OnClickListenerImpl, but its onClick routes to wechtClick.
         */
        private MyTXCoinActivity value;

        public OnClickListenerImpl1 setValue(MyTXCoinActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.wechtClick(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        /**
         * Same role again, routing to txsmClick for tvBg1.
         */
        private MyTXCoinActivity value;

        public OnClickListenerImpl2 setValue(MyTXCoinActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.txsmClick(arg0);
        }
    }
    /**
     * Shortcut that supplies DataBindingUtil's default binding component.
     */
    public static ActivityMyTxcoinBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyTxcoinBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityMyTxcoinBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.activity_my_txcoin, root, attachToRoot, bindingComponent);
    }
    public static ActivityMyTxcoinBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyTxcoinBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates the root tag and wraps the
        // view through bind.
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.activity_my_txcoin, null, false), bindingComponent);
    }
    public static ActivityMyTxcoinBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMyTxcoinBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must equal this exact string. For example, a root whose tag is null
        // throws "view tag isn't correct on view:null".
        if (!"layout/activity_my_txcoin_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor does all the view lookup and schedules the first rebind, so a returned
        // binding is ready to receive an activity.
        return new ActivityMyTxcoinBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): myTXCoinActivity
        flag 1 (0x2L): null
        flag mapping end*/
}
