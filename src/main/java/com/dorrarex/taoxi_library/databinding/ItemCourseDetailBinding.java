/*
 * Binds a SubCourseVo to a course list item by writing the course image, title, description and a
 * price string built from the bean into four views. The constructor maps the views and calls
 * invalidateAll. setBean stores the bean and sets dirty bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings, scheduled by requestRebind, reads and clears mDirtyFlags under a lock and
 * refreshes every view when either bit is set. The static inflate and bind methods create
 * instances after checking the root view's layout tag.
 */
package com.dorrarex.taoxi_library.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrarex.taoxi_family.R;

public class ItemCourseDetailBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are mapped by id; all five slots in the bindings array are filled from tagged
     * views.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.ImageView ivImage;
    private final android.widget.LinearLayout boundLayout;
    public final android.widget.TextView tvPrice;
    public final android.widget.TextView tvSubTitle;
    public final android.widget.TextView tvTitle;
    // variables
    private com.dorrarex.taoxi_library.bean.SubCourseVo mBean;

    /**
     * Starts as -1L, with all bits set, so the binding is pending from construction until the
     * first executeBindings clears the mask.
     */
    private long mDirtyFlags = -1L;

    public ItemCourseDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root at 0, the image at 1, the title at 2, the subtitle at 3 and the
        // price at 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivImage = (android.widget.ImageView) bindings[1];
        this.ivImage.setTag(null);
        this.boundLayout = (android.widget.LinearLayout) bindings[0];
        this.boundLayout.setTag(null);
        this.tvPrice = (android.widget.TextView) bindings[4];
        this.tvPrice.setTag(null);
        this.tvSubTitle = (android.widget.TextView) bindings[3];
        this.tvSubTitle.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[2];
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the mask; 0x2 lies inside the 0x3 test in
                // executeBindings, so all four views are rewritten.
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 4 is accepted, and a value that is not a SubCourseVo throws
            // ClassCastException; any other id returns false.
            case 4 :
                setBean((com.dorrarex.taoxi_library.bean.SubCourseVo) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBean(com.dorrarex.taoxi_library.bean.SubCourseVo Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Setting the bit under the lock lets a concurrent executeBindings either see this
            // change or leave the bit for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public com.dorrarex.taoxi_library.bean.SubCourseVo getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Fields inside the bean are not observed, so editing a SubCourseVo in place changes
        // nothing on screen until setBean or invalidateAll is called.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step keeps a setBean made during this
            // pass from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanCourseTitle = null;
        java.lang.Double beanCoursePrice = null;
        java.lang.String beanCourseImage = null;
        java.lang.String beanCourseDescribe = null;
        // These locals hold the steps of the price pipeline: the unboxed double, its string form,
        // the result of subZeroAndDot, and finally the text with the prefix.
        java.lang.String javaLangStringBeanCoursePriceJavaLangString = null;
        java.lang.String tvPriceAndroidStringRsym = null;
        com.dorrarex.taoxi_library.bean.SubCourseVo bean = mBean;
        double javaLangStringValueOfBeanCoursePrice = 0.0;
        java.lang.String beanCoursePriceString = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, all four reads are skipped, but the price steps after this
                // block still run, so the price text is built from 0.0.
                if (bean != null) {
                    // read bean.courseTitle
                    beanCourseTitle = bean.getCourseTitle();
                    // read bean.coursePrice
                    beanCoursePrice = bean.getCoursePrice();
                    // read bean.courseImage
                    beanCourseImage = bean.getCourseImage();
                    // read bean.courseDescribe
                    beanCourseDescribe = bean.getCourseDescribe();
                }


                // unbox bean.coursePrice, a null price becomes 0.0
                javaLangStringValueOfBeanCoursePrice = android.databinding.DynamicUtil.safeUnbox(beanCoursePrice);
                // read String.valueOf(bean.coursePrice)
                beanCoursePriceString = java.lang.String.valueOf(javaLangStringValueOfBeanCoursePrice);
            // read com.dorrarex.taoxi_library.util.StringHelper.subZeroAndDot(String.valueOf(bean.coursePrice))
            javaLangStringBeanCoursePriceJavaLangString = com.dorrarex.taoxi_library.util.StringHelper.subZeroAndDot(beanCoursePriceString);
            // read tv_price.getResources()
            tvPriceAndroidStringRsym = tvPrice.getResources().getString(R.string.RMB_rsymbol);


            // read tv_price.getResources().getString(R.string.RMB_rsymbol) + com.dorrarex.taoxi_library.util.StringHelper.subZeroAndDot(String.valueOf(bean.coursePrice))
            tvPriceAndroidStringRsym = tvPriceAndroidStringRsym + javaLangStringBeanCoursePriceJavaLangString;
        }
        // For example, a coursePrice of 12.5 unboxes to 12.5, and String.valueOf turns it into
        // "12.5". That string passes through subZeroAndDot, and the result is appended to the
        // RMB_rsymbol string resource before it reaches tvPrice.
        if ((dirtyFlags & 0x3L) != 0) {

            // The image view and the course image string go to ImgLoadUtil.activityImg; a null
            // bean passes a null image string.
            com.dorrarex.taoxi_library.util.ImgLoadUtil.activityImg(this.ivImage, beanCourseImage);
            // tvPrice always gets the resource prefix, even for a null bean or price, while the
            // other three views receive null in that case.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, tvPriceAndroidStringRsym);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, beanCourseDescribe);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, beanCourseTitle);
        }
    }

    public static ItemCourseDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCourseDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemCourseDetailBinding)DataBindingUtil.inflate(inflater, R.layout.item_course_detail, root, attachToRoot, bindingComponent);
    }
    public static ItemCourseDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCourseDetailBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the layout with no parent, then binds it through bind, which checks the root's
        // layout tag.
        return bind(inflater.inflate(R.layout.item_course_detail, null, false), bindingComponent);
    }
    public static ItemCourseDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCourseDetailBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root without exactly this tag, including a null tag, throws RuntimeException with the
        // tag that was found.
        if (!"layout/item_course_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCourseDetailBinding(bindingComponent, view);
    }
}
