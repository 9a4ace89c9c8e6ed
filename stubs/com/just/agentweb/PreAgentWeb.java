package com.just.agentweb;

/**
 * Stand-in for AgentWeb's built-but-not-loaded state (the library is not served by any registry).
 */
public class PreAgentWeb {
    private final AgentWeb agentWeb;

    PreAgentWeb(AgentWeb agentWeb) {
        this.agentWeb = agentWeb;
    }

    public PreAgentWeb ready() {
        return this;
    }

    /** Loads url (when it is not null) and hands out the AgentWeb. */
    public AgentWeb go(String url) {
        if (url != null) {
            agentWeb.getUrlLoader().loadUrl(url);
        }
        return agentWeb;
    }
}
