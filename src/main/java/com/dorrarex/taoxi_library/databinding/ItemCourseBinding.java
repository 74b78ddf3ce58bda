/*
 * Binds a CourseVo to a course row: title, subtitle, distance and feature text, an image loaded
 * from a URL, and the visibility of four views driven by three flags. executeBindings takes and
 * clears the dirty mask under lock and reads the bean once. It works out VISIBLE or GONE for the
 * certification mark, the ordinary-course mark and the feature text with its divider, then writes
 * all of them in one batch whenever bit 0x1 or 0x2 is set. setBean sets 0x1 and invalidateAll sets
 * 0x2, and the constructor maps fourteen views, five of them by id, then schedules the first bind.
 */
package com.dorrarex.taoxi_library.databinding;

import android.view.View;

import com.dorrarex.taoxi_library.bean.CourseVo;

public class ItemCourseBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The header, sub-title container and rating bar views sit in slots 9 to 13 and are found by
     * resource id; this class exposes them but never writes to them.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorrarex.taoxi_library.R.id.layout_header, 9);
        sViewsWithIds.put(com.dorrarex.taoxi_library.R.id.iv_header, 10);
        sViewsWithIds.put(com.dorrarex.taoxi_library.R.id.tv_header, 11);
        sViewsWithIds.put(com.dorrarex.taoxi_library.R.id.layout_sub_title, 12);
        sViewsWithIds.put(com.dorrarex.taoxi_library.R.id.ratingbar, 13);
    }

    // views
    public final android.widget.ImageView ivHeader;
    public final android.widget.ImageView ivImage;
    public final android.widget.RelativeLayout layoutHeader;
    public final android.widget.LinearLayout layoutSubTitle;
    public final android.view.View line;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.ImageView mboundView8;
    public final com.hedgehog.ratingbar.RatingBar ratingbar;
    public final android.widget.TextView tvHeader;
    public final android.widget.TextView tvLight;
    public final android.widget.TextView tvSubTitle;
    public final android.widget.TextView tvTitle;
    // variables
    private CourseVo mBean;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a setBean that lands mid-pass raises a new bit and
        // triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int beanOrdinaryCourseVISIBLEGONE = 0;
        boolean beanOrdinaryCourse = false;
        java.lang.String beanTitle = null;
        java.lang.Boolean beanCertificationGET = null;
        java.lang.String beanImageUrl = null;
        java.lang.String beanFeature = null;
        java.lang.String beanSubtitle = null;
        boolean beanFeatureIsText = false;
        boolean beanCertificationGETBoolean = false;
        int beanFeatureIsTextVISIBLEGONE = 0;
        java.lang.String beanDistance = null;
        int beanCertificationGETBooleanVISIBLEGONE = 0;
        // One read of the field keeps the whole pass on a single bean.
        com.dorrarex.taoxi_library.bean.CourseVo bean = mBean;

        // Bit 0x1 from setBean or 0x2 from invalidateAll recomputes every value below.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null bean all strings stay null and all three flags false, so the
            // certification mark, ordinary-course mark, feature text and divider all end up GONE.
            // Certification is a boxed Boolean, and safeUnbox below turns a null into false.
            if (bean != null) {
                // read courseVo.ordinaryCourse
                beanOrdinaryCourse = bean.isOrdinaryCourse();
                // read courseVo.title
                beanTitle = bean.getTitle();
                // read courseVo.certification
                beanCertificationGET = bean.getCertification();
                // read courseVo.imageUrl
                beanImageUrl = bean.getImageUrl();
                // read courseVo.feature
                beanFeature = bean.getFeature();
                // read courseVo.subtitle
                beanSubtitle = bean.getSubtitle();
                // read courseVo.distance
                beanDistance = bean.getDistance();
            }


            if ((dirtyFlags & 0x3L) != 0) {
                if (beanOrdinaryCourse) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // read courseVo.ordinaryCourse? View.VISIBLE : View.GONE
            beanOrdinaryCourseVISIBLEGONE = ((beanOrdinaryCourse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


            // read courseVo.certification unboxed
            beanCertificationGETBoolean = android.databinding.DynamicUtil.safeUnbox(beanCertificationGET);
            // read courseVo.feature.isText()
            beanFeatureIsText = com.dorrarex.taoxi_library.util.StringHelper.isText(beanFeature);


            if ((dirtyFlags & 0x3L) != 0) {
                if (beanCertificationGETBoolean) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (beanFeatureIsText) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }


            // read courseVo.certification? View.VISIBLE : View.GONE
            beanCertificationGETBooleanVISIBLEGONE = ((beanCertificationGETBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read courseVo.feature.isText()? View.VISIBLE : View.GONE
            beanFeatureIsTextVISIBLEGONE = ((beanFeatureIsText) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The image URL and target view go to ImgLoadUtil.activityImg on every dirty pass,
            // including a null URL when the bean is null.
            com.dorrarex.taoxi_library.util.ImgLoadUtil.activityImg(this.ivImage, beanImageUrl);
            // The divider and tvLight share one visibility, VISIBLE only when
            // StringHelper.isText(feature) is true; isText still receives the null feature when
            // the bean is null.
            this.line.setVisibility(beanFeatureIsTextVISIBLEGONE);
            // The certification mark is VISIBLE only when getCertification() unboxes to true, and
            // a null Boolean counts as false.
            this.mboundView4.setVisibility(beanCertificationGETBooleanVISIBLEGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanDistance);
            // The ordinary-course mark follows isOrdinaryCourse(); false gives GONE, so it takes
            // no space.
            this.mboundView8.setVisibility(beanOrdinaryCourseVISIBLEGONE);
            // The feature text is set even when the visibility computed above hides it.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLight, beanFeature);
            this.tvLight.setVisibility(beanFeatureIsTextVISIBLEGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, beanSubtitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, beanTitle);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCourseBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fourteen slots: 0 to 8 come from binding tags and 9 to 13 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        // Found by resource id, so there is no binding tag to clear.
        this.ivHeader = (android.widget.ImageView) bindings[10];
        this.ivImage = (android.widget.ImageView) bindings[1];
        this.ivImage.setTag(null);
        this.layoutHeader = (android.widget.RelativeLayout) bindings[9];
        this.layoutSubTitle = (android.widget.LinearLayout) bindings[12];
        // The divider is a tagged view in slot 6 because its visibility is bound, unlike the
        // id-only views.
        this.line = (android.view.View) bindings[6];
        this.line.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.ratingbar = (com.hedgehog.ratingbar.RatingBar) bindings[13];
        this.tvHeader = (android.widget.TextView) bindings[11];
        this.tvLight = (android.widget.TextView) bindings[7];
        this.tvLight.setTag(null);
        this.tvSubTitle = (android.widget.TextView) bindings[3];
        this.tvSubTitle.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[2];
        this.tvTitle.setTag(null);
        // setRootTag stores this binding on the root so DataBindingUtil.getBinding can return it
        // later.
        setRootTag(root);
        // Schedules the first full bind; until it runs the views keep their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial all-ones mask with 0x2, which still passes the 0x3 test and
            // rebinds everything.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings takes and clears the mask.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 4 is routed to setBean; any other id returns false, and a value of the wrong type
        // fails the cast.
        if (4 == variableId) {
            setBean((com.dorrarex.taoxi_library.bean.CourseVo) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setBean(com.dorrarex.taoxi_library.bean.CourseVo Bean) {
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told before the views change, since requestRebind only schedules the pass.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public com.dorrarex.taoxi_library.bean.CourseVo getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: changes inside the CourseVo do not mark the binding dirty, so a new
        // setBean or invalidateAll is needed to refresh the row.
        return false;
    }

    public static ItemCourseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemCourseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemCourseBinding>inflate(inflater, com.dorrarex.taoxi_family.R.layout.item_course, root, attachToRoot, bindingComponent);
    }

    public static ItemCourseBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemCourseBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then checked by bind.
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.item_course, null, false), bindingComponent);
    }

    public static ItemCourseBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemCourseBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged with the item_course layout is accepted; any other tag, or none,
        // throws.
        if (!"layout/item_course_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCourseBinding(bindingComponent, view);
    }
}
