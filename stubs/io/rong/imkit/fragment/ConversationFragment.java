// Stand-in for the RongCloud chat kit's conversation screen: for the conversation named by the
// activity's Uri (path /conversation/<type>, query targetId), the in-memory messages of RongIM,
// oldest first, each with its sender's portrait and name, refreshed whenever RongIM's counts
// change; below them an input and a send button. A tap on a user's portrait goes to the
// conversation behaviour listener.
package io.rong.imkit.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import io.rong.imkit.R;
import io.rong.imkit.RongIM;
import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.Locale;

public class ConversationFragment extends Fragment {
    private Conversation.ConversationType type;
    private String targetId;
    private ArrayAdapter<RongIM.Message> adapter;
    private final IUnReadMessageObserver observer = count -> refresh();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Uri uri = getActivity().getIntent().getData();
        if (uri == null) return new LinearLayout(inflater.getContext()); // no conversation named: an empty screen, as ConversationActivity's
        type = Conversation.ConversationType.valueOf(uri.getLastPathSegment().toUpperCase(Locale.US));
        targetId = uri.getQueryParameter("targetId");

        LinearLayout v = new LinearLayout(inflater.getContext());
        v.setOrientation(LinearLayout.VERTICAL);
        ListView list = new ListView(inflater.getContext());
        list.setStackFromBottom(true);
        v.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout bar = new LinearLayout(inflater.getContext());
        final EditText input = new EditText(inflater.getContext());
        input.setId(R.id.rc_input);
        input.setHint("输入消息");
        bar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(inflater.getContext());
        send.setText("发送");
        send.setOnClickListener(b -> {
            String text = input.getText().toString();
            if (text.trim().isEmpty()) return;
            RongIM.getInstance().sendMessage(type, targetId, text);
            input.setText("");
            refresh();
        });
        bar.addView(send);
        v.addView(bar);

        // Each row shows only a message's text and its sender's name beside a fixed chat icon,
        // unlike the RongCloud kit's conversation screen, which also shows image, voice and other
        // message kinds and each sender's own portrait.
        adapter = new ArrayAdapter<RongIM.Message>(inflater.getContext(), android.R.layout.simple_list_item_2, android.R.id.text1) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                LinearLayout row = (LinearLayout) convertView;
                if (row == null) {
                    row = new LinearLayout(parent.getContext());
                    ImageView portrait = new ImageView(parent.getContext());
                    portrait.setImageResource(android.R.drawable.sym_action_chat);
                    row.addView(portrait);
                    row.addView(super.getView(position, null, row), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                }
                final RongIM.Message m = getItem(position);
                final String name = RongIM.getInstance().getName(m.senderType, m.senderId);
                ((TextView) row.findViewById(android.R.id.text1)).setText(name);
                ((TextView) row.findViewById(android.R.id.text2)).setText(m.text);
                row.getChildAt(0).setOnClickListener(p -> {
                    RongIM.ConversationBehaviorListener l = RongIM.getConversationBehaviorListener();
                    if (l != null && m.senderType == Conversation.ConversationType.PRIVATE) {
                        l.onUserPortraitClick(p.getContext(), type, new UserInfo(m.senderId, name, null));
                    }
                });
                return row;
            }
        };
        list.setAdapter(adapter);
        refresh();
        RongIM.getInstance().addUnReadMessageCountChangedObserver(observer, Conversation.ConversationType.values());
        return v;
    }

    @Override
    public void onDestroyView() {
        RongIM.getInstance().removeUnReadMessageCountChangedObserver(observer);
        super.onDestroyView();
    }

    private void refresh() {
        adapter.clear();
        adapter.addAll(RongIM.getInstance().getMessages(type, targetId));
    }
}
