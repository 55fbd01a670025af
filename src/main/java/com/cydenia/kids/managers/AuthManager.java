package com.cydenia.kids.managers;

import com.cydenia.kids.Preferences;

/**
 * Sign-in state, read from the stored user. A guest has no token: getToken gives "" then, since
 * the calls that always send a token must still reach the server.
 */
public class AuthManager extends BaseManager {

    public AuthManager(ManagersLayer managersLayer) {
        super(managersLayer);
    }

    public boolean isAuth() {
        String token = Preferences.getAuthUser().token;
        return token != null && !token.isEmpty();
    }

    public String getToken() {
        String token = Preferences.getAuthUser().token;
        return token == null ? "" : token;
    }
}
