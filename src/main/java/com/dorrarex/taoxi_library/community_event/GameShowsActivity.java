/*
 * Shows the play instructions for a toy passed in as the "data" extra and lets the user rent it.
 * setupView fills the bound layout, loads the toy's detail page into a WebView with an
 * Authorization header, and wires the rent button. The button checks the toy's state and VIP flag,
 * then either calls getGame or shows a dialog that links to the VIP purchase screen. getGame posts
 * the toy id, toasts the server's answer, and closes the screen on success.
 */
package com.dorrarex.taoxi_library.community_event;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebSettings;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.base.BaseApplication;
import com.dorrarex.taoxi_library.bean.BaseBean;
import com.dorrarex.taoxi_library.bean.ToyVo;
import com.dorrarex.taoxi_library.databinding.ActivityGameShowsBinding;
import com.dorrarex.taoxi_library.my.VIPPagerActivity;
import com.dorrarex.taoxi_library.network.RetrofitUtil;
import com.dorrarex.taoxi_library.views.AlertDialog;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 玩法说明
 */

public class GameShowsActivity extends BaseActivity<ActivityGameShowsBinding> {

    private ToyVo toyVo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_shows);
        // getSerializableExtra returns null when the extra is absent, and setupView dereferences
        // toyVo throughout, so without it the screen is left unpopulated.
        toyVo = (ToyVo) getIntent().getSerializableExtra("data");
        if(toyVo!=null){
            setupView();
        }
    }

    private void setupView() {
        setToolBarTitle(toyVo.getToyName()+"玩法说明");
        bindingView.setToyVo(toyVo);

        WebSettings webSettings = bindingView.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        // The header map from getHeader is sent with the page request, carrying the current access
        // token as a bearer token.
        bindingView.webView.loadUrl(toyVo.getDetailUrl(),getHeader());

        bindingView.tvGame.setOnClickListener((view -> {
            // Only state 5 is gated on VIP. For example, state 5 with isVip false opens the
            // dialog, while any other state calls getGame whatever the VIP flag.
            if(toyVo.getState()==5){
                if(toyVo.isVip()){
                    getGame();
                }else {
                    showDeleteDialog();
                }
            }else{
                getGame();
            }
        }));
    }

    public void showDeleteDialog() {
        AlertDialog dialog = new AlertDialog(this);
        dialog.builder().setTitle("此玩具只有月卡用户可以租借")
                .setMsg("").setPositiveButton("关闭",new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        }).setNegativeButton("购买月卡", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The negative button, labelled "buy monthly card", opens the VIP purchase screen;
                // the positive "close" button does nothing extra.
                startActivity(new Intent(GameShowsActivity.this, VIPPagerActivity.class));
            }
        })
                .show();
    }
    private void getGame() {
        // Disabling the button stops repeated taps from sending duplicate rent requests while one
        // is pending; both the result and error callbacks enable it again.
        bindingView.tvGame.setEnabled(false);
        // The body is built from parallel key and value arrays, here the single pair id → toy id.
        RequestBody body = RetrofitUtil.getRequestBody(new String[]{"id"}, new String[]{toyVo.getId() });
        retrofitService.getGame(body).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe((preOrderResult -> {
                            bindingView.tvGame.setEnabled(true);
                            if (preOrderResult.getError_code() == 0) {
                                Toasty.normal(this, "租借成功").show();
                                // Only error code 0 counts as success and leaves the screen; any
                                // other code shows the server's message and keeps the user here.
                                finish();
                            }  else {
                                Toasty.normal(this, preOrderResult.getError_message()).show();
                            }
                        }),
                        throwable -> {
                            bindingView.tvGame.setEnabled(true);
                            Toasty.normal(this, throwable.getMessage()).show();
                        });

    }
    private Map<String, String> getHeader() {
        Map<String, String> addHeard = new HashMap<>();
        addHeard.put("Authorization", "Bearer " + BaseApplication.getInstance().getAccessToken());
        return addHeard;
    }

}
