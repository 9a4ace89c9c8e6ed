/*
 * Writes the login account, area code, method, password, token and user info through one
 * DataManager. Then it reads each one through a second DataManager with its own
 * PreferenceHelperImpl, so every value must have been stored in the preferences and not only held
 * by the first object.
 */
package com.zx.a2_melvatec.core.prefs;

import static org.junit.Assert.assertEquals;

import com.zx.a2_melvatec.core.DataManager;
import com.zx.a2_melvatec.core.bean.BaseUserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import start.FreshInstall;

/**
 * What a login stores through DataManager reads back through a new DataManager and preference
 * helper, as after a restart of the app.
 */
@RunWith(FreshInstall.class)
public class LoginStoreTest {

    @Test
    public void loginStateReadsBackThroughNewInstance() {
        // Null is passed for the first argument because the test uses only what DataManager stores
        // through the preference helper.
        DataManager login = new DataManager(null, new PreferenceHelperImpl());
        login.setLoginAccount("13800000000");
        login.setLoginAreaCode("86");
        login.setLoginMethod("1");
        login.setLoginPassword("secret-1");
        login.setToken("token-abc");
        BaseUserInfo userInfo = new BaseUserInfo();
        userInfo.setUid("42");
        userInfo.setVipDay("3");
        login.setUserInfo(userInfo);

        // This instance shares no fields with the first one, so each assertion reads what the
        // first one stored.
        DataManager later = new DataManager(null, new PreferenceHelperImpl());
        assertEquals("13800000000", later.getLoginAccount());
        assertEquals("86", later.getLoginAreaCode());
        assertEquals("1", later.getLoginMethod());
        assertEquals("secret-1", later.getLoginPassword());
        assertEquals("token-abc", later.getToken());
        assertEquals("42", later.getUserInfo().getUid());
        assertEquals("3", later.getUserInfo().getVipDay());
    }
}
