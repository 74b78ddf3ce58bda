/*
 * Gives typed access to the views of an order payment screen: a price and tips text, two payment
 * rows each with an icon, label and check box, and a submit button. Nothing on the screen is
 * driven by a variable. The bookkeeping of a binding still runs: one dirty bit is set at
 * construction and cleared by the first executeBindings, which updates no view. Callers read the
 * public fields and wire listeners and text themselves.
 */
package com.dorrarex.taoxi_library.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;

import com.dorrarex.taoxi_library.R;

public class ActivityOrderPayBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the resource ids of all eleven child views to slots 1 to 11 of the array from
     * mapBindings; slot 0 is the root. Most ids come from the library's R, and the button's id
     * comes from com.dorrarex.taoxi_family.R.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_orderpay_tips, 1);
        sViewsWithIds.put(R.id.tv_orderpay_price, 2);
        sViewsWithIds.put(R.id.layot_orderpay_alipay, 3);
        sViewsWithIds.put(R.id.iv_orderpay_zhifubao, 4);
        sViewsWithIds.put(R.id.tv_orderPay_alipay, 5);
        sViewsWithIds.put(R.id.cb_orderpay_zhifubao, 6);
        sViewsWithIds.put(R.id.layot_orderpay_weixin, 7);
        sViewsWithIds.put(R.id.iv_orderpay_weixin, 8);
        sViewsWithIds.put(R.id.tv_orderPay_weixin, 9);
        sViewsWithIds.put(R.id.cb_orderpay_weixin, 10);
        sViewsWithIds.put(com.dorrarex.taoxi_family.R.id.btn_orderpay, 11);
    }
    // views
    public final android.widget.Button btnOrderpay;
    public final android.widget.CheckBox cbOrderpayWeixin;
    public final android.widget.CheckBox cbOrderpayZhifubao;
    public final android.widget.ImageView ivOrderpayWeixin;
    public final android.widget.ImageView ivOrderpayZhifubao;
    public final android.widget.RelativeLayout layotOrderpayAlipay;
    public final android.widget.RelativeLayout layotOrderpayWeixin;
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.TextView tvOrderPayAlipay;
    public final android.widget.TextView tvOrderPayWeixin;
    public final android.widget.TextView tvOrderpayPrice;
    public final android.widget.TextView tvOrderpayTips;

    /**
     * Starts at -1 so a binding reports pending work until its first pass; 0x1 is the only bit
     * invalidateAll sets.
     */
    private long mDirtyFlags = -1L;

    public ActivityOrderPayBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Twelve slots cover the root plus the eleven mapped views; each cast assumes the layout
        // holds that widget type at that id.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnOrderpay = (android.widget.Button) bindings[11];
        this.cbOrderpayWeixin = (android.widget.CheckBox) bindings[10];
        this.cbOrderpayZhifubao = (android.widget.CheckBox) bindings[6];
        this.ivOrderpayWeixin = (android.widget.ImageView) bindings[8];
        this.ivOrderpayZhifubao = (android.widget.ImageView) bindings[4];
        this.layotOrderpayAlipay = (android.widget.RelativeLayout) bindings[3];
        this.layotOrderpayWeixin = (android.widget.RelativeLayout) bindings[7];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only the root's tag is cleared; the child views were found by id, and their tags are
        // left alone.
        this.mboundView0.setTag(null);
        this.tvOrderPayAlipay = (android.widget.TextView) bindings[5];
        this.tvOrderPayWeixin = (android.widget.TextView) bindings[9];
        this.tvOrderpayPrice = (android.widget.TextView) bindings[2];
        this.tvOrderpayTips = (android.widget.TextView) bindings[1];
        setRootTag(root);
        // Queues one pass that only clears the flag, since there is no value to push into the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, this single bit is the only state hasPendingBindings can
                // report.
                mDirtyFlags = 0x1L;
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
        // Rejects every variable id by returning false, so setting any variable on this binding
        // has no effect.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clears the flags under the lock; no view update follows, so the pass only ends the
            // pending state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    public static ActivityOrderPayBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderPayBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the payment layout through DataBindingUtil, optionally attaching it to root.
        return android.databinding.DataBindingUtil.<ActivityOrderPayBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.activity_order_pay, root, attachToRoot, bindingComponent);
    }
    public static ActivityOrderPayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderPayBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then lets bind check the root tag before wrapping it.
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.activity_order_pay, null, false), bindingComponent);
    }
    public static ActivityOrderPayBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderPayBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged "layout/activity_order_pay_0" is accepted; any other tag, or none,
        // raises RuntimeException naming the tag that was found.
        if (!"layout/activity_order_pay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderPayBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
