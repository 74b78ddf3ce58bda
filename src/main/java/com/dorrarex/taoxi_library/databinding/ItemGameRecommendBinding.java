/*
 * Binds one GameRecommend to a recommendation card: setBean stores the item, and executeBindings
 * copies its title, age, type, subject, time, price, image and lock icon into the card's views. As
 * in the list row, mDirtyFlags holds bit 1 for a new bean and bit 2 for a full refresh, and views
 * are written only when one of them is set. During a pass, the visibility of the subject and the
 * time are worked out from each other through extra local bits. A missing subject or time is
 * collapsed when the other one is shown, and both keep their space when both are missing.
 */
package com.dorrarex.taoxi_library.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.bean.GameRecommend;
import com.dorrarex.taoxi_library.util.ImgLoadUtil;
import com.dorrarex.taoxi_library.util.StringHelper;

public class ItemGameRecommendBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only layoutLabel, in slot 10, has an id without a bound expression, so the constructor does
     * not clear its tag.
     */
    private static final SparseIntArray sViewsWithIds;
    private GameRecommend mBean;
    /**
     * Bit 1 is set by setBean and bit 2 by invalidateAll; higher bits appear only on the local
     * copy inside executeBindings.
     */
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final TextView mboundView8;
    private final ImageView mboundView9;
    public final ImageView iv;
    public final LinearLayout layoutLabel;
    public final TextView tvAge;
    public final TextView tvTitle;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_label, 10);
    }

    public ItemGameRecommendBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        mDirtyFlags = -1L;
        // 11 view slots; the indices below must match the slots mapBindings filled.
        Object bindings[] = mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds);
        iv = (ImageView) bindings[1];
        iv.setTag(null);
        layoutLabel = (LinearLayout) bindings[10];
        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView2 = (LinearLayout) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);
        mboundView6 = (TextView) bindings[6];
        mboundView6.setTag(null);
        mboundView7 = (TextView) bindings[7];
        mboundView7.setTag(null);
        mboundView8 = (TextView) bindings[8];
        mboundView8.setTag(null);
        mboundView9 = (ImageView) bindings[9];
        mboundView9.setTag(null);
        tvAge = (TextView) bindings[5];
        tvAge.setTag(null);
        tvTitle = (TextView) bindings[4];
        tvTitle.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public static ItemGameRecommendBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGameRecommendBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's marker is accepted; any other tag, null included,
        // throws.
        if ("layout/item_game_recommend_0".equals(view.getTag())) {
            return new ItemGameRecommendBinding(bindingComponent, view);
        }
        throw new RuntimeException((new StringBuilder()).append("view tag isn't correct on view:").append(view.getTag()
        ).toString());
    }

    public static ItemGameRecommendBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGameRecommendBinding inflate(LayoutInflater inflater,
                                                   DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.item_game_recommend, null, false),
                bindingComponent);
    }

    public static ItemGameRecommendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot
    ) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGameRecommendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot
            , DataBindingComponent bindingComponent) {
        return (ItemGameRecommendBinding) DataBindingUtil.inflate(inflater,
                com.dorrarex.taoxi_family.R.layout.item_game_recommend, root, attachToRoot, bindingComponent);
    }

    public GameRecommend getBean() {
        return mBean;
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setBean(GameRecommend bean) {
        mBean = bean;
        synchronized (this) {
            // OR keeps a pending full refresh.
            mDirtyFlags = mDirtyFlags | 1L;
        }
        // The same id that setVariable routes to setBean.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 4:
                setBean((GameRecommend) variable);
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        String subject = null;
        int timeFallbackVisibility = 0;
        int typeVisibility = 0;
        int timeVisibility = 0;
        boolean buy = false;
        String type = null;
        boolean subjectIsText = false;
        Drawable lockDrawable = null;
        String priceStr = null;
        int subjectVisibility = 0;
        String title = null;
        String suitAge = null;
        boolean timeIsText = false;
        String imageUrl = null;
        String time = null;
        int subjectFallbackVisibility = 0;
        long dirtyFlags = 0L;
        synchronized (this) {
            // Copy and clear under the lock, so a setBean during the pass schedules another pass
            // instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        GameRecommend bean = mBean;
        if ((0x3L & dirtyFlags) != 0) {
            // With a null bean, all strings stay null and buy stays false, so the unlock icon is
            // chosen. The visibilities then depend on what StringHelper.isText returns for null.
            if (bean != null) {
                subject = bean.getSubject();
                buy = bean.isBuy();
                type = bean.getType();
                priceStr = bean.getPriceStr();
                title = bean.getTitle();
                suitAge = bean.getSuitAge();
                imageUrl = bean.getImageUrl();
                time = bean.getTime();
            }
            if ((0x3L & dirtyFlags) != 0)
                if (buy) {
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }
            // The result of StringHelper.isText, not a plain emptiness check, decides every
            // visibility below.
            subjectIsText = StringHelper.isText(subject);
            if (buy) {
                lockDrawable = getDrawableFromResource(mboundView9, R.drawable.icon_suo);
            } else {
                lockDrawable = getDrawableFromResource(mboundView9, R.drawable.icon_kaisuo);
            }
            boolean typeIsText = StringHelper.isText(type);
            timeIsText = StringHelper.isText(time);
            // Bit 1024 marks a subject that is not text. It is read further down to work out the
            // subject's fallback visibility.
            if ((0x3L & dirtyFlags) != 0)
                if (subjectIsText) {
                    dirtyFlags |= 2048L;
                } else {
                    dirtyFlags |= 1024L;
                }
            if ((0x40L & dirtyFlags) != 0)
                if (subjectIsText) {
                    dirtyFlags |= 8192L;
                } else {
                    dirtyFlags |= 4096L;
                }
            if ((0x3L & dirtyFlags) != 0)
                if (typeIsText) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            if ((0x400L & dirtyFlags) != 0)
                if (timeIsText) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            // Bit 64 marks a time that is not text. The fallback block after this branch reads it
            // to pick the time view's visibility.
            if ((0x3L & dirtyFlags) != 0)
                if (timeIsText) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            // 0 = View.VISIBLE, 4 = View.INVISIBLE
            if (typeIsText) {
                typeVisibility = 0;
            } else {
                typeVisibility = 4;
            }
        }
        // Subject view visibility when the subject is empty: hidden (GONE) if a time is shown, else INVISIBLE
        if ((0x400L & dirtyFlags) != 0) {
            if (timeIsText) {
                timeFallbackVisibility = 8;
            } else {
                timeFallbackVisibility = 4;
            }
        }
        // Time view visibility when the time is empty: hidden (GONE) if a subject is shown, else INVISIBLE
        if ((0x40L & dirtyFlags) != 0) {
            if (subjectIsText) {
                subjectFallbackVisibility = 8;
            } else {
                subjectFallbackVisibility = 4;
            }
        }
        // Example: with subject "A" and an empty time, bit 64 is set and subjectIsText is true, so
        // the time is GONE and the subject VISIBLE. With both empty, both fallbacks are 4, so both
        // are INVISIBLE. With both present, both are 0.
        if ((3L & dirtyFlags) != 0) {
            if (timeIsText) {
                timeVisibility = 0;
            } else {
                timeVisibility = subjectFallbackVisibility;
            }
            if (subjectIsText) {
                subjectVisibility = 0;
            } else {
                subjectVisibility = timeFallbackVisibility;
            }
        }
        if ((3L & dirtyFlags) != 0) {
            // Image loading is left to ImgLoadUtil.activityImg, with a URL that may be null.
            ImgLoadUtil.activityImg(iv, imageUrl);
            mboundView2.setVisibility(typeVisibility);
            TextViewBindingAdapter.setText(mboundView3, type);
            mboundView6.setVisibility(subjectVisibility);
            TextViewBindingAdapter.setText(mboundView6, subject);
            mboundView7.setVisibility(timeVisibility);
            TextViewBindingAdapter.setText(mboundView7, time);
            TextViewBindingAdapter.setText(mboundView8, priceStr);
            // This binding only swaps the lock drawable and never changes the icon's visibility,
            // unlike the list row, which hides it at price 0.
            ImageViewBindingAdapter.setImageDrawable(mboundView9, lockDrawable);
            TextViewBindingAdapter.setText(tvAge, suitAge);
            TextViewBindingAdapter.setText(tvTitle, title);
        }
    }
}
