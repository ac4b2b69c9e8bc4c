/*
 * Holds an access token with its open id, app id, integer state and expiry time in epoch
 * milliseconds; saveToken sets the token and its expiry, and isValid compares that expiry with the
 * current clock.
 */
package app.auth.oauth;

public class AccessToken
{
	public static final int STATE_VALID = 1;
    public static final int STATE_PENDING = 2;
    public static final int STATE_FAILED = 3;
	
	private int state = STATE_VALID;
	private String accessToken;
	private String openId;
	/**
	 * Stays -1 until saveToken runs, so isValid is false before any token is saved.
	 */
	private long expireTime = -1;
	private String appId;
	public AccessToken(String appId) {
		this.appId = appId;
	}

	public void setOpenId(String id)  {
		this.openId = id;
	}

    public int getState(){
		return state;
	}

	public String getOpenId() {
		return this.openId;
    }

	public void setState(int newState){
		state = newState;
	}

	public long getExpireTime(){
		return expireTime;
	}

	public boolean isValid(){
		return accessToken != null && System.currentTimeMillis() < expireTime;
	}

	public void saveToken(String accessToken, String expireIn) throws NumberFormatException {
		this.accessToken = accessToken;
		
		// With no expireIn the expiry stays 0, so the token reads as invalid; "7200" gives now
		// plus 7,200,000 ms, and a non-numeric value throws after the token is already stored.
		expireTime = 0;
		if (expireIn != null){
			expireTime = System.currentTimeMillis() + Long.parseLong(expireIn)*1000;
		} 
	}

	public String getAccessToken(){
		return accessToken;
	}


	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}
}
