package app.holder;

import androidx.annotation.NonNull;

import rh.Cache;
import rh.Layout;
import rh.Options;
import rh.Painter;
import rh.Parser;
import rh.Renderer;
import rh.Settings;

/**
 * Each getter builds its component on first call and returns that same instance afterwards. The
 * fields are public, so a value assigned beforehand is returned instead of a new one. Assigning
 * null makes the next call build a fresh instance.
 */
public class ComponentHolder {
    public Settings settings;
    public Cache cache;
    public Layout layout;
    public Renderer renderer;
    public Painter painter;
    public Options options;
    public Parser parser;

    public ComponentHolder() {
    }

    @NonNull
    public Settings getSettings() {
        if (this.settings == null) {
            this.settings = new Settings();
        }

        return this.settings;
    }

    @NonNull
    public Renderer getRenderer() {
        if (this.renderer == null) {
            this.renderer = new Renderer();
        }

        return this.renderer;
    }

    @NonNull
    public Cache getCache() {
        if (this.cache == null) {
            this.cache = new Cache();
        }

        return this.cache;
    }

    @NonNull
    public Options getOptions() {
        if (this.options == null) {
            this.options = new Options();
        }

        return this.options;
    }

    @NonNull
    public Parser getParser() {
        if (this.parser == null) {
            this.parser = new Parser();
        }

        return this.parser;
    }

    @NonNull
    public Layout getLayout() {
        if (this.layout == null) {
            this.layout = new Layout();
        }

        return this.layout;
    }

    @NonNull
    public Painter getPainter() {
        if (this.painter == null) {
            this.painter = new Painter();
        }

        return this.painter;
    }
}
