package com.zx.a2_melvatec.core.bean.freeversion;

/**
 * Response to counting free-version use; callers read nothing from it.
 */
public class FreeVersionBean {
}
