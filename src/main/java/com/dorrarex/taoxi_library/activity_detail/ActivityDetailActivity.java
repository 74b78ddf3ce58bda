/*
 * Shows the detail screen for one activity. The activity id comes from the "id" query parameter of
 * a deep link, or failing that from the "activityId" extra. The detail is fetched from the server
 * and bound to the layout, a place list, a package list and a three-page pager of web views.
 * setupView runs once before any data arrives, which only hides the layout, and again after a
 * successful fetch to fill everything in. The sign-up button, the share and favorite handlers and
 * package clicks all check login first, then order, share or toggle the favorite through server
 * calls. Touches on the web views decide whether the pager or the page itself gets each drag. A
 * JavaScript bridge on the detail page can open another detail screen through mHandler.
 */
package com.dorrarex.taoxi_library.activity_detail;

import android.content.Intent;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.annotion.NoCheckedUser;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.base.BaseApplication;
import com.dorrarex.taoxi_library.bean.ActivityDetailVo;
import com.dorrarex.taoxi_library.bean.CreateOrderVo;
import com.dorrarex.taoxi_library.bean.PackageVo;
import com.dorrarex.taoxi_library.bean.UserInfoVo;
import com.dorrarex.taoxi_library.bean.result.FavoriteResult;
import com.dorrarex.taoxi_library.bean.result.ShareTokenResult;
import com.dorrarex.taoxi_library.databinding.ActivityDetailBinding;
import com.dorrarex.taoxi_library.home.HomeActivity;
import com.dorrarex.taoxi_library.invite_friends.InviteFriendsActivity;
import com.dorrarex.taoxi_library.listeners.OnScrollPageListener;
import com.dorrarex.taoxi_library.network.RetrofitUtil;
import com.dorrarex.taoxi_library.order_pay.TravelPackageActivity;
import com.dorrarex.taoxi_library.util.Constant;
import com.dorrarex.taoxi_library.util.LogUtil;
import com.dorrarex.taoxi_library.util.ScreenUtil;
import com.dorrarex.taoxi_library.util.StringHelper;

import es.dmoral.toasty.Toasty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Acts as its own listener for the package heading layout, the scroll page container, pager page
 * changes and touches on the three web views.
 */
@NoCheckedUser
public class ActivityDetailActivity extends BaseActivity<ActivityDetailBinding>
        implements ViewTreeObserver.OnGlobalLayoutListener,OnScrollPageListener,
        ViewPager.OnPageChangeListener, View.OnTouchListener{
    public static final String TAG = "ActivityDetailActivity";
    /**
     * Stays null until the detail request succeeds; setupView reads it to choose between hiding
     * the layout and filling it.
     */
    private ActivityDetailVo activityDetailVo;
    /**
     * Used as the activity id in every request and web URL; it is URL-encoded where it goes into a
     * path or query.
     */
    private String activityId;
    /**
     * Set once by onGlobalLayout to the package heading's y position minus the toolbar and status
     * bar heights.
     */
    private int textPackageY;

    WebView webViewDetail;
    WebView webViewComment;
    WebView webViewRefer;
    /**
     * Holds the detail, comment and help web views in that order, so an index here matches the
     * pager position and the tab title.
     */
    private List<WebView> viewList=new ArrayList<>();
    /**
     * Pager position of the visible page, updated in onPageSelected; the fab and onTouch use it to
     * pick the web view they act on.
     */
    int currentIndex=0;
    /**
     * downP holds the coordinates of the last ACTION_DOWN and curP those of the latest event;
     * their difference decides the drag direction in onTouch.
     */
    PointF downP=new PointF();
    PointF curP=new PointF();
    /**
     * Scroll offset of the visible web view, sampled on each vertical move in onTouch.
     */
    int scroolY=0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        Intent intent=getIntent();
        LogUtil.e(TAG,"scheme:"+intent.getScheme());
        Uri uri=intent.getData();
        // A deep link such as "...?id=42" gives activityId "42"; a plain launch has no data, so
        // this is skipped.
        if (uri!=null){
            activityId=uri.getQueryParameter("id");
        }
        // The extra is used when the link had no usable id, including when there was no link at
        // all.
        if (!StringHelper.isText(activityId))
            activityId=intent.getStringExtra("activityId");
        setToolBarTitle("活动详情");
        // activityDetailVo is still null here, so this call only hides the layout until
        // getDetailData fills it.
        setupView();
        getDetailData();
    }

    private void getDetailData() {
        showDialog();
        // The user id is turned into a string by concatenation with an empty string.
        retrofitService.getActivityDetail(activityId,""+BaseApplication.getInstance().getUserId_2())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(detail->{
                    // error_code 0 means success. Any other code shows the server message and
                    // leaves the layout hidden. The dialog is dismissed on both paths, and a
                    // network error shows its message.
                    if (detail.getError_code()==0){
                        // Stored before setupView so that setupView takes its filled-in branch.
                        activityDetailVo=detail;
                        setupView();
                    }else Toasty.normal(this,detail.getError_message()).show();
                    dismissDialog();
                },throwable -> {
                    dismissDialog();
                    Toasty.normal(this,throwable.getMessage()).show();
                });
    }

    /**
     * When called with data, builds both adapters, inflates three new web views into viewList,
     * wires the pager and tabs, loads the detail page and sets the click handlers that need the
     * loaded detail.
     */
    private void setupView() {
        if (activityDetailVo==null){
            bindingView.layoutActivityDetail.setVisibility(View.INVISIBLE);
        }else {
            bindingView.layoutActivityDetail.setVisibility(View.VISIBLE);
            bindingView.setBean(activityDetailVo);
            bindingView.recyclerViewPlace.setLayoutManager(new LinearLayoutManager(this));
            ActivityDetailPlaceAdapter activityDetailPlaceAdapter=new ActivityDetailPlaceAdapter();
            bindingView.recyclerViewPlace.setAdapter(activityDetailPlaceAdapter);
            activityDetailPlaceAdapter.addAll(activityDetailVo.getCollections());
            activityDetailPlaceAdapter.notifyDataSetChanged();
            bindingView.pageContainer.setOnScrollPageListener(this);

            bindingView.recyclerViewPackage.setLayoutManager(new LinearLayoutManager(this));
            ActivityDetailPackageAdapter activityDetailPackageAdapter=new ActivityDetailPackageAdapter();
            activityDetailPackageAdapter.setActivityStatus(activityDetailVo.getState());
            activityDetailPackageAdapter.setOnItemClickListener((o, i) ->{
                    toPackagePage(o);
            });
            bindingView.recyclerViewPackage.setAdapter(activityDetailPackageAdapter);
            activityDetailPackageAdapter.addAll(activityDetailVo.getPackages());
            activityDetailPackageAdapter.notifyDataSetChanged();

            // The label reads "sign up now" for zero or one package and "choose a package" for
            // more; for example, three packages give the second label.
            if (activityDetailVo.getPackages()!=null &&
                    activityDetailVo.getPackages().size()>0){
                if (activityDetailVo.getPackages().size()==1)
                    bindingView.button.setText("立即报名");
                else bindingView.button.setText("选择套餐");
            }else bindingView.button.setText("立即报名");

            // The three web views are inflated from the same layout and added in detail, comment,
            // help order, matching getPageTitle.
            LayoutInflater mInflater = LayoutInflater.from(this);
            webViewDetail=(WebView)mInflater.inflate(R.layout.layout_webview,null);
            webViewComment=(WebView)mInflater.inflate(R.layout.layout_webview,null);
            webViewRefer=(WebView)mInflater.inflate(R.layout.layout_webview,null);

            viewList.add(webViewDetail);
            viewList.add(webViewComment);
            viewList.add(webViewRefer);
            webViewDetail.setOnTouchListener(this);
            webViewComment.setOnTouchListener(this);
            webViewRefer.setOnTouchListener(this);
            MyPagerAdapter pagerAdapter=new MyPagerAdapter(viewList);
            bindingView.activityViewpager.setAdapter(pagerAdapter);
            // A limit of 2 keeps all three pages attached, so the comment and help pages keep
            // their loaded content when the user swipes away.
            bindingView.activityViewpager.setOffscreenPageLimit(2);
            // onPageSelected loads the comment and help pages the first time each is shown.
            bindingView.activityViewpager.setOnPageChangeListener(this);
            bindingView.activityViewpager.setCurrentItem(0);
            bindingView.activityTabs.setupWithViewPager(bindingView.activityViewpager);
            // Tapping a tab moves the pager to that tab's position.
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
            // Only the detail page gets JavaScript and the mobileMethod bridge up front. The other
            // two get JavaScript in onPageSelected, where the flag also marks them as already
            // loaded.
            WebSettings webSettings = webViewDetail.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setDefaultTextEncodingName("utf-8");
            webViewDetail.addJavascriptInterface(new JsToJava(),"mobileMethod");
            webViewDetail.clearCache(true);
            // The Authorization header from getHeader goes only with this first request; links
            // followed in shouldOverrideUrlLoading are loaded with no headers.
            webViewDetail.loadUrl(Constant.SERVER_URL+"web/activity/detail/"+Uri.encode(activityId) ,getHeader());
            webViewDetail.setWebViewClient(new WebViewClient(){
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return true;
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                }
            });

            bindingView.recyclerViewPlace.setFocusable(false);
            bindingView.recyclerViewPackage.setFocusable(false);
            // With nested scrolling off, drags on the two lists scroll the surrounding page rather
            // than the lists themselves.
            bindingView.recyclerViewPlace.setNestedScrollingEnabled(false);
            bindingView.recyclerViewPackage.setNestedScrollingEnabled(false);
            // The heading's position is only known after layout, so it is read in onGlobalLayout.
            bindingView.tvPackage.getViewTreeObserver().addOnGlobalLayoutListener(this);
            bindingView.pageOne.smoothScrollTo(0,1);
            // Scrolls the web view of the current tab back to its top.
            bindingView.fab.setOnClickListener(v->{
                viewList.get(currentIndex).scrollTo(0,0);
            });


            // With one package the button goes straight to ordering; with several it opens
            // SelectPackageDialog with the state, id, title and package list; with none it does
            // nothing. The cast requires the list returned by getPackages to be Serializable.
            bindingView.button.setOnClickListener(v->{
                if (activityDetailVo.getPackages()!=null &&
                        activityDetailVo.getPackages().size()>0){
                    if (activityDetailVo.getPackages().size()==1){
                        toPackagePage(activityDetailVo.getPackages().get(0));
                    }else {
                        Bundle bundle = new Bundle();
                        bundle.putInt("activityStatus",activityDetailVo.getState());
                        bundle.putString("activityId",activityId);
                        bundle.putString("activityName",activityDetailVo.getTitle());
                        bundle.putSerializable("packages", (Serializable) activityDetailVo.getPackages());
                        SelectPackageDialog dialog = new SelectPackageDialog();
                        dialog.setArguments(bundle);
                        dialog.show(getFragmentManager(), "dialog");
                    }
                }
            });

            // Passes the place coordinates and name to the map screen.
            bindingView.layoutPlace.setOnClickListener(v -> {
                Intent intent =new Intent(this, ActivityMapActivity.class);
                intent.putExtra("lat",activityDetailVo.getPlaceLat());
                intent.putExtra("lng",activityDetailVo.getPlaceLng());
                intent.putExtra("place",activityDetailVo.getPlace());
                startActivity(intent);
            });
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        curP.x=ev.getX();
        curP.y=ev.getY();
        if (ev.getAction() == MotionEvent.ACTION_DOWN){
            downP.x=ev.getX();
            downP.y=ev.getY();
            // On touch down the pager is blocked from intercepting until a move shows the
            // direction.
            bindingView.activityViewpager.requestDisallowInterceptTouchEvent(true);
        }
        if (ev.getAction() == MotionEvent.ACTION_MOVE){
            float x=curP.x-downP.x;
            float y=curP.y-downP.y;

            if (Math.abs(x) < Math.abs(y)){
                scroolY= viewList.get(currentIndex).getScrollY();
                //requestDisallowInterceptTouchEvent(true)收取事件   false不收取事件拦截给下拉刷新
                if (y>0 && scroolY==0){//下拉事件,并且滑动到了顶部
                    bindingView.activityViewpager.requestDisallowInterceptTouchEvent(false);
                }else {
                    bindingView.activityViewpager.requestDisallowInterceptTouchEvent(true);
                }
            }else {
                bindingView.activityViewpager.requestDisallowInterceptTouchEvent(false);
            }
        }
        return false;
    }

    /**
     * Builds the bearer-token header from the application's current access token.
     */
    private Map<String,String> getHeader(){
        Map<String,String> addHeard=new HashMap<>();
        addHeard.put("Authorization","Bearer "+BaseApplication.getInstance().getAccessToken());
        return addHeard;
    }

    private void toPackagePage(PackageVo packageVo){
        // Goes to login and stops when there is no logged-in user.
        if (!isLogin()){goLogin();return;}
        CreateOrderVo createOrderVo=new CreateOrderVo();
        createOrderVo.setAid(activityId);
        createOrderVo.setEventTitle(activityDetailVo.getTitle());
        createOrderVo.setTicketName(packageVo.getName());
        // A package with a null or empty id cannot be ordered.
        if (TextUtils.isEmpty(packageVo.getId())) return;
        // getTicket() must return a non-null ticket here for the id to be set.
        createOrderVo.getTicket().setId(packageVo.getId());
        Intent intent = new Intent(this, TravelPackageActivity.class);
        intent.putExtra("create_order_info",createOrderVo);
        startActivity(intent);
    }

    public void shareOnClick(View v){
        if (!isLogin()){goLogin();return;}
        // The view stays disabled until the request succeeds or fails, which blocks repeated taps
        // while the dialog is shown.
        v.setEnabled(false);
        showDialog();
        retrofitService.getActivityShareID(RetrofitUtil.getRequestBody(new String[]{"actId"},
                new String[]{activityId}))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(shareTokenResult -> {
                    dismissDialog();
                    v.setEnabled(true);
                    if (shareTokenResult.getError_code()==0){
                        // The share link is the activity share base URL followed by the id the
                        // server returned.
                        String shareUrl= Constant.getShareActivityUrl()
                                +shareTokenResult.getId();
                        UserInfoVo infoVo=BaseApplication.getInstance().getUserInfoVo();
                        String userName="";
                        if (infoVo!=null) userName=infoVo.getUserName();
                        // The title puts the user's name in front of "shared an activity with you,
                        // tap to view"; with no user info the name part is empty.
                        String title=userName+"分享了一个活动给你，点击查看";
                        String content="使用桃溪和伙伴们一起参加活动";
                        Intent intent=new Intent(this,InviteFriendsActivity.class);
                        intent.putExtra("share_type",InviteFriendsActivity.SHARE_ACTIVITY);//分享活动
                        intent.putExtra("share_title",title);
                        intent.putExtra("share_content",content);
                        intent.putExtra("share_url",shareUrl);
                        startActivity(intent);
                    }else Toasty.normal(this,shareTokenResult.getError_message()).show();
                },throwable -> {
                    dismissDialog();
                    v.setEnabled(true);
                    Toasty.normal(this,throwable.getMessage()).show();
                });
    }

    public void favoriteOnClick(View v){
        if (!isLogin()){ goLogin(); return;}
        Observable<FavoriteResult> observable;
        // A favorite value of 1 means the activity is already saved, so the saved record is
        // deleted by its collect id; any other value adds it.
        if (activityDetailVo.getFavorite()==1){
            observable=retrofitService.deleteCollection(activityDetailVo.getCollectId());
        }else {
            observable=retrofitService.favoriteActivity(
                    RetrofitUtil.getRequestBody(new String[]{"actId"},new String[]{activityId}));
        }
        v.setEnabled(false);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseBean -> {
                    if (baseBean.getError_code()==0){
                        // On success the flag flips between 1 and 0, the returned id becomes the
                        // new collect id, and rebinding the bean updates the layout.
                        activityDetailVo.setFavorite(activityDetailVo.getFavorite()==1?0:1);
                        activityDetailVo.setCollectId(baseBean.getId());
                        bindingView.setBean(activityDetailVo);
                    }else Toasty.normal(this,baseBean.getError_message()).show();
                    v.setEnabled(true);
                },throwable -> {
                    v.setEnabled(true);
                    Toasty.normal(this,throwable.getMessage()).show();
                });
    }

    @Override
    public void onGlobalLayout() {
        bindingView.tvPackage.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        textPackageY=(int)bindingView.tvPackage.getY()-mBaseBinding.toolbar.getHeight()
                -ScreenUtil.getSysBarHeight(this);
    }

    @Override
    public void scrollPageChange(int page) {
        // The fab shows on every container page except page 1.
        if (page==1) bindingView.fab.setVisibility(View.GONE);
        else bindingView.fab.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The JavaScript flag tells whether a page has been loaded: the first visit turns it on
        // and loads the page, and later visits do nothing.
        currentIndex=position;
        switch (position){
            case 0: break;
            case 1: WebSettings settings=webViewComment.getSettings();
                if (!settings.getJavaScriptEnabled()){
                    settings.setJavaScriptEnabled(true);
                    Map<String,String> addHeard=new HashMap<>();
                    addHeard.put("DeviceType","app");
                    // A non-zero user id is sent as uid; with 0 the URL has only aid. Each load
                    // also sends the DeviceType header.
                    if (BaseApplication.getInstance().getUserId_2()!=0)
                        webViewComment.loadUrl(Constant.SERVER_URL+"web/comments?aid="+Uri.encode(activityId)
                                +"&uid="+BaseApplication.getInstance().getUserId_2() ,addHeard);
                    else webViewComment.loadUrl(Constant.SERVER_URL+"web/comments?aid="+Uri.encode(activityId),addHeard);
                    webViewComment.setWebViewClient(new WebViewClient(){
                        @Override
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
                break;
            case 2: WebSettings referSettings=webViewRefer.getSettings();
                if (!referSettings.getJavaScriptEnabled()){
                    referSettings.setJavaScriptEnabled(true);
                    Map<String,String> addHeard=new HashMap<>();
                    addHeard.put("DeviceType","app");
                    // Follows the same rules as the comment page, but loads the help path.
                    if (BaseApplication.getInstance().getUserId_2()!=0)
                        webViewRefer.loadUrl(Constant.SERVER_URL+"web/help?aid="+Uri.encode(activityId)
                                +"&uid="+BaseApplication.getInstance().getUserId_2() ,addHeard);
                    else webViewRefer.loadUrl(Constant.SERVER_URL+"web/help?aid="+Uri.encode(activityId),addHeard);
                    webViewRefer.setWebViewClient(new WebViewClient(){
                        @Override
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
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Exposed to the detail page as mobileMethod.goActivity. Bridge calls arrive on a WebView
     * background thread, so the id is passed to mHandler to start the screen on the main thread.
     */
    class JsToJava{
        @JavascriptInterface
        public void goActivity(String id){
            LogUtil.i(TAG, id);
            Message message=mHandler.obtainMessage(1);
            message.obj=id;
            mHandler.sendMessage(message);
        }
    }

    /**
     * Created with no Looper argument, so it runs on the thread that builds the activity. It
     * ignores the message code and opens a new detail screen for the id in msg.obj.
     */
    private Handler mHandler= new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String id= (String) msg.obj;
            Intent intent=new Intent(ActivityDetailActivity.this,ActivityDetailActivity.class);
            intent.putExtra("activityId",id);
            startActivity(intent);
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through toHomePage; every other key keeps the default handling.
        if (keyCode==KeyEvent.KEYCODE_BACK){
            toHomePage();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
    private void toHomePage() {
        // If isIntoHome is true the screen just closes; otherwise HomeActivity is started with
        // change_tab 2 before closing.
        if (BaseApplication.getInstance().isIntoHome()){
            finish();
        }else {
            Intent intent=new Intent(this,HomeActivity.class);
            intent.putExtra("change_tab", 2);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Serves the fixed web view list as pages. Each view is its own page key, so isViewFromObject
     * compares by identity, and destroyItem removes the view from the container.
     */
    class MyPagerAdapter extends PagerAdapter{
        private List<WebView> mViewList;
        public MyPagerAdapter(List<WebView> mWebList){
            mViewList=mWebList;
        }

        @Override
        public int getCount() {
            return mViewList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view==object;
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
            // Titles are "details", "reviews" and "inquiries" for positions 0 to 2, and an empty
            // string for any other position; setupWithViewPager shows them on the tabs.
            String title="";
            switch (position){
                case 0:title="详情";break;
                case 1:title="评价";break;
                case 2:title="咨询";break;
            }
            return title;
        }
    }
}
