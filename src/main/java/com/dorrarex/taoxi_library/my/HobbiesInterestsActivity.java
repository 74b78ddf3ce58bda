/*
 * Loads grouped interests from the server into a list, lets the user mark items, and sends the
 * chosen names as "child_interest_ids" to update the signed-in user. The "isJump" extra picks the
 * mode: in registration mode a confirm button needs at least one choice and the top-right "skip"
 * goes home, while in profile mode the top-right "save" submits and returns the result to the
 * caller. getInterestNameStr must run before a submission because it sets interestName, which
 * handleLoginResult later saves once the server accepts. Pull-to-refresh reloads the list through
 * the same handleResult path as the first load.
 */
package com.dorrarex.taoxi_library.my;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.google.gson.Gson;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.base.BaseApplication;
import com.dorrarex.taoxi_library.bean.IntersetListVo;
import com.dorrarex.taoxi_library.bean.IntersetVo;
import com.dorrarex.taoxi_library.bean.UserInfoVo;
import com.dorrarex.taoxi_library.bean.result.IntersetListReslult;
import com.dorrarex.taoxi_library.bean.result.TokenResult;
import com.dorrarex.taoxi_library.databinding.ActivityHobbiesInterestsBinding;
import com.dorrarex.taoxi_library.home.HomeActivity;
import com.dorrarex.taoxi_library.my.adapter.HobbiesInterestsAdapter;
import com.dorrarex.taoxi_library.network.RetrofitUtil;
import com.dorrarex.taoxi_library.util.LogUtil;
import com.dorrarex.taoxi_library.util.SPHelper;
import com.dorrarex.taoxi_library.util.StringHelper;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Description: 我的兴趣
 */

public class HobbiesInterestsActivity extends BaseActivity<ActivityHobbiesInterestsBinding>
        implements SwipyRefreshLayout.OnRefreshListener {
    private HobbiesInterestsAdapter hobbiesInterestsAdapter;
    /**
     * Group list from the last successful load, or null before it. getInterestNameStr reads the
     * chosen flags from it.
     */
    private List<IntersetListVo> intersetVoArrayListAll;
    private ArrayList<String> chooseIds;// 用于保存已经选择的兴趣id

    public boolean isJump;//注册完成确定兴趣后登录进入app,不是true修改兴趣从我的页面过来
    /**
     * Count of items already marked chosen, summed in handleResult. When above zero in
     * registration mode, it sends the user straight home.
     */
    private int chooseInt = 0;
    /**
     * Comma-joined names from the last getInterestNameStr call. handleLoginResult saves this value
     * after the server accepts.
     */
    private String interestName="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hobbies_interests);
        setToolBarTitle("我的兴趣");
        // Defaults to false when the extra is missing, which gives the profile mode.
        isJump = getIntent().getBooleanExtra("isJump", false);

        if (isJump) {//需要将跳过按钮换OK
            bindingView.llTypeConfirm.setVisibility(View.VISIBLE);
            setRightText("跳过");

            bindingView.btConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bingComfirm();
                }
            });
        } else {
            bindingView.llTypeConfirm.setVisibility(View.GONE);
            setRightText("保存");
        }
        chooseIds = new ArrayList<>();
        // The adapter is made before any data exists. handleResult fills it once the load
        // succeeds.
        hobbiesInterestsAdapter = new HobbiesInterestsAdapter(this, intersetVoArrayListAll);
        setupData();
        setupView();
    }

    /**
     * 右上角
     */
    private void clickRight(){
        if (isJump) {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else {//保存兴趣
            // In profile mode the string is sent even when empty, so saving with nothing chosen
            // submits an empty value. bingComfirm, by contrast, refuses an empty value.
            String content=getInterestNameStr();
            btnConfirm(content);
        }
    }

    /**
     * 确认兴趣
     */
    public void bingComfirm() {
        String content=getInterestNameStr();
        if(StringHelper.isText(content)){
            btnConfirm(content);
        }else{
            Toasty.normal(getApplicationContext(),"请选择至少一项感兴趣的项目，然后点击提交").show();
        }

    }

    /**
     * 提交修改兴趣
     */
    private void btnConfirm(String content){
        RequestBody requestBody = RetrofitUtil.getRequestBody(
                    new String[]{"child_interest_ids"},
                    new Object[]{content});
        // The dialog is dismissed on both the success path and the error path.
        showDialog();
        retrofitService.updateTheAuthenticatedUser(requestBody).subscribeOn(Schedulers.io())
                   .observeOn(AndroidSchedulers.mainThread())
                   .subscribe(this::handleLoginResult,
                              throwable -> {
                                  LogUtil.i("Throwable----->", "" + throwable);
                                  dismissDialog();
                              });
    }

    /**
     * @return 把兴趣id以逗号分割开
     */
    private String getInterestNameStr() {
        chooseIds.clear();
        StringBuilder stringBuilder=new StringBuilder();
        if (intersetVoArrayListAll != null) {
            // Chosen names are gathered group by group. For example, chosen items "a" and "b" give
            // "a,b," before the trailing comma is cut.
            for (IntersetListVo interesetVoList:intersetVoArrayListAll) {
                for (IntersetVo interesetVo:interesetVoList.getIntersetVoList()) {
                    if(interesetVo.isChoose()){
                        stringBuilder.append(interesetVo.getInterestName()+",");
                    }
                }
            }
        }
        String str=stringBuilder.toString();
        // This drops the last comma, so "a,b," becomes "a,b". When nothing is chosen, interestName
        // becomes "".
        if(str.length()>1)
        interestName=str.substring(0,str.length()-1);
        else
        interestName="";
        return interestName;
    }

    /**
     * 确认兴趣之后begin
     * @param tokenResult
     */
    final void handleLoginResult(TokenResult tokenResult) {
        dismissDialog();
        // On failure the server's message is shown and the screen stays open in either mode.
        if (tokenResult.getError_code() == 0) {
            if(isJump) {//注册进入才去主页
                Intent intent = new Intent(this, HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);//跳到最后一个，再选择兴趣页面后面是主页
               // Registration mode rewrites the stored user JSON and the app-wide user with the
               // new interests before going home. With no stored user, only the navigation
               // happens.
               String jsonStr=SPHelper.getUser(getApplicationContext());
                if(StringHelper.isText(jsonStr)){
                    Gson gson=new Gson();
                    UserInfoVo userInfoVo=gson.fromJson(jsonStr,UserInfoVo.class);
                    userInfoVo.setChildInterestIds(interestName);
                    String tempStr=gson.toJson(userInfoVo);
                    SPHelper.saveUser(getApplicationContext(),tempStr);
                    BaseApplication.getInstance().setUserInfoVo(userInfoVo);//用于判断是否有兴趣后面使用
                }
                startActivity(intent);
            }else{
                // Profile mode updates only the in-memory user. It hands interestName back to the
                // caller through the "interestName" extra.
                UserInfoVo userInfoVo=BaseApplication.getInstance().getUserInfoVo();
                if(userInfoVo!=null)
                    userInfoVo.setChildInterestIds(interestName);
                Intent intent=new Intent();
                intent.putExtra("interestName",interestName);
                setResult(Activity.RESULT_OK,intent);
                finish();
            }
        } else {
            Toasty.normal(getApplicationContext(), tokenResult.getError_message()).show();
        }
    }
    /**
     * 确认兴趣之后end
     */
    private void setupView() {
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        bindingView.recyclerView.setAdapter(hobbiesInterestsAdapter);
        bindingView.swipyrefreshlayout.setOnRefreshListener(this);

        setRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickRight();
            }
        });
    }

    /**
     * 获取兴趣begin
     */
    private void setupData() {
        retrofitService.getInterest()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleResult, throwable -> {
                    LogUtil.i("Throwable----->", "" + throwable);
                    // Stops the refresh spinner on a network error so it does not keep spinning.
                    bindingView.swipyrefreshlayout.setRefreshing(false);
                });
    }

    final void handleResult(IntersetListReslult intersetListReslult) {
        // Stops the spinner for every server reply, whether or not it succeeded.
        bindingView.swipyrefreshlayout.setRefreshing(false);
        if (intersetListReslult.getError_code() == 0) {
            intersetVoArrayListAll = intersetListReslult.getItems();
            // A null or empty list leaves the adapter and chooseInt untouched.
            if (intersetVoArrayListAll != null && intersetVoArrayListAll.size() > 0) {
                for(int i=0;i<intersetVoArrayListAll.size();i++){
                    IntersetListVo intersetListVo=intersetVoArrayListAll.get(i);
                    for(int j=0;j<intersetListVo.getIntersetVoList().size();j++){
                        IntersetVo intersetVo= intersetListVo.getIntersetVoList().get(j);
                        if(intersetVo.isChoose()){
                            chooseInt++;}
                    }
                }
               // The adapter is cleared before refilling so that a refresh does not duplicate
               // rows.
               hobbiesInterestsAdapter.clear();
                hobbiesInterestsAdapter.addAll(intersetVoArrayListAll);
                hobbiesInterestsAdapter.notifyDataSetChanged();
                if(isJump&&chooseInt>0){//用于判断返回手势，当选取兴趣后再跳转到登录直接进入主页
                    Intent intent = new Intent(this, HomeActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            }
        } else {
            Toasty.normal(getApplicationContext(), intersetListReslult.getError_message()).show();
        }
    }
    /**
     * 获取兴趣end
     */

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection direction) {
        // Any pull direction reloads the whole list.
        setupData();
    }

    public int getChooseInt() {
        return chooseInt;
    }

    public void setChooseInt(int chooseInt) {
        this.chooseInt = chooseInt;
    }
}
