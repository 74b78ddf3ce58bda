/*
 * Binds one event card. The image view gets the bean's image URL through ImgLoadUtil.activityImg,
 * text views get the activity name, state, price, age, quota, time, price tip and member tip, and
 * the state, price-tip and member-tip views also get a visibility. setBean or setVariable stores a
 * ComminutyEventVo and sets dirty bit 0x1, while invalidateAll sets 0x2. executeBindings snapshots
 * the flags under the lock, reads each bean getter once, derives three visibility values and then
 * writes all views. layoutName, layoutAge and layoutTip are exposed by id only and receive no
 * values here.
 */
package com.dorrarex.taoxi_library.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrarex.taoxi_family.R;
import com.dorrarex.taoxi_library.bean.ComminutyEventVo;
import com.dorrarex.taoxi_library.util.StringHelper;

public class ItemCommunityEventBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These three layouts have ids but no expressions, so they take slots 11 to 13, after the
        // bound views in slots 0 to 10.
        sViewsWithIds.put(R.id.layout_name, 11);
        sViewsWithIds.put(com.dorrarex.taoxi_library.R.id.layout_age, 12);
        sViewsWithIds.put(com.dorrarex.taoxi_library.R.id.layout_tip, 13);
    }
    // views
    public final RelativeLayout activityMain;
    public final ImageView ivImg;
    public final LinearLayout layoutAge;
    public final LinearLayout layoutName;
    public final LinearLayout layoutTip;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView8;
    public final TextView tvTime;
    public final TextView tvVip;
    public final TextView tvVipDetail;
    // variables
    private ComminutyEventVo mBean;

    public ItemCommunityEventBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills a 14-slot array: indices 0 to 10 come from binding tags on bound views, and 11 to
        // 13 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.activityMain = (RelativeLayout) bindings[0];
        this.activityMain.setTag(null);
        this.ivImg = (ImageView) bindings[1];
        this.ivImg.setTag(null);
        // The id-only layouts keep their tags; only the bound views have their tags reset to null.
        this.layoutAge = (LinearLayout) bindings[12];
        this.layoutName = (LinearLayout) bindings[11];
        this.layoutTip = (LinearLayout) bindings[13];
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        // tvTime, tvVip and tvVipDetail occupy tag slots 7, 9 and 10, which is why the mboundView
        // fields skip 7 and stop at 8.
        this.tvTime = (TextView) bindings[7];
        this.tvTime.setTag(null);
        this.tvVip = (TextView) bindings[9];
        this.tvVip.setTag(null);
        this.tvVipDetail = (TextView) bindings[10];
        this.tvVipDetail.setTag(null);
        setRootTag(root);
        // The initial invalidation makes the first pass fill every view and visibility even when
        // no bean has been set.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x2 outright, because a full invalidation already covers any
                // pending bean bit.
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
        
            // Only variable id 4 is accepted and routed to setBean; any other id returns false and
            // leaves the binding unchanged. A value that is not a ComminutyEventVo under id 4
            // throws ClassCastException.
            case 4 :
                setBean((ComminutyEventVo) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setBean(ComminutyEventVo Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // The bean bit is ORed in so a pending invalidation survives; requestRebind then
            // schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public ComminutyEventVo getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes made inside the bean after setBean are not
        // shown until setBean or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so a setBean during this pass
            // marks a fresh bit and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            java.lang.String beanMemberTip = null;
            int beanMemberTipViewVISIBLEViewGONE = 0;
            boolean beanStateInt4ViewVISIBLEViewGONE_state = false;
            java.lang.String beanQuotaString = null;
            java.lang.String beanActivityName = null;
            java.lang.String beanPriceString = null;
            java.lang.String beanPriceTip = null;
            int beanState = 0;
            int beanPriceTipViewVISIBLEViewGONE = 0;
            java.lang.String beanAge = null;
            java.lang.String beanStateString = null;
            int beanStateInt4ViewVISIBLEViewGONE = 0;
            java.lang.String beanTimeString = null;
            java.lang.String beanImageUrl = null;
            boolean beanMemberTipViewVISIBLEViewGONE_state = false;
            boolean beanPriceTipViewVISIBLEViewGONE_priceTip = false;
            com.dorrarex.taoxi_library.bean.ComminutyEventVo bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every string stays null and beanState stays 0. Because 0 != 4,
                // the state view is shown, while both tip visibilities depend on what
                // StringHelper.isText returns for null.
                if (bean != null) {
                    // read bean.memberTip
                    beanMemberTip = bean.getMemberTip();
                    // read bean.quotaString
                    beanQuotaString = bean.getQuotaString();
                    // read bean.activityName
                    beanActivityName = bean.getActivityName();
                    // read bean.priceString
                    beanPriceString = bean.getPriceString();
                    // read bean.priceTip
                    beanPriceTip = bean.getPriceTip();
                    // read bean.state
                    beanState = bean.getState();
                    // read bean.age
                    beanAge = bean.getAge();
                    // read bean.stateString
                    beanStateString = bean.getStateString();
                    // read bean.timeString
                    beanTimeString = bean.getTimeString();
                    // read bean.imageUrl
                    beanImageUrl = bean.getImageUrl();
                }


                // read StringHelper.isText(bean.memberTip)
                beanMemberTipViewVISIBLEViewGONE_state = StringHelper.isText(beanMemberTip);
                // read StringHelper.isText(bean.priceTip)
                beanPriceTipViewVISIBLEViewGONE_priceTip = StringHelper.isText(beanPriceTip);
                // read bean.state != 4
                beanStateInt4ViewVISIBLEViewGONE_state = (beanState) != (4);
            // Each choice is also recorded in the local flag copy: 0x20 or 0x10 for the member
            // tip, 0x8 or 0x4 for the price tip, and 0x80 or 0x40 for the state check. Only the
            // local copy changes; mDirtyFlags stays cleared.
            if((dirtyFlags & 0x3L) != 0) {
                if(beanMemberTipViewVISIBLEViewGONE_state) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanPriceTipViewVISIBLEViewGONE_priceTip) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanStateInt4ViewVISIBLEViewGONE_state) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read StringHelper.isText(bean.memberTip) ? View.VISIBLE : View.GONE
                beanMemberTipViewVISIBLEViewGONE = beanMemberTipViewVISIBLEViewGONE_state ? android.view.View.VISIBLE : android.view.View.GONE;
                // read StringHelper.isText(bean.priceTip) ? View.VISIBLE : View.GONE
                beanPriceTipViewVISIBLEViewGONE = beanPriceTipViewVISIBLEViewGONE_priceTip ? android.view.View.VISIBLE : android.view.View.GONE;
                // read bean.state != 4 ? View.VISIBLE : View.GONE
                beanStateInt4ViewVISIBLEViewGONE = beanStateInt4ViewVISIBLEViewGONE_state ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The image URL passed here is null when no bean is set.
            com.dorrarex.taoxi_library.util.ImgLoadUtil.activityImg(this.ivImg, beanImageUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanActivityName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanStateString);
            // Worked example: a state of 4 gives GONE and hides the state text, while a state of 2
            // gives VISIBLE. The text is set before the visibility, so a hidden view still holds
            // the latest string.
            this.mboundView3.setVisibility(beanStateInt4ViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanPriceString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanAge);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, beanQuotaString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, beanPriceTip);
            // The price-tip view is shown only when StringHelper.isText accepted the same string
            // just placed in it.
            this.mboundView8.setVisibility(beanPriceTipViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, beanTimeString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvVip, beanMemberTip);
            // tvVip shows the member tip text and is visible only when StringHelper.isText
            // accepted that text.
            this.tvVip.setVisibility(beanMemberTipViewVISIBLEViewGONE);
            // tvVipDetail gets no text here; it shares the member-tip visibility, so it appears
            // and disappears together with tvVip.
            this.tvVipDetail.setVisibility(beanMemberTipViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    public static ItemCommunityEventBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCommunityEventBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemCommunityEventBinding>inflate(inflater, R.layout.item_community_event, root, attachToRoot, bindingComponent);
    }
    public static ItemCommunityEventBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCommunityEventBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then relies on bind to check the root
        // tag.
        return bind(inflater.inflate(R.layout.item_community_event, null, false), bindingComponent);
    }
    public static ItemCommunityEventBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCommunityEventBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag marker; any other tag, including null, raises a
        // RuntimeException before a binding is built.
        if (!"layout/item_community_event_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommunityEventBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
