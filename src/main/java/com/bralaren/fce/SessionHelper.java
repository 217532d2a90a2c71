/*
 * Holds one random UUID string, made once when the class loads. getInstance hands every caller the
 * same shared instance and the same value.
 */
package com.bralaren.fce;

import java.util.UUID;

public class SessionHelper
{
    // Private fields
    private String _sessionID;

    // Singleton

    private SessionHelper()
    {
        _sessionID = UUID.randomUUID().toString();
    }

    private static final SessionHelper instance = new SessionHelper();

    public static SessionHelper getInstance()
    {
        return instance;
    }

    // Accessors
    public String getSessionID()
    {
        return _sessionID;
    }
}
