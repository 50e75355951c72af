// Stand-in for the Bukkit server/API.
package org.bukkit;

public record FireworkEffect(Color color, Color fade, boolean flicker, Type type, boolean trail) {
    public enum Type { BALL_LARGE }

    public static Builder builder() { return new Builder(); }

    public static class Builder {
        private Color color, fade;
        private boolean flicker, trail;
        private Type type;

        /**
         * Bukkit's withColor adds to a list of colours; here a later call replaces the earlier
         * one.
         */
        public Builder withColor(Color color) { this.color = color; return this; }

        public Builder withFade(Color fade) { this.fade = fade; return this; }

        public Builder flicker(boolean flicker) { this.flicker = flicker; return this; }

        public Builder with(Type type) { this.type = type; return this; }

        public Builder trail(boolean trail) { this.trail = trail; return this; }

        public FireworkEffect build() { return new FireworkEffect(color, fade, flicker, type, trail); }
    }
}
