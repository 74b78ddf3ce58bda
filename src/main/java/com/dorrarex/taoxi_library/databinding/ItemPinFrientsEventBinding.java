/*
 * Binds one NewPartnerVo to a fixed item layout, filling texts, circular images, visibilities, a
 * text color and two backgrounds from the bean's getters. A caller obtains an instance through the
 * static inflate or bind factories, which construct the binding, locate the views and mark
 * everything dirty; setBean then stores the bean and requests a rebind. The framework later runs
 * executeBindings, which snapshots and clears the dirty bits under a lock, reads each getter once,
 * derives view values and writes them to the views. mBean and mDirtyFlags are the shared state,
 * and the bits 0x1 (new bean) and 0x2 (full invalidation) gate every view write.
 */
package com.dorrarex.taoxi_library.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.bean.NewPartnerVo;
import com.dorrarex.taoxi_library.util.StringHelper;

/**
 * Views in public fields are open to callers; the private mboundView fields are touched outside
 * the constructor only by executeBindings.
 */
public class ItemPinFrientsEventBinding extends ViewDataBinding {

    /**
     * Passed to mapBindings as null, so no included layouts are resolved.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to binding slots for views located by id rather than by a binding tag.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // layout_icon is the single entry and fills slot 19, the last of the 20 slots; slots 0 to
        // 18 are read by index in the constructor.
        sViewsWithIds.put(R.id.layout_icon, 19);
    }

    public final ImageView iv1;
    public final ImageView iv2;
    public final ImageView iv3;
    public final ImageView ivIcon;
    public final ImageView ivType;
    public final FrameLayout layoutIcon;
    public final LinearLayout layoutRoot;
    private final TextView mboundView10;
    private final ImageView mboundView13;
    private final TextView mboundView15;
    private final TextView mboundView2;
    private final ImageView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final LinearLayout mboundView6;
    private final TextView mboundView7;
    private final LinearLayout mboundView8;
    private final TextView mboundView9;
    public final TextView tvAge;
    public final TextView tvName;

    /**
     * May be null, in which case executeBindings writes defaults: null texts, zero ints and false
     * booleans.
     */
    private NewPartnerVo mBean;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2;
     * afterwards only setBean (0x1) and invalidateAll (0x2) write to it.
     */
    private long mDirtyFlags = -1L;

    /**
     * Expects the root of the item layout; bind checks that root's tag before calling here.
     */
    public ItemPinFrientsEventBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Returns 20 slots indexed by each view's binding position; the casts below assume each
        // slot holds the stated view type, otherwise a ClassCastException is thrown here.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.iv1 = (ImageView) bindings[18];
        // Clears the tag that mapBindings used to find the view, freeing it for other uses; each
        // tagged view below gets the same treatment.
        this.iv1.setTag(null);
        this.iv2 = (ImageView) bindings[17];
        this.iv2.setTag(null);
        this.iv3 = (ImageView) bindings[16];
        this.iv3.setTag(null);
        this.ivIcon = (ImageView) bindings[11];
        this.ivIcon.setTag(null);
        this.ivType = (ImageView) bindings[1];
        this.ivType.setTag(null);
        // The one bound view whose tag is left alone, since it was located by id through
        // sViewsWithIds.
        this.layoutIcon = (FrameLayout) bindings[19];
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAge = (TextView) bindings[14];
        this.tvAge.setTag(null);
        this.tvName = (TextView) bindings[12];
        this.tvName.setTag(null);
        // Stores this binding on the root so the framework can later return it for that view.
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so the views are filled on the first pass
        // even if setBean is never called, using the null-bean defaults.
        invalidateAll();
    }

    /**
     * Assigns 0x2 instead of OR-ing it, dropping a pending 0x1 bit; the next pass still rebinds
     * everything, because 0x2 alone passes every gate and executeBindings rereads mBean.
     */
    @Override
    public void invalidateAll() {
        // Same lock as setBean and executeBindings, so a flag write cannot interleave with the
        // snapshot-and-clear.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from any setBean or invalidateAll until executeBindings has cleared the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Entry for code that knows only a variable id: returns true for id 4, the bean, and false for
     * any other id without changing the binding.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // variable id of "bean"
            case 4:
                // A value that is not a NewPartnerVo throws ClassCastException here; null is
                // accepted and clears the bean.
                setBean((NewPartnerVo) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
                }
        return variableSet;
        }

    /**
     * Writes the field before setting the dirty bit, so a pass that snapshots bit 0x1 also reads
     * the new bean at its own read of mBean.
     */
    public void setBean(NewPartnerVo Bean) {
        this.mBean = Bean;
        synchronized (this) {
            // OR keeps a pending 0x2, and repeated calls before the pass runs simply accumulate,
            // so the pass binds whichever bean was set last.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners that variable 4 changed; the following requestRebind
        // schedules executeBindings.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public NewPartnerVo getBean() {
        return mBean;
    }

    /**
     * Always false because the binding observes no fields; changes made inside a bean after
     * setBean reach the views only when setBean or invalidateAll is called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs the actual view updates; it reads the dirty bits and mBean, so setBean or invalidateAll
     * must have been called for anything to change.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a setBean arriving while views are
        // being written sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts at its type's default, and with a null bean these flow straight to the
        // views: type 0 makes ivType INVISIBLE and addressDisplay false keeps mboundView8 VISIBLE.
        java.lang.String beanIconIv1 = null;
        boolean beanDisplayIv3 = false;
        int beanStateInt2BooleanTrueBeanStateInt5MboundView4AndroidColorColor999999MboundView4AndroidColorColorFf8400 = 0;
        int stringHelperIsTextBeanUserAgeViewVISIBLEViewGONE = 0;
        java.lang.String beanUserAge = null;
        boolean beanStateInt5 = false;
        int beanType = 0;
        java.lang.String beanContent = null;
        java.lang.String beanAddressString = null;
        int stringHelperIsTextBeanMemberCountViewVISIBLEViewGONE = 0;
        java.lang.String beanActivityName = null;
        int beanUserGender = 0;
        int beanDisplayIv2ViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable beanUserGenderInt1MboundView13AndroidDrawableNanhaiMboundView13AndroidDrawableNvhai = null;
        boolean beanDisplayIv2 = false;
        int stringHelperIsTextBeanContentViewVISIBLEViewGONE = 0;
        boolean beanAddressDisplay = false;
        java.lang.String beanIconIv3 = null;
        int beanState = 0;
        java.lang.String beanStateString = null;
        java.lang.String beanAvatar = null;
        int beanTypeInt0ViewVISIBLEViewINVISIBLE = 0;
        int beanUserGenderInt0ViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable beanStateInt2BooleanTrueBeanStateInt5MboundView3AndroidDrawableZhaojizhongMboundView3AndroidDrawableYijieshu = null;
        java.lang.String beanIconIv2 = null;
        boolean beanDisplayIv1 = false;
        java.lang.String beanUserName = null;
        java.lang.String beanTime = null;
        boolean beanStateInt2 = false;
        int beanDisplayIv1ViewVISIBLEViewGONE = 0;
        int beanDisplayIv3ViewVISIBLEViewGONE = 0;
        java.lang.String beanDistance = null;
        int beanAddressDisplayViewGONEViewVISIBLE = 0;
        int stringHelperIsTextBeanTimeViewVISIBLEViewGONE = 0;
        // Read once into a local, so the whole pass works on one bean even if setBean replaces
        // mBean meanwhile.
        com.dorrarex.taoxi_library.bean.NewPartnerVo bean = mBean;
        java.lang.String beanMemberCount = null;

        // Bit 0x1 or 0x2 means the bean or everything changed; since mDirtyFlags only ever
        // receives those two bits, each pass recomputes and rewrites every value or none.
        if ((dirtyFlags & 0x3L) != 0) {

                // Each getter is called exactly once; a null bean skips them all and leaves the
                // defaults.
                if (bean != null) {
                    // read bean.iconIv1
                    beanIconIv1 = bean.getIconIv1();
                    // read bean.displayIv3
                    beanDisplayIv3 = bean.displayIv3();
                    // read bean.userAge
                    beanUserAge = bean.getUserAge();
                    // read bean.type
                    beanType = bean.getType();
                    // read bean.content
                    beanContent = bean.getContent();
                    // read bean.addressString
                    beanAddressString = bean.getAddressString();
                    // read bean.activityName
                    beanActivityName = bean.getActivityName();
                    // read bean.userGender
                    beanUserGender = bean.getUserGender();
                    // read bean.displayIv2
                    beanDisplayIv2 = bean.displayIv2();
                    // read bean.addressDisplay
                    beanAddressDisplay = bean.getAddressDisplay();
                    // read bean.iconIv3
                    beanIconIv3 = bean.getIconIv3();
                    // read bean.state
                    beanState = bean.getState();
                    // read bean.stateString
                    beanStateString = bean.getStateString();
                    // read bean.avatar
                    beanAvatar = bean.getAvatar();
                    // read bean.iconIv2
                    beanIconIv2 = bean.getIconIv2();
                    // read bean.displayIv1
                    beanDisplayIv1 = bean.displayIv1();
                    // read bean.userName
                    beanUserName = bean.getUserName();
                    // read bean.time
                    beanTime = bean.getTime();
                    // read bean.distance
                    beanDistance = bean.getDistance();
                    // read bean.memberCount
                    beanMemberCount = bean.getMemberCount();
                }
            // Records the branch chosen for each condition as a bit in the local copy of the
            // flags, which is never written back to mDirtyFlags.
            if ((dirtyFlags & 0x3L) != 0) {
                if(beanDisplayIv3) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(beanDisplayIv2) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // The sense is inverted here: addressDisplay true hides mboundView8 and false shows
            // it, the reverse of the displayIv flags.
            if ((dirtyFlags & 0x3L) != 0) {
                if(beanAddressDisplay) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(beanDisplayIv1) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }


            // read bean.displayIv3 ? View.VISIBLE : View.GONE
            beanDisplayIv3ViewVISIBLEViewGONE = ((beanDisplayIv3) ? (View.VISIBLE) : (View.GONE));
            // read StringHelper.isText(bean.userAge)
            boolean stringHelperIsTextBeanUserAge = StringHelper.isText(beanUserAge);
            // read bean.type != 0
            boolean beanTypeInt0 = (beanType) != (0);
            // read StringHelper.isText(bean.content)
            boolean stringHelperIsTextBeanContent = StringHelper.isText(beanContent);
            // read bean.userGender != 0
            boolean beanUserGenderInt0 = (beanUserGender) != (0);
            // read bean.userGender == 1
            boolean beanUserGenderInt1 = (beanUserGender) == (1);
            // read bean.displayIv2 ? View.VISIBLE : View.GONE
            beanDisplayIv2ViewVISIBLEViewGONE = ((beanDisplayIv2) ? (View.VISIBLE) : (View.GONE));
            // read bean.addressDisplay ? View.GONE : View.VISIBLE
            beanAddressDisplayViewGONEViewVISIBLE = ((beanAddressDisplay) ? (View.GONE) : (View.VISIBLE));
            // read bean.state == 2
            beanStateInt2 = (beanState) == (2);
            // read bean.displayIv1 ? View.VISIBLE : View.GONE
            beanDisplayIv1ViewVISIBLEViewGONE = ((beanDisplayIv1) ? (View.VISIBLE) : (View.GONE));
            // read StringHelper.isText(bean.time)
            boolean stringHelperIsTextBeanTime = StringHelper.isText(beanTime);
            // read StringHelper.isText(bean.memberCount)
            boolean stringHelperIsTextBeanMemberCount = StringHelper.isText(beanMemberCount);
            // Text views guarded by StringHelper.isText become GONE when it rejects their text;
            // note that the time test hides the container mboundView6 while the time text itself
            // goes to mboundView7.
            if ((dirtyFlags & 0x3L) != 0) {
                if(stringHelperIsTextBeanUserAge) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Type 0 maps to INVISIBLE rather than GONE, so ivType keeps its space in the row when
            // hidden.
            if ((dirtyFlags & 0x3L) != 0) {
                if(beanTypeInt0) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(stringHelperIsTextBeanContent) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(beanUserGenderInt0) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // Worked cases: userGender 0 hides mboundView13; 1 shows it with the nanhai
            // background; any other value, such as 2, shows it with nvhai.
            if ((dirtyFlags & 0x3L) != 0) {
                if(beanUserGenderInt1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // State 2 sets 0x4000000's sibling 0x8000000; any other state sets 0x4000000, the only
            // branch bit tested later, which lets the state-5 check run.
            if ((dirtyFlags & 0x3L) != 0) {
                if(beanStateInt2) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(stringHelperIsTextBeanTime) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if(stringHelperIsTextBeanMemberCount) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // read StringHelper.isText(bean.userAge) ? View.VISIBLE : View.GONE
            stringHelperIsTextBeanUserAgeViewVISIBLEViewGONE = ((stringHelperIsTextBeanUserAge) ? (View.VISIBLE) : (View.GONE));
            // read bean.type != 0 ? View.VISIBLE : View.INVISIBLE
            beanTypeInt0ViewVISIBLEViewINVISIBLE = ((beanTypeInt0) ? (View.VISIBLE) : (View.INVISIBLE));
            // read StringHelper.isText(bean.content) ? View.VISIBLE : View.GONE
            stringHelperIsTextBeanContentViewVISIBLEViewGONE = ((stringHelperIsTextBeanContent) ? (View.VISIBLE) : (View.GONE));
            // read bean.userGender != 0 ? View.VISIBLE : View.GONE
            beanUserGenderInt0ViewVISIBLEViewGONE = ((beanUserGenderInt0) ? (View.VISIBLE) : (View.GONE));
            // read bean.userGender == 1 ? @drawable/nanhai : @drawable/nvhai
            beanUserGenderInt1MboundView13AndroidDrawableNanhaiMboundView13AndroidDrawableNvhai = ((beanUserGenderInt1) ? (getDrawableFromResource(mboundView13, com.dorrarex.taoxi_family.R.drawable.nanhai)) : (getDrawableFromResource(mboundView13, com.dorrarex.taoxi_family.R.drawable.nvhai)));
            // read StringHelper.isText(bean.time) ? View.VISIBLE : View.GONE
            stringHelperIsTextBeanTimeViewVISIBLEViewGONE = ((stringHelperIsTextBeanTime) ? (View.VISIBLE) : (View.GONE));
            // read StringHelper.isText(bean.memberCount) ? View.VISIBLE : View.GONE
            stringHelperIsTextBeanMemberCountViewVISIBLEViewGONE = ((stringHelperIsTextBeanMemberCount) ? (View.VISIBLE) : (View.GONE));
        }
        // Reached only when state was not 2, giving a short-circuit OR: state 2 never evaluates
        // this, state 5 sets beanStateInt5, any other value leaves it false.
        if ((dirtyFlags & 0x4000000L) != 0) {

                // read bean.state == 5
                beanStateInt5 = (beanState) == (5);
        }
        // Worked cases: state 2 or 5 gives mboundView4 the color_999999 text color and mboundView3
        // the zhaojizhong background; state 3, or a null bean with state 0, gives color_ff8400 and
        // yijieshu.
        if ((dirtyFlags & 0x3L) != 0) {

                // read (bean.state == 2) || (bean.state == 5)
                boolean beanStateInt2BooleanTrueBeanStateInt5 = (beanStateInt2) ? (true) : (beanStateInt5);
            if ((dirtyFlags & 0x3L) != 0) {
                if(beanStateInt2BooleanTrueBeanStateInt5) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40000L;
                }
            }


            // read (bean.state == 2) || (bean.state == 5) ? @color/color_999999 : @color/color_ff8400
            beanStateInt2BooleanTrueBeanStateInt5MboundView4AndroidColorColor999999MboundView4AndroidColorColorFf8400 = ((beanStateInt2BooleanTrueBeanStateInt5) ? (getColorFromResource(mboundView4, com.dorrarex.taoxi_family.R.color.color_999999)) : (getColorFromResource(mboundView4, R.color.color_ff8400)));
            // read (bean.state == 2) || (bean.state == 5) ? @drawable/zhaojizhong : @drawable/yijieshu
            beanStateInt2BooleanTrueBeanStateInt5MboundView3AndroidDrawableZhaojizhongMboundView3AndroidDrawableYijieshu = ((beanStateInt2BooleanTrueBeanStateInt5) ? (getDrawableFromResource(mboundView3, com.dorrarex.taoxi_family.R.drawable.zhaojizhong)) : (getDrawableFromResource(mboundView3, com.dorrarex.taoxi_family.R.drawable.yijieshu)));
        }
        // Visibility and content are written independently, so a view set to GONE or INVISIBLE
        // still receives its text or image and shows it if made visible later.
        if ((dirtyFlags & 0x3L) != 0) {

                // read bean.displayIv3 ? View.VISIBLE : View.GONE
                this.iv1.setVisibility(beanDisplayIv3ViewVISIBLEViewGONE);
                // read bean.iconIv3
                // read ImgLoadUtil.showCircleImage(iv1, bean.iconIv3)
                com.dorrarex.taoxi_library.util.ImgLoadUtil.showCircleImage(this.iv1, beanIconIv3);
                // read bean.displayIv2 ? View.VISIBLE : View.GONE
                this.iv2.setVisibility(beanDisplayIv2ViewVISIBLEViewGONE);
                // read bean.iconIv2
                // read ImgLoadUtil.showCircleImage(iv2, bean.iconIv2)
                com.dorrarex.taoxi_library.util.ImgLoadUtil.showCircleImage(this.iv2, beanIconIv2);
                // read bean.iconIv1
                // read ImgLoadUtil.showCircleImage(iv3, bean.iconIv1)
                com.dorrarex.taoxi_library.util.ImgLoadUtil.showCircleImage(this.iv3, beanIconIv1);
                // read bean.displayIv1 ? View.VISIBLE : View.GONE
                this.iv3.setVisibility(beanDisplayIv1ViewVISIBLEViewGONE);
                // read bean.avatar
                // read ImgLoadUtil.showCircleImage(ivIcon, bean.avatar)
                com.dorrarex.taoxi_library.util.ImgLoadUtil.showCircleImage(this.ivIcon, beanAvatar);
                // read bean.type != 0 ? View.VISIBLE : View.INVISIBLE
                this.ivType.setVisibility(beanTypeInt0ViewVISIBLEViewINVISIBLE);
                // read bean.distance
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, beanDistance);
                // read bean.userGender != 0 ? View.VISIBLE : View.GONE
                this.mboundView13.setVisibility(beanUserGenderInt0ViewVISIBLEViewGONE);
                // read bean.userGender == 1 ? @drawable/nanhai : @drawable/nvhai
                android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView13, beanUserGenderInt1MboundView13AndroidDrawableNanhaiMboundView13AndroidDrawableNvhai);
                // read bean.memberCount
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, beanMemberCount);
                // read StringHelper.isText(bean.memberCount) ? View.VISIBLE : View.GONE
                this.mboundView15.setVisibility(stringHelperIsTextBeanMemberCountViewVISIBLEViewGONE);
                // read bean.activityName
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanActivityName);
                // read (bean.state == 2) || (bean.state == 5) ? @drawable/zhaojizhong : @drawable/yijieshu
                android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, beanStateInt2BooleanTrueBeanStateInt5MboundView3AndroidDrawableZhaojizhongMboundView3AndroidDrawableYijieshu);
                // read bean.stateString
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanStateString);
                // read (bean.state == 2) || (bean.state == 5) ? @color/color_999999 : @color/color_ff8400
                this.mboundView4.setTextColor(beanStateInt2BooleanTrueBeanStateInt5MboundView4AndroidColorColor999999MboundView4AndroidColorColorFf8400);
                // read StringHelper.isText(bean.content) ? View.VISIBLE : View.GONE
                this.mboundView5.setVisibility(stringHelperIsTextBeanContentViewVISIBLEViewGONE);
                // read bean.content
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanContent);
                // read StringHelper.isText(bean.time) ? View.VISIBLE : View.GONE
                this.mboundView6.setVisibility(stringHelperIsTextBeanTimeViewVISIBLEViewGONE);
                // read bean.time
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, beanTime);
                // read bean.addressDisplay ? View.GONE : View.VISIBLE
                this.mboundView8.setVisibility(beanAddressDisplayViewGONEViewVISIBLE);
                // read bean.addressString
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, beanAddressString);
                // read bean.userAge
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAge, beanUserAge);
                // read StringHelper.isText(bean.userAge) ? View.VISIBLE : View.GONE
                this.tvAge.setVisibility(stringHelperIsTextBeanUserAgeViewVISIBLEViewGONE);
                // read bean.userName
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanUserName);
        }
    }

    /**
     * Uses the default DataBindingComponent; root and attachToRoot pass through unchanged.
     */
    public static ItemPinFrientsEventBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates the item_pin_frients_event layout and creates this binding for its
     * root.
     */
    public static ItemPinFrientsEventBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemPinFrientsEventBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.item_pin_frients_event, root, attachToRoot, bindingComponent);
    }

    /**
     * Like the other overload without a parent, this leads to a detached inflate followed by bind,
     * so the result gets the same tag check as an existing view.
     */
    public static ItemPinFrientsEventBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the returned root has no parent and
     * the caller must add it to a hierarchy.
     */
    public static ItemPinFrientsEventBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.item_pin_frients_event, null, false), bindingComponent);
    }

    /**
     * Uses the default DataBindingComponent for an already inflated view.
     */
    public static ItemPinFrientsEventBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPinFrientsEventBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag check is the only guard that the view is this layout's root; any other tag,
        // including null, throws RuntimeException naming the tag.
        if (!"layout/item_pin_frients_event_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Construction also marks all bindings dirty, so the returned binding fills the views on
        // its first pass.
        return new ItemPinFrientsEventBinding(bindingComponent, view);
    }
}
