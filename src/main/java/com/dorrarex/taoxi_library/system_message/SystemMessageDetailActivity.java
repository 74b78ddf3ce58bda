/*
 * Shows one message from its intent extras: the formatted time and the full text. When the message
 * has an id, it also sends dealMessage for that id.
 */
package com.dorrarex.taoxi_library.system_message;

import android.os.Bundle;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.databinding.ActivitySystemMessageDetailBinding;
import com.dorrarex.taoxi_library.util.LogUtil;
import com.dorrarex.taoxi_library.util.StringHelper;

import java.util.Date;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * One system message in full: the extras messageId, messageContent and createTime (milliseconds).
 * Showing it marks it handled on the server.
 */
public class SystemMessageDetailActivity extends BaseActivity<ActivitySystemMessageDetailBinding> {
    public static final String EXTRA_MESSAGE_ID = "messageId";
    public static final String EXTRA_CONTENT = "messageContent";
    public static final String EXTRA_CREATE_TIME = "createTime";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_message_detail);
        setToolBarTitle("消息详情");
        String messageId = getIntent().getStringExtra(EXTRA_MESSAGE_ID);
        // Without a createTime extra, the default 0 formats as the epoch start.
        bindingView.tvTime.setText(StringHelper.getTimeFormatText(new Date(getIntent().getLongExtra(EXTRA_CREATE_TIME, 0))));
        bindingView.tvContent.setText(getIntent().getStringExtra(EXTRA_CONTENT));
        // dealMessage is sent only for a non-empty id. Its result is ignored and a failure is only
        // logged, so the screen looks the same either way.
        if (StringHelper.isText(messageId)) {
            retrofitService.dealMessage(messageId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                    }, throwable -> LogUtil.e("SystemMessageDetail", "" + throwable));
        }
    }
}
