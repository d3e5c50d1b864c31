/*
 * Holds the top node of the same tree: id and name through IDistrict, and cities one level down,
 * each holding its own districts.
 */
package com.vector.maguatifen.entity.vo;

import java.util.List;

/**
 * A province of districts.json with its cities.
 */
public class DistrictProvince implements IDistrict {
    private long id;
    private String name;
    /**
     * Null until setCities runs; the getter returns the stored list itself.
     */
    private List<DistrictCity> cities;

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

    public List<DistrictCity> getCities() {
        return cities;
    }

    public void setCities(List<DistrictCity> cities) {
        this.cities = cities;
    }
}
