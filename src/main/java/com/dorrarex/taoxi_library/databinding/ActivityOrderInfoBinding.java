/*
 * Binds one order-details layout to a single OrderInfoVo, turning its fields into view text,
 * colours and visibility. The constructor maps 34 view slots, keeps references to the views it
 * drives and requests a first bind. setOrderInfo or invalidateAll set bits in mDirtyFlags under
 * the object lock and ask for a rebind; executeBindings later takes and clears those bits, derives
 * every display value from the order, and writes them to the views in one pass. The static inflate
 * and bind helpers are the entry points that create an instance from the order-info layout.
 */
package com.dorrarex.taoxi_library.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.bean.OrderInfoVo;
import com.dorrarex.taoxi_library.util.DateTimeFormatter;
import com.dorrarex.taoxi_library.util.ImgLoadUtil;
import com.dorrarex.taoxi_library.util.StringHelper;

public class ActivityOrderInfoBinding extends ViewDataBinding {
    /**
     * No included sub-layouts are declared, so null is passed to mapBindings for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to fixed slots 28 to 33 of the bindings array, so those views are found by id
     * rather than by a layout tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.activity_order, 28);
        sViewsWithIds.put(R.id.textView2, 29);
        sViewsWithIds.put(R.id.event_travveller_recyclerview, 30);
        sViewsWithIds.put(com.dorrarex.taoxi_family.R.id.btn_orderinfo_choice_travel, 31);
        sViewsWithIds.put(com.dorrarex.taoxi_family.R.id.btn_orderinfo_edit_travel, 32);
        sViewsWithIds.put(R.id.event_places_recyclerview, 33);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout activityOrder;
    /**
     * Found by id only, so its tag is not cleared and executeBindings never writes to it.
     */
    @NonNull
    public final android.widget.Button btnOrderinfoChoiceTravel;
    /**
     * Declared as a TextView in spite of its name; the cast in the constructor must match the view
     * type in the layout.
     */
    @NonNull
    public final android.widget.TextView btnOrderinfoEditTravel;
    @NonNull
    public final android.support.v7.widget.RecyclerView eventPlacesRecyclerview;
    @NonNull
    public final android.support.v7.widget.RecyclerView eventTravvellerRecyclerview;
    @NonNull
    public final android.widget.ImageView itemOrderImageview;
    // variables
    @Nullable
    private OrderInfoVo mOrderInfo;

    /**
     * Pending-change bits: 0x1 means the order was replaced and 0x2 means a full refresh;
     * executeBindings acts when either is set (mask 0x3). The -1 start value is replaced by 0x2
     * when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /**
     * The private views below are written only by executeBindings and are not exposed to callers.
     */
    @NonNull
    private final android.widget.TextView orderPriceView;
    @NonNull
    private final android.widget.TextView orderCreateTimeView;
    @NonNull
    private final android.widget.TextView orderSnView;
    @NonNull
    private final android.widget.LinearLayout statusZeroLayout;
    @NonNull
    private final android.widget.LinearLayout joinerLayout;
    @NonNull
    private final android.widget.TextView insuranceView;
    @NonNull
    private final android.widget.LinearLayout canEditLayout;
    @NonNull
    private final android.widget.LinearLayout travellerLayout;
    @NonNull
    private final android.widget.TextView payPriceView;
    @NonNull
    private final android.widget.LinearLayout donePriceLayout;
    @NonNull
    private final android.widget.TextView donePriceView;
    @NonNull
    private final android.widget.LinearLayout refundLayout;
    @NonNull
    private final android.widget.TextView refundAmountView;
    @NonNull
    private final android.widget.LinearLayout refundReasonLayout;
    @NonNull
    private final android.widget.TextView refundReasonView;
    /**
     * Despite the name this is a TextView; it is shown only when orderStatue equals 1.
     */
    @NonNull
    private final android.widget.TextView statusOneLayout;
    @NonNull
    private final android.widget.TextView statusThreeLayout;
    @NonNull
    private final android.widget.TextView eventTitleView;
    @NonNull
    private final android.widget.TextView eventDescView;
    @NonNull
    private final android.widget.TextView eventStartDateView;
    @NonNull
    private final android.widget.TextView eventMemberView;
    @NonNull
    private final android.widget.TextView ticketNameView;
    @NonNull
    private final android.widget.TextView ticketDescView;
    @NonNull
    private final android.widget.TextView orderContactView;
    /**
     * Slot 0 is the layout root; bind checks its tag before the constructor runs.
     */
    @NonNull
    public final android.widget.ScrollView orderInfoScrollview;
    @NonNull
    public final android.widget.TextView textView2;
    /**
     * Its text, colours, enabled state and visibility all come from the evaluated and orderStatue
     * fields.
     */
    @NonNull
    public final android.widget.TextView tvOrderinfoEvaluate;
    @NonNull
    public final android.widget.TextView tvPayOrder;

    /**
     * Builds the binding over an already inflated root; zero observed fields are passed to super,
     * so only the order variable drives updates.
     */
    public ActivityOrderInfoBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns one object per slot: slots 0 to 27 come from tagged views in the layout and 28
        // to 33 from sViewsWithIds; 34 is the slot count.
        final Object[] bindings = mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds);
        this.activityOrder = (android.widget.LinearLayout) bindings[28];
        this.btnOrderinfoChoiceTravel = (android.widget.Button) bindings[31];
        this.btnOrderinfoEditTravel = (android.widget.TextView) bindings[32];
        this.eventPlacesRecyclerview = (android.support.v7.widget.RecyclerView) bindings[33];
        this.eventTravvellerRecyclerview = (android.support.v7.widget.RecyclerView) bindings[30];
        this.itemOrderImageview = (android.widget.ImageView) bindings[2];
        // Tagged views have their binding tag cleared once captured so the tag no longer remains
        // on the view.
        this.itemOrderImageview.setTag(null);
        this.orderPriceView = (android.widget.TextView) bindings[1];
        this.orderPriceView.setTag(null);
        this.orderCreateTimeView = (android.widget.TextView) bindings[10];
        this.orderCreateTimeView.setTag(null);
        this.orderSnView = (android.widget.TextView) bindings[11];
        this.orderSnView.setTag(null);
        this.statusZeroLayout = (android.widget.LinearLayout) bindings[12];
        this.statusZeroLayout.setTag(null);
        this.joinerLayout = (android.widget.LinearLayout) bindings[13];
        this.joinerLayout.setTag(null);
        this.insuranceView = (android.widget.TextView) bindings[14];
        this.insuranceView.setTag(null);
        this.canEditLayout = (android.widget.LinearLayout) bindings[15];
        this.canEditLayout.setTag(null);
        this.travellerLayout = (android.widget.LinearLayout) bindings[16];
        this.travellerLayout.setTag(null);
        this.payPriceView = (android.widget.TextView) bindings[17];
        this.payPriceView.setTag(null);
        this.donePriceLayout = (android.widget.LinearLayout) bindings[18];
        this.donePriceLayout.setTag(null);
        this.donePriceView = (android.widget.TextView) bindings[19];
        this.donePriceView.setTag(null);
        this.refundLayout = (android.widget.LinearLayout) bindings[20];
        this.refundLayout.setTag(null);
        this.refundAmountView = (android.widget.TextView) bindings[21];
        this.refundAmountView.setTag(null);
        this.refundReasonLayout = (android.widget.LinearLayout) bindings[22];
        this.refundReasonLayout.setTag(null);
        this.refundReasonView = (android.widget.TextView) bindings[23];
        this.refundReasonView.setTag(null);
        this.statusOneLayout = (android.widget.TextView) bindings[25];
        this.statusOneLayout.setTag(null);
        this.statusThreeLayout = (android.widget.TextView) bindings[27];
        this.statusThreeLayout.setTag(null);
        this.eventTitleView = (android.widget.TextView) bindings[3];
        this.eventTitleView.setTag(null);
        this.eventDescView = (android.widget.TextView) bindings[4];
        this.eventDescView.setTag(null);
        this.eventStartDateView = (android.widget.TextView) bindings[5];
        this.eventStartDateView.setTag(null);
        this.eventMemberView = (android.widget.TextView) bindings[6];
        this.eventMemberView.setTag(null);
        this.ticketNameView = (android.widget.TextView) bindings[7];
        this.ticketNameView.setTag(null);
        this.ticketDescView = (android.widget.TextView) bindings[8];
        this.ticketDescView.setTag(null);
        this.orderContactView = (android.widget.TextView) bindings[9];
        this.orderContactView.setTag(null);
        this.orderInfoScrollview = (android.widget.ScrollView) bindings[0];
        this.orderInfoScrollview.setTag(null);
        // Located by id, so unlike the tagged views it has no tag to clear.
        this.textView2 = (android.widget.TextView) bindings[29];
        this.tvOrderinfoEvaluate = (android.widget.TextView) bindings[26];
        this.tvOrderinfoEvaluate.setTag(null);
        this.tvPayOrder = (android.widget.TextView) bindings[24];
        this.tvPayOrder.setTag(null);
        // Links the root view to this binding, then invalidateAll schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x2, so any pending 0x1 bit is dropped; this is harmless because
     * executeBindings treats 0x1 and 0x2 alike through the 0x3 mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, between a set or invalidate call and the next
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 42 is accepted; it routes to setOrderInfo and returns true, and any other
     * id returns false. A value that is not an OrderInfoVo (null aside) throws ClassCastException
     * at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        switch (variableId) {
            case 42 :
                setOrderInfo((OrderInfoVo) variable);
                return true;
        }
        return false;
    }

    /**
     * Stores the new order, marks bit 0x1 under the lock, announces property 42 to listeners and
     * schedules a rebind; the views change only when executeBindings runs. A null order is allowed
     * and binds default values.
     */
    public void setOrderInfo(@Nullable OrderInfoVo OrderInfo) {
        this.mOrderInfo = OrderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Nullable
    public OrderInfoVo getOrderInfo() {
        return mOrderInfo;
    }

    /**
     * No fields are observed, so no field change can trigger a rebind and this always returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Computes every display value from mOrderInfo and applies them to the views, but only when
     * bit 0x1 or 0x2 was pending.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them in one locked step, so a change that arrives
        // during this pass sets fresh bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, 0 or false; when the order is null these defaults become the
        // displayed values.
        java.lang.String orderInfoOrderCreateTime = null;
        java.lang.String orderInfoOrderCreateTime1 = null;
        int orderInfoInsurance = 0;
        int orderInfoInsuranceEqual1ViewVISIBLEViewGONE = 0;
        java.lang.String orderInfoTicketDesc = null;
        java.lang.String orderInfoTicketDesc1 = null;
        double orderInfoRefundAmount = 0;
        boolean orderInfoRefundAmountEqual0 = false;
        java.lang.String orderInfoOrderContact = null;
        java.lang.String orderInfoOrderContact1 = null;
        int orderInfoEvaluated = 0;
        boolean orderInfoEvaluatedEqual0 = false;
        java.util.List<com.dorrarex.taoxi_library.bean.TravelInfoVo> orderInfoJoinerList = null;
        boolean orderInfoJoinerListIsEmpty = false;
        boolean orderInfoJoinerListNotEmpty = false;
        int orderInfoOrderStatue = 0;
        int orderInfoOrderStatueEqual0ViewVISIBLEViewGONE = 0;
        int orderInfoOrderStatueEqual0ViewGONEViewVISIBLE = 0;
        int orderInfoOrderStatueEqual1ViewVISIBLEViewGONE = 0;
        int orderInfoOrderStatueEqual2ViewVISIBLEViewGONE = 0;
        int orderInfoOrderStatueGreaterThanOrEqual3ViewVISIBLEViewGONE = 0;
        long orderInfoEventStartDate = 0;
        java.lang.String orderInfoEventStartDateText = null;
        double orderInfoDoneOrderPriceDouble = 0;
        boolean orderInfoDoneOrderPriceEqual0 = false;
        java.lang.String orderInfoRefundReason = null;
        int orderInfoRefundReasonIsTextViewVISIBLEViewGONE = 0;
        java.lang.String orderInfoEventTitle = null;
        java.lang.String orderInfoOrderSn = null;
        java.lang.String orderInfoEventDesc = null;
        double orderInfoOrderPriceDouble = 0;
        java.lang.String orderInfoEventMember = null;
        java.lang.String orderInfoTicketName = null;
        java.lang.String orderInfoTicketName1 = null;
        java.lang.String orderInfoEventImageUrl = null;
        java.lang.String orderPriceText = null;
        java.lang.String payPriceText = null;
        java.lang.String donePriceText = null;
        java.lang.String refundAmountText = null;
        java.lang.String tvOrderinfoEvaluateText = null;
        int tvOrderinfoEvaluateBackgroundColor = 0;
        int tvOrderinfoEvaluateTextColor = 0;
        int orderInfoCanEditTravels = 0;
        boolean orderInfoCanEditTravelsEqual0 = false;
        boolean orderInfoCanEditTravelsEqual1 = false;
        int orderInfoRefundStatue = 0;
        boolean orderInfoRefundStatueEqual0 = false;
        int joinerListEmptyCanEditTravelsEqual1ViewVISIBLEViewGONE = 0;
        int joinerListEmptyCanEditTravelsEqual0ViewVISIBLEViewGONE = 0;
        int joinerListNotEmptyCanEditTravelsEqual1ViewVISIBLEViewGONE = 0;
        int orderInfoDoneOrderPriceEqual0OrOrderInfoRefundStatueEqual0 = 0;
        int orderInfoRefundAmountEqual0OrOrderInfoRefundStatusEqu = 0;
        // The field is read once, so the whole pass works on one order even if setOrderInfo runs
        // meanwhile.
        com.dorrarex.taoxi_library.bean.OrderInfoVo orderInfo = mOrderInfo;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null order nothing is read: orderStatue 0 hides statusZeroLayout and shows
            // tvPayOrder, the prices become String.valueOf(0.0), and each field joined with ""
            // below becomes the text null.
            if (orderInfo != null) {
                // read orderInfo.orderCreateTime
                orderInfoOrderCreateTime = orderInfo.getOrderCreateTime();
                // read orderInfo.insurance
                orderInfoInsurance = orderInfo.getInsurance();
                // read orderInfo.ticketDesc
                orderInfoTicketDesc = orderInfo.getTicketDesc();
                // read orderInfo.refundAmount
                orderInfoRefundAmount = orderInfo.getRefundAmount();
                // read orderInfo.orderContact
                orderInfoOrderContact = orderInfo.getOrderContact();
                // read orderInfo.evaluated
                orderInfoEvaluated = orderInfo.getEvaluated();
                // read orderInfo.joinerList
                orderInfoJoinerList = orderInfo.getJoinerList();
                // read orderInfo.orderStatue
                orderInfoOrderStatue = orderInfo.getOrderStatue();
                // read orderInfo.eventStartDate
                orderInfoEventStartDate = orderInfo.getEventStartDate();
                // read orderInfo.doneOrderPrice
                orderInfoDoneOrderPriceDouble = orderInfo.getDoneOrderPrice();
                // read orderInfo.refundReason
                orderInfoRefundReason = orderInfo.getRefundReason();
                // read orderInfo.eventTitle
                orderInfoEventTitle = orderInfo.getEventTitle();
                // read orderInfo.orderSn
                orderInfoOrderSn = orderInfo.getOrderSn();
                // read orderInfo.eventDesc
                orderInfoEventDesc = orderInfo.getEventDesc();
                // read orderInfo.orderPrice
                orderInfoOrderPriceDouble = orderInfo.getOrderPrice();
                // read orderInfo.eventMember
                orderInfoEventMember = orderInfo.getEventMember();
                // read orderInfo.ticketName
                orderInfoTicketName1 = orderInfo.getTicketName();
                // read orderInfo.eventImageUrl
                orderInfoEventImageUrl = orderInfo.getEventImageUrl();
            }


            // read (orderInfo.orderCreateTime) + ("")
            orderInfoOrderCreateTime1 = (orderInfoOrderCreateTime) + ("");
            // read orderInfo.insurance == 1
            boolean orderInfoInsuranceEqual1 = (orderInfoInsurance) == (1);
            // read (orderInfo.ticketDesc) + ("")
            orderInfoTicketDesc1 = (orderInfoTicketDesc) + ("");
            // read String.valueOf(orderInfo.refundAmount)
            java.lang.String orderInfoRefundAmountJavaLangString = java.lang.String.valueOf(orderInfoRefundAmount);
            // read orderInfo.refundAmount == 0
            orderInfoRefundAmountEqual0 = (orderInfoRefundAmount) == (0);
            // read (orderInfo.orderContact) + ("")
            orderInfoOrderContact1 = (orderInfoOrderContact) + ("");
            // read orderInfo.evaluated == 0
            orderInfoEvaluatedEqual0 = (orderInfoEvaluated) == (0);
            // read orderInfo.orderStatue == 2
            boolean orderInfoOrderStatueEqual2 = (orderInfoOrderStatue) == (2);
            // read orderInfo.orderStatue == 0
            boolean orderInfoOrderStatueEqual0 = (orderInfoOrderStatue) == (0);
            // read orderInfo.orderStatue == 1
            boolean orderInfoOrderStatueEqual1 = (orderInfoOrderStatue) == (1);
            // read orderInfo.orderStatue >= 3
            boolean orderInfoOrderStatueGreaterThanOrEqual3 = (orderInfoOrderStatue) >= (3);
            // read orderInfo.eventStartDate * 1000
            long orderInfoEventStartDateMillis = (orderInfoEventStartDate) * (1000L);
            // read String.valueOf(orderInfo.doneOrderPrice)
            java.lang.String orderInfoDoneOrderPriceDoubleLangString = java.lang.String.valueOf(orderInfoDoneOrderPriceDouble);
            // read orderInfo.doneOrderPrice == 0
            orderInfoDoneOrderPriceEqual0 = (orderInfoDoneOrderPriceDouble) == (0);
            // read StringHelper.isText(orderInfo.refundReason)
            boolean orderInfoRefundReasonIsText = StringHelper.isText(orderInfoRefundReason);
            // read String.valueOf(orderInfo.orderPrice)
            java.lang.String orderInfoOrderPriceString = java.lang.String.valueOf(orderInfoOrderPriceDouble);
            // read (orderInfo.ticketName) + ("")
            orderInfoTicketName = (orderInfoTicketName1) + ("");


            // These branch bits are set only on the local copy and never written back to
            // mDirtyFlags. They record which side each test took; later gates use 0x40 and 0x400
            // (a non-zero done price or refund amount) and 0x8, 0x200000 and 0x20000000000 (empty
            // or non-empty joiner list).
            if ((dirtyFlags & 0x3L) != 0) {
                if (orderInfoInsuranceEqual1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Bit 0x400 marks a non-zero refund amount; the refundStatue gate further down uses
            // it.
            if ((dirtyFlags & 0x3L) != 0) {
                if (orderInfoRefundAmountEqual0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (orderInfoEvaluatedEqual0) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x100000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (orderInfoOrderStatueEqual2) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (orderInfoOrderStatueEqual0) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x400000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (orderInfoOrderStatueEqual1) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (orderInfoOrderStatueGreaterThanOrEqual3) {
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                }
            }
            // Bit 0x40 marks a non-zero done price; like 0x400 it decides whether refundStatue is
            // read.
            if ((dirtyFlags & 0x3L) != 0) {
                if (orderInfoDoneOrderPriceEqual0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (orderInfoRefundReasonIsText) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            // A null joiner list leaves orderInfoJoinerListIsEmpty false, so it is treated as
            // non-empty by every visibility test below.
            if (orderInfoJoinerList != null) {
                // read orderInfo.joinerList.isEmpty()
                orderInfoJoinerListIsEmpty = orderInfoJoinerList.isEmpty();
            }
            // Exactly one of the 0x8/0x200000 pair or, at the later test, 0x20000000000 is set, so
            // the canEditTravels gate always opens when this block runs.
            if ((dirtyFlags & 0x3L) != 0) {
                if (orderInfoJoinerListIsEmpty) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x100000L;
                }
            }
            // read orderInfo.insurance == 1 ? View.VISIBLE : View.GONE
            orderInfoInsuranceEqual1ViewVISIBLEViewGONE = ((orderInfoInsuranceEqual1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // An unevaluated order (evaluated 0) shows the tv_evaluate_order text; any other
            // value, including 1 or -1, shows activity_completed.
            if (orderInfoEvaluatedEqual0) {
                tvOrderinfoEvaluateText = tvOrderinfoEvaluate.getResources().getString(R.string.tv_evaluate_order);
            }
            else {
                tvOrderinfoEvaluateText = tvOrderinfoEvaluate.getResources().getString(R.string.activity_completed);
            }
            // The evaluate control swaps colours: evaluated 0 gives a color_19b592 background with
            // white text, and any other value gives a white background with color_19b592 text.
            if (orderInfoEvaluatedEqual0) {
                tvOrderinfoEvaluateBackgroundColor = getColorFromResource(tvOrderinfoEvaluate, com.dorrarex.taoxi_family.R.color.color_19b592);
            }
            else {
                tvOrderinfoEvaluateBackgroundColor = getColorFromResource(tvOrderinfoEvaluate, com.dorrarex.taoxi_family.R.color.colorWhite);
            }
            if (orderInfoEvaluatedEqual0) {
                tvOrderinfoEvaluateTextColor = getColorFromResource(tvOrderinfoEvaluate, com.dorrarex.taoxi_family.R.color.colorWhite);
            }
            else {
                tvOrderinfoEvaluateTextColor = getColorFromResource(tvOrderinfoEvaluate, com.dorrarex.taoxi_family.R.color.color_19b592);
            }
            // orderStatue picks which status views show: 0 shows tvPayOrder and hides
            // statusZeroLayout, 1 shows statusOneLayout, 2 shows the evaluate control, and 3 or
            // more shows statusThreeLayout. A negative status shows only statusZeroLayout.
            orderInfoOrderStatueEqual2ViewVISIBLEViewGONE = ((orderInfoOrderStatueEqual2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            orderInfoOrderStatueEqual0ViewVISIBLEViewGONE = ((orderInfoOrderStatueEqual0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            orderInfoOrderStatueEqual0ViewGONEViewVISIBLE = ((orderInfoOrderStatueEqual0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            orderInfoOrderStatueEqual1ViewVISIBLEViewGONE = ((orderInfoOrderStatueEqual1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            orderInfoOrderStatueGreaterThanOrEqual3ViewVISIBLEViewGONE = ((orderInfoOrderStatueGreaterThanOrEqual3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read DateTimeFormatter.formatTime(orderInfo.eventStartDate * 1000)
            orderInfoEventStartDateText = DateTimeFormatter.formatTime(orderInfoEventStartDateMillis);
            // The reason row shows only when StringHelper.isText accepts the refund reason; its
            // text is set in either case.
            orderInfoRefundReasonIsTextViewVISIBLEViewGONE = ((orderInfoRefundReasonIsText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read !orderInfo.joinerList.isEmpty()
            orderInfoJoinerListNotEmpty = !orderInfoJoinerListIsEmpty;
            // Bit 0x20000000000 marks a non-empty list (null included) and opens the
            // canEditTravels == 1 test for the traveller-layout case.
            if ((dirtyFlags & 0x3L) != 0) {
                if (orderInfoJoinerListNotEmpty) {
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L;
                }
            }
            // read refundAmountView.resources.getString(R.string.RMB_rsymbol) + (StringHelper.subZeroAndDot(String.valueOf(orderInfo.refundAmount)))
            refundAmountText = (refundAmountView.getResources().getString(com.dorrarex.taoxi_family.R.string.RMB_rsymbol)) + (StringHelper.subZeroAndDot(orderInfoRefundAmountJavaLangString));
            // read donePriceView.resources.getString(R.string.RMB_rsymbol) + (StringHelper.subZeroAndDot(String.valueOf(orderInfo.doneOrderPrice)))
            donePriceText = (donePriceView.getResources().getString(com.dorrarex.taoxi_family.R.string.RMB_rsymbol)) + (StringHelper.subZeroAndDot(orderInfoDoneOrderPriceDoubleLangString));
            // read orderPriceView.resources.getString(R.string.RMB_rsymbol) + (StringHelper.subZeroAndDot(String.valueOf(orderInfo.orderPrice)))
            orderPriceText = (orderPriceView.getResources().getString(com.dorrarex.taoxi_family.R.string.RMB_rsymbol)) + (StringHelper.subZeroAndDot(orderInfoOrderPriceString));
            // read payPriceView.resources.getString(R.string.RMB_rsymbol) + (StringHelper.subZeroAndDot(String.valueOf(orderInfo.orderPrice)))
            payPriceText = (payPriceView.getResources().getString(com.dorrarex.taoxi_family.R.string.RMB_rsymbol)) + (StringHelper.subZeroAndDot(orderInfoOrderPriceString));
        }
        // The mask joins 0x8 and 0x200000 (empty list) with 0x20000000000 (non-empty list); one of
        // them is always set during a refresh, so canEditTravels is read each time.
        if ((dirtyFlags & 0x20000200008L) != 0) {
            if (orderInfo != null) {
                // read orderInfo.canEditTravels
                orderInfoCanEditTravels = orderInfo.getCanEditTravels();
            }
            // canEditTravels == 0 is needed only for the empty-list case, marked by 0x200000;
            // otherwise it stays false.
            if ((dirtyFlags & 0x200000L) != 0) {
                // read orderInfo.canEditTravels == 0
                orderInfoCanEditTravelsEqual0 = (orderInfoCanEditTravels) == (0);
            }
            // canEditTravels == 1 feeds both the empty-list test (0x8) and the non-empty test
            // (0x20000000000).
            if ((dirtyFlags & 0x20000000008L) != 0) {
                    // read orderInfo.canEditTravels == 1
                    orderInfoCanEditTravelsEqual1 = (orderInfoCanEditTravels) == (1);
            }
        }
        // refundStatue is read only when the done price or refund amount is non-zero (bits 0x40 or
        // 0x400). With both at 0 it stays unread and false, which does not matter because each OR
        // below is already true and hides both rows.
        if ((dirtyFlags & 0x440L) != 0) {

                if (orderInfo != null) {
                    // read orderInfo.refundStatue
                    orderInfoRefundStatue = orderInfo.getRefundStatue();
                }

                // read orderInfo.refundStatue == 0
                orderInfoRefundStatueEqual0 = (orderInfoRefundStatue) == (0);
        }
        // Combines the list state, the edit flag and the refund state into the final visibility
        // choices.
        if ((dirtyFlags & 0x3L) != 0) {
            // read orderInfo.joinerList.isEmpty() && orderInfo.canEditTravels == 1
            boolean joinerListEmptyCanEditTravelsEqual1 = (orderInfoJoinerListIsEmpty) && (orderInfoCanEditTravelsEqual1);
            // read orderInfo.doneOrderPrice == 0 || orderInfo.refundStatue == 0
            boolean orderInfoDoneOrderPriceEqual0OrRefundStatueEqual0 = (orderInfoDoneOrderPriceEqual0) || (orderInfoRefundStatueEqual0);
            // read orderInfo.refundAmount == 0 || orderInfo.refundStatue == 0
            boolean orderInfoRefundAmountEqual0OrRefundStatueEqual0 = (orderInfoRefundAmountEqual0) || (orderInfoRefundStatueEqual0);
            // read orderInfo.joinerList.isEmpty() && orderInfo.canEditTravels == 0
            boolean joinerListEmptyCanEditTravelsEqual0 = (orderInfoJoinerListIsEmpty) && (orderInfoCanEditTravelsEqual0);
            // read !orderInfo.joinerList.isEmpty() && orderInfo.canEditTravels == 1
            boolean joinerListNotEmptyCanEditTravelsEqual1 = (orderInfoJoinerListNotEmpty) && (orderInfoCanEditTravelsEqual1);

            // Bits 0x20000, 0x80000, 0x2000000000, 0x2000000 and 0x200 and their partners again
            // only record the branch taken in this local copy.
            if ((dirtyFlags & 0x3L) != 0) {
                if (joinerListEmptyCanEditTravelsEqual1) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (orderInfoDoneOrderPriceEqual0OrRefundStatueEqual0) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (orderInfoRefundAmountEqual0OrRefundStatueEqual0) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (joinerListEmptyCanEditTravelsEqual0) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (joinerListNotEmptyCanEditTravelsEqual1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // The three traveller views are mutually exclusive. For example, an empty list with
            // canEditTravels 1 shows joinerLayout, an empty list with 0 shows canEditLayout, and a
            // non-empty list with 1 shows travellerLayout. A non-empty list with 0, or any other
            // flag value, shows none of them.
            joinerListEmptyCanEditTravelsEqual1ViewVISIBLEViewGONE = ((joinerListEmptyCanEditTravelsEqual1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // The done-price row shows only when both doneOrderPrice and refundStatue are
            // non-zero: a done price of 30 with refundStatue 1 gives VISIBLE, and the same price
            // with refundStatue 0 gives GONE.
            if (orderInfoDoneOrderPriceEqual0OrRefundStatueEqual0) {
                    orderInfoDoneOrderPriceEqual0OrOrderInfoRefundStatueEqual0 = android.view.View.GONE;
            }
            else {
                    orderInfoDoneOrderPriceEqual0OrOrderInfoRefundStatueEqual0 = android.view.View.VISIBLE;
            }
            // Same rule for the refund row: a refund amount of 12.5 with refundStatue 2 shows it,
            // while an amount of 0 hides it whatever the status.
            if (orderInfoRefundAmountEqual0OrRefundStatueEqual0) {
                    orderInfoRefundAmountEqual0OrOrderInfoRefundStatusEqu = android.view.View.GONE;
            }
            else {
                    orderInfoRefundAmountEqual0OrOrderInfoRefundStatusEqu = android.view.View.VISIBLE;
            }
            joinerListEmptyCanEditTravelsEqual0ViewVISIBLEViewGONE = ((joinerListEmptyCanEditTravelsEqual0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            joinerListNotEmptyCanEditTravelsEqual1ViewVISIBLEViewGONE = ((joinerListNotEmptyCanEditTravelsEqual1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Writes all derived values to the views. It runs only on a full or order refresh, so a
        // pass with no pending bits changes nothing.
        if ((dirtyFlags & 0x3L) != 0) {

            // The image URL is passed as is and is null when the order is null.
            ImgLoadUtil.showImg(this.itemOrderImageview, orderInfoEventImageUrl);
            // read view.getResources().getString(R.string.RMB_rsymbol) + (StringHelper.subZeroAndDot(String.valueOf(orderInfo.orderPrice)))
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderPriceView, orderPriceText);
            // read orderInfo.orderCreateTime + ""
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderCreateTimeView, orderInfoOrderCreateTime1);
            // read orderInfo.orderSn
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderSnView, orderInfoOrderSn);
            // read orderInfo.orderStatue == 0 ? View.GONE : View.VISIBLE
            this.statusZeroLayout.setVisibility(orderInfoOrderStatueEqual0ViewGONEViewVISIBLE);
            // read orderInfo.joinerList.isEmpty() && orderInfo.canEditTravels == 1 ? View.VISIBLE : View.GONE
            this.joinerLayout.setVisibility(joinerListEmptyCanEditTravelsEqual1ViewVISIBLEViewGONE);
            // read orderInfo.insurance == 1 ? View.VISIBLE : View.GONE
            this.insuranceView.setVisibility(orderInfoInsuranceEqual1ViewVISIBLEViewGONE);
            // read orderInfo.joinerList.isEmpty() && orderInfo.canEditTravels == 0 ? View.VISIBLE : View.GONE
            this.canEditLayout.setVisibility(joinerListEmptyCanEditTravelsEqual0ViewVISIBLEViewGONE);
            // read !orderInfo.joinerList.isEmpty() && orderInfo.canEditTravels == 1 ? View.VISIBLE : View.GONE
            this.travellerLayout.setVisibility(joinerListNotEmptyCanEditTravelsEqual1ViewVISIBLEViewGONE);
            // read view.getResources().getString(R.string.RMB_rsymbol) + (StringHelper.subZeroAndDot(String.valueOf(orderInfo.orderPrice)))
            android.databinding.adapters.TextViewBindingAdapter.setText(this.payPriceView, payPriceText);
            // read orderInfo.doneOrderPrice == 0|| orderInfo.refundStatue == 0 ? View.GONE : View.VISIBLE
            this.donePriceLayout.setVisibility(orderInfoDoneOrderPriceEqual0OrOrderInfoRefundStatueEqual0);
            // read view.getResources().getString(R.string.RMB_rsymbol) + (StringHelper.subZeroAndDot(String.valueOf(orderInfo.doneOrderPrice)))
            android.databinding.adapters.TextViewBindingAdapter.setText(this.donePriceView, donePriceText);
            // read orderInfo.refundAmount == 0|| orderInfo.refundStatue == 0 ? View.GONE : View.VISIBLE
            this.refundLayout.setVisibility(orderInfoRefundAmountEqual0OrOrderInfoRefundStatusEqu);
            // read view.getResources().getString(R.string.RMB_rsymbol) + (StringHelper.subZeroAndDot(String.valueOf(orderInfo.refundAmount)))
            android.databinding.adapters.TextViewBindingAdapter.setText(this.refundAmountView, refundAmountText);
            // read StringHelper.isText(orderInfo.refundReason) ? View.VISIBLE : View.GONE
            this.refundReasonLayout.setVisibility(orderInfoRefundReasonIsTextViewVISIBLEViewGONE);
            // read orderInfo.refundReason
            android.databinding.adapters.TextViewBindingAdapter.setText(this.refundReasonView, orderInfoRefundReason);
            // read orderInfo.orderStatue == 1 ? View.VISIBLE : View.GONE
            this.statusOneLayout.setVisibility(orderInfoOrderStatueEqual1ViewVISIBLEViewGONE);
            // read orderInfo.orderStatue >= 3 ? View.VISIBLE : View.GONE
            this.statusThreeLayout.setVisibility(orderInfoOrderStatueGreaterThanOrEqual3ViewVISIBLEViewGONE);
            // read orderInfo.eventTitle
            android.databinding.adapters.TextViewBindingAdapter.setText(this.eventTitleView, orderInfoEventTitle);
            // read orderInfo.eventDesc
            android.databinding.adapters.TextViewBindingAdapter.setText(this.eventDescView, orderInfoEventDesc);
            // read DateTimeFormatter.formatTime(orderInfo.eventStartDate * 1000)
            android.databinding.adapters.TextViewBindingAdapter.setText(this.eventStartDateView, orderInfoEventStartDateText);
            // read orderInfo.eventMember
            android.databinding.adapters.TextViewBindingAdapter.setText(this.eventMemberView, orderInfoEventMember);
            // read orderInfo.ticketName + ""
            android.databinding.adapters.TextViewBindingAdapter.setText(this.ticketNameView, orderInfoTicketName);
            // read orderInfo.ticketDesc + ""
            android.databinding.adapters.TextViewBindingAdapter.setText(this.ticketDescView, orderInfoTicketDesc1);
            // read orderInfo.orderContact + ""
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderContactView, orderInfoOrderContact1);
            // read orderInfo.evaluated == 0 ? R.color.color_19b592 : R.color.colorWhite
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvOrderinfoEvaluate, android.databinding.adapters.Converters.convertColorToDrawable(tvOrderinfoEvaluateBackgroundColor));
            // read orderInfo.evaluated == 0
            this.tvOrderinfoEvaluate.setEnabled(orderInfoEvaluatedEqual0);
            // read orderInfo.orderStatue == 2 ? View.VISIBLE : View.GONE
            this.tvOrderinfoEvaluate.setVisibility(orderInfoOrderStatueEqual2ViewVISIBLEViewGONE);
            // read orderInfo.evaluated == 0 ? R.string.tv_evaluate_order : R.string.activity_completed
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderinfoEvaluate, tvOrderinfoEvaluateText);
            // read orderInfo.evaluated == 0 ? R.color.colorWhite : R.color.color_19b592
            this.tvOrderinfoEvaluate.setTextColor(tvOrderinfoEvaluateTextColor);
            // read orderInfo.orderStatue == 0 ? View.VISIBLE : View.GONE
            this.tvPayOrder.setVisibility(orderInfoOrderStatueEqual0ViewVISIBLEViewGONE);
        }
    }
    /**
     * Inflates with the default binding component; root and attachToRoot behave as in
     * LayoutInflater.
     */
    @NonNull
    public static ActivityOrderInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Delegates to DataBindingUtil with the order-info layout, which creates the binding for the
     * inflated root.
     */
    @NonNull
    public static ActivityOrderInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityOrderInfoBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.activity_order_info, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, so the root is not attached and gets no parent layout params.
     */
    @NonNull
    public static ActivityOrderInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout detached from any parent, then passes the root through bind for the tag
     * check.
     */
    @NonNull
    public static ActivityOrderInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.activity_order_info, null, false), bindingComponent);
    }
    /**
     * Binds an existing view with the default component.
     */
    @NonNull
    public static ActivityOrderInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root must carry the layout tag "layout/activity_order_info_0"; any other tag, or none,
     * throws a RuntimeException naming the tag found.
     */
    @NonNull
    public static ActivityOrderInfoBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_order_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderInfoBinding(bindingComponent, view);
    }
}
