package com.zx.a2_melvatec.core.http.exception;

/**
 * token失效
 */
public class TokenInvalidationException extends Exception{}
