/*
 * Holds the single table id that a delete request carries. toString places the raw id, or the text
 * null when it was never set, just before a closing quote and brace.
 */
package com.talsavel.aky.bean.body.ai;

import com.talsavel.aky.StringDecoder;

//删除志愿表
public class DeleteUserZYTableInput {
    private String zyTableId;

    public String getZyTableId() {
        return zyTableId;
    }

    public void setZyTableId(String zyTableId) {
        this.zyTableId = zyTableId;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + zyTableId + "'}";
    }
}
