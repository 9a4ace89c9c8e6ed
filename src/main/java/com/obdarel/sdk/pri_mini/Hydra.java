package com.obdarel.sdk.pri_mini;

/**
 * Unchecked exception that carries only a message.
 */
public class Hydra extends RuntimeException {
    public Hydra(String s) {
        super(s);
    }
}
