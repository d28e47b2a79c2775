/* Stand-in for the Bukkit server API: not the real Bukkit, only what the Mc Donalds plug-in and its start call. */
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;

public class PlayerInventory {
    /** The stacks added, in order; the stand-in does not merge them into slots. */
    public final List<ItemStack> contents = new ArrayList<ItemStack>();
    private ItemStack hand = new ItemStack(Material.AIR);

    public ItemStack getItemInHand() {
        return hand;
    }

    public void setItemInHand(ItemStack item) {
        hand = item;
    }

    /**
     * Never refuses items; Bukkit returns leftovers.
     */
    public void addItem(ItemStack item) {
        contents.add(item);
    }
}
