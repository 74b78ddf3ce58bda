/*
 * Shows the conversation list layout under the fixed toolbar title "系统消息" (system messages); this
 * class loads no data itself.
 */
package com.dorrarex.taoxi_library.im;

import android.os.Bundle;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.base.BaseActivity;

public class ConversationListActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversationlist);
        setToolBarTitle("系统消息");

    }
}
