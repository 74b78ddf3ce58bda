/*
 * Gives typed access to the views of a payment-choice layout made of two parallel groups, each
 * with a container, an image, a text and a check box. No values are bound: executeBindings only
 * clears the dirty mask. The constructor fills the fields from the array mapBindings builds;
 * sViewsWithIds puts each id-only view at slots 1–8, and the root sits at slot 0. Instances come
 * from the static inflate and bind methods; bind throws unless the view carries this layout's tag.
 */
package com.dorrarex.taoxi_library.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrarex.taoxi_library.R;

public class LayoutPayBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layot_orderpay_alipay, 1);
        sViewsWithIds.put(R.id.iv_orderpay_zhifubao, 2);
        sViewsWithIds.put(R.id.tv_orderPay_alipay, 3);
        sViewsWithIds.put(R.id.cb_orderpay_zhifubao, 4);
        sViewsWithIds.put(R.id.layot_orderpay_weixin, 5);
        sViewsWithIds.put(R.id.iv_orderpay_weixin, 6);
        sViewsWithIds.put(R.id.tv_orderPay_weixin, 7);
        sViewsWithIds.put(R.id.cb_orderpay_weixin, 8);
    }

    public final CheckBox cbOrderpayWeixin;
    public final CheckBox cbOrderpayZhifubao;
    public final ImageView ivOrderpayWeixin;
    public final ImageView ivOrderpayZhifubao;
    public final RelativeLayout layotOrderpayAlipay;
    public final RelativeLayout layotOrderpayWeixin;
    private final LinearLayout mboundView0;
    public final TextView tvOrderPayAlipay;
    public final TextView tvOrderPayWeixin;

    public LayoutPayBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // 9 slots: the root and the eight id-mapped views.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);

        this.cbOrderpayWeixin = (android.widget.CheckBox) bindings[8];
        this.cbOrderpayZhifubao = (android.widget.CheckBox) bindings[4];
        this.ivOrderpayWeixin = (android.widget.ImageView) bindings[6];
        this.ivOrderpayZhifubao = (android.widget.ImageView) bindings[2];
        this.layotOrderpayAlipay = (android.widget.RelativeLayout) bindings[1];
        this.layotOrderpayWeixin = (android.widget.RelativeLayout) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared; the eight views found by id keep whatever tag they have.
        this.mboundView0.setTag(null);
        this.tvOrderPayAlipay = (android.widget.TextView) bindings[3];
        this.tvOrderPayWeixin = (android.widget.TextView) bindings[7];
        setRootTag(root);
        // Schedules a pass that does nothing but reset the mask, so hasPendingBindings becomes
        // false afterwards.
        invalidateAll();
    }

    public static LayoutPayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutPayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutPayBinding>inflate(inflater,
                        com.dorrarex.taoxi_family.R.layout.layout_pay, root, attachToRoot, bindingComponent);
    }

    public static LayoutPayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutPayBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then runs the tag check in bind.
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.layout_pay, null, false), bindingComponent);
    }

    public static LayoutPayBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutPayBinding bind(View view, DataBindingComponent bindingComponent) {
        // A wrong or null tag throws a RuntimeException that names the tag found.
        if (!"layout/layout_pay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutPayBinding(bindingComponent, view);
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only dirty bit this layout uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Every id is refused because there is nothing to bind.
     */
    public boolean setVariable(int variableId, Object variable) {
        // this layout declares no variables
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are cleared but never tested, since no view depends on them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
