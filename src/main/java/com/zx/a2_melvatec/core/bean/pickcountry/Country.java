package com.zx.a2_melvatec.core.bean.pickcountry;

import android.content.Context;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;

/**
 * One entry of the country picker: calling code, name, flag drawable id and the pinyin used to
 * sort and group the list.
 */
public class Country implements PyEntity {

    /**
     * Asset holding the country list: a JSON array of objects with "code" (a number), "name",
     * "pinyin" and "flag" (the name of a drawable).
     */
    private static final String ASSET_FILE = "countries.json";

    public int code;
    public String name;
    /**
     * Drawable resource id of the flag; 0 when the asset names no drawable that exists.
     */
    public int flag;
    public String pinyin;

    /**
     * Reads every country from the asset file, sorted by pinyin. A read or parse failure is
     * reported to the callback when one is given, and the countries read so far are returned.
     */
    public static ArrayList<Country> getAll(Context context, ExceptionCallback callback) {
        ArrayList<Country> countries = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(readAsset(context, ASSET_FILE));
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.getJSONObject(i);
                Country country = new Country();
                country.code = item.getInt("code");
                country.name = item.getString("name");
                country.pinyin = item.optString("pinyin", country.name);
                country.flag = context.getResources().getIdentifier(
                        item.optString("flag"), "drawable", context.getPackageName());
                countries.add(country);
            }
        } catch (IOException e) {
            if (callback != null) {
                callback.onIOException(e);
            }
        } catch (JSONException e) {
            if (callback != null) {
                callback.onJSONException(e);
            }
        }
        Collections.sort(countries, (a, b) -> a.getPinyin().compareToIgnoreCase(b.getPinyin()));
        return countries;
    }

    /**
     * Rebuilds a country from the text made by {@link #toJson()}.
     */
    public static Country fromJson(String json) {
        return new Gson().fromJson(json, Country.class);
    }

    public String toJson() {
        return new Gson().toJson(this);
    }

    /**
     * Falls back to the name, then to "", so the result is never null.
     */
    @Override
    public String getPinyin() {
        if (pinyin != null) {
            return pinyin;
        }
        return name != null ? name : "";
    }

    private static String readAsset(Context context, String fileName) throws IOException {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toString("UTF-8");
        }
    }
}
