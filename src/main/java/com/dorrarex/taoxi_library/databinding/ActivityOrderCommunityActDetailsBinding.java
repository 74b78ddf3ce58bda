/*
 * Holds the inflated views of the activity_order_community_act_details layout and pushes two
 * variables into them: the OrderCommunityActDetailsActivity, which supplies click handlers, and a
 * CommunityActivitieyOrderDetailsVo, which supplies text, an image URL and state numbers. The
 * setters and invalidateAll record dirty bits under the instance lock and request a rebind.
 * executeBindings later takes a snapshot of those bits and refreshes only the affected views. Bit
 * 0x1 stands for the activity, 0x2 for the details object and 0x4 for a full refresh. The static
 * inflate and bind methods create instances. Five small listener classes forward view clicks to
 * named methods of the activity.
 */
package com.dorrarex.taoxi_library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrarex.taoxi_library.R;

public class ActivityOrderCommunityActDetailsBinding extends android.databinding.ViewDataBinding {

    /**
     * There are no included sub-layouts, so mapBindings receives null for them.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots for views that are found by id rather than by layout tag. Slots 23 to
     * 25 are the top three indices of the 26-slot array filled in the constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 23);
        sViewsWithIds.put(R.id.recyclerView, 24);
        sViewsWithIds.put(R.id.gridView, 25);
    }
    // views
    public final com.dorrarex.taoxi_library.views.MyGridView gridView;
    /**
     * The public views can be reached by callers. The private mboundViewN views are written only
     * by the constructor and executeBindings.
     */
    public final android.widget.ImageView ivBg;
    private final android.widget.TextView mboundView1;
    private final android.widget.LinearLayout mboundView10;
    private final android.widget.ImageView mboundView11;
    private final android.widget.TextView mboundView12;
    private final android.widget.LinearLayout mboundView13;
    private final android.widget.LinearLayout mboundView14;
    private final android.widget.ImageView mboundView15;
    private final android.widget.ImageView mboundView16;
    private final android.widget.TextView mboundView19;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView20;
    private final android.widget.TextView mboundView21;
    private final android.widget.TextView mboundView22;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.LinearLayout mboundView5;
    private final android.widget.LinearLayout mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.LinearLayout mboundView8;
    private final android.widget.TextView mboundView9;
    public final com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout mySwipeRefresh;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.widget.RelativeLayout rlDetails;
    public final android.widget.ScrollView scrollView;
    // variables
    private com.dorrarex.taoxi_library.order_community_act.OrderCommunityActDetailsActivity mOrderCommunityActActivity;
    private com.dorrarex.taoxi_library.bean.CommunityActivitieyOrderDetailsVo mCommunityActivitieyOrderDetailsVo;
    // listeners
    private OnClickListenerImpl mOrderCommunityActActivityChooseMemberClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mOrderCommunityActActivityToDetailsClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mOrderCommunityActActivityWeChatFriendsClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mOrderCommunityActActivityEditMemberClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mOrderCommunityActActivityWeChatClickAndroidViewViewOnClickListener;

    /**
     * Locates all 26 views under root in one pass, clears the tags that were used to find them,
     * and tags the root so the binding can be recovered from it.
     */
    public ActivityOrderCommunityActDetailsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The trailing 0 registers no observable fields, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0);
        // Slots 0 to 22 come from layout tags and slots 23 to 25 from sViewsWithIds. An index
        // outside 0..25 would fail with an array bounds error.
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        // gridView, recyclerView and scrollView are located by id, so their tags are left
        // unchanged, unlike the tag-located views below.
        this.gridView = (com.dorrarex.taoxi_library.views.MyGridView) bindings[25];
        this.ivBg = (android.widget.ImageView) bindings[18];
        // The layout tag was only needed by mapBindings to find this view, so it is cleared once
        // the reference is held.
        this.ivBg.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Slot 0 is the layout root.
        this.mySwipeRefresh = (com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[0];
        this.mySwipeRefresh.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[24];
        this.rlDetails = (android.widget.RelativeLayout) bindings[17];
        this.rlDetails.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[23];
        setRootTag(root);
        // Field initialization has already set mDirtyFlags to all ones by this point.
        // invalidateAll narrows it to 0x4, which both the 0x5 and 0x6 masks in executeBindings
        // cover, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 replaces any pending bits, because it alone triggers both the listener
                // branch and the data branch.
                mDirtyFlags = 0x4L;
        }
        // requestRebind schedules executeBindings rather than running it at once, so several
        // changes in a row fold into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including one set by a setter since the last pass, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes a variable id to its typed setter. A wrong object type for a known id throws
        // ClassCastException, and an unknown id returns false and changes nothing.
        boolean variableSet = true;
        switch(variableId) {
            case 2 :
                // Id 2 sets the activity and id 11 the details object. These are the same ids the
                // setters pass to notifyPropertyChanged.
                setOrderCommunityActActivity((com.dorrarex.taoxi_library.order_community_act.OrderCommunityActDetailsActivity) variable);
                break;
            case 11 :
                setCommunityActivitieyOrderDetailsVo((com.dorrarex.taoxi_library.bean.CommunityActivitieyOrderDetailsVo) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setOrderCommunityActActivity(com.dorrarex.taoxi_library.order_community_act.OrderCommunityActDetailsActivity OrderCommunityActActivity) {
        // The field is written before the dirty bit, so the pass triggered below reads the new
        // value. Bit 0x1 drives only the five click listeners.
        this.mOrderCommunityActActivity = OrderCommunityActActivity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public com.dorrarex.taoxi_library.order_community_act.OrderCommunityActDetailsActivity getOrderCommunityActActivity() {
        return mOrderCommunityActActivity;
    }
    public void setCommunityActivitieyOrderDetailsVo(com.dorrarex.taoxi_library.bean.CommunityActivitieyOrderDetailsVo CommunityActivitieyOrderDetailsVo) {
        // Bit 0x2 drives all text, image, drawable and visibility updates and leaves the listeners
        // alone.
        this.mCommunityActivitieyOrderDetailsVo = CommunityActivitieyOrderDetailsVo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public com.dorrarex.taoxi_library.bean.CommunityActivitieyOrderDetailsVo getCommunityActivitieyOrderDetailsVo() {
        return mCommunityActivitieyOrderDetailsVo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the constructor registers no observable fields whose changes could
        // need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the dirty bits inside the lock. A setter that runs while views are
        // being updated therefore marks bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults used when a branch is skipped or its source is null: null
        // strings, false for haveTravel, and 0 for the visibility ints, which equals View.VISIBLE.
        java.lang.String oderStateStr = null;
        java.lang.String orderNumber = null;
        java.lang.String backMoneyStr = null;
        // Each variable is read once into a local, so the whole pass works with one consistent
        // value even if a setter runs meanwhile.
        com.dorrarex.taoxi_library.order_community_act.OrderCommunityActDetailsActivity orderCommunityActActivity = mOrderCommunityActActivity;
        int isInsuranceNumber = 0;
        int mOrderType = 0;
        android.view.View.OnClickListener orderCommunityActActivityChooseMemberClickListener = null;
        int mHaveTravelVISIBLE = 0;
        int mIsInsuranceViewGONEViewVISIBLE = 0;
        android.view.View.OnClickListener orderCommunityActActivityToDetailsClickListener = null;
        android.graphics.drawable.Drawable mboundView11Android1Drawable = null;
        int mGroupPurchaseViewGONEViewVISIBLE = 0;
        com.dorrarex.taoxi_library.bean.CommunityActivitieyOrderDetailsVo communityActivitieyOrderDetailsVo = mCommunityActivitieyOrderDetailsVo;
        int groupPurchase = 0;
        android.view.View.OnClickListener orderCommunityActActivityWeChatFriendsClickListener = null;
        java.lang.String communityName = null;
        int mOrderTypeViewVISIBLEViewGONE = 0;
        java.lang.String orderDetails = null;
        android.view.View.OnClickListener orderCommunityActActivityEditMemberClickListener = null;
        java.lang.String activityTime = null;
        boolean haveTravel = false;
        java.lang.String activityReservationTime = null;
        int mHaveTravelGONE = 0;
        int mGroupPurchaseVisible = 0;
        java.lang.String activityName = null;
        java.lang.String activityImgUrl = null;
        android.view.View.OnClickListener orderCommunityActActivityWeChatClickListener = null;
        java.lang.String unitPriceStr = null;

        // The listener branch runs when the activity changed (0x1) or on a full refresh (0x4).
        // With a null activity all five listener locals stay null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (orderCommunityActActivity != null) {
                    // read OrderCommunityActActivity::chooseMemberClick(view)
                    orderCommunityActActivityChooseMemberClickListener = (((mOrderCommunityActActivityChooseMemberClickAndroidViewViewOnClickListener == null) ? (mOrderCommunityActActivityChooseMemberClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mOrderCommunityActActivityChooseMemberClickAndroidViewViewOnClickListener).setValue(orderCommunityActActivity));
                    // read OrderCommunityActActivity::toDetailsClick(view)
                    orderCommunityActActivityToDetailsClickListener = (((mOrderCommunityActActivityToDetailsClickAndroidViewViewOnClickListener == null) ? (mOrderCommunityActActivityToDetailsClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mOrderCommunityActActivityToDetailsClickAndroidViewViewOnClickListener).setValue(orderCommunityActActivity));
                    // read OrderCommunityActActivity::WeChatFriendsClick(view)
                    orderCommunityActActivityWeChatFriendsClickListener = (((mOrderCommunityActActivityWeChatFriendsClickAndroidViewViewOnClickListener == null) ? (mOrderCommunityActActivityWeChatFriendsClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mOrderCommunityActActivityWeChatFriendsClickAndroidViewViewOnClickListener).setValue(orderCommunityActActivity));
                    // read OrderCommunityActActivity::editMemberClick(view)
                    orderCommunityActActivityEditMemberClickListener = (((mOrderCommunityActActivityEditMemberClickAndroidViewViewOnClickListener == null) ? (mOrderCommunityActActivityEditMemberClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mOrderCommunityActActivityEditMemberClickAndroidViewViewOnClickListener).setValue(orderCommunityActActivity));
                    // read OrderCommunityActActivity::WeChatClick(view)
                    orderCommunityActActivityWeChatClickListener = (((mOrderCommunityActActivityWeChatClickAndroidViewViewOnClickListener == null) ? (mOrderCommunityActActivityWeChatClickAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mOrderCommunityActActivityWeChatClickAndroidViewViewOnClickListener).setValue(orderCommunityActActivity));
                }
        }
        // The data branch runs for 0x2 or 0x4. When the details object is null, every string stays
        // null, every number is 0 and haveTravel is false. Those values lead to the fallback
        // states traced below.
        if ((dirtyFlags & 0x6L) != 0) {
                if (communityActivitieyOrderDetailsVo != null) {
                    // read CommunityActivitieyOrderDetailsVo.oderStateStr
                    oderStateStr = communityActivitieyOrderDetailsVo.getOderStateStr();
                    // read CommunityActivitieyOrderDetailsVo.orderNumber
                    orderNumber = communityActivitieyOrderDetailsVo.getOrderNumber();
                    // read CommunityActivitieyOrderDetailsVo.backMoneyStr
                    backMoneyStr = communityActivitieyOrderDetailsVo.getBackMoneyStr();
                    // read CommunityActivitieyOrderDetailsVo.isInsurance
                    isInsuranceNumber = communityActivitieyOrderDetailsVo.getIsInsurance();
                    // read CommunityActivitieyOrderDetailsVo.orderType
                    mOrderType = communityActivitieyOrderDetailsVo.getOrderType();
                    // read CommunityActivitieyOrderDetailsVo.groupPurchase
                    groupPurchase = communityActivitieyOrderDetailsVo.getGroupPurchase();
                    // read CommunityActivitieyOrderDetailsVo.communityName
                    communityName = communityActivitieyOrderDetailsVo.getCommunityName();
                    // read CommunityActivitieyOrderDetailsVo.orderDetails
                    orderDetails = communityActivitieyOrderDetailsVo.getOrderDetails();
                    // read CommunityActivitieyOrderDetailsVo.activityTime
                    activityTime = communityActivitieyOrderDetailsVo.getActivityTime();
                    // read CommunityActivitieyOrderDetailsVo.HaveTravel
                    haveTravel = communityActivitieyOrderDetailsVo.getHaveTravel();
                    // read CommunityActivitieyOrderDetailsVo.activityReservationTime
                    activityReservationTime = communityActivitieyOrderDetailsVo.getActivityReservationTime();
                    // read CommunityActivitieyOrderDetailsVo.activityName
                    activityName = communityActivitieyOrderDetailsVo.getActivityName();
                    // read CommunityActivitieyOrderDetailsVo.activityImgUrl
                    activityImgUrl = communityActivitieyOrderDetailsVo.getActivityImgUrl();
                    // read CommunityActivitieyOrderDetailsVo.unitPriceStr
                    unitPriceStr = communityActivitieyOrderDetailsVo.getUnitPriceStr();
                }


                if ((dirtyFlags & 0x6L) != 0) {
                    if(haveTravel) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x2000L;
                    }
                }

                    // read (CommunityActivitieyOrderDetailsVo.isInsurance)  ==  (0)
                    boolean isInsuranceZero = (isInsuranceNumber)  == (0);
                    // read (CommunityActivitieyOrderDetailsVo.orderType)  ==  (1)
                    boolean orderTypeIsOne = (mOrderType)  == (1);
                    // read (CommunityActivitieyOrderDetailsVo.groupPurchase)  ==  (1)
                    boolean groupPurchaseIsOne = (groupPurchase)  == (1);
                    // read (CommunityActivitieyOrderDetailsVo.groupPurchase)  ==  (2)
                    boolean groupPurchaseIsTwo = (groupPurchase)  == (2);
                // haveTravel chooses between mboundView6 and mboundView8. True shows mboundView8
                // and hides mboundView6, and false does the reverse, so exactly one of the two is
                // visible.
                if (haveTravel) {
                    mHaveTravelVISIBLE = android.view.View.VISIBLE;
                } else {
                    mHaveTravelVISIBLE = android.view.View.GONE;
                }
                if (haveTravel) {
                    mHaveTravelGONE = android.view.View.GONE;
                } else {
                    mHaveTravelGONE = android.view.View.VISIBLE;
                }


                if ((dirtyFlags & 0x6L) != 0) {
                    if(isInsuranceZero) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                if ((dirtyFlags & 0x6L) != 0) {
                    if(orderTypeIsOne) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                if ((dirtyFlags & 0x6L) != 0) {
                    if(groupPurchaseIsOne) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x8000L;
                    }
                }


                if ((dirtyFlags & 0x6L) != 0) {
                    if(groupPurchaseIsTwo) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // An isInsurance of 0 hides mboundView5. Any other value, including a negative
                // one, shows it. With a null details object the value is 0, so mboundView5 is
                // hidden.
                if (isInsuranceZero) {
                    mIsInsuranceViewGONEViewVISIBLE = android.view.View.GONE;
                } else {
                    mIsInsuranceViewGONEViewVISIBLE = android.view.View.VISIBLE;
                }
                // Only an orderType of exactly 1 shows mboundView10. Values such as 0, 2 or -1
                // hide it.
                if (orderTypeIsOne) {
                    mOrderTypeViewVISIBLEViewGONE = android.view.View.VISIBLE;
                } else {
                    mOrderTypeViewVISIBLEViewGONE = android.view.View.GONE;
                }
                // A groupPurchase of 1 hides mboundView11 and shows mboundView13 and mboundView14.
                // Any other value does the opposite. For example, 2 shows mboundView11 with
                // zhifu_chenggong, while 0 shows it with hdyyxq_pintuanshibai.
                if (groupPurchaseIsOne) {
                    mGroupPurchaseViewGONEViewVISIBLE = android.view.View.GONE;
                } else {
                    mGroupPurchaseViewGONEViewVISIBLE = android.view.View.VISIBLE;
                }
                if (groupPurchaseIsOne) {
                    mGroupPurchaseVisible = android.view.View.VISIBLE;
                } else {
                    mGroupPurchaseVisible = android.view.View.GONE;
                }
                // The drawable is picked even when groupPurchase is 1 and mboundView11 ends up
                // hidden. Only the value 2 selects the first resource; every other value gets the
                // second.
                if (groupPurchaseIsTwo) {
                    // The drawable is resolved through the mboundView11 view itself, not through a
                    // separately held context.
                    mboundView11Android1Drawable = getDrawableFromResource(mboundView11, R.drawable.zhifu_chenggong);
                } else {
                    mboundView11Android1Drawable = getDrawableFromResource(mboundView11, R.drawable.hdyyxq_pintuanshibai);
                }
        }
        // Every data-derived value is applied under the same 0x6 mask. A change that touches only
        // the activity (0x1) therefore leaves text, images and visibility as they were.
        if ((dirtyFlags & 0x6L) != 0) {
            // activityImgUrl is null whenever the details object is null. How that case is drawn
            // depends on ImgLoadUtil.showImg.
            com.dorrarex.taoxi_library.util.ImgLoadUtil.showImg(this.ivBg, activityImgUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, activityReservationTime);
            this.mboundView10.setVisibility(mOrderTypeViewVISIBLEViewGONE);
            // mboundView11 always receives its drawable, even while hidden, so the correct image
            // is already in place when a later groupPurchase value shows it.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView11, mboundView11Android1Drawable);
            this.mboundView11.setVisibility(mGroupPurchaseViewGONEViewVISIBLE);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, backMoneyStr);
            // mboundView13 and mboundView14 share one visibility value, so they always appear and
            // disappear together.
            this.mboundView13.setVisibility(mGroupPurchaseVisible);
            this.mboundView14.setVisibility(mGroupPurchaseVisible);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, activityName);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderDetails);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, unitPriceStr);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, activityTime);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, communityName);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, orderNumber);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, oderStateStr);
            // For a null details object, mboundView5 is hidden, mboundView6 is shown and
            // mboundView8 is hidden.
            this.mboundView5.setVisibility(mIsInsuranceViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(mHaveTravelGONE);
            this.mboundView8.setVisibility(mHaveTravelVISIBLE);
        }
        // Runs only under 0x1 or 0x4. When the activity is null, the null locals are passed here
        // and remove the click handlers of these five views.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView15.setOnClickListener(orderCommunityActActivityWeChatClickListener);
            this.mboundView16.setOnClickListener(orderCommunityActActivityWeChatFriendsClickListener);
            this.mboundView7.setOnClickListener(orderCommunityActActivityChooseMemberClickListener);
            this.mboundView9.setOnClickListener(orderCommunityActActivityEditMemberClickListener);
            this.rlDetails.setOnClickListener(orderCommunityActActivityToDetailsClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The activity that clicks are forwarded to. executeBindings calls setValue only with a
         * non-null activity, so this is set before the listener is attached.
         */
        private com.dorrarex.taoxi_library.order_community_act.OrderCommunityActDetailsActivity value;
        /**
         * Returns this for a non-null activity and null otherwise. The result can be passed
         * straight to setOnClickListener, giving no handler when there is no activity.
         */
        public OnClickListenerImpl setValue(com.dorrarex.taoxi_library.order_community_act.OrderCommunityActDetailsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to chooseMemberClick on the held activity. This listener is
            // attached to mboundView7.
            this.value.chooseMemberClick(arg0); 
        }
    }
    /**
     * Follows the OnClickListenerImpl pattern but forwards to toDetailsClick. It is attached to
     * rlDetails.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.dorrarex.taoxi_library.order_community_act.OrderCommunityActDetailsActivity value;
        public OnClickListenerImpl1 setValue(com.dorrarex.taoxi_library.order_community_act.OrderCommunityActDetailsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.toDetailsClick(arg0); 
        }
    }
    /**
     * Follows the same pattern, forwarding to WeChatFriendsClick. It is attached to mboundView16.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.dorrarex.taoxi_library.order_community_act.OrderCommunityActDetailsActivity value;
        public OnClickListenerImpl2 setValue(com.dorrarex.taoxi_library.order_community_act.OrderCommunityActDetailsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.WeChatFriendsClick(arg0); 
        }
    }
    /**
     * Follows the same pattern, forwarding to editMemberClick. It is attached to mboundView9.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.dorrarex.taoxi_library.order_community_act.OrderCommunityActDetailsActivity value;
        public OnClickListenerImpl3 setValue(com.dorrarex.taoxi_library.order_community_act.OrderCommunityActDetailsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.editMemberClick(arg0); 
        }
    }
    /**
     * Follows the same pattern, forwarding to WeChatClick. It is attached to mboundView15.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.dorrarex.taoxi_library.order_community_act.OrderCommunityActDetailsActivity value;
        public OnClickListenerImpl4 setValue(com.dorrarex.taoxi_library.order_community_act.OrderCommunityActDetailsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.WeChatClick(arg0); 
        }
    }
    /**
     * Dirty bits shared by the setters, invalidateAll, hasPendingBindings and executeBindings,
     * which all touch them inside synchronized(this). The all-ones start value is replaced by 0x4
     * when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Uses the default binding component and delegates to the four-argument overload.
     */
    public static ActivityOrderCommunityActDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderCommunityActDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The layout id comes from com.dorrarex.taoxi_family.R, not this package's R.
        // DataBindingUtil inflates it, optionally attaches it to root, and returns the matching
        // binding.
        return android.databinding.DataBindingUtil.<ActivityOrderCommunityActDetailsBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.activity_order_community_act_details, root, attachToRoot, bindingComponent);
    }
    public static ActivityOrderCommunityActDetailsBinding inflate(LayoutInflater inflater) {
        // Uses the default binding component for a parentless inflation.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderCommunityActDetailsBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates and wraps the result
        // through bind.
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.activity_order_community_act_details, null, false), bindingComponent);
    }
    public static ActivityOrderCommunityActDetailsBinding bind(android.view.View view) {
        // Uses the default binding component and delegates to the two-argument bind.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderCommunityActDetailsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag is this layout's marker string. Any other tag, including
        // null, throws RuntimeException naming the actual tag. The constructor then replaces that
        // tag through setRootTag.
        if (!"layout/activity_order_community_act_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderCommunityActDetailsBinding(bindingComponent, view);
    }
}
