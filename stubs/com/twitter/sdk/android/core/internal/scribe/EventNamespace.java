package com.twitter.sdk.android.core.internal.scribe;

/**
 * Stand-in for Twitter Kit's EventNamespace (twitter-core, not served): the name of a scribe
 * (analytics) event, client:page:section:component:element:action.
 */
public class EventNamespace {
    public final String client;
    public final String page;
    public final String section;
    public final String component;
    public final String element;
    public final String action;

    public EventNamespace(String client, String page, String section, String component, String element, String action) {
        this.client = client;
        this.page = page;
        this.section = section;
        this.component = component;
        this.element = element;
        this.action = action;
    }

    @Override
    public String toString() {
        return client + ":" + page + ":" + section + ":" + component + ":" + element + ":" + action;
    }

    public static class Builder {
        private String client;
        private String page;
        private String section;
        private String component;
        private String element;
        private String action;

        public Builder setClient(String client) {
            this.client = client;
            return this;
        }

        public Builder setPage(String page) {
            this.page = page;
            return this;
        }

        public Builder setSection(String section) {
            this.section = section;
            return this;
        }

        public Builder setComponent(String component) {
            this.component = component;
            return this;
        }

        public Builder setElement(String element) {
            this.element = element;
            return this;
        }

        public Builder setAction(String action) {
            this.action = action;
            return this;
        }

        public EventNamespace builder() {
            return new EventNamespace(client, page, section, component, element, action);
        }
    }
}
