/*
 * Shows the Rong IM kit's conversation list with two message banners above it, and keeps the kit's
 * group cache filled. After onCreateView finds the banner views and wires their clicks, it starts
 * three background requests whose results come back on the main thread. Two requests fetch the
 * latest system message for different type arguments, and each fills its own banner. The third
 * fetches partner records whose id, name and avatar go into RongIM's group info cache. Failures
 * are only logged, except an unknown host on the partner request, which also shows a toast.
 */
package com.dorrarex.taoxi_library.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.bean.PartnerVo;
import com.dorrarex.taoxi_library.bean.SystemMessageVo;
import com.dorrarex.taoxi_library.bean.result.PartnerResult;
import com.dorrarex.taoxi_library.new_community.NewCommunityDetailActivity;
import com.dorrarex.taoxi_library.system_message.SystemMessageActivity;
import com.dorrarex.taoxi_library.util.LogUtil;
import com.dorrarex.taoxi_library.util.StringHelper;

import es.dmoral.toasty.Toasty;

import io.rong.imkit.R;
import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imlib.model.Group;

import java.net.UnknownHostException;
import java.util.Date;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MessageHomeFragment extends ConversationListFragment {
    private RelativeLayout rl_my_system_message;
    private RelativeLayout rl_my_system_message2;
    private TextView tv_system_time;
    private TextView tv_system_time2;
    private TextView tv_system_count;
    private TextView tv_system_count2;
    private SystemMessageVo systemMessageVo;
    private LinearLayout rc_conversation_list_empty_layout;
    private SystemMessageVo systemMessageVo2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent builds the conversation-list layout, and the banner views are looked up
        // inside it, so they must exist in the layout that the kit's R ids refer to.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        rl_my_system_message = (RelativeLayout) v.findViewById(R.id.rl_my_system_message);
        rl_my_system_message2 = (RelativeLayout) v.findViewById(R.id.rl_my_system_message2);
        rc_conversation_list_empty_layout = (LinearLayout) v.findViewById(R.id.rc_conversation_list_empty_layout);
        tv_system_time = (TextView) v.findViewById(R.id.tv_system_time);
        tv_system_time2 = (TextView) v.findViewById(R.id.tv_system_time2);
        tv_system_count = (TextView) v.findViewById(R.id.tv_system_count);
        tv_system_count2 = (TextView) v.findViewById(R.id.tv_system_count2);

        rl_my_system_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), SystemMessageActivity.class);
                startActivity(intent);
            }
        });

        rl_my_system_message2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), NewCommunityDetailActivity.class);
                // systemMessageVo2 is whatever handleMessage2 last stored, and its event object is
                // passed to the detail screen under the "data" key.
                intent.putExtra("data",systemMessageVo2.getClubEventVo());
                startActivity(intent);
            }
        });
        // The requests run on every view creation, so a recreated view fetches everything again.
        getOneSystemMessage();
        return v;
    }

    public void getOneSystemMessage() {
        // Each call does its network work on the io scheduler and is observed on the main thread,
        // so the handlers can touch views directly; the three subscriptions are independent and
        // may finish in any order.
        BaseActivity.retrofitService.getNewSystemMessages("0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        systemMessageResult -> {
                            handleMessage(systemMessageResult);
                        },
                        throwable -> {
                            LogUtil.i("Throwable----->", "" + throwable);
                        }
                );

        BaseActivity.retrofitService.getNewSystemMessages("2")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        systemMessageResult -> {
                            handleMessage2(systemMessageResult);
                        },
                        throwable -> {
                            LogUtil.i("Throwable----->", "" + throwable);
                        }
                );


        BaseActivity.retrofitService.getMyPartners(0,0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        groupResult -> {
                            handleGroupResult(groupResult);
                        },
                        throwable -> {
                            LogUtil.i("Throwable----->", "" + throwable);
                            // Only an unknown-host failure, meaning no name resolution or no
                            // network, gets a toast saying loading failed and to check the network
                            // connection; other errors stay silent.
                            if (throwable instanceof UnknownHostException) {
                                Toasty.normal(getActivity(), "加载失败，请检查网络连接").show();
                            }
                        }
                );

    }

    /**
     * Stores the result even when it is null. The banner shows only when createTime is non-zero
     * and the content has text, and showing it also hides the empty-list placeholder. Example:
     * createTime 0 with content "hi" hides the banner. A null result changes no visibility.
     */
    void handleMessage2(SystemMessageVo systemMessageVo) {
        this.systemMessageVo2 = systemMessageVo;
        if (systemMessageVo != null) {
            if (systemMessageVo.getCreateTime() == 0||!StringHelper.isText(systemMessageVo.getMessageContent())) {
                rl_my_system_message2.setVisibility(View.GONE);
            } else {
                rl_my_system_message2.setVisibility(View.VISIBLE);
                rc_conversation_list_empty_layout.setVisibility(View.GONE);
                // createTime is used as milliseconds since the epoch and is formatted for display
                // by StringHelper.
                tv_system_time2.setText(StringHelper.getTimeFormatText(new Date(systemMessageVo.getCreateTime())));
                tv_system_count2.setText(systemMessageVo.getMessageContent());
            }
        }
    }

    void handleGroupResult(PartnerResult groupResult) {
        // A null or empty item list leaves the group cache untouched.
        List<PartnerVo> groupVos = groupResult.getItems();
        if (groupVos != null && groupVos.size() > 0) {
            refreshGroupInfo(groupVos);
        }
    }

    /**
     * Mirrors handleMessage2 for the first banner, which is fed by the "0" request.
     */
    private void handleMessage(SystemMessageVo systemMessageVo) {
        this.systemMessageVo = systemMessageVo;
        if (systemMessageVo != null) {
            if (systemMessageVo.getCreateTime() == 0||!StringHelper.isText(systemMessageVo.getMessageContent())) {
                rl_my_system_message.setVisibility(View.GONE);
            } else {
                rl_my_system_message.setVisibility(View.VISIBLE);
                rc_conversation_list_empty_layout.setVisibility(View.GONE);
                tv_system_time.setText(StringHelper.getTimeFormatText(new Date(systemMessageVo.getCreateTime())));
                tv_system_count.setText(systemMessageVo.getMessageContent());
            }
        }
    }

    /**
     * Builds one Group per non-null partner from its id, activity name and avatar URI, and pushes
     * each group into the kit's group info cache; null entries are skipped.
     */
    private void refreshGroupInfo(List<PartnerVo> groupVos) {
        RongIM rongIM = RongIM.getInstance();
        for (int i=0;i<groupVos.size();i++) {
            PartnerVo groupVo = groupVos.get(i);
            if (groupVo != null) {
                Group group = new Group(groupVo.getId(), groupVo.getActivityName(), Uri.parse(groupVo.getAvatar()));
                rongIM.refreshGroupInfoCache(group);
            }
        }
    }
}
