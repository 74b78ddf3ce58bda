/*
 * Shows a month-by-month calendar of ticket dates and returns the tapped day to the caller.
 * onCreate reads the serialized TicketDateInfo list from the launching intent, sorts it by event
 * time and hands it to CalendarAdapger. A tap on a day reaches onSelectedDay, which sets RESULT_OK
 * with that day under EXTRA_TICKET_INFO and finishes. Back sets RESULT_CANCELED instead.
 */
package com.dorrarex.taoxi_library.order_pay;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.bean.TicketDateInfo;
import com.dorrarex.taoxi_library.databinding.ActivityCalendarBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class CalendarActivity extends BaseActivity<ActivityCalendarBinding> implements CalendarAdapger.OnSelectedDayListener {
    public static final String EXTRA_TICKET_DATE_INFOS = "ticket_date_infos";
    public static final String EXTRA_TICKET_INFO = "ticket_info";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar);
        setToolBarTitle("选择活动时间");
        mBaseBinding.layoutBack.setOnClickListener(v -> onBackPressed());

        bindingView.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        CalendarAdapger mAdapter = new CalendarAdapger();
        mAdapter.setSelectedDayListener(this);
        ArrayList<TicketDateInfo> ticketDateInfos = (ArrayList<TicketDateInfo>) getIntent().getSerializableExtra(EXTRA_TICKET_DATE_INFOS);
        // Sorting is required because the adapter uses only the first and last entries to set the
        // month range. Event times are compared as decimal text, which matches numeric order when
        // every value has the same number of digits.
        Collections.sort(ticketDateInfos, new Comparator<TicketDateInfo>() {
            @Override
            public int compare(TicketDateInfo o1, TicketDateInfo o2) {
                return String.valueOf(o1.getEventTime()).compareTo(String.valueOf(o2.getEventTime()));
            }
        });
        mAdapter.setTicketDateInfos(ticketDateInfos);
        bindingView.recyclerview.setAdapter(mAdapter);
    }

    @Override
    public void onSelectedDay(TicketDateInfo ticketDateInfo) {
        Intent data = new Intent();
        data.putExtra(EXTRA_TICKET_INFO, ticketDateInfo);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onBackPressed() {
        // The result is set before super, which finishes the activity, so the caller receives a
        // cancel.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }
}
