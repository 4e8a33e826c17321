package cn.gov.milevex.zwfw.osp.sdk.exception;

public class SignFailedException extends RuntimeException {
	public SignFailedException(String s) {
		super(s);
	}
}
