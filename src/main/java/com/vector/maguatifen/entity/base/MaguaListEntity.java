/*
 * Response envelope whose payload is a MaguaList of T items.
 */
package com.vector.maguatifen.entity.base;

public class MaguaListEntity<T> extends MaguaEntity<MaguaList<T>> {}
