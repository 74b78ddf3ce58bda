/*
 * Fills one order-list row from an OrderListItemVo: the constructor finds fourteen views once,
 * setOrderItem stores the item and marks it dirty, and executeBindings later turns the item's
 * numeric status, evaluation, travel-info, insurance and edit flags into text, colors and
 * visibilities for those views. A long of dirty bits, read and written under synchronized(this),
 * is shared between the setters and executeBindings. Bits 0x1 and 0x2 say the item changed or
 * everything must be redrawn. Higher bits record, within one pass, which branch of each status
 * test applies, so later steps compute only the values that branch needs. Instances come from the
 * static inflate and bind factories.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrarex.taoxi_family.R;
import com.dorrarex.taoxi_library.bean.OrderListItemVo;
import com.dorrarex.taoxi_library.util.ImgLoadUtil;
import com.dorrarex.taoxi_library.util.StringHelper;

public class ItemOrderListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the delete view's id to slot 13 so mapBindings can find it by id; the other slots are
     * found through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Receives the image loaded from the item's image URL on every full pass.
     */
    @NonNull
    public final ImageView itemOrderImageview;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Status text; its text and its color both depend on the order status.
     */
    @NonNull
    private final TextView mboundView1;
    /**
     * Container that is GONE unless the order is paid and allows editing travels.
     */
    @NonNull
    private final LinearLayout mboundView10;
    /**
     * Insurance view; it is hidden with INVISIBLE rather than GONE, so it keeps its space in the
     * row.
     */
    @NonNull
    private final TextView mboundView11;
    /**
     * Price text, prefixed with the currency symbol string and colored by status.
     */
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    /**
     * Container that is shown only for status 2.
     */
    @NonNull
    private final LinearLayout mboundView8;
    /**
     * Never written by executeBindings; it is only exposed so callers can attach behavior to it.
     */
    @NonNull
    public final TextView tvItemOrderDel;
    @NonNull
    public final TextView tvItemOrderEdit;
    @NonNull
    public final TextView tvItemOrderEvaluate;
    @NonNull
    public final TextView tvItemOrderPay;
    /**
     * May be null; executeBindings then falls back to zero and null defaults.
     */
    private OrderListItemVo mOrderItem;
    /**
     * Starts with every bit set, so hasPendingBindings is true before the first pass.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 13 must match the bindings[13] lookup in the constructor.
        ItemOrderListBinding.sViewsWithIds.put(R.id.tv_item_order_del, 13);
        sIncludes = null;
    }

    public ItemOrderListBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Returns one entry per slot, 14 in all, indexed the same way as the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, ItemOrderListBinding.sIncludes, ItemOrderListBinding.sViewsWithIds);
        this.itemOrderImageview = (ImageView) bindings[3];
        // Clearing the tag after lookup frees it for other uses; tvItemOrderDel is found by id, so
        // its tag is left as is.
        this.itemOrderImageview.setTag(null);
        (this.mboundView0 = (LinearLayout) bindings[0]).setTag(null);
        (this.mboundView1 = (TextView) bindings[1]).setTag(null);
        (this.mboundView10 = (LinearLayout) bindings[10]).setTag(null);
        (this.mboundView11 = (TextView) bindings[11]).setTag(null);
        (this.mboundView2 = (TextView) bindings[2]).setTag(null);
        (this.mboundView4 = (TextView) bindings[4]).setTag(null);
        (this.mboundView5 = (TextView) bindings[5]).setTag(null);
        (this.mboundView6 = (TextView) bindings[6]).setTag(null);
        (this.mboundView8 = (LinearLayout) bindings[8]).setTag(null);
        this.tvItemOrderDel = (TextView) bindings[13];
        this.tvItemOrderEdit = (TextView) bindings[12];
        this.tvItemOrderEdit.setTag(null);
        this.tvItemOrderEvaluate = (TextView) bindings[9];
        this.tvItemOrderEvaluate.setTag(null);
        this.tvItemOrderPay = (TextView) bindings[7];
        this.tvItemOrderPay.setTag(null);
        // Links the root view to this binding so it can be found again from the view.
        this.setRootTag(root);
        // Schedules the first full bind, so the row never shows stale layout text.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: any pending bits are dropped, but 0x2 alone falls inside
            // the 0x3 mask, so the next pass recomputes every value.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings snapshots and clears the flags.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // False tells the caller the id was not handled by this binding.
        boolean variableSet = true;
        switch (variableId) {
            // 43 is the only variable id accepted here; a value that is not an OrderListItemVo
            // fails the cast with ClassCastException.
            case 43: {
                this.setOrderItem((OrderListItemVo) variable);
                break;
            }
            default: {
                variableSet = false;
                break;
            }
        }
        return variableSet;
    }

    public void setOrderItem(@Nullable final OrderListItemVo OrderItem) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.mOrderItem = OrderItem;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that variable 43 changed before the rebind is scheduled.
        this.notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Nullable
    public OrderListItemVo getOrderItem() {
        return this.mOrderItem;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Returning false means no observed field ever triggers a rebind; only the setters do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags = 0L;
        // Snapshots and clears the flags under the lock, so a setter called during this pass
        // schedules a fresh pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // A local copy keeps one item for the whole pass even if setOrderItem runs meanwhile.
        final OrderListItemVo orderItem = this.mOrderItem;
        String imageUrl = null;
        String peopleNum = null;
        String strPrice = null;
        String ticketTitle = null;
        int waitingVisibility = 0;
        String startTimeAndTitle = null;
        String editText = null;
        int insuranceVisibility = 0;
        int paidEditVisibility = 0;
        int mboundView2Color = 0;
        int evaluateVisibility = 0;
        String statusText = null;
        int mboundView1Color = 0;
        int completedVisibility = 0;
        boolean isStatus4 = false;
        String title = null;
        int orderStatus2 = 0;
        String startTime = null;
        String paidOrComlete = null;
        double price = 0.0;
        boolean isTravelinfos = false;
        int evaluated = 0;
        boolean isCancel = false;
        String startTimeRetStr = null;
        int orderStatus = 0;
        boolean isWaiting = false;
        boolean isComleted = false;
        int colorView2Alt = 0;
        int colorView1Alt = 0;
        int insurance = 0;
        int editTravelsFlag3 = 0;
        int travelinfos = 0;
        boolean isEvaluated = false;
        boolean isPaid = false;
        String price2 = null;
        boolean isEditComuse = false;
        boolean isShowInsurance = false;
        // Runs on any item change or full invalidate. With a null item the defaults apply: status
        // 0 counts as waiting, and travelinfos 0 and evaluated 0 both count as true.
        if ((0x3L & mDirtyFlags) != 0x0L) {
            if (orderItem != null) {
                peopleNum = orderItem.getPeopleNum();
                price = orderItem.getPrice();
                ticketTitle = orderItem.getTicketTitle();
                orderStatus2 = orderItem.getOrderStatus();
                title = orderItem.getTitle();
                travelinfos = orderItem.getTravelinfos();
                evaluated = orderItem.getEvaluated();
                startTime = orderItem.getStartTime();
                imageUrl = orderItem.getImageUrl();
            }
            // String.valueOf of a double, e.g. 12.0 gives "12.0", before subZeroAndDot reshapes
            // it.
            price2 = String.valueOf(price);
            // Status codes as used here: 0 awaits payment, 1 is paid and 2 is completed; 3 and 4
            // are tested later.
            isWaiting = (orderStatus2 == 0);
            isComleted = (orderStatus2 == 2);
            isPaid = (orderStatus2 == 1);
            isTravelinfos = (travelinfos == 0);
            isEvaluated = (evaluated == 0);
            startTimeRetStr = startTime + "  ";
            // Waiting and not-waiting set disjoint bit groups; later blocks test 0x1000, 0x400000
            // and 0x1000000, so paid, completed and cancel values are computed only when the
            // status is not 0.
            if ((0x3L & mDirtyFlags) != 0x0L) {
                if (isWaiting) {
                    mDirtyFlags |= 0x2000L;
                    mDirtyFlags |= 0x800000L;
                    mDirtyFlags |= 0x2000000L;
                    mDirtyFlags |= 0x20000000L;
                } else {
                    mDirtyFlags |= 0x1000L;
                    mDirtyFlags |= 0x400000L;
                    mDirtyFlags |= 0x1000000L;
                    mDirtyFlags |= 0x10000000L;
                }
            }
            if ((0x4000L & mDirtyFlags) != 0x0L) {
                if (isComleted) {
                    mDirtyFlags |= 0x20000L;
                } else {
                    mDirtyFlags |= 0x10000L;
                }
            }
            if ((0x3L & mDirtyFlags) != 0x0L) {
                if (isComleted) {
                    mDirtyFlags |= 0x80000L;
                } else {
                    mDirtyFlags |= 0x40000L;
                }
            }
            if ((0x3L & mDirtyFlags) != 0x0L) {
                if (isPaid) {
                    mDirtyFlags |= 0x20L;
                } else {
                    mDirtyFlags |= 0x10L;
                }
            }
            // When not waiting, bit 0x4000 marks the not-paid branch, which later selects the
            // completed or cancel text.
            if ((0x1000000L & mDirtyFlags) != 0x0L) {
                if (isPaid) {
                    mDirtyFlags |= 0x8000L;
                } else {
                    mDirtyFlags |= 0x4000L;
                }
            }
            // Bit 0x8 here later allows the insurance flag to be read.
            if ((0x3L & mDirtyFlags) != 0x0L) {
                if (isTravelinfos) {
                    mDirtyFlags |= 0x8L;
                    mDirtyFlags |= 0x200000L;
                } else {
                    mDirtyFlags |= 0x4L;
                    mDirtyFlags |= 0x100000L;
                }
            }
            if ((0x3L & mDirtyFlags) != 0x0L) {
                if (isEvaluated) {
                    mDirtyFlags |= 0x800L;
                } else {
                    mDirtyFlags |= 0x400L;
                }
            }
            strPrice = StringHelper.subZeroAndDot(price2);
            // 0 is View.VISIBLE and 8 is View.GONE; the pay button shows only while status is 0.
            waitingVisibility = (isWaiting ? 0 : 8);
            completedVisibility = (isComleted ? 0 : 8);
            // Travel info 0 shows the choose-travel label, anything else the edit-travel label.
            if (isTravelinfos) {
                editText = this.tvItemOrderEdit.getResources().getString(com.dorrarex.taoxi_library.R.string.tv_choice_travel);
            } else {
                editText = this.tvItemOrderEdit.getResources().getString(com.dorrarex.taoxi_library.R.string.tv_edit_travel);
            }
            evaluateVisibility = (isEvaluated ? 0 : 8);
            // E.g. start time "10:00" and ticket title "A" give "10:00  A", with two spaces.
            startTimeAndTitle = startTimeRetStr + ticketTitle;
            // Reuses price2 for the final price text: the currency symbol string followed by the
            // reshaped number.
            price2 = this.mboundView2.getResources().getString(R.string.RMB_rsymbol) + strPrice;
        }
        // 0x405028 is the union of the bits tested inside: 0x400000, 0x4000, 0x1000, 0x20 and 0x8.
        if ((0x405028L & mDirtyFlags) != 0x0L) {
            if ((0x405000L & mDirtyFlags) != 0x0L) {
                if (orderItem != null) {
                    // Read again for the branch checks below; it stays 0 when the item is null.
                    orderStatus = orderItem.getOrderStatus();
                }
                if ((0x4000L & mDirtyFlags) != 0x0L) {
                    isComleted = (orderStatus == 2);
                    if ((0x4000L & mDirtyFlags) != 0x0L) {
                        if (isComleted) {
                            mDirtyFlags |= 0x20000L;
                        } else {
                            mDirtyFlags |= 0x10000L;
                        }
                    }
                    if ((0x3L & mDirtyFlags) != 0x0L) {
                        if (isComleted) {
                            mDirtyFlags |= 0x80000L;
                        } else {
                            mDirtyFlags |= 0x40000L;
                        }
                    }
                    // Not waiting and not paid: status 2 gives completed_payment, any other status
                    // gives already_cancel.
                    paidOrComlete = (isComleted ? this.mboundView1.getResources().getString(com.dorrarex.taoxi_library.R.string.completed_payment) : this.mboundView1.getResources().getString(com.dorrarex.taoxi_library.R.string.already_cancel));
                }
                if ((0x401000L & mDirtyFlags) != 0x0L) {
                    // Status 3 sets 0x80; otherwise 0x40 lets the status 4 check below run.
                    isCancel = (orderStatus == 3);
                    if ((0x401000L & mDirtyFlags) != 0x0L) {
                        if (isCancel) {
                            mDirtyFlags |= 0x80L;
                        } else {
                            mDirtyFlags |= 0x40L;
                        }
                    }
                }
            }
            // The insurance flag is read only when travel info is 0; otherwise isShowInsurance
            // stays false.
            if ((0x8L & mDirtyFlags) != 0x0L) {
                if (orderItem != null) {
                    insurance = orderItem.getInsurance();
                }
                isShowInsurance = (insurance == 1);
            }
            // canEditTravels is read only for paid orders, since bit 0x20 comes from the isPaid
            // test.
            if ((0x20L & mDirtyFlags) != 0x0L) {
                if (orderItem != null) {
                    editTravelsFlag3 = orderItem.getCanEditTravels();
                }
                isEditComuse = (editTravelsFlag3 == 1);
            }
        }
        if ((0x3L & mDirtyFlags) != 0x0L) {
            // E.g. travel info 0 with insurance 1 shows the insurance view; any other mix makes it
            // INVISIBLE.
            final boolean isShowInsuranceResult = isTravelinfos && isShowInsurance;
            // The edit container needs status 1 and canEditTravels 1 together; otherwise it
            // becomes GONE.
            final boolean isShowEditComuse = isPaid && isEditComuse;
            if ((0x3L & mDirtyFlags) != 0x0L) {
                if (isShowInsuranceResult) {
                    mDirtyFlags |= 0x200000000L;
                } else {
                    mDirtyFlags |= 0x100000000L;
                }
            }
            if ((0x3L & mDirtyFlags) != 0x0L) {
                if (isShowEditComuse) {
                    mDirtyFlags |= 0x200L;
                } else {
                    mDirtyFlags |= 0x100L;
                }
            }
            insuranceVisibility = (isShowInsuranceResult ? 0 : View.INVISIBLE);
            paidEditVisibility = (isShowEditComuse ? 0 : 8);
        }
        if ((0x1000000L & mDirtyFlags) != 0x0L) {
            // Paid orders get already_payment; otherwise the completed or cancel text chosen above
            // is kept.
            paidOrComlete = (isPaid ? this.mboundView1.getResources().getString(com.dorrarex.taoxi_library.R.string.already_payment) : paidOrComlete);
        }
        if ((0x3L & mDirtyFlags) != 0x0L) {
            // Trace for status 2: not waiting sets 0x1000000, not paid sets 0x4000, so the text is
            // completed_payment.
            statusText = (isWaiting ? this.mboundView1.getResources().getString(com.dorrarex.taoxi_library.R.string.waiting_payment) : paidOrComlete);
        }
        if ((0x40L & mDirtyFlags) != 0x0L) {
            isStatus4 = (orderStatus == 4);
        }
        if ((0x401000L & mDirtyFlags) != 0x0L) {
            // Statuses 3 and 4 are treated alike and switch both texts to color_999999.
            isCancel = (isCancel || isStatus4);
            if ((0x400000L & mDirtyFlags) != 0x0L) {
                if (isCancel) {
                    mDirtyFlags |= 0x8000000L;
                } else {
                    mDirtyFlags |= 0x4000000L;
                }
            }
            if ((0x1000L & mDirtyFlags) != 0x0L) {
                if (isCancel) {
                    mDirtyFlags |= 0x80000000L;
                } else {
                    mDirtyFlags |= 0x40000000L;
                }
            }
            if ((0x400000L & mDirtyFlags) != 0x0L) {
                // Non-waiting orders other than 3 and 4 use color_19b592 for the price.
                colorView2Alt = (isCancel ? getColorFromResource(this.mboundView2, R.color.color_999999)
                        : getColorFromResource(this.mboundView2, R.color.color_19b592));
            }
            if ((0x1000L & mDirtyFlags) != 0x0L) {
                colorView1Alt = (isCancel ? getColorFromResource(this.mboundView1, R.color.color_999999)
                        : getColorFromResource(this.mboundView1, R.color.color_19b592));
            }
        }
        if ((0x3L & mDirtyFlags) != 0x0L) {
            // Waiting orders override both colors with color_ff8920, whatever the status-3/4
            // result was.
            mboundView1Color = (isWaiting ? getColorFromResource(this.mboundView1, com.dorrarex.taoxi_library.R.color.color_ff8920) : colorView1Alt);
            mboundView2Color = (isWaiting ? getColorFromResource(this.mboundView2, com.dorrarex.taoxi_library.R.color.color_ff8920) : colorView2Alt);
        }
        // Every view is written in one block; the 0x3 bits are set by both setOrderItem and
        // invalidateAll, so no other path updates the views.
        if ((0x3L & mDirtyFlags) != 0x0L) {
            ImgLoadUtil.showImg(this.itemOrderImageview, imageUrl);
            this.mboundView1.setTextColor(mboundView1Color);
            TextViewBindingAdapter.setText(this.mboundView1, statusText);
            this.mboundView10.setVisibility(paidEditVisibility);
            this.mboundView11.setVisibility(insuranceVisibility);
            this.mboundView2.setTextColor(mboundView2Color);
            TextViewBindingAdapter.setText(this.mboundView2, price2);
            TextViewBindingAdapter.setText(this.mboundView4, title);
            TextViewBindingAdapter.setText(this.mboundView5, startTimeAndTitle);
            TextViewBindingAdapter.setText(this.mboundView6, peopleNum);
            this.mboundView8.setVisibility(completedVisibility);
            TextViewBindingAdapter.setText(this.tvItemOrderEdit, editText);
            this.tvItemOrderEvaluate.setVisibility(evaluateVisibility);
            this.tvItemOrderPay.setVisibility(waitingVisibility);
        }
    }

    @NonNull
    public static ItemOrderListBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Uses the default binding component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderListBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate returns the binding for this layout, which this cast relies on.
        return (ItemOrderListBinding) DataBindingUtil.inflate(inflater, R.layout.item_order_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemOrderListBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderListBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no parent layout params are applied, then binds the new
        // view.
        return bind(inflater.inflate(R.layout.item_order_list, null, false), bindingComponent);
    }

    @NonNull
    public static ItemOrderListBinding bind(@NonNull final View view) {
        // Passes the default component, like the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrderListBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Checks the root view's tag so only this layout's views are bound; any other view throws
        // a RuntimeException that reports the tag found.
        if (!("layout/item_order_list_0".equals(view.getTag()))) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOrderListBinding(bindingComponent, view);
    }
}
