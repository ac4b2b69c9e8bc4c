package com.talsavel.aky.converter;

import com.talsavel.youzy.youzy.youlib.utils.JsonUtils;
import com.talsavel.youzy.youzy.youlib.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a string list into JSON text and back through JsonUtils.
 */
public class StringListConverter implements Converter<List<String>, String>{

    @Override
    public String toJson(List<String> value) {
       return JsonUtils.toJsonList(value);
    }

    @Override
    public List<String> fromJson(String value) {
        // Empty text returns a new empty list instead of being parsed, so callers never receive a
        // null list for it.
        return StringUtils.isEmpty(value) ? new ArrayList<>() : JsonUtils.fromJsonList(value, String.class);
    }

}
