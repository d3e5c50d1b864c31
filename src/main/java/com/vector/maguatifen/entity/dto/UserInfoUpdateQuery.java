package com.vector.maguatifen.entity.dto;

/**
 * Request body that changes one profile field, such as "nickName", "school" or "subject", to the
 * given text.
 */
public class UserInfoUpdateQuery {
    private String field;
    private String value;

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
