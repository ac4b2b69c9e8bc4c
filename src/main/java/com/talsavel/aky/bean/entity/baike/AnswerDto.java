/*
 * Read-only holder of one answer's text, null until something fills it.
 */
package com.talsavel.aky.bean.entity.baike;

/**
 * 百科问题的一条回答
 */
public class AnswerDto {
    private String content;

    public String getContent() {
        return content;
    }
}
