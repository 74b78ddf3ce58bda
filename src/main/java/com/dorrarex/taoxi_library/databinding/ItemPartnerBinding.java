/*
 * Binds one PartnerVo to a list row made of an avatar, up to three small circle icons and several
 * text views. The constructor pulls 16 views out of the inflated layout: 15 are found by their
 * binding tags and the icon frame is found by its id. setBean stores the bean, sets a dirty bit
 * and requests a rebind. executeBindings reads every bean value once and turns the display flags
 * and the results of StringHelper.isText into VISIBLE or GONE. It then sets text, visibility and
 * images through ImgLoadUtil in a single block. The static inflate and bind helpers create
 * instances, and bind checks the root tag.
 */
package com.dorrarex.taoxi_library.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.bean.PartnerVo;
import com.dorrarex.taoxi_library.util.ImgLoadUtil;
import com.dorrarex.taoxi_library.util.StringHelper;

public class ItemPartnerBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views that have an id but no binding expression, so mapBindings finds them by id
     * instead of by tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView iv1;
    public final ImageView iv2;
    public final ImageView iv3;
    public final ImageView ivIcon;
    public final FrameLayout layoutIcon;
    public final LinearLayout layoutRoot;
    private PartnerVo mBean;
    /**
     * 0x1 is set by setBean and 0x2 by invalidateAll. Either bit passes the 0x3 mask that guards
     * all reads and view writes in executeBindings.
     */
    private long mDirtyFlags = -1L;
    private final TextView mboundView1;
    private final TextView mboundView11;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    public final TextView tvAge;
    public final TextView tvName;
    public final TextView tvSex;
    public final TextView tvTime;

    static {
        // Maps the icon frame's id to array slot 15, the last of the 16 slots. Slots 0 to 14 are
        // the views that carry bindings.
        sViewsWithIds.put(R.id.layout_icon, 15);
    }

    public ItemPartnerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root LinearLayout, 1 to 5 and 11 are unnamed text views, 6 and 12 to 14
        // are image views, and 7 to 10 are the named text views.
        Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.iv1 = (ImageView) bindings[14];
        this.iv1.setTag(null);
        this.iv2 = (ImageView) bindings[13];
        this.iv2.setTag(null);
        this.iv3 = (ImageView) bindings[12];
        this.iv3.setTag(null);
        this.ivIcon = (ImageView) bindings[6];
        this.ivIcon.setTag(null);
        // The frame gets no setTag(null) because it was found by id and carries no binding tag to
        // clear.
        this.layoutIcon = (FrameLayout) bindings[15];
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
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
        this.tvAge = (TextView) bindings[10];
        this.tvAge.setTag(null);
        this.tvName = (TextView) bindings[7];
        this.tvName.setTag(null);
        this.tvSex = (TextView) bindings[9];
        this.tvSex.setTag(null);
        this.tvTime = (TextView) bindings[8];
        this.tvTime.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass fills every view, even with a null bean.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // This overwrites a pending 0x1 instead of adding to it, but the 0x3 mask still
                // leads to the same full write.
                this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Reports true from any setter or invalidate call until executeBindings has consumed and
     * cleared the flags.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only id 4 is recognised, and it is cast to PartnerVo, so a mismatched type throws
     * ClassCastException. Any other id returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            case 4 :
                setBean((PartnerVo) variable);
                return true;
            default:
                return false;
        }
    }

    public void setBean(PartnerVo Bean) {
        this.mBean = Bean;
        // The same monitor guards the flag in executeBindings, so setting the bit cannot
        // interleave with the read-and-clear there.
        synchronized(this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        // Repeated setBean calls before a pass just OR the same bit, so one executeBindings call
        // shows the last bean set.
        super.requestRebind();
    }

    public PartnerVo getBean() {
        return this.mBean;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed atomically, so a setBean that arrives while views are
        // being written schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String beanIconIv1 = null;
        String beanUserGender = null;
        String beanActivityName = null;
        String beanMemberCountString = null;
        boolean beanDisplayIv1 = false;
        int beanDisplayIv2AndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        String beanTime = null;
        boolean beanDisplayIv3 = false;
        String beanAddress = null;
        String beanIconIv2 = null;
        String beanUserName = null;
        int beanDisplayIv1AndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        boolean beanDisplayIv2 = false;
        int beanUserAgeIsTextAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        int beanContentIsTextAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        boolean beanMemberCountIsText = false;
        String beanAvatar = null;
        int beanMemberCountIsTextAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        boolean beanContentIsText = false;
        String beanIconIv3 = null;
        String beanBeforeTime = null;
        String beanUserAge = null;
        String beanUserAgeString = null;
        boolean beanUserAgeIsText = false;
        String beanContent = null;
        String beanDistance = null;
        int beanDisplayIv3AndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        // A single read of mBean keeps every value in this pass tied to one bean even if setBean
        // runs concurrently.
        PartnerVo bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean, every string stays null and the three display flags stay
                // false. StringHelper.isText is still called on those nulls below, so its result
                // decides the age, content and member-count visibility in that case.
                if (bean != null) {
                    // read bean.iconIv1
                    beanIconIv1 = bean.getIconIv1();
                    // read bean.displayIv3
                    beanDisplayIv3 = bean.displayIv3();
                    // read bean.address
                    beanAddress = bean.getAddress();
                    // read bean.userAge
                    beanUserAge = bean.getUserAge();
                    // read bean.beforeTime
                    beanBeforeTime = bean.getBeforeTime();
                    // read bean.content
                    beanContent = bean.getContent();
                    // read bean.activityName
                    beanActivityName = bean.getActivityName();
                    // read bean.userGender
                    beanUserGender = bean.getUserGender();
                    // read bean.displayIv2
                    beanDisplayIv2 = bean.displayIv2();
                    // read bean.iconIv3
                    beanIconIv3 = bean.getIconIv3();
                    // read bean.memberCountString
                    beanMemberCountString = bean.getMemberCountString();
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
                    // read bean.userAgeString
                    beanUserAgeString = bean.getUserAgeString();
                    // read bean.distance
                    beanDistance = bean.getDistance();
                }

            if((dirtyFlags & 0x3L) != 0) {
                if(beanDisplayIv3) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        if((dirtyFlags & 0x3L) != 0) {
                if(beanDisplayIv2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
        }
        if((dirtyFlags & 0x3L) != 0) {
                if(beanDisplayIv1) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
        }

                // read bean.displayIv3 ? View.VISIBLE : View.GONE
                beanDisplayIv3AndroidViewViewVISIBLEAndroidViewViewGONE = ((beanDisplayIv3) ? (View.VISIBLE) : (View.GONE));

            // read StringHelper.isText(bean.userAge)
            beanUserAgeIsText = StringHelper.isText(beanUserAge);
            // read StringHelper.isText(bean.content)
            beanContentIsText = StringHelper.isText(beanContent);
            // read bean.displayIv2 ? View.VISIBLE : View.GONE
            beanDisplayIv2AndroidViewViewVISIBLEAndroidViewViewGONE = ((beanDisplayIv2) ? (View.VISIBLE) : (View.GONE));
            // read StringHelper.isText(bean.memberCountString)
            beanMemberCountIsText = StringHelper.isText(beanMemberCountString);
            // read bean.displayIv1 ? View.VISIBLE : View.GONE
            beanDisplayIv1AndroidViewViewVISIBLEAndroidViewViewGONE = ((beanDisplayIv1) ? (View.VISIBLE) : (View.GONE));
            if((dirtyFlags & 0x3L) != 0) {
                if(beanUserAgeIsText) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        if((dirtyFlags & 0x3L) != 0) {
                if(beanContentIsText) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
        }
        if((dirtyFlags & 0x3L) != 0) {
                if(beanMemberCountIsText) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
        }

                // read StringHelper.isText(bean.userAge) ? View.VISIBLE : View.GONE
                beanUserAgeIsTextAndroidViewViewVISIBLEAndroidViewViewGONE = ((beanUserAgeIsText) ? (View.VISIBLE) : (View.GONE));
            // read StringHelper.isText(bean.content) ? View.VISIBLE : View.GONE
            beanContentIsTextAndroidViewViewVISIBLEAndroidViewViewGONE = ((beanContentIsText) ? (View.VISIBLE) : (View.GONE));
            // read StringHelper.isText(bean.memberCountString) ? View.VISIBLE : View.GONE
            beanMemberCountIsTextAndroidViewViewVISIBLEAndroidViewViewGONE = ((beanMemberCountIsText) ? (View.VISIBLE) : (View.GONE));
        }
        // All view writes happen together under the same mask, so a pass either refreshes every
        // view or touches none.
        if ((dirtyFlags & 0x3L) != 0) {

            // iv1 takes the bean's third display flag and third icon, while iv3 (set two lines
            // below) takes the first. iv2 pairs with the second. A false flag means GONE, so the
            // icon is hidden and takes no space, and the image load is still issued.
            this.iv1.setVisibility(beanDisplayIv3AndroidViewViewVISIBLEAndroidViewViewGONE);
            ImgLoadUtil.showCircleImage(this.iv1, beanIconIv3);
            this.iv2.setVisibility(beanDisplayIv2AndroidViewViewVISIBLEAndroidViewViewGONE);
            ImgLoadUtil.showCircleImage(this.iv2, beanIconIv2);
            ImgLoadUtil.showCircleImage(this.iv3, beanIconIv1);
            this.iv3.setVisibility(beanDisplayIv1AndroidViewViewVISIBLEAndroidViewViewGONE);
            // The avatar always goes through the same circle loader as the three small icons, with
            // no visibility switch of its own.
            ImgLoadUtil.showCircleImage(this.ivIcon, beanAvatar);
            TextViewBindingAdapter.setText(this.mboundView1, beanActivityName);
            // The member-count text is set even when it will be hidden. Visibility depends only on
            // StringHelper.isText of that same string.
            TextViewBindingAdapter.setText(this.mboundView11, beanMemberCountString);
            this.mboundView11.setVisibility(beanMemberCountIsTextAndroidViewViewVISIBLEAndroidViewViewGONE);
            TextViewBindingAdapter.setText(this.mboundView2, beanTime);
            // The content view uses the same pattern. If isText is false for the content, the view
            // is set to GONE, but it still receives the text.
            TextViewBindingAdapter.setText(this.mboundView3, beanContent);
            this.mboundView3.setVisibility(beanContentIsTextAndroidViewViewVISIBLEAndroidViewViewGONE);
            TextViewBindingAdapter.setText(this.mboundView4, beanAddress);
            TextViewBindingAdapter.setText(this.mboundView5, beanDistance);
            // tvAge shows userAgeString, but its visibility is decided by isText on the separate
            // userAge value. For example, a non-text userAge hides the view whatever userAgeString
            // holds.
            TextViewBindingAdapter.setText(this.tvAge, beanUserAgeString);
            this.tvAge.setVisibility(beanUserAgeIsTextAndroidViewViewVISIBLEAndroidViewViewGONE);
            TextViewBindingAdapter.setText(this.tvName, beanUserName);
            TextViewBindingAdapter.setText(this.tvSex, beanUserGender);
            // tvTime gets beforeTime, while the unnamed view in slot 2 (set above) gets time. The
            // two times come from separate bean getters.
            TextViewBindingAdapter.setText(this.tvTime, beanBeforeTime);
        }
    }

    public static ItemPartnerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPartnerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the item_partner layout and returns the binding it creates.
        // attachToRoot is passed through unchanged.
        return DataBindingUtil.<ItemPartnerBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.item_partner, root, attachToRoot, bindingComponent);
    }
    ;

    public static ItemPartnerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPartnerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with no parent leaves the root detached and without parent layout params
        // before bind checks its tag.
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.item_partner, null, false), bindingComponent);
    }
    ;

    public static ItemPartnerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPartnerBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view inflated from another layout, or with no tag, fails this check. The
        // RuntimeException message includes the tag that was actually found.
        if (!"layout/item_partner_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPartnerBinding(bindingComponent, view);
    }
    ;
}
