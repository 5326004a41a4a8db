/*
 * Builds one shared TextConfig at class load, and attaches an extension only when
 * Capabilities.isSupported() returns true, leaving it null otherwise.
 */
package text;

import platform.Capabilities;

import ui.dispatch.TextConfig;

public final class DefaultTextConfig {
    public static final TextConfig DEFAULT;

    static {
        TextConfig config = new TextConfig(20, false);
        config.extension = Capabilities.isSupported() ? config.createExtension() : null;
        DEFAULT = config;
    }
}
