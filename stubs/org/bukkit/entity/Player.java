/* Stand-in for the Bukkit server API: not the real Bukkit, only what the Mc Donalds plug-in and its start call. */
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.permissions.Permission;

public class Player implements CommandSender {
    /** Each message the player got, in order. */
    public final List<String> messages = new ArrayList<String>();
    private final PlayerInventory inventory = new PlayerInventory();
    private final boolean op;
    private final Collection<String> granted;

    /** A player holding that many emeralds, or an empty hand for none. */
    public Player(boolean op, int emeralds, Collection<String> granted) {
        this.op = op;
        this.granted = granted;
        if (emeralds > 0) {
            ItemStack hand = new ItemStack(Material.EMERALD);
            hand.setAmount(emeralds);
            inventory.setItemInHand(hand);
        }
    }

    public void sendMessage(String message) {
        messages.add(message);
    }

    public boolean isOp() {
        return op;
    }

    public boolean hasPermission(Permission perm) {
        // Ignores permission defaults and children, unlike Bukkit.
        return op || granted.contains(perm.getName());
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public ItemStack getItemInHand() {
        return inventory.getItemInHand();
    }

    public void setItemInHand(ItemStack item) {
        inventory.setItemInHand(item);
    }
}
