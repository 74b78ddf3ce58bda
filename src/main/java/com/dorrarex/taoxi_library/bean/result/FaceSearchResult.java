/*
 * Holds two independent FaceItem lists, attentionItems and photoItems, each with its own getter
 * and setter. Setting one never touches the other, and both stay null until set.
 */
package com.dorrarex.taoxi_library.bean.result;

import com.dorrarex.taoxi_library.bean.BaseBean;
import com.dorrarex.taoxi_library.bean.FaceItem;

import java.util.List;

public class FaceSearchResult extends BaseBean {

    private List<FaceItem> attentionItems;//关注的用户的结果
    private List<FaceItem> photoItems;//全部用户的结果

    public List<FaceItem> getAttentionItems() {
        return attentionItems;
    }

    public void setAttentionItems(List<FaceItem> attentionItems) {
        this.attentionItems = attentionItems;
    }

    public List<FaceItem> getPhotoItems() {
        return photoItems;
    }

    public void setPhotoItems(List<FaceItem> photoItems) {
        this.photoItems = photoItems;
    }
}
