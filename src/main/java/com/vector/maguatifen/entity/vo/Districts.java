/*
 * Province and district data loaded from the bundled districts.json asset with Gson.
 */
package com.vector.maguatifen.entity.vo;

import android.content.Context;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;

public class Districts {

    private List<DistrictProvince> provinces;

    /**
     * Each call reopens and reparses the asset with no caching. Any failure, such as a missing
     * file or bad JSON, returns null. Try-with-resources closes both streams in every case.
     */
    public static Districts getInstance(Context context) {
        try (InputStream is = context.getAssets().open("districts.json");
             InputStreamReader isr = new InputStreamReader(is)) {
            return new Gson().fromJson(isr, Districts.class);
        } catch (Exception e) {
            return null;
        }
    }

    public List<DistrictProvince> getProvinces() {
        return provinces;
    }

    public void setProvinces(List<DistrictProvince> provinces) {
        this.provinces = provinces;
    }
}
