/*
 * Signs account credentials: signCredential rejects blank inputs, joins them as name=value pairs
 * in the order key, secret, created, nonce, hashes that text with one lazily created MD5 digest
 * shared by all threads, and returns the hash as hex.
 */
package cn.gov.milevex.zwfw.osp.sdk;

import cn.gov.milevex.zwfw.osp.sdk.exception.SignFailedException;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class OSDClient {
	public static final String X_ACCOUNT_KEY = "x-account-key";
	private static final String X_ACCOUNT_SECRET = "x-account-secret";
	public static final String X_NONCE = "x-nonce";
	public static final String X_CREATED = "x-created";
	public static final String X_SIGN = "x-sign";
	
	/**
	 * Created on first use by getDigest and reused by every later call.
	 */
	private static MessageDigest digest = null;
	
	private static synchronized MessageDigest getDigest() {
		if (digest == null) {
			try {
				digest = MessageDigest.getInstance("MD5");
			} catch (NoSuchAlgorithmException e) {}
		}
		
		return digest;
	}
	
	public static String signCredential(String accountKey, String accountSecret, String nonce, long created) throws SignFailedException {
		if (isBlank(accountKey)) {
			throw new SignFailedException("accountKey不能为空");
		}
		
		if (isBlank(accountSecret)) {
			throw new SignFailedException("accountSecret不能为空");
		}
		
		if (isBlank(nonce)) {
			throw new SignFailedException("nonce不能为空");
		}
		
		// Only zero is rejected; negative timestamps pass.
		if (created == 0) {
			throw new SignFailedException("无效的签名时间戳");
		}
		
		StringBuilder s = new StringBuilder();
		s.append(X_ACCOUNT_KEY).append("=").append(accountKey).append("&")
		.append(X_ACCOUNT_SECRET).append("=").append(accountSecret).append("&")
		.append(X_CREATED).append("=").append(created).append("&")
		.append(X_NONCE).append("=").append(nonce);
		
		MessageDigest md = getDigest();
		byte[] bytes;
		// MessageDigest keeps internal state, so concurrent callers must not interleave on this
		// shared instance.
		synchronized (md) {
			bytes = md.digest(s.toString().getBytes());
		}
		
		// lowercase hex, two digits per byte
		StringBuilder sign = new StringBuilder();
		for (int i = 0; i < bytes.length; i++) {
			// Or-ing in 0x100 forces three hex digits, e.g. byte 0x0A becomes 0x10A, "10a", and
			// substring keeps "0a".
			sign.append(Integer.toHexString((0x1 << 8) | (0xFF & bytes[i])).substring(1, 3));
		}
		
		return sign.toString();
	}
	
	private static boolean isBlank(String s) {
		return s == null || s.trim().length() == 0;
	}
}
