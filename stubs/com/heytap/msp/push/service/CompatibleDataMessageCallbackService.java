package com.heytap.msp.push.service;

/**
 * Stand-in for the HeyTap (OPPO) push SDK's service for phones with the older ColorOS push
 * service (the SDK is not served by any registry). That service starts the app's subclass with a
 * message intent (action com.coloros.mcs.action.RECEIVE_MCS_MESSAGE); the message goes to
 * processMessage, as in DataMessageCallbackService.
 */
public class CompatibleDataMessageCallbackService extends DataMessageCallbackService {
    public static final String ACTION = "com.coloros.mcs.action.RECEIVE_MCS_MESSAGE";
}
