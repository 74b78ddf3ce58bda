/*
 * Binds one CourseVo to the views of the item_course_search layout. The static inflate and bind
 * factories check the root view's tag and build the binding, which takes its view fields from the
 * array that mapBindings fills. setBean stores the bean, marks it dirty and asks for a rebind.
 * executeBindings later takes and clears the pending flags under the lock, reads the bean's title,
 * subtitle, distance, feature, image URL, certification and ordinary-course state, and pushes
 * text, image and visibility into the views. mDirtyFlags is the shared state: bit 1 means the bean
 * changed, bit 2 means a full redraw, and any nonzero value counts as pending work.
 */
package com.dorrarex.taoxi_library.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hedgehog.ratingbar.RatingBar;
import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.bean.CourseVo;
import com.dorrarex.taoxi_library.util.ImgLoadUtil;
import com.dorrarex.taoxi_library.util.StringHelper;

public class ItemCourseSearchBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression; ratingbar is given slot 9, so it is
     * read from bindings[9] and its tag is left alone.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ratingbar, 9);
    }

    public final ImageView ivImage;
    public final View line;
    private final LinearLayout mboundView0;
    private final ImageView mboundView3;
    private final TextView mboundView5;
    private final ImageView mboundView8;
    public final RatingBar ratingbar;
    public final TextView tvLight;
    public final TextView tvSubTitle;
    public final TextView tvTitle;
    private CourseVo mBean;
    /**
     * Starts with every bit set, until the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;

    public ItemCourseSearchBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array holds 10 slots, indexes 0 to 9, and each field below takes its view from a
        // fixed index.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.ivImage = (ImageView) bindings[1];
        this.ivImage.setTag(null);
        this.line = (View) bindings[6];
        this.line.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.ratingbar = (RatingBar) bindings[9];
        this.tvLight = (TextView) bindings[7];
        this.tvLight.setTag(null);
        this.tvSubTitle = (TextView) bindings[4];
        this.tvSubTitle.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Forces a first full bind before any bean is set, so the views start out showing null
        // values.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 2 alone is enough, because executeBindings only tests
            // against mask 3, which is 1 or 2.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 4 is the bean variable; a non-CourseVo object fails the cast with
            // ClassCastException, and any other id returns false to tell the caller nothing was
            // set.
            case 4:
                setBean((CourseVo) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public CourseVo getBean() {
        return this.mBean;
    }

    public void setBean(CourseVo Bean) {
        this.mBean = Bean;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Always false, because the super call registers 0 observable fields, so there is no field
     * change to react to.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        boolean beanCertificationJavaLangBooleanBooleanUnbox;
        boolean beanFeatureIsText;
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared in one locked step, so a setBean that lands during
            // the bind sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int beanCertificationVisibility = 0;
        int beanOrdinaryCourseVisibility = 0;
        boolean beanOrdinaryCourse = false;
        String beanTitle = null;
        Boolean beanCertification = null;
        String beanImageUrl = null;
        String beanFeature = null;
        String beanSubtitle = null;
        int beanFeatureVisibility = 0;
        String beanDistance = null;
        CourseVo bean = this.mBean;
        // Only a bean change (1) or a full invalidation (2) gets past this test. With a null bean
        // the texts and image URL stay null, and the ordinary-course and certification views end
        // up hidden.
        if ((dirtyFlags & 3) != 0) {
            if (bean != null) {
                beanOrdinaryCourse = bean.isOrdinaryCourse();
                beanTitle = bean.getTitle();
                beanCertification = bean.getCertification();
                beanImageUrl = bean.getImageUrl();
                beanFeature = bean.getFeature();
                beanSubtitle = bean.getSubtitle();
                beanDistance = bean.getDistance();
            }
            // Bits 16 to 128 mark which side of each condition was taken; they go only into the
            // local copy and leave the mask-3 test below unchanged.
            if ((dirtyFlags & 3) != 0) {
                if (beanOrdinaryCourse) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            if (beanOrdinaryCourse) {
                beanOrdinaryCourseVisibility = 0;
            } else {
                // 0 is View.VISIBLE and 8 is View.GONE, so mboundView8 shows only for ordinary
                // courses.
                beanOrdinaryCourseVisibility = 8;
            }
            // safeUnbox turns a null Boolean into false, so a bean with no certification value
            // hides mboundView3 and does not throw on unboxing.
            beanCertificationJavaLangBooleanBooleanUnbox = DynamicUtil.safeUnbox(beanCertification);
            beanFeatureIsText = StringHelper.isText(beanFeature);
            if ((dirtyFlags & 3L) != 0) {
                if (beanCertificationJavaLangBooleanBooleanUnbox) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            if ((dirtyFlags & 3L) != 0) {
                if (beanFeatureIsText) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            if (beanCertificationJavaLangBooleanBooleanUnbox) {
                beanCertificationVisibility = 0;
            } else {
                beanCertificationVisibility = 8;
            }
            if (beanFeatureIsText) {
                beanFeatureVisibility = 0;
            } else {
                beanFeatureVisibility = 8;
            }
        }
        if ((3L & dirtyFlags) != 0) {
            ImgLoadUtil.activityImg(this.ivImage, beanImageUrl);
            // The divider line and tvLight share the feature visibility, so the divider appears
            // only when StringHelper.isText accepts the feature text.
            this.line.setVisibility(beanFeatureVisibility);
            this.mboundView3.setVisibility(beanCertificationVisibility);
            TextViewBindingAdapter.setText(this.mboundView5, beanDistance);
            this.mboundView8.setVisibility(beanOrdinaryCourseVisibility);
            TextViewBindingAdapter.setText(this.tvLight, beanFeature);
            this.tvLight.setVisibility(beanFeatureVisibility);
            TextViewBindingAdapter.setText(this.tvSubTitle, beanSubtitle);
            TextViewBindingAdapter.setText(this.tvTitle, beanTitle);
        }
    }

    public static ItemCourseSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCourseSearchBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and is not attached; bind then checks its root
        // tag.
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.item_course_search, null, false), bindingComponent);
    }

    public static ItemCourseSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCourseSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemCourseSearchBinding) DataBindingUtil.inflate(inflater, com.dorrarex.taoxi_family.R.layout.item_course_search, root, attachToRoot, bindingComponent);
    }

    public static ItemCourseSearchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCourseSearchBinding bind(View view, DataBindingComponent bindingComponent) {
        // Comparing from the literal also covers a null tag, which fails the check and throws with
        // "null" in the message.
        if (!"layout/item_course_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemCourseSearchBinding(bindingComponent, view);
        }
    }
}
