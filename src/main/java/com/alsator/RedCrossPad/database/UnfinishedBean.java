/*
 * Plain holder for one unfinished training or exam record: the learner's id, name, avatar and ID
 * card, plus the device serial. The full constructor sets every field at once. The no-arg
 * constructor leaves the ints at 0 and the strings null until the setters fill them.
 */
package com.alsator.RedCrossPad.database;

/**
 * 未完成的培训或考核：type 与 pageNo 为键，记下学员与设备序列号
 */
public class UnfinishedBean {
    private int type;
    private int pageNo;
    private int userId;
    private String name;
    private String headImg;
    private String idCard;
    private String serial;

    public UnfinishedBean() {
    }

    public UnfinishedBean(int type, int pageNo, int userId, String name, String headImg, String idCard, String serial) {
        this.type = type;
        this.pageNo = pageNo;
        this.userId = userId;
        this.name = name;
        this.headImg = headImg;
        this.idCard = idCard;
        this.serial = serial;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }
}
