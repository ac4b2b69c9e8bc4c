/*
 * Converts JSON text to objects and lists, and objects and lists back to JSON, with a new Gson
 * instance for each call. fromJsonList passes Gson a ListParameterizedType so it knows the element
 * class that erasure removes from List<T>.
 */
package com.talsavel.youzy.youzy.youlib.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class JsonUtils {

    /**
     * 传进来的是Json数组
     *
     * @param json
     * @param clz
     * @param <T>
     * @return
     */
    public static <T> List<T> fromJsonArray(String json, Class<T> clz) {
        List<T> list = new ArrayList<>();
        Gson gson = new Gson();
        // Parses to a tree first; getAsJsonArray throws IllegalStateException when the top level
        // is not an array, and each element is then mapped to clz on its own.
        JsonArray array = new JsonParser().parse(json).getAsJsonArray();
        for (final JsonElement elem : array) {
            list.add(gson.fromJson(elem, clz));
        }
        return list;
    }

    /**
     * 传统单个对象的json字符串转换
     *
     * @return
     */
    public static <T> T fromJson2(String json, Class<T> tClass) {
        if (StringUtils.isEmpty(json)) {
            return null;
        }
        Gson gson = new Gson();

        JsonParser jsonParser = new JsonParser();
        // Null or empty input already returned null above; other input must have an object at the
        // top level or getAsJsonObject throws.
        JsonObject jsonObject = jsonParser.parse(json).getAsJsonObject();

        return gson.fromJson(jsonObject, tClass);
    }
    /**
     * json数组字符串转换为列表
     *
     * @return
     */
    public static <T> List<T> fromJsonList(String json, Class tClass) {
        // For example, tClass User.class describes List<User>, so the elements come back as User
        // objects rather than Gson's default maps.
        ListParameterizedType type = new ListParameterizedType(tClass);
        Gson gson = new Gson();
        List<T> retList = gson.fromJson(json, type);
        return retList;
    }


    public static <T> String toJson2(T t) {
        Gson gson = new Gson();
        String res= gson.toJson(t);

        return res;
    }

    public static <T> String  toJsonList(List<T> list) {
        Gson gson = new Gson();
        String res= gson.toJson(list);
        return res;
    }

    /**
     * Describes List<clazz> with no owner type, since List is a top-level interface.
     */
    static class ListParameterizedType implements ParameterizedType {
        Class[] parameterClazz;

        public ListParameterizedType(Class clazz) {
            parameterClazz = new Class[]{clazz};
        }

        @Override
        public Type[] getActualTypeArguments() {
            return parameterClazz;
        }

        @Override
        public Type getRawType() {
            return List.class;
        }

        @Override
        public Type getOwnerType() {
            return null;
        }
    }
}
