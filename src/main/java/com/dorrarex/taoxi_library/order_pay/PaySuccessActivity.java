/*
 * Shows the paid order passed in the intent and offers two follow-ups: managing the order's
 * travellers, or viewing the order. The view button opens OrderInfoActivity for this order only
 * when payment was not started from order info, then always finishes this screen.
 */
package com.dorrarex.taoxi_library.order_pay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.bean.OrderInfoVo;
import com.dorrarex.taoxi_library.databinding.ActivityPaySuccessBinding;
import com.dorrarex.taoxi_library.my.TravelPeopleManageActivity;
import com.dorrarex.taoxi_library.order.OrderInfoActivity;

public class PaySuccessActivity extends BaseActivity<ActivityPaySuccessBinding> implements View.OnClickListener{

    private OrderInfoVo orderInfoVo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_success);
        orderInfoVo = (OrderInfoVo) getIntent().getSerializableExtra("create_order_info");
        setToolBarTitle("收银台");
        bindingView.setOrderInfo(orderInfoVo);
        bindingView.paySuccBtnChoice.setOnClickListener(this);
        bindingView.paySuccBtnOrderinfo.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == bindingView.paySuccBtnChoice) {
            // Starts the traveller screen for a result with the order's members and id; this
            // screen stays open.
            TravelPeopleManageActivity.startActivityForResult(this, orderInfoVo.getEventMember(), orderInfoVo.getOrderId(), TravelPeopleManageActivity.Version.V2);
        } else if(view == bindingView.paySuccBtnOrderinfo) {
            int source = getIntent().getIntExtra(OrderPayActivity.EXTRA_ORDER_PAY_SOURCE, 0);
            // A missing extra defaults to 0, which also counts as not from order info and opens
            // the detail screen.
            if (source != OrderPayActivity.ORDER_PAY_BY_ORDERINFO) {
                Intent intent = new Intent(this, OrderInfoActivity.class);
                intent.putExtra("orderId", orderInfoVo.getOrderId());
                intent.putExtra("orderStatus", 1);
                startActivity(intent);
            }
            finish();
        }

    }
}
