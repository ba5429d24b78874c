/*
 * Mod entry class for the id fparmstransform: constructing it registers Config.SPEC as the mod's
 * client config.
 */
package ixtevan.fparmstransform;

import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

@Mod("fparmstransform")
public class FPArmsTransform {
    public FPArmsTransform() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, Config.SPEC);
    }
}
