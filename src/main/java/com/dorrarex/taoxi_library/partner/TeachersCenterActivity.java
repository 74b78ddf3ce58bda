/*
 * Shows the teacher list with pull-to-refresh, reloading it on every onResume from the server with
 * BaseApplication's coordinates and user id. Each successful response replaces the adapter rows
 * and stores whether the current user is a teacher. The toolbar's right action reads that flag. A
 * teacher first has their teacher record fetched and then opens TeacherAuthActivity with it under
 * "data"; anyone else opens TeacherAuthActivity with no extra.
 */
package com.dorrarex.taoxi_library.partner;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.annotion.NoCheckedUser;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.base.BaseApplication;
import com.dorrarex.taoxi_library.bean.AttentionVo;
import com.dorrarex.taoxi_library.bean.Teacher;
import com.dorrarex.taoxi_library.bean.result.PinFrientsPersonResult;
import com.dorrarex.taoxi_library.databinding.ActivityTeacherCenterBinding;
import com.dorrarex.taoxi_library.util.LogUtil;
import com.dorrarex.taoxi_library.yober.adapter.AttentionAndFanAdapter;

import es.dmoral.toasty.Toasty;

import java.net.UnknownHostException;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Both swipe directions and each resume call the same getData, which asks for the full list
 * without a page number.
 */
@NoCheckedUser
public class TeachersCenterActivity extends BaseActivity<ActivityTeacherCenterBinding> implements SwipyRefreshLayout.OnRefreshListener {

    private AttentionAndFanAdapter adapter;
    /**
     * Shows the blocking dialog only on the first load, which is the first onResume; later loads
     * rely on the swipe spinner.
     */
    private boolean firstLoad = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_center);
        setUpView();
    }

    private void setUpView() {
        // The right toolbar action branches on isTeacher, which stays false until a successful
        // load sets it.
        setToolBarTitle("师资中心");
        setRightEvent("加入", R.drawable.faqiyueban, (v) -> {
           addOrEdit();
        });
        bindingView.swipyrefreshlayout.setOnRefreshListener(this);

        adapter = new AttentionAndFanAdapter();
        adapter.setShowDistance(true);
        adapter.setTeacher(true);
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    /**
     * No paging: the whole list is fetched each time. A non-zero error_code shows the server
     * message as a toast and leaves the rows as they were.
     */
    public void getData() {
        if (firstLoad) {
            showDialog(true);
            firstLoad = false;
        }

        retrofitService.getTeachers(BaseApplication.getInstance().getLat(), BaseApplication.getInstance()
                .getLng(), BaseApplication.getInstance().getUserId_2())
                .subscribeOn (Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((result) -> {
            bindingView.swipyrefreshlayout.setRefreshing(false);
            dismissDialog();
            if (result.getError_code() == 0) {
                handleResult(result);
            } else {
                Toasty.normal(this, result.getError_message()).show();
            }
        }, (throwable) -> {
            dismissDialog();
            bindingView.swipyrefreshlayout.setRefreshing(false);
            Toasty.normal(this, throwable.getMessage()).show();
        });
    }

    /**
     * Copied from each non-null result, even one with no items, and decides which screen addOrEdit
     * opens.
     */
    private boolean isTeacher;

    private void handleResult(PinFrientsPersonResult result) {
        if (result != null) {
            List<AttentionVo> items = result.getItems();
            // A null or empty item list keeps the previous rows rather than clearing them.
            if (items != null && items.size() > 0) {
                adapter.clear();
                adapter.addAll(items);
                adapter.notifyDataSetChanged();
            }
            isTeacher = result.isTeacher();

        }
    }

    private void addOrEdit() {
        if (isTeacher)
            teacherClick();
        else {
            Intent i = new Intent(this, TeacherAuthActivity.class);
            startActivity(i);
        }
    }

    /**
     * Only an UnknownHostException gets a user-facing toast; other errors are only logged.
     */
    private void teacherClick() {
        retrofitService.updateTeacher().
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((teacher) -> {
                    handleUpdateTeacherResult(teacher);
                }, (throwable) -> {
                    LogUtil.i("Throwable----->", "" + throwable);
                    dismissDialog();
                    if (throwable instanceof UnknownHostException) {
                        Toasty.normal(this, "加载失败，请检查网络连接").show();
                    }
                });
    }

    /**
     * Passes the fetched Teacher under the "data" extra, so Teacher must be a type that putExtra
     * can store, such as Parcelable or Serializable.
     */
    final void handleUpdateTeacherResult(Teacher teacher) {
        Intent i = new Intent(this, TeacherAuthActivity.class);
        i.putExtra("data", teacher);
        startActivity(i);
    }

    @Override
    public void onRefresh(SwipyRefreshLayoutDirection which) {
        getData();
    }

}
