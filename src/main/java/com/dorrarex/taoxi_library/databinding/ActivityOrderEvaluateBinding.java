/*
 * Binds an order-evaluation screen to an OrderInfoVo. The constructor maps the view tree into a
 * slot array, keeps the views it needs and schedules a first rebind. setOrderInfo, or setVariable
 * with id 42, stores the order, sets a dirty bit and asks for a rebind. The later executeBindings
 * pass reads the order's title, image URL, ticket name and start date and pushes them into one
 * image view and two text views. Dirty bits live in mDirtyFlags, which is touched only while
 * synchronized on the instance.
 */
package com.dorrarex.taoxi_library.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.bean.OrderInfoVo;
import com.dorrarex.taoxi_library.util.DateTimeFormatter;
import com.dorrarex.taoxi_library.util.ImgLoadUtil;

public class ActivityOrderEvaluateBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the resource ids of views that have an id but no bound value to their slots (4 to 6) in
     * the array from mapBindings; slots 0 to 3 hold the root and the bound views whose tags the
     * constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rt_order_score, 4);
        sViewsWithIds.put(R.id.ed_evaluate_content, 5);
        sViewsWithIds.put(R.id.btn_submit_evaluate, 6);
    }
    // views
    public final android.widget.LinearLayout activityOrderEvaluate;
    public final android.widget.Button btnSubmitEvaluate;
    public final android.widget.EditText edEvaluateContent;
    public final android.widget.ImageView itemOrderImageview;
    public final android.widget.RatingBar rtOrderScore;
    // variables
    private OrderInfoVo mOrderInfo;

    /**
     * Starts at -1, all bits set, so hasPendingBindings is true even before invalidateAll runs.
     * Bit 0x1 marks a new order and 0x2 a full refresh; executeBindings tests both through mask
     * 0x3.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;

    public ActivityOrderEvaluateBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots cover indices 0 to 6; the casts below assume each slot holds the widget type
        // named for it.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.activityOrderEvaluate = (android.widget.LinearLayout) bindings[0];
        // Only the root and the three bound views get their tags cleared; the id-only views keep
        // theirs.
        this.activityOrderEvaluate.setTag(null);
        this.btnSubmitEvaluate = (android.widget.Button) bindings[6];
        this.edEvaluateContent = (android.widget.EditText) bindings[5];
        this.itemOrderImageview = (android.widget.ImageView) bindings[1];
        this.itemOrderImageview.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rtOrderScore = (android.widget.RatingBar) bindings[4];
        setRootTag(root);
        // Forces a first binding pass, so the views are filled even if setOrderInfo is never
        // called; the values are then null and 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but the 0x3 mask in executeBindings treats 0x2 the same
                // as a pending 0x1.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Only id 42 is accepted; a non-null value that is not an OrderInfoVo throws
            // ClassCastException. Any other id returns false so the caller knows the value was
            // ignored.
            if (42 == variableId) {
                setOrderInfo((OrderInfoVo) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setOrderInfo(OrderInfoVo OrderInfo) {
        // The reference is stored outside the lock; executeBindings reads mOrderInfo only after it
        // has taken and cleared the flags.
        this.mOrderInfo = OrderInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    public OrderInfoVo getOrderInfo() {
        return mOrderInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a set call made during this
            // pass sets a fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderInfoEventTitle = null;
        java.lang.String javaLangStringOrderInfoEventStartDateDateFormatter = null;
        com.dorrarex.taoxi_library.bean.OrderInfoVo orderInfo = mOrderInfo;
        java.lang.String orderInfoEventImageUrl = null;
        long orderInfoEventStartDate = 0L;
        java.lang.String orderInfoTicketName = null;

        // Builds the second line as formatTime(eventStartDate * 1000) + three spaces + ticketName;
        // a start date of 1500000000 reaches formatTime as 1500000000000.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null order the strings stay null and the date stays 0. The second line
                // then becomes formatTime(0) + "   null", because Java string concatenation writes
                // null as "null".
                if (orderInfo != null) {
                    // read orderInfo.eventTitle
                    orderInfoEventTitle = orderInfo.getEventTitle();
                    // read orderInfo.ticketName
                    orderInfoTicketName = orderInfo.getTicketName();
                    // read orderInfo.eventImageUrl
                    orderInfoEventImageUrl = orderInfo.getEventImageUrl();
                    // read orderInfo.eventStartDate
                    orderInfoEventStartDate = orderInfo.getEventStartDate();
                }


                // read DateTimeFormatter.formatTime(orderInfo.eventStartDate * 1000L)
                java.lang.String javaLangStringOrderInfoEventStartDateDateFormatterOrderInfoTicketName = DateTimeFormatter.formatTime(orderInfoEventStartDate * 1000L);

                // read (DateTimeFormatter.formatTime(orderInfo.eventStartDate * 1000L)) + ("   ")
                javaLangStringOrderInfoEventStartDateDateFormatter = (javaLangStringOrderInfoEventStartDateDateFormatterOrderInfoTicketName) + ("   ");
            // read ((DateTimeFormatter.formatTime(orderInfo.eventStartDate * 1000L)) + ("   ")) + (orderInfo.ticketName)
            javaLangStringOrderInfoEventStartDateDateFormatter = (javaLangStringOrderInfoEventStartDateDateFormatter) + (orderInfoTicketName);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Receives a null URL when no order is set.
            ImgLoadUtil.showImg(this.itemOrderImageview, orderInfoEventImageUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderInfoEventTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringOrderInfoEventStartDateDateFormatter);
        }
    }
    public static ActivityOrderEvaluateBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default DataBindingComponent to the four-argument overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderEvaluateBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which attaches to root when attachToRoot is true and
        // returns the binding for the layout.
        return android.databinding.DataBindingUtil.<ActivityOrderEvaluateBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.activity_order_evaluate, root, attachToRoot, bindingComponent);
    }
    public static ActivityOrderEvaluateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderEvaluateBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, then checks the root tag
        // through bind.
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.activity_order_evaluate, null, false), bindingComponent);
    }
    public static ActivityOrderEvaluateBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderEvaluateBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root tagged "layout/activity_order_evaluate_0"; any other view, including
        // an untagged one, throws RuntimeException with the tag it found.
        if (!"layout/activity_order_evaluate_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderEvaluateBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): orderInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
