package com.dorrarex.taoxi_library.multi_image_selector;

import android.app.Activity;
import android.content.Intent;

import com.dorrarex.taoxi_library.multi_image_selector.bean.Image;

import java.util.ArrayList;

/**
 * Builder that opens MultiImageSelectorActivity for a result. The chosen paths come back in
 * onActivityResult as the string list extra "select_result".
 */
public class MultiImageSelector {
    private int maxCount = 9;
    private ArrayList<String> origin;
    private ArrayList<Image> distinct;

    public static MultiImageSelector create() {
        return new MultiImageSelector();
    }

    /**
     * Most images that may be picked; zero or less means no limit.
     */
    public MultiImageSelector count(int count) {
        maxCount = count;
        return this;
    }

    /**
     * Paths shown as already picked when the screen opens.
     */
    public MultiImageSelector origin(ArrayList<String> images) {
        origin = images;
        return this;
    }

    /**
     * Images left out of the choice, such as those already waiting for upload.
     */
    public MultiImageSelector distinct(ArrayList<Image> images) {
        distinct = images;
        return this;
    }

    public void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, MultiImageSelectorActivity.class);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, true);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, maxCount);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE, MultiImageSelectorActivity.MODE_MULTI);
        if (origin != null) {
            intent.putStringArrayListExtra(MultiImageSelectorActivity.EXTRA_DEFAULT_SELECTED_LIST, origin);
        }
        if (distinct != null) {
            intent.putExtra(MultiImageSelectorActivity.EXTRA_DISTINCT_LIST, distinct);
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
