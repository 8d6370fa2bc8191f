package unnamed;

import java.util.Map;

import org.json.JSONObject;

/**
 * Encodes request parameters as the one "data" value: the map as a JSON object.
 */
public class ParamsEncoder {

    public static String encode(Map params) {
        return params == null ? "{}" : new JSONObject(params).toString();
    }
}
