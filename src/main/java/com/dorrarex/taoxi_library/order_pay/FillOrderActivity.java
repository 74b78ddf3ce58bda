/*
 * Shows an order form built from a CreateOrderVo passed in the launching intent, lets the user
 * pick travellers, and submits the order. onCreate reads the order, traveller counts and price,
 * then setUpView wires the controls and calls setTravelView. setTravelView both renders the chosen
 * travellers and writes their ids into the ticket's trains field. onActivityResult refreshes that
 * selection after request 100. The submit click checks the contact input, posts the order, and on
 * error_code 0 opens OrderPayActivity with the returned id and price.
 */
package com.dorrarex.taoxi_library.order_pay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.bean.CreateOrderVo;
import com.dorrarex.taoxi_library.bean.OrderInfoVo;
import com.dorrarex.taoxi_library.bean.TravelInfoVo;
import com.dorrarex.taoxi_library.bean.result.CreateOrderResult;
import com.dorrarex.taoxi_library.databinding.ActivityFillOrderBinding;
import com.dorrarex.taoxi_library.my.TravelPeopleManageActivity;
import com.dorrarex.taoxi_library.network.RetrofitUtil;
import com.dorrarex.taoxi_library.util.SPHelper;
import com.dorrarex.taoxi_library.util.StringHelper;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FillOrderActivity extends BaseActivity<ActivityFillOrderBinding> implements View.OnClickListener {
    CreateOrderVo createOrderInfo;
    int parentNum;
    int studentNum;
    double totalPrice;
    boolean buyInsurance;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fill_order);
        setToolBarTitle("填写订单");
        // Without the order object there is nothing to fill, so the activity closes at once and no
        // view setup runs.
        createOrderInfo = (CreateOrderVo) getIntent().getSerializableExtra("create_order_info");
        if (createOrderInfo == null) {
            finish();
        } else {
            parentNum = getIntent().getIntExtra("parentNum", 0);
            studentNum = getIntent().getIntExtra("studentNum", 0);
            totalPrice = getIntent().getDoubleExtra("totalPrice", 0);
            // An insurance value of 1 on the ticket makes choosing travellers mandatory at submit.
            // Any other value labels the traveller section as optional.
            buyInsurance = (createOrderInfo.getTicket().getInsurance() == 1);
            setUpView();
        }
    }

    private void setUpView() {
        bindingView.fillorderTvSelect.setOnClickListener(this);
        bindingView.fillorderLayoutInfos.setOnClickListener(this);
        bindingView.fillorderBtnSubmit.setOnClickListener(this);
        // totalPrice comes only from the intent. It is shown here and reused at submit when the
        // server returns a zero price.
        bindingView.fillorderBtnTotalPrice.setText("需支付￥" + StringHelper.subZeroAndDot(String.valueOf(totalPrice)));
        bindingView.fillorderEdPhonenum.setOnClickListener(v -> bindingView.fillorderEdPhonenum.setCursorVisible(true));
        bindingView.fillorderEdName.setOnClickListener(v -> bindingView.fillorderEdName.setCursorVisible(true));
        if (!buyInsurance) {
            bindingView.fillorderTvInsTips.setText("选填");
        }
        setContactInfo();
        setTravelView();
    }

    private void setContactInfo() {
    }

    /**
     * Null until the picker first returns a result. After that, an empty list means the picker
     * returned no travellers.
     */
    List<TravelInfoVo> travelInfoVos;

    private void setTravelView() {
        if (travelInfoVos == null || travelInfoVos.isEmpty()) {
            bindingView.fillorderTvSelectTraveller.setText(getString(R.string.tv_select_traveller_format, parentNum, studentNum));
            // Only a non-null empty list clears trains. On first display the list is null, so the
            // ticket keeps whatever trains value it arrived with.
            if (travelInfoVos != null) {
                createOrderInfo.getTicket().setTrains("");
            }
            bindingView.fillorderLayoutInfos.setVisibility(View.GONE);
            bindingView.fillorderLayoutSelect.setVisibility(View.VISIBLE);
        } else {
            StringBuilder students = new StringBuilder();
            StringBuilder parents = new StringBuilder();
            StringBuilder trainIds = new StringBuilder();
            bindingView.fillorderLayoutInfos.setVisibility(View.VISIBLE);
            bindingView.fillorderLayoutSelect.setVisibility(View.GONE);
            // Every traveller's id goes into trains whatever its type. Only types 1 and 2 are
            // listed by name, and other types add no name.
            for (TravelInfoVo infoVo : travelInfoVos) {
                trainIds.append(infoVo.getUserId()).append(",");
                switch (infoVo.getUserType()) {
                    case 1:
                        students.append(infoVo.getUserName()).append("，");
                        break;
                    case 2:
                        parents.append(infoVo.getUserName()).append("，");
                        break;
                }
            }
            // The loop leaves a separator after each entry, which removeLastSeparator is given to
            // strip. Names use the full-width comma and ids the plain one. For example, ids 7 and
            // 9 build "7,9," before this step.
            students = StringHelper.removeLastSeparator(students, "，");
            parents = StringHelper.removeLastSeparator(parents, "，");
            trainIds = StringHelper.removeLastSeparator(trainIds, ",");
            createOrderInfo.getTicket().setTrains(trainIds.toString());
            bindingView.fillorderTvStudentName.setText(students.toString());
            bindingView.fillorderTvParentName.setText(parents.toString());
        }
    }

    @Override
    public void onClick(View v) {
        // library module: R.id values are not constants, so no switch here
        int id = v.getId();
        // Both the empty-state prompt and the filled traveller block open the picker with the
        // expected counts and activityType 1. Request code 100 must match the check in
        // onActivityResult.
        if (id == R.id.fillorder_tv_select || id == R.id.fillorder_layout_infos) {
            Intent intent = new Intent(this, TravelPeopleManageActivity.class);
            intent.putExtra("parentsCount", parentNum);
            intent.putExtra("studentsCount", studentNum);
            intent.putExtra("activityType", 1);
            startActivityForResult(intent, 100);
        } else if (id == R.id.fillorder_btn_submit) {
            String name = bindingView.fillorderEdName.getText().toString();
            String photoNum = bindingView.fillorderEdPhonenum.getText().toString();
            // The checks run in order and the first failure shows a toast and stops. The traveller
            // requirement applies only when insurance is bought.
            if (!StringHelper.isChineseText(name)) {
                Toasty.normal(this, "请输入中文姓名").show();
            } else if (!StringHelper.isPhoneNumberValid(photoNum)) {
                Toasty.normal(this, "请输入正确的手机号码").show();
            } else if (buyInsurance && (travelInfoVos == null || travelInfoVos.isEmpty())) {
                Toasty.normal(this, getString(R.string.tv_select_traveller_format, parentNum, studentNum)).show();
            } else {
                // The contact is sent as the name, two spaces, then the phone number. Both parts
                // are also stored through SPHelper.
                createOrderInfo.setContact(name + "  " + photoNum);
                SPHelper.setOrderContactName(this,name);
                SPHelper.setOrderContactPhone(this,photoNum);
                if (travelInfoVos == null) {
                    travelInfoVos = new ArrayList<>();
                }
                showDialog();
                // The request runs on the io scheduler and its result is handled on the main
                // thread. The progress dialog is dismissed on both the success and the error path.
                retrofitService.createOrder(RetrofitUtil.getRequestBody(createOrderInfo)).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(createOrderResult -> {
                            dismissDialog();
                            if (createOrderResult.getError_code() == 0) {
                                Intent intent2 = new Intent(FillOrderActivity.this, OrderPayActivity.class);
                                OrderInfoVo orderInfoVo = new OrderInfoVo();
                                double price = createOrderResult.getOrderPrice();
                                // A zero price from the server falls back to the local total. For
                                // example, a server price of 0 with totalPrice 58.5 sends 58.5 to
                                // payment.
                                if (price == 0) {
                                    price = totalPrice;
                                }
                                orderInfoVo.setOrderPrice(price);
                                orderInfoVo.setOrderId(createOrderResult.getId());
                                intent2.putExtra("create_order_info", orderInfoVo);
                                startActivity(intent2);
                            } else {
                                // A non-zero error_code keeps the user on the form and shows the
                                // server's message.
                                Toasty.normal(this, createOrderResult.getError_message()).show();
                            }
                        }, throwable -> {
                            dismissDialog();
                            Toasty.normal(this, throwable.getMessage()).show();
                        });
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and null data are ignored, so the previous selection and view stay as
        // they were.
        if (data != null && resultCode == RESULT_OK && requestCode == 100) {
            // The picker is expected to return a serializable List of TravelInfoVo under
            // "infoVos". The cast is unchecked.
            travelInfoVos = (List<TravelInfoVo>) data.getSerializableExtra("infoVos");
            setTravelView();
        }
    }
}
