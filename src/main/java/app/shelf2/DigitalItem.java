/*
 * Reads a digital item from JSON and keeps only its id and expired flag; the other keys are read
 * and their values dropped. Because only opt methods are used, missing keys never throw, and a
 * missing "expired" gives false.
 */
package app.shelf2;

import org.json.JSONObject;

public final class DigitalItem {

    public String digiId;
    public boolean expired;

    public DigitalItem(JSONObject jsonObject) {
        setDigiId(jsonObject.optString("digi_id"));
        jsonObject.optString("digi_name");
        jsonObject.optString("digi_cnt");
        jsonObject.optString("sale_date");
        jsonObject.optString("price");
        setExpired(jsonObject.optBoolean("expired"));
    }

    public void setDigiId(String digiId) {
        this.digiId = digiId;
    }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }
}
