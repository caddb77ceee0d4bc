// Stand-in for Spigot 1.9.4.
package org.bukkit.command;

public interface CommandSender {

    void sendMessage(String message);
}
