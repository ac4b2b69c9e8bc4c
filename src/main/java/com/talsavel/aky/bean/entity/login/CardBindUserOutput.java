/*
 * Holds the result of binding a card to a user: card agent and type, string and numeric ids,
 * separate web and app active flags, and the user's token. The getters and setters are plain,
 * except that the token getter never returns null.
 */
package com.talsavel.aky.bean.entity.login;

public class CardBindUserOutput {
    private String cardAgent;
    private int cardType;
    private String id;
    private int numId;
    private UserTokenBean userToken;
    private boolean webActiveStatus;
    private boolean appActiveStatus;

    public String getCardAgent() {
        return cardAgent;
    }

    public int getCardType() {
        return cardType;
    }

    public String getId() {
        return id;
    }

    public int getNumId() {
        return numId;
    }

    /**
     * Never returns null. When no token was set, it returns a new empty UserTokenBean on each call
     * without storing it. Edits to that returned object are therefore lost, and two calls give two
     * different objects.
     */
    public UserTokenBean getUserToken() {
        if (userToken==null){
            return new UserTokenBean();
        }
        return userToken;
    }

    public boolean isAppActiveStatus() {
        return appActiveStatus;
    }

    public boolean isWebActiveStatus() {
        return webActiveStatus;
    }

    public void setAppActiveStatus(boolean appActiveStatus) {
        this.appActiveStatus = appActiveStatus;
    }

    public void setCardAgent(String cardAgent) {
        this.cardAgent = cardAgent;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNumId(int numId) {
        this.numId = numId;
    }

    public void setUserToken(UserTokenBean userToken) {
        this.userToken = userToken;
    }

    public void setWebActiveStatus(boolean webActiveStatus) {
        this.webActiveStatus = webActiveStatus;
    }
}
