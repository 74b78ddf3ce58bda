/*
 * Holds eight String fields read by field name. Snake_case keys such as image_id, person_id and
 * new_name sit beside camelCase keys such as faceId, noteName and userAvatarUrl.
 */
package com.dorrarex.taoxi_library.bean.result;

import com.dorrarex.taoxi_library.bean.BaseBean;

public class RemarkResult extends BaseBean {

    /**
     * No field is annotated, so each JSON key must match its Java field name exactly, case and
     * underscores included. A missing key leaves its field null.
     */
    private String remarks;
    private String id;
    private String image_id;
    private String person_id;
    private String faceId;
    private String noteName;
    private String userAvatarUrl;
    private String new_name;

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage_id() {
        return image_id;
    }

    public void setImage_id(String image_id) {
        this.image_id = image_id;
    }

    public String getPerson_id() {
        return person_id;
    }

    public void setPerson_id(String person_id) {
        this.person_id = person_id;
    }

    public String getFaceId() {
        return faceId;
    }

    public void setFaceId(String faceId) {
        this.faceId = faceId;
    }

    public String getNoteName() {
        return noteName;
    }

    public void setNoteName(String noteName) {
        this.noteName = noteName;
    }

    public String getUserAvatarUrl() {
        return userAvatarUrl;
    }

    public void setUserAvatarUrl(String userAvatarUrl) {
        this.userAvatarUrl = userAvatarUrl;
    }

    /**
     * getNew_name and setNew_name keep the underscore from their field, as the getters and setters
     * for image_id and person_id do.
     */
    public String getNew_name() {
        return new_name;
    }

    public void setNew_name(String new_name) {
        this.new_name = new_name;
    }
}
