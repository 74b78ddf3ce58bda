/*
 * Binds one ActivityModel to a search-result row: a cover image, a title, the model's time text in
 * the subtitle view, and a price with a currency string in front. The factories inflate or bind
 * the layout, check the root tag and build the binding, which maps seven view slots and marks
 * itself fully dirty. setBean stores the model and sets a dirty bit. executeBindings later takes
 * and clears the bits under the object's lock and writes the values into the views. The state and
 * label views are only looked up by id and are never written here.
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

public class ItemActivityHomeSearchBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These two views carry no binding expression, so they take slots 5 and 6, after the root
        // and the four bound views.
        sViewsWithIds.put(R.id.tv_state, 5);
        sViewsWithIds.put(R.id.tv_label, 6);
    }

    public final ImageView ivCoverUrl;

    @NonNull
    private final LinearLayout mboundView0;
    public final TextView tvLabel;
    public final TextView tvPrice;
    public final TextView tvState;
    public final TextView tvSubTitle;
    public final TextView tvTitle;
    private ActivityModel mBean;
    /**
     * Bit 0x1 marks a new bean and 0x2 a full invalidation. The constructor's invalidateAll
     * replaces the starting all-ones value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemActivityHomeSearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are seven slots: 0 is the root, 1 to 4 are the image, title, subtitle and price
        // views, and 5 to 6 are the id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivCoverUrl = (ImageView) bindings[1];
        this.ivCoverUrl.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLabel = (TextView) bindings[6];
        this.tvPrice = (TextView) bindings[4];
        this.tvPrice.setTag(null);
        // tvState and tvLabel keep their tags, because only bound views have their tag set to
        // null.
        this.tvState = (TextView) bindings[5];
        this.tvSubTitle = (TextView) bindings[3];
        this.tvSubTitle.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag(null);
        setRootTag(root);
        // This ensures one pass of executeBindings runs even before any bean is set.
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
            // This is true from any setBean or invalidateAll until executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 4 is accepted, and its value is cast to ActivityModel; any other id returns
        // false and leaves the state unchanged.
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
            // The OR keeps a pending 0x2, so a full invalidation is not lost when a bean arrives.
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
        // No fields are observed; edits inside the model show only after setBean or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing the flags under the lock lets a setBean that runs during this pass set a new bit
        // for a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double beanPrice = 0;
        String beanCoverUrl = null;
        String tvPriceAndroidRMBRsymbolBeanPrice = null;
        String beanTitle = null;
        String beanTime = null;
        ActivityModel bean = mBean;

        // A null bean leaves null texts and a price of 0, so the price view still shows the
        // currency string plus the processed "0.0".
        if ((dirtyFlags & 0x3L) != 0) {

            if (bean != null) {
                // read bean.price
                beanPrice = bean.getPrice();
                // read bean.coverUrl
                beanCoverUrl = bean.getCoverUrl();
                // read bean.title
                beanTitle = bean.getTitle();
                // read bean.time
                beanTime = bean.getTime();
            }


            String beanPriceToString = String.valueOf(beanPrice);
            // For a price of 25.5, String.valueOf gives "25.5", which then passes through
            // StringHelper.subZeroAndDot before the currency prefix is added.
            beanPriceToString = StringHelper.subZeroAndDot(beanPriceToString);

            tvPriceAndroidRMBRsymbolBeanPrice = tvPrice.getResources().getString(com.dorrarex.taoxi_family.R.string.RMB_rsymbol) + beanPriceToString;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // ImgLoadUtil receives the URL even when it is null.
            ImgLoadUtil.activityImg(this.ivCoverUrl, beanCoverUrl);
            TextViewBindingAdapter.setText(this.tvPrice, tvPriceAndroidRMBRsymbolBeanPrice);
            // The subtitle view is given the model's getTime text, not a subtitle value.
            TextViewBindingAdapter.setText(this.tvSubTitle, beanTime);
            TextViewBindingAdapter.setText(this.tvTitle, beanTitle);
        }
    }

    @NonNull
    public static ItemActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                        @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemActivityHomeSearchBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.item_activity_home_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent, and bind then checks the root's layout tag.
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.item_activity_home_search, null, false), bindingComponent);
    }

    @NonNull
    public static ItemActivityHomeSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemActivityHomeSearchBinding bind(@NonNull View view,
                                                     @Nullable DataBindingComponent bindingComponent) {
        // A root with any other tag, or with none, throws RuntimeException naming the tag that was
        // found.
        if (!"layout/item_activity_home_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemActivityHomeSearchBinding(bindingComponent, view);
    }
}
