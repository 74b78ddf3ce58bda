/*
 * Read-only data for one ticket package: id, name, description, the audience text, price and a
 * sold-out flag, with getters only and no logic.
 */
package com.dorrarex.taoxi_library.bean;

import java.io.Serializable;

/**
 * A package (ticket) of an activity. complete is 1 when sold out.
 */
public class PackageVo implements Serializable {
    private String id;
    private String name;
    private String describe;
    private String studentsAndParents;
    private double price;
    /**
     * An int flag compared with 1 for sold out; the default 0 reads as still available.
     */
    private int complete;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescribe() {
        return describe;
    }

    public String getStudentsAndParents() {
        return studentsAndParents;
    }

    public double getPrice() {
        return price;
    }

    public int getComplete() {
        return complete;
    }
}
