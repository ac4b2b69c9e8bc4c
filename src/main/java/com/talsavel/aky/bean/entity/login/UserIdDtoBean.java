/*
 * Plain holder for a user's id, numeric id, nickname and head image URL, with one getter and one
 * setter per field and no checks or conversion.
 */
package com.talsavel.aky.bean.entity.login;

public class UserIdDtoBean {
    /**
     * headImgUrl : string
     * nickName : string
     * numId : 0
     * id : 00000000-0000-0000-0000-000000000000
     */

    private String headImgUrl;
    private String nickName;
    /**
     * Starts at 0, and the three String fields start at null. The getters return them as they are,
     * with no replacement for null.
     */
    private int numId;
    private String id;

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getNumId() {
        return numId;
    }

    public void setNumId(int numId) {
        this.numId = numId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
