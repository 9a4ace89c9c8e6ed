package com.zx.a2_melvatec.tunnelvpn.VpnTunnel;

/**
 * Stand-in for the VPN engine's link to the running tunnel manager (the engine is not in this
 * build; see Tunnel): the service sets the manager while it runs and clears it when it ends.
 */
public class TunnelState {
    private static final TunnelState INSTANCE = new TunnelState();
    private volatile TunnelManager tunnelManager;

    public static TunnelState getTunnelState() {
        return INSTANCE;
    }

    public void setTunnelManager(TunnelManager tunnelManager) {
        this.tunnelManager = tunnelManager;
    }
}
