/*
 * Shows a user's orders in five swipeable tabs (all, awaiting payment, paid, completed,
 * cancelled), each an OrderlistFragment given its status id as the "id" argument. Child screens
 * started with the request codes below report back through onActivityResult, which updates the
 * "all" page and the page for the order's status in place rather than reloading them. A payment
 * result can also arrive through onNewIntent. Deletion runs from a confirm dialog to the delete
 * request and then removes the order from two pages.
 */
package com.dorrarex.taoxi_library.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.annotion.NoCheckedUser;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.bean.ActivityLabelModel;
import com.dorrarex.taoxi_library.databinding.ActivityOrderListBinding;
import com.dorrarex.taoxi_library.home.HomeActivity;
import com.dorrarex.taoxi_library.views.AlertDialog;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@NoCheckedUser
public class OrderListActivity extends BaseActivity<ActivityOrderListBinding> {


    /**
     * Request codes for child screens; onActivityResult switches on them to decide which pages to
     * update and how.
     */
    public static final int REQUESTCODE_ORDER_INFO = 500;
    public static final int REQUESTCODE_ORDER_PAY = 1000;
    public static final int REQUESTCODE_ORDER_EVALUATE = 1500;
    public static final int REQUESTCODE_ORDER_CHOICE_TRAVEL = 2000;


    FragmentPagerItemAdapter adapter;
    /**
     * Index of the page shown first, read from the "tab" extra; 0 (all) when absent. It must lie
     * in 0..4 to match a page.
     */
    int currentTab;
    /**
     * List order fixes page indexes: index 0 is "all", and status n (0..3) sits at index n+1. The
     * index arithmetic in onActivityResult, onNewIntent and deleteOrder depends on this order.
     */
    private List<ActivityLabelModel> labels = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list);
        currentTab = getIntent().getIntExtra("tab", 0);
        setToolBarTitle("我的订单");

        // 订单状态（-1 全部，0 待付款，1 已支付，2 已完成，3 已取消）
        setupLabel();

        bindingView.orderListTab
                .addView(LayoutInflater.from(this)
                        .inflate(R.layout.home_wrap_tab, bindingView.orderListTab, false));


        SmartTabLayout viewPagerTab =
                (SmartTabLayout) findViewById(R.id.viewpagertab);
        FragmentPagerItems pages = new FragmentPagerItems(this);
        for (ActivityLabelModel model: labels) {
            Bundle bundle = new Bundle();
            bundle.putString("id",model.getLabelId());
            pages.add(FragmentPagerItem.of(model.getLabelName(), OrderlistFragment.class,bundle));
        }

        adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(),pages);
        bindingView.orderListViewpager.setAdapter(adapter);
        // Five offscreen pages keep every tab's fragment alive, so adapter.getPage can usually
        // return fragments for tabs not on screen; callers still null-check in some places.
        bindingView.orderListViewpager.setOffscreenPageLimit(5);
        bindingView.orderListViewpager.setCurrentItem(currentTab);
        // The pager gets its adapter before the tab strip is bound, because the strip takes its
        // tab titles from that adapter.
        viewPagerTab.setViewPager(bindingView.orderListViewpager);
        //返回
        mBaseBinding.layoutBack.setOnClickListener((view)->{
            onBackPressed();
        });
    }


    private void setupLabel(){
        ActivityLabelModel model01 = new ActivityLabelModel();
        model01.setLabelId("-1");
        model01.setLabelName("全部");

        ActivityLabelModel model02 = new ActivityLabelModel();
        model02.setLabelId("0");
        model02.setLabelName("待付款");

        ActivityLabelModel model03 = new ActivityLabelModel();
        model03.setLabelId("1");
        model03.setLabelName("已支付");

        ActivityLabelModel model04 = new ActivityLabelModel();
        model04.setLabelId("2");
        model04.setLabelName("已完成");

        ActivityLabelModel model05 = new ActivityLabelModel();
        model05.setLabelId("3");
        model05.setLabelName("已取消");


        labels.add(model01);
        labels.add(model02);
        labels.add(model03);
        labels.add(model04);
        labels.add(model05);
    }

    /**
     * "orderId" and "orderPayResult" are read only in onNewIntent; onCreate uses just "tab".
     */
    private static Intent getOrderListIntent(Context context, int tab, String orderId, boolean paySucc) {
        Intent intent = new Intent(context, OrderListActivity.class);
        intent.putExtra("tab", tab);
        intent.putExtra("orderId", orderId);
        intent.putExtra("orderPayResult", paySucc);
        return intent;
    }

    /**
     * An empty order id with paySucc false means a later onNewIntent makes no changes.
     */
    public static void startOrderListActivity(Context context, int tab) {
        context.startActivity(getOrderListIntent(context, tab, "", false));
    }
    public static void startOrderListActivity(Context context, int tab, String orderId, boolean paySucc) {
        context.startActivity(getOrderListIntent(context, tab, orderId, paySucc));
    }


    @Override
    public void onBackPressed() {
        // super finishes this screen, then the home screen is brought forward with CLEAR_TOP and
        // asked to switch to tab 4. The toolbar back button also comes through here.
        super.onBackPressed();
       Intent intent = new Intent(this, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("change_tab",4);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that were cancelled or carry no data leave all pages unchanged.
        if(resultCode==RESULT_OK&&data!=null){
            //刷新数据
            String orderId = data.getStringExtra("orderId");
            // tagOne always points at the "all" page; tagTwo is set below to the page of the
            // order's status.
            int tagOne = 0;
            int tagTwo = 0;
            int changedStatus = -1;

            boolean evaluate = false;
            boolean choice = false;
            boolean delete = false;
            boolean changeStatus = false;


            OrderlistFragment fragment1 = (OrderlistFragment) adapter.getPage(tagOne);

            switch (requestCode){
                case REQUESTCODE_ORDER_INFO:
                    //child status
                    int orderStatusOld = data.getIntExtra("orderStatus", -1);
                    changedStatus = data.getIntExtra("orderChangedStatus", -1);
                    // Both extras default to -1, so a result carrying neither counts as no status
                    // change.
                    changeStatus =  (orderStatusOld !=changedStatus );
                    delete = data.getBooleanExtra("orderDeleted", false);
                    evaluate= data.getBooleanExtra("orderEvaluated", false);
                    choice = data.getBooleanExtra("orderChoiced", false);
                    // Maps the old status to its page: status s goes to page s+1, and anything
                    // above 3 goes to page 4. For example, status 0 (awaiting payment) gives page
                    // 1 and status 5 gives page 4. A missing status (-1) gives page 0, so both
                    // fragments are then the "all" page.
                    tagTwo = orderStatusOld>3?3:orderStatusOld;
                    tagTwo ++;
                    break;
                case REQUESTCODE_ORDER_PAY:
                    //支付
                    changeStatus = true;
                    changedStatus = 1;
                    tagTwo = 1;
                    break;
                case REQUESTCODE_ORDER_EVALUATE:
                    // Evaluation updates the completed page (3); choosing travel updates the paid
                    // page (2).
                    evaluate = true;
                    tagTwo = 3;
                    break;
                case REQUESTCODE_ORDER_CHOICE_TRAVEL:
                    choice = true;
                    tagTwo = 2;
                    break;

            }
            OrderlistFragment fragment2= (OrderlistFragment) adapter.getPage(tagTwo);
            // If either page's fragment has not been created yet, no page is updated.
            if(null==fragment1||null==fragment2){
                return;
            }
            if(choice){
                fragment1.choiceTraveltem(orderId);
                fragment2.choiceTraveltem(orderId);
            }
            if(evaluate){
                fragment1.evaluatedItem(orderId);
                fragment2.evaluatedItem(orderId);
            }

            // On a status change, the "all" page shows the new status, or drops the order if it
            // was deleted. The old status page always drops it, since the order no longer belongs
            // there.
            if(changeStatus){
                if(delete){
                    fragment1.removeItem(orderId);
                }else {
                    fragment1.changeItem(orderId,changedStatus);
                }
                fragment2.removeItem(orderId);
            }



        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent == null) {
            return;
        }
        String orderId = intent.getStringExtra("orderId");
        boolean paySucc = intent.getBooleanExtra("orderPayResult", false);

        // A payment result from a relaunch marks the order paid (status 1) on the "all" page and
        // removes it from the awaiting-payment page.
        if (paySucc && !TextUtils.isEmpty(orderId)) {
            OrderlistFragment fragment1 = (OrderlistFragment) adapter.getPage(0);
            if(null!=fragment1){
                fragment1.changeItem(orderId,1);
            }
            OrderlistFragment fragment2 = (OrderlistFragment) adapter.getPage(1);
            fragment2.removeItem(orderId);
        }
    }

    /**
     * The "否" (no) positive button only closes the dialog; the "是" (yes) negative button starts
     * the deletion.
     */
    public void showDeleteDialog(String orderId,int orderStaus){
        AlertDialog dialog = new AlertDialog(this);
        dialog.builder()
                .setTitle("确定删除本订单吗？")
                .setMsg("")
                .setPositiveButton("否", view -> {

                })
                .setNegativeButton("是", (view)->{
                    deleteOrder(orderId,orderStaus);
                })
                .show();
    }

    private void deleteOrder(String orderId,int orderStaus){
        showDialog();
       // The request runs on the IO scheduler and its result is handled on the main thread; the
       // progress dialog is dismissed on both success and error.
       retrofitService.deleteOrder(orderId)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(baseBean -> {
                   dismissDialog();
                   // error_code 0 marks success; any other code shows the server's error message
                   // instead.
                   if(baseBean.getError_code()==0){
                       OrderlistFragment fragment1 = (OrderlistFragment) adapter.getPage(0);
                       fragment1.removeItem(orderId);
                       // Same page mapping as onActivityResult: status 2 gives page 3, and status
                       // 7 gives page 4.
                       int tag = orderStaus>3?4:orderStaus+1;

                       OrderlistFragment fragment2 = (OrderlistFragment) adapter.getPage(tag);
                       fragment2.removeItem(orderId);
                   }else {
                       Toasty.normal(this,baseBean.getError_message()).show();
                   }
               },throwable -> {
                   dismissDialog();
                   Toasty.normal(this,throwable.getMessage()).show();
               });
    }

}
