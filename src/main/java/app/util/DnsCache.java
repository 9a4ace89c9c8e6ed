/*
 * Saves a list of DNS server strings as one JSON string under a fixed preferences key and returns
 * one entry picked at random. The shared instance comes from the holder class, but the public
 * constructor also allows separate instances over the same file.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zx.a2_melvatec.app.MelvaTecApplication;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class DnsCache {
    public static final Random random = new Random();
    public final SharedPreferences prefs;

    public DnsCache(){
        prefs = MelvaTecApplication.getInstance().getSharedPreferences("my_token_preference", Context.MODE_PRIVATE);
    }

    public static DnsCache getInstance(){
        return DnsCache.SingletonHolder.instance;
    }

    public static class SingletonHolder{
        public static final DnsCache instance = new DnsCache();

        private SingletonHolder() {}
    }

    public String getRandomDns() {
        // With nothing saved, the empty string reaches Gson, which returns null. The check below
        // then turns that into an empty result.
        String dnsJson = prefs.getString("DNS8888", "");
        List<String> dnsList = BeanFactory.get(Gson.class).fromJson(dnsJson, new TypeToken<List<String>>() {
        }.getType());
        String dns = "";
        if (dnsList != null && dnsList.size()!=0) {
            // nextInt(size) gives 0 to size-1. For a list of three entries, indexes 0, 1 and 2 are
            // equally likely.
            dns = dnsList.get(random.nextInt(dnsList.size()));
        }
        return dns;
    }

    public void saveDnsList(ArrayList<String> dnsList) {
        String dnsJson = BeanFactory.get(Gson.class).toJson(dnsList);
        prefs.edit().putString("DNS8888", dnsJson).apply();
    }

}
