/*
 * Binds the views of the activity_detail layout to one ActivityDetailVo bean. The constructor
 * takes each view from its slot in the array built by mapBindings, then marks everything dirty so
 * that a first pass runs. setBean, or setVariable with id 4, stores the bean and sets a dirty bit.
 * executeBindings later reads and clears the flags under the object lock, derives texts, colors
 * and a drawable from the bean, and writes them to the views. The static inflate and bind methods
 * build the binding from the layout or from an already inflated view whose tag matches.
 */
package com.dorrarex.taoxi_library.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.activity_detail.Page;
import com.dorrarex.taoxi_library.activity_detail.PageContainer;
import com.dorrarex.taoxi_library.bean.ActivityDetailVo;
import com.dorrarex.taoxi_library.util.ImgLoadUtil;
import com.dorrarex.taoxi_library.util.StringHelper;

public class ActivityDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the ids of views that only get a public field, mapped to slots 11 to 28; slots 0 to 10
     * hold the root and the views that executeBindings writes.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_activity_detail, 11);
        sViewsWithIds.put(R.id.pageContainer, 12);
        sViewsWithIds.put(com.dorrarex.taoxi_family.R.id.pageOne, 13);
        sViewsWithIds.put(R.id.layout_header, 14);
        sViewsWithIds.put(R.id.view1, 15);
        sViewsWithIds.put(R.id.layout_time, 16);
        sViewsWithIds.put(R.id.view2, 17);
        sViewsWithIds.put(com.dorrarex.taoxi_family.R.id.layout_place, 18);
        sViewsWithIds.put(R.id.layout_age, 19);
        sViewsWithIds.put(R.id.view3, 20);
        sViewsWithIds.put(R.id.tv_jihe, 21);
        sViewsWithIds.put(R.id.recyclerView_place, 22);
        sViewsWithIds.put(R.id.tv_package, 23);
        sViewsWithIds.put(R.id.recyclerView_package, 24);
        sViewsWithIds.put(R.id.pageTwo, 25);
        sViewsWithIds.put(R.id.activity_tabs, 26);
        sViewsWithIds.put(R.id.activity_viewpager, 27);
        sViewsWithIds.put(R.id.fab, 28);
    }

    public final TabLayout activityTabs;
    public final ViewPager activityViewpager;
    public final Button button;
    public final ImageButton fab;
    public final ImageView ivCoverUrl;
    public final LinearLayout layoutActivityDetail;
    public final LinearLayout layoutAge;
    public final LinearLayout layoutHeader;
    public final LinearLayout layoutPlace;
    public final LinearLayout layoutTime;
    private ActivityDetailVo mBean;
    /**
     * Bit 0x1 means the bean changed and bit 0x2 means a full invalidation. The start value of -1
     * marks every bit until the constructor's invalidateAll resets it to 0x2.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout rootLayout;
    private final TextView timeAndDayView;
    private final TextView placeView;
    private final TextView applicableAgeView;
    private final CheckBox favoriteCheckBox;
    public final PageContainer pageContainer;
    public final Page pageOne;
    public final Page pageTwo;
    public final RecyclerView recyclerViewPackage;
    public final RecyclerView recyclerViewPlace;
    public final TextView tvJihe;
    public final TextView tvPackage;
    public final TextView tvPrice;
    public final TextView tvState;
    public final TextView tvSubTitle;
    public final TextView tvTitle;
    public final View view1;
    public final View view2;
    public final View view3;

    public ActivityDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 29 is the slot count, one more than the highest index (28) read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        this.activityTabs = (TabLayout) bindings[26];
        this.activityViewpager = (ViewPager) bindings[27];
        this.button = (Button) bindings[10];
        // Only views that receive bound values have their layout tag cleared once found.
        this.button.setTag(null);
        this.fab = (ImageButton) bindings[28];
        this.ivCoverUrl = (ImageView) bindings[1];
        this.ivCoverUrl.setTag(null);
        this.layoutActivityDetail = (LinearLayout) bindings[11];
        this.layoutAge = (LinearLayout) bindings[19];
        this.layoutHeader = (LinearLayout) bindings[14];
        this.layoutPlace = (LinearLayout) bindings[18];
        this.layoutTime = (LinearLayout) bindings[16];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeAndDayView = (TextView) bindings[6];
        this.timeAndDayView.setTag(null);
        this.placeView = (TextView) bindings[7];
        this.placeView.setTag(null);
        this.applicableAgeView = (TextView) bindings[8];
        this.applicableAgeView.setTag(null);
        this.favoriteCheckBox = (CheckBox) bindings[9];
        this.favoriteCheckBox.setTag(null);
        this.pageContainer = (PageContainer) bindings[12];
        this.pageOne = (Page) bindings[13];
        this.pageTwo = (Page) bindings[25];
        this.recyclerViewPackage = (RecyclerView) bindings[24];
        this.recyclerViewPlace = (RecyclerView) bindings[22];
        this.tvJihe = (TextView) bindings[21];
        this.tvPackage = (TextView) bindings[23];
        this.tvPrice = (TextView) bindings[4];
        this.tvPrice.setTag(null);
        this.tvState = (TextView) bindings[5];
        this.tvState.setTag(null);
        this.tvSubTitle = (TextView) bindings[3];
        this.tvSubTitle.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag(null);
        this.view1 = (View) bindings[15];
        this.view2 = (View) bindings[17];
        this.view3 = (View) bindings[20];
        // Stores this binding on the root view so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // Makes sure the first executeBindings writes every bound view, even if setBean is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x2. executeBindings tests the mask 0x3, so either this bit or the setBean
            // bit runs the full bean-to-view pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether from invalidateAll or setBean, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Id 4 is the bean variable, the same id setBean notifies with. Any other id returns
            // false so the caller knows the variable is not part of this layout.
            case 4:
                setBean((ActivityDetailVo) variable);
                return true;
            default:
                return false;
        }
    }

    public void setBean(ActivityDetailVo bean) {
        // The field is written outside the lock; only the dirty flag update is synchronized.
        this.mBean = bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on the bean variable, then schedules executeBindings instead of
        // running it right away.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public ActivityDetailVo getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change inside the bean does not rebind;
        // setBean must be called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setBean that arrives during this pass
            // sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int stateColor = 0;
        double beanPrice = 0;
        boolean beanStateZero = false;
        int beanFavorite = 0;
        boolean favoriteBoolean = false;
        String beanCoverUrl = null;
        String priceString = null;
        String beanTitle = null;
        String beanApplicableAge = null;
        String closedStateText = null;
        String stateTexts = null;
        int beanState = 0;
        int closedStateColor = 0;
        Drawable buttonBackground = null;
        String beanTimeAndDay = null;
        String beanSubtitle = null;
        String beanPlace = null;
        final ActivityDetailVo bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean every value keeps its default: price 0, favorite 0, state 0 and
            // null strings. The views then show the state-0 look with an unchecked box.
            if (bean != null) {
                beanPrice = bean.getPrice();
                beanFavorite = bean.getFavorite();
                beanCoverUrl = bean.getCoverUrl();
                beanTitle = bean.getTitle();
                beanApplicableAge = bean.getApplicableAge();
                beanState = bean.getState();
                beanTimeAndDay = bean.getTimeAndDay();
                beanSubtitle = bean.getSubtitle();
                beanPlace = bean.getPlace();
            }
            String priceValue = String.valueOf(beanPrice);
            // The box is checked only when favorite is exactly 1; 0, 2 or -1 all leave it
            // unchecked.
            boolean beanFavoriteOne = beanFavorite == 1;
            // read bean.state == 0
            beanStateZero = beanState == 0;
            if ((dirtyFlags & 0x3L) != 0) {
                if (beanFavoriteOne) {
                    // Bits from 0x4 upward are local branch markers that record which side of a
                    // condition is needed. They stay in the local copy and are never written back
                    // to mDirtyFlags.
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (beanStateZero) {
                    // State 0 sets 0x8, 0x200 and 0x2000. Any other state sets 0x4, 0x100 and
                    // 0x1000, and only 0x4 and 0x100 open the block below.
                    dirtyFlags |= 0x8L | 0x200L | 0x2000L;
                } else {
                    dirtyFlags |= 0x4L | 0x100L | 0x1000L;
                }
            }
            // String.valueOf turns a price of 88 into "88.0". That text goes through
            // StringHelper.subZeroAndDot before the currency symbol is put in front of it.
            String formattedPrice = StringHelper.subZeroAndDot(priceValue);
            favoriteBoolean = beanFavoriteOne;
            // Green style when state is 0, gray style for every other state.
            buttonBackground = beanStateZero ? getDrawableFromResource(this.button, R.drawable.btn_green_style) : getDrawableFromResource(this.button, R.drawable.btn_gray_style);
            priceString = new StringBuilder()
                    .append(this.tvPrice.getResources().getString(com.dorrarex.taoxi_family.R.string.RMB_rsymbol))
                    .append(formattedPrice).toString();
        }
        // text and color for states other than 0 are only resolved when state != 0
        if ((dirtyFlags & 0x104L) != 0) {
            // read bean.state == 1
            boolean beanStateOne = beanState == 1;
            // Reached only when state is not 0, because only then are 0x4 and 0x100 set.
            if ((dirtyFlags & 0x100L) != 0) {
                if (beanStateOne) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x4L) != 0) {
                if (beanStateOne) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x100L) != 0) {
                // State 1 shows was_full. Any other non-zero state, for example 2 or -1, shows
                // has_ended.
                closedStateText = beanStateOne ? this.tvState.getResources().getString(R.string.was_full) : this.tvState.getResources().getString(R.string.has_ended);
            }
            if ((dirtyFlags & 0x4L) != 0) {
                // State 1 uses app_toolBar_color and other non-zero states use color_999999, in
                // step with the text chosen above.
                closedStateColor = beanStateOne ? getColorFromResource(this.tvState, com.dorrarex.taoxi_family.R.color.app_toolBar_color) : getColorFromResource(this.tvState, com.dorrarex.taoxi_family.R.color.color_999999);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // For state 0 the closed-state color and text stay unset and go unused; tvState gets
            // orange and the sign_up text.
            stateColor = beanStateZero ? getColorFromResource(this.tvState, com.dorrarex.taoxi_family.R.color.orange) : closedStateColor;
            stateTexts = beanStateZero ? this.tvState.getResources().getString(R.string.sign_up) : closedStateText;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.button, buttonBackground);
            // The button is clickable only for state 0, matching the green background.
            this.button.setEnabled(beanStateZero);
            // Image loading is left to ImgLoadUtil, which also receives a null URL when the bean
            // is null.
            ImgLoadUtil.activityImg(this.ivCoverUrl, beanCoverUrl);
            TextViewBindingAdapter.setText(this.timeAndDayView, beanTimeAndDay);
            TextViewBindingAdapter.setText(this.placeView, beanPlace);
            TextViewBindingAdapter.setText(this.applicableAgeView, beanApplicableAge);
            // Sets the box from the bean on each pass, so a tap on the box is replaced the next
            // time bindings run.
            CompoundButtonBindingAdapter.setChecked(this.favoriteCheckBox, favoriteBoolean);
            TextViewBindingAdapter.setText(this.tvPrice, priceString);
            this.tvState.setTextColor(stateColor);
            TextViewBindingAdapter.setText(this.tvState, stateTexts);
            TextViewBindingAdapter.setText(this.tvSubTitle, beanSubtitle);
            TextViewBindingAdapter.setText(this.tvTitle, beanTitle);
        }
    }

    public static ActivityDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_detail, optionally attaches it to root, and returns
        // the binding it creates for the layout.
        return DataBindingUtil.<ActivityDetailBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.activity_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout params from the root element are not applied, then
        // goes through the tag check in bind.
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.activity_detail, null, false), bindingComponent);
    }
    public static ActivityDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged as the root of activity_detail is accepted. Any other view, including
        // one with a null tag, throws a RuntimeException.
        if(!"layout/activity_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDetailBinding(bindingComponent, view);
    }
}
