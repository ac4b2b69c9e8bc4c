/*
 * Read-only question with a string id, its content, an unparsed updatedAt text and a list of
 * answers that stays null when nothing filled it.
 */
package com.talsavel.aky.bean.entity.baike;

import java.util.List;

/**
 * 百科问题：问题内容、更新时间及其回答
 */
public class QuestionDto {
    private String id;
    private String content;
    private String updatedAt;
    private List<AnswerDto> answers;

    public String getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    /**
     * Returns the list object itself, not a copy, so changes to it reach this question.
     */
    public List<AnswerDto> getAnswers() {
        return answers;
    }
}
