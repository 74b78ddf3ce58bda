/*
 * Shows activity orders in a swipeable pager with four fixed status tabs, each page an
 * OrderCommunityListFragment that receives its label id. Other screens open it through the static
 * start methods, which put the first tab, an order id and a pay-success flag into the intent. When
 * a child screen returns a result, or a new intent arrives, the activity finds the affected
 * fragment by tab index and removes the order from its list. Cancelling or deleting goes through a
 * confirmation dialog, then a network call that removes the item from the "all" tab on success.
 */
package com.dorrarex.taoxi_library.order_community_act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.bean.ActivityLabelModel;
import com.dorrarex.taoxi_library.databinding.ActivityOrderListCommunityActBinding;
import com.dorrarex.taoxi_library.views.AlertDialog;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderListCommunityActActivity extends BaseActivity<ActivityOrderListCommunityActBinding> {
    /**
     * Request codes for child screens started from the list. onActivityResult switches on them to
     * pick the tab to update, so each must stay distinct.
     */
    public static final int REQUESTCODE_ORDER_INFO = 500;
    public static final int REQUESTCODE_ORDER_PAY = 1000;
    public static final int REQUESTCODE_ORDER_EVALUATE = 1500;
    public static final int REQUESTCODE_ORDER_CHOICE_TRAVEL = 2000;
    /**
     * Index of the page shown first, read from the "tab" extra. It defaults to 0, the "all" tab.
     */
    int currentTab;
    FragmentPagerItemAdapter adapter;
    /**
     * Insertion order fixes the tab indices: 0 all (id -1), 1 paid (1), 2 completed (2), 3
     * cancelled (3). The result and new-intent handlers hard-code these indices.
     */
    private List<ActivityLabelModel> labels = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list_community_act);
        currentTab = getIntent().getIntExtra("tab", 0);
        setToolBarTitle("我的活动");
        // Must run before the page loop below, or the pager is built with no tabs.
        setupLabel();
        bindingView.orderListTab.addView(LayoutInflater.from(
                this).inflate(R.layout.home_match_tab, bindingView.orderListTab, false));
        SmartTabLayout viewPagerTab = findViewById(R.id.viewpagertab);
        FragmentPagerItems pages = new FragmentPagerItems(this);
        // Each label becomes one page titled with its name, and its fragment gets the label id
        // under "id".
        for (ActivityLabelModel item : labels) {
            Bundle bundle = new Bundle();
            bundle.putString("id", item.getLabelId());
            pages.add(FragmentPagerItem.of(item.getLabelName(), OrderCommunityListFragment.class, bundle));
        }
        adapter = new FragmentPagerItemAdapter(
                getSupportFragmentManager(), pages);
        bindingView.orderListViewpager.setAdapter(adapter);
        // The limit of 5 is above the four pages, so every page stays attached while swiping
        // instead of being torn down and rebuilt.
        bindingView.orderListViewpager.setOffscreenPageLimit(5);
        viewPagerTab.setViewPager(bindingView.orderListViewpager);
        // ViewPager clamps the index to the page range, so a tab extra of 7 would land on page 3.
        bindingView.orderListViewpager.setCurrentItem(currentTab);
        mBaseBinding.layoutBack.setOnClickListener(view -> finish());
    }

    private void setupLabel() {
        ActivityLabelModel all = new ActivityLabelModel();
        all.setLabelId("-1");
        all.setLabelName("全部");
        ActivityLabelModel payed = new ActivityLabelModel();
        payed.setLabelId("1");
        payed.setLabelName("已付款");
        ActivityLabelModel finish = new ActivityLabelModel();
        finish.setLabelId("2");
        finish.setLabelName("已完成");
        ActivityLabelModel cancled = new ActivityLabelModel();
        cancled.setLabelId("3");
        cancled.setLabelName("已取消");
        labels.add(all);
        labels.add(payed);
        labels.add(finish);
        labels.add(cancled);
    }

    /**
     * The two-argument start passes an empty id and false, so onNewIntent ignores intents made
     * that way.
     */
    private static Intent getOrderListIntent(Context context, int tab, String orderId, boolean paySucc) {
        Intent intent = new Intent(context, OrderListCommunityActActivity.class);
        intent.putExtra("tab", tab);
        intent.putExtra("orderId", orderId);
        intent.putExtra("orderPayResult", paySucc);
        return intent;
    }

    public static void startOrderListActivity(Context context, int tab) {
        context.startActivity(getOrderListIntent(context, tab, "", false));
    }

    public static void startOrderListActivity(Context context, int tab, String orderId, boolean paySucc) {
        context.startActivity(getOrderListIntent(context, tab, orderId, paySucc));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            String orderId = data.getStringExtra("orderId");
            int allTab = 0;//全部
            int statusTab = 0;//状态
            boolean isEvaluted = false;
            boolean isChoiceTravel = false;
            boolean isInfo = false;
            boolean isDeleted = false;
            // The "all" page is always index 0, whatever the request code.
            OrderCommunityListFragment allFrament = (OrderCommunityListFragment) adapter.getPage(allTab);
            switch (requestCode) {
                case REQUESTCODE_ORDER_INFO:
                    // Both extras default to -1, so a result that carries neither counts as
                    // unchanged and isInfo stays false.
                    int orderStatus = data.getIntExtra("orderStatus", -1);
                    int changedOrderStatue = data.getIntExtra("orderChangedStatus", -1);
                    if (orderStatus != changedOrderStatue) {
                        isInfo = true;
                    }
                    isDeleted = data.getBooleanExtra("orderDeleted", false);
                    isEvaluted = data.getBooleanExtra("orderEvaluated", false);
                    isChoiceTravel = data.getBooleanExtra("orderChoiced", false);
                    // The status value is the tab index, e.g. 1 goes to tab 1 and 3 goes to tab
                    // 3. A missing extra gives -1, which maps to tab 0 ("all").
                    if (orderStatus > 3) {
                        orderStatus = 3;
                    }
                    statusTab = Math.max(orderStatus, 0);
                    break;
                // A payment result always counts as a change and targets the paid tab, index 1.
                case REQUESTCODE_ORDER_PAY:
                    isInfo = true;
                    statusTab = 1;
                    break;
                // These two codes leave isInfo false, and removal below depends only on isInfo and
                // isDeleted, so their lists are left as they are.
                case REQUESTCODE_ORDER_EVALUATE:
                    statusTab = 3;
                    isEvaluted = true;
                    break;
                case REQUESTCODE_ORDER_CHOICE_TRAVEL:
                    statusTab = 2;
                    isChoiceTravel = true;
                    break;
            }
            // For a request code not listed above, statusTab stays 0 and this is the "all" page
            // again.
            OrderCommunityListFragment subFragment = (OrderCommunityListFragment) adapter.getPage(statusTab);
            // Nothing changes unless both pages exist. For example, an info result with status 2,
            // changed status 3 and deleted true removes the order from tab 0 and tab 2.
            if (allFrament != null && subFragment != null) {
                if (isInfo) {
                    if (isDeleted) {
                        allFrament.removeItem(orderId);
                    }
                    subFragment.removeItem(orderId);
                }
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Acts only when the pay flag is true and the order id is non-empty. The paid order then
        // leaves the paid tab, index 1.
        if (intent != null) {
            String orderId = intent.getStringExtra("orderId");
            boolean paySucc = intent.getBooleanExtra("orderPayResult", false);
            if (paySucc && !TextUtils.isEmpty(orderId)) {
                OrderCommunityListFragment fragment = (OrderCommunityListFragment) adapter.getPage(0);
                OrderCommunityListFragment fragment1 = (OrderCommunityListFragment) adapter.getPage(1);
                fragment1.removeItem(orderId);
            }
        }
    }

    /**
     * Status 1, paid, asks to cancel, and any other status asks to delete. Both confirmations end
     * in the same cancel request.
     */
    public void showDeleteDialog(String activityId, int orderStaus) {
        AlertDialog dialog = new com.dorrarex.taoxi_library.views.AlertDialog(this);
        String showStr = "确定取消本订单吗?";
        if (orderStaus != 1) {
            showStr = "确定删除本订单吗?";
        }
        // The button labelled "no" does nothing. Only the "yes" button runs deleteOrder.
        dialog.builder().setTitle(showStr).setMsg(
                "").setPositiveButton("否", (View.OnClickListener) view -> {
        }).setNegativeButton("是", (View.OnClickListener) view -> deleteOrder(activityId, orderStaus)).show();
    }

    private void deleteOrder(String activityId, int orderStaus) {
        // The progress dialog opened here is dismissed in both the success and the error
        // callbacks.
        showDialog();
        // The request runs on the io scheduler, and results come back on the main thread, where
        // the fragment list and toast are updated.
        retrofitService.
                cancleCommunityOrder(activityId).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseBean -> {
                            dismissDialog();
                            // An error_code of 0 means success. Only the "all" page loses the item
                            // here, and the status tabs keep it until reloaded. Any other code
                            // shows the server's message.
                            if (baseBean.getError_code() == 0) {
                                OrderCommunityListFragment allFragment = (OrderCommunityListFragment) adapter.getPage(0);
                                allFragment.removeItem(activityId);
                            } else {
                                Toasty.normal(OrderListCommunityActActivity.this, baseBean.getError_message()).show();
                            }
                        },
                        throwable -> {
                            dismissDialog();
                            Toasty.normal(OrderListCommunityActActivity.this, throwable.getMessage()).show();
                        });
    }
}
