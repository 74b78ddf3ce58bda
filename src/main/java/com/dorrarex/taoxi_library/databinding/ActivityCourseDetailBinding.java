/*
 * Fills the course detail screen's views from one CourseDetailVo and holds typed references to the
 * layout's views. setBean or invalidateAll marks the binding dirty and asks for a rebind, and
 * executeBindings later applies the bean in one pass. That pass turns the bean's values into
 * texts, a checkbox state, visibilities and up to four image URLs. Flag bits are set in a local
 * copy during that pass so a list element is only read once its index is known to exist. The
 * static inflate and bind methods create the binding from the layout or from a view that already
 * carries the expected root tag.
 */
package com.dorrarex.taoxi_library.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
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

import com.hedgehog.ratingbar.RatingBar;
import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.activity_detail.Page;
import com.dorrarex.taoxi_library.activity_detail.PageContainer;
import com.dorrarex.taoxi_library.bean.CourseDetailVo;
import com.dorrarex.taoxi_library.util.ImgLoadUtil;

import java.util.List;

/**
 * Views that show bean data are private or public final fields filled once in the constructor, and
 * views known only by id are exposed for the activity to wire up itself.
 */
public class ActivityCourseDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means a new bean was set and bit 2 means a full refresh, and the field is only read or
     * written under the lock on this.
     */
    private long mDirtyFlags;
    /**
     * May be null, in which case executeBindings shows zero counts, null texts and hides every
     * image and badge.
     */
    private CourseDetailVo mBean;
    public final TabLayout activityTabs;
    public final ViewPager activityViewpager;
    public final Button button;
    public final ImageButton fab;
    public final ImageView iv1;
    public final ImageView iv2;
    public final ImageView iv3;
    public final ImageView iv4;
    public final ImageView ivFind;
    public final LinearLayout layoutActivityDetail;
    public final LinearLayout layoutHeader;
    public final LinearLayout layoutPhone;
    public final LinearLayout layoutPlace;
    public final LinearLayout layoutSubTitle;
    private final RelativeLayout rootLayout;
    private final TextView tvCourseAddress;
    private final TextView tvDistance;
    private final TextView tvPhone;
    private final CheckBox cbFavorite;
    private final ImageView ivAuthentication;
    private final LinearLayout layoutImages;
    public final PageContainer pageContainer;
    public final Page pageOne;
    public final Page pageTwo;
    public final RatingBar ratingbar;
    public final RecyclerView recyclerViewCourse;
    public final TextView tvCommentCount;
    public final TextView tvIntroduction;
    public final TextView tvOrderCount;
    public final TextView tvPackage;
    public final TextView tvSubTitle;
    public final TextView tvTitle;

    public ActivityCourseDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Collects 32 view slots from the hierarchy, where slots 0 to 16 are views found by their
        // binding tags and slots 17 to 31 are views found through the ids in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds);
        this.activityTabs = (TabLayout) bindings[28];
        this.activityViewpager = (ViewPager) bindings[29];
        this.button = (Button) bindings[30];
        this.fab = (ImageButton) bindings[31];
        this.iv1 = (ImageView) bindings[9];
        // Only views that receive bound values have their tag cleared once found, while the
        // id-only views such as activityTabs keep theirs.
        this.iv1.setTag(null);
        this.iv2 = (ImageView) bindings[10];
        this.iv2.setTag(null);
        this.iv3 = (ImageView) bindings[11];
        this.iv3.setTag(null);
        this.iv4 = (ImageView) bindings[12];
        this.iv4.setTag(null);
        this.ivFind = (ImageView) bindings[1];
        this.ivFind.setTag(null);
        this.layoutActivityDetail = (LinearLayout) bindings[17];
        this.layoutHeader = (LinearLayout) bindings[20];
        this.layoutPhone = (LinearLayout) bindings[24];
        this.layoutPlace = (LinearLayout) bindings[23];
        this.layoutSubTitle = (LinearLayout) bindings[21];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCourseAddress = (TextView) bindings[13];
        this.tvCourseAddress.setTag(null);
        this.tvDistance = (TextView) bindings[14];
        this.tvDistance.setTag(null);
        this.tvPhone = (TextView) bindings[15];
        this.tvPhone.setTag(null);
        this.cbFavorite = (CheckBox) bindings[16];
        this.cbFavorite.setTag(null);
        this.ivAuthentication = (ImageView) bindings[4];
        this.ivAuthentication.setTag(null);
        this.layoutImages = (LinearLayout) bindings[8];
        this.layoutImages.setTag(null);
        this.pageContainer = (PageContainer) bindings[18];
        this.pageOne = (Page) bindings[19];
        this.pageTwo = (Page) bindings[27];
        this.ratingbar = (RatingBar) bindings[22];
        this.recyclerViewCourse = (RecyclerView) bindings[26];
        this.tvCommentCount = (TextView) bindings[6];
        this.tvCommentCount.setTag(null);
        this.tvIntroduction = (TextView) bindings[5];
        this.tvIntroduction.setTag(null);
        this.tvOrderCount = (TextView) bindings[7];
        this.tvOrderCount.setTag(null);
        this.tvPackage = (TextView) bindings[25];
        this.tvSubTitle = (TextView) bindings[3];
        this.tvSubTitle.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag(null);
        this.setRootTag(root);
        // Schedules a first pass right away, so the views get their empty-bean defaults even if
        // setBean is never called.
        this.invalidateAll();
    }

    /**
     * Replaces any pending bits with 2, which still passes every 3L mask test in executeBindings,
     * so all views are refreshed.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    /**
     * Reads the flags under the same lock that executeBindings uses to clear them, so a pass in
     * progress and a new change are not confused.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Only variable id 4 is accepted and it is cast to CourseDetailVo, so a value of another type
     * throws ClassCastException, while any other id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 4:
                this.setBean((CourseDetailVo) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    /**
     * The bean is stored before the lock is taken and the views are not touched here, since the
     * change only shows after the requested rebind runs executeBindings.
     */
    public void setBean(CourseDetailVo Bean) {
        this.mBean = Bean;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    public CourseDetailVo getBean() {
        return this.mBean;
    }

    /**
     * Always returns false, so a change inside the bean is never picked up and only a new setBean
     * or invalidateAll refreshes the screen.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // The flags are taken and reset in one locked step, so a setBean arriving during this pass
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int mBeanCommentCount = 0;
        String mBeanCourseTitle = null;
        String mBeanIntroduction = null;
        int mBeanFavorite = 0;
        int mBeanDiscovery = 0;
        int mBeanAuthentication = 0;
        String mBeanPhone = null;
        String mBeanCompanyName = null;
        List<String> mBeanImages = null;
        String mBeanDistance = null;
        int mBeanOrderNums = 0;
        String mBeanCourseAddress = null;
        int mBeanImagesSize = 0;
        boolean favoriteChecked = false;
        int findVisibility = 0;
        int authenticationVisibility = 0;
        boolean imagesAtLeast1 = false;
        boolean imagesAtLeast2 = false;
        boolean imagesAtLeast3 = false;
        boolean imagesAtLeast4 = false;
        int imagesLayoutVisibility = 0;
        int iv1Visibility = 0;
        int iv2Visibility = 0;
        int iv3Visibility = 0;
        int iv4Visibility = 0;
        String commentCountText = null;
        String distanceText = null;
        String orderCountText = null;
        List<String> images = null;
        String image0 = null;
        String image1 = null;
        String image2 = null;
        String image3 = null;
        String iv1Url = null;
        String iv2Url = null;
        String iv3Url = null;
        String iv4Url = null;
        CourseDetailVo mBean = this.mBean;


        // Mask 3 covers both the new-bean bit and the full-refresh bit, so every value below is
        // worked out when either one is set.
        if ((dirtyFlags & 3L) != 0L) {
            // With a null bean the defaults above stay, so the counts read as 0, the flags are 0
            // and the image count is 0.
            if (mBean != null) {
                mBeanCommentCount = mBean.getCommentCount();        //int  交流空间 评论数量
                mBeanCourseTitle = mBean.getCourseTitle();          //String  课程名字
                mBeanIntroduction = mBean.getIntroduction();        //String  助教介绍
                mBeanFavorite = mBean.getFavorite();                //int  是否收藏
                mBeanDiscovery = mBean.getDiscovery();              //int  是否发现
                mBeanAuthentication = mBean.getAuthentication();    //int  是否认证
                mBeanPhone = mBean.getPhone();                      //String 联系人电话
                mBeanCompanyName = mBean.getCompanyName();          //String 企业名字
                mBeanImages = mBean.getImages();                    //List<string> 机构图片
                mBeanDistance = mBean.getDistance();                //String 课程距离
                mBeanOrderNums = mBean.getOrderNums();              //int   预约人数
                mBeanCourseAddress = mBean.getCourseAddress();      //String 驻点详情
            }

            // For example, a comment count of 12 becomes "12" followed by the item string from
            // resources.
            commentCountText = new StringBuilder().append(mBeanCommentCount)
                    .append(this.tvCommentCount.getResources().getString(R.string.item))
                    .toString();

            boolean mBeanFavorite1 = mBeanFavorite == 1;
            boolean mBeanDiscovery1 = mBeanDiscovery == 1;
            boolean mBeanAuthentication1 = mBeanAuthentication == 1;
            // StringBuilder.append turns a null distance into the text "null", so the distance
            // line is only meaningful when the bean supplies a value.
            String distanceStart = new StringBuilder().append(this.tvDistance.getResources().getString(R.string.distance_start))
                    .append(mBeanDistance)
                    .toString();
            orderCountText = new StringBuilder().append(mBeanOrderNums)
                    .append(this.tvOrderCount.getResources().getString(R.string.appointment))
                    .toString();

            // These inner tests repeat the outer mask, so they always run here and record in the
            // local flags which branch each condition took.
            if ((dirtyFlags & 3L) != 0L) {
                if (mBeanFavorite1) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            if ((dirtyFlags & 3L) != 0L) {
                if (mBeanDiscovery1) {
                    dirtyFlags |= 32768L;
                } else {
                    dirtyFlags |= 16384L;
                }
            }

            if ((dirtyFlags & 3L) != 0L) {
                if (mBeanAuthentication1) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }

            // A null image list is treated like an empty one, giving size 0 and hiding the whole
            // image row.
            if (mBeanImages != null) {
                mBeanImagesSize = mBeanImages.size();
            }

            favoriteChecked = mBeanFavorite1 ? true : false;
            findVisibility = mBeanDiscovery1 ? 0 : 8;
            authenticationVisibility = mBeanAuthentication1 ? 0 : 8;
            distanceText = new StringBuilder().append(distanceStart)
                    .append(this.tvDistance.getResources().getString(R.string.distance_end))
                    .toString();
            // For example, three images make the first three tests true and imagesAtLeast4 false.
            imagesAtLeast2 = mBeanImagesSize >= 2 ? true : false;
            imagesAtLeast1 = mBeanImagesSize > 0 ? true : false;
            imagesAtLeast3 = mBeanImagesSize >= 3 ? true : false;
            imagesAtLeast4 = mBeanImagesSize >= 4 ? true : false;

            // Bit 128 later allows reading index 1, 2097152 index 0, 8388608 index 2 and 2048
            // index 3, and each is set only when the list is long enough.
            if ((dirtyFlags & 3L) != 0L) {
                if (imagesAtLeast2) {
                    dirtyFlags |= 128L;
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 64L;
                    dirtyFlags |= 256L;
                }
            }

            if ((dirtyFlags & 3L) != 0L) {
                if (imagesAtLeast1) {
                    dirtyFlags |= 8192L;
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 2097152L;
                } else {
                    dirtyFlags |= 4096L;
                    dirtyFlags |= 262144L;
                    dirtyFlags |= 1048576L;
                }
            }

            if ((dirtyFlags & 3L) != 0L) {
                if (imagesAtLeast3) {
                    dirtyFlags |= 131072L;
                    dirtyFlags |= 8388608L;
                } else {
                    dirtyFlags |= 65536L;
                    dirtyFlags |= 4194304L;
                }
            }

            if ((dirtyFlags & 3L) != 0L) {
                if (imagesAtLeast4) {
                    dirtyFlags |= 2048L;
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 1024L;
                    dirtyFlags |= 0x1000000L;
                }
            }

            // Missing thumbnails use INVISIBLE (4) so the slots keep their width, while the whole
            // row uses GONE (8) when there is no image at all.
            iv2Visibility = imagesAtLeast2 ? 0 : 4;
            imagesLayoutVisibility = imagesAtLeast1 ? 0 : 8;
            iv1Visibility = imagesAtLeast1 ? 0 : 4;
            iv3Visibility = imagesAtLeast3 ? 0 : 4;
            iv4Visibility = imagesAtLeast4 ? 0 : 4;
        }

        // only read the images whose index exists
        if ((dirtyFlags & 0xa00880L) != 0L) {
            if (mBean != null) {
                // The list is read again from the bean here, and it is null whenever the bean is
                // null.
                images = mBean.getImages();
            }

            // Each get is guarded by a bit that was set only when the size reaches index plus one,
            // so with two images just index 0 and index 1 are read and no get goes out of bounds.
            if ((dirtyFlags & 2048L) != 0L && images != null) {
                image3 = images.get(3);
            }

            if ((dirtyFlags & 128L) != 0L && images != null) {
                image1 = images.get(1);
            }

            if ((dirtyFlags & 8388608L) != 0L && images != null) {
                image2 = images.get(2);
            }

            if ((dirtyFlags & 2097152L) != 0L && images != null) {
                image0 = images.get(0);
            }
        }

        if ((dirtyFlags & 3L) != 0L) {
            // Slots past the end of the list get an empty string instead of null as their URL.
            iv2Url = imagesAtLeast2 ? image1 : "";
            iv4Url = imagesAtLeast4 ? image3 : "";
            iv1Url = imagesAtLeast1 ? image0 : "";
            iv3Url = imagesAtLeast3 ? image2 : "";
        }

        // Every slot gets its visibility first and then a load call, so hidden slots still receive
        // their empty URL on each pass.
        if ((dirtyFlags & 3L) != 0L) {
            this.iv1.setVisibility(iv1Visibility);
            ImgLoadUtil.activityImg(this.iv1, iv1Url);
            this.iv2.setVisibility(iv2Visibility);
            ImgLoadUtil.activityImg(this.iv2, iv2Url);
            this.iv3.setVisibility(iv3Visibility);
            ImgLoadUtil.activityImg(this.iv3, iv3Url);
            this.iv4.setVisibility(iv4Visibility);
            ImgLoadUtil.activityImg(this.iv4, iv4Url);
            // The find badge is VISIBLE only when discovery equals 1, and any other value gives
            // GONE.
            this.ivFind.setVisibility(findVisibility);
            TextViewBindingAdapter.setText(this.tvCourseAddress, mBeanCourseAddress);
            TextViewBindingAdapter.setText(this.tvDistance, distanceText);
            TextViewBindingAdapter.setText(this.tvPhone, mBeanPhone);
            // Checked only when favorite equals exactly 1, so any other value, including a missing
            // bean, leaves the box unchecked.
            CompoundButtonBindingAdapter.setChecked(this.cbFavorite, favoriteChecked);
            // The authentication badge follows the same rule of 1 for VISIBLE and anything else
            // for GONE.
            this.ivAuthentication.setVisibility(authenticationVisibility);
            this.layoutImages.setVisibility(imagesLayoutVisibility);
            TextViewBindingAdapter.setText(this.tvCommentCount, commentCountText);
            TextViewBindingAdapter.setText(this.tvIntroduction, mBeanIntroduction);
            TextViewBindingAdapter.setText(this.tvOrderCount, orderCountText);
            TextViewBindingAdapter.setText(this.tvSubTitle, mBeanCompanyName);
            TextViewBindingAdapter.setText(this.tvTitle, mBeanCourseTitle);
        }
    }


    /**
     * Uses the default binding component, and with attachToRoot false the parent only supplies
     * layout parameters.
     */
    public static ActivityCourseDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCourseDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding itself, and the cast
        // assumes that layout maps to this class.
        return (ActivityCourseDetailBinding) DataBindingUtil.inflate(inflater, com.dorrarex.taoxi_family.R.layout.activity_course_detail, root, attachToRoot, bindingComponent);
    }

    public static ActivityCourseDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCourseDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root has no layout parameters from a container, and then
        // goes through bind to check its tag.
        return bind(inflater.inflate(com.dorrarex.taoxi_family.R.layout.activity_course_detail, (ViewGroup) null, false), bindingComponent);
    }

    public static ActivityCourseDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCourseDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the layout's binding tag, and any other view, including one from a
        // different layout, makes this throw a RuntimeException that names the tag it found.
        if (!"layout/activity_course_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityCourseDetailBinding(bindingComponent, view);
        }
    }

    static {
        // There are no included layouts, and the map below gives each id-only view its slot from
        // 17 to 31, which is the index the constructor reads from bindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_activity_detail, 17);
        sViewsWithIds.put(R.id.pageContainer, 18);
        sViewsWithIds.put(com.dorrarex.taoxi_family.R.id.pageOne, 19);
        sViewsWithIds.put(R.id.layout_header, 20);
        sViewsWithIds.put(R.id.layout_sub_title, 21);
        sViewsWithIds.put(R.id.ratingbar, 22);
        sViewsWithIds.put(com.dorrarex.taoxi_family.R.id.layout_place, 23);
        sViewsWithIds.put(R.id.layout_phone, 24);
        sViewsWithIds.put(R.id.tv_package, 25);
        sViewsWithIds.put(R.id.recyclerView_course, 26);
        sViewsWithIds.put(R.id.pageTwo, 27);
        sViewsWithIds.put(R.id.activity_tabs, 28);
        sViewsWithIds.put(R.id.activity_viewpager, 29);
        sViewsWithIds.put(R.id.button, 30);
        sViewsWithIds.put(R.id.fab, 31);
    }
}
