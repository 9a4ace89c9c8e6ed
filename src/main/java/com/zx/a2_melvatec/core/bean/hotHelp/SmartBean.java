/*
 * Holds nine strings: device id and model, event, intent URL, link hash id, operating system and
 * its version, project and user id, each null until set. Field and accessor names use underscores
 * as written, and renaming one changes the property name that reflection or bean-style mapping
 * sees. The getters and setters store and return each value unchanged, with no checks, defaults or
 * toString.
 */
package com.zx.a2_melvatec.core.bean.hotHelp;

public class SmartBean {
    /**
     * Each field has its own getter and setter with no validation, so an empty or null string
     * passes through as given.
     */
    private String device_id;
    private String device_model;
    private String event;
    private String intent_url;
    private String link_hash_id;
    private String operating_system;
    private String operating_system_version;
    private String project;
    private String user_id;

    public String getDevice_id() {
        return device_id;
    }

    public String getDevice_model() {
        return device_model;
    }

    public String getEvent() {
        return event;
    }

    public String getIntent_url() {
        return intent_url;
    }

    public String getLink_hash_id() {
        return link_hash_id;
    }

    public String getOperating_system() {
        return operating_system;
    }

    public String getOperating_system_version() {
        return operating_system_version;
    }

    public String getProject() {
        return project;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setDevice_model(String device_model) {
        this.device_model = device_model;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public void setIntent_url(String intent_url) {
        this.intent_url = intent_url;
    }

    public void setLink_hash_id(String link_hash_id) {
        this.link_hash_id = link_hash_id;
    }

    public void setOperating_system(String operating_system) {
        this.operating_system = operating_system;
    }

    public void setOperating_system_version(String operating_system_version) {
        this.operating_system_version = operating_system_version;
    }

    public void setProject(String project) {
        this.project = project;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
