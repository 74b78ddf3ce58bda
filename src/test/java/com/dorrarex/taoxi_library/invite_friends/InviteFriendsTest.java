/*
 * Tests the SMS invite screen reached from an album's member grid, with a fake address book
 * registered under the com.android.contacts authority. fromAlbum signs in, installs the provider,
 * grants contacts permissions and walks from the albums screen to InviteFriendsActivity. The tests
 * then read and tap the list through row, dialog and find. PEOPLE is the shared data: the provider
 * serves it, and the main test asserts its pinyin grouping and picks contacts by adapter position.
 */
package com.dorrarex.taoxi_library.invite_friends;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.dorrarex.taoxi_family.AppTest;
import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.databinding.ItemContactBinding;
import com.dorrarex.taoxi_library.photo_member.PhotoMemberActivity;
import com.dorrarex.taoxi_library.qr_code.QrCodeTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class InviteFriendsTest extends AppTest {

    /**
     * Each entry is a display name followed by one or more phone numbers. A contact's _id is its
     * index plus one, and the number query turns it back into an index.
     */
    static final String[][] PEOPLE = {{"王芳", "138 0013 8001"}, {"张伟", "13800138002", "139-0013-8009"}, {"阿强", "0571-8888888"},
            {"李娜", "13800138004"}, {"陈静", "13800138005"}, {"刘洋", "13800138006"}, {"赵磊", "13800138007"}};

    /** The host's address book: contacts, and the numbers of "contact_id=N". */
    public static class Contacts extends ContentProvider {
        public boolean onCreate() { return true; }
        public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor c;
            // Paths under /contacts get the contact list. Any other path is treated as the
            // phone-number query, whose selection must end in '=N'.
            if (uri.getPath().startsWith("/contacts")) {
                c = new MatrixCursor(new String[]{"_id", "display_name", "has_phone_number"});
                // Every contact reports has_phone_number 1, so the screen can go on to query each
                // one's numbers.
                for (int i = 0; i < PEOPLE.length; i++) c.addRow(new Object[]{i + 1, PEOPLE[i][0], 1});
            } else {
                c = new MatrixCursor(new String[]{"contact_id", "data1"});
                // The id is parsed from the text after the first '='. For example, a selection of
                // contact_id=2 gives id 2, which is PEOPLE[1] (张伟) with its two numbers. A
                // non-numeric tail throws NumberFormatException.
                int id = Integer.parseInt(s.substring(s.indexOf('=') + 1));
                // Numbers start at index 1 because index 0 is the name. They are returned as
                // written, spaces and dashes included, so the tests check the screen's own cleanup
                // of them.
                for (int i = 1; i < PEOPLE[id - 1].length; i++) c.addRow(new Object[]{id, PEOPLE[id - 1][i]});
            }
            return c;
        }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues v) { return null; }
        public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
        public int delete(Uri uri, String s, String[] a) { return 0; }
    }

    /** Signed in with this address book, the user opens 春游相册's members (its member count) and taps 邀请成员. */
    static InviteFriendsActivity fromAlbum(Class<? extends ContentProvider> addressBook) {
        signIn();
        // Creating the provider under the contacts authority routes the app's contacts queries to
        // it in place of a real address book.
        Robolectric.buildContentProvider(addressBook).create("com.android.contacts");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.GET_ACCOUNTS, Manifest.permission.READ_CONTACTS);
        QrCodeTest.albums().findViewById(R.id.item_photoshare_memeber).performClick();
        GridView members = next(PhotoMemberActivity.class).bindingView.gridView;
        waitFor(() -> find(members, "邀请成员") != null);
        View cell = find(members, "邀请成员");
        while (cell.getParent() != members) cell = (View) cell.getParent();
        members.performItemClick(cell, members.getPositionForView(cell), 0);
        return next(InviteFriendsActivity.class);
    }

    /** Invites contacts by SMS (an album's members, 邀请成员): pinyin order, the index scrolls to a letter, two mobiles pick one, a landline refused. */
    @Test
    public void invitesContactsToTheAlbum() {
        InviteFriendsActivity invite = fromAlbum(Contacts.class);
        RecyclerView list = invite.bindingView.recycler;
        // More than two children means rows past the refresh row and the header are bound.
        waitFor(() -> list.getAdapter() != null && list.getChildCount() > 2);
        // WeChat and QQ are not on this device: greyed out; an invite has no moments row.
        assertEquals(0xFF999999, ((TextView) invite.findViewById(R.id.tv_qq)).getCurrentTextColor());
        assertEquals(View.GONE, invite.findViewById(R.id.layout_wechat_friends).getVisibility());
        List<String> shown = new ArrayList<>();
        // Positions 2 to 8 hold the seven contacts. A row that opens a new letter contributes its
        // letter and the name, so seven rows give twelve strings.
        for (int i = 2; i < 9; i++) shown.addAll(texts(row(list, i))); // after the refresh row and the header
        assertEquals(Arrays.asList("A", "阿强", "C", "陈静", "L", "李娜", "刘洋", "W", "王芳", "Z", "张伟", "赵磊"), shown);
        // Back at the top, position 7 is off screen. Position 7 is 张伟's row, the first under Z.
        row(list, 0);
        assertNull(list.findViewHolderForAdapterPosition(7));
        View index = invite.bindingView.indexView;
        // y is the centre of slot 25 of 27 equal slots, which the test takes to be Z. For example,
        // a height of 540 gives y = 510.
        float y = index.getHeight() * 25.5f / 27; // "Z"
        index.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, y, 0));
        // The letter shows at once, but the scroll is only applied after the main looper runs.
        // That is why the looper is idled before position 7 is checked.
        assertEquals("Z", invite.bindingView.textView.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(list.findViewHolderForAdapterPosition(7).itemView.isShown());

        invite.findViewById(R.id.tv_right).performClick();
        // Confirming with nothing chosen only toasts; no invite is sent.
        assertEquals("请先选择邀请的好友", ShadowToast.getTextOfLatestToast());
        row(list, 2).performClick(); // 阿强: a landline
        assertEquals("联系人不是正确手机号", ShadowToast.getTextOfLatestToast());
        row(list, 6).performClick(); // 王芳
        row(list, 7).performClick(); // 张伟: two mobiles
        // A contact with two numbers opens a chooser. The dashes of 139-0013-8009 are gone in the
        // dialog, and the tapped number, not the first, is kept.
        find(dialog(), "13900138009").performClick();
        // phoneList holds numbers in tap order with spaces stripped: 王芳's 138 0013 8001 becomes
        // 13800138001. The refused landline is absent.
        assertEquals(Arrays.asList("13800138001", "13900138009"), ReflectionHelpers.getField(invite, "phoneList"));
        assertTrue(((ItemContactBinding) DataBindingUtil.getBinding(row(list, 7))).checkbox.isChecked());

        invite.findViewById(R.id.tv_right).performClick();
        // Sending is asynchronous. The wait needs the latest dialog to contain 邀请发送成功, not merely
        // any dialog to exist.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && find(dialog(), "邀请发送成功") != null);
        find(dialog(), "确定").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After 确定 and an idle looper, the selection is cleared, so row 7's checkbox is unticked
        // again.
        assertFalse(((ItemContactBinding) DataBindingUtil.getBinding(row(list, 7))).checkbox.isChecked());
    }

    /** An empty address book: the album's 邀请成员 still opens the invite screen, its loading closed. */
    @Test
    public void emptyAddressBookStillShowsTheScreen() {
        InviteFriendsActivity invite = fromAlbum(NoContacts.class);
        waitFor(() -> invite.bindingView.recycler.getAdapter() != null);
        // The latest dialog is the loading one. With no rows to show, it still has to be
        // dismissed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The host's address book without contacts. */
    public static class NoContacts extends Contacts {
        /**
         * Every URI gets an empty cursor with the contact columns, so there are no contacts whose
         * numbers could be asked for.
         */
        public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            return new MatrixCursor(new String[]{"_id", "display_name", "has_phone_number"});
        }
    }

    static View row(RecyclerView list, int position) {
        // Scrolling and then idling the main looper lets the RecyclerView lay out the row. If the
        // position still has no holder afterwards, the dereference throws NullPointerException.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static View dialog() {
        // Returns the decor view so find can search the dialog's whole window. It throws if no
        // dialog has been shown yet.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    static View find(View root, String text) {
        // A depth-first search where the first match wins. The text must be equal, so a TextView
        // that only contains the words is passed over.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View v = find(((ViewGroup) root).getChildAt(i), text);
            if (v != null) return v;
        }
        return null;
    }
}
