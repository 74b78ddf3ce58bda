/*
 * Holds a teacher's certification request. Setters cover the parts the applicant supplies: name,
 * education, major, credential type and number, and images. The review outcome, status and
 * reject_msg, has getters only. Field names keep snake_case, and the accessors mirror them, as in
 * getCredential_type. credential_image holds one TeacherImage per certificate, each tagged with an
 * int type.
 */
package com.dorrarex.taoxi_library.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A teacher's certification request. status: -1 not applied yet, 0 under review, 1 approved, 2 rejected (reject_msg says why).
 */
public class Teacher extends BaseBean implements Serializable {
    private String name;
    private String education;
    private String major;
    private String credential_type;
    private String credential_number;
    private List<TeacherImage> credential_image;
    /**
     * The int default 0 is the code the class comment gives for under review, so an object whose
     * status was never set reads as pending rather than as -1 (not applied yet).
     */
    private int status;
    /**
     * Has no setter, like status, so the rejection text can only be read here.
     */
    private String reject_msg;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEducation() {
        return education;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public String getMajor() {
        return major;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public String getCredential_type() {
        return credential_type;
    }

    public void setCredential_type(String credential_type) {
        this.credential_type = credential_type;
    }

    public String getCredential_number() {
        return credential_number;
    }

    public void setCredential_number(String credential_number) {
        this.credential_number = credential_number;
    }

    public List<TeacherImage> getCredential_image() {
        return credential_image;
    }

    public void setCredential_image(List<TeacherImage> credential_image) {
        this.credential_image = credential_image;
    }

    public int getStatus() {
        return status;
    }

    public String getReject_msg() {
        return reject_msg;
    }
}
