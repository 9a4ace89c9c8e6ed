package com.just.agentweb;

/**
 * Stand-in for the resource ids of the AgentWeb library (not served by any registry) that the
 * app's code names. The library's resources are not in this build, so each id points at the
 * framework resource of the same meaning.
 */
public final class R {
    private R() {
    }

    public static final class color {
        public static final int white = android.R.color.white;

        private color() {
        }
    }
}
