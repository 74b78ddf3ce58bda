/*
 * Fetches one community course by the "id" extra and shows its details. setupData starts the
 * request. handleResult stores the response only when its error code is 0 and then calls
 * setupView, which reads that stored object. Server errors are toasted; network failures are only
 * logged.
 */
package com.dorrarex.taoxi_library.community_event;

import android.os.Bundle;
import android.webkit.WebSettings;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.bean.MyCourseDetailsVo;
import com.dorrarex.taoxi_library.databinding.ActivityMyCommunityCourseDetailsBinding;
import com.dorrarex.taoxi_library.util.LogUtil;

import es.dmoral.toasty.Toasty;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyCommunityCourseDetailsActivity extends BaseActivity<ActivityMyCommunityCourseDetailsBinding> {

    private String id;

    private MyCourseDetailsVo myCourseDetailsVo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_community_course_details);
        setToolBarTitle("我的课程");
        id = getIntent().getStringExtra("id");
        setupData();

    }

    /**
     * 获取详情数据
     */
    private void setupData() {

        retrofitService.getCommunityCourseDetails(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> handleResult(response),
                        throwable -> {
                            LogUtil.i("Throwable----->", "" + throwable);
                        });


    }

    /**
     * 处理数据
     */
    final void handleResult(MyCourseDetailsVo myCourseDetailsVo) {

        // A null response is ignored, leaving the screen unfilled.
        if (myCourseDetailsVo == null) {
            return;
        }

        if (myCourseDetailsVo.getError_code() == 0) {
            if (myCourseDetailsVo != null) {
                this.myCourseDetailsVo = myCourseDetailsVo;
                setupView();
            }
        } else {
            // The application context is used for the toast, so it does not depend on this
            // activity's window.
            Toasty.normal(getApplicationContext(), myCourseDetailsVo.getError_message()).show();
        }

    }

    /**
     * Set up View
     */
    private void setupView() {

        bindingView.setMyCourseDetailsVo(myCourseDetailsVo);


        // "未开始" (not started) is the default, so any code outside -1..2 falls back to it. For
        // example, state 3 shows "未开始". The mapping is -1 cancelled, 0 not started, 1 in progress,
        // 2 ended.
        String tvState = "未开始";
        switch (myCourseDetailsVo.getCourseState()) {
            case -1:
                tvState = "已取消";
                break;
            case 0:
                tvState = "未开始";
                break;
            case 1:
                tvState = "进行中";
                break;
            case 2:
                tvState = "已结束";
                break;
            default:
                break;
        }
        bindingView.tvState.setText(tvState);


        WebSettings webSettings = bindingView.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // UTF-8 is used only when the loaded page does not declare its own encoding.
        webSettings.setDefaultTextEncodingName("utf-8");
        bindingView.webView.loadUrl(myCourseDetailsVo.getUrl());
    }

}
