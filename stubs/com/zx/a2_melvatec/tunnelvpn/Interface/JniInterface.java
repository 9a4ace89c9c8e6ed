package com.zx.a2_melvatec.tunnelvpn.Interface;

/**
 * Stand-in for the callback that the VPN engine's native library makes into the VPN service
 * (the engine is not in this build; see VpnTunnel.Tunnel). The stand-in engine opens no sockets,
 * so it never calls back.
 */
public interface JniInterface {
    /** A socket the engine opened, to be protected from the VPN. */
    void onTunnelCallback(int fd);
}
