package com.vector.maguatifen.entity.event;

/**
 * Data of the login replies: the token sent in the course-token header afterwards.
 */
public class UserEntity {

    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
