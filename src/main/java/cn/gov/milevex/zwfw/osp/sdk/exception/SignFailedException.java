/*
 * Unchecked error signCredential throws for a blank input or zero timestamp.
 */
package cn.gov.milevex.zwfw.osp.sdk.exception;

public class SignFailedException extends RuntimeException {
	public SignFailedException(String message) {
		super(message);
	}
}
