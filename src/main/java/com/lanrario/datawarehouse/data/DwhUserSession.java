/*
 * Pairs a nullable Long id with an auth string; the constructor sets both, and setters can replace
 * them later.
 */
package com.lanrario.datawarehouse.data;

public class DwhUserSession {
    private Long id;
    private String auth;

    public DwhUserSession(Long id, String auth) {
        this.id = id;
        this.auth = auth;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getAuth() {
        return auth;
    }

    public void setAuth(String auth) {
        this.auth = auth;
    }
}
