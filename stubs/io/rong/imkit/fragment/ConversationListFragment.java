// Stand-in for the RongCloud chat kit's conversation list: a plain list of the in-memory
// conversations of RongIM (portrait, title with unread count, newest message), refreshed whenever
// the counts change. A tap on a portrait goes to the list behaviour listener first; a tap on a row
// (or a portrait tap the listener leaves) opens the conversation.
package io.rong.imkit.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import io.rong.imkit.R;
import io.rong.imkit.RongIM;
import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imlib.model.Conversation;

public class ConversationListFragment extends Fragment {
    private ArrayAdapter<Conversation> adapter;
    private View emptyView;
    private final IUnReadMessageObserver observer = count -> refresh();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.rc_conversation_list, container, false);
        emptyView = v.findViewById(R.id.rc_conversation_list_empty_layout);
        ListView list = (ListView) v.findViewById(R.id.rc_list);
        adapter = new ArrayAdapter<Conversation>(inflater.getContext(), android.R.layout.simple_list_item_2, android.R.id.text1) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                LinearLayout row = (LinearLayout) convertView;
                if (row == null) {
                    row = new LinearLayout(parent.getContext());
                    row.setGravity(android.view.Gravity.CENTER_VERTICAL);
                    ImageView portrait = new ImageView(parent.getContext());
                    // Every row gets the same built-in chat icon in this stub, while the chat kit
                    // shows the portrait of the user or group behind each conversation.
                    portrait.setImageResource(android.R.drawable.sym_action_chat);
                    row.addView(portrait);
                    row.addView(super.getView(position, null, row), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                }
                final Conversation c = getItem(position);
                int unread = c.getUnreadMessageCount();
                ((TextView) row.findViewById(android.R.id.text1)).setText(c.getConversationTitle() + (unread > 0 ? " (" + unread + ")" : ""));
                ((TextView) row.findViewById(android.R.id.text2)).setText(c.getLatestMessage());
                row.getChildAt(0).setOnClickListener(p -> {
                    RongIM.ConversationListBehaviorListener l = RongIM.getConversationListBehaviorListener();
                    if (l == null || !l.onConversationPortraitClick(p.getContext(), c.getConversationType(), c.getTargetId())) {
                        open(p.getContext(), c);
                    }
                });
                return row;
            }
        };
        list.setAdapter(adapter);
        // A row tap opens the conversation straight away in this stub; the chat kit first offers
        // the tap to the behaviour listener's onConversationClick and opens only when that returns
        // false.
        list.setOnItemClickListener((parent, view, position, id) -> open(view.getContext(), adapter.getItem(position)));
        refresh();
        emptyView.setVisibility(adapter.isEmpty() ? View.VISIBLE : View.GONE);
        RongIM.getInstance().addUnReadMessageCountChangedObserver(observer, Conversation.ConversationType.values());
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    @Override
    public void onDestroyView() {
        RongIM.getInstance().removeUnReadMessageCountChangedObserver(observer);
        super.onDestroyView();
    }

    private static void open(Context context, Conversation c) {
        RongIM.getInstance().startConversation(context, c.getConversationType(), c.getTargetId(), c.getConversationTitle());
    }

    /** Shows the current conversations. The placeholder is only ever hidden here once some exist. */
    private void refresh() {
        if (adapter == null) return;
        adapter.clear();
        adapter.addAll(RongIM.getInstance().getConversationList());
        if (!adapter.isEmpty()) emptyView.setVisibility(View.GONE);
    }
}
