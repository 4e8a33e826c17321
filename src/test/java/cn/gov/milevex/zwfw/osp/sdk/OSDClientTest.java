/*
 * Tests OSDClient.signCredential: one test pins the lowercase hex MD5 of fixed inputs, the other
 * checks that each blank field or a zero timestamp throws SignFailedException with its own
 * message.
 */
package cn.gov.milevex.zwfw.osp.sdk;

import cn.gov.milevex.zwfw.osp.sdk.exception.SignFailedException;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

public class OSDClientTest {
	@Test
	public void signsCredentialAsLowercaseHexMd5() {
		// printf 'x-account-key=k&x-account-secret=s&x-created=1&x-nonce=n' | md5sum
		assertEquals("4f5998dde083fe54af009fe4b98c2d25", OSDClient.signCredential("k", "s", "n", 1));
	}
	
	@Test
	public void refusesBlankFieldsAndZeroTimestamp() {
		assertRefused("accountKey不能为空", null, "s", "n", 1);
		assertRefused("accountSecret不能为空", "k", "", "n", 1);
		// A nonce of only spaces counts as blank, not just null or empty.
		assertRefused("nonce不能为空", "k", "s", "   ", 1);
		assertRefused("无效的签名时间戳", "k", "s", "n", 0);
	}
	
	private static void assertRefused(String message, String accountKey, String accountSecret, String nonce, long created) {
		// assertThrows fails the test when nothing is thrown and otherwise returns the exception,
		// so its message can be compared.
		SignFailedException e = assertThrows(SignFailedException.class, () -> OSDClient.signCredential(accountKey, accountSecret, nonce, created));
		assertEquals(message, e.getMessage());
	}
}
