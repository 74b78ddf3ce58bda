/*
 * Fills the payment-success screen from one OrderInfoVo variable. setOrderInfo, or setVariable
 * with id 42, stores the order, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit
 * 0x2 instead. When the framework later runs executeBindings, it snapshots and clears the flags.
 * If either bit was set, it reads the order's title, start date, ticket name, members, insurance
 * flag and price, builds the display strings, and writes them into four text views plus the
 * insurance view's visibility. The two buttons are only exposed as fields, and nothing is bound to
 * them.
 */
package com.dorrarex.taoxi_library.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.bean.OrderInfoVo;
import com.dorrarex.taoxi_library.util.DateTimeFormatter;
import com.dorrarex.taoxi_library.util.StringHelper;

public class ActivityPaySuccessBinding extends ViewDataBinding {

    /**
     * No include tags are mapped for this layout.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two buttons are found by id, in slots 6 and 7. Slots 1 to 5 hold the views that
        // receive bound values, and mapBindings finds them through their binding tags. The root
        // sits in slot 0, which makes 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pay_succ_btn_choice, 6);
        sViewsWithIds.put(R.id.pay_succ_btn_orderinfo, 7);
    }
    // views
    @NonNull
    public final RelativeLayout activityPaySuccess;
    @NonNull
    private final TextView tvEventTitle;
    @NonNull
    private final TextView tvEventDate;
    @NonNull
    private final TextView tvEventMember;
    @NonNull
    private final TextView tvInsurance;
    @NonNull
    public final Button paySuccBtnChoice;
    @NonNull
    public final Button paySuccBtnOrderinfo;
    @NonNull
    public final TextView tvPayPrice;
    // variables
    private OrderInfoVo mOrderInfo;
    /**
     * Bit 0x1 means mOrderInfo changed and bit 0x2 means a full invalidation. The starting value
     * -1L has both bits set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityPaySuccessBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, ActivityPaySuccessBinding.sIncludes, ActivityPaySuccessBinding.sViewsWithIds);
        this.activityPaySuccess = (RelativeLayout) bindings[0];
        // Clears, on the root and on each bound text view, the tag that was used to find that view
        // during mapping. The root's tag is the one bind checks.
        this.activityPaySuccess.setTag(null);
        this.tvEventTitle = (TextView) bindings[2];
        this.tvEventTitle.setTag(null);
        this.tvEventDate = (TextView) bindings[3];
        this.tvEventDate.setTag(null);
        this.tvEventMember = (TextView) bindings[4];
        this.tvEventMember.setTag(null);
        this.tvInsurance = (TextView) bindings[5];
        this.tvInsurance.setTag(null);
        this.paySuccBtnChoice = (Button) bindings[6];
        this.paySuccBtnOrderinfo = (Button) bindings[7];
        this.tvPayPrice = (TextView) bindings[1];
        this.tvPayPrice.setTag(null);
        setRootTag(root);
        // Schedules a first pass that writes every bound view, even before any order has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, but executeBindings tests the mask 0x3, so either bit causes
                // a complete rewrite of the bound views.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 42 is accepted, and any other id returns false without changing
        // anything. For id 42 the object is cast to OrderInfoVo, so an object of another type
        // throws ClassCastException, while null is stored as null.
        boolean variableSet = true;
            switch(variableId) {
        
                case 42 :
            setOrderInfo((com.dorrarex.taoxi_library.bean.OrderInfoVo) variable);
        break;
            default:
                variableSet = false;
        break;
        }
        return variableSet;
    }

    /**
     * No view is updated here. The new order reaches the screen only on the next executeBindings
     * pass, which requestRebind schedules.
     */
    public void setOrderInfo(@Nullable OrderInfoVo OrderInfo) {
        this.mOrderInfo = OrderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered for property 42 on this binding before the rebind is
        // requested.
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Nullable
    public OrderInfoVo getOrderInfo() {
        return mOrderInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so a setOrderInfo call that arrives
        // during this pass sets a fresh bit and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String orderInfoEventTitle = null;
        String payPriceText = null;
        int insuranceVisibility = 0;
        int orderInfoInsurance = 0;
        String eventMemberText = null;
        double orderInfoOrderPrice = 0.0;
        String eventDateText = null;
        String orderInfoEventMember = null;
        String orderInfoTicketName = null;
        // Reads the order into a local variable once, so every value comes from the same order
        // even if setOrderInfo replaces it during the pass.
        OrderInfoVo orderInfo = mOrderInfo;
        long orderInfoEventStartDate = 0L;
        // With a null order every value keeps its default: title null, price 0.0, insurance 0 and
        // start date 0. The member and ticket name stay null, which string concatenation turns
        // into the text "null".
        if ((dirtyFlags & 0x3L) != 0) {


                if (orderInfo != null) {
                    // read orderInfo.eventTitle
                    orderInfoEventTitle = orderInfo.getEventTitle();
                    // read orderInfo.insurance
                    orderInfoInsurance = orderInfo.getInsurance();
                    // read orderInfo.orderPrice
                    orderInfoOrderPrice = orderInfo.getOrderPrice();
                    // read orderInfo.eventMember
                    orderInfoEventMember = orderInfo.getEventMember();
                    // read orderInfo.ticketName
                    orderInfoTicketName = orderInfo.getTicketName();
                    // read orderInfo.eventStartDate
                    orderInfoEventStartDate = orderInfo.getEventStartDate();
                }


                // read orderInfo.insurance == 1
                boolean orderInfoInsurance1 = orderInfoInsurance == 1;
            // Only an insurance value of exactly 1 counts. A value of 1 makes tvInsurance VISIBLE
            // and appends the participate_in_insurance string to the member text. Any other value,
            // such as 0 or 2, gives GONE and an empty suffix. Bits 0x8 and 0x20, or 0x4 and 0x10,
            // are set only in the local copy and record which branch was taken.
            if((dirtyFlags & 0x3L) != 0) {
                if(orderInfoInsurance1) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read orderInfo.insurance == 1 ? View.VISIBLE : View.GONE
                insuranceVisibility = orderInfoInsurance1 ? View.VISIBLE : View.GONE;
                // read orderInfo.insurance == 1 ? @string/participate_in_insurance : ""
                String insuranceText = orderInfoInsurance1 ? tvEventMember.getResources().getString(R.string.participate_in_insurance) : "";
            // read @string/tv_pay_money + @string/RMB_rsymbol + StringHelper.subZeroAndDot(String.valueOf(orderInfo.orderPrice))
            payPriceText = tvPayPrice.getResources().getString(R.string.tv_pay_money) + tvPayPrice.getResources().getString(com.dorrarex.taoxi_family.R.string.RMB_rsymbol) + StringHelper.subZeroAndDot(String.valueOf(orderInfoOrderPrice));
            // read orderInfo.eventMember + (orderInfo.insurance == 1 ? @string/participate_in_insurance : "")
            eventMemberText = orderInfoEventMember + insuranceText;
            // read DateTimeFormatter.formatTime(orderInfo.eventStartDate * (1000L)) + "   " + orderInfo.ticketName
            eventDateText = DateTimeFormatter.formatTime(orderInfoEventStartDate * 1000L) + "   " + orderInfoTicketName;
        }
        // Guarded by the same 0x3 mask, so a pass with neither bit set touches no view. For
        // example, a price of 99.5 becomes "99.5" through String.valueOf before
        // StringHelper.subZeroAndDot, and the tv_pay_money and RMB_rsymbol strings are put in
        // front of it. A start date of 1600000000 is multiplied to 1600000000000 before
        // formatTime, and then three spaces and the ticket name are added.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvEventTitle, orderInfoEventTitle);
            TextViewBindingAdapter.setText(this.tvEventDate, eventDateText);
            TextViewBindingAdapter.setText(this.tvEventMember, eventMemberText);
            // Only the visibility of tvInsurance is set here, never its text.
            this.tvInsurance.setVisibility(insuranceVisibility);
            TextViewBindingAdapter.setText(this.tvPayPrice, payPriceText);
        }
    }
    /**
     * Fills in the default DataBindingComponent. The root and attachToRoot arguments behave as
     * they do for LayoutInflater.inflate.
     */
    @NonNull
    public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivityPaySuccessBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityPaySuccessBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.activity_pay_success, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityPaySuccessBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and passes the result to bind, so the root view comes back detached.
     */
    @NonNull
    public static ActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.activity_pay_success, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPaySuccessBinding bind(@NonNull View view) {
        return ActivityPaySuccessBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects any view that is not an unbound root of activity_pay_success by throwing a
     * RuntimeException that quotes the tag it found.
     */
    @NonNull
    public static ActivityPaySuccessBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_pay_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPaySuccessBinding(bindingComponent, view);
    }
}
