/*
 * Inflates only the sub-conversation list layout; it extends FragmentActivity directly rather than
 * BaseActivity and sets no toolbar title.
 */
package com.dorrarex.taoxi_library.im;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.dorrarex.taoxi_library.R;

public class SubConversationListActivity extends FragmentActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_conversation_list);
    }
}
