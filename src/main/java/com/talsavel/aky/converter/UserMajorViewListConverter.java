package com.talsavel.aky.converter;

import com.talsavel.aky.bean.entity.login.UserMajorView;
import com.talsavel.youzy.youzy.youlib.utils.JsonUtils;
import com.talsavel.youzy.youzy.youlib.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a UserMajorView list into JSON text and back through JsonUtils.
 */
public class UserMajorViewListConverter implements Converter<List<UserMajorView>, String> {
    @Override
    public String toJson(List<UserMajorView> value) {
        return JsonUtils.toJsonList(value);
    }

    @Override
    public List<UserMajorView> fromJson(String value) {
        // Parses with fromJsonArray rather than the fromJsonList used for strings, and empty text
        // yields a new empty list without parsing.
        return StringUtils.isEmpty(value) ? new ArrayList<>() : JsonUtils.fromJsonArray(value, UserMajorView.class);
    }
}
