package com.zx.a2_melvatec.core.http.exception;

/**
 * 其他错误
 */
public class OtherException extends Exception{}
