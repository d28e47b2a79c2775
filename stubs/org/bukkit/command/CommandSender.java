/* Stand-in for the Bukkit server API: not the real Bukkit, only what the Mc Donalds plug-in and its start call. */
package org.bukkit.command;

public interface CommandSender {
    void sendMessage(String message);
}
