/*
 * Shows the user's coin balance and its history on one screen, with two tabs, a sign-in status
 * label, a profile action and a WeChat invite. setupView wires the pull-to-refresh layout and the
 * list adapter. setupData then fetches the data on an IO thread and hands it to handleResult on
 * the main thread, which fills the labels and replaces the adapter contents. The same fetch runs
 * on create, on every pull and on every resume. The two tab handlers switch between the
 * explanation panel and the list.
 */
package com.dorrarex.taoxi_library.my;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.base.BaseApplication;
import com.dorrarex.taoxi_library.bean.MyTaoXiCoinDetailsItemVo;
import com.dorrarex.taoxi_library.bean.MyTaoXiCoinDetailsVo;
import com.dorrarex.taoxi_library.bean.UserInfoVo;
import com.dorrarex.taoxi_library.databinding.ActivityMyTxcoinBinding;
import com.dorrarex.taoxi_library.my.adapter.MyTXCoinAdapter;
import com.dorrarex.taoxi_library.util.Constant;
import com.dorrarex.taoxi_library.util.LogUtil;
import com.dorrarex.taoxi_library.util.ShareUtil;
import com.tencent.download.global.Global;

import es.dmoral.toasty.Toasty;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyTXCoinActivity extends BaseActivity<ActivityMyTxcoinBinding>
        implements SwipyRefreshLayout.OnRefreshListener {

    /**
     * Created in setupView and cleared and refilled by handleResult, so setupView must run before
     * any fetch result arrives.
     */
    private MyTXCoinAdapter myTXCoinAdapter;

    private List<MyTaoXiCoinDetailsItemVo> myTaoXiCoinDetailsItemVoList;

    /**
     * Taken from the latest successful response and overwritten by each later one.
     */
    private int txCoinBalance;
    private int isWanshan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_txcoin);
        setToolBarTitle("我的桃溪币");
        setupView();
        setupData();
    }

    /**
     * The request runs on an IO thread and its results arrive on the main thread, which both
     * callbacks need because they touch views.
     */
    private void setupData() {
        retrofitService.getMyTXCoin().
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(o -> handleResult(o),
                        throwable -> {
                            // A failed request keeps the previous data on screen and only stops
                            // the spinner, so the user can pull again.
                            LogUtil.i("Throwable----->",""+throwable);
                            bindingView.swipyrefreshlayout.setRefreshing(false);
                        });
    }

    final void handleResult(MyTaoXiCoinDetailsVo myTaoXiCoinDetailsVo) {
        // Stopping the spinner first ends it on both the success branch and the server-error
        // branch.
        bindingView.swipyrefreshlayout.setRefreshing(false);
        // An error_code of zero counts as success; any other value shows the server's
        // error_message as a toast and leaves every view unchanged.
        if (myTaoXiCoinDetailsVo.getError_code() == 0){
            txCoinBalance = myTaoXiCoinDetailsVo.getTxCoinBalance();
            isWanshan = myTaoXiCoinDetailsVo.getIsWanshan();
            bindingView.tvAllTxcoin.setText(""+txCoinBalance);
            bindingView.tvAllTxcoinT.setText(""+txCoinBalance);
            myTaoXiCoinDetailsItemVoList = myTaoXiCoinDetailsVo.getMyTaoXiCoinDetailsItemVoList();
            // Clearing before addAll replaces the rows instead of appending, so repeated refreshes
            // never duplicate entries.
            myTXCoinAdapter.clear();
            myTXCoinAdapter.addAll(myTaoXiCoinDetailsItemVoList);
            myTXCoinAdapter.notifyDataSetChanged();

            bindingView.tvIsSignin.setText(myTaoXiCoinDetailsVo.getIsSignInStr());
            // The label text comes straight from the server; only its colour depends on the
            // sign-in flag.
            if (myTaoXiCoinDetailsVo.getIsSignIn() == 0){
                bindingView.tvIsSignin.setTextColor(getResources().getColor(R.color.color_19b592));
            }else {
                bindingView.tvIsSignin.setTextColor(getResources().getColor(R.color.orange));
            }
            // When the flag is 1 the listener is set to null, so a handler installed by an earlier
            // refresh stops working; any other value installs one that opens ChangeInfoActivity.
            if (isWanshan == 1){
                bindingView.tvWanshan.setText("已获取");
                bindingView.tvWanshan.setTextColor(getResources().getColor(R.color.orange));
                bindingView.tvWanshan.setOnClickListener(null);

            }else {
                bindingView.tvWanshan.setText("去完善");
                bindingView.tvWanshan.setTextColor(getResources().getColor(R.color.color_19b592));
                bindingView.tvWanshan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UserInfoVo userInfoVo = BaseApplication.getInstance().getUserInfoVo();
                        Intent intent = new Intent(MyTXCoinActivity.this,ChangeInfoActivity.class);
                        intent.putExtra("type", "changeInfo");
                        // Without cached user info, ChangeInfoActivity gets only the type extra.
                        if (userInfoVo  != null){
                            intent.putExtra("phone",userInfoVo.getUserPhone());
                            intent.putExtra("name",userInfoVo.getUserName());
                            intent.putExtra("avatar_url",userInfoVo.getUserAvatarUrl());
                        }
                        startActivity(intent);
                    }
                });
            }
        }else {
            Toasty.normal(getApplicationContext(),myTaoXiCoinDetailsVo.getError_message()).show();
        }
    }

    private void setupView() {
        myTXCoinAdapter = new MyTXCoinAdapter(this);
        bindingView.setMyTXCoinActivity(this);
        bindingView.swipyrefreshlayout.setOnRefreshListener(this);
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        bindingView.recyclerView.setAdapter(myTXCoinAdapter);
    }

    //桃溪币说明
    public void txsmClick(View view) {
        // Shows the explanation panel and hides the list; txmxClick does the reverse, so a view
        // added to one tab must be toggled in both methods.
        bindingView.llCoinSm.setVisibility(View.VISIBLE);
        bindingView.recyclerView.setVisibility(View.GONE);

        bindingView.bg1Select.setVisibility(View.VISIBLE);
        bindingView.bg2Select.setVisibility(View.INVISIBLE);

        bindingView.tvBg1.setTextColor(getResources().getColor(R.color.color_19b592));
        bindingView.tvBg2.setTextColor(getResources().getColor(R.color.colorBlack));
    }

    //桃溪币明细
    public void txmxClick(View view) {
        bindingView.llCoinSm.setVisibility(View.GONE);
        bindingView.recyclerView.setVisibility(View.VISIBLE);

        bindingView.bg1Select.setVisibility(View.INVISIBLE);
        bindingView.bg2Select.setVisibility(View.VISIBLE);

        bindingView.tvBg1.setTextColor(getResources().getColor(R.color.colorBlack));
        bindingView.tvBg2.setTextColor(getResources().getColor(R.color.color_19b592));
    }

    //邀请好友
    public void wechtClick(View view) {
        // The invite link is the server base plus the user id; for example, id 42 gives SERVER_URL
        // followed by web/invit?uid=42. The link is shared together with a fixed title and text.
        BaseApplication baseApplication = BaseApplication.getInstance();
        long userId = baseApplication.getUserId_2();

        String url = Constant.SERVER_URL + "web/invit?uid=" + userId;
        String title = "我正在使用桃溪，一起加入吧";
        String content = "桃溪：家门口的孩子成长学院。注册得100桃溪币，可抵扣现金。";
        ShareUtil.inviteToWechat(Global.getContext(), url, title, content, false);
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // A pull from either edge triggers the same full reload; there is no paging.
        setupData();
    }

    @Override
    protected void onResume() {
        // Reloading on every resume means changes made in screens opened from here, such as
        // ChangeInfoActivity, appear when the user comes back.
        setupData();
        super.onResume();
    }
}
