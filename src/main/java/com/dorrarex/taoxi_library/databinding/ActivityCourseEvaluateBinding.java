/*
 * Connects the course-evaluation layout to a CourseDetailVo. The constructor maps the inflated
 * view tree into typed fields, and setInfoVo stores the object and marks it dirty. executeBindings
 * later writes the course title, the company name and the first image into three views. The long
 * bitmask mDirtyFlags is shared between the setters and executeBindings under the object's own
 * lock, so a change is recorded on one thread and consumed once. The static inflate and bind
 * methods create instances, and bind rejects any root whose tag does not name this layout.
 */
package com.dorrarex.taoxi_library.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.bean.CourseDetailVo;

public class ActivityCourseEvaluateBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the resource ids of views that have an id but no bound value to their slot in the array
     * returned by mapBindings. Slots 0 to 3 are not listed here; they are the root and the three
     * views that executeBindings writes.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rt_order_score, 4);
        sViewsWithIds.put(R.id.ed_evaluate_content, 5);
        sViewsWithIds.put(R.id.layout_course, 6);
        sViewsWithIds.put(R.id.tv_course_name, 7);
        sViewsWithIds.put(R.id.btn_submit_evaluate, 8);
    }
    // views
    public final android.widget.LinearLayout activityCourseEvaluate;
    public final android.widget.Button btnSubmitEvaluate;
    public final android.widget.EditText edEvaluateContent;
    public final android.widget.ImageView itemCourseImageview;
    public final android.widget.LinearLayout layoutCourse;
    /**
     * Kept private because only executeBindings touches them: slot 2 receives the course title and
     * slot 3 the company name.
     */
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    public final android.widget.RatingBar rtOrderScore;
    public final android.widget.TextView tvCourseName;
    // variables
    private CourseDetailVo mInfoVo;

    /**
     * Starts as -1L, with every bit set, so a pass counts as pending until the constructor's
     * invalidateAll narrows it. Bit 0x1 means the info object changed and 0x2 means a full rebind.
     * Bits 0x4 and 0x8 are only ever set on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityCourseEvaluateBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 9 is the slot count, indices 0 to 8. Each cast below depends on the layout placing that
        // view type at that index; a different type there would throw a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.activityCourseEvaluate = (android.widget.LinearLayout) bindings[0];
        // Only the views that were not found through sViewsWithIds have their tag cleared after
        // mapping; the id-mapped views keep theirs.
        this.activityCourseEvaluate.setTag(null);
        this.btnSubmitEvaluate = (android.widget.Button) bindings[8];
        this.edEvaluateContent = (android.widget.EditText) bindings[5];
        this.itemCourseImageview = (android.widget.ImageView) bindings[1];
        this.itemCourseImageview.setTag(null);
        this.layoutCourse = (android.widget.LinearLayout) bindings[6];
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rtOrderScore = (android.widget.RatingBar) bindings[4];
        this.tvCourseName = (android.widget.TextView) bindings[7];
        setRootTag(root);
        // Makes the first pass write the views even if no info object is ever set; with mInfoVo
        // null, all three views receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigned rather than OR'd, because executeBindings tests the mask 0x3, so 0x2
                // alone triggers the same full update as a changed info object.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Only variable id 27 is accepted. Any other id returns false, which tells the caller
            // that the variable does not belong to this layout.
            if (27 == variableId) {
                setInfoVo((CourseDetailVo) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Stores the object, sets bit 0x1 under the lock, notifies listeners with id 27, then
     * schedules a rebind. The views change only when executeBindings runs later, not inside this
     * call.
     */
    public void setInfoVo(CourseDetailVo InfoVo) {
        this.mInfoVo = InfoVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public CourseDetailVo getInfoVo() {
        return mInfoVo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a setInfoVo that arrives during the
        // view updates sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<String> images = null;
        boolean imagesEmpty = false;
        java.lang.String infoVoCompanyName = null;
        // Read once into a local, so the whole pass works on one object even if setInfoVo runs at
        // the same time.
        com.dorrarex.taoxi_library.bean.CourseDetailVo infoVo = mInfoVo;
        java.lang.String infoVoCourseTitle = null;
        java.lang.String infoVoImagesGet0 = null;
        java.lang.String showImgInfoVoImages = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (infoVo != null) {
                    // read infoVo.courseTitle
                    infoVoCourseTitle = infoVo.getCourseTitle();
                    // read infoVo.images
                    images = infoVo.getImages();
                    // read infoVo.companyName
                    infoVoCompanyName = infoVo.getCompanyName();
                }
                // A null list leaves imagesEmpty false, so the non-empty branch is taken; 0x4 is
                // set, but get(0) is skipped and showImg receives null rather than "". For
                // example, images = [] gives imagesEmpty true, then 0x8, then "". images =
                // ["a","b"] gives 0x4, then "a".
                if (images != null) {
                    // read infoVo.images.empty
                    imagesEmpty = images.isEmpty();
                }


                // This repeats the enclosing test, so it always holds here. The branch bits are
                // added only to the local dirtyFlags and never to mDirtyFlags.
                if((dirtyFlags & 0x3L) != 0) {
                    if(imagesEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if ((dirtyFlags & 0x4L) != 0) {
                    if (images != null) {
                        // read infoVoImagesGet0
                        infoVoImagesGet0 = images.get(0);
                    }
                }


                // images.empty ? "" : images.get(0)
                    showImgInfoVoImages = imagesEmpty ? "" : infoVoImagesGet0;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Reached only when bit 0x1 or 0x2 was pending. The image view and both texts are
            // written together from the values computed above.
            com.dorrarex.taoxi_library.util.ImgLoadUtil.showImg(this.itemCourseImageview, showImgInfoVoImages);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, infoVoCourseTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, infoVoCompanyName);
        }
    }
    public static ActivityCourseEvaluateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCourseEvaluateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding for it; the cast holds when
        // that layout resolves to this class.
        return (ActivityCourseEvaluateBinding)DataBindingUtil.inflate(inflater, com.dorrarex.taoxi_family.R.layout.activity_course_evaluate, root, attachToRoot, bindingComponent);
    }
    public static ActivityCourseEvaluateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCourseEvaluateBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.activity_course_evaluate, null, false), bindingComponent);
    }
    public static ActivityCourseEvaluateBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCourseEvaluateBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/activity_course_evaluate_0". Any other tag,
        // including null, throws a RuntimeException that reports the tag found.
        if (!"layout/activity_course_evaluate_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCourseEvaluateBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): infoVo
        flag 1 (0x2L): null
        flag 2 (0x4L): infoVo.images not empty, showImgInfoVoImages = infoVo.images.get(0)
        flag 3 (0x8L): infoVo.images empty, showImgInfoVoImages = ""
    flag mapping end*/
}
