/*
 * Holds the ticket options for one activity: whether insurance can be bought, parent and student
 * counts, a base price, added prices for parents and students, insurance prices for each, and the
 * list of dated TicketDateInfo entries. It stores these values only and computes no totals.
 */
package com.dorrarex.taoxi_library.bean;

import java.util.ArrayList;

public class TicketInfoVo extends BaseBean {
    // 1 可以 0 不可以
    private int canBuyInsurance;
    private int patriarchCount;
    private int studentCount;
    private double basePrice;
    private double addPatriarchPrice;
    private double addStudentPrice;
    private double studentInsurancePrice;
    private double patriarchInsurancePrice;
    /**
     * Null until set and returned as the same list. TicketDateInfo equality rests on the formatted
     * date, so contains and indexOf on this list match entries by that date, not by tid.
     */
    private ArrayList<TicketDateInfo> ticketDateInfos;

    /**
     * Returns the raw int flag; compare it with 1, since it is not a boolean and other values are
     * possible.
     */
    public int getCanBuyInsurance() {
        return canBuyInsurance;
    }

    public void setCanBuyInsurance(int canBuyInsurance) {
        this.canBuyInsurance = canBuyInsurance;
    }

    public int getPatriarchCount() {
        return patriarchCount;
    }

    public void setPatriarchCount(int patriarchCount) {
        this.patriarchCount = patriarchCount;
    }

    public int getStudentCount() {
        return studentCount;
    }

    public void setStudentCount(int studentCount) {
        this.studentCount = studentCount;
    }

    public double getBasePrice() {
        return basePrice;
    }

    public void setBasePrice(double basePrice) {
        this.basePrice = basePrice;
    }

    public double getAddPatriarchPrice() {
        return addPatriarchPrice;
    }

    public void setAddPatriarchPrice(double addPatriarchPrice) {
        this.addPatriarchPrice = addPatriarchPrice;
    }

    public double getAddStudentPrice() {
        return addStudentPrice;
    }

    public void setAddStudentPrice(double addStudentPrice) {
        this.addStudentPrice = addStudentPrice;
    }

    public double getStudentInsurancePrice() {
        return studentInsurancePrice;
    }

    public void setStudentInsurancePrice(double studentInsurancePrice) {
        this.studentInsurancePrice = studentInsurancePrice;
    }

    public double getPatriarchInsurancePrice() {
        return patriarchInsurancePrice;
    }

    public void setPatriarchInsurancePrice(double patriarchInsurancePrice) {
        this.patriarchInsurancePrice = patriarchInsurancePrice;
    }

    public ArrayList<TicketDateInfo> getTicketDateInfos() {
        return ticketDateInfos;
    }

    public void setTicketDateInfos(ArrayList<TicketDateInfo> ticketDateInfos) {
        this.ticketDateInfos = ticketDateInfos;
    }
}
