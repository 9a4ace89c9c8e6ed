/*
 * Stand-in for PageIndicatorView's (not served) ValueController: only its listener type, through
 * which an animation reports each new value.
 */
package com.rd.animation.controller;

import androidx.annotation.Nullable;

import com.rd.animation.data.Value;

public class ValueController {

    public interface UpdateListener {
        void onValueUpdated(@Nullable Value value);
    }
}
