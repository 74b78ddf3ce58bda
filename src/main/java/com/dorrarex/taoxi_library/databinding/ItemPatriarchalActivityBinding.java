/*
 * Binds one activity record to the views of a list item layout. The constructor locates the item's
 * 22 views once, setTicket stores the record and marks it dirty, and executeBindings later reads
 * the record's getters and pushes text, images, visibility and colours onto the views. One
 * mDirtyFlags word, guarded by synchronized(this), is shared by the setters and the binding pass.
 * Its two low bits mean "ticket changed" and "rebind everything"; higher bits are set during the
 * pass to record which conditional branch each derived value took. The static inflate and bind
 * factories build an instance from a fresh inflation or from an already inflated view whose root
 * tag matches the layout.
 */
package com.dorrarex.taoxi_library.databinding;

import android.view.View;

import com.dorrarex.taoxi_library.R;

public class ItemPatriarchalActivityBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no included layouts. sViewsWithIds maps the seven views that have ids but no bound
     * expressions to slots 15 through 21 of the bindings array, after the 15 expression-bound
     * views in slots 0 through 14.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_image, 15);
        sViewsWithIds.put(R.id.layout_phone, 16);
        sViewsWithIds.put(R.id.layout_game_rule, 17);
        sViewsWithIds.put(R.id.layout_invite, 18);
        sViewsWithIds.put(R.id.layout_chat, 19);
        sViewsWithIds.put(R.id.layout_navi, 20);
        sViewsWithIds.put(R.id.layout_join, 21);
    }
    // views
    public final android.widget.LinearLayout layoutChat;
    /**
     * These id-only views are public for callers to use directly; executeBindings never touches
     * them.
     */
    public final android.widget.LinearLayout layoutGameRule;
    public final android.widget.RelativeLayout layoutImage;
    public final android.widget.LinearLayout layoutInvite;
    public final android.widget.LinearLayout layoutJoin;
    public final android.widget.LinearLayout layoutNavi;
    public final android.widget.LinearLayout layoutPhone;
    /**
     * Views driven by the ticket expressions are private, so in this class they change only
     * through executeBindings.
     */
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.ImageView ivImage;
    private final android.widget.TextView tvMemberNumbers;
    private final android.widget.LinearLayout layoutQuota;
    private final android.widget.TextView tvQuota;
    private final android.widget.ImageView ivJoin;
    private final android.widget.TextView tvJoin;
    private final android.widget.ImageView ivGroup;
    private final android.widget.ImageView ivState;
    private final android.widget.TextView tvActivityName;
    private final android.widget.TextView tvTime;
    private final android.widget.TextView tvAddress;
    private final android.widget.TextView tvDistance;
    private final android.widget.TextView tvSuitedAge;
    private final android.widget.TextView tvCost;
    // variables
    private com.dorrarex.taoxi_library.bean.PatriarchalActivity mTicket;

    public ItemPatriarchalActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the view tree once and returns 22 slots, so each cast below must match
        // the view type at that slot in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.layoutChat = (android.widget.LinearLayout) bindings[19];
        this.layoutGameRule = (android.widget.LinearLayout) bindings[17];
        this.layoutImage = (android.widget.RelativeLayout) bindings[15];
        this.layoutInvite = (android.widget.LinearLayout) bindings[18];
        this.layoutJoin = (android.widget.LinearLayout) bindings[21];
        this.layoutNavi = (android.widget.LinearLayout) bindings[20];
        this.layoutPhone = (android.widget.LinearLayout) bindings[16];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The layout tags are only needed for the lookup by mapBindings, so each bound view's tag
        // is cleared afterwards.
        this.rootLayout.setTag(null);
        this.ivImage = (android.widget.ImageView) bindings[1];
        this.ivImage.setTag(null);
        this.tvMemberNumbers = (android.widget.TextView) bindings[10];
        this.tvMemberNumbers.setTag(null);
        this.layoutQuota = (android.widget.LinearLayout) bindings[11];
        this.layoutQuota.setTag(null);
        this.tvQuota = (android.widget.TextView) bindings[12];
        this.tvQuota.setTag(null);
        this.ivJoin = (android.widget.ImageView) bindings[13];
        this.ivJoin.setTag(null);
        this.tvJoin = (android.widget.TextView) bindings[14];
        this.tvJoin.setTag(null);
        this.ivGroup = (android.widget.ImageView) bindings[2];
        this.ivGroup.setTag(null);
        this.ivState = (android.widget.ImageView) bindings[3];
        this.ivState.setTag(null);
        this.tvActivityName = (android.widget.TextView) bindings[4];
        this.tvActivityName.setTag(null);
        this.tvTime = (android.widget.TextView) bindings[5];
        this.tvTime.setTag(null);
        this.tvAddress = (android.widget.TextView) bindings[6];
        this.tvAddress.setTag(null);
        this.tvDistance = (android.widget.TextView) bindings[7];
        this.tvDistance.setTag(null);
        this.tvSuitedAge = (android.widget.TextView) bindings[8];
        this.tvSuitedAge.setTag(null);
        this.tvCost = (android.widget.TextView) bindings[9];
        this.tvCost.setTag(null);
        // setRootTag attaches this binding to the root view.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views get values even if
        // setTicket is never called; in that case the null-ticket defaults apply.
        invalidateAll();
    }

    /**
     * Sets only bit 0x2. Because executeBindings tests the mask 0x3, this forces every view to be
     * rewritten from the current mTicket.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops a pending 0x1, which is harmless because 0x2
                // triggers the same work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any flag is set, that is, between a setter or invalidateAll and the next
     * executeBindings, which clears the word.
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
     * Generic entry point for the data binding framework. Variable id 50 is the ticket; any other
     * id returns false, so the caller knows this layout lacks that variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
            switch(variableId) {
                // ticket
                case 50 :
                    setTicket((com.dorrarex.taoxi_library.bean.PatriarchalActivity) variable);
                    return true;
            }
        return false;
    }

    /**
     * Stores the record before raising bit 0x1, so the next pass reads the new reference. A null
     * argument is accepted and produces the defaults described in executeBindings.
     */
    public void setTicket(com.dorrarex.taoxi_library.bean.PatriarchalActivity Ticket) {
        this.mTicket = Ticket;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of this binding learn that variable 50 changed, and requestRebind schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public com.dorrarex.taoxi_library.bean.PatriarchalActivity getTicket() {
        return mTicket;
    }

    /**
     * No observable fields are registered, since the constructor passes 0 to super. Changes made
     * inside the ticket object after setTicket stay invisible until setTicket or invalidateAll is
     * called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setTicket arriving during this pass
        // therefore sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used for a null ticket: cost 0.0 hides the cost view, state 0 selects the
        // zdhd_yikaishi badge and the zdhd_jiaru_b join icon, the quota text becomes "0", and the
        // other text views receive null.
        java.lang.String ticketImageUrl = null;
        boolean ticketJoin = false;
        // mTicket is read once into a local, so every value in this pass comes from the same
        // record even if setTicket runs concurrently.
        com.dorrarex.taoxi_library.bean.PatriarchalActivity ticket = mTicket;
        double ticketCost = 0.0;
        int ticketQuota = 0;
        boolean ticketSetMaxMember = false;
        java.lang.String ticketQuotaString = null;
        java.lang.String ticketMemberNumbers = null;
        boolean ticketStateEqualsOne = false;
        int ticketJoinTextColor = 0;
        boolean ticketGroup = false;
        boolean ticketStateNotOne = false;
        java.lang.String ticketActivityAddress = null;
        java.lang.String dateTimeFormatterTicketStartTime = null;
        int ticketSetMaxMemberVisibility = 0;
        java.lang.String ticketSuitedAge = null;
        boolean ticketStateEqualsTwo = false;
        int ticketQuotaVisibility = 0;
        int ticketGroupVisibility = 0;
        java.lang.String ticketActivityName = null;
        int ticketCostVisibility = 0;
        int ticketState = 0;
        android.graphics.drawable.Drawable ticketStateEqualsTwoStateDrawable = null;
        long ticketStartTime = 0;
        java.lang.String ticketDistanceDes = null;
        java.lang.String ticketJoinText = null;
        java.lang.String ticketCostText = null;
        android.graphics.drawable.Drawable ticketJoinDrawable = null;
        android.graphics.drawable.Drawable ticketStateEqualsOneJoinDrawable = null;
        android.graphics.drawable.Drawable ticketStateDrawable = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // Getters are read only for a non-null ticket; otherwise the defaults above flow
                // through the same derivations.
                if (ticket != null) {
                    // read ticket.isJoin()
                    ticketJoin = ticket.isJoin();
                    // read ticket.cost
                    ticketCost = ticket.getCost();
                    // read ticket.activityName
                    ticketActivityName = ticket.getActivityName();
                    // read ticket.imageUrl
                    ticketImageUrl = ticket.getImageUrl();
                    // read ticket.memberNumbers
                    ticketMemberNumbers = ticket.getMemberNumbers();
                    // read ticket.quota
                    ticketQuota = ticket.getQuota();
                    // read ticket.suitedAge
                    ticketSuitedAge = ticket.getSuitedAge();
                    // read ticket.state
                    ticketState = ticket.getState();
                    // read ticket.group
                    ticketGroup = ticket.isGroup();
                    // read ticket.activityAddress
                    ticketActivityAddress = ticket.getActivityAddress();
                    // read ticket.startTime
                    ticketStartTime = ticket.getStartTime();
                    // read ticket.distanceDes
                    ticketDistanceDes = ticket.getDistanceDes();
                }
            // Bits 0x40/0x80, 0x100/0x200 and 0x400/0x800 record the not-joined or joined branch.
            // 0x40 later gates the state-based join icon and 0x100 gates the state != 1 test; both
            // are needed only when the ticket is not joined.
            if ((dirtyFlags & 0x3L) != 0) {
                if(ticketJoin) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
            // 0x4000/0x8000 record the group branch; only the group icon's visibility depends on
            // it.
            if ((dirtyFlags & 0x3L) != 0) {
                if(ticketGroup) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // read ticket.isJoin() ? string/text_already_join : string/text_request_join
            ticketJoinText = ((ticketJoin) ? (tvJoin.getResources().getString(R.string.text_already_join)) : (tvJoin.getResources().getString(R.string.text_request_join)));
            // read String.valueOf(ticket.cost)
            java.lang.String ticketCostString = java.lang.String.valueOf(ticketCost);
            // read ticket.cost == 0.0
            boolean ticketCostEqualsZero = (ticketCost) == (0.0);
            // read ticket.quota + ""
            ticketQuotaString = (ticketQuota) + ("");
            // read ticket.state == 1
            ticketStateEqualsOne = (ticketState) == (1);
            // read ticket.state == 2
            ticketStateEqualsTwo = (ticketState) == (2);
            // read ticket.group ? View.VISIBLE : View.GONE
            ticketGroupVisibility = ((ticketGroup) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read DateTimeFormatter.getTimespan(ticket.startTime)
            dateTimeFormatterTicketStartTime = com.dorrarex.taoxi_library.util.DateTimeFormatter.getTimespan(ticketStartTime);
            // 0x10/0x20 record whether cost is non-zero or zero. The exact comparison with 0.0
            // keeps the cost view visible for any other value, even a negative one. For cost 12.0,
            // String.valueOf gives "12.0", and the text is the RMB_rsymbol string followed by
            // subZeroAndDot("12.0").
            if ((dirtyFlags & 0x3L) != 0) {
                if(ticketCostEqualsZero) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // 0x4 marks state != 1, the only case where the badge depends on state == 2; 0x8 marks
            // state == 1.
            if ((dirtyFlags & 0x3L) != 0) {
                if(ticketStateEqualsOne) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Within the not-joined branch, 0x400000/0x800000 record whether state is 1, which
            // chooses between the two join icons.
            if ((dirtyFlags & 0x40L) != 0) {
                if(ticketStateEqualsOne) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            // Within state != 1, 0x40000/0x80000 record whether state is 2.
            if ((dirtyFlags & 0x4L) != 0) {
                if(ticketStateEqualsTwo) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            // 0x100000 marks state != 2, the only case where setMaxMember matters for the quota
            // row; 0x200000 marks state == 2.
            if ((dirtyFlags & 0x3L) != 0) {
                if(ticketStateEqualsTwo) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            // read ticket.cost == 0.0 ? View.GONE : View.VISIBLE
            ticketCostVisibility = ((ticketCostEqualsZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read string/RMB_rsymbol + StringHelper.subZeroAndDot(String.valueOf(ticket.cost))
            ticketCostText = (tvCost.getResources().getString(com.dorrarex.taoxi_family.R.string.RMB_rsymbol)) + (com.dorrarex.taoxi_library.util.StringHelper.subZeroAndDot(ticketCostString));
        }
        // setMaxMember is read only when state != 2, because state 2 hides the quota row
        // regardless. For a null ticket it stays false, so the row is hidden.
        if ((dirtyFlags & 0x100000L) != 0) {
                if (ticket != null) {
                    // read ticket.setMaxMember
                    ticketSetMaxMember = ticket.isSetMaxMember();
                }
            if ((dirtyFlags & 0x100000L) != 0) {
                if(ticketSetMaxMember) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // read ticket.setMaxMember ? View.VISIBLE : View.GONE
            ticketSetMaxMemberVisibility = ((ticketSetMaxMember) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // state != 1 is evaluated only for a ticket not yet joined, because a joined ticket
        // already decides the grey text colour.
        if ((dirtyFlags & 0x100L) != 0) {
                // read ticket.state != 1
                ticketStateNotOne = (ticketState) != (1);
        }
        // Badge for states other than 1: state 2 selects zdhd_yimanyuan, and any other value, such
        // as 0, 3 or a negative number, selects zdhd_yikaishi.
        if ((dirtyFlags & 0x4L) != 0) {
                if (ticketStateEqualsTwo) {
                    // read drawable/zdhd_yimanyuan
                    ticketStateEqualsTwoStateDrawable = getDrawableFromResource(ivState, com.dorrarex.taoxi_family.R.drawable.zdhd_yimanyuan);
                } else {
                    // read drawable/zdhd_yikaishi
                    ticketStateEqualsTwoStateDrawable = getDrawableFromResource(ivState, com.dorrarex.taoxi_family.R.drawable.zdhd_yikaishi);
                }
        }
        // Join icon for a ticket not yet joined: zdhd_jiaru_a when state is 1, zdhd_jiaru_b
        // otherwise.
        if ((dirtyFlags & 0x40L) != 0) {
                if (ticketStateEqualsOne) {
                    // read drawable/zdhd_jiaru_a
                    ticketStateEqualsOneJoinDrawable = getDrawableFromResource(ivJoin, R.drawable.zdhd_jiaru_a);
                } else {
                    // read drawable/zdhd_jiaru_b
                    ticketStateEqualsOneJoinDrawable = getDrawableFromResource(ivJoin, R.drawable.zdhd_jiaru_b);
                }
        }
        // The final choices combine the branches. A joined ticket always shows zdhd_yijiaru and
        // grey text; state 2 hides the quota row; otherwise the quota row follows setMaxMember.
        if ((dirtyFlags & 0x3L) != 0) {
                if(ticketStateEqualsOne) {
                        // read drawable/zdhd_baomingzhong
                        ticketStateDrawable = getDrawableFromResource(ivState, com.dorrarex.taoxi_family.R.drawable.zdhd_baomingzhong);
                }
                else {
                        // Uses the drawable loaded under bit 0x4, which is always set on this path
                        // because state != 1.
                        ticketStateDrawable = ticketStateEqualsTwoStateDrawable;
                }
                if(ticketJoin) {
                    // read drawable/zdhd_yijiaru
                    ticketJoinDrawable = getDrawableFromResource(ivJoin, R.drawable.zdhd_yijiaru);
                } else {
                    // Uses the drawable loaded under bit 0x40, which is set whenever the ticket is
                    // not joined.
                    ticketJoinDrawable = ticketStateEqualsOneJoinDrawable;
                }
                // read ticket.isJoin() ? true : (ticket.state != 1)
                boolean ticketJoinOrStateNotOne = ((ticketJoin) ? (true) : (ticketStateNotOne));
                // read ticket.state == 2 ? View.GONE : (ticket.setMaxMember ? View.VISIBLE : View.GONE)
                ticketQuotaVisibility = ((ticketStateEqualsTwo) ? (android.view.View.GONE) : (ticketSetMaxMemberVisibility));
            // 0x1000/0x2000 record the text colour branch. Example: not joined with state 1 gives
            // app_text_color; joined, or any state other than 1, gives color_999999.
            if ((dirtyFlags & 0x3L) != 0) {
                if(ticketJoinOrStateNotOne) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // read (ticket.isJoin() ? true : (ticket.state != 1)) ? color/color_999999 : color/app_text_color
                ticketJoinTextColor = ((ticketJoinOrStateNotOne) ? (getColorFromResource(tvJoin, com.dorrarex.taoxi_family.R.color.color_999999)) : (getColorFromResource(tvJoin, R.color.app_text_color)));
        }
        // Views are written only when the ticket or the whole binding changed. The same set of
        // views is updated whether the ticket is null or not.
        if ((dirtyFlags & 0x3L) != 0) {
            // The image URL, possibly null, goes to ImgLoadUtil.activityRound instead of being set
            // on the view directly.
            com.dorrarex.taoxi_library.util.ImgLoadUtil.activityRound(this.ivImage, ticketImageUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemberNumbers, ticketMemberNumbers);
            this.layoutQuota.setVisibility(ticketQuotaVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuota, ticketQuotaString);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivJoin, ticketJoinDrawable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvJoin, ticketJoinText);
            this.tvJoin.setTextColor(ticketJoinTextColor);
            this.ivGroup.setVisibility(ticketGroupVisibility);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivState, ticketStateDrawable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvActivityName, ticketActivityName);
            // Start time is shown through DateTimeFormatter.getTimespan; a null ticket passes 0.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, dateTimeFormatterTicketStartTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, ticketActivityAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistance, ticketDistanceDes);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSuitedAge, ticketSuitedAge);
            this.tvCost.setVisibility(ticketCostVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCost, ticketCostText);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * This overload and the other component-less factories fall back to the default
     * DataBindingComponent.
     */
    public static ItemPatriarchalActivityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates item_patriarchal_activity through DataBindingUtil, which creates this binding for
     * the inflated root.
     */
    public static ItemPatriarchalActivityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemPatriarchalActivityBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.item_patriarchal_activity, root, attachToRoot, bindingComponent);
    }
    public static ItemPatriarchalActivityBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and then binds, so the result goes through the same tag check as
     * bind.
     */
    public static ItemPatriarchalActivityBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.item_patriarchal_activity, null, false), bindingComponent);
    }
    public static ItemPatriarchalActivityBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemPatriarchalActivityBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/item_patriarchal_activity_0"; any other view raises
        // a RuntimeException that names the tag it found.
        if (!"layout/item_patriarchal_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPatriarchalActivityBinding(bindingComponent, view);
    }
}
