/*
 * Binds one day cell of a community schedule from a ComminutyVo bean: the day and date text, the
 * course name, a reservation icon, a highlighted background when checked and an orange date color
 * for today. setBean marks dirty bit 0x1 and invalidateAll marks 0x2, and each then requests a
 * rebind. executeBindings copies and clears the flags under the lock and, when either bit is set,
 * derives every value from the bean and writes them to the views. layoutDate1 is found by id
 * rather than by a binding tag, so it is the one view whose tag the constructor leaves alone.
 */
package com.dorrarex.taoxi_library.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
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
import com.dorrarex.taoxi_library.bean.ComminutyVo;
import com.dorrarex.taoxi_library.util.DateTimeFormatter;
import com.dorrarex.taoxi_library.util.StringHelper;

public class ItemCommunityTabBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // layout_date1 has no binding expression, so it is mapped to slot 5 through its id.
        sViewsWithIds.put(R.id.layout_date1, 5);
    }

    @NonNull
    public final ImageView iv1;
    @NonNull
    public final LinearLayout layoutDate1;
    @NonNull
    public final TextView tvDay1;
    @NonNull
    public final TextView tvName1;
    @NonNull
    public final TextView tvWeek1;
    @NonNull
    private final LinearLayout rootLayout;
    private ComminutyVo mBean;
    private long mDirtyFlags = -1L;
    public ItemCommunityTabBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root, slots 1 to 4 are the bound views and slot 5 is the id-only layout
        // from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.iv1 = (ImageView) bindings[2];
        this.iv1.setTag(null);
        this.layoutDate1 = (LinearLayout) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDay1 = (TextView) bindings[1];
        this.tvDay1.setTag(null);
        this.tvName1 = (TextView) bindings[4];
        this.tvName1.setTag(null);
        this.tvWeek1 = (TextView) bindings[3];
        this.tvWeek1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies inside mask 0x3, so an invalidation makes executeBindings rewrite every
            // view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 4 matches the notifyPropertyChanged call in setBean. Other ids return false, and a
        // value that is not a ComminutyVo fails the cast.
        if (4 == variableId) {
            setBean((ComminutyVo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the bean and marks bit 0x1, and the views change on the next executeBindings. A null
     * bean is accepted.
     */
    public void setBean(@Nullable ComminutyVo Bean) {
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public ComminutyVo getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so edits made inside the bean after setBean are not redrawn
        // until setBean is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared under the lock, so a setBean during this pass leaves
        // its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String beanCourseName = null;
        int rootBackgroundColor = 0;
        boolean beanIsChecked = false;
        long beanDate = 0;
        boolean beanIsReservation = false;
        int weekTextColor = 0;
        int iv1Visibility = 0;
        int tvName1Visibility = 0;
        String communityDay = null;
        String communityDate = null;

        ComminutyVo bean = mBean;

        // Every view depends on the bean alone, so one mask covers both the bean bit and the
        // invalidation bit.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean the defaults remain: no name, not checked, not reserved and
                // date 0. The date helpers below still run on 0.
                if (bean != null) {
                    beanCourseName = bean.getCourseName();
                    beanIsChecked = bean.isChecked();
                    beanIsReservation = bean.isReservation();
                    beanDate = bean.getDate() * 1000; // the server's seconds, which the date helpers take in milliseconds
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if (beanIsChecked) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (beanIsReservation) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

                boolean courseNameIsText = StringHelper.isText(beanCourseName);

                // a checked day gets a highlighted background
                rootBackgroundColor = ((beanIsChecked) ? (getColorFromResource(rootLayout, R.color.color_dff3ee)) : (getColorFromResource(rootLayout, com.dorrarex.taoxi_family.R.color.colorWhite)));

                iv1Visibility = ((beanIsReservation) ? (View.VISIBLE) : (View.GONE));

                // All three date helpers take the same millisecond value. A getDate of 2 seconds,
                // for example, gives 2000.
                boolean isToday = DateTimeFormatter.isToday(beanDate);
                communityDay = DateTimeFormatter.formatCommunityDay(beanDate);
                communityDate = DateTimeFormatter.formatCommunityDate(beanDate);
            if ((dirtyFlags & 0x3L) != 0) {
                if (courseNameIsText) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isToday) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

                // INVISIBLE rather than GONE keeps the name's space in the cell when there is no
                // course text.
                tvName1Visibility = ((courseNameIsText) ? (View.VISIBLE) : (View.INVISIBLE));

                // today's date is shown in orange
                weekTextColor = ((isToday) ? (getColorFromResource(tvWeek1, com.dorrarex.taoxi_family.R.color.alpha_orange)) : (getColorFromResource(tvWeek1, R.color.app_text_color)));
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.iv1.setVisibility(iv1Visibility);
            // convertColorToDrawable wraps the color int in a drawable so that it can be set as
            // the background.
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(rootBackgroundColor));
            TextViewBindingAdapter.setText(this.tvDay1, communityDay);
            TextViewBindingAdapter.setText(this.tvName1, beanCourseName);
            this.tvName1.setVisibility(tvName1Visibility);
            TextViewBindingAdapter.setText(this.tvWeek1, communityDate);
            this.tvWeek1.setTextColor(weekTextColor);
        }
    }

    @NonNull
    public static ItemCommunityTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommunityTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_community_tab and returns its binding.
        return DataBindingUtil.<ItemCommunityTabBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.item_community_tab, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCommunityTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommunityTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the root tag.
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.item_community_tab, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCommunityTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommunityTabBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged for item_community_tab is accepted, and any other view throws a
        // RuntimeException.
        if (!"layout/item_community_tab_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommunityTabBinding(bindingComponent, view);
    }

}
