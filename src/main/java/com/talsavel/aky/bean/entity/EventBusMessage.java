/*
 * Pairs an int tag with an optional payload object; the tag-only constructor leaves message null,
 * and neither field can change after construction.
 */
package com.talsavel.aky.bean.entity;

/**
 * 全局事件消息，tag区分事件类型，message携带事件数据
 */
public class EventBusMessage {
    private int tag;
    private Object message;

    public EventBusMessage(int tag) {
        this.tag = tag;
    }

    public EventBusMessage(int tag, Object message) {
        this.tag = tag;
        this.message = message;
    }

    public int getTag() {
        return tag;
    }

    public Object getMessage() {
        return message;
    }
}
