/*
 * Binds the generic JsonType to org.json's JSONArray by assigning the inherited type field in the
 * constructor.
 */
package app.download.cache;

import org.json.JSONArray;

/**
 * JsonArray
 */
public class JsonArrayType extends JsonType<JSONArray> {
    public JsonArrayType() {
        type = JSONArray.class;
    }
}
