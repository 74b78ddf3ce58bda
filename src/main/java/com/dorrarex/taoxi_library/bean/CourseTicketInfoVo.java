/*
 * Holds a course's extra-student price and its list of per-date ticket entries.
 */
package com.dorrarex.taoxi_library.bean;

import java.util.ArrayList;

public class CourseTicketInfoVo extends BaseBean{
    private double addStudentPrice;//加人数据价格
    private ArrayList<TicketDateInfo> curriculumDateInfoVos;//课程日期信息（1：余票小于4，2：余票大于3小等于8；3：余票大于8； ）  （-1：日子前置，1：日子后置）

    public double getAddStudentPrice() {
        return addStudentPrice;
    }

    public void setAddStudentPrice(double addStudentPrice) {
        this.addStudentPrice = addStudentPrice;
    }

    /**
     * On every call, rewrites each entry whose ticket status is -1 to 1, in place, then returns
     * the same list. The list must be set first, since the loop dereferences it.
     */
    public ArrayList<TicketDateInfo> getCurriculumDateInfoVos() {
        for (TicketDateInfo ticketDateInfo:curriculumDateInfoVos){
            if (ticketDateInfo.getTicketStatus() == -1){
                ticketDateInfo.setTicketStatus(1);
            }
        }
        return curriculumDateInfoVos;
    }

    public void setCurriculumDateInfoVos(ArrayList<TicketDateInfo> curriculumDateInfoVos) {
        this.curriculumDateInfoVos = curriculumDateInfoVos;
    }
}
