/*
 * Holds one instance of each of seven animation value types from the com.rd animation library,
 * creating each one lazily the first time its getter is called. After that, each getter returns
 * the stored object, so every caller shares and changes the same value. The fields are public, so
 * code that reads them directly may see null until the matching getter has run.
 */
package app.holder;

import androidx.annotation.NonNull;

import com.rd.animation.data.type.ScaleAnimationValue;
import com.rd.animation.data.type.WormAnimationValue;
import com.rd.animation.data.type.DropAnimationValue;
import com.rd.animation.data.type.ThinWormAnimationValue;
import com.rd.animation.data.type.SwapAnimationValue;
import com.rd.animation.data.type.FillAnimationValue;
import com.rd.animation.data.type.ColorAnimationValue;

public class ComponentHolder {
    /**
     * Public and possibly null; getSettings is the path that always yields an instance.
     */
    public ColorAnimationValue settings;
    public ScaleAnimationValue cache;
    public WormAnimationValue layout;
    public FillAnimationValue renderer;
    public ThinWormAnimationValue painter;
    public DropAnimationValue options;
    public SwapAnimationValue parser;

    /**
     * Creates nothing up front; all seven fields stay null until their getters run or a caller
     * assigns them.
     */
    public ComponentHolder() {
    }

    @NonNull
    public ColorAnimationValue getSettings() {
        // Created on first request only; later calls return this same object, so changes made by
        // one caller are seen by all.
        if (this.settings == null) {
            this.settings = new ColorAnimationValue();
        }

        return this.settings;
    }

    @NonNull
    public FillAnimationValue getRenderer() {
        if (this.renderer == null) {
            this.renderer = new FillAnimationValue();
        }

        return this.renderer;
    }

    @NonNull
    public ScaleAnimationValue getCache() {
        if (this.cache == null) {
            this.cache = new ScaleAnimationValue();
        }

        return this.cache;
    }

    @NonNull
    public DropAnimationValue getOptions() {
        if (this.options == null) {
            this.options = new DropAnimationValue();
        }

        return this.options;
    }

    @NonNull
    public SwapAnimationValue getParser() {
        if (this.parser == null) {
            this.parser = new SwapAnimationValue();
        }

        return this.parser;
    }

    @NonNull
    public WormAnimationValue getLayout() {
        if (this.layout == null) {
            this.layout = new WormAnimationValue();
        }

        return this.layout;
    }

    @NonNull
    public ThinWormAnimationValue getPainter() {
        // Same lazy pattern as the other getters: once set, the field is never replaced here,
        // though outside code may assign it directly.
        if (this.painter == null) {
            this.painter = new ThinWormAnimationValue();
        }

        return this.painter;
    }
}
