/*
 * Holds the type, name and id of a text event; getName puts the type in front of the name only
 * when the type equals a decoded constant, and getNameLength measures the bare name.
 */
package com.talsavel.youzy.youcommunity.model;

import com.talsavel.aky.StringDecoder;

/**
 * 摘要: 活动Model
 *
 */

public class TextEventModel {
    private String type;
    private String name;
    private String id;

    public String getId() {
        return id;
    }

    public String getName() {
        if (StringDecoder.decode("").equals(type))
            return type + name;
        else
            return name;
    }

    public int getNameLength() {
        // A missing name counts as length 0. This is the length of the bare name, not of the value
        // getName may return with the type in front.
        if (name == null) {
            return 0;
        } else {
            return name.length();
        }
    }

    public String getType() {
        return type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + type + StringDecoder.decode("") + name + StringDecoder.decode("") + id + StringDecoder.decode("");
    }
}
