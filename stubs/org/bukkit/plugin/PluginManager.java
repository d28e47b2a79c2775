/* Stand-in for the Bukkit server API: not the real Bukkit, only what the Mc Donalds plug-in and its start call. */
package org.bukkit.plugin;

import java.util.Set;
import java.util.TreeSet;

import org.bukkit.permissions.Permission;

public class PluginManager {
    /**
     * Holds names, where Bukkit keeps Permission objects.
     */
    private final Set<String> permissions = new TreeSet<String>();

    /** The names of the registered permissions. */
    public Set<String> getPermissions() {
        return permissions;
    }

    public void addPermission(Permission perm) {
        if (!permissions.add(perm.getName())) {
            throw new IllegalArgumentException("The permission " + perm.getName() + " is already defined!");
        }
    }

    public void removePermission(Permission perm) {
        permissions.remove(perm.getName());
    }
}
