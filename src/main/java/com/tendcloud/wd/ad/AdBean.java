package com.tendcloud.wd.ad;

import org.json.JSONObject;

/**
 * One ad unit's entry of the settings' "units".
 */
public class AdBean {

    private int limit = -1;
    private boolean free;
    private float showRate = 1;

    /**
     * The values in force until the settings are read: no limit, not free, always shown.
     */
    public AdBean() {
    }

    /**
     * Each key the unit lacks keeps the default above, so an empty unit gives the same values as
     * new AdBean().
     */
    public AdBean(JSONObject unit) {
        limit = unit.optInt("limit", limit);
        free = unit.optBoolean("free", free);
        // optDouble widens the float default, and the cast narrows the result back, so 0.3 in the
        // settings is kept as the nearest float.
        showRate = (float) unit.optDouble("showRate", showRate);
    }

    /**
     * Shows a day; -1 means no limit, and on a free placement -2 means 3.
     */
    public int getLimit() {
        return limit;
    }

    /**
     * A free placement grants its reward without showing an ad.
     */
    public boolean isFree() {
        return free;
    }

    /**
     * The chance, 0 to 1, that a ready ad is shown when asked.
     */
    public float getShowRate() {
        return showRate;
    }
}
