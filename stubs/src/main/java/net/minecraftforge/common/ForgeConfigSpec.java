// Stand-in for the loader's ForgeConfigSpec: boolean entries kept in a TOML file through night-config.
package net.minecraftforge.common;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values = new ArrayList<>();
    private CommentedFileConfig file;

    // Opens the file and adds the defaults it lacks; from then on each set value is saved.
    public void open(File path) {
        path.getParentFile().mkdirs();
        file = CommentedFileConfig.builder(path).sync().autosave().build();
        file.load();
        for (ConfigValue<?> value : values) {
            if (!file.contains(value.name)) {
                file.set(value.name, value.defaultValue);
            }
            file.setComment(value.name, value.comment);
        }
        file.save();
    }

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();
        private String comment;

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public BooleanValue define(String name, boolean defaultValue) {
            BooleanValue value = new BooleanValue(spec, name, defaultValue, comment);
            spec.values.add(value);
            comment = null;
            return value;
        }

        public ForgeConfigSpec build() {
            return spec;
        }
    }

    public static class ConfigValue<T> {
        private final ForgeConfigSpec spec;
        private final String name;
        private final T defaultValue;
        private final String comment;

        ConfigValue(ForgeConfigSpec spec, String name, T defaultValue, String comment) {
            this.spec = spec;
            this.name = name;
            this.defaultValue = defaultValue;
            this.comment = comment;
        }

        // Reads the file anew each time, so that an edit on disk is seen at once.
        public T get() {
            spec.file.load();
            return spec.file.get(name);
        }

        public void set(T value) {
            spec.file.set(name, value);
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(ForgeConfigSpec spec, String name, boolean defaultValue, String comment) {
            super(spec, name, defaultValue, comment);
        }
    }
}
