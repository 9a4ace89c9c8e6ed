package com.xiaomi.mipush.sdk;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the result of a MiPush command such as "register" (the SDK is not served by any
 * registry): the command, its arguments (for "register", the registration id), the result code
 * (0 for success) and the reason of a failure; carried in a Bundle.
 */
public class MiPushCommandMessage {
    private String command;
    private List<String> commandArguments = new ArrayList<>();
    private long resultCode;
    private String reason;

    public MiPushCommandMessage() {
    }

    public MiPushCommandMessage(String command, List<String> commandArguments, long resultCode, String reason) {
        this.command = command;
        this.commandArguments = commandArguments;
        this.resultCode = resultCode;
        this.reason = reason;
    }

    public String getCommand() {
        return command;
    }

    public List<String> getCommandArguments() {
        return commandArguments;
    }

    public long getResultCode() {
        return resultCode;
    }

    public String getReason() {
        return reason;
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("command", command);
        bundle.putStringArrayList("commandArguments", new ArrayList<>(commandArguments));
        bundle.putLong("resultCode", resultCode);
        bundle.putString("reason", reason);
        return bundle;
    }

    public static MiPushCommandMessage fromBundle(Bundle bundle) {
        MiPushCommandMessage message = new MiPushCommandMessage();
        if (bundle != null) {
            message.command = bundle.getString("command");
            List<String> arguments = bundle.getStringArrayList("commandArguments");
            message.commandArguments = arguments == null ? new ArrayList<>() : arguments;
            message.resultCode = bundle.getLong("resultCode");
            message.reason = bundle.getString("reason");
        }
        return message;
    }

    @Override
    public String toString() {
        return "MiPushCommandMessage{command=" + command + ", arguments=" + commandArguments
                + ", resultCode=" + resultCode + ", reason=" + reason + "}";
    }
}
