/*
 * Keeps a shared map from generated string ids to pending callback entries, each holding a key, an
 * AuthView and an IUiListener. register stores an entry under the decimal text of the next static
 * counter value, and randomString builds random alphanumeric strings.
 */
package app.auth.oauth;

import java.security.SecureRandom;
import java.util.HashMap;

public class CallbackRegistry  {
	/**
	 * Shared by every instance; nextId pre-increments, so the first id is 1.
	 */
	private static int lastId = 0;
	private static final SecureRandom RANDOM = new SecureRandom();
	public static CallbackRegistry instance;
	public HashMap<String,PendingCallback> entries = new HashMap<>();
    public final String alphabet;

	public static class PendingCallback {
		public String key;
		public AuthView token;
		public com.tencent.tauth.IUiListener listener;
	}

	public CallbackRegistry() {
	    this.alphabet   =  "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
	}

	public static int nextId() {
		return ++lastId;
	}

	/**
	 * Created on the first call and reused afterwards.
	 */
	public static CallbackRegistry getInstance() {
		if(instance == null) {
			instance = new CallbackRegistry();
		}
		return instance;
	}

	public  String randomString() {

		// Gives 3 to 23 characters; nextDouble 0.41 yields ceil(11.2) = 12.
		int length = (int) Math.ceil(RANDOM.nextDouble() * 20 + 3);

		//从alphabet中随机取字符拼成长度为length的字符串（字符可重复）
		char[] alphabetarr = alphabet.toCharArray();

		//定义数组长度
		int size = alphabetarr.length;

		StringBuffer res = new StringBuffer();
		for(int i =0;i<length;i++) {
			//在size范围内任意取出一个值
			//做为alphabetarr的下标然后取出对应的值
			res.append( alphabetarr[RANDOM.nextInt(size)]);
		}
        return res.toString();
	}

	public String register(PendingCallback entry) {
        // The returned id is the map key the caller uses to find this entry again.
        int id = nextId();
        try{
            entries.put(""+id, entry);
        }catch(Throwable e) {
            e.printStackTrace();
        }
        return ""+id;
	}
}
