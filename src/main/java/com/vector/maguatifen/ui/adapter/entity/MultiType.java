/*
 * Integer view-type codes, one for each kind of row in a multi-type list.
 */
package com.vector.maguatifen.ui.adapter.entity;

public interface MultiType {
    int TYPE_MAIN = 1;
    int TYPE_SUB = 2;
    int TYPE_HEADER = 3;
    int TYPE_FOOTER = 4;
}
