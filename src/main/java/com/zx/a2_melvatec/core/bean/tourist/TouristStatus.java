package com.zx.a2_melvatec.core.bean.tourist;

/**
 * Response to the tourist status request; callers read nothing from it.
 */
public class TouristStatus {
}
