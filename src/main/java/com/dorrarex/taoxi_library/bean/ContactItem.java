/*
 * Describes one phone contact for an invite list. Every field has a setter, so the object is
 * filled in by the code that reads the contacts rather than only by parsing.
 */
package com.dorrarex.taoxi_library.bean;

import java.util.List;

/**
 * A phone contact: its numbers and the number picked for the invite.
 */
public class ContactItem {
    private String contactId;
    private String name;
    /**
     * numbers holds every number of the contact, while phoneNum holds a single number and has only
     * a setter in this class.
     */
    private List<String> numbers;
    private String phoneNum;
    /**
     * checked defaults to false until setChecked marks the contact.
     */
    private boolean checked;

    public String getContactId() {
        return contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getNumbers() {
        return numbers;
    }

    public void setNumbers(List<String> numbers) {
        this.numbers = numbers;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
