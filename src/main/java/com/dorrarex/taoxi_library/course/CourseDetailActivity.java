/*
 * Shows one course and lets the user book, favorite, comment on, call about or share it. onCreate
 * reads the course id and the stored location, then getData fetches the course detail on the io
 * scheduler; only a zero error code stores it in courseDetailVo and calls setupView. setupView
 * binds the data, lists the sub-courses and builds a two-page ViewPager of WebViews: the detail
 * page loads at once, and onPageSelected loads the comments page the first time page 1 is shown.
 * onTouch decides whether a drag belongs to the current WebView or to the pager. Most click
 * handlers read courseDetailVo, so they assume the request has already succeeded.
 */
package com.dorrarex.taoxi_library.course;

import android.content.Intent;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.amap.api.maps.model.LatLng;
import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.activity_detail.ActivityMapActivity;
import com.dorrarex.taoxi_library.annotion.NoCheckedUser;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.base.BaseApplication;
import com.dorrarex.taoxi_library.base.ImagePreActivity;
import com.dorrarex.taoxi_library.bean.CourseDetailVo;
import com.dorrarex.taoxi_library.bean.CreateCourseVo;
import com.dorrarex.taoxi_library.bean.SubCourseVo;
import com.dorrarex.taoxi_library.bean.UserInfoVo;
import com.dorrarex.taoxi_library.bean.result.FavoriteResult;
import com.dorrarex.taoxi_library.databinding.ActivityCourseDetailBinding;
import com.dorrarex.taoxi_library.invite_friends.InviteFriendsActivity;
import com.dorrarex.taoxi_library.listeners.OnScrollPageListener;
import com.dorrarex.taoxi_library.network.RetrofitUtil;
import com.dorrarex.taoxi_library.util.Constant;
import com.dorrarex.taoxi_library.util.PermissionUtil;

import es.dmoral.toasty.Toasty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionSuccess;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@NoCheckedUser
public class CourseDetailActivity extends BaseActivity<ActivityCourseDetailBinding> implements OnScrollPageListener, ViewPager.OnPageChangeListener, View.OnTouchListener, View.OnClickListener {
    private CourseDetailAdapter courseDetailAdapter;
    private CourseDetailVo courseDetailVo;
    private String courseId;
    /**
     * Stays 0.0, as does lng, when the application has no location; both values still go into the
     * detail request and the share URL.
     */
    private double lat;
    private double lng;
    /**
     * Holds the detail and comments WebViews in page order, so currentIndex from onPageSelected
     * can index it directly in onTouch.
     */
    private List<WebView> viewList = new ArrayList<>();
    WebView webViewDetail;
    WebView webViewComment;

    /**
     * Scroll offset of the current page's WebView, read on each vertical move so onTouch can tell
     * when the page is at its top.
     */
    int scroolY = 0;
    int currentIndex = 0;
    /**
     * downP is set only on ACTION_DOWN and curP on every event; their difference gives the drag
     * direction in onTouch.
     */
    PointF downP = new PointF();
    PointF curP = new PointF();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_detail);
        setToolBarTitle("课程详情");
        courseId = getIntent().getStringExtra("courseId");
        // A missing or empty extra falls back to "1", so the request and the URLs always carry
        // some id.
        if (TextUtils.isEmpty(courseId)) {
            courseId = "1";
        }

        BaseApplication baseApplication = BaseApplication.getInstance();
        if (baseApplication != null) {
            LatLng latlng = baseApplication.getLatlng();
            if (latlng != null) {
                lat = latlng.latitude;
                lng = latlng.longitude;
            }
        }
        // getData returns before the response arrives, so the setupView call just after it runs
        // with courseDetailVo still null and only hides the content; the full setup runs when the
        // success callback calls setupView again.
        getData();
        setupView();
    }

    private void setupView() {
        if (courseDetailVo == null) {
            bindingView.layoutActivityDetail.setVisibility(View.INVISIBLE);
            return;
        } else {
            bindingView.layoutActivityDetail.setVisibility(View.VISIBLE);
        }
        bindingView.setBean(courseDetailVo);
        bindingView.recyclerViewCourse.setLayoutManager(new LinearLayoutManager(this));
        courseDetailAdapter = new CourseDetailAdapter();
        bindingView.recyclerViewCourse.setAdapter(courseDetailAdapter);
        // Rows come from the sub-course list; a row click goes through toPackagePage, the same
        // path the booking button uses when there is only one package.
        courseDetailAdapter.addAll(courseDetailVo.getSubCourseVos());
        courseDetailAdapter.notifyDataSetChanged();

        courseDetailAdapter.setOnItemClickListener((o, position) -> {
            toPackagePage(o);
        });
        bindingView.ratingbar.setStar(courseDetailVo.getCourseStar());

        // All four image views share onClick, which maps them to image indices 0 to 3.
        bindingView.iv1.setOnClickListener(this);
        bindingView.iv2.setOnClickListener(this);
        bindingView.iv3.setOnClickListener(this);
        bindingView.iv4.setOnClickListener(this);

        bindingView.pageOne.smoothScrollTo(0, 1);

        LayoutInflater mInflater = LayoutInflater.from(this);
        // Inflated with no parent because MyPagerAdapter adds each WebView to the pager itself in
        // instantiateItem.
        webViewDetail = (WebView) mInflater.inflate(R.layout.layout_webview, null);
        webViewComment = (WebView) mInflater.inflate(R.layout.layout_webview, null);

        bindingView.button.setOnClickListener(this);

        viewList.add(webViewDetail);
        viewList.add(webViewComment);
        webViewDetail.setOnTouchListener(this);
        webViewComment.setOnTouchListener(this);

        MyPagerAdapter pagerAdapter = new MyPagerAdapter(viewList);
        bindingView.activityViewpager.setAdapter(pagerAdapter);
        // With two pages and a limit of one, the page beside the visible one is kept created, so
        // switching tabs does not rebuild either WebView.
        bindingView.activityViewpager.setOffscreenPageLimit(1);
        bindingView.activityViewpager.setOnPageChangeListener(this);
        bindingView.activityViewpager.setCurrentItem(0);
        // setupWithViewPager takes the tab labels from MyPagerAdapter.getPageTitle; the extra
        // listener below also moves the pager when a tab is tapped.
        bindingView.activityTabs.setupWithViewPager(bindingView.activityViewpager);
        bindingView.activityTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                bindingView.activityViewpager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        WebSettings webSettings = webViewDetail.getSettings();
        webSettings.setJavaScriptEnabled(true);
        //设置编码
        webSettings.setDefaultTextEncodingName("utf-8");
        // The cache is cleared before loading, so the detail page is fetched fresh from the
        // server.
        webViewDetail.clearCache(true);
        webViewDetail.loadUrl(Constant.SERVER_URL + "web/course/inside/" + courseId);
        // 设置Web视图
        webViewDetail.setWebViewClient(new WebViewClient() {

            // Returning true after loadUrl keeps every followed link inside this WebView instead
            // of handing it to another app.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

            }
        });

    }

    /**
     * Sends a logged-out user to login; otherwise it fills a CreateCourseVo with both ids and
     * opens booking. Integer.valueOf throws NumberFormatException if either id is not numeric.
     */
    private void toPackagePage(SubCourseVo packageVo) {
        if (!isLogin()) {
            goLogin();
        } else {
            CreateCourseVo createCourseVo = new CreateCourseVo();
            createCourseVo.setCid(Integer.valueOf(courseId));
            createCourseVo.setEventTitle(courseDetailVo.getCourseTitle());
            createCourseVo.setTicketName(packageVo.getCourseTitle());
            createCourseVo.getTicket().setId(Integer.valueOf(packageVo.getCourseId()));
            createCourseVo.setTel(courseDetailVo.getPhone());

            Intent intent = new Intent(this, CourseBookingActivity.class);
            intent.putExtra("create_course_info", createCourseVo);
            startActivity(intent);
        }
    }

    /**
     * Hands the venue coordinates and address to the map screen.
     */
    public void placeOnClick(View v) {
        Intent intent = new Intent(this, ActivityMapActivity.class);
        intent.putExtra("lat", courseDetailVo.getPlaceLat());
        intent.putExtra("lng", courseDetailVo.getPlaceLng());
        intent.putExtra("place", courseDetailVo.getCourseAddress());
        startActivity(intent);
    }

    /**
     * Only starts the call-permission request; dialing happens in permissionSuccess, which
     * PermissionGen calls when the matching request code is granted.
     */
    public void phoneOnClick(View v) {
        PermissionUtil.settingCallPhonePermission(this);
    }

    @PermissionSuccess(requestCode = PermissionUtil.PERMISSION)
    public void permissionSuccess() {
        Intent intent = new Intent();
        // ACTION_CALL dials at once instead of opening the dialer, which is why the call
        // permission is requested first.
        intent.setAction("android.intent.action.CALL");
        intent.setData(Uri.parse("tel:" + courseDetailVo.getPhone()));
        startActivity(intent);
    }

    @PermissionFail(requestCode = PermissionUtil.PERMISSION)
    private void permissionFail() {
        Toasty.normal(this, "打电话权限获取失败").show();
    }


    /**
     * The loading dialog is closed on both the success and the error path. A nonzero error code
     * shows the server message and leaves the content hidden, because setupView is not called
     * again.
     */
    private void getData() {
        showDialog();
        // subscribeOn applies to the source whatever its position in the chain, so the request
        // runs on io and the callbacks run on the main thread, where touching views is allowed.
        retrofitService.getCourseDetail(courseId, BaseApplication.getInstance().getUserId_2(), lng, lat)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((courseDetailVo1) -> {
                    dismissDialog();

                    if (courseDetailVo1.getError_code() == 0) {
                        this.courseDetailVo = courseDetailVo1;
                        setupView();
                    } else {
                        Toasty.normal(this, courseDetailVo1.getError_message()).show();
                    }
                }, throwable -> {
                    dismissDialog();
                    Toasty.normal(this, throwable.getMessage()).show();

                });

    }

    @Override
    public void scrollPageChange(int page) {
        // The floating button is hidden while page 1 is active and shown on every other page.
        if (page == 1) {
            bindingView.fab.setVisibility(View.GONE);
        }else {
            bindingView.fab.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Stored for onTouch, which uses it to pick the WebView whose scroll offset is checked.
        currentIndex = position;
        switch (position) {
            case 1:
                WebSettings settings = webViewComment.getSettings();
                // The JavaScript flag doubles as a loaded-once marker: the first visit to page 1
                // enables it and loads the URL, and every later visit stops here.
                if (settings.getJavaScriptEnabled())
                    break;
                settings.setJavaScriptEnabled(true);

                Map<String, String> addHeard = new HashMap<>();
                addHeard.put("DeviceType", "app");
                // The uid parameter is added only for a nonzero user id; for course 5 and user 12
                // the query is cid=5&uid=12, and without a user it is just cid=5.
                if (BaseApplication.getInstance().getUserId_2() != 0) {
                    webViewComment.loadUrl(Constant.SERVER_URL + "web/course/comments?cid=" + courseId + "&uid=" + BaseApplication.getInstance().getUserId_2(), addHeard);
                } else {
                    webViewComment.loadUrl(Constant.SERVER_URL + "web/course/comments?cid=" + courseId, addHeard);

                }
                // 设置Web视图
                webViewComment.setWebViewClient(new WebViewClient() {

                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        view.loadUrl(url);
                        return true;
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);

                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        curP.x = ev.getX();
        curP.y = ev.getY();

        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 设置手指按下时的坐标为当前的xy坐标
            downP.x = ev.getX();
            downP.y = ev.getY();
            // On touch down the gesture goes to the WebView until the move tells which way it is
            // heading.
            bindingView.activityViewpager.requestDisallowInterceptTouchEvent(true);//通知父控件不要干扰
        }
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {

            float distanceX = curP.x - downP.x;// x轴移动距离
            float distanceY = curP.y - downP.y;// y轴移动距离

            // A mainly vertical drag stays with the WebView unless it pulls down while the page is
            // already at the top. For example, from (100,200) to (110,260) gives dx 10 and dy 60,
            // which is vertical; with scrollY 0 the parents may take over.
            if (Math.abs(distanceX) < Math.abs(distanceY)) {
                scroolY = viewList.get(currentIndex).getScrollY();
                if (distanceY > 0 && scroolY == 0) {//已滑动到顶部
                    bindingView.activityViewpager.requestDisallowInterceptTouchEvent(false);//通知父控件处理
                } else {
                    bindingView.activityViewpager.requestDisallowInterceptTouchEvent(true);//通知父控件不要干扰
                }
            } else {
                // A mainly horizontal drag is released to the pager so it can swipe between pages.
                bindingView.activityViewpager.requestDisallowInterceptTouchEvent(false);//通知父控件处理
            }
        }
        return false;
    }


    @Override
    public void onClick(View v) {
        int position = -1;
        if (v == bindingView.button) {
            // With no packages nothing happens, one package goes straight to booking, and several
            // open a picker that receives the list as a Serializable under "packages".
            if (courseDetailVo.getSubCourseVos() != null && courseDetailVo.getSubCourseVos().size() > 0) {
                if (courseDetailVo.getSubCourseVos().size() == 1) {
                    toPackagePage(courseDetailVo.getSubCourseVos().get(0));
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("packages", (Serializable) courseDetailVo.getSubCourseVos());
                    SelectCourseDialog dialog = new SelectCourseDialog();
                    dialog.setOnItemClickListener((o, index) -> {
                        toPackagePage(o);
                    });
                    dialog.setArguments(bundle);
                    dialog.show(getFragmentManager(), "dialog");
                }
            }
            return;
        } else if (v == bindingView.iv1) {
            position = 0;
        } else if (v == bindingView.iv2) {
            position = 1;
        } else if (v == bindingView.iv3) {
            position = 2;
        } else if (v == bindingView.iv4) {
            position = 3;
        }

        // Unknown views keep position -1, and the size check skips indices with no image; with
        // three images, tapping iv4 gives 3, which fails the check.
        if (position != -1 && position < courseDetailVo.getImages().size()) {
            Intent intent = new Intent(this, ImagePreActivity.class);
            intent.putStringArrayListExtra("image_list", (ArrayList) courseDetailVo.getImages());
            intent.putExtra("image_postion", position);
            startActivity(intent);
        }
    }

    /**
     * 适配器
     * viewpager 里面放的是 WebView
     */
    private class MyPagerAdapter extends PagerAdapter {
        private List<WebView> mViewList;

        private MyPagerAdapter(List<WebView> mViewList) {
            this.mViewList = mViewList;
        }

        @Override
        public int getCount() {
            return mViewList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(mViewList.get(position));
            return mViewList.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(mViewList.get(position));
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Any position past 1 gets an empty tab label.
            String tabLabel = "";
            switch (position) {
                case 0:
                    tabLabel = "详情";
                    break;
                case 1:
                    tabLabel = "评论";
                    break;
            }
            return tabLabel;
        }

    }

    /**
     * Builds a bearer Authorization header from the stored access token.
     */
    private Map<String, String> getHeader() {
        Map<String, String> addHeard = new HashMap<>();
        addHeard.put("Authorization", "Bearer " + BaseApplication.getInstance().getAccessToken());
        return addHeard;
    }

    /**
     * Opens the evaluation screen with the course id and the loaded detail.
     */
    public void commentOnClick(View view) {
        CourseEvaluteActivity.start(this, courseId, courseDetailVo, null);
    }

    public void favoriteOnClick(View view) {
        if (!isLogin()) {
            goLogin();
        } else {
            Observable<FavoriteResult> observable;
            // A favorite value of 1 means the course is already saved, so the tap deletes it by
            // collect id; otherwise it posts a cid form body to add it.
            if (courseDetailVo.getFavorite() == 1) {
                observable = retrofitService.deleteCourseCollection(courseDetailVo.getCollectId());
            } else {
                observable = retrofitService.favoriteCourse(RetrofitUtil.getRequestBody(new String[]{"cid"}, new String[]{courseId}));
            }
            // The view stays disabled until either callback runs, so repeated taps cannot send
            // overlapping requests.
            view.setEnabled(false);
            observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((baseBean) -> {
                        if (baseBean.getError_code() == 0) {
                            // On success the flag flips and the returned id is stored. Going from
                            // 0 to 1 keeps the new collect id, so a later tap can delete it, and
                            // rebinding refreshes the icon.
                            courseDetailVo.setFavorite(courseDetailVo.getFavorite() == 1 ? 0 : 1);
                            courseDetailVo.setCollectId(baseBean.getId());
                            bindingView.setBean(courseDetailVo);
                        } else {
                            Toasty.normal(this, baseBean.getError_message()).show();
                        }
                        view.setEnabled(true);
                    }, (Throwable throwable) -> {
                        view.setEnabled(true);
                        Toasty.normal(this, throwable.getMessage()).show();
                    });
        }
    }

    public void shareOnClick(View view) {
        // The link joins the share base, the course id, the stored coordinates and the user id.
        // The sender name stays empty when no user info is stored.
        String shareUrl = Constant.getShareCourseUrl() + courseId + "?lat=" + lat + "&lng=" + lng+ "&uid=" + BaseApplication.getInstance().getUserId_2();
        UserInfoVo infoVo = BaseApplication.getInstance().getUserInfoVo();
        String userName = "";
        if (infoVo != null) {
            userName = infoVo.getUserName();
        }
        String title = userName + "分享了一个课程给你，点击查看";
        String content = "使用桃溪和伙伴们一起参加课程";
        Intent intent = new Intent(this, InviteFriendsActivity.class);
        intent.putExtra("share_type", InviteFriendsActivity.SHARE_ACTIVITY);
        intent.putExtra("share_title", title);
        intent.putExtra("share_content", content);
        intent.putExtra("share_url", shareUrl);
        startActivity(intent);
    }
}
