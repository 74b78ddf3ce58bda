/*
 * Binds one order row of a community activity list: it takes a CommunityActivitieyOrderVo and
 * turns its fields into texts, colours, drawables and visibilities on the views of the
 * item_order_community layout. Setters store a variable and set a dirty bit, and requestRebind
 * schedules executeBindings. executeBindings snapshots and clears those bits under the instance
 * lock before it reads the stored order. The static inflate and bind methods create the binding
 * from a layout or from an existing view. The constructor looks up the sixteen views once and
 * calls invalidateAll, so the first pass binds everything.
 */
package com.dorrarex.taoxi_library.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.bean.CommunityActivitieyOrderVo;
import com.dorrarex.taoxi_library.order_community_act.adapter.OrderCommunityListAdapter;
import com.dorrarex.taoxi_library.util.ImgLoadUtil;

/**
 * Holds direct references to the layout's views and the two bound variables; public fields are
 * views with ids, and private mboundView fields are views reached only through their binding
 * slots.
 */
public class ItemOrderCommunityBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views found by id rather than by binding
     * tag; slots 14 and 15 receive the text container and the line view.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView ivBg;
    public final LinearLayout llTvText;
    private final RelativeLayout mboundView0;
    private final ImageView mboundView10;
    private final TextView mboundView11;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final TextView mboundView8;
    private final LinearLayout mboundView9;
    private CommunityActivitieyOrderVo mCommunityActivitieyOrderVo;
    /**
     * Bit set of pending work: bit 1 marks a new order object and bit 4 a full invalidation, and
     * executeBindings acts on either through the mask 5.
     */
    private long mDirtyFlags;
    private OrderCommunityListAdapter mOrderCommunityListAdapter;
    public final TextView tvItemOrderDel;
    public final TextView tvLine;
    public final TextView tvSelectTravel;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_tv_text, 14);
        sViewsWithIds.put(R.id.tv_line, 15);
    }

    public ItemOrderCommunityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Starts with every bit set, then invalidateAll at the end narrows it to bit 4, so a full
        // pass is pending either way.
        this.mDirtyFlags = -1;
        // Collects the 16 views of the layout into an array indexed by their binding slot; views
        // listed in sViewsWithIds are found by id, the rest by tag.
        Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.ivBg = (ImageView) bindings[1];
        // Clearing the binding tag after lookup frees the view's tag; the id-mapped views llTvText
        // and tvLine are not cleared here.
        this.ivBg.setTag(null);
        this.llTvText = (LinearLayout) bindings[14];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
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
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvItemOrderDel = (TextView) bindings[13];
        this.tvItemOrderDel.setTag(null);
        this.tvLine = (TextView) bindings[15];
        this.tvSelectTravel = (TextView) bindings[12];
        this.tvSelectTravel.setTag(null);
        // Attaches this binding to the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 4 rather than OR-ing, since a full rebind covers any partial
            // change.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit remains, that is, between a setter or invalidateAll and the
     * next executeBindings.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * No observable fields are tracked (the super call registers zero), so field change notices
     * never cause a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Dispatches by variable id: 12 sets the order and 41 the adapter. Any other id returns false,
     * so the caller knows this layout has no such variable. A value of the wrong type throws
     * ClassCastException from the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 12:
                setCommunityActivitieyOrderVo((CommunityActivitieyOrderVo) variable);
                break;
            case 41:
                setOrderCommunityListAdapter((OrderCommunityListAdapter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setCommunityActivitieyOrderVo(CommunityActivitieyOrderVo CommunityActivitieyOrderVo) {
        this.mCommunityActivitieyOrderVo = CommunityActivitieyOrderVo;
        // The dirty bit is set under the same lock that executeBindings uses to snapshot and
        // clear, so a change made during a pass is kept for the next one.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies listeners of property 12 and schedules executeBindings; the views change on
        // that later pass, not in this call.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    public CommunityActivitieyOrderVo getCommunityActivitieyOrderVo() {
        return this.mCommunityActivitieyOrderVo;
    }

    /**
     * Only stores the adapter: no dirty bit is set and executeBindings never reads it, so setting
     * it does not redraw the row.
     */
    public void setOrderCommunityListAdapter(OrderCommunityListAdapter OrderCommunityListAdapter) {
        this.mOrderCommunityListAdapter = OrderCommunityListAdapter;
    }

    public OrderCommunityListAdapter getOrderCommunityListAdapter() {
        return this.mOrderCommunityListAdapter;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags in one locked step means any setter call after this point
        // triggers a fresh pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CommunityActivitieyOrderVo orderVo = this.mCommunityActivitieyOrderVo;
        int isInsurance = 0;
        int orderState = 0;
        boolean orderStateEqOne = false;
        String activityImgUrl = null;
        int orderStateColor = 0;
        String oderStateStr = null;
        int groupPurchaseVisibility = 0;
        String totalPriceAndMembers = null;
        String delTv = null;
        String communityName = null;
        Drawable myGroupPurchaseIcon = null;
        String orderNumber = null;
        int colorBg = 0;
        int groupPurchase = 0;
        String unitPriceStr = null;
        int selectTvVisibility = 0;
        int myGroupPurchaseColor = 0;
        String activityTime = null;
        String activityName = null;
        Drawable myGroupPurchaseBg = null;
        int delTvVisibility = 0;
        int isChoose = 0;
        String myGroupPurchaseStr = null;
        String delText = null;

        // Mask 5 covers bit 1 (new order) and bit 4 (invalidateAll). If orderVo is null, every
        // value keeps its default of 0 or null. Insurance 0 then hides the select button, state 0
        // yields the delete text and a grey background, group purchase 0 picks the orange styling,
        // and choose 0 yields the select_travel text.
        if ((dirtyFlags & 5) != 0) {
            if (orderVo != null) {
                isInsurance = orderVo.getIsInsurance();
                orderState = orderVo.getOrderState();
                activityImgUrl = orderVo.getActivityImgUrl();
                oderStateStr = orderVo.getOderStateStr();
                totalPriceAndMembers = orderVo.getTotalPriceAndNumberOfMembers();
                communityName = orderVo.getCommunityName();
                orderNumber = orderVo.getOrderNumber();
                groupPurchase = orderVo.getGroupPurchase();
                unitPriceStr = orderVo.getUnitPriceStr();
                activityTime = orderVo.getActivityTime();
                activityName = orderVo.getActivityName();
                isChoose = orderVo.getIsChoose();
                myGroupPurchaseStr = orderVo.getGroupPurchaseStr();
            }
            // Each raw code is reduced to one boolean that picks between two resources or
            // visibilities below; the ORs into the local flag copy record which branch was taken.
            boolean isInsuranceEqInsureType = isInsurance == 0;
            orderStateEqOne = orderState == 1;
            boolean groupPurchaseNoGroup = groupPurchase == 2;
            boolean groupPurchaseEqPurchase = groupPurchase == 0;
            boolean groupPurchaseEqOpponent = groupPurchase == -1;
            boolean IsChooseEqSelect = isChoose == 0;
            if ((dirtyFlags & 5) != 0) {
                if (isInsuranceEqInsureType) {
                    dirtyFlags |= 16384;
                } else {
                    dirtyFlags |= 8192;
                }
            }
            if ((dirtyFlags & 5) != 0) {
                if (orderStateEqOne) {
                    dirtyFlags |= 4096;
                    dirtyFlags |= 4194304;
                } else {
                    // The later colour block tests this bit, so it is set for every state other
                    // than 1.
                    dirtyFlags |= 2048;
                    dirtyFlags |= 2097152;
                }
            }
            if ((dirtyFlags & 5) != 0) {
                if (groupPurchaseNoGroup) {
                    dirtyFlags |= 1048576;
                } else {
                    dirtyFlags |= 524288;
                }
            }
            if ((dirtyFlags & 5) != 0) {
                if (groupPurchaseEqPurchase) {
                    dirtyFlags |= 1024;
                    dirtyFlags |= 65536;
                    dirtyFlags |= 262144;
                } else {
                    dirtyFlags |= 512;
                    dirtyFlags |= 32768;
                    dirtyFlags |= 131072;
                }
            }
            if ((dirtyFlags & 5) != 0) {
                if (groupPurchaseEqOpponent) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            if ((dirtyFlags & 5) != 0) {
                if (IsChooseEqSelect) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
            // 8 and 0 are View.GONE and View.VISIBLE: an isInsurance of 0 removes the select
            // button from the layout, and any other value shows it.
            if (isInsuranceEqInsureType) {
                selectTvVisibility = 8;
            } else {
                selectTvVisibility = 0;
            }
            // State 1 labels the button with the cancel text; every other state, including 0 from
            // a null order, uses the delete text.
            if (orderStateEqOne) {
                delText = this.tvItemOrderDel.getResources().getString(R.string.cancle_order);
            } else {
                delText = this.tvItemOrderDel.getResources().getString(R.string.delete_order);
            }
            // A group purchase code of 2 hides the delete button; codes 0, -1 and any others show
            // it.
            if (groupPurchaseNoGroup) {
                delTvVisibility = 8;
            } else {
                delTvVisibility = 0;
            }
            // Code 0 picks the first icon, the orange text colour and the orange border; every
            // other code, including 2 and -1, picks the green set. The three checks share one
            // condition, so icon, colour and border always match.
            if (groupPurchaseEqPurchase) {
                myGroupPurchaseIcon = getDrawableFromResource(this.mboundView10, R.drawable.pintuanshibai);
            } else {
                myGroupPurchaseIcon = getDrawableFromResource(this.mboundView10, R.drawable.pintuanchenggong);
            }
            if (groupPurchaseEqPurchase) {
                myGroupPurchaseColor = getColorFromResource(this.mboundView11, com.dorrarex.taoxi_family.R.color.orange);
            } else {
                myGroupPurchaseColor = getColorFromResource(this.mboundView11, com.dorrarex.taoxi_family.R.color.about_stroke_color_green);
            }
            if (groupPurchaseEqPurchase) {
                myGroupPurchaseBg = getDrawableFromResource(this.mboundView9, R.drawable.btn_orange_border_style);
            } else {
                myGroupPurchaseBg = getDrawableFromResource(this.mboundView9, R.drawable.btn_green_border_style);
            }
            // Code -1 hides the whole group purchase container; the icon and text inside still get
            // values but are not seen.
            if (groupPurchaseEqOpponent) {
                groupPurchaseVisibility = 8;
            } else {
                groupPurchaseVisibility = 0;
            }
            // isChoose 0 shows the select_travel text, and any other value the updat_travel text.
            if (IsChooseEqSelect) {
                delTv = this.tvSelectTravel.getResources().getString(R.string.select_travel);
            } else {
                delTv = this.tvSelectTravel.getResources().getString(R.string.updat_travel);
            }
        }
        // Bit 2048 is set only when the order state is not 1; the state colour is needed then.
        if ((dirtyFlags & 2048) != 0) {
            boolean orderStateEqTwo = orderState == 2;
            if ((dirtyFlags & 2048) != 0) {
                if (orderStateEqTwo) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            // State 2 maps to orange and any other non-1 state to grey_bg; for example, state 3
            // gives grey_bg. The colour is read through mboundView3, the view it will fill.
            int colorRes = orderStateEqTwo ? com.dorrarex.taoxi_family.R.color.orange : R.color.grey_bg;
            orderStateColor = getColorFromResource(this.mboundView3, colorRes);
        }

        // State 1 uses green; otherwise the colour computed above is reused, which is always set
        // then because bit 2048 accompanies every non-1 state.
        if ((dirtyFlags & 5) != 0) {
            if (orderStateEqOne) {
                colorBg = getColorFromResource(this.mboundView3, com.dorrarex.taoxi_family.R.color.about_stroke_color_green);
            } else {
                colorBg = orderStateColor;
            }
        }
        // All views are written in one block under the same mask, so a single order change
        // refreshes the whole row at once; the image URL is passed to ImgLoadUtil.showImg as it
        // is.
        if ((dirtyFlags & 5) != 0) {
            ImgLoadUtil.showImg(this.ivBg, activityImgUrl);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView10, myGroupPurchaseIcon);
            TextViewBindingAdapter.setText(this.mboundView11, myGroupPurchaseStr);
            this.mboundView11.setTextColor(myGroupPurchaseColor);
            TextViewBindingAdapter.setText(this.mboundView2, activityName);
            TextViewBindingAdapter.setText(this.mboundView3, oderStateStr);
            // The state label's background is a flat colour drawable built from the chosen colour
            // int.
            ViewBindingAdapter.setBackground(this.mboundView3, Converters.convertColorToDrawable(colorBg));
            TextViewBindingAdapter.setText(this.mboundView4, unitPriceStr);
            TextViewBindingAdapter.setText(this.mboundView5, activityTime);
            TextViewBindingAdapter.setText(this.mboundView6, communityName);
            TextViewBindingAdapter.setText(this.mboundView7, totalPriceAndMembers);
            TextViewBindingAdapter.setText(this.mboundView8, orderNumber);
            this.mboundView9.setVisibility(groupPurchaseVisibility);
            ViewBindingAdapter.setBackground(this.mboundView9, myGroupPurchaseBg);
            this.tvItemOrderDel.setVisibility(delTvVisibility);
            TextViewBindingAdapter.setText(this.tvItemOrderDel, delText);
            this.tvSelectTravel.setVisibility(selectTvVisibility);
            TextViewBindingAdapter.setText(this.tvSelectTravel, delTv);
        }
    }

    /**
     * Inflates the row layout under a parent, using the default binding component.
     */
    public static ItemOrderCommunityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemOrderCommunityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The layout id comes from com.dorrarex.taoxi_family.R; DataBindingUtil returns the
        // binding for it, which is cast to this class.
        return (ItemOrderCommunityBinding) DataBindingUtil.inflate(inflater, com.dorrarex.taoxi_family.R.layout.item_order_community, root, attachToRoot, bindingComponent);
    }

    public static ItemOrderCommunityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemOrderCommunityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and never attaches, then binds through the tag check in bind.
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.item_order_community, null, false), bindingComponent);
    }

    public static ItemOrderCommunityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemOrderCommunityBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view whose tag is "layout/item_order_community_0" is accepted; any other view,
        // including one from a different layout, throws a RuntimeException naming the tag found.
        if ("layout/item_order_community_0".equals(view.getTag())) {
            return new ItemOrderCommunityBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
