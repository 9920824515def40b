/*
 * Plain data holder for one user account: each field is private and is reached only through a
 * matching getter and setter, with no checks, copying or derived values. With no declared
 * constructor, a new instance has null in every String field, 0 in isVip and false in openVipFaild
 * until a setter runs. Most values, including dates, flags such as isOldUser and the verification
 * fields, are kept as strings, so any parsing or comparison is left to the code that reads them.
 */
package com.velrazo.baweiyuan.entity;

/**
 * 用户表
 * username    账号名                          string
 * password    密码                                    string
 * state    用户状态                                    string
 * fromType    用户来源                                 string
 * remark    备注                                       string
 * email    邮箱                                           string
 * appid    appid                                         string
 * mobilePhoneNumber    绑定手机号                         string
 * updateDate    更新时间                                  string
 * loginType    登陆类型                                   string
 * isVip    是否Vip                                        int
 * orderNo    订单号                                      string
 * isOldUser    是否老用户                                string
 * vipType    Vip类型                                     string
 * nickName    昵称                                        string
 * vipDay    会员时长                                        string
 * createDate    创建时间                                  string
 * openVipFaild    开通vip出错                             boolean
 * emailVerified    邮箱验证                                string
 * mobilePhoneNumberVerified    手机号码验证                string
 */


public class User {

    /*账号名*/
    private String username;
    /*密码*/
    private String password;
    /*用户状态*/
    private String state;
    /*用户来源*/
    private String fromType;
    /*备注*/
    private String remark;
    /*Vip到期时间*/
    private String vipDeadline;
    /*邮箱*/
    private String email;
    /*appid*/
    private String appid;
    /*绑定手机号*/
    private String mobilePhoneNumber;
    /*更新时间*/
    private String updateDate;
    /*登陆类型*/
    private String loginType;

    /**
     * Held as an int rather than a boolean, so its getter is getIsVip, and under JavaBean naming
     * the property it exposes is called isVip.
     */
    private int isVip;

    private String orderNo;

    /**
     * Kept as a String even though it reads as a yes/no flag; nothing here limits which strings
     * are set.
     */
    private String isOldUser;
    /*Vip类型*/
    private String vipType;

    private String nickName;

    /**
     * Also a String, so a membership length is neither checked nor converted to a number here.
     */
    private String vipDay;

    /**
     * createDate, like updateDate, is stored as a String in whatever format the setter receives.
     */
    private String createDate;

    /**
     * The only boolean field; its getter uses the is prefix, so JavaBean tools read the property
     * as openVipFaild, spelled as the field is.
     */
    private boolean openVipFaild;

    /**
     * Verification state for the email, and below it for the phone number, is a String, not a
     * boolean.
     */
    private String emailVerified;

    private String mobilePhoneNumberVerified;

    public String getAppid() {
        return appid;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getEmail() {
        return email;
    }

    public String getEmailVerified() {
        return emailVerified;
    }

    public String getFromType() {
        return fromType;
    }

    public String getIsOldUser() {
        return isOldUser;
    }

    public int getIsVip() {
        return isVip;
    }

    public String getLoginType() {
        return loginType;
    }

    public String getMobilePhoneNumber() {
        return mobilePhoneNumber;
    }

    public String getMobilePhoneNumberVerified() {
        return mobilePhoneNumberVerified;
    }

    public String getNickName() {
        return nickName;
    }

    public String getOrderNo() {
        return orderNo;
    }

    /**
     * Returns the password exactly as it was last set; no hashing or masking happens in this
     * class.
     */
    public String getPassword() {
        return password;
    }

    public String getRemark() {
        return remark;
    }

    public String getState() {
        return state;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public String getUsername() {
        return username;
    }

    public String getVipDay() {
        return vipDay;
    }

    public String getVipDeadline() {
        return vipDeadline;
    }

    public String getVipType() {
        return vipType;
    }

    public boolean isOpenVipFaild() {
        return openVipFaild;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmailVerified(String emailVerified) {
        this.emailVerified = emailVerified;
    }

    public void setFromType(String fromType) {
        this.fromType = fromType;
    }

    public void setIsOldUser(String isOldUser) {
        this.isOldUser = isOldUser;
    }

    /**
     * Accepts any int; no range such as 0 or 1 is enforced.
     */
    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setMobilePhoneNumber(String mobilePhoneNumber) {
        this.mobilePhoneNumber = mobilePhoneNumber;
    }

    public void setMobilePhoneNumberVerified(String mobilePhoneNumberVerified) {
        this.mobilePhoneNumberVerified = mobilePhoneNumberVerified;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOpenVipFaild(boolean openVipFaild) {
        this.openVipFaild = openVipFaild;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVipDay(String vipDay) {
        this.vipDay = vipDay;
    }

    /**
     * vipDeadline is a String like the other dates, and setting it does not touch vipDay or isVip,
     * so callers keep those fields consistent themselves.
     */
    public void setVipDeadline(String vipDeadline) {
        this.vipDeadline = vipDeadline;
    }

    public void setVipType(String vipType) {
        this.vipType = vipType;
    }
}
