/*
 * Signs a credential built from a command-line account key and secret, then prints the four header
 * name and value pairs.
 */
import cn.gov.milevex.zwfw.osp.sdk.OSDClient;

import java.util.UUID;

public class Example {
	public static void main(String[] args) {
		String accountKey = args[0];
		String nonce = UUID.randomUUID().toString();
		// The timestamp is in milliseconds, and the tests show that zero is refused.
		long created = System.currentTimeMillis();
		String sign = OSDClient.signCredential(accountKey, args[1], nonce, created);
		
		System.out.println(OSDClient.X_ACCOUNT_KEY + ": " + accountKey);
		System.out.println(OSDClient.X_NONCE + ": " + nonce);
		System.out.println(OSDClient.X_CREATED + ": " + created);
		System.out.println(OSDClient.X_SIGN + ": " + sign);
	}
}
