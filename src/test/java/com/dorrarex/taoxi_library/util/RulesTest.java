package com.dorrarex.taoxi_library.util;

import com.dorrarex.taoxi_library.bean.ComminutyEventVo;
import com.dorrarex.taoxi_library.bean.CreateOrderVo;
import com.dorrarex.taoxi_library.bean.TicketDateInfo;
import com.dorrarex.taoxi_library.network.RetrofitUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.GregorianCalendar;

import okhttp3.RequestBody;
import okio.Buffer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

/** The date rules the screens rest on and the JSON bodies the server reads. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    static String json(RequestBody body) throws Exception {
        assertEquals("application/json; charset=utf-8", body.contentType().toString());
        Buffer out = new Buffer();
        body.writeTo(out);
        return out.readUtf8();
    }

    @Test
    public void pickedDayGoesToTheServerInSecondsAndShowsAsThatDay() {
        // The server gives a ticket day in seconds; the calendar shows and matches it by day.
        long morning = new GregorianCalendar(2030, 3, 1, 9, 30).getTimeInMillis() / 1000;
        TicketDateInfo day = new TicketDateInfo();
        day.setEventTime(morning);
        assertEquals("2030-04-01", day.getFormatDate());
        TicketDateInfo evening = new TicketDateInfo();
        evening.setEventTime(morning + 10 * 3600);
        TicketDateInfo nextDay = new TicketDateInfo();
        nextDay.setEventTime(morning + 24 * 3600);
        assertEquals(day, evening);
        assertNotEquals(day, nextDay);
        // The booking screens put that text on the ticket and send its start in seconds...
        CreateOrderVo booking = new CreateOrderVo();
        booking.getTicket().setTime(day.getFormatDate());
        long sent = booking.getTicket().getDateTime();
        assertEquals(new GregorianCalendar(2030, 3, 1).getTimeInMillis() / 1000, sent);
        // ...and the paid order shows it back (formatTime(eventStartDate * 1000L)).
        assertEquals("2030-04-01", DateTimeFormatter.formatTime(sent * 1000L));
    }

    @Test
    public void timesAgainstNow() {
        long now = System.currentTimeMillis();
        ComminutyEventVo drill = new ComminutyEventVo(); // deadLine and date in seconds
        drill.setDeadLine(now / 1000 + 26 * 3600 + 60);
        assertEquals("截止约课剩余: 1天2小时", drill.getTimeEnd());
        drill.setDeadLine(now / 1000 - 60);
        assertEquals("截止约课剩余: 0分钟", drill.getTimeEnd());
        drill.setDate(new GregorianCalendar(2030, 3, 2, 14, 0).getTimeInMillis() / 1000);
        drill.setTime("14:00");
        assertEquals("2030-04-02      14:00", drill.getDateString());
        // My activities: start times in milliseconds.
        assertEquals("2小时后", DateTimeFormatter.getTimespan(now + 2 * 3600 * 1000L + 60000));
        assertEquals("3天前", DateTimeFormatter.getTimespan(now - 3 * 24 * 3600 * 1000L - 60000));
        // The date strip: today, else the weekday, over "MM-dd".
        assertEquals("今天", DateTimeFormatter.formatCommunityDate(now));
        long monday = new GregorianCalendar(2030, 3, 1, 12, 0).getTimeInMillis();
        assertEquals("周一", DateTimeFormatter.formatCommunityDate(monday));
        assertEquals("04-01", DateTimeFormatter.formatCommunityDay(monday));
    }

    @Test
    public void bodiesKeepKeysAndNumbers() throws Exception {
        // As the order evaluation sends it: the star stays a number, null values are left out.
        assertEquals("{\"oid\":\"900\",\"star\":4,\"content\":\"好\"}", json(RetrofitUtil.getRequestBody(
                new String[]{"oid", "star", "content", "img"}, new Object[]{"900", 4, "好", null})));
        // As the booking screens send an order: the bean's field names, nested ticket, ints as ints.
        CreateOrderVo booking = new CreateOrderVo();
        booking.setAid("1");
        booking.getTicket().setId("11");
        booking.getTicket().setTime("2030-04-01");
        booking.getTicket().setInc_student(2);
        assertEquals("{\"aid\":\"1\",\"ticket\":{\"id\":\"11\",\"time\":\"2030-04-01\",\"inc_student\":2,"
                + "\"inc_parent\":0,\"insurance\":0}}", json(RetrofitUtil.getRequestBody(booking)));
    }
}
