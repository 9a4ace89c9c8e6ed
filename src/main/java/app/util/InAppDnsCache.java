/*
 * Stores a JSON list of DNS strings under its own key in the shared preferences file and returns
 * one random entry, or an empty string when none is saved. It mirrors DnsCache, but because the
 * keys differ the two lists are saved and drawn independently. The instance comes from the holder
 * class, though the constructor is public.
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

public class InAppDnsCache {
    public static final Random random = new Random();
    public final SharedPreferences prefs;

    public InAppDnsCache(){
        prefs = MelvaTecApplication.getInstance().getSharedPreferences("my_token_preference", Context.MODE_PRIVATE);
    }

    public static InAppDnsCache getInstance(){
        return InAppDnsCache.SingletonHolder.instance;
    }

    public static class SingletonHolder{
        public static final InAppDnsCache instance = new InAppDnsCache();

        private SingletonHolder() {}
    }

    public String getRandomDns() {
        String dnsJson = prefs.getString("dns8888inapp", "");
        // A missing key yields "", which Gson parses to null. The check below turns that into an
        // empty result.
        List<String> dnsList = BeanFactory.get(Gson.class).fromJson(dnsJson, new TypeToken<List<String>>(){}.getType());
        String dns = "";
        if (dnsList != null && dnsList.size()!=0) {
            // Picks uniformly from 0 to size-1. For example, a two-entry list returns either entry
            // with equal chance.
            dns = dnsList.get(random.nextInt(dnsList.size()));
        }
        return dns;
    }

    public void saveDnsList(ArrayList<String> dnsList) {
        String dnsJson = BeanFactory.get(Gson.class).toJson(dnsList);
        // apply updates the in-memory preferences at once and writes to disk later, so an
        // immediate getRandomDns already sees the new list.
        prefs.edit().putString("dns8888inapp", dnsJson).apply();
    }
}
