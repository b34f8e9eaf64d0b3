/*
 * Builds a Bean from one JSON ad object, copying each field by key.
 */
package app.ad6;

import cj.mobile.ad.supply.Bean;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import model.AdItem;

public class AdBeanParser {

    public static Map<String,AdItem> adItems = new HashMap<>();



    /**
     * Missing keys give "" or 0, so an object without tp becomes a web-page ad in handleAdClick.
     */
    public static Bean parseBean(JSONObject jb){

        Bean temp = new Bean();
        temp.setAp(jb.optString("ap"));
        temp.setD_url(jb.optString("d_url"));
        temp.setDesc(jb.optString("desc"));
        temp.setTitle(jb.optString("title"));;
        temp.setTp(jb.optInt("tp"));
        temp.setUid(jb.optString("uid"));
        temp.setUrl(jb.optString("url"));
        temp.setTs(jb.optInt("ts"));
        temp.setT_url(jb.optString("t_url"));
        return temp;
    }



}
