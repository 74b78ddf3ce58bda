/*
 * Follows one report from the 我的 tab's list, through its web page, to its deletion. Opening the
 * row must load the server's edit address with a bearer Authorization header. Calling the page's
 * mobileMethod bridge with a show path must then produce a share toast that carries the full
 * address. The same row view is then used to delete the report, confirmed through the latest
 * dialog.
 */
package com.dorrarex.taoxi_library.report;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.dorrarex.taoxi_family.AppTest;
import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.my.MyPagesTest;
import com.dorrarex.taoxi_library.yober.PlayTest;
import com.dorrarex.taoxi_library.util.Constant;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ReportTest extends AppTest {

    /** The user's report (我的 tab, 我的简报) opens as the server's page, which shares it; then it is deleted. */
    @Test
    public void opensSharesAndDeletesAReport() {
        PlayTest.click(MyPagesTest.myTab().getView(), "我的简报");
        ReportManagerActivity list = next(ReportManagerActivity.class);
        RecyclerView rows = list.bindingView.recyclerView;
        waitFor(() -> texts(rows).contains("春游简报"));
        // The row is picked by the position of its title among texts(rows), and that position is
        // taken as the child index.
        View spring = rows.getChildAt(texts(rows).indexOf("春游简报"));
        spring.performClick();
        ReportActivity page = next(ReportActivity.class);
        WebView web = page.bindingView.webView;
        // Report 1's edit page is SERVER_URL followed by v1/report/1/edit.
        assertEquals(Constant.SERVER_URL + "v1/report/1/edit", shadowOf(web).getLastLoadedUrl());
        assertTrue(shadowOf(web).getLastAdditionalHttpHeaders().get("Authorization").startsWith("Bearer "));
        assertFalse(page.findViewById(R.id.tv_right).isEnabled()); // saved only once the page is there
        // The page's share button hands over its address through the app's bridge.
        ((ReportActivity.JsToJava) shadowOf(web).getJavascriptInterface("mobileMethod")).getReportUrl("v1/report/1/show");
        // The toast may come after the bridge call returns, so the looper is run until one
        // appears, with a limit of 1000.
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null, 1000);
        // The bridge receives a relative path; the toast joins the share prefix, a space and
        // SERVER_URL to it, so v1/report/1/show becomes the full show address.
        assertEquals("分享到微信：我制作了一个简报，打开看看吧 " + Constant.SERVER_URL + "v1/report/1/show", ShadowToast.getTextOfLatestToast());

        // spring is still the row found earlier, so its delete icon is tapped without searching
        // the list again.
        spring.findViewById(R.id.jianbao_item_iv_del).performClick();
        // The confirm dialog has its own window, so its buttons are searched from that window's
        // decor view.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        click(dialog, "是");
        waitFor(() -> !texts(rows).contains("春游简报"));
    }

    /**
     * Taps every TextView in the tree whose text equals the given one exactly, descending through
     * all ViewGroups; a tree with no match is left as it is, with no error.
     */
    static void click(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            root.performClick();
        } else if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                click(((android.view.ViewGroup) root).getChildAt(i), text);
            }
        }
    }
}
