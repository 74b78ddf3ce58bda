/*
 * Opens the detail screen for one hot destination: the "title" extra becomes the toolbar title,
 * and an EventListFragment placed in fragment_container loads the events for the "id" extra.
 */
package com.dorrarex.taoxi_library.new_community;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.annotion.NoCheckedUser;
import com.dorrarex.taoxi_library.base.BaseActivity;
import com.dorrarex.taoxi_library.databinding.ActivityHotAddressBinding;

@NoCheckedUser
public class HotAddressDetailActivity extends BaseActivity<ActivityHotAddressBinding> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_hot_address_detail);

        setToolBarTitle(getIntent().getStringExtra("title"));

        setupView();
    }

    private void setupView() {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();

        EventListFragment eventListFragment = new EventListFragment();
        ft.add(R.id.fragment_container, eventListFragment);
        ft.commit();

        // Called on the fragment instance right after commit, with 1, the "id" extra supplied by
        // HotAddressActivity, and true.
        eventListFragment.getData(1,getIntent().getStringExtra("id"),true);
    }


}
