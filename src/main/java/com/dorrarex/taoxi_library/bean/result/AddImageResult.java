package com.dorrarex.taoxi_library.bean.result;

import com.dorrarex.taoxi_library.bean.BaseBean;

/**
 * Answer to adding an image to an album or a face: the id of the stored image.
 */
public class AddImageResult extends BaseBean {
    private String id;

    public String getId() {
        return id;
    }
}
