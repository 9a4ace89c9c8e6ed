package com.zx.a2_melvatec.tunnelvpn.VpnTunnel;

import android.content.Context;
import android.net.VpnService;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the VPN tunnel engine and its native library, which are not in this build and
 * are not rebuilt. This engine moves no packets: it establishes no VPN interface and opens no
 * connection. It only lets the app's code run: startRouting() reports the VPN as established,
 * startTunneling() reports the tunnel as connected, and stop() ends it; the host's callbacks are
 * the ones the app's TunnelManager waits for.
 */
public class Tunnel {
    private final HostService hostService;

    private Tunnel(HostService hostService) {
        this.hostService = hostService;
    }

    public static Tunnel newTunnel(HostService hostService) {
        return new Tunnel(hostService);
    }

    /**
     * Would route the chosen apps' traffic into the VPN with the given DNS servers; here it only
     * reports the VPN as established. Returns 0 (no error).
     */
    public int startRouting(List<String> dnsServers) throws Exception {
        hostService.onDiagnosticMessage("stand-in tunnel engine: no VPN interface is established, no packets move");
        hostService.onVpnEstablished();
        return 0;
    }

    /** Would run the tunnel; here it reports the tunnel as connected. Returns true (started). */
    public boolean startTunneling() {
        hostService.onTunnelConnected();
        return true;
    }

    /** Ends the tunnel; nothing runs here, so there is nothing to stop. */
    public void stop() {
    }

    /** What the engine asks of the app that hosts it. */
    public interface HostService {
        String getAppName();

        Context getContext();

        VpnService getVpnService();

        VpnService.Builder newVpnServiceBuilder();

        void onDiagnosticMessage(String message);

        void onVpnEstablished();

        void onTunnelConnected();

        void dispatchBroadcast(String message, int errorCode);

        boolean getGoogleDNS();

        int getAppListType();

        ArrayList<String> getPacketNameList();
    }

    /** A failure of the engine. */
    public static class Exception extends java.lang.Exception {
        public Exception(String message) {
            super(message);
        }
    }
}
