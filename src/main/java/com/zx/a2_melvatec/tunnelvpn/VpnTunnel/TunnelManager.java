/*
 * Runs a VPN tunnel for its parent service using a JSON configuration and answers the tunnel's
 * host callbacks. onManagerStart must come first: it loads the stored config into m_config_obj,
 * which the getters, onStartTunnel and startTunnel all read. onStartTunnel starts routing with an
 * optional DNS list. When the tunnel reports the VPN established, startTunnel adds runtime fields,
 * hands the config to native code and starts a worker thread that tunnels until a latch is
 * released by onDestroy.
 */
package com.zx.a2_melvatec.tunnelvpn.VpnTunnel;

import app.device.LanguagePrefs;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.VpnService;
import android.util.Log;

import com.zx.a2_melvatec.tunnelvpn.Common.JsonParser;
import com.zx.a2_melvatec.tunnelvpn.MelvaTecJni.MelvaTecJni;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.ClientLogger;

public class TunnelManager implements Tunnel.HostService {

    /**
     * Parsed in onManagerStart; startTunnel changes it in place before serializing it.
     */
    private JSONObject  m_config_obj = null;
    private final TunnelVpnService m_parentService;
    private final Tunnel m_tunnel;
    private Thread m_tunnelThread;
    /**
     * A one-count latch, made fresh for each worker thread; runTunnel waits on it and
     * signalStopService counts it down.
     */
    private CountDownLatch m_tunnelThreadStopSignal;
    private final static String TAG = "TunnelVpnService";

    public TunnelManager(TunnelVpnService v) {
		Log.e(TAG,"TunnelManager");

        m_parentService = v;
        m_tunnel = Tunnel.newTunnel(this);
    }

    /**
     * With no worker running, nothing is done; otherwise the latch is released so the worker
     * reaches m_tunnel.stop(). Clearing m_tunnelThread lets a later startTunnel start a new
     * worker.
     */
    public void onDestroy() {
        if (m_tunnelThread == null) {
            return;
        }
        signalStopService();
        m_tunnelThreadStopSignal = null;
        m_tunnelThread = null;
    }

    /**
     * Returns the first DNS server of the first network, in getAllNetworks order, whose link
     * properties are non-null and list one; an empty string if none is found.
     */
    private String getLocalDNS(){
		
		ConnectivityManager cm = (ConnectivityManager) m_parentService.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

		Network nwArray[] = cm.getAllNetworks();
		for (Network nw : nwArray){
			LinkProperties linkProperties = cm.getLinkProperties(nw);
			if(linkProperties != null){
				List<InetAddress> dns = linkProperties.getDnsServers();
				for(InetAddress a:dns){
					MelvaTecJni.GetInfo("DNS server:" + a.getHostAddress());
					return a.getHostAddress();
				}
			}
		}
		return "";
	}

    private void runTunnel() {
        try {
            // If this fails, code 11007 is broadcast and the method returns, yet the finally block
            // still stops the tunnel.
            if (!m_tunnel.startTunneling()) {
				Log.e(TAG,"application is not prepared or revoked");
				m_parentService.dispatchBroadcast("application is not prepared or revoked", 11007, "0");
                return;
            }
            try {
                // A null latch means onDestroy has already counted it down and cleared it.
                CountDownLatch stopSignal = m_tunnelThreadStopSignal;
                if (stopSignal != null) {
                    stopSignal.await();
                }
            } catch (InterruptedException e) {
                // Restores the interrupt flag; the worker then falls through to stop the tunnel.
                Thread.currentThread().interrupt();
            }
        } finally {
            // Runs on every exit path: a failed start, a released latch or an interrupt.
            m_tunnel.stop();

        }
    }

    private void signalStopService() {
        // Signal runTunnel to stop
        if (m_tunnelThreadStopSignal != null){
			Log.e(TAG,"signalStopService");
			m_tunnelThreadStopSignal.countDown();
        }

    }

    /**
     * Synchronized together with the null check, so concurrent calls can't start two workers.
     */
    private synchronized void startTunnel() {

        if (m_tunnelThread != null) {
            return;
        }
		// Drops application_list before sending; a JSON error is only logged, and the fields put
		// before it are still sent.
		m_config_obj.remove("application_list");
		try{
			m_config_obj.put("app_path",this.getContext().getFilesDir().getAbsolutePath());
			m_config_obj.put("local_dns",this.getLocalDNS());
			m_config_obj.put("local_port",m_parentService.localPort);
		}catch(JSONException json_excpetion){
			Log.e(TAG,"json error:"+json_excpetion);
		}

		String json = JsonParser.objectToString(m_config_obj);
        Log.e(TAG, "json:" + json.length());
		MelvaTecJni.SetConfig(json);


        // Made before the thread starts, so runTunnel finds a latch to wait on instead of stopping
        // at once.
        m_tunnelThreadStopSignal = new CountDownLatch(1);
        m_tunnelThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    runTunnel();
                }
            });
        m_tunnelThread.start();
    }

    @Override
    public Context getContext() {
		return m_parentService;
    }

    @Override
    public VpnService getVpnService() {
		return m_parentService;
    }

    @Override
    public VpnService.Builder newVpnServiceBuilder() {
		return m_parentService.newBuilder();
    }

    @Override
    @TargetApi(23)
    public void onVpnEstablished() {

        Log.e(TAG,"onVpnEstablished");
        startTunnel();
    }
    @Override
    public void onTunnelConnected(){
		Log.e(TAG,"onTunnelConnected");
		// Code 666 reports a connected tunnel to the parent service.
		dispatchBroadcast("",666);
	}

    @Override
    public void onDiagnosticMessage(String message) {
        Log.e(TAG, message);
    }

	@Override
	public void dispatchBroadcast(String message, int error_code){
		m_parentService.dispatchBroadcast(message, error_code, "0");
	}

    /**
     * Reads ext_tools.dns_set as a string list; dns stays null when the key is missing or null. A
     * nonzero startRouting result is only logged, while exceptions are broadcast as code 1001.
     */
    public void onStartTunnel(){
		JSONObject json_ext = null;
		ArrayList<String> dns = null;
		try{
			json_ext = JsonParser.getObject(this.m_config_obj,"ext_tools");
            if (json_ext != null && !json_ext.isNull("dns_set")){
                JSONArray dns_array = json_ext.getJSONArray("dns_set");
                String dns_list = dns_array.toString();
                dns	= JsonParser.parseToArray(dns_list);
            }
			if(m_tunnel.startRouting(dns) != 0){
				Log.e(TAG,"startRouting failed");
			}
		}catch(Tunnel.Exception e){
			Log.e(TAG, "startRouting Exception:" + e);
			m_parentService.dispatchBroadcast("error:"+e,1001, "0");
		} catch (JSONException e) {
            Log.e(TAG, "startRouting Exception:" + e);
            m_parentService.dispatchBroadcast("error:"+e,1001, "0");
        }
    }

    /**
     * Returns true only when the stored string parses to a non-empty object; for example, a stored
     * "{}" gives length 0 and returns false. Any non-null stored config is then overwritten with
     * "", so the next call finds an empty string.
     */
    public boolean onManagerStart(Context context){
		Log.e(TAG,"onManagerStart");
		boolean ret = false;
		String json_string = LanguagePrefs.getInstance(context).getVpnServiceConfig();
		Log.e(TAG,"json_string = "+json_string);
        if (json_string == null) {
            Log.e(TAG,"onManagerStart config json empty");
            ClientLogger.log("onManagerStart config json empty");
		}else{

			m_config_obj = JsonParser.parseString(json_string);
			LanguagePrefs.getInstance(context).setVpnServiceConfig("");
			if(m_config_obj != null && m_config_obj.length() > 0){
				m_parentService.dispatchBroadcast("success:", 200, "0");
				ret = true;
			}
		}
		return ret;
    }

	@Override
	public boolean getGoogleDNS(){
		// Defaults to false when the key is absent.
		return JsonParser.getBoolean(m_config_obj, "google_dns", false);
	}

	@Override
	public String getAppName(){
		return "MelvaTec";
	}

	@Override
	public int getAppListType(){
		JSONObject app_list_object = null;

		int ret = 0;
		app_list_object = JsonParser.getObject(m_config_obj,"app_list");
		ret = JsonParser.getInt(app_list_object,"filter",0);
		return ret;
	}

	@Override
	public ArrayList<String> getPacketNameList(){
		JSONObject app_list_object = null;
		ArrayList<String> ret = new ArrayList<String>();
		if(!ret.isEmpty()){
			return ret;
		}
		app_list_object = JsonParser.getObject(m_config_obj,"app_list");
		JSONArray a = JsonParser.getJSONArray(app_list_object,"list");
		// A null list gives an empty result; any entry that getString rejects is logged and
		// skipped.
		for(int i=0; a != null && i < a.length();i++){
			try{
				String packet_name = a.getString(i);
				ret.add(packet_name);
				Log.e(TAG,"add packet:"+packet_name);
			}catch(JSONException json_excpetion){
				Log.e(TAG,"getPacketNameList:"+json_excpetion);
			}
		}
		return ret;
	}
}
