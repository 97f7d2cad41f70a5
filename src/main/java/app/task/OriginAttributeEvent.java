/*
 * JSON event carrying origin attribute parameters. toJson extends the base JSON with the origin
 * name and with the parameter map converted to a nested object.
 */
package app.task;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class OriginAttributeEvent extends JsonEvent {

    // Not set by the constructor; always null.
    public final String originName = null;

    public final Map<String, String> jsonEncodeProperties;

    public OriginAttributeEvent(HashMap jsonEncodeProperties) {
        this.jsonEncodeProperties = jsonEncodeProperties;
    }

    public final JSONObject toJson() throws JSONException {
        JSONObject jSONObject = super.toJson();
        Map map = this.jsonEncodeProperties;
        JSONObject jSONObject2 = JsonUtil.toJsonObject(map);
        String str = this.originName;
        String str2 = "fl.origin.attribute.name";
        // org.json's put removes the key when the value is null, so with a null name only the
        // parameters entry is written.
        jSONObject.put(str2, str);
        str2 = "fl.origin.attribute.parameters";
        jSONObject.put(str2, jSONObject2);
        return jSONObject;
    }
}
