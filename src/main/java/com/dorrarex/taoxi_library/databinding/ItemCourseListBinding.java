/*
 * Binds one course-list row layout to a CourseListItemVo, filling its image, status text, price,
 * title, time, people count and action-button visibility. Setting the item through setCourseItem
 * or setVariable, or calling invalidateAll, sets bits in mDirtyFlags and requests a rebind. The
 * rebind later runs executeBindings, which takes and clears those bits, derives every display
 * value from the item, and writes them to the views. The static inflate and bind helpers create
 * the binding from the item_course_list layout. bind rejects any root view whose tag does not
 * match that layout.
 */
package com.dorrarex.taoxi_library.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorrarex.taoxi_family.R;
import com.dorrarex.taoxi_library.bean.CourseListItemVo;
import com.dorrarex.taoxi_library.util.ImgLoadUtil;
import com.dorrarex.taoxi_library.util.StringHelper;

public class ItemCourseListBinding extends ViewDataBinding {
    /**
     * No other binding layouts are included, so mapBindings gets null for includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array, for views found by id rather than by binding
     * tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // tv_item_gallery is located by its id and stored in slot 10, which is why it is the one
        // view whose tag is not cleared in the constructor.
        sViewsWithIds.put(R.id.tv_item_gallery, 10);
    }

    // views
    public final ImageView itemOrderImageview;
    /**
     * The private mboundView fields are views that only receive values in executeBindings and are
     * not exposed to callers. mboundView0 is the root LinearLayout.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    public final TextView tvItemCancle;
    public final TextView tvItemDel;
    public final TextView tvItemEvaluate;
    public final TextView tvItemGallery;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    // variables
    private CourseListItemVo mCourseItem;

    // umbrella variable for dirty flags
    private long mDirtyFlags = -1L;

    public ItemCourseListBinding(DataBindingComponent bindingComponent, View root) {
        // Passes 0 as the number of observed fields, so no observable object is registered;
        // updates come only through setCourseItem or invalidateAll.
        super(bindingComponent, root, 0);
        // Collects 11 views into slots 0 to 10, using the layout's binding tags plus the id map
        // above.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        // Each view found through a binding tag has that tag cleared with setTag(null) after
        // lookup, leaving the tag free for other use.
        this.itemOrderImageview = (ImageView) bindings[3];
        this.itemOrderImageview.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvItemCancle = (TextView) bindings[7];
        this.tvItemCancle.setTag(null);
        this.tvItemDel = (TextView) bindings[9];
        this.tvItemDel.setTag(null);
        this.tvItemEvaluate = (TextView) bindings[8];
        this.tvItemEvaluate.setTag(null);
        this.tvItemGallery = (TextView) bindings[10];
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root so it can later be found from the view; invalidateAll
        // then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 rather than OR-ing it, replacing any pending bits; 0x2 is inside the 0x3
            // mask, so executeBindings recomputes every view.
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
        // Returns false for any variable id other than 20, telling the caller this layout has no
        // such variable.
        boolean variableSet = true;
        switch (variableId) {
            case 20:
                setCourseItem((com.dorrarex.taoxi_library.bean.CourseListItemVo) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The field is written before the lock, and then bit 0x1 is set, so the next executeBindings
     * reads the new item. Passing null is allowed and binds default values.
     */
    public void setCourseItem(com.dorrarex.taoxi_library.bean.CourseListItemVo CourseItem) {
        this.mCourseItem = CourseItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 20 before requesting the rebind.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    public com.dorrarex.taoxi_library.bean.CourseListItemVo getCourseItem() {
        return mCourseItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observed fields are registered (see the constructor).
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock. A setCourseItem that runs during binding
        // then sets fresh bits and triggers another rebind, so its change is not dropped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int courseItemCurriculumStatus2MboundView2Color = 0;
        java.lang.String courseItemCurriculumStatus1MboundView1Text = null;
        int courseItemCurriculumStatus2Visibility = 0;
        double courseItemPrice = 0;
        java.lang.String courseItemCurriculumStatusMboundView1Text = null;
        boolean courseItemCurriculumStatus0 = false;
        int courseItemCurriculumStatus0Visibility = 0;
        java.lang.String courseItemPeopleNum = null;
        int courseItemCurriculumStatus = 0;
        // The item is read once into a local, so a concurrent setter cannot change it partway
        // through the bind.
        com.dorrarex.taoxi_library.bean.CourseListItemVo courseItem = mCourseItem;
        java.lang.String courseItemStartTimeTicketTitle = null;
        int courseItemCurriculumStatusMboundView2Color = 0;
        boolean courseItemCurriculumStatus2 = false;
        java.lang.String courseItemTitle = null;
        java.lang.String courseItemImageUrl = null;
        java.lang.String courseItemPeopleNumMboundView6AndroidStringStudentNumber = null;
        java.lang.String courseItemTicketTitle = null;
        java.lang.String mboundView2AndroidStringRMBRsymbolCourseItemPrice = null;
        int courseItemCurriculumStatusMboundView1Color = 0;
        int courseItemEvaluated = 0;
        int courseItemCurriculumStatus2MboundView1Color = 0;
        java.lang.String courseItemStartTime = null;
        int courseItemEvaluated0Visibility = 0;

        // Both the setter bit 0x1 and the invalidate bit 0x2 fall under 0x3. With a null item,
        // each getter value keeps its default, and the Java concatenations produce text such as
        // "null  null" for time and ticket. Status 0 is then treated as booked, and evaluated 0
        // makes the evaluate button visible.
        if ((dirtyFlags & 0x3L) != 0) {
            if (courseItem != null) {
                // read courseItem.price
                courseItemPrice = courseItem.getPrice();
                // read courseItem.peopleNum
                courseItemPeopleNum = courseItem.getPeopleNum();
                // read courseItem.curriculumStatus
                courseItemCurriculumStatus = courseItem.getCurriculumStatus();
                // read courseItem.title
                courseItemTitle = courseItem.getTitle();
                // read courseItem.imageUrl
                courseItemImageUrl = courseItem.getImageUrl();
                // read courseItem.ticketTitle
                courseItemTicketTitle = courseItem.getTicketTitle();
                // read courseItem.evaluated
                courseItemEvaluated = courseItem.getEvaluated();
                // read courseItem.startTime
                courseItemStartTime = courseItem.getStartTime();
            }

            // read String.valueOf(courseItem.price)
            java.lang.String courseItemPriceString = java.lang.String.valueOf(courseItemPrice);
            // read courseItem.peopleNum + @string/student_number
            courseItemPeopleNumMboundView6AndroidStringStudentNumber = ((courseItemPeopleNum) + (mboundView6.getResources().getString(com.dorrarex.taoxi_library.R.string.student_number)));
            // read courseItem.curriculumStatus == 0
            courseItemCurriculumStatus0 = (courseItemCurriculumStatus) == (0);
            // read courseItem.curriculumStatus == 2
            courseItemCurriculumStatus2 = (courseItemCurriculumStatus) == (2);
            // read courseItem.evaluated == 0
            boolean courseItemEvaluated0 = (courseItemEvaluated) == (0);
            // read courseItem.startTime + "  "
            java.lang.String courseItemStartTimeSpace = ((courseItemStartTime) + ("  "));

            // Records which later branches are needed. Status 0 takes the first set of bits; any
            // other status sets 0x100 (status text), 0x1000 (price color) and 0x4000 (status
            // color).
            if ((dirtyFlags & 0x3L) != 0) {
                if (courseItemCurriculumStatus0) {
                    dirtyFlags |= 0x200L | 0x800L | 0x2000L | 0x8000L;
                } else {
                    dirtyFlags |= 0x100L | 0x400L | 0x1000L | 0x4000L;
                }
            }
            // Only the not-0 case selects between the status-2 and other-status price colors.
            if ((dirtyFlags & 0x1000L) != 0) {
                if (courseItemCurriculumStatus2) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (courseItemCurriculumStatus2) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                if (courseItemCurriculumStatus2) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            // The 0x40000 and 0x80000 bits mark which branch of evaluated == 0 was taken.
            if ((dirtyFlags & 0x3L) != 0) {
                if (courseItemEvaluated0) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }

            // read StringHelper.subZeroAndDot(String.valueOf(courseItem.price))
            java.lang.String courseItemPriceText = StringHelper.subZeroAndDot(courseItemPriceString);
            // read courseItem.curriculumStatus == 0 ? VISIBLE : GONE
            courseItemCurriculumStatus0Visibility = (courseItemCurriculumStatus0) ? (View.VISIBLE) : (View.GONE);
            // read courseItem.curriculumStatus == 2 ? VISIBLE : GONE
            courseItemCurriculumStatus2Visibility = (courseItemCurriculumStatus2) ? (View.VISIBLE) : (View.GONE);
            // read courseItem.evaluated == 0 ? VISIBLE : GONE
            courseItemEvaluated0Visibility = (courseItemEvaluated0) ? (View.VISIBLE) : (View.GONE);
            // read courseItem.startTime + "  " + courseItem.ticketTitle
            courseItemStartTimeTicketTitle = (courseItemStartTimeSpace) + (courseItemTicketTitle);
            // read @string/RMB_rsymbol + StringHelper.subZeroAndDot(String.valueOf(courseItem.price))
            mboundView2AndroidStringRMBRsymbolCourseItemPrice = (mboundView2.getResources().getString(R.string.RMB_rsymbol)) + (courseItemPriceText);
        }
        // Status 2 uses grey 999999 for the price; any other non-zero status uses 19b592.
        if ((dirtyFlags & 0x1000L) != 0) {
            courseItemCurriculumStatus2MboundView2Color = courseItemCurriculumStatus2 ? getColorFromResource(mboundView2, R.color.color_999999)
                    : getColorFromResource(mboundView2, R.color.color_19b592);
        }
        // Runs only when status is not 0. Status 1 yields completed_payment, and every other value
        // yields already_cancel. For example, status 2 and status 3 both show already_cancel.
        if ((dirtyFlags & 0x100L) != 0) {
            // read courseItem.curriculumStatus == 1
            boolean courseItemCurriculumStatus1 = (courseItemCurriculumStatus) == (1);
            if ((dirtyFlags & 0x100L) != 0) {
                if (courseItemCurriculumStatus1) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            courseItemCurriculumStatus1MboundView1Text = courseItemCurriculumStatus1
                    ? mboundView1.getResources().getString(com.dorrarex.taoxi_library.R.string.completed_payment)
                    : mboundView1.getResources().getString(com.dorrarex.taoxi_library.R.string.already_cancel);
        }
        // Same rule as the price color, applied to the status text in mboundView1.
        if ((dirtyFlags & 0x4000L) != 0) {
            courseItemCurriculumStatus2MboundView1Color = courseItemCurriculumStatus2 ? getColorFromResource(mboundView1, R.color.color_999999)
                    : getColorFromResource(mboundView1, R.color.color_19b592);
        }
        // Combines the branches. Status 0 gives already_booking in ff8920 for both texts. Status 1
        // gives completed_payment with 19b592 colors. Status 2 gives already_cancel with 999999
        // colors.
        if ((dirtyFlags & 0x3L) != 0) {
            courseItemCurriculumStatusMboundView1Text = courseItemCurriculumStatus0
                    ? mboundView1.getResources().getString(com.dorrarex.taoxi_library.R.string.already_booking)
                    : courseItemCurriculumStatus1MboundView1Text;
            courseItemCurriculumStatusMboundView2Color = courseItemCurriculumStatus0
                    ? getColorFromResource(mboundView2, com.dorrarex.taoxi_library.R.color.color_ff8920)
                    : courseItemCurriculumStatus2MboundView2Color;
            courseItemCurriculumStatusMboundView1Color = courseItemCurriculumStatus0
                    ? getColorFromResource(mboundView1, com.dorrarex.taoxi_library.R.color.color_ff8920)
                    : courseItemCurriculumStatus2MboundView1Color;
        }

        // All views are written together whenever the item changed or everything was invalidated.
        // The cancel button shows only for status 0, delete only for status 2, and evaluate only
        // when evaluated is 0.
        if ((dirtyFlags & 0x3L) != 0) {
            ImgLoadUtil.showImg(this.itemOrderImageview, courseItemImageUrl);
            this.mboundView1.setTextColor(courseItemCurriculumStatusMboundView1Color);
            TextViewBindingAdapter.setText(this.mboundView1, courseItemCurriculumStatusMboundView1Text);
            this.mboundView2.setTextColor(courseItemCurriculumStatusMboundView2Color);
            TextViewBindingAdapter.setText(this.mboundView2, mboundView2AndroidStringRMBRsymbolCourseItemPrice);
            TextViewBindingAdapter.setText(this.mboundView4, courseItemTitle);
            TextViewBindingAdapter.setText(this.mboundView5, courseItemStartTimeTicketTitle);
            TextViewBindingAdapter.setText(this.mboundView6, courseItemPeopleNumMboundView6AndroidStringStudentNumber);
            this.tvItemCancle.setVisibility(courseItemCurriculumStatus0Visibility);
            this.tvItemDel.setVisibility(courseItemCurriculumStatus2Visibility);
            this.tvItemEvaluate.setVisibility(courseItemEvaluated0Visibility);
        }
    }

    /**
     * Uses the default binding component.
     */
    public static ItemCourseListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCourseListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent and returns the binding it
        // creates for it.
        return DataBindingUtil.<ItemCourseListBinding>inflate(inflater, R.layout.item_course_list, root, attachToRoot, bindingComponent);
    }

    public static ItemCourseListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCourseListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then binds the resulting view.
        return bind(inflater.inflate(R.layout.item_course_list, null, false), bindingComponent);
    }

    /**
     * Uses the default binding component.
     */
    public static ItemCourseListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCourseListBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag identifies the layout. A view from any other layout, or one whose tag has
        // already been cleared, fails here before any views are looked up.
        if (!"layout/item_course_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCourseListBinding(bindingComponent, view);
    }
}
