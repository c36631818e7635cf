/*
 * Serializable profile bean in which every field is a String, including the id, gender and region
 * ids. The int-typed counterparts in EnterpriseMemberEntity therefore need conversion before they
 * can be compared or copied.
 */
package com.jalrevo.yidongbangong.http.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding or
 * removing fields changes it and stops earlier serialized forms from reading back.
 */
public class MeUserEntity implements Serializable {
    
    /**
     * Id is a String here, while EnterpriseMemberEntity.Id is an int, so the two only compare
     * after conversion.
     */
    private String Id;
    private String UserName;
    private String Mobile;
    private String Nickname;
    private String Name;
    private String Avatar;
    private String Signature;
    private String Email;
    /**
     * Gender is a String rather than the int code used in EnterpriseMemberEntity.
     */
    private String Gender;
    private String Title;
    /**
     * Only an industry name is held, with no numeric industry id.
     */
    private String IndustryName;
    /**
     * ProvinceId/ProvinceName and CityId/CityName are each set separately, and nothing keeps an id
     * matched to its name.
     */
    private String ProvinceId;
    private String ProvinceName;
    private String CityId;
    private String CityName;
    /**
     * MemberUID is a string id kept apart from Id, and no relation is enforced.
     */
    private String MemberUID;
    /**
     * EnterpriseName holds only a name, with no enterprise id to link back to EnterpriseEntity.
     */
    private String EnterpriseName;
    
    public String getAvatar() {
        return Avatar;
    }
    
    public String getCityId() {
        return CityId;
    }
    
    public String getCityName() {
        return CityName;
    }
    
    public String getEmail() {
        return Email;
    }
    
    public String getEnterpriseName() {
        return EnterpriseName;
    }
    
    public String getGender() {
        return Gender;
    }
    
    public String getId() {
        return Id;
    }
    
    public String getIndustryName() {
        return IndustryName;
    }
    
    public String getMemberUID() {
        return MemberUID;
    }
    
    public String getMobile() {
        return Mobile;
    }
    
    public String getName() {
        return Name;
    }
    
    public String getNickname() {
        return Nickname;
    }
    
    public String getProvinceId() {
        return ProvinceId;
    }
    
    public String getProvinceName() {
        return ProvinceName;
    }
    
    public String getSignature() {
        return Signature;
    }
    
    public String getTitle() {
        return Title;
    }
    
    public String getUserName() {
        return UserName;
    }
    
    public void setAvatar(String avatar) {
        Avatar = avatar;
    }
    
    public void setCityId(String cityId) {
        CityId = cityId;
    }
    
    public void setCityName(String cityName) {
        CityName = cityName;
    }
    
    public void setEmail(String email) {
        Email = email;
    }
    
    public void setEnterpriseName(String enterpriseName) {
        EnterpriseName = enterpriseName;
    }
    
    public void setGender(String gender) {
        Gender = gender;
    }
    
    public void setId(String id) {
        Id = id;
    }
    
    public void setIndustryName(String industryName) {
        IndustryName = industryName;
    }
    
    public void setMemberUID(String memberUID) {
        MemberUID = memberUID;
    }
    
    public void setMobile(String mobile) {
        Mobile = mobile;
    }
    
    public void setName(String name) {
        Name = name;
    }
    
    public void setNickname(String nickname) {
        Nickname = nickname;
    }
    
    public void setProvinceId(String provinceId) {
        ProvinceId = provinceId;
    }
    
    public void setProvinceName(String provinceName) {
        ProvinceName = provinceName;
    }
    
    public void setSignature(String signature) {
        Signature = signature;
    }
    
    public void setTitle(String title) {
        Title = title;
    }
    
    public void setUserName(String userName) {
        UserName = userName;
    }
}
