package com.vector.maguatifen.entity.vo;

/**
 * A district of districts.json, the last level of an address.
 */
public class DistrictDistrict implements IDistrict {
    private long id;
    private String name;

    @Override
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
