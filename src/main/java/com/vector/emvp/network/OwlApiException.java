/*
 * Unchecked exception holding one result object typed as Object; whoever reads it must cast it
 * back to the type it expects.
 */
package com.vector.emvp.network;

/**
 * 携带已解析结果实体的接口异常。结果实体的类型由使用方决定（ResultEntity 或 MaguaEntity）。
 */
public class OwlApiException extends RuntimeException {

    private final Object mResultEntity;

    public OwlApiException(Object resultEntity) {
        mResultEntity = resultEntity;
    }

    public Object getResultEntity() {
        return mResultEntity;
    }
}
