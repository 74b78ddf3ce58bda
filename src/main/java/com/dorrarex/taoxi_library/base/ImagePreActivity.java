/*
 * Shows a full-screen, swipeable gallery of the image strings passed in through the launching
 * Intent. onCreate reads the start index and the list from the extras, then setUpView gives the
 * list to an ImagePreItemAdapter on the ViewPager and moves to that index. The activity registers
 * itself as the page listener, so postion follows the page the user lands on. The adapter's
 * listener closes the activity.
 */
package com.dorrarex.taoxi_library.base;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.dorrarex.taoxi_library.R;
import com.dorrarex.taoxi_library.annotion.NoCheckedUser;
import com.dorrarex.taoxi_library.base.adapter.ImagePreItemAdapter;
import com.dorrarex.taoxi_library.databinding.ActivityImagePreBinding;

import java.util.ArrayList;

@NoCheckedUser
public class ImagePreActivity extends BaseActivity<ActivityImagePreBinding> implements ViewPager.OnPageChangeListener {




    /**
     * Callers put the images under this key as a String ArrayList, and the start index as an int
     * under the position key below.
     */
    public static final String EXTRA_IMAGE_LIST      = "image_list";
    public static final String EXTRA_IMAGE_POSITION = "image_postion";

    private int                postion;
    private ArrayList<String> datas = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_pre);
        // Defaults to 0, the first image, when the Intent carries no index.
        postion = getIntent().getIntExtra(EXTRA_IMAGE_POSITION, 0);
        datas.addAll(getIntent().getStringArrayListExtra(EXTRA_IMAGE_LIST));
        setUpView();
    }

    private ImagePreItemAdapter mAdapter;

    private void setUpView() {
        setToolBarVisibility(View.GONE);
        mAdapter = new ImagePreItemAdapter(ImagePreActivity.this, datas);
        mAdapter.setListener(view -> finish());
        bindingView.imagepagerViewpager.setAdapter(mAdapter);
        bindingView.imagepagerViewpager.addOnPageChangeListener(ImagePreActivity.this);
        bindingView.imagepagerViewpager.setCurrentItem(postion);
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Only the selected page is recorded; the scroll callbacks are left empty.
        this.postion = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
