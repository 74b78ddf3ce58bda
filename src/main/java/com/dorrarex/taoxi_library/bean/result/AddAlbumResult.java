package com.dorrarex.taoxi_library.bean.result;

import com.dorrarex.taoxi_library.bean.BaseBean;

/**
 * Answer to creating an album: the status alone.
 */
public class AddAlbumResult extends BaseBean {
}
