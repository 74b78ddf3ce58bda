/*
 * Maps the VIP page layout's thirteen identified views, plus its root, onto public typed fields.
 * The static table assigns each id a slot from 1 to 13, the constructor reads a fourteen-element
 * array from mapBindings by those slots, and the factory methods inflate or accept a root and pass
 * it to the constructor after a tag check. Rebind state lives in one lock-guarded flag word; with
 * nothing bound to data, a binding pass only clears it.
 */
package com.dorrarex.taoxi_library.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrarex.taoxi_library.R;

public class ActivityVippagerBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout layoutVipPay;
    /**
     * The root RelativeLayout sits in slot 0; it stays private, and its tag is cleared during
     * construction.
     */
    private final RelativeLayout mboundView0;
    public final TextView tvJieshao;
    public final TextView tvTequan1;
    public final TextView tvTequan11;
    public final TextView tvTequan2;
    public final TextView tvTequan22;
    public final TextView tvTequan3;
    public final TextView tvTequan33;
    public final TextView tvYueka;
    public final LinearLayout vipBottomLayout;
    public final Button vipTvPrice;
    public final Button vipTvSubmit;
    public final TextView vipTvVipDetail;
    /**
     * All bits set at first, so the binding reports pending work until a pass runs; invalidateAll
     * later uses the value 1.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slot numbers here must agree with the indices the constructor casts; tv_yueka is slot 1
        // and vip_tv_submit is slot 13.
        sViewsWithIds.put(R.id.tv_yueka, 1);
        sViewsWithIds.put(R.id.vip_tv_vip_detail, 2);
        sViewsWithIds.put(R.id.tv_jieshao, 3);
        sViewsWithIds.put(R.id.tv_tequan1, 4);
        sViewsWithIds.put(R.id.tv_tequan11, 5);
        sViewsWithIds.put(R.id.tv_tequan2, 6);
        sViewsWithIds.put(R.id.tv_tequan22, 7);
        sViewsWithIds.put(R.id.tv_tequan3, 8);
        sViewsWithIds.put(R.id.tv_tequan33, 9);
        sViewsWithIds.put(R.id.layout_vip_pay, 10);
        sViewsWithIds.put(R.id.vip_bottom_layout, 11);
        sViewsWithIds.put(R.id.vip_tv_price, 12);
        sViewsWithIds.put(R.id.vip_tv_submit, 13);
    }

    public ActivityVippagerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 14 covers slots 0 to 13; mapBindings walks the tree from root and stores each view whose
        // id is in the table at its slot.
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.layoutVipPay = (LinearLayout) bindings[10];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Removing the layout tag means this root can no longer pass the check in bind(), so it
        // binds once.
        this.mboundView0.setTag(null);
        this.tvJieshao = (TextView) bindings[3];
        this.tvTequan1 = (TextView) bindings[4];
        this.tvTequan11 = (TextView) bindings[5];
        this.tvTequan2 = (TextView) bindings[6];
        this.tvTequan22 = (TextView) bindings[7];
        this.tvTequan3 = (TextView) bindings[8];
        this.tvTequan33 = (TextView) bindings[9];
        this.tvYueka = (TextView) bindings[1];
        this.vipBottomLayout = (LinearLayout) bindings[11];
        this.vipTvPrice = (Button) bindings[12];
        this.vipTvSubmit = (Button) bindings[13];
        this.vipTvVipDetail = (TextView) bindings[2];
        // Attaches this binding to the root so the view can lead back to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Called outside the lock so scheduling the rebind does not hold the binding's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false: this binding keeps no variables, so no id is handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Clearing under the lock pairs with invalidateAll; since no view depends on data,
            // there is nothing further to apply.
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityVippagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVippagerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding itself, so the cast only
        // narrows the returned base type.
        return (ActivityVippagerBinding) DataBindingUtil.inflate(inflater, com.dorrarex.taoxi_family.R.layout.activity_vippager, root, attachToRoot, bindingComponent);
    }

    public static ActivityVippagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVippagerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.activity_vippager, null, false), bindingComponent);
    }

    public static ActivityVippagerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVippagerBinding bind(View view, DataBindingComponent bindingComponent) {
        // The expected tag joins the layout name with suffix _0; a mismatch throws
        // RuntimeException naming the tag found.
        if ("layout/activity_vippager_0".equals(view.getTag())) {
            return new ActivityVippagerBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
