/*
 * Empty marker class with no fields; its type is its only meaning.
 */
package com.zx.a2_melvatec.core.event;

public class CleanUserInfoFirst {}
