/* Stand-in for the Bukkit server API: not the real Bukkit, only what the Mc Donalds plug-in and its start call. */
package org.bukkit;

public enum Material {
    AIR, EMERALD, BREAD, MILK_BUCKET, BAKED_POTATO, GRILLED_PORK, COOKED_BEEF, COOKED_CHICKEN,
    CARROT_ITEM, APPLE, POTATO_ITEM, SPONGE, BLAZE_ROD, GOLD_NUGGET, GOLDEN_APPLE
}
