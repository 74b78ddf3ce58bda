/*
 * Binds one ActivityModel to a list-item view: a cover image, a title, a subtitle, a price with a
 * currency string in front, and a member-count line shown only when the model's display switch is
 * 1. The static inflate and bind factories create the views, check the root tag and call the
 * constructor, which maps the view slots and marks everything dirty. setBean stores the model,
 * sets a dirty bit and asks for a rebind. executeBindings later reads and clears the dirty bits
 * under the object's lock and writes the model's values into the views, so the dirty-bit field is
 * the state both sides share.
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

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.bean.ActivityModel;
import com.dorrarex.taoxi_library.util.ImgLoadUtil;
import com.dorrarex.taoxi_library.util.StringHelper;

public class ItemActivityHomeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views with no binding expression are found by resource id. The number each one gets is
        // its slot in the array mapBindings returns, after slots 0 to 5, which the bound views
        // use.
        sViewsWithIds.put(R.id.layout_label, 6);
        sViewsWithIds.put(R.id.tv_label1, 7);
        sViewsWithIds.put(R.id.tv_label2, 8);
        sViewsWithIds.put(R.id.tv_label3, 9);
        sViewsWithIds.put(R.id.tv_label4, 10);
    }

    public final ImageView ivCoverUrl;
    public final LinearLayout layoutLabel;

    @NonNull
    private final LinearLayout mboundView0;
    public final TextView tvLabel1;
    public final TextView tvLabel2;
    public final TextView tvLabel3;
    public final TextView tvLabel4;
    public final TextView tvMemberCount;
    public final TextView tvPrice;
    public final TextView tvSubTitle;
    public final TextView tvTitle;
    private ActivityModel mBean;
    /**
     * Bit 0x1 marks a new bean and 0x2 a full invalidation. The field starts with every bit set,
     * and the constructor's invalidateAll then sets it to exactly 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemActivityHomeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are eleven slots: 0 is the root, 1 to 5 are the views with bound values, and 6 to
        // 10 are the id-only views listed above.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.ivCoverUrl = (ImageView) bindings[1];
        // Each bound view has its tag set to null after mapping; the id-only views keep theirs.
        this.ivCoverUrl.setTag(null);
        this.layoutLabel = (LinearLayout) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLabel1 = (TextView) bindings[7];
        this.tvLabel2 = (TextView) bindings[8];
        this.tvLabel3 = (TextView) bindings[9];
        this.tvLabel4 = (TextView) bindings[10];
        this.tvMemberCount = (TextView) bindings[3];
        this.tvMemberCount.setTag(null);
        this.tvPrice = (TextView) bindings[2];
        this.tvPrice.setTag(null);
        this.tvSubTitle = (TextView) bindings[5];
        this.tvSubTitle.setTag(null);
        this.tvTitle = (TextView) bindings[4];
        this.tvTitle.setTag(null);
        setRootTag(root);
        // This forces a first pass of executeBindings, so the views are filled with default values
        // even if setBean is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This stays true from any invalidateAll or setBean until executeBindings zeroes the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 4 is accepted, and its value is cast to ActivityModel, so a value of
        // another type throws ClassCastException. Any other id returns false and changes nothing.
        switch (variableId) {
            case 4:
                setBean((ActivityModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBean(@Nullable ActivityModel Bean) {
        this.mBean = Bean;
        synchronized (this) {
            // The OR keeps any pending 0x2 from invalidateAll, so both causes survive until the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public ActivityModel getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes made inside the model after setBean are not shown
        // until setBean or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A setBean that arrives during this pass
        // therefore sets a fresh bit and leads to another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double beanPrice = 0;
        String beanCoverUrl = null;
        String tvSubTitleAndroidStringCumulativeBeanMemberCount = null;
        String tvPriceAndroidRMBRsymbolBeanPrice = null;
        String beanTitle = null;
        int beanMemberCount = 0;
        String beanSubtitle = null;
        ActivityModel bean = mBean;
        int tvMemberCountVISIBLEBeanIsDisplaySwitch = 0;
        int beanIsDisplaySwitch = 0;

        // Either a new bean or a full invalidation recomputes every value. A null bean leaves the
        // defaults above: null texts, a price of 0, a count of 0 and a switch of 0.
        if ((dirtyFlags & 0x3L) != 0) {

            if (bean != null) {
                // read bean.price
                beanPrice = bean.getPrice();
                // read bean.coverUrl
                beanCoverUrl = bean.getCoverUrl();
                // read bean.title
                beanTitle = bean.getTitle();
                // read bean.subtitle
                beanSubtitle = bean.getSubtitle();
                // read bean.memberCount
                beanMemberCount = bean.getMemberCount();
                // read bean.isDisplaySwitch
                beanIsDisplaySwitch = bean.isDisplaySwitch();
            }


            String beanPriceToString = String.valueOf(beanPrice);
            // The member line is the cumulative string, then the count, then the registration
            // string; a count of 35 gives the cumulative text + "35" + the registration text.
            String tvSubTitleAndroidStringCumulativeBeanMemberCountTvMemberCountAndroidString = tvMemberCount.getResources().getString(R.string.cumulative) + beanMemberCount;
            boolean beanIsDisplaySwitch2 = (beanIsDisplaySwitch) == (1);
            if ((dirtyFlags & 0x3L) != 0) {
                if (beanIsDisplaySwitch2) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // String.valueOf turns 12 into "12.0". That text passes through
            // StringHelper.subZeroAndDot before the currency string is put in front.
            beanPriceToString = StringHelper.subZeroAndDot(beanPriceToString);
            tvSubTitleAndroidStringCumulativeBeanMemberCount = tvSubTitleAndroidStringCumulativeBeanMemberCountTvMemberCountAndroidString + (tvMemberCount.getResources().getString(R.string.registration_number));

            // Only a switch value of exactly 1 shows the member count. A value of 0 or 2, or a
            // null bean, sets it to GONE, so it takes no space.
            tvMemberCountVISIBLEBeanIsDisplaySwitch = ((beanIsDisplaySwitch2) ?
                    View.VISIBLE :
                    View.GONE);


            tvPriceAndroidRMBRsymbolBeanPrice = tvPrice.getResources().getString(com.dorrarex.taoxi_family.R.string.RMB_rsymbol) + beanPriceToString;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The cover URL is passed to ImgLoadUtil even when it is null.
            ImgLoadUtil.activityImg(this.ivCoverUrl, beanCoverUrl);
            this.tvMemberCount.setVisibility(tvMemberCountVISIBLEBeanIsDisplaySwitch);
            TextViewBindingAdapter.setText(this.tvMemberCount, tvSubTitleAndroidStringCumulativeBeanMemberCount);
            TextViewBindingAdapter.setText(this.tvPrice, tvPriceAndroidRMBRsymbolBeanPrice);
            TextViewBindingAdapter.setText(this.tvSubTitle, beanSubtitle);
            TextViewBindingAdapter.setText(this.tvTitle, beanTitle);
        }
    }

    @NonNull
    public static ItemActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                  @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent and returns this binding
        // type.
        return DataBindingUtil.<ItemActivityHomeBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.item_activity_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, so layout params from a parent are not applied;
        // bind then checks the root tag.
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.item_activity_home, null, false), bindingComponent);
    }

    @NonNull
    public static ItemActivityHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemActivityHomeBinding bind(@NonNull View view,
                                               @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag string. A view from another layout, or one
        // with no tag, throws RuntimeException with the tag in the message.
        if (!"layout/item_activity_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemActivityHomeBinding(bindingComponent, view);
    }
}
