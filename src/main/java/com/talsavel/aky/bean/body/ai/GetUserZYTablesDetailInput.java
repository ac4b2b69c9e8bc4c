/*
 * Holds the one table id used to ask for a table's details. It has the same shape and toString
 * layout as the delete input, so changes to one usually apply to the other.
 */
package com.talsavel.aky.bean.body.ai;

import com.talsavel.aky.StringDecoder;

//获取学生志愿表详情
public class GetUserZYTablesDetailInput {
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
