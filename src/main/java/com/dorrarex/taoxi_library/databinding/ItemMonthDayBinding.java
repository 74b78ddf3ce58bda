/*
 * Renders one calendar day cell from a TicketDateInfo. The cell shows the day number, a price
 * prefixed by a string resource, a status text coloured by ticket status, and an image shown only
 * for one group status. setTicket and invalidateAll set dirty bits and schedule a pass.
 * executeBindings takes and clears those bits under the lock, reads the ticket once, derives each
 * text, visibility and colour, and writes all of them when either bit is set. The static inflate
 * and bind overloads end in bind, which accepts only a view tagged for item_month_day.
 */
package com.dorrarex.taoxi_library.databinding;

import com.dorrarex.taoxi_family.R;
import com.dorrarex.taoxi_library.bean.TicketDateInfo;

public class ItemMonthDayBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id-mapped views, all six views are located by their binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.FrameLayout boundFrame;
    private final android.widget.LinearLayout boundLayout;
    private final android.widget.ImageView boundImage;
    public final android.widget.TextView tvMonthDay;
    public final android.widget.TextView tvMonthPrice;
    public final android.widget.TextView tvMonthStatus;

    // variables
    private TicketDateInfo mTicket;
    /**
     * Bit 0x1 marks a ticket change and bit 0x2 a full invalidation. The starting value of -1 sets
     * every bit, so a pass is pending from construction.
     */
    private long mDirtyFlags = -1L;

    public ItemMonthDayBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // The slot order differs from field order: the day text is at 2, the status text at 3, the
        // price text at 4 and the image at 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.boundFrame = (android.widget.FrameLayout) bindings[0];
        this.boundFrame.setTag(null);
        this.boundLayout = (android.widget.LinearLayout) bindings[1];
        this.boundLayout.setTag(null);
        this.boundImage = (android.widget.ImageView) bindings[5];
        this.boundImage.setTag(null);
        this.tvMonthDay = (android.widget.TextView) bindings[2];
        this.tvMonthDay.setTag(null);
        this.tvMonthPrice = (android.widget.TextView) bindings[4];
        this.tvMonthPrice.setTag(null);
        this.tvMonthStatus = (android.widget.TextView) bindings[3];
        this.tvMonthStatus.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass fills the cell even before any ticket is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        switch (variableId) {
            // Only variable id 50 is accepted. Other ids return false, and a value that is not a
            // TicketDateInfo throws ClassCastException.
            case 50 :
                setTicket((com.dorrarex.taoxi_library.bean.TicketDateInfo) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setTicket(com.dorrarex.taoxi_library.bean.TicketDateInfo ticket) {
        // The field is assigned outside the lock, which guards only mDirtyFlags. Listeners are
        // then told of property 50, and a rebind is scheduled rather than run now.
        this.mTicket = ticket;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public com.dorrarex.taoxi_library.bean.TicketDateInfo getTicket() {
        return mTicket;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes made inside the current ticket show up only
        // after setTicket or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step, so a setTicket made during this
            // pass sets a new bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ticketTicketStatusInt1 = false;
        java.lang.String stringFormatPricePriceInt0 = null;
        java.lang.String ticketDayToString = null;
        boolean ticketStatusInt0ItemMonthDayBindingTicketStatusInt0 = false;
        int tvMonthStatusAndroidColorIntColor999999ColorIntColor19b592 = 0;
        int ticketDayInt0VISIBLETicketDayInt0GONE = 0;
        java.lang.String tvMonthPriceResourcesGetStringRId0ObjectTvMonthPriceResourcesGetStringRId10StringFormatPricePriceInt0 = null;
        java.lang.String tvMonthPriceResourcesGetStringRId0ObjectTvMonthPriceResourcesGetStringRId10 = null;
        java.lang.String stringSubZeroAndDotStringFormatPricePriceInt0 = null;
        double price = 0d;
        int ticketStatus = 0;
        boolean ticketDayInt0ItemMonthDayBindingTicketDayInt01 = false;
        boolean ticketStatusInt0ItemMonthDayBindingTicketStatusInt01 = false;
        int ticketDay = 0;
        java.lang.String tvMonthStatusAndroidTextString = null;
        int ticketGroupStatus = 0;
        int ticketStatusInt0VISIBLETicketStatusInt01 = 0;
        int ticketGroupStatusInt0VISIBLETicketGroupStatusInt0GONE = 0;
        // Every value below is taken from this one local reference, so the cell is never built
        // from a mix of two tickets.
        com.dorrarex.taoxi_library.bean.TicketDateInfo ticket = mTicket;

        // With a null ticket, the numbers keep their zero defaults. Price 0.0 becomes "0.0" before
        // subZeroAndDot, day 0 hides boundLayout and sets the day text to "0", status 0 selects
        // color_999999 and keeps price and status visible, group status 0 hides the image, and the
        // status text stays null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (ticket != null) {
                // read ticket.price
                price = ticket.getPrice();
                // read ticket.ticketStatus
                ticketStatus = ticket.getTicketStatus();
                // read ticket.day
                ticketDay = ticket.getDay();
                // read ticket.groupStatus
                ticketGroupStatus = ticket.getGroupStatus();
                // read ticket.ticketStatusStr
                tvMonthStatusAndroidTextString = ticket.getTicketStatusStr();
            }
            // read String.valueOf(ticket.price)
            stringFormatPricePriceInt0 = java.lang.String.valueOf(price);
            // read ticket.ticketStatus == -1 ? true : false
            ticketStatusInt0ItemMonthDayBindingTicketStatusInt01 = (ticketStatus) == (-1);
            // read ticket.ticketStatus == 0 ? true : false
            ticketStatusInt0ItemMonthDayBindingTicketStatusInt0 = (ticketStatus) == (0);
            // read ticket.day == 0 ? true : false
            ticketDayInt0ItemMonthDayBindingTicketDayInt01 = (ticketDay) == (0);
            // read "" + ticket.day
            ticketDayToString = "" + ticketDay;
            // read ticket.groupStatus == 1 ? true : false
            ticketTicketStatusInt1 = (ticketGroupStatus) == (1);
            if ((dirtyFlags & 0x3L) != 0) {
                if(ticketStatusInt0ItemMonthDayBindingTicketStatusInt01) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(ticketStatusInt0ItemMonthDayBindingTicketStatusInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(ticketDayInt0ItemMonthDayBindingTicketDayInt01) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(ticketTicketStatusInt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read StringHelper.subZeroAndDot(String.valueOf(ticket.price))
                stringSubZeroAndDotStringFormatPricePriceInt0 = com.dorrarex.taoxi_library.util.StringHelper.subZeroAndDot(stringFormatPricePriceInt0);
                // read ticket.ticketStatus == -1 ? View.INVISIBLE : View.VISIBLE
                ticketStatusInt0VISIBLETicketStatusInt01 = (ticketStatus) == (-1) ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
                // A status of exactly 0 selects color_999999. Any other value, including -1 and 1,
                // selects color_19b592.
                if(ticketStatusInt0ItemMonthDayBindingTicketStatusInt0) {
                    // read @color/color_999999
                    tvMonthStatusAndroidColorIntColor999999ColorIntColor19b592 = getColorFromResource(tvMonthStatus, R.color.color_999999);
                }
                else {
                    // read @color/color_19b592
                    tvMonthStatusAndroidColorIntColor999999ColorIntColor19b592 = getColorFromResource(tvMonthStatus, R.color.color_19b592);
                }
                // read ticket.day == 0 ? View.GONE : View.VISIBLE
                ticketDayInt0VISIBLETicketDayInt0GONE = (ticketDay) == (0) ? android.view.View.GONE : android.view.View.VISIBLE;
                // read ticket.groupStatus == 1 ? View.VISIBLE : View.GONE
                ticketGroupStatusInt0VISIBLETicketGroupStatusInt0GONE = (ticketGroupStatus) == (1) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read tvMonthPrice.resources.getString(R.string.RMB_rsymbol) + StringHelper.subZeroAndDot(String.valueOf(ticket.price))
                tvMonthPriceResourcesGetStringRId0ObjectTvMonthPriceResourcesGetStringRId10 = tvMonthPrice.getResources().getString(R.string.RMB_rsymbol);
                // For example, price 128.5 gives String.valueOf "128.5", which goes through
                // subZeroAndDot, and the result is appended after the RMB_rsymbol string read from
                // the price view's resources.
                tvMonthPriceResourcesGetStringRId0ObjectTvMonthPriceResourcesGetStringRId10StringFormatPricePriceInt0 = tvMonthPriceResourcesGetStringRId0ObjectTvMonthPriceResourcesGetStringRId10 + stringSubZeroAndDotStringFormatPricePriceInt0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Day 0 uses GONE on boundLayout, so the inner layout takes no space while the outer
            // frame stays. For example, day 15 keeps it VISIBLE and shows "15".
            this.boundLayout.setVisibility(ticketDayInt0VISIBLETicketDayInt0GONE);
            // The image is VISIBLE only when group status is exactly 1 and GONE for every other
            // value.
            this.boundImage.setVisibility(ticketGroupStatusInt0VISIBLETicketGroupStatusInt0GONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonthDay, ticketDayToString);
            // Status -1 uses INVISIBLE, so the price and status texts are hidden but keep their
            // space in the cell. Every other status shows both.
            this.tvMonthPrice.setVisibility(ticketStatusInt0VISIBLETicketStatusInt01);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonthPrice, tvMonthPriceResourcesGetStringRId0ObjectTvMonthPriceResourcesGetStringRId10StringFormatPricePriceInt0);
            this.tvMonthStatus.setVisibility(ticketStatusInt0VISIBLETicketStatusInt01);
            // The colour was resolved before this block from tvMonthStatus's own context, so it
            // matches the theme that view was inflated with.
            this.tvMonthStatus.setTextColor(tvMonthStatusAndroidColorIntColor999999ColorIntColor19b592);
            // The status text comes straight from getTicketStatusStr and does not depend on the
            // numeric status used for colour and visibility.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonthStatus, tvMonthStatusAndroidTextString);
        }
    }
    public static ItemMonthDayBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemMonthDayBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemMonthDayBinding>inflate(inflater, R.layout.item_month_day, root, attachToRoot, bindingComponent);
    }
    public static ItemMonthDayBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemMonthDayBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind's tag check.
        return bind(inflater.inflate(R.layout.item_month_day, null, false), bindingComponent);
    }
    public static ItemMonthDayBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemMonthDayBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of item_month_day carries this tag. Any other view, or a view whose tag is
        // null, throws a RuntimeException instead of being bound.
        if (!"layout/item_month_day_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMonthDayBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): ticket
        flag 1 (0x2L): null
    flag mapping end*/
}
