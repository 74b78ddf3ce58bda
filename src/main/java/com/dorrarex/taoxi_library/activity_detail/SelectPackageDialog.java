/*
 * Shows the packages passed in its arguments as a bottom-anchored dialog and, when one is tapped,
 * either opens login or builds an order request and opens the package page. onCreateView reads the
 * arguments into fields first (setupData) and then builds the list from them (setupView). onStart
 * then stretches the dialog window to full width at the bottom of the screen with a transparent
 * background. Each tap goes through toPackagePage, which checks login through the host application
 * before any order data is built.
 */
package com.dorrarex.taoxi_library.activity_detail;

import android.app.DialogFragment;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.annotion.NoCheckedUser;
import com.dorrarex.taoxi_library.base.BaseApplication;
import com.dorrarex.taoxi_library.bean.CreateOrderVo;
import com.dorrarex.taoxi_library.bean.PackageVo;
import com.dorrarex.taoxi_library.databinding.ActivitySelectPopBinding;
import com.dorrarex.taoxi_library.login.LoginActivity;
import com.dorrarex.taoxi_library.order_pay.TravelPackageActivity;

import java.util.List;

/**
 * 选择套餐
 */
@NoCheckedUser
public class SelectPackageDialog extends DialogFragment {

    /**
     * Inflated in onCreateView; null until then, so setupView and the click handlers depend on
     * onCreateView having run.
     */
    private ActivitySelectPopBinding bindingView;

    /**
     * Read from the "packages" argument through an unchecked cast; a value that is not a List
     * fails with a ClassCastException when it is read as one.
     */
    private List<PackageVo> packageVoList;

    /**
     * Falls back to 0 when the "activityStatus" argument is absent; it is only handed on to the
     * adapter.
     */
    private int activityStatus;

    private String activityId;

    private String activityName;


    @Override
    public void onStart() {
        super.onStart();
        // The window is changed here rather than in onCreateView because onStart runs after the
        // dialog and its window have been created.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and attachToRoot false; the returned root becomes the dialog's
        // content.
        bindingView = DataBindingUtil.inflate(inflater, R.layout.activity_select_pop, null, false);
        // Must come before setupView, which reads packageVoList and activityStatus.
        setupData();
        setupView();
        return bindingView.getRoot();
    }

    private void setupData() {
        // getArguments() must be non-null, so the dialog has to be created with an arguments
        // bundle holding these keys.
        packageVoList = (List<PackageVo>) getArguments().getSerializable("packages");
        activityStatus = getArguments().getInt("activityStatus",0);
        activityId = getArguments().getString("activityId");
        activityName = getArguments().getString("activityName");
    }

    private void setupView() {

        ActivityPopAdapter activityPopAdapter = new ActivityPopAdapter();
        activityPopAdapter.setActivityStatus(activityStatus);
        bindingView.recyclerViewPackage.setLayoutManager(new LinearLayoutManager(getActivity()));
        bindingView.recyclerViewPackage.setAdapter(activityPopAdapter);
        activityPopAdapter.addAll(packageVoList);
        activityPopAdapter.notifyDataSetChanged();
        // Only the tapped item is used; the position is ignored.
        activityPopAdapter.setOnItemClickListener((item,position) -> {
            toPackagePage(item);
        });
        bindingView.layoutBack.setOnClickListener(view -> {
            dismiss();
        });
    }

    private void toPackagePage(PackageVo packageVo) {
        // When not logged in, login is opened and the dialog stays open, so nothing resumes the
        // order after login.
        if (!isLogin()) {
            goLogin();
        } else {
            // The order request carries the activity id and name from the arguments plus the
            // tapped package's name.
            CreateOrderVo createOrderVo = new CreateOrderVo();
            createOrderVo.setAid(activityId);
            createOrderVo.setEventTitle(activityName);
            createOrderVo.setTicketName(packageVo.getName());
            // A package with a null or empty id cannot be ordered.
            if (TextUtils.isEmpty(packageVo.getId())) {
                return;
            }
            createOrderVo.getTicket().setId(packageVo.getId());

            Intent intent = new Intent(getActivity(), TravelPackageActivity.class);
            // TravelPackageActivity reads the order request back under the "create_order_info"
            // key.
            intent.putExtra("create_order_info",createOrderVo);
            startActivity(intent);
        }
    }

    /**
     * 判断是否登录
     */
    public boolean isLogin() {
        // Requires the fragment to be attached and the application to be a BaseApplication,
        // otherwise the cast throws.
        BaseApplication application = (BaseApplication) getActivity().getApplication();
        return application.isLogin();
    }

    public void goLogin() {
        // A plain launch with no result callback.
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        startActivity(intent);
    }

}
