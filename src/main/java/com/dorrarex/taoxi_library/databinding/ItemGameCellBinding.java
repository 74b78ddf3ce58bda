/*
 * Binds a GameRecommend bean to a game cell view. setBean stores the bean and sets a dirty bit.
 * executeBindings then reads the bean's getters once, picks a lock drawable from the bought flag,
 * and uses StringHelper.isText to decide whether the type block, subject and time are shown. It
 * finally writes every value to the views. mDirtyFlags is shared by the setter, invalidateAll,
 * hasPendingBindings and executeBindings under a lock on this object, and any set bit triggers a
 * pass over all bound views. The static inflate and bind overloads create instances, and bind
 * accepts only a view tagged for this layout.
 */
package com.dorrarex.taoxi_library.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.bean.GameRecommend;

public class ItemGameCellBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only layoutLabel is found by id; it goes into slot 10, keeps its tag and is exposed as a
        // field, but executeBindings never writes to it.
        sViewsWithIds.put(R.id.layout_label, 10);
    }

    // views
    public final ImageView iv;
    public final LinearLayout layoutLabel;
    private final RelativeLayout rootLayout;
    private final LinearLayout typeLayout;
    private final TextView typeText;
    public final TextView tvAge;
    public final TextView tvTitle;
    private final ImageView lockIcon;
    private final TextView priceText;
    private final TextView timeText;
    private final TextView subjectText;

    // variables
    private GameRecommend mBean;

    /**
     * Bit 0x1 marks a new bean and bit 0x2 a full rebind, both tested together as 0x3; the
     * constructor's invalidateAll replaces the -1 start value with 0x2.
     */
    private long mDirtyFlags = -1;
    public ItemGameCellBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // Eleven slots, 0 to 10: slot 0 is the root RelativeLayout and slots 1 to 9 are the tagged
        // views, each cleared of its tag once stored.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.iv = (ImageView) bindings[1];
        this.iv.setTag(null);
        this.layoutLabel = (LinearLayout) bindings[10];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.typeLayout = (LinearLayout) bindings[2];
        this.typeLayout.setTag(null);
        this.typeText = (TextView) bindings[3];
        this.typeText.setTag(null);
        this.subjectText = (TextView) bindings[6];
        this.subjectText.setTag(null);
        this.timeText = (TextView) bindings[7];
        this.timeText.setTag(null);
        this.priceText = (TextView) bindings[8];
        this.priceText.setTag(null);
        this.lockIcon = (ImageView) bindings[9];
        this.lockIcon.setTag(null);
        this.tvAge = (TextView) bindings[5];
        this.tvAge.setTag(null);
        this.tvTitle = (TextView) bindings[4];
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending bean bit is replaced; 0x2 alone still
                // makes executeBindings rebind every view.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 4:
                setBean((GameRecommend) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setBean(GameRecommend Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Set under the lock executeBindings uses to snapshot and clear, so a bean set during
            // a pass leaves a bit for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public GameRecommend getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked; edits to the bean's own properties reach the views
        // only through another setBean or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy then zero in one locked step, so this pass works on a fixed set of flags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanSubject = null;
        boolean beanBuy = false;
        java.lang.String beanType = null;
        int subjectVisibility = 0;
        android.graphics.drawable.Drawable lockIconAndroidDrawableDrawableLockIconBeanBuyIconSuoIconKaisuo = null;
        java.lang.String beanPriceStr = null;
        com.dorrarex.taoxi_library.bean.GameRecommend bean = mBean;
        java.lang.String beanTitle = null;
        int typeVisibility = 0;
        java.lang.String beanSuitAge = null;
        boolean isTextBeanType = false;
        boolean isTextBeanSubject = false;
        boolean isTextBeanTime = false;
        java.lang.String beanImageUrl = null;
        java.lang.String beanTime = null;
        int timeVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // All getters are read here once; with a null bean every local keeps its default
                // (null strings, buy false) and the view writes below still run with those
                // defaults.
                if (bean != null) {
                    // read bean.subject
                    beanSubject = bean.getSubject();
                    // read bean.buy
                    beanBuy = bean.isBuy();
                    // read bean.type
                    beanType = bean.getType();
                    // read bean.priceStr
                    beanPriceStr = bean.getPriceStr();
                    // read bean.title
                    beanTitle = bean.getTitle();
                    // read bean.suitAge
                    beanSuitAge = bean.getSuitAge();
                    // read bean.imageUrl
                    beanImageUrl = bean.getImageUrl();
                    // read bean.time
                    beanTime = bean.getTime();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(beanBuy) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read StringHelper.isText(bean.subject)
                isTextBeanSubject = com.dorrarex.taoxi_library.util.StringHelper.isText(beanSubject);
            // read bean.buy ? @drawable/icon_suo : @drawable/icon_kaisuo
            lockIconAndroidDrawableDrawableLockIconBeanBuyIconSuoIconKaisuo = beanBuy ? getDrawableFromResource(lockIcon, R.drawable.icon_suo) : getDrawableFromResource(lockIcon, R.drawable.icon_kaisuo);


                // read StringHelper.isText(bean.type)
                isTextBeanType = com.dorrarex.taoxi_library.util.StringHelper.isText(beanType);
                // read StringHelper.isText(bean.time)
                isTextBeanTime = com.dorrarex.taoxi_library.util.StringHelper.isText(beanTime);
            // isText decides each optional field: GONE removes the view from layout, VISIBLE shows
            // it. Example: for a bean whose subject isText accepts but whose type it rejects,
            // subjectText is shown and the whole typeLayout is hidden, while typeText still
            // receives the type string.
            if((dirtyFlags & 0x3L) != 0) {
                if(isTextBeanSubject) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isTextBeanType) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isTextBeanTime) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read isTextBeanSubject ? VISIBLE : GONE
                subjectVisibility = isTextBeanSubject ? View.VISIBLE : View.GONE;
                // read isTextBeanType ? VISIBLE : GONE
                typeVisibility = isTextBeanType ? View.VISIBLE : View.GONE;
                // read isTextBeanTime ? VISIBLE : GONE
                timeVisibility = isTextBeanTime ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image URL, null when there is no bean, is handed to ImgLoadUtil.imageRound for
            // iv.
            com.dorrarex.taoxi_library.util.ImgLoadUtil.imageRound(this.iv, beanImageUrl);
            // Type visibility applies to the containing typeLayout, hiding typeText with it;
            // subject and time visibility apply to their own text views.
            this.typeLayout.setVisibility(typeVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, beanType);
            this.subjectText.setVisibility(subjectVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subjectText, beanSubject);
            this.timeText.setVisibility(timeVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, beanTime);
            // Price, age and title have no visibility rule and are always written, even when null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, beanPriceStr);
            // The drawable was resolved through lockIcon above: icon_suo when isBuy() is true,
            // icon_kaisuo otherwise, including when the bean is null.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.lockIcon, lockIconAndroidDrawableDrawableLockIconBeanBuyIconSuoIconKaisuo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAge, beanSuitAge);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, beanTitle);
        }
    }
    public static ItemGameCellBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemGameCellBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemGameCellBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.item_game_cell, root, attachToRoot, bindingComponent);
    }
    public static ItemGameCellBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemGameCellBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the layout root gets no parent layout params, then runs
        // bind's tag check.
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.item_game_cell, null, false), bindingComponent);
    }
    public static ItemGameCellBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemGameCellBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view throws a RuntimeException
        // naming the tag it found.
        if (!"layout/item_game_cell_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGameCellBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
