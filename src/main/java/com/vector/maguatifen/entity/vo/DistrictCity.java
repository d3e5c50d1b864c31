/*
 * Holds one city node of the province, city and district tree: id and name come through IDistrict,
 * and districts lists its children one level down.
 */
package com.vector.maguatifen.entity.vo;

import java.util.List;

/**
 * A city of districts.json with its districts.
 */
public class DistrictCity implements IDistrict {
    private long id;
    private String name;
    /**
     * Null until setDistricts runs; the getter returns this same list, so edits through it change
     * the city.
     */
    private List<DistrictDistrict> districts;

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

    public List<DistrictDistrict> getDistricts() {
        return districts;
    }

    public void setDistricts(List<DistrictDistrict> districts) {
        this.districts = districts;
    }
}
