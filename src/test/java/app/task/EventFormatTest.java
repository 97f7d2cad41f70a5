package app.task;

import static org.junit.Assert.*;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventFormatTest {
    @Test
    public void originAttributeLeavesOutTheNullNameAndNestsTheParameters() throws Exception {
        HashMap<String, String> parameters = new HashMap<>();
        parameters.put("k", "v");
        JSONObject json = new OriginAttributeEvent(parameters).toJson();
        assertFalse(json.has("fl.origin.attribute.name"));
        assertEquals("{\"k\":\"v\"}", json.getJSONObject("fl.origin.attribute.parameters").toString());
    }

    @Test
    public void referrerMapDropsEmptyValuesAndKeys() throws Exception {
        Map<String, List<String>> referrers = new LinkedHashMap<>();
        referrers.put("a", List.of("", "x"));
        referrers.put("b", List.of(""));
        assertEquals("{\"fl.referrer.map\":{\"a\":[\"x\"]}}", new ReferrerMapEvent(referrers).toJson().toString());
        assertEquals(0, new ReferrerMapEvent(Map.of("b", List.of(""))).toJson().length());
    }

    @Test
    public void timestampedMessageIsIsoTimeColonMessageNewline() {
        assertTrue(new TimestampedMessage(0, "hi").toString()
                .matches("\\d{4}-\\d\\d-\\d\\dT\\d\\d:\\d\\d:\\d\\d[+-]\\d{4}: hi\n"));
    }
}
