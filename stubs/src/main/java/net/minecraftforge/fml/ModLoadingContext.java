// Stand-in for the loader's ModLoadingContext: opens the active mod's config file under the game directory.
package net.minecraftforge.fml;

import java.io.File;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();

    String modId;

    public static ModLoadingContext get() {
        return INSTANCE;
    }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        spec.open(new File(ModLoader.gameDir, "config/" + modId + "-" + type.name().toLowerCase() + ".toml"));
    }
}
