/*
 * Static helpers around org.json and Gson. The typed getters swallow JSONException and fall back
 * to a default or null. Converters move between JSON text, string lists and joined strings. Gson
 * turns beans into JSON and back. The setValueforKey overloads put a value and print any failure
 * rather than throw it. No state is kept between calls. javabeanToJson takes its Gson from
 * BeanFactory, while jsonStringToArrayList builds its own instances.
 */
package com.zx.a2_melvatec.tunnelvpn.Common;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.BeanFactory;

public class JsonParser {

    /**
     * 获得json对象指定键的字符串，json对象为空时返回null
     * @param json json对象
     * @param key json键
     * @param defString 默认字符串
     */
    public static String getString(JSONObject json, String key, String defString) {
        // A null object gives null, not defString. defString is returned only when getString
        // throws, for example on a missing key.
        if (json == null) {
            return null;
        }
        try {
            return json.getString(key);
        } catch (JSONException e) {
        }
        return defString;
    }

    /**
     * 获得json对象指定键的布尔值
     * @param json json对象
     * @param key json键
     * @param defBoolean 默认布尔值
     */
    public static boolean getBoolean(JSONObject json, String key, boolean defBoolean) {
        if (json != null) {
            try {
                return json.getBoolean(key);
            } catch (JSONException e) {
            }
        }
        return defBoolean;
    }

    /**
     * 获得json对象指定键的Int值
     * @param json json对象
     * @param key json键
     * @param defInt int默认值
     */
    public static int getInt(JSONObject json, String key, int defInt) {
        // Conversion follows org.json's coercion: a stored double 3.9 yields 3. A missing or
        // unconvertible value yields defInt.
        if (json != null) {
            try {
                return json.getInt(key);
            } catch (JSONException e) {
            }
        }
        return defInt;
    }

    /**
     * 获得json对象指定键的Long值
     * @param json json对象
     * @param key json键
     * @param defLong default long
     */
    public static long getLong(JSONObject json, String key, long defLong) {
        if (json != null) {
            try {
                return json.getLong(key);
            } catch (JSONException e) {
            }
        }
        return defLong;
    }

    /**
     * 获得json数组指定下标的字符串
     * @param jsonArray json数组
     * @param index 数组下标
     * @param defString 默认string值
     */
    public static String getStringFromArray(JSONArray jsonArray, int index, String defString) {
        // The cast means a non-string element, such as the number 5, falls back to defString
        // instead of being converted. An out-of-range index also gives defString.
        if (jsonArray != null) {
            try {
                return (String) jsonArray.get(index);
            } catch (JSONException | ClassCastException e) {
            }
        }
        return defString;
    }

    /**
     * 获得json对象指定键的值
     * @param json json对象
     * @param key json键
     */
    public static JSONArray getJSONArray(JSONObject json, String key) {
        if (json != null) {
            try {
                return json.getJSONArray(key);
            } catch (JSONException e) {
            }
        }
        return null;
    }

    /**
     * 获得数组对象指定下标的对象
     * @param json json数组
     * @param index 数组下标
     */
    public static JSONObject getObjectFromArray(JSONArray json, int index) {
        if (json != null) {
            try {
                // Only JSONException is caught here, so a ClassCastException from an element that
                // is not an object reaches the caller.
                return (JSONObject) json.get(index);
            } catch (JSONException e) {
            }
        }
        return null;
    }

    // 获得json对象指定键的子对象
    public static JSONObject getObject(JSONObject json, String key) {
        if (json != null) {
            try {
                return json.getJSONObject(key);
            } catch (JSONException e) {
            }
        }
        return null;
    }

    /**
     * 对象转成json字符串
     * @param json json对象
     */
    public static String objectToString(JSONObject json) {
        // A null json makes toString throw a NullPointerException, which is caught, printed and
        // turned into an empty string.
        try {
            return json.toString();
        } catch (Exception e) {
            e.printStackTrace();

            return ("");
        }
    }

    /**
     * 把arraylist转成json字符串
     * @param arrayList 字符串列表
     */
    public static String toJSONString(ArrayList<String> arrayList){
        // A null list, an empty list and any failure all return an empty string rather than "[]".
        // The list a, b returns ["a","b"].
        if(arrayList == null) return ("");

        try{
            JSONArray jsonarr = new JSONArray();

            for(int i = 0 ; i < arrayList.size(); i ++){
                jsonarr.put(i, arrayList.get(i));
            }

            if(jsonarr.length() > 0){
                return jsonarr.toString();
            }

        }catch(Exception e){
            e.printStackTrace();
        }
        return "";
    }

    //字符串转jsonobject对象
    public static JSONObject parseString(String jsonstr){
        // Returns null both for null input and for text that does not parse as a JSON object.
        if(jsonstr == null) return null;

        JSONObject objekt = null;
        try {
            objekt = new JSONObject(jsonstr);
        } catch (JSONException e) {
        }
        return objekt;
    }

    /**
     * json数组字符串转字符串列表
     * @param strjson json数组字符串
     */
    public static ArrayList<String> parseToArray(String strjson){
        // Null or empty input gives null, but text that is not a JSON array gives an empty list.
        // If reading stops partway, the elements added before the failure are kept.
        if((strjson == null)||( strjson.length() == 0))return null;

        ArrayList<String> listArray = new ArrayList<String>();

        try {
            JSONArray arr = null;
            arr = new JSONArray(strjson);
            for(int i = 0; i < arr.length(); i++){
                listArray.add(arr.getString(i));
            }
        } catch (JSONException e) {
        }

        return listArray;
    }

    /**
     * json数组转换成字符串
     * @param objArr JSONArray对象
     * @param splitstr 分隔符
     */
    public static String parseArrayToString(JSONArray objArr, String splitstr){
        // Joins the elements with splitstr: ["a","b","c"] with "," gives "a,b,c". On a
        // JSONException the string built so far is returned.
        if((objArr == null)||(objArr.length() == 0))
            return "";
        String arrStr = "";

        try {
            for(int i = 0; i < objArr.length(); i++){
                if(i == 0){
                    arrStr = objArr.getString(i);
                }else{
                    arrStr += splitstr + objArr.getString(i);
                }}
        } catch (JSONException e) {
        }
        return arrStr;
    }

    //java bean to json
    public static <T> String javabeanToJson(T bean) {
        Gson gson = BeanFactory.get(Gson.class);
        String res = gson.toJson(bean);
        return res;
    }

    //json to javabean list
    public static <T> ArrayList<T> jsonStringToArrayList(String str, Class<T> clz) {
        // Parses in two steps: first into a list of Gson JsonObjects, then each one separately
        // into clz with a fresh Gson. This lets clz be chosen at runtime despite type erasure.
        // Every array element must be a JSON object.
        Type type = new TypeToken<ArrayList<JsonObject>>() {
        }.getType();
        ArrayList<JsonObject> jsonObjects = new GsonBuilder().create().fromJson(str, type);
        ArrayList<T> arrayList = new ArrayList<>();
        for (JsonObject jsonObject : jsonObjects) {
            arrayList.add(new Gson().fromJson(jsonObject, clz));
        }
        return arrayList;
    }

    /**
     * 设置指定key的值
     * @param jsonobj json对象
     * @param key json键
     * @param val 设置的值
     */
    public static void setValueforKey(JSONObject jsonobj, String key, String val){
        try {
            jsonobj.put(key, val);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Java picks this overload only when val's static type is not String, int, long, boolean,
     * JSONObject or JSONArray; a boxed Integer lands here. A failure such as a null jsonobj is
     * printed, not thrown.
     */
    public static void setValueforKey(JSONObject jsonobj, String key, Object val){
        try{
            jsonobj.put(key, val);
        }catch(Exception e)
        {
            e.printStackTrace();
        }
    }
    /**
     * Puts key and val into jsonobj, then appends that same object to jsonarr. A failed put is
     * printed inside the inner call, so the append still happens.
     */
    public static void setValueforKey(JSONArray jsonarr,String key,String val, JSONObject jsonobj){
        try{
            JsonParser.setValueforKey(jsonobj, key, val);
            jsonarr.put(jsonobj);
        }catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Works like the String variant but routes the value through the Object overload.
     */
    public static void setValueforKey(JSONArray jsonarr,String key,Object val,JSONObject obj){
        try{
            JsonParser.setValueforKey(obj, key, val);
            jsonarr.put(obj);
        }catch(Exception e){
            e.printStackTrace();
        }
    }
    public static void setValueforKey(JSONObject jsonobj, String key, int val){
        try {
            jsonobj.put(key, val);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void setValueforKey(JSONObject jsonobj, String key, long val){
        try {
            jsonobj.put(key, val);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setValueforKey(JSONObject jsonobj, String key, JSONObject val) {
        try {
            jsonobj.put(key, val);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    public static void setValueforKey(JSONObject jsonobj, String key, JSONArray val) {
        try {
            jsonobj.put(key, val);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    public static void setValueforKey(JSONObject jsonobj, String key, boolean val) {
        try {
            jsonobj.put(key, val);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }
}
