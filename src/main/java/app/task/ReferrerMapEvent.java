/*
 * JSON event that writes a map of referrer keys to value lists under fl.referrer.map. Null or
 * empty strings are dropped, as are keys left with no values, and the whole entry is omitted when
 * no key survives.
 */
package app.task;

import android.text.TextUtils;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ReferrerMapEvent extends JsonEvent {

    public final Map<String, List<String>> referrers;

    public ReferrerMapEvent(Map<String, List<String>> map) {
        referrers = map;
    }

    public final JSONObject toJson() throws JSONException {
        JSONObject result = super.toJson();
        JSONObject referrerMap = new JSONObject();
        for (Object entryObject : this.referrers.entrySet()) {
            Map.Entry entry = (Map.Entry) entryObject;
            JSONArray values = new JSONArray();
            for (Object valueObject : ((List) entry.getValue())) {
                String s = (String) valueObject;
                boolean isEmpty = TextUtils.isEmpty(s);

                if (isEmpty) {
                    continue;
                }
                else values.put(s);
            }
            // For example, {a:["", "x"], b:[""]} becomes {a:["x"]}, because b has no remaining
            // values.
            if (values.length() > 0) {
                referrerMap.put(((String) entry.getKey()), values);
            }
        }

        if (referrerMap.length() > 0) {
            result.put("fl.referrer.map", referrerMap);

            return result;
        }
        return result;
    }

}
