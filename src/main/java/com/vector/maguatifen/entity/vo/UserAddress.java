/*
 * Holds one delivery address with a province, city and district, each given as an id and a name,
 * plus contact fields and the default flag, all plain fields with no checks. No serialVersionUID
 * is declared, so the JVM derives one from the field list, and changing the fields changes it.
 */
package com.vector.maguatifen.entity.vo;

import java.io.Serializable;

/**
 * A delivery address. Serializable, because it goes into an Intent and a sticky event. It is also
 * the request body of add and update; the names are cleared before sending, so the server fills
 * them in from the ids. isDefault is "Y"/"N".
 */
public class UserAddress implements Serializable {
    /**
     * A primitive long, so an address never given an id reads 0.
     */
    private long userAddressId;
    private String name;
    private String telephone;
    private String address;
    /**
     * Kept as the string itself; the class accepts any value, not only the two flags.
     */
    private String isDefault;
    /**
     * Each id sits beside its name and nothing ties the pair: setting provinceId leaves
     * provinceName unchanged, so both must be set together before the address is shown.
     */
    private long provinceId;
    private String provinceName;
    private long cityId;
    private String cityName;
    private long districtId;
    private String districtName;

    public long getUserAddressId() {
        return userAddressId;
    }

    public void setUserAddressId(long userAddressId) {
        this.userAddressId = userAddressId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    public long getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(long provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public long getCityId() {
        return cityId;
    }

    public void setCityId(long cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public long getDistrictId() {
        return districtId;
    }

    public void setDistrictId(long districtId) {
        this.districtId = districtId;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }
}
