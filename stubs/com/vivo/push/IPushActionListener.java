package com.vivo.push;

/**
 * Stand-in for the vivo push SDK's answer to turning push on or off (the SDK is not served by any
 * registry): the state, 0 on success.
 */
public interface IPushActionListener {
    void onStateChanged(int state);
}
