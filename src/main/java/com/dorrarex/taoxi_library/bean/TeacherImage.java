package com.dorrarex.taoxi_library.bean;

import java.io.Serializable;

/**
 * A certificate image of a teacher and which certificate it shows (type).
 */
public class TeacherImage implements Serializable {
    private int type;
    private String src;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }
}
