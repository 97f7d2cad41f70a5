/*
 * JSON event recording whether the previous report succeeded, added to the base JSON as a boolean.
 * ErrorLevelHandler creates it with true or false.
 */
package app.task;

import org.json.JSONException;
import org.json.JSONObject;

public final class PreviousSuccessEvent extends JsonEvent {

    public final boolean previousSuccess;

    public PreviousSuccessEvent(boolean previousSuccess) {
        this.previousSuccess = previousSuccess;
    }

    public final JSONObject toJson() throws JSONException {
        JSONObject jSONObject = super.toJson();
        boolean previousSuccess = this.previousSuccess;
        String str = "fl.report.previous.success";
        jSONObject.put(str, previousSuccess);
        return jSONObject;
    }
}
