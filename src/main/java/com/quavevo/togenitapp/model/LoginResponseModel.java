package com.quavevo.togenitapp.model;

/**
 * Reply of login-api: the user's id, name and email, or an error message in msg.
 */
public class LoginResponseModel {

    private String status;
    /**
     * Holds the error text. user_id, name and email are read only when the login works.
     */
    private String msg;
    /**
     * The underscore matches the reply's key, so renaming the field breaks the mapping.
     */
    private String user_id;
    private String name;
    private String email;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }
}
