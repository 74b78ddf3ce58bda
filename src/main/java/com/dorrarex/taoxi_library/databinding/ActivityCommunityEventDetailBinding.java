/*
 * Binds a community event detail layout to one ComminutyEventVo. The constructor looks up the 21
 * views of the inflated tree and schedules a first pass. setComminutyEventVo stores the object and
 * marks it dirty, and executeBindings later copies its fields into the views as text, visibility,
 * an image, an enabled state, backgrounds and a text color. A long of dirty bits, guarded by
 * synchronizing on the binding, is shared between the setters, which set bits, and
 * executeBindings, which takes and clears them in one step. The static inflate and bind methods
 * create instances from a layout inflater or from a view that is already inflated.
 */
package com.dorrarex.taoxi_library.databinding;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.bean.ComminutyEventVo;

public class ActivityCommunityEventDetailBinding extends android.databinding.ViewDataBinding {

    /**
     * Null because this layout includes no other bound layouts, so mapBindings creates no child
     * bindings here.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the resource ids of views that have an id but no bound expression to their slot in the
     * array built by mapBindings. Slots 14 to 20 are found this way, while slots 0 to 13 are found
     * through the binding tags on the views.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_content, 14);
        sViewsWithIds.put(R.id.layout_age, 15);
        sViewsWithIds.put(R.id.layout_time, 16);
        sViewsWithIds.put(R.id.layout_bottom, 17);
        sViewsWithIds.put(R.id.line, 18);
        sViewsWithIds.put(R.id.tv_detail, 19);
        sViewsWithIds.put(R.id.webView, 20);
    }
    // views
    public final android.widget.ImageView ivImg;
    public final android.widget.LinearLayout layoutAge;
    public final android.widget.LinearLayout layoutBottom;
    public final android.widget.RelativeLayout layoutContent;
    public final android.widget.LinearLayout layoutTime;
    public final android.widget.LinearLayout layoutTip;
    public final android.widget.LinearLayout layoutVip;
    public final android.view.View line;
    /**
     * Views named mboundView plus a slot number have no id in the layout, so they stay private and
     * are reached only by executeBindings; slot 0 is the root view.
     */
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView11;
    private final android.widget.TextView mboundView12;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView9;
    public final android.widget.TextView tvDetail;
    public final android.widget.TextView tvPrice;
    public final android.widget.TextView tvQuota;
    public final android.widget.TextView tvReservate;
    public final android.webkit.WebView webView;
    // variables
    private ComminutyEventVo mComminutyEventVo;

    /**
     * The 0 passed to super means no observable fields are watched. Changes made inside the event
     * object reach the views only when setComminutyEventVo or invalidateAll is called again.
     */
    public ActivityCommunityEventDetailBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the root's tree and fills a 21-slot array by the numbers in the view
        // tags and in sViewsWithIds. Each cast below must match the view type at that slot in the
        // layout, or a ClassCastException is thrown.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.ivImg = (android.widget.ImageView) bindings[1];
        // Clearing the tag after mapping frees it for other use. Views found only by id (slots 14
        // to 20) never carried a binding tag, so they are not cleared.
        this.ivImg.setTag(null);
        this.layoutAge = (android.widget.LinearLayout) bindings[15];
        this.layoutBottom = (android.widget.LinearLayout) bindings[17];
        this.layoutContent = (android.widget.RelativeLayout) bindings[14];
        this.layoutTime = (android.widget.LinearLayout) bindings[16];
        this.layoutTip = (android.widget.LinearLayout) bindings[10];
        this.layoutTip.setTag(null);
        this.layoutVip = (android.widget.LinearLayout) bindings[8];
        this.layoutVip.setTag(null);
        this.line = (android.view.View) bindings[18];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvDetail = (android.widget.TextView) bindings[19];
        this.tvPrice = (android.widget.TextView) bindings[6];
        this.tvPrice.setTag(null);
        this.tvQuota = (android.widget.TextView) bindings[2];
        this.tvQuota.setTag(null);
        this.tvReservate = (android.widget.TextView) bindings[13];
        this.tvReservate.setTag(null);
        this.webView = (android.webkit.WebView) bindings[20];
        // Stores this binding on the root so that DataBindingUtil can find it again from the view.
        setRootTag(root);
        // Marks everything dirty so the views are filled on the first pass, even before any event
        // object is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means full invalidation. executeBindings tests the mask 0x3, so this bit
                // alone forces every expression to be recomputed. Assigning instead of OR-ing
                // drops a pending 0x1, which 0x2 already covers.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings for later instead of running it now, so several
        // calls in a row lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so an invalidated binding, or one given a new event object,
            // reports pending work until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // 8 is the id of the event object variable; any other id returns false and leaves the
            // binding unchanged.
            if (8 == variableId) {
                setComminutyEventVo((ComminutyEventVo) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Accepts null, in which case executeBindings skips every getter and binds default values. Bit
     * 0x1 marks the variable as changed, and notifyPropertyChanged(8) tells observers of this
     * binding about the change before the rebind is scheduled.
     */
    public void setComminutyEventVo(ComminutyEventVo ComminutyEventVo) {
        this.mComminutyEventVo = ComminutyEventVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public ComminutyEventVo getComminutyEventVo() {
        return mComminutyEventVo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable fields are registered, so no field change can become a dirty
        // bit.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock. A setter that runs during the
        // pass then sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean comminutyEventVoIsVip = false;
        int comminutyEventVoState = 0;
        java.lang.String comminutyEventVoStateVip = null;
        int layoutVipVisibility = 0;
        java.lang.String comminutyEventVoPriceTip = null;
        java.lang.String comminutyEventVoImageUrl = null;
        java.lang.String comminutyEventVoPriceString = null;
        boolean comminutyEventVoFreeVip = false;
        int layoutTipVisibility = 0;
        java.lang.String comminutyEventVoQuotaString = null;
        boolean comminutyEventVoVipPay = false;
        java.lang.String comminutyEventVoMemberTip = null;
        boolean comminutyEventVoIsMemberTipText = false;
        boolean comminutyEventVoIsPriceTipText = false;
        int tvReservateAndroidColorColorWhiteTvReservateAndroidColorColor636363 = 0;
        android.graphics.drawable.Drawable tvReservateComminutyEventVoStateOkAndroidDrawableBtnGreenStyleTvReservateAndroidDrawableBtnGrayStyle = null;
        // The variable is read once into a local, so the whole pass uses one object even if
        // setComminutyEventVo replaces it meanwhile.
        ComminutyEventVo comminutyEventVo = mComminutyEventVo;
        java.lang.String mboundView5ComminutyEventVoTimeEnd = null;
        int mboundView11Visibility = 0;
        int mboundView7Visibility = 0;
        android.graphics.drawable.Drawable mboundView9AndroidDrawableOrageCornerRectMboundView9AndroidDrawableScreenBackgroundLight = null;
        int mboundView9Visibility = 0;
        java.lang.String mboundView3ComminutyEventVoSuitAge = null;
        java.lang.String mboundView4ComminutyEventVoTime = null;
        boolean comminutyEventVoStateOk = false;

        // Both dirty bits lead to the same full recompute. For example, setComminutyEventVo leaves
        // 0x1, and 0x1 & 0x3 is non-zero, so every view below is refreshed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null object every local keeps its default of false, 0 or null. Traced
                // through, layoutTip is visible, layoutVip is visible (not vip is true),
                // mboundView7 is gone, mboundView9 is visible, and the reservation view is
                // disabled with the gray style and 636363 text.
                if (comminutyEventVo != null) {
                    // read comminutyEventVo.vip
                    comminutyEventVoIsVip = comminutyEventVo.isVip();
                    // read comminutyEventVo.state
                    comminutyEventVoState = comminutyEventVo.getState();
                    // read comminutyEventVo.stateVip
                    comminutyEventVoStateVip = comminutyEventVo.getStateVip();
                    // read comminutyEventVo.priceTip
                    comminutyEventVoPriceTip = comminutyEventVo.getPriceTip();
                    // read comminutyEventVo.imageUrl
                    comminutyEventVoImageUrl = comminutyEventVo.getImageUrl();
                    // read comminutyEventVo.priceString
                    comminutyEventVoPriceString = comminutyEventVo.getPriceString();
                    // read comminutyEventVo.freeVip
                    comminutyEventVoFreeVip = comminutyEventVo.getFreeVip();
                    // read comminutyEventVo.quotaString
                    comminutyEventVoQuotaString = comminutyEventVo.getQuotaString();
                    // read comminutyEventVo.vipPay
                    comminutyEventVoVipPay = comminutyEventVo.isVipPay();
                    // read comminutyEventVo.memberTip
                    comminutyEventVoMemberTip = comminutyEventVo.getMemberTip();
                    // read comminutyEventVo.timeEnd
                    mboundView5ComminutyEventVoTimeEnd = comminutyEventVo.getTimeEnd();
                    // read comminutyEventVo.suitAge
                    mboundView3ComminutyEventVoSuitAge = comminutyEventVo.getSuitAge();
                    // read comminutyEventVo.time
                    mboundView4ComminutyEventVoTime = comminutyEventVo.getTime();
                }


                if ((dirtyFlags & 0x3L) != 0) {
                    // vip decides layoutTip: true hides it, false shows it. A false vip also makes
                    // layoutVip visible further down, whatever vipPay is.
                    if (comminutyEventVoIsVip) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // freeVip sets two opposite visibilities below: true shows mboundView7 and hides
                // mboundView9, and false does the reverse.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (comminutyEventVoFreeVip) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                // read comminutyEventVo.vip ? View.GONE : View.VISIBLE
                layoutTipVisibility = comminutyEventVoIsVip ? android.view.View.GONE : android.view.View.VISIBLE;
                // read !comminutyEventVo.vip
                boolean comminutyEventVoNotVip = !comminutyEventVoIsVip;
                // read comminutyEventVo.state == 4
                comminutyEventVoStateOk = (comminutyEventVoState) == (4);
                // read StringHelper.isText(comminutyEventVo.priceTip)
                comminutyEventVoIsPriceTipText = com.dorrarex.taoxi_library.util.StringHelper.isText(comminutyEventVoPriceTip);
                // read comminutyEventVo.freeVip ? View.VISIBLE : View.GONE
                mboundView7Visibility = comminutyEventVoFreeVip ? android.view.View.VISIBLE : android.view.View.GONE;
                // read comminutyEventVo.freeVip ? View.GONE : View.VISIBLE
                mboundView9Visibility = comminutyEventVoFreeVip ? android.view.View.GONE : android.view.View.VISIBLE;
                // read StringHelper.isText(comminutyEventVo.memberTip)
                comminutyEventVoIsMemberTipText = com.dorrarex.taoxi_library.util.StringHelper.isText(comminutyEventVoMemberTip);


                // comminutyEventVoStateOk, computed just above, is true only when the state equals
                // 4. It drives the reservation view's enabled state, its green or gray background
                // and its white or 636363 text color.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (comminutyEventVoStateOk) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                // The price tip test picks mboundView9's background: the orange corner drawable
                // when StringHelper.isText accepts the tip, and the platform light screen
                // background otherwise.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (comminutyEventVoIsPriceTipText) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // The member tip test sets one visibility that mboundView11 and mboundView12
                // share.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (comminutyEventVoIsMemberTipText) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // read !comminutyEventVo.vip || comminutyEventVo.vipPay
                comminutyEventVoVipPay = comminutyEventVoVipPay || comminutyEventVoNotVip;
                // read comminutyEventVo.state == 4 ? colorWhite : color_636363
                tvReservateAndroidColorColorWhiteTvReservateAndroidColorColor636363 = comminutyEventVoStateOk 
                    ? getColorFromResource(tvReservate, com.dorrarex.taoxi_family.R.color.colorWhite)
                    : getColorFromResource(tvReservate, R.color.color_636363);
                // read comminutyEventVo.state == 4 ? btn_green_style : btn_gray_style
                tvReservateComminutyEventVoStateOkAndroidDrawableBtnGreenStyleTvReservateAndroidDrawableBtnGrayStyle = comminutyEventVoStateOk 
                    ? getDrawableFromResource(tvReservate, R.drawable.btn_green_style)
                    : getDrawableFromResource(tvReservate, R.drawable.btn_gray_style);
                // read isPriceTipText ? mboundView9.getResources().getDrawable(R.drawable.bg_orage_corner_rect) : mboundView9.getResources().getDrawable(android.R.drawable.screen_background_light)
                mboundView9AndroidDrawableOrageCornerRectMboundView9AndroidDrawableScreenBackgroundLight = comminutyEventVoIsPriceTipText 
                    ? getDrawableFromResource(mboundView9, R.drawable.bg_orage_corner_rect)
                    : getDrawableFromResource(mboundView9, android.R.drawable.screen_background_light);
                // read StringHelper.isText(comminutyEventVo.memberTip) ? View.VISIBLE : View.GONE
                mboundView11Visibility = comminutyEventVoIsMemberTipText ? android.view.View.VISIBLE : android.view.View.GONE;


                // comminutyEventVoVipPay was just overwritten with vipPay || !vip, so layoutVip is
                // shown unless the event is vip without vipPay. For example, vip=true with
                // vipPay=false gives GONE, and vip=false gives VISIBLE.
                if ((dirtyFlags & 0x3L) != 0) {
                    if (comminutyEventVoVipPay) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read (!comminutyEventVo.vip || comminutyEventVo.vipPay) ? View.VISIBLE : View.GONE
                layoutVipVisibility = comminutyEventVoVipPay ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The image URL goes to ImgLoadUtil.activityImg even when it is null because the event
            // object is null.
            com.dorrarex.taoxi_library.util.ImgLoadUtil.activityImg(this.ivImg, comminutyEventVoImageUrl);
            this.layoutTip.setVisibility(layoutTipVisibility);
            this.layoutVip.setVisibility(layoutVipVisibility);
            this.mboundView11.setVisibility(mboundView11Visibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, comminutyEventVoMemberTip);
            // mboundView12 takes mboundView11's visibility, so both appear and disappear with the
            // member tip, but only mboundView11 gets the tip text.
            this.mboundView12.setVisibility(mboundView11Visibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3ComminutyEventVoSuitAge);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4ComminutyEventVoTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5ComminutyEventVoTimeEnd);
            this.mboundView7.setVisibility(mboundView7Visibility);
            this.mboundView9.setVisibility(mboundView9Visibility);
            // mboundView9 gets the price tip as its text and the background chosen from it, yet it
            // is hidden whenever freeVip is true.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, comminutyEventVoPriceTip);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView9, mboundView9AndroidDrawableOrageCornerRectMboundView9AndroidDrawableScreenBackgroundLight);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, comminutyEventVoPriceString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuota, comminutyEventVoQuotaString);
            // The reservation view is enabled only when the state equals 4, while its text comes
            // from stateVip.
            this.tvReservate.setEnabled(comminutyEventVoStateOk);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvReservate, tvReservateComminutyEventVoStateOkAndroidDrawableBtnGreenStyleTvReservateAndroidDrawableBtnGrayStyle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvReservate, comminutyEventVoStateVip);
            this.tvReservate.setTextColor(tvReservateAndroidColorColorWhiteTvReservateAndroidColorColor636363);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static ActivityCommunityEventDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates through DataBindingUtil, which may attach the view to root. The layout resource
     * comes from the taoxi_family R class, not the library's R.
     */
    public static ActivityCommunityEventDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityCommunityEventDetailBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.activity_community_event_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityCommunityEventDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then binds. Layout params from a parent are
     * therefore not applied to the root.
     */
    public static ActivityCommunityEventDetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.activity_community_event_detail, null, false), bindingComponent);
    }
    public static ActivityCommunityEventDetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCommunityEventDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root tag must equal this layout's tag string. Any other view, including one with no
        // tag, throws a RuntimeException instead of returning a binding.
        if (!"layout/activity_community_event_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCommunityEventDetailBinding(bindingComponent, view);
    }
}
