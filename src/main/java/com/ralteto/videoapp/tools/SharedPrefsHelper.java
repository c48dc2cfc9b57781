/*
 * A single shared wrapper around one SharedPreferences file named "ssdh", with key-name constants
 * and typed get/put helpers. The preferences object comes from the first Context passed in and is
 * cached, so later Context arguments go unused. Every write goes through edit() and commit(), so
 * it blocks until stored. Reads return false, 0, 0f or "" for absent keys.
 */
package com.ralteto.videoapp.tools;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefsHelper {
    public SharedPreferences preferences;

    public static SharedPrefsHelper instance;

    /**
     * The instance is created on the first call and reused afterwards.
     */
    public static SharedPrefsHelper getInstance(){
        if (instance == null) {
            instance = new SharedPrefsHelper();
        }

        return instance;
    }

    /**
     * Clears every key in the file, including all login and location values.
     */
    public void clearAll(Context c){
        SharedPreferences.Editor editor = getPreferences(c).edit();
        editor.clear();
        editor.commit();
    }

    public void removeValue(Context c,String key){
        SharedPreferences.Editor editor = getPreferences(c).edit();
        editor.remove(key);
        editor.commit();
    }

    /**
     * Values are stored under these literal strings, so changing one leaves data saved under the
     * old string unreachable.
     */
    public String accessTokenKey = "access_token";
    public String openidKey = "openid";
    public String unionidKey = "unionid";

    public String refreshTokenKey = "refresh_token";
    public String tokenKey = "token";
    public String useridKey= "userid";
    public String userHeaderImageKey = "userheaderimage";
    public String loginPhoneKey = "loginphone";
    public String loginPassKey = "loginpass";
    public String nickNameKey = "nickName";
    public String firstLoginKey = "isfristlogin";
    public String orderKey = "order";
    public String courseIdKey = "kechengid";
    public String organizationIdKey = "jigouid";

    public String latitudeKey = "locationlatitude";
    public String longitudeKey = "locationlongitude";
    public String provinceKey = "locationsheng";
    public String cityKey = "locationcity";
    public String districtKey = "locationqu";
    public String townKey = "locationtown";
    public String cityCodeKey = "citycode";
    public String searchKeywordKey = "search_keword";

    public String organizationFilterKey = "jigouselectfanwei";
    public String uuidPhoneKey = "uuid_phone";

    // Names other screens use for the keys above, each pointing at the same stored value.
    public String userIdKey = useridKey;
    /**
     * Field initializers run in declaration order, so each alias must stay below the field it
     * copies; placed above it, the alias would read null.
     */
    public String accountIdKey = useridKey;
    public String unionIdKey = unionidKey;
    public String wxIdKey = unionidKey;
    public String openIdKey = openidKey;
    public String phoneKey = loginPhoneKey;
    public String avatarKey = userHeaderImageKey;
    public String latKey = latitudeKey;
    public String lngKey = longitudeKey;

    /**
     * An absent key reads as false here, as 0 or 0f in the number getters and as "" in getString.
     */
    public boolean getBoolean(Context c,String key){
        return getPreferences(c).getBoolean(key,false);
    }

    public float getFloat(Context c,String key){
        return getPreferences(c).getFloat(key,0);
    }

    public int getInt(Context c,String key){
        return getPreferences(c).getInt(key,0);
    }

    public String getString(Context c,String key){
        return getPreferences(c).getString(key, "");
    }

    /**
     * commit writes synchronously, and its boolean result is not returned.
     */
    public void putBoolean(Context c,String key,boolean value){
        SharedPreferences.Editor editor = getPreferences(c).edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public void putFloat(Context c,String key,float value){
        SharedPreferences.Editor editor = getPreferences(c).edit();
        editor.putFloat(key, value);
        editor.commit();
    }

    public void putInt(Context c,String key,int value){
        SharedPreferences.Editor editor = getPreferences(c).edit();
        editor.putInt(key,value);
        editor.commit();
    }

    public void putString(Context c,String key,String value){
        SharedPreferences.Editor editor = getPreferences(c).edit();
        editor.putString(key,value);
        editor.commit();
    }

    public void saveString(Context c,String key,String value){
        putString(c, key, value);
    }

    /**
     * MODE_APPEND is a file-stream flag rather than a SharedPreferences mode, which is why the
     * lint check is suppressed.
     */
    @SuppressLint("WrongConstant")
    public  SharedPreferences getPreferences(Context c) {
        if (preferences == null) {
            preferences = c.getSharedPreferences("ssdh", Context.MODE_APPEND);
        }

        return preferences;
    }

}
