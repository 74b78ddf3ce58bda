/*
 * Binds one GameRecommend to a game-list row: the constructor finds the row's views, setItemVo
 * stores the item, and executeBindings later copies the item's fields into those views. The only
 * state shared between these steps is mDirtyFlags. Bit 1 means a new item was set and bit 2 means
 * a full refresh was asked for, and executeBindings writes to views only when one of them is set.
 * The static bind and inflate methods are the entry points, and bind rejects any view whose tag
 * does not match this layout. An empty subject, time or age hides its view, and a zero price hides
 * the lock icon.
 */
package com.dorrarex.taoxi_library.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.bean.GameRecommend;
import com.dorrarex.taoxi_library.util.ImgLoadUtil;

public class ItemGameListBinding extends ViewDataBinding {
    /**
     * Null because the row layout includes no sub-layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no bound expression, so that mapBindings still places them
     * in the bindings array; only the choice icon, in slot 12, is listed.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TextView itemGameAge;
    public final ImageView itemGameChoice;
    public final TextView itemGameCommontCount;
    public final TextView itemGameDesc;
    public final TextView itemGameDuration;
    public final ImageView itemGameImage;
    public final TextView itemGameName;
    public final TextView itemGamePrice;
    public final TextView itemGameReadCount;
    public final TextView itemGameSubject;
    /**
     * Pending-change bits, read and cleared together by executeBindings under this object's lock.
     * setItemVo sets 1 and invalidateAll sets 2; the higher bits are only ever set on the local
     * copy during a pass.
     */
    private long mDirtyFlags;
    private GameRecommend mItemVo;
    /**
     * Root and two bound views that the row exposes under no public name: slot 11 is the lock icon
     * and slot 2 shows the item type.
     */
    private final ConstraintLayout mboundView0;
    private final ImageView mboundView11;
    private final TextView mboundView2;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_game_choice, 12);
    }

    public ItemGameListBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        mDirtyFlags = -1L;
        // 13 is the number of view slots. Each index below must match the slot mapBindings filled
        // for that view, or the casts put the wrong view in a field.
        Object bindings[] = mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds);
        itemGameAge = (TextView) bindings[6];
        // Clears the layout tag on each bound view. itemGameChoice skips this because it has no
        // bound expression.
        itemGameAge.setTag(null);
        itemGameChoice = (ImageView) bindings[12];
        itemGameCommontCount = (TextView) bindings[10];
        itemGameCommontCount.setTag(null);
        itemGameDesc = (TextView) bindings[5];
        itemGameDesc.setTag(null);
        itemGameDuration = (TextView) bindings[8];
        itemGameDuration.setTag(null);
        itemGameImage = (ImageView) bindings[1];
        itemGameImage.setTag(null);
        itemGameName = (TextView) bindings[3];
        itemGameName.setTag(null);
        itemGamePrice = (TextView) bindings[4];
        itemGamePrice.setTag(null);
        itemGameReadCount = (TextView) bindings[9];
        itemGameReadCount.setTag(null);
        itemGameSubject = (TextView) bindings[7];
        itemGameSubject.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView11 = (ImageView) bindings[11];
        mboundView11.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        setRootTag(view);
        // Sets bit 2 so that the first executeBindings pass fills every view, even before any item
        // is set.
        invalidateAll();
    }

    public static ItemGameListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGameListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's marker tag is accepted. Any other tag, including a
        // null one, falls through to the RuntimeException, whose message includes the tag found.
        if ("layout/item_game_list_0".equals(view.getTag())) {
            return new ItemGameListBinding(bindingComponent, view);
        }
        throw new RuntimeException((new StringBuilder()).append("view tag isn't correct on view:").append(view.getTag()).toString());
    }

    public static ItemGameListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGameListBinding inflate(LayoutInflater inflater,
                                              DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the row is not attached and no parent's layout params are
        // applied to its root.
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.item_game_list, null, false), bindingComponent);
    }

    public static ItemGameListBinding inflate(LayoutInflater inflater, ViewGroup root,
                                              boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGameListBinding inflate(LayoutInflater inflater, ViewGroup root,
                                              boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemGameListBinding) DataBindingUtil.inflate(inflater, com.dorrarex.taoxi_family.R.layout.item_game_list,
                root, attachToRoot, bindingComponent);
    }

    public GameRecommend getItemVo() {
        return mItemVo;
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the first binding pass clears the bits.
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
        // The constructor registered zero observed fields, so no field change can ever ask for a
        // rebind.
        return false;
    }

    public void setItemVo(GameRecommend itemVo) {
        mItemVo = itemVo;
        synchronized (this) {
            // OR rather than assignment, so a pending full refresh (bit 2) is not lost.
            mDirtyFlags = mDirtyFlags | 1L;
        }
        // Uses the same id that setVariable routes to setItemVo.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 36:
                setItemVo((GameRecommend) variable);
                return true;
            default:
                // Unknown ids are refused, so the caller can tell the variable does not belong to
                // this layout.
                return false;
        }
    }

    protected void executeBindings() {
        String readCountStr = null;
        int priceVisibility = 0;
        int price = 0;
        int subjectVisibility = 0;
        String imageUrl = null;
        String commentStr = null;
        String subject = null;
        String time = null;
        String eventDes = null;
        String priceStr = null;
        String type = null;
        int timeVisibility = 0;
        String suitAge = null;
        int ageVisibility = 0;
        Drawable lockDrawable = null;
        String title = null;
        boolean buy = false;
        long dirtyFlags = 0L;
        synchronized (this) {
            // Takes a copy of the bits and clears them under the lock. A setter that runs during
            // the pass then sets fresh bits and requests a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        GameRecommend itemVo = mItemVo;
        // 0x3 covers bit 1 (new item) and bit 2 (full refresh).
        if ((0x3L & dirtyFlags) != 0) {
            // With a null item, every local keeps its default: null strings, price 0 and buy
            // false. Every text is therefore cleared, the subject, time and age views are hidden,
            // and the lock icon is hidden.
            if (itemVo != null) {
                readCountStr = itemVo.getReadCountStr();
                imageUrl = itemVo.getImageUrl();
                commentStr = itemVo.getCommnetStr();
                subject = itemVo.getSubject();
                time = itemVo.getTime();
                eventDes = itemVo.getEventDes();
                priceStr = itemVo.getPriceStr();
                price = itemVo.getPrice();
                type = itemVo.getType();
                suitAge = itemVo.getSuitAge();
                buy = itemVo.isBuy();
                title = itemVo.getTitle();
            }
            if ((0x3L & dirtyFlags) != 0)
                if (buy) {
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }
            // TextUtils.isEmpty counts both null and "" as empty, so a missing field and a blank
            // one are hidden alike.
            boolean subjectEmpty = TextUtils.isEmpty(subject);
            boolean timeEmpty = TextUtils.isEmpty(time);
            boolean priceZero = price == 0;
            boolean suitAgeEmpty = TextUtils.isEmpty(suitAge);
            // A bought item shows icon_suo and any other shows icon_kaisuo. The drawable is
            // resolved through the lock icon view's resources.
            if (buy) {
                lockDrawable = getDrawableFromResource(mboundView11, R.drawable.icon_suo);
            } else {
                lockDrawable = getDrawableFromResource(mboundView11, R.drawable.icon_kaisuo);
            }
            if ((0x3L & dirtyFlags) != 0)
                if (subjectEmpty) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            if ((0x3L & dirtyFlags) != 0)
                if (timeEmpty) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            if ((0x3L & dirtyFlags) != 0)
                if (priceZero) {
                    dirtyFlags |= 2048L;
                } else {
                    dirtyFlags |= 1024L;
                }
            if ((0x3L & dirtyFlags) != 0)
                if (suitAgeEmpty) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            // 8 = View.GONE, 0 = View.VISIBLE
            if (subjectEmpty) {
                subjectVisibility = 8;
            } else {
                subjectVisibility = 0;
            }
            if (timeEmpty) {
                timeVisibility = 8;
            } else {
                timeVisibility = 0;
            }
            // Lock visibility depends on price, not on buy. For example, price 0 gives GONE
            // whatever buy is, while price 30 shows the icon chosen above.
            if (priceZero) {
                priceVisibility = 8;
            } else {
                priceVisibility = 0;
            }
            if (suitAgeEmpty) {
                ageVisibility = 8;
            } else {
                ageVisibility = 0;
            }
        }
        // The views are written only when bit 1 or bit 2 was pending. Otherwise they keep what the
        // last pass wrote.
        if ((0x3L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(itemGameAge, suitAge);
            itemGameAge.setVisibility(ageVisibility);
            TextViewBindingAdapter.setText(itemGameCommontCount, commentStr);
            TextViewBindingAdapter.setText(itemGameDesc, eventDes);
            TextViewBindingAdapter.setText(itemGameDuration, time);
            itemGameDuration.setVisibility(timeVisibility);
            // Image loading is left to ImgLoadUtil.showImg, which may receive a null URL when the
            // item or its image is missing.
            ImgLoadUtil.showImg(itemGameImage, imageUrl);
            TextViewBindingAdapter.setText(itemGameName, title);
            TextViewBindingAdapter.setText(itemGamePrice, priceStr);
            TextViewBindingAdapter.setText(itemGameReadCount, readCountStr);
            TextViewBindingAdapter.setText(itemGameSubject, subject);
            itemGameSubject.setVisibility(subjectVisibility);
            ImageViewBindingAdapter.setImageDrawable(mboundView11, lockDrawable);
            mboundView11.setVisibility(priceVisibility);
            TextViewBindingAdapter.setText(mboundView2, type);
        }
    }
}
