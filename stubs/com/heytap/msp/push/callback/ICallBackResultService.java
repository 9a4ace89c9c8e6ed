package com.heytap.msp.push.callback;

/**
 * Stand-in for the HeyTap (OPPO) push SDK's register callback (the SDK is not served by any
 * registry): the response code (0 on success) and the registration id.
 */
public interface ICallBackResultService {
    void onRegister(int responseCode, String registerID);
}
