/*
 * Contract for district entries: a numeric id and a name.
 */
package com.vector.maguatifen.entity.vo;

public interface IDistrict {
    long getId();

    String getName();
}
